package com.fenvovel.xnav.teletrip;

/**
 * One-letter codes for how a recent stop changed; each value must stay distinct.
 */
public class SyncFlags {
    /** indicate RecentStop INSERT */
    public static final String RECENTSTOP_INSERT = "I";
    /** indicate RecentStop UPDATE */
    public static final String RECENTSTOP_UPDATE = "U";
    /** indicate RecentStop DELETE */
    public static final String RECENTSTOP_DELETE = "D";
    /** indicate RecentStop Not Change */
    public static final String RECENTSTOP_UNCHANGED = "N";
}
