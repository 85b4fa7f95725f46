/*
 * Defines the integer status codes for address lookups and turns a code into display text. Codes
 * below ADDRESS_ERROR_BASE index the message table directly. Codes at or above it are offset and
 * looked up in Error, so status codes and processing-error codes can share one int field.
 */
package com.fenvovel.xnav.teleaddress;

public class AddressStatusTypeDef
{
	public static final int EXACT_FOUND              = 0;
	public static final int MULTIPLE_MATCH           = 1;
	public static final int ZIP_CENTROID_USED        = 2;
	public static final int NOT_FOUND                = 3;
	public static final int ADDRESS_NOT_IN_RANGE     = 4;
	public static final int STREET_NOT_FOUND         = 5;
	public static final int CITY_NOT_FOUND           = 6;
	public static final int ZIP_CENTROID_NOT_FOUND   = 7;
	public static final int INTERSECTION_NOT_FOUND   = 8;
	public static final int LASTLINE_NOT_FOUND       = 9;
	public static final int FOUND_IN_NEARBY_CITY     = 10;
	public static final int CITY_CENTROID_USED       = 11;
	public static final int STREET_NAME_CHANGED      = 12;
	public static final int SNAP_TO                  = 13;
	public static final int SNAP_TO_DIFF_STREET      = 14;
	public static final int CITY_NAME_MODIFIED       = 15;
    /**
     * Codes 16 to 19 are not defined, which is why the table holds four empty strings before index
     * 20.
     */
    public static final int ONLY_AREA_AVAILABLE      = 20;
    public static final int TOO_MANY_MATCHED_CITIES  = 21;
    public static final int BAD_STATUS               = 22;

    public static final int ADDRESS_ERROR_BASE       = 1000;

	/**
	 * Indexed by status code, so the entry order must match the constant values; for example,
	 * index 20 holds the ONLY_AREA_AVAILABLE text.
	 */
	private static final String[] strErrorMsgTable
		= {
    		  "Exact address was found.",
			  "Multiple Matches Found",
    		  "Zip Centroid Found",
			  "Address Not Found",
    		  "Street number is modified",
			  "Street Not Found",
    		  "City Not Found",
			  "Zip Centroid Not Found",
			  "Street Intersection Not Available",
			  "City and State Line Mismatch",
			  "Found in a nearby city",
			  "City centroid found",
			  "Street Name Changed",
			  "Found by snap-to process",
              "Found different street by snap-to process",
			  "Found address with city name modified",
    		  "",
			  "",
			  "",
			  "",
			  "Only area name is available",
              "Too many candidate cities for the city prefix",
		      "Illegal status code"
			  };

	/**
	 * Negative codes give an empty string. As examples, 1001 becomes Error.get(1), "Database
	 * error", and 4 reads the table's fifth entry, "Street number is modified".
	 */
	static public String getMessage(int nErrorCode)
    {
        if (nErrorCode < 0)
            return("");
        else if (nErrorCode >= ADDRESS_ERROR_BASE)
            return(Error.get(nErrorCode - ADDRESS_ERROR_BASE));
        else
            return(strErrorMsgTable[nErrorCode]);
    }
}
