package com.fenvovel.xnav.teletrip;

/**
 * Trip status types
 */
public class StatusTypes {
    public static final int STATUS_OK = 0;
    public static final int STATUS_MISSING_USERID = 1;
    public static final int STATUS_MISSING_TRIPID = 2;
    public static final int STATUS_CONNECTION_ERROR = 3;
    public static final int STATUS_SQL_ERROR = 4;
    public static final int STATUS_UNKNOWN_ERROR = 5;
    
    /**
     * Must equal the number of status codes. The codes must run contiguously from 0, since each
     * one is used as an index into msgs.
     */
    private static final int STATUS_COUNT = 6;
    private static String[] msgs;
    
    static {
        // pre-populate error msgs
        msgs = new String[STATUS_COUNT];
        msgs[STATUS_OK] = "OK";
        msgs[STATUS_MISSING_USERID] = "Missing user id error";
        msgs[STATUS_MISSING_TRIPID] = "Missing trip id error";
        msgs[STATUS_CONNECTION_ERROR] = "Connection Error";
        msgs[STATUS_SQL_ERROR] = "Database error";
        msgs[STATUS_UNKNOWN_ERROR] = "Unknown error";
    }
    
    /**
     * Hidden default constructor
     */
    private StatusTypes() {
        
    }
    
    /**
     * Returns the error msg for the given status
     * @param status the given status
     * @return the corresponding error msg
     */
    public static String getErrorMsg(final int status) {
        // Out-of-range codes such as -1 or 6 get the unknown-error message instead of an index
        // exception.
        if (status < 0 || status >= STATUS_COUNT) {
            return msgs[STATUS_UNKNOWN_ERROR];
        }
        
        return msgs[status];
    }
}
