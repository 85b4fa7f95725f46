/*
 * Part of the stand-in XNav server (see README, stubs/): the trip business, the trip.* operations of TeleTrip,
 * answered from the recent stops and trips that StopStore keeps per user. A recent stop created here is also the
 * user's newest trip (a trip to that stop, with an id of its own); deleting the stop deletes its trips. The types
 * RECENTSTOPS, STOP and RECENTSTOPANDHOMEWORK answer the recent stops (no home or work address is kept here),
 * RECENTTRIPS and MYTRIPS the trips; the styles are ONE or MULTIPLE (ids separated by ','), ALL and COUNT.
 * TeleTrip reads every reply as a TripStatus, so a mistake is answered with a status of false and its code
 * from com.fenvovel.xnav.teletrip.Error. Users are known by id only, not by phone number.
 */
package stub.server;

import com.fenvovel.xnav.datatype.teletrip.PersonalStop;
import com.fenvovel.xnav.datatype.teletrip.RecentStop;
import com.fenvovel.xnav.teletrip.Error;
import com.fenvovel.xnav.teletrip.TripCreateParam;
import com.fenvovel.xnav.teletrip.TripSearchParam;
import com.fenvovel.xnav.teletrip.TripStatus;
import com.fenvovel.xnav.teletrip.TripTypeDef;
import com.televigation.db.trip.Stop;
import com.televigation.db.trip.Trip;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

public class TripHandler implements Handler {

	/** A mistake in a request, with its code from Error. */
	private static class Failure extends Exception {

		private static final long serialVersionUID = 1L;

		private final int code;

		Failure(int code) {
			this.code = code;
		}
	}

	public Serializable handle(String type, Serializable data) {
		synchronized (StopStore.LOCK) {
			TripStatus status = new TripStatus();
			try {
				switch (type) {
				case "trip.createRecentStop":
					create((TripCreateParam) data, status);
					break;
				case "trip.deleteRecentStop":
					TripSearchParam delete = (TripSearchParam) data;
					StopStore.User user = user(delete.getUserId(), delete.getTypeUserId());
					long[] ids = ids(delete.getStopId(), Error.STOPID_FORMAT);
					for (int i = 0; i < ids.length; i++) {
						status.setStop(user.get(false, ids[i]).getStopImpl());
					}
					user.remove(false, ids);
					break;
				case "trip.fetchTrip":
					fetch((TripSearchParam) data, status);
					break;
				default:
					throw new UnsupportedOperationException("Unknown operation: " + type);
				}
				status.setStatus(true);
				status.setErrorCode(Error.NO_ERROR);
			} catch (Failure e) {
				fail(status, e.code);
			} catch (NoSuchElementException e) {
				fail(status, Error.NO_SUCH_STOP);
			}
			return status;
		}
	}

	private static void fail(TripStatus status, int code) {
		status.setStatus(false);
		status.setErrorCode(code);
		status.setErrorMessage(Error.get(code));
		status.setStops(null);
		status.setTrips(null);
	}

	private void create(TripCreateParam param, TripStatus status) throws Failure {
		StopStore.User user = user(param.getUserId(), param.getTypeUserId());
		if (!TripTypeDef.RECENTSTOPS.equals(param.getType())) {
			throw new Failure(Error.BAD_REQ_ATTR);
		}
		if (param.getStop() == null) {
			throw new Failure(Error.BAD_REQ_FORMAT);
		}
		PersonalStop stop = user.add(false, new RecentStop(param.getStop()));
		Long tripId = Long.valueOf(StubServer.nextId());
		user.trips.put(tripId, Long.valueOf(stop.getStopId()));
		status.setStop(stop.getStopImpl());
		status.addTrip(trip(user, tripId));
	}

	private void fetch(TripSearchParam param, TripStatus status) throws Failure {
		String type = param.getTypeAttr();
		String style = param.getStyleAttr();
		if (type == null) {
			throw new Failure(Error.MISSING_TYPE);
		}
		if (style == null) {
			throw new Failure(Error.MISSING_STYLE);
		}
		StopStore.User user = user(param.getUserId(), param.getTypeUserId());
		boolean trips = TripTypeDef.RECENTTRIPS.equals(type) || TripTypeDef.MYTRIPS.equals(type);
		if (!trips && !TripTypeDef.RECENTSTOPS.equals(type) && !TripTypeDef.STOP.equals(type)
				&& !TripTypeDef.RECENTSTOPANDHOMEWORK.equals(type)) {
			throw new Failure(Error.BAD_REQ_ATTR);
		}
		List items = new ArrayList();
		if (trips) {
			for (Iterator ids = user.trips.keySet().iterator(); ids.hasNext();) {
				items.add(0, trip(user, (Long) ids.next()));
			}
		} else {
			for (int i = 0; i < user.recentStops.size(); i++) {
				items.add(((PersonalStop) user.recentStops.get(i)).getStopImpl());
			}
		}
		if (TripTypeDef.ONE.equals(style) || TripTypeDef.MULTIPLE.equals(style)) {
			String id = trips ? param.getTripId() : param.getStopId();
			if (trips && (id == null || id.length() == 0)) {
				throw new Failure(Error.MISSING_TRIPID);
			}
			long[] ids = ids(id, trips ? Error.TRIPID_FORMAT : Error.STOPID_FORMAT);
			List chosen = new ArrayList();
			for (int i = 0; i < ids.length; i++) {
				chosen.add(find(items, ids[i], trips));
			}
			items = chosen;
		} else if (TripTypeDef.ALL.equals(style)) {
			order(items, param.getOrderAttr(), param.getSortAttr());
		} else if (!TripTypeDef.COUNT.equals(style)) {
			throw new Failure(Error.BAD_REQ_FORMAT);
		}
		if (trips) {
			status.setTripCount(items.size());
		} else {
			status.setStopCount(items.size());
		}
		if (!TripTypeDef.COUNT.equals(style)) {
			if (trips) {
				status.setTrips(new Vector(items));
			} else {
				status.setStops(new Vector(items));
			}
		}
	}

	private static Object find(List items, long id, boolean trips) throws Failure {
		for (int i = 0; i < items.size(); i++) {
			Object item = items.get(i);
			if ((trips ? ((Trip) item).getTripId() : ((Stop) item).getStopId()) == id) {
				return item;
			}
		}
		throw new Failure(trips ? Error.NO_SUCH_TRIP : Error.NO_SUCH_STOP);
	}

	/**
	 * Sorts BYID or BYLABEL (a trip by its stop's label), ASCEND unless sort is DESCEND; keeps the newest first
	 * when no order is given.
	 */
	private static void order(List items, final String order, String sort) {
		if (order == null) {
			return;
		}
		Collections.sort(items, new Comparator() {
			public int compare(Object a, Object b) {
				return key(a, order).compareTo(key(b, order));
			}
		});
		if (TripTypeDef.DESCEND.equals(sort)) {
			Collections.reverse(items);
		}
	}

	private static Comparable key(Object item, String order) {
		Stop stop = item instanceof Trip ? (Stop) ((Trip) item).getStops().get(0) : (Stop) item;
		if (TripTypeDef.BYLABEL.equals(order)) {
			return String.valueOf(stop.getLabel());
		}
		return Long.valueOf(item instanceof Trip ? ((Trip) item).getTripId() : stop.getStopId());
	}

	private static Trip trip(StopStore.User user, Long tripId) {
		Stop stop = user.get(false, ((Long) user.trips.get(tripId)).longValue()).getStopImpl();
		Trip trip = new Trip();
		trip.setTripId(tripId.longValue());
		trip.setUserId(stop.getUserId());
		trip.getStops().add(stop);
		return trip;
	}

	private static StopStore.User user(String userId, String typeUserId) throws Failure {
		if (userId == null || userId.length() == 0) {
			throw new Failure(Error.MISSING_USERID);
		}
		if (typeUserId != null && !TripTypeDef.USERID.equals(typeUserId)) {
			throw new Failure(Error.USERIDTYPE_ERROR);
		}
		try {
			return StopStore.user(Long.parseLong(userId));
		} catch (NumberFormatException e) {
			throw new Failure(Error.USERID_FORMAT);
		}
	}

	/**
	 * @return the ids in the text, separated by ','
	 */
	private static long[] ids(String text, int formatError) throws Failure {
		String[] parts = text == null ? new String[] {""} : text.split(",");
		long[] ids = new long[parts.length];
		try {
			for (int i = 0; i < ids.length; i++) {
				ids[i] = Long.parseLong(parts[i].trim());
			}
		} catch (NumberFormatException e) {
			throw new Failure(formatError);
		}
		return ids;
	}
}
