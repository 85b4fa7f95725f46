/*
 * Part of the stand-in XNav server (see README, stubs/): the contextMgr business. Like the XNav server, it hands
 * the context on to the DSM context service (the stand-in in stubs/libs, which keeps the registered contexts),
 * so a context registered with dsmServiceSwitch off can be updated with it on, and the other way round.
 */
package stub.server;

import com.fenvovel.kernel.util.datatypes.TnContext;
import com.fenvovel.xnav.contextmgr.ContextMgrStatus;

import java.io.Serializable;

public class ContextHandler implements Handler {

	public Serializable handle(String type, Serializable data) {
		TnContext context = new TnContext((String) data);
		com.fenvovel.service.dsm.ContextMgrService dsm = new com.fenvovel.service.dsm.ContextMgrService();
		com.fenvovel.service.dsm.ContextMgrStatus answer;
		if ("contextMgr.registerContext".equals(type)) {
			answer = dsm.registerContext(Long.parseLong(context.getProperty("userid")), context.getProperty("requestor"),
					context);
		} else if ("contextMgr.updateContext".equals(type)) {
			answer = dsm.updateContext(context);
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		ContextMgrStatus status = new ContextMgrStatus();
		status.setStatus(answer.getStatus());
		status.setTnContext(answer.getTnContextString());
		return status;
	}
}
