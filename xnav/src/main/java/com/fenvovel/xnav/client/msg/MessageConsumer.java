/*
 * Client for the message-consumer service, with one call that marks a batch of messages read and
 * one that fetches a user's messages. Each packs a MessageConsumerParam, sends it through
 * DatabusHelper.sendRequest with a "messageconsumer." action and VERSION, and records the call in
 * a CliTransaction. On an Exception reply it logs the error and returns false or null instead of
 * throwing. A null reply gives the same result.
 */
package com.fenvovel.xnav.client.msg;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.msg.MessageConsumerParam;
import com.fenvovel.xnav.msg.MessageConsumerStatus;
import com.televigation.log.TVCategory;

import java.io.Serializable;
import java.util.Vector;

public class MessageConsumer
{

    public static TVCategory logger =
            TVCategory.getInstance("com.fenvovel.xnav.client.msg.MessageConsumer");

    public static final String VERSION = "1";

    /**
     * Sends the whole Vector of messages in one request and returns the reply's isRet. A false
     * result covers both failure and a null reply.
     */
    public boolean markMessagesRead(long userId, Vector message, long family)
    {
        MessageConsumerParam param = new MessageConsumerParam();
        param.setUserID(userId);
        param.setMessage(message);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("MessageConsumer: markMessagesRead");
        cliTran.addData("PARAM", "&userId=" + userId);
        // The Vector is joined by concatenation, so its toString, listing every element, goes into
        // the transaction data.
        cliTran.addData("PARAM", "&messages=" + message);

        String action = "messageconsumer.markmessagesread";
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
                return ((MessageConsumerStatus) ret).isRet();
            }
        }
        // ------- ACL End ------

        return false;
    }

    /**
     * Returns the Vector from the reply's getMessage, or null when the call fails or nothing comes
     * back, so callers must check for null before use.
     */
    public Vector getMessages(long userId, long userFamily)
    {
        MessageConsumerParam param = new MessageConsumerParam();
        param.setUserID(userId);
        param.setUserFamily(userFamily);

        // ------ ACL Start ------
        CliTransaction cliTran = new CliTransaction("MODULE");
        cliTran.setFunctionName("MessageConsumer: getMessages");
        cliTran.addData("PARAM", "&userId=" + userId);
        cliTran.addData("PARAM", "&userFamily=" + userFamily);

        String action = "messageconsumer.getmessage";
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
                return ((MessageConsumerStatus) ret).getMessage();
            }
        }
        // ------- ACL End ------
        return null;
    }
}
