package com.fenvovel.xnav.msg;

import java.io.Serializable;
import java.util.Date;

public class FenvoVelMessageRecord implements Serializable {

	private static final long serialVersionUID = -3847906906785071341L;
	private long record_id;
	private long message_id;
	private long user_id;
	private Date delivered_date;

	public String toString(){
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("\n\n------------ FenvoVelMessageRecord -----------\n\n");
		strBuffer.append(new StringBuffer().append("record id = ").append(this.getRecord_id()).append("\n").toString());
		strBuffer.append(new StringBuffer().append("message id = ").append(this.getMessage_id()).append("\n").toString());
		strBuffer.append(new StringBuffer().append("user id = ").append(this.getUser_id()).append("\n").toString());
		strBuffer.append(new StringBuffer().append("delivery date = ").append(this.getDelivered_date()).append("\n").toString());
		return strBuffer.toString();
	}

	/**
	 * @return Returns the delivered_date.
	 */
	public Date getDelivered_date() {
		return delivered_date;
	}
	/**
	 * @param delivered_date The delivered_date to set.
	 */
	public void setDelivered_date(Date delivered_date) {
		this.delivered_date = delivered_date;
	}
	/**
	 * @return Returns the message_id.
	 */
	public long getMessage_id() {
		return message_id;
	}
	/**
	 * @param message_id The message_id to set.
	 */
	public void setMessage_id(long message_id) {
		this.message_id = message_id;
	}
	/**
	 * @return Returns the record_id.
	 */
	public long getRecord_id() {
		return record_id;
	}
	/**
	 * @param record_id The record_id to set.
	 */
	public void setRecord_id(long record_id) {
		this.record_id = record_id;
	}
	/**
	 * @return Returns the user_id.
	 */
	public long getUser_id() {
		return user_id;
	}
	/**
	 * @param user_id The user_id to set.
	 */
	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}

}
