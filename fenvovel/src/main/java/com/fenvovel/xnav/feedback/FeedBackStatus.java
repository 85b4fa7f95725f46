/*
 * Serializable feedback result holding a boolean outcome flag and a Vector of topics, which
 * default to false and null until set.
 */
package com.fenvovel.xnav.feedback;

import java.io.Serializable;
import java.util.Vector;

public class FeedBackStatus implements Serializable{
	
	private static final long serialVersionUID = 4475209756602518712L;
	private boolean ret;
	private Vector topic;
	
	public boolean isRet() {
		return ret;
	}
	public void setRet(boolean ret) {
		this.ret = ret;
	}
	public Vector getTopic() {
		return topic;
	}
	public void setTopic(Vector topic) {
		this.topic = topic;
	}
	
}
