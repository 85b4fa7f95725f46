/*
 * Holds the outcome of an address-sharing call: which contact ids succeeded or failed, an int
 * status, a count of newly received addresses and an optional SharedAddressStatus. Every value is
 * stored and returned exactly as given, with no checks.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.service.base.ServiceResponseBase;

/**
 * Address sharing response.
 */
public class AddressSharingResponse extends ServiceResponseBase
{
  private static final long serialVersionUID = -3919924855649863362L;

  long[] successContactIds;

  long[] failedContactIds;
  
  /**
   * Starts at 0 and is the only value that toString prints.
   */
  int newlyReceivedAddrCount = 0;
  
  int status;

  /**
   * Stays null until set, so callers must allow for a response with no status object attached.
   */
  SharedAddressStatus sharedAddressStatus = null;
 
  public long[] getFailedContactIds()
  {
    return failedContactIds;
  }

  public void setFailedContactIds(long[] failedContactIds)
  {
    this.failedContactIds = failedContactIds;
  }

  public int getStatus()
  {
    return status;
  }

  public void setStatus(int status)
  {
    this.status = status;
  }

  public long[] getSuccessContactIds()
  {
    return successContactIds;
  }

  public void setSuccessContactIds(long[] successContactIds)
  {
    this.successContactIds = successContactIds;
  }
  
  public int getNewlyReceivedAddrCount()
  {
    return newlyReceivedAddrCount;
  }
  
  public void setNewlyReceivedAddrCount(int count)
  {
    this.newlyReceivedAddrCount = count;
  }
  
  public String toString()
  {
    StringBuffer buf = new StringBuffer();

    buf.append("<AddressShareResponse ");
    buf.append("newlyRcvd=").append(getNewlyReceivedAddrCount());
    buf.append(">");

    return buf.toString();
  }
  
  public SharedAddressStatus getSharedAddressStatus() 
  {
    return sharedAddressStatus;
  }

  public void setSharedAddressStatus(SharedAddressStatus sharedAddressStatus) 
  {
    this.sharedAddressStatus = sharedAddressStatus;
  }
  
  
}
