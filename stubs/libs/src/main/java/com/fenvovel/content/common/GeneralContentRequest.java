/*
 * Stand-in for com.fenvovel.content.common.GeneralContentRequest of the Fenvovel content library (see README, stubs/):
 * a content search given as named values.
 * The names below are the criteria of a POI content search; numbers are given as text.
 */
package com.fenvovel.content.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GeneralContentRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String CONTEXTSTRING = "contextString";

	/** Text looked for in the POIs' brand names. */
	public static final String QUERY = "query";

	public static final String CATEGORY_ID = "categoryId";

	public static final String CITY = "city";

	public static final String STATE = "state";

	/** The anchor's latitude and longitude, in degrees, and the radius around it, in miles. */
	public static final String LAT = "lat";

	public static final String LON = "lon";

	public static final String RADIUS = "radius";

	private final Map values = new HashMap();

	public void set(String name, String value) {
		values.put(name, value);
	}

	public String get(String name) {
		return (String) values.get(name);
	}
}
