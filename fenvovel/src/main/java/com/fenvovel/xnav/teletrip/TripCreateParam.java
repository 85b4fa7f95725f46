package com.fenvovel.xnav.teletrip;

import com.televigation.db.trip.Stop;

import java.io.Serializable;

/**
 * Represents the trip creation request parameters
 */
public class TripCreateParam implements Serializable {
	/**
	 * The access modifier does not matter to serialization; the field only needs to be static
	 * final long.
	 */
	protected static final long serialVersionUID = -5582275962483751520L;
	/**
	 * The user ids and type are kept as raw strings. Nothing here parses or validates them.
	 */
	private String strUserId;
    private String strType;
    private String strTypeUserId;
    private Stop stop;
    
    /**
     * Default constructor
     */
    public TripCreateParam() {
        
    }
    
    /**
     * @return the stop
     */
    public Stop getStop() {
        return stop;
    }
    /**
     * @param stop the stop to set
     */
    public void setStop(Stop stop) {
        this.stop = stop;
    }
    /**
     * @return the strTypeUserId
     */
    public String getTypeUserId() {
        return strTypeUserId;
    }
    /**
     * @param strTypeUserId the strTypeUserId to set
     */
    public void setTypeUserId(String strTypeUserId) {
        this.strTypeUserId = strTypeUserId;
    }
    /**
     * @return the strUserId
     */
    public String getUserId() {
        return strUserId;
    }
    /**
     * @param strUserId the strUserId to set
     */
    public void setUserId(String strUserId) {
        this.strUserId = strUserId;
    }
    /**
     * @return the strType
     */
    public String getType() {
        return strType;
    }
    /**
     * @param strType the strType to set
     */
    public void setType(String strType) {
        this.strType = strType;
    }
    
    /**
     * @see Object#toString()
     */
    public String toString() {
        // Null fields print as "null". The stop is printed through its own toString.
        StringBuffer retVal = new StringBuffer();
        retVal.append("strUserId = " + this.strUserId)
              .append(" strType = " + this.strType)
              .append(" strTypeUserId = " + this.strTypeUserId)
              .append(" stop = " + this.stop);
        
        return retVal.toString();
    }

}
