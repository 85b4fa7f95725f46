/*
 * Stand-in for com.televigation.db.address.Street of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.address;

import java.io.Serializable;

public class Street implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstLine;
	private String streetName;
	private String streetNumber;
	private int streetNumberHigh;
	private int streetNumberLow;
	private String xstreetName;
	private boolean anIntersection;

	public String getFirstLine() {
		return firstLine;
	}

	public void setFirstLine(String firstLine) {
		this.firstLine = firstLine;
	}

	public String getStreetName() {
		return streetName;
	}

	public void setStreetName(String streetName) {
		this.streetName = streetName;
	}

	public String getStreetNumber() {
		return streetNumber;
	}

	public void setStreetNumber(String streetNumber) {
		this.streetNumber = streetNumber;
	}

	public int getStreetNumberHigh() {
		return streetNumberHigh;
	}

	public void setStreetNumberHigh(int streetNumberHigh) {
		this.streetNumberHigh = streetNumberHigh;
	}

	public int getStreetNumberLow() {
		return streetNumberLow;
	}

	public void setStreetNumberLow(int streetNumberLow) {
		this.streetNumberLow = streetNumberLow;
	}

	public String getXstreetName() {
		return xstreetName;
	}

	public void setXstreetName(String xstreetName) {
		this.xstreetName = xstreetName;
	}

	public boolean isAnIntersection() {
		return anIntersection;
	}

	public void setAnIntersection(boolean anIntersection) {
		this.anIntersection = anIntersection;
	}

	public void setStreetNumberRange(int low, int high) {
		this.streetNumberLow = low;
		this.streetNumberHigh = high;
	}

}
