/*
 * Checks that FenvoVelFinder answers top categories, subcategories and brand lookups from the POI
 * database when the static getCategoryFromClient flag is "true", and the same subcategories from
 * the server when it is "false". The flag is a shared static string, so it is saved before and
 * restored after each test; one test changes it again and relies on the @After to undo that.
 * Categories are compared as comma-joined names in the order answered.
 */
package com.fenvovel.xnav.client.telenavfinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvovel.xnav.telenavfinder.CategorySearchParam;
import com.fenvovel.xnav.telenavfinder.NavFinderStatus;
import com.televigation.db.poi.Category;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CategoryCacheTest {

	private String saved;

	/**
	 * Saved here because the flag is static and outlives each test instance.
	 */
	@Before
	public void readCategoriesOnTheClient() {
		saved = FenvoVelFinder.getCategoryFromClient;
		FenvoVelFinder.getCategoryFromClient = "true";
	}

	@After
	public void restore() {
		FenvoVelFinder.getCategoryFromClient = saved;
	}

	private static String names(NavFinderStatus status) {
		Vector categories = status.getCategories();
		StringBuffer names = new StringBuffer();
		// A null category list counts as empty and gives an empty string.
		for (int i = 0; categories != null && i < categories.size(); i++) {
			names.append(i == 0 ? "" : ",").append(((Category) categories.get(i)).getCategoryName());
		}
		return names.toString();
	}

	@Test
	public void categoriesAndSubCategoriesComeFromThePoiDatabase() {
		FenvoVelFinder finder = new FenvoVelFinder();
		CategorySearchParam top = new CategorySearchParam();
		// category id 0 (not the param's default -1) asks for the top categories
		top.setCategoryId(0);
		// Status 0 is expected on success, with the three top categories in this order.
		NavFinderStatus status = finder.tlCategory(top);
		assertEquals(0, status.getStatus());
		assertEquals("Food,Auto,Travel", names(status));

		CategorySearchParam food = new CategorySearchParam();
		food.setCategoryId(500);
		status = finder.tlSubCategory(food);
		assertEquals("Coffee,Restaurants", names(status));
		Category coffee = (Category) status.getCategories().get(0);
		// A subcategory's path is its parent's name, a slash and its own name, and its parent id
		// is the id searched.
		assertEquals("Food/Coffee", coffee.getPath());
		assertEquals(500, coffee.getParentCategoryId());
	}

	@Test
	public void aBrandFindsItsCategoryAndEachHierarchyHasItsOwn() {
		CategorySearchParam brand = new CategorySearchParam();
		// A brand name with no category id resolves to the category of that brand.
		brand.setBrandName("fuel");
		NavFinderStatus status = new FenvoVelFinder().tlCategory(brand);
		assertEquals("Gas Station", names(status));
		assertTrue(((Category) status.getCategories().get(0)).isNavigable());

		CategorySearchParam food = new CategorySearchParam();
		food.setCategoryId(500);
		// The hotlist hierarchy is expected not to hold category 500, so the same search answers
		// status 1 there.
		assertEquals(1, new FenvoVelFinder(0, FenvoVelFinder.HIERARCHY_HOTLIST, null).tlCategory(food).getStatus());
	}

	@Test
	public void theServerAnswersTheSameCategoriesAsThePoiDatabase() {
		// Changed inside the test; the @After puts the saved value back.
		FenvoVelFinder.getCategoryFromClient = "false";
		CategorySearchParam food = new CategorySearchParam();
		food.setCategoryId(500);
		assertEquals("Coffee,Restaurants", names(new FenvoVelFinder().tlSubCategory(food)));
	}
}
