package com.fenvovel.xnav.client.ccm;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.ccm.CCMParam;
import com.fenvovel.xnav.ccm.CCMStatus;
import com.fenvovel.xnav.ccm.Error;
import com.fenvovel.xnav.client.DatabusHelper;
import com.televigation.log.TVCategory;

import java.util.Date;

/**
 * CCM Service interface to complete the ccm function.
 * Note: the class should be thread safe.
 */
public class CCMService
{

    public static final String VERSION = "1";
    
    public static TVCategory logger = TVCategory
            .getInstance("com.fenvovel.xnav.client.ccm.CCMService");
    
    /**
     * Instances hold no state; every call builds its own transaction and param.
     */
    public CCMService(){
        
    }
    
    /**
     * The method just return the status of the configurration with the given
     * keyName.
     *
     * @param keyName The key which the client desire to get.
     * @return CCMStatus which contains the detail of key name which will be
     * retrieve and the status of the operation.
     */
    public CCMStatus retrieveConfig(String keyName){
        // start CliTransaction for logging
        CliTransaction ct = new CliTransaction("MODULE");
        // set function name
        ct.setFunctionName("Xnavclient: ccmservice");
        ct.addData("PARAM", "KeyName=" + keyName);

        CCMParam param = new CCMParam();
        param.setKeyName(keyName);
        // The "ccm" prefix selects a timeout.ccm entry if one is configured. A null payload is
        // returned as null from the cast below.
        Object result = DatabusHelper.sendRequest("ccm.retrieveConfig", VERSION, param);
        if (result instanceof Exception){
            ct.setStatus((Exception) result);
            ct.complete();
            return createExceptionStatus((Exception) result);
        }
        ct.complete();
        return (CCMStatus) result;
    }
    
    public CCMStatus existsNewerVersion(String keyName, Date date,
            boolean retrieveNV){
        // start CliTransaction for logging
        CliTransaction ct = new CliTransaction("MODULE");
        // set function name
        ct.setFunctionName("Xnavclient: ccmservice");
        // Only keyName is recorded; date and retrieveNV are sent but not logged.
        ct.addData("PARAM", "KeyName=" + keyName);
        CCMParam param = new CCMParam();
        param.setKeyName(keyName);
        param.setDate(date);
        param.setRetrieveNV(retrieveNV);
        // The operation name is sent verbatim and has to match the name the server registers.
        Object result = DatabusHelper.sendRequest("ccm.exitsNewerVersion", VERSION, param);
        if (result instanceof Exception){
            ct.setStatus((Exception) result);
            ct.complete();
            return createExceptionStatus((Exception) result);
        }
        ct.complete();
        return (CCMStatus) result;
    }
    
    /**
     * The cause is only logged; callers see CCM_FAILED without detail.
     */
    private CCMStatus createExceptionStatus(Exception e){
        logger.error(
                "Exception throws while executed in XNav server," +
                " please check log.",
                e);
        CCMStatus status = new CCMStatus();
        status.setStatus(Error.CCM_FAILED);
        return status;
    }
    
    public static void main(String []args){
        // Manual check against a live databus. Without config.databusclient it runs with default
        // timeouts.
        CCMService service = new CCMService();
        CCMStatus status = service.retrieveConfig("abc");
        System.out.println("The status is: " + status.getStatusString());
    }
}
