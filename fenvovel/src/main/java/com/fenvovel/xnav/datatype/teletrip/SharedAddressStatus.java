package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;

import java.io.Serializable;

/**
 * The addresses shared with a user, as fetchSharedAddress and deleteSharedAddress hand them back.
 * The stop id of each address is the shared-address id that deleteSharedAddress takes.
 */
public class SharedAddressStatus implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Returned as stored, not copied.
	 */
	private IPersonalStop[] sharedAddresses;

	/**
	 * 0 until set.
	 */
	private int totalCount;

	public IPersonalStop[] getSharedAddresses() {
		return sharedAddresses;
	}

	public void setSharedAddresses(IPersonalStop[] sharedAddresses) {
		this.sharedAddresses = sharedAddresses;
	}

	/**
	 * @return the number of addresses shared with the user, over all pages
	 */
	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
