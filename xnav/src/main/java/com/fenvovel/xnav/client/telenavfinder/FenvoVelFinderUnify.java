/*
 * Client-side facade that sends POI and area searches over a databus and returns each reply as a
 * UnifiedResponse. Most search methods open a CliTransaction, copy the instance's engine,
 * hierarchy, version and context string into a search-parameter object, and send it with
 * DatabusHelper.sendRequest under a fixed request name. An Exception reply is recorded on the
 * transaction and replaced by an error response from createExceptionStatus. The category, brand
 * and state lookups instead build a FenvoVelFinder with the same settings and delegate to it. A
 * static initializer reads one flag from a resource bundle once, when the class loads.
 */
package com.fenvovel.xnav.client.telenavfinder;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.poi.common.unified.UnifiedResponse;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.telenavfinder.AirportSearchParam;
import com.fenvovel.xnav.telenavfinder.AreaSearchParam;
import com.fenvovel.xnav.telenavfinder.CategorySearchParam;
import com.fenvovel.xnav.telenavfinder.NavFinderStatus;
import com.fenvovel.xnav.telenavfinder.PointSearchParam;
import com.fenvovel.xnav.telenavfinder.TwoboxSearchParam;
import com.televigation.db.address.Address;
import com.televigation.log.TVCategory;

import java.io.Serializable;
import java.util.PropertyResourceBundle;
import java.util.Vector;

public class FenvoVelFinderUnify{
	/**
	 * Log output from this class appears under the category name given here, not under this
	 * class's own name.
	 */
	public static TVCategory logger = TVCategory.getInstance("com.fenvovel.xnav.client.telenavfinder.FenvoVelFinder");
	/**
	 * Protocol version passed with every databus request. It is separate from the instance field
	 * version, which travels inside the search parameters.
	 */
	private static final String VERSION = "1.0";


    /**
     * FenvoVelFinder2 accepts any hierarchy id from 0 to HIERARCHY_TW inclusive, so values such as
     * 5 through 8 are also stored.
     */
    public static final long HIERARCHY_FULL = 1;
    public static final long HIERARCHY_HOTLIST = 2;
    public static final long HIERARCHY_VOICE = 3;
    public static final long HIERARCHY_DISP = 4;
    public static final long HIERARCHY_TW = 9;
    /**
     * Named values a caller may pass as the version argument. The class stores whatever version
     * string it is given without comparing it to these.
     */
    public static final String VERSION_YP20 = "YP20";
    public static final String VERSION_YP21 = "YP21";
    public static final String VERSION_YP30 = "YP30";
    public static final String VERSION_YP31 = "YP31";
    public static final String VERSION_YP50 = "YP50";
    
    
    /* Common fields setting by users */
    private long hierarchyId = HIERARCHY_FULL;
    /**
     * Stays null unless FenvoVelFinder2 is called, and null is then sent as the version on every
     * request.
     */
    private String version = null;
    //indicates which search engine the finder should dispatch request to 
    private int searchEngine = -1;
    public  static final int SEARCH_ENGINE_1 = 0;
    public  static final int SEARCH_ENGINE_2 = 1;
    public  static final int SEARCH_ENGINE_3 = 2;
    public  static final int SEARCH_ENGINE_4 = 3;
    public  static final int SEARCH_ENGINE_5 = 4;	
    public  static final int SEARCH_ENGINE_6 = 5;
    public  static final int SEARCH_ENGINE_7 = 6;
    /**
     * Exclusive upper bound for searchEngine. Seven matches the SEARCH_ENGINE_1 to SEARCH_ENGINE_7
     * values 0 to 6, so 7 or higher is ignored.
     */
    private int maxEngine = 7;
	private String contextString = null;
	/**
	 * Keeps the default "false" unless the bundle supplies a value at class load.
	 */
	public static String getCategoryFromClient = "false";
	/**
	 * Base name that ResourceBundle lookup resolves from the classpath, for example as
	 * config/databusclient.properties.
	 */
	private static final String DATABUSCLIENT_CFG = "config.databusclient";
	
    //Initialize resources	
    static{
        // A missing bundle or a missing key throws inside this try. The catch prints and logs the
        // error and keeps the default, so class loading never fails here.
        try {
            PropertyResourceBundle prCFG = (PropertyResourceBundle) PropertyResourceBundle
                    .getBundle(DATABUSCLIENT_CFG);
            // The value is trimmed, so a property such as "true " is stored as "true".
            getCategoryFromClient =prCFG.getString("getCategoryFromClient").trim();            

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Initialize contextLifeCycle/contextCacheSize failed. " + e);
        }
        logger.debug("getCategoryFromClient:" + getCategoryFromClient);         
    }
    
 	/**
 	 * Only the context string is set. The engine stays -1, the hierarchy stays HIERARCHY_FULL and
 	 * the version stays null.
 	 */
 	public FenvoVelFinderUnify(String contextString){
		this.contextString = contextString;
	}     
    
	public FenvoVelFinderUnify(int searchEngine, String contextString){
		this.contextString = contextString;
		 // An out-of-range engine is dropped without an error. For example, 7 leaves searchEngine
		 // at -1.
		 if ((searchEngine > -1)
	                && (searchEngine < this.maxEngine)) {
	            this.searchEngine = searchEngine;
	        }		
	}
	
    public FenvoVelFinderUnify(int searchEngine, long hierarchyId, String version){
    	// The context string is left null here, so requests from this instance carry no context
    	// unless setContextString is called.
    	FenvoVelFinder2(searchEngine,hierarchyId,version);
    }   
    
 	public FenvoVelFinderUnify(int searchEngine, long hierarchyId, String version,String contextString){
 		// Order does not matter here because FenvoVelFinder2 touches only the engine, hierarchy
 		// and version fields.
 		this.contextString = contextString;
 		FenvoVelFinder2(searchEngine,hierarchyId,version);
 	}     
 	     
    public FenvoVelFinderUnify(){};            

	public FenvoVelFinderUnify(int searchEngine){
        if ((searchEngine > -1)
                && (searchEngine < this.maxEngine)) {
            this.searchEngine = searchEngine;
        }
	}     
	   
    /**
     * Public method that sets all three settings and can be called again after construction to
     * change them. An invalid engine or hierarchy keeps its current value, but version is always
     * overwritten, even with null.
     */
    public void FenvoVelFinder2(int searchEngine, long hierarchyId, String version){
        if ((searchEngine > -1)
                && (searchEngine < this.maxEngine)) {
            this.searchEngine = searchEngine;
        }
        // Range check example: 9 is accepted, while 10 or -1 leaves the current hierarchy in
        // place.
        if ((hierarchyId > -1)
                && (hierarchyId <= this.HIERARCHY_TW)) {
            this.hierarchyId = hierarchyId;
        }
        this.version = version;
    }

    /**
	 * Create exception status.
	 * @param exception The exception object.
	 * @return The navFinderStatus.
	 */
    private UnifiedResponse createExceptionStatus(Exception exception) {
        logger.error(
                "Exception throws while executed in XNav server, please check log.", exception);

        UnifiedResponse navFinderStatus = new UnifiedResponse();
        navFinderStatus.setAdditionalInfo("ADDITONAL_STATUS", "STATUS_ENGINE_INIT_ERROR");

        return navFinderStatus;
    } 
          
    
     /**
      * Builds a fresh AirportSearchParam that carries no engine, hierarchy, version or context. A
      * null reply is returned as null. A reply of another type makes the cast throw
      * ClassCastException after the transaction has completed.
      */
     public UnifiedResponse tlPoiAirportWildSearch(String strParm1, String strParm2, String strParm3,
             int wildcardSearchDeepth) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiAirportWildSearch");
        // Trace text for the transaction only, for example param1=a&param2=b&param3=c&deepth=2.
        transaction.addData("PARAM", "param1=" + strParm1 + "&param2=" + strParm2 + "&param3="
                + strParm3 + "&deepth=" + wildcardSearchDeepth);

        AirportSearchParam poiAirportSearchParam = new AirportSearchParam();
        poiAirportSearchParam.setWildcardSearchParam(strParm1, strParm2, strParm3);
        poiAirportSearchParam.setWildcardSearchDeepth(wildcardSearchDeepth);

        // The request name must match the name the server side registers, character for character.
        Serializable resultObject = DatabusHelper.sendRequest("finder.unfiyAirport", VERSION,
                poiAirportSearchParam);
        if (resultObject instanceof Exception) {
            // The status is set before complete() so that it is recorded with the finished
            // transaction.
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else {
            // The guard skips converting the reply to a string when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug(resultObject);
            }

            transaction.complete();

            return (UnifiedResponse) resultObject;
        }
    }   
    
    /**
     * Same as the four-argument overload, except that a non-null region is sent as an anchor
     * Address with only its country set. The transaction also gets a different function name.
     */
    public UnifiedResponse tlPoiAirportWildSearch(String strParm1, String strParm2, String strParm3,
            int wildcardSearchDeepth, String region) {
	       CliTransaction transaction = new CliTransaction("MODULE");
	       transaction.setFunctionName("Xnavclient: tlPoiAirportWildSearch_region");
	       transaction.addData("PARAM", "param1=" + strParm1 + "&param2=" + strParm2 + "&param3="
	               + strParm3 + "&deepth=" + wildcardSearchDeepth+"&region="+region);
	
	       AirportSearchParam poiAirportSearchParam = new AirportSearchParam();
	       poiAirportSearchParam.setWildcardSearchParam(strParm1, strParm2, strParm3);
	       poiAirportSearchParam.setWildcardSearchDeepth(wildcardSearchDeepth);
	       // With a null region no anchor is set, so the request matches the one sent by the
	       // overload without a region.
	       if(region !=null){
	       	Address address = new Address();
	           	address.setCountry(region);
	           	poiAirportSearchParam.setAnchor(address);       	
	       }	       
	
	       Serializable resultObject = DatabusHelper.sendRequest("finder.unfiyAirport", VERSION,
	               poiAirportSearchParam);
	       if (resultObject instanceof Exception) {
	           transaction.setStatus((Exception) resultObject);
	           transaction.complete();
	
	           return createExceptionStatus((Exception) resultObject);
	       } else {
	           if (logger.isDebugEnabled()) {
	               logger.debug(resultObject);
	           }
	
	           transaction.complete();
	
	           return (UnifiedResponse) resultObject;
	       }
    }     

    /**
     * Writes the instance settings and rects into the caller's own parameter object, which keeps
     * them after the call. Building the trace string calls toString on both arguments, so a null
     * argument throws NullPointerException before anything is sent.
     */
    public UnifiedResponse tlWithinRoute(AreaSearchParam areaSearchParam, Vector rects) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinRoute");
        transaction.addData("PARAM", "AreaSearchParam=" + areaSearchParam.toString() + "&rects="
                + rects.toString());

        areaSearchParam.setEngine(searchEngine);
        areaSearchParam.setHierarchyId(hierarchyId);        
        areaSearchParam.setVersion(version);
        areaSearchParam.setRects(rects);
        areaSearchParam.setContextString(contextString);
        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyWithinRoute", VERSION,
                areaSearchParam);
        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else {
            transaction.complete();

            return (UnifiedResponse) resultObject;
        }
    }
    
    /**
     * Handles three kinds of reply. Any reply that is neither an Exception nor a UnifiedResponse,
     * including null, becomes an error response, so this method never returns null.
     */
    public UnifiedResponse tlWithinZipcode(AreaSearchParam areaSearchParam) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinZipcode");
        transaction.addData("PARAM", "AreaSearchParam=" + areaSearchParam.toString());

        areaSearchParam.setEngine(searchEngine);
        areaSearchParam.setHierarchyId(hierarchyId);    
        areaSearchParam.setVersion(version);
        areaSearchParam.setContextString(contextString);
        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyWithinZipCode", VERSION,
                areaSearchParam);
        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else if (resultObject instanceof UnifiedResponse) {
            transaction.complete();

            return (UnifiedResponse) resultObject;
        } else {
            // A message of "null" or the reply's toString goes into two separate Exception
            // objects, one for the transaction and one for the error response.
            transaction.setStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
            transaction.complete();

            return createExceptionStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
        }
    }

	
    /**
     * Same three-way reply handling as tlWithinZipcode, sent as the city-info request.
     */
    public UnifiedResponse tlCityInfoSearch( AreaSearchParam areaSearchParam) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlCityInfoSearch");
        transaction.addData("PARAM", "AreaSearchParam=" + areaSearchParam.toString());

        areaSearchParam.setEngine(searchEngine);
        areaSearchParam.setHierarchyId(hierarchyId);    
        areaSearchParam.setVersion(version);
        areaSearchParam.setContextString(contextString);
        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyCityInfoSearch", VERSION,
        		areaSearchParam);
        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else if (resultObject instanceof UnifiedResponse) {
            transaction.complete();

            return (UnifiedResponse) resultObject;
        } else {
            transaction.setStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
            transaction.complete();

            return createExceptionStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
        }
    }
	

    /**
     * Same pattern as tlCityInfoSearch, sent as the state-info request.
     */
    public UnifiedResponse tlStateInfoSearch(
    		 AreaSearchParam areaSearchParam) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlStateInfoSearch");

        transaction.addData("PARAM", "AreaSearchParam=" + areaSearchParam.toString());

        areaSearchParam.setEngine(searchEngine);
        areaSearchParam.setHierarchyId(hierarchyId);    
        areaSearchParam.setVersion(version);
        areaSearchParam.setContextString(contextString);
        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyStateInfoSearch", VERSION,
        		areaSearchParam);
        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else if (resultObject instanceof UnifiedResponse) {
            transaction.complete();

            return (UnifiedResponse) resultObject;
        } else {
            transaction.setStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
            transaction.complete();

            return createExceptionStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
        }
    }    
 
    /**
     * Same three-way pattern, sent as the address-search request. The caller's parameter object is
     * updated with the instance settings.
     */
    public UnifiedResponse tlAddressSearch(
   		 AreaSearchParam areaSearchParam){
    	CliTransaction transaction = new CliTransaction("MODULE");
    	transaction.setFunctionName("Xnavclient: tlAddressSearch");

    	transaction.addData("PARAM","AreaSearchParam=" + areaSearchParam.toString());

    	areaSearchParam.setEngine(searchEngine);
    	areaSearchParam.setHierarchyId(hierarchyId);    
    	areaSearchParam.setVersion(version);
    	areaSearchParam.setContextString(contextString);

    	Serializable resultObject = DatabusHelper.sendRequest("finder.unifyAddressSearch",VERSION,
    			areaSearchParam);
    	if(resultObject instanceof Exception){
    		transaction.setStatus((Exception)resultObject);
    		transaction.complete();
    		return createExceptionStatus((Exception)resultObject);
    	}else if (resultObject instanceof UnifiedResponse){
    		transaction.complete();
    		return (UnifiedResponse)resultObject;
    	}else{
            transaction.setStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
            transaction.complete();

            return createExceptionStatus(new Exception((resultObject == null)?"null":resultObject.toString()));    		
    	}
    }

    /**
     * Same three-way pattern as tlAddressSearch, sent as the phone-search request.
     */
    public UnifiedResponse tlPhoneSearch(
    		 AreaSearchParam areaSearchParam){
    	CliTransaction transaction = new CliTransaction("MODULE");
    	transaction.setFunctionName("Xnavclient: tlPhoneSearch");

    	transaction.addData("PARAM","AreaSearchParam=" + areaSearchParam.toString());

    	areaSearchParam.setEngine(searchEngine);
    	areaSearchParam.setHierarchyId(hierarchyId);   
    	areaSearchParam.setVersion(version);
    	areaSearchParam.setContextString(contextString);

    	Serializable resultObject = DatabusHelper.sendRequest("finder.unifyPhoneSearch",VERSION,
    			areaSearchParam);
    	if(resultObject instanceof Exception){
    		transaction.setStatus((Exception)resultObject);
    		transaction.complete();
    		return createExceptionStatus((Exception)resultObject);
    	}else if (resultObject instanceof UnifiedResponse){
    		transaction.complete();
    		return (UnifiedResponse)resultObject;
    	}else{
            transaction.setStatus(new Exception((resultObject == null)?"null":resultObject.toString()));
            transaction.complete();

            return createExceptionStatus(new Exception((resultObject == null)?"null":resultObject.toString()));    		
    	}
    }

    /**
     * Uses two-way reply handling like tlWithinRoute, so a null reply is returned as null rather
     * than turned into an error response.
     */
    public UnifiedResponse tlWithinCityState(
    		 AreaSearchParam areaSearchParamCityState) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinCityState");

        transaction.addData("PARAM", "AreaSearchParam=" + areaSearchParamCityState.toString());

        areaSearchParamCityState.setEngine(searchEngine);
        areaSearchParamCityState.setHierarchyId(hierarchyId);  
        areaSearchParamCityState.setVersion(version);
        areaSearchParamCityState.setContextString(contextString);

        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyWithinCityState", 
                        VERSION, areaSearchParamCityState);

        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else {
            transaction.complete();

            return (UnifiedResponse) resultObject;        	
        }
    }

    public UnifiedResponse tlWithinDistance(
            double distance, AreaSearchParam areaSearchParam) {
        // Defaults the unit to the string "MILE".
        return tlWithinDistance(distance, "MILE", areaSearchParam);
    }

    /**
     * Checks the input before anything is sent. In both rejection cases the transaction status is
     * the string "1" rather than an exception, and the returned response carries the same error
     * flag as createExceptionStatus but nothing is logged.
     */
    public UnifiedResponse tlWithinDistance(
            double distance, String strSearchUnit, AreaSearchParam areaSearchParam) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinDistance");

        // The parameter is joined with string concatenation rather than an explicit toString, so a
        // null parameter gives "param=null" here instead of throwing.
        transaction.addData("PARAM", "strSearchUnit=" + strSearchUnit + "&param="
                + areaSearchParam);

        // A negative distance, for example -1.0, returns an error with result code "16". A
        // distance of 0 passes this check.
        if (distance < 0) {
            UnifiedResponse status = new UnifiedResponse();
            status.setAdditionalInfo("ADDITONAL_STATUS", "STATUS_ENGINE_INIT_ERROR");

            transaction.addData("result", "16");
            transaction.setStatus("1");
            transaction.complete();

            return status;
        }

        // The null check comes before any setter call, so a null parameter or anchor returns
        // result code "2" instead of throwing.
        if ((areaSearchParam == null) || (areaSearchParam.getAnchor() == null)) {
            UnifiedResponse status = new UnifiedResponse();
            status.setAdditionalInfo("ADDITONAL_STATUS", "STATUS_ENGINE_INIT_ERROR");

            transaction.addData("result", "2");
            transaction.setStatus("1");
            transaction.complete();

            return status;
        }

        areaSearchParam.setEngine(searchEngine);
        areaSearchParam.setHierarchyId(hierarchyId);    
        areaSearchParam.setVersion(version);
        // Radius and unit are copied exactly as given. The unit string is not checked against any
        // list.
        areaSearchParam.setSearchRadius(distance);
        areaSearchParam.setSearchUnit(strSearchUnit);
        areaSearchParam.setContextString(contextString);
        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyWithinDistance", VERSION,
                areaSearchParam);

        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else {
            transaction.complete();

            return (UnifiedResponse) resultObject;
        }
    }
    
    /**
     * Builds a fresh PointSearchParam, so the caller passes only the id. A null reply is returned
     * as null.
     */
    public UnifiedResponse tlPoiId(long poiId) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiId");
        transaction.addData("PARAM", "poiId=" + poiId);

        PointSearchParam pointSearchParam = new PointSearchParam();
        pointSearchParam.setEngine(searchEngine);
        pointSearchParam.setHierarchyId(hierarchyId);    
        pointSearchParam.setVersion(version);
        pointSearchParam.setPoiId(poiId);
        pointSearchParam.setContextString(contextString);
        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyPoiById", VERSION,
                pointSearchParam);

        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else {
            transaction.complete();

            return (UnifiedResponse) resultObject;	
        }
    }  

    /**
     * Both flags are stored on the caller's TwoboxSearchParam together with the instance settings.
     * A null param throws NullPointerException while the trace string is built.
     */
    public UnifiedResponse tlTwoboxSearch( int searchLocationFlag, int maxSearchFlag, TwoboxSearchParam param)    {

        com.fenvovel.cli.client.CliTransaction transaction = new com.fenvovel.cli.client.CliTransaction(
                "MODULE");
        transaction.setFunctionName("Xnavclient: tlTwoboxSearch");
        // The trace has no "=" after maxSearchFlag. For example, flags 1 and 3 give
        // "searchLocationFlag=1&maxSearchFlag3&TwoboxSearchParam=...".
        transaction.addData("PARAM", "searchLocationFlag=" + searchLocationFlag + "&"
                + "maxSearchFlag" + maxSearchFlag + "&"
                + "TwoboxSearchParam=" + param.toString());

        param.setEngine(searchEngine);
        param.setHierarchyId(hierarchyId);    
        param.setVersion(version);
        param.setSearchLocationFlag(searchLocationFlag);
        param.setMaxSearchFlag(maxSearchFlag);
        param.setContextString(contextString);
        Serializable resultObject = DatabusHelper.sendRequest("finder.unifyTwoboxSearch", VERSION,
                param);

        if (resultObject instanceof Exception) {
            transaction.setStatus((Exception) resultObject);
            transaction.complete();

            return createExceptionStatus((Exception) resultObject);
        } else {
            transaction.complete();

            return (UnifiedResponse) resultObject;	        	
        }
    }
    
    
    
	public String getContextString() {
		return contextString;
	}

	/**
	 * Affects only later calls. Each later search, and each delegated finder, reads the current
	 * value when it is called.
	 */
	public void setContextString(String contextString) {
		this.contextString = contextString;
	}
	
	/**
	 * Get all categories under specified category.
	 * 
	 * @param categorySearchParam : category search parameters
	 * @return the finder status
	 */
	public NavFinderStatus tlSubCategory(CategorySearchParam categorySearchParam) {
		// A new FenvoVelFinder is built on every call from the current settings. This path returns
		// that finder's NavFinderStatus and opens no transaction in this class.
		FenvoVelFinder finder = new FenvoVelFinder(searchEngine, hierarchyId, version,this.contextString);
		return finder.tlSubCategory(categorySearchParam);
	}
	
	/**
	 * Get all categories under root,include all superCategory and sub.
	 * 
	 * @param categorySearchParam : category search parameters
	 * @return the finder status
	 */
	public NavFinderStatus tlCategory(CategorySearchParam categorySearchParam) {
		// Delegates in the same way as tlSubCategory, with a fresh finder per call.
		FenvoVelFinder finder = new FenvoVelFinder(searchEngine, hierarchyId, version,this.contextString);
		return finder.tlCategory(categorySearchParam);
	}
	
	/**
	 * Get the top N brands for a country.
	 * 
	 * @param countryCode : country code
	 * @param numBrands: the number of brands  
	 * 
	 * @return the finder status
	 */
	public NavFinderStatus tlTopBrandNames(String countryCode,int numBrands) {
		// The country code and count are passed through unchanged. Any check on numBrands happens
		// in the delegated finder, not here.
		FenvoVelFinder finder = new FenvoVelFinder(searchEngine, hierarchyId, version,this.contextString);
		return finder.tlTopBrandNames(countryCode,numBrands);
	}
	
	/**
	 * Get all the state names.
	 * 
	 * @param country
	 * 
	 * @return the finder status
	 */
	public NavFinderStatus tlFetchAllStates(String country){
		// Delegates with a fresh finder built from the current engine, hierarchy, version and
		// context string.
		FenvoVelFinder finder = new FenvoVelFinder(searchEngine, hierarchyId, version,this.contextString);
		return finder.tlFetchAllStates(country);
	}
	
}
