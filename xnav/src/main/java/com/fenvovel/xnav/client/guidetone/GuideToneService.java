/*
 * Wraps five guide-tone operations as remote calls. Each public method fills a GuideToneParam with
 * the user id and, where needed, a tone name, then sends it through DatabusHelper.sendRequest
 * under a fixed action string and VERSION, recording the call in a CliTransaction. A reply that is
 * an Exception is logged and turned into a GuideToneStatus carrying Error.GENERAL_ERR by
 * createExceptionStatus. Any other reply is cast to GuideToneStatus and returned. The class keeps
 * no instance state, so one instance can serve these calls in any order.
 */
package com.fenvovel.xnav.client.guidetone;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.guidetone.Error;
import com.fenvovel.xnav.guidetone.GuideToneParam;
import com.fenvovel.xnav.guidetone.GuideToneStatus;
import com.televigation.log.TVCategory;

import java.io.Serializable;

public class GuideToneService
{

    public static TVCategory logger =
            TVCategory.getInstance("com.fenvovel.xnav.client.guidetone.GuideToneService");

    /**
     * Passed as the version argument of every sendRequest call in this class, alongside the action
     * name.
     */
    private static final String VERSION = "1.0";

    /**
     * Fetches the user's guide-tone info under gt.getUserGuideToneInfo. A remote failure that
     * comes back as an Exception is returned as a GENERAL_ERR status rather than thrown.
     */
    public GuideToneStatus getUserGuideToneInfo(long userId)
    {
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("GuideToneService:getUserGuideToneInfo");
        cliTran.addData("PARAM", "userID=" + userId);

        GuideToneParam param = new GuideToneParam();
        param.setUserId(userId);

        // request centralized method to actually call the remote service
        String action = "gt.getUserGuideToneInfo";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        // sendRequest reports failure by returning the Exception as its result, so the reply is
        // type-checked before any cast. The failure is set on the transaction before the
        // transaction is completed.
        if (ret instanceof Exception)
        {
            cliTran.setStatus((Exception) ret);
            cliTran.complete();
            return createExceptionStatus((Exception) ret);
        }
        else
        {
            cliTran.complete();
            // A null reply passes the instanceof test and is returned as null, so callers must
            // check for null as well as for an error status. A reply of any other type raises
            // ClassCastException here.
            return (GuideToneStatus) ret;
        }
    }

    /**
     * Orders the tone gtName for the user. The tone name is both sent in the param and written to
     * the transaction data.
     */
    public GuideToneStatus addNewOrder(long userId, String gtName)
    {
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("GuideToneService:addNewOrder");
        cliTran.addData("PARAM", "userID=" + userId + ", gtName = " + gtName);

        GuideToneParam param = new GuideToneParam();
        param.setUserId(userId);
        param.setGtName(gtName);

        // request centralized method to actually call the remote service
        String action = "gt.addNewOrder";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            cliTran.setStatus((Exception) ret);
            cliTran.complete();
            return createExceptionStatus((Exception) ret);
        }
        else
        {
            cliTran.complete();
            return (GuideToneStatus) ret;
        }
    }

    /**
     * Reads the user's default tone under gt.getDefaultGt, with the same reply handling as
     * getUserGuideToneInfo.
     */
    public GuideToneStatus getUserDefaultGuideTone(long userId)
    {
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("GuideToneService:getUserDefaultGuideTone");
        cliTran.addData("PARAM", "userID=" + userId);

        GuideToneParam param = new GuideToneParam();
        param.setUserId(userId);

        // request centralized method to actually call the remote service
        String action = "gt.getDefaultGt";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            cliTran.setStatus((Exception) ret);
            cliTran.complete();
            return createExceptionStatus((Exception) ret);
        }
        else
        {
            cliTran.complete();
            return (GuideToneStatus) ret;
        }
    }

    /**
     * Sets gtName as the user's default tone. Only the user id is written to the transaction data,
     * while the tone name goes only in the request.
     */
    public GuideToneStatus setUserDefaultGuideTone(long userId, String gtName)
    {
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("GuideToneService:setUserDefaultGuideTone");
        cliTran.addData("PARAM", "userID=" + userId);

        GuideToneParam param = new GuideToneParam();
        param.setUserId(userId);
        param.setGtName(gtName);

        // request centralized method to actually call the remote service
        String action = "gt.setDefaultGt";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            cliTran.setStatus((Exception) ret);
            cliTran.complete();
            return createExceptionStatus((Exception) ret);
        }
        else
        {
            cliTran.complete();
            return (GuideToneStatus) ret;
        }
    }

    /**
     * Clears the user's default tone under gt.clrDefaultGt; only the user id is placed in the
     * param.
     */
    public GuideToneStatus clearDefaultGuideTone(long userId)
    {
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("GuideToneService:clearDefaultGuideTone");
        cliTran.addData("PARAM", "userID=" + userId);

        GuideToneParam param = new GuideToneParam();
        param.setUserId(userId);

        // request centralized method to actually call the remote service
        String action = "gt.clrDefaultGt";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            cliTran.setStatus((Exception) ret);
            cliTran.complete();
            return createExceptionStatus((Exception) ret);
        }
        else
        {
            cliTran.complete();
            return (GuideToneStatus) ret;
        }
    }

    /**
     * Shared failure path for all five operations. The cause is kept only in the error log, and
     * the caller sees just a fresh status whose code is Error.GENERAL_ERR, with no other field set
     * here.
     */
    private GuideToneStatus createExceptionStatus(Exception cause)
    {
        logger.error("Exception throws while executed in XNav server, please check log.", cause);
        GuideToneStatus status = new GuideToneStatus();
        status.setStatus(Error.GENERAL_ERR);
        return status;
    }
}
