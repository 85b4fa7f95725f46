package com.fenvovel.xnav.msg;

import com.televigation.db.address.AbManagerImp;
import com.televigation.db.address.Address;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.Hashtable;

public class FenvoVelMessage implements Serializable {
	
	private static final long serialVersionUID = -5790711214748938716L;

	public static final int NONE=-1;
	public static final int SYSTEM=1;
	public static final int ADVISORY=2;
	public static final int SENDLOC=3;
	public static final int REQLOC=4;
	
	/**
	 * NO_FAMILY is the default user_family_id.
	 */
	public static final long NO_FAMILY=0l;
	public static final long ALL_FAMILY=1l;

	private long message_id;
	private int priority;
	/**
	 * The type defaults to ADVISORY. user_id, ttl and addr_id use -1 for not set.
	 */
	private int message_type=ADVISORY;
	private long user_id=-1;
	private long user_family_id=NO_FAMILY;
	private String content;
	/**
	 * The Date getters and setters share the same Date object with the caller, so changing that
	 * Date changes this message.
	 */
	private Date start_date;
	private Date expiration_date;
	private long ttl=-1;
	private long addr_id=-1;
	
	/**
	 * Static fields are shared by all instances and are not serialized with a message.
	 */
	private static boolean isInitialized=false;
	public static Hashtable idToNameMapping=null;
	public static Hashtable nameToIdMapping=null;

	

	public String toString(){
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("\n\n------------ FenvoVelMessage -----------\n\n");
		strBuffer.append("message id = " + this.getMessage_id() + "\n");
		strBuffer.append("priority = " + this.getPriority() + "\n");
		strBuffer.append("message type = " + this.getMessage_type() + "\n");
		strBuffer.append("user id = " + this.getUser_id() + "\n");
		strBuffer.append("user family id " + this.getUser_family_id() + "\n");
		strBuffer.append(" content = " + this.getContent() + "\n");
		strBuffer.append(" start date = " + this.getStart_date() + "\n");
		strBuffer.append(" expiration date = " + this.getExpiration_date() + "\n");
		strBuffer.append(" ttl = " + this.getTtl() + "\n");
		strBuffer.append(" address id " + this.getAddr_id() + "\n");
		return strBuffer.toString();
	}
	/**
	 * @return Returns the addr_id.
	 */
	public long getAddr_id() {
		return addr_id;
	}
	/**
	 * @param addr_id The addr_id to set.
	 */
	public void setAddr_id(long addr_id) {
		this.addr_id = addr_id;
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
	 * @return Returns the expiration_date.
	 */
	public Date getExpiration_date() {
		return expiration_date;
	}
	/**
	 * @param expiration_date The expiration_date to set.
	 */
	public void setExpiration_date(Date expiration_date) {
		this.expiration_date = expiration_date;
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
	 * @return Returns the message_type.
	 */
	public int getMessage_type() {
		return message_type;
	}
	/**
	 * @param message_type The message_type to set.
	 */
	public void setMessage_type(int message_type) {
		this.message_type = message_type;
	}
	/**
	 * @return Returns the priority.
	 */
	public int getPriority() {
		return priority;
	}
	/**
	 * @param priority The priority to set.
	 */
	public void setPriority(int priority) {
		this.priority = priority;
	}
	/**
	 * @return Returns the start_date.
	 */
	public Date getStart_date() {
		return start_date;
	}
	/**
	 * @param start_date The start_date to set.
	 */
	public void setStart_date(Date start_date) {
		this.start_date = start_date;
	}
	/**
	 * @return Returns the ttl.
	 */
	public long getTtl() {
		return ttl;
	}
	/**
	 * @param ttl The ttl to set.
	 */
	public void setTtl(long ttl) {
		this.ttl = ttl;
	}
	/**
	 * @return Returns the user_family_id.
	 */
	public long getUser_family_id() {
		return user_family_id;
	}
	/**
	 * @param user_family_id The user_family_id to set.
	 */
	public void setUser_family_id(long user_family_id) {
		this.user_family_id = user_family_id;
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
	/**
	 * @return the stored address, or null if none is set or the lookup fails.
	 */
	public Address getDbAddress(){
		Address address=null;
		try{
			if(addr_id!=-1l)
				address=new AbManagerImp().fetchAddress(addr_id);
		}catch(SQLException ex){
			address=null;
		}
		return address;
	}

}
