/*
 * Represents a contact group as a folder node that reuses BaseFolderNode's id, name and parent id,
 * and reports node type 2.
 */
package com.fenvovel.xnav.datatype.contact;

import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.xnav.datatype.BaseFolderNode;

public class ContactGroup extends BaseFolderNode implements IContactGroup {

	private static final long serialVersionUID = -2643877991438376282L;

	public int getNodeType() {
		return 2;
	}
	
	/**
	 * Builds a one-line tag from the inherited folder id, name and parent id, leaving a space
	 * before the closing bracket.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<ContactGroup ");
		buffer.append("id=").append(getFolderId()).append(" ");
		buffer.append("name=").append(getFolderName()).append(" ");
		buffer.append("parentId=").append(getParentFolderId()).append(" ");
		buffer.append(">");
		return buffer.toString();
	}	
	
}
