/*
 * Stand-in for com.televigation.db.billing.Product of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.billing;

import java.io.Serializable;

public class Product implements Serializable {

	private static final long serialVersionUID = 1L;

	private String productCode;
	private String name;
	private int carrierType;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCarrierType() {
		return carrierType;
	}

	public void setCarrierType(int carrierType) {
		this.carrierType = carrierType;
	}
}
