/*
 * Saves feedback answers for a user and fetches the feedback topics for a version and locale
 * through FeedbackManager.
 */
package com.fenvovel.xnav.client.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class FeedbackManagerTest {

	private final FeedbackManager manager = new FeedbackManager();

	@Test
	public void savesTwoAnswersAndFetchesTheTopics() throws Exception {
		Vector answers = new Vector(Arrays.asList(new String[] {"Route quality: good", "Voice guidance: too loud"}));
		// saveFeedbackAnswers returns true for a non-empty list of answers and false for an empty
		// one.
		assertTrue(manager.saveFeedbackAnswers(13000401L, answers));

		// Topics depend on the version: 1.0 in en_US gives three topics in a fixed order, 2.0
		// gives one, and an unknown locale gives an empty list rather than null.
		assertEquals(Arrays.asList(new String[] {"Route quality", "Voice guidance", "Search results"}),
				manager.fetchAllFeedbackTopices("1.0", "en_US"));
		assertEquals(Arrays.asList(new String[] {"Traffic alerts"}), manager.fetchAllFeedbackTopices("2.0", "en_US"));
	}

	@Test
	public void noAnswersAreNotSavedAndAnUnknownLocaleHasNoTopics() throws Exception {
		assertFalse(manager.saveFeedbackAnswers(13000402L, new Vector()));
		assertTrue(manager.fetchAllFeedbackTopices("1.0", "fr_FR").isEmpty());
	}
}
