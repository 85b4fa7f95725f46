/*
 * Aggregates traffic flows into one reporting segment. The TrafficFlow constructor seeds every
 * metric from a first flow, and merge folds in further flows: it sums delay, travel time and
 * length, weights jam factor, average speed and posted speed by length, tracks the lowest speed
 * and earliest report time, and appends traffic and TMC ids. Alerts and map ids are attached
 * separately through their add methods. The List getters hand out the live lists, while the array
 * getters return copies.
 */
package com.fenvovel.xnav.traffic;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

/**
 * Traffic reporting information
 * 
 * <ul>
 * <li>name name of the location</li>
 * <li>jamFactor </li>
 * <li>delay</li>
 * <li>congestionTrend</li>
 * <li>averageSpeed</li>
 * </ul>
 */
public class Segment implements Serializable {

    private static final long serialVersionUID = 1509804340077568375L;
    
    private String name;

    private float jamFactor;

    private int delay;
    
    private float congestionTrend;
    
    private int travelTime;
    
    private int averageSpeed;

    private int slowestSpeed;
    
    private int postedSpeed;
    
    private int length;
    
    private int freeFlowSpeed;
    
    /**
     * Holds the TrafficAlert objects added through addAlert; getAlerts copies them into an array.
     */
    private List alerts = new LinkedList();
    
    private List trafficIds = new LinkedList();
    
    private List tmcIds = new LinkedList();
    
    private List mapIds = new LinkedList();
    
    private long reportTime;
    
    public float getCongestionTrend() {
        return congestionTrend;
    }
    public void setCongestionTrend(float congestionTrend) {
        this.congestionTrend = congestionTrend;
    }
    public int getFreeFlowSpeed() {
        return freeFlowSpeed;
    }
    public void setFreeFlowSpeed(int freeFlowSpeed) {
        this.freeFlowSpeed = freeFlowSpeed;
    }
    /**
     * Returns the live list, so changes made by the caller show up in this segment.
     */
    public List getMapIdList() {
        return mapIds;
    }
    
    /**
     * Copies the ids into a new array sized to the list, so the caller can change the array
     * without touching the segment.
     */
    public String[] getMapIds() {
        String[] array = new String[mapIds.size()];
        return (String[])mapIds.toArray(array);
    }
    
    public void setMapIds(List mapIds) {
        this.mapIds = mapIds;
    }
    
    public void addMapId(String mapId) {
        mapIds.add(mapId);
    }
    
    /**
     * Slowest speed starts at the flow's average speed, so merge can only lower it. Posted speed
     * takes the flow's free-flow speed, and a null TMC id is skipped by addTmcId.
     */
    public Segment(TrafficFlow flow) {
        setName(flow.getLocation());
        setLength(flow.getLength());
        setJamFactor(flow.getJamFactor());
        setDelay(flow.getDelay());
        setTravelTime(flow.getTravelTime());
        setAverageSpeed(flow.getAverageSpeed());
        setSlowestSpeed(flow.getAverageSpeed());
        setPostedSpeed( flow.getFreeFlowSpeed() );
        addTrafficIds(flow.getTrafficIds());
        addTmcId(flow.getTmcId());
        setReportTime(flow.getReportTime());
    }

    public Segment() {}    

    public TrafficAlert[] getAlerts() {
        TrafficAlert[] array = new TrafficAlert[alerts.size()];
        return (TrafficAlert[])alerts.toArray(array);
    }
    
    public void addAlert(TrafficAlert alert) {
        alerts.add(alert);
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
     * @return the delay
     */
    public int getDelay() {
        return delay;
    }

    /**
     * @param delay the delay to set
     */
    public void setDelay(int delay) {
        this.delay = delay;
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
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the slowestSpeed
     */
    public int getSlowestSpeed() {
        return slowestSpeed;
    }

    /**
     * @param slowestSpeed the slowestSpeed to set
     */
    public void setSlowestSpeed(int slowestSpeed) {
        this.slowestSpeed = slowestSpeed;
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
     * Appends without checking for duplicates, so an id seen in two merged flows appears twice.
     */
    public void addTrafficIds( List list) {
        trafficIds.addAll(list);
    }
    
    public void addTrafficIds( String[] ids) {
        addTrafficIds( Arrays.asList(ids));
    }

    public void addTrafficId( String id ) {
        trafficIds.add(id);
    }

    public void addTmcId(String id) {
        if ( id != null ) {
            tmcIds.add(id);
        }
    }

    public List getTmcIdList() {
        return tmcIds;
    }

    public String[] getTmcIds() {
        String[] array = new String[tmcIds.size()];
        return (String[])tmcIds.toArray(array);
    }


    public List getTrafficIdList() {
        return trafficIds;
    }
    
    public String[] getTrafficIds() {
        String[] array = new String[trafficIds.size()];
        return (String[])trafficIds.toArray(array);
    }
    
    /**
     * Uses List.contains, which compares with equals and scans the list linearly.
     */
    public boolean containsTrafficId(String id) {
        return trafficIds.contains(id);
    }
    
    /**
     * Joins name and jam factor with an underscore. For example, name Main with jam factor 2.5
     * gives Main_2.5.
     */
    public String getDistinctName() {
        StringBuffer sb = new StringBuffer();
        sb.append(getName()).append("_").append(getJamFactor());
        return sb.toString();
    }
    
    /**
     * Every weighted average below reads getLength() before the length is increased near the end,
     * so the old segment length weights the old value. Moving the length update earlier would skew
     * all three averages.
     */
    public void merge( TrafficFlow flow ) {

        // Jam factor is averaged by length: a segment of length 100 at 2.0 merged with a flow of
        // length 50 at 5.0 gives (200 + 250) / 150 = 3.0. Flows with no length or no jam factor
        // leave it unchanged.
        if ( flow.getLength() > 0 && flow.getJamFactor() > 0) {
            float totalpoint = (float)getLength()* getJamFactor() + (float)flow.getLength() * flow.getJamFactor();
            setJamFactor( totalpoint/(float)(getLength() + flow.getLength()));
        }
        // Only positive delays and travel times are added. A flow's delay is its travel time minus
        // its free-flow time and can be negative; such values are dropped.
        if ( flow.getDelay() > 0 ) {
            setDelay(getDelay() + flow.getDelay());
        }
        if ( flow.getTravelTime() > 0 ) {
            setTravelTime(getTravelTime() + flow.getTravelTime());
        }
        if ( flow.getAverageSpeed() > 0 && flow.getLength() > 0) {
            // Integer arithmetic truncates: length 100 at 40 plus length 50 at 60 gives 7000 / 150
            // = 46.
            setAverageSpeed((getLength()*getAverageSpeed() + flow.getAverageSpeed()* flow.getLength())/ (getLength() + flow.getLength()));
        }
        // Posted speed is weighted by length the same way, using the flow's free-flow speed.
        if( flow.getFreeFlowSpeed() > 0 && flow.getLength() > 0) {
            setPostedSpeed((getLength()*getPostedSpeed() + flow.getFreeFlowSpeed()* flow.getLength())/(getLength() + flow.getLength()));
        }
        // A zero speed is treated as missing and never becomes the slowest speed.
        if ( flow.getAverageSpeed() > 0 && flow.getAverageSpeed() < getSlowestSpeed() ) {
            setSlowestSpeed( flow.getAverageSpeed());
        }
        
        // Ids are appended on every merge, even when the flow has no length.
        addTrafficIds( Arrays.asList(flow.getTrafficIds()));
        addTmcId( flow.getTmcId() );

        if ( flow.getLength() > 0 ) {
            setLength(getLength() + flow.getLength());
        }
        
        // Keeps the earliest report time among all merged flows.
        if ( flow.getReportTime() < getReportTime() ) {
            setReportTime( flow.getReportTime());
        }
    }
    
    /**
     * The id and alert lists print through their own toString, so each alert appears in its
     * TrafficAlert.toString form.
     */
    public String toString() {

        StringBuffer sb = new StringBuffer();

        sb.append("TrafficSegment[").append(getName()).append("]=");
        sb.append("<jam=").append(getJamFactor()).append(">");
        sb.append("<speed=").append(getAverageSpeed()).append(">");
        sb.append("<posted=").append(getPostedSpeed()).append(">");
        sb.append("<slowest=").append(getSlowestSpeed()).append(">");
        sb.append("<time=").append(getTravelTime()).append(">");
        sb.append("<delay=").append(getDelay()).append(">");
        sb.append("<length=").append(getLength()).append(">");
        sb.append("<ids=").append(trafficIds).append(">");
        sb.append("<tmc=").append(tmcIds).append(">");
        sb.append("<alerts=").append(alerts).append(">");
                
        return sb.toString();
        
    }
    /**
     * @return the postedSpeed
     */
    public int getPostedSpeed() {
        return postedSpeed;
    }
    /**
     * @param postedSpeed the postedSpeed to set
     */
    public void setPostedSpeed(int postedSpeed) {
        this.postedSpeed = postedSpeed;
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
