/*
 * Stand-in for com.televigation.db.trip.Trip of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.trip;

import java.io.Serializable;
import java.util.Vector;

public class Trip implements Serializable {

	private static final long serialVersionUID = 1L;

	private long tripId;
	private long userId;
	private Vector stops = new Vector();

	public long getTripId() {
		return tripId;
	}

	public void setTripId(long tripId) {
		this.tripId = tripId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public Vector getStops() {
		return stops;
	}

}
