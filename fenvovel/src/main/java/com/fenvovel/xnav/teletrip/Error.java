/*
 * Maps integer error codes to fixed message strings. A static initializer fills one array slot for
 * each code from 0 to 23, and get looks a code up. Any code outside the array, including NO_ERROR,
 * yields an empty string instead of an exception.
 */
package com.fenvovel.xnav.teletrip;

/**
 * Error codes and their messages.
 */
public class Error
{
  /**
   * MAX sizes the message array and bounds get. It is one past the highest code, 23, so adding
   * code 24 requires raising MAX first, or its assignment in the static block throws when the
   * class initializes.
   */
  private static final int MAX = 24;
  public static final int NO_ERROR        = -1;
  public static final int XML_PARSE_ERR   = 0;
  public static final int SQL             = 1;
  public static final int BAD_TNXCOMMAND  = 2;
  public static final int BAD_REQ_FORMAT  = 3;
  public static final int BAD_REQ_ATTR    = 4;
  public static final int USERID_FORMAT   = 5;
  public static final int NO_SUCH_TRIP    = 6;
  public static final int CANNOTCREATELOGIN = 7;
  public static final int TRIP_GENERAL_ERR  = 8;
  public static final int TRIP_UPPER_LIMIT  = 9;
  public static final int STOP_UPPER_LIMIT  = 10;
  public static final int RECENT_TRIP_ERROR = 11;
  public static final int DELETE_TRIP_ERROR = 12;
  public static final int MISSING_USERID    = 13;
  public static final int MISSING_TRIPID    = 14;
  public static final int TRIPID_FORMAT       = 15;
  public static final int STOPID_FORMAT       = 16;
  public static final int MISSING_STYLE	      = 17;
  public static final int MISSING_TYPE	      = 18;
  public static final int NO_SUCH_STOP	      = 19;
  public static final int CONNECTION_ERROR    = 20;
  public static final int UNKNOWN_ERROR       = 21;
  public static final int USERIDTYPE_ERROR	  = 22;
  public static final int NO_SUCH_ADDRESS     = 23;


  /**
   * The slot index equals the error code, so the constants double as indexes into this array.
   */
  private static String[] messages = new String[MAX];

  /**
   * Error messages for each error code.
   */
  static
  {
    messages[XML_PARSE_ERR]   = "XML parse error";
    messages[SQL]             = "Database error";
    messages[BAD_TNXCOMMAND]  = "Invalid TNXCOMMAND value";
    messages[BAD_REQ_FORMAT]  = "Incorrect request format";
    messages[BAD_REQ_ATTR]    = "Invalid TYPE attribute";
    messages[USERID_FORMAT]   = "Non-numeric UserId value";
    messages[NO_SUCH_TRIP]    = "No trip with this TripId";
    messages[CANNOTCREATELOGIN] = "Unable to create login record; account may already exist.";
    messages[TRIP_GENERAL_ERR]      = "TeleTrip processing error";
    messages[TRIP_UPPER_LIMIT]      = "Trip upper limit reached";
    messages[STOP_UPPER_LIMIT]      = "Stop upper limit reached";
    messages[RECENT_TRIP_ERROR]     = "RecentTrip processing error";
    messages[DELETE_TRIP_ERROR]     = "Delete trip processing error";
    messages[MISSING_USERID]        = "Missing user id error";
    messages[MISSING_TRIPID]        = "Missing trip id error";
    messages[TRIPID_FORMAT]         = "Trip id format error";
    messages[STOPID_FORMAT]         = "Stop id format error";
    // These two assignments appear out of numeric order, which is harmless because each slot is
    // addressed by its code.
    messages[MISSING_TYPE]          = "Missing Type XML tag";
    messages[MISSING_STYLE]         = "Missing Style XML tag";
    messages[NO_SUCH_STOP]          = "No stop with this StopId";
    messages[CONNECTION_ERROR]      = "Connection Error";
    messages[UNKNOWN_ERROR]         = "Unknown TeleTrip Error";
    messages[USERIDTYPE_ERROR]      = "User id type error";
    messages[NO_SUCH_ADDRESS]       = "No address with this AddressId";
  }

  public static String get(int errno)
  {
    // For example, get(6) returns "No trip with this TripId", while get(NO_ERROR), which is -1,
    // and get(24) both fall through to the empty string.
    if (errno >= 0 && errno < MAX)
      return messages[errno];

    return "";
  }

} // of class Error
