/*
 * Stand-in for com.fenvovel.poi.common.unified.UnifiedResponse of the Fenvovel POI library (see README, stubs/):
 * the answer of the unified POI searches.
 */
package com.fenvovel.poi.common.unified;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class UnifiedResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Map additionalInfo = new HashMap();

	public void setAdditionalInfo(String name, String value) {
		additionalInfo.put(name, value);
	}
}
