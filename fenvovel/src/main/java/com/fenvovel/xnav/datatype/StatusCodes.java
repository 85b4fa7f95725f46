/*
 * Integer status constants for failed syncs, inherited by implementing classes.
 */
package com.fenvovel.xnav.datatype;

public interface StatusCodes
{
	public int CONTACT_SYNC_FAILED = 20010;

	public int FAVORITE_SYNC_FAILED = 30010;
	
	public int RECENT_STOP_SYNC_FAILED = 70010;
}
