package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IPoiRatingReviewRequest;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

/**
 * Query parameters for a POI rating and review call. sourceId and requestId are handled by
 * ServiceRequestBase.
 */
public class PoiRatingReviewRequest extends ServiceRequestBase implements
		IPoiRatingReviewRequest {
	private static final long serialVersionUID = -8373382923709433991L;
	/**
	 * Ids and userRating default to -1. reviewCharLimit, numOfRecords, startIndex and endIndex
	 * default to 0.
	 */
	private long poiId = -1;
	private long userId = -1;
	private int reviewCharLimit = 0;
	private int numOfRecords = 0;
	private long reviewId = -1;
	private long lastReviewId = -1;
	private int userRating = -1;
	private int startIndex = 0;
	private int endIndex = 0;
	/**
	 * Stays null until setUserReviewDetail is called. Its getter and setter use the name
	 * userReviewDetail rather than reviewDetail.
	 */
	private IPoiRatingReviewDetail reviewDetail = null;

	/**
	 * Has no default and stays null until setContextString is called.
	 */
	private String contextString;

	public PoiRatingReviewRequest() {
		super();
	}

	/**
	 * @param sourceId
	 * @param requestId
	 */
	public PoiRatingReviewRequest(int sourceId, int requestId) {
		super(sourceId, requestId);
	}

	/**
	 * @return the lastReviewId
	 */
	public long getLastReviewId() {
		return lastReviewId;
	}

	/**
	 * @param lastReviewId
	 *            the lastReviewId to set
	 */
	public void setLastReviewId(long lastReviewId) {
		this.lastReviewId = lastReviewId;
	}

	/**
	 * @return the numOfRecords
	 */
	public int getNumOfRecords() {
		return numOfRecords;
	}

	/**
	 * @param numOfRecords
	 *            the numOfRecords to set
	 */
	public void setNumOfRecords(int numOfRecords) {
		this.numOfRecords = numOfRecords;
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
	 * @return the reviewCharLimit
	 */
	public int getReviewCharLimit() {
		return reviewCharLimit;
	}

	/**
	 * @param reviewCharLimit
	 *            the reviewCharLimit to set
	 */
	public void setReviewCharLimit(int reviewCharLimit) {
		this.reviewCharLimit = reviewCharLimit;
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

	/**
	 * @return the userRating
	 */
	public int getUserRating() {
		return userRating;
	}

	/**
	 * @param userRating
	 *            the userRating to set
	 */
	public void setUserRating(int userRating) {
		this.userRating = userRating;
	}

	/**
	 * @return the userReviewDetail
	 */
	public IPoiRatingReviewDetail getUserReviewDetail() {
		return reviewDetail;
	}

	/**
	 * @param reviewDetail
	 *            the userReviewDetail to set
	 */
	public void setUserReviewDetail(IPoiRatingReviewDetail reviewDetail) {
		this.reviewDetail = reviewDetail;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("poiId = " + poiId);
		buffer.append(" userId = " + userId);
		buffer.append(" reviewCharLimit = " + reviewCharLimit);
		buffer.append(" numOfRecords = " + numOfRecords);
		buffer.append(" reviewId = " + reviewId);
		buffer.append(" lastReviewId = " + lastReviewId);
		buffer.append(" userRating = " + userRating);
		return buffer.toString();
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}
	
	public void setContextString(String contextString) {
		this.contextString = contextString;
	}

	public String getContextString() {
		return this.contextString;
	}

}
