/*
 * Part of the stand-in XNav server (see README, stubs/): the favourites, favourite categories, recent stops and
 * trips that requests store, kept in memory per user with ids from StubServer.nextId(). FavoriteHandler,
 * RecentStopHandler and TripHandler share them (and hold LOCK while they answer), so each entry point sees what
 * the others stored. A stop id that the user does not have raises NoSuchElementException.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.datatype.teletrip.FavoritePoi;
import com.fenvovel.xnav.datatype.teletrip.FavoriteStop;
import com.fenvovel.xnav.datatype.teletrip.PersonalStop;
import com.fenvovel.xnav.datatype.teletrip.PoiStop;
import com.fenvovel.xnav.datatype.teletrip.RecentPoi;
import com.fenvovel.xnav.datatype.teletrip.RecentStop;
import com.televigation.db.trip.Stop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class StopStore {

	/** Held by the handlers of favourites, recent stops and trips while they answer. */
	public static final Object LOCK = new Object();

	/** user id (Long) -> User */
	private static final Map USERS = new HashMap();

	/** What one user has stored. */
	public static class User {

		private final long userId;

		/** favourites (node type 3), in the order they were added */
		public final List favorites = new ArrayList();

		/** favourite categories (FavoriteCategory) */
		public final List categories = new ArrayList();

		/** favourite id (Long) -> Set of the ids (Long) of the categories it is set to */
		public final Map links = new HashMap();

		/** recent stops (node type 5), the newest first */
		public final List recentStops = new ArrayList();

		/** ids (Long) of the recent stops added as ORU (shared) recent stops */
		public final Set shared = new HashSet();

		/** trip id (Long) -> id (Long) of the recent stop the trip went to, the oldest first */
		public final Map trips = new LinkedHashMap();

		User(long userId) {
			this.userId = userId;
		}

		public List stops(boolean favorite) {
			return favorite ? favorites : recentStops;
		}

		/**
		 * Stores a stop as the user's, with a new id: a favourite goes last, a recent stop first.
		 */
		public PersonalStop add(boolean favorite, PersonalStop stop) {
			stop.setStopId(StubServer.nextId());
			stop.setUserId(userId);
			if (favorite) {
				favorites.add(stop);
			} else {
				recentStops.add(0, stop);
			}
			return stop;
		}

		public PersonalStop get(boolean favorite, long stopId) {
			List stops = stops(favorite);
			for (int i = 0; i < stops.size(); i++) {
				PersonalStop stop = (PersonalStop) stops.get(i);
				if (stop.getStopId() == stopId) {
					return stop;
				}
			}
			throw new NoSuchElementException("No " + (favorite ? "favourite " : "recent stop ") + stopId
					+ " for user " + userId);
		}

		/**
		 * Puts the given stop in the place of the stored one with its id.
		 */
		public PersonalStop replace(boolean favorite, PersonalStop stop) {
			List stops = stops(favorite);
			stop.setUserId(userId);
			stops.set(stops.indexOf(get(favorite, stop.getStopId())), stop);
			return stop;
		}

		/**
		 * Removes the stops with these ids, and what goes with them; nothing if one of them is unknown.
		 */
		public void remove(boolean favorite, long[] stopIds) {
			for (int i = 0; stopIds != null && i < stopIds.length; i++) {
				get(favorite, stopIds[i]);
			}
			for (int i = 0; stopIds != null && i < stopIds.length; i++) {
				Long id = Long.valueOf(stopIds[i]);
				stops(favorite).remove(get(favorite, stopIds[i]));
				if (favorite) {
					links.remove(id);
				} else {
					shared.remove(id);
					trips.values().removeIf(id::equals);
				}
			}
		}

		/**
		 * Applies a databus sync, add, delete or update (the stops of com.televigation.db.trip) after checking
		 * that the deleted and updated stops exist.
		 * 
		 * @return the added stops, with their ids
		 */
		public Stop[] sync(boolean favorite, Stop[] added, long[] deleted, Stop[] updated) {
			for (int i = 0; updated != null && i < updated.length; i++) {
				get(favorite, updated[i].getStopId());
			}
			remove(favorite, deleted);
			Stop[] inserted = new Stop[added == null ? 0 : added.length];
			for (int i = 0; i < inserted.length; i++) {
				inserted[i] = add(favorite, wrap(favorite, added[i])).getStopImpl();
			}
			for (int i = 0; updated != null && i < updated.length; i++) {
				replace(favorite, wrap(favorite, updated[i]));
			}
			return inserted;
		}

		/**
		 * @return the stops after the one with id lastStopId (all of them if none has it) whose label holds the
		 *         keyword (any if it is empty), at most count of them (any number if count is not above 0)
		 */
		public Stop[] page(boolean favorite, long lastStopId, int count, String keyword) {
			List stops = stops(favorite);
			int from = 0;
			for (int i = 0; i < stops.size(); i++) {
				if (((PersonalStop) stops.get(i)).getStopId() == lastStopId) {
					from = i + 1;
				}
			}
			List found = matching(stops.subList(from, stops.size()), keyword);
			if (count > 0 && found.size() > count) {
				found = found.subList(0, count);
			}
			Stop[] page = new Stop[found.size()];
			for (int i = 0; i < page.length; i++) {
				page[i] = ((PersonalStop) found.get(i)).getStopImpl();
			}
			return page;
		}
	}

	public static User user(long userId) {
		User user = (User) USERS.get(Long.valueOf(userId));
		if (user == null) {
			user = new User(userId);
			USERS.put(Long.valueOf(userId), user);
		}
		return user;
	}

	/**
	 * @return the ORU (shared) recent stop with this id, whoever's it is, or null
	 */
	public static PersonalStop sharedStop(long stopId) {
		for (Iterator users = USERS.values().iterator(); users.hasNext();) {
			User user = (User) users.next();
			if (user.shared.contains(Long.valueOf(stopId))) {
				return user.get(false, stopId);
			}
		}
		return null;
	}

	/**
	 * @return the nodes (stops or folders) whose label holds the keyword, ignoring case; all if it is empty
	 */
	public static List matching(List nodes, String keyword) {
		List found = new ArrayList();
		for (int i = 0; i < nodes.size(); i++) {
			Object node = nodes.get(i);
			String label = node instanceof IPersonalStop ? ((IPersonalStop) node).getLabel()
					: ((com.fenvovel.xnav.datatype.BaseFolderNode) node).getLabel();
			if (keyword == null || keyword.length() == 0
					|| (label != null && label.toLowerCase().contains(keyword.toLowerCase()))) {
				found.add(node);
			}
		}
		return found;
	}

	/**
	 * @return a favourite (or a recent stop) with the data of the given stop, on a copy of its
	 *         com.televigation.db.trip.Stop
	 */
	public static PersonalStop convert(boolean favorite, IPersonalStop given) {
		PersonalStop from = (PersonalStop) given;
		Stop stop = new Stop();
		stop.setStopId(from.getStopId());
		stop.setLabel(from.getLabel());
		stop.setSourceFlag(from.getSourceFlag());
		stop.setAddress(from.getStopImpl().getAddress());
		stop.setUpdateTime(from.getUpdateTime());
		PersonalStop to;
		if (from.isPoi()) {
			PoiStop poi = favorite ? (PoiStop) new FavoritePoi(stop) : new RecentPoi(stop);
			poi.setPoi(((PoiStop) from).getPoi());
			poi.setRating(((PoiStop) from).getRating());
			to = poi;
		} else {
			to = wrap(favorite, stop);
		}
		to.setCategoryId(from.getCategoryId());
		to.setAttr(from.getAttr());
		return to;
	}

	private static PersonalStop wrap(boolean favorite, Stop stop) {
		return favorite ? (PersonalStop) new FavoriteStop(stop) : new RecentStop(stop);
	}

	public static IPersonalStop[] toArray(List stops) {
		return (IPersonalStop[]) stops.toArray(new IPersonalStop[stops.size()]);
	}
}
