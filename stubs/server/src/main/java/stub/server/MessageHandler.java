/*
 * Part of the stand-in XNav server (see README, stubs/): the telenavmessage business. It keeps the messages and
 * their delivery records with ids it hands out, which user has read which message, and the families; the
 * messageconsumer business (MessageConsumerHandler) reads and marks the same messages. A message is for a user
 * when it names the user, the user's family, or ALL_FAMILY. Times in a request are JDBC timestamps
 * ("yyyy-mm-dd hh:mm:ss"). The assistant message bodies come from asstmessages.txt.
 */
package stub.server;

import com.fenvovel.xnav.msg.FenvoVelMessage;
import com.fenvovel.xnav.msg.FenvoVelMessageParam;
import com.fenvovel.xnav.msg.FenvoVelMessageRecord;
import com.fenvovel.xnav.msg.FenvoVelMessageStatus;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class MessageHandler implements Handler {

	/** The messages by id, in the order they were added. */
	private static final Map MESSAGES = new LinkedHashMap();

	/** "user id/message id" of each message that a user has read. */
	private static final Set READ = new HashSet();

	/** The delivery records by id. */
	private static final Map RECORDS = new LinkedHashMap();

	/** The family names by id. */
	private static final Map FAMILIES = new HashMap();

	public Serializable handle(String type, Serializable data) {
		return serve(type, (FenvoVelMessageParam) data);
	}

	private static synchronized Serializable serve(String type, FenvoVelMessageParam param) {
		FenvoVelMessageStatus status = new FenvoVelMessageStatus();
		if ("telenavmessage.addtelenavmessage".equals(type)) {
			FenvoVelMessage message = param.getMessage();
			message.setMessage_id(StubServer.nextId());
			MESSAGES.put(Long.valueOf(message.getMessage_id()), message);
			status.setReturnID(message.getMessage_id());
		} else if ("telenavmessage.markmessageRead".equals(type)) {
			status.setRet(markRead(param.getUserID(), param.getMessage().getMessage_id()));
		} else if ("telenavmessage.addtelenavmessagerecord".equals(type)) {
			FenvoVelMessageRecord record = param.getRecord();
			record.setRecord_id(StubServer.nextId());
			RECORDS.put(Long.valueOf(record.getRecord_id()), record);
			status.setReturnID(record.getRecord_id());
		} else if ("telenavmessage.fetchunreadtelenavmessage".equals(type)) {
			status.setVmessage(unreadMessages(param.getUserID(), param.getFamilyID()));
		} else if ("telenavmessage.ismessagedelivered".equals(type)) {
			Timestamp since = Timestamp.valueOf(param.getContent());
			for (Iterator it = RECORDS.values().iterator(); it.hasNext();) {
				FenvoVelMessageRecord record = (FenvoVelMessageRecord) it.next();
				if (record.getUser_id() == param.getUserID() && record.getDelivered_date() != null
						&& !record.getDelivered_date().before(since)) {
					status.setRet(true);
				}
			}
		} else if ("telenavmessage.ismessageproduced".equals(type)) {
			Timestamp since = Timestamp.valueOf(param.getContent());
			for (Iterator it = MESSAGES.values().iterator(); it.hasNext();) {
				FenvoVelMessage message = (FenvoVelMessage) it.next();
				if (message.getUser_id() == param.getUserID() && message.getStart_date() != null
						&& !message.getStart_date().before(since)) {
					status.setRet(true);
				}
			}
		} else if ("telenavmessage.addfamily".equals(type)) {
			long familyId = StubServer.nextId();
			FAMILIES.put(Long.valueOf(familyId), param.getName());
			status.setReturnID(familyId);
		} else if ("telenavmessage.deletefamily".equals(type)) {
			status.setRet(FAMILIES.remove(Long.valueOf(param.getFamilyID())) != null);
		} else if ("telenavmessage.gettelenavmessageidforSOS".equals(type)) {
			// the user's latest message that names the phone number (it travels in the password field)
			for (Iterator it = MESSAGES.values().iterator(); it.hasNext();) {
				FenvoVelMessage message = (FenvoVelMessage) it.next();
				if (message.getUser_id() == param.getUserID() && message.getContent() != null
						&& message.getContent().indexOf(param.getPassword()) >= 0) {
					status.setReturnID(message.getMessage_id());
				}
			}
		} else if ("telenavmessage.gettelenavasstmessagebody".equals(type)) {
			// the version travels in the min field, the language in the password field
			for (Iterator it = DataFile.rows("asstmessages.txt").iterator(); it.hasNext();) {
				String[] row = (String[]) it.next();
				if (row[0].equals(param.getMin()) && row[1].equals(param.getPassword())) {
					FenvoVelMessage message = new FenvoVelMessage();
					message.setContent(row[2]);
					status.setMesage(message);
				}
			}
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		return status;
	}

	/**
	 * @return the messages for the user in the family that the user has not read, in the order they were added
	 */
	static synchronized Vector unreadMessages(long userId, long familyId) {
		Vector unread = new Vector();
		for (Iterator it = MESSAGES.values().iterator(); it.hasNext();) {
			FenvoVelMessage message = (FenvoVelMessage) it.next();
			long family = message.getUser_family_id();
			boolean forUser = message.getUser_id() == userId || family == FenvoVelMessage.ALL_FAMILY
					|| (family != FenvoVelMessage.NO_FAMILY && family == familyId);
			if (forUser && !READ.contains(userId + "/" + message.getMessage_id())) {
				unread.add(message);
			}
		}
		return unread;
	}

	/**
	 * Marks a message read by the user.
	 * @return false if there is no such message
	 */
	static synchronized boolean markRead(long userId, long messageId) {
		if (!MESSAGES.containsKey(Long.valueOf(messageId))) {
			return false;
		}
		READ.add(userId + "/" + messageId);
		return true;
	}
}
