/*
 * Part of the stand-in XNav server (see README, stubs/): the feedback business. It keeps the answers each user
 * saves in memory, and answers the feedback topics of feedback-topics.txt by feedback version and locale.
 */
package stub.server;

import com.fenvovel.xnav.feedback.FeedBackParam;
import com.fenvovel.xnav.feedback.FeedBackStatus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class FeedbackHandler implements Handler {

	private static final String TOPICS = "feedback-topics.txt";

	/** The answers each user saved (a Vector), by user id. */
	private final Map answers = new HashMap();

	public synchronized Serializable handle(String type, Serializable data) {
		if ("feedback.saveanswer".equals(type)) {
			return saveAnswers((FeedBackParam) data);
		}
		if ("feedback.fetchalltopic".equals(type)) {
			return topics((FeedBackParam) data);
		}
		throw new UnsupportedOperationException("Unknown operation: " + type);
	}

	/** Adds the answers to those the user saved; a request without answers is answered false. */
	private FeedBackStatus saveAnswers(FeedBackParam param) {
		FeedBackStatus status = new FeedBackStatus();
		if (param.getAnswer() != null && !param.getAnswer().isEmpty()) {
			Vector saved = (Vector) answers.get(Long.valueOf(param.getUserID()));
			if (saved == null) {
				saved = new Vector();
				answers.put(Long.valueOf(param.getUserID()), saved);
			}
			saved.addAll(param.getAnswer());
			status.setRet(true);
		}
		return status;
	}

	/** The topics of that feedback version and locale, in the order of the file. */
	private static FeedBackStatus topics(FeedBackParam param) {
		Vector topics = new Vector();
		for (Iterator it = DataFile.rows(TOPICS).iterator(); it.hasNext();) {
			String[] row = (String[]) it.next();
			if (row[0].equals(param.getFeedbackVersion()) && row[1].equals(param.getLocal())) {
				topics.add(row[2]);
			}
		}
		FeedBackStatus status = new FeedBackStatus();
		status.setRet(true);
		status.setTopic(topics);
		return status;
	}
}
