package com.fenvovel.xnav.msg;

import java.io.Serializable;
import java.util.Vector;

/**
 * message is null and ret is false until set. The Vector is kept by reference.
 */
public class MessageConsumerStatus implements Serializable {

	private static final long serialVersionUID = 6307826496653267676L;
	private Vector message;
    private boolean ret;
     
    /**
	 * @return Returns the message.
	 */
	public Vector getMessage() {
		return message;
	}
	/**
	 * @param message The message to set.
	 */
	public void setMessage(Vector message) {
		this.message = message;
	}
	/**
	 * @return Returns the ret.
	 */
	public boolean isRet() {
		return ret;
	}
	/**
	 * @param ret The ret to set.
	 */
	public void setRet(boolean ret) {
		this.ret = ret;
	}
	/**
	 * Sample run that builds a two-entry message Vector with ret set to false and prints the
	 * object.
	 */
	public static void main(String[] args) {
	    MessageConsumerStatus temp = new MessageConsumerStatus();
	    Vector aVector = new Vector();
	    aVector.add("123545");
	    aVector.add("124534");
	    temp.setMessage(aVector);
	    temp.setRet(false);
	    System.out.println(temp.toString());
	}
}
