/*
 * Stand-in for com.televigation.db.trip.Stop of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.trip;

import com.televigation.db.address.Address;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Stop implements Serializable {

	private static final long serialVersionUID = 1L;

	private long stopId;
	private long userId;
	private String label;
	private String sourceFlag;
	private Address address;
	private Date updateTime;

	public long getStopId() {
		return stopId;
	}

	public void setStopId(long stopId) {
		this.stopId = stopId;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getSourceFlag() {
		return sourceFlag;
	}

	public void setSourceFlag(String sourceFlag) {
		this.sourceFlag = sourceFlag;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateTimeString() {
		return updateTime == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(updateTime);
	}

}
