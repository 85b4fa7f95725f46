/*
 * Maps the numeric error ids 0 through 5 to fixed message text, filled once when the class loads.
 */
package com.fenvovel.xnav.billing;

public class Error {
	public static final int NO_ERROR = -1;
	public static final int XML_PARSE_ERR = 0;
	public static final int UNKNOW_ERR = 1;
	public static final int BAD_TNXCOMMAND = 2;
	public static final int BILLING_SERVER_EXCEPTION_ERR = 3;
	public static final int CONNECTION_TIMEOUT = 4;
	public static final int GENERAL_ERR = 5;
	
	/**
	 * MAX sizes the message array, so a new id must be below it, and MAX must grow with it.
	 */
	public static final int MAX = 6;
	
	private static String[] messages = new String[MAX];
		
	static {
		messages[XML_PARSE_ERR] = "XML parse error";
		messages[UNKNOW_ERR] = "Unknow exception error";
		messages[BAD_TNXCOMMAND] = "Invalid TNXCOMMAND value";
		messages[BILLING_SERVER_EXCEPTION_ERR] = "Billing server execption error";
		messages[CONNECTION_TIMEOUT] = "Socket connection timeout";
		messages[GENERAL_ERR] = "General error";
	}
	
	public static String get(int errId) {
		// Any id outside 0..MAX-1, NO_ERROR (-1) included, yields an empty string instead of
		// throwing; for example get(6) and get(-1) both return "".
		return errId >= 0? ( errId < MAX? messages[errId]:"" ):"";
	}
}
