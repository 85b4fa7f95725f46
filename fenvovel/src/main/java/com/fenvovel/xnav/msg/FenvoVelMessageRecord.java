package com.fenvovel.xnav.msg;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable record of one message delivered to one user. The ids default to 0 and the delivery
 * date to null until they are set.
 */
public class FenvoVelMessageRecord implements Serializable {

	/**
	 * Changing this value makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = -3847906906785071341L;
	private long record_id;
	private long message_id;
	private long user_id;
	private Date delivered_date;

	/**
	 * Multi-line dump for logs. A delivery date that was never set prints as "null".
	 */
	public String toString(){
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("\n\n------------ FenvoVelMessageRecord -----------\n\n");
		strBuffer.append("record id = " + this.getRecord_id() + "\n");
		strBuffer.append("message id = " + this.getMessage_id() + "\n");
		strBuffer.append("user id = " + this.getUser_id() + "\n");
		strBuffer.append("delivery date = " + this.getDelivered_date() + "\n");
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
