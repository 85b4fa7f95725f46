/*
 * Adds nothing to PointSearchParam: the constructor and toString only delegate to the superclass.
 */
package com.fenvovel.xnav.telenavfinder;

public class CategorySearchParam extends PointSearchParam {

	private static final long serialVersionUID = 2491793139900022939L;

	public CategorySearchParam() {
		super();
	}

	public String toString() {
		return super.toString();
	}
}
