/*
 * Defines the integer result codes for billing and login responses, grouped in numeric bands. -1
 * means success. The 1000s are account controller errors and the 1100s are billing service errors.
 * The 1200s, 1300s and 1400s belong to three further billing services, the 1500s to activation
 * codes, and 10000 upward to event and deviation logging. The codes are plain constants that
 * callers compare by value. A new code belongs inside its band and must not repeat an existing
 * value, because nothing here checks for duplicates.
 */
package com.fenvovel.xnav.billing;

public class ResponseStatusDef {
    //success :
    public static final int NO_ERROR                                = -1;

    /* Service account related controller error */
    public static final int BILLING_PROXY_ERR                       = 1000;
    /**
     * 1000 opens this band as a proxy error, so here every code from 1000 to 1006 reports a
     * failure.
     */
    public static final int UNSUPPORT_PRODUCT_CLASS                 = 1001;
    public static final int DB_ERROR                                = 1002;
    public static final int INVALID_QUERY_LEVEL_TYPE                = 1003;
    public static final int INVALID_SERVICE_ACCOUNT                 = 1004;
    public static final int MISSING_DEVICE_OR_PTN                   = 1005;
    public static final int INVALID_ACCOUNT_LOGIN                   = 1006;
    

    /* Billing Service error : 1100 - 1199 */
    public static final int  BILLING_UDPATED                        = 1100;
    /**
     * 1100 (BILLING_UDPATED) is the one success in this band. The codes after it report failures,
     * so a code's band alone does not tell success from error.
     */
    public static final int  BILLING_ERROR                          = 1101;
    public static final int  ERROR_GETTING_PRODUCT                  = 1102;
    public static final int  INVALID_OR_UNKNOWN_SOC                 = 1103;
    public static final int  FAILED_TO_CREATE_SERVICE_PRODUCT       = 1104;
    public static final int  FAILED_TO_EXPIRE_SERVICE_PRODUCT       = 1105;
    public static final int  FAILED_TO_RENEW_SERVICE_PRODUCT        = 1106;
    public static final int  FAILED_TO_CREATE_USER_RECORD           = 1107;
    public static final int  FAILED_TO_HIJACK_ACCOUNT               = 1108;
	public static final int  INVALID_PURCHASE                       = 1109;
    public static final int  OFF_PORTAL_NO_AVAIABLE_CREDIT          = 1110;
    public static final int  OFF_PORTAL_USER_NOT_OPTED_IN           = 1111;
    public static final int  OFF_PORTAL_HOTLINED_USER               = 1112;
    public static final int  OFF_PORTAL_SYSTEM_ERROR                = 1113;
    public static final int  EAM_USER_SUBSCRIBED                    = 1114;
    /**
     * Jumps to 1123, which leaves 1115 through 1122 unassigned here.
     */
    public static final int  EAM_INSUFFICIENT_FUNDS				    = 1123;
    

    /* TN Billing Service */
    public static final int TN_BILLING_UPDATED                      = 1200;
    /**
     * As in the 1300 and 1400 bands, the base code (1200) reports an update. The next codes report
     * a failed update or that no update was needed.
     */
    public static final int FAILED_TO_UPDATE_TN_BILLING             = 1201;
    public static final int NO_TN_BILLING_UPDATE_REQUIRED           = 1202;
    

    /* TNT Billing Service */
    public static final int TNT_BILLING_UPDATED                      = 1300;
    public static final int FAILED_TO_UPDATE_TNT_BILLING             = 1301;
    public static final int TNT_ACCOUNT_NOT_FOUND                    = 1302;
    public static final int NO_TNT_BILLING_UPDATE_REQUIRED           = 1303;
    /**
     * 1304 is the last code in the 1300 band, so a new code for this service would take 1305.
     */
    public static final int CACHED_DATA                              = 1304;
    
    /* TN boost Billing Service */
    public static final int TN_BOOST_BILLING_UPDATED      = 1400;
    /**
     * The 1401 to 1407 codes are all failures of this service, after the 1400 update success.
     */
    public static final int PTN_NOT_FOUND                 = 1401;
    public static final int ORDER_NOT_FOUND               = 1402;
    public static final int PLACE_ORDER_ERROR             = 1403;
    public static final int UNKNOWN_CELLMANIA_ERROR       = 1404;
    public static final int EXCEED_QPASS_LIMIT_ERROR      = 1405;
    public static final int UNKNOWN_QPASS_ERROR           = 1406;
    public static final int UNKNOWN_BOOST_ERROR           = 1407;
    //[[activation code business logic
    public static final int ACT_CODE_NOT_FOUND                 = 1500;
    /**
     * Every activation-code result from 1500 to 1505 is a failure.
     */
    public static final int ACT_CODE_FORMAT_ERROR              = 1501;
    public static final int ACT_CODE_USED                      = 1502;
    public static final int ACT_CODE_WITHOUT_PRODUCT           = 1503;
    public static final int ACT_CODE_WITH_INVALID_PRODUCT_CODE = 1504;
    public static final int ACT_CODE_WITHOUT_MAIN_PRODUCT      = 1505;
    //]]activation code business logic

    public static final int  EVENT_LOG_SUCCESSFULLY                 = 10000;
    /**
     * 10000 marks a logged event, so the 10000 band mixes success and failure codes.
     */
    public static final int  EVENT_LOG_FAILED                       = 10001;
    public static final int  FAILED_WITH_DEPLETED_STATUS            = 10002;
    public static final int  FAILED_TO_FETCH_USER_PRODUCT           = 10003;
    public static final int  FAILED_WITH_SQL_EXCEPTION              = 10004;
    public static final int  UNKNOWN_DEVIATION_FACTOR               = 10005;
    public static final int  FAILED_TO_FIND_LATEST_LOGGED_TRIP      = 10006;
    public static final int  FAILED_TO_FIND_LAST_TRIP_OR_DEVIATION_LOG = 10007;
    public static final int  CLOSE_LATLON                           = 10008;
    public static final int  INVALID_PTN                            = 10009;
    //deviation log status
    public static final int  INITIAL_ROUTE_DEVIATION                = 10010;
    public static final int  SAME_DESTINATION_WITHIN_TIME_ALLOWANCE = 10011;

}
