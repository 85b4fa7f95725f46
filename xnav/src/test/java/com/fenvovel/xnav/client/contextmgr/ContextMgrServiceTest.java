/*
 * Registers a context for a user and then updates it through ContextMgrService. This is run once
 * with dsmServiceSwitch as it stands and once with the switch set to on. Each run checks that the
 * answer to the update still holds the registered property. Updating a user that never registered
 * must fail with DSM_FAILED.
 */
package com.fenvovel.xnav.client.contextmgr;

import static org.junit.Assert.assertEquals;

import com.fenvovel.kernel.util.datatypes.TnContext;
import com.fenvovel.xnav.contextmgr.ContextMgrStatus;
import com.fenvovel.xnav.contextmgr.Error;

import org.junit.Test;

public class ContextMgrServiceTest {

	private final ContextMgrService service = new ContextMgrService();

	/** The update names only the user, the requestor and a new property: the answer adds the registered "test". */
	private void registerThenUpdate(long userId, String test) {
		TnContext context = new TnContext();
		context.addProperty("test", test);
		ContextMgrStatus status = service.registerContext(userId, "xnavtest", context);
		assertEquals(Error.NO_ERROR, status.getStatus());
		// The registration's answer carries the user id as the userid property, although the
		// context sent held only the test property.
		assertEquals(Long.toString(userId), new TnContext(status.getTnContextString()).getProperty("userid"));

		TnContext update = new TnContext();
		update.addProperty("userid", Long.toString(userId));
		update.addProperty("requestor", "xnavtest");
		update.addProperty("speed", "fast");
		status = service.updateContext(update);
		assertEquals(Error.NO_ERROR, status.getStatus());
		TnContext answer = new TnContext(status.getTnContextString());
		// The update sent only userid, requestor and speed, so finding test here proves the stored
		// context was merged with the update rather than replaced by it.
		assertEquals(test, answer.getProperty("test"));
		assertEquals("fast", answer.getProperty("speed"));
	}

	@Test
	public void registerThenUpdateThroughTheServer() {
		registerThenUpdate(14500001L, "off 14500001");
	}

	@Test
	public void registerThenUpdateThroughTheDsmService() {
		String saved = ContextMgrService.dsmServiceSwitch;
		// The switch is a static field shared by every instance, so it is restored in finally;
		// otherwise a failed assertion would leave later tests on the on path.
		ContextMgrService.dsmServiceSwitch = "on";
		try {
			registerThenUpdate(14500002L, "on 14500002");
		} finally {
			ContextMgrService.dsmServiceSwitch = saved;
		}
	}

	@Test
	public void updatingAContextNeverRegisteredFails() {
		TnContext update = new TnContext();
		update.addProperty("userid", "14500003");
		update.addProperty("requestor", "xnavtest");

		assertEquals(Error.DSM_FAILED, service.updateContext(update).getStatus());
	}
}
