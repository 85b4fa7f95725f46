/*
 * Holds the outcome of a personalize call next to the data of the user concerned: a numeric error
 * code and a success flag beside identity, contact, carrier, device, address and family fields.
 * Every field is a plain value with accessors and no cross-check, so nothing here ties the flag to
 * the error code; whoever fills the object sets both.
 */
package com.fenvovel.xnav.user;

import com.televigation.db.address.Address;
import java.io.Serializable;

/**
 * Answer of the personalize service: an error code, a success flag and the data of the user concerned, as
 * UserUpdateParam sends it.
 */
public class UserStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * errorCode starts at 0 and status at false, so an instance whose setters were never called
	 * reads as unsuccessful with error code 0.
	 */
	private int errorCode;
	private boolean status;
	/**
	 * The user id is text, while carrierId, deviceId and userFamilyId are longs that read 0 when
	 * never set.
	 */
	private String userId;
	private String ptn;
	private String firstName;
	private String lastName;
	private String email;
	private long carrierId;
	private long deviceId;
	/**
	 * The address is held by reference, so changes made to the passed object after setAddress show
	 * through getAddress.
	 */
	private Address address;
	private long userFamilyId;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getPtn() {
		return ptn;
	}

	public void setPtn(String ptn) {
		this.ptn = ptn;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public long getCarrierId() {
		return carrierId;
	}

	public void setCarrierId(long carrierId) {
		this.carrierId = carrierId;
	}

	public long getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public long getUserFamilyId() {
		return userFamilyId;
	}

	public void setUserFamilyId(long userFamilyId) {
		this.userFamilyId = userFamilyId;
	}
}
