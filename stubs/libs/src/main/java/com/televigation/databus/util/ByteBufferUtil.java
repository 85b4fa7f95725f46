/*
 * Stand-in for com.televigation.databus.util.ByteBufferUtil of the Televigation databus library (see README, stubs/):
 * turns a packet (a Commuter or an Exception) into bytes and back with Java serialisation.
 */
package com.televigation.databus.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public class ByteBufferUtil {

	public static ByteBuffer toBuffer(Object packet) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(packet);
			out.close();
			return ByteBuffer.wrap(bytes.toByteArray());
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot serialise " + packet, e);
		}
	}

	/**
	 * @return the packet, or the Exception that reading it raised
	 */
	public static Object toObject(ByteBuffer buffer) {
		byte[] bytes = new byte[buffer.remaining()];
		buffer.duplicate().get(bytes);
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
			return in.readObject();
		} catch (IOException e) {
			return e;
		} catch (ClassNotFoundException e) {
			return e;
		}
	}
}
