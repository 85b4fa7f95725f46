/*
 * Checks config retrieval by key through CCMService and the newer-version check. A known key
 * returns CCM_OK with its name and a modified date; an unknown key returns CCM_NOT_FOUND but still
 * echoes the name.
 */
package com.fenvovel.xnav.client.ccm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.fenvovel.xnav.ccm.CCMStatus;
import com.fenvovel.xnav.ccm.Error;

import java.util.Date;

import org.junit.Test;

public class CCMServiceTest {

	private final CCMService service = new CCMService();

	@Test
	public void retrievesAKnownKeyAndNotAnUnknownOne() {
		CCMStatus known = service.retrieveConfig("poi.categories");
		assertEquals(Error.CCM_OK, known.getStatus());
		assertEquals("poi.categories", known.getConfigName());
		assertNotNull(known.getDateModified());

		CCMStatus unknown = service.retrieveConfig("no.such.key");
		assertEquals(Error.CCM_NOT_FOUND, unknown.getStatus());
		assertEquals("no.such.key", unknown.getConfigName());
	}

	@Test
	public void aNewerVersionExistsOnlyWhenModifiedAfterTheDateSent() {
		Date modified = service.retrieveConfig("ad.banner").getDateModified();

		// A date one second before the key's modified date counts as newer, but the modified date
		// itself does not, so only a strictly later modification counts. An unknown key is not
		// found whatever the flag.
		CCMStatus newer = service.existsNewerVersion("ad.banner", new Date(modified.getTime() - 1000), true);
		assertEquals(Error.CCM_OK, newer.getStatus());
		assertEquals(modified, newer.getDateModified());

		assertEquals(Error.CCM_NOT_FOUND, service.existsNewerVersion("ad.banner", modified, true).getStatus());
		assertEquals(Error.CCM_NOT_FOUND, service.existsNewerVersion("no.such.key", modified, false).getStatus());
	}
}
