/*
 * Tests the traffic calls on Traffic and TrafficHelper: flows and incidents inside a bounding box,
 * key routes paged by box, a report along a route made of segments of edges, how an edge's traffic
 * id is built, and the logging of user traffic and cell towers. The expected ids, counts and
 * totals are fixed values that the tests assert.
 */
package com.fenvovel.xnav.client.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.datatype.traffic.CellTowerInfo;
import com.fenvovel.xnav.datatype.traffic.UserTrafficInfo;
import com.fenvovel.xnav.traffic.BoundingBox;
import com.fenvovel.xnav.traffic.Error;
import com.fenvovel.xnav.traffic.LatLonPoint;
import com.fenvovel.xnav.traffic.TrafficFlow;
import com.fenvovel.xnav.traffic.TrafficKeyRouteSummary;
import com.fenvovel.xnav.traffic.TrafficStatus;
import com.fenvovel.xnav.traffic.route.Edge;
import com.fenvovel.xnav.traffic.route.Route;
import com.fenvovel.xnav.traffic.route.Segment;

import java.util.ArrayList;

import org.junit.Test;

public class TrafficTest {

	@Test
	public void areaReportHoldsTheFlowsInTheBoxOnly() {
		// The box is given by two LatLonPoint corners, with the smaller pair first.
		BoundingBox box = new BoundingBox(new LatLonPoint(3736000, -12206000), new LatLonPoint(3740000, -12200000));

		TrafficStatus status = new Traffic().getAreaTrafficReport(box, null);

		assertEquals(Error.NO_ERROR, status.getStatus());
		TrafficFlow[] flows = status.getTrafficFlows();
		assertEquals(2, flows.length);
		assertEquals("105+04512", flows[0].getTmcId());
		assertEquals("105+04513", flows[1].getTmcId());
		assertEquals(1, status.getNumIncidents());
	}

	@Test
	public void keyRoutesByBoxComeOnePageAtATime() {
		BoundingBox bayArea = new BoundingBox(new LatLonPoint(3700000, -12250000), new LatLonPoint(3800000, -12150000));

		// The arguments are page number and page size: page 1 of size 2 gives routes 11 and 12,
		// and page 2 gives only 13.
		TrafficKeyRouteSummary[] first = new Traffic().getKeyRoutes(bayArea, 1, 2).getKeyRouteSummarys();
		TrafficKeyRouteSummary[] second = new Traffic().getKeyRoutes(bayArea, 2, 2).getKeyRouteSummarys();

		assertEquals(2, first.length);
		assertEquals(11, first[0].getRouteId());
		assertEquals(12, first[1].getRouteId());
		assertEquals(1, second.length);
		assertEquals(13, second[0].getRouteId());
		// toXml output is expected to contain a cityName element.
		assertTrue(first[0].toXml().contains("<cityName>"));
	}

	@Test
	public void segmentedReportStartsAtTheGivenSegment() {
		Route route = new Route();
		Segment lawrence = new Segment();
		lawrence.addEdge(new Edge("105+04512", "7001", 1500));
		Segment mathilda = new Segment();
		mathilda.addEdge(new Edge("105+04513", "7002", 2100));
		mathilda.addEdge(new Edge("105+04514", "7003", 2600));
		route.addSegment(lawrence);
		route.addSegment(mathilda);

		// Starting at segment 1 still reports both segments, but the length counts only the second
		// segment's edges: 2100 + 2600 = 4700, leaving out the 1500 of the first.
		TrafficStatus status = new Traffic().getSegmentedReport(route, 1, 0);

		assertEquals(2, status.getSegmentsAry().length);
		assertEquals(4700, status.getLength());
		assertEquals(250, status.getTotalTravelTime());
		assertEquals(15, status.getTotalDelay());
		assertEquals(0, status.getNumIncidents());
	}

	@Test
	public void anEdgeKeepsTheTrafficIdItWasGiven() {
		// With no TMC id, the traffic id is ":" followed by the second value, here ":7004";
		// setTrafficId replaces it exactly as given.
		Edge noTmc = new Edge(null, "7004", 900);
		assertEquals(":7004", noTmc.getTrafficId());
		noTmc.setTrafficId("105+04515:7004");
		assertEquals("105+04515:7004", noTmc.getTrafficId());
	}

	@Test
	public void userTrafficAndCellTowersAreLogged() throws Exception {
		UserTrafficInfo info = new UserTrafficInfo();
		info.setUserId(7515001L);
		info.setTmcId("105+04512");
		// An empty list of GPS fixes.
		info.setGpsFixList(new ArrayList());
		new TrafficHelper().logUserTrafficInfo(info);

		CellTowerInfo first = new CellTowerInfo();
		first.setCellId("4101");
		CellTowerInfo second = new CellTowerInfo();
		second.setCellId("4102");
		TrafficStatus status = TrafficHelper.logCellTowerInfo(new CellTowerInfo[] {first, second});

		assertEquals(Error.NO_ERROR, status.getStatus());
	}

	@Test
	public void anEmptyCellTowerArrayIsRefusedByTheClient() {
		// An empty array is refused by Traffic with BAD_PARAM.
		assertEquals(Error.BAD_PARAM, new Traffic().logCellTowerInfo(new CellTowerInfo[0]).getStatus());
	}
}
