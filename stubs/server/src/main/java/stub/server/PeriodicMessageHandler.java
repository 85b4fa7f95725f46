/*
 * Part of the stand-in XNav server (see README, stubs/): the periodicmessage business, which keeps the time each
 * user's periodic message was last sent, like a table with one row a user: an insert needs a user without a row,
 * an update and a read need a user with one.
 */
package stub.server;

import com.fenvovel.xnav.msg.PeriodicMessageParam;
import com.fenvovel.xnav.msg.PeriodicMessageStatus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PeriodicMessageHandler implements Handler {

	/** The last send time of each user, by user id. */
	private final Map lastSendTimes = new HashMap();

	public synchronized Serializable handle(String type, Serializable data) {
		PeriodicMessageParam param = (PeriodicMessageParam) data;
		Long userId = Long.valueOf(param.getUserID());
		boolean known = lastSendTimes.containsKey(userId);
		if ("periodicmessage.getlastsendtime".equals(type)) {
			if (!known) {
				throw new IllegalArgumentException("No last send time for user " + userId);
			}
			PeriodicMessageStatus status = new PeriodicMessageStatus();
			status.setTimestamp(((Long) lastSendTimes.get(userId)).longValue());
			return status;
		}
		if ("periodicmessage.insertLastsendtime".equals(type)) {
			if (known) {
				throw new IllegalArgumentException("User " + userId + " already has a last send time");
			}
		} else if ("periodicmessage.updatelastsendtime".equals(type)) {
			if (!known) {
				throw new IllegalArgumentException("No last send time for user " + userId);
			}
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		lastSendTimes.put(userId, Long.valueOf(param.getTimestamp()));
		return new PeriodicMessageStatus();
	}
}
