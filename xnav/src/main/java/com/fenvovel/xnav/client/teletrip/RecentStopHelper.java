package com.fenvovel.xnav.client.teletrip;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClientHelperUtil;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.teletrip.RecentStopRequest;
import com.fenvovel.xnav.datatype.teletrip.RecentStopResponse;

/**
 * Thin client over STOP_SERVICE. Each method builds one RecentStopRequest, sends it and maps the
 * RecentStopResponse back. The class holds no fields, so nothing carries over between calls.
 */
public class RecentStopHelper {
    
    /**
     * Get shared recent stop by the recent stop ID.
     * @param id - the recent stop id
     * @param contextString - context string
     * @return IPersonalStop
     */
    public IPersonalStop getSharedRecentStopbyId(long id, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        IPersonalStop result = null;
        // The cast holds only if the service manager builds a RecentStopRequest for this service
        // and operation pair. A mismatched definition fails here with ClassCastException before
        // anything is sent.
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.FETCH_ORU_RECENT_STOP);

        req.setRecentStopId(id);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        XNavClientHelperUtil.checkResponseCode(resp);
        ITreeNode[] shared = resp.getRecentStops();
        // A null or empty array yields null. When several stops come back, only the first is
        // returned, and it must be an IPersonalStop or the cast throws.
        if (shared != null && shared.length > 0) {
            result = (IPersonalStop) shared[0];
        }
        return result;
    }

    /**
     * Get shared recent stop by the stop shared code.
     * @param stopCode - unique code for this stop
     * @param contextString - context string
     * @return IPersonalStop
     */
    public IPersonalStop getSharedRecentStopbyCode(String stopCode, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        IPersonalStop result = null;
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.FETCH_ORU_RECENT_STOP_BY_CODE);

        req.setStopCode(stopCode);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        XNavClientHelperUtil.checkResponseCode(resp);
        ITreeNode[] shared = resp.getRecentStops();
        // Same rule as the lookup by id: null when nothing comes back, otherwise only the first
        // stop.
        if (shared != null && shared.length > 0) {
            result = (IPersonalStop) shared[0];
        }
        return result;
    }

    /**
     * Get all shared recent stops for a user.
     * @param userId - the user id
     * @param contextString - context string
     */
    public IPersonalStop[] getORURecentStopsByUser(long userId, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.FETCH_ORU_RECENT_STOPS);

        req.setUserId(userId);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        XNavClientHelperUtil.checkResponseCode(resp);
        ITreeNode[] shared = resp.getRecentStops();
        // An array cast checks the runtime array type. It works only if the response built an
        // IPersonalStop[] or a subtype array, and a plain ITreeNode[] holding stops throws
        // ClassCastException. A null array is returned as is.
        return (IPersonalStop[])shared;
    }

    /**
     * Add a recent stop to a users list of recent stops.
     * 
     * @param stop - the recent stop to add
     * @param userId - id of the user
     * @param contextString - service context string
     * @return long - the id of the added stop, -1 if the stop was not added.
     * @throws ServiceOperationException -
     * @throws XNavServerResponseException -
     */
    public long addORURecentStop(IPersonalStop stop, long userId, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.ADD_ORU_RECENT_STOP);

        req.setUserId(userId);
        // The single stop is wrapped in a one-element array so both overloads use the same
        // ADD_ORU_RECENT_STOP operation.
        req.setCreatedStops(new IPersonalStop[] { stop });
        req.setContextString(contextString);


        RecentStopResponse resp = (RecentStopResponse) req.send();
        // Success is judged only from the created stops, not from the status code. Any count other
        // than exactly one, for example zero or two, gives -1.
        IPersonalStop[] created = resp.getCreatedStops();
        if (created == null || created.length != 1) {
            return -1;
        }
        return created[0].getStopId();
    }

    /**
     * Add an array of recent stops to a users list of recent stops.
     * @param stops - an array of recent stops
     * @param userId - id of user
     * @param contextString - service context string
     * @return boolean - returns true on success
     * @throws ServiceOperationException -
     * @throws XNavServerResponseException -
     */
    public boolean addORURecentStop(IPersonalStop[] stops, long userId, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.ADD_ORU_RECENT_STOP);

        req.setUserId(userId);
        req.setCreatedStops(stops);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        System.out.println("Response code: " + resp.getStatusCode());
        XNavClientHelperUtil.checkResponseCode(resp);
        // True only for status code 10000. Any other code that checkResponseCode lets through
        // comes back as false.
        return resp.getStatusCode() == 10000;

    }

    /**
     * Get an array of a users recent stops.
     * @param userId - the user ID
     * @param maxResultCount - maximum number of recent stops to return
     * @param contextString - context string
     * @return IPersonalStop[]
     */
    public IPersonalStop[] getRecentStops(long userId, int maxResultCount, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.GET_RECENT_STOPS);

        req.setUserId(userId);
        // The cap is forwarded as given. Zero or negative values are not checked here.
        req.setMaxResultCount(maxResultCount);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        XNavClientHelperUtil.checkResponseCode(resp);
        ITreeNode[] rs = resp.getRecentStops();
        // Same array cast rule as getORURecentStopsByUser.
        return (IPersonalStop[])rs;
    }

    /**
     * Query a users recent stops for matching stops.
     * @param userId - the user ID
     * @param keyword - the keyword for querying the stops
     * @param maxResultCount - maximum number of stops to be returned
     * @param contextString - context string
     * @return IPersonalStop[]
     */
    public IPersonalStop[] queryRecentStops(long userId, String keyword, int maxResultCount, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.QUERY_RECENT_STOPS);

        req.setUserId(userId);
        req.setMaxResultCount(maxResultCount);
        req.setKeyword(keyword);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        XNavClientHelperUtil.checkResponseCode(resp);
        ITreeNode[] rs = resp.getRecentStops();
        return (IPersonalStop[])rs;
    }

    /**
     * Fetch a recent address for a user by the address id.
     * @param userId - id of the user
     * @param stopId - id of the stop
     * @param locale - locale of the request
     * @param contextString - context string
     * @return IPersonalStop
     */
    public IPersonalStop fetchRecentAddressById(long userId, long stopId, int locale, String contextString)
            throws ServiceOperationException, XNavServerResponseException {
        // This is the only request in this class built with a locale.
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.FETCH_RECENT_ADDRESS_BY_ID, locale);

        req.setUserId(userId);
        req.setStopId(stopId);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        XNavClientHelperUtil.checkResponseCode(resp);
        // Read from the single-stop field, unlike the other lookups, which read the recent-stops
        // array.
        return resp.getRecentStop();
    }

    /**
     * Synchronize a users recent stops on the server with the client.
     * @param userId - the user ID
     * @param added - the recent stops added to the client
     * @param deleted - the recent stops that were deleted on the client
     * @param modifiedStops - the recents stops that were modified on the client
     * @param contextString - context string
     * @return RecentStopResponse - the server response
     */
    public RecentStopResponse sync(long userId, IPersonalStop[] added, IPersonalStop[] deleted,
            IPersonalStop[] modifiedStops, String contextString) throws ServiceOperationException,
            XNavServerResponseException {
        RecentStopRequest req = (RecentStopRequest) ServiceManager.getManager().createServiceRequest(
                ServiceDefinitions.STOP_SERVICE, ServiceDefinitions.SYNC_RECENT_STOPS);

        req.setUserId(userId);
        // Parameters arrive as added, deleted, modified but map to created, updated and deleted,
        // so keep the argument order in mind when calling. Arrays are passed through as given,
        // null included.
        req.setCreatedStops(added);
        req.setUpdatedStops(modifiedStops);
        req.setDeletedStops(deleted);
        req.setContextString(contextString);

        RecentStopResponse resp = (RecentStopResponse) req.send();
        XNavClientHelperUtil.checkResponseCode(resp);
        // The whole response is returned so callers can read each part of the sync result
        // themselves.
        return resp;
    }
}
