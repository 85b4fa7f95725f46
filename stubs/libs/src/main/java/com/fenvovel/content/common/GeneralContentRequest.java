/*
 * Stand-in for com.fenvovel.content.common.GeneralContentRequest of the Fenvovel content library (see README, stubs/):
 * a content search given as named values.
 */
package com.fenvovel.content.common;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GeneralContentRequest implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String CONTEXTSTRING = "contextString";

	private final Map values = new HashMap();

	public void set(String name, String value) {
		values.put(name, value);
	}
}
