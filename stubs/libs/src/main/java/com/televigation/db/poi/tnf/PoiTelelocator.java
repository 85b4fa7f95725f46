/*
 * Stand-in for com.televigation.db.poi.tnf.PoiTelelocator of the Televigation POI database library (see README, stubs/):
 * the category fetches of the POI database.
 * The database of a data source is the table file categories-<data source>.txt next to this class (one category a
 * line, fields split on '|'; see the file). No such file is a database that cannot be reached
 * (TnConnectionException); a row that cannot be read is an SQLException. Only the categories of the hierarchy given
 * to the constructor are seen.
 */
package com.televigation.db.poi.tnf;

import com.televigation.db.TnConnectionException;
import com.televigation.db.poi.Category;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class PoiTelelocator {

	private final String dataSource;
	private final String brandNameMatching;
	private final long hierarchyId;

	public PoiTelelocator(int poiId, String brandName, String categoryName, String dataSource, String brandNameMatching,
			long hierarchyId, String version) {
		this.dataSource = dataSource;
		this.brandNameMatching = brandNameMatching;
		this.hierarchyId = hierarchyId;
	}

	/**
	 * @return the categories that hold the brand, matched as the constructor's brandNameMatching says
	 */
	public Vector fetchCategory(String brandName) throws TnConnectionException, SQLException {
		List rows = rows();
		Vector found = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			if (holdsBrand((String[]) rows.get(i), brandName)) {
				found.add(category((String[]) rows.get(i), rows));
			}
		}
		return found;
	}

	/**
	 * @return the category, or null when there is none with this id
	 */
	public Category fetchOneCategory(long categoryId) throws TnConnectionException, SQLException {
		List rows = rows();
		for (int i = 0; i < rows.size(); i++) {
			if (id((String[]) rows.get(i), 1) == categoryId) {
				return category((String[]) rows.get(i), rows);
			}
		}
		return null;
	}

	public Vector fetchAllParentCategory() throws TnConnectionException, SQLException {
		return fetchChildCategory(0, null);
	}

	/**
	 * @return the categories right under categoryId (0 for the top ones), only those that hold the brand when one is
	 *         given
	 */
	public Vector fetchChildCategory(long categoryId, String brandName) throws TnConnectionException, SQLException {
		List rows = rows();
		Vector found = new Vector();
		for (int i = 0; i < rows.size(); i++) {
			String[] row = (String[]) rows.get(i);
			if (id(row, 2) == categoryId && (brandName == null || holdsBrand(row, brandName))) {
				found.add(category(row, rows));
			}
		}
		return found;
	}

	private Category category(String[] row, List rows) throws SQLException {
		Category category = new Category(id(row, 1), id(row, 2));
		category.setHierarchyId(hierarchyId);
		category.setCategoryName(row[3]);
		category.setCategoryLabel(row[4]);
		category.setDisSeq((int) id(row, 5));
		category.setNavigable(Boolean.valueOf(row[6]).booleanValue());
		String path = row[3];
		for (long parent = id(row, 2); parent != 0;) {
			String[] up = null;
			for (int i = 0; i < rows.size(); i++) {
				if (id((String[]) rows.get(i), 1) == parent) {
					up = (String[]) rows.get(i);
				}
			}
			if (up == null) {
				throw new SQLException("No parent category " + parent + " in " + dataSource);
			}
			path = up[3] + "/" + path;
			parent = id(up, 2);
		}
		for (int i = 0; i < rows.size(); i++) {
			if (id((String[]) rows.get(i), 2) == category.getCategoryId()) {
				category.setHasChildrenInd(true);
			}
		}
		category.setPath(path);
		return category;
	}

	private boolean holdsBrand(String[] row, String brandName) {
		String[] brands = row[7].split(",");
		String wanted = brandName.trim().toLowerCase();
		for (int i = 0; i < brands.length; i++) {
			String brand = brands[i].trim().toLowerCase();
			if (brand.length() == 0) {
				continue;
			}
			if ("EXACT".equals(brandNameMatching) ? brand.equals(wanted)
					: "PREFIX".equals(brandNameMatching) ? brand.startsWith(wanted)
					: "SUFFIX".equals(brandNameMatching) ? brand.endsWith(wanted)
					: "PREFIX_HEAD".equals(brandNameMatching) ? (" " + brand).indexOf(" " + wanted) >= 0
					: brand.indexOf(wanted) >= 0) {
				return true;
			}
		}
		return false;
	}

	private long id(String[] row, int field) throws SQLException {
		try {
			return Long.parseLong(row[field]);
		} catch (NumberFormatException e) {
			throw new SQLException("Bad value '" + row[field] + "' in " + dataSource);
		}
	}

	/**
	 * @return the rows of the hierarchy, each with its 8 fields
	 */
	private List rows() throws TnConnectionException, SQLException {
		InputStream in = PoiTelelocator.class.getResourceAsStream("categories-" + dataSource + ".txt");
		if (in == null) {
			throw new TnConnectionException("No POI database for data source " + dataSource);
		}
		List rows = new ArrayList();
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				String[] row = line.split("\\|", -1);
				if (row.length != 8) {
					throw new SQLException("Bad row '" + line + "' in " + dataSource);
				}
				for (int i = 0; i < row.length; i++) {
					row[i] = row[i].trim();
				}
				if (id(row, 0) == hierarchyId) {
					rows.add(row);
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new TnConnectionException("Cannot read the POI database " + dataSource + ": " + e.getMessage());
		}
		return rows;
	}
}
