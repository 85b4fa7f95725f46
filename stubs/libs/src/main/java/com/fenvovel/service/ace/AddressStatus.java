/*
 * Stand-in for com.fenvovel.service.ace.AddressStatus of the Fenvovel ACE address service (see README, stubs/):
 * the answer of an ACE call: a status, a message and the addresses found.
 */
package com.fenvovel.service.ace;

import com.televigation.db.address.Address;

import java.util.Vector;

public class AddressStatus {

	private final int status;
	private final String message;
	private final Address[] addresses;
	private Vector batchAddress;

	public AddressStatus(int status, String message, Address[] addresses) {
		this.status = status;
		this.message = message;
		this.addresses = addresses;
	}

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}

	public Address[] getAddresses() {
		return addresses;
	}

	public Vector getBatchAddress() {
		return batchAddress;
	}

	public void setBatchAddress(Vector batchAddress) {
		this.batchAddress = batchAddress;
	}
}
