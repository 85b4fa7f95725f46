/*
 * Holds the result of a trip request: a validity flag, an error code and message, trips and stops
 * kept in Vectors, their counts, and optional home and work addresses. Callers fill it through
 * setters. addTrip and setStop append and create the Vector on first use, while setTrips and
 * setStops replace the whole Vector. The count getters use the Vector size only while the stored
 * count is zero. toString reads through the same getters to build a multi-line dump.
 */
package com.fenvovel.xnav.teletrip;

import com.televigation.db.address.Address;
import com.televigation.db.trip.Stop;
import com.televigation.db.trip.Trip;

import java.io.Serializable;
import java.util.Vector;

/**
 * Trip Status
 */
public class TripStatus implements Serializable {
	private static final long serialVersionUID = -1429840349544565505L;
	private int     m_nErrorCode;
    private int     m_nTripCount;
    private int     m_nStopCount;
    private String  m_strErrorMsg;
    private boolean m_bValid;
    /**
     * These are raw Vectors: getStop and toString cast stop elements to Stop and trip elements to
     * Trip, so storing any other type fails with a ClassCastException there.
     */
    private Vector  m_vTrips;
    private Vector  m_vStops;
    private Address homeAddress = null;
    private Address workAddress = null;
    /**
     * Default constructor
     */
    public TripStatus() {
        m_nErrorCode    = 0;
        m_nTripCount    = 0;
        m_nStopCount    = 0;
        m_strErrorMsg   = "";
        // A new status reads as not valid until setStatus(true) is called. Both lists start null
        // rather than empty, which getStop, the count getters and toString each check before use.
        m_bValid        = false;
        m_vTrips        = null;
        m_vStops        = null;
    }
    
    /**
     * @return the m_bValid
     */
    public boolean getStatus() {
        return m_bValid;
    }
    
    /**
     * @return the m_nTripCount
     */
    public int getTripCount() {
        // A stored count of zero counts as unset. For example, after three addTrip calls and no
        // setTripCount this returns 3, but after setTripCount(10) it returns 10 whatever the
        // Vector holds.
        if (m_vTrips != null && m_nTripCount == 0) {
            return m_vTrips.size();
        }
        return m_nTripCount;
    }
    
    /**
     * @return the m_nStopCount
     */
    public int getStopCount() {
        if (m_vStops != null && m_nStopCount == 0) {
            return m_vStops.size();
        }
        return m_nStopCount;
    }
    /**
     * @return the m_nErrorCode
     */
    public int getErrorCode() {
        return m_nErrorCode;
    }
    /**
     * @return the m_strErrorMsg
     */
    public String getErrorMessage() {
        return m_strErrorMsg;
    }
    /**
     * @return the m_vTrips
     */
    public Vector getTrips() {
        return m_vTrips;
    }
    /**
     * @return the m_vStops
     */
    public Vector getStops() {
        return m_vStops;
    }
    /**
     * @return the stop
     */
    public Stop getStop() {
        // Returns the first stop only, or null when no stop was added or the list was set empty.
        if (m_vStops == null || m_vStops.isEmpty()) {
            return null;
        }
        return (Stop) m_vStops.elementAt(0);
    }
    /**
     * @param status the status to set
     */
    public void setStatus(boolean status) {
        m_bValid = status;
    }
    /**
     * @param count the count to set
     */
    public void setTripCount(int count) {
        m_nTripCount = count;
    }
    /**
     * @param count the count to set
     */
    public void setStopCount(int count) {
        m_nStopCount = count;
    }
    /**
     * @param code the code to set
     */
    public void setErrorCode(int code) {
        m_nErrorCode = code;
    }
    /**
     * @param msg the mssage to set
     */
    public void setErrorMessage(String msg) {
        m_strErrorMsg = msg;
    }
    /**
     * @param trip the trip to add
     */
    public void addTrip(Trip trip) {
        if (m_vTrips == null) {
            m_vTrips = new Vector();
        }
        m_vTrips.addElement(trip);
    }
    
    /**
     * @param trips the trips to set
     */
    public void setTrips(Vector trips) {
        m_vTrips = trips;
    }
    /**
     * @param stop the stop to set
     */
    public void setStop(Stop stop) {
        // Appends rather than replaces: two setStop calls leave two stops in the list, and getStop
        // still returns the first one.
        if (m_vStops == null) {
            m_vStops = new Vector();
        }
        m_vStops.addElement(stop);
    }
    /**
     * @param stops the stops to set
     */
    public void setStops(Vector stops) {
        // Replaces the whole list and drops any stops appended by setStop. Passing null makes the
        // list absent again.
        m_vStops = stops;
    }
    
    /**
     * @see java.lang.Object#toString()
     */
    public String toString() {
        String str = "";
        str = str + "\nTrip Data:\n";
        str = str + "getStatus = " + getStatus() + "\n";
        str = str + "getErrorCode = " + getErrorCode() + "\n";
        str = str + "getErrorMessage = " + getErrorMessage() + "\n";
        str = str + "getTripCount = " + getTripCount() + "\n";
        str = str + "getStopCount = " + getStopCount() + "\n";
        // When trips exist, stops are printed from each trip's own list and the top-level stop
        // list is skipped. The top-level stops are printed only when the trip list is null.
        if (getTrips() != null) {
            str = str + "trips size = " + getTrips().size() + "\n";
            for (int i = 0; getTrips() != null && i < getTrips().size(); i++) {
                Trip trip = (Trip) getTrips().elementAt(i);
                str = str + "trip index = " + i + ", trip id = " + trip.getTripId() + ", user id = " + trip.getUserId()
                        + "\n";
                Vector stops = trip.getStops();
                for (int j = 0; stops != null && j < stops.size(); j++) {
                    Stop stop = (Stop) stops.elementAt(j);
                    str = str + "stop index = " + j + ", stop id = " + stop.getStopId() + ", user id = "
                            + stop.getUserId() + "\n";
                    str = str + "  stop() = " + stop.toString() + "\n";
                }
            }
        } else if (getStops() != null) {
            str = str + "stopssize = " + getStops().size() + "\n";
            Vector stops = getStops();
            for (int j = 0; stops != null && j < stops.size(); j++) {
                Stop stop = (Stop) stops.elementAt(j);
                str = str + "stop index = " + j + ", stop id = " + stop.getStopId() + ", user id = " + stop.getUserId()
                        + "\n";
                str = str + "  stop() = " + stop.toString() + "\n";
            }
        }
        
        // Each address line appears only when that address has been set.
        if (homeAddress != null) {
            str = str + "Home Address = " + homeAddress + "\n";
        }
        
        if (workAddress != null) {
            str = str + "Work Address = " + workAddress + "\n";
        }

        return str;
    }

    /**
     * @return the homeAddress
     */
    public Address getHomeAddress() {
        return homeAddress;
    }
    
    /**
     * @param homeAddress the homeAddress to set
     */
    public void setHomeAddress(Address homeAddress) {
        this.homeAddress = homeAddress;
    }
    
    /**
     * @return the workAddress
     */
    public Address getWorkAddress() {
        return workAddress;
    }
    
    /**
     * @param workAddress the workAddress to set
     */
    public void setWorkAddress(Address workAddress) {
        this.workAddress = workAddress;
    }

}
