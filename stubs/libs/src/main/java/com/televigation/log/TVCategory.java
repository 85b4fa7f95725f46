/*
 * Stand-in for com.televigation.log.TVCategory of the Televigation logging library (see README, stubs/):
 * hands every message on to java.util.logging.
 */
package com.televigation.log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TVCategory {

	private final Logger logger;

	private TVCategory(String name) {
		logger = Logger.getLogger(name);
	}

	public static TVCategory getInstance(String name) {
		return new TVCategory(name);
	}

	public boolean isDebugEnabled() {
		return logger.isLoggable(Level.FINE);
	}

	public boolean isInfoEnabled() {
		return logger.isLoggable(Level.INFO);
	}

	public void debug(Object message) {
		log(Level.FINE, message, null);
	}

	public void info(Object message) {
		log(Level.INFO, message, null);
	}

	public void error(Object message) {
		log(Level.SEVERE, message, message instanceof Throwable ? (Throwable) message : null);
	}

	public void error(Object message, Throwable t) {
		log(Level.SEVERE, message, t);
	}

	private void log(Level level, Object message, Throwable t) {
		if (logger.isLoggable(level)) {
			logger.log(level, String.valueOf(message), t);
		}
	}
}
