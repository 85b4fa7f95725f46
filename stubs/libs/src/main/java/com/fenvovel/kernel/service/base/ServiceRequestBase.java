/*
 * Stand-in for com.fenvovel.kernel.service.base.ServiceRequestBase of the Fenvovel kernel library (see README, stubs/):
 * send() serialises the request in a Commuter typed "<service code>.<item code>" and hands it to the
 * same DatabusPooledClient that DatabusHelper uses.
 */
package com.fenvovel.kernel.service.base;

import com.fenvovel.kernel.service.ServiceRequest;
import com.fenvovel.kernel.service.ServiceResponse;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.televigation.databus.client.DatabusClient;
import com.televigation.databus.client.pool.DatabusPooledClient;
import com.televigation.databus.protocol.Commuter;
import com.televigation.databus.util.ByteBufferUtil;

import java.io.Serializable;
import java.nio.ByteBuffer;

public class ServiceRequestBase implements ServiceRequest, Serializable {

	private static final long serialVersionUID = 1L;

	private int serviceCode;
	private int serviceItemCode;

	public ServiceRequestBase() {
	}

	public ServiceRequestBase(int serviceCode, int serviceItemCode) {
		this.serviceCode = serviceCode;
		this.serviceItemCode = serviceItemCode;
	}

	public int getServiceCode() {
		return serviceCode;
	}

	public void setServiceCode(int serviceCode) {
		this.serviceCode = serviceCode;
	}

	public int getServiceItemCode() {
		return serviceItemCode;
	}

	public void setServiceItemCode(int serviceItemCode) {
		this.serviceItemCode = serviceItemCode;
	}

	public ServiceResponse send() throws ServiceOperationException {
		String type = serviceCode + "." + serviceItemCode;
		Commuter packet = new Commuter();
		packet.setType(type);
		packet.setVersion("");
		packet.setData(this);
		DatabusClient client = new DatabusPooledClient();
		ByteBuffer reply;
		try {
			reply = client.sendRequest(ByteBufferUtil.toBuffer(packet));
		} finally {
			client.close();
		}
		Object answer = reply == null ? null : ByteBufferUtil.toObject(reply);
		if (answer instanceof Commuter) {
			return (ServiceResponse) ((Commuter) answer).getData();
		}
		if (answer instanceof Exception) {
			throw new ServiceOperationException("Service " + type + " failed: " + answer, (Exception) answer);
		}
		throw new ServiceOperationException("No answer to service " + type);
	}
}
