package com.fenvovel.xnav.traffic;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;

/**
 * Traffic status report holding travel time, delay, segments, alerts, flows
 * and key route data.
 * 
 */
public class TrafficStatus implements Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 3783943240716864717L;

	/** The total travel time. */
	private int totalTravelTime;
	
	/** The total delay. */
	private int totalDelay;
	
	/** the length. */
	private int length;
	
	/** The num incidents. */
	private int numIncidents;
	
	/** The direction. */
	private String direction;
	
	/** The timestamp. */
	private long timestamp;
	
	/** The segments. */
	private LinkedList segments = new LinkedList();
	
	/** The alerts. */
	private LinkedList alerts = new LinkedList();
	
	/** The flows. */
	private LinkedList flows = new LinkedList();
	
	/** The key route summaries. */
	private TrafficKeyRouteSummary[] keyRouteSummarys;

	/** The key route areas. */
	private TrafficKeyRouteArea[] keyRouteAreas;
	
	/** The status code. */
	private int status;

	/**
	 * Get the traffic alerts.
	 * 
	 * @return the traffic alerts
	 */
	public TrafficAlert[] getTrafficAlerts() {
		// The array is sized to the list, so toArray fills and returns it. The list is raw, so an
		// element of another type raises ArrayStoreException, and a null list set through
		// setAlerts raises NullPointerException.
		TrafficAlert[] a = new TrafficAlert[alerts.size()];
		return (TrafficAlert[]) alerts.toArray(a);
	}

	/**
	 * Gets the traffic flows.
	 * 
	 * @return the traffic flows
	 */
	public TrafficFlow[] getTrafficFlows() {
		TrafficFlow[] a = new TrafficFlow[flows.size()];
		return (TrafficFlow[]) flows.toArray(a);
	}

	/**
	 * Get the segments.
	 * 
	 * @return the segments
	 */
	public Segment[] getSegmentsAry() {
		Segment[] s = new Segment[segments.size()];
		return (Segment[]) segments.toArray(s);
	}

	/**
	 * Add traffic alert.
	 * 
	 * @param alert the alert
	 */
	public void addAlert(TrafficAlert alert) {
		alerts.add(alert);
	}

	/**
	 * Adds the flow.
	 * 
	 * @param flow the flow
	 */
	public void addFlow(TrafficFlow flow) {
		flows.add(flow);
	}

	/**
	 * Add segment.
	 * 
	 * @param segment the segment
	 */
	public void addSegment(Segment segment) {
		segments.add(segment);
	}

	/**
	 * Gets the alerts.
	 * 
	 * @return the alerts
	 */
	public LinkedList getAlerts() {
		// Returns the live list, so changes made through it show in getTrafficAlerts.
		return alerts;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("SegmentedTrafficReport=");
		buffer.append("<time=").append(getTotalTravelTime()).append(">");
		buffer.append("<delay=").append(getTotalDelay()).append(">");
		buffer.append("<length=").append(getLength()).append(">");
		// This prints numIncidents, which is set on its own and need not match the number of
		// alerts held.
		buffer.append("<alerts=").append(getNumIncidents()).append(">");
		// timestamp is milliseconds since the epoch, so 0 prints as the epoch.
		buffer.append("<timestamp=").append(new Date(timestamp)).append(">");
		return buffer.toString();
	}

	/**
	 * Sets the traffic alerts.
	 * 
	 * @param alerts the new alerts
	 */
	public void setAlerts(LinkedList alerts) {
		// The list is kept as given, not copied, and null makes getTrafficAlerts throw.
		this.alerts = alerts;
	}

	/**
	 * Gets the direction.
	 * 
	 * @return the direction
	 */
	public String getDirection() {
		return direction;
	}

	/**
	 * Sets the direction.
	 * 
	 * @param direction the new direction
	 */
	public void setDirection(String direction) {
		this.direction = direction;
	}

	/**
	 * Gets the flows.
	 * 
	 * @return the flows
	 */
	public LinkedList getFlows() {
		return flows;
	}

	/**
	 * Sets the flows.
	 * 
	 * @param flows the new flows
	 */
	public void setFlows(LinkedList flows) {
		this.flows = flows;
	}

	/**
	 * Gets the length.
	 * 
	 * @return the length
	 */
	public int getLength() {
		return length;
	}

	/**
	 * Sets the length.
	 * 
	 * @param length the new length
	 */
	public void setLength(int length) {
		this.length = length;
	}

	/**
	 * Gets the num incidents.
	 * 
	 * @return the num incidents
	 */
	public int getNumIncidents() {
		return numIncidents;
	}

	/**
	 * Sets the num incidents.
	 * 
	 * @param numIncidents the new num incidents
	 */
	public void setNumIncidents(int numIncidents) {
		this.numIncidents = numIncidents;
	}

	/**
	 * Gets the segments.
	 * 
	 * @return the segments
	 */
	public LinkedList getSegments() {
		return segments;
	}

	/**
	 * Sets the segments.
	 * 
	 * @param segments the new segments
	 */
	public void setSegments(LinkedList segments) {
		this.segments = segments;
	}

	/**
	 * Gets the timestamp.
	 * 
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Sets the timestamp.
	 * 
	 * @param timestamp the new timestamp
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Gets the total delay.
	 * 
	 * @return the total delay
	 */
	public int getTotalDelay() {
		return totalDelay;
	}

	/**
	 * Sets the total delay.
	 * 
	 * @param totalDelay the new total delay
	 */
	public void setTotalDelay(int totalDelay) {
		this.totalDelay = totalDelay;
	}

	/**
	 * Gets the total travel time.
	 * 
	 * @return the total travel time
	 */
	public int getTotalTravelTime() {
		return totalTravelTime;
	}

	/**
	 * Sets the total travel time.
	 * 
	 * @param totalTravelTime the new total travel time
	 */
	public void setTotalTravelTime(int totalTravelTime) {
		this.totalTravelTime = totalTravelTime;
	}

	/**
	 * Gets the key route summaries.
	 * 
	 * @return the key route summaries
	 */
	public TrafficKeyRouteSummary[] getKeyRouteSummarys() {
		// Null until setKeyRouteSummarys is called.
		return keyRouteSummarys;
	}

	
	/**
	 * Gets the single summary.
	 * 
	 * @return the key route summary
	 */
	public TrafficKeyRouteSummary getKeyRouteSummary() {
		
		// Only exactly one summary yields a result, and none, several or a null array all give
		// null.
		if (keyRouteSummarys != null && keyRouteSummarys.length == 1) {
			return keyRouteSummarys[0] ;
		} else {
			return null;
		}
	}

	/**
	 * Sets the key route summaries.
	 * 
	 * @param keyRouteSummarys the new key route summaries
	 */
	public void setKeyRouteSummarys(TrafficKeyRouteSummary[] keyRouteSummarys) {
		this.keyRouteSummarys = keyRouteSummarys;
	}
	
	/**
	 * Gets the key route areas.
	 * 
	 * @return the key route areas
	 */
	public TrafficKeyRouteArea[] getKeyRouteAreas() {
		return keyRouteAreas;
	}

	/**
	 * Sets the key route areas.
	 * 
	 * @param keyRouteAreas the new key route areas
	 */
	public void setKeyRouteAreas(TrafficKeyRouteArea[] keyRouteAreas) {
		this.keyRouteAreas = keyRouteAreas;
	}


	/**
	 * Gets the status code.
	 * 
	 * @return the status code
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * Sets the status code.
	 * 
	 * @param status the status
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * Gets the text for the status code.
	 * 
	 * @return the status text
	 */
	public String getStatusString() {
		// Error resolves to the class in this package, which shadows java.lang.Error. Status 0 is
		// looked up when no status was set.
		return Error.get(status);
	}
}
