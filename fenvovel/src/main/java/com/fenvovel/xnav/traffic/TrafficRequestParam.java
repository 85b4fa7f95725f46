/*
 * Holds the inputs of one traffic request as a mutable bean: a header, a bounding box, a city or
 * zip code with a radius, paging values, cell tower data, a route with its edge ids, lengths,
 * start segment index and TMC ids, a key route id and a simulated-data flag. Every setter stores
 * its argument as given and every getter returns the field, with no checks or copies, so unset
 * values stay null, zero or false. Because the class is serialized as a whole, each object it
 * holds must also be serializable.
 */
package com.fenvovel.xnav.traffic;

import com.fenvovel.xnav.datatype.traffic.CellTowerInfo;
import com.fenvovel.xnav.traffic.route.Route;

import java.io.Serializable;

/**
 * The Class TrafficRequestParam. Encapsulate information passed to traffic request.
 */
public class TrafficRequestParam implements Serializable {

	private static final long serialVersionUID = 4788311978307090821L;
	
	/**
	 * Starts as a new Header, so getHeader returns non-null unless setHeader is passed null.
	 */
	private Header header = new Header();
	
	private String status;
	private int queryDistance;
	
	/**
	 * Returns the array held in the field, so a caller who changes an element also changes this
	 * request.
	 */
	public int[] getLengths() {
		return lengths;
	}
	public void setLengths(int[] lengths) {
		this.lengths = lengths;
	}
	public String[] getEdgeIds() {
		return edgeIds;
	}
	public void setEdgeIds(String[] edgeIds) {
		this.edgeIds = edgeIds;
	}


	private BoundingBox box;
	/**
	 * Defaults to false, so a request asks for simulated data only after
	 * setBUseSimulatedData(true).
	 */
	private boolean bUseSimulatedData = false;
	/**
	 * Gets the status.
	 * 
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * Sets the status.
	 * 
	 * @param status the new status
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	public BoundingBox getBox() {
		return box;
	}
	public void setBox(BoundingBox box) {
		this.box = box;
	}

	private String city;
	
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
	
	private int itemsPerPage;
	private int pageNum;
	
	public int getItemsPerPage() {
		return itemsPerPage;
	}

	public void setItemsPerPage(int itemsPerPage) {
		this.itemsPerPage = itemsPerPage;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	
	private int radiusInMiles;
	private CellTowerInfo[] cellTowerInfo;
	private String zipCode;
	
	public int getRadiusInMiles() {
		return radiusInMiles;
	}

	public CellTowerInfo[] getCellTowerInfo()
	{
		return cellTowerInfo;
	}

	public void setCellTowerInfo(CellTowerInfo[] cellTowerInfo)
	{
		this.cellTowerInfo = cellTowerInfo;
	}

	public void setRadiusInMiles(int radiusInMiles) {
		this.radiusInMiles = radiusInMiles;
	}
	
	/**
	 * Gets the zip code.
	 * 
	 * @return the zip code
	 */
	public String getZipCode() {
		return zipCode;
	}
	
	/**
	 * Sets the zip code.
	 * 
	 * @param zipCode the new zip code
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
	
	
	private Route route;
	private String[] edgeIds;
	private int[] lengths;
	/**
	 * Defaults to 0 until setStartSegmentIdx is called.
	 */
	private int startSegmentIdx;
	private String[] tmcIds;
	
	/**
	 * Defaults to 0 until setKeyRouteId is called.
	 */
	private long keyRouteId;

	public Route getRoute() {
		return route;
	}
	public void setRoute(Route route) {
		this.route = route;
	}
	public int getQueryDistance() {
		return queryDistance;
	}
	public void setQueryDistance(int queryDistance) {
		this.queryDistance = queryDistance;
	}
	
	public int getStartSegmentIdx() {
		return startSegmentIdx;
	}
	public void setStartSegmentIdx(int positionInRoute) {
		this.startSegmentIdx = positionInRoute;
	}
	public String[] getTmcIds() {
		return tmcIds;
	}
	public void setTmcIds(String[] tmcIds) {
		this.tmcIds = tmcIds;
	}
	
	/**
	 * To string.
	 * 
	 * @return the string
	 */
	public String toString() {
		// Reports only the sizes of edgeIds and lengths, using 0 for a null array; three edge ids
		// and no lengths give "<edgeIds>3</edgeIds><lengths>0</lengths>". No other field is
		// printed.
		StringBuffer sb = new StringBuffer();
		sb.append("<edgeIds>");
		if (edgeIds != null) {
			sb.append(edgeIds.length);
		} else {
			sb.append("0");
		}
		sb.append("</edgeIds>");
		
		sb.append("<lengths>");
		if (lengths != null) {
			sb.append(lengths.length);
		} else {
			sb.append("0");
		}
		sb.append("</lengths>");

		return sb.toString();
	}
	public boolean isBUseSimulatedData() {
		return bUseSimulatedData;
	}
	public void setBUseSimulatedData(boolean useSimulatedData) {
		bUseSimulatedData = useSimulatedData;
	}
	public long getKeyRouteId() {
		return keyRouteId;
	}
	public void setKeyRouteId(long keyRouteId) {
		this.keyRouteId = keyRouteId;
	}
	public Header getHeader() {
		return header;
	}
	public void setHeader(Header header) {
		this.header = header;
	}
	
}
