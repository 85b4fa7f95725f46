/*
 * Exposes shared helper instances as static fields, builds per-context PoiRatingReviewHelper
 * objects, and asks the server for its version over the databus.
 */
package com.fenvovel.xnav.client;

import com.fenvovel.kernel.util.datatypes.TnContext;
import com.fenvovel.xnav.client.contact.ContactHelper;
import com.fenvovel.xnav.client.sms.SMSHelper;
import com.fenvovel.xnav.client.telenavfinder.ADHelper;
import com.fenvovel.xnav.client.telenavfinder.PoiRatingReviewHelper;
import com.fenvovel.xnav.client.teletrip.FavoriteHelper;
import com.fenvovel.xnav.client.teletrip.RecentStopHelper;
import com.fenvovel.xnav.client.traffic.TrafficHelper;
import com.fenvovel.xnav.userpref.UserPrefHelper;

import java.io.Serializable;

public class XNavClient
{
//	POI RATING & REVIEW HELPER
	public static final PoiRatingReviewHelper POI_REVIEW = new PoiRatingReviewHelper();
	/**
	 * Unlike POI_REVIEW, this field is not final, so it can be replaced at run time.
	 */
	public static PoiRatingReviewHelper POI_REVIEW_INSTANCE = new PoiRatingReviewHelper();
	
	public static final ADHelper AD = new ADHelper();
	
//	TELETRIP HELPER
	public static final RecentStopHelper RECENTSTOPS = new RecentStopHelper();
	public static final FavoriteHelper FAVORITES = new FavoriteHelper();
	public static final ContactHelper CONTACTS = new ContactHelper();
	public static final SMSHelper SMS = new SMSHelper();

//	TRAFFIC HELPER
	public static final TrafficHelper TRAFFIC = new TrafficHelper();
	
//	USERPREF HELPER
	public static final UserPrefHelper USER_PREF = new UserPrefHelper();

	/**
	 * Each call returns a new helper, so context strings are never shared between callers.
	 */
	public static final PoiRatingReviewHelper getPoiRatingReviewInstance(String contextString) {
		PoiRatingReviewHelper helper = new PoiRatingReviewHelper();
		helper.setContextString(contextString);
		return helper;
	}

	/**
	 * A null context gives the helper an empty context string rather than null.
	 */
	public static final PoiRatingReviewHelper getPoiRatingReviewInstance(TnContext context) {
		PoiRatingReviewHelper helper = new PoiRatingReviewHelper();
		if(context!=null)
			helper.setContextString(context.toContextString());
		else
			helper.setContextString("");
		return helper;
	}
	
	public static String getXnavVersion()
	{
		// The monitor prefix maps to the timeout.monitor key, so that setting, if present, governs
		// this call.
		Serializable res = DatabusHelper.sendRequest("monitor.getversion","","");
		String version = "";
		// A failure yields an empty string, while a null reply leaves version null, since only
		// Exception values are filtered out.
		if(!(res instanceof Exception))
			version = (String)res;
		return version;
	}
}
