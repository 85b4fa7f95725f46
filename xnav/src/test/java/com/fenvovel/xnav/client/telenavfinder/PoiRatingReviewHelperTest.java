/*
 * Drives PoiRatingReviewHelper instances got from XNavClient by context string: users rate a POI
 * alone or with a review, and summaries, counts, tag lists and review details are read back. A
 * user's later rating replaces his earlier one, so averages count each user once. Each test uses
 * POI and user ids of its own so stored ratings stay apart. Tag and detail lists take an inclusive
 * start and end index and a character limit for review text, where 0 leaves the text whole.
 */
package com.fenvovel.xnav.client.telenavfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.fenvovel.backend.datatype.telenavfinder.IPoiRatingReviewResponse;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewTag;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClient;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewDetail;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewSummary;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewTag;

public class PoiRatingReviewHelperTest {

	private static PoiRatingReviewDetail review(long poiId, long userId, String name, int rating, String text) {
		PoiRatingReviewDetail detail = new PoiRatingReviewDetail();
		detail.setPoiId(poiId);
		detail.setUserId(userId);
		detail.setReviewerName(name);
		detail.setRating(rating);
		detail.setReviewTxt(text);
		return detail;
	}

	@Test
	public void twoUsersRateAndReviewOnePoiAndTheSummaryAndListShowBoth() throws Exception {
		PoiRatingReviewHelper helper = XNavClient.getPoiRatingReviewInstance("ctx-960001");
		// The bare rating of 3 is replaced by the same user's 5 with the review, so the summary
		// counts two ratings: (5 + 2) / 2 = 3.5.
		helper.ratePoi(960001, 961001, 3);
		helper.rateReviewPoi(review(960001, 961001, "Ann", 5, "Great coffee"), 1);
		helper.rateReviewPoi(review(960001, 961002, "Bob", 2, "Slow service"), 1);

		IPoiRatingReviewResponse response = helper.getRatingReviewSummary(960001, 961001, 0);
		PoiRatingReviewSummary summary = (PoiRatingReviewSummary) response.getSummary();
		assertEquals(2, summary.getNumOfRating());
		assertEquals(2, summary.getNumOfReview());
		assertEquals(3.5, summary.getAverageRating(), 1e-9);
		// The asking user's current rating, 5, not the 3 it replaced.
		assertEquals(5, response.getUserPreviousRating());
		// Here the user id comes before the POI id, unlike the other calls.
		assertEquals(2, helper.getReviewCount(961001, 960001, 1));

		IPoiRatingReviewDetail[] list = helper.getReviewDetailList(960001, 961001, 0, 10, 0);
		assertEquals(2, list.length);
		assertEquals("Ann", ((PoiRatingReviewDetail) list[0]).getReviewerName());
		assertEquals("Great coffee", ((PoiRatingReviewDetail) list[0]).getReviewTxt());
		assertEquals("Bob", ((PoiRatingReviewDetail) list[1]).getReviewerName());
		assertEquals(2, ((PoiRatingReviewDetail) list[1]).getRating());
	}

	@Test
	public void aUsersNewRatingReplacesHisEarlierOne() throws Exception {
		PoiRatingReviewHelper helper = XNavClient.getPoiRatingReviewInstance("ctx-960002");
		// -1 means no earlier rating; 2 becomes this user's first.
		assertEquals(-1, helper.ratePoi(960002, 962001, 2, null).getUserPreviousRating());
		IPoiRatingReviewResponse rated = helper.ratePoi(960002, 962001, 4, "tag");
		assertEquals(2, rated.getUserPreviousRating());
		// The 4 replaces the 2, so the average is 4.0 over one rater; a second user's 1 then gives
		// (4 + 1) / 2 = 2.5.
		assertEquals(4.0, rated.getAverageRating(), 1e-9);
		assertEquals(2.5, helper.ratePoi(960002, 962002, 1, null).getAverageRating(), 1e-9);

		// A user who never rated sees two raters counted and -1 as his previous rating.
		assertEquals(2, ((PoiRatingReviewSummary) helper.getRatingReviewSummary(960002, 962003, 0).getSummary())
				.getNumOfRating());
		assertEquals(-1, helper.getRatingReviewSummary(960002, 962003, 0).getUserPreviousRating());
	}

	@Test
	public void aHelperKeepsItsContextWhenAnotherIsAskedFor() {
		PoiRatingReviewHelper first = XNavClient.getPoiRatingReviewInstance("ctx-960005");
		XNavClient.getPoiRatingReviewInstance("ctx-960006");
		// Asking for a second context does not change the helper already handed out.
		assertEquals("ctx-960005", first.getContextString());
	}

	@Test
	public void tagsAndDetailsKeepToTheIndexRangeAndCharLimit() throws Exception {
		PoiRatingReviewHelper helper = XNavClient.getPoiRatingReviewInstance("ctx-960003");
		helper.rateReviewPoi(review(960003, 963001, "Ann", 1, "First review"), 1);
		helper.rateReviewPoi(review(960003, 963002, "Bob", 4, "Second review"), 1);
		helper.rateReviewPoi(review(960003, 963003, "Cid", 5, "Third review"), 1);

		// Indexes 1 to 2 take the second and third reviews; a limit of 6 cuts "Second review" to
		// "Second".
		IPoiRatingReviewTag[] tags = helper.getReviewTagList(960003, 963001, 1, 2, 6);
		assertEquals(2, tags.length);
		assertEquals("Second", ((PoiRatingReviewTag) tags[0]).getTruncatedReview());
		assertEquals(5, ((PoiRatingReviewTag) tags[1]).getRating());
		// Range 2 to 9 holds only the third review, so one detail comes back.
		assertEquals(1, helper.getReviewDetailList(960003, 963001, 2, 9, 0).length);

		long reviewId = ((PoiRatingReviewTag) tags[1]).getReviewId();
		// A limit of 5 cuts "Third review" to "Third"; 0 below leaves it whole.
		PoiRatingReviewDetail detail = (PoiRatingReviewDetail) helper.getRatingReviewDetail(reviewId, 960003, 963001, 5);
		assertEquals("Cid", detail.getReviewerName());
		assertEquals("Third", detail.getReviewTxt());
		assertEquals("Third review", ((PoiRatingReviewDetail) helper.getRatingReviewDetail(reviewId, 960003, 963001, 0))
				.getReviewTxt());
	}

	@Test
	public void aReviewAskedForUnderAnotherPoiIsAnError() throws Exception {
		PoiRatingReviewHelper helper = XNavClient.getPoiRatingReviewInstance("ctx-960004");
		helper.rateReviewPoi(review(960004, 964001, "Ann", 3, "Fine"), 1);
		long reviewId = ((PoiRatingReviewTag) helper.getReviewTagList(960004, 964001, 0, 0, 0)[0]).getReviewId();
		try {
			// The review id exists but belongs to POI 960004, so asking under 960005 throws
			// ServiceOperationException.
			helper.getRatingReviewDetail(reviewId, 960005, 964001, 0);
			fail("a review of POI 960004 was found under POI 960005");
		} catch (ServiceOperationException expected) {
		}
	}
}
