/*
 * Sends SMS through SMSHelper and checks each send by reading the stored log back with a
 * MESSAGE.FETCH_SMS_LOG service request. Each send answers log ids; the fetch selects entries by
 * those ids, or by user when the ids are null. Sending to contacts reaches the members of the
 * group ids given as well as the contacts passed directly. An empty recipient list is refused with
 * a server exception, while a malformed number is still sent and logged with an error status.
 */
package com.fenvovel.xnav.client.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.client.contact.ContactHelper;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.XNavConstants;
import com.fenvovel.xnav.datatype.contact.Contact;
import com.fenvovel.xnav.datatype.contact.ContactGroup;
import com.fenvovel.xnav.datatype.sms.Error;
import com.fenvovel.xnav.datatype.sms.MessageLog;
import com.fenvovel.xnav.datatype.sms.MessageRequest;
import com.fenvovel.xnav.datatype.sms.MessageResponse;

import org.junit.Test;

public class SMSHelperTest {

	private final SMSHelper helper = new SMSHelper();

	/**
	 * Creates the request through ServiceManager with 17 as the first argument, sets the user and
	 * log ids, sends it and answers the response's logs.
	 */
	private static MessageLog[] fetchLog(long userId, long[] logIds) throws Exception {
		MessageRequest request = (MessageRequest) ServiceManager.getManager()
				.createServiceRequest(17, ServiceDefinitions.MESSAGE.FETCH_SMS_LOG);
		request.setUserId(userId);
		request.setLogIds(logIds);
		return ((MessageResponse) request.send()).getMessageLogs();
	}

	private static Contact contact(String name, String number) {
		Contact contact = new Contact();
		contact.setContactName(name);
		contact.setContactNumber(number);
		return contact;
	}

	@Test
	public void twoMessagesSentAreInTheLog() throws Exception {
		// The single-number form and the array form both answer log ids; the first id of each is
		// kept.
		long first = helper.sendSms("4085550201", "Meet at six", 0).getSmsLogIds()[0];
		long second = helper.sendSms(new String[] {"4085550202"}, "Running late", 0).getSmsLogIds()[0];

		// User 0 with explicit ids selects the entries by id, and they come back in the order the
		// ids are given.
		MessageLog[] log = fetchLog(0, new long[] {first, second});
		assertEquals(2, log.length);
		assertEquals("4085550201", log[0].getPtn());
		assertEquals("Meet at six", log[0].getMessage());
		assertEquals("Running late", log[1].getMessage());
		assertEquals(Error.SUCCESS, log[1].getStatus());
	}

	@Test
	public void anSmsToContactsReachesTheGroupsMembersAndTheContactsGiven() throws Exception {
		long user = 8_000_011L;
		ContactHelper contacts = new ContactHelper();
		ContactGroup friends = new ContactGroup();
		friends.setFolderName("Friends");
		// The new group's id is read from the group object returned, hence the ContactGroup cast.
		long groupId = ((ContactGroup) contacts.addContactGroups(user, new IContactGroup[] {friends}, 0)[0]).getFolderId();
		IContact member = contacts.addContacts(user, new IContact[] {contact("Ivy", "4085550203")}, 0)[0];
		// Ivy is made the only member of the group, so the send below reaches her through the
		// group id alone.
		contacts.setContactsToGroup(user, groupId, new long[] {member.getContactId()}, 0);

		helper.sendSmsToContacts(user, new long[] {groupId}, new IContact[] {contact("Jo", "4085550204")},
				XNavConstants.SMS_TYPE.REFER_A_FRIEND, 0);

		// With null ids the fetch answers this user's logs; the contact given directly comes
		// before the group member.
		MessageLog[] log = fetchLog(user, null);
		assertEquals(2, log.length);
		assertEquals("4085550204", log[0].getPtn());
		assertEquals("4085550203", log[1].getPtn());
		assertEquals(Error.SUCCESS, log[1].getStatus());
	}

	@Test
	public void aMessageToNoNumberIsRefusedAndABadNumberIsLoggedAsSuch() throws Exception {
		try {
			// Expected to fail with service item code 1701 before any log entry exists.
			helper.sendSms(new String[0], "Nobody", 0);
			fail("a message to no number was sent");
		} catch (XNavServerResponseException e) {
			assertEquals(1701, e.getServiceItemCode());
		}
		// A malformed number is still given a log id; the problem shows only as INVALID_PTN in the
		// log.
		long id = helper.sendSms("not-a-number", "Hello", 0).getSmsLogIds()[0];
		assertEquals(Error.INVALID_PTN, fetchLog(0, new long[] {id})[0].getStatus());
	}
}
