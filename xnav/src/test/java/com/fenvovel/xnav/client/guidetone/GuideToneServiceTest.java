/*
 * Checks per-user guide tone orders through GuideToneService: buying tones, choosing, replacing
 * and clearing a default, and reading the purchased and unpurchased lists. Each test uses its own
 * user id, so the purchases of one test never show up in another.
 */
package com.fenvovel.xnav.client.guidetone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.guidetone.Error;
import com.fenvovel.xnav.guidetone.GuideToneStatus;

import java.util.Arrays;

import org.junit.Test;

public class GuideToneServiceTest {

	private final GuideToneService service = new GuideToneService();

	@Test
	public void ordersTwoTonesSetsOneAsDefaultAndReadsTheInfo() {
		long user = 13000101L;
		assertEquals(Error.NO_ERROR, service.addNewOrder(user, "Spanish").getStatus());
		assertEquals(Error.NO_ERROR, service.addNewOrder(user, "Santa Claus").getStatus());
		assertEquals(Error.NO_ERROR, service.setUserDefaultGuideTone(user, "Santa Claus").getStatus());

		GuideToneStatus info = service.getUserGuideToneInfo(user);
		assertEquals(Error.NO_ERROR, info.getStatus());
		// Purchased keeps the order of buying, and a bought tone leaves the unpurchased list. The
		// gtOrder in the info is the default tone, with isDefault set.
		assertEquals(Arrays.asList(new String[] {"Spanish", "Santa Claus"}), info.getPurchased());
		assertTrue(info.getUnpurchased().contains("Rasta Man"));
		assertFalse(info.getUnpurchased().contains("Spanish"));
		assertEquals("Santa Claus", info.getGtOrder().getGuideToneName());
		assertTrue(info.getGtOrder().isDefault());
	}

	@Test
	public void reorderingAToneDoesNotBuyItTwice() {
		long user = 13000102L;
		// Ordering a tone a second time returns the same guide tone id and adds no second
		// purchase.
		long id = service.addNewOrder(user, "Rasta Man").getGtOrder().getGuideToneId();
		assertEquals(id, service.addNewOrder(user, "Rasta Man").getGtOrder().getGuideToneId());
		assertEquals(1, service.getUserGuideToneInfo(user).getPurchased().size());
	}

	@Test
	public void aNewDefaultReplacesTheOldAndClearingLeavesNone() {
		long user = 13000103L;
		service.addNewOrder(user, "Spanish");
		service.addNewOrder(user, "NY Cabby");
		service.setUserDefaultGuideTone(user, "Spanish");
		service.setUserDefaultGuideTone(user, "NY Cabby");
		// Setting a second default replaces the first. Clearing then leaves gtOrder null but keeps
		// both purchases.
		assertEquals("NY Cabby", service.getUserDefaultGuideTone(user).getGtOrder().getGuideToneName());

		assertEquals(Error.NO_ERROR, service.clearDefaultGuideTone(user).getStatus());
		assertNull(service.getUserDefaultGuideTone(user).getGtOrder());
		assertEquals(2, service.getUserGuideToneInfo(user).getPurchased().size());
	}

	@Test
	public void anUnknownToneOrAToneNotBoughtIsRefused() {
		long user = 13000104L;
		// An unknown tone name, and a default for a tone not bought, are both refused with
		// BAD_REQ_FORMAT, and the user ends with no purchases.
		assertEquals(Error.BAD_REQ_FORMAT, service.addNewOrder(user, "No Such Voice").getStatus());
		assertEquals(Error.BAD_REQ_FORMAT, service.setUserDefaultGuideTone(user, "Spanish").getStatus());
		assertTrue(service.getUserGuideToneInfo(user).getPurchased().isEmpty());
	}
}
