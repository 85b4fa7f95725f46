/*
 * Exercises FenvoVelFinder's searches against a fixed POI set: distance search around an anchor
 * point, narrowed by unit and brand name, airport search by code and by wildcard level, input
 * refused on the client side, and general content search. Results are compared as comma-joined POI
 * ids in the order answered, nearest first for distance searches. Status 0 is expected on a hit
 * and 1 when nothing matches; other codes are checked as given.
 */
package com.fenvovel.xnav.client.telenavfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvovel.content.common.GeneralContentRequest;
import com.fenvovel.content.common.GeneralContentResponse;
import com.fenvovel.content.common.StatusCode;
import com.fenvovel.xnav.telenavfinder.AreaSearchParam;
import com.fenvovel.xnav.telenavfinder.NavFinderStatus;
import com.televigation.db.address.Address;
import com.televigation.db.poi.Poi;

import java.util.Vector;

import org.junit.Test;

public class FenvoVelFinderTest {

	/** Sunnyvale, CA: two coffee shops lie within 5 miles, a third one in San Francisco does not. */
	private static AreaSearchParam coffeeNearSunnyvale() {
		// A new param on each call keeps one test's brand settings out of another.
		AreaSearchParam p = new AreaSearchParam();
		p.setCategoryId(595);
		Address anchor = new Address();
		anchor.setLat(37.3688);
		anchor.setLon(-122.0363);
		p.setAnchor(anchor);
		return p;
	}

	private static String ids(Vector pois) {
		StringBuffer ids = new StringBuffer();
		// A null list gives an empty string.
		for (int i = 0; pois != null && i < pois.size(); i++) {
			ids.append(i == 0 ? "" : ",").append(((Poi) pois.get(i)).getPoiId());
		}
		return ids.toString();
	}

	@Test
	public void withinDistanceFindsTheNearPoisNearestFirstAndLeavesOutAFarOne() {
		NavFinderStatus status = new FenvoVelFinder("ctx").tlWithinDistance(5, coffeeNearSunnyvale());

		assertEquals(0, status.getStatus());
		assertEquals("7001,7002", ids(status.getPois()));
		// getPoi answers the first, nearest POI; with no unit given its distance is in miles.
		Poi nearest = status.getPoi();
		assertEquals("Sunnyvale", nearest.getCity());
		assertEquals(0.7, nearest.getDistance(), 0.1);
	}

	@Test
	public void theWrappersOfAFoundPoiAreEqualAndItsAddressClonesToAnAddress() {
		NavFinderStatus status = new FenvoVelFinder().tlWithinDistance(5, coffeeNearSunnyvale());
		com.fenvovel.xnav.datatype.telenavfinder.Poi poi = (com.fenvovel.xnav.datatype.telenavfinder.Poi) status
				.getIPois().get(0);

		// getIPois is called again, and the element it answers equals the one taken before.
		assertEquals(poi, status.getIPois().get(0));
		// clone keeps the Address type and the city.
		Object copy = ((com.fenvovel.xnav.datatype.teleaddress.Address) poi.getAddress()).clone();
		assertTrue(copy instanceof com.fenvovel.xnav.datatype.teleaddress.Address);
		assertEquals("Sunnyvale", ((com.fenvovel.xnav.datatype.teleaddress.Address) copy).getCity());
	}

	@Test
	public void theSearchUnitAndTheBrandNameNarrowTheSearch() {
		AreaSearchParam p = coffeeNearSunnyvale();
		p.setBrandName("daily");
		p.setBrandNameMatching(AreaSearchParam.PREFIX);
		// 2 km is about 1.2 miles: only the shop 0.7 miles away, its distance given in km
		NavFinderStatus status = new FenvoVelFinder().tlWithinDistance(2, AreaSearchParam.UNITS_METRIC, p);
		assertEquals("7001", ids(status.getPois()));
		// 1.1 is the 0.7 mile distance in kilometres.
		assertEquals(1.1, status.getPoi().getDistance(), 0.1);

		p.setBrandNameMatching(AreaSearchParam.EXACT);
		// EXACT matching needs the whole brand name, so "daily" finds nothing even at distance 50.
		assertEquals(1, new FenvoVelFinder().tlWithinDistance(50, p).getStatus());
	}

	@Test
	public void anAirportIsFoundByItsCodeAndNotByAnUnknownOne() {
		// The lower-case code is accepted.
		NavFinderStatus status = new FenvoVelFinder().tlPoiAirportByCode("sjc");

		assertEquals(0, status.getStatus());
		assertEquals("7005", ids(status.getPois()));
		assertEquals("San Jose", status.getPoi().getCity());
		assertEquals(1, new FenvoVelFinder().tlPoiAirportByCode("XYZ").getStatus());
	}

	@Test
	public void aWildcardAirportSearchGoesDownToTheLevelThatFindsSomething() {
		// not a code, a market or a city: found by name at level 4, not found when the search stops at level 3
		assertEquals("7006", ids(new FenvoVelFinder().tlPoiAirportWildSearch("Francisco Intern", null, null, 4)
				.getPois()));
		assertEquals(1, new FenvoVelFinder().tlPoiAirportWildSearch("Francisco Intern", null, null, 3).getStatus());
	}

	@Test
	public void theClientRefusesANegativeDistanceAndAMissingAnchor() {
		// Refused with status 16 by the client.
		assertEquals(16, new FenvoVelFinder().tlWithinDistance(-1, coffeeNearSunnyvale()).getStatus());
		// An empty param has no anchor: status 2 and a null POI list.
		NavFinderStatus status = new FenvoVelFinder().tlWithinDistance(5, new AreaSearchParam());
		assertEquals(2, status.getStatus());
		assertNull(status.getPois());
	}

	@Test
	public void aContentSearchCarriesThePoisFound() {
		GeneralContentRequest request = new GeneralContentRequest();
		// Query and city alone are enough for a content search.
		request.set(GeneralContentRequest.QUERY, "Daily Grind");
		request.set(GeneralContentRequest.CITY, "Mountain View");
		GeneralContentResponse response = new FenvoVelFinder("ctx").poiContentSearch(request);

		assertEquals(StatusCode.Success, response.getStatusCode());
		assertEquals("7002", ids(response.getPois()));

		// A latitude that is not a number makes the same request invalid.
		request.set(GeneralContentRequest.LAT, "north");
		assertEquals(StatusCode.InvalidRequest, new FenvoVelFinder().poiContentSearch(request).getStatusCode());
	}
}
