package com.fenvovel.xnav.msg;

import java.io.Serializable;

/**
 * Answer of periodicmessage.getlastsendtime: the time the user's periodic message was last sent.
 */
public class PeriodicMessageStatus implements Serializable {

	/**
	 * Must stay fixed so that instances serialized earlier still deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 when it is never set.
	 */
	private long timestamp;

	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
