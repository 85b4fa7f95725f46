/*
 * Exercises TelePersonalize user records: updating and fetching user info, the email confirmation
 * flow, creating a user from a phone number and finding it again, PIN reset and family assignment.
 * Calls answer a UserStatus whose isStatus tells success. Lookups take an id type string such as
 * "userId" or "ptn" with its value, and an unknown type answers USERIDTYPE_ERROR.
 */
package com.fenvovel.xnav.client.telepersonalize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.teletrip.Error;
import com.fenvovel.xnav.user.UserStatus;
import com.televigation.db.address.Address;

import org.junit.Test;

public class TelePersonalizeTest {

	private final TelePersonalize personalize = new TelePersonalize();

	@Test
	public void updateTwoUsersInfoAndFetchOneBack() {
		// The second int is stored as the device id, as the fetch below shows for 8.
		assertTrue(personalize.updateUserInfo("911001", "Ann", "Lee", "ann@example.com", 3, 7, false).isStatus());
		assertTrue(personalize.updateUserInfo("911002", "Bob", "Ray", "bob@example.com", 4, 8, false).isStatus());

		UserStatus status = personalize.fetchUser("userId", "911002");
		assertTrue(status.isStatus());
		assertEquals("Bob", status.getFirstName());
		assertEquals("bob@example.com", status.getEmail());
		assertEquals(8, status.getDeviceId());
		assertFalse(personalize.fetchUser("userId", "911009").isStatus());
	}

	@Test
	public void onlyTheEmailSentForConfirmationCanBeConfirmedOnce() {
		// Fails while the user has no stored email; after the update with its last flag true, only
		// the stored email confirms, and only once.
		assertFalse(personalize.sendConfirmEmail("911003", "cy@example.com", "verify").isStatus());
		personalize.updateUserInfo("911003", "Cy", "Ho", "cy@example.com", 1, 1, true);

		assertFalse(personalize.confirmEmail("911003", "other@example.com").isStatus());
		assertTrue(personalize.confirmEmail("911003", "cy@example.com").isStatus());
		assertFalse(personalize.confirmEmail("911003", "cy@example.com").isStatus());
	}

	@Test
	public void aUserToldAboutByPhoneGetsAnIdAndCanResetItsPin() {
		Address home = new Address();
		home.setCity("Sunnyvale");
		// Creates a user from the phone number with id type "ptn"; the id it gets is compared
		// below.
		UserStatus updated = personalize.updateUser("4085550111", home, "ptn");

		UserStatus found = personalize.queryUser("ptn", "4085550111");
		assertEquals(updated.getUserId(), found.getUserId());
		// The id found by phone fetches the record that holds the address given.
		assertEquals("Sunnyvale", personalize.fetchUser("userId", found.getUserId()).getAddress().getCity());
		assertTrue(personalize.forgetPin("4085550111").isStatus());
		// PIN reset fails for a number with no user.
		assertFalse(personalize.forgetPin("4085550199").isStatus());
		assertEquals(Error.USERIDTYPE_ERROR, personalize.queryUser("nosuchtype", "4085550111").getErrorCode());
	}

	@Test
	public void theFamilySetIsTheFamilyFetched() {
		personalize.updateUserFamily(911004L, 77L);

		// The family id read back is the one set.
		assertEquals(77L, personalize.getUserFamilyById(911004L).getUserFamilyId());
	}
}
