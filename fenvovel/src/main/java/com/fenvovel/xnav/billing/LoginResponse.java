/*
 * Carries the outcome of a login as a serializable bean: an error code from ResponseStatusDef,
 * account and info status numbers, the login record, an expiration date, preferences, the current
 * user product and the service user. Callers fill the fields through setters and read them back
 * unchanged. toString joins them into one "; "-separated line for logging.
 */
package com.fenvovel.xnav.billing;

import com.televigation.db.billing.ServiceUser;
import com.televigation.db.billing.UserProduct;
import com.televigation.db.fenvovel.preferences.FenvoVelPreferences;
import com.televigation.db.user.Login;

import java.io.Serializable;
import java.util.Date;

public class LoginResponse implements Serializable {
	private static final long serialVersionUID = -1670166276972780224L;

	/**
	 * Starts as NO_ERROR (-1), so a response that no caller marks as failed reads as success.
	 */
	private int errorCode = ResponseStatusDef.NO_ERROR;

	private int accountStatus = 0;

	private Login login = null;

	private Date expirationDate = null;

	/**
	 * Stays -1 until a caller sets a post-condition.
	 */
	private int postCondition = -1;

	private long infoStatus = 0;

	private FenvoVelPreferences preferences = null;

	private UserProduct currUserProduct = null;
	
	private ServiceUser serviceUser;


	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public void setPostCondition(int postCondition) {
		this.postCondition = postCondition;
	}

	public int getErrorCode() {
		return this.errorCode;
	}

	public int getPostCondition() {
		return this.postCondition;
	}

	public int getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(int status) {
		accountStatus = status;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date date) {
		expirationDate = date;
	}

	public long getInfoStatus() {
		return infoStatus;
	}

	public void setInfoStatus(long status) {
		infoStatus = status;
	}

	public Login getLogin() {
		return this.login;
	}

	public void setLogin(Login login) 
	{
		this.login = login;
	}

	public FenvoVelPreferences getPreferences() {
		return preferences;
	}

	public void setPreferences(FenvoVelPreferences perferences) 
	{
		this.preferences = perferences;
	}

	public UserProduct getCurrUserProduct() {
		return currUserProduct;
	}

	public void setCurrUserProduct(UserProduct userprod) 
	{
		this.currUserProduct = userprod;
	}


	/**
	 * @return the serviceUser
	 */
	public ServiceUser getServiceUser() {
		return serviceUser;
	}


	/**
	 * @param serviceUser the serviceUser to set
	 */
	public void setServiceUser(ServiceUser serviceUser) {
		this.serviceUser = serviceUser;
	}


	/**
	 * login and expirationDate are added only when non-null. The other fields always print, as
	 * "null" when unset. A fresh object gives "LoginResponse[ errorCode = -1; accountStatus = 0;
	 * postCondition = -1; infoStatus = 0; preferences = null; currUserProduct = null; serviceUser
	 * = null".
	 */
	public String toString() {
		String ret = "";
		// Field separator: "; ", not a line break.
		String NEW_LINE = "; ";

		ret = "LoginResponse[ ";
		ret += "errorCode = " + errorCode + NEW_LINE;
		ret += "accountStatus = " + accountStatus + NEW_LINE;
		if (this.login != null) {
			ret += "login = " + this.login.toString() + NEW_LINE;
		}
		if (this.expirationDate != null) {
			ret += "expirationDate = " + this.expirationDate.toString()
			+ NEW_LINE;
		}

		ret += "postCondition = " + postCondition + NEW_LINE;
		ret += "infoStatus = " + infoStatus + NEW_LINE;
		ret += "preferences = " + preferences + NEW_LINE;
		ret += "currUserProduct = " + currUserProduct + NEW_LINE;
		// The last field gets no trailing separator.
		ret += "serviceUser = " + serviceUser;
		return ret;
	}
}
