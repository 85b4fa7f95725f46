/*
 * Part of the stand-in XNav server (see README, stubs/): the messageconsumer business, which reads and marks the
 * messages that the telenavmessage business (MessageHandler) keeps. It deals in message ids written as Strings,
 * as MessageConsumerStatus carries them: getmessage answers the ids of the user's unread messages in the family,
 * markmessagesread marks the given ids read by the user.
 */
package stub.server;

import com.fenvovel.xnav.msg.FenvoVelMessage;
import com.fenvovel.xnav.msg.MessageConsumerParam;
import com.fenvovel.xnav.msg.MessageConsumerStatus;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

public class MessageConsumerHandler implements Handler {

	public Serializable handle(String type, Serializable data) {
		MessageConsumerParam param = (MessageConsumerParam) data;
		MessageConsumerStatus status = new MessageConsumerStatus();
		if ("messageconsumer.getmessage".equals(type)) {
			Vector ids = new Vector();
			Vector unread = MessageHandler.unreadMessages(param.getUserID(), param.getUserFamily());
			for (Iterator it = unread.iterator(); it.hasNext();) {
				ids.add(Long.toString(((FenvoVelMessage) it.next()).getMessage_id()));
			}
			status.setMessage(ids);
		} else if ("messageconsumer.markmessagesread".equals(type)) {
			boolean ret = true;
			for (Iterator it = param.getMessage().iterator(); it.hasNext();) {
				ret &= MessageHandler.markRead(param.getUserID(), Long.parseLong((String) it.next()));
			}
			status.setRet(ret);
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		return status;
	}
}
