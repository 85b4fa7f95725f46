/*
 * Part of the stand-in XNav server (see README, stubs/): service 17, which keeps a log of the messages sent (to
 * numbers, to contacts and their groups, an ad's link) per user and answers the log fetch from it. The text sent
 * to contacts comes from sms-types.properties.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.xnav.datatype.sms.Error;
import com.fenvovel.xnav.datatype.sms.MessageLog;
import com.fenvovel.xnav.datatype.sms.MessageRequest;
import com.fenvovel.xnav.datatype.sms.MessageResponse;
import com.fenvovel.xnav.datatype.telenavfinder.PoiAd;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SmsHandler implements Handler {

	private static final int OK = 10000;

	/** The stand-in's status when nothing is sent: no number, or a group the user does not hold. */
	private static final int NOT_SENT = 17404;

	/** user id -> List of MessageLog, oldest first */
	private final Map logs = new HashMap();

	public synchronized Serializable handle(String type, Serializable data) {
		MessageRequest request = (MessageRequest) data;
		MessageResponse response = new MessageResponse();
		response.setServiceCode(request.getServiceCode());
		response.setServiceItemCode(request.getServiceItemCode());
		Set ptns = new LinkedHashSet();
		String message;
		switch (type) {
		case "17.1701":
			ptns.addAll(Arrays.asList(request.getPtns() == null ? new String[0] : request.getPtns()));
			message = request.getMessage();
			break;
		case "17.1702":
			response.setMessageLogs(fetch(request));
			response.setStatusCode(OK);
			return response;
		case "17.1703":
			List contacts = ContactBook.contactsInGroups(request.getUserId(), request.getGroupIds());
			if (contacts == null) {
				response.setStatusCode(NOT_SENT);
				return response;
			}
			if (request.getContacts() != null) {
				contacts.addAll(0, Arrays.asList(request.getContacts()));
			}
			for (int i = 0; i < contacts.size(); i++) {
				ptns.add(((IContact) contacts.get(i)).getContactNumber());
			}
			message = DataFile.properties("sms-types.properties").getProperty(String.valueOf(request.getSmsType()));
			break;
		case "17.1704":
			ptns.addAll(Arrays.asList(request.getPtns() == null ? new String[0] : request.getPtns()));
			PoiAd ad = (PoiAd) request.getPoiAd();
			message = ad == null ? null : ad.getAdLabel() + " " + ad.getProfileUrl();
			break;
		default:
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		response.setSmsLogIds(send(request, ptns, message));
		response.setStatusCode(ptns.isEmpty() ? NOT_SENT : OK);
		return response;
	}

	/**
	 * Logs one message a number, with its status: the number must be digits (an optional leading '+'), and there
	 * must be a text.
	 */
	private long[] send(MessageRequest request, Set ptns, String message) {
		List log = log(request.getUserId());
		long[] ids = new long[ptns.size()];
		int i = 0;
		for (Iterator it = ptns.iterator(); it.hasNext(); i++) {
			String ptn = (String) it.next();
			MessageLog entry = new MessageLog();
			entry.setSmsLogId(StubServer.nextId());
			entry.setPtn(ptn);
			entry.setMessage(message);
			entry.setCarrierCode(request.getCarrierCode());
			entry.setCreateTime(new Date());
			if (ptn == null || !ptn.matches("\\+?[0-9]+")) {
				entry.setStatus(Error.INVALID_PTN);
			} else if (message == null) {
				entry.setStatus(Error.SMS_IS_NULL);
			} else {
				entry.setStatus(Error.SUCCESS);
			}
			log.add(entry);
			ids[i] = entry.getSmsLogId();
		}
		return ids;
	}

	/**
	 * @return the user's logged messages with the request's log ids, or all of them when it names none
	 */
	private MessageLog[] fetch(MessageRequest request) {
		List log = log(request.getUserId());
		long[] ids = request.getLogIds();
		List found = new ArrayList();
		for (int i = 0; i < log.size(); i++) {
			MessageLog entry = (MessageLog) log.get(i);
			boolean wanted = ids == null;
			for (int j = 0; ids != null && j < ids.length; j++) {
				wanted = wanted || ids[j] == entry.getSmsLogId();
			}
			if (wanted) {
				found.add(entry);
			}
		}
		return (MessageLog[]) found.toArray(new MessageLog[0]);
	}

	private List log(long userId) {
		List log = (List) logs.get(Long.valueOf(userId));
		if (log == null) {
			log = new ArrayList();
			logs.put(Long.valueOf(userId), log);
		}
		return log;
	}
}
