/*
 * Stand-in for com.televigation.db.poi.GasPriceInfo of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.poi;

import java.io.Serializable;
import java.util.Date;

public class GasPriceInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int gasType;
	private double gasPrice;
	private Date lastUpdateTime;

	public int getGasType() {
		return gasType;
	}

	public void setGasType(int gasType) {
		this.gasType = gasType;
	}

	public double getGasPrice() {
		return gasPrice;
	}

	public void setGasPrice(double gasPrice) {
		this.gasPrice = gasPrice;
	}

	public Date getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(Date lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

}
