/*
 * Common request fields that the parameter classes inherit: a partner id, a transition id and a
 * context string, serializable for transport.
 */
package com.fenvovel.xnav.teleaddress;

import java.io.Serializable;

public class BaseParameters implements Serializable{
	private static final long serialVersionUID = -2321655344136807111L;
	
	private String partnerId;
    private String transitionId;
    private String contextString;
    public String getPartnerId() {
        return partnerId;
    }
    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }
    public String getTransitionId() {
        return transitionId;
    }
    public void setTransitionId(String transitionId) {
        this.transitionId = transitionId;
    }
    /**
     * Leaves out contextString, so two instances that differ only in context print the same.
     */
    public String toString(){
        return new StringBuffer().append("BaseParameters[").append("partnerId=")
        .append(partnerId).append(";transitionId=").append(transitionId).append("]").toString();
    }
    
    public String getContextString(){
        return contextString;
    }
    
    public void setContextString(String contextString){
        this.contextString = contextString;
    }

}
