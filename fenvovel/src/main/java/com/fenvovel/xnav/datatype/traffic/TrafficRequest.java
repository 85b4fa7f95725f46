/*
 * Serializable service request whose only payload is one IUserTrafficInfo, built on
 * ServiceRequestBase; the payload stays null until setUserTrafficInfo is called.
 */
package com.fenvovel.xnav.datatype.traffic;

import com.fenvovel.kernel.datatype.backend.traffic.IUserTrafficInfo;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

public class TrafficRequest extends ServiceRequestBase
{
	private static final long serialVersionUID = 1717286782719087673L;
	private IUserTrafficInfo userTrafficInfo=null;
	/**
	 * @return 返回 userTrafficInfo。
	 */
	public IUserTrafficInfo getUserTrafficInfo()
	{
		// Returns the stored reference itself, so callers share one object with the request.
		return userTrafficInfo;
	}
	/**
	 * @param userTrafficInfo 要设置的 userTrafficInfo。
	 */
	public void setUserTrafficInfo(IUserTrafficInfo userTrafficInfo)
	{
		this.userTrafficInfo = userTrafficInfo;
	}
	
}
