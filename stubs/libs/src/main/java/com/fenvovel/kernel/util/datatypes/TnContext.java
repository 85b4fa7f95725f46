/*
 * Stand-in for com.fenvovel.kernel.util.datatypes.TnContext of the Fenvovel kernel library (see README, stubs/):
 * a set of named properties written as a context string "name=value;name=value", in name order.
 */
package com.fenvovel.kernel.util.datatypes;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class TnContext {

	private final Map properties = new TreeMap();

	public TnContext() {
	}

	public TnContext(String contextString) {
		init(contextString);
	}

	/**
	 * Replaces the properties by those of the context string.
	 */
	public void init(String contextString) {
		properties.clear();
		if (contextString == null) {
			return;
		}
		String[] pairs = contextString.split(";");
		for (int i = 0; i < pairs.length; i++) {
			int pos = pairs[i].indexOf('=');
			if (pos > 0) {
				properties.put(pairs[i].substring(0, pos), pairs[i].substring(pos + 1));
			}
		}
	}

	public void addProperty(String name, String value) {
		properties.put(name, value);
	}

	public String getProperty(String name) {
		return (String) properties.get(name);
	}

	public String toContextString() {
		StringBuffer sb = new StringBuffer();
		for (Iterator it = properties.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			if (sb.length() > 0) {
				sb.append(';');
			}
			sb.append(entry.getKey()).append('=').append(entry.getValue());
		}
		return sb.toString();
	}

	/**
	 * Contexts with the same properties share a cache key.
	 */
	public String getCacheKeyString() {
		return toContextString();
	}
}
