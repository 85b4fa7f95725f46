/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.contact.IContact of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.contact;

import com.fenvovel.kernel.datatype.backend.ITreeNode;

public interface IContact extends ITreeNode {
	long getContactId();

	void setContactId(long contactId);

	String getContactName();

	String getContactNumber();
}
