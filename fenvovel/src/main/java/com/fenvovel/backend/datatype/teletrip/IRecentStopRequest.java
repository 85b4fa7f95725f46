/*
 * Declares the request contract for a user's recent stops. It carries created, updated and deleted
 * IPersonalStop arrays, a keyword, a category id, a last stop id and a start and end result index.
 * It also holds a max result count, a single stop id, a last-sync timestamp and a context string,
 * and every value has a getter and a setter.
 */
package com.fenvovel.backend.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.ServiceRequest;

/**
 * Request data type for data syncing of personal stops.
 */
public interface IRecentStopRequest extends ServiceRequest
{

    public IPersonalStop[] getCreatedStops();

    public void setCreatedStops(IPersonalStop[] stops);

    public IPersonalStop[] getDeletedStops();

    public void setDeletedStops(IPersonalStop[] stops);

    public IPersonalStop[] getUpdatedStops();

    public void setUpdatedStops(IPersonalStop[] stops);

    public long getUserId();

    public void setUserId(long userId);

    public String getKeyword();

    public void setKeyword(String keyword);

    public long getLastStopId();

    public void setLastStopId(long lastStopId);

    public int getResultEndIdx();

    public void setResultEndIdx(int resultEndIdx);

    public int getResultStartIdx();

    public void setResultStartIdx(int resultStartIdx);

    public long getCategoryId();

    public void setCategoryId(long categoryId);

    public long getLastSyncTime();

    public void setLastSyncTime(long lastSyncTime);

    /**
     * Max result count is the only limit here given as a count rather than as an index or id.
     */
    public void setMaxResultCount(int maxResultCount);

    public int getMaxResultCount();

    public long getStopId();

    public void setStopId(long stopId);
    
    public String getContextString();
    
    public void setContextString(String contextString);
}
