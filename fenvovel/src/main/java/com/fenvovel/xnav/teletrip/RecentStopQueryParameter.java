package com.fenvovel.xnav.teletrip;

import java.io.Serializable;

/**
 * Serializable holder with the same four fields as FavoriteQueryParameter, but its toString uses a
 * different format.
 */
public class RecentStopQueryParameter implements Serializable
{

  /**
   * Changing this value stops previously serialized instances from deserializing into this class.
   */
  private static final long serialVersionUID = -6795640749092797331L;

  private long userId;

  private long lastStopId;

  private int count;

  private String keyWord;

  /**
   * Default constructor
   */
  public RecentStopQueryParameter()
  {
    super();
  }

  /**
   * Stores the arguments as given, with no range or null checks.
   */
  public RecentStopQueryParameter(long userId, long lastStopId, int count,
      String keyWord)
  {
    super();
    this.userId = userId;
    this.lastStopId = lastStopId;
    this.count = count;
    this.keyWord = keyWord;
  }

  /**
   * @return the count
   */
  public int getCount()
  {
    return count;
  }

  /**
   * @param count
   *          the count to set
   */
  public void setCount(int count)
  {
    this.count = count;
  }

  /**
   * @return the keyWord
   */
  public String getKeyWord()
  {
    return keyWord;
  }

  /**
   * @param keyWord
   *          the keyWord to set
   */
  public void setKeyWord(String keyWord)
  {
    this.keyWord = keyWord;
  }

  /**
   * @return the lastStopId
   */
  public long getLastStopId()
  {
    return lastStopId;
  }

  /**
   * @param lastStopId
   *          the lastStopId to set
   */
  public void setLastStopId(long lastStopId)
  {
    this.lastStopId = lastStopId;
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

  /**
   * Prints "RecentStopQueryParameter[userId=5;lastStopId=0;count=10;keyWord=null]". The closing
   * bracket follows keyWord directly, with no trailing ';'.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    String str = "RecentStopQueryParameter[";
    sb.append(str);

    str = "userId=" + userId + ";";
    sb.append(str);
    str = "lastStopId=" + lastStopId + ";";
    sb.append(str);
    str = "count=" + count + ";";
    sb.append(str);
    str = "keyWord=" + keyWord + "]";
    sb.append(str);

    return sb.toString();
  }
}
