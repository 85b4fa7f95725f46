package com.fenvovel.xnav.user;

import java.io.Serializable;

/**
 * Answer of the personalize service.
 */
public class UserStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	private int errorCode;
	private boolean status;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}
}
