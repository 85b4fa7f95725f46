/*
 * Subscription filter with preset tiers at 0, 500 and 1000; the factory builds one from any level
 * and stores it unchanged.
 */
package com.fenvovel.xnav.traffic.filters;

public class SubscriptionFilter extends BaseFilter {
    private static final long serialVersionUID = 4703491683659502588L;

    public static final String KEY = "sub";
    
    public static final SubscriptionFilter PREMIUM =  new SubscriptionFilter(0);

    public static final SubscriptionFilter BASIC =  new SubscriptionFilter(500);

    public static final SubscriptionFilter FREE =  new SubscriptionFilter(1000);

    SubscriptionFilter(int level) {
        super(KEY, level);
    } 
}
