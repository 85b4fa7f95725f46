/*
 * Carries the inputs of a favorites call. These are the user, a category, a result index range, a
 * keyword, and sync data made of created, updated and deleted stops and categories plus a node
 * mapping. Values are only stored and returned, and nothing here checks that they are consistent.
 * toString logs the user, the sync time, the six change lists and the mapping. It leaves out the
 * keyword, the ids, the range and the context string.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.backend.datatype.teletrip.IFavoriteRequest;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

public class FavoriteRequest extends ServiceRequestBase implements IFavoriteRequest
{
  private static final long serialVersionUID = -2373177519051821504L;

  private long userId;

  private long categoryId;

  /**
   * resultStartIdx and resultEndIdx default to 0 and are not validated, so an end below the start
   * is accepted as given.
   */
  private int resultStartIdx;

  private int resultEndIdx;

  private String keyword;

  /**
   * lastStopId and lastSyncTime are plain longs that default to 0 and are not compared with
   * anything in this class.
   */
  private long lastStopId;

  private long lastSyncTime;

  private IPersonalStop[] createdItems;

  private IPersonalStop[] deletedItems;

  private IPersonalStop[] updatedItems;

  private IFavoriteCategory[] createdCategories;

  private IFavoriteCategory[] deletedCategories;

  private IFavoriteCategory[] updatedCategories;

  private ITreeNodeMapping mapping;
  
  /**
   * favoriteId holds a single id, while favoriteIds and categroyIds hold batches; nothing keeps
   * them in step with each other.
   */
  private long favoriteId;
  
  private long[] favoriteIds;
  
  private long[] categroyIds;
  
  private String contextString;
  
  public FavoriteRequest()
  {
  }

  /**
   * Hands the range to the base-class constructor. getResultStartIdx and getResultEndIdx read this
   * class's own fields, which only their setters change, so both return 0 after this constructor
   * until they are set.
   */
  public FavoriteRequest(int resultStartIdx, int resultEndIdx)
  {
    super(resultStartIdx, resultEndIdx);
  }

  public long getCategoryId()
  {
    return categoryId;
  }

  public void setCategoryId(long categoryId)
  {
    this.categoryId = categoryId;
  }

  public IFavoriteCategory[] getCreatedCategories()
  {
    return createdCategories;
  }

  /**
   * Stores the caller's array itself, so later changes to its elements show up in this request; a
   * null argument is kept as null.
   */
  public void setCreatedCategories(IFavoriteCategory[] folders)
  {
    this.createdCategories = folders;
  }

  public IPersonalStop[] getCreatedItems()
  {
    return createdItems;
  }

  public void setCreatedItems(IPersonalStop[] stops)
  {
    this.createdItems = stops;
  }

  public IFavoriteCategory[] getDeletedCategories()
  {
    return deletedCategories;
  }

  public void setDeletedCategories(IFavoriteCategory[] categories)
  {
    this.deletedCategories = categories;
  }

  public IPersonalStop[] getDeletedItems()
  {
    return deletedItems;
  }

  public void setDeletedItems(IPersonalStop[] deletedItems)
  {
    this.deletedItems = deletedItems;
  }

  public ITreeNodeMapping getMapping()
  {
    return mapping;
  }

  public void setMapping(ITreeNodeMapping mapping)
  {
    this.mapping = mapping;
  }

  public String getKeyword()
  {
    return keyword;
  }

  public void setKeyword(String keyword)
  {
    this.keyword = keyword;
  }

  public int getResultEndIdx()
  {
    return resultEndIdx;
  }

  public void setResultEndIdx(int resultEndIdx)
  {
    this.resultEndIdx = resultEndIdx;
  }

  public int getResultStartIdx()
  {
    return resultStartIdx;
  }

  public void setResultStartIdx(int resultStartIdx)
  {
    this.resultStartIdx = resultStartIdx;
  }

  public IFavoriteCategory[] getUpdatedCategories()
  {
    return updatedCategories;
  }

  public void setUpdatedCategories(IFavoriteCategory[] updatedCategories)
  {
    this.updatedCategories = updatedCategories;
  }

  public IPersonalStop[] getUpdatedItems()
  {
    return updatedItems;
  }

  public void setUpdatedItems(IPersonalStop[] updatedItems)
  {
    this.updatedItems = updatedItems;
  }

  public long getUserId()
  {
    return userId;
  }

  public void setUserId(long userId)
  {
    this.userId = userId;
  }

  public long getLastStopId()
  {
    return lastStopId;
  }

  public void setLastStopId(long lastStopId)
  {
    this.lastStopId = lastStopId;
  }

  public long getLastSyncTime()
  {
    return lastSyncTime;
  }

  public void setLastSyncTime(long lastSyncTime)
  {
    this.lastSyncTime = lastSyncTime;
  }

  /**
   * Each null list prints as empty brackets, elements are joined with no separator so entries run
   * together, and a null mapping prints as 'null'.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<FavoriteRequest ");
    buf.append("userId=").append(getUserId()).append(" ");
    buf.append("lastSync=").append(getLastSyncTime()).append(" ");

    buf.append("createdFavs=[");
    if (getCreatedItems() != null)
    {
      for (int i = 0; i < getCreatedItems().length; i++)
      {
        // String.valueOf lets a null element print as 'null' instead of throwing.
        buf.append(String.valueOf(getCreatedItems()[i]));
      }
    }
    buf.append("]").append(" ");

    buf.append("updatedFavs=[");
    if (getUpdatedItems() != null)
    {
      for (int i = 0; i < getUpdatedItems().length; i++)
      {
        buf.append(String.valueOf(getUpdatedItems()[i]));
      }
    }
    buf.append("]").append(" ");

    
    buf.append("deletedFavs=[");
    if (getDeletedItems() != null)
    {
      for (int i = 0; i < getDeletedItems().length; i++)
      {
        buf.append(String.valueOf(getDeletedItems()[i]));
      }
    }
    buf.append("]").append(" ");
    
    // Categories follow the same empty-bracket and no-separator rules as the stop lists above.
    buf.append("createdCats=[");
    if (getCreatedCategories() != null)
    {
      for (int i = 0; i < getCreatedCategories().length; i++)
      {
        buf.append(String.valueOf(getCreatedCategories()[i]));
      }
    }
    buf.append("]").append(" ");
    
    buf.append("updatedCats=[");
    if (getUpdatedCategories() != null)
    {
      for (int i = 0; i < getUpdatedCategories().length; i++)
      {
        buf.append(String.valueOf(getUpdatedCategories()[i]));
      }
    }
    buf.append("]").append(" ");
    
    buf.append("deletedCats=[");
    if (getDeletedCategories() != null)
    {
      for (int i = 0; i < getDeletedCategories().length; i++)
      {
        buf.append(String.valueOf(getDeletedCategories()[i]));
      }
    }
    buf.append("]").append(" ");
    
    buf.append("mapping=").append(String.valueOf(getMapping()));
    buf.append(">");

    return buf.toString();
  }

  public void setFavoriteId(long favoriteId)
  {
    this.favoriteId = favoriteId;
  }

  public long getFavoriteId()
  {
    return this.favoriteId;
  }
   /**
    * These accessor names keep the field's spelling, categroyIds. The setter's parameter is
    * spelled categoryIds but fills the same array.
    */
   public long[] getCategroyIds()
   {
     return categroyIds;
   }

   public void setCategroyIds(long[] categoryIds)
   {
     this.categroyIds = categoryIds;
   }

   public long[] getFavoriteIds()
   {
     return favoriteIds;
   }

   public void setFavoriteIds(long[] favoriteIds)
   {
     this.favoriteIds = favoriteIds;
   }
   
   public String getContextString() 
   {
     return contextString;
   }

   public void setContextString(String contextString) 
   {
     this.contextString = contextString;
   }
  
}
