package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;

import java.io.Serializable;
import java.util.Date;

/**
 * Plain holder for one rating and review of a POI. The fields are package-private, so classes in
 * this package can set them without going through the setters.
 */
public class PoiRatingReviewDetail implements IPoiRatingReviewDetail,
		Serializable {
	private static final long serialVersionUID = 1042885523788029758L;
	/**
	 * Ids, reviewType and reviewSource default to -1 when unset. Rating defaults to 0 and the
	 * strings to empty.
	 */
	long poiId = -1;
	long reviewerId = -1;
	long userId = -1;
	String reviewerName = "";
	int rating = 0;
	String reviewTxt = "";
	int reviewType = -1;
	/**
	 * updateTime has no default and stays null until it is set.
	 */
	Date updateTime;
	int reviewSource = -1;

	public PoiRatingReviewDetail() {
	}

	/**
	 * @param poiId
	 * @param reviewerId
	 * @param userId
	 * @param reviewer
	 * @param rating
	 * @param review
	 * @param reviewType
	 * @param updateTime
	 */
	public PoiRatingReviewDetail(long poiId, long reviewerId, long userId,
			String reviewer, int rating, String review, int reviewType,
			Date updateTime) {
		// reviewSource is not a constructor argument, so it keeps -1 unless setReviewSource is
		// called. A null reviewer or review passed here replaces the empty-string default.
		super();
		this.poiId = poiId;
		this.reviewerId = reviewerId;
		this.userId = userId;
		this.reviewerName = reviewer;
		this.rating = rating;
		this.reviewTxt = review;
		this.reviewType = reviewType;
		this.updateTime = updateTime;
	}

	/**
	 * @return the poiId
	 */
	public long getPoiId() {
		return poiId;
	}

	/**
	 * @param poiId
	 *            the poiId to set
	 */
	public void setPoiId(long poiId) {
		this.poiId = poiId;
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

	/**
	 * @return the reviewerId
	 */
	public long getReviewerId() {
		return reviewerId;
	}

	/**
	 * @param reviewerId
	 *            the reviewerId to set
	 */
	public void setReviewerId(long reviewerId) {
		this.reviewerId = reviewerId;
	}

	/**
	 * @return the reviewerName
	 */
	public String getReviewerName() {
		return reviewerName;
	}

	/**
	 * @param reviewerName
	 *            the reviewerName to set
	 */
	public void setReviewerName(String reviewerName) {
		this.reviewerName = reviewerName;
	}

	/**
	 * @return the review
	 */
	public String getReviewTxt() {
		return reviewTxt;
	}

	/**
	 * @param reviewTxt
	 *            the review to set
	 */
	public void setReviewTxt(String reviewTxt) {
		this.reviewTxt = reviewTxt;
	}

	/**
	 * @return the reviewType
	 */
	public int getReviewType() {
		return reviewType;
	}

	/**
	 * @param reviewType
	 *            the reviewType to set
	 */
	public void setReviewType(int reviewType) {
		this.reviewType = reviewType;
	}

	/**
	 * @return the updateTime
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * @param updateTime
	 *            the updateTime to set
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * @return the userId
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getReviewSource() {
		return reviewSource;
	}

	public void setReviewSource(int reviewSource) {
		this.reviewSource = reviewSource;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(" poiId= " + poiId);
		buffer.append(" reviewerId= " + reviewerId);
		buffer.append(" userId= " + userId);
		buffer.append(" reviewerName= " + reviewerName);
		buffer.append(" rating= " + rating);
		buffer.append(" reviewTxt= " + reviewTxt);
		buffer.append(" reviewSource = " + reviewSource);
		buffer.append(" updateTime= " + updateTime);
		return buffer.toString();
	}

}
