package com.fenvovel.xnav.teletrip;

import com.televigation.db.trip.Stop;

import java.io.Serializable;

/**
 * Result of a recent-stop sync, with the same fields and rules as FavoriteStatus. The status text
 * comes from StatusTypes.
 */
public class RecentStopStatus implements Serializable
{
  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = 6496390889116665043L;

  private int statusCode = StatusTypes.STATUS_OK;

  private long lastSynTime = 0;

  private Stop[] insertedStops = null;

  private long[] deletedStopIds = null;

  private int totalCount = 0;

  /**
   * Empty arrays rather than null let callers loop without a null check. The other constructors
   * and setters still accept null.
   */
  public RecentStopStatus()
  {
    this(0, 0, new Stop[0], new long[0]);
  }

  /**
   * @param totalCount
   * @param lastSynTime
   * @param insertedStops
   * @param deletedStopIds
   */
  public RecentStopStatus(int totalCount, long lastSynTime,
      Stop[] insertedStops, long[] deletedStopIds)
  {
    this(StatusTypes.STATUS_OK, totalCount, lastSynTime, insertedStops, deletedStopIds);
  }

  /**
   * @param statusCode
   * @param totalCount
   * @param lastSynTime
   * @param insertedStops
   * @param deletedStopIds
   */
  public RecentStopStatus(int statusCode, int totalCount, long lastSynTime,
      Stop[] insertedStops, long[] deletedStopIds)
  {
    this.statusCode = statusCode;
    this.totalCount = totalCount;
    this.lastSynTime = lastSynTime;
    this.insertedStops = insertedStops;
    // The arrays are kept by reference, so later changes made by the caller show through here.
    this.deletedStopIds = deletedStopIds;
  }

  /**
   * @return the statusCode
   */
  public int getStatusCode()
  {
    return statusCode;
  }

  /**
   * @param statusCode
   *          the statusCode to set
   */
  public void setStatusCode(int statusCode)
  {
    this.statusCode = statusCode;
  }

  /**
   * @return the statusMsg
   */
  public String getStatusMsg()
  {
    return StatusTypes.getErrorMsg(statusCode);
  }

  /**
   * @return the deletedStopIds
   */
  public long[] getDeletedStopIds()
  {
    return deletedStopIds;
  }

  /**
   * @param deletedStopIds
   *          the deletedStopIds to set
   */
  public void setDeletedStopIds(long[] deletedStopIds)
  {
    this.deletedStopIds = deletedStopIds;
  }

  /**
   * @return the insertedStops
   */
  public Stop[] getInsertedStops()
  {
    return insertedStops;
  }

  /**
   * @param insertedStops
   *          the insertedStops to set
   */
  public void setInsertedStops(Stop[] insertedStops)
  {
    this.insertedStops = insertedStops;
  }

  /**
   * @return the totalCount
   */
  public int getTotalCount()
  {
    return totalCount;
  }

  /**
   * @param totalCount
   *          the totalCount to set
   */
  public void setTotalCount(int totalCount)
  {
    this.totalCount = totalCount;
  }

  /**
   * Check whether the status is successful.
   * 
   * @return true if the status is 0 and false otherwise
   */
  public boolean isSucessful()
  {
    // Only STATUS_OK is success. Every other code is reported as a failure.
    return statusCode == StatusTypes.STATUS_OK;
  }

  /**
   * @return the lastSynTime
   */
  public long getLastSynTime()
  {
    return lastSynTime;
  }

  /**
   * @param lastSynTime
   *          the lastSynTime to set
   */
  public void setLastSynTime(long lastSynTime)
  {
    this.lastSynTime = lastSynTime;
  }

  /**
   * toString of RecentStopStatus.
   * 
   * @return string representation of RecentStopStatus
   */
  public String toString()
  {
    StringBuffer sbReturn = new StringBuffer();
    String str = "RecentStopStatus[";
    sbReturn.append(str);

    str = "isSucessful=" + isSucessful();
    sbReturn.append(str);

    str = ";statusMsg=" + getStatusMsg();
    sbReturn.append(str);

    str = ";totalCount=" + totalCount;
    sbReturn.append(str);

    // deletedStopIds
    str = ";deletedStopIds[";
    sbReturn.append(str);
    // The null test is part of the loop condition, so a null array prints as "[]", just like an
    // empty one.
    for (int i = 0; deletedStopIds != null && i < deletedStopIds.length; i++)
    {
      str = deletedStopIds[i] + "";
      sbReturn.append(str);
      if (i != (deletedStopIds.length - 1))
      {
        str = ",";
        sbReturn.append(str);
      }
    }
    str = "]";
    sbReturn.append(str);

    // inserted Stops
    str = ";insertedStops[";
    sbReturn.append(str);
    for (int i = 0; insertedStops != null && i < insertedStops.length; i++)
    {
      // A null element in insertedStops throws NullPointerException here.
      sbReturn.append(insertedStops[i].toString());
      if (i != insertedStops.length - 1)
      {
        str = ",";
        sbReturn.append(str);
      }
    }
    str = "]]";
    sbReturn.append(str);

    return sbReturn.toString();
  }
}
