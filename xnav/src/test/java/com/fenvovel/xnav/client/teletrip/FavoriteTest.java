/*
 * Tests Favorite, which works on database Stop records and reports results through FavoriteStatus
 * objects instead of throwing. The tests cover adding, paged fetching, a sync that adds, deletes
 * and updates in one call, and refused deletes. The first test also checks that FavoriteHelper
 * reads the same stored favourites.
 */
package com.fenvovel.xnav.client.teletrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.teletrip.FavoriteStatus;
import com.fenvovel.xnav.teletrip.StatusTypes;
import com.televigation.db.trip.Stop;

import org.junit.Test;

public class FavoriteTest {

	private final Favorite favorite = new Favorite();

	/**
	 * Builds a database Stop with only its label set.
	 */
	static Stop stop(String label) {
		Stop stop = new Stop();
		stop.setLabel(label);
		return stop;
	}

	@Test
	public void addsTwoFavoritesFetchesThemAndDeletesOneAndFavoriteHelperSeesTheSame() throws Exception {
		long user = 5002001L;
		// "C" is a source flag kept on the stored stop and read back through getSourceFlag.
		FavoriteStatus home = favorite.addFavoriteAddress(user, "C", stop("Home"));
		assertTrue(home.isSucessful());
		long homeId = home.getInsertedStops()[0].getStopId();
		favorite.addFavoriteAddress(user, "C", stop("Work"));
		assertEquals(2, favorite.favoriteCount(user));

		// A start id of 0 lists from the beginning, oldest first; passing homeId instead returns
		// what follows Home, so paging goes by the last stop id seen.
		Stop[] all = favorite.fetchMoreFavorite(user, 0, 10);
		assertEquals("Home", all[0].getLabel());
		assertEquals("C", all[0].getSourceFlag());
		assertEquals("Work", favorite.fetchMoreFavorite(user, homeId, 10)[0].getLabel());

		FavoriteStatus deleted = favorite.deleteFavoriteAddress(user, "C", new long[] {homeId});
		// After a delete, the total count is what remains.
		assertEquals(1, deleted.getTotalCount());
		ITreeNode[] left = new FavoriteHelper().getFavorites(user, 0, 0, 10, "");
		assertEquals(1, left.length);
		assertEquals("Work", ((IPersonalStop) left[0]).getLabel());
	}

	@Test
	public void syncAddsUpdatesAndDeletesInOneCall() {
		long user = 5002002L;
		long[] ids = new long[2];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = favorite.addFavoriteAddress(user, "S", stop("Old " + i)).getInsertedStops()[0].getStopId();
		}
		Stop renamed = stop("Renamed");
		renamed.setStopId(ids[0]);
		// The arguments after the flag are stops to add, ids to delete and stops to update; the
		// update is matched by stop id, which is why renamed carries ids[0].
		FavoriteStatus status = favorite.sync(user, 0, "V", new Stop[] {stop("New")}, new long[] {ids[1]},
				new Stop[] {renamed});

		// Two old favourites, minus one deleted, plus one new, leaves 2, with the renamed one
		// listed first.
		assertEquals(2, status.getTotalCount());
		Stop[] all = favorite.fetchMoreFavorite(user, 0, 10);
		assertEquals("Renamed", all[0].getLabel());
		assertEquals("New", all[1].getLabel());
		assertEquals(status.getInsertedStops()[0].getStopId(), all[1].getStopId());
	}

	@Test
	public void deletingAnIdThatDoesNotExistGetsTheClientsErrorStatusAndKeepsTheFavorites() {
		long user = 5002003L;
		long id = favorite.addFavoriteAddress(user, "C", stop("Kept")).getInsertedStops()[0].getStopId();

		// One id exists and one does not; the whole delete is refused with STATUS_UNKNOWN_ERROR
		// and the existing favourite is kept.
		FavoriteStatus status = favorite.deleteFavoriteAddress(user, "C", new long[] {id, id + 100000});
		assertEquals(StatusTypes.STATUS_UNKNOWN_ERROR, status.getStatusCode());
		assertEquals(1, favorite.favoriteCount(user));
	}
}
