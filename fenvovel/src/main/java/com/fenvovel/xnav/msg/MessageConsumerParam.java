package com.fenvovel.xnav.msg;

import java.io.Serializable;
import java.util.Vector;

/**
 * userID and userFamily are 0 until set. message stays null until set and holds the caller's
 * Vector by reference.
 */
public class MessageConsumerParam implements Serializable {

	private static final long serialVersionUID = -6858817005118346393L;
	private long userID;
	private long userFamily;
	private Vector message;
	/**
	 * @return 返回 message。
	 */
	public Vector getMessage() {
		return message;
	}
	/**
	 * @param message 要设置的 message。
	 */
	public void setMessage(Vector message) {
		this.message = message;
	}
	/**
	 * @return 返回 userFamily。
	 */
	public long getUserFamily() {
		return userFamily;
	}
	/**
	 * @param userFamily 要设置的 userFamily。
	 */
	public void setUserFamily(long userFamily) {
		this.userFamily = userFamily;
	}
	/**
	 * @return 返回 userID。
	 */
	public long getUserID() {
		return userID;
	}
	/**
	 * @param userID 要设置的 userID。
	 */
	public void setUserID(long userID) {
		this.userID = userID;
	}

}
