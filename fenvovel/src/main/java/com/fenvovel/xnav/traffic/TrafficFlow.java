package com.fenvovel.xnav.traffic;

import com.fenvovel.xnav.traffic.util.Utils;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * TrafficFlow represents a line of traffic data provided from traffic feed
 * server.
 */

public class TrafficFlow implements Serializable {

    /**
     * Changing this value makes flows serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -654309726768022819L;

    public static final TrafficFlow[] EMPTY_LIST = {};

    /** Traffic flow row id. */
    private String id;

    /** TrafficIds associated to this traffic flow. */
    private Set trafficIds = new LinkedHashSet();

    private int travelTime;
    private int freeFlowTime;
    private int averageSpeed;
    private int freeFlowSpeed;
    private float jamFactor;
    private float congestionTrend;
    private int length;
    
    private String location;
    
    private String direction;
 
    private String tmcId;

    private String metroId;
    
    private long reportTime;
    
    /** mapId set, kept in insertion order */
    private Set mapIds = new LinkedHashSet();
    
    public float getCongestionTrend() {
        return congestionTrend;
    }

    public void setCongestionTrend(float congestionTrend) {
        this.congestionTrend = congestionTrend;
    }

    /**
     * Returns the live set, not a copy; changes through it change this flow.
     */
    public Set getMapIdSet(){
        return mapIds;
    }
    
    /**
     * Keeps the given set itself, so addMapId and removeMapId also change the caller's set. With
     * null, those calls and getMapIds throw NullPointerException.
     */
    public void setMapIds( Set mapIds){
        this.mapIds = mapIds;
    }
    
    public boolean addTrafficId(String id) {
        return trafficIds.add(id);
    }

    public boolean addMapId(String m){
        return mapIds.add(m);
    }
    
    /**
     * Nothing happens when the id is absent.
     */
    public void removeTrafficId(String id){
        if ( trafficIds.contains(id))
            trafficIds.remove(id);
    }

    public void removeMapId(String m){
        if ( mapIds.contains(m))
            mapIds.remove(m);
    }
    
    /**
     * @return the averageSpeed
     */
    public int getAverageSpeed() {
        return averageSpeed;
    }

    /**
     * @param averageSpeed the averageSpeed to set
     */
    public void setAverageSpeed(int averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param hdTrafficId the id to set
     */
    public void setId(String hdTrafficId) {
        this.id = hdTrafficId;
    }

    /**
     * @return the travelTime
     */
    public int getTravelTime() {
        return travelTime;
    }

    /**
     * @param travelTime the travelTime to set
     */
    public void setTravelTime(int travelTime) {
        this.travelTime = travelTime;
    }

    /**
     * @return the location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param location the location to set
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @return the jamFactor
     */
    public float getJamFactor() {
        return jamFactor;
    }

    /**
     * @param jamFactor the jamFactor to set
     */
    public void setJamFactor(float jamFactor) {
        this.jamFactor = jamFactor;
    }

    /**
     * @return the length
     */
    public int getLength() {
        return length;
    }

    /**
     * @param length the length to set
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * @return the freeFlowSpeed
     */
    public int getFreeFlowSpeed() {
        return freeFlowSpeed;
    }

    /**
     * @param freeFlowSpeed the freeFlowSpeed to set
     */
    public void setFreeFlowSpeed(int freeFlowSpeed) {
        this.freeFlowSpeed = freeFlowSpeed;
    }

    /**
     * @return the freeFlowTime
     */
    public int getFreeFlowTime() {
        return freeFlowTime;
    }

    /**
     * @param freeFlowTime the freeFlowTime to set
     */
    public void setFreeFlowTime(int freeFlowTime) {
        this.freeFlowTime = freeFlowTime;
    }

    /**
     * @return the direction
     */
    public String getDirection() {
        return direction;
    }

    /**
     * @param direction the direction to set
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }
    
    /**
     * @return the tmcId
     */
    public String getTmcId() {
        return tmcId;
    }
    
    /**
     * @param tmcId the tmcId to set
     */
    public void setTmcId(String tmcId) {
        this.tmcId = tmcId;
    }
    
    /**
     * 
     * @return the trafficIds
     */
    public String[] getTrafficIds() {
        // Ids come out in insertion order; a non-String element makes toArray throw
        // ArrayStoreException.
        String[] ids = new String[trafficIds.size()];
        return (String[])trafficIds.toArray(ids);
    }    

    public String[] getMapIds() {
        String[] ids = new String[mapIds.size()];
        return (String[])mapIds.toArray(ids);
    }    
    
    /**
     * Delay is the difference between the free flow time and the current
     * travel time.
     * @return the delay
     */
    public int getDelay() {
        // Units are those of the two times. Example: travel time 300 and free flow time 240 give
        // 60; a trip faster than free flow gives a negative delay.
        return getTravelTime() - getFreeFlowTime();
    }

    /**
     * @return the metroId
     */
    public String getMetroId() {
        return metroId;
    }

    /**
     * @param metroId the metroId to set
     */
    public void setMetroId(String metroId) {
        this.metroId = metroId;
    }

    /**
     * Convert a Collection of TrafficFlows to an array of TrafficFlows. The
     * Collection is expected to contain TrafficFlows.
     * @param list a Collection of TrafficFlows
     * @return an array of TrafficFlows
     */
    public static TrafficFlow[] asArray(Collection list) {
        // Throws ArrayStoreException if the collection holds anything but TrafficFlow, and
        // NullPointerException for null.
        return (TrafficFlow[]) list.toArray(new TrafficFlow[list.size()]);
    }

    /**
     * @param o
     * @return true if the given Object is an flow with the same id and location.
     */
    public boolean equals(Object o) {
        // if not flow, return false;
        if (!(o instanceof TrafficFlow)) return false;
        TrafficFlow flow = (TrafficFlow)o;
        // Flows match on id and location, not on metroId as alerts do. This flow needs both set: a
        // null here throws NullPointerException, a null in the other flow gives false.
        return this.getId().equals(flow.getId()) && 
               this.getLocation().equals(flow.getLocation());
    }
    
    /**
     * @return the hash code for this flow, based on id and location
     */
    public int hashCode() {
        // Sums the same two fields as equals, so equal flows hash alike; id and location must not
        // change while the flow is in a hash set.
        return this.getId().hashCode() + this.getLocation().hashCode();
    }
    
    /**
     * reportTime, congestionTrend and mapIds are not part of this text.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Flow[").append(id).append("]=");
        sb.append("<metro=").append(metroId).append(">");
        sb.append("<loc=").append(location).append(">");
        sb.append("<dir=").append(direction).append(">");
        sb.append("<tmc=").append(tmcId).append(">");
        sb.append("<time=").append(travelTime).append(">");
        sb.append("<postedTime=").append(freeFlowTime).append(">");
        sb.append("<avgSpeed=").append(averageSpeed).append(">");
        sb.append("<postedSpeed=").append(freeFlowSpeed).append(">");
        sb.append("<jam=").append(jamFactor).append(">");
        sb.append("<len=").append(length).append(">");
        sb.append("<trafficIds=").append(trafficIds).append(">");
        return sb.toString();
    }
    
    /**
     * Only these fields are written. Strings pass through escapeXml, where null becomes the text
     * "null"; the traffic ids go out as the set's own text, such as "[a, b]".
     */
    public String toXml() {
        StringBuffer sb = new StringBuffer();
        sb.append("<flow id=\"" ).append(Utils.escapeXml(id)).append("\">");
        sb.append("<metro>").append(Utils.escapeXml(metroId)).append("</metro>");
        sb.append("<dir>").append(Utils.escapeXml(direction)).append("</dir>");
        sb.append("<tmcId>").append(Utils.escapeXml(tmcId)).append("</tmcId>");
        sb.append("<travelTime>").append(travelTime).append("</travelTime>");
        sb.append("<avgSpeed>").append(averageSpeed).append("</avgSpeed>");
        sb.append("<jamFactor>").append(jamFactor).append("</jamFactor>");
        sb.append("<trafficIds>").append(Utils.escapeXml(trafficIds)).append("</trafficIds>");
        sb.append("</flow>");
        return sb.toString();
    
    }
    /**
     * @return the reportTime
     */
    public long getReportTime() {
        return reportTime;
    }

    /**
     * @param reportTime the reportTime to set
     */
    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }
    
}
