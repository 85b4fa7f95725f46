/*
 * Looks up a user's guide tone status through a new GuideToneService and repackages its purchased
 * and unpurchased lists into a plain map keyed by the two list constants below.
 */
package com.fenvovel.xnav.userpref;

import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.client.guidetone.GuideToneService;
import com.fenvovel.xnav.guidetone.GuideToneStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserPrefHelper {
	/**
	 * Map keys under which getUserGTSetting stores the purchased and not-purchased lists, so
	 * callers read the result with these constants.
	 */
	public static final String PURCHASED_GT_LIST = "PUR_GT";
	public static final String NOT_PURSCHASED_GT_LIST = "NOT_PUR_GT";

	public static final String ENGLISH_FEMALE = "English(Female)";
	public static final String SPANISH = "Spanish";
	public static final String CONFUCIUS_SAY = "Confucius Say";
	public static final String NEW_YORK_CABBY = "NY Cabby";
	public static final String RASTA_MAN = "Rasta Man";
	public static final String SAMMY_THE_SWAMI = "Sammy the Swami";
	public static final String SANTA_CLAUS = "Santa Claus";
	public static final String MARIA = "Maria";
	public static final String SARA_DEFAULT = "Sara(default)";

	public Map getUserGTSetting(String userId) throws XNavServerResponseException, ServiceOperationException {
		Map map = new HashMap();
		// The string id must parse as a long; a null or non-numeric id throws
		// NumberFormatException before the service is called.
		GuideToneStatus status = new GuideToneService().getUserGuideToneInfo(Long.parseLong(userId));
		List purchasedGTList = status.getPurchased();
		List notPurchasedGTList = status.getUnpurchased();

		map.put(PURCHASED_GT_LIST, purchasedGTList);
		map.put(NOT_PURSCHASED_GT_LIST, notPurchasedGTList);

		return map;
	}

}
