/*
 * Stand-in for com.televigation.db.address.Address of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.address;

import java.io.Serializable;

public class Address implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private long addressId;
	private String city;
	private String country;
	private String first;
	private int fromId;
	private String geoCodingSource;
	private String label;
	private String landmark;
	private String last;
	private double lat;
	private double lon;
	private String pobox;
	private String postalCode;
	private String province;
	private String street;
	private String street2;
	private Street streetInfo;
	private String suite;
	private int timeZoneId;
	private int validInd;
	private boolean modified;

	public long getAddressId() {
		return addressId;
	}

	public void setAddressId(long addressId) {
		this.addressId = addressId;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getFirst() {
		return first;
	}

	public void setFirst(String first) {
		this.first = first;
	}

	public int getFromId() {
		return fromId;
	}

	public void setFromId(int fromId) {
		this.fromId = fromId;
	}

	public String getGeoCodingSource() {
		return geoCodingSource;
	}

	public void setGeoCodingSource(String geoCodingSource) {
		this.geoCodingSource = geoCodingSource;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getLandmark() {
		return landmark;
	}

	public void setLandmark(String landmark) {
		this.landmark = landmark;
	}

	public String getLast() {
		return last;
	}

	public void setLast(String last) {
		this.last = last;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public String getPobox() {
		return pobox;
	}

	public void setPobox(String pobox) {
		this.pobox = pobox;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getStreet2() {
		return street2;
	}

	public void setStreet2(String street2) {
		this.street2 = street2;
	}

	public Street getStreetInfo() {
		return streetInfo;
	}

	public void setStreetInfo(Street streetInfo) {
		this.streetInfo = streetInfo;
	}

	public String getSuite() {
		return suite;
	}

	public void setSuite(String suite) {
		this.suite = suite;
	}

	public int getTimeZoneId() {
		return timeZoneId;
	}

	public void setTimeZoneId(int timeZoneId) {
		this.timeZoneId = timeZoneId;
	}

	public int getValidInd() {
		return validInd;
	}

	public void setValidInd(int validInd) {
		this.validInd = validInd;
	}

	public boolean isModified() {
		return modified;
	}

	public boolean isValidAddress() {
		return validInd > 0;
	}

	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

}
