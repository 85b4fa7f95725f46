/*
 * Declares the request contract for syncing a user's favorites. It carries created, updated and
 * deleted arrays of IPersonalStop items and of IFavoriteCategory categories, a tree-node mapping,
 * a keyword and a start and end result index. It also holds a last-sync timestamp, one category id
 * and one favorite id plus arrays of each, and a context string. Every value has a getter and a
 * setter.
 */
package com.fenvovel.backend.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.ServiceRequest;

/**
 *  Request data type for data syncing of personal stops.
 */
public interface IFavoriteRequest extends ServiceRequest
{
    
    public long getCategoryId();

    public void setCategoryId(long categoryId);

    public IFavoriteCategory[] getCreatedCategories();

    public void setCreatedCategories(IFavoriteCategory[] categories);

    public IPersonalStop[] getCreatedItems();

    public void setCreatedItems(IPersonalStop[] stops);

    public IFavoriteCategory[] getDeletedCategories();

    public void setDeletedCategories(IFavoriteCategory[] categories);

    public IPersonalStop[] getDeletedItems();

    public void setDeletedItems(IPersonalStop[] stops);
    
    public ITreeNodeMapping getMapping();

    public void setMapping(ITreeNodeMapping nodeMapping);
        
    public String getKeyword();

    public void setKeyword(String keyword);

    public int getResultEndIdx();

    public void setResultEndIdx(int resultEndIdx);

    public int getResultStartIdx();

    public void setResultStartIdx(int resultStartIdx);

    public IFavoriteCategory[] getUpdatedCategories();

    public void setUpdatedCategories(IFavoriteCategory[] categories);

    public IPersonalStop[] getUpdatedItems();

    public void setUpdatedItems(IPersonalStop[] stops);

    public long getUserId();

    public void setUserId(long userId);
    
    public long getLastSyncTime();

    public void setLastSyncTime(long lastSyncTime);
        
    /**
     * A single favorite id sits beside the favoriteIds array; nothing in the interface relates the
     * two values.
     */
    public void setFavoriteId(long favoriteId);
    
    public long getFavoriteId();
    
    /**
     * Spelled Categroy in both getter and setter, so callers and implementations must use that
     * exact name, and the pair still forms one bean property named categroyIds.
     */
    public long[] getCategroyIds();
    
    public void setCategroyIds(long[] categoryIds);
    
    public long[] getFavoriteIds();
    
    public void setFavoriteIds(long[] favoriteIds);
    
    public String getContextString();
    
    public void setContextString(String contextString);
    
}
