/*
 * Stand-in for com.televigation.db.address.AbManagerImp of the Televigation DB library (see README, stubs/):
 * the address book, kept in memory instead of a database.
 * Addresses get in with addAddress, under the id they carry: the stand-in server (or a test standing in for it)
 * files there the addresses it keeps with the ids it hands out, since no client code writes to the address book.
 * FenvoVelMessage.getDbAddress() reads them back by the message's address id.
 */
package com.televigation.db.address;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class AbManagerImp {

	private static final Map ADDRESSES = new HashMap();

	public void addAddress(Address address) {
		synchronized (ADDRESSES) {
			ADDRESSES.put(Long.valueOf(address.getAddressId()), address.clone());
		}
	}

	public Address fetchAddress(long addressId) throws SQLException {
		synchronized (ADDRESSES) {
			Address address = (Address) ADDRESSES.get(Long.valueOf(addressId));
			if (address == null) {
				throw new SQLException("No address with id " + addressId);
			}
			return (Address) address.clone();
		}
	}
}
