/*
 * Checks the static last-send-time store of PeriodicMessageManager: insert sets a user's time,
 * update replaces it and get reads it back. A second insert leaves the first time in place. An
 * update for a user who has no inserted time stores nothing, so the following get throws
 * IllegalArgumentException.
 */
package com.fenvovel.xnav.client.msg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PeriodicMessageManagerTest {

	@Test
	public void getLastSendTimeAnswersTheTimeLastUpdated() throws Exception {
		PeriodicMessageManager.insertLastSendTime(14300001L, 1000L);
		PeriodicMessageManager.updateLastSendTime(14300001L, 2000L);

		assertEquals(2000L, PeriodicMessageManager.getLastSendTime(14300001L));
	}

	@Test
	public void aSecondInsertDoesNotReplaceTheTime() throws Exception {
		PeriodicMessageManager.insertLastSendTime(14300002L, 1000L);
		// The second insert of 1500 is ignored, so the first value of 1000 stays.
		PeriodicMessageManager.insertLastSendTime(14300002L, 1500L);

		assertEquals(1000L, PeriodicMessageManager.getLastSendTime(14300002L));
	}

	@Test(expected = IllegalArgumentException.class)
	public void aUserWithoutATimeGetsTheServersException() throws Exception {
		PeriodicMessageManager.updateLastSendTime(14300003L, 2000L);
		PeriodicMessageManager.getLastSendTime(14300003L);
	}
}
