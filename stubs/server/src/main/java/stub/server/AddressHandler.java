/*
 * Part of the stand-in XNav server (see README, stubs/): the address business. It hands each address.* request
 * (validate, with context, smart validate, cities, streets, highway, cross streets, reverse geocode, batch reverse
 * geocode) on to the ACE stand-in com.fenvovel.service.ace.ValidateAddressFromService, which does the matching
 * against the street segments of addresses.txt, and turns its answer into an XNav AddressStatus (status, one of
 * AddressStatusTypeDef, addresses, message and batch addresses) as ValidateAddress.toAddressStatus does.
 */
package stub.server;

import com.fenvovel.service.ace.ValidateAddressFromService;
import com.fenvovel.xnav.teleaddress.AddressLookUpParameters;
import com.fenvovel.xnav.teleaddress.AddressStatus;
import com.fenvovel.xnav.teleaddress.GeoCode;
import com.fenvovel.xnav.teleaddress.GeocodeParameter;
import com.fenvovel.xnav.teleaddress.SmartValidateParameter;
import com.televigation.proxycommon.ProxyAddress;

import java.io.Serializable;

public class AddressHandler implements Handler {

	private final ValidateAddressFromService service = new ValidateAddressFromService("addresses.txt");

	public Serializable handle(String type, Serializable data) {
		if ("address.validate".equals(type)) {
			return toAddressStatus(service.validate((ProxyAddress) data));
		}
		if ("address.validateWithContext".equals(type)) {
			return toAddressStatus(service.validateWithContext(((SmartValidateParameter) data).getAddress()));
		}
		if ("address.smartValidate".equals(type)) {
			SmartValidateParameter param = (SmartValidateParameter) data;
			return toAddressStatus(service.smartValidate(param.getAddress(), param.isFromCache(), param.getCityBound(),
				param.getAddressBound()));
		}
		if ("address.getCities".equals(type)) {
			AddressLookUpParameters param = (AddressLookUpParameters) data;
			return toAddressStatus(service.getCities(param.getPrefix(), param.getState(), param.getCountry()));
		}
		if ("address.getStreets".equals(type)) {
			AddressLookUpParameters param = (AddressLookUpParameters) data;
			return toAddressStatus(service.getStreets(param.getPrefix(), param.getCity(), param.getState(),
				param.getCountry()));
		}
		if ("address.getHighway".equals(type)) {
			AddressLookUpParameters param = (AddressLookUpParameters) data;
			return toAddressStatus(service.getHighway(param.getHighway(), param.getCity(), param.getState(),
				param.getCountry()));
		}
		if ("address.getCrossStreets".equals(type)) {
			AddressLookUpParameters param = (AddressLookUpParameters) data;
			return toAddressStatus(service.getCrossStreets(param.getStreet(), param.getCity(), param.getState(),
				param.getCountry(), param.getPrefix()));
		}
		if ("address.reverseGeocode".equals(type)) {
			GeocodeParameter param = (GeocodeParameter) data;
			return toAddressStatus(service.reverseGeocode(param.getAddress().getLat(), param.getAddress().getLon(),
				param.getHeading(), param.getSpeed()));
		}
		if ("address.batchRGC".equals(type)) {
			GeoCode[] latlons = ((GeocodeParameter) data).getLatlons();
			com.fenvovel.ws.datatypes.address.GeoCode[] points = null;
			if (latlons != null) {
				points = new com.fenvovel.ws.datatypes.address.GeoCode[latlons.length];
				for (int i = 0; i < latlons.length; i++) {
					if (latlons[i] != null) {
						points[i] = new com.fenvovel.ws.datatypes.address.GeoCode();
						points[i].setLatitude(latlons[i].getLat());
						points[i].setLongitude(latlons[i].getLon());
					}
				}
			}
			return toAddressStatus(service.batchRGC(points));
		}
		throw new UnsupportedOperationException("Unknown operation: " + type);
	}

	private static AddressStatus toAddressStatus(com.fenvovel.service.ace.AddressStatus status) {
		AddressStatus ret = new AddressStatus(status.getStatus(), status.getAddresses(), status.getMessage());
		ret.setBatchAddress(status.getBatchAddress());
		return ret;
	}
}
