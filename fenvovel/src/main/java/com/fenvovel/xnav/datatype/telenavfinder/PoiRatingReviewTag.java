package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewTag;

/**
 * One rating with its truncated review text, identified by reviewId.
 */
public class PoiRatingReviewTag implements IPoiRatingReviewTag {
	private static final long serialVersionUID = -369821701274795992L;
	int rating = 0;
	String truncatedReview = "";
	/**
	 * reviewId defaults to 0, unlike the -1 used for unset ids in PoiRatingReviewDetail.
	 */
	long reviewId;

	public PoiRatingReviewTag() {
	}

	/**
	 * @param rating
	 * @param truncatedReview
	 * @param reviewId
	 */
	public PoiRatingReviewTag(int rating, String truncatedReview, long reviewId) {
		// A null truncatedReview passed here replaces the empty-string default.
		this.rating = rating;
		this.truncatedReview = truncatedReview;
		this.reviewId = reviewId;
	}

	/**
	 * @return the truncatedReview
	 */
	public String getTruncatedReview() {
		return truncatedReview;
	}

	/**
	 * @param truncatedReview
	 *            the truncatedReview to set
	 */
	public void setTruncatedReview(String truncatedReview) {
		this.truncatedReview = truncatedReview;
	}

	/**
	 * @return the reviewId
	 */
	public long getReviewId() {
		return reviewId;
	}

	/**
	 * @param reviewId
	 *            the reviewId to set
	 */
	public void setReviewId(long reviewId) {
		this.reviewId = reviewId;
	}

	/**
	 * @return the rating
	 */
	public int getRating() {
		return rating;
	}

	/**
	 * @param rating
	 *            the rating to set
	 */
	public void setRating(int rating) {
		this.rating = rating;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(" rating = " + rating);
		buffer.append(" truncatedReview = " + truncatedReview);
		buffer.append(" reviewId = " + reviewId);
		return buffer.toString();
	}

}
