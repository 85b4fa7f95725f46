/*
 * Exercises ValidateAddress against a fixed street data set: validating a street line and a city
 * line, reverse geocoding single points and batches, matching cities by prefix within a bound,
 * moving out-of-range house numbers and listing cross streets. Each call answers an AddressStatus
 * whose status code tells which case applied and whose addresses hold the match. One test flips
 * the static aceServiceSwitch, shared by all instances, and restores it in finally.
 */
package com.fenvovel.xnav.client.teleaddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvovel.xnav.teleaddress.AddressStatus;
import com.fenvovel.xnav.teleaddress.AddressStatusTypeDef;
import com.fenvovel.xnav.teleaddress.GeoCode;
import com.televigation.db.address.Address;
import com.televigation.proxycommon.ProxyAddress;

import org.junit.Test;

public class ValidateAddressTest {

	private final ValidateAddress validator = new ValidateAddress();

	@Test
	public void validateFindsTheAddressOnItsStreet() {
		// ProxyAddress takes the street line first and the city, state and postal code line
		// second.
		AddressStatus status = validator.validate(new ProxyAddress("250 Mathilda Ave", "Sunnyvale, CA 94086"));

		assertEquals(AddressStatusTypeDef.EXACT_FOUND, status.getStatus());
		Address address = status.getFirstAddress();
		assertEquals("250 Mathilda Ave", address.getFirst());
		assertEquals("94086", address.getPostalCode());
		assertEquals(37.3733, address.getLat(), 0.0001);
	}

	@Test
	public void batchRGCAnswersEachPointWithItsNearestStreet() {
		// The answer keeps the order of the points, one address each.
		AddressStatus status = validator.batchRGC(new GeoCode[] {new GeoCode(37.3801, -122.0350), new GeoCode(45.5161, -122.6770)});

		assertEquals(2, status.getBatchAddress().size());
		assertEquals("Washington Ave", ((Address) status.getBatchAddress().get(0)).getStreet());
		assertEquals("Portland", ((Address) status.getBatchAddress().get(1)).getCity());
	}

	@Test
	public void withTheAceSwitchOnTheAceServiceAnswersBatchRGC() {
		// The switch is static, so its value is saved and put back in finally; left on, it would
		// affect later batchRGC calls in the same JVM.
		String switchWas = ValidateAddress.aceServiceSwitch;
		ValidateAddress.aceServiceSwitch = "on";
		try {
			AddressStatus status = validator.batchRGC(new GeoCode[] {new GeoCode(37.3870, -122.0801), new GeoCode(37.3231, -122.0300)});

			assertEquals(AddressStatusTypeDef.EXACT_FOUND, status.getStatus());
			assertEquals("Castro St", ((Address) status.getBatchAddress().get(0)).getStreet());
			assertEquals("Stevens Creek Blvd", ((Address) status.getBatchAddress().get(1)).getStreet());
		} finally {
			ValidateAddress.aceServiceSwitch = switchWas;
		}
	}

	@Test
	public void anAddressOrPointThatIsNotInTheDataFindsNothing() {
		AddressStatus status = validator.validate(new ProxyAddress("1 Main St", "Nowhere, ZZ"));
		assertEquals(AddressStatusTypeDef.CITY_NOT_FOUND, status.getStatus());
		assertFalse(status.isSuccessful());

		// A point with no data nearby answers NOT_FOUND.
		assertEquals(AddressStatusTypeDef.NOT_FOUND, validator.reverseGeocode(0.5, 0.5, 0, 0).getStatus());
		// A known city with an unknown street fails at the street level, unlike the unknown city
		// above.
		assertEquals(AddressStatusTypeDef.STREET_NOT_FOUND,
			validator.validate(new ProxyAddress("1 Nosuch St", "Sunnyvale, CA")).getStatus());
	}

	@Test
	public void smartValidateMatchesCitiesByPrefixWithinItsBounds() {
		ProxyAddress address = new ProxyAddress("300 Main St", "San, CA");

		// The city "San" is matched as a prefix: with 5 as the third argument both matches come
		// back; with 1 the same input exceeds the bound and answers TOO_MANY_MATCHED_CITIES.
		AddressStatus status = validator.smartValidate(address, false, 5, 10);
		assertEquals(AddressStatusTypeDef.MULTIPLE_MATCH, status.getStatus());
		assertEquals(2, status.getNumAddresses());

		assertEquals(AddressStatusTypeDef.TOO_MANY_MATCHED_CITIES, validator.smartValidate(address, false, 1, 10).getStatus());
	}

	@Test
	public void aNumberOutsideTheStreetsRangeIsMovedToItsEnd() {
		// A house number past the street's range is moved to its last number, 998 here, and
		// flagged ADDRESS_NOT_IN_RANGE rather than refused.
		AddressStatus status = validator.validate(new ProxyAddress("5000 Mathilda Ave", "Sunnyvale, CA"));

		assertEquals(AddressStatusTypeDef.ADDRESS_NOT_IN_RANGE, status.getStatus());
		assertEquals("998", status.getFirstAddress().getStreetInfo().getStreetNumber());
	}

	@Test
	public void crossStreetsAreTheStreetsThatCrossItWithThePrefix() {
		// Without a prefix all three crossing streets come back; with a prefix only the matching
		// one, located at the crossing.
		assertEquals(3, validator.getCrossStreets("Mathilda Ave", "Sunnyvale", "CA", "US", null).getNumAddresses());

		AddressStatus status = validator.getCrossStreets("Mathilda Ave", "Sunnyvale", "CA", "US", "Wash");
		assertEquals(AddressStatusTypeDef.EXACT_FOUND, status.getStatus());
		assertEquals("Washington Ave", status.getFirstAddress().getStreetInfo().getXstreetName());
		assertEquals(37.38, status.getFirstAddress().getLat(), 0.00001);
	}
}
