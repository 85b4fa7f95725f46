/*
 * Sends SMS messages through the message service. Each method creates a MessageRequest from the
 * ServiceManager singleton, fills in the fields for one message type, sends it and passes the
 * reply to XNavClientHelperUtil.checkResponseCode. That check may throw
 * XNavServerResponseException, so a caller sees failure as an exception rather than as a return
 * value. The single-number sendSms overloads wrap the number in a one-element array and delegate
 * to the array versions.
 */
package com.fenvovel.xnav.client.sms;

import com.fenvovel.kernel.datatype.backend.contact.IContact;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiAd;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClientHelperUtil;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.sms.MessageRequest;
import com.fenvovel.xnav.datatype.sms.MessageResponse;

public class SMSHelper
{
    public void sendSmsToContacts(long userId, long[] groupIds,
            IContact[] contactList, int smsType, int carrierCode)
            throws ServiceOperationException, XNavServerResponseException
    {
        // The cast assumes that the service manager builds a MessageRequest for MESSAGE_SERVICE.
        // carrierCode is handed over when the request is created and is not set on the request
        // again.
        MessageRequest req = (MessageRequest)ServiceManager.getManager()
        .createServiceRequest(ServiceDefinitions.MESSAGE_SERVICE,
                ServiceDefinitions.MESSAGE.SMS_TO_CONTACTS, carrierCode);
        req.setGroupIds(groupIds);
        req.setContacts(contactList);
        req.setUserId(userId);
        req.setSmsType(smsType);
        MessageResponse response = (MessageResponse)req.send();
        // The response is checked but not returned, so this method reports failure only through
        // the thrown exception.
        XNavClientHelperUtil.checkResponseCode(response);
    }
    
    public void sendMeADLinkSms(String ptn,IPoiAd ad,int carrierCode) throws ServiceOperationException, XNavServerResponseException{
        MessageRequest req = (MessageRequest)ServiceManager.getManager()
        .createServiceRequest(ServiceDefinitions.MESSAGE_SERVICE,
                ServiceDefinitions.MESSAGE.SEND_ME_LINK, carrierCode);
        // The request only accepts an array of numbers, so the single number is wrapped in one.
        String[] strs = {ptn};
        req.setPtns(strs);
        req.setPoiAd(ad);
        MessageResponse response = (MessageResponse)req.send();
        XNavClientHelperUtil.checkResponseCode(response);
    }
    
    public MessageResponse sendSms(String[] ptnList, String message, int carrierCode)
            throws ServiceOperationException, XNavServerResponseException
    {
        MessageRequest req = (MessageRequest)ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.MESSAGE_SERVICE,
                        ServiceDefinitions.MESSAGE.SEND_SMS, carrierCode);
        req.setPtns(ptnList);
        req.setMessage(message);
        // The response is returned only after checkResponseCode has passed, so callers get a
        // response that has passed that check.
        MessageResponse response = (MessageResponse)req.send();
        XNavClientHelperUtil.checkResponseCode(response);
        return response;
    }
    
    /**
     * warrierCode is the value given to createServiceRequest, and carrierCode is then set
     * separately on the request, so the two can differ. Only the public four-argument overload
     * reaches this method.
     */
    private MessageResponse sendSms(String[] ptnList, String message, int warrierCode, int carrierCode)
            throws ServiceOperationException, XNavServerResponseException
    {
        MessageRequest req = (MessageRequest)ServiceManager.getManager()
                .createServiceRequest(ServiceDefinitions.MESSAGE_SERVICE,
                        ServiceDefinitions.MESSAGE.SEND_SMS, warrierCode);
        req.setPtns(ptnList);
        req.setMessage(message);
        req.setCarrierCode(carrierCode);
        MessageResponse response = (MessageResponse)req.send();
        XNavClientHelperUtil.checkResponseCode(response);
        return response;
    }

    
    public MessageResponse sendSms(String ptn, String message,int carrierCode)
    throws ServiceOperationException, XNavServerResponseException
    {
    	// This delegates to the public array overload, so the request is created with carrierCode.
    	return sendSms(new String[] {ptn}, message,carrierCode);
    }
    public MessageResponse sendSms(String ptn, String message,int warrierCode, int carrierCode)
    throws ServiceOperationException, XNavServerResponseException
    {
        // This delegates to the private overload: warrierCode goes to request creation and
        // carrierCode onto the request.
        return sendSms(new String[] {ptn}, message, warrierCode,carrierCode);
    }

}
