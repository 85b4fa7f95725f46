/*
 * Assigns integer codes to services and to the operations within them, and gives each code a
 * printable name. Each service has a two-digit id, and an operation code is that id times 100 plus
 * an offset, so the first two digits of a four-digit code name its service. Some services keep
 * their operations as top-level constants, while others place them in nested interfaces named
 * after the service. codeToString turns either kind of code back into a name for output and
 * returns UNKNOWN_SERVICE_ITEM when a code has no case.
 */
package com.fenvovel.xnav.datatype;

public abstract class ServiceDefinitions
{
	/**
	 * Service ids stay below 100 while every operation code is at least 1000, so both kinds can
	 * share one switch in codeToString without clashing.
	 */
	public static final int ADDRESS_SERVICE = 10;

	public static final int AD_SERVICE = 12;

	public static final int MESSAGE_SERVICE = 17;

	public static final int ADDRESS_SHARE_SERVICE = 18;

	/**
	 * Billing has an id and a name in codeToString, but this class defines no operation codes for
	 * it.
	 */
	public static final int BILLING_SERVICE = 15;

	public static final int CONTACT_SERVICE = 20;

	public static final int FAVORITE_SERVICE = 30;

	public static final int FINDER_SERVICE = 35;

	public static final int PERSONALIZE_SERVICE = 50;

	public static final int REVIEW_SERVICE = 60;

	public static final int STOP_SERVICE = 70;
	
	/**
	 * Traffic's id, 75, sits between stop (70) and trip (80); its only operation is in the TRAFFIC
	 * interface.
	 */
	public static final int TRAFFIC_SERVICE = 75;

	public static final int TRIP_SERVICE = 80;

	// ////////////////////////////////////////////////////////////
	// Contact Service
	// ////////////////////////////////////////////////////////////

	public static final int CREATE_CONTACT = CONTACT_SERVICE * 100 + 10;

	/**
	 * Contact operations span 2010 to 2065; e.g. CREATE_CONTACT_GROUP is 20 * 100 + 15 = 2015. The
	 * offsets are spaced out, which leaves free numbers between neighbours.
	 */
	public static final int CREATE_CONTACT_GROUP = CONTACT_SERVICE * 100 + 15;

	public static final int DELETE_CONTACT = CONTACT_SERVICE * 100 + 20;

	public static final int DELETE_CONTACT_GROUP = CONTACT_SERVICE * 100 + 25;

	public static final int GET_ALL_CONTACTS = CONTACT_SERVICE * 100 + 28;

	public static final int GET_CONTACT_BY_ID = CONTACT_SERVICE * 100 + 29;

	public static final int GET_CONTACTS = CONTACT_SERVICE * 100 + 30;

	/**
	 * 2033 sits between GET_CONTACTS (2030) and GET_SUB_GROUPS (2035), so it uses one of those
	 * gaps.
	 */
	public static final int GET_GROUPS_BY_CONTACT_ID = CONTACT_SERVICE * 100 + 33;

	public static final int GET_SUB_GROUPS = CONTACT_SERVICE * 100 + 35;

	public static final int QUERY_CONTACTS = CONTACT_SERVICE * 100 + 40;

	public static final int REMOVE_CONTACT_FROM_GROUPS = CONTACT_SERVICE * 100 + 42;

	public static final int REMOVE_CONTACTS_FROM_GROUP = CONTACT_SERVICE * 100 + 43;

	public static final int SET_CONTACT_TO_GROUPS = CONTACT_SERVICE * 100 + 44;

	public static final int SET_CONTACTS_TO_GROUP = CONTACT_SERVICE * 100 + 45;

	/**
	 * This is 2050; the favorite and recent-stop sync codes are 3050 and 7060.
	 */
	public static final int SYNC_CONTACTS = CONTACT_SERVICE * 100 + 50;

	public static final int UPDATE_CONTACT = CONTACT_SERVICE * 100 + 60;

	/**
	 * Offsets must stay below 100. Service ids are as close as 17 and 18, so an offset of 100 or
	 * more would land in the next service's block.
	 */
	public static final int UPDATE_CONTACT_GROUP = CONTACT_SERVICE * 100 + 65;

	// ////////////////////////////////////////////////////////////
	// Favorite Service
	// ////////////////////////////////////////////////////////////

	public static final int CREATE_FAVORITE = FAVORITE_SERVICE * 100 + 10;

	/**
	 * Favorite operations mostly reuse the contact offsets from a base of 3000: CREATE_FAVORITE is
	 * 3010 and this one is 3015.
	 */
	public static final int CREATE_FAVORITE_CATEGORY = FAVORITE_SERVICE * 100 + 15;

	public static final int DELETE_FAVORITE = FAVORITE_SERVICE * 100 + 20;

	public static final int DELETE_FAVORITE_CATEGORY = FAVORITE_SERVICE * 100 + 25;

	public static final int GET_ALL_FAVORITES = FAVORITE_SERVICE * 100 + 27;

	public static final int GET_CATEGORIES_BY_FAVORITE_ID = FAVORITE_SERVICE * 100 + 28;

	public static final int GET_FAVORITE_BY_ID = FAVORITE_SERVICE * 100 + 29;

	public static final int GET_FAVORITES = FAVORITE_SERVICE * 100 + 30;

	public static final int GET_SUB_CATEGRORIES = FAVORITE_SERVICE * 100 + 35;

	public static final int QUERY_FAVORITES = FAVORITE_SERVICE * 100 + 40;

	public static final int REMOVE_FAVORITE_FROM_CATEGORIES = FAVORITE_SERVICE * 100 + 42;

	public static final int REMOVE_FAVORITES_FROM_CATEGORY = FAVORITE_SERVICE * 100 + 43;

	public static final int SET_FAVORITE_TO_CATEGORIES = FAVORITE_SERVICE * 100 + 44;

	public static final int SET_FAVORITES_TO_CATEGORY = FAVORITE_SERVICE * 100 + 45;

	public static final int SYNC_FAVORITES = FAVORITE_SERVICE * 100 + 50;

	public static final int UPDATE_FAVORITE = FAVORITE_SERVICE * 100 + 60;

	public static final int UPDATE_FAVORITE_CATEGORY = FAVORITE_SERVICE * 100 + 65;

	// //////////////////////////////////////////////////
	// Additional functions in favorite service
	// //////////////////////////////////////////////////
	public static final int GET_ALL_FAVORITES_CLIENT = FAVORITE_SERVICE * 100 + 70;

	/**
	 * The extra favorite operations continue the 3000 block at 3070 and 3075. The expression is
	 * split over two lines but is still a compile-time constant.
	 */
	public static final int GET_SUB_CATEGRORIES_WITH_FAVORITE_NUMBER = FAVORITE_SERVICE * 100
			+ 75;

	/**
	 * This is 3076. The personalize constant that follows, FETCH_LOGIN_INFO_BY_CONTACT, is 50 *
	 * 100 + 30 = 5030.
	 */
	public static final int CREATE_FAVORITE_FROM_RECENT_STOP = FAVORITE_SERVICE * 100
			+ 76;

	// ////////////////////////////////////////////////////////////
	// Personalize Service
	// ////////////////////////////////////////////////////////////

	public static final int FETCH_LOGIN_INFO_BY_CONTACT = PERSONALIZE_SERVICE * 100
			+ 30;

	// ////////////////////////////////////////////////////////////
	// Stop Service
	// ////////////////////////////////////////////////////////////

	public static final int ADD_ORU_RECENT_STOP = STOP_SERVICE * 100 + 2;

	/**
	 * Stop operations start at 7002 with ADD_ORU_RECENT_STOP above and run to UPDATE_RECENT_STOP
	 * at 7070.
	 */
	public static final int ADD_RECENT_STOP = STOP_SERVICE * 100 + 4;

	public static final int COUNT_RECENT_STOP = STOP_SERVICE * 100 + 8;

	public static final int CREATE_RECENT_STOP = STOP_SERVICE * 100 + 10;

	public static final int DELETE_RECENT_STOP = STOP_SERVICE * 100 + 20;

	public static final int FETCH_MORE_RECENT_STOP = STOP_SERVICE * 100 + 25;

	public static final int FETCH_RECENT_STOP = STOP_SERVICE * 100 + 26;

	public static final int FETCH_RECENT_ADDRESS_BY_ID = STOP_SERVICE * 100 + 27;

	public static final int FETCH_ORU_RECENT_STOP = STOP_SERVICE * 100 + 28;

	public static final int FETCH_ORU_RECENT_STOP_BY_CODE = STOP_SERVICE * 100 + 29;

	public static final int FETCH_ORU_RECENT_STOPS = STOP_SERVICE * 100 + 30;

	/**
	 * This is 7040; query and sync follow at 7050 and 7060, in steps of 10.
	 */
	public static final int GET_RECENT_STOPS = STOP_SERVICE * 100 + 40;

	public static final int QUERY_RECENT_STOPS = STOP_SERVICE * 100 + 50;

	public static final int SYNC_RECENT_STOPS = STOP_SERVICE * 100 + 60;

	public static final int UPDATE_RECENT_STOP = STOP_SERVICE * 100 + 70;

	// //////////////////////////////////////////////////
	// Service Names
	// //////////////////////////////////////////////////

	public static final String ADDRESS_SERVICE_STR = "ADDRESS_SERVICE";

	/**
	 * Printable service names. codeToString returns these constants for the numeric service ids
	 * instead of building names from the constant names.
	 */
	public static final String AD_SERVICE_STR = "AD_SERVICE";

	public static final String BILLING_SERVICE_STR = "BILLING_SERVICE";

	public static final String MESSAGE_SERVICE_STR = "MESSAGE_SERVICE";

	public static final String ADDRESS_SHARE_SERVICE_STR = "ADDRESS_SHARE_SERVICE";

	public static final String CONTACT_SERVICE_STR = "CONTACT_SERVICE";

	public static final String FAVORITE_SERVIC_STR = "FAVORITE_SERVIC";

	public static final String GUIDE_TONE_SERVICE_STR = "GUIDE_TONE_SERVICE";

	public static final String FINDER_SERVICE_STR = "FINDER_SERVICE";

	public static final String PERSONALIZE_SERVICE_STR = "PERSONALIZE_SERVICE";

	public static final String REVIEW_SERVICE_STR = "REVIEW_SERVICE";

	public static final String STOP_SERVICE_STR = "STOP_SERVICE";

	public static final String TRAFFIC_SERVICE_STR = "TRAFFIC_SERVICE";
	
	/**
	 * codeToString returns this name, not TRAFFIC_SERVICE_STR, for TRAFFIC_SERVICE (75).
	 */
	public static final String TRAFFIC_LOG_SERVICE_STR = "TRAFFIC_LOG_SERVICE";

	public static final String TRIP_SERVICE_STR = "TRIP_SERVICE";

	// //////////////////////////////////////////////////
	// Unify Finder Service
	// //////////////////////////////////////////////////
	
	public static final String UNIFY_FINDER_SERVICE_STR = "FINDER_UNIFY_SERVICE";
	
	/**
	 * Each nested interface groups the operations of one service. Their fields are implicitly
	 * public, static and final, and as compile-time constants they can serve as case labels. The
	 * AD operations are 12 * 100 + 1 = 1201 and 1202.
	 */
	public interface AD
	{
		public static final int LOAD_BANNER_AD = AD_SERVICE * 100 + 1;
		
		public static final int LOAD_BANNER_AD_BY_COUNT = AD_SERVICE * 100 + 2;
	}
	
	/**
	 * The message service's operations are 1701 to 1704; its neighbour ADDRESS_SHARE starts at
	 * 1801, only 100 higher.
	 */
	public interface MESSAGE
	{
		public static final int SEND_SMS = MESSAGE_SERVICE * 100 + 1;
		
		public static final int FETCH_SMS_LOG = MESSAGE_SERVICE * 100 + 2;
		
		public static final int SMS_TO_CONTACTS = MESSAGE_SERVICE * 100 + 3;

		public static final int SEND_ME_LINK = MESSAGE_SERVICE * 100 + 4;
	}
	
	/**
	 * Address-share operations run from 1801 to 1807 with consecutive offsets, so the next free
	 * consecutive code is 1808.
	 */
	public interface ADDRESS_SHARE
	{
		public static final int SHARE = ADDRESS_SHARE_SERVICE * 100 + 1;
		
		public static final int COUNT_NEWLY_RECEIVED_ADDR = ADDRESS_SHARE_SERVICE * 100 + 2;
		
		public static final int FETCH_SHARED_ADDRESS = ADDRESS_SHARE_SERVICE * 100 + 3;
		
		public static final int DELETE_SHARED_ADDRESS = ADDRESS_SHARE_SERVICE * 100 + 4;
		
		public static final int SHARE_WITH_SENDER_PTN = ADDRESS_SHARE_SERVICE * 100 + 5;
		
		public static final int SHARE_ETA_TO_CONTACTS = ADDRESS_SHARE_SERVICE * 100 + 6;
		public static final int SHARE_MOVIE = ADDRESS_SHARE_SERVICE * 100 + 7;
	}
	
	/**
	 * Finder operations are 35 * 100 plus 1 to 5, giving 3501 to 3505.
	 */
	public interface FENVOVEL_FINDER
	{
		public static final int TL_WITHIN_CITY_STATE = FINDER_SERVICE * 100 + 1;
		
		public static final int TL_WITHIN_DISTANCE = FINDER_SERVICE * 100 + 2;
		
		public static final int TL_WITHIN_ROUTE = FINDER_SERVICE * 100 + 3;
		
		public static final int TL_WITHIN_ZIPCODE = FINDER_SERVICE * 100 + 4;
		
		public static final int TL_TOP_BRAND_NAMES = FINDER_SERVICE * 100 + 5;
	}
	
	/**
	 * Review operations are 6001 to 6007.
	 */
	public interface REVIEW
	{
		public static final int REVIEW_SUMMARY = REVIEW_SERVICE * 100 + 1;
		
		public static final int REVIEW_TAGS = REVIEW_SERVICE * 100 + 2;
		
		public static final int REVIEW_DETAIL = REVIEW_SERVICE * 100 + 3;
		
		public static final int RATE_IT = REVIEW_SERVICE * 100 + 4;
		
		public static final int RATE_REVIEW_POI = REVIEW_SERVICE * 100 + 5;
		
		public static final int REVIEW_COUNT = REVIEW_SERVICE * 100 + 6;
		
		public static final int REVIEW_DETAIL_LIST = REVIEW_SERVICE * 100 + 7;
	}
	
	/**
	 * Traffic's single operation is 75 * 100 + 1 = 7501, which is above the stop block's highest
	 * code, 7070.
	 */
	public interface TRAFFIC
	{
		public static final int USER_TRAFFIC_INFO = TRAFFIC_SERVICE * 100 + 1;
	}

	/**
	 * Looks a code up in one switch that covers both service ids and operation codes, and returns
	 * its label. result starts as the fallback, and each case overwrites it and then breaks, so
	 * any unmatched code, including 0 or a negative value, returns UNKNOWN_SERVICE_ITEM. Java
	 * rejects duplicate case labels at compile time, so a new constant that collides with an
	 * existing code will not build once it is added here.
	 */
	public static String codeToString( int code )
	{
		String result = "UNKNOWN_SERVICE_ITEM";

		switch(code)
		{
		// //////////////////////////////////////////////////
		// Services
		// //////////////////////////////////////////////////
		case ADDRESS_SERVICE:
			// Service ids map to the *_STR constants; e.g. 20 gives "CONTACT_SERVICE".
			result = ADDRESS_SERVICE_STR;
			break;

		case CONTACT_SERVICE:
			result = CONTACT_SERVICE_STR;
			break;

		case FAVORITE_SERVICE:
			result = FAVORITE_SERVIC_STR;
			break;

		case PERSONALIZE_SERVICE:
			result = PERSONALIZE_SERVICE_STR;
			break;

		case STOP_SERVICE:
			result = STOP_SERVICE_STR;
			break;

		case TRIP_SERVICE:
			result = TRIP_SERVICE_STR;
			break;

		case FINDER_SERVICE:
			result = FINDER_SERVICE_STR;
			break;
			
		case MESSAGE_SERVICE:
			result = MESSAGE_SERVICE_STR;
			break;
			
		case ADDRESS_SHARE_SERVICE:
			result = ADDRESS_SHARE_SERVICE_STR;
			break;
			
		case AD_SERVICE:
			result = AD_SERVICE_STR;
			break;
			
		case BILLING_SERVICE:
			result = BILLING_SERVICE_STR;
			break;
			
		case TRAFFIC_SERVICE:
			// Traffic is the one service that is labelled with the traffic-log name.
			result = TRAFFIC_LOG_SERVICE_STR;
			break;
			
		case REVIEW_SERVICE:
			result = REVIEW_SERVICE_STR;
			break;
			
		// //////////////////////////////////////////////////
		// Service Items
		// //////////////////////////////////////////////////

		// CREATE
		case CREATE_CONTACT:
			// Operation labels are string literals that copy the constant names, so renaming a
			// constant leaves its printed label unchanged unless this literal is edited too. E.g.
			// 2010 gives "CREATE_CONTACT".
			result = "CREATE_CONTACT";
			break;

		case CREATE_CONTACT_GROUP:
			result = "CREATE_CONTACT_GROUP";
			break;

		case CREATE_FAVORITE_CATEGORY:
			result = "CREATE_FAVORITE_CATEGORY";
			break;

		case CREATE_FAVORITE:
			result = "CREATE_FAVORITE";
			break;

		case CREATE_RECENT_STOP:
			result = "CREATE_RECENT_STOP";
			break;

		// DELETE
		case DELETE_CONTACT:
			result = "DELETE_CONTACT";
			break;

		case DELETE_CONTACT_GROUP:
			result = "DELETE_CONTACT_GROUP";
			break;

		case DELETE_FAVORITE_CATEGORY:
			result = "DELETE_FAVORITE_CATEGORY";
			break;

		case DELETE_FAVORITE:
			result = "DELETE_FAVORITE";
			break;

		case DELETE_RECENT_STOP:
			result = "DELETE_RECENT_STOP";
			break;

		// FETCH/GET/QUERY
		case FETCH_LOGIN_INFO_BY_CONTACT:
			// 5030, the only personalize operation, is named here.
			result = "FETCH_LOGIN_INFO_BY_CONTACT";
			break;

		case FETCH_MORE_RECENT_STOP:
			result = "FETCH_MORE_RECENT_STOP";
			break;

		case FETCH_RECENT_STOP:
			result = "FETCH_RECENT_STOP";
			break;

		case FETCH_ORU_RECENT_STOP:
			result = "FETCH_ORU_RECENT_STOP";
			break;

		case FETCH_ORU_RECENT_STOPS:
			result = "FETCH_ORU_RECENT_STOPS";
			break;

		// Case order inside the switch does not affect lookup, because each code appears once; the
		// grouping by verb only aids reading.
		case GET_ALL_CONTACTS:
			result = "GET_ALL_CONTACTS";
			break;

		case GET_ALL_FAVORITES:
			result = "GET_ALL_FAVORITES";
			break;

		case GET_CATEGORIES_BY_FAVORITE_ID:
			result = "GET_CATEGORIES_BY_FAVORITE_ID";
			break;

		case GET_CONTACT_BY_ID:
			result = "GET_CONTACT_BY_ID";
			break;

		case GET_CONTACTS:
			result = "GET_CONTACTS";
			break;

		case GET_FAVORITE_BY_ID:
			result = "GET_FAVORITE_BY_ID";
			break;

		case GET_FAVORITES:
			result = "GET_FAVORITES";
			break;

		case GET_RECENT_STOPS:
			result = "GET_RECENT_STOPS";
			break;

		case GET_SUB_CATEGRORIES:
			result = "GET_SUB_CATEGRORIES";
			break;

		case GET_SUB_GROUPS:
			result = "GET_SUB_GROUPS";
			break;

		case GET_GROUPS_BY_CONTACT_ID:
			result = "GET_GROUPS_BY_CONTACT_ID";
			break;

		case QUERY_CONTACTS:
			result = "QUERY_CONTACTS";
			break;

		case QUERY_FAVORITES:
			result = "QUERY_FAVORITES";
			break;

		case QUERY_RECENT_STOPS:
			result = "QUERY_RECENT_STOPS";
			break;

		// REMOVE
		case REMOVE_CONTACT_FROM_GROUPS:
			result = "REMOVE_CONTACT_FROM_GROUPS";
			break;

		case REMOVE_CONTACTS_FROM_GROUP:
			result = "REMOVE_CONTACTS_FROM_GROUP";
			break;

		case REMOVE_FAVORITE_FROM_CATEGORIES:
			result = "REMOVE_FAVORITE_FROM_CATEGORIES";
			break;

		case REMOVE_FAVORITES_FROM_CATEGORY:
			result = "REMOVE_FAVORITES_FROM_CATEGORY";
			break;

		// SET
		case SET_CONTACT_TO_GROUPS:
			result = "SET_CONTACT_TO_GROUPS";
			break;

		case SET_CONTACTS_TO_GROUP:
			result = "SET_CONTACTS_TO_GROUP";
			break;

		case SET_FAVORITE_TO_CATEGORIES:
			result = "SET_FAVORITE_TO_CATEGORIES";
			break;

		case SET_FAVORITES_TO_CATEGORY:
			result = "SET_FAVORITES_TO_CATEGORY";
			break;

		// SYNC
		case SYNC_CONTACTS:
			result = "SYNC_CONTACTS";
			break;

		case SYNC_FAVORITES:
			result = "SYNC_FAVORITES";
			break;

		case SYNC_RECENT_STOPS:
			result = "SYNC_RECENT_STOPS";
			break;

		// UPDATE
		case UPDATE_CONTACT:
			result = "UPDATE_CONTACT";
			break;

		case UPDATE_CONTACT_GROUP:
			result = "UPDATE_CONTACT_GROUP";
			break;

		case UPDATE_FAVORITE:
			result = "UPDATE_FAVORITE";
			break;

		case UPDATE_FAVORITE_CATEGORY:
			result = "UPDATE_FAVORITE_CATEGORY";
			break;

		case UPDATE_RECENT_STOP:
			result = "UPDATE_RECENT_STOP";
			break;

		// //////////////////////////////////////////////////
		// Additional functions in favorite service
		// //////////////////////////////////////////////////
		case GET_ALL_FAVORITES_CLIENT:
			// The favorite extras (3070, 3075, 3076) and the first stop codes (7002, 7004, 7008)
			// are grouped here rather than with the other cases of their kind.
			result = "GET_ALL_FAVORITES_CLIENT";
			break;

		case GET_SUB_CATEGRORIES_WITH_FAVORITE_NUMBER:
			result = "GET_SUB_CATEGRORIES_WITH_FAVORITE_NUMBER";
			break;

		case CREATE_FAVORITE_FROM_RECENT_STOP:
			result = "CREATE_FAVORITE_FROM_RECENT_STOP";
			break;
			
		case ADD_ORU_RECENT_STOP:
			result = "ADD_ORU_RECENT_STOP";
			break;

		case ADD_RECENT_STOP:
			result = "ADD_RECENT_STOP";
			break;

		case COUNT_RECENT_STOP:
			result = "COUNT_RECENT_STOP";
			break;

		// //////////////////////////////////////////////////
		// Ad Service Items
		// //////////////////////////////////////////////////
		
		case AD.LOAD_BANNER_AD:
			// Nested-interface codes are written as case labels with their interface prefix; e.g.
			// 1201 gives "LOAD_BANNER_AD".
			result = "LOAD_BANNER_AD";
			break;
			
		case AD.LOAD_BANNER_AD_BY_COUNT:
			result = "LOAD_BANNER_AD_BY_COUNT";
			break;
			
		// //////////////////////////////////////////////////
		// Message Service Items
		// //////////////////////////////////////////////////
			
		case MESSAGE.SEND_SMS:
			result = "SEND_SMS";
			break;
			
		case MESSAGE.FETCH_SMS_LOG:
			result = "FETCH_SMS_LOG";
			break;
			
		case MESSAGE.SMS_TO_CONTACTS:
			result = "SMS_TO_CONTACTS";
			break;

		case MESSAGE.SEND_ME_LINK:
	    	result = "SEND_ME_LINK";
	    	break;

		// //////////////////////////////////////////////////
		// Address Share Service Items
		// //////////////////////////////////////////////////
			
		case ADDRESS_SHARE.SHARE:
			// 1801 gives "SHARE"; the label is the bare constant name, without its service.
			result = "SHARE";
			break;

		case ADDRESS_SHARE.COUNT_NEWLY_RECEIVED_ADDR:
			result = "COUNT_NEWLY_RECEIVED_ADDR";
			break;
			
		case ADDRESS_SHARE.FETCH_SHARED_ADDRESS:
			result = "FETCH_SHARED_ADDRESS";
			break;
			
		case ADDRESS_SHARE.DELETE_SHARED_ADDRESS:
			result = "DELETE_SHARED_ADDRESS";
			break;
			
		case ADDRESS_SHARE.SHARE_WITH_SENDER_PTN:
			result = "SHARE_WITH_SENDER_PTN";
			break;
		case ADDRESS_SHARE.SHARE_ETA_TO_CONTACTS:
			result = "SHARE_ETA_TO_CONTACTS";
			break;
			
		case ADDRESS_SHARE.SHARE_MOVIE:
			result = "SHARE_MOVIE";
			break;
			
		// //////////////////////////////////////////////////
		// Fenvovel Finder Service Items
		// //////////////////////////////////////////////////
		case FENVOVEL_FINDER.TL_WITHIN_CITY_STATE:
			// 3501 gives "TL_WITHIN_CITY_STATE"; the finder labels keep their TL_ prefix.
			result = "TL_WITHIN_CITY_STATE";
			break;
			
		case FENVOVEL_FINDER.TL_WITHIN_DISTANCE:
			result = "TL_WITHIN_DISTANCE";
			break;
			
		case FENVOVEL_FINDER.TL_WITHIN_ROUTE:
			result = "TL_WITHIN_ROUTE";
			break;
			
		case FENVOVEL_FINDER.TL_WITHIN_ZIPCODE:
			result = "TL_WITHIN_ZIPCODE";
			break;
			
		// //////////////////////////////////////////////////
		// Review Service Items
		// //////////////////////////////////////////////////
		case REVIEW.REVIEW_SUMMARY:
			// Review codes 6001 to 6007 each return their constant name, except 6005 below.
			result = "REVIEW_SUMMARY";
			break;
			
		case REVIEW.REVIEW_TAGS:
			result = "REVIEW_TAGS";
			break;
			
		case REVIEW.REVIEW_DETAIL:
			result = "REVIEW_DETAIL";
			break;
			
		case REVIEW.RATE_IT:
			result = "RATE_IT";
			break;
			
		case REVIEW.RATE_REVIEW_POI:
			// Here the label is "RATE_REVIEW_IT", which is not the constant's name, so anything
			// that matches printed labels for 6005 must use this text.
			result = "RATE_REVIEW_IT";
			break;
			
		case REVIEW.REVIEW_COUNT:
			result = "REVIEW_COUNT";
			break;
			
		case REVIEW.REVIEW_DETAIL_LIST:
			result = "REVIEW_DETAIL_LIST";
			break;

		case TRAFFIC.USER_TRAFFIC_INFO:
	    	// 7501 gives "USER_TRAFFIC_INFO". This is the last case, and no default branch is
	    	// needed because result already holds the fallback.
	    	result = "USER_TRAFFIC_INFO";
			break;
			
		}

		// Never returns null, because every path leaves either a label or the fallback in result.
		return result;
	}
}
