/*
 * Part of the stand-in XNav server (see README, stubs/): the favourites business, the favorite.* operations of
 * client/teletrip/Favorite and the items of service 30 that FavoriteHelper sends, answered from the favourites
 * and categories that StopStore keeps per user. Category 0 is the root of a user's tree: its children are the
 * categories with parent 0 and the favourites set to no category. A service request that names a favourite,
 * category or recent stop the user does not have is answered with StatusCodes.FAVORITE_SYNC_FAILED, the failure
 * code of service 30, and changes nothing; a databus one is answered with the Exception.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.datatype.StatusCodes;
import com.fenvovel.xnav.datatype.TreeNodeContainer;
import com.fenvovel.xnav.datatype.TreeNodeMapping;
import com.fenvovel.xnav.datatype.teletrip.FavoriteCategory;
import com.fenvovel.xnav.datatype.teletrip.FavoriteRequest;
import com.fenvovel.xnav.datatype.teletrip.FavoriteResponse;
import com.fenvovel.xnav.datatype.teletrip.PersonalStop;
import com.fenvovel.xnav.teletrip.FavoriteQueryParameter;
import com.fenvovel.xnav.teletrip.FavoriteStatus;
import com.fenvovel.xnav.teletrip.FavoriteSyncParameter;
import com.televigation.db.trip.Stop;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class FavoriteHandler implements Handler {

	public Serializable handle(String type, Serializable data) throws Exception {
		synchronized (StopStore.LOCK) {
			if (type.startsWith("favorite.")) {
				return databus(type, data);
			}
			FavoriteRequest request = (FavoriteRequest) data;
			FavoriteResponse response = new FavoriteResponse();
			response.setServiceCode(request.getServiceCode());
			response.setServiceItemCode(request.getServiceItemCode());
			try {
				answer(type, request, response, StopStore.user(request.getUserId()));
				response.setStatusCode(10000);
			} catch (NoSuchElementException e) {
				response.setStatusCode(StatusCodes.FAVORITE_SYNC_FAILED);
			}
			return response;
		}
	}

	private Serializable databus(String type, Serializable data) {
		switch (type) {
		case "favorite.sync":
		case "favorite.add":
		case "favorite.delete":
		case "favorite.update":
			FavoriteSyncParameter sync = (FavoriteSyncParameter) data;
			StopStore.User user = StopStore.user(sync.getUserId());
			Stop[] inserted = user.sync(true, sync.getAddedStops(), sync.getDeletedStops(), sync.getUpdatedStops());
			return new FavoriteStatus(user.favorites.size(), System.currentTimeMillis(), inserted,
					sync.getDeletedStops() == null ? new long[0] : sync.getDeletedStops());
		case "favorite.count":
			return Integer.valueOf(StopStore.user(((FavoriteQueryParameter) data).getUserId()).favorites.size());
		case "favorite.fetchMore":
		case "favorite.query":
			FavoriteQueryParameter query = (FavoriteQueryParameter) data;
			return StopStore.user(query.getUserId()).page(true, query.getLastStopId(), query.getCount(),
					"favorite.query".equals(type) ? query.getKeyWord() : null);
		default:
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
	}

	private void answer(String type, FavoriteRequest request, FavoriteResponse response, StopStore.User user) {
		switch (type) {
		case "30.3010": // CREATE_FAVORITE
			response.setCreatedItems(addFavorites(user, request.getCreatedItems(), 0));
			break;
		case "30.3015": // CREATE_FAVORITE_CATEGORY
			response.setCreatedCategories(addCategories(user, request.getCreatedCategories()));
			break;
		case "30.3020": // DELETE_FAVORITE
			user.remove(true, ids(request.getDeletedItems()));
			break;
		case "30.3025": // DELETE_FAVORITE_CATEGORY
			deleteCategories(user, request.getDeletedCategories());
			break;
		case "30.3027": // GET_ALL_FAVORITES
			TreeNodeContainer container = new TreeNodeContainer();
			container.setItems(StopStore.toArray(user.favorites));
			container.setFolders(categories(user.categories));
			container.setMapping(mapping(user));
			response.setDataContainer(container);
			break;
		case "30.3028": // GET_CATEGORIES_BY_FAVORITE_ID
			user.get(true, request.getFavoriteId());
			List sets = new ArrayList();
			for (int i = 0; i < user.categories.size(); i++) {
				if (linked(user, request.getFavoriteId(), user.categories.get(i))) {
					sets.add(user.categories.get(i));
				}
			}
			response.setCreatedCategories(categories(sets));
			break;
		case "30.3029": // GET_FAVORITE_BY_ID
			response.setStop(user.get(true, request.getFavoriteId()));
			break;
		case "30.3035": // GET_SUB_CATEGRORIES
			response.setCreatedCategories(categories(subCategories(user, request.getCategoryId())));
			break;
		case "30.3040": // QUERY_FAVORITES
			FavoriteCategory parent = category(user, request.getCategoryId());
			List children = subCategories(user, request.getCategoryId());
			for (int i = 0; i < user.favorites.size(); i++) {
				if (linked(user, ((PersonalStop) user.favorites.get(i)).getStopId(), parent)) {
					children.add(user.favorites.get(i));
				}
			}
			children = StopStore.matching(children, request.getKeyword());
			int from = Math.max(0, Math.min(request.getResultStartIdx(), children.size()));
			children = children.subList(from, Math.max(from, Math.min(request.getResultEndIdx(), children.size())));
			response.setFavorites((ITreeNode[]) children.toArray(new ITreeNode[children.size()]));
			break;
		case "30.3042": // REMOVE_FAVORITE_FROM_CATEGORIES
			link(user, new long[] {request.getFavoriteId()}, request.getCategroyIds(), false);
			break;
		case "30.3043": // REMOVE_FAVORITES_FROM_CATEGORY
			link(user, request.getFavoriteIds(), new long[] {request.getCategoryId()}, false);
			break;
		case "30.3044": // SET_FAVORITE_TO_CATEGORIES
			link(user, new long[] {request.getFavoriteId()}, request.getCategroyIds(), true);
			break;
		case "30.3045": // SET_FAVORITES_TO_CATEGORY
			link(user, request.getFavoriteIds(), new long[] {request.getCategoryId()}, true);
			break;
		case "30.3050": // SYNC_FAVORITES
			sync(request, response, user);
			break;
		case "30.3060": // UPDATE_FAVORITE
			response.setUpdatedItems(updateFavorites(user, request.getUpdatedItems()));
			break;
		case "30.3065": // UPDATE_FAVORITE_CATEGORY
			response.setUpdatedCategories(updateCategories(user, request.getUpdatedCategories()));
			break;
		case "30.3070": // GET_ALL_FAVORITES_CLIENT: the whole tree, flat, with its mapping
			List nodes = new ArrayList(user.categories);
			nodes.addAll(user.favorites);
			response.setFavorites((ITreeNode[]) nodes.toArray(new ITreeNode[nodes.size()]));
			response.setMapping(mapping(user));
			break;
		case "30.3075": // GET_SUB_CATEGRORIES_WITH_FAVORITE_NUMBER
			List subCategories = subCategories(user, request.getCategoryId());
			int[] numbers = new int[subCategories.size()];
			for (int i = 0; i < numbers.length; i++) {
				for (int j = 0; j < user.favorites.size(); j++) {
					if (linked(user, ((PersonalStop) user.favorites.get(j)).getStopId(), subCategories.get(i))) {
						numbers[i]++;
					}
				}
			}
			response.setCreatedCategories(categories(subCategories));
			response.setFavoriteNumbers(numbers);
			break;
		case "30.3076": // CREATE_FAVORITE_FROM_RECENT_STOP: the ids are the user's recent stops'
			long[] recentIds = request.getFavoriteIds() == null ? new long[0] : request.getFavoriteIds();
			IPersonalStop[] recent = new IPersonalStop[recentIds.length];
			for (int i = 0; i < recent.length; i++) {
				recent[i] = user.get(false, recentIds[i]);
			}
			response.setCreatedItems(addFavorites(user, recent, request.getCategoryId()));
			break;
		default:
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
	}

	/**
	 * Applies the client's changes (its deleted and updated favourites and categories, and the categories and
	 * parents they name, must exist: all is checked before anything changes), then sets the
	 * favourites to the categories by the labels in the mapping (child label -> Set of parent labels), since the
	 * new ones have no ids on the client.
	 */
	private void sync(FavoriteRequest request, FavoriteResponse response, StopStore.User user) {
		long[] deleted = ids(request.getDeletedItems());
		long[] updated = ids(request.getUpdatedItems());
		for (int i = 0; i < deleted.length; i++) {
			user.get(true, deleted[i]);
		}
		for (int i = 0; i < updated.length; i++) {
			user.get(true, updated[i]);
		}
		IFavoriteCategory[] deletedCategories = request.getDeletedCategories();
		check(user, deletedCategories);
		check(user, request.getUpdatedCategories());
		checkParents(user, request.getCreatedCategories());
		checkParents(user, request.getUpdatedCategories());
		checkCategories(user, request.getCreatedItems());
		checkCategories(user, request.getUpdatedItems());
		response.setCreatedCategories(addCategories(user, request.getCreatedCategories()));
		response.setCreatedItems(addFavorites(user, request.getCreatedItems(), 0));
		response.setUpdatedCategories(updateCategories(user, request.getUpdatedCategories()));
		response.setUpdatedItems(updateFavorites(user, request.getUpdatedItems()));
		user.remove(true, deleted);
		deleteCategories(user, deletedCategories);
		if (request.getMapping() != null) {
			Map labels = ((TreeNodeMapping) request.getMapping()).getLabelMapping();
			for (int i = 0; i < user.favorites.size(); i++) {
				PersonalStop favorite = (PersonalStop) user.favorites.get(i);
				Set parents = (Set) labels.get(favorite.getLabel());
				for (int j = 0; parents != null && j < user.categories.size(); j++) {
					FavoriteCategory category = (FavoriteCategory) user.categories.get(j);
					if (parents.contains(category.getFolderName())) {
						link(user, new long[] {favorite.getStopId()}, new long[] {category.getFolderId()}, true);
					}
				}
			}
		}
		response.setDeletedItems(request.getDeletedItems());
		response.setDeletedCategories(deletedCategories);
		response.setLastSyncTime(System.currentTimeMillis());
	}

	/**
	 * Stores the stops as favourites with new ids, each set to the given category or else to its own.
	 */
	private IPersonalStop[] addFavorites(StopStore.User user, IPersonalStop[] stops, long categoryId) {
		List added = new ArrayList();
		for (int i = 0; stops != null && i < stops.length; i++) {
			added.add(StopStore.convert(true, stops[i]));
			category(user, categoryId != 0 ? categoryId : ((PersonalStop) added.get(i)).getCategoryId());
		}
		for (int i = 0; i < added.size(); i++) {
			PersonalStop favorite = user.add(true, (PersonalStop) added.get(i));
			if (categoryId != 0) {
				favorite.setCategoryId(categoryId);
			}
			if (favorite.getCategoryId() != 0) {
				link(user, new long[] {favorite.getStopId()}, new long[] {favorite.getCategoryId()}, true);
			}
		}
		return StopStore.toArray(added);
	}

	/**
	 * Replaces the favourites; each keeps the category it was added to, which must be known, as in addFavorites.
	 */
	private IPersonalStop[] updateFavorites(StopStore.User user, IPersonalStop[] stops) {
		for (int i = 0; stops != null && i < stops.length; i++) {
			user.get(true, stops[i].getStopId());
		}
		checkCategories(user, stops);
		List updated = new ArrayList();
		for (int i = 0; stops != null && i < stops.length; i++) {
			PersonalStop favorite = StopStore.convert(true, stops[i]);
			favorite.setCategoryId(user.get(true, favorite.getStopId()).getCategoryId());
			updated.add(user.replace(true, favorite));
		}
		return StopStore.toArray(updated);
	}

	private IFavoriteCategory[] addCategories(StopStore.User user, IFavoriteCategory[] given) {
		checkParents(user, given);
		for (int i = 0; given != null && i < given.length; i++) {
			given[i].setFolderId(StubServer.nextId());
			user.categories.add(given[i]);
		}
		return given == null ? new IFavoriteCategory[0] : given;
	}

	private IFavoriteCategory[] updateCategories(StopStore.User user, IFavoriteCategory[] given) {
		check(user, given);
		checkParents(user, given);
		for (int i = 0; given != null && i < given.length; i++) {
			FavoriteCategory category = (FavoriteCategory) given[i];
			user.categories.set(user.categories.indexOf(category(user, category.getFolderId())), category);
		}
		return given;
	}

	/**
	 * Deletes the categories and the categories under them; with deleteChildren, the favourites set to them too.
	 */
	private void deleteCategories(StopStore.User user, IFavoriteCategory[] given) {
		check(user, given);
		for (int i = 0; given != null && i < given.length; i++) {
			Set gone = new HashSet();
			under(user, ((FavoriteCategory) given[i]).getFolderId(), gone);
			for (Iterator favorites = user.favorites.iterator(); favorites.hasNext();) {
				Long id = Long.valueOf(((PersonalStop) favorites.next()).getStopId());
				Set sets = (Set) user.links.get(id);
				if (sets != null && sets.removeAll(gone) && ((FavoriteCategory) given[i]).isDeleteChildren()) {
					favorites.remove();
					user.links.remove(id);
				}
			}
			user.categories.removeIf(category -> gone.contains(Long.valueOf(((FavoriteCategory) category).getFolderId())));
		}
	}

	private void check(StopStore.User user, IFavoriteCategory[] given) {
		for (int i = 0; given != null && i < given.length; i++) {
			category(user, ((FavoriteCategory) given[i]).getFolderId());
		}
	}

	private void checkParents(StopStore.User user, IFavoriteCategory[] given) {
		for (int i = 0; given != null && i < given.length; i++) {
			category(user, ((FavoriteCategory) given[i]).getParentFolderId());
		}
	}

	private void checkCategories(StopStore.User user, IPersonalStop[] stops) {
		for (int i = 0; stops != null && i < stops.length; i++) {
			category(user, ((PersonalStop) stops[i]).getCategoryId());
		}
	}

	private void under(StopStore.User user, long categoryId, Set found) {
		if (found.add(Long.valueOf(categoryId))) {
			List subCategories = subCategories(user, categoryId);
			for (int i = 0; i < subCategories.size(); i++) {
				under(user, ((FavoriteCategory) subCategories.get(i)).getFolderId(), found);
			}
		}
	}

	/**
	 * Sets (or removes) each favourite to (from) each category; nothing if one of them is unknown.
	 */
	private void link(StopStore.User user, long[] favoriteIds, long[] categoryIds, boolean set) {
		favoriteIds = favoriteIds == null ? new long[0] : favoriteIds;
		categoryIds = categoryIds == null ? new long[0] : categoryIds;
		for (int i = 0; i < favoriteIds.length; i++) {
			user.get(true, favoriteIds[i]);
		}
		for (int i = 0; i < categoryIds.length; i++) {
			category(user, categoryIds[i]);
		}
		for (int i = 0; i < favoriteIds.length; i++) {
			Set sets = (Set) user.links.get(Long.valueOf(favoriteIds[i]));
			if (sets == null) {
				sets = new HashSet();
				user.links.put(Long.valueOf(favoriteIds[i]), sets);
			}
			for (int j = 0; j < categoryIds.length; j++) {
				if (set) {
					sets.add(Long.valueOf(categoryIds[j]));
				} else {
					sets.remove(Long.valueOf(categoryIds[j]));
				}
			}
		}
	}

	/**
	 * @return whether the favourite is set to the category; to the root (null) when it is set to none
	 */
	private boolean linked(StopStore.User user, long favoriteId, Object category) {
		Set sets = (Set) user.links.get(Long.valueOf(favoriteId));
		if (category == null) {
			return sets == null || sets.isEmpty();
		}
		return sets != null && sets.contains(Long.valueOf(((FavoriteCategory) category).getFolderId()));
	}

	/**
	 * @return the user's category with this id, or null for the root (0)
	 */
	private FavoriteCategory category(StopStore.User user, long categoryId) {
		for (int i = 0; categoryId != 0 && i < user.categories.size(); i++) {
			if (((FavoriteCategory) user.categories.get(i)).getFolderId() == categoryId) {
				return (FavoriteCategory) user.categories.get(i);
			}
		}
		if (categoryId != 0) {
			throw new NoSuchElementException("No favourite category " + categoryId);
		}
		return null;
	}

	private List subCategories(StopStore.User user, long parentId) {
		category(user, parentId);
		List found = new ArrayList();
		for (int i = 0; i < user.categories.size(); i++) {
			if (((FavoriteCategory) user.categories.get(i)).getParentFolderId() == parentId) {
				found.add(user.categories.get(i));
			}
		}
		return found;
	}

	/**
	 * @return child label -> Set of parent labels, for the favourites and categories that have labels
	 */
	private TreeNodeMapping mapping(StopStore.User user) {
		TreeNodeMapping mapping = new TreeNodeMapping();
		for (int i = 0; i < user.categories.size(); i++) {
			FavoriteCategory category = (FavoriteCategory) user.categories.get(i);
			FavoriteCategory parent = category(user, category.getParentFolderId());
			if (parent != null && category.getFolderName() != null && parent.getFolderName() != null) {
				mapping.addOneToOneChildParentMapping(category.getFolderName(), parent.getFolderName());
			}
			for (int j = 0; j < user.favorites.size(); j++) {
				PersonalStop favorite = (PersonalStop) user.favorites.get(j);
				if (linked(user, favorite.getStopId(), category) && favorite.getLabel() != null
						&& category.getFolderName() != null) {
					mapping.addOneToOneChildParentMapping(favorite.getLabel(), category.getFolderName());
				}
			}
		}
		return mapping;
	}

	private static IFavoriteCategory[] categories(List categories) {
		return (IFavoriteCategory[]) categories.toArray(new IFavoriteCategory[categories.size()]);
	}

	private static long[] ids(IPersonalStop[] stops) {
		long[] ids = new long[stops == null ? 0 : stops.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = stops[i].getStopId();
		}
		return ids;
	}
}
