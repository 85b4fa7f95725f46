/*
 * Groups the int result codes for SMS operations: zero means success, and every other code here is
 * negative.
 */
package com.fenvovel.xnav.datatype.sms;

/**
 * error type
 */
public class Error
{
    static final public int SUCCESS         = 0;
    static final public int UNKNOWN         = -1;
    static final public int RETRIED_UNKNOWN = -2;
    static final public int SMS_TOO_LONG    = -3;
    static final public int SMS_IS_NULL     = -4;
    static final public int INVALID_PTN     = -5;
    static final public int UNKNOWN_CARRIER = -6;
    static final public int FAILED          = -7;
    static final public int READY           = -8;
    
    /**
     * Stands apart from the small codes above and starts its own range at -100.
     */
    static final public int REMOTEEXCEPTION = -100;
}
