/*
 * Public static values for one carrier id, one product family and two platform names; none is
 * final.
 */
package com.fenvovel.xnav.billing;

public class Constants {
	public static int CARRIER_BELL_CANADA = 70;
	
	// product family
	public static String PRODUCT_FAMILY_SN = "SN";
	
	// platforms
	public static String PLATFORM_RIM = "RIM";
	public static String PLATFORM_J2ME = "J2ME";
    
}
