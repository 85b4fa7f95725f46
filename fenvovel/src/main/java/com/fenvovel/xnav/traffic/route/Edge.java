/*
 * Describes one road edge by its length and identifiers, keeping a combined traffic id of the form
 * tmcId:mapId alongside the two parts, and renders itself as text or XML.
 */
package com.fenvovel.xnav.traffic.route;

import java.io.Serializable;

public class Edge
implements Serializable {

	private static final long serialVersionUID = 758660728400656202L;

	private int length;

	private String tmcId;

	private String mapId;

	private String trafficId;

	private int speedLimit;

	/**
	 * Builds the traffic id from the parts and writes a null tmcId as empty, so (null, "M7", 40)
	 * gives ":M7".
	 */
	public Edge(String tmcId, String mapId, int length) {
		this.tmcId = tmcId;

		this.mapId = mapId;

		this.length = length;

		StringBuffer sb = new StringBuffer();

		sb.append(tmcId == null ? "" : tmcId).append(":").append(mapId);

		this.trafficId = sb.toString();
	}

	/**
	 * Splits at the first colon: "T12:M7" gives tmcId "T12" and mapId "M7", and "A:B:C" gives
	 * mapId "B:C". Without a colon after the first character, as in ":M7", all three ids stay null
	 * and only the length is kept.
	 */
	public Edge(String trafficId, int length) {
	    if (trafficId != null) {
        	int pos = trafficId.indexOf(':');
        	if (pos > 0) {
        		this.tmcId = trafficId.substring(0, pos);
        		this.mapId = trafficId.substring(pos+1);
        		this.trafficId = trafficId;
        	}
	    }
		this.length = length;
	}

	public Edge() {
		
	}

	/**
	 * Blank text and the literal "null" in any letter case count as no TMC id.
	 */
	public boolean isTmcIdAvailable() {
		String t = getTmcId();
		return (t != null && (t.trim().length() > 0) && !t.trim().equalsIgnoreCase("null"));
	}

	public int getLength() {
		return this.length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public String getMapId() {
		return this.mapId;
	}

	public void setMapId(String mapId) {
		this.mapId = mapId;
	}

	public String getTmcId() {
		return this.tmcId;
	}

	public void setTmcId(String tmcId) {
		this.tmcId = tmcId;
	}

	/**
	 * Without a stored id it joins the parts on each call, and null parts appear as "null", so a
	 * default Edge gives "null:null".
	 */
	public String getTrafficId() {
		if (this.trafficId != null)
			return this.trafficId;
		StringBuffer sb = new StringBuffer();
		sb.append(getTmcId()).append(":").append(getMapId());
		return sb.toString();
	}

	public void setTrafficId(String trafficId) {
		this.trafficId = trafficId;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("Edge=");
		sb.append("<isTmc=").append(isTmcIdAvailable()).append(">");
		sb.append("<tmcId=").append(getTmcId()).append(">");
		sb.append("<length=").append(getLength()).append(">");
		sb.append("<mapId=").append(getMapId()).append(">");
		sb.append("<trafficId=").append(getTrafficId()).append(">");
		return sb.toString();
	}

	public String toXml() {
		StringBuffer sb = new StringBuffer();
		sb.append("<edge>");
		sb.append("<length>").append(getLength()).append("</length>");
		sb.append("<mapId>").append(getMapId()).append("</mapId>");
		sb.append("<tmcId>").append(getTmcId() == null ? "" : getTmcId()).append("</tmcId>");
		sb.append("<trafficId>").append(getTrafficId()).append("</trafficId>");
		sb.append("</edge>");
		return sb.toString();
	}
    
    public static void main(String[] args) {
        System.out.println(':');
    }
}
