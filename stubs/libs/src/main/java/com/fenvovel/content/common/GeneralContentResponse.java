/*
 * Stand-in for com.fenvovel.content.common.GeneralContentResponse of the Fenvovel content library (see README, stubs/):
 * the answer to a content search.
 */
package com.fenvovel.content.common;

import java.io.Serializable;

public class GeneralContentResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private StatusCode statusCode;

	public void setStatusCode(StatusCode statusCode) {
		this.statusCode = statusCode;
	}
}
