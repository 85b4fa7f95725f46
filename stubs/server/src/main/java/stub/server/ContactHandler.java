/*
 * Part of the stand-in XNav server (see README, stubs/): service 20, the contacts and contact groups of each user
 * (kept in ContactBook), with the ids that the server hands out. Folder ids of 0 or less name the root. Result
 * ranges count from 1, both ends included.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.IFolderNode;
import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.xnav.datatype.StatusCodes;
import com.fenvovel.xnav.datatype.TreeNodeContainer;
import com.fenvovel.xnav.datatype.TreeNodeMapping;
import com.fenvovel.xnav.datatype.contact.ContactGroup;
import com.fenvovel.xnav.datatype.contact.ContactRequest;
import com.fenvovel.xnav.datatype.contact.ContactResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactHandler implements Handler {

	private static final int OK = 10000;

	/** The stand-in's status for a request that names a contact or group the user does not hold. */
	private static final int UNKNOWN_ID = 20404;

	public Serializable handle(String type, Serializable data) {
		ContactRequest request = (ContactRequest) data;
		ContactResponse response = new ContactResponse();
		response.setServiceCode(request.getServiceCode());
		response.setServiceItemCode(request.getServiceItemCode());
		synchronized (ContactBook.class) {
			response.setStatusCode(answer(type, request, ContactBook.of(request.getUserId()), response));
		}
		return response;
	}

	private int answer(String type, ContactRequest request, ContactBook book, ContactResponse response) {
		switch (type) {
		case "20.2010":
			response.setCreatedContacts(addContacts(book, request.getCreatedContacts()));
			return OK;
		case "20.2015":
			response.setCreatedGroups(addGroups(book, request.getCreatedGroups()));
			return OK;
		case "20.2020":
			if (!holdsContacts(book, request.getDeletedContacts())) {
				return UNKNOWN_ID;
			}
			response.setDeletedContacts(deleteContacts(book, request.getDeletedContacts()));
			return OK;
		case "20.2025":
			if (!holdsGroups(book, request.getDeletedGroups())) {
				return UNKNOWN_ID;
			}
			response.setDeletedGroups(deleteGroups(book, request.getDeletedGroups()));
			return OK;
		case "20.2028":
			TreeNodeContainer container = new TreeNodeContainer();
			container.setItems((ITreeNode[]) book.contacts.values().toArray(new ITreeNode[0]));
			container.setFolders((IFolderNode[]) book.groups.values().toArray(new IFolderNode[0]));
			container.setMapping(mapping(book));
			response.setDataContainer(container);
			return OK;
		case "20.2029":
			response.setContact((IContact) book.contacts.get(Long.valueOf(request.getContactId())));
			return response.getContact() == null ? UNKNOWN_ID : OK;
		case "20.2030":
		case "20.2040":
			if (!book.holdsFolder(request.getGroupId())) {
				return UNKNOWN_ID;
			}
			response.setContacts(nodes(book, request));
			return OK;
		case "20.2033":
			if (!book.contacts.containsKey(Long.valueOf(request.getContactId()))) {
				return UNKNOWN_ID;
			}
			List groups = new ArrayList();
			for (Iterator it = book.groupIdsOf(request.getContactId()).iterator(); it.hasNext();) {
				groups.add(book.groups.get(it.next()));
			}
			response.setCreatedGroups((IContactGroup[]) groups.toArray(new IContactGroup[0]));
			return OK;
		case "20.2035":
			if (!book.holdsFolder(request.getGroupId())) {
				return UNKNOWN_ID;
			}
			response.setCreatedGroups((IContactGroup[]) book.subGroups(request.getGroupId()).toArray(new IContactGroup[0]));
			return OK;
		case "20.2042":
			return member(book, new long[] {request.getContactId()}, request.getGroupIds(), false);
		case "20.2043":
			return member(book, request.getContactIds(), new long[] {request.getGroupId()}, false);
		case "20.2044":
			return member(book, new long[] {request.getContactId()}, request.getGroupIds(), true);
		case "20.2045":
			return member(book, request.getContactIds(), new long[] {request.getGroupId()}, true);
		case "20.2050":
			return sync(book, request, response);
		case "20.2060":
			if (!holdsContacts(book, request.getUpdatedContacts())) {
				return UNKNOWN_ID;
			}
			response.setUpdatedContacts(putContacts(book, request.getUpdatedContacts()));
			return OK;
		case "20.2065":
			if (!holdsGroups(book, request.getUpdatedGroups())) {
				return UNKNOWN_ID;
			}
			response.setUpdatedGroups(putGroups(book, request.getUpdatedGroups()));
			return OK;
		default:
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
	}

	/**
	 * Applies every change of a sync, or none when one names a contact or group the user does not hold. The
	 * mapping (contact label -> labels of its groups) then gives the groups of each contact it names.
	 */
	private int sync(ContactBook book, ContactRequest request, ContactResponse response) {
		if (!holdsContacts(book, request.getUpdatedContacts()) || !holdsContacts(book, request.getDeletedContacts())
				|| !holdsGroups(book, request.getUpdatedGroups()) || !holdsGroups(book, request.getDeletedGroups())) {
			return StatusCodes.CONTACT_SYNC_FAILED;
		}
		response.setCreatedGroups(addGroups(book, request.getCreatedGroups()));
		response.setUpdatedGroups(putGroups(book, request.getUpdatedGroups()));
		response.setCreatedContacts(addContacts(book, request.getCreatedContacts()));
		response.setUpdatedContacts(putContacts(book, request.getUpdatedContacts()));
		response.setDeletedContacts(deleteContacts(book, request.getDeletedContacts()));
		response.setDeletedGroups(deleteGroups(book, request.getDeletedGroups()));
		if (request.getMapping() != null) {
			Map labels = ((TreeNodeMapping) request.getMapping()).getLabelMapping();
			for (Iterator it = book.contacts.values().iterator(); it.hasNext();) {
				IContact contact = (IContact) it.next();
				Set parents = (Set) labels.get(contact.getContactName());
				if (parents != null) {
					Set ids = book.groupIdsOf(contact.getContactId());
					ids.clear();
					for (Iterator g = book.groups.values().iterator(); g.hasNext();) {
						ContactGroup group = (ContactGroup) g.next();
						if (parents.contains(group.getFolderName())) {
							ids.add(Long.valueOf(group.getFolderId()));
						}
					}
				}
			}
		}
		response.setMapping(mapping(book));
		response.setLastSyncTime(System.currentTimeMillis());
		return OK;
	}

	private static boolean holdsContacts(ContactBook book, IContact[] contacts) {
		for (int i = 0; contacts != null && i < contacts.length; i++) {
			if (!book.contacts.containsKey(Long.valueOf(contacts[i].getContactId()))) {
				return false;
			}
		}
		return true;
	}

	private static boolean holdsGroups(ContactBook book, IContactGroup[] groups) {
		for (int i = 0; groups != null && i < groups.length; i++) {
			if (!book.groups.containsKey(Long.valueOf(((ContactGroup) groups[i]).getFolderId()))) {
				return false;
			}
		}
		return true;
	}

	private static IContact[] addContacts(ContactBook book, IContact[] contacts) {
		for (int i = 0; contacts != null && i < contacts.length; i++) {
			contacts[i].setContactId(StubServer.nextId());
		}
		return putContacts(book, contacts);
	}

	private static IContact[] putContacts(ContactBook book, IContact[] contacts) {
		for (int i = 0; contacts != null && i < contacts.length; i++) {
			book.contacts.put(Long.valueOf(contacts[i].getContactId()), contacts[i]);
		}
		return contacts;
	}

	private static IContact[] deleteContacts(ContactBook book, IContact[] contacts) {
		if (contacts == null) {
			return null;
		}
		IContact[] deleted = new IContact[contacts.length];
		for (int i = 0; i < contacts.length; i++) {
			Long id = Long.valueOf(contacts[i].getContactId());
			book.groupIdsOf.remove(id);
			deleted[i] = (IContact) book.contacts.remove(id);
		}
		return deleted;
	}

	private static IContactGroup[] addGroups(ContactBook book, IContactGroup[] groups) {
		for (int i = 0; groups != null && i < groups.length; i++) {
			groups[i].setFolderId(StubServer.nextId());
		}
		return putGroups(book, groups);
	}

	private static IContactGroup[] putGroups(ContactBook book, IContactGroup[] groups) {
		for (int i = 0; groups != null && i < groups.length; i++) {
			book.groups.put(Long.valueOf(((ContactGroup) groups[i]).getFolderId()), groups[i]);
		}
		return groups;
	}

	/**
	 * Deletes the groups and takes their contacts out of them. The sub-groups of a group go with it when it is
	 * marked to delete its children, or else move up to its parent.
	 */
	private static IContactGroup[] deleteGroups(ContactBook book, IContactGroup[] groups) {
		if (groups == null) {
			return null;
		}
		IContactGroup[] deleted = new IContactGroup[groups.length];
		for (int i = 0; i < groups.length; i++) {
			ContactGroup group = (ContactGroup) book.groups.remove(Long.valueOf(((ContactGroup) groups[i]).getFolderId()));
			deleted[i] = group;
			if (group == null) {
				continue;
			}
			for (Iterator it = book.groupIdsOf.values().iterator(); it.hasNext();) {
				((Set) it.next()).remove(Long.valueOf(group.getFolderId()));
			}
			List subGroups = book.subGroups(group.getFolderId());
			for (int j = 0; j < subGroups.size(); j++) {
				ContactGroup sub = (ContactGroup) subGroups.get(j);
				if (((ContactGroup) groups[i]).isDeleteChildren()) {
					sub.setDeleteChildren(true);
					deleteGroups(book, new IContactGroup[] {sub});
				} else {
					sub.setParentFolderId(group.getParentFolderId());
				}
			}
		}
		return deleted;
	}

	/**
	 * Puts each contact in each group (add), or takes it out; nothing changes when an id is not the user's.
	 */
	private static int member(ContactBook book, long[] contactIds, long[] groupIds, boolean add) {
		for (int i = 0; contactIds != null && i < contactIds.length; i++) {
			if (!book.contacts.containsKey(Long.valueOf(contactIds[i]))) {
				return UNKNOWN_ID;
			}
		}
		for (int j = 0; groupIds != null && j < groupIds.length; j++) {
			if (!book.groups.containsKey(Long.valueOf(groupIds[j]))) {
				return UNKNOWN_ID;
			}
		}
		for (int i = 0; contactIds != null && i < contactIds.length; i++) {
			Set ids = book.groupIdsOf(contactIds[i]);
			for (int j = 0; groupIds != null && j < groupIds.length; j++) {
				if (add) {
					ids.add(Long.valueOf(groupIds[j]));
				} else {
					ids.remove(Long.valueOf(groupIds[j]));
				}
			}
		}
		return OK;
	}

	/**
	 * @return the sub-groups then the contacts of the folder whose label (or number) holds the keyword, if any, in
	 *         the request's range
	 */
	private static ITreeNode[] nodes(ContactBook book, ContactRequest request) {
		List all = book.subGroups(request.getGroupId());
		all.addAll(book.contactsIn(request.getGroupId()));
		String keyword = request.getKeyword() == null ? "" : request.getKeyword().toLowerCase();
		List found = new ArrayList();
		for (int i = 0; i < all.size(); i++) {
			String text = all.get(i) instanceof ContactGroup ? ((ContactGroup) all.get(i)).getFolderName()
					: ((IContact) all.get(i)).getContactName() + " " + ((IContact) all.get(i)).getContactNumber();
			if (String.valueOf(text).toLowerCase().contains(keyword)) {
				found.add(all.get(i));
			}
		}
		int from = Math.max(request.getResultStartIdx(), 1) - 1;
		int to = Math.min(request.getResultEndIdx(), found.size());
		return from >= to ? new ITreeNode[0] : (ITreeNode[]) found.subList(from, to).toArray(new ITreeNode[0]);
	}

	/**
	 * @return contact label -> labels of the groups it is in
	 */
	private static TreeNodeMapping mapping(ContactBook book) {
		TreeNodeMapping mapping = new TreeNodeMapping();
		for (Iterator it = book.contacts.values().iterator(); it.hasNext();) {
			IContact contact = (IContact) it.next();
			for (Iterator g = book.groupIdsOf(contact.getContactId()).iterator(); g.hasNext();) {
				ContactGroup group = (ContactGroup) book.groups.get(g.next());
				mapping.addOneToOneChildParentMapping(contact.getContactName(), String.valueOf(group.getFolderName()));
			}
		}
		return mapping;
	}
}
