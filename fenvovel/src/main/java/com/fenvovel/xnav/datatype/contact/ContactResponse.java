/*
 * Carries the result of a contact service call: created, updated and deleted contacts and groups,
 * an array of tree nodes, a node container, a single contact, a last sync time and a mapping.
 * Fields are filled through setters after the implicit no-argument constructor and start as null
 * or 0. Nothing links one field to another, so which ones are filled depends on the call. Arrays
 * and objects are kept by reference.
 */
package com.fenvovel.xnav.datatype.contact;

import com.fenvovel.backend.datatype.contact.IContactResponse;
import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.ITreeNodeContainer;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.service.base.ServiceResponseBase;

public class ContactResponse extends ServiceResponseBase implements IContactResponse {

	private IContact[] 	createdContacts;
	private IContact[] 	deletedContacts;
	private IContact[] 	updatedContacts;

	private IContactGroup[] createdGroups;
	private IContactGroup[] deletedGroups;
	private IContactGroup[] updatedGroups;
	
	/**
	 * Typed as ITreeNode, so this array can hold any tree node, not only IContact instances.
	 */
	private ITreeNode[] contacts;
	/**
	 * Exposed as getDataContainer and setDataContainer rather than under the field's own name.
	 */
	private ITreeNodeContainer 	container;
	private IContact 	contact;
	
	private long 		lastSyncTime;
	private ITreeNodeMapping mapping;
	
	private static final long serialVersionUID = -6781543205915109344L;

	public ITreeNodeMapping getMapping() {
		return mapping;
	}

	public void setMapping(ITreeNodeMapping mapping) {
		this.mapping = mapping;
	}

	public ITreeNode[] getContacts() {
		return contacts;
	}

	public void setContacts(ITreeNode[] contacts) {
		this.contacts = contacts;
	}

	public IContact[] getCreatedContacts() {
		return createdContacts;
	}

	public void setCreatedContacts(IContact[] createdContacts) {
		this.createdContacts = createdContacts;
	}

	public IContactGroup[] getCreatedGroups() {
		return createdGroups;
	}

	public void setCreatedGroups(IContactGroup[] createdGroups) {
		this.createdGroups = createdGroups;
	}

	public IContact[] getDeletedContacts() {
		return deletedContacts;
	}

	public void setDeletedContacts(IContact[] deletedContacts) {
		this.deletedContacts = deletedContacts;
	}

	public IContactGroup[] getDeletedGroups() {
		return deletedGroups;
	}

	public void setDeletedGroups(IContactGroup[] deletedGroups) {
		this.deletedGroups = deletedGroups;
	}

	public IContact[] getUpdatedContacts() {
		return updatedContacts;
	}

	public void setUpdatedContacts(IContact[] updatedContacts) {
		this.updatedContacts = updatedContacts;
	}

	public IContactGroup[] getUpdatedGroups() {
		return updatedGroups;
	}

	public void setUpdatedGroups(IContactGroup[] updatedGroups) {
		this.updatedGroups = updatedGroups;
	}

	public ITreeNodeContainer getDataContainer() {
		return container;
	}

	public void setDataContainer(ITreeNodeContainer container) {
		this.container = container;
	}

	/**
	 * Prints lastSyncTime, the created and deleted contacts and groups, and the mapping. The
	 * updated arrays, contacts, container and single contact are not included, so they never
	 * appear in logs built from this string.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<ContactResponse ");
		buffer.append("lastSyncTime=").append(getLastSyncTime()).append(" ");
		buffer.append("createdContacts=[");
		// Null and empty arrays both print as "[]". Elements join with no separator, and null
		// elements print as "null".
		if (getCreatedContacts()!=null) {
			for (int i=0; i<getCreatedContacts().length; i++) {
				buffer.append(String.valueOf(getCreatedContacts()[i]));
			}
		}
		buffer.append("]").append(" ");
		buffer.append("deletedContacts=[");
		if (getDeletedContacts()!=null) {
			for (int i=0; i<getDeletedContacts().length; i++) {
				buffer.append(String.valueOf(getDeletedContacts()[i]));
			}
		}
		buffer.append("]").append(" ");
		buffer.append("createdGroups=[");
		if (getCreatedGroups()!=null) {
			for (int i=0; i<getCreatedGroups().length; i++) {
				buffer.append(String.valueOf(getCreatedGroups()[i]));
			}
		}
		buffer.append("]").append(" ");
		buffer.append("deletedGroups=[");
		if (getDeletedGroups()!=null) {
			for (int i=0; i<getDeletedGroups().length; i++) {
				buffer.append(String.valueOf(getDeletedGroups()[i]));
			}
		}
		buffer.append("]").append(" ");
		// String.valueOf prints "null" for an unset mapping instead of throwing.
		buffer.append("mapping=").append(String.valueOf(getMapping()));
		buffer.append(">");
		return buffer.toString();
	}

	public long getLastSyncTime() {
		return lastSyncTime;
	}

	public void setLastSyncTime(long lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	/**
	 * The single contact is independent of the contact arrays; setting one leaves the others
	 * unchanged.
	 */
	public IContact getContact() {
		return contact;
	}

	public void setContact(IContact contact) {
		this.contact = contact;
	}

}
