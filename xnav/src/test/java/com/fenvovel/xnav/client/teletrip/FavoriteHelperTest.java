/*
 * Drives FavoriteHelper through one user's favourites at a time: categories are created first, and
 * their folder ids then feed into added favourites, category membership, queries, sync and
 * deletes. Refused calls are expected to throw XNavServerResponseException with
 * FAVORITE_SYNC_FAILED, and the tests then check that nothing from a refused call was kept. The
 * last test also uses RecentStop to show that favourites copied from recent stops are records of
 * their own.
 */
package com.fenvovel.xnav.client.teletrip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.StatusCodes;
import com.fenvovel.xnav.datatype.TreeNodeContainer;
import com.fenvovel.xnav.datatype.TreeNodeMapping;
import com.fenvovel.xnav.datatype.teletrip.FavoriteCategory;
import com.fenvovel.xnav.datatype.teletrip.FavoriteResponse;
import com.fenvovel.xnav.datatype.teletrip.FavoriteStop;

import org.junit.Test;

public class FavoriteHelperTest {

	private final FavoriteHelper helper = new FavoriteHelper();

	/**
	 * A category id of 0 leaves the favourite at the root, as the root listing in the sub-category
	 * test shows.
	 */
	static FavoriteStop favorite(String label, long categoryId) {
		FavoriteStop stop = new FavoriteStop();
		stop.setLabel(label);
		stop.setCategoryId(categoryId);
		return stop;
	}

	/**
	 * Adds one category under parentId, where 0 means top level, and returns the folder id the
	 * helper assigned, read from the first returned element.
	 */
	private long category(long userId, String name, long parentId) throws Exception {
		FavoriteCategory category = new FavoriteCategory();
		category.setFolderName(name);
		category.setParentFolderId(parentId);
		IFavoriteCategory[] added = helper.addFavoriteCategories(userId, new IFavoriteCategory[] {category}, 0, "");
		return ((FavoriteCategory) added[0]).getFolderId();
	}

	/**
	 * Adds every label at the root in one call and returns the assigned ids; callers index them in
	 * the same order as the labels.
	 */
	private long[] add(long userId, String[] labels) throws Exception {
		IPersonalStop[] stops = new IPersonalStop[labels.length];
		for (int i = 0; i < labels.length; i++) {
			stops[i] = favorite(labels[i], 0);
		}
		IPersonalStop[] added = helper.addFavorites(userId, stops, 0, "");
		long[] ids = new long[added.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = added[i].getStopId();
		}
		return ids;
	}

	@Test
	public void addsACategoryAndTwoFavoritesQueriesThemAndDeletesOne() throws Exception {
		long user = 5001001L;
		long food = category(user, "Food", 0);
		IPersonalStop[] added = helper.addFavorites(user,
				new IPersonalStop[] {favorite("Pizza Place", food), favorite("Sushi Bar", food)}, 0, "");

		assertEquals(2, helper.fetchFavoritesInCategory(user, food, "").length);
		// The lower-case query "sushi" is expected to match only "Sushi Bar" within the Food
		// category.
		ITreeNode[] found = helper.queryFavorites(user, food, "sushi", 0, 10, "");
		assertEquals(1, found.length);
		assertEquals(added[1].getStopId(), ((IPersonalStop) found[0]).getStopId());

		helper.deleteFavorites(user, new long[] {added[0].getStopId()}, 0, "");
		IPersonalStop[] left = helper.fetchFavoritesInCategory(user, food, "");
		assertEquals(1, left.length);
		assertEquals("Sushi Bar", left[0].getLabel());
	}

	@Test
	public void anotherUsersFavoriteIdFailsTheClientsCheck() throws Exception {
		long[] theirs = add(5001002L, new String[] {"Theirs"});
		try {
			// User 5001003 asks for a favourite owned by 5001002; the test expects
			// FAVORITE_SYNC_FAILED with service item code 3029, and afterwards the owner can still
			// read it.
			helper.fetchFavoritesById(5001003L, theirs[0], 0, "");
			fail("no such favourite for this user");
		} catch (XNavServerResponseException e) {
			assertEquals(StatusCodes.FAVORITE_SYNC_FAILED, e.getErrorCode());
			assertEquals(3029, e.getServiceItemCode());
		}
		assertEquals("Theirs", helper.fetchFavoritesById(5001002L, theirs[0], 0, "").getLabel());
	}

	@Test
	public void subCategoriesCountTheFavoritesSetToThemAndTheRestStayAtTheRoot() throws Exception {
		long user = 5001004L;
		long trips = category(user, "Trips", 0);
		long beach = category(user, "Beach", trips);
		long hills = category(user, "Hills", trips);
		long[] ids = add(user, new String[] {"Bay", "Dunes", "Cove"});
		// Bay and Dunes go into Beach, and Cove then goes into both Beach and Hills, so one
		// favourite can sit in several categories.
		helper.setFavoritesToCategory(user, beach, new long[] {ids[0], ids[1]}, 0, "");
		helper.setFavoriteToCategories(user, ids[2], new long[] {beach, hills}, 0, "");
		// The counts follow the sub-category order Beach then Hills: Beach holds Bay, Dunes and
		// Cove, giving 3, and Hills holds Cove, giving 1.
		assertArrayEquals(new int[] {3, 1},
				helper.fetchSubCategoriesWithFavoriteNumbers(user, trips, 0, "").getFavoriteNumbers());

		// Taking Bay out of Beach and Cove out of Hills leaves Beach at 2 and Hills at 0, with
		// Cove in one category only.
		helper.removeFavoritesFromCategory(user, beach, new long[] {ids[0]}, 0, "");
		helper.removeFavoriteFromCategories(user, ids[2], new long[] {hills}, 0, "");
		FavoriteResponse numbers = helper.fetchSubCategoriesWithFavoriteNumbers(user, trips, 0, "");
		assertArrayEquals(new int[] {2, 0}, numbers.getFavoriteNumbers());
		// The created categories line up with the numbers, so index 0 is Beach.
		assertEquals(beach, ((FavoriteCategory) numbers.getCreatedCategories()[0]).getFolderId());
		assertEquals(1, helper.fetchCategoriesByFavoriteId(user, ids[2], 0, "").length);

		// The root lists categories before favourites: Trips first, then Bay, which went back to
		// the root once it was taken out of Beach; Dunes and Cove still belong to Beach, and Beach
		// and Hills sit under Trips.
		ITreeNode[] root = helper.getFavorites(user, 0, 0, 10, "");
		assertEquals(2, root.length);
		assertEquals("Trips", ((FavoriteCategory) root[0]).getFolderName());
		assertEquals("Bay", ((IPersonalStop) root[1]).getLabel());
	}

	@Test
	public void syncSetsTheNewFavoritesToTheNewCategoriesByTheMapping() throws Exception {
		long user = 5001005L;
		FavoriteCategory sport = new FavoriteCategory();
		sport.setFolderName("Sport");
		TreeNodeMapping mapping = new TreeNodeMapping();
		// Neither the favourite nor the category has an id yet, so the mapping ties them by label,
		// "Gym" to "Sport".
		mapping.addOneToOneChildParentMapping("Gym", "Sport");
		FavoriteResponse synced = helper.syncFavorites(user, new IPersonalStop[] {favorite("Gym", 0)}, null, null,
				new IFavoriteCategory[] {sport}, null, null, mapping, 0, "");

		// The new favourite's id is read from the response's created items.
		long gym = synced.getCreatedItems()[0].getStopId();
		assertEquals("Sport", ((FavoriteCategory) helper.fetchCategoriesByFavoriteId(user, gym, 0, "")[0]).getFolderName());
		TreeNodeContainer all = (TreeNodeContainer) helper.fetchAllFavoriteNodes(user, "");
		assertEquals(1, all.getItems().length);
		assertEquals(1, all.getFolders().length);
		// The flat listing carries the mapping back, keyed by label.
		assertTrue(((TreeNodeMapping) all.getMapping()).getParentLabels("Gym").contains("Sport"));
	}

	@Test
	public void anUpdatedFavoriteStaysInItsCategoryAndAnUnknownCategoryIsRefused() throws Exception {
		long user = 5001007L;
		long home = category(user, "Home", 0);
		long away = category(user, "Away", 0);
		// The changed stop carries category Away but the id of Yard, which was added into Home.
		FavoriteStop changed = favorite("Porch", away);
		changed.setStopId(helper.addFavorites(user, new IPersonalStop[] {favorite("Yard", home)}, 0, "")[0].getStopId());
		// The test expects an update to take the new label but keep the favourite's category, so
		// Porch stays in Home and Away stays empty.
		helper.updateFavorites(user, new IPersonalStop[] {changed}, 0, "");
		assertEquals(home, ((FavoriteStop) helper.fetchFavoritesById(user, changed.getStopId(), 0, "")).getCategoryId());
		assertEquals("Porch", helper.fetchFavoritesInCategory(user, home, "")[0].getLabel());
		assertEquals(0, helper.fetchFavoritesInCategory(user, away, "").length);

		changed.setLabel("Shed");
		// Category -1 does not exist, so the whole update is refused and the label stays "Porch"
		// rather than "Shed".
		changed.setCategoryId(-1);
		try {
			helper.updateFavorites(user, new IPersonalStop[] {changed}, 0, "");
			fail("no such category");
		} catch (XNavServerResponseException e) {
			assertEquals(StatusCodes.FAVORITE_SYNC_FAILED, e.getErrorCode());
		}
		assertEquals("Porch", helper.fetchFavoritesById(user, changed.getStopId(), 0, "").getLabel());
	}

	@Test
	public void aRefusedSyncKeepsNoneOfItsNewCategories() throws Exception {
		long user = 5001008L;
		FavoriteCategory garden = new FavoriteCategory();
		garden.setFolderName("Garden");
		try {
			// The favourite points at category -1, so the sync is refused, and the test expects
			// the "Garden" category from the same call to be gone as well.
			helper.syncFavorites(user, new IPersonalStop[] {favorite("Shed", -1)}, null, null,
					new IFavoriteCategory[] {garden}, null, null, null, 0, "");
			fail("no such category");
		} catch (XNavServerResponseException e) {
			assertEquals(StatusCodes.FAVORITE_SYNC_FAILED, e.getErrorCode());
		}
		assertEquals(0, helper.fetchSubCategories(user, 0, 0, "").length);
	}

	@Test
	public void favoritesAddedFromRecentStopsAreCopiesWithIdsOfTheirOwn() throws Exception {
		long user = 5001006L;
		// Adds the recent stop through the older RecentStop class with source flag "C".
		long recent = new RecentStop().addRecentStop(user, "C", RecentStopTest.stop("Depot")).getInsertedStops()[0]
				.getStopId();
		long work = category(user, "Work", 0);
		IPersonalStop[] added = helper.addFavoritesFromRecentStop(user, new long[] {recent}, work, 0, "");

		// The copy gets a new id, and deleting it leaves the recent stop in place with a count of
		// 1.
		assertTrue(added[0].getStopId() != recent);
		assertEquals("Depot", helper.fetchFavoritesInCategory(user, work, "")[0].getLabel());
		helper.deleteFavorites(user, new long[] {added[0].getStopId()}, 0, "");
		assertEquals(1, new RecentStop().recentStopCount(user));
	}
}
