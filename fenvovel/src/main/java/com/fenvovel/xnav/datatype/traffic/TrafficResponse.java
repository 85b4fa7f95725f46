/*
 * Response type adding no state of its own beyond ServiceResponseBase.
 */
package com.fenvovel.xnav.datatype.traffic;

import com.fenvovel.kernel.service.base.ServiceResponseBase;

public class TrafficResponse extends ServiceResponseBase
{
	private static final long serialVersionUID = -1691282543764982939L;
}
