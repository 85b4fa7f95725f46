package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiCategory;
import com.televigation.db.poi.Category;

/**
 * This class represents POI category. 
 * 
 *
 */
public class PoiCategory implements IPoiCategory {

	private static final long serialVersionUID = -5872851931311448340L;

	/**
	 * Every method delegates to this wrapped Category, and none of the constructors copies it. If
	 * null is passed to the Category constructor, every later call throws NullPointerException.
	 */
	private Category category;

	/**
	 * Setters on this object change the shared Category, so other holders of that Category see the
	 * changes.
	 */
	public PoiCategory(Category category) {
		this.category = category;
	}
	
	public PoiCategory(long id) {
		this.category = new Category(id);
	}

	/**
	 * The first argument is the category's own id and the second is its parent's id. Swapping them
	 * builds a different category.
	 */
	public PoiCategory(long categoryId, long parentId) {
		this.category = new Category(categoryId, parentId);
	}

	/**
	 * @return category id
	 */
	public long getCategoryId() {
		return category.getCategoryId();
	}

	/**
	 * @return parent category id
	 */
	public long getParentCategoryId() {
		return category.getParentCategoryId();
	}

	/**
	 * @return hierarchy id 
	 */
	public long getHierarchyId() {
		return category.getHierarchyId();
	}

	/**
	 * @param hierarchyId
	 */
	public void setHierarchyId(long hierarchyId) {
		category.setHierarchyId(hierarchyId);
	}

	/**
	 * @param categoryLabel
	 */
	public void setCategoryLabel(String categoryLabel) {
		category.setCategoryLabel(categoryLabel);
	}

	/**
	 * @return category label
	 */
	public String getCategoryLabel() {
		return category.getCategoryLabel();
	}

	/**
	 * @param categoryName
	 */
	public void setCategoryName(String categoryName) {
		category.setCategoryName(categoryName);
	}

	/**
	 * @return category name
	 */
	public String getCategoryName() {
		return category.getCategoryName();
	}

	/**
	 * @param path
	 */
	public void setPath(String path) {
		category.setPath(path);
	}

	/**
	 * @return path
	 */
	public String getPath() {
		return category.getPath();
	}

	/**
	 * @param hasChildrenInd
	 */
	public void setHasChildrenInd(boolean hasChildrenInd) {
		// There is no matching getter for this value; it is read back through hasChildren().
		category.setHasChildrenInd(hasChildrenInd);
	}

	/**
	 * @return display sequence
	 */
	public int getDisSeq() {
		return category.getDisSeq();
	}

	/**
	 * @param disSeq
	 */
	public void setDisSeq(int disSeq) {
		category.setDisSeq(disSeq);
	}

	/**
	 * @return true if has children; otherwise, false
	 */
	public boolean hasChildren() {
		return category.hasChildren();
	}

	/**
	 * @param navigable
	 */
	public void setNavigable(boolean navigable) {
		category.setNavigable(navigable);
	}

	/**
	 * @return navigable
	 */
	public boolean isNavigable() {
		return category.isNavigable();
	}

	/**
	 * @return string of this instance
	 */
	public String toString() {
		// The text comes entirely from the wrapped Category's toString.
		return category.toString();
	}
}
