/*
 * Part of the databus stand-in (see README, stubs/): the seam where DatabusPooledClient hands its bytes to a server
 * that runs in the caller's JVM. The stand-in XNav server (stubs/server) provides it through java.util.ServiceLoader.
 */
package com.televigation.databus.client.pool;

import java.nio.ByteBuffer;

public interface DatabusServer {
	/**
	 * @param request a serialised Commuter
	 * @return the serialised reply: a Commuter, or the Exception that the request raised
	 */
	ByteBuffer serve(ByteBuffer request);
}
