/*
 * Creates the client's default implementations of the backend data type interfaces, returning a
 * new object from each create call through one shared factory instance.
 */
package com.fenvovel.xnav.client.datatype;

import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.datatype.backend.teleaddress.IAddress;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoi;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.datatype.backend.teletrip.IRecentPoi;
import com.fenvovel.kernel.datatype.backend.teletrip.IRecentStop;
import com.fenvovel.xnav.datatype.TreeNodeMapping;
import com.fenvovel.xnav.datatype.contact.Contact;
import com.fenvovel.xnav.datatype.contact.ContactGroup;
import com.fenvovel.xnav.datatype.teleaddress.Address;
import com.fenvovel.xnav.datatype.telenavfinder.Poi;
import com.fenvovel.xnav.datatype.teletrip.FavoriteCategory;
import com.fenvovel.xnav.datatype.teletrip.FavoritePoi;
import com.fenvovel.xnav.datatype.teletrip.FavoriteStop;
import com.fenvovel.xnav.datatype.teletrip.RecentPoi;
import com.fenvovel.xnav.datatype.teletrip.RecentStop;

public class DataTypeDefaultFactory
{
    /**
     * Stays null until the first getFactory call; that call creates the instance and later calls
     * return the same one.
     */
    private static DataTypeDefaultFactory factory = null;

    public static DataTypeDefaultFactory getFactory()
    {
        if(factory == null)
            factory = new DataTypeDefaultFactory();
        return factory;
    }

    public IContact createContact() {
        return new Contact();
    }
    
    public IContactGroup createContactGroup() {
        return new ContactGroup();
    }

    public IPersonalStop createFavoriteStop() {
        return new FavoriteStop();
    }
    
    /**
     * Returns a FavoritePoi typed as IPersonalStop, just as createFavoriteStop returns a
     * FavoriteStop under that same interface.
     */
    public IPersonalStop createFavoritePoiStop() {
        return new FavoritePoi();
    }

    public IFavoriteCategory createFavoriteCategory() {
        return new FavoriteCategory();
    }
    
    public IPersonalStop createRecentStop() {
        return new RecentStop();
    }
    
    /**
     * createRecentPoiStop and createStopPoi both build a RecentPoi and differ only in the
     * interface they declare.
     */
    public IPersonalStop createRecentPoiStop() {
        return new RecentPoi();
    }

    public IAddress createAddress() {
        return new Address();
    }
    
    public ITreeNodeMapping createTreeNodeMapping() {
        return new TreeNodeMapping();
    }
   
    public IPoi createPoi()
    {
      return new Poi();
    }
    
    public IRecentPoi createStopPoi() {
        return new RecentPoi();
    }
    
    /**
     * Builds the same RecentStop type as createRecentStop, but declares it as IRecentStop instead
     * of IPersonalStop.
     */
    public IRecentStop createStop() {
        return new RecentStop();
    }
}
