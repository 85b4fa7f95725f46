/*
 * Stores a user's language preference through FenvoVelPrefsManager and reads it back both by
 * numeric user id and by MIN string. The MIN lookup depends on the server knowing which user that
 * MIN belongs to. Unknown ids and MINs answer null.
 */
package com.fenvovel.xnav.client.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.preferences.FenvoVelPreferences;

import org.junit.Test;

public class FenvoVelPrefsManagerTest {

	private final FenvoVelPrefsManager manager = new FenvoVelPrefsManager();

	@Test
	public void storedPreferencesAreFetchedByUserIdAndByMin() {
		// 6505550142 is the MIN of user 14000142 in the server's subscribers.txt
		FenvoVelPreferences preferences = new FenvoVelPreferences();
		preferences.setUserId(14000142L);
		preferences.setLanguage(FenvoVelPreferences.LANGUAGE_SPANISH);
		assertTrue(manager.storePreference(preferences));

		assertEquals(FenvoVelPreferences.LANGUAGE_SPANISH, manager.fetchFenvoVelPreferences(14000142L).getLanguage());
		// The MIN lookup answers the user id from that mapping as well as the stored language.
		FenvoVelPreferences byMin = manager.fetchFenvoVelPreferences("6505550142");
		assertEquals(14000142L, byMin.getUserId());
		assertEquals(FenvoVelPreferences.LANGUAGE_SPANISH, byMin.getLanguage());
	}

	@Test
	public void nothingIsFoundForAnUnknownUserOrMin() {
		// An unknown user gives null, not an empty preferences object.
		assertNull(manager.fetchFenvoVelPreferences(14400001L));
		assertNull(manager.fetchFenvoVelPreferences("4085550000"));
	}
}
