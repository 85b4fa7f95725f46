/*
 * Uses the static XNavClient.FAVORITES helper instead of building its own, printing the id
 * assigned to each added favourite and then the favourites at the root.
 */
package com.fenvovel.xnav.client.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.client.XNavClient;
import com.fenvovel.xnav.datatype.teletrip.FavoriteStop;

/**
 * The README's example: prints the XNav version, adds two favourites for a
 * user and lists that user's favourites.
 */
public class FavoritesExample
{
    public static void main(String[] args) throws Exception
    {
        // The user id is fixed, so each run adds two more favourites to the same list.
        long userId = 22379;
        System.out.println("XNav version: " + XNavClient.getXnavVersion());
        
        FavoriteStop home = new FavoriteStop();
        home.setLabel("Home");
        FavoriteStop work = new FavoriteStop();
        work.setLabel("Work");
        
        // The ids come from the returned array, because home and work were built without them.
        IPersonalStop[] added = XNavClient.FAVORITES.addFavorites(userId,
            new IPersonalStop[] { home, work }, 0, "");
        for (int i = 0; i < added.length; i++)
        {
            System.out.println("Added favourite " + added[i].getStopId() + ": " + added[i].getLabel());
        }
        
        // Category 0 is the root, which is where favourites added without a category end up.
        IPersonalStop[] favorites = XNavClient.FAVORITES.fetchFavoritesInCategory(userId, 0, "");
        System.out.println("Favourites of user " + userId + ":");
        for (int i = 0; i < favorites.length; i++)
        {
            System.out.println("  " + favorites[i].getStopId() + ": " + favorites[i].getLabel());
        }
    }
}
