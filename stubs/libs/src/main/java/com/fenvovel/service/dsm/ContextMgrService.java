/*
 * Stand-in for com.fenvovel.service.dsm.ContextMgrService of the Fenvovel DSM service (see README, stubs/):
 * the direct context calls that the client's ContextMgrService makes when dsmServiceSwitch is on.
 * It keeps the registered contexts in memory, one per user and requestor (the "userid" and "requestor"
 * properties), and answers an update with the stored context, with the update's properties laid over it.
 */
package com.fenvovel.service.dsm;

import com.fenvovel.kernel.util.datatypes.TnContext;

import java.util.HashMap;
import java.util.Map;

public class ContextMgrService {

	private static final String REQUESTOR_KEY = "requestor";
	private static final String USERID_KEY = "userid";

	/** The statuses of the client's com.fenvovel.xnav.contextmgr.Error: success, and a failed DSM call. */
	private static final int NO_ERROR = -1;
	private static final int DSM_FAILED = 2;

	/** The registered context strings, by user id and requestor. */
	private static final Map CONTEXTS = new HashMap();

	public ContextMgrStatus registerContext(long userId, String requestor, TnContext context) {
		TnContext registered = new TnContext(context.toContextString());
		registered.addProperty(REQUESTOR_KEY, requestor);
		registered.addProperty(USERID_KEY, Long.toString(userId));
		synchronized (CONTEXTS) {
			CONTEXTS.put(key(registered), registered.toContextString());
		}
		return new ContextMgrStatus(NO_ERROR, registered.toContextString());
	}

	public ContextMgrStatus updateContext(TnContext context) {
		synchronized (CONTEXTS) {
			String stored = (String) CONTEXTS.get(key(context));
			if (stored == null) {
				return new ContextMgrStatus(DSM_FAILED, null);
			}
			// TnContext.init reads the pairs in order, so the update's values replace the stored ones
			String updated = new TnContext(stored + ";" + context.toContextString()).toContextString();
			CONTEXTS.put(key(context), updated);
			return new ContextMgrStatus(NO_ERROR, updated);
		}
	}

	private static String key(TnContext context) {
		return context.getProperty(USERID_KEY) + "/" + context.getProperty(REQUESTOR_KEY);
	}
}
