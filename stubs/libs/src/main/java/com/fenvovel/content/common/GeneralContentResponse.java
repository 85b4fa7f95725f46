/*
 * Stand-in for com.fenvovel.content.common.GeneralContentResponse of the Fenvovel content library (see README, stubs/):
 * the answer to a content search.
 * It carries the status and the POIs found (com.televigation.db.poi.Poi).
 */
package com.fenvovel.content.common;

import java.io.Serializable;
import java.util.Vector;

public class GeneralContentResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private StatusCode statusCode;

	private Vector pois = new Vector();

	public void setStatusCode(StatusCode statusCode) {
		this.statusCode = statusCode;
	}

	public StatusCode getStatusCode() {
		return statusCode;
	}

	public Vector getPois() {
		return pois;
	}

	public void setPois(Vector pois) {
		this.pois = pois;
	}
}
