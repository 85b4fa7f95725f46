/*
 * Stand-in for com.fenvovel.service.dsm.ContextMgrService of the Fenvovel DSM service (see README, stubs/):
 * the direct context calls that the client's ContextMgrService makes when dsmServiceSwitch is on.
 */
package com.fenvovel.service.dsm;

import com.fenvovel.kernel.util.datatypes.TnContext;

public class ContextMgrService {

	public ContextMgrStatus registerContext(long userId, String requestor, TnContext context) {
		throw new UnsupportedOperationException("No DSM service");
	}

	public ContextMgrStatus updateContext(TnContext context) {
		throw new UnsupportedOperationException("No DSM service");
	}
}
