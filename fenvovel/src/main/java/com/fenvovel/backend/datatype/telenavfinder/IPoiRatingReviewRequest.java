/*
 * Declares the request for a POI's ratings and reviews. It names the POI and the user and carries
 * that user's rating and review detail. Paging uses a last review id, a record count and start and
 * end indexes, with a review character limit, a review id and a context string; each value has a
 * getter and setter.
 */
package com.fenvovel.backend.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;
import com.fenvovel.kernel.service.ServiceRequest;

public interface IPoiRatingReviewRequest extends ServiceRequest 
{
	public long getLastReviewId();
	
	public void setLastReviewId(long lastReviewId);
	
	public int getNumOfRecords();
	
	public void setNumOfRecords(int numOfRecords);
	
	public long getPoiId();
	
	public void setPoiId(long poiId);
	
	public int getReviewCharLimit();
	
	public void setReviewCharLimit(int reviewCharLimit);
	
	public long getReviewId();
	
	public void setReviewId(long reviewId);
	
	public long getUserId();
	
	public void setUserId(long userId);
	
	public int getUserRating();
	
	public void setUserRating(int userRating);
	
	public IPoiRatingReviewDetail getUserReviewDetail();
	
	public void setUserReviewDetail(IPoiRatingReviewDetail userReviewDetail);
	
	public int getEndIndex();
	
	public void setEndIndex(int idx);
	
	public int getStartIndex();
	
	public void setStartIndex(int idx);
	
	public void setContextString(String contextString);
	
	public String getContextString();
}
