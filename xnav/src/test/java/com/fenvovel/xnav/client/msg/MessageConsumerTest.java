/*
 * Checks that MessageConsumer answers the ids of unread messages as decimal strings in the order
 * stored, and that marking some of them read removes them from later calls. The result also shows
 * through FenvoVelMessageManager, so both read the same state.
 */
package com.fenvovel.xnav.client.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.msg.FenvoVelMessage;

import java.util.Vector;

import org.junit.Test;

public class MessageConsumerTest {

	@Test
	public void getMessagesAnswersTheIdsNotYetMarkedRead() {
		FenvoVelMessageManager manager = new FenvoVelMessageManager();
		long first = manager.addFenvoVelMessage(FenvoVelMessageManagerTest.message(14200001L, 0, "first"));
		long second = manager.addFenvoVelMessage(FenvoVelMessageManagerTest.message(14200001L, 0, "second"));
		MessageConsumer consumer = new MessageConsumer();

		Vector ids = consumer.getMessages(14200001L, FenvoVelMessage.NO_FAMILY);
		assertEquals(2, ids.size());
		// Ids are strings, so the stored long is compared through Long.toString.
		assertEquals(Long.toString(first), ids.get(0));
		Vector read = new Vector();
		// The string from getMessages is passed straight back to mark that message read.
		read.add(ids.get(0));
		assertTrue(consumer.markMessagesRead(14200001L, read, FenvoVelMessage.NO_FAMILY));

		ids = consumer.getMessages(14200001L, FenvoVelMessage.NO_FAMILY);
		assertEquals(1, ids.size());
		assertEquals(Long.toString(second), ids.get(0));
		assertEquals(1, manager.fetchUnreadFenvoVelMessage(14200001L, FenvoVelMessage.NO_FAMILY).size());
	}

	@Test
	public void markingAnUnknownMessageAnswersFalse() {
		Vector read = new Vector();
		// A negative id, given as a string like those getMessages answers, matches no message, so
		// markMessagesRead answers false.
		read.add("-14200002");
		assertFalse(new MessageConsumer().markMessagesRead(14200002L, read, FenvoVelMessage.NO_FAMILY));
	}
}
