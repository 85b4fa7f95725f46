/*
 * Returns the result of an SMS operation on top of the service response base: the generated log
 * ids and an array of message log records.
 */
package com.fenvovel.xnav.datatype.sms;

import com.fenvovel.kernel.service.base.ServiceResponseBase;

public class MessageResponse extends ServiceResponseBase
{
	private static final long serialVersionUID = -1479583461396251298L;
	
	private long[] smsLogIds = null;
    private MessageLog[] messageLogs = null;
    
    /**
     * Lists the log ids separated by commas, so {7, 9} prints <MessageResponse logIds=7,9>. A null
     * array leaves logIds= empty, and the message logs are not shown.
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("<MessageResponse ");
        buff.append("logIds=");
        if( smsLogIds != null )
            for( int i = 0; i < smsLogIds.length; i++ )
                buff.append(i == 0 ? "" : ",").append(smsLogIds[i]);
        buff.append(">");
        return buff.toString();
    }

    public long[] getSmsLogIds() {
        return smsLogIds;
    }

    public MessageLog[] getMessageLogs() {
        return messageLogs;
    }

    public void setMessageLogs(MessageLog[] messageLogs) {
        this.messageLogs = messageLogs;
    }

    public void setSmsLogIds(long[] logIds) {
        this.smsLogIds = logIds;
    }

}
