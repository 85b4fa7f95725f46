/*
 * Loads banner ads through XNavClient.AD for two users and compares their ids in order: the first
 * user gets the two ads meant for everyone plus one aimed at him, whose buyer, URL and POI fields
 * are checked, and the second gets only the two general ones.
 */
package com.fenvovel.xnav.client.telenavfinder;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IBannerAD;
import com.fenvovel.xnav.client.XNavClient;
import com.fenvovel.xnav.datatype.telenavfinder.BannerAD;

public class ADHelperTest {

	/**
	 * Joins the ids with a space before each and trims the leading one, so the array's order is
	 * part of the comparison.
	 */
	private static String ids(IBannerAD[] ads) {
		StringBuffer ids = new StringBuffer();
		for (int i = 0; i < ads.length; i++) {
			ids.append(' ').append(((BannerAD) ads[i]).getAdId());
		}
		return ids.toString().trim();
	}

	@Test
	public void aUserGetsTheAdsForEveryUserAndThoseAimedAtHim() throws Exception {
		IBannerAD[] ads = XNavClient.AD.loadBannerADs(910001, null, null);
		assertEquals("5101 5102 5103", ids(ads));
		BannerAD aimed = (BannerAD) ads[2];
		assertEquals("Main Garage", aimed.getAdBuyerName());
		assertEquals("http://ads.example.com/5103", aimed.getUrl().toString());
		assertEquals(7703, aimed.getPoiId());

		assertEquals("5101 5102", ids(XNavClient.AD.loadBannerADs(910002, null, null)));
	}
}
