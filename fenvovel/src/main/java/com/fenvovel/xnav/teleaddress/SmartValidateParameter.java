/*
 * Carries the inputs for a smart address validation: the address to check, a cache flag, and two
 * integer bounds for cities and addresses. Every path that stores a bound replaces any value below
 * 1 with its default, so the bounds stay positive. These paths are the constructors, the setters
 * and the getters. toString prints the inherited fields, then the address with its coordinates,
 * then this class's own fields.
 */
package com.fenvovel.xnav.teleaddress;

import com.televigation.proxycommon.ProxyAddress;

public class SmartValidateParameter extends BaseParameters {
	private static final long serialVersionUID = 8879676179448936538L;
	public final static int DEFAULT_CITY_BOUND = 5;
	public final static int DEFAULT_ADDRESS_BOUND = 10;

	private boolean isFromCache;
	private int cityBound;
	private int addressBound;
	private ProxyAddress address;

	/**
	 * The no-argument constructor leaves address null and isFromCache false, and starts the bounds
	 * at their defaults of 5 and 10.
	 */
	public SmartValidateParameter() {
		cityBound = DEFAULT_CITY_BOUND;
		addressBound = DEFAULT_ADDRESS_BOUND;
	}

	public SmartValidateParameter(ProxyAddress address, boolean isFromCache, int cityBound, int addressBound) {
		this.isFromCache = isFromCache;
		// Example: a cityBound of 0 or -3 is stored as 5, while 7 is kept as 7; addressBound falls
		// back to 10 the same way.
		this.cityBound = cityBound < 1 ? DEFAULT_CITY_BOUND : cityBound;
		this.addressBound = addressBound < 1 ? DEFAULT_ADDRESS_BOUND : addressBound;
		this.address = address;
	}

	/**
	 * @return the address
	 */
	public ProxyAddress getAddress() {
		return address;
	}

	/**
	 * @param address the address to set
	 */
	public void setAddress(ProxyAddress address) {
		this.address = address;
	}

	/**
	 * @return the addressBound
	 */
	public int getAddressBound() {
		// Returns the stored bound, falling back to 10 for any value below 1.
		return addressBound < 1 ? DEFAULT_ADDRESS_BOUND : addressBound;
	}

	/**
	 * @param addressBound the addressBound to set
	 */
	public void setAddressBound(int addressBound) {
		this.addressBound = addressBound < 1 ? DEFAULT_ADDRESS_BOUND : addressBound;
	}

	/**
	 * @return the cityBound
	 */
	public int getCityBound() {
		// Returns the stored bound, falling back to 5 for any value below 1.
		return cityBound < 1 ? DEFAULT_CITY_BOUND : cityBound;
	}

	/**
	 * @param cityBound the cityBound to set
	 */
	public void setCityBound(int cityBound) {
		this.cityBound = cityBound < 1 ? DEFAULT_CITY_BOUND : cityBound;
	}

	/**
	 * @return the isFromCache
	 */
	public boolean isFromCache() {
		return isFromCache;
	}

	/**
	 * @param isFromCache the isFromCache to set
	 */
	public void setFromCache(boolean isFromCache) {
		this.isFromCache = isFromCache;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("SmartValidateParameter[");
		buff.append(super.toString());
		buff.append("address=");
		// When address is null, empty text is printed for address, lat and lon, so a parameter
		// with no address can still be logged.
		buff.append((address == null ? "" : address.toString()));
		buff.append(";lat=");
		buff.append((address == null ? "" : "" + address.getLat()));
		buff.append(";lon=");
		buff.append((address == null ? "" : "" + address.getLon()));
		buff.append(";isFromCache=");
		buff.append(isFromCache);
		buff.append(";cityBound=");
		// Prints the raw fields rather than the getters; since every write clamps, both give the
		// same numbers.
		buff.append(cityBound);
		buff.append(";addressBound=");
		buff.append(addressBound);
		buff.append("]");
		return buff.toString();
	}
}
