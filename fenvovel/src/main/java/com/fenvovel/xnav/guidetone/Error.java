/*
 * Maps integer error codes to fixed English messages through a static array that the static block
 * fills once, when the class loads.
 */
package com.fenvovel.xnav.guidetone;

public class Error {
    public static final int NO_ERROR = -1;
    public static final int XML_PARSE_ERR = 0;
    public static final int SQL = 1;
    public static final int BAD_TNXCOMMAND = 2;
    public static final int BAD_REQ_FORMAT = 3;
    public static final int BAD_REQ_TYPE = 4;
    public static final int GENERAL_ERR = 5;
    private static final int MAX = 6;

    private static String[] messages = new String[MAX];
    static {
        messages[XML_PARSE_ERR] = "XML parse error";
        messages[SQL] = "Database error";
        messages[BAD_TNXCOMMAND] = "Invalid TNXCOMMAND value";
        messages[BAD_REQ_FORMAT] = "Incorrect request format";
        messages[BAD_REQ_TYPE] = "Incorrect request type";
        messages[GENERAL_ERR] = "General Error";
    }

    public Error() {}

    /**
     * Codes 0 to 5 index the array directly; NO_ERROR (-1), any other negative value, or any value
     * of 6 or more returns an empty string instead of throwing.
     */
    public static String get(int errCode) {
        if (errCode >= 0 && errCode < MAX)
            return messages[errCode];
        else
            return "";
    }
}
