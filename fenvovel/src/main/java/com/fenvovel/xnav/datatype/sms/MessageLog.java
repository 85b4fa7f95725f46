/*
 * Carries one logged SMS record as a serializable bean with a setter and a getter for each field:
 * the destination number, the text, the carrier code, the status, the creation time and the
 * generated log id.
 */
package com.fenvovel.xnav.datatype.sms;

import java.io.Serializable;
import java.util.Date;

public class MessageLog implements Serializable
{
   
    private static final long serialVersionUID = -2768854001719311489L;
   
    /**
     * Until they are set, the numeric fields read as 0 and the object fields as null. A fresh
     * instance therefore has log id 0, status 0 and no creation time.
     */
    private int  carrierCode =  0;//int    Carrier Code
    private Date   createTime   = null; //Date   creation time
    private String message      = null; // String  SMS Data
    private String ptn          = null; // String  Phone number of Destination
    private long smsLogId      = 0; // long    Log Id generated
    private int  status         =0; // int SMS status of each message   
    
    public void setCarrierCode( int carrierCode )
    {
        this.carrierCode = carrierCode;
    }
    public void setCreateTime( Date createTime )
    {
        this.createTime = createTime;
    }
    public void setMessage( String message )
    {
        this.message = message;
    }
    public void setPtn( String ptn )
    {
        this.ptn = ptn;
    }
    public void setSmsLogId( long smsLogId )
    {
        this.smsLogId = smsLogId;
    }
    public void setStatus( int status )
    {
        this.status = status;
    }
    
    public int getCarrierCode()
    {
        return carrierCode;
    }
    public Date getCreateTime()
    {
        return createTime;
    }
    public String getMessage()
    {
        return message;
    }
    public String getPtn()
    {
        return ptn;
    }
    public long getSmsLogId()
    {
        return smsLogId;
    }
    /**
     * Returns the raw status int; nothing in this class checks it against any set of codes.
     */
    public int getStatus()
    {
        return status;
    }
}
