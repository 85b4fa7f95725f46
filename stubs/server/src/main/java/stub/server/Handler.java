/*
 * Part of the stand-in XNav server (see README, stubs/): the handler of one business.
 */
package stub.server;

import java.io.Serializable;

public interface Handler {
	/**
	 * @param type the databus operation type, or "<service code>.<item code>" for a service request
	 * @param data the request's param, or the service request itself
	 * @return the reply data; an Exception thrown here is the reply
	 */
	Serializable handle(String type, Serializable data) throws Exception;
}
