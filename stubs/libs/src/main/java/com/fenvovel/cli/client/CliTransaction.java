/*
 * Stand-in for com.fenvovel.cli.client.CliTransaction of the Fenvovel CLI logging library (see README, stubs/):
 * collects a call's function name, data and status and hands them on to java.util.logging when it completes.
 */
package com.fenvovel.cli.client;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CliTransaction {

	private static final Logger LOGGER = Logger.getLogger(CliTransaction.class.getName());

	private final String module;
	private String functionName;
	private final StringBuffer data = new StringBuffer();
	private String status = "OK";
	private Exception failure;

	public CliTransaction(String module) {
		this.module = module;
	}

	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	public void addData(String key, String value) {
		data.append(' ').append(key).append('=').append(value);
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatus(Exception e) {
		this.status = String.valueOf(e);
		this.failure = e;
	}

	public void complete() {
		Level level = failure == null ? Level.FINE : Level.WARNING;
		if (LOGGER.isLoggable(level)) {
			LOGGER.log(level, "[" + module + "] " + functionName + data + " status=" + status, failure);
		}
	}
}
