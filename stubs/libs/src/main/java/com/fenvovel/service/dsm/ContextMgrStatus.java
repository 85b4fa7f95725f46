/*
 * Stand-in for com.fenvovel.service.dsm.ContextMgrStatus of the Fenvovel DSM service (see README, stubs/):
 * the answer of a context call: a status and the context string.
 */
package com.fenvovel.service.dsm;

public class ContextMgrStatus {

	private final int status;
	private final String tnContextString;

	public ContextMgrStatus(int status, String tnContextString) {
		this.status = status;
		this.tnContextString = tnContextString;
	}

	public int getStatus() {
		return status;
	}

	public String getTnContextString() {
		return tnContextString;
	}
}
