/*
 * Checks that UserPrefHelper builds each user's guide-tone settings from orders placed through
 * GuideToneService. The purchased list keeps the order in which purchases were made, and the
 * not-purchased list holds the tones the user has not ordered.
 */
package com.fenvovel.xnav.userpref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.client.guidetone.GuideToneService;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class UserPrefHelperTest {

	@Test
	public void twoUsersWithDifferentOrdersGetDifferentLists() throws Exception {
		GuideToneService service = new GuideToneService();
		// Orders are keyed by a numeric user id, while the settings below are read back by the
		// same id as a string.
		service.addNewOrder(13000201L, UserPrefHelper.RASTA_MAN);
		service.addNewOrder(13000202L, UserPrefHelper.SPANISH);
		service.addNewOrder(13000202L, UserPrefHelper.NEW_YORK_CABBY);

		UserPrefHelper helper = new UserPrefHelper();
		Map first = helper.getUserGTSetting("13000201");
		Map second = helper.getUserGTSetting("13000202");

		assertEquals(Arrays.asList(new String[] {UserPrefHelper.RASTA_MAN}), first.get(UserPrefHelper.PURCHASED_GT_LIST));
		// The purchase order is kept: SPANISH, then NEW_YORK_CABBY.
		assertEquals(Arrays.asList(new String[] {UserPrefHelper.SPANISH, UserPrefHelper.NEW_YORK_CABBY}),
				second.get(UserPrefHelper.PURCHASED_GT_LIST));
		// The not-purchased list is built separately for each user, so it leaves out that user's
		// own purchases and keeps those of others.
		List notBought = (List) first.get(UserPrefHelper.NOT_PURSCHASED_GT_LIST);
		assertTrue(notBought.contains(UserPrefHelper.SPANISH));
		assertFalse(notBought.contains(UserPrefHelper.RASTA_MAN));
		assertTrue(((List) second.get(UserPrefHelper.NOT_PURSCHASED_GT_LIST)).contains(UserPrefHelper.RASTA_MAN));
	}
}
