package com.fenvovel.xnav.teletrip;

import com.televigation.db.trip.Stop;

import java.io.Serializable;

/**
 * Result of a favorite-stop sync: status code, total count, sync time, inserted stops and deleted
 * stop ids. The arrays are stored and returned by reference, never copied.
 */
public class FavoriteStatus implements Serializable
{
  /**
   * Changing this value stops previously serialized instances from deserializing.
   */
  private static final long serialVersionUID = 5478203622531443166L;

  private int statusCode = StatusTypes.STATUS_OK;

  private Stop[] insertedStops = null;

  private long lastSynTime = 0;

  private long[] deletedStopIds = null;

  private int totalCount = 0;

  /**
   * @return the message for the status code
   */
  public String getStatusMsg()
  {
    // The text is looked up in StatusTypes, not in Error, so statusCode must be a StatusTypes
    // code.
    return StatusTypes.getErrorMsg(statusCode);
  }

  /**
   * Starts with empty arrays so callers can loop without a null check. The other constructors and
   * the setters still accept null.
   */
  public FavoriteStatus()
  {
    this(0, 0, new Stop[0], new long[0]);
  }

  /**
   * @param totalCount
   * @param lastSynTime
   * @param insertedStops
   * @param deletedStopIds
   */
  public FavoriteStatus(int totalCount, long lastSynTime,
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
  public FavoriteStatus(int statusCode, int totalCount, long lastSynTime,
      Stop[] insertedStops, long[] deletedStopIds)
  {
    this.statusCode = statusCode;
    this.totalCount = totalCount;
    this.lastSynTime = lastSynTime;
    this.insertedStops = insertedStops;
    this.deletedStopIds = deletedStopIds;
  }

  /**
   * Check whether the status is successful.
   * 
   * @return true if the status is 0 and false otherwise
   */
  public boolean isSucessful()
  {
    // Only STATUS_OK counts as success. Any other code, including unknown ones, is a failure.
    return statusCode == StatusTypes.STATUS_OK;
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

  public String toString()
  {
    StringBuffer sbReturn = new StringBuffer();
    String str = "FavoriteStatus[";
    sbReturn.append(str);

    // append the information
    str = "isSucessful=" + isSucessful();
    sbReturn.append(str);
    str = ";statusMsg=" + getStatusMsg();
    sbReturn.append(str);
    str = ";totalCount=" + totalCount;
    sbReturn.append(str);
    // deletedStopIds
    str = ";deletedStopIds[";
    sbReturn.append(str);
    // A null array prints as "[]", the same as an empty one.
    if (deletedStopIds != null)
    {
      for (int i = 0; i < deletedStopIds.length; i++)
      {
        str = deletedStopIds[i] + "";
        sbReturn.append(str);
        if (i != (deletedStopIds.length - 1))
        {
          str = ",";
          sbReturn.append(str);
        }
      }
    }
    str = "]";
    sbReturn.append(str);

    // inserted Stops
    str = ";insertedStops[";
    sbReturn.append(str);
    if (insertedStops != null)
    {
      for (int i = 0; i < insertedStops.length; i++)
      {
        // A null element in insertedStops throws NullPointerException here.
        sbReturn.append(insertedStops[i].toString());
        if (i != insertedStops.length - 1)
        {
          str = ",";
          sbReturn.append(str);
        }
      }
    }
    str = "]]";
    sbReturn.append(str);

    return sbReturn.toString();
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
}
