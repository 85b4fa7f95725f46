/*
 * Part of the stand-in XNav server (see README, stubs/): the contacts and contact groups of one user, and the groups
 * each contact is in. ContactHandler keeps them; AddressShareHandler and SmsHandler read the members of groups.
 * Every use holds the lock of this class.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.xnav.datatype.contact.ContactGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactBook {

	private static final Map BOOKS = new HashMap();

	/** contact id -> IContact, in the order they were added */
	final Map contacts = new LinkedHashMap();

	/** group id -> ContactGroup, in the order they were added */
	final Map groups = new LinkedHashMap();

	/** contact id -> Set of the ids of the groups it is in */
	final Map groupIdsOf = new HashMap();

	/**
	 * @return the book of the user (an empty one the first time); the caller holds the lock of this class
	 */
	static ContactBook of(long userId) {
		ContactBook book = (ContactBook) BOOKS.get(Long.valueOf(userId));
		if (book == null) {
			book = new ContactBook();
			BOOKS.put(Long.valueOf(userId), book);
		}
		return book;
	}

	/**
	 * @return the user's contacts that are in one of the groups, each once; null when one of the groups is not the
	 *         user's
	 */
	static synchronized List contactsInGroups(long userId, long[] groupIds) {
		ContactBook book = of(userId);
		Set found = new LinkedHashSet();
		for (int i = 0; groupIds != null && i < groupIds.length; i++) {
			if (!book.groups.containsKey(Long.valueOf(groupIds[i]))) {
				return null;
			}
			found.addAll(book.contactsIn(groupIds[i]));
		}
		return new ArrayList(found);
	}

	/**
	 * @return whether the id names one of the user's groups or the root (an id of 0 or less)
	 */
	boolean holdsFolder(long groupId) {
		return groupId <= 0 || groups.containsKey(Long.valueOf(groupId));
	}

	/**
	 * @return the contacts in the group; all the user's contacts for the root
	 */
	List contactsIn(long groupId) {
		List found = new ArrayList();
		for (Iterator it = contacts.values().iterator(); it.hasNext();) {
			IContact contact = (IContact) it.next();
			if (groupId <= 0 || groupIdsOf(contact.getContactId()).contains(Long.valueOf(groupId))) {
				found.add(contact);
			}
		}
		return found;
	}

	/**
	 * @return the groups whose parent is the given group; the top groups for the root
	 */
	List subGroups(long groupId) {
		List found = new ArrayList();
		for (Iterator it = groups.values().iterator(); it.hasNext();) {
			ContactGroup group = (ContactGroup) it.next();
			long parent = group.getParentFolderId();
			if (parent == groupId || (groupId <= 0 && parent <= 0)) {
				found.add(group);
			}
		}
		return found;
	}

	/**
	 * @return the group ids of the contact, a live set
	 */
	Set groupIdsOf(long contactId) {
		Set ids = (Set) groupIdsOf.get(Long.valueOf(contactId));
		if (ids == null) {
			ids = new LinkedHashSet();
			groupIdsOf.put(Long.valueOf(contactId), ids);
		}
		return ids;
	}
}
