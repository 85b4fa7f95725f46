/*
 * Gathers the string constants used as request values in trip handling: lookup modes, address
 * kinds, yes and no, list categories, sort directions, result amounts, user key kinds, a stage
 * name and action names. As interface fields they are implicitly public, static and final, so an
 * implementing class can use them without qualifying them.
 */
package com.fenvovel.xnav.teletrip;

/**
 * Trip related types
 */
public interface TripTypeDef {
    public final static String BYID = "BYID";
    public final static String BYLABEL = "BYLABEL";

    public final static String HOMEADDR = "HOMEADDR";

    public final static String WORKADDR = "WORKADDR";
    
    public final static String YES = "YES";
    
    public final static String NO = "NO";
    
    public final static String RECENTTRIPS = "RECENTTRIPS";
    public final static String RECENTSTOPS = "RECENTSTOPS";
    
    public final static String MYTRIPS = "MYTRIPS";
    public final static String STOP = "STOP";

    public final static String RECENTSTOPANDHOMEWORK = "RECENTSTOPANDHOMEWORK";
    
    public static final String ASCEND = "ASCEND";

    public static final String DESCEND = "DESCEND";
    
    public static final String ONE = "ONE";
    
    public static final String ALL = "ALL";
    
    public static final String MULTIPLE = "MULTIPLE";
    
    public static final String COUNT = "COUNT";
    
    public static final String USERID = "USERID";
    
    public static final String PHONENO = "PHONENO";
    
    /**
     * Unlike the upper-case values above, this value is lower case, so any comparison against it
     * must match that case exactly.
     */
    public static final String STAGE_TRIP = "trip";

    /** Add recent stop to a user stop list. */
    public static final String ACTION_CREATE_RECENT_STOP = "createRecentStop";

    /** Delete recent stop(s) to a user stop list. */
    public static final String ACTION_DELETE_RECENT_STOP = "deleteRecentStop";

    /** Fetch recent trips */
    public static final String ACTION_FETCH_TRIP = "fetchTrip";
}
