/*
 * Stand-in for com.televigation.db.billing.ServiceUser of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.billing;

import java.io.Serializable;

public class ServiceUser implements Serializable {

	private static final long serialVersionUID = 1L;

	private long carrierId;
	private int userFamily;
	private String productCode;

	public long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(long carrierId) {
		this.carrierId = carrierId;
	}

	public int getUserFamily() {
		return userFamily;
	}

	public void setUserFamily(int userFamily) {
		this.userFamily = userFamily;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
}
