/*
 * Maps small processing-error codes to fixed messages, which a static block fills once at class
 * load. AddressStatusTypeDef reaches these messages by subtracting its error base from a status
 * code.
 */
package com.fenvovel.xnav.teleaddress;

public class Error
{
	/**
	 * Size of the message array; only indexes 0 to 6 are filled, so get returns null for 7 to 9.
	 */
	private static final int MAX = 10;

	/**
	 * Outside the array range, so get returns an empty string for it.
	 */
	public static final int NO_ERROR          = -1;
	public static final int XML_PARSE_ERR     = 0;
	public static final int SQL               = 1;
	public static final int BAD_TNXCOMMAND    = 2;
	public static final int BAD_REQ_FORMAT    = 3;
	public static final int BAD_REQ_TYPE      = 4;
	public static final int MAP               = 5;
	public static final int VALIDATE_GENERAL_ERR  = 6;

	private static String[] messages = new String[MAX];

	static
    {
		messages[XML_PARSE_ERR] = "XML parse error";
		messages[SQL] = "Database error";
		messages[BAD_TNXCOMMAND] = "Invalid TNXCOMMAND value";
		messages[BAD_REQ_FORMAT] = "Incorrect request format";
		messages[BAD_REQ_TYPE] = "Incorrect request type";
		messages[MAP] = "Map server error";
		messages[VALIDATE_GENERAL_ERR] = "Address validation processing error"; 
    }

	public Error() {}

	/**
	 * Codes outside 0 to MAX-1 return an empty string instead of raising an array index error.
	 */
	public static String get( int errcode )
    {
		if ( errcode >= 0 &&  errcode < MAX )
			return ( messages[errcode] );
		else
			return ( "" );
    }
}
