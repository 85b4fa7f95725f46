/*
 * Declares the request contract for a service call about one user's contacts and contact groups.
 * It carries a tree-node mapping and separate created, updated and deleted arrays for contacts and
 * for groups. It also holds a user id, single and multiple contact and group ids, a keyword, a
 * start and end result index, a last-sync timestamp and an upload flag. Every value has a getter
 * and a setter, and the interface fixes no order in which they must be set or read.
 */
package com.fenvovel.backend.datatype.contact;

import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.service.ServiceRequest;

/**
 * Request data type for data syncing of contacts and contact groups.
 */
public interface IContactRequest extends ServiceRequest
{
    /**
     * Same ITreeNodeMapping type as the mapping in IContactResponse, which declares a matching
     * getter and setter.
     */
    public ITreeNodeMapping getMapping();

    public void setMapping(ITreeNodeMapping nodeMapping);

    /**
     * Created, updated and deleted changes each have their own array for contacts and another for
     * groups, so an implementation holds six change arrays.
     */
    public IContact[] getCreatedContacts();

    public void setCreatedContacts(IContact[] contacts);

    public IContactGroup[] getCreatedGroups();

    public void setCreatedGroups(IContactGroup[] groups);

    public IContact[] getDeletedContacts();

    public void setDeletedContacts(IContact[] contacts);

    public IContactGroup[] getDeletedGroups();

    public void setDeletedGroups(IContactGroup[] groups);

    public long getGroupId();

    public void setGroupId(long groupId);

    public String getKeyword();

    public void setKeyword(String keyword);

    public int getResultEndIdx();

    public void setResultEndIdx(int resultEndIdx);

    public int getResultStartIdx();

    public void setResultStartIdx(int resultStartIdx);

    public IContact[] getUpdatedContacts();

    public void setUpdatedContacts(IContact[] contacts);

    public IContactGroup[] getUpdatedGroups();

    public void setUpdatedGroups(IContactGroup[] groups);

    public long getUserId();

    public void setUserId(long userId);

    public long getLastSyncTime();

    public void setLastSyncTime(long lastSyncTime);

    public boolean isUploadContacts();

    public void setUploadContacts(boolean isUploadContacts);

    public void setContactId(long contactId);

    public long getContactId();

    public long[] getContactIds();

    public void setContactIds(long[] ids);

    public long[] getGroupIds();

    public void setGroupIds(long[] ids);
}
