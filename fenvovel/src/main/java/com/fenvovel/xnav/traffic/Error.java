/*
 * Maps integer error codes to fixed messages. get returns the text for codes 0 to MAX minus 1 and
 * an empty string for anything else, NO_ERROR included.
 */
package com.fenvovel.xnav.traffic;

public class Error {
    
	public final static int NO_ERROR = -1;
	public static final int  UNKNOW_ERR = 0;
	public static final int BAD_PARAM = 1;
	public static final int BAD_COMMAND = 2;
	public static final int TRAFFIC_SERVER_EXCEPTION_ERR = 3;
	
	/**
	 * Sizes the message table, so any new code must stay below this value.
	 */
	public static final int MAX = 4;
	
	private final static String[] messages = new String[MAX];
	
	static {
	    messages[UNKNOW_ERR] ="Unknow exception error";
	    messages[BAD_PARAM]="Invalid parameter";
	    messages[BAD_COMMAND]="Invalid command value";
	    messages[TRAFFIC_SERVER_EXCEPTION_ERR]="traffic server execption error";
	}
	
	public static String get(int code){
	    if (code>=0&&code<MAX)  return messages[code];
	    else return "";
	}
}
