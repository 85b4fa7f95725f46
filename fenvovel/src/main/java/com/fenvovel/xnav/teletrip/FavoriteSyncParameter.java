/*
 * Holds one user's favorite-stop sync request: the user id, the last sync time, a source flag, the
 * stops added and updated as Stop arrays, and the ids of deleted stops. The argument constructor
 * and setSourceFlag both pass the flag through checkSourceFlag, so it is stored as "S", "V" or
 * "C". The default constructor leaves it null. toString lists each array only when it is non-null.
 */
package com.fenvovel.xnav.teletrip;

import com.televigation.db.trip.Stop;

import java.io.Serializable;

/**
 * Favorite synchronize parameters.
 * 
 */
public class FavoriteSyncParameter implements Serializable
{
  /**
   * Generated serial version id.
   */
  private static final long serialVersionUID = -1424187712474214011L;

  private long userId;

  private long lastSyncTime;

  private Stop[] addedStops;

  private long[] deletedStops;

  private Stop[] updatedStops;

  /**
   * Null only after the default constructor, otherwise exactly one of "S", "V" or "C", so length()
   * returns 0 or 1.
   */
  private String sourceFlag;

  /**
   * Default constructor
   */
  public FavoriteSyncParameter()
  {
    super();
  }

  /**
   * The parameter lastSynTime is stored into the field lastSyncTime.
   */
  public FavoriteSyncParameter(long userId, long lastSynTime,
      String sourceFlag, Stop[] addedStops, long[] deletedStops,
      Stop[] updatedStops)
  {
    super();
    this.userId = userId;
    this.lastSyncTime = lastSynTime;
    this.sourceFlag = checkSourceFlag(sourceFlag);
    // The arrays are stored by reference, so later changes to the caller's arrays show through the
    // getters.
    this.addedStops = addedStops;
    this.deletedStops = deletedStops;
    this.updatedStops = updatedStops;
  }

  public Stop[] getAddedStops()
  {
    return addedStops;
  }

  /**
   * @param addedStops
   *          the addedStops to set
   */
  public void setAddedStops(Stop[] addedStops)
  {
    this.addedStops = addedStops;
  }

  /**
   * @return the deletedStops
   */
  public long[] getDeletedStops()
  {
    return deletedStops;
  }

  /**
   * @param deletedStops
   *          the deletedStops to set
   */
  public void setDeletedStops(long[] deletedStops)
  {
    this.deletedStops = deletedStops;
  }

  /**
   * @return the lastSyncTime
   */
  public long getLastSyncTime()
  {
    return lastSyncTime;
  }

  /**
   * @param lastSyncTime
   *          the lastSyncTime to set
   */
  public void setLastSyncTime(long lastSyncTime)
  {
    this.lastSyncTime = lastSyncTime;
  }

  /**
   * @return the updatedStops
   */
  public Stop[] getUpdatedStops()
  {
    return updatedStops;
  }

  /**
   * @param updatedStops
   *          the updatedStops to set
   */
  public void setUpdatedStops(Stop[] updatedStops)
  {
    this.updatedStops = updatedStops;
  }

  /**
   * @return the userId
   */
  public long getUserId()
  {
    return userId;
  }

  /**
   * @param userId
   *          the userId to set
   */
  public void setUserId(long userId)
  {
    this.userId = userId;
  }

  public String getSourceFlag()
  {
    return sourceFlag;
  }

  public void setSourceFlag(String sourceFlag)
  {
    // Any value the setter receives goes through the same normalization as the constructor, for
    // example "c" is stored as "C".
    this.sourceFlag = checkSourceFlag(sourceFlag);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    String str = "FavoriteSyncParameter[";
    sb.append(str);

    str = "userId=" + userId + ";";
    sb.append(str);
    str = "lastSyncTime=" + lastSyncTime + ";";
    sb.append(str);
    str = "sourceFlag=" + sourceFlag + ";";
    sb.append(str);

    // A null array is left out of the text entirely, while an empty one prints as "addedStops[];".
    if (addedStops != null)
    {
      str = "addedStops[";
      sb.append(str);

      for (int i = 0; i < addedStops.length; i++)
      {
        // Calling toString on each element throws NullPointerException for a null entry, whereas
        // updatedStops below uses string concatenation and prints "null" instead.
        str = addedStops[i].toString();
        sb.append(str);
        if (i != (addedStops.length - 1))
        {
          str = ",";
          sb.append(str);
        }
      }
      str = "];";
      sb.append(str);
    }

    if (deletedStops != null)
    {
      str = "deletedStops[";
      sb.append(str);

      for (int i = 0; i < deletedStops.length; i++)
      {
        str = deletedStops[i] + "";
        sb.append(str);
        if (i != (deletedStops.length - 1))
        {
          str = ",";
          sb.append(str);
        }
      }
      str = "];";
      sb.append(str);
    }

    if (updatedStops != null)
    {
      str = "updatedStops[";
      sb.append(str);

      for (int i = 0; i < updatedStops.length; i++)
      {
        str = updatedStops[i] + "";
        sb.append(str);
        if (i != (updatedStops.length - 1))
        {
          str = ",";
          sb.append(str);
        }
      }
      str = "]";
      sb.append(str);
    }
    // For userId 5, lastSyncTime 0, flag S, deletedStops {3,4} and the other arrays null, the
    // result is "FavoriteSyncParameter[userId=5;lastSyncTime=0;sourceFlag=S;deletedStops[3,4];]".
    str = "]";
    sb.append(str);

    return sb.toString();
  }

  /**
   * Compares case-insensitively and returns the upper-case letter, so "v" becomes "V", while null
   * or any other text such as "x" or "SV" falls back to "S".
   */
  private String checkSourceFlag(String flag)
  {
    String rc = "S";
    if (flag == null)
    {
      rc = "S";
    }
    else if (flag.equalsIgnoreCase("S"))
    {
      rc = "S";
    }
    else if (flag.equalsIgnoreCase("V"))
    {
      rc = "V";
    }
    else if (flag.equalsIgnoreCase("C"))
    {
      rc = "C";
    }
    else
    {
      rc = "S";
    }

    return rc;
  }

  /**
   * @return the length of the source flag
   */
  public int length()
  {
    // Returns 0 when the default constructor left the flag null, otherwise 1, since every stored
    // flag is a single letter.
    return sourceFlag == null ? 0 : sourceFlag.length();
  }
}
