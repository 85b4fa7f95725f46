/*
 * Carries the text criteria of an address look-up: a prefix plus the street, highway, city, state
 * and country that narrow it. Each value is set and read through plain accessors with no check,
 * trimming or conversion.
 */
package com.fenvovel.xnav.teleaddress;

/**
 * Parameter of the city, street, highway and cross-street look-ups.
 */
public class AddressLookUpParameters extends BaseParameters {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts as null and each setter stores the given reference as is, so null and an
	 * empty string stay distinct values here.
	 */
	private String prefix;
	private String street;
	private String highway;
	private String city;
	private String state;
	private String country;

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getHighway() {
		return highway;
	}

	public void setHighway(String highway) {
		this.highway = highway;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
}
