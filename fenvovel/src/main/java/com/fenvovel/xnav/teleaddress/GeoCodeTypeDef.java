/*
 * Converts geocoding engine ids between int codes, digit strings and display names.
 */
package com.fenvovel.xnav.teleaddress;

public class GeoCodeTypeDef {
	private static final String GEOENGINE_STR_UNKNOWN="UNDEFINED";
	private static final String GEOENGINE_STR_NAVTECH="NavTech";
	private static final String GEOENGINE_STR_GDT = "GDT";

	public static final String GEOENGINE_NAVTECH_OLD="NavTech";
	public static final String GEOENGINE_NAVTECH="Navteq";	
	public static final String GEOENGINE_GPS="GPS";
	
	public static final int GEOENGINE_UNKNOWN = 0;
	public static final int GEOENGINE_1 =1;
	public static final int GEOENGINE_2 =2;

	/**
	 * Any code other than 1 or 2, including undefined values, maps to "0".
	 */
	public static String toString( int nEngine)
	{
		if(GEOENGINE_UNKNOWN==nEngine)
			return "0";
		else if(GEOENGINE_1==nEngine)
			return "1";
		else if(GEOENGINE_2==nEngine)
			return "2";
		return "0";
	}

	/**
	 * Accepts either the digit form or the display name in any case, so "navtech" and "1" both
	 * give 1; null and any other text give the unknown code.
	 */
	public static int toInt(String strEngine)
	{
		if(strEngine==null)
			return GEOENGINE_UNKNOWN;

		if(strEngine.equals("1")||strEngine.equalsIgnoreCase(GEOENGINE_STR_NAVTECH))
			return GEOENGINE_1;
		else if(strEngine.equals("2")||strEngine.equalsIgnoreCase(GEOENGINE_STR_GDT))
			return GEOENGINE_2;
		else
			return GEOENGINE_UNKNOWN;
	}

	
	/**
	 * Names returned here convert back through toInt; for example, 2 gives "GDT" and toInt("GDT")
	 * gives 2.
	 */
	public static String getGeoEngineName(int engine) {
		String geoengine =GEOENGINE_STR_UNKNOWN;
		
		
		switch(engine) {
			case GEOENGINE_UNKNOWN:
				geoengine = GEOENGINE_STR_UNKNOWN;
				break;
				
			case GEOENGINE_1:
				geoengine = GEOENGINE_STR_NAVTECH;
				break;
			case GEOENGINE_2:
				geoengine = GEOENGINE_STR_GDT;
				break;
			default:
				geoengine = GEOENGINE_STR_UNKNOWN;
				break;
		}
		
		return geoengine;
	}
}
