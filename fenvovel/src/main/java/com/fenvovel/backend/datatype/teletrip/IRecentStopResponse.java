/*
 * Declares the response contract for recent stops: created, updated and deleted IPersonalStop
 * arrays, the recent stops as ITreeNode entries, a single IPersonalStop and a last-sync timestamp,
 * each with a getter and setter.
 */
package com.fenvovel.backend.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.ServiceResponse;

public interface IRecentStopResponse extends ServiceResponse
{
    public IPersonalStop[] getCreatedStops();

    public void setCreatedStops(IPersonalStop[] stops);

    public IPersonalStop[] getDeletedStops();

    public void setDeletedStops(IPersonalStop[] stops);

    public IPersonalStop[] getUpdatedStops();

    public void setUpdatedStops(IPersonalStop[] stops);

    public ITreeNode[] getRecentStops();

    public void setRecentStops(ITreeNode[] stops);

    public long getLastSyncTime();

    public void setLastSyncTime(long lastSyncTime);

    public IPersonalStop getRecentStop();

    public void setRecentStop(IPersonalStop stop);
}
