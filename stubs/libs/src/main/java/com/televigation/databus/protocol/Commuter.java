/*
 * Stand-in for com.televigation.databus.protocol.Commuter of the Televigation databus library (see README, stubs/):
 * the packet that travels on the databus, with the operation type, its version and its data.
 */
package com.televigation.databus.protocol;

import java.io.Serializable;

public class Commuter implements Serializable {

	private static final long serialVersionUID = 1L;

	private String type;
	private String version;
	private Serializable data;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Object getData() {
		return data;
	}

	public void setData(Serializable data) {
		this.data = data;
	}
}
