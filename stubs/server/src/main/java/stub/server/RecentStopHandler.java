/*
 * Part of the stand-in XNav server (see README, stubs/): the recent stops business, the stop.* operations of
 * client/teletrip/RecentStop and the items of service 70 that RecentStopHelper sends, answered from the recent
 * stops that StopStore keeps per user (the newest first). An ORU recent stop (item 7002) is a recent stop that
 * the user shares: anyone can fetch it by its id, or by its code, which is its id in base 36. A service request
 * that names a recent stop the user does not have is answered with StatusCodes.RECENT_STOP_SYNC_FAILED, the
 * failure code of service 70, and changes nothing; a databus one is answered with the Exception.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.datatype.StatusCodes;
import com.fenvovel.xnav.datatype.teletrip.PersonalStop;
import com.fenvovel.xnav.datatype.teletrip.RecentStopRequest;
import com.fenvovel.xnav.datatype.teletrip.RecentStopResponse;
import com.fenvovel.xnav.teletrip.RecentStopQueryParameter;
import com.fenvovel.xnav.teletrip.RecentStopStatus;
import com.fenvovel.xnav.teletrip.RecentStopSyncParameter;
import com.televigation.db.trip.Stop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class RecentStopHandler implements Handler {

	public Serializable handle(String type, Serializable data) throws Exception {
		synchronized (StopStore.LOCK) {
			if (type.startsWith("stop.")) {
				return databus(type, data);
			}
			RecentStopRequest request = (RecentStopRequest) data;
			RecentStopResponse response = new RecentStopResponse();
			response.setServiceCode(request.getServiceCode());
			response.setServiceItemCode(request.getServiceItemCode());
			try {
				answer(type, request, response, StopStore.user(request.getUserId()));
				response.setStatusCode(10000);
			} catch (NoSuchElementException e) {
				response.setStatusCode(StatusCodes.RECENT_STOP_SYNC_FAILED);
			}
			return response;
		}
	}

	private Serializable databus(String type, Serializable data) {
		switch (type) {
		case "stop.sync":
		case "stop.add":
		case "stop.delete":
		case "stop.update":
			RecentStopSyncParameter sync = (RecentStopSyncParameter) data;
			StopStore.User user = StopStore.user(sync.getUserId());
			Stop[] inserted = user.sync(false, sync.getAddedStops(), sync.getDeletedStops(), sync.getUpdatedStops());
			return new RecentStopStatus(user.recentStops.size(), System.currentTimeMillis(), inserted,
					sync.getDeletedStops() == null ? new long[0] : sync.getDeletedStops());
		case "stop.count":
			return Integer.valueOf(StopStore.user(((RecentStopQueryParameter) data).getUserId()).recentStops.size());
		case "stop.fetchMore":
		case "stop.query":
			RecentStopQueryParameter query = (RecentStopQueryParameter) data;
			return StopStore.user(query.getUserId()).page(false, query.getLastStopId(), query.getCount(),
					"stop.query".equals(type) ? query.getKeyWord() : null);
		default:
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
	}

	private void answer(String type, RecentStopRequest request, RecentStopResponse response, StopStore.User user) {
		switch (type) {
		case "70.7002": // ADD_ORU_RECENT_STOP
			IPersonalStop[] created = add(user, request.getCreatedStops());
			for (int i = 0; i < created.length; i++) {
				user.shared.add(Long.valueOf(created[i].getStopId()));
			}
			response.setCreatedStops(created);
			break;
		case "70.7027": // FETCH_RECENT_ADDRESS_BY_ID
			response.setRecentStop(user.get(false, request.getStopId()));
			break;
		case "70.7028": // FETCH_ORU_RECENT_STOP
			response.setRecentStops(shared(request.getRecentStopId()));
			break;
		case "70.7029": // FETCH_ORU_RECENT_STOP_BY_CODE
			try {
				response.setRecentStops(shared(Long.parseLong(request.getStopCode(), 36)));
			} catch (NumberFormatException e) {
				response.setRecentStops(new IPersonalStop[0]);
			}
			break;
		case "70.7030": // FETCH_ORU_RECENT_STOPS
			List shared = new ArrayList();
			for (int i = 0; i < user.recentStops.size(); i++) {
				if (user.shared.contains(Long.valueOf(((PersonalStop) user.recentStops.get(i)).getStopId()))) {
					shared.add(user.recentStops.get(i));
				}
			}
			response.setRecentStops(StopStore.toArray(shared));
			break;
		case "70.7040": // GET_RECENT_STOPS
		case "70.7050": // QUERY_RECENT_STOPS
			List found = StopStore.matching(user.recentStops, "70.7050".equals(type) ? request.getKeyword() : null);
			if (request.getMaxResultCount() > 0 && found.size() > request.getMaxResultCount()) {
				found = found.subList(0, request.getMaxResultCount());
			}
			response.setRecentStops(StopStore.toArray(found));
			break;
		case "70.7060": // SYNC_RECENT_STOPS
			IPersonalStop[] updated = request.getUpdatedStops() == null ? new IPersonalStop[0] : request.getUpdatedStops();
			for (int i = 0; i < updated.length; i++) {
				user.get(false, updated[i].getStopId());
			}
			IPersonalStop[] deleted = request.getDeletedStops() == null ? new IPersonalStop[0] : request.getDeletedStops();
			long[] deletedIds = new long[deleted.length];
			for (int i = 0; i < deleted.length; i++) {
				deletedIds[i] = deleted[i].getStopId();
			}
			user.remove(false, deletedIds);
			response.setCreatedStops(add(user, request.getCreatedStops()));
			for (int i = 0; i < updated.length; i++) {
				updated[i] = user.replace(false, StopStore.convert(false, updated[i]));
			}
			response.setUpdatedStops(updated);
			response.setDeletedStops(deleted);
			response.setLastSyncTime(System.currentTimeMillis());
			break;
		default:
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
	}

	private static IPersonalStop[] add(StopStore.User user, IPersonalStop[] stops) {
		IPersonalStop[] added = new IPersonalStop[stops == null ? 0 : stops.length];
		for (int i = 0; i < added.length; i++) {
			added[i] = user.add(false, StopStore.convert(false, stops[i]));
		}
		return added;
	}

	private static IPersonalStop[] shared(long stopId) {
		PersonalStop stop = StopStore.sharedStop(stopId);
		return stop == null ? new IPersonalStop[0] : new IPersonalStop[] {stop};
	}
}
