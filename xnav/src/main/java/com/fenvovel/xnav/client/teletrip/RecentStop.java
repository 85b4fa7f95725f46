/*
 * Client for the recent-stop operations sent over DatabusHelper. Each public call opens a
 * CliTransaction, names it and records the user id, builds a RecentStopSyncParameter or
 * RecentStopQueryParameter, and sends it to one named operation with VERSION. The transaction is
 * completed on both the success and the error path. DatabusHelper reports failure by returning an
 * Exception object, so every method tests the result with instanceof before casting it. On
 * failure, the status-returning calls produce an unknown-error status through createErrorStatus,
 * the stop fetches return an empty array, and the count returns -1. Stops being added or updated
 * first pass through SourceTypes.processStop with the sync source.
 */
package com.fenvovel.xnav.client.teletrip;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.teletrip.RecentStopQueryParameter;
import com.fenvovel.xnav.teletrip.RecentStopStatus;
import com.fenvovel.xnav.teletrip.RecentStopSyncParameter;
import com.fenvovel.xnav.teletrip.SourceTypes;
import com.fenvovel.xnav.teletrip.StatusTypes;
import com.televigation.db.trip.Stop;
import com.televigation.log.TVCategory;

public class RecentStop
{
    /**
     * Version string sent with every DatabusHelper request from this class.
     */
    private static final String VERSION = "1.0";
    
    /**
     * Shared logger for error results: the fetch, query and count paths log directly, and the
     * status-returning paths log through createErrorStatus.
     */
    public static TVCategory logger = TVCategory.getInstance("com.fenvovel.xnav.client.teletrip.RecentStop"); //$NON-NLS-1$
    
    /**
     * Full sync in one stop.sync request: added and updated stops pass through
     * SourceTypes.processStop before the parameter is built, while delete ids go as given. Unlike
     * the single-operation calls, the sync time comes from the caller instead of the current
     * clock.
     */
    public RecentStopStatus sync(long userId,
                                 long syncTime,
                                 String syncSource,
                                 Stop[] addStops,
                                 long[] deleteStopIds,
                                 Stop[] updateStops)
    {
        CliTransaction cliTran = new CliTransaction("MODULE"); //$NON-NLS-1$
        cliTran.setFunctionName("Xnavclient: syncRecentStop"); //$NON-NLS-1$
        cliTran.addData("PARAM", "&userId=" + userId); //$NON-NLS-1$
        
        // The processed arrays replace the parameters, so the request carries processStop's result
        // and not the caller's original arrays.
        addStops = SourceTypes.processStop(addStops, syncSource);
        updateStops = SourceTypes.processStop(updateStops, syncSource);
        
        RecentStopSyncParameter param = new RecentStopSyncParameter(
                                                                    userId,
                                                                    syncTime,
                                                                    syncSource,
                                                                    addStops,
                                                                    deleteStopIds,
                                                                    updateStops);
        Object out = DatabusHelper.sendRequest("stop.sync", VERSION, param); //$NON-NLS-1$
        
        // An Exception return marks a failure: the transaction takes it as its status and is
        // completed before the error status is built, so the transaction is closed on this path
        // too.
        if (out instanceof Exception)
        {
            cliTran.setStatus((Exception) out);
            cliTran.complete();
            return createErrorStatus((Exception) out);
        }
        cliTran.complete();
        // Any result that is not an Exception is taken to be a RecentStopStatus; any other type
        // fails this cast with a ClassCastException.
        return (RecentStopStatus) out;
        
    }
    
    /**
     * Fetches recent stops after lastStopId, passing lastStopId and count through unchecked. On
     * failure the error is logged and an empty array, never null, is returned, so the caller sees
     * the same result as for no stops.
     */
    public Stop[] fetchMoreRecentStop(long userId,
                                     long lastStopId,
                                     int count)
    {
        CliTransaction cliTran = new CliTransaction("MODULE"); //$NON-NLS-1$
        cliTran.setFunctionName("Xnavclient: fetchRecentStop"); //$NON-NLS-1$
        cliTran.addData("PARAM", "&userId=" + userId); //$NON-NLS-1$
        RecentStopQueryParameter queryParam = new RecentStopQueryParameter();
        queryParam.setUserId(userId);
        queryParam.setLastStopId(lastStopId);
        queryParam.setCount(count);
        
        Object out = DatabusHelper.sendRequest("stop.fetchMore", VERSION, queryParam); //$NON-NLS-1$

        if (out instanceof Exception)
        {
            
            logger.error(out);
            cliTran.setStatus((Exception) out);
            cliTran.complete();
            return new Stop[] {};
        }
        cliTran.complete();
        return (Stop[])out;
    }
    
    /**
     * Keyword search over recent stops with the same paging inputs as fetchMoreRecentStop, built
     * through the four-argument constructor; the trace data also records lastStopId. Errors give
     * an empty array.
     */
    public Stop[] queryRecentStop(long userId,
                                  long lastStopId,
                                  int count,
                                  String keyword)
    {
        
        CliTransaction cliTran = new CliTransaction("MODULE"); //$NON-NLS-1$
        cliTran.setFunctionName("Xnavclient: queryRecentStop"); //$NON-NLS-1$
        cliTran.addData("PARAM", "&userId=" + userId + "&lastStopId=" + lastStopId); //$NON-NLS-1$
        
        RecentStopQueryParameter queryParam = new RecentStopQueryParameter(userId, lastStopId, count, keyword);
                                                                           
        Object out = DatabusHelper.sendRequest("stop.query", VERSION, //$NON-NLS-1$
                                                                   queryParam);
        if (out instanceof Exception)
        {
            logger.error(out);
            cliTran.setStatus((Exception) out);
            cliTran.complete();
            return new Stop[] {};
        }
        cliTran.complete();
        return (Stop[]) (out);
    }

    /**
     * Returns -1 on failure, which keeps an error apart from a real count of 0. A success result
     * is unboxed from Integer, so a null result would throw a NullPointerException.
     */
    public int recentStopCount(long userId)
    {
        
        CliTransaction cliTran = new CliTransaction("MODULE"); //$NON-NLS-1$
        cliTran.setFunctionName("Xnavclient: recentStopCount"); //$NON-NLS-1$
        cliTran.addData("PARAM", "&userId=" + userId); //$NON-NLS-1$
        RecentStopQueryParameter queryParam = new RecentStopQueryParameter();
        queryParam.setUserId(userId);
                
        Object out = DatabusHelper.sendRequest("stop.count", VERSION, //$NON-NLS-1$
                                                                   queryParam);
        if (out instanceof Exception)
        {
            logger.error(out);
            cliTran.setStatus((Exception) out);
            cliTran.complete();
            return -1;
        }
        cliTran.complete();
        return ((Integer) out).intValue();
    }
    
    /**
     * Logs the exception and returns a status whose only field set here is STATUS_UNKNOWN_ERROR,
     * so the exception's details reach the caller only through the log.
     */
    private RecentStopStatus createErrorStatus(Exception e)
    {
        logger.error(e);
        RecentStopStatus status = new RecentStopStatus();
        // operation error
        status.setStatusCode(StatusTypes.STATUS_UNKNOWN_ERROR);
        return status;
    }
    
    /**
     * Wraps the single stop in a one-element array so it can go through processStop and the same
     * sync parameter as a full sync. The request is stamped with the current time and carries no
     * delete or update lists.
     */
    public RecentStopStatus addRecentStop(long userId,
                                          String syncSource,
                                          Stop stop)
    {
        CliTransaction cliTran = new CliTransaction("MODULE"); //$NON-NLS-1$
        cliTran.setFunctionName("Xnavclient: addRecentStop"); //$NON-NLS-1$
        cliTran.addData("PARAM", "&userId=" + userId); //$NON-NLS-1$
        

        Stop[] stopToAdd = new Stop[] { stop };

        stopToAdd = SourceTypes.processStop(stopToAdd, syncSource);
        
        RecentStopSyncParameter param = new RecentStopSyncParameter(
                                                                    userId,
                                                                    System.currentTimeMillis(),
                                                                    syncSource,
                                                                    stopToAdd,
                                                                    null,
                                                                    null);
        
        Object out = DatabusHelper.sendRequest("stop.add", VERSION, param); //$NON-NLS-1$
        if (out instanceof Exception)
        {
            cliTran.setStatus((Exception) out);
            cliTran.complete();
            return createErrorStatus((Exception) out);
        }
        cliTran.complete();
        return (RecentStopStatus) out;
    }
    
    /**
     * Sends the ids as the delete list of a sync parameter under stop.delete, stamped with the
     * current time; unlike added and updated stops, the ids do not go through processStop.
     */
    public RecentStopStatus deleteRecentStop(long userId,
                                             String syncSource,
                                             long[] stopsToDelete)
    {
        CliTransaction cliTran = new CliTransaction("MODULE"); //$NON-NLS-1$
        cliTran.setFunctionName("Xnavclient: deleteRecentStop"); //$NON-NLS-1$
        cliTran.addData("PARAM", "&userId=" + userId); //$NON-NLS-1$
        
        RecentStopSyncParameter param = new RecentStopSyncParameter(
                                                                    userId,
                                                                    System.currentTimeMillis(),
                                                                    syncSource,
                                                                    null,
                                                                    stopsToDelete,
                                                                    null);
        
        Object out = DatabusHelper.sendRequest("stop.delete", VERSION, param); //$NON-NLS-1$
        if (out instanceof Exception)
        {
            cliTran.setStatus((Exception) out);
            cliTran.complete();
            return createErrorStatus((Exception) out);
        }
        cliTran.complete();
        return (RecentStopStatus) out;
    }
    
    /**
     * Update counterpart of addRecentStop: the single stop is wrapped in an array, processed with
     * the sync source, and sent as the update list under stop.update.
     */
    public RecentStopStatus updateRecentStop(long userId,
                                             String syncSource,
                                             Stop stop)
    {
        Stop[] stops = new Stop[] { stop };
        CliTransaction cliTran = new CliTransaction("MODULE"); //$NON-NLS-1$
        cliTran.setFunctionName("Xnavclient: uppdateRecentStop"); //$NON-NLS-1$
        cliTran.addData("PARAM", "&userId=" + userId); //$NON-NLS-1$
        stops = SourceTypes.processStop(stops, syncSource);
        
        RecentStopSyncParameter param = new RecentStopSyncParameter(
                                                                    userId,
                                                                    System.currentTimeMillis(),
                                                                    syncSource,
                                                                    null,
                                                                    null,
                                                                    stops);
        Object out = DatabusHelper.sendRequest("stop.update", VERSION, param); //$NON-NLS-1$
        if (out instanceof Exception)
        {
            cliTran.setStatus((Exception) out);
            cliTran.complete();
            return createErrorStatus((Exception) out);
        }
        cliTran.complete();
        return (RecentStopStatus) out;
    }
    
    /**
     * Manual check that prints the recent-stop count for a fixed user id; a printed -1 means the
     * request failed.
     */
    public static void main(String[] args)
    {
        RecentStop client = new RecentStop();
        int count = client.recentStopCount(18525L);
        System.out.println("recent stops' count: " + count);
    }
}
