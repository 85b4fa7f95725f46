/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.telenavfinder.IPoi of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.telenavfinder;

import com.fenvovel.kernel.datatype.backend.teleaddress.IAddress;

import java.io.Serializable;

public interface IPoi extends Serializable {
	long getPoiId();

	IAddress getAddress();
}
