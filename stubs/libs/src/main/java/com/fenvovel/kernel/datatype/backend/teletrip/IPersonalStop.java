/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.teletrip;

import com.fenvovel.kernel.datatype.backend.ITreeNode;

public interface IPersonalStop extends ITreeNode {
	long getStopId();

	void setStopId(long stopId);

	long getUserId();

	String getLabel();
}
