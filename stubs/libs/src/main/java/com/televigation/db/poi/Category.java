/*
 * Stand-in for com.televigation.db.poi.Category of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.poi;

import java.io.Serializable;

public class Category implements Serializable {

	private static final long serialVersionUID = 1L;

	private long categoryId;
	private long parentCategoryId;
	private long hierarchyId;
	private String categoryName;
	private String categoryLabel;
	private String path;
	private int disSeq;
	private boolean navigable;
	private boolean hasChildrenInd;

	public long getCategoryId() {
		return categoryId;
	}

	public long getParentCategoryId() {
		return parentCategoryId;
	}

	public long getHierarchyId() {
		return hierarchyId;
	}

	public void setHierarchyId(long hierarchyId) {
		this.hierarchyId = hierarchyId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryLabel() {
		return categoryLabel;
	}

	public void setCategoryLabel(String categoryLabel) {
		this.categoryLabel = categoryLabel;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public int getDisSeq() {
		return disSeq;
	}

	public void setDisSeq(int disSeq) {
		this.disSeq = disSeq;
	}

	public boolean isNavigable() {
		return navigable;
	}

	public void setNavigable(boolean navigable) {
		this.navigable = navigable;
	}

	public void setHasChildrenInd(boolean hasChildrenInd) {
		this.hasChildrenInd = hasChildrenInd;
	}

	public Category(long categoryId) {
		this.categoryId = categoryId;
	}

	public Category(long categoryId, long parentCategoryId) {
		this.categoryId = categoryId;
		this.parentCategoryId = parentCategoryId;
	}

	public boolean hasChildren() {
		return hasChildrenInd;
	}

}
