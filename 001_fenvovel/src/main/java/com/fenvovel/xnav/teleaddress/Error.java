package com.fenvovel.xnav.teleaddress;

public class Error
{
	private static final int MAX = 10;

	public static final int NO_ERROR          = -1;
	public static final int XML_PARSE_ERR     = 0;
	public static final int SQL               = 1;
	public static final int BAD_TNXCOMMAND    = 2;
	public static final int BAD_REQ_FORMAT    = 3;
	public static final int BAD_REQ_TYPE      = 4;
	public static final int MAP               = 5;
	public static final int VALIDATE_GENERAL_ERR  = 6;

	private static String[] h = new String[MAX];

	static
    {
		h[0] = "XML parse error";
		h[1] = "Database error";
		h[2] = "Invalid TNXCOMMAND value";
		h[3] = "Incorrect request format";
		h[4] = "Incorrect request type";
		h[5] = "Map server error";
		h[6] = "Address validation processing error"; 
    }

	public Error() {}

	public static String get( int errcode )
    {
		if ( errcode >= 0 &&  errcode < MAX )
			return ( h[errcode] );
		else
			return ( "" );
    }
}
