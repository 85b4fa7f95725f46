package com.fenvovel.xnav.billing;

import java.io.Serializable;

/**
 * Parameter of the billing product fetches: the user whose products are read.
 */
public class BillingDBParam implements Serializable {

	/**
	 * Fixed version id; changing it makes earlier serialized parameters unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private long userID;

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}
}
