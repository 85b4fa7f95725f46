/*
 * Stand-in for com.fenvovel.poi.common.unified.UnifiedResponse of the Fenvovel POI library (see README, stubs/):
 * the answer of the unified POI searches.
 * It carries the POIs found (com.televigation.db.poi.Poi) and named additional information, among which the status
 * of the search under ADDITONAL_STATUS.
 */
package com.fenvovel.poi.common.unified;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class UnifiedResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The name of the search's status in the additional information, as the client spells it. */
	public static final String ADDITONAL_STATUS = "ADDITONAL_STATUS";

	public static final String STATUS_FOUND = "STATUS_FOUND";

	public static final String STATUS_NOT_FOUND = "STATUS_NOT_FOUND";

	/** The request lacks what the search needs. */
	public static final String STATUS_BAD_REQUEST = "STATUS_BAD_REQUEST";

	public static final String STATUS_ENGINE_INIT_ERROR = "STATUS_ENGINE_INIT_ERROR";

	private final Map additionalInfo = new HashMap();

	private Vector pois = new Vector();

	public void setAdditionalInfo(String name, String value) {
		additionalInfo.put(name, value);
	}

	public String getAdditionalInfo(String name) {
		return (String) additionalInfo.get(name);
	}

	public Vector getPois() {
		return pois;
	}

	public void setPois(Vector pois) {
		this.pois = pois;
	}
}
