package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IGasPriceInfo;

import java.util.Date;

/**
 * This class represents gas pricing information for a POI.
 * 
 *
 */
public class GasPriceInfo implements IGasPriceInfo {
	
	private static final long serialVersionUID = 8334607988412976462L;
	
	/**
	 * Every getter, setter and toString delegates to this wrapped object. If null is passed to the
	 * one-argument constructor, every later call throws NullPointerException.
	 */
	private com.televigation.db.poi.GasPriceInfo gasPriceInfo;

	public GasPriceInfo() {
		gasPriceInfo = new com.televigation.db.poi.GasPriceInfo();
	}
	
	/**
	 * Stores the given object without copying it, so changes made through either reference are
	 * seen by both.
	 */
	public GasPriceInfo(com.televigation.db.poi.GasPriceInfo gasPriceInfo) {
		this.gasPriceInfo = gasPriceInfo;
	}
	
	public com.televigation.db.poi.GasPriceInfo getPriceInfoImpl() {
		// Returns the wrapped instance itself, so setters called on it change this object too.
		return gasPriceInfo;
	}

	/**
	 * @param gasType
	 */
	public void setGasType(int gasType) {
		gasPriceInfo.setGasType(gasType);
	}
	
	/**
	 * @param gasPrice
	 */
	public void setGasPrice(double gasPrice) {
		gasPriceInfo.setGasPrice(gasPrice);
	}
	
	/**
	 * @param lastUpdateTime
	 */
	public void setLastUpdateTime(Date lastUpdateTime) {
		gasPriceInfo.setLastUpdateTime(lastUpdateTime);
	}

	/**
	 * @return gas type
	 */
	public int getGasType() {
		return gasPriceInfo.getGasType();
	}

	/**
	 * @return gas price
	 */
	public double getGasPrice() {
		return gasPriceInfo.getGasPrice();
	}

	/**
	 * @return last time of update
	 */
	public Date getLastUpdateTime() {
		return gasPriceInfo.getLastUpdateTime();
	}

	/**
	 * @return string of this instance
	 */
	public String toString() {
		return gasPriceInfo.toString();
	}

}
