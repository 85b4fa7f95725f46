package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewSummary;

/**
 * Aggregate rating figures for one POI, together with a single truncated review and its type.
 */
public class PoiRatingReviewSummary implements IPoiRatingReviewSummary {
	private static final long serialVersionUID = -2483660203561381983L;
	/**
	 * categoryPath has no default and starts null, while the other strings start empty. poiId
	 * starts at 0, not at the -1 used in PoiRatingReviewDetail.
	 */
	double averageRating = 0.0;
	int numOfRating = 0;
	int numOfReview = 0;
	String categoryPath;
	/**
	 * The price is kept as text, so any number formatting is fixed by whoever sets it.
	 */
	String averagePrice = "";
	String truncatedReview = "";
	int reviewType = -1;
	long poiId;

	public PoiRatingReviewSummary() {
	}

	/**
	 * @param averageRating
	 * @param numOfReview
	 * @param categoryPath
	 * @param averagePrice
	 * @param truncatedReview
	 * @param reviewType
	 * @param poiId
	 */
	public PoiRatingReviewSummary(double averageRating, int numOfReview, String categoryPath,
			String averagePrice, String truncatedReview, int reviewType, long poiId) {
		// numOfRating is not a constructor argument, so it stays 0 unless setNumOfRating is
		// called. Null strings passed here replace the empty defaults.
		super();
		this.averageRating = averageRating;
		this.numOfReview = numOfReview;
		this.categoryPath = categoryPath;
		this.averagePrice = averagePrice;
		this.truncatedReview = truncatedReview;
		this.reviewType = reviewType;
		this.poiId = poiId;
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
	 * @return the categoryPath
	 */
	public String getCategoryPath() {
		return categoryPath;
	}

	/**
	 * @param categoryPath
	 *            the categoryPath to set
	 */
	public void setCategoryPath(String categoryPath) {
		this.categoryPath = categoryPath;
	}

	/**
	 * @return the averagePrice
	 */
	public String getAveragePrice() {
		return averagePrice;
	}

	/**
	 * @param averagePrice
	 *            the averagePrice to set
	 */
	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	/**
	 * @return the averageRating
	 */
	public double getAverageRating() {
		return averageRating;
	}

	/**
	 * @param averageRating
	 *            the averageRating to set
	 */
	public void setAverageRating(double averageRating) {
		this.averageRating = averageRating;
	}

	/**
	 * @return the numOfReview
	 */
	public int getNumOfReview() {
		return numOfReview;
	}

	/**
	 * @param numOfReview
	 *            the numOfReview to set
	 */
	public void setNumOfReview(int numOfReview) {
		this.numOfReview = numOfReview;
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
	 * @return the numOfRating
	 */
	public int getNumOfRating() {
		return numOfRating;
	}

	/**
	 * @param numOfRating
	 *            the numOfRating to set
	 */
	public void setNumOfRating(int numOfRating) {
		this.numOfRating = numOfRating;
	}

	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(" poiId= " + poiId);
		buffer.append(" averageRating= " + averageRating);
		buffer.append(" numOfRating= " + numOfRating);
		buffer.append(" numOfReview= " + numOfReview);
		buffer.append(" categoryPath= " + categoryPath);
		buffer.append(" averagePrice= " + averagePrice);
		buffer.append(" truncatedReview= " + truncatedReview);
		buffer.append(" reviewType= " + reviewType);
		return buffer.toString();
	}

}
