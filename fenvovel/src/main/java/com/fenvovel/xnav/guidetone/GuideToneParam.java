/*
 * Serializable request holding a user ID and a gtName string; toString renders them as
 * "userId:<id> gtName:<name>", with "null" for an unset name.
 */
package com.fenvovel.xnav.guidetone;

import java.io.Serializable;

public class GuideToneParam implements Serializable {
	private static final long serialVersionUID = -3175015928461146257L;
	private long userId;
	private String gtName;
	
	public String getGtName() {
		return gtName;
	}
	public void setGtName(String gtName) {
		this.gtName = gtName;
	}
	public long getUserId() {
		return userId;
	}
	public void setUserId(long userId) {
		this.userId = userId;
	}
	public String toString(){
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append("userId:").append(userId)
		    .append(" gtName:").append(gtName);
		return strBuffer.toString();
	}
}
