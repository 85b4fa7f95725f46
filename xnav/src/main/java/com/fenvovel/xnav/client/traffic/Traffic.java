package com.fenvovel.xnav.client.traffic;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.datatype.traffic.CellTowerInfo;
import com.fenvovel.xnav.traffic.BoundingBox;
import com.fenvovel.xnav.traffic.Error;
import com.fenvovel.xnav.traffic.TrafficRequestParam;
import com.fenvovel.xnav.traffic.TrafficStatus;
import com.fenvovel.xnav.traffic.route.Route;
import com.televigation.log.TVCategory;

import java.io.Serializable;

/**
 * Traffic serves as an XNav Client to the traffic service.
 */
public class Traffic {
    // setup the category
    public static TVCategory logger = TVCategory
            .getInstance("com.fenvovel.xnav.client.Traffic.Traffic");

    /** Version to be sent with the traffic requests. */
    private static final String VERSION = "1.0";

    /**
     * Copied into param at the start of most requests, so a change through setBUseSimulatedData
     * takes effect on the next call.
     */
    private boolean bUseSimulatedData = false;

    /**
     * One param object is reused by every request on this instance. Fields set by an earlier call
     * are not cleared and travel with later requests. Concurrent calls on one instance share it.
     */
    private TrafficRequestParam param;

    /**
     * constructor.
     */
    public Traffic() {
        // param is created once per instance and never replaced.
        param = new TrafficRequestParam();
    }

    public Traffic(boolean bUseSimulatedData) {
        this.bUseSimulatedData = bUseSimulatedData;
        param = new TrafficRequestParam();
    }

    /**
     * Returns the live param, so changes made through it go out with the next request.
     */
    public TrafficRequestParam getTrafficRequest() {
        return param;
    }

    /**
     * Provides a traffic segmented report for a route, starting at the given segment.
     * 
     * @param route
     *            Instance of {@link com.fenvovel.xnav.traffic.route.Route} to search traffic with
     * @param startSegmentIdx
     *            index of the segment to start the report at
     * @param queryDistance
     *            length of the route to report on
     * @return an instance of com.fenvovel.xnav.traffic.TrafficStatus
     */
    public TrafficStatus getSegmentedReport(Route route, int startSegmentIdx, int queryDistance) {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getSegmentdReport");
        // route is dereferenced for the log text, so a null route throws before any request is
        // sent.
        txn.addData("PARAM", "route=" + route.toString() + "&queryDistance=" + queryDistance);

        param.setBUseSimulatedData(bUseSimulatedData);
        param.setRoute(route);
        param.setStartSegmentIdx(startSegmentIdx);
        param.setQueryDistance(queryDistance);

        // catch and record any errors like unavailable service
        Serializable data = DatabusHelper.sendRequest("traffic.segmentedreport", VERSION, param);
        // A failed databus call comes back as an Exception value. It is recorded on the
        // transaction, the transaction is completed, and the exception is mapped to an error
        // status.
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }

    /**
     * Return an area traffic report given a bounding box
     * 
     * @param box
     *            bounding box
     * @param tmcIds
     *            array of String, can be null
     * @return instance of TrafficStatus
     */
    public TrafficStatus getAreaTrafficReport(BoundingBox box, String[] tmcIds) {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getAreaTrafficReport");
        // box is dereferenced here, so a null box throws before the request is built.
        txn.addData("PARAM", "box=" + box.toString());

        param.setBUseSimulatedData(bUseSimulatedData);
        param.setBox(box);
        param.setTmcIds(tmcIds);

        Serializable data = DatabusHelper.sendRequest("traffic.areareport", VERSION, param);
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }

    /**
     * Return the traffic alerts for the given edges
     * 
     * @param edgeIds
     *            array of String
     * @param lengths
     *            array of int
     * @return instance of TrafficStatus
     */
    public TrafficStatus getTrafficAlerts(String[] edgeIds, int[] lengths) {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getTrafficeAlerts");

        param.setBUseSimulatedData(bUseSimulatedData);
        param.setEdgeIds(edgeIds);
        param.setLengths(lengths);

        Serializable data = DatabusHelper.sendRequest("traffic.alerts", VERSION, param);
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }

    /**
     * Return an all traffic report
     * 
     * @return instance of TrafficStatus
     */
    public TrafficStatus getAllTrafficReport() {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getAllTrafficeReport");

        param.setBUseSimulatedData(bUseSimulatedData);

        Serializable data = DatabusHelper.sendRequest("traffic.allreport", VERSION, param);
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }

    /**
     * Get Traffic Info by type
     * 
     * @param edgeIds
     *            array of String
     * @param lengths
     *            array of int
     * @param type
     *            String, traffic.xxx
     * @return instance of TrafficStatus
     */
    private TrafficStatus getTrafficInfoByType(String[] edgeIds, int[] lengths, String type) {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getTrafficInfoByType");

        param.setBUseSimulatedData(bUseSimulatedData);
        param.setEdgeIds(edgeIds);
        param.setLengths(lengths);

        // type is the databus request name, for example traffic.alerts, and is passed through
        // unchanged.
        Serializable data = DatabusHelper.sendRequest(type, VERSION, param);
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }

    /*
     * helper function to create error status in case of exception
     */
    private TrafficStatus createErrorStatus(Exception e) {
        // The exception is only logged. The returned status carries UNKNOW_ERR without the
        // exception message.
        logger.error(e);
        TrafficStatus status = new TrafficStatus();
        status.setStatus(Error.UNKNOW_ERR);
        return status;
    }

    public boolean isBUseSimulatedData() {
        return bUseSimulatedData;
    }

    public void setBUseSimulatedData(boolean bUseSimulatedData) {
        this.bUseSimulatedData = bUseSimulatedData;
    }

    /**
     * Return an array of key routes given a bounding box.
     * 
     * @param box
     *            bounding box
     * @param pageNum
     *            page number
     * @param itemsPerPage
     *            number of items per page
     * @return instance of TrafficStatus
     */
    public TrafficStatus getKeyRoutes(BoundingBox box, int pageNum, int itemsPerPage) {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getKeyRoutes(BoundingBox box, int pageNum, int itemsPerPage)");

        // The simulated-data flag is not set here, so whatever value an earlier call left on param
        // is sent.
        param.setBox(box);
        param.setPageNum(pageNum);
        param.setItemsPerPage(itemsPerPage);

        Serializable data = DatabusHelper.sendRequest("traffic.getKeyRoute", VERSION, param);
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }

    /**
     * Return an array of key routes given a zip code.
     * 
     * @param zipCode
     *            zip code string
     * @param radiusInMiles
     *            radius of zip code area in miles
     * @param pageNum
     *            page number
     * @param itemsPerPage
     *            number of items per page
     * @return instance of TrafficStatus
     */
    public TrafficStatus getKeyRoutes(String zipCode, int radiusInMiles, int pageNum, int itemsPerPage) {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getKeyRoutes(" + "String zip, float radiusInMiles, int pageNum,"
                + " int itemsPerPage)");

        // Box fields from an earlier box lookup stay on param alongside the zip code.
        param.setZipCode(zipCode);
        param.setRadiusInMiles(radiusInMiles);
        param.setPageNum(pageNum);
        param.setItemsPerPage(itemsPerPage);

        Serializable data = DatabusHelper.sendRequest("traffic.getKeyRouteByZip", VERSION, param);
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }

	public TrafficStatus getKeyRoutes(String city, String state, int radiusInMiles, int pageNum, int itemsPerPage){
		CliTransaction txn = new CliTransaction ("MODULE");
		txn.setFunctionName("Xnavclient: getKeyRoutes(String city, String status, float radiusInMiles, int pageNum, int itemsPerPage)");
		
		// Zip code and box values from earlier lookups remain on param alongside city and state.
		param.setCity(city);
		param.setStatus(state);
		param.setRadiusInMiles(radiusInMiles);
		param.setPageNum(pageNum);
		param.setItemsPerPage(itemsPerPage);
		
		Serializable data = DatabusHelper.sendRequest ("traffic.getKeyRouteByCity", VERSION, param);
		
		if (data instanceof Exception) {
			txn.setStatus((Exception) data);  // save this
			txn.complete();
			return createErrorStatus((Exception) data);
		}
		txn.complete ();
		return (TrafficStatus) data;
	} 
	
	public TrafficStatus getKeyRouteTraffic(long keyRouteId){
		CliTransaction txn = new CliTransaction ("MODULE");
		txn.setFunctionName("Xnavclient: getKeyRouteTraffic(long keyRouteId)");
		
		// Only the key route id is set. Every other field keeps what earlier calls put on param.
		param.setKeyRouteId(keyRouteId);
		
		Serializable data = DatabusHelper.sendRequest ("traffic.getKeyRouteTraffic", VERSION, param);
		
		if (data instanceof Exception) {
			txn.setStatus((Exception) data);  // save this
			txn.complete();
			return createErrorStatus((Exception) data);
		}
		txn.complete ();
		return (TrafficStatus) data;
	}
	
    public TrafficStatus getKeyRouteAreas() {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: getKeyRouteAreas");

        // No field is set, so the request carries whatever param holds from earlier calls.
        Serializable data = DatabusHelper.sendRequest("traffic.getKeyRouteAreas", VERSION, param);
        if (data instanceof Exception) {
            txn.setStatus((Exception) data); // save this
            txn.complete();
            return createErrorStatus((Exception) data);
        }
        txn.complete();
        return (TrafficStatus) data;
    }
	
    /**
     * Save cell tower info
     * 
     * @param cellTowerInfo
     *            array of CellTowerInfo objects
     * @return Response status
     */
    public TrafficStatus logCellTowerInfo(CellTowerInfo[] cellTowerInfo) {
        CliTransaction txn = new CliTransaction("MODULE");
        txn.setFunctionName("Xnavclient: logCellTowerInfo");

        // Null or empty input is rejected locally with BAD_PARAM and no databus call. The
        // transaction is still completed.
        if (cellTowerInfo == null || cellTowerInfo.length == 0) {
            TrafficStatus ts = new TrafficStatus();
            ts.setStatus(Error.BAD_PARAM);
            txn.complete();
            return ts;

        } else {
            param.setCellTowerInfo(cellTowerInfo);

            Serializable data = DatabusHelper.sendRequest("traffic.logCellTowerInfo", VERSION, param);
            if (data instanceof Exception) {
                txn.setStatus((Exception) data);
                txn.complete();
                return createErrorStatus((Exception) data);
            }

            txn.complete();
            return (TrafficStatus) data;
        }
    }

    public static void main(String[] args) {
        new Traffic().getKeyRouteTraffic(11);
    }
}
