/*
 * Client-side facade that turns point-of-interest, airport, category and region lookups into
 * databus requests. Each instance holds an engine index, hierarchy id, data version string and
 * context string, set through the constructors or FenvoVelFinder2. Most search methods copy these
 * onto a search-parameter object, then send it with DatabusHelper.sendRequest under a "finder.*"
 * service name and the fixed protocol VERSION. Each remote call is wrapped in a CliTransaction
 * that is completed before the method returns a value. When the databus hands back an Exception,
 * it is logged and replaced by an error status instead of being thrown. Category lookups can be
 * answered locally by CategoryCache when a static flag, read once at class load, is "true".
 */
package com.fenvovel.xnav.client.telenavfinder;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.content.common.GeneralContentRequest;
import com.fenvovel.content.common.GeneralContentResponse;
import com.fenvovel.content.common.StatusCode;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.telenavfinder.AirportSearchParam;
import com.fenvovel.xnav.telenavfinder.AreaSearchParam;
import com.fenvovel.xnav.telenavfinder.CategorySearchParam;
import com.fenvovel.xnav.telenavfinder.Error;
import com.fenvovel.xnav.telenavfinder.NavFinderStatus;
import com.fenvovel.xnav.telenavfinder.PointSearchParam;
import com.fenvovel.xnav.telenavfinder.TwoboxSearchParam;
import com.televigation.db.address.Address;
import com.televigation.db.poi.Poi;
import com.televigation.log.TVCategory;

import java.io.Serializable;
import java.util.PropertyResourceBundle;
import java.util.Vector;

public class FenvoVelFinder {
    /**
     * Shared by every instance; createExceptionStatus and the category methods log through it.
     */
    public static TVCategory logger = TVCategory.getInstance(
            "com.fenvovel.xnav.client.telenavfinder.FenvoVelFinder");

    /**
     * Protocol version passed to every sendRequest call. It is separate from the per-instance
     * version field, which carries one of the VERSION_YP* data versions.
     */
    private static final String VERSION = "1.0";

    /**
     * Hierarchy ids accepted by FenvoVelFinder2 lie in 0..HIERARCHY_TW inclusive; this value is
     * also the default when none is given or the given one is out of range.
     */
    public static final long HIERARCHY_FULL = 1;

    public static final long HIERARCHY_HOTLIST = 2;

    public static final long HIERARCHY_VOICE = 3;

    public static final long HIERARCHY_DISP = 4;

    public static final long HIERARCHY_TW = 9;

    public static final String VERSION_YP20 = "YP20";
    
    public static final String VERSION_YP21 = "YP21";

    public static final String VERSION_YP30 = "YP30";

    public static final String VERSION_YP31 = "YP31";

    public static final String VERSION_YP50 = "YP50";    

    /**
     * Engine indexes run from 0 to 6, one per constant, matching the exclusive upper bound
     * maxEngine = 7 used by the range checks.
     */
    public static final int SEARCH_ENGINE_1 = 0;

    public static final int SEARCH_ENGINE_2 = 1;

    public static final int SEARCH_ENGINE_3 = 2;

    public static final int SEARCH_ENGINE_4 = 3;

    public static final int SEARCH_ENGINE_5 = 4;

    public static final int SEARCH_ENGINE_6 = 5;

    public static final int SEARCH_ENGINE_7 = 6;

    /**
     * Copied onto each request by most search methods. It changes only through FenvoVelFinder2 and
     * only to a value in 0..9.
     */
    private long hierarchyId = HIERARCHY_FULL;

    /**
     * Stays null unless a three- or four-argument constructor or FenvoVelFinder2 sets it. Requests
     * then carry a null version.
     */
    private String version = null;

    /**
     * -1 means no engine chosen. Only an index in 0..maxEngine-1 replaces it, so a bad index
     * silently leaves -1 or the previous value.
     */
    private int searchEngine = -1;

    private int maxEngine = 7;

    /**
     * Default context for requests whose parameter object has no context string of its own.
     * poiContentSearch instead always overwrites the request's context with this.
     */
    private String contextString = null;

    /**
     * Public and mutable. Category methods compare it to "true" exactly and case-sensitively on
     * each call, so "TRUE" or "yes" selects the server path.
     */
    public static String getCategoryFromClient = "false";
    
    private static final String DATABUSCLIENT_CFG = "config.databusclient";
    
    static {
        
        try {
            // Loaded from the classpath bundle named by DATABUSCLIENT_CFG. A missing bundle or key
            // throws, and the catch keeps the default "false".
            PropertyResourceBundle rb = (PropertyResourceBundle) PropertyResourceBundle
                    .getBundle(DATABUSCLIENT_CFG);

            // trim() lets "true " in the properties file still enable the local category cache.
            getCategoryFromClient = rb.getString("getCategoryFromClient").trim();
        }

        catch (Exception e) {
            e.printStackTrace();
            logger.error("Initialize contextLifeCycle/contextCacheSize failed. " + e);
        }
        logger.debug("getCategoryFromClient:" + getCategoryFromClient);
    }    
    
    
    /**
     * Engine stays -1, hierarchy stays HIERARCHY_FULL and version stays null with this
     * constructor.
     */
    public FenvoVelFinder(String contextString) {
        this.contextString = contextString;
    }

    public FenvoVelFinder(int searchEngine, String contextString) {
        this.contextString = contextString;
        // Example: searchEngine 7 fails the check against maxEngine 7, so the field keeps -1.
        if (searchEngine > -1 && searchEngine < maxEngine) {
            this.searchEngine = searchEngine;
        }
    }

    public FenvoVelFinder(int searchEngine, long hierarchyId, String version) {
        // Leaves contextString null, so requests fall back to whatever context the caller put on
        // the parameter object.
        FenvoVelFinder2(searchEngine, hierarchyId, version);
    }

    public FenvoVelFinder(int searchEngine, long hierarchyId, String version,
            String contextString) {
        // Context is stored before FenvoVelFinder2 runs; the two steps touch different fields, so
        // the order does not matter here.
        this.contextString = contextString;
        FenvoVelFinder2(searchEngine, hierarchyId, version);
    }

    public FenvoVelFinder() {
    }

    public FenvoVelFinder(int searchEngine) {
        if (searchEngine > -1 && searchEngine < maxEngine) {
            this.searchEngine = searchEngine;
        }
    }

    /**
     * Ordinary public method, not a constructor, so it can also reconfigure an existing instance.
     * Out-of-range engine or hierarchy values keep the current settings, but version is always
     * overwritten, even with null.
     */
    public void FenvoVelFinder2(int searchEngine, long hierarchyId,
            String version) {

        if (searchEngine > -1 && searchEngine < maxEngine) {
            this.searchEngine = searchEngine;
        }
        // Example: hierarchyId 12 is rejected and the field keeps its earlier value, while 0 and 9
        // are both accepted.
        if (hierarchyId > -1 && hierarchyId <= HIERARCHY_TW) {
            this.hierarchyId = hierarchyId;
        }
        this.version = version;
    }

    /**
     * Sends city and state together with the instance's engine, hierarchy and version to the
     * "finder.airport" service. The city and state are also recorded on the transaction for
     * tracing.
     */
    public NavFinderStatus tlPoiAirportByCity(String city, String state) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiAirportByCity");
        transaction.addData("Address", "city=" + city + "&state=" + state);
        AirportSearchParam p = new AirportSearchParam();
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        p.setCity(city);
        p.setState(state);
        Serializable result = DatabusHelper
                .sendRequest("finder.airport", VERSION, p);
        // The databus reports failures by returning the Exception as the result. The transaction
        // records it before completing, and the caller gets a GENERAL_ERR status instead of a
        // thrown exception.
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }

        transaction.complete();
        // A null result passes through this cast and is returned as null. Any other non-status
        // type would throw ClassCastException after the transaction has already completed.
        return (NavFinderStatus) result;
    }

    /**
     * Shared failure path for every method that returns NavFinderStatus. It logs the exception
     * with its stack trace and returns a fresh status holding only GENERAL_ERR.
     */
    private NavFinderStatus createExceptionStatus(Exception e) {
        logger.error("Exception throws while executed in XNav server, please check log.", e);
        NavFinderStatus rs = new NavFinderStatus();
        rs.setStatus(Error.GENERAL_ERR);
        return rs;
    }

    /**
     * Lookup by airport code on the same "finder.airport" service; the server tells the request
     * kinds apart by which parameter fields are filled.
     */
    public NavFinderStatus tlPoiAirportByCode(String airportCode) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiAirportByCode");
        transaction.addData("Airport", "code=" + airportCode);
        AirportSearchParam p = new AirportSearchParam();
        p.setAirportCode(airportCode);
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        Serializable result = DatabusHelper
                .sendRequest("finder.airport", VERSION, p);
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }

        transaction.complete();
        return (NavFinderStatus) result;
    }

    /**
     * Only market, city and state are placed on this request; engine, hierarchy, version and
     * context are left at the parameter object's own defaults.
     */
    public NavFinderStatus tlPoiAirportByMarket(String market, String city, String state) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiAirportByMarket");
        transaction.addData("Address", "market=" + market + "&city=" + city + "&state=" + state);
        AirportSearchParam p = new AirportSearchParam();
        p.setMarket(market);
        p.setCity(city);
        p.setState(state);
        Serializable result = DatabusHelper.sendRequest("finder.airport", VERSION, p);
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }

        transaction.complete();
        return (NavFinderStatus) result;
    }
    
    /**
     * Name and alias go out as given. The matching type is applied only when it is non-null and
     * non-empty, otherwise the parameter's own default matching is kept.
     */
    public NavFinderStatus tlPoiAirportByName(String name, String alias, String type) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiAirportByName");
        transaction.addData("PARAM", "name=" + name + "&alias=" + alias + "&type=" + type);
        AirportSearchParam p = new AirportSearchParam();
        p.setBrandName(name);
        p.setAlias(alias);
        if (type != null && !"".equals(type)) {
            p.setBrandNameMatching(type);
        }
        Serializable result = DatabusHelper.sendRequest("finder.airport", VERSION, p);
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }

        transaction.complete();
        return (NavFinderStatus) result;        
    }

    /**
     * Wildcard airport search. The three free-form values and the depth go straight onto the
     * parameter, with no engine, hierarchy or version. The full result is logged only at debug
     * level, which avoids building its string otherwise.
     */
    public NavFinderStatus tlPoiAirportWildSearch(String param1, String param2, String param3, int deepth) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiAirportWildSearch");
        transaction.addData("PARAM", "param1=" + param1 + "&param2=" + param2 + "&param3="
                        + param3 + "&deepth=" + deepth);
        
        AirportSearchParam p = new AirportSearchParam();
        p.setWildcardSearchParam( param1, param2, param3 );
        p.setWildcardSearchDeepth( deepth );
        
        Serializable result = DatabusHelper.sendRequest( "finder.airport", VERSION, p );
        if ( result instanceof Exception )
        {
            transaction.setStatus( ( Exception ) result );
            transaction.complete();
            return createExceptionStatus( ( Exception ) result );
        }
        
        if ( logger.isDebugEnabled() )
        {
            logger.debug( result );
        }
        
        transaction.complete();
        return ( NavFinderStatus ) result;
    }

    /**
     * Same as the four-argument wildcard search, plus an optional region. A non-null region
     * becomes an anchor address with only its country set; null sends no anchor.
     */
    public NavFinderStatus tlPoiAirportWildSearch( String param1, String param2, String param3, int deepth,
            String region )
    {
        CliTransaction transaction = new CliTransaction( "MODULE" );
        transaction.setFunctionName( "Xnavclient: tlPoiAirportWildSearch_region" );
        transaction.addData( "PARAM", "param1=" + param1 + "&param2=" + param2 + "&param3=" + param3
                + "&deepth=" + deepth + "&region=" + region );

        AirportSearchParam p = new AirportSearchParam();
        p.setWildcardSearchParam( param1, param2, param3 );
        p.setWildcardSearchDeepth( deepth );
        if ( region != null )
        {
            Address anchor = new Address();
            anchor.setCountry( region );
            p.setAnchor( anchor );
        }

        Serializable result = DatabusHelper.sendRequest( "finder.airport", VERSION, p );
        if ( result instanceof Exception )
        {
            transaction.setStatus( ( Exception ) result );
            transaction.complete();
            return createExceptionStatus( ( Exception ) result );
        }

        if ( logger.isDebugEnabled() )
        {
            logger.debug( result );
        }

        transaction.complete();
        return ( NavFinderStatus ) result;
    }

    

    /**
     * Nearest-airport search around a coordinate. The anchor carries only latitude and longitude,
     * and number is passed through as the result count, using the separate
     * "finder.airportWithinDistance" service.
     */
    public NavFinderStatus tlPoiAirportWithinDistance(double lat, double lon, int number) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiAirportWithinDistance");
        transaction.addData("PARAM", "lat=" + lat + "&lon=" + lon + "&number=" + number);
        AirportSearchParam p = new AirportSearchParam();
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        Address a = new Address();
        a.setLat(lat);
        a.setLon(lon);
        p.setAnchor(a);
        p.setNumber(number);
        Serializable result = DatabusHelper.sendRequest("finder.airportWithinDistance",
                VERSION, p);

        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }

        transaction.complete();
        return (NavFinderStatus) result;
    }

    /**
     * Both p and rects must be non-null, because toString() is called on each for the trace data.
     * The caller's parameter object is changed in place: engine, hierarchy, version and the
     * rectangles are written onto it.
     */
    public NavFinderStatus tlWithinRoute(AreaSearchParam p, Vector rects) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinRoute");
        transaction.addData("PARAM", "AreaSearchParam=" + p.toString() + "&rects="
        		+ rects.toString());
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        p.setRects(rects);

        // A context string already on the parameter wins; the instance's context is used only when
        // it is null or empty. The same rule appears in every area, point and twobox search below.
        if (p.getContextString() == null || p.getContextString().length() == 0) {
            p.setContextString(contextString);
        }

        Serializable result = DatabusHelper.sendRequest("finder.tlWithinRoute",
                VERSION, p);

        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        transaction.complete();
        return (NavFinderStatus) result;
    }

    /**
     * Forwards a generic content request to "finder.poiContentSearch" after setting its context to
     * this instance's context string. It returns a GeneralContentResponse rather than a
     * NavFinderStatus.
     */
    public GeneralContentResponse poiContentSearch(GeneralContentRequest request) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: poiContentSearch");
        
        request.set(GeneralContentRequest.CONTEXTSTRING, contextString);
        Serializable result = DatabusHelper.sendRequest("finder.poiContentSearch",
                VERSION, request);
        // Failures here skip createExceptionStatus, so nothing is logged. The caller gets a new
        // response holding only the CoSEServerError code.
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            GeneralContentResponse res = new GeneralContentResponse();
            res.setStatusCode(StatusCode.CoSEServerError);
            return res;
        }
        transaction.complete();
        return (GeneralContentResponse) result;
    }

    /**
     * Zip-code area search with the same stamping and context fallback as the other area searches.
     * Unlike them, it checks the result type explicitly.
     */
    public NavFinderStatus tlWithinZipcode(AreaSearchParam p) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinZipcode");
        transaction.addData("PARAM", "AreaSearchParam=" + p.toString());
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        if (p.getContextString() == null || p.getContextString().length() == 0) {
            p.setContextString(contextString);
        }

        Serializable result = DatabusHelper.sendRequest("finder.withinZipCode", VERSION, p);
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        else if (result instanceof NavFinderStatus) {
            transaction.complete();
            return (NavFinderStatus) result;
        }
        else {
            
            // The unexpected result is turned into an Exception message, "null" when nothing came
            // back. It is recorded on the transaction, and a separate Exception with the same text
            // is passed to createExceptionStatus, so the caller still gets GENERAL_ERR.
            transaction.setStatus(new Exception(null == result ? "null" : result.toString()));
            transaction.complete();
            return createExceptionStatus(new Exception(null == result ? "null" : result
                    .toString()));
        }
    }

    /**
     * City/state area search. The city and state are expected on p, usually in its anchor, since
     * this method adds only engine, hierarchy, version and context.
     */
    public NavFinderStatus tlWithinCityState(AreaSearchParam p) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinCityState");
        transaction.addData("PARAM", "AreaSearchParam=" + p.toString());
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);

        if (p.getContextString() == null || p.getContextString().length() == 0) {
            p.setContextString(contextString);
        }

        Serializable result = DatabusHelper.sendRequest("finder.withinCityState",
                VERSION, p);
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        transaction.complete();
        return (NavFinderStatus) result;
    }

    /**
     * Uses "MILE" as the unit for callers that give only a distance.
     */
    public NavFinderStatus tlWithinDistance(double distance, AreaSearchParam p) {
        return tlWithinDistance(distance, "MILE", p);
    }

    /**
     * Radius search around p's anchor. It checks its inputs locally before any remote call, and
     * the radius and unit are written onto p.
     */
    public NavFinderStatus tlWithinDistance(double distance, String distanceUnit, AreaSearchParam p) {
        
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlWithinDistance");
        // Concatenating p instead of calling p.toString() keeps a null p from throwing here, so
        // the null check below can answer it.
        transaction.addData("PARAM", "strSearchUnit=" + distanceUnit + "&param=" + p);
        // The radius is checked before p, so a negative distance with a null p yields BAD_RADIUS.
        // Zero passes and is sent on.
        if (distance < 0) {
            NavFinderStatus status = new NavFinderStatus();
            status.setStatus(Error.BAD_RADIUS);
            // Local rejections complete the transaction with status "1" and a result code, and
            // never reach the databus.
            transaction.addData( "result", "16" );
            transaction.setStatus( "1" );
            transaction.complete();
            return status;
        }
        
        // A search with no parameter object or no anchor is answered as ADDRESS_NOT_FOUND without
        // a remote call.
        if (p == null || p.getAnchor() == null) {
            NavFinderStatus status = new NavFinderStatus();
            status.setStatus(Error.ADDRESS_NOT_FOUND);
            transaction.addData( "result", "2" );
            transaction.setStatus( "1" );
            transaction.complete();
            return status;
        }
        
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        p.setSearchRadius(distance);
        p.setSearchUnit(distanceUnit);

        if (p.getContextString() == null || p.getContextString().length() == 0) {
            p.setContextString(contextString);
        }
        Serializable result = DatabusHelper.sendRequest("finder.withinDistance", VERSION, p);
        
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        transaction.complete();
        return (NavFinderStatus) result;
    }

    /**
     * With the flag set, subcategories come from CategoryCache using this instance's hierarchy and
     * version. That path creates no transaction and leaves p unchanged.
     */
    public NavFinderStatus tlSubCategory(CategorySearchParam p) {

        if (getCategoryFromClient.equals("true")) {
            logger.debug("get category form client db.jar.");

            return CategoryCache.getSubCategories(hierarchyId, version, p);
        }
        else {
            logger.debug("get category form xnav server.");

            // Server path: p is stamped before the transaction is opened, and then sent to
            // "finder.tlSubCategory".
            p.setEngine(searchEngine);
            p.setHierarchyId(hierarchyId);
            p.setVersion(version);

            CliTransaction transaction = new CliTransaction("MODULE");
            transaction.setFunctionName("Xnavclient: tlSubCategory");
            transaction.addData("PARAM", "CategorySearchParam=" + p);
            Serializable result = DatabusHelper.sendRequest("finder.tlSubCategory", VERSION, p);
            if (result instanceof Exception) {
                transaction.setStatus((Exception) result);
                transaction.complete();
                return createExceptionStatus((Exception) result);
            }
            transaction.complete();
            return (NavFinderStatus) result;
        }

    }

    /**
     * Top-level categories, using the same cache-or-server switch and stamping as tlSubCategory,
     * but through CategoryCache.getCategories and "finder.tlCategory".
     */
    public NavFinderStatus tlCategory(CategorySearchParam p) {
        if (getCategoryFromClient.equals("true")) {
            logger.debug("get category form client db.jar.");

            return CategoryCache.getCategories(hierarchyId, version, p);
        }
        else {
            logger.debug("get category form xnav server.");

            p.setEngine(searchEngine);
            p.setHierarchyId(hierarchyId);
            p.setVersion(version);

            CliTransaction transaction = new CliTransaction("MODULE");
            transaction.setFunctionName("Xnavclient: tlCategory");
            transaction.addData("PARAM", "CategorySearchParam=" + p);
            Serializable result = DatabusHelper.sendRequest("finder.tlCategory", VERSION, p);
            if (result instanceof Exception) {
                transaction.setStatus((Exception) result);
                transaction.complete();
                return createExceptionStatus((Exception) result);
            }
            transaction.complete();
            System.out.println(result);
            return (NavFinderStatus) result;
        }
    }

    /**
     * Single POI lookup by id. The parameter object is built here, so the context check below
     * always falls back to the instance's context unless PointSearchParam starts with one of its
     * own.
     */
    public NavFinderStatus tlPoiId(long poiId) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlPoiId");
        transaction.addData("PARAM", "poiId=" + poiId);
        PointSearchParam p = new PointSearchParam();
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        p.setPoiId(poiId);
        if (p.getContextString() == null || p.getContextString().length() == 0) {
            p.setContextString(contextString);
        }

        Serializable result = DatabusHelper.sendRequest("finder.poiById", VERSION, p);

        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        transaction.complete();
        return (NavFinderStatus) result;
    }

    /**
     * Both flags are copied onto the caller's TwoboxSearchParam along with engine, hierarchy and
     * version; p must be non-null because its toString() is logged first.
     */
    public NavFinderStatus tlTwoboxSearch(int searchLocFlag, int maxSearchFlag,
            TwoboxSearchParam p) {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlTwoboxSearch");
        transaction.addData("PARAM", "searchLocationFlag=" + searchLocFlag + "&maxSearchFlag"
                + maxSearchFlag + "&TwoboxSearchParam=" + p.toString());
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
        p.setSearchLocationFlag(searchLocFlag);
        p.setMaxSearchFlag(maxSearchFlag);

        if (p.getContextString() == null || p.getContextString().length() == 0) {
            p.setContextString(contextString);
        }

        Serializable result = DatabusHelper.sendRequest("finder.tlTwoboxSearch", VERSION, p);

        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        transaction.complete();
        return (NavFinderStatus) result;
    }

    /**
     * Defaults the country to "US".
     */
    public NavFinderStatus tlFetchAllStates(){
        return tlFetchAllStates( "US" );
    }
    
    /**
     * Sends only an anchor with the given country. Engine, hierarchy, version and context are not
     * set on this request, and no trace data is added to the transaction.
     */
    public NavFinderStatus tlFetchAllStates( String country )
    {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlFetchAllStates");
        
        AreaSearchParam p = new AreaSearchParam();
        
        {
            Address anchor = new Address();
            anchor.setCountry( country );
            p.setAnchor(anchor);
        }

        
        Serializable result = DatabusHelper.sendRequest("finder."+"tlFetchAllStates", VERSION, p);

        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        transaction.complete();
        return (NavFinderStatus) result;
   
    }

    /**
     * Asks "finder.tlTopBrandNames" for up to numBrands brand names in the country. Besides the
     * usual stamping and context fallback, the request carries explicit finder service and item
     * codes.
     */
    public NavFinderStatus tlTopBrandNames( String countryCode, int numBrands )
    {
        CliTransaction transaction = new CliTransaction("MODULE");
        transaction.setFunctionName("Xnavclient: tlTopBrandNames");
        transaction.addData("PARAM", "countryCode=" + countryCode + "&numBrands=" + numBrands  );
        
        AreaSearchParam p = new AreaSearchParam();
        p.setServiceCode(ServiceDefinitions.FINDER_SERVICE);
        p.setServiceItemCode(ServiceDefinitions.FENVOVEL_FINDER.TL_TOP_BRAND_NAMES);
        p.setEngine(searchEngine);
        p.setHierarchyId(hierarchyId);
        p.setVersion(version);
                    
        if ( p.getContextString() == null
                || p.getContextString().length() == 0 )
        {
            p.setContextString(contextString);
        }
        
        {
            Address anchor = new Address();
            // The country code travels in the anchor's country field, just as in tlFetchAllStates.
            anchor.setCountry(countryCode);
            p.setAnchor(anchor);
        }
        
        // numBrands is reused as the maximum result count; no local bound is applied.
        p.setMaxResultCount(numBrands);
        
        Serializable result = DatabusHelper.sendRequest("finder."+"tlTopBrandNames", VERSION, p);
        
        if (result instanceof Exception) {
            transaction.setStatus((Exception) result);
            transaction.complete();
            return createExceptionStatus((Exception) result);
        }
        transaction.complete();
        return (NavFinderStatus) result;
   
    }
    
    
    /**
     * Manual smoke test: runs one 5-mile radius search and prints each returned POI.
     */
    public static void main(String[] args) {
        // Engine index 6, the hotlist hierarchy and the YP50 data version.
        FenvoVelFinder finder = new FenvoVelFinder(SEARCH_ENGINE_7, HIERARCHY_HOTLIST, VERSION_YP50);

        AreaSearchParam p = new AreaSearchParam();
        p.setCategoryId(595);
        p.setPageNumber(0);
        p.setMaxResultCount(10);
        Address a = new Address();
        a.setLat(37.27939);
        a.setLon(-122.1165);        
        p.setAnchor(a);
        // Example trace: 5 is not negative and the anchor is set, so both local checks pass and
        // the request goes to "finder.withinDistance" with radius 5 and unit "MILE".
        NavFinderStatus rst = finder.tlWithinDistance(5, "MILE", p);
        Vector v = rst.getPois();
        // A status with no POI vector prints "size is 0"; otherwise the count is printed and each
        // element is cast to Poi.
        if (v == null) {
            System.out.println("size is 0");
        }
        else {
            System.out.println(v.size());
            for (Object obj : v) {
                System.out.println((Poi) obj);
            }
        }
       System.out.println("done!");
        // Exits the JVM explicitly once the results are printed.
        System.exit(0);        
        
    }

    /**
     * @return the contextString
     */
    public String getContextString() {
        // Returns the instance default context, which is used only when a request carries none of
        // its own.
        return contextString;
    }

    /**
     * @param contextString the contextString to set
     */
    public void setContextString(String contextString) {
        // Changes the context for every later call on this instance, including requests whose
        // parameters have an empty context string.
        this.contextString = contextString;
    }

}
