/*
 * Exercises AddressShareHelper, where one user shares stops with another either directly by
 * contact or through a contact group the sender set up first. The receiver then counts, pages
 * through and deletes what arrived. The test expects both share paths and the movie share to
 * return the same value, 10000. Each test uses its own user ids, which keeps one test's shares out
 * of another's counts.
 */
package com.fenvovel.xnav.client.teletrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.util.datatypes.TnContext;
import com.fenvovel.xnav.client.contact.ContactHelper;
import com.fenvovel.xnav.datatype.contact.Contact;
import com.fenvovel.xnav.datatype.contact.ContactGroup;
import com.fenvovel.xnav.datatype.teletrip.Movie;
import com.fenvovel.xnav.datatype.teletrip.PersonalStop;
import com.fenvovel.xnav.datatype.teletrip.PoiStop;
import com.fenvovel.xnav.datatype.teletrip.SharedAddressStatus;
import com.fenvovel.xnav.datatype.teletrip.Stop;

import org.junit.Test;

public class AddressShareHelperTest {

	private final AddressShareHelper helper = new AddressShareHelper();

	/**
	 * Builds a contact whose user id is what points the share at a receiving user; the name is
	 * derived from the id, so 8000022 gives "User 8000022".
	 */
	private static Contact user(long userId, String number) {
		Contact contact = new Contact();
		contact.setContactName("User " + userId);
		contact.setContactNumber(number);
		contact.setUserId(userId);
		return contact;
	}

	/**
	 * Sets the label and returns the same stop with its own type, so a Stop or a PoiStop can be
	 * built inline inside a call.
	 */
	private static <T extends PersonalStop> T labelled(T stop, String label) {
		stop.setLabel(label);
		return stop;
	}

	@Test
	public void twoStopsSharedToAnotherUserAreFetchedCountedAndDeleted() throws Exception {
		long sender = 8_000_021L;
		long receiver = 8_000_022L;
		ContactHelper contacts = new ContactHelper();
		ContactGroup family = new ContactGroup();
		family.setFolderName("Family");
		// The group must exist and its folder id be known before a contact can be placed in it;
		// the id is read from the first returned group.
		long groupId = ((ContactGroup) contacts.addContactGroups(sender, new IContactGroup[] {family}, 0)[0]).getFolderId();
		IContact inBook = contacts.addContacts(sender, new IContact[] {user(receiver, "4085550301")}, 0)[0];
		// Putting the receiver's contact in the group is what lets the later share to groupId
		// reach that receiver.
		contacts.setContactsToGroup(sender, groupId, new long[] {inBook.getContactId()}, 0);
		TnContext context = new TnContext();
		context.addProperty("product", "test");

		assertEquals(10000, helper.shareAddressToContacts(sender, labelled(new Stop(), "Home"), null,
				new IContact[] {user(receiver, "4085550301")}));
		assertEquals(10000, helper.shareToContacts(sender, "4085550300", labelled(new Stop(), "Office"),
				new long[] {groupId}, null, context));

		// The second argument acts as a cut-off: 0 counts both shares and Long.MAX_VALUE counts
		// none.
		assertEquals(2, helper.countNewlyReceivedAddresses(receiver, 0));
		assertEquals(0, helper.countNewlyReceivedAddresses(receiver, Long.MAX_VALUE));
		// Pages are numbered from 1, here one share per page; the later share "Office" comes first
		// and "Home" is on page 2, while the total count stays 2 on every page.
		SharedAddressStatus first = helper.fetchSharedAddress(receiver, 1, 1);
		assertEquals(2, first.getTotalCount());
		assertEquals("Office", first.getSharedAddresses()[0].getLabel());
		assertEquals("Home", helper.fetchSharedAddress(receiver, 2, 1).getSharedAddresses()[0].getLabel());
		// Shares are held for the receiver only, so the sender finds none.
		assertEquals(0, helper.fetchSharedAddress(sender, 1, 10).getTotalCount());

		// Deleting by the stop id taken from the fetched page returns the status of what is left,
		// here just "Home".
		SharedAddressStatus left = helper.deleteSharedAddress(receiver,
				new long[] {first.getSharedAddresses()[0].getStopId()});
		assertEquals(1, left.getTotalCount());
		assertEquals("Home", left.getSharedAddresses()[0].getLabel());
	}

	@Test
	public void aSharedMovieGivesItsTheaterToTheContact() throws Exception {
		long receiver = 8_000_024L;
		Movie movie = new Movie("Up", labelled(new PoiStop(), "Grand Cinema"));
		assertEquals(10000, helper.shareMovieToContacts(8_000_023L, movie, new IContact[] {user(receiver, "4085550302")},
				new TnContext()));
		// The receiver gets the theater stop under its own label, not the movie title.
		assertEquals("Grand Cinema", helper.fetchSharedAddress(receiver, 1, 10).getSharedAddresses()[0].getLabel());
	}

	@Test
	public void aShareToAGroupTheSenderDoesNotHoldReachesNobody() throws Exception {
		long receiver = 8_000_026L;
		// Group id -5 is not one the sender holds; the test expects any result other than 10000,
		// and expects that not even the contact passed alongside the group receives the stop.
		assertNotEquals(10000, helper.shareAddressToContacts(8_000_025L, labelled(new Stop(), "Park"), new long[] {-5L},
				new IContact[] {user(receiver, "4085550303")}));
		assertEquals(0, helper.countNewlyReceivedAddresses(receiver, 0));
	}
}
