package com.fenvovel.xnav.traffic;

import com.fenvovel.xnav.traffic.util.Utils;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;

/**
 * Represents a Key Route Area.
 */
public class TrafficKeyRouteArea implements Serializable {
	private static final long serialVersionUID = 5638442929313658380L;
	/**
	 * Returned by toArray for every null or empty input, so all such results are this one
	 * instance.
	 */
	public static final TrafficKeyRouteArea[] EMPTY_LIST = new TrafficKeyRouteArea[0];

	
	/** The id. */
	private String marketId;

	/** The primary market for the area. */
	private String market;
	
	/** The main city in the area. */
	private String primaryCity;
	
	/** The primary city coords. */
	private LatLonPoint primaryCityCoords;
	
	/** The state. */
	private String state;


	/**
	 * No-arg constructor.
	 */
	public TrafficKeyRouteArea() {
		super();
	}

	/**
	 * Construct a simple KeyRouteArea with the given marketId and marketName.
	 * 
	 * @param id
	 * @param name
	 */
	public TrafficKeyRouteArea(String id, String name) {
		super();
		setMarketId(id);
		setMarket(name);
	}

	/**
	 * Instantiates a new traffic key route area.
	 * 
	 * @param rs the rs
	 * 
	 * @throws SQLException the sQL exception
	 */
	public TrafficKeyRouteArea(ResultSet rs) throws SQLException {
		// Reads the ResultSet's current row, which the caller positions. A missing column throws
		// SQLException. primaryCityCoords is left null.
		super();
		setMarket(rs.getString("market_name"));
		setPrimaryCity(rs.getString("primary_city"));
		setState(rs.getString("state"));
		setMarketId(rs.getString("market_id"));
	}
	
	public String getMarket() {
		return market;
	}

	public void setMarket(String marketName) {
		this.market = marketName;
	}

	public String getPrimaryCity() {
		return primaryCity;
	}

	public void setPrimaryCity(String primaryCity) {
		this.primaryCity = primaryCity;
	}

	public LatLonPoint getPrimaryCityCoords() {
		return primaryCityCoords;
	}

	public void setPrimaryCityCoords(LatLonPoint primaryCityCoords) {
		this.primaryCityCoords = primaryCityCoords;
	}

	public String getMarketId() {
		return marketId;
	}

	public void setMarketId(String marketId) {
		this.marketId = marketId;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
	
	
	/**
	 * To array.
	 * 
	 * @param list the list
	 * 
	 * @return the traffic key route area[]
	 */
	public static TrafficKeyRouteArea[] toArray(Collection list) {
		// Null or empty input gives EMPTY_LIST rather than null. Elements other than
		// TrafficKeyRouteArea throw ArrayStoreException.
		if (list != null && list.size() > 0) {
			return (TrafficKeyRouteArea[]) list
						.toArray(new TrafficKeyRouteArea[list.size()]);
		}
		return EMPTY_LIST;		
	}
	
	/**
	 * To string.
	 * 
	 * @return the string
	 */
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("<keyRouteArea ");
		buffer.append("id=").append(getMarketId()).append(" ");
		buffer.append("market=").append(getMarket()).append(" ");
		buffer.append("primary=").append(getPrimaryCity()).append(" ");
		buffer.append("state=").append(getState()).append(" ");
		buffer.append("coords=").append(getPrimaryCityCoords()).append(" ");
		buffer.append(">");

		return buffer.toString();
	}
	
	/**
	 * To xml.
	 * 
	 * @return the string
	 */
	public String toXml() {
		final StringBuffer buffer = new StringBuffer();
		// Market and city go in CDATA, where null becomes empty; id and state are appended as they
		// are, so a null shows as "null". Coordinates are written only when set.
		buffer.append("<keyRouteArea id=\"").append(getMarketId()).append("\">");
		buffer.append("<market>").append(Utils.getCDATAString(getMarket())).append("</market>");
		buffer.append("<primaryCity>");
		buffer.append("<cityName>").append(Utils.getCDATAString(getPrimaryCity())).append("</cityName>");
		if (getPrimaryCityCoords() != null)
			buffer.append(getPrimaryCityCoords().toXml());
		buffer.append("</primaryCity>");
		buffer.append("<state>").append(getState()).append("</state>");
		buffer.append("</keyRouteArea>");
		return buffer.toString();

	}
	
}
