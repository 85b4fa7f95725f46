/*
 * Serializable guide tone result: an int status, Vectors of purchased and unpurchased entries, and
 * a GuideToneOrder, with each object field null until set.
 */
package com.fenvovel.xnav.guidetone;

import com.fenvovel.xnav.datatype.guidetone.GuideToneOrder;

import java.io.Serializable;
import java.util.Vector;

public class GuideToneStatus implements Serializable {
	private static final long serialVersionUID = -258404922482590404L;
	private int nStatus;
	private Vector purchased;
	private Vector unpurchased;
	private GuideToneOrder gtOrder;
    
	/**
	 * Named getStatus, not getNStatus, so bean-style tools see the nStatus field as a property
	 * called status.
	 */
	public int getStatus() {
		return nStatus;
	}
	public void setStatus(int status) {
		this.nStatus = status;
	}
	public Vector getPurchased() {
		return purchased;
	}
	public void setPurchased(Vector purchased) {
		this.purchased = purchased;
	}
	public Vector getUnpurchased() {
		return unpurchased;
	}
	public void setUnpurchased(Vector unpurchased) {
		this.unpurchased = unpurchased;
	}
	public GuideToneOrder getGtOrder() {
		return gtOrder;
	}
	public void setGtOrder(GuideToneOrder gtOrder) {
		this.gtOrder = gtOrder;
	}
	
}
