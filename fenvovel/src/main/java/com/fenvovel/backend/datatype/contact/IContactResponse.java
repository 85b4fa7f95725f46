/*
 * Declares the response contract for the contact service. It repeats the created, updated and
 * deleted contact and group arrays of IContactRequest, along with its mapping and last-sync
 * timestamp. It adds the resulting contacts as ITreeNode entries, a tree-node container and a
 * single IContact, each with a getter and a setter.
 */
package com.fenvovel.backend.datatype.contact;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.ITreeNodeContainer;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.service.ServiceResponse;

/**
 * Response data type for contact manager.
 */
public interface IContactResponse extends ServiceResponse
{
    public ITreeNodeMapping getMapping();

    public void setMapping(ITreeNodeMapping nodeMapping);

    /**
     * Typed as ITreeNode rather than IContact, unlike the change arrays, so this array can hold
     * any tree-node implementation.
     */
    public ITreeNode[] getContacts();

    public void setContacts(ITreeNode[] contacts);

    public IContact[] getCreatedContacts();

    public void setCreatedContacts(IContact[] contacts);

    public IContactGroup[] getCreatedGroups();

    public void setCreatedGroups(IContactGroup[] groups);

    public IContact[] getDeletedContacts();

    public void setDeletedContacts(IContact[] contacts);

    public IContactGroup[] getDeletedGroups();

    public void setDeletedGroups(IContactGroup[] groups);

    public IContact[] getUpdatedContacts();

    public void setUpdatedContacts(IContact[] contacts);

    public IContactGroup[] getUpdatedGroups();

    public void setUpdatedGroups(IContactGroup[] groups);

    public ITreeNodeContainer getDataContainer();

    public void setDataContainer(ITreeNodeContainer dataContainer);

    public long getLastSyncTime();

    public void setLastSyncTime(long lastSyncTime);

    public IContact getContact();

    public void setContact(IContact contact);
}
