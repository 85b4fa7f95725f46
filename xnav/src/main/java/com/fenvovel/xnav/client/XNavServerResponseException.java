/*
 * Carries the status, service and service-item codes of a failed ServiceResponse, as thrown by
 * XNavClientHelperUtil.checkResponseCode; toString prints all three.
 */
package com.fenvovel.xnav.client;

import com.fenvovel.kernel.service.ServiceResponse;

public class XNavServerResponseException extends Exception{
	private static final long serialVersionUID=3569879507713518068L;
	
	private int errorCode=-10000;
	private int sCode=-1;
	private int sItemCode=-1;
	
	public XNavServerResponseException(){
		super();
	}
	
	/**
	 * No message is passed to Exception, so getMessage is null and the codes are read through the
	 * getters or toString; a null response throws NullPointerException here.
	 */
	public XNavServerResponseException(ServiceResponse s){
		this.errorCode=s.getStatusCode();
		this.sCode=s.getServiceCode();
		this.sItemCode=s.getServiceItemCode();
	}
	
	public int getServiceCode(){
		return sCode;
	}
	
	public int getServiceItemCode(){
		return sItemCode;
	}
	
	public int getErrorCode(){
		return errorCode;
	}
	
	public String toString(){
		StringBuffer sb=new StringBuffer("XNavServerResponseException:");
		sb.append(" ServiceCode = ").append(sCode)
		.append(" ServiceItemCode = ").append(sItemCode)
		.append(" errorCode = ").append(errorCode);
		return sb.toString();
	}
}
