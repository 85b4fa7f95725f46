package com.fenvovel.xnav.telenavfinder;

/**
 * Search criteria for airports. Setters return this so calls can be chained, and every criterion
 * is null until set.
 */
public class AirportSearchParam extends PointSearchParam {
	private static final long serialVersionUID = 1589985652367106409L;

	/**
	 * Levels for the wildcard search depth.
	 */
	public final static int AIRPORT_DEEPTH_MAX_CODE = 1;
	public final static int AIRPORT_DEEPTH_MAX_MARKET = 2;
	public final static int AIRPORT_DEEPTH_MAX_CITYSTATE = 3;
	public final static int AIRPORT_DEEPTH_MAX_NAME = 4;
	public final static int AIRPORT_DEEPTH_MAX_ALIAS = 5;

	String airportCode = null;

	String market = null;

	String city = null;

	String state = null;

	String wildSearchParam1 = null;

	String wildSearchParam2 = null;

	String wildSearchParam3 = null;

	/**
	 * Starts at 0, below the lowest level above. The setter accepts any int without checking it
	 * against the 1 to 5 levels.
	 */
	int searchDeepth = 0;

	/**
	 * Unlike the other fields, number has a void setter, so it cannot be chained, and toString
	 * does not print it.
	 */
	private int number = 0;



	/**
	 * @param airportCode
	 *            the airportCode to set
	 * @return
	 */
	public AirportSearchParam setAirportCode(String airportCode) {
		this.airportCode = airportCode;
		return this;
	}

	/**
	 * @param market
	 *            the market to set
	 * @return
	 */
	public AirportSearchParam setMarket(String market) {
		this.market = market;
		return this;
	}

	/**
	 * @param city
	 *            the city to set
	 * @return
	 */
	public AirportSearchParam setCity(String city) {
		this.city = city;
		return this;
	}

	/**
	 * @param state
	 *            the state to set
	 * @return
	 */
	public AirportSearchParam setState(String state) {
		this.state = state;
		return this;
	}

	/**
	 * @param wildSearchParam1
	 * @param wildSearchParam2
	 * @param wildSearchParam3
	 */
	public AirportSearchParam setWildcardSearchParam(String wildSearchParam1, String wildSearchParam2, String wildSearchParam3) {
		// All three values are replaced together. Passing null for one clears it rather than
		// keeping the old value.
		this.wildSearchParam1 = wildSearchParam1;
		this.wildSearchParam2 = wildSearchParam2;
		this.wildSearchParam3 = wildSearchParam3;
		return this;
	}

	/**
	 * @param searchDeepth
	 *            the searchDeepth to set
	 * @return
	 */
	public AirportSearchParam setWildcardSearchDeepth(int searchDeepth) {
		this.searchDeepth = searchDeepth;
		return this;
	}

	/**
	 * @return the airportCode
	 */
	public String getAirportCode() {
		return airportCode;
	}

	/**
	 * @return the market
	 */
	public String getMarket() {
		return market;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @return the wildSearchParam1
	 */
	public String getWildcardSearchParam1() {
		return wildSearchParam1;
	}

	/**
	 * @return the wildSearchParam2
	 */
	public String getWildcardSearchParam2() {
		return wildSearchParam2;
	}

	/**
	 * @return the wildSearchParam3
	 */
	public String getWildcardSearchParam3() {
		return wildSearchParam3;
	}

	/**
	 * @return the searchDeepth
	 */
	public int getWildcardSearchDeepth() {
		return searchDeepth;
	}

	/**
	 * @return the number
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * @param number
	 *            the number to set
	 */
	public void setNumber(int number) {
		this.number = number;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("AirportSearchPair[");
		buff.append(pair("super", super.toString()));

		buff.append(pair("airPortCode", airportCode));

		buff.append(pair("market", market));

		buff.append(pair("city", city));

		buff.append(pair("state", state));

		buff.append(pair("wildSearchParam1", wildSearchParam1));

		buff.append(pair("wildSearchParam2", wildSearchParam2));

		buff.append(pair("wildSearchParam3", wildSearchParam3));

		buff.append(pair("searchDeepth", Integer.toString(searchDeepth)));

		// The bracket goes before the last character appended, not after it. The prefix means the
		// buffer is never empty, so length - 1 is never negative.
		buff.insert(buff.length() - 1, ']');
		return buff.toString();

	}
}
