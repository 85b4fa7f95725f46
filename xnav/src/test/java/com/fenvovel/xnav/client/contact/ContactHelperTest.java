/*
 * Drives ContactHelper through the contact and group operations: adding, updating, querying,
 * grouping, removing, deleting, paging and syncing contacts. The two static builders make a
 * contact from a name and a number, and a group from a folder name. Each test works under its own
 * user id, so contacts from one test never appear in another's fetches. Refusals surface as
 * XNavServerResponseException, whose service, item and error codes the tests check.
 */
package com.fenvovel.xnav.client.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.StatusCodes;
import com.fenvovel.xnav.datatype.TreeNodeMapping;
import com.fenvovel.xnav.datatype.contact.Contact;
import com.fenvovel.xnav.datatype.contact.ContactGroup;

import org.junit.Test;

public class ContactHelperTest {

	private final ContactHelper helper = new ContactHelper();

	static Contact contact(String name, String number) {
		Contact contact = new Contact();
		contact.setContactName(name);
		contact.setContactNumber(number);
		return contact;
	}

	static ContactGroup group(String name) {
		ContactGroup group = new ContactGroup();
		group.setFolderName(name);
		return group;
	}

	@Test
	public void twoContactsInAGroupAreAddedUpdatedQueriedRemovedAndDeleted() throws Exception {
		long user = 8_000_001L;
		// addContactGroups returns the stored groups, and the folder id assigned to the first one
		// is read back from that array.
		long groupId = ((ContactGroup) helper.addContactGroups(user, new IContactGroup[] {group("Family")}, 0)[0]).getFolderId();
		IContact[] added = helper.addContacts(user, new IContact[] {contact("Ann", "4085550101"), contact("Bob", "4085550102")}, 0);
		long ann = added[0].getContactId();
		long bob = added[1].getContactId();
		// The returned array carries the contact ids assigned on add, in the order the contacts
		// were sent.
		helper.setContactsToGroup(user, groupId, new long[] {ann, bob}, 0);

		((Contact) added[1]).setContactNumber("4085550199");
		// The new number is set on the returned object and sent back; both the update's reply and
		// a later fetch by id show it.
		assertEquals("4085550199", helper.updateContacts(user, new IContact[] {added[1]}, 0)[0].getContactNumber());
		assertEquals("4085550199", helper.fetchContactById(user, bob, 0).getContactNumber());

		// The lowercase query finds the contact whose name is capitalised, and the 1 to 10 range
		// covers the single match.
		ITreeNode[] found = helper.queryContacts(user, groupId, "bob", 1, 10);
		assertEquals(1, found.length);
		assertEquals(bob, ((IContact) found[0]).getContactId());

		helper.removeContactsFromGroup(user, groupId, new long[] {ann}, 0);
		IContact[] inGroup = helper.fetchContactsInGroup(user, groupId);
		assertEquals(1, inGroup.length);
		assertEquals(bob, inGroup[0].getContactId());

		assertEquals(2, helper.deleteContacts(user, new long[] {ann, bob}, 0).getDeletedContacts().length);
		// Both contacts are reported as deleted, and afterwards fetchContactsInGroup with 0
		// returns nothing for this user.
		assertEquals(0, helper.fetchContactsInGroup(user, 0).length);
	}

	@Test
	public void theClientsCheckRefusesAnUpdateOfAnotherUsersContact() throws Exception {
		IContact[] owned = helper.addContacts(8_000_002L, new IContact[] {contact("Cy", "4085550103")}, 0);
		((Contact) owned[0]).setContactName("Mallory");
		try {
			// The update is sent under a different user id than the one that added the contact; it
			// is refused with service code 20 and item code 2060, and the stored name stays as it
			// was.
			helper.updateContacts(8_000_003L, owned, 0);
			fail("another user's contact was updated");
		} catch (XNavServerResponseException e) {
			assertEquals(20, e.getServiceCode());
			assertEquals(2060, e.getServiceItemCode());
		}
		assertEquals("Cy", helper.fetchContactById(8_000_002L, owned[0].getContactId(), 0).getContactName());
	}

	@Test
	public void resultRangesCountFromOneWithBothEndsIncluded() throws Exception {
		long user = 8_000_004L;
		IContact[] added = helper.addContacts(user,
				new IContact[] {contact("Di", "1"), contact("Ed", "2"), contact("Flo", "3")}, 0);
		// Asking for positions 2 to 3 of three contacts returns the second and third, in the order
		// they were added.
		ITreeNode[] page = helper.getContacts(user, 0, 2, 3);
		assertEquals(2, page.length);
		assertEquals(added[1].getContactId(), ((IContact) page[0]).getContactId());
		assertEquals(added[2].getContactId(), ((IContact) page[1]).getContactId());
	}

	@Test
	public void syncAppliesTheMappingAndFailsWholeOnAnUnknownId() throws Exception {
		long user = 8_000_005L;
		TreeNodeMapping mapping = new TreeNodeMapping();
		// The mapping places the contact named Gil under the group named Work, both created in the
		// same sync, so fetching Gil's groups yields Work.
		mapping.addOneToOneChildParentMapping("Gil", "Work");
		IContact gil = helper.syncContacts(user, new IContact[] {contact("Gil", "4085550104")}, null, null,
				new IContactGroup[] {group("Work")}, null, null, mapping).getCreatedContacts()[0];
		IContactGroup[] groups = helper.fetchContactGroupsByContactId(user, gil.getContactId(), 0);
		assertEquals(1, groups.length);
		assertEquals("Work", ((ContactGroup) groups[0]).getFolderName());

		try {
			// Deleting a contact that was never stored fails the whole sync with
			// CONTACT_SYNC_FAILED. The contact to be created in the same call is not stored
			// either, which leaves the one contact from the first sync.
			helper.syncContacts(user, new IContact[] {contact("Hal", "4085550105")}, null, new IContact[] {contact("Nobody", "0")},
					null, null, null, null);
			fail("a sync that deletes an unknown contact went through");
		} catch (XNavServerResponseException e) {
			assertEquals(StatusCodes.CONTACT_SYNC_FAILED, e.getErrorCode());
		}
		assertEquals(1, helper.fetchContactsInGroup(user, 0).length);
	}
}
