/*
 * Stand-in for com.fenvovel.kernel.service.exception.ServiceOperationException of the Fenvovel kernel library (see README, stubs/):
 * thrown by ServiceManager and ServiceRequestBase.send() when a request cannot be made or gets no answer.
 */
package com.fenvovel.kernel.service.exception;

public class ServiceOperationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ServiceOperationException(String message) {
		super(message);
	}

	public ServiceOperationException(String message, Throwable cause) {
		super(message, cause);
	}
}
