/*
 * Maps numeric finder status codes to fixed English messages. Codes 0 to 26 index a static array
 * that is filled once, when the class is initialized. get returns the message for an in-range code
 * and an empty string for anything else. NO_ERROR is -1, so it falls in that second case.
 */
package com.fenvovel.xnav.telenavfinder;

public class Error {
	/**
	 * -1 lies outside the message array, so Error.get(NO_ERROR) returns an empty string.
	 */
	public final static int NO_ERROR = -1;
	public final static int POI_FOUND = 0;
	public final static int POI_NOT_FOUND = 1;
	public final static int ADDRESS_NOT_FOUND = 2;
	public final static int MULTIPLE_ADDRESS_MATCH = 3;
	public final static int ADDRESS_NOT_IN_RANGE = 4;
	public final static int MISSING_PSP_ELEM = 5;
	public final static int MISSING_ASP_ELEM = 6;
	public final static int MISSING_RSP_ELEM = 7;
	public final static int MISSING_NAME_AND_CAT = 8;
	public final static int MISSING_AREACODE = 9;
	public final static int EXACT_ADDRESS_FOUND = 10;
	public final static int XML_PARSE_ERR = 11;
	public final static int SQL = 12;
	public final static int BAD_TNXCOMMAND = 13;
	public final static int BAD_REQ_FORMAT = 14;
	public final static int BAD_REQ_TYPE = 15;
	public final static int BAD_RADIUS = 16;
	public final static int FINDER_GENERAL_ERR = 17;
	public final static int MISSING_CSP_ELEM = 18;
	public final static int MISSING_AIRSP_ELEM = 19;
	public final static int SQL_CONNECT_ERR = 20;
	public final static int CONNECTION_TIMEOUT = 21;
	public final static int SAX_PARSE_ERROR = 22;
	public final static int GENERAL_ERR = 23;
	public final static int INVALID_ZIPCODE = 24;
	public final static int NO_CITY_ZIPCODE_AIRPORTCODE = 25;
	public final static int POI_SERVER_ERROR = 26;

	/**
	 * One past the highest code, 26. A new code of 27 must raise MAX as well; otherwise storing
	 * its message in the static block throws ArrayIndexOutOfBoundsException while the class is
	 * initialized.
	 */
	private static final int MAX = 27;
	/**
	 * Any slot left without an assignment below stays null, and get would then return null for
	 * that in-range code.
	 */
	private static String messages[] = new String[MAX];
	static {
		messages[POI_FOUND] = "Poi found";
		messages[POI_NOT_FOUND] = "Poi not found";
		messages[ADDRESS_NOT_FOUND] = "Address not found";
		messages[MULTIPLE_ADDRESS_MATCH] = "Multiple matches found";
		messages[ADDRESS_NOT_IN_RANGE] = "Street number is out of range";
		messages[MISSING_PSP_ELEM] = "Missing PointSearchParam Element";
		messages[MISSING_ASP_ELEM] = "Missing AreaSearchParam Element";
		messages[MISSING_RSP_ELEM] = "Missing RouteSearchParam Element";
		messages[MISSING_NAME_AND_CAT] = "Missing both BrandName and CategoryID";
		messages[MISSING_AREACODE] = "Missing or invalid Area Code";
		messages[EXACT_ADDRESS_FOUND] = "Exact address found";
		messages[XML_PARSE_ERR] = "XML parse error";
		messages[SQL] = "Database error";
		messages[BAD_TNXCOMMAND] = "Invalid TNXCOMMAND value";
		messages[BAD_REQ_FORMAT] = "Incorrect request format";
		messages[BAD_REQ_TYPE] = "Incorrect request type";
		messages[BAD_RADIUS] = "Bad Radius value";
		messages[FINDER_GENERAL_ERR] = "TeleFinder processing error";
		messages[MISSING_CSP_ELEM] = "Missing CategorySearchParam Element";
		messages[MISSING_AIRSP_ELEM] = "Missing AirportSearchParam Element";
		messages[SQL_CONNECT_ERR] = "Data server conenction error";
		messages[CONNECTION_TIMEOUT] = "Socket connection timeout";
		messages[SAX_PARSE_ERROR] = "SAX parsing error";
		messages[GENERAL_ERR] = "General error";
		messages[INVALID_ZIPCODE] = "Invalid Zip Code";
		messages[NO_CITY_ZIPCODE_AIRPORTCODE] = "No City, Zip Code or Airport Code";
		messages[POI_SERVER_ERROR] = "POI service not available";

	}

	/**
	 * Example: get(2) returns "Address not found", while get(-1) and get(27) both return an empty
	 * string.
	 */
	public static String get(int err) {
		if (err >= 0 && err < MAX) {
			return messages[err];
		} else {
			return "";
		}
	}
}
