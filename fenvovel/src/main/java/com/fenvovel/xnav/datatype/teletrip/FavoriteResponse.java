/*
 * Carries the result of a favorites call. It holds the favorite tree nodes, a tree node container,
 * and the created, updated and deleted stops and categories with a node mapping. It also holds the
 * sync time, a single stop and an int array of favorite numbers. The change lists and the mapping
 * mirror those in FavoriteRequest, so changes are sent and read back in the same shape. toString
 * logs the sync time, the six lists and the mapping, but not the favorites, container, stop or
 * favoriteNumbers.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.backend.datatype.teletrip.IFavoriteResponse;
import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.ITreeNodeContainer;
import com.fenvovel.kernel.datatype.backend.ITreeNodeMapping;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.base.ServiceResponseBase;

public class FavoriteResponse extends ServiceResponseBase implements
        IFavoriteResponse
{
  private static final long serialVersionUID = -7110549141687524566L;

  private ITreeNode[] favorites;

  /**
   * This field is exposed through getDataContainer and setDataContainer rather than under its own
   * name.
   */
  private ITreeNodeContainer container;

  private IPersonalStop[] createdItems;

  private IPersonalStop[] deletedItems;

  private IPersonalStop[] updatedItems;

  private IFavoriteCategory[] createdCategories;

  private IFavoriteCategory[] deletedCategories;

  private IFavoriteCategory[] updatedCategories;

  private ITreeNodeMapping mapping;

  /**
   * Defaults to 0 until set, and is the first value toString prints.
   */
  private long lastSyncTime;

  private IPersonalStop stop;

  private int[] favoriteNumbers;
  
  public IFavoriteCategory[] getCreatedCategories()
  {
    return createdCategories;
  }

  public void setCreatedCategories(IFavoriteCategory[] createdCategories)
  {
    this.createdCategories = createdCategories;
  }

  public IPersonalStop[] getCreatedItems()
  {
    return createdItems;
  }

  public void setCreatedItems(IPersonalStop[] createdItems)
  {
    this.createdItems = createdItems;
  }

  public IFavoriteCategory[] getDeletedCategories()
  {
    return deletedCategories;
  }

  public void setDeletedCategories(IFavoriteCategory[] deletedCategories)
  {
    this.deletedCategories = deletedCategories;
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


  public ITreeNode[] getFavorites()
  {
    return favorites;
  }

  /**
   * Stores the caller's array itself, so later edits to it show up here; a null array stays null.
   */
  public void setFavorites(ITreeNode[] favorites)
  {
    this.favorites = favorites;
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

  public ITreeNodeContainer getDataContainer()
  {
    return container;
  }

  public void setDataContainer(ITreeNodeContainer container)
  {
    this.container = container;
  }

  /**
   * Unlike the request's log line, no user id is printed here.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<FavoriteResponse ");
    buf.append("lastSyncTime=").append(getLastSyncTime()).append(" ");

    // Each list is checked for null before its loop, so an absent list logs as 'createdFavs=[]'
    // rather than failing. Elements run together without separators, and null elements print as
    // 'null'.
    buf.append("createdFavs=[");
    if (getCreatedItems() != null)
    {
      for (int i = 0; i < getCreatedItems().length; i++)
      {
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

  public long getLastSyncTime()
  {
    return lastSyncTime;
  }

  public void setLastSyncTime(long lastSyncTime)
  {
    this.lastSyncTime = lastSyncTime;
  }

  public IPersonalStop getStop()
  {
    return stop;
  }

  public void setStop(IPersonalStop stop)
  {
    this.stop = stop;
  }

  /**
   * Keeps the array as given; nothing here ties its length to favorites or to any other list.
   */
  public void setFavoriteNumbers(int[] favoriteNumbers) 
  {
    this.favoriteNumbers = favoriteNumbers;
    
  }

  public int[] getFavoriteNumbers() 
  {
    return favoriteNumbers;
  }

}
