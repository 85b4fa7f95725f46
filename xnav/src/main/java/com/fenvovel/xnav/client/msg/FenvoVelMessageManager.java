/*
 * Client for the message service. Each method packs its arguments into a FenvoVelMessageParam and
 * sends it with DatabusHelper.sendRequest under a "telenavmessage." action and VERSION. Every call
 * is wrapped in a CliTransaction that gets the exception as its status on failure and is completed
 * on every path. Answers are read from FenvoVelMessageStatus: getReturnID for ids, isRet for
 * yes/no answers, and getVmessage or getMesage for message data. Failures are logged and mapped to
 * 0, false or null rather than thrown. A null reply maps to the same value, so callers cannot tell
 * a failure from an empty answer.
 */
package com.fenvovel.xnav.client.msg;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.msg.FenvoVelMessage;
import com.fenvovel.xnav.msg.FenvoVelMessageParam;
import com.fenvovel.xnav.msg.FenvoVelMessageRecord;
import com.fenvovel.xnav.msg.FenvoVelMessageStatus;
import com.televigation.log.TVCategory;

import java.io.Serializable;
import java.util.Vector;

public class FenvoVelMessageManager
{

    public static TVCategory logger =
            TVCategory.getInstance("com.fenvovel.xnav.client.msg.FenvoVelMessageManager");

    /**
     * Passed as the version argument with every action in this class; it is separate from the
     * "1.0" used by GuideToneService.
     */
    public static final String VERSION = "1";

    /**
     * Stores a new message and returns the id the service reports through getReturnID. 0 is
     * returned both when the call fails and when the reply is null.
     */
    public long addFenvoVelMessage(FenvoVelMessage msg)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setMessage(msg);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: addFenvoVelMessage");
        // The message is joined by string concatenation, so its toString output is what lands in
        // the transaction data, and a null msg shows as "null".
        cliTran.addData("PARAM", "&msg=" + msg);

        String action = "telenavmessage.addtelenavmessage";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        // The remote layer hands failures back as the returned value. Logging, setting the status
        // and completing the transaction all happen before the early return, since no later line
        // on this path completes it.
        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return 0;
        }
        else
        {
            cliTran.complete();

            // A reply that is neither an Exception nor null is cast to FenvoVelMessageStatus; a
            // reply of another type raises ClassCastException here.
            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).getReturnID();
            }
        }

        // ------- ACL End ------

        return 0;
    }

    /**
     * Marks one message read for the user within the given family, sending userId, family and the
     * message in one param. Returns the reply's isRet, or false on failure or a null reply.
     */
    public boolean markMessageRead(long userId, FenvoVelMessage msg, long family)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setMessage(msg);
        param.setUserID(userId);
        param.setFamilyID(family);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: markMessagesRead");
        cliTran.addData("PARAM", "&userId=" + userId);
        cliTran.addData("PARAM", "&msg=" + msg);
        // Three separate PARAM entries are added, one per argument, rather than one joined string
        // as in addFenvoVelMessage.
        cliTran.addData("PARAM", "&family=" + family);

        String action = "telenavmessage.markmessageRead";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return false;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).isRet();
            }
        }
        // ------- ACL End ------

        return false;
    }

    /**
     * Stores a message record and returns its id from getReturnID, with the same rule as
     * addFenvoVelMessage: 0 means failure or a null reply.
     */
    public long addFenvoVelMessageRecord(FenvoVelMessageRecord rcd)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setRecord(rcd);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: addFenvoVelMessageRecord");
        cliTran.addData("PARAM", "&rcd=" + rcd);

        String action = "telenavmessage.addtelenavmessagerecord";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return 0;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).getReturnID();
            }
        }

        // ------- ACL End ------

        return 0;
    }

    /**
     * Returns the Vector of unread messages from getVmessage as it comes. It returns null on
     * failure or a null reply, so callers must null-check before iterating.
     */
    public Vector fetchUnreadFenvoVelMessage(long userID, long familyID)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setUserID(userID);
        param.setFamilyID(familyID);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: fetchUnreadFenvoVelMessage");
        cliTran.addData("PARAM", "&userID=" + userID);
        cliTran.addData("PARAM", "&familyID=" + familyID);

        String action = "telenavmessage.fetchunreadtelenavmessage";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return null;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).getVmessage();
            }
        }
        // ------- ACL End ------

        return null;
    }

    /**
     * The dateTime string is sent in the param's content field, and the answer is isRet. A false
     * result covers both "not delivered" and any failure.
     */
    public boolean isMessageDelivered(long userID, String dateTime)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setUserID(userID);
        param.setContent(dateTime);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: isMessageDelivered");
        cliTran.addData("PARAM", "&userId=" + userID);
        cliTran.addData("PARAM", "&content=" + dateTime);

        String action = "telenavmessage.ismessagedelivered";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return false;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).isRet();
            }
        }
        // ------- ACL End ------

        return false;
    }

    /**
     * Same shape as isMessageDelivered but under ismessageproduced. timeStamp goes in the content
     * field, and false also stands for failure or a null reply.
     */
    public boolean isMessageProduced(long userID, String timeStamp)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setUserID(userID);
        param.setContent(timeStamp);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: isMessageProduced");
        cliTran.addData("PARAM", "&userId=" + userID);
        cliTran.addData("PARAM", "&content=" + timeStamp);

        String action = "telenavmessage.ismessageproduced";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return false;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).isRet();
            }
        }
        // ------- ACL End ------

        return false;
    }

    /**
     * Creates a family named familyName and returns its id. The name travels in the param's name
     * field, and 0 signals failure or no reply.
     */
    public long addFamily(String familyName)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setName(familyName);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: addFamily");
        cliTran.addData("PARAM", "&name=" + familyName);

        String action = "telenavmessage.addfamily";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return 0;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).getReturnID();
            }
        }
        // ------- ACL End ------

        return 0;
    }

    /**
     * Deletes the family with familyId. Returns true only when a reply arrives and its isRet is
     * true.
     */
    public boolean deleteFamily(long familyId)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setFamilyID(familyId);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: deleteFamily");
        cliTran.addData("PARAM", "&familyId=" + familyId);

        String action = "telenavmessage.deletefamily";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return false;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).isRet();
            }
        }
        // ------- ACL End ------

        return false;
    }

    /**
     * The phone number is sent in the param's password field. The id comes from getReturnID, with
     * 0 on failure or a null reply.
     */
    public long getFenvoVelMessageIdForSOS(long userID, String phoneNumber)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setUserID(userID);
        param.setPassword(phoneNumber);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: getFenvoVelMessageIdForSOS");
        cliTran.addData("PARAM", "&userID=" + userID);
        // the password value is masked so it never reaches the transaction log
        cliTran.addData("PARAM", "&password=******");

        String action = "telenavmessage.gettelenavmessageidforSOS";
        Serializable ret = DatabusHelper.sendRequest(action, VERSION, param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return 0;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).getReturnID();
            }
        }
        // ------- ACL End ------

        return 0;
    }

    /**
     * Fetches an assistant message body: ver goes in the min field and lang in the password field.
     * The body is read with getMesage from the reply, and null is returned on failure or no reply.
     */
    public FenvoVelMessage getFenvoVelAsstMessageBody(String ver, String lang)
    {
        FenvoVelMessageParam param = new FenvoVelMessageParam();
        param.setMin(ver);
        param.setPassword(lang);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("FenvoVelMessageManager: getFenvoVelAsstMessageBody");
        // ver is logged under the min key, matching the param field it is sent in.
        cliTran.addData("PARAM", "&min=" + ver);
        // the password value is masked so it never reaches the transaction log
        cliTran.addData("PARAM", "&password=******");

        String action = "telenavmessage.gettelenavasstmessagebody";
        Serializable ret = DatabusHelper.sendRequest(action,VERSION,param);

        if (ret instanceof Exception)
        {
            logger.error(ret);
            cliTran.setStatus((Exception) ret);
            cliTran.complete();

            return null;
        }
        else
        {
            cliTran.complete();

            if (ret != null)
            {
                return ((FenvoVelMessageStatus) ret).getMesage();
            }
        }
        // ------- ACL End ------

        return null;
    }

}
