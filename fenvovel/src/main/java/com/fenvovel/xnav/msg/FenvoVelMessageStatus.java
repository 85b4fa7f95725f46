package com.fenvovel.xnav.msg;

import java.io.Serializable;
import java.util.Vector;

/**
 * returnID is 0 and ret is false until set. vmessage and mesage stay null until set and are stored
 * by reference.
 */
public class FenvoVelMessageStatus implements Serializable{

	private static final long serialVersionUID = -4998803341253608464L;
	private long returnID;
	private boolean ret;
	private Vector vmessage;
	
	/**
	 * @return Returns the vmessage.
	 */
	public Vector getVmessage() {
		return vmessage;
	}
	/**
	 * @param vmessage The vmessage to set.
	 */
	public void setVmessage(Vector vmessage) {
		this.vmessage = vmessage;
	}
	
	/**
	 * Accessors use the name mesage as it stands. Renaming the field changes the serialized form,
	 * and renaming the accessors changes the bean property name.
	 */
	private FenvoVelMessage mesage;
	/**
	 * @return Returns the mesage.
	 */
	public FenvoVelMessage getMesage() {
		return mesage;
	}
	/**
	 * @param mesage The mesage to set.
	 */
	public void setMesage(FenvoVelMessage mesage) {
		this.mesage = mesage;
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
	 * @return Returns the returnID.
	 */
	public long getReturnID() {
		return returnID;
	}
	/**
	 * @param returnID The returnID to set.
	 */
	public void setReturnID(long returnID) {
		this.returnID = returnID;
	}
}
