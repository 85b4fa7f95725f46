package com.fenvovel.xnav.client.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IPoiRatingReviewRequest;
import com.fenvovel.backend.datatype.telenavfinder.IPoiRatingReviewResponse;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewTag;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.ServiceResponse;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClientHelperUtil;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.telenavfinder.PoiRatingReviewDetail;

/**
 * PoiRatingReviewHelper call fenvovel finder interface to get POI rating review
 * .
 */
public class PoiRatingReviewHelper {
	// context string from client.
	public String contextString;

	/**
	 * getRatingReviewSummary.
	 * 
	 * @param poiId
	 * @param userId optional
	 * @return rating and review summary
	 * @throws ServiceOperationException
	 * @throws XNavServerResponseException
	 */
	public IPoiRatingReviewResponse getRatingReviewSummary(long poiId,
			long userId, int removeEnd) throws ServiceOperationException,
			XNavServerResponseException {

		// removeEnd goes to createServiceRequest as a third argument, not onto the request. In
		// this class only the summary, detail-list, rateReviewPoi and getReviewCount calls use
		// that three-argument form.
		IPoiRatingReviewRequest request = (IPoiRatingReviewRequest) ServiceManager
				.getManager().createServiceRequest(ServiceDefinitions.REVIEW_SERVICE, ServiceDefinitions.REVIEW.REVIEW_SUMMARY, removeEnd);
		request.setPoiId(poiId);
		request.setUserId(userId);
		// contextString is read from the public field when each request is built, so it must be
		// set before the call. A null field is passed through as it is.
		request.setContextString(this.contextString);
		ServiceResponse response = request.send();
		XNavClientHelperUtil.checkResponseCode(response);
		// If the response is null, this method returns null instead of throwing, so callers must
		// handle a null summary.
		if (response != null) {
			return (IPoiRatingReviewResponse) response;
		}

		return null;
	}

	/**
	 * getReviewTagList get review tag list of one POI.
	 * 
	 * @param poiId
	 * @param startIndex
	 * @param endIndex
	 * @return tags of the POI rating and review.
	 * @throws XNavServerResponseException
	 * @throws ServiceOperationException
	 */
	public IPoiRatingReviewTag[] getReviewTagList(long poiId, long userId,
			int startIndex, int endIndex, int reviewCharLimit)
			throws XNavServerResponseException, ServiceOperationException {
		// Tag requests are created without the extra argument that the summary and detail-list
		// requests pass.
		IPoiRatingReviewRequest request = (IPoiRatingReviewRequest) ServiceManager
				.getManager()
				.createServiceRequest(ServiceDefinitions.REVIEW_SERVICE, ServiceDefinitions.REVIEW.REVIEW_TAGS);
		request.setUserId(userId);
		request.setPoiId(poiId);
		request.setStartIndex(startIndex);
		request.setEndIndex(endIndex);
		// The character limit is sent with tag requests too, not only with getRatingReviewDetail.
		request.setReviewCharLimit(reviewCharLimit);
		request.setContextString(this.contextString);
		ServiceResponse response = request.send();
		XNavClientHelperUtil.checkResponseCode(response);
		if (response != null) {
			// Only the tags are returned; the rest of the response is dropped.
			return ((IPoiRatingReviewResponse) response).getTags();
		}

		// A null here means the response was null. It is not the same as an empty tag array from
		// the server.
		return null;

	}

	/**
	 * getReviewDetailList
	 * 
	 * @param poiId
	 * @param userId optional
	 * @param startIndex
	 * @param endIndex
	 * @param removeEnd
	 * @return poi rating review list
	 * @throws XNavServerResponseException
	 * @throws ServiceOperationException
	 */

	public IPoiRatingReviewDetail[] getReviewDetailList(long poiId,
			long userId, int startIndex, int endIndex, int removeEnd)
			throws XNavServerResponseException, ServiceOperationException {
		// startIndex and endIndex are sent unchecked; any range rules are left to the service.
		IPoiRatingReviewRequest request = (IPoiRatingReviewRequest) ServiceManager
				.getManager().createServiceRequest(ServiceDefinitions.REVIEW_SERVICE, ServiceDefinitions.REVIEW.REVIEW_DETAIL_LIST, removeEnd);
		request.setUserId(userId);
		request.setPoiId(poiId);
		request.setStartIndex(startIndex);
		request.setEndIndex(endIndex);
		request.setContextString(this.contextString);
		ServiceResponse response = request.send();
		XNavClientHelperUtil.checkResponseCode(response);
		if (response != null) {
			// Only the detail list is taken from the response.
			return ((IPoiRatingReviewResponse) response).getReviewDetailList();
		}

		return null;

	}

	/**
	 * getRatingReviewDetail
	 * 
	 * @param reviewId
	 * @param poiId
	 * @param userId optional
	 * @param reviewCharLimit limit character length of the user text.
	 * @return rating review detail
	 * @throws XNavServerResponseException
	 * @throws ServiceOperationException
	 */
	public IPoiRatingReviewDetail getRatingReviewDetail(long reviewId,
			long poiId, long userId, int reviewCharLimit)
			throws XNavServerResponseException, ServiceOperationException {
		IPoiRatingReviewRequest request = (IPoiRatingReviewRequest) ServiceManager
				.getManager()
				.createServiceRequest(ServiceDefinitions.REVIEW_SERVICE, ServiceDefinitions.REVIEW.REVIEW_DETAIL);
		request.setPoiId(poiId);
		request.setReviewId(reviewId);
		request.setUserId(userId);
		request.setReviewCharLimit(reviewCharLimit);
		request.setContextString(this.contextString);
		ServiceResponse response = request.send();
		XNavClientHelperUtil.checkResponseCode(response);
		if (response != null) {
			// Only the single detail is taken from the response; a null response yields null.
			return ((IPoiRatingReviewResponse) response).getDetail();
		}

		return null;

	}

	/**
	 * ratePoi set poi rating
	 * 
	 * @param poiId
	 * @param userId
	 * @param itemRating the rating of the POI
	 * @throws XNavServerResponseException
	 * @throws ServiceOperationException
	 */
	public void ratePoi(long poiId, long userId, int itemRating)
			throws XNavServerResponseException, ServiceOperationException {
		// Delegates with a null tag and throws away the response the four-argument form returns.
		this.ratePoi(poiId, userId, itemRating, null);
	}

	/**
	 * ratePoi set poi rating
	 * 
	 * @param poiId
	 * @param userId
	 * @param userRating the rating of the POI
	 * @return IPoiRatingReviewResponse poi rating
	 * @throws XNavServerResponseException
	 * @throws ServiceOperationException
	 */
	public IPoiRatingReviewResponse ratePoi(long poiId, long userId,
			int userRating, String userTag) throws XNavServerResponseException,
			ServiceOperationException {
		IPoiRatingReviewRequest request = (IPoiRatingReviewRequest) ServiceManager
				.getManager()
				.createServiceRequest(ServiceDefinitions.REVIEW_SERVICE, ServiceDefinitions.REVIEW.RATE_IT);
		request.setPoiId(poiId);
		request.setUserId(userId);
		request.setUserRating(userRating);
		request.setContextString(this.contextString);
		ServiceResponse response = request.send();
		XNavClientHelperUtil.checkResponseCode(response);
		if (response != null) {
			return (IPoiRatingReviewResponse) response;
		}

		return null;

	}

	/**
	 * rateReviewPoi rate the POI review
	 * 
	 * @param userReivewDetail
	 * @param source
	 * @throws XNavServerResponseException
	 * @throws ServiceOperationException
	 */
	public void rateReviewPoi(PoiRatingReviewDetail userReivewDetail,
			int source) throws XNavServerResponseException,
			ServiceOperationException {
		// source is passed to createServiceRequest rather than set on the request, like removeEnd
		// in the read calls.
		IPoiRatingReviewRequest request = (IPoiRatingReviewRequest) ServiceManager
				.getManager()
				.createServiceRequest(ServiceDefinitions.REVIEW_SERVICE, ServiceDefinitions.REVIEW.RATE_REVIEW_POI, source);
		request
				.setUserReviewDetail(userReivewDetail);
		request.setContextString(this.contextString);
		ServiceResponse response = request.send();
		// Nothing is returned, so a caller learns of failure only through the declared exceptions.
		XNavClientHelperUtil.checkResponseCode(response);

	}

	/**
	 * getReviewCount get review count by userId and poiId
	 * 
	 * @param userId
	 * @param poiId
	 * @return review count
	 * @throws XNavServerResponseException
	 * @throws ServiceOperationException
	 */
	public int getReviewCount(long userId, long poiId, int version)
			throws XNavServerResponseException, ServiceOperationException {

		IPoiRatingReviewRequest request = (IPoiRatingReviewRequest) ServiceManager
				.getManager()
				.createServiceRequest(ServiceDefinitions.REVIEW_SERVICE, ServiceDefinitions.REVIEW.REVIEW_COUNT, version);
		request.setUserId(userId);
		request.setPoiId(poiId);
		request.setContextString(this.contextString);
		ServiceResponse response = request.send();
		XNavClientHelperUtil.checkResponseCode(response);
		if (response != null) {
			return ((IPoiRatingReviewResponse) response).getRatingReviewCount();
		}
		// A null response yields 0, which callers cannot tell apart from a POI with no reviews.
		return 0;
	}

	/**
	 * get contextString from client
	 * 
	 * @return contextString
	 */
	public String getContextString() {
		return contextString;
	}

	/**
	 * set contextString.
	 * 
	 * @param contextString
	 */
	public void setContextString(String contextString) {
		// Applies to every request made through this helper after this call.
		this.contextString = contextString;
	}

}
