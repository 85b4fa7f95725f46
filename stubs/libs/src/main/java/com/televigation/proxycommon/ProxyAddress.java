/*
 * Stand-in for com.televigation.proxycommon.ProxyAddress of the Televigation proxy library (see README, stubs/):
 * an address given either as two text lines or as a point.
 */
package com.televigation.proxycommon;

import java.io.Serializable;

public class ProxyAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstLine;
	private String lastLine;
	private double lat;
	private double lon;

	public ProxyAddress(String firstLine, String lastLine) {
		this.firstLine = firstLine;
		this.lastLine = lastLine;
	}

	public ProxyAddress(double lat, double lon) {
		this.lat = lat;
		this.lon = lon;
	}

	public String getFirstLine() {
		return firstLine;
	}

	public String getLastLine() {
		return lastLine;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}
}
