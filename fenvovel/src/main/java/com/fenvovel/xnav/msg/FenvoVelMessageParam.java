package com.fenvovel.xnav.msg;

import com.televigation.db.fenvovel.msg.FenvoVelAsstMessage;

import java.io.Serializable;

/**
 * The ID fields default to 0 and the object fields to null until set. Every setter stores the
 * reference it is given.
 */
public class FenvoVelMessageParam implements Serializable {

	private static final long serialVersionUID = -565773727262522328L;
	private long userID;
	private FenvoVelMessage message;
	private long familyID;
	
	private FenvoVelMessageRecord record;

	private String content;
	private String name;
	private FenvoVelAsstMessage asstmessage;
	/**
	 * @return Returns the asstmessage.
	 */
	public FenvoVelAsstMessage getAsstmessage() {
		return asstmessage;
	}
	/**
	 * @param asstmessage The asstmessage to set.
	 */
	public void setAsstmessage(FenvoVelAsstMessage asstmessage) {
		this.asstmessage = asstmessage;
	}
	/**
	 * @return Returns the content.
	 */
	public String getContent() {
		return content;
	}
	/**
	 * @param content The content to set.
	 */
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * @return Returns the familyID.
	 */
	public long getFamilyID() {
		return familyID;
	}
	/**
	 * @param familyID The familyID to set.
	 */
	public void setFamilyID(long familyID) {
		this.familyID = familyID;
	}
	
	/**
	 * @return Returns the min.
	 */
	public String getMin() {
		// min is declared further down the class. Field order has no effect on access or on
		// initial values here.
		return min;
	}
	/**
	 * @param min The min to set.
	 */
	public void setMin(String min) {
		this.min = min;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * password is not transient, so it is written together with the rest of this object when
	 * serialized.
	 */
	private String password;
	private String min;
	/**
	 * @return Returns the message.
	 */
	public FenvoVelMessage getMessage() {
		return message;
	}
	/**
	 * @param message The message to set.
	 */
	public void setMessage(FenvoVelMessage message) {
		this.message = message;
	}
	/**
	 * @return Returns the password.
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * @param password The password to set.
	 */
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * @return Returns the record.
	 */
	public FenvoVelMessageRecord getRecord() {
		return record;
	}
	/**
	 * @param record The record to set.
	 */
	public void setRecord(FenvoVelMessageRecord record) {
		this.record = record;
	}
	/**
	 * @return Returns the userID.
	 */
	public long getUserID() {
		return userID;
	}
	/**
	 * @param userID The userID to set.
	 */
	public void setUserID(long userID) {
		this.userID = userID;
	}
	
}
