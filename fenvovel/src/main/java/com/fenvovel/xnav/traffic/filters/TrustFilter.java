/*
 * Trust filter with four preset tiers; a filter built through the factory has its level rounded up
 * to one of those tiers.
 */
package com.fenvovel.xnav.traffic.filters;

public class TrustFilter extends BaseFilter {
	private static final long serialVersionUID = 3240835084863241405L;

	public static final String KEY = "trust";
    
	public static final TrustFilter ALL =  new TrustFilter(0, false);
	
	public static final TrustFilter HIGHLY_RATED =  new TrustFilter(100, false);
	
	public static final TrustFilter CONTACTS =  new TrustFilter(500, false);

	public static final TrustFilter SELF =  new TrustFilter(1000, false);
	
	/**
	 * The preset constants pass false because adjustLevel reads them, and they are not yet built
	 * while the class initialises.
	 */
	TrustFilter(int level, boolean adjust) {
		super(KEY, level);
		if (adjust) {
			adjustLevel();
		}
	}
	
	/**
	 * Rounds up: 0 stays 0, 1–100 becomes 100 and 101–500 becomes 500. Anything else, including
	 * negatives and values above 1000, becomes 1000. For example, 250 becomes 500.
	 */
	private void adjustLevel() {
		if (this.level > ALL.getLevel() && this.level <= HIGHLY_RATED.getLevel()) {
		    this.level = HIGHLY_RATED.getLevel();
		} else if (this.level > HIGHLY_RATED.getLevel() && this.level <= CONTACTS.getLevel()) {
		    this.level = CONTACTS.getLevel();
		} else if (this.level > CONTACTS.getLevel() && this.level <= SELF.getLevel()) {
		    this.level = SELF.getLevel();
		} else if (this.level != ALL.getLevel()) {
		    this.level = SELF.getLevel();
		}
	}
	
	public String toXml() {
	    return super.toXml();
	}
 
}
