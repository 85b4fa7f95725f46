/*
 * Checks that FenvoVelFinderUnify answers searches as a UnifiedResponse whose ADDITONAL_STATUS
 * entry tells found, not found or engine init error, with the POIs in getPois. Covered are a
 * category search within a city and state, a wildcard airport search at level 1, an unknown POI id
 * and a distance search with no anchor.
 */
package com.fenvovel.xnav.client.telenavfinder;

import static org.junit.Assert.assertEquals;

import com.fenvovel.poi.common.unified.UnifiedResponse;
import com.fenvovel.xnav.telenavfinder.AreaSearchParam;
import com.televigation.db.address.Address;
import com.televigation.db.poi.Poi;

import org.junit.Test;

public class FenvoVelFinderUnifyTest {

	@Test
	public void withinCityStateAnswersTheCitysPoisOfTheCategory() {
		AreaSearchParam p = new AreaSearchParam();
		p.setCategoryId(595);
		Address anchor = new Address();
		anchor.setCity("Sunnyvale");
		anchor.setProvince("CA");
		p.setAnchor(anchor);
		UnifiedResponse response = new FenvoVelFinderUnify("ctx").tlWithinCityState(p);

		assertEquals(UnifiedResponse.STATUS_FOUND, response.getAdditionalInfo(UnifiedResponse.ADDITONAL_STATUS));
		// Only one of the category's POIs lies in that city and state.
		assertEquals(1, response.getPois().size());
		assertEquals(7001, ((Poi) response.getPois().get(0)).getPoiId());
	}

	@Test
	public void aWildcardAirportSearchAnswersAUnifiedResponse() {
		UnifiedResponse response = new FenvoVelFinderUnify().tlPoiAirportWildSearch("sfo", null, null, 1);

		assertEquals(UnifiedResponse.STATUS_FOUND, response.getAdditionalInfo(UnifiedResponse.ADDITONAL_STATUS));
		assertEquals(7006, ((Poi) response.getPois().get(0)).getPoiId());
	}

	@Test
	public void anUnknownPoiIsNotFoundAndAMissingAnchorIsRefusedByTheClient() {
		UnifiedResponse response = new FenvoVelFinderUnify().tlPoiId(424242);
		assertEquals(UnifiedResponse.STATUS_NOT_FOUND, response.getAdditionalInfo(UnifiedResponse.ADDITONAL_STATUS));
		// Not found still answers an empty list, not null.
		assertEquals(0, response.getPois().size());

		// Where FenvoVelFinder answers a numeric status for a missing anchor, this class answers
		// STATUS_ENGINE_INIT_ERROR.
		assertEquals(UnifiedResponse.STATUS_ENGINE_INIT_ERROR, new FenvoVelFinderUnify()
				.tlWithinDistance(5, new AreaSearchParam()).getAdditionalInfo(UnifiedResponse.ADDITONAL_STATUS));
	}
}
