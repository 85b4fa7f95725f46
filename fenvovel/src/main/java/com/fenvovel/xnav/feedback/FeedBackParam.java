/*
 * Serializable holder for feedback input: either a user ID with a Vector of answers, or a feedback
 * version with a local string. Each two-argument constructor fills only one of these pairs, so the
 * other pair stays null or zero until its setters run.
 */
package com.fenvovel.xnav.feedback;

import java.io.Serializable;
import java.util.Vector;

public class FeedBackParam implements Serializable {
	private static final long serialVersionUID = 8332512072589317888L;
	private long userID;
	private Vector answer;
	private String feedbackVersion;
	private String local;
	
	public FeedBackParam(){};
	public FeedBackParam(long aUserID, Vector aAnswer) {
		userID = aUserID;
        answer = aAnswer;
    }
	
	public FeedBackParam(String aVersion, String aLocal) {
		feedbackVersion = aVersion;
        local = aLocal;
    }

	public Vector getAnswer() {
		return answer;
	}

	public void setAnswer(Vector answer) {
		this.answer = answer;
	}

	public String getFeedbackVersion() {
		return feedbackVersion;
	}

	public void setFeedbackVersion(String feedbackVersion) {
		this.feedbackVersion = feedbackVersion;
	}

	public String getLocal() {
		return local;
	}

	public void setLocal(String local) {
		this.local = local;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long userID) {
		this.userID = userID;
	}

	/**
	 * Builds a sample with two answers and prints it; toString is not overridden, so the output is
	 * Object's class name and hash code, not the fields.
	 */
	public static void main(String[] args) {
		Vector aVector =new Vector();
		aVector.add("13efsre4");
		aVector.add("13rfdstqw31rfest");
		FeedBackParam hello = new FeedBackParam(11212,aVector);
		System.out.println(hello.toString());
	}
}
