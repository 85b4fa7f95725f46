/*
 * Stand-in for com.televigation.db.address.AbManagerImp of the Televigation DB library (see README, stubs/):
 * the address book, kept in memory instead of a database.
 */
package com.televigation.db.address;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class AbManagerImp {

	private static final Map ADDRESSES = new HashMap();

	public Address fetchAddress(long addressId) throws SQLException {
		synchronized (ADDRESSES) {
			Address address = (Address) ADDRESSES.get(Long.valueOf(addressId));
			if (address == null) {
				throw new SQLException("No address with id " + addressId);
			}
			return address;
		}
	}
}
