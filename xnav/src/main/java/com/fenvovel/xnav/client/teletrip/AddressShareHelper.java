/*
 * Wraps address-sharing operations in a backend service. Each method asks the ServiceManager for a
 * fresh request bound to the address-share service and one operation constant, fills in that
 * request's fields, sends it, and reads a single field from the response. The class keeps no
 * fields, so instances carry no state between calls and the methods can be called in any order.
 * Server and service failures are not caught here; they reach the caller as the declared
 * exceptions.
 */
package com.fenvovel.xnav.client.teletrip;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.kernel.util.datatypes.TnContext;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.teletrip.AddressSharingRequest;
import com.fenvovel.xnav.datatype.teletrip.AddressSharingResponse;
import com.fenvovel.xnav.datatype.teletrip.Movie;
import com.fenvovel.xnav.datatype.teletrip.SharedAddressStatus;

/**
 * An agent to call between client and bservice.
 * 
 */
public class AddressShareHelper {

    public int countNewlyReceivedAddresses(long userId, long lastSyncTime)
            throws XNavServerResponseException, ServiceOperationException {
        // The cast relies on the service manager returning an AddressSharingRequest for this
        // service; any other type throws ClassCastException before a field is set.
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.COUNT_NEWLY_RECEIVED_ADDR);
        req.setUserId(userId);
        // lastSyncTime is passed unchanged; which received addresses count as newer than it is
        // decided by the server.
        req.setLastSyncTime(lastSyncTime);
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        return resp.getNewlyReceivedAddrCount();
    }

    public int shareAddressToContacts(long userId, IPersonalStop stop, long[] groupIds,
            IContact[] contacts)
            throws XNavServerResponseException, ServiceOperationException {
        // Uses the same SHARE operation as the five-argument shareToContacts, but sends no context
        // string.
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.SHARE);
        req.setUserId(userId);
        req.setStop(stop);
        req.setGroups(groupIds);
        req.setContacts(contacts);
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        // The raw status code is returned without interpretation, unlike shareETA2Contacts, which
        // turns its code into a boolean.
        return resp.getStatusCode();
    }

    public int shareToContacts(long userId, IPersonalStop stop, long[] groupIds,
            IContact[] contacts, TnContext context)
            throws XNavServerResponseException, ServiceOperationException {
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.SHARE);
        req.setUserId(userId);
        req.setStop(stop);
        req.setGroups(groupIds);
        req.setContacts(contacts);
        // context is dereferenced here, so a null TnContext throws NullPointerException before
        // anything is sent.
        req.setContext(context.toContextString());
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        return resp.getStatusCode();
    }
    
    public int shareToContacts(long userId, String senderPTN, IPersonalStop stop, long[] groupIds,
            IContact[] contacts, TnContext context)
            throws XNavServerResponseException, ServiceOperationException {
        // Selects SHARE_WITH_SENDER_PTN instead of SHARE, so the sender's phone number travels
        // with the request alongside the stop, groups and contacts.
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.SHARE_WITH_SENDER_PTN);
        req.setUserId(userId);
        req.setStop(stop);
        req.setGroups(groupIds);
        req.setContacts(contacts);
        req.setSenderPTN(senderPTN);
        req.setContext(context.toContextString());
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        return resp.getStatusCode();
    }

    public SharedAddressStatus fetchSharedAddress(long userId, int pageNumber, int pageSize)
            throws XNavServerResponseException, ServiceOperationException {
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.FETCH_SHARED_ADDRESS);
        req.setUserId(userId);
        // Page number and size go to the server as given; no range check or default is applied on
        // this side.
        req.setPageNumber(pageNumber);
        req.setPageSize(pageSize);
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        return resp.getSharedAddressStatus();
    }

    public SharedAddressStatus deleteSharedAddress(long userId, long[] addrIds)
            throws XNavServerResponseException, ServiceOperationException {
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.DELETE_SHARED_ADDRESS);
        // The id array is passed as given, with no filtering of null, empty or duplicate ids here.
        req.setSharedAddressIds(addrIds);
        req.setUserId(userId);
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        return resp.getSharedAddressStatus();
    }
    
    public boolean shareETA2Contacts(long userId, String message, String context, String[] ptns)
    	throws XNavServerResponseException, ServiceOperationException {
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.SHARE_ETA_TO_CONTACTS);
        req.setUserId(userId);
        req.setMessage(message);
        req.setContext(context);
        req.setPtns(ptns);
        // Any status code other than 10000 yields false, while transport and service failures are
        // not turned into false but propagate as exceptions.
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        // 10000 is the success status code
        return resp.getStatusCode() == 10000;
    }
    
    public int shareMovieToContacts(long userId, Movie movie, IContact[] contacts, TnContext context)
    	throws ServiceOperationException {
        // Movie details travel in the same AddressSharingRequest type used for addresses, under
        // the SHARE_MOVIE operation; no stop or group ids are set.
        AddressSharingRequest req = (AddressSharingRequest) ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.ADDRESS_SHARE_SERVICE,
                        ServiceDefinitions.ADDRESS_SHARE.SHARE_MOVIE);
        req.setUserId(userId);
        req.setContacts(contacts);
        // As in shareToContacts, a null TnContext fails here with NullPointerException before the
        // request is sent.
        req.setContext(context.toContextString());
        req.setMovieInfo(movie); 
        AddressSharingResponse resp = (AddressSharingResponse) req.send();
        return resp.getStatusCode();
    }
}
