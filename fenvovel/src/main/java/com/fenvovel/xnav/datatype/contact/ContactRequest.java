/*
 * Carries the inputs of a contact service call: a user, single and batch contact or group ids, a
 * result index range, a search keyword, a last sync time, an upload flag, a tree node mapping, and
 * created, updated and deleted contacts and groups. Every property is a plain field behind a
 * getter and setter with no validation or cross-checks, so callers choose which fields a given
 * call fills. Arrays are stored and returned by reference, so changing one after setting it
 * changes the request. The second constructor hands the request id and sequence to
 * ServiceRequestBase.
 */
package com.fenvovel.xnav.datatype.contact;

import com.fenvovel.backend.datatype.contact.IContactRequest;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

public class ContactRequest extends ServiceRequestBase implements IContactRequest {

	/**
	 * Numeric fields start at 0, the flag at false and every reference field at null until set. An
	 * unset field therefore cannot be told apart from an explicit 0 or null.
	 */
	private long 		userId;
	private long 		contactId;
	private long 		groupId;
	private long[]		contactIds;
	private long[]		groupIds;
	/**
	 * resultStartIdx and resultEndIdx are stored as given; nothing here checks that start is below
	 * end or that either is non-negative.
	 */
	private int			resultStartIdx;
	private int			resultEndIdx;
	private String		keyword;
	private long 		lastSyncTime;
	private boolean 	uploadContacts;
	private ITreeNodeMapping mapping;
	
	private IContact[] 	createdContacts;
	private IContact[] 	deletedContacts;
	private IContact[] 	updatedContacts;
	
	private IContactGroup[] createdGroups;
	private IContactGroup[] deletedGroups;
	private IContactGroup[] updatedGroups;
	
	private static final long serialVersionUID = -5321279681972137757L;

	public ContactRequest() {
		super();
	}
	
	/**
	 * Forwards both numbers unchanged to ServiceRequestBase; the no-argument constructor leaves
	 * them to that base class.
	 */
	public ContactRequest(int reqId, int sequence) {
		super(reqId, sequence);
	}

	public ITreeNodeMapping getMapping() {
		return this.mapping;
	}
	
	public void setMapping(ITreeNodeMapping m) {
		this.mapping = m;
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

	public long getGroupId() {
		return groupId;
	}

	public void setGroupId(long groupId) {
		this.groupId = groupId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public int getResultEndIdx() {
		return resultEndIdx;
	}

	public void setResultEndIdx(int resultEndIdx) {
		this.resultEndIdx = resultEndIdx;
	}

	public int getResultStartIdx() {
		return resultStartIdx;
	}

	public void setResultStartIdx(int resultStartIdx) {
		this.resultStartIdx = resultStartIdx;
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

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public long getLastSyncTime() {
		return lastSyncTime;
	}

	public void setLastSyncTime(long lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	public boolean isUploadContacts() {
		return uploadContacts;
	}

	public void setUploadContacts(boolean uploadContacts) {
		this.uploadContacts = uploadContacts;
	}
	
	/**
	 * Logs userId, lastSyncTime, the six change arrays and the mapping. Other fields such as
	 * keyword, the result indexes and the id arrays are left out.
	 */
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<ContactRequest ");
		buffer.append("userId=").append(getUserId()).append(" ");
		buffer.append("lastSync=").append(getLastSyncTime()).append(" ");
		buffer.append("createdContacts=[");
		// A null array prints as empty brackets, the same as an empty one. Elements are appended
		// back to back with no separator, and a null element prints as "null" through
		// String.valueOf.
		if (getCreatedContacts()!=null) {
			for (int i=0; i<getCreatedContacts().length; i++) {
				buffer.append(String.valueOf(getCreatedContacts()[i]));
			}
		}
		buffer.append("]").append(" ");
		buffer.append("updatedContacts=[");
		if (getUpdatedContacts()!=null) {
			for (int i=0; i<getUpdatedContacts().length; i++) {
				buffer.append(String.valueOf(getUpdatedContacts()[i]));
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
		buffer.append("updatedGroups=[");
		if (getUpdatedGroups()!=null) {
			for (int i=0; i<getUpdatedGroups().length; i++) {
				buffer.append(String.valueOf(getUpdatedGroups()[i]));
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
		// String.valueOf keeps an unset mapping from throwing and prints "null" instead.
		buffer.append("mapping=").append(String.valueOf(getMapping()));
		buffer.append(">");
		return buffer.toString();
	}

	public void setContactId(long contactId) {
		this.contactId = contactId;
	}

	public long getContactId() {
		return contactId;
	}

	public long[] getContactIds() {
		return contactIds;
	}

	public void setContactIds(long[] contactIds) {
		this.contactIds = contactIds;
	}

	public long[] getGroupIds() {
		return groupIds;
	}

	public void setGroupIds(long[] groupIds) {
		this.groupIds = groupIds;
	}
}
