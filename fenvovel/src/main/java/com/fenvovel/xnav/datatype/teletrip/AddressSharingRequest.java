/*
 * Carries the inputs of an address-sharing call: the acting user, the stop being shared, target
 * contacts, groups or ptns, paging values, sync time, sender and message. Fields are only set and
 * read through plain accessors, and nothing here checks that they agree. Two log formats are
 * offered, and each prints a different subset of the fields.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

/**
 * Address sharing request.
 */
public class AddressSharingRequest extends ServiceRequestBase
{
  private static final long serialVersionUID = -3817036158983923385L;

  /**
   * This field and the others below without an access modifier are package-private, so any class
   * in this package can read and write them without going through the accessors.
   */
  long userId;

  IPersonalStop stop;

  IContact[] contacts;

  // stored groups
  long[] groups;
  
  long lastSyncTime;

  long[] sharedAddressIds;

  /**
   * The paging values are plain ints that default to 0 and are never range-checked; neither log
   * string includes them.
   */
  int pageNumber;

  int pageSize;

  // ptn of the person who sent the address
  String senderPTN;

  private String message;
  
  private String[] ptns;
  
  // Movie info.
  private Movie movieInfo;
  
  private String context;

  /**
   * Sender id.
   */
  public String getSenderPTN()
  {
    return senderPTN;
  }

  /**
   * Sender id.
   *
   * @param senderId
   */
  public void setSenderPTN(String senderId)
  {
    // The value passed as senderId is what getSenderPTN returns; the two names refer to the same
    // field.
    this.senderPTN = senderId;
  }

  /**
   * Set by caller to indicate the page to be returned.
   */
  public int getPageNumber()
  {
    return pageNumber;
  }

  /**
   * Set by caller to indicate the page to be returned.
   *
   * @param pageNumber
   */
  public void setPageNumber(int pageNumber)
  {
    this.pageNumber = pageNumber;
  }

  /**
   * Set the number of elements requested on each page.
   */
  public int getPageSize()
  {
    return pageSize;
  }

  /**
   * Set the number of elements requested on each page.
   */
  public void setPageSize(int pageSize)
  {
    this.pageSize = pageSize;
  }

  public long getLastSyncTime()
  {
    return lastSyncTime;
  }

  public void setLastSyncTime(long lastSyncTime)
  {
    this.lastSyncTime = lastSyncTime;
  }

  public IContact[] getContacts()
  {
    return contacts;
  }

  /**
   * Keeps the caller's array itself rather than a copy, so later changes to its elements show up
   * in this request.
   */
  public void setContacts(IContact[] contacts)
  {
    this.contacts = contacts;
  }

  public long[] getGroups()
  {
    return groups;
  }

  public void setGroups(long[] groups)
  {
    this.groups = groups;
  }

  public IPersonalStop getStop()
  {
    return stop;
  }

  public void setStop(IPersonalStop stop)
  {
    this.stop = stop;
  }

  public long getUserId()
  {
    return userId;
  }

  public void setUserId(long userId)
  {
    this.userId = userId;
  }
  
  public String getContext()
  {
    return context;
  }
  
  public void setContext(String ctx)
  {
    this.context = ctx;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<AddressShareRequest ");
    buf.append("userId=").append(getUserId()).append(" ");
    buf.append(" lastSyncTime=").append(getLastSyncTime()).append(" ");
    buf.append(" senderPTN=").append(getSenderPTN()).append(" ");
    buf.append(" stop=").append(String.valueOf(getStop())).append(" ");

    // A null array prints as empty brackets. Contacts are appended with no separator between them,
    // while each group below gets a trailing space.
    buf.append(" contacts=[");
    if (getContacts() != null)
    {
      for (int i = 0; i < getContacts().length; i++)
      {
        buf.append(String.valueOf(getContacts()[i]));
      }
    }
    buf.append("]");

    buf.append(" groups=[");
    if (getGroups() != null)
    {
      for (int i = 0; i < getGroups().length; i++)
      {
        buf.append(String.valueOf(getGroups()[i])).append(" ");
      }
    }
    buf.append("]");
    
    buf.append(" tncontext=[");
    // StringBuffer appends a null context as 'null'.
    buf.append(getContext());
    buf.append("]");
    
    buf.append(">");

    return buf.toString();
  }

  /**
   * Gives a shorter log line than toString: the ptns list and the message take the place of the
   * stop, contacts and groups.
   */
  public String toStringForETA()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<AddressShareRequest ");
    
    buf.append("userId=").append(getUserId());

    buf.append(" ptns=[");
    // The length check keeps deleteCharAt from removing the opening bracket when the array is
    // empty. For example, {'a','b'} prints as 'ptns=[a,b]'.
    if (getPtns() != null && getPtns().length > 0)
    {
      for (int i = 0; i < getPtns().length; i++)
      {
        buf.append(getPtns()[i]).append(",");
      }
      
      // drop the trailing comma
      buf.deleteCharAt(buf.length() - 1);
    }
    buf.append("]");
    
    buf.append(" tncontext=[");
    buf.append(getContext());
    buf.append("]");
    
    buf.append(" message=[").append(getMessage()).append("]");
    
    buf.append(">");

    return buf.toString();
  }

  public long[] getSharedAddressIds()
  {
    return sharedAddressIds;
  }

  public void setSharedAddressIds(long[] sharedAddressIds)
  {
    this.sharedAddressIds = sharedAddressIds;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public String[] getPtns()
  {
    return ptns;
  }

  public void setPtns(String[] ptns)
  {
    this.ptns = ptns;
  }

  public Movie getMovieInfo()
  {
    return movieInfo;
  }

  public void setMovieInfo(Movie movieInfo)
  {
    this.movieInfo = movieInfo;
  }
}
