/*
 * Holds one serializable Vector of products; the setter keeps the caller's reference, so later
 * changes to that vector show here.
 */
package com.fenvovel.xnav.billing;

import java.io.Serializable;
import java.util.Vector;

public class BillingDBStatus implements Serializable {
	
	private static final long serialVersionUID = -2383519639276331473L;
	
	private Vector vproduct;

	public Vector getVproduct() {
		return vproduct;
	}

	public void setVproduct(Vector vproduct) {
		this.vproduct = vproduct;
	}
	
	

	
}
