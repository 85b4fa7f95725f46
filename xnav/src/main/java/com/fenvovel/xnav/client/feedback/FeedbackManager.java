/*
 * Sends feedback requests over the databus and records each call as a CLI transaction. Both
 * methods wrap their arguments in a FeedBackParam, open a transaction, send the request, complete
 * the transaction on every path and unwrap a FeedBackStatus reply. A reply that is an Exception is
 * logged and set as the transaction status before completion.
 */
package com.fenvovel.xnav.client.feedback;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.feedback.FeedBackParam;
import com.fenvovel.xnav.feedback.FeedBackStatus;
import com.televigation.log.TVCategory;

import java.util.Vector;

public class FeedbackManager {

	/**
	 * The object constants stores the version of this class.
	 */
	public static final String VERSION = "1";
	public static TVCategory logger = TVCategory
			.getInstance("com.fenvovel.xnav.client.feedback.FeedBack");

	/**
	 * Returns false when the reply is an Exception or null; otherwise it returns the isRet flag of
	 * the FeedBackStatus reply.
	 */
	public boolean saveFeedbackAnswers(long userID, Vector answers) {
		FeedBackParam feedBackParam = new FeedBackParam();
		feedBackParam.setUserID(userID);
		feedBackParam.setAnswer(answers);

		// start logging with CLI
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("FeedBack: saveFeedbackAnswers");
		cli.addData("PARAM", "&userId=" + userID);
		// The answers vector is logged through its string form.
		cli.addData("PARAM", "&answers=" + answers);

		Object obj = DatabusHelper
				.sendRequest("feedback.saveanswer",
						FeedbackManager.VERSION, feedBackParam);
		if (obj instanceof Exception) {
			logger.error(obj);
			cli.setStatus((Exception) obj);
			cli.complete();
			return false;
		} else {
			// complete logging with CLI success
			cli.complete();
			if (null != obj) {
				return ((FeedBackStatus) obj).isRet();
			}else {
				return false;
			}
		}
	}

	/**
	 * Returns null when the reply is an Exception or null; otherwise it returns the topic vector
	 * carried in the FeedBackStatus.
	 */
	public Vector fetchAllFeedbackTopices(String feedbackVersion,
			String strLocale) throws ServiceOperationException {
		FeedBackParam feedBackParam = new FeedBackParam();
		feedBackParam.setFeedbackVersion(feedbackVersion);
		feedBackParam.setLocal(strLocale);

		// start logging with CLI
		CliTransaction cli = new CliTransaction("MODULE");
		cli.setFunctionName("FeedBack: saveFeedbackAnswers");
		cli.addData("PARAM", "&feedbackVersion=" + feedbackVersion);
		cli.addData("PARAM", "&strLocale=" + strLocale);

		Object obj = DatabusHelper
				.sendRequest("feedback.fetchalltopic",
						FeedbackManager.VERSION, feedBackParam);
		if (obj instanceof Exception) {
			logger.error(obj);
			cli.setStatus((Exception) obj);
			cli.complete();

			return null;
		} else {
			// complete logging with CLI success

			cli.complete();
			if (null != obj) {
				return ((FeedBackStatus) obj).getTopic();
			}else {
				return null;
			}
		}

	}
}
