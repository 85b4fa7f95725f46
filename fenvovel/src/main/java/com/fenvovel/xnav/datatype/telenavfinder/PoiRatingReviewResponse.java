/*
 * Carries the result of a rating and review service call. Each argument constructor passes
 * ServiceDefinitions.REVIEW_SERVICE, version and language to ServiceResponseBase and fills one
 * payload: a previous rating with a summary, tags, an average rating, or a single detail. The
 * setters fill any other field afterwards. Fields never set keep their defaults, -1 for numbers
 * and null for objects and arrays, and toString checks the nullable ones before printing them.
 */
package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IPoiRatingReviewResponse;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewSummary;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewTag;
import com.fenvovel.kernel.service.base.ServiceResponseBase;
import com.fenvovel.xnav.datatype.ServiceDefinitions;

public class PoiRatingReviewResponse extends ServiceResponseBase implements
		IPoiRatingReviewResponse {
	private static final long serialVersionUID = 4675689372335796794L;
	/**
	 * -1 marks "not set" here, as it does for averageRating and ratingReviewCount; toString prints
	 * these numbers whether or not they were set.
	 */
	private int userPreviousRating = -1;
	private IPoiRatingReviewSummary summary = null;
	private IPoiRatingReviewTag tags[] = null;
	private double averageRating = -1;
	private IPoiRatingReviewDetail detail = null;
	private int ratingReviewCount = -1;
	private IPoiRatingReviewDetail detailList[] = null;

	/**
	 * Unlike the other constructors, this one passes no service id, version or language to the
	 * base class.
	 */
	public PoiRatingReviewResponse() {
		super();
	}

	public PoiRatingReviewResponse(int version, int language) {
		super(ServiceDefinitions.REVIEW_SERVICE, version, language);
	}

	/**
	 * Only userPreviousRating and summary are filled; tags, averageRating, detail,
	 * ratingReviewCount and detailList keep their defaults.
	 */
	public PoiRatingReviewResponse(int version, int language,
			int userPreviousRating, IPoiRatingReviewSummary summary) {
		super(ServiceDefinitions.REVIEW_SERVICE, version, language);
		this.userPreviousRating = userPreviousRating;
		this.summary = summary;
	}

	/**
	 * @param version
	 * @param language
	 * @param tags
	 */
	public PoiRatingReviewResponse(int version, int language,
			IPoiRatingReviewTag tags[]) {
		super(ServiceDefinitions.REVIEW_SERVICE, version, language);
		this.tags = tags;
	}

	/**
	 * @param version
	 * @param language
	 * @param averageRating
	 *            to set
	 */
	public PoiRatingReviewResponse(int version, int language,
			double averageRating) {
		super(ServiceDefinitions.REVIEW_SERVICE, version, language);
		this.averageRating = averageRating;
	}

	public PoiRatingReviewResponse(int version, int language,
			IPoiRatingReviewDetail detail) {
		super(ServiceDefinitions.REVIEW_SERVICE, version, language);
		this.detail = detail;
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
	 * @return the detail
	 */
	public IPoiRatingReviewDetail getDetail() {
		return detail;
	}

	/**
	 * @param detail
	 *            the detail to set
	 */
	public void setDetail(IPoiRatingReviewDetail detail) {
		this.detail = detail;
	}

	/**
	 * @return the summary
	 */
	public IPoiRatingReviewSummary getSummary() {
		return summary;
	}

	/**
	 * @param summary
	 *            the summary to set
	 */
	public void setSummary(IPoiRatingReviewSummary summary) {
		this.summary = summary;
	}

	/**
	 * @return the tags
	 */
	public IPoiRatingReviewTag[] getTags() {
		// Returns the stored array reference, so element changes made through it show up in this
		// response.
		return tags;
	}

	/**
	 * @param tags
	 *            the tags to set
	 */
	public void setTags(IPoiRatingReviewTag[] tags) {
		this.tags = tags;
	}

	/**
	 * @return the userPreviousRating
	 */
	public int getUserPreviousRating() {
		return userPreviousRating;
	}

	/**
	 * @param userPreviousRating
	 *            the userPreviousRating to set
	 */
	public void setUserPreviousRating(int userPreviousRating) {
		this.userPreviousRating = userPreviousRating;
	}

	public int getRatingReviewCount() {
		return ratingReviewCount;
	}

	public void setRatingReviewCount(int ratingReviewCount) {
		this.ratingReviewCount = ratingReviewCount;
	}

	/**
	 * Backed by the field detailList, despite the different accessor name.
	 */
	public IPoiRatingReviewDetail[] getReviewDetailList() {
		return detailList;
	}

	public void setReviewDetailList(IPoiRatingReviewDetail[] detailList) {
		this.detailList = detailList;
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// The base class text comes first, followed by one labelled line per field of this class.
		buffer.append(super.toString() + "\n");
		buffer.append("userPreviousRating = " + userPreviousRating + "\n");
		if (summary != null) {
			buffer.append("summary = " + summary.toString() + "\n");
		}
		if (tags != null) {
			// A null array is skipped, but every element must be non-null because toString is
			// called on each entry.
			for (int i = 0; i < tags.length; i++) {
				buffer.append("tag[" + i + "] = ").append(tags[i].toString())
						.append("\n");
			}
		}

		// This line has no trailing newline, so any detail text is appended on the same line.
		buffer.append("averageRating = " + averageRating);
		if (detail != null) {
			buffer.append("detail = " + detail.toString() + "\n");
		}
		buffer.append("ratingReviewCount = " + ratingReviewCount + "\n");
		if (detailList != null) {
			for (int i = 0; i < detailList.length; i++) {
				// Entries are labelled by array position, e.g. "detailList[0] = ..." for the first
				// review.
				buffer.append("detailList[" + i + "] = ").append(
						detailList[i].toString()).append("\n");
			}
		}
		return buffer.toString();
	}

}
