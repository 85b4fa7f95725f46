/*
 * Declares a read-only response for POI ratings and reviews: a double average rating, a summary,
 * tags, the user's previous rating, a count, one detail and an array of details.
 */
package com.fenvovel.backend.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewDetail;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewSummary;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiRatingReviewTag;
import com.fenvovel.kernel.service.ServiceResponse;

public interface IPoiRatingReviewResponse extends ServiceResponse 
{
	public double getAverageRating();
	
	public IPoiRatingReviewDetail getDetail();
	
	public IPoiRatingReviewSummary getSummary();
	
	public IPoiRatingReviewTag[] getTags();
	
	public int getUserPreviousRating();
	
	public int getRatingReviewCount();
	
	public IPoiRatingReviewDetail[] getReviewDetailList(); 
}
