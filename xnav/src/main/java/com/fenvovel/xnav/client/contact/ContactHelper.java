/*
 * Thin client for the remote contact service, where every method makes one blocking round trip for
 * a given user. Each method gets the shared ServiceManager, asks it for a ContactRequest on
 * CONTACT_SERVICE with one operation code, fills in the fields that operation needs, sends it, and
 * passes the response to XNavClientHelperUtil.checkResponseCode before reading anything from it.
 * The class has no fields, so calls share no state and need no particular order. Some operations
 * also take a server site, while the fetch, get, query and sync calls use the overload without
 * one.
 */
package com.fenvovel.xnav.client.contact;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.ITreeNodeContainer;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.contact.IContactGroup;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClientHelperUtil;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.contact.Contact;
import com.fenvovel.xnav.datatype.contact.ContactGroup;
import com.fenvovel.xnav.datatype.contact.ContactRequest;
import com.fenvovel.xnav.datatype.contact.ContactResponse;

import java.util.ArrayList;
import java.util.List;

/***
 * requirement for client contact
 */
public class ContactHelper
{
	public IContactGroup[] addContactGroups(long userId, IContactGroup[] grps, int serSite) 
	throws ServiceOperationException, XNavServerResponseException
	{
		// The manager builds the request object for the service and operation code; the cast to
		// ContactRequest throws ClassCastException if a different request type comes back.
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE,
				ServiceDefinitions.CREATE_CONTACT_GROUP, serSite);
		request.setUserId(userId);
		request.setCreatedGroups(grps);
		// The response is checked before it is read, so a failed server call surfaces through
		// checkResponseCode rather than as a half-empty result.
		ContactResponse response = (ContactResponse)request.send();		
		XNavClientHelperUtil.checkResponseCode(response);	
		// Returns the groups as the server sent them back, not the grps array passed in.
		return response.getCreatedGroups();
	}

	public IContact[] addContacts(long userId, IContact[] cts, int serSite)  
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE,
				ServiceDefinitions.CREATE_CONTACT, serSite);
		request.setUserId(userId);
		request.setCreatedContacts(cts);
		ContactResponse response = (ContactResponse)request.send();		
		XNavClientHelperUtil.checkResponseCode(response);	
		// As with groups, the caller gets the server's copy of the created contacts instead of its
		// own input array.
		return response.getCreatedContacts();
	}
	
	public ContactResponse deleteContactGroups(long userId, long[] groups, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.DELETE_CONTACT_GROUP, serSite);
		request.setUserId(userId);
		// A null or empty id array leaves the deleted-groups field unset, and the request is still
		// sent, so the server decides what an empty delete means.
		if (null != groups && groups.length > 0)
		{
			// The server takes group objects rather than raw ids, so each id is wrapped in a fresh
			// ContactGroup that carries only its folder id; for example {7, 9} becomes two groups
			// with folder ids 7 and 9.
			IContactGroup[] grps = new IContactGroup[groups.length];
			for (int j=0; j<groups.length; j++)
			{
				grps[j] = new ContactGroup();
				grps[j].setFolderId(groups[j]);
			}
			request.setDeletedGroups(grps);
		}
		ContactResponse response = (ContactResponse)request.send();
		XNavClientHelperUtil.checkResponseCode(response);		
		// The whole response is returned because this operation has no single result field to
		// extract.
		return response;
	}
	
	public ContactResponse deleteContacts(long userId, long[] cts, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.DELETE_CONTACT, serSite);
		request.setUserId(userId);
		// Works like deleteContactGroups: a null or empty array sends the request with no deleted
		// contacts set.
		if (null != cts && cts.length > 0)
		{
            IContact[] delContacts = new IContact[cts.length];
            for (int j=0; j<cts.length; j++)
            {
               // Each id becomes a bare Contact that holds only its contact id, enough for the
               // server to find the record to delete.
               delContacts[j] = new Contact();
               delContacts[j].setContactId(cts[j]);
            }
			request.setDeletedContacts(delContacts);
		}
		ContactResponse response = (ContactResponse)request.send();
		XNavClientHelperUtil.checkResponseCode(response);		
		return response;
	}
	
	public ITreeNodeContainer fetchAllContactNodes(long userId)
	throws  ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.GET_ALL_CONTACTS);
		request.setUserId(userId);
		ContactResponse response = (ContactResponse)request.send();		
		XNavClientHelperUtil.checkResponseCode(response);	
		// Returns the full tree container for the user rather than a flat array of contacts or
		// groups.
		return response.getDataContainer();
	}
	
	public IContactGroup[] fetchSubGroups(long userId, long fldID) 
	throws  ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.GET_SUB_GROUPS);
		request.setUserId(userId);
		// The sub-groups of fldID come back in the created-groups field of the response, the same
		// field that addContactGroups reads.
		request.setGroupId(fldID);
		ContactResponse response = (ContactResponse)request.send();		
		XNavClientHelperUtil.checkResponseCode(response);	
		return response.getCreatedGroups();
	}
	
	public ITreeNode[] getContacts(long userId, long fldID, int start, int end)
	throws  ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE,
				ServiceDefinitions.GET_CONTACTS);
		request.setUserId(userId);
		request.setGroupId(fldID);
		// start and end are forwarded unchecked; the server applies the range and interprets the
		// bounds, and no local paging is done.
		request.setResultStartIdx(start);
		request.setResultEndIdx(end);
		ContactResponse response = (ContactResponse)request.send();
		XNavClientHelperUtil.checkResponseCode(response);	
		return response.getContacts();
	}
	
	public ITreeNode[] queryContacts(long userId, long fldID, String keywords, int start, int end)
	throws  ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.QUERY_CONTACTS);
		request.setUserId(userId);
		request.setGroupId(fldID);
		// The keyword is the only difference from getContacts: it uses the QUERY_CONTACTS
		// operation in place of GET_CONTACTS and narrows results within group fldID.
		request.setKeyword(keywords);
		request.setResultStartIdx(start);
		request.setResultEndIdx(end);
		ContactResponse response = (ContactResponse)request.send();		
		XNavClientHelperUtil.checkResponseCode(response);	
		return response.getContacts();
	}
	
	public IContact[] fetchContactsInGroup(long userId, long groupId) 
	throws  ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.QUERY_CONTACTS);
		request.setUserId(userId);
		request.setGroupId(groupId);
		// The range runs from 1 to Integer.MAX_VALUE so that one call asks for every contact in
		// the group instead of a page.
		request.setResultStartIdx(1);
		request.setResultEndIdx(Integer.MAX_VALUE);
		ContactResponse response = (ContactResponse)request.send();		
		XNavClientHelperUtil.checkResponseCode(response);	
		ITreeNode[] contacts = response.getContacts();
		// A raw List is used to collect the matches; it is turned into a typed array below.
		List contactsInList = new ArrayList();
		// A null contacts array from the server gives an empty array, so this method never returns
		// null.
		if (null != contacts)
		{
			for (int j=0; j<contacts.length; j++)
			{
				// Any node that is not an IContact is dropped. For example, a reply of three nodes
				// where the middle one is not an IContact yields an array of length 2.
				if (contacts[j] instanceof IContact)
				{
					contactsInList.add(contacts[j]);
				}
			}
		}
		IContact[] ctps = new IContact[contactsInList.size()];
		contactsInList.toArray(ctps);
		return ctps;
	}
	
	public void setContactsToGroup(long userId, long groupId, long[] contactIds, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.SET_CONTACTS_TO_GROUP, serSite);
		request.setUserId(userId);
		request.setGroupId(groupId);
		// Sets many contacts to a single group; setContactToGroups is the reverse and sets one
		// contact to many groups.
		request.setContactIds(contactIds);
		ContactResponse response = (ContactResponse)request.send();	
		// No result is returned; success is known only by checkResponseCode not throwing.
		XNavClientHelperUtil.checkResponseCode(response);
	}
	
	public void setContactToGroups(long userId, long contactId, long[] groupIds, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.SET_CONTACT_TO_GROUPS, serSite);
		request.setUserId(userId);
		request.setContactId(contactId);
		request.setGroupIds(groupIds);
		ContactResponse response = (ContactResponse)request.send();	
		XNavClientHelperUtil.checkResponseCode(response);
	}
	
	public ContactResponse syncContacts(long userId, 
			IContact[] createdCts, 
			IContact[] updatedCts,
			IContact[] delCts,
			IContactGroup[] createdGroups,
			IContactGroup[] updatedGroups,
			IContactGroup[] delGroups,
			ITreeNodeMapping nodMapping)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.SYNC_CONTACTS);
		// All six change sets and the node mapping travel in one request. Null arrays go straight
		// to the setters, so the caller can send only the kinds of change it has.
		request.setUserId(userId);
		request.setCreatedContacts(createdCts);
		request.setUpdatedContacts(updatedCts);
		request.setDeletedContacts(delCts);
		request.setCreatedGroups(createdGroups);
		request.setUpdatedGroups(updatedGroups);
		request.setDeletedGroups(delGroups);
		// The node mapping is passed along with the changes, and the full response is returned so
		// the caller can read the results.
		request.setMapping(nodMapping);
		ContactResponse response = (ContactResponse)request.send();		
		XNavClientHelperUtil.checkResponseCode(response);	
		return response;
	}
	
	public IContactGroup[] updateContactGroups(long userId, IContactGroup[] grps, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.UPDATE_CONTACT_GROUP, serSite);
		request.setUserId(userId);	
		request.setUpdatedGroups(grps);
		ContactResponse response = (ContactResponse)request.send();	
		XNavClientHelperUtil.checkResponseCode(response);
		// The server's copy of the updated groups is returned, read from the updated-groups field.
		return response.getUpdatedGroups();
	}
	
	public IContact[] updateContacts(long userId, IContact[] contacts, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.UPDATE_CONTACT, serSite);
		request.setUserId(userId);
		request.setUpdatedContacts(contacts);
		ContactResponse response = (ContactResponse)request.send();	
		XNavClientHelperUtil.checkResponseCode(response);		
		// Like updateContactGroups, this returns what the server reports as updated, not the input
		// array.
		return response.getUpdatedContacts();
	}
	
	public IContact fetchContactById(long userId, long contactId, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.GET_CONTACT_BY_ID, serSite);
		request.setUserId(userId);
		request.setContactId(contactId);
		ContactResponse response = (ContactResponse)request.send();	
		XNavClientHelperUtil.checkResponseCode(response);		
		// Returns the single contact from the response, with no local check for a missing result.
		return response.getContact();
	}
	
	public IContactGroup[] fetchContactGroupsByContactId(long userId, long contactId, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.GET_GROUPS_BY_CONTACT_ID, serSite);
		request.setUserId(userId);
		request.setContactId(contactId);
		ContactResponse response = (ContactResponse)request.send();	
		XNavClientHelperUtil.checkResponseCode(response);		
		// The groups that hold the contact are also read from the created-groups field, the field
		// that fetchSubGroups uses.
		return response.getCreatedGroups();
	}
	
	public void removeContactsFromGroup(long userId, long groupId, long[] contactIds, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.REMOVE_CONTACTS_FROM_GROUP, serSite);
		request.setUserId(userId);
		request.setGroupId(groupId);
		// Mirror of setContactsToGroup with the REMOVE_CONTACTS_FROM_GROUP operation: one group,
		// many contact ids.
		request.setContactIds(contactIds);
		ContactResponse response = (ContactResponse)request.send();	
		XNavClientHelperUtil.checkResponseCode(response);
	}
	
	public void removeContactFromGroups(long userId, long contactId, long[] groupIds, int serSite)
	throws ServiceOperationException, XNavServerResponseException
	{
		ServiceManager manager = ServiceManager.getManager();
		ContactRequest request = (ContactRequest)manager.createServiceRequest(
				ServiceDefinitions.CONTACT_SERVICE, 
				ServiceDefinitions.REMOVE_CONTACT_FROM_GROUPS, serSite);
		request.setUserId(userId);
		request.setContactId(contactId);
		// Mirror of setContactToGroups: one contact is removed from every group in groupIds.
		request.setGroupIds(groupIds);
		ContactResponse response = (ContactResponse)request.send();	
		XNavClientHelperUtil.checkResponseCode(response);
	}
}
