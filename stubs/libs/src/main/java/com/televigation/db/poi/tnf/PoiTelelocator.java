/*
 * Stand-in for com.televigation.db.poi.tnf.PoiTelelocator of the Televigation POI database library (see README, stubs/):
 * the category fetches of the POI database.
 */
package com.televigation.db.poi.tnf;

import com.televigation.db.TnConnectionException;
import com.televigation.db.poi.Category;

import java.sql.SQLException;
import java.util.Vector;

public class PoiTelelocator {

	public PoiTelelocator(int poiId, String brandName, String categoryName, String dataSource, String brandNameMatching,
			long hierarchyId, String version) {
	}

	public Vector fetchCategory(String brandName) throws TnConnectionException, SQLException {
		throw new TnConnectionException("No POI database");
	}

	public Category fetchOneCategory(long categoryId) throws TnConnectionException, SQLException {
		throw new TnConnectionException("No POI database");
	}

	public Vector fetchAllParentCategory() throws TnConnectionException, SQLException {
		throw new TnConnectionException("No POI database");
	}

	public Vector fetchChildCategory(long categoryId, String brandName) throws TnConnectionException, SQLException {
		throw new TnConnectionException("No POI database");
	}
}
