/*
 * Tests RecentStopHelper: adding, listing newest first, querying and syncing one user's recent
 * stops, and looking up shared stops by id or by a base-36 code. A stop written through the older
 * RecentStop class is checked for not being shared and for being refused to another user.
 */
package com.fenvovel.xnav.client.teletrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.StatusCodes;

import org.junit.Test;

public class RecentStopHelperTest {

	private final RecentStopHelper helper = new RecentStopHelper();

	/**
	 * The datatype RecentStop is written out in full because the package's own RecentStop class
	 * has the same simple name.
	 */
	static IPersonalStop recent(String label) {
		com.fenvovel.xnav.datatype.teletrip.RecentStop stop = new com.fenvovel.xnav.datatype.teletrip.RecentStop();
		stop.setLabel(label);
		return stop;
	}

	@Test
	public void addsTwoStopsGetsAndQueriesThemAndSyncDeletesOne() throws Exception {
		long user = 5003001L;
		// Harbour, added second, is listed first, so the list runs newest first, and the count
		// argument caps its length.
		assertTrue(helper.addORURecentStop(new IPersonalStop[] {recent("Airport"), recent("Harbour")}, user, ""));
		IPersonalStop[] stops = helper.getRecentStops(user, 10, "");
		assertEquals(2, stops.length);
		assertEquals("Harbour", stops[0].getLabel());
		assertEquals(1, helper.getRecentStops(user, 1, "").length);
		IPersonalStop[] found = helper.queryRecentStops(user, "air", 10, "");
		assertEquals(1, found.length);

		// The found Airport stop is passed as the second array and is gone afterwards, while
		// Station is created, leaving Station and then Harbour.
		long station = helper.sync(user, new IPersonalStop[] {recent("Station")}, found, null, "").getCreatedStops()[0]
				.getStopId();
		stops = helper.getRecentStops(user, 10, "");
		assertEquals(2, stops.length);
		assertEquals("Station", stops[0].getLabel());
		assertEquals("Harbour", stops[1].getLabel());
		assertEquals(1, helper.getORURecentStopsByUser(user, "").length);
		assertEquals("Station", helper.fetchRecentAddressById(user, station, 0, "").getLabel());
	}

	@Test
	public void anyoneFindsASharedStopByItsIdAndByItsCode() throws Exception {
		// This overload adds a single stop and returns its new id directly.
		long id = helper.addORURecentStop(recent("Lighthouse"), 5003002L, "");
		assertEquals("Lighthouse", helper.getSharedRecentStopbyId(id, "").getLabel());
		// The share code is the id written in base 36; for example, id 46655 would give "zzz".
		assertEquals("Lighthouse", helper.getSharedRecentStopbyCode(Long.toString(id, 36), "").getLabel());
	}

	@Test
	public void aStopThatIsNotSharedIsNullAndAnotherUsersStopFailsTheClientsCheck() throws Exception {
		long id = new RecentStop().addRecentStop(5003003L, "C", RecentStopTest.stop("Private")).getInsertedStops()[0]
				.getStopId();
		// A stop added through RecentStop is not shared, so the lookup by id returns null rather
		// than throwing.
		assertNull(helper.getSharedRecentStopbyId(id, ""));
		try {
			helper.fetchRecentAddressById(5003004L, id, 0, "");
			fail("no such recent stop for this user");
		} catch (XNavServerResponseException e) {
			assertEquals(StatusCodes.RECENT_STOP_SYNC_FAILED, e.getErrorCode());
		}
	}
}
