/*
 * Checks two things about the client. getXnavVersion must equal the version property read from the
 * monitor.properties resource on the classpath. A request naming an unknown business, or an
 * unknown operation of a known one, must come back as an Exception object rather than being
 * thrown.
 */
package com.fenvovel.xnav.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Properties;

import org.junit.Test;

public class XNavClientTest {

	@Test
	public void getXnavVersionAnswersTheServersVersion() throws Exception {
		Properties monitor = new Properties();
		InputStream in = getClass().getClassLoader().getResourceAsStream("monitor.properties");
		monitor.load(in);
		in.close();

		assertEquals(monitor.getProperty("version"), XNavClient.getXnavVersion());
	}

	@Test
	public void anUnknownOperationComesBackAsAnException() {
		assertTrue(DatabusHelper.sendRequest("nosuchbusiness.op", "1", "") instanceof Exception);
		assertTrue(DatabusHelper.sendRequest("monitor.nosuchop", "1", "") instanceof Exception);
	}
}
