/*
 * Request bean carrying stops created, deleted and updated by the caller, together with user,
 * category, last sync time, keyword, stop id or code, and result paging fields. Every field is a
 * plain get/set pair with no validation or cross-checks. keyword starts empty, and lastStopId and
 * recentStopId start at -1, while the other numbers start at 0. toString prints only the user,
 * last sync time and the created and deleted arrays.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.backend.datatype.teletrip.IRecentStopRequest;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

public class RecentStopRequest extends ServiceRequestBase implements
		IRecentStopRequest {
	private static final long serialVersionUID = -3619290244126747895L;

	/**
	 * Any of the three change arrays may be left null; toString treats null as an empty list.
	 */
	private IPersonalStop[] createdStops;

	private IPersonalStop[] deletedStops;

	private IPersonalStop[] updatedStops;

	private long categoryId;

	private long userId;

	private long lastSyncTime;

	private int maxResultCount;

	/**
	 * Starts as the empty string rather than null, so getKeyword returns non-null until
	 * setKeyword(null) is called.
	 */
	private String keyword = "";

	private long stopId;

	private String stopCode;

	/**
	 * Defaults to -1 rather than 0, so an untouched request reads -1 here.
	 */
	private long lastStopId = -1;

	/**
	 * Paging bounds default to 0 and are stored as given, with no check that start is at most end.
	 */
	private int resultStartIdx;

	private int resultEndIdx;

	private String contextString;

	public RecentStopRequest() {
		super();
	}

	/**
	 * prj and app are passed unchanged to ServiceRequestBase.
	 */
	public RecentStopRequest(int prj, int app) {
		super(prj, app);
	}

	public IPersonalStop[] getCreatedStops() {
		return createdStops;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to that array show through
	 * getCreatedStops.
	 */
	public void setCreatedStops(IPersonalStop[] createdStops) {
		this.createdStops = createdStops;
	}

	public IPersonalStop[] getDeletedStops() {
		return deletedStops;
	}

	public void setDeletedStops(IPersonalStop[] deletedStops) {
		this.deletedStops = deletedStops;
	}

	public IPersonalStop[] getUpdatedStops() {
		return updatedStops;
	}

	public void setUpdatedStops(IPersonalStop[] updatedStops) {
		this.updatedStops = updatedStops;
	}

	public long getUserId() {
		return this.userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getStopCode() {
		return stopCode;
	}

	public void setStopCode(String stopCode) {
		this.stopCode = stopCode;
	}

	public long getLastStopId() {
		return lastStopId;
	}

	public void setLastStopId(long lastStopId) {
		this.lastStopId = lastStopId;
	}

	public int getResultEndIdx() {
		return resultEndIdx;
	}

	public void setResultEndIdx(int resultEndIdx) {
		this.resultEndIdx = resultEndIdx;
	}

	public int getResultStartIdx() {
		return resultStartIdx;
	}

	public void setResultStartIdx(int resultStartIdx) {
		this.resultStartIdx = resultStartIdx;
	}

	public long getCategoryId() {
		return this.categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public long getLastSyncTime() {
		return lastSyncTime;
	}

	public void setLastSyncTime(long lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	public int getMaxResultCount() {
		return maxResultCount;
	}

	public void setMaxResultCount(int maxResultCount) {
		this.maxResultCount = maxResultCount;
	}

	/**
	 * Declared apart from the other fields but behaves the same, defaulting to -1 like lastStopId.
	 */
	private long recentStopId = -1;

	public long getRecentStopId() {
		return recentStopId;
	}

	public void setRecentStopId(long recentStopId) {
		this.recentStopId = recentStopId;
	}

	public String toString() {
		StringBuffer s = new StringBuffer();

		s.append("<RecentStopRequest ");
		s.append("userId=").append(this.getUserId()).append(" ");
		s.append("lastSync=").append(this.getLastSyncTime()).append(" ");

		// Updated stops, category, keyword and paging fields are left out of this text.
		s.append("createdStops=[");
		if (getCreatedStops() != null) {
			// Each element goes through String.valueOf, so null entries print as null, and entries
			// are joined with no separator.
			for (int i = 0; i < getCreatedStops().length; i++)
				s.append(String.valueOf(getCreatedStops()[i]));
		}
		s.append("]").append(" ");

		s.append("deletedStops=[");
		if (getDeletedStops() != null) {
			for (int i = 0; i < getDeletedStops().length; i++)
				s.append(String.valueOf(getDeletedStops()[i]));
		}
		s.append("]").append(" ");

		s.append(">");

		return s.toString();
	}

	public long getStopId() {
		return stopId;
	}

	public void setStopId(long stopId) {
		this.stopId = stopId;
	}

	public String getContextString() {
		return contextString;
	}

	public void setContextString(String contextString) {
		this.contextString = contextString;
	}

}
