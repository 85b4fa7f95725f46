/*
 * Exercises FenvoVelMessageManager against its store: messages are added, marked read per user and
 * family, and fetched back as unread, with an address id resolved to its stored address. Delivery
 * and production checks compare times against the stored message and its record, and the SOS
 * lookup matches a number held in a message's content. Family add and delete and the assistant
 * body lookup by version and language are checked too. Each test works on user ids of its own.
 */
package com.fenvovel.xnav.client.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.msg.FenvoVelMessage;
import com.fenvovel.xnav.msg.FenvoVelMessageRecord;
import com.televigation.db.address.AbManagerImp;
import com.televigation.db.address.Address;

import java.sql.Timestamp;
import java.util.Vector;

import org.junit.Test;

public class FenvoVelMessageManagerTest {

	private final FenvoVelMessageManager manager = new FenvoVelMessageManager();

	/**
	 * Builds an unsaved message with only user, family and content set; MessageConsumerTest reuses
	 * it, which is why it is static and package-private.
	 */
	static FenvoVelMessage message(long userId, long familyId, String content) {
		FenvoVelMessage message = new FenvoVelMessage();
		message.setUser_id(userId);
		message.setUser_family_id(familyId);
		message.setContent(content);
		return message;
	}

	@Test
	public void fetchUnreadAnswersTheMessageNotMarkedRead() {
		Address address = new Address();
		address.setAddressId(14100099L);
		address.setCity("Sunnyvale");
		// The address is stored first so the unread fetch can resolve the second message's address
		// id to its city.
		new AbManagerImp().addAddress(address);
		FenvoVelMessage first = message(14100001L, FenvoVelMessage.NO_FAMILY, "first");
		FenvoVelMessage second = message(14100001L, FenvoVelMessage.NO_FAMILY, "second");
		second.setAddr_id(14100099L);
		// The returned id is written back onto first because markMessageRead is given the message
		// object itself and not an id.
		first.setMessage_id(manager.addFenvoVelMessage(first));
		long secondId = manager.addFenvoVelMessage(second);

		assertTrue(manager.markMessageRead(14100001L, first, FenvoVelMessage.NO_FAMILY));
		Vector unread = manager.fetchUnreadFenvoVelMessage(14100001L, FenvoVelMessage.NO_FAMILY);
		assertEquals(1, unread.size());
		FenvoVelMessage fetched = (FenvoVelMessage) unread.get(0);
		assertEquals(secondId, fetched.getMessage_id());
		assertEquals("second", fetched.getContent());
		assertEquals("Sunnyvale", fetched.getDbAddress().getCity());
	}

	@Test
	public void aFamilyMessageIsReadByEachMemberOnItsOwn() {
		long family = manager.addFamily("family 14100002");
		// Addressed by family id with -1 as the user; read state is then kept for each member
		// separately.
		FenvoVelMessage message = message(-1L, family, "to the family");
		message.setMessage_id(manager.addFenvoVelMessage(message));

		assertTrue(manager.markMessageRead(14100002L, message, family));
		assertEquals(0, manager.fetchUnreadFenvoVelMessage(14100002L, family).size());
		// The other member still has it unread, but only when asking with the family id; asking
		// with NO_FAMILY finds nothing.
		assertEquals(1, manager.fetchUnreadFenvoVelMessage(14100003L, family).size());
		assertEquals(0, manager.fetchUnreadFenvoVelMessage(14100003L, FenvoVelMessage.NO_FAMILY).size());
		assertTrue(manager.deleteFamily(family));
		// A second delete answers false, so deleteFamily reports whether a family was there to
		// remove.
		assertFalse(manager.deleteFamily(family));
	}

	@Test
	public void deliveredAndProducedAnswerFromTheTimesStored() {
		FenvoVelMessage message = message(14100004L, FenvoVelMessage.NO_FAMILY, "SOS from 4085550199");
		message.setStart_date(Timestamp.valueOf("2020-05-01 10:00:00"));
		long messageId = manager.addFenvoVelMessage(message);
		FenvoVelMessageRecord record = new FenvoVelMessageRecord();
		record.setMessage_id(messageId);
		record.setUser_id(14100004L);
		record.setDelivered_date(Timestamp.valueOf("2020-05-01 10:05:00"));
		assertTrue(manager.addFenvoVelMessageRecord(record) > 0);

		// True for the record's exact delivered time and false for one minute later.
		assertTrue(manager.isMessageDelivered(14100004L, "2020-05-01 10:05:00"));
		assertFalse(manager.isMessageDelivered(14100004L, "2020-05-01 10:06:00"));
		// True for a time an hour before the message's start and false for the following day.
		assertTrue(manager.isMessageProduced(14100004L, "2020-05-01 09:00:00"));
		assertFalse(manager.isMessageProduced(14100004L, "2020-05-02 00:00:00"));
		// Finds the message whose content holds the number asked for, and answers 0 when none
		// does.
		assertEquals(messageId, manager.getFenvoVelMessageIdForSOS(14100004L, "4085550199"));
		assertEquals(0, manager.getFenvoVelMessageIdForSOS(14100004L, "4085550100"));
	}

	@Test
	public void theAssistantMessageBodyIsLookedUpByVersionAndLanguage() {
		// Only the Spanish body is expected for this version; an unknown language answers null,
		// not another language's body.
		assertTrue(manager.getFenvoVelAsstMessageBody("1.0", "es").getContent().startsWith("Bienvenido"));
		assertNull(manager.getFenvoVelAsstMessageBody("1.0", "fr"));
	}
}
