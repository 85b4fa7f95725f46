/*
 * Maps ContextMgr error codes 0 to 2 to message text, using the code itself as the array index.
 */
package com.fenvovel.xnav.contextmgr;

public class Error
{
	// Generic errors
	public static final int MAX            = 3;

	public static final int NO_ERROR			= -1;
	public static final int DB_ERROR 			= 0;
	public static final int CANNOT_CONNECT		= 1;
	public static final int DSM_FAILED			= 2;


	private static String[] messages = new String[MAX];

	static
	{
	    messages[DB_ERROR]      = "DB ERROR";
	    messages[CANNOT_CONNECT]      = "Can not connect to DSM";
	    messages[DSM_FAILED]      = "DSM Failed";
	}

	public static String get(int code)
	{
		// NO_ERROR (-1), and any other code outside 0 to MAX-1, falls through to "No Error".
		if (code >= 0 && code < MAX)
			return messages[code];

		return "No Error";
	}
}
