package com.fenvovel.xnav.teletrip;

import com.televigation.db.trip.Stop;

public class SourceTypes {
    /**
     * might originated by TD website
     */
    public static final String WEBSITE = "S";
    /**
     * might originated by Voice call
     */
    public static final String VOICE = "V";
    /**
     * might originated by a client
     */
    public static final String CLIENT = "C";
    
    /**
     * Matching ignores case, so "s" returns "S". Unlike RecentStopSyncParameter, null and
     * unrecognized values default to CLIENT here.
     */
    public static String checkSource(String source) {
        if (VOICE.equalsIgnoreCase(source)) {
            return VOICE;
        } else if (WEBSITE.equalsIgnoreCase(source)) {

            return WEBSITE;
        } else {
            // Default is from client for the origin.
            return CLIENT;
        }
    }
    
    /**
     * For the given source flag, set the source for every stop
     * @param stops an array of stop to check source for
     * @param sourceFlag the currently desired source
     * @return an array of stop with proper source flag
     */
    public static Stop[] processStop(Stop[] stops, String sourceFlag) {
        // Null and empty arrays come back unchanged. Otherwise the elements are modified in place
        // and must all be non-null, and the same array is returned.
        if (stops == null || stops.length == 0) {
            return stops;
        }
        
        String newSourceFlag = checkSource(sourceFlag);
        
        for (int i = 0; i < stops.length; i++) {
            stops[i].setSourceFlag(newSourceFlag);
        }
        
        return stops;
    }
    
    /**
     * Only 1 and 2 are matched; every other value, including 0 and negatives, maps to VOICE.
     */
    public static String getSourceType(int sourceT) {
        if (sourceT == 1) {
            return CLIENT;
        } else if (sourceT == 2) {
            return WEBSITE;
        }
        
        return VOICE;
    }

}
