/*
 * Part of the stand-in XNav server (see README, stubs/): service 18. A stop shared to contacts, or to the members
 * of the sender's contact groups (ContactBook), is kept for each receiving user (a contact's user id) as a copy
 * whose stop id is a shared-address id handed out by the server; a movie shares its theater. Pages count from 1.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.datatype.contact.Contact;
import com.fenvovel.xnav.datatype.teletrip.AddressSharingRequest;
import com.fenvovel.xnav.datatype.teletrip.AddressSharingResponse;
import com.fenvovel.xnav.datatype.teletrip.SharedAddressStatus;
import com.televigation.databus.util.ByteBufferUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddressShareHandler implements Handler {

	private static final int OK = 10000;

	/** The stand-in's status for a share with nothing to share, nobody to send to, or a group the user does not hold. */
	private static final int NOT_SHARED = 18404;

	/** A stop that a user received, and when. */
	private static class Received {
		IPersonalStop stop;
		long time;
	}

	/** receiving user id -> List of Received, newest first */
	private final Map received = new HashMap();

	public synchronized Serializable handle(String type, Serializable data) {
		AddressSharingRequest request = (AddressSharingRequest) data;
		AddressSharingResponse response = new AddressSharingResponse();
		response.setServiceCode(request.getServiceCode());
		response.setServiceItemCode(request.getServiceItemCode());
		response.setStatusCode(OK);
		List inbox = inbox(request.getUserId());
		switch (type) {
		case "18.1801":
		case "18.1805":
			response.setStatusCode(share(request, request.getStop(), response));
			break;
		case "18.1807":
			response.setStatusCode(request.getMovieInfo() == null ? NOT_SHARED
					: share(request, request.getMovieInfo().getTheaterPoiStop(), response));
			break;
		case "18.1802":
			int count = 0;
			for (int i = 0; i < inbox.size(); i++) {
				if (((Received) inbox.get(i)).time > request.getLastSyncTime()) {
					count++;
				}
			}
			response.setNewlyReceivedAddrCount(count);
			break;
		case "18.1803":
			response.setSharedAddressStatus(page(inbox, request.getPageNumber(), request.getPageSize()));
			break;
		case "18.1804":
			long[] ids = request.getSharedAddressIds();
			for (Iterator it = inbox.iterator(); it.hasNext();) {
				long id = ((Received) it.next()).stop.getStopId();
				for (int i = 0; ids != null && i < ids.length; i++) {
					if (ids[i] == id) {
						it.remove();
						break;
					}
				}
			}
			response.setSharedAddressStatus(page(inbox, 1, inbox.size()));
			break;
		case "18.1806":
			if (request.getMessage() == null || request.getPtns() == null || request.getPtns().length == 0) {
				response.setStatusCode(NOT_SHARED);
			}
			break;
		default:
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		return response;
	}

	/**
	 * Gives each receiving user a copy of the stop with a new shared-address id. A contact without a user id
	 * cannot receive it and is named among the failed contacts.
	 */
	private int share(AddressSharingRequest request, IPersonalStop stop, AddressSharingResponse response) {
		List contacts = ContactBook.contactsInGroups(request.getUserId(), request.getGroups());
		if (stop == null || contacts == null) {
			return NOT_SHARED;
		}
		if (request.getContacts() != null) {
			contacts.addAll(0, Arrays.asList(request.getContacts()));
		}
		Set receivers = new LinkedHashSet();
		Set succeeded = new LinkedHashSet();
		Set failed = new LinkedHashSet();
		for (int i = 0; i < contacts.size(); i++) {
			IContact contact = (IContact) contacts.get(i);
			long userId = contact instanceof Contact ? ((Contact) contact).getUserId() : 0;
			if (userId > 0) {
				receivers.add(Long.valueOf(userId));
				succeeded.add(Long.valueOf(contact.getContactId()));
			} else {
				failed.add(Long.valueOf(contact.getContactId()));
			}
		}
		long now = System.currentTimeMillis();
		for (Iterator it = receivers.iterator(); it.hasNext();) {
			Received copy = new Received();
			copy.stop = (IPersonalStop) ByteBufferUtil.toObject(ByteBufferUtil.toBuffer(stop));
			copy.stop.setStopId(StubServer.nextId());
			copy.time = now;
			inbox(((Long) it.next()).longValue()).add(0, copy);
		}
		response.setSuccessContactIds(toLongs(succeeded));
		response.setFailedContactIds(toLongs(failed));
		return receivers.isEmpty() ? NOT_SHARED : OK;
	}

	private static SharedAddressStatus page(List inbox, int pageNumber, int pageSize) {
		long size = Math.max(pageSize, 0);
		int from = (int) Math.min((Math.max(pageNumber, 1) - 1) * size, inbox.size());
		int to = (int) Math.min(from + size, inbox.size());
		IPersonalStop[] stops = new IPersonalStop[to - from];
		for (int i = from; i < to; i++) {
			stops[i - from] = ((Received) inbox.get(i)).stop;
		}
		SharedAddressStatus status = new SharedAddressStatus();
		status.setSharedAddresses(stops);
		status.setTotalCount(inbox.size());
		return status;
	}

	private static long[] toLongs(Set ids) {
		long[] longs = new long[ids.size()];
		int i = 0;
		for (Iterator it = ids.iterator(); it.hasNext(); i++) {
			longs[i] = ((Long) it.next()).longValue();
		}
		return longs;
	}

	private List inbox(long userId) {
		List inbox = (List) received.get(Long.valueOf(userId));
		if (inbox == null) {
			inbox = new ArrayList();
			received.put(Long.valueOf(userId), inbox);
		}
		return inbox;
	}
}
