/*
 * Looks up POI categories for a hierarchy and version, and returns them wrapped in a
 * NavFinderStatus that also carries a result code. Both public methods check the search parameter
 * first, then build a fresh PoiTelelocator that always uses the engine name from getEngineStr, and
 * run a single fetch. Connection, SQL and other exceptions become Error codes rather than being
 * thrown. getSubCategories also logs its input and its outcome to a CliTransaction, and completes
 * that transaction before each of its returns.
 */
package com.fenvovel.xnav.client.telenavfinder;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.telenavfinder.CategorySearchParam;
import com.fenvovel.xnav.telenavfinder.Error;
import com.fenvovel.xnav.telenavfinder.NavFinderStatus;
import com.televigation.db.TnConnectionException;
import com.televigation.db.poi.Category;
import com.televigation.db.poi.tnf.PoiTelelocator;

import java.sql.SQLException;
import java.util.Vector;

/**
 * CategoryCache gets category list .
 */
public class CategoryCache {
	/**
	 * Used only through getEngineStr, so every locator in this class gets the same engine name.
	 */
	private static final String TELEATLAS = "TELEATLAS";

	/**
	 * getCategories by search param
	 * 
	 * @param hierarchyId
	 * @param version
	 * @param sparam
	 * @return NavFinderStatus
	 */
	public static NavFinderStatus getCategories(long hierarchyId,
			String version, CategorySearchParam sparam) {

		NavFinderStatus returnStatus = new NavFinderStatus();

		Vector categoryies = null;

		// The check must come first because the locator constructor reads the brand name and the
		// matching mode from sparam.
		if (null == sparam) {
			// Parameter error
			returnStatus.setStatus(Error.MISSING_CSP_ELEM);
			return returnStatus;
		}

		PoiTelelocator backend = new PoiTelelocator(-1, sparam.getBrandName(),
				null, getEngineStr(), sparam.getBrandNameMatching(),
				hierarchyId, version);
		try {
			// The brand name takes priority over the category id. For example, brand "X" with id 5
			// fetches by brand and ignores the id; a null brand with id 0 fetches all parent
			// categories.
			if (sparam.getBrandName() != null) {
				categoryies = backend.fetchCategory(sparam.getBrandName());
			} else if (sparam.getCategoryId() != 0) {
				Category category = backend.fetchOneCategory(sparam
						.getCategoryId());
				// An unknown id leaves categoryies null, and that falls through to POI_NOT_FOUND.
				if (category != null) {
					categoryies = new Vector();
					categoryies.addElement(category);
				}
			} else {
				categoryies = backend.fetchAllParentCategory();
			}
		} catch (TnConnectionException e) {
			// The specific catches must stay ahead of the Exception catch, or they would never be
			// reached.
			returnStatus.setStatus(Error.SQL_CONNECT_ERR);
			returnStatus.setPois(null);
			return returnStatus;
		} catch (SQLException e) {
			returnStatus.setStatus(Error.SQL);
			returnStatus.setPois(null);
			return returnStatus;
		} catch (Exception e) {
			returnStatus.setStatus(Error.GENERAL_ERR);
			returnStatus.setPois(null);
			return returnStatus;
		}
		// A null result and an empty result are both reported as POI_NOT_FOUND, and categories are
		// attached only when at least one is found.
		if (null != categoryies && !categoryies.isEmpty()) {
			returnStatus.setCategoryies(categoryies);
			returnStatus.setStatus(Error.POI_FOUND);
		} else {
			// no result found status=1
			returnStatus.setStatus(Error.POI_NOT_FOUND);
		}

		return returnStatus;
	}

	/**
	 * get category list by hierarchyId
	 * 
	 * @param hierarchyId
	 * @param version
	 * @param sparam
	 * @return NavFinderStatus
	 */
	public static NavFinderStatus getSubCategories(long hierarchyId,
			String version, CategorySearchParam sparam) {
		// Every return path below calls complete on this transaction, so a new early return must
		// do the same.
		CliTransaction tansaction = new CliTransaction("MODULE");
		tansaction.setFunctionName("Xnavclient: getSubCategories");
		tansaction.addData("PARAM", "hierarchyId=" + hierarchyId + "version="
				+ version + "SearchParam=" + sparam);

		NavFinderStatus returnStatus = new NavFinderStatus();

		Vector categoryies = null;

		if (null == sparam) {
			// Parameter error
			returnStatus.setStatus(Error.MISSING_CSP_ELEM);
			tansaction.addData("Result", "18");
			tansaction.setStatus("1");
			tansaction.complete();
			return returnStatus;
		}

		PoiTelelocator backend = new PoiTelelocator(-1, sparam.getBrandName(),
				null, getEngineStr(), sparam.getBrandNameMatching(),
				hierarchyId, version);

		try {
			// There is no branching here: the category id and the brand name are passed as given,
			// even when the id is 0 or the brand is null.
			categoryies = backend.fetchChildCategory(sparam.getCategoryId(),
					sparam.getBrandName());
		} catch (TnConnectionException e) {
			returnStatus.setStatus(Error.SQL_CONNECT_ERR);
			returnStatus.setPois(null);
			// The exception itself is recorded as the transaction status, in place of a status
			// string.
			tansaction.setStatus(e);
			tansaction.complete();
			return returnStatus;
		} catch (SQLException e) {
			returnStatus.setStatus(Error.SQL);
			returnStatus.setPois(null);
			tansaction.setStatus(e);
			tansaction.complete();
			return returnStatus;
		} catch (Exception e) {
			returnStatus.setStatus(Error.GENERAL_ERR);
			returnStatus.setPois(null);
			tansaction.setStatus(e);
			tansaction.complete();
			return returnStatus;
		}
		if (null != categoryies && !categoryies.isEmpty()) {
			returnStatus.setCategoryies(categoryies);
			returnStatus.setStatus(Error.POI_FOUND);
		} else {
			// no result found status=1
			returnStatus.setStatus(Error.POI_NOT_FOUND);
		}

		tansaction.complete();
		return returnStatus;
	}

	/**
	 * get engine string
	 * 
	 * @return engine string
	 */
	private static String getEngineStr() {
		return TELEATLAS;
	}
}
