/*
 * Builds filters by name or by type, applying each type's own rules to the given level.
 */
package com.fenvovel.xnav.traffic.filters;

public final class FilterFactory {
    /**
     * Matches the name case-insensitively against the three keys and returns null for a null or
     * unknown name.
     */
    public static Filter getFilter(String name, int level) {
        if (TrustFilter.KEY.equalsIgnoreCase(name)) {
            return newTrustFilter(level);
        }
        if (SubscriptionFilter.KEY.equalsIgnoreCase(name)) {
            return newSubscriptionFilter(level);
        }
        if (ContentFilter.KEY.equalsIgnoreCase(name)) {
            return newContentFilter(level);
        }
        return null;
    }
    
    /**
     * The level is unpacked into flags, so 0 hides every content type and a negative level throws.
     */
    public static ContentFilter newContentFilter(int level) {
        ContentFilter f = new ContentFilter();
        f.fromInteger(level);
        return f;
    }
    
    public static ContentFilter newContentFilter() {
        return new ContentFilter();
    }
    
    public static SubscriptionFilter newSubscriptionFilter(int level) {
        return new SubscriptionFilter(level);
    }
    
    public static TrustFilter newTrustFilter(int level) {
        return new TrustFilter(level, true);
    }
}
