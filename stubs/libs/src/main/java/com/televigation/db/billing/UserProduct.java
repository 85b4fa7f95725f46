/*
 * Stand-in for com.televigation.db.billing.UserProduct of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.billing;

import java.io.Serializable;

public class UserProduct implements Serializable {

	private static final long serialVersionUID = 1L;

	private long userId;
	private String productCode;

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}
}
