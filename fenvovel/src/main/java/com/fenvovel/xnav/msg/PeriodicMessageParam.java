package com.fenvovel.xnav.msg;

import java.io.Serializable;

/**
 * Parameter of the periodic message operations: the user and the time a periodic message was last sent.
 */
public class PeriodicMessageParam implements Serializable {

	/**
	 * Changing this value breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;

	private long userID;
	/**
	 * Stays 0 until it is set.
	 */
	private long timestamp;

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
