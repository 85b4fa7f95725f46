/*
 * Reads and writes a per-user last send time through the remote service, using only static
 * methods, so no instance is needed. Each call sends a PeriodicMessageParam through
 * DatabusHelper.sendRequest with a "periodicmessage." action and VERSION, and records it in a
 * CliTransaction. Unlike the other clients here, getLastSendTime throws on failure.
 * insertLastSendTime and updateLastSendTime only log a failure and return normally, so their
 * callers get no signal that a write failed.
 */
package com.fenvovel.xnav.client.msg;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.msg.PeriodicMessageParam;
import com.fenvovel.xnav.msg.PeriodicMessageStatus;
import com.televigation.log.TVCategory;

import java.io.Serializable;

public class PeriodicMessageManager
{

    public static TVCategory logger =
            TVCategory.getInstance("com.fenvovel.xnav.client.msg.PeriodicMessage");

    public static final String VERSION = "1";

    /**
     * Returns the stored timestamp from the reply. No sentinel value is ever returned: an
     * Exception from sendRequest is rethrown as is, and a null reply raises a new Exception.
     */
    public static long getLastSendTime(long userID) throws Exception
    {
        PeriodicMessageParam param = new PeriodicMessageParam();
        param.setUserID(userID);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("PeriodicMessage: getLastSendTime");
        cliTran.addData("PARAM", "&userId=" + userID);

        String action = "periodicmessage.getlastsendtime";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);

            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            // The transaction is completed before the rethrow, because nothing after this point
            // runs on the failure path.
            throw (Exception) ret;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((PeriodicMessageStatus) ret).getTimestamp();
            }
        }
        // ------- ACL End ------

        throw new Exception("result is null");
    }

    /**
     * Writes the user's send time under the insert action. A failure is only logged and set on the
     * transaction, and any other reply is ignored.
     */
    public static void insertLastSendTime(long userID, long timestamp)
    {
        PeriodicMessageParam param = new PeriodicMessageParam();
        param.setUserID(userID);
        param.setTimestamp(timestamp);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("PeriodicMessage: insertLastSendTime");
        cliTran.addData("PARAM", "&userId=" + userID);
        cliTran.addData("PARAM", "&timestamp=" + timestamp);

        String action = "periodicmessage.insertLastsendtime";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

        }
        else
        {
            cliTran.complete();
        }
        // ------- ACL End ------
    }

    /**
     * Same as insertLastSendTime but under the update action; choosing between insert and update
     * is left to the caller.
     */
    public static void updateLastSendTime(long userID, long timestamp)
    {
        PeriodicMessageParam param = new PeriodicMessageParam();
        param.setUserID(userID);
        param.setTimestamp(timestamp);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("PeriodicMessage: updateLastSendTime");
        cliTran.addData("PARAM", "&userId=" + userID);
        cliTran.addData("PARAM", "&timestamp=" + timestamp);

        String action = "periodicmessage.updatelastsendtime";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

        }
        else
        {
            cliTran.complete();
        }
        // ------- ACL End ------
    }

}
