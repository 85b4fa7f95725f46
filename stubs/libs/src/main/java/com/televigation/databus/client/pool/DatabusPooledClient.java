/*
 * Stand-in for com.televigation.databus.client.pool.DatabusPooledClient of the Televigation databus library (see README, stubs/):
 * instead of a pooled connection it hands the bytes to the DatabusServer found with java.util.ServiceLoader.
 * With no server on the class path every reply is null, as on a timeout.
 */
package com.televigation.databus.client.pool;

import com.televigation.databus.client.DatabusClient;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.ServiceLoader;

public class DatabusPooledClient implements DatabusClient {

	private static final DatabusServer SERVER = findServer();

	private DatabusServer server = SERVER;

	private static DatabusServer findServer() {
		Iterator servers = ServiceLoader.load(DatabusServer.class).iterator();
		return servers.hasNext() ? (DatabusServer) servers.next() : null;
	}

	public ByteBuffer sendRequest(ByteBuffer request) {
		return server == null ? null : server.serve(request);
	}

	/**
	 * The server runs in this JVM, so the timeout is not needed.
	 */
	public ByteBuffer sendRequest(ByteBuffer request, int timeout) {
		return sendRequest(request);
	}

	public void close() {
		server = null;
	}
}
