/*
 * Stand-in for com.fenvovel.kernel.service.ServiceRequest of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.service;

import com.fenvovel.kernel.service.exception.ServiceOperationException;

public interface ServiceRequest {
	ServiceResponse send() throws ServiceOperationException;
}
