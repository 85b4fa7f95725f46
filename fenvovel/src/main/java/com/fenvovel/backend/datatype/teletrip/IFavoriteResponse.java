/*
 * Declares the response contract for favorites syncing. It repeats IFavoriteRequest's created,
 * updated and deleted stop and category arrays, its mapping and its last-sync timestamp. It adds
 * the favorites as ITreeNode entries, a tree-node container, a single IPersonalStop and an int
 * array of favorite numbers, each with a getter and setter.
 */
package com.fenvovel.backend.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.ITreeNodeContainer;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.ServiceResponse;

public interface IFavoriteResponse extends ServiceResponse
{
    public IFavoriteCategory[] getCreatedCategories();

    public void setCreatedCategories(IFavoriteCategory[] categories);

    public IPersonalStop[] getCreatedItems();

    public void setCreatedItems(IPersonalStop[] createdItems);

    public IFavoriteCategory[] getDeletedCategories();

    public void setDeletedCategories(IFavoriteCategory[] categories);

    public IPersonalStop[] getDeletedItems();

    public void setDeletedItems(IPersonalStop[] items);

    public ITreeNodeMapping getMapping();

    public void setMapping(ITreeNodeMapping nodeMapping);

    /**
     * Typed as ITreeNode rather than IPersonalStop, unlike the change arrays, so one array can
     * hold nodes of any tree-node implementation.
     */
    public ITreeNode[] getFavorites();

    public void setFavorites(ITreeNode[] Favorites);

    public IFavoriteCategory[] getUpdatedCategories();

    public void setUpdatedCategories(IFavoriteCategory[] categories);

    public IPersonalStop[] getUpdatedItems();

    public void setUpdatedItems(IPersonalStop[] items);

    public void setDataContainer(ITreeNodeContainer dataContainer);

    public ITreeNodeContainer getDataContainer();

    public long getLastSyncTime();

    public void setLastSyncTime(long lastSyncTime);
    
    public IPersonalStop getStop();

    public void setStop(IPersonalStop stop);
    
    public void setFavoriteNumbers(int[] favoriteNumbers);
    
    public int[] getFavoriteNumbers();
    
}
