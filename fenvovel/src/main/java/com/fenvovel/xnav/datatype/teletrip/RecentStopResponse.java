/*
 * Response bean holding created, deleted and updated stop arrays, plus the recent stops as tree
 * nodes, a single recent stop and a last sync time. All fields are plain get/set pairs with no
 * defaults beyond null and 0. toString prints only the created and deleted arrays.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.backend.datatype.teletrip.IRecentStopResponse;
import com.fenvovel.kernel.datatype.backend.ITreeNode;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.service.base.ServiceResponseBase;

public class RecentStopResponse extends ServiceResponseBase implements
		IRecentStopResponse {
	private static final long serialVersionUID = -6759524246602077879L;

	/**
	 * Tree-node form of the result list, kept apart from the IPersonalStop arrays below.
	 */
	private ITreeNode[] recentStops;

	private IPersonalStop recentStop;

	private IPersonalStop[] createdStops;

	private IPersonalStop[] deletedStops;

	private IPersonalStop[] updatedStops;

	private long lastSyncTime;

	public RecentStopResponse() {
		super();
	}

	/**
	 * serviceCode, version and language are passed unchanged to ServiceResponseBase.
	 */
	public RecentStopResponse(int serviceCode, int version, int language) {
		super(serviceCode, version, language);
	}

	public IPersonalStop[] getCreatedStops() {
		return createdStops;
	}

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

	public ITreeNode[] getRecentStops() {
		return recentStops;
	}

	/**
	 * Stores the array reference as given; no copy is made.
	 */
	public void setRecentStops(ITreeNode[] recentStops) {
		this.recentStops = recentStops;
	}

	public String toString() {
		StringBuffer s = new StringBuffer();

		s.append("<RecentStopResponse ");

		s.append("createdStops=[");
		// A null array prints as an empty pair of brackets; elements go through String.valueOf and
		// are joined without separators.
		if (getCreatedStops() != null) {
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

	public long getLastSyncTime() {
		return this.lastSyncTime;
	}

	/**
	 * Set independently of the arrays; nothing here keeps it in step with them.
	 */
	public void setLastSyncTime(long lastSyncTime) {
		this.lastSyncTime = lastSyncTime;
	}

	public IPersonalStop getRecentStop() {
		return recentStop;
	}

	public void setRecentStop(IPersonalStop recentStop) {
		this.recentStop = recentStop;
	}

}
