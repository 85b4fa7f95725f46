/*
 * Stand-in for com.televigation.databus.client.DatabusClient of the Televigation databus library (see README, stubs/):
 * sends a serialised request and returns the serialised reply, or null when nobody answers.
 */
package com.televigation.databus.client;

import java.nio.ByteBuffer;

public interface DatabusClient {
	ByteBuffer sendRequest(ByteBuffer request);

	ByteBuffer sendRequest(ByteBuffer request, int timeout);

	void close();
}
