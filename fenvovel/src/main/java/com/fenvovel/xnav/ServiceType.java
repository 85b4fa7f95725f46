/*
 * Defines the string keys that name internal service operations. Most keys are built from a group
 * prefix constant, a dot and an operation name, so ADDRESS_VALIDATE holds "address.validate". The
 * class has only public static final Strings and cannot be instantiated, so every key is read
 * through the class name. Each value is a compile-time constant expression, so Java copies it into
 * the classes that reference it, and those classes must be recompiled to see a changed value.
 */
package com.fenvovel.xnav;

/**
 * Internal service type
 */
public class ServiceType {

    /**
     * This is the only constructor and it is private, so other classes can neither create nor
     * subclass ServiceType.
     */
    private ServiceType(){}


    //------------------------ ADDRESS ----------------------//
    public static final String ADDRESS = "address";
    /**
     * Java folds the concatenation of two constants at compile time, giving "address.validate",
     * and the same holds for every prefixed key below.
     */
    public static final String ADDRESS_VALIDATE = ADDRESS + ".validate";
    public static final String ADDRESS_SMART_VALIDATE = ADDRESS + ".smartValidate";
    public static final String ADDRESS_REVERSE_GEOCODE = ADDRESS + ".reverseGeocode";
    /**
     * The field name and the operation text differ here, because the value is "address.batchRGC"
     * and not a spelled-out form of the field name.
     */
    public static final String BATCH_ADDRESS_REVERSE_GEOCODE = ADDRESS + ".batchRGC";
    public static final String ADDRESS_GET_CROSS_STREETS = ADDRESS + ".getCrossStreets";
    public static final String ADDRESS_GET_HIGHWAY = ADDRESS + ".getHighway";
    public static final String ADDRESS_GET_STREETS = ADDRESS + ".getStreets";
    public static final String ADDRESS_GET_CITIES = ADDRESS + ".getCities";
    /**
     * The value is "address.validateWithContext", so the field name does not predict the text;
     * copy values from the declarations and not from the names.
     */
    public static final String ADDRESS_VALIDATE_CONTEXT = ADDRESS + ".validateWithContext";

    //------------------------ FINDER ----------------------//
    public static final String FINDER = "finder";
    /**
     * These finder keys and the search keys further down share the "finder." prefix, so their
     * suffixes must differ for the values to stay distinct; for example, "finder.withinDistance"
     * here and "finder.unifyWithinDistance" later differ only in the suffix.
     */
    public static final String FINDER_WITHIN_DISTANCE = FINDER + ".withinDistance";
    public static final String FINDER_WITHIN_CITY_STATE = FINDER + ".withinCityState";
    public static final String FINDER_WITHIN_ZIP_CODE = FINDER + ".withinZipCode";
    public static final String FINDER_TL_WITHIN_ROUTE = FINDER + ".tlWithinRoute";
    public static final String FINDER_POI_CONTENT_SEARCH = FINDER + ".poiContentSearch";
    public static final String FINDER_AIRPORT_BY_NAME = FINDER + ".airportByName";
    public static final String FINDER_AIRPORT_BY_MARKET = FINDER + ".airportByMarket";
    public static final String FINDER_AIRPORT_BY_CODE = FINDER + ".airportByCode";
    public static final String FINDER_AIRPORT_BY_CITY = FINDER + ".airportByCity";
    public static final String FINDER_AIRPORT_WILDCARD = FINDER + ".airportWildCard";
    public static final String FINDER_AIRPORT_WITHIN_DISTANCE = FINDER + ".airportWithinDistance";
    /**
     * This gives "finder.airport", a plain key that sits beside the more specific airport keys
     * such as "finder.airportByCode".
     */
    public static final String FINDER_AIRPORT = FINDER + ".airport";
    public static final String FINDER_POI_BY_ID = FINDER + ".poiById";
    /**
     * The text carries a "tl" prefix that the field name lacks, so this value is
     * "finder.tlTopBrandNames". The three keys after it follow the same pattern, ending with
     * "finder.tlFetchAllStates".
     */
    public static final String FINDER_TOP_BRAND_NAMES = FINDER + ".tlTopBrandNames";
    public static final String FINDER_SUBCATEGORY = FINDER + ".tlSubCategory";
    public static final String FINDER_CATEGORY = FINDER + ".tlCategory";
    public static final String FINDER_ALL_STATES = FINDER + ".tlFetchAllStates";


    //------------------------ PERSONALIZE ----------------------//
    public static final String PERSONALIZE = "personalize";
    public static final String PERSONALIZE_FETCH_QUERY = PERSONALIZE + ".fetchQuery";
    public static final String PERSONALIZE_CONVERT_QUERY = PERSONALIZE + ".convertQuery";
    public static final String PERSONALIZE_UPDATE_ADDRESS = PERSONALIZE + ".updateAddress";
    public static final String PERSONALIZE_UPDATE_USER_INFO = PERSONALIZE + ".updateUserInfo";
    public static final String PERSONALIZE_CONFIRM_EMAIL = PERSONALIZE + ".confirmEmail";
    public static final String PERSONALIZE_SEND_CONFIRM_EMAIL = PERSONALIZE + ".sendConfirmEmail";
    public static final String PERSONALIZE_FORGET_PIN = PERSONALIZE + ".forgetPin";
    /**
     * The field name is written USERFAMILY while the value uses camel case:
     * "personalize.getUserFamily".
     */
    public static final String PERSONALIZE_GET_USERFAMILY = PERSONALIZE + ".getUserFamily";
    public static final String PERSONALIZE_UPDATE_USERFAMILY = PERSONALIZE + ".updateUserFamily";

    //------------------------ RecentStop ----------------------//
    public static final String RECENT_STOP = "stop";
    /**
     * Recent stop keys use the short prefix "stop" and not the wording of the field names, so this
     * value is "stop.sync".
     */
    public static final String RECENT_STOP_SYNC = RECENT_STOP + ".sync";
    public static final String RECENT_STOP_FETCH_MORE = RECENT_STOP + ".fetchMore";
    public static final String RECENT_STOP_QUERY = RECENT_STOP + ".query";
    public static final String RECENT_STOP_COUNT = RECENT_STOP + ".count";
    public static final String RECENT_STOP_ADD = RECENT_STOP + ".add";
    public static final String RECENT_STOP_DELETE = RECENT_STOP + ".delete";
    public static final String RECENT_STOP_UPDATE = RECENT_STOP + ".update";
    /**
     * Only the recent stop group has a delete-all key. Its value is "stop.deleteAllRecentStops",
     * and no favorite key matches it.
     */
    public static final String RECENT_STOP_DELETEALL = RECENT_STOP + ".deleteAllRecentStops";

    //------------------------ Favorite ----------------------//
    public static final String FAVORITE = "favorite";
    /**
     * Favorite keys reuse the seven operation names of the recent stop group (sync, fetchMore,
     * query, count, add, delete, update), so only the prefix separates "favorite.sync" from
     * "stop.sync".
     */
    public static final String FAVORITE_SYNC = FAVORITE + ".sync";
    public static final String FAVORITE_FETCH_MORE = FAVORITE + ".fetchMore";
    public static final String FAVORITE_QUERY = FAVORITE + ".query";
    public static final String FAVORITE_COUNT = FAVORITE + ".count";
    public static final String FAVORITE_ADD = FAVORITE + ".add";
    public static final String FAVORITE_DELETE = FAVORITE + ".delete";
    public static final String FAVORITE_UPDATE = FAVORITE + ".update";

    //------------------------ TeleTrip ----------------------//
    public static final String TELETRIP = "teletrip";

    /**
     * These three keys are literals with the prefix "trip", so TELETRIP ("teletrip") is not part
     * of their values; this one is "trip.createRecentStop".
     */
    public static final String TELETRIP_CREATE = "trip.createRecentStop";
    public static final String TELETRIP_FETCH = "trip.fetchTrip";
    public static final String TELETRIP_DELETE = "trip.deleteRecentStop";

    //-------------------------- Traffic --------------------------//
    public static final String TRAFFIC = "traffic";
    /**
     * Traffic keys mix lower case and camel case after the prefix, as in "traffic.segmentedreport"
     * and "traffic.getKeyRoute", so a new sibling key has to copy the exact text.
     */
    public static final String TRAFFIC_SEGMENTEDREPORT = TRAFFIC + ".segmentedreport";
    public static final String TRAFFIC_ALERTS = TRAFFIC + ".alerts";
    public static final String TRAFFIC_ALLREPORT = TRAFFIC + ".allreport";
    public static final String TRAFFIC_AREAREPORT = TRAFFIC + ".areareport";
    public static final String TRAFFIC_GETKEYROUTE = TRAFFIC + ".getKeyRoute";
    /**
     * The three key-route variants differ only in their suffix: "traffic.getKeyRoute",
     * "traffic.getKeyRouteByZip" and "traffic.getKeyRouteByCity".
     */
    public static final String TRAFFIC_GETKEYROUTE_ZIP = TRAFFIC + ".getKeyRouteByZip";
    public static final String TRAFFIC_GETKEYROUTE_CITY = TRAFFIC + ".getKeyRouteByCity";
    public static final String TRAFFIC_GETKEYROUTETRAFFIC = TRAFFIC + ".getKeyRouteTraffic";
    public static final String TRAFFIC_GETKEYROUTEAREAS = TRAFFIC + ".getKeyRouteAreas";
    public static final String TRAFFIC_LOG_CELLTOWER_INFO = TRAFFIC + ".logCellTowerInfo";

    //-------------------------- Search --------------------------//
    public static final String FINDER_TWOBOX_SEARCH = FINDER + ".tlTwoboxSearch";
    /**
     * Search keys reuse the FINDER prefix, so they live in the same "finder." namespace as the
     * finder section above; this one is "finder.unifyCityInfoSearch".
     */
    public static final String FINDER_CITY_INFO_SEARCH_UNIFY = FINDER + ".unifyCityInfoSearch";
    public static final String FINDER_STATE_INFO_SEARCH_UNIFY = FINDER + ".unifyStateInfoSearch";
    public static final String FINDER_ADDRESS_SEARCH_UNIFY = FINDER + ".unifyAddressSearch";
    public static final String FINDER_PHONE_SEARCH_UNIFY = FINDER + ".unifyPhoneSearch";
    public static final String FINDER_TWOBOX_SEARCH_UNIFY = FINDER + ".unifyTwoboxSearch";
    public static final String FINDER_WITHIN_DISTANCE_UNIFY = FINDER + ".unifyWithinDistance";
    public static final String FINDER_WITHIN_CITY_STATE_UNIFY = FINDER + ".unifyWithinCityState";
    public static final String FINDER_WITHIN_ZIP_CODE_UNIFY = FINDER + ".unifyWithinZipCode";
    public static final String FINDER_TL_WITHIN_ROUTE_UNIFY = FINDER + ".unifyWithinRoute";
    /**
     * The keys from here through FINDER_AIRPORT_WITHIN_DISTANCE_UNIFY spell their suffix "unfiy",
     * as in "finder.unfiyAirport", while the keys around them use "unify". Writing these by hand
     * with "unify" would therefore produce a different string.
     */
    public static final String FINDER_AIRPORT_UNIFY = FINDER + ".unfiyAirport";
    public static final String FINDER_AIRPORT_BY_NAME_UNIFY = FINDER + ".unfiyAirportByName";
    public static final String FINDER_AIRPORT_BY_MARKET_UNIFY = FINDER + ".unfiyAirportByMarket";
    public static final String FINDER_AIRPORT_BY_CODE_UNIFY = FINDER + ".unfiyAirportByCode";
    public static final String FINDER_AIRPORT_BY_CITY_UNIFY = FINDER + ".unfiyAirportByCity";
    public static final String FINDER_AIRPORT_WILDCARD_UNIFY = FINDER + ".unfiyAirportWildCard";
    public static final String FINDER_AIRPORT_WITHIN_DISTANCE_UNIFY = FINDER + ".unfiyAirportWithinDistance";
    /**
     * This key returns to the "unify" spelling: "finder.unifyPoiById".
     */
    public static final String FINDER_POI_BY_ID_UNIFY = FINDER + ".unifyPoiById";


    //-------------------------- BillingService -----------------------//
    public static final String BILLING = "billing";
    /**
     * Billing keys all start with "billing.", as in "billing.login" and "billing.loginbellWM".
     */
    public static final String BILLING_LOGIN = BILLING + ".login";
    public static final String BILLING_LOGIN_BELL = BILLING + ".loginbell";
    public static final String BILLING_LOGIN_BELL_WM = BILLING + ".loginbellWM";
    public static final String BILLING_CREATE = BILLING + ".create";
    public static final String BILLING_CREATE_BELL_WM = BILLING + ".createbellWM";
    public static final String BILLING_CANCEL = BILLING + ".cancel";
    public static final String BILLING_CREATE_WITH_ACCODE = BILLING + ".createWithAccode";
    public static final String BILLING_RESEND = BILLING + ".resend";
    public static final String BILLING_GETITEM = BILLING + ".getItem";
    public static final String BILLING_GET_UPGRADE_PRODUCTCODE = BILLING + ".getUpgradeProductCode";
    public static final String BILLING_GET_UPGRADE_PRODUCTS = BILLING + ".getUpgradeProducts";
    public static final String BILLING_GET_UPGRADE_PRODUCTS_BELL = BILLING + ".getUpgradeProductsBell";
    public static final String BILLING_GET_UPGRADE_PRODUCTS_EXTRA = BILLING + ".getUpgradeProductsExtra";
    /**
     * These two fields are named BILLINGMANAGER_ but use the BILLING prefix, giving
     * "billing.fetchuserproduct" and "billing.fetchnewuserproduct".
     */
    public static final String BILLINGMANAGER_FETCHUSERPRODUCT = BILLING + ".fetchuserproduct";
    public static final String BILLINGMANAGER_FETCHNEWUSERPRODUCT = BILLING + ".fetchnewuserproduct";

    //-------------------------- ContextManager -----------------------//
    public static final String CONTEXTMGR_UPDATE_CONTEXT = "contextMgr.updateContext";
    /**
     * No prefix constant exists for "contextMgr", so both context keys are literals and a new key
     * must repeat that prefix text exactly.
     */
    public static final String CONTEXTMGR_REGISTER_CONTEXT = "contextMgr.registerContext";

    //-------------------------- CCM ----------------------//
    public static final String CCM_RETRIEVE_CONFIG = "ccm.retrieveConfig";
    /**
     * The value is "ccm.exitsNewerVersion", which is spelled differently from the field name, and
     * callers receive this literal.
     */
    public static final String CCM_EXISTS_NEWER_VERSION = "ccm.exitsNewerVersion";

    //-------------------------- GT -----------------------//
    public static final String GT = "gt";
    /**
     * Every key in this group starts with "gt.". The three default keys after this one differ only
     * in their get, set and clr verbs.
     */
    public static final String GT_GET_INFO = GT + ".getUserGuideToneInfo";
    public static final String GT_ADD_ORDER = GT + ".addNewOrder";
    public static final String GT_GET_DEFAULT_GT = GT + ".getDefaultGt";
    public static final String GT_SET_DEFAULT_GT = GT + ".setDefaultGt";
    public static final String GT_CLR_DEFAULT_GT = GT + ".clrDefaultGt";

    //-------------------------- Monitor -----------------------//
    public static final String MONITOR = "monitor";
    public static final String MONITOR_GET_SERVER_STATUS = MONITOR + ".getServerStatus";
    /**
     * The "v" is lower case, so the value is "monitor.getversion", unlike the camel case of
     * "monitor.getServerStatus".
     */
    public static final String MONITOR_GET_VERSION = MONITOR + ".getversion";

    //-------------------------- Feedback -----------------------//
    public static final String FEEDBACK = "feedback";
    /**
     * Both feedback keys are entirely lower case: "feedback.saveanswer" and
     * "feedback.fetchalltopic".
     */
    public static final String FEEDBACK_SAVEANSWER = FEEDBACK + ".saveanswer";
    public static final String FEEDBACK_FETCHALLTOPIC = FEEDBACK + ".fetchalltopic";

    //-------------------------- Message -----------------------//
    public static final String MESSAGECONSUMER = "messageconsumer";
    /**
     * This key is "messageconsumer.getmessage", and the next one adds "markmessagesread" to the
     * same prefix.
     */
    public static final String MESSAGECONSUMER_GETMESSAGE = MESSAGECONSUMER + ".getmessage";
    public static final String MESSAGECONSUMER_MARKMESSAGESREAD = MESSAGECONSUMER + ".markmessagesread";

    //-------------------------- FenvovelPrefs -----------------------//
    public static final String TELENAVPREFS = "telenavprefs";
    /**
     * Each key here is the prefix constant above plus a lower-case suffix, so editing that
     * constant changes all three values.
     */
    public static final String TELENAVPREFS_FETCHPREFERENCESBYMIN = TELENAVPREFS + ".fetchpreferencesbymin";
    public static final String TELENAVPREFS_FETCHPREFERENCESBYUSERID = TELENAVPREFS + ".fetchpreferencesbyuserid";
    public static final String TELENAVPREFS_STOREPREFERENCES = TELENAVPREFS + ".storepreferences";

    //-------------------------- PeriodicMessage -----------------------//
    public static final String PERIODICMESSAGE = "periodicmessage";
    /**
     * Only this key capitalizes a letter after the dot ("periodicmessage.insertLastsendtime"),
     * while the update and get keys are entirely lower case.
     */
    public static final String PERIODICMESSAGE_INSERTLASTSENDTIME = PERIODICMESSAGE + ".insertLastsendtime";
    public static final String PERIODICMESSAGE_UPDATELASTSENDTIME = PERIODICMESSAGE + ".updatelastsendtime";
    public static final String PERIODICMESSAGE_GETLASTSENDTIME = PERIODICMESSAGE + ".getlastsendtime";

    //-------------------------- FenvovelMessage -----------------------//
    public static final String TELENAVMESSAGE = "telenavmessage";
    /**
     * Each of the eleven keys in this group is the prefix constant declared just above plus a
     * suffix, so changing that constant changes all of their values.
     */
    public static final String TELENAVMESSAGE_ADDTELENAVMESSAGE = TELENAVMESSAGE + ".addtelenavmessage";
    /**
     * The suffix is "markmessageRead", with a capital R, while most sibling suffixes are entirely
     * lower case.
     */
    public static final String TELENAVMESSAGE_MARKMESSAGEREAD = TELENAVMESSAGE + ".markmessageRead";
    public static final String TELENAVMESSAGE_ADDTELENAVMESSAGERECORD = TELENAVMESSAGE + ".addtelenavmessagerecord";
    public static final String TELENAVMESSAGE_FETCHUNREADTELENAVMESSAGE = TELENAVMESSAGE + ".fetchunreadtelenavmessage";
    public static final String TELENAVMESSAGE_ISMESSAGEDELIVERED = TELENAVMESSAGE + ".ismessagedelivered";
    public static final String TELENAVMESSAGE_ISMESSAGEPRODUCED = TELENAVMESSAGE + ".ismessageproduced";
    public static final String TELENAVMESSAGE_ADDFAMILY = TELENAVMESSAGE + ".addfamily";
    public static final String TELENAVMESSAGE_DELETEFAMILY = TELENAVMESSAGE + ".deletefamily";
    public static final String TELENAVMESSAGE_ADDTELENAVASSTMESSAGE = TELENAVMESSAGE + ".addtelenavasstmessage";
    /**
     * The suffix keeps "SOS" in upper case inside an otherwise lower-case name.
     */
    public static final String TELENAVMESSAGE_GETTELENAVMESSAGEIDFORSOS = TELENAVMESSAGE + ".gettelenavmessageidforSOS";
    public static final String TELENAVMESSAGE_GETTELENAVASSTMESSAGEBODY = TELENAVMESSAGE + ".gettelenavasstmessagebody";

}
