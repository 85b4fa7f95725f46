/*
 * Tests TeleTrip, which takes user and stop ids as strings and reports every outcome, bad input
 * included, as a TripStatus with a status flag and an error code. fetchTrip chooses what to return
 * from string selectors such as "RECENTSTOPS", "STOP" or "RECENTTRIPS" combined with "ALL" or
 * "COUNT".
 */
package com.fenvovel.xnav.client.teletrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.teletrip.Error;
import com.fenvovel.xnav.teletrip.TripStatus;
import com.televigation.db.trip.Stop;
import com.televigation.db.trip.Trip;

import org.junit.Test;

public class TeleTripTest {

	private final TeleTrip teleTrip = new TeleTrip();

	@Test
	public void createsTwoRecentStopsFetchesThemAndTheirTripsAndDeletesOne() {
		String user = "5005001";
		TripStatus created = teleTrip.createRecentStop(user, RecentStopTest.stop("Gate A"));
		assertTrue(created.getStatus());
		String gateA = String.valueOf(created.getStop().getStopId());
		// This form names the id type explicitly as "USERID".
		teleTrip.createRecentStop(user, RecentStopTest.stop("Gate B"), "USERID");

		assertEquals(2, teleTrip.fetchTrip("RECENTSTOPS", "COUNT", null, null, user, null).getStopCount());
		assertEquals("Gate A", teleTrip.fetchRecentStop(user, gateA).getStop().getLabel());
		// Sorting by label in descending order puts "Gate B" before "Gate A".
		TripStatus byLabel = teleTrip.fetchTrip("STOP", "ALL", "BYLABEL", "DESCEND", user, "");
		assertEquals("Gate B", ((Stop) byLabel.getStops().get(0)).getLabel());
		assertEquals("Gate A", ((Stop) byLabel.getStops().get(1)).getLabel());
		// Each recent stop shows up as its own trip, and the first trip holds Gate B, the newest
		// stop.
		TripStatus trips = teleTrip.fetchTrip("RECENTTRIPS", "ALL", null, null, user, null);
		assertEquals(2, trips.getTripCount());
		assertEquals("Gate B", ((Stop) ((Trip) trips.getTrips().get(0)).getStops().get(0)).getLabel());

		assertTrue(teleTrip.deleteRecentStop(user, gateA).getStatus());
		assertEquals(1, teleTrip.fetchTrip("RECENTTRIPS", "COUNT", null, null, user, null).getTripCount());
		// The count read through RecentStop, with the string id parsed to a long, agrees with
		// TeleTrip after the delete.
		assertEquals(1, new RecentStop().recentStopCount(Long.parseLong(user)));
	}

	@Test
	public void mistakesComeBackAsAFailedStatusWithTheirCode() {
		String user = "5005002";
		String id = String.valueOf(teleTrip.createRecentStop(user, RecentStopTest.stop("Only")).getStop().getStopId());

		// Each bad call fails with its own code: a non-numeric stop id, another user's stop, a
		// user id containing letters, and the id type "PHONENO". None of them adds a stop, so the
		// count stays 1.
		assertCode(Error.STOPID_FORMAT, teleTrip.fetchRecentStop(user, "first"));
		assertCode(Error.NO_SUCH_STOP, teleTrip.fetchRecentStop("5005003", id));
		assertCode(Error.USERID_FORMAT, teleTrip.deleteRecentStop("user" + user, id));
		assertCode(Error.USERIDTYPE_ERROR, teleTrip.createRecentStop(user, RecentStopTest.stop("Other"), "PHONENO"));
		assertEquals(1, teleTrip.fetchTrip("RECENTSTOPS", "COUNT", null, null, user, null).getStopCount());
	}

	@Test
	public void aUserWithoutRecentStopsHasNoFirstStop() {
		// With no stops the status is still true and the first stop is null.
		TripStatus none = teleTrip.fetchTrip("RECENTSTOPS", "ALL", null, null, "5005004", null);
		assertTrue(none.getStatus());
		assertNull(none.getStop());
	}

	/**
	 * A failed call must have a false status and carry the expected error code.
	 */
	private static void assertCode(int code, TripStatus status) {
		assertFalse(status.getStatus());
		assertEquals(code, status.getErrorCode());
	}
}
