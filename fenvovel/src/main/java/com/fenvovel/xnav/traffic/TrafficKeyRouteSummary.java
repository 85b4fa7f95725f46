package com.fenvovel.xnav.traffic;

import com.fenvovel.xnav.traffic.util.Utils;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.StringTokenizer;

/**
 * Represents a Traffic Summary route.
 */
public class TrafficKeyRouteSummary implements Serializable {
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2483385626775410315L;

	
	/** The area. */
	private TrafficKeyRouteArea area;	
	
	/** The route id. */
	private long routeId;
	
	/** The name. */
	private String name;
	
	/** The starting point. */
	private LatLonPoint startingPoint;
	
	/** The ending point. */
	private LatLonPoint endingPoint;
	
	/** The bounding box. */
	private BoundingBox boundingBox;
	
	/** The speed. */
	private int speed;
	
	/** The length. */
	private int length;
	
	/** The travel time. */
	private int travelTime;
	
	/** The delta. */
	private int delta;
	
	/** The vendor name. */
	private String vendorName;
	
	/** The vendor route id. */
	private String vendorRouteId;
	
	/** The last updated. */
	private long lastUpdated;
	
	/** The tmc ids. */
	private Collection tmcIds = new LinkedHashSet();


	/**
	 * No-arg constructor.
	 */
	public TrafficKeyRouteSummary() {
		super();
	}
		
	/**
	 * Instantiates a new traffic key route summary.
	 * 
	 * @param rs the rs
	 * 
	 * @throws SQLException the sQL exception
	 */
	public TrafficKeyRouteSummary(ResultSet rs) throws SQLException {
		super();
		// Reads the current row by column name, so every column read below must be in the query,
		// or SQLException is raised. Delta is not read and stays 0.
		setRouteId(rs.getLong("id"));
		setName(rs.getString("name"));
		setTravelTime(rs.getInt("current_travel_time"));
		setLength(rs.getInt("length"));

		setStartingPoint(new LatLonPoint(rs.getInt("start_latitude"), rs
					.getInt("start_longitude")));
		setEndingPoint(new LatLonPoint(rs.getInt("end_latitude"), rs
					.getInt("end_longitude")));
		setBoundingBox(new BoundingBox(
					new LatLonPoint(rs.getInt("low_lat"), rs
								.getInt("low_lon")),
					new LatLonPoint(rs.getInt("high_lat"), rs
								.getInt("high_lon"))));
		// The area is built from the same row, so the query must also carry the columns
		// TrafficKeyRouteArea reads.
		setArea(new TrafficKeyRouteArea(rs));
		setVendorName(rs.getString("vendor_name"));
		setVendorRouteId(rs.getString("vendor_route_id"));
		// update_time must not be SQL NULL, since getTimestamp then returns null and getTime
		// throws NullPointerException.
		setLastUpdated(rs.getTimestamp("update_time").getTime());

		// Empty tokens are skipped and repeats collapse in the set, so "a,,b,a" yields the ids a
		// and b.
		StringTokenizer st = new StringTokenizer(rs.getString("tmc_ids"),
					",");
		while (st.hasMoreTokens())
			addTmcId(st.nextToken());

		// Order matters: initLength needs the start and end points set above, and initSpeed needs
		// the final length.
		initLength();
		initSpeed();
	}

	/**
	 * Inits the length if it was not part of the query.
	 */
	protected void initLength() {
		// A length of 0 is taken to mean the column was absent, and is replaced by the distance
		// between the starting and ending points, so both must be non-null here.
		if (getLength() == 0)
			setLength(Utils.getDistance(
						getStartingPoint().getLatitude(),
						getStartingPoint().getLongitude(),
						getEndingPoint().getLatitude(),
						getEndingPoint().getLongitude()));
	}

	/**
	 * Inits the speed.
	 */
	protected void initSpeed() {
		// Speed is always recomputed from the current length and travel time, overwriting any
		// value set earlier.
		setSpeed(Utils.getSpeed(getLength(), getTravelTime()));
	}
		
	public TrafficKeyRouteArea getArea() {
		return area;
	}

	public void setArea(TrafficKeyRouteArea area) {
		this.area = area;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getSpeed() {
		return speed;
	}

	public void setSpeed(int speed) {
		this.speed = speed;
	}

	public int getTravelTime() {
		return travelTime;
	}

	public void setTravelTime(int travelTime) {
		this.travelTime = travelTime;
	}

	/**
	 * Returns the list of TMC ids.
	 * 
	 * @return the tmc ids
	 */
	public String[] getTmcIds() {
		return Utils.asStringArray(tmcIds);
	}
	
	/**
	 * Returns the name of the route.
	 * @return
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Sets the name of the route.
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * Returns the routeId of the route.
	 * @return
	 */
	public long getRouteId() {
		return routeId;
	}
	
	/**
	 * Sets the route routeId.
	 * @param code
	 */
	public void setRouteId(long code) {
		this.routeId = code;
	}
		
	/**
	 * Adds a new tmcId to the list of ids.
	 * @param tmcId
	 */
	public void addTmcId(String tmcId) {
		tmcIds.add(tmcId);
	}
	
	/**
	 * Adds a new list of tmcIds to the list of ids.
	 * @param tmcIds
	 */
	public void addTmcIds(String[] tmcIds) {
		// A null array adds nothing, and ids already held are not added again.
		for (int i = 0; tmcIds != null && i < tmcIds.length; i++)
			this.tmcIds.add(tmcIds[i]);
	}
	
	public LatLonPoint getEndingPoint() {
		return endingPoint;
	}

	public void setEndingPoint(LatLonPoint endingPoint) {
		this.endingPoint = endingPoint;
	}

	public LatLonPoint getStartingPoint() {
		return startingPoint;
	}

	public void setStartingPoint(LatLonPoint startingPoint) {
		this.startingPoint = startingPoint;
	}	

	public String getVendorRouteId() {
		return vendorRouteId;
	}

	public void setVendorRouteId(String vendorRouteId) {
		this.vendorRouteId = vendorRouteId;
	}

	public long getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(long lastUpdated) {
		this.lastUpdated = lastUpdated;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}
			
	public int getDelta() {
		return delta;
	}

	public void setDelta(int delta) {
		this.delta = delta;
	}

	public int getNormalSpeed() {
		// Normal speed is speed minus delta, e.g. speed 40 with delta -15 gives 55. Delta is 0
		// unless setDelta is called, and then the result equals speed.
		return getSpeed()-getDelta();
	}
	
	public BoundingBox getBoundingBox() {
		return boundingBox;
	}

	public void setBoundingBox(BoundingBox boundingBox) {
		this.boundingBox = boundingBox;
	}

	/**
	 * To array.
	 * 
	 * @param list the list
	 * 
	 * @return the traffic key route summary[]
	 */
	public static TrafficKeyRouteSummary[] toArray(Collection list) {
		// Null or empty input gives a zero-length array, never null. An element that is not a
		// TrafficKeyRouteSummary raises ArrayStoreException.
		if (list != null && list.size() > 0) {
			return (TrafficKeyRouteSummary[]) list
				.toArray(new TrafficKeyRouteSummary[list.size()]);
		}
		return new TrafficKeyRouteSummary[0];		
	}
	
	/**
	 * To string.
	 * 
	 * @return the string
	 */
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("<KeyRoute ");
		buffer.append("id=").append(getRouteId()).append(" ");
		buffer.append("speed=").append(getSpeed()).append(" ");
		buffer.append("name=").append(getName()).append(" ");
		buffer.append("length=").append(getLength()).append(" ");
		buffer.append("time=").append(getTravelTime()).append(" ");
		buffer.append("bBox=").append(getBoundingBox()).append(" ");
		buffer.append("area=").append(getArea()).append(" ");
		buffer.append("start=").append(getStartingPoint()).append(" ");
		buffer.append("end=").append(getEndingPoint()).append(" ");
		// lastUpdated is in milliseconds since the epoch, so 0 prints as the epoch.
		buffer.append("updated=").append(new Date(getLastUpdated())).append(" ");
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

		buffer.append("<keyRouteSummary id=\"").append(getRouteId()).append("\">");
		buffer.append("<name>").append(Utils.getCDATAString(getName())).append("</name>");

		buffer.append("<length>").append(getLength()).append("</length>");
		buffer.append("<travelTime>").append(getTravelTime()).append("</travelTime>");
		buffer.append("<speed>").append(getSpeed()).append("</speed>");
		buffer.append("<delta>").append(getDelta()).append("</delta>");
		// Area, starting point and ending point must be non-null here, and only the bounding box
		// is optional. The no-arg constructor leaves all of them null.
		buffer.append(getArea().toXml());
		
		buffer.append("<tmcIds>");
		for (Iterator iter = tmcIds.iterator(); iter.hasNext(); ) {
			buffer.append("<id>").append(iter.next()).append("</id>");
		}
		buffer.append("</tmcIds>");
		
		buffer.append("<start>").append(getStartingPoint().toXml()).append("</start>");
		buffer.append("<end>").append(getEndingPoint().toXml()).append("</end>");

		if(getBoundingBox() != null) {
			buffer.append(getBoundingBox().toXml());
		}

		
		// Written as raw milliseconds, unlike toString, which formats it as a date.
		buffer.append("<lastUpdated>").append(getLastUpdated()).append("</lastUpdated>");
		buffer.append("</keyRouteSummary>");

		return buffer.toString();
	}
}
