/*
 * Part of the stand-in XNav server (see README, stubs/): service 60, POI ratings and reviews. It keeps in memory, per
 * POI, the rating each user sent last and the reviews it was sent, with ids it hands out, and answers summaries,
 * counts, tags and details from them. Index ranges count from 0 and include the end index.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewTag;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewDetail;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewRequest;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewResponse;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewSummary;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewTag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReviewHandler implements Handler {

	/** Per POI id: the last rating of each user id. */
	private final Map ratings = new HashMap();

	/** Per POI id: its reviews, oldest first, each a Review. */
	private final Map reviews = new HashMap();

	private static class Review {
		long id;
		PoiRatingReviewDetail detail;
	}

	public synchronized Serializable handle(String type, Serializable data) {
		PoiRatingReviewRequest request = (PoiRatingReviewRequest) data;
		PoiRatingReviewResponse response = new PoiRatingReviewResponse();
		long poiId = request.getPoiId();
		if ("60.6001".equals(type)) {
			response.setUserPreviousRating(ratingOf(poiId, request.getUserId()));
			response.setSummary(summary(poiId));
		} else if ("60.6002".equals(type)) {
			List range = range(poiId, request.getStartIndex(), request.getEndIndex());
			IPoiRatingReviewTag[] tags = new IPoiRatingReviewTag[range.size()];
			for (int i = 0; i < tags.length; i++) {
				Review review = (Review) range.get(i);
				tags[i] = new PoiRatingReviewTag(review.detail.getRating(),
						cut(review.detail.getReviewTxt(), request.getReviewCharLimit()), review.id);
			}
			response.setTags(tags);
		} else if ("60.6003".equals(type)) {
			response.setDetail(copy(find(poiId, request.getReviewId()), request.getReviewCharLimit()));
		} else if ("60.6004".equals(type)) {
			response.setUserPreviousRating(rate(poiId, request.getUserId(), request.getUserRating()));
			response.setAverageRating(summary(poiId).getAverageRating());
		} else if ("60.6005".equals(type)) {
			review((PoiRatingReviewDetail) request.getUserReviewDetail());
		} else if ("60.6006".equals(type)) {
			response.setRatingReviewCount(reviewsOf(poiId).size());
		} else if ("60.6007".equals(type)) {
			List range = range(poiId, request.getStartIndex(), request.getEndIndex());
			IPoiRatingReviewDetail[] details = new IPoiRatingReviewDetail[range.size()];
			for (int i = 0; i < details.length; i++) {
				details[i] = copy((Review) range.get(i), 0);
			}
			response.setReviewDetailList(details);
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		response.setServiceCode(request.getServiceCode());
		response.setServiceItemCode(request.getServiceItemCode());
		response.setStatusCode(10000);
		return response;
	}

	/**
	 * Keeps the user's rating of the POI in place of an earlier one.
	 * 
	 * @return the user's earlier rating, -1 if none
	 */
	private int rate(long poiId, long userId, int rating) {
		Map users = (Map) ratings.get(Long.valueOf(poiId));
		if (users == null) {
			users = new HashMap();
			ratings.put(Long.valueOf(poiId), users);
		}
		Integer previous = (Integer) users.put(Long.valueOf(userId), Integer.valueOf(rating));
		return previous == null ? -1 : previous.intValue();
	}

	private int ratingOf(long poiId, long userId) {
		Map users = (Map) ratings.get(Long.valueOf(poiId));
		Integer rating = users == null ? null : (Integer) users.get(Long.valueOf(userId));
		return rating == null ? -1 : rating.intValue();
	}

	/** Keeps a review with a new id; its rating, when it has one, is the user's rating of the POI. */
	private void review(PoiRatingReviewDetail detail) {
		if (detail == null) {
			throw new IllegalArgumentException("No review detail");
		}
		Review review = new Review();
		review.id = StubServer.nextId();
		review.detail = detail;
		if (detail.getUpdateTime() == null) {
			detail.setUpdateTime(new Date());
		}
		List list = (List) reviews.get(Long.valueOf(detail.getPoiId()));
		if (list == null) {
			list = new ArrayList();
			reviews.put(Long.valueOf(detail.getPoiId()), list);
		}
		list.add(review);
		if (detail.getRating() > 0) {
			rate(detail.getPoiId(), detail.getUserId(), detail.getRating());
		}
	}

	private List reviewsOf(long poiId) {
		List list = (List) reviews.get(Long.valueOf(poiId));
		return list == null ? new ArrayList() : list;
	}

	private List range(long poiId, int start, int end) {
		List list = reviewsOf(poiId);
		int from = Math.max(start, 0);
		int to = Math.min(end, list.size() - 1);
		return from > to ? new ArrayList() : list.subList(from, to + 1);
	}

	private Review find(long poiId, long reviewId) {
		for (Iterator i = reviewsOf(poiId).iterator(); i.hasNext();) {
			Review review = (Review) i.next();
			if (review.id == reviewId) {
				return review;
			}
		}
		throw new IllegalArgumentException("No review " + reviewId + " of POI " + poiId);
	}

	private PoiRatingReviewSummary summary(long poiId) {
		PoiRatingReviewSummary summary = new PoiRatingReviewSummary();
		summary.setPoiId(poiId);
		Map users = (Map) ratings.get(Long.valueOf(poiId));
		if (users != null && users.size() > 0) {
			int sum = 0;
			for (Iterator i = users.values().iterator(); i.hasNext();) {
				sum += ((Integer) i.next()).intValue();
			}
			summary.setNumOfRating(users.size());
			summary.setAverageRating((double) sum / users.size());
		}
		summary.setNumOfReview(reviewsOf(poiId).size());
		return summary;
	}

	/** @return a copy of the review's detail, its text cut to charLimit characters when charLimit is above 0 */
	private static PoiRatingReviewDetail copy(Review review, int charLimit) {
		PoiRatingReviewDetail d = review.detail;
		PoiRatingReviewDetail copy = new PoiRatingReviewDetail(d.getPoiId(), d.getReviewerId(), d.getUserId(),
				d.getReviewerName(), d.getRating(), cut(d.getReviewTxt(), charLimit), d.getReviewType(),
				d.getUpdateTime());
		copy.setReviewSource(d.getReviewSource());
		return copy;
	}

	private static String cut(String text, int charLimit) {
		return text != null && charLimit > 0 && text.length() > charLimit ? text.substring(0, charLimit) : text;
	}
}
