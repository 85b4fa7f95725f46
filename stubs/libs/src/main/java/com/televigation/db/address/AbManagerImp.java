/*
 * Stand-in for com.televigation.db.address.AbManagerImp of the Televigation DB library (see README, stubs/):
 * the address book, kept in memory instead of a database.
 * It is the address database: empty until its keeper (today, a test; no client or server code writes to it) calls
 * addAddress, which files an address under the id it carries. FenvoVelMessage.getDbAddress() reads it by the
 * message's address id.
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
