package com.fenvovel.xnav.billing;

import java.io.Serializable;

/**
 * Request values for a billing call. Fields are package-private, so classes in this package can
 * read and set them directly without the setters.
 */
public class BillingParam implements Serializable {
	/**
	 * Changing this value stops instances serialized under the current value from deserializing.
	 */
	private static final long serialVersionUID = 3752951771525510972L;
	
	String ptn;
	String pwd;
	String productCode;
	String referralCode;
	String pin;
	String firstName;
	String lastName;
	String email;
	String actCode;
	String ip;
	/**
	 * Unset numeric and boolean fields read as 0 or false, while unset String fields read as null.
	 */
	int carrierType;
	int userFamily;
	int voicePromptLevel;
	long carrierId;
	long deviceId;
	boolean resetEQPin;
	boolean canContactViaEmail;
	String XSubNo;
	String extra;
	
	/**
	 * @return the freeTrialKey
	 */
	public String getFreeTrialKey() {
		return freeTrialKey;
	}

	/**
	 * @param freeTrialKey the freeTrialKey to set
	 */
	public void setFreeTrialKey(String freeTrialKey) {
		this.freeTrialKey = freeTrialKey;
	}

	String freeTrialKey;

	/**
	 * @return the actCode
	 */
	public String getActCode() {
		return actCode;
	}

	/**
	 * @param actCode the actCode to set
	 */
	public void setActCode(String actCode) {
		this.actCode = actCode;
	}

	
	

	/**
	 * @return the canContactViaEmail
	 */
	public boolean isCanContactViaEmail() {
		return canContactViaEmail;
	}

	/**
	 * @param canContactViaEmail the canContactViaEmail to set
	 */
	public void setCanContactViaEmail(boolean canContactViaEmail) {
		this.canContactViaEmail = canContactViaEmail;
	}

	/**
	 * @return the carrierId
	 */
	public long getCarrierId() {
		return carrierId;
	}

	/**
	 * @param carrierId the carrierId to set
	 */
	public void setCarrierId(long carrierId) {
		this.carrierId = carrierId;
	}

	/**
	 * @return the carrierType
	 */
	public int getCarrierType() {
		return carrierType;
	}

	/**
	 * @param carrierType the carrierType to set
	 */
	public void setCarrierType(int carrierType) {
		this.carrierType = carrierType;
	}

	/**
	 * @return the deviceId
	 */
	public long getDeviceId() {
		return deviceId;
	}

	/**
	 * @param deviceId the deviceId to set
	 */
	public void setDeviceId(long deviceId) {
		this.deviceId = deviceId;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the ip
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * @param ip the ip to set
	 */
	public void setIp(String ip) {
		this.ip = ip;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the pin
	 */
	public String getPin() {
		return pin;
	}

	/**
	 * @param pin the pin to set
	 */
	public void setPin(String pin) {
		this.pin = pin;
	}

	/**
	 * @return the productCode
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * @param productCode the productCode to set
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * @return the ptn
	 */
	public String getPtn() {
		return ptn;
	}

	/**
	 * @param ptn the ptn to set
	 */
	public void setPtn(String ptn) {
		this.ptn = ptn;
	}

	/**
	 * @return the pwd
	 */
	public String getPwd() {
		return pwd;
	}

	/**
	 * @param pwd the pwd to set
	 */
	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	/**
	 * @return the referralCode
	 */
	public String getReferralCode() {
		return referralCode;
	}

	/**
	 * @param referralCode the referralCode to set
	 */
	public void setReferralCode(String referralCode) {
		this.referralCode = referralCode;
	}

	/**
	 * @return the resetEQPin
	 */
	public boolean isResetEQPin() {
		return resetEQPin;
	}

	/**
	 * @param resetEQPin the resetEQPin to set
	 */
	public void setResetEQPin(boolean resetEQPin) {
		this.resetEQPin = resetEQPin;
	}

	/**
	 * @return the userFamily
	 */
	public int getUserFamily() {
		return userFamily;
	}

	/**
	 * @param userFamily the userFamily to set
	 */
	public void setUserFamily(int userFamily) {
		this.userFamily = userFamily;
	}

	/**
	 * @return the voicePromptLevel
	 */
	public int getVoicePromptLevel() {
		return voicePromptLevel;
	}

	/**
	 * @param voicePromptLevel the voicePromptLevel to set
	 */
	public void setVoicePromptLevel(int voicePromptLevel) {
		this.voicePromptLevel = voicePromptLevel;
	}

	

	/**
	 * @return the xSubNo
	 */
	public String getXSubNo() {
		return XSubNo;
	}

	/**
	 * @param subNo the xSubNo to set
	 */
	public void setXSubNo(String subNo) {
		// The parameter is named subNo, so the assignment needs no this qualifier. The field keeps
		// its capitalised name XSubNo.
		XSubNo = subNo;
	}

	
	/**
	 * Each entry starts with a space, so the result begins with one, and unset strings print as
	 * "null". XSubNo, extra, freeTrialKey, resetEQPin and canContactViaEmail are not included.
	 */
	public String toString() {
		String ret = "";
		ret += " ptn:" + ptn;
		ret += " pwd:" + pwd;
		ret += " productCode:" + productCode;
		ret += " referralCode:" + referralCode;
		ret += " pin:" + pin;
		ret += " firstName:" + firstName;
		ret += " lastName:" + lastName;
		ret += " email:" + email;
		ret += " actCode:" + actCode;
		ret += " ip:" + ip;
		ret += " carrierType:" + carrierType;
		ret += " userFamily:" + userFamily;
		ret += " voicePromptLevel:" + voicePromptLevel;                  
		ret += " carrierId:" + carrierId;
		ret += " deviceId:" + deviceId;
		return ret;
	}

	/**
	 * @return the extra
	 */
	public String getExtra() {
		return extra;
	}

	/**
	 * @param extra the extra to set
	 */
	public void setExtra(String extra) {
		this.extra = extra;
	}
	
	
	
}
