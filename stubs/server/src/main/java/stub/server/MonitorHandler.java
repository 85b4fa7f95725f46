/*
 * Part of the stand-in XNav server (see README, stubs/): the monitor business, which answers the server's version
 * from monitor.properties.
 */
package stub.server;

import java.io.Serializable;

public class MonitorHandler implements Handler {

	public Serializable handle(String type, Serializable data) {
		if ("monitor.getversion".equals(type)) {
			return DataFile.properties("monitor.properties").getProperty("version");
		}
		throw new UnsupportedOperationException("Unknown operation: " + type);
	}
}
