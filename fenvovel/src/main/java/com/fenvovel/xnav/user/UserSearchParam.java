package com.fenvovel.xnav.user;

import java.io.Serializable;

/**
 * Parameter of the user queries: how to search (searchType) and for what (searchCondition).
 */
public class UserSearchParam implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String searchType;
	private String searchCondition;

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public String getSearchCondition() {
		return searchCondition;
	}

	public void setSearchCondition(String searchCondition) {
		this.searchCondition = searchCondition;
	}
}
