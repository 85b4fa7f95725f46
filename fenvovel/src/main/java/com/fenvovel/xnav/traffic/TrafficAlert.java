package com.fenvovel.xnav.traffic;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * A generic object to hold real time data feed from 
 * third party that has updates to previous feeds and/or traffic information.
 */
public class TrafficAlert implements Serializable {

    /**
     * Changing this value makes alerts serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 2742498696950068989L;
    
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the live set, not a copy: adding or removing through it changes this alert's map
     * ids.
     */
    public LinkedHashSet getMapIdHashSet() {
        return mapIds;
    }

    /**
     * Keeps the given set itself, so later addMapId calls also change the caller's set. With null,
     * addMapId and getMapIds throw NullPointerException.
     */
    public void setMapIds(LinkedHashSet mapIds) {
        this.mapIds = mapIds;
    }

    /** Description of ALL lanes are blocked in the alert */
    public static final int ALL_LANES_BLOCKED = 99999;

    /**
     * Shared zero-length array; having no elements, it cannot be changed by callers.
     */
    public static final TrafficAlert[] EMPTY_LIST = {};
    
    private String id;
    private LinkedHashSet trafficIds = new LinkedHashSet();

    private String type;

    private int severity;

    private int latitude;

    private int longitude;
    
    /** Alert LocationName is a road name that is related to the alert */
    private String locationName;

    private int numLanesClosed;

    private long startTime;

    private String description;

    private String longDescription;

    private String metroId;

    private String tmcId;
    
    private long reportTime;
    
    private String crossStreet;
    
    /** mapId hash set, kept in insertion order */
    private LinkedHashSet mapIds = new LinkedHashSet();

    private long endTime;
    
    public TrafficAlert() {}

    public TrafficAlert(String id) { this.id = id; }
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNumLanesClosed() {
        return numLanesClosed;
    }

    public void setNumLanesClosed(int numLanesClosed) {
        this.numLanesClosed = numLanesClosed;
    }

    public int getLatitude() {
        return latitude;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public int getSeverity() {
        return severity;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Returns false and keeps one copy when the id is already present; ids keep the order they
     * were first added.
     */
    public boolean addTrafficId(String trafficId) {
        return trafficIds.add(trafficId);
    }

    public boolean addMapId(String m) {
        return mapIds.add(m);
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the longitude
     */
    public int getLongitude() {
        return longitude;
    }
    
    /**
     * @param longitude the longitude to set
     */
    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }
    
    /**
     * @return the locationName
     */
    public String getLocationName() {
        return locationName;
    }
    
    /**
     * @param locationName the locationName to set
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }
    
    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * @return the longDescription
     */
    public String getLongDescription() {
        return longDescription;
    }
    
    /**
     * @param longDescription the longDescription to set
     */
    public void setLongDescription(String longDescription) {
        // Texts over 2500 characters keep only their first 2500, so a 3000-character text loses
        // its last 500; null is stored as null.
        if (longDescription != null && longDescription.length() > 2500) {
            longDescription = longDescription.substring( 0, 2500);
        }
        this.longDescription = longDescription;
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
     * Return all traffic ids associated to this alerts.
     * @return the traffic ids
     */
    public String[] getTrafficIds() {
        // Ids come out in insertion order. Any non-String element in the raw set makes toArray
        // throw ArrayStoreException.
        String[] array = new String[trafficIds.size()];
        return (String[])trafficIds.toArray(array);
    }
    
    /**
     * Return all map ids associated to this alerts
     * @return the map ids
     */
    public String[] getMapIds() {
        String[] array = new String[mapIds.size()];
        return (String[])mapIds.toArray(array);
    }
    
    /**
     * Convert a List of TrafficAlerts to an array of TrafficAlerts. The
     * List is expected to contain TrafficAlerts.
     * @param list a List of TrafficAlert
     * @return an array of TrafficAlert
     */
    public static TrafficAlert[] asArray(List list) {
        // Throws ArrayStoreException if the list holds anything but TrafficAlert, and
        // NullPointerException for a null list.
        return (TrafficAlert[]) list.toArray(new TrafficAlert[list.size()]);
    }

    /**
     * @param o
     * @return true if the given Object is an alert with the same id and metro.
     */
    public boolean equals(Object o) {
        // if not alert, return false;
        if (!(o instanceof TrafficAlert)) return false;
        TrafficAlert alert = (TrafficAlert)o;
        // Alerts match on id and metroId alone; other fields may differ. This alert needs both
        // set: a null here throws NullPointerException, a null in the other alert gives false.
        return this.getId().equals(alert.getId()) && 
               this.getMetroId().equals(alert.getMetroId());            
    }
    
    /**
     * @return the hashCode for this TrafficAlert
     */
    public int hashCode() {
        // Sums the same two fields as equals, so equal alerts hash alike. Changing id or metroId
        // while the alert sits in a hash set makes it unfindable there.
        return this.getId().hashCode() + this.getMetroId().hashCode();
    }
    
    /**
     * Returns a String describing this TrafficAlert.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // endTime, crossStreet and mapIds are not part of this text.
        sb.append("Alert[").append(id).append("]=");
        sb.append("<metro=").append(this.getMetroId()).append(">");
        sb.append("<tmc=").append(this.getTmcId()).append(">");
        sb.append("<loc=").append(this.getLocationName()).append(">");
        sb.append("<sev=").append(this.getSeverity()).append(">");
        sb.append("<lanes=").append(this.getNumLanesClosed()).append(">");
        sb.append("<start=").append(this.getStartTime()).append(">");
        sb.append("<type=").append(this.getType()).append(">");
        sb.append("<desc=").append(this.getDescription()).append(">");
        sb.append("<long=").append(this.getLongDescription()).append(">");
        sb.append("<pos=").append("[").append(this.getLatitude());
        sb.append(",").append(this.getLongitude()).append("]").append(">");
        sb.append("<trafficIds=").append(trafficIds);
        sb.append("<reportTime=").append(getReportTime()).append(">");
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

    /**
     * @return the crossStreet
     */
    public String getCrossStreet() {
        return crossStreet;
    }

    /**
     * @param crossStreet the crossStreet to set
     */
    public void setCrossStreet(String crossStreet) {
        this.crossStreet = crossStreet;
    }
}
