/*
 * Carries what a personalize update needs: who the user is, the new contact and address data, and
 * settings for the call through an e-mail type and send flag, a search type and a context string.
 * Fields are plain values with accessors and no checks. Numeric ids default to 0, the boolean to
 * false and references to null until set. UserStatus returns the user-data part of these fields,
 * with no counterpart for emailType, needSendEmail, searchType or contextString.
 */
package com.fenvovel.xnav.user;

import com.televigation.db.address.Address;
import java.io.Serializable;

/**
 * Parameter of the user updates of the personalize service.
 */
public class UserUpdateParam implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userId;
	private String ptn;
	private String firstName;
	private String lastName;
	private String email;
	/**
	 * emailType and needSendEmail are separate fields with no check that they agree; needSendEmail
	 * reads false unless a caller sets it.
	 */
	private String emailType;
	private long carrierId;
	private long deviceId;
	private boolean needSendEmail;
	/**
	 * The address is held by reference, as in UserStatus, so later changes to the passed object
	 * show through getAddress.
	 */
	private Address address;
	/**
	 * searchType is free text, as in UserSearchParam, and no set of allowed values is enforced
	 * here.
	 */
	private String searchType;
	private long userFamilyId;
	/**
	 * The context string is stored as given, unparsed, and nothing here checks its form.
	 */
	private String contextString;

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

	public String getEmailType() {
		return emailType;
	}

	public void setEmailType(String emailType) {
		this.emailType = emailType;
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

	public boolean isNeedSendEmail() {
		return needSendEmail;
	}

	public void setNeedSendEmail(boolean needSendEmail) {
		this.needSendEmail = needSendEmail;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public long getUserFamilyId() {
		return userFamilyId;
	}

	public void setUserFamilyId(long userFamilyId) {
		this.userFamilyId = userFamilyId;
	}

	public String getContextString() {
		return contextString;
	}

	public void setContextString(String contextString) {
		this.contextString = contextString;
	}
}
