/*
 * Carries the input of an SMS request on top of the service request base. It holds a user id, the
 * message text, the destination numbers and a carrier code, plus optional log ids, contacts, an
 * SMS type, group ids and a POI ad. Every setter stores the reference it is given, so any array
 * passed in stays shared with the caller. toString gives a one-line summary.
 */
package com.fenvovel.xnav.datatype.sms;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiAd;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

import java.util.Arrays;

public class MessageRequest extends ServiceRequestBase
{  
    
	private static final long serialVersionUID = 7615288226328304766L;

	private long  userId      = 0;            
    private String message    = null;         
    private String[]  ptns    = null;         
    private int carrierCode   = 0;            
    private long[] logIds     = null;               
    private IContact[] contacts;  
    /**
     * Stays -1 until setSmsType is called.
     */
    private int smsType = -1;//default.
    private long[] groupIds;
    private IPoiAd poiAd;  
    
    
    
    /**
     * Summarizes only the user id, message, destination numbers and carrier code. Log ids,
     * contacts, SMS type, group ids and the POI ad are left out. A null message prints as null.
     * ptns is wrapped with Arrays.asList so its elements print, for example [a, b], rather than
     * the array's identity.
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        
        buff.append("<MessageRequest ");
        buff.append("userId=").append(getUserId()).append(" ");
        buff.append("message=").append(String.valueOf(message)).append(" ");
        buff.append("ptns=").append(ptns != null ? Arrays.asList(ptns):null).append(" ");
        buff.append("carrierCode=").append(getCarrierCode()).append(" ");
        buff.append(">");
        
        return buff.toString();
    }
    
    public void setUserId( long userId )
    {
        this.userId = userId;
    }
    public long getUserId()
    {
        return userId;
    }
    public void setMessage( String message )
    {
        this.message = message;
    }
    public String getMessage()
    {
        return message;
    }
    public void setPtns( String[] ptns )
    {
        this.ptns = ptns;
    }
    public String[] getPtns()
    {
        return ptns;
    }
    public void setCarrierCode( int carrierCode )
    {
        this.carrierCode = carrierCode;
    }
    public int getCarrierCode()
    {
        return carrierCode;
    }
    
    public void setLogIds(long[] logIds)
    {
        this.logIds = logIds;
    }
    public long[] getLogIds()
    {
        return logIds;
    }
    
    public IContact[] getContacts() {
        return contacts;
    }

    public void setContacts(IContact[] contacts) {
        this.contacts = contacts;
    }

    public int getSmsType() {
        return smsType;
    }

    public void setSmsType(int smsType) {
        this.smsType = smsType;
    }

    public long[] getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(long[] groupIds) {
        this.groupIds = groupIds;
    }

	public IPoiAd getPoiAd() {
		return poiAd;
	}

	public void setPoiAd(IPoiAd poiAd) {
		this.poiAd = poiAd;
	}

}
