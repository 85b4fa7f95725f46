/*
 * Stand-in for com.fenvovel.kernel.service.ServiceManager of the Fenvovel kernel library (see README, stubs/):
 * creates the request class that the settings file service-requests.properties names for a service code.
 */
package com.fenvovel.kernel.service;

import com.fenvovel.kernel.service.base.ServiceRequestBase;
import com.fenvovel.kernel.service.exception.ServiceOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ServiceManager {

	private static final String SETTINGS = "service-requests.properties";

	private static final ServiceManager MANAGER = new ServiceManager();

	private final Properties requestClasses = new Properties();

	private ServiceManager() {
		InputStream in = ServiceManager.class.getClassLoader().getResourceAsStream(SETTINGS);
		if (in != null) {
			try {
				requestClasses.load(in);
				in.close();
			} catch (IOException e) {
				throw new IllegalStateException("Cannot read " + SETTINGS, e);
			}
		}
	}

	public static ServiceManager getManager() {
		return MANAGER;
	}

	public ServiceRequest createServiceRequest(int serviceCode, int serviceItemCode) throws ServiceOperationException {
		String className = requestClasses.getProperty(String.valueOf(serviceCode));
		if (className == null) {
			throw new ServiceOperationException("No request class for service " + serviceCode + " in " + SETTINGS);
		}
		ServiceRequestBase request;
		try {
			request = (ServiceRequestBase) Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new ServiceOperationException("Cannot create " + className, e);
		}
		request.setServiceCode(serviceCode);
		request.setServiceItemCode(serviceItemCode);
		return request;
	}

	/**
	 * @param option the caller's priority, site or carrier code for this request; the stand-in does not use it
	 */
	public ServiceRequest createServiceRequest(int serviceCode, int serviceItemCode, int option) throws ServiceOperationException {
		return createServiceRequest(serviceCode, serviceItemCode);
	}
}
