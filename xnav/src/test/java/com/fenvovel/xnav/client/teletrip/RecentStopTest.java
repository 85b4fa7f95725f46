/*
 * Tests the older RecentStop class, which takes database Stop records with a source flag and
 * reports through status objects. It also checks that XNavClient.RECENTSTOPS reads the same data.
 */
package com.fenvovel.xnav.client.teletrip;

import static org.junit.Assert.assertEquals;

import com.fenvovel.xnav.client.XNavClient;
import com.fenvovel.xnav.teletrip.StatusTypes;
import com.televigation.db.trip.Stop;

import org.junit.Test;

public class RecentStopTest {

	private final RecentStop recentStop = new RecentStop();

	/**
	 * Also used by the other tests in this package to build labelled stops.
	 */
	static Stop stop(String label) {
		Stop stop = new Stop();
		stop.setLabel(label);
		return stop;
	}

	@Test
	public void addsTwoStopsQueriesCountsAndDeletesOneAndRecentStopHelperSeesTheSame() throws Exception {
		long user = 5004001L;
		long mall = recentStop.addRecentStop(user, "C", stop("Mall")).getInsertedStops()[0].getStopId();
		long museum = recentStop.addRecentStop(user, "C", stop("Museum")).getInsertedStops()[0].getStopId();
		assertEquals(2, recentStop.recentStopCount(user));

		// The query "mus" finds Museum only.
		Stop[] found = recentStop.queryRecentStop(user, 0, 10, "mus");
		assertEquals(1, found.length);
		assertEquals(museum, found[0].getStopId());
		assertEquals(2, recentStop.fetchMoreRecentStop(user, 0, 10).length);
		// Starting after Museum, the newer stop, gives Mall, so this fetch runs newest first,
		// unlike Favorite's fetch.
		assertEquals(mall, recentStop.fetchMoreRecentStop(user, museum, 10)[0].getStopId());

		assertEquals(1, recentStop.deleteRecentStop(user, "C", new long[] {mall}).getTotalCount());
		assertEquals("Museum", XNavClient.RECENTSTOPS.getRecentStops(user, 10, "")[0].getLabel());
	}

	@Test
	public void deletingAStopThatDoesNotExistGetsTheClientsErrorStatus() {
		long user = 5004002L;
		long id = recentStop.addRecentStop(user, "C", stop("Kept")).getInsertedStops()[0].getStopId();

		// An id that does not exist gets STATUS_UNKNOWN_ERROR, and the existing stop stays.
		assertEquals(StatusTypes.STATUS_UNKNOWN_ERROR,
				recentStop.deleteRecentStop(user, "C", new long[] {id + 100000}).getStatusCode());
		assertEquals(1, recentStop.recentStopCount(user));
	}
}
