package com.fenvovel.xnav.traffic.util;

import java.util.Collection;

/**
 * Helpers of the traffic data types. Points are given as in LatLonPoint: degrees times 100000.
 */
public class Utils {

	private static final double EARTH_RADIUS_METERS = 6371000;

	/**
	 * @return the text as XML character data
	 */
	public static String getCDATAString(String text) {
		return "<![CDATA[" + (text == null ? "" : text) + "]]>";
	}

	/**
	 * @return the value as XML text, with its special characters escaped
	 */
	public static String escapeXml(Object value) {
		// "&" is replaced first so the entities added after it are not escaped again. Null gives
		// "null".
		return String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;");
	}

	/**
	 * @return the great-circle distance between the two points, in meters
	 */
	public static int getDistance(int lat1, int lon1, int lat2, int lon2) {
		// Haversine formula; inputs are degrees times 100000, so 3776000 means 37.76 degrees.
		double phi1 = Math.toRadians(lat1 / 100000.0);
		double phi2 = Math.toRadians(lat2 / 100000.0);
		double dPhi = phi2 - phi1;
		double dLambda = Math.toRadians((lon2 - lon1) / 100000.0);
		double a = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
				+ Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
		return (int) Math.round(2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a)));
	}

	/**
	 * @param length in meters
	 * @param travelTime in seconds
	 * @return the speed in kilometers per hour, 0 without a travel time
	 */
	public static int getSpeed(int length, int travelTime) {
		if (travelTime <= 0) {
			return 0;
		}
		// Meters per second times 3.6 gives km/h; 1000 m in 60 s gives 60.
		return (int) Math.round(length * 3.6 / travelTime);
	}

	public static String[] asStringArray(Collection c) {
		return (String[]) c.toArray(new String[c.size()]);
	}
}
