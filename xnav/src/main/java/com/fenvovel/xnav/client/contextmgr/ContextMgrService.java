/*
 * Gives clients a context manager with two modes, chosen by dsmServiceSwitch when the class loads.
 * When the switch is "on", updateContext and registerContext hand the context to the dsm service
 * and convert its status. Otherwise they first look for a fresh entry in a cache shared by all
 * instances, and send a databus request only on a miss or a stale entry. contextMap holds each
 * context string stamped with XNAV_TIMESTAMP, and contextLst keeps the keys in the order they were
 * last cached so the oldest can be evicted.
 */
package com.fenvovel.xnav.client.contextmgr;

import com.fenvovel.kernel.util.datatypes.TnContext;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.contextmgr.ContextMgrStatus;
import com.fenvovel.xnav.contextmgr.Error;
import com.televigation.log.TVCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PropertyResourceBundle;

public class ContextMgrService {
	private static final String REQUESTOR_KEY = "requestor";
	/**
	 * TnContext Property key for userid
	 */
	private static final String USERID_KEY = "userid";
	
	private static final String XNAV_TIMESTAMP = "XNAV_TIMESTAMP";
	
	/**
	 * Maps each cache key to the cached context string, which carries its own XNAV_TIMESTAMP;
	 * entries leave it only through eviction in cacheContextString.
	 */
	private static Map contextMap = Collections.synchronizedMap(new HashMap());
	
	/**
	 * Cache keys ordered from least to most recently cached; it is read and changed only while
	 * holding the contextMap lock in cacheContextString.
	 */
	private static List contextLst = new ArrayList();

	/**
	 * The object stores the version of this class.
	 */
	public static final String VERSION = "1";

	public static TVCategory logger = TVCategory
			.getInstance("com.fenvovel.xnav.client.dsm.DSMService");

	private static final String DATABUSCLIENT_CFG = "config.databusclient";

	/**
	 * Freshness window in hours; with the default of 2, an entry aged 7,199,999 ms is still
	 * served, while one aged 7,200,000 ms triggers a new request.
	 */
	public static long  contextLifeCycle = 2;//2h

	/**
	 * Largest number of keys kept before the oldest one is evicted.
	 */
	public static long  contextCacheSize = 10000;//number for tncontext
	
	/**
	 * Only the exact value "on" selects the dsm service; any other value, including the default
	 * kept after a failed load, uses the local cache.
	 */
	public static String dsmServiceSwitch = "off";
	
	
	static {
		// The bundle is read step by step, so a missing or non-numeric key leaves its own field
		// and every field set after it at the default; the error is only logged.
		try {
			PropertyResourceBundle prop = (PropertyResourceBundle) PropertyResourceBundle
					.getBundle(DATABUSCLIENT_CFG);
			String strContextLifeCycle = prop.getString("contextLifeCycle");
			strContextLifeCycle = strContextLifeCycle.trim();
			contextCacheSize = Long.parseLong(prop.getString("contextCacheSize").trim());
			contextLifeCycle = Long.parseLong(strContextLifeCycle);
			dsmServiceSwitch = prop.getString("dsmServiceSwitch").trim();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("Initialize contextLifeCycle/contextCacheSize/dsmServiceSwitch failed. "
					+ e);
		}
	}
	
	/**
	 * Convert com.fenvovel.service.dsm.ContextMgrStatus to com.fenvovel.xnav.contextmgr.ContextMgrStatus
	 * @param status the input ContextMgrStatus
	 * @return converted ContextMgrStatus
	 */
	private ContextMgrStatus convertContextStatus (com.fenvovel.service.dsm.ContextMgrStatus status) {
		// Only the status code and the context string are carried across.
		ContextMgrStatus destStatus = new ContextMgrStatus();
		destStatus.setStatus(status.getStatus());
		destStatus.setTnContext(status.getTnContextString());
		return destStatus;		
	}

	public ContextMgrStatus updateContext(TnContext context) {
		// With the switch on, a null context is rejected; with it off, null is accepted and
		// treated as the empty key and an empty request body.
		if("on".equals(dsmServiceSwitch)) {
			if (null == context) {
				throw new IllegalArgumentException(
						"Invalid parameters, context need to be non-NULL.");
			}
			logger.debug("Xnavclient:updateContext:"+context.toContextString());
			com.fenvovel.service.dsm.ContextMgrStatus status = new com.fenvovel.service.dsm.ContextMgrService().updateContext(context);
			return convertContextStatus(status);
		} else {
			ContextMgrStatus status = null;
			String cacheKey = null;
			if(context == null) {
				cacheKey = "";
			}else {
				cacheKey = context.getCacheKeyString();
			}

			// The stored string is parsed back into a TnContext to read the timestamp it was
			// stamped with when it was cached.
			String oldTnContextStr = (String) contextMap.get(cacheKey);

			if(oldTnContextStr != null && oldTnContextStr.trim().length() > 0) {
				TnContext oldTnContext = new TnContext(oldTnContextStr);
				if(oldTnContext.getProperty(XNAV_TIMESTAMP) != null) {
					Long oldTimestamp = new Long(oldTnContext.getProperty(XNAV_TIMESTAMP));				
					long now = System.currentTimeMillis();
					// On a fresh hit the caller's context is reloaded from the cached string and
					// the entry is cached again, which restamps it and moves its key to the end of
					// the eviction order, so entries in use keep living.
					if((now - oldTimestamp.longValue()) < (contextLifeCycle * 60 * 60 * 1000)) {
						status = new ContextMgrStatus();
						status.setStatus(Error.NO_ERROR);
						status.setTnContext(oldTnContextStr);
						if (context != null) context.init(oldTnContextStr);
						cacheContextString(cacheKey, status.getTnContextString());
						return status;
					}
				}
			}

			// On a miss or stale entry the request goes over the databus; a reply that is an
			// Exception becomes a CANNOT_CONNECT status, and only a NO_ERROR reply updates the
			// context and the cache.
			Object objRsp = DatabusHelper.sendRequest("contextMgr.updateContext", VERSION, context == null ? "" : context.toContextString());
			if (objRsp instanceof Exception) {
				status = createExceptionStatus((Exception) objRsp);
			} else {
				status = (ContextMgrStatus) objRsp;
				if (status.getStatus() == Error.NO_ERROR) {
					if (context != null) context.init(status.getTnContextString());
					cacheContextString(cacheKey, status.getTnContextString());
				}
			}
			return status;
		}
	}
	
	/**
	 * Caches the context string under the given key with a fresh timestamp,
	 * evicting the oldest entry once the cache size limit is exceeded.
	 */
	private void cacheContextString(String cacheKey, String tnContextStr) {
		// Locking contextMap keeps the map and the key list in step; the synchronized map wrapper
		// by itself does not guard contextLst.
		synchronized (contextMap) {
			long st = System.currentTimeMillis();
			TnContext tnContext = new TnContext(tnContextStr);
			//update timestamp
			tnContext.addProperty(XNAV_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
			// Drops the key's earlier position so that the re-added key sits at the end as the
			// most recently cached.
			for (int i = 0 ; i < contextLst.size() ; i++){
				String key = (String)contextLst.get(i);
				if (cacheKey.equals(key)){
					contextLst.remove(i);
					logger.debug("have " + cacheKey + " and remove it!");
				}
			}
			contextMap.put(cacheKey, tnContext.toContextString());
			contextLst.add(cacheKey);
			// At most one key is evicted per call, the front of the list; with the default limit
			// of 10000, caching a 10001st distinct key removes the key cached longest ago.
			if (contextLst.size() > contextCacheSize){
				String removeKey = (String) contextLst.get(0);
				contextLst.remove(0);
				contextMap.remove(removeKey);
				logger.debug("more tncontext in cache and remove the last one " + removeKey);
			}
			long et = System.currentTimeMillis();
			logger.debug("#### The time spend on cacheContext is " + (et - st));
			logger.debug("size of cache is " + contextMap.size() + "--" + contextLst.size() + "/" + contextCacheSize);
		}
	}

	public ContextMgrStatus registerContext(long userID, String requester,
			TnContext context) {
		// Unlike updateContext, null arguments are rejected in both modes.
		if (null == requester || null == context) {
			throw new IllegalArgumentException(
					"Invalid parameters, requestor and context need to be non-NULL.");
		}
		
		if("on".equals(dsmServiceSwitch)) {
			logger.debug("Xnavclient:registerContext:"+context.toContextString());
			com.fenvovel.service.dsm.ContextMgrStatus status = new com.fenvovel.service.dsm.ContextMgrService().registerContext(userID,requester,context);
			return convertContextStatus(status);
		} else {
			// The key is taken before requestor and userid are added, so it comes from the context
			// as passed in.
			String cacheKey = context.getCacheKeyString();

			ContextMgrStatus status = null;
			String oldTnContextStr = (String) contextMap.get(cacheKey);
			if(oldTnContextStr != null && oldTnContextStr.trim().length() > 0) {
				TnContext oldTnContext = new TnContext(oldTnContextStr);
				if(oldTnContext.getProperty(XNAV_TIMESTAMP) != null) {
					Long oldTimestamp = new Long(oldTnContext.getProperty(XNAV_TIMESTAMP));
					long now = System.currentTimeMillis();
					if((now - oldTimestamp.longValue()) < (contextLifeCycle * 60 * 60 * 1000)) {
						status = new ContextMgrStatus();
						status.setStatus(Error.NO_ERROR);
						status.setTnContext(oldTnContextStr);
						context.init(oldTnContextStr);
						cacheContextString(cacheKey, oldTnContextStr);
						return status;
					}
				}
			}

			// These properties are added only when a request is needed; on a hit the context is
			// reset from the cached string instead.
			context.addProperty(REQUESTOR_KEY, requester);
			context.addProperty(USERID_KEY, Long.toString(userID));
			Object objRsp = DatabusHelper.sendRequest("contextMgr.registerContext", VERSION, context.toContextString());
			if (objRsp instanceof Exception) {
				status = createExceptionStatus((Exception) objRsp);
			} else {
				status = (ContextMgrStatus) objRsp;
				if (status.getStatus() == Error.NO_ERROR) {
					String newTnContextStr = status.getTnContextString();
					cacheContextString(cacheKey, newTnContextStr);
					context.init(newTnContextStr);
				}
			}
			return status;
		}
		    
	}

	/**
	 * Any exception reply, whatever its cause, is logged and reported as CANNOT_CONNECT with no
	 * context string set.
	 */
	private ContextMgrStatus createExceptionStatus(Exception exception) {
		logger.error(
				"Exception throws while executed in XNav server, please check log.",
				exception);
		ContextMgrStatus status = new ContextMgrStatus();
		status.setStatus(Error.CANNOT_CONNECT);
		return status;
	}
	
	 /**
	  * Registers one context for a test user, then caches two contexts keyed by their own strings;
	  * the context built after the pause is never passed to the service.
	  */
	 public static void main(String args[]) {
		 ContextMgrService ctxService = new ContextMgrService();
		 TnContext testContext = new TnContext();
		 testContext.addProperty("property1", "value");
		 
		 ctxService.registerContext(2582L, "test", testContext);
		 
		 for(int i = 0 ; i < 2; i++) {
			TnContext testContext2 = new TnContext();
			testContext2.addProperty("property1", "value" + i);
			ctxService.cacheContextString(testContext2.toContextString(), testContext2.toContextString());
		 }

		 try {
			 Thread.sleep(3000);
			 TnContext testContext3 = new TnContext();
			 testContext3.addProperty("property1", "value1");     
			 testContext3.addProperty("property1", "value4");
		 }catch(Exception e) {
			 e.printStackTrace();
		 }
	}
}
