/*
 * Stand-in for com.fenvovel.service.ace.ValidateAddressFromService of the Fenvovel ACE address service (see README, stubs/):
 * the direct address calls that ValidateAddress makes when aceServiceSwitch is on.
 */
package com.fenvovel.service.ace;

import com.fenvovel.ws.datatypes.address.GeoCode;
import com.televigation.proxycommon.ProxyAddress;

public class ValidateAddressFromService {

	public static ValidateAddressFromService getInstance(String contextString) {
		return new ValidateAddressFromService();
	}

	public AddressStatus validate(ProxyAddress address) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus validateWithContext(ProxyAddress address) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus smartValidate(ProxyAddress address, boolean streetBased, int maxLimit, int firstLimit) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus getCities(String prefix, String state, String country) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus getStreets(String prefix, String city, String state, String country) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus getHighway(String highway, String city, String state, String country) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus getCrossStreets(String street, String city, String state, String country, String prefix) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus reverseGeocode(double lat, double lon, double heading, double speed) {
		throw new UnsupportedOperationException("No ACE address data");
	}

	public AddressStatus batchRGC(GeoCode[] latlons) {
		throw new UnsupportedOperationException("No ACE address data");
	}
}
