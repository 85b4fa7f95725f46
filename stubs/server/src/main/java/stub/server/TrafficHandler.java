/*
 * Part of the stand-in XNav server (see README, stubs/): the traffic business ("traffic.*" and service 75).
 * Flows, alerts and key routes come from traffic-flows.txt, traffic-alerts.txt and traffic-keyroutes.txt;
 * the cell-tower and user traffic logs it is sent are kept per user.
 */
package stub.server;

import com.fenvovel.xnav.datatype.traffic.TrafficRequest;
import com.fenvovel.xnav.datatype.traffic.TrafficResponse;
import com.fenvovel.xnav.datatype.traffic.UserTrafficInfo;
import com.fenvovel.xnav.traffic.BoundingBox;
import com.fenvovel.xnav.traffic.Error;
import com.fenvovel.xnav.traffic.LatLonPoint;
import com.fenvovel.xnav.traffic.Segment;
import com.fenvovel.xnav.traffic.TrafficAlert;
import com.fenvovel.xnav.traffic.TrafficFlow;
import com.fenvovel.xnav.traffic.TrafficKeyRouteArea;
import com.fenvovel.xnav.traffic.TrafficKeyRouteSummary;
import com.fenvovel.xnav.traffic.TrafficRequestParam;
import com.fenvovel.xnav.traffic.TrafficStatus;
import com.fenvovel.xnav.traffic.route.Edge;
import com.fenvovel.xnav.traffic.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrafficHandler implements Handler {

	/** Flows as rows of traffic-flows.txt, with their TrafficFlow: row[3], row[4] are the flow's point. */
	private final List flowRows = DataFile.rows("traffic-flows.txt");

	private final List alertRows = DataFile.rows("traffic-alerts.txt");

	private final List keyRouteRows = DataFile.rows("traffic-keyroutes.txt");

	/** Cell-tower logs by user id: List of CellTowerInfo. */
	private final Map cellTowerLogs = new HashMap();

	/** User traffic logs by user id: List of UserTrafficInfo. */
	private final Map userTrafficLogs = new HashMap();

	public synchronized Serializable handle(String type, Serializable data) {
		if ("75.7501".equals(type)) {
			UserTrafficInfo info = (UserTrafficInfo) ((TrafficRequest) data).getUserTrafficInfo();
			log(userTrafficLogs, info.getUserId(), Arrays.asList(new Object[] {info}));
			TrafficResponse response = new TrafficResponse();
			response.setServiceCode(75);
			response.setServiceItemCode(7501);
			response.setStatusCode(10000);
			return response;
		}
		TrafficRequestParam param = (TrafficRequestParam) data;
		TrafficStatus status = new TrafficStatus();
		status.setStatus(Error.NO_ERROR);
		status.setTimestamp(System.currentTimeMillis());
		if ("traffic.segmentedreport".equals(type)) {
			segmentedReport(param, status);
		} else if ("traffic.areareport".equals(type)) {
			List tmcIds = param.getTmcIds() == null ? null : Arrays.asList(param.getTmcIds());
			for (Iterator it = flowRows.iterator(); it.hasNext();) {
				String[] row = (String[]) it.next();
				if (inBox(param.getBox(), row[3], row[4]) && (tmcIds == null || tmcIds.contains(row[1]))) {
					status.addFlow(flow(row));
				}
			}
			for (Iterator it = alertRows.iterator(); it.hasNext();) {
				String[] row = (String[]) it.next();
				if (inBox(param.getBox(), row[2], row[3]) && (tmcIds == null || tmcIds.contains(row[1]))) {
					status.addAlert(alert(row));
				}
			}
		} else if ("traffic.alerts".equals(type)) {
			int length = 0;
			for (int i = 0; i < param.getEdgeIds().length; i++) {
				addAlerts(status, new Edge(param.getEdgeIds()[i], 0).getTmcId());
				length += param.getLengths() == null ? 0 : param.getLengths()[i];
			}
			status.setLength(length);
		} else if ("traffic.allreport".equals(type)) {
			for (Iterator it = flowRows.iterator(); it.hasNext();) {
				status.addFlow(flow((String[]) it.next()));
			}
			for (Iterator it = alertRows.iterator(); it.hasNext();) {
				status.addAlert(alert((String[]) it.next()));
			}
		} else if ("traffic.getKeyRoute".equals(type) || "traffic.getKeyRouteByZip".equals(type)
				|| "traffic.getKeyRouteByCity".equals(type)) {
			List routes = new ArrayList();
			for (Iterator it = keyRouteRows.iterator(); it.hasNext();) {
				String[] row = (String[]) it.next();
				if ("traffic.getKeyRoute".equals(type) ? intersects(param.getBox(), keyRoute(row).getBoundingBox())
						: "traffic.getKeyRouteByZip".equals(type) ? row[14].equals(param.getZipCode())
						// the client sends the state under "status"
						: row[12].equalsIgnoreCase(param.getCity()) && row[13].equalsIgnoreCase(param.getStatus())) {
					routes.add(keyRoute(row));
				}
			}
			int from = Math.min(routes.size(), Math.max(0, (param.getPageNum() - 1) * param.getItemsPerPage()));
			int to = Math.min(routes.size(), from + param.getItemsPerPage());
			status.setKeyRouteSummarys(TrafficKeyRouteSummary.toArray(routes.subList(from, to)));
		} else if ("traffic.getKeyRouteTraffic".equals(type)) {
			status.setStatus(Error.BAD_PARAM);
			for (Iterator it = keyRouteRows.iterator(); it.hasNext();) {
				String[] row = (String[]) it.next();
				if (Long.parseLong(row[0]) == param.getKeyRouteId()) {
					TrafficKeyRouteSummary route = keyRoute(row);
					status.setStatus(Error.NO_ERROR);
					status.setKeyRouteSummarys(new TrafficKeyRouteSummary[] {route});
					String[] tmcIds = route.getTmcIds();
					for (int i = 0; i < tmcIds.length; i++) {
						TrafficFlow flow = flowOn(tmcIds[i]);
						if (flow != null) {
							status.addFlow(flow);
						}
						addAlerts(status, tmcIds[i]);
					}
				}
			}
		} else if ("traffic.getKeyRouteAreas".equals(type)) {
			Map areas = new LinkedHashMap();
			for (Iterator it = keyRouteRows.iterator(); it.hasNext();) {
				TrafficKeyRouteArea area = keyRoute((String[]) it.next()).getArea();
				areas.put(area.getMarketId(), area);
			}
			status.setKeyRouteAreas(TrafficKeyRouteArea.toArray(areas.values()));
		} else if ("traffic.logCellTowerInfo".equals(type)) {
			log(cellTowerLogs, param.getHeader().getUserData().getUserID(), Arrays.asList(param.getCellTowerInfo()));
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		status.setNumIncidents(status.getAlerts().size());
		return status;
	}

	private static void log(Map logs, long userId, List entries) {
		List log = (List) logs.get(Long.valueOf(userId));
		if (log == null) {
			log = new ArrayList();
			logs.put(Long.valueOf(userId), log);
		}
		log.addAll(entries);
	}

	/**
	 * One report segment for each flow on the route's edges, from the start segment on, until the query distance
	 * is covered (the whole route when it is 0).
	 */
	private void segmentedReport(TrafficRequestParam param, TrafficStatus status) {
		List segments = param.getRoute().getSegmentList();
		int length = 0;
		for (int s = param.getStartSegmentIdx(); s < segments.size()
				&& (param.getQueryDistance() <= 0 || length < param.getQueryDistance()); s++) {
			List edges = ((com.fenvovel.xnav.traffic.route.Segment) segments.get(s)).getEdgeList();
			for (Iterator it = edges.iterator(); it.hasNext();) {
				Edge edge = (Edge) it.next();
				length += edge.getLength();
				TrafficFlow flow = flowOn(edge.getTmcId());
				if (flow != null) {
					Segment segment = new Segment(flow);
					List alerts = alertsOn(edge.getTmcId());
					for (Iterator a = alerts.iterator(); a.hasNext();) {
						TrafficAlert alert = (TrafficAlert) a.next();
						segment.addAlert(alert);
						status.addAlert(alert);
					}
					status.addSegment(segment);
					status.setTotalTravelTime(status.getTotalTravelTime() + flow.getTravelTime());
					status.setTotalDelay(status.getTotalDelay() + flow.getDelay());
				}
			}
		}
		status.setLength(length);
	}

	private TrafficFlow flowOn(String tmcId) {
		for (Iterator it = flowRows.iterator(); it.hasNext();) {
			String[] row = (String[]) it.next();
			if (row[1].equals(tmcId)) {
				return flow(row);
			}
		}
		return null;
	}

	private List alertsOn(String tmcId) {
		List alerts = new ArrayList();
		for (Iterator it = alertRows.iterator(); it.hasNext();) {
			String[] row = (String[]) it.next();
			if (row[1].equals(tmcId)) {
				alerts.add(alert(row));
			}
		}
		return alerts;
	}

	private void addAlerts(TrafficStatus status, String tmcId) {
		status.getAlerts().addAll(alertsOn(tmcId));
	}

	private static TrafficFlow flow(String[] row) {
		TrafficFlow flow = new TrafficFlow();
		flow.setId(row[0]);
		flow.setTmcId(row[1]);
		flow.addMapId(row[2]);
		flow.addTrafficId(row[1] + ":" + row[2]);
		flow.setLength(Integer.parseInt(row[5]));
		flow.setTravelTime(Integer.parseInt(row[6]));
		flow.setFreeFlowTime(Integer.parseInt(row[7]));
		flow.setAverageSpeed(Integer.parseInt(row[8]));
		flow.setFreeFlowSpeed(Integer.parseInt(row[9]));
		flow.setJamFactor(Float.parseFloat(row[10]));
		flow.setLocation(row[11]);
		flow.setDirection(row[12]);
		return flow;
	}

	private static TrafficAlert alert(String[] row) {
		TrafficAlert alert = new TrafficAlert();
		alert.setId(row[0]);
		alert.setTmcId(row[1]);
		alert.setLatitude(Integer.parseInt(row[2]));
		alert.setLongitude(Integer.parseInt(row[3]));
		alert.setType(row[4]);
		alert.setSeverity(Integer.parseInt(row[5]));
		alert.setNumLanesClosed(Integer.parseInt(row[6]));
		alert.setLocationName(row[7]);
		alert.setCrossStreet(row[8]);
		alert.setDescription(row[9]);
		return alert;
	}

	private static TrafficKeyRouteSummary keyRoute(String[] row) {
		TrafficKeyRouteSummary route = new TrafficKeyRouteSummary();
		route.setRouteId(Long.parseLong(row[0]));
		route.setName(row[1]);
		LatLonPoint start = new LatLonPoint(Integer.parseInt(row[2]), Integer.parseInt(row[3]));
		LatLonPoint end = new LatLonPoint(Integer.parseInt(row[4]), Integer.parseInt(row[5]));
		route.setStartingPoint(start);
		route.setEndingPoint(end);
		route.setBoundingBox(new BoundingBox(
				new LatLonPoint(Math.min(start.getLatitude(), end.getLatitude()), Math.min(start.getLongitude(), end.getLongitude())),
				new LatLonPoint(Math.max(start.getLatitude(), end.getLatitude()), Math.max(start.getLongitude(), end.getLongitude()))));
		route.setLength(Integer.parseInt(row[6]));
		route.setTravelTime(Integer.parseInt(row[7]));
		route.setSpeed(Utils.getSpeed(route.getLength(), route.getTravelTime()));
		route.setDelta(Integer.parseInt(row[8]));
		route.addTmcIds(row[9].split(","));
		TrafficKeyRouteArea area = new TrafficKeyRouteArea(row[10], row[11]);
		area.setPrimaryCity(row[12]);
		area.setState(row[13]);
		route.setArea(area);
		return route;
	}

	private static boolean inBox(BoundingBox box, String lat, String lon) {
		int la = Integer.parseInt(lat);
		int lo = Integer.parseInt(lon);
		return box.getLow().getLatitude() <= la && la <= box.getHigh().getLatitude()
				&& box.getLow().getLongitude() <= lo && lo <= box.getHigh().getLongitude();
	}

	private static boolean intersects(BoundingBox box, BoundingBox other) {
		return box.getLow().getLatitude() <= other.getHigh().getLatitude()
				&& other.getLow().getLatitude() <= box.getHigh().getLatitude()
				&& box.getLow().getLongitude() <= other.getHigh().getLongitude()
				&& other.getLow().getLongitude() <= box.getHigh().getLongitude();
	}
}
