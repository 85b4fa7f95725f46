/*
 * Stand-in for com.fenvovel.kernel.service.ServiceResponse of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.service;

public interface ServiceResponse {
	int getStatusCode();

	int getServiceCode();

	int getServiceItemCode();
}
