/*
 * Stand-in for com.televigation.db.TnConnectionException of the Televigation DB library (see README, stubs/):
 * raised when the database cannot be reached.
 */
package com.televigation.db;

public class TnConnectionException extends Exception {

	private static final long serialVersionUID = 1L;

	public TnConnectionException(String message) {
		super(message);
	}
}
