package com.fenvovel.xnav.teletrip;

import java.io.Serializable;

/**
 * Represents the trip search request parameters
 */
public class TripSearchParam implements Serializable {
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	protected static final long serialVersionUID = -4459660600296235885L;
	/**
	 * Every field is null until its setter is called; no defaults or validation are applied.
	 */
	private String typeAttr;
    private String styleAttr;
    private String orderAttr;
    private String sortAttr;    
    /**
     * Ids are kept as unparsed strings, and nothing here checks that they are numeric. Their
     * accessors drop the "str" prefix, so the bean properties are userId, stopId and tripId.
     */
    private String strUserId;
    private String strStopId;
    private String strTripId;
    private String typeUserId;
    
    /**
     * Default constructor
     */
    public TripSearchParam() {
        
    }
    
    /**
     * @return the orderAttr
     */
    public String getOrderAttr() {
        return orderAttr;
    }
    /**
     * @param orderAttr the orderAttr to set
     */
    public void setOrderAttr(String orderAttr) {
        this.orderAttr = orderAttr;
    }
    /**
     * @return the sortAttr
     */
    public String getSortAttr() {
        return sortAttr;
    }
    /**
     * @param sortAttr the sortAttr to set
     */
    public void setSortAttr(String sortAttr) {
        this.sortAttr = sortAttr;
    }
    /**
     * @return the strStopId
     */
    public String getStopId() {
        return strStopId;
    }
    /**
     * @param strStopId the strStopId to set
     */
    public void setStopId(String strStopId) {
        this.strStopId = strStopId;
    }
    /**
     * @return the strTripId
     */
    public String getTripId() {
        return strTripId;
    }
    /**
     * @param strTripId the strTripId to set
     */
    public void setTripId(String strTripId) {
        this.strTripId = strTripId;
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
     * @return the styleAttr
     */
    public String getStyleAttr() {
        return styleAttr;
    }
    /**
     * @param styleAttr the styleAttr to set
     */
    public void setStyleAttr(String styleAttr) {
        this.styleAttr = styleAttr;
    }
    /**
     * @return the typeAttr
     */
    public String getTypeAttr() {
        return typeAttr;
    }
    /**
     * @param typeAttr the typeAttr to set
     */
    public void setTypeAttr(String typeAttr) {
        this.typeAttr = typeAttr;
    }
    /**
     * @return the typeUserId
     */
    public String getTypeUserId() {
        return typeUserId;
    }
    
    /**
     * @param typeUserId the typeUserId to set
     */
    public void setTypeUserId(String typeUserId) {
        this.typeUserId = typeUserId;
    }
    
    /**
     * @see Object#toString()
     */
    public String toString() {
        // Fields that were never set print as "null". The labels use field names, so "strUserId"
        // here shows the value of getUserId.
        StringBuffer retVal = new StringBuffer();
        retVal.append("typeAttr = " + this.typeAttr)
              .append(" styleAttr = " + this.styleAttr)
              .append(" orderAttr = " + this.orderAttr)
              .append(" sortAttr = " + this.sortAttr)
              .append(" strUserId = " + this.strUserId)
              .append(" strStopId = " + this.strStopId)
              .append(" strTripId = " + this.strTripId)
              .append(" typeUserId = " + this.typeUserId);
        
        return retVal.toString();
    }

}
