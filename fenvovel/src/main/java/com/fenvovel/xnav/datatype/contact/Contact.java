/*
 * Holds one contact record as a mutable bean and defines identity over contactId, contactNumber
 * and contactName, so equals and hashCode agree on the same three fields. userId, groupId and
 * contactType are carried, but they play no part in equality or in toString.
 */
package com.fenvovel.xnav.datatype.contact;

import com.fenvovel.kernel.datatype.backend.contact.IContact;

public class Contact implements IContact {
	
	//Data fields
	private long userId;
	private long contactId;
	private String contactNumber;
	private String contactName;
	private int contactType;

	private long groupId;

	private static final long serialVersionUID = 3617670184083830992L;

	public String getContactNumber() {
		return contactNumber;
	}
	
	public String getContactName() {
		return contactName;
	}
	
	public long getUserId() {
		return userId;
	}
	
	public long getContactId(){
		return this.contactId;
	}
	
	public int getContactType() {
		return this.contactType;
	}
	
	public void setUserId(long userId) {
		this.userId = userId;
	}
	
	public void setContactId(long id) {
		this.contactId = id;
	}
	
	public void setContactNumber(String number) {
		this.contactNumber = number;
	}
	
	public void setContactName(String name) {
		this.contactName = name;
	}
	
	public void setContactType(int type) {
		this.contactType = type;
	}
	
	/**
	 * Returns the constant 1, while ContactGroup returns 2, so the two node classes report
	 * different values here.
	 */
	public int getNodeType() {
		return 1;
	}
	
	public String getLabel() {
		return getContactName();
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("<contact ");
		buffer.append("id=").append(getContactId()).append(" ");
		buffer.append("userid=").append(getUserId()).append(" ");
		buffer.append("name=").append(getContactName()).append(" ");
		buffer.append("number=").append(getContactNumber());
		buffer.append(">");
		return buffer.toString();
	}

	public long getGroupId() {
		return this.groupId;
	}
	
	public void setGroupId(long groupId){
		this.groupId = groupId;
	}

	@Override
	public boolean equals(Object arg) {
		// Any IContact implementation may compare equal, not only Contact. String.valueOf turns a
		// null field into "null", so two contacts whose numbers are both null match instead of
		// throwing.
		if (!(arg instanceof IContact)) {
			return false;
		} else {
			IContact contact = (IContact) arg;
			return contact.getContactId()==getContactId() && String.valueOf(getContactNumber()).equals(String.valueOf(contact.getContactNumber())) && String.valueOf(getContactName()).equals(String.valueOf(contact.getContactName()));
		}
	}

	@Override
	public int hashCode() {
		// intValue keeps only the low 32 bits of the id, so ids 1 and 4294967297 add the same
		// amount. The sum stays consistent with equals because it is built from the same three
		// fields.
		return new Long(getContactId()).intValue() + String.valueOf(getContactName()).hashCode() + String.valueOf(getContactNumber()).hashCode();
	}

}
