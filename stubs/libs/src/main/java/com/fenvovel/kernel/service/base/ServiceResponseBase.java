/*
 * Stand-in for com.fenvovel.kernel.service.base.ServiceResponseBase of the Fenvovel kernel library (see README, stubs/):
 * a serializable reply that carries its service code, item code and status code (10000 is success).
 */
package com.fenvovel.kernel.service.base;

import com.fenvovel.kernel.service.ServiceResponse;

import java.io.Serializable;

public class ServiceResponseBase implements ServiceResponse, Serializable {

	private static final long serialVersionUID = 1L;

	private int serviceCode;
	private int serviceItemCode;
	private int statusCode;

	public ServiceResponseBase() {
	}

	/**
	 * @param serviceCode the service that answers
	 * @param version the version of the request, not kept by the stand-in
	 * @param language the language of the request, not kept by the stand-in
	 */
	public ServiceResponseBase(int serviceCode, int version, int language) {
		this.serviceCode = serviceCode;
	}

	public int getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(int serviceCode) {
		this.serviceCode = serviceCode;
	}

	public int getServiceItemCode() {
		return serviceItemCode;
	}

	public void setServiceItemCode(int serviceItemCode) {
		this.serviceItemCode = serviceItemCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}
}
