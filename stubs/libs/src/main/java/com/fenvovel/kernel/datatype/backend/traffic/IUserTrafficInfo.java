/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.traffic.IUserTrafficInfo of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.traffic;

import java.io.Serializable;

public interface IUserTrafficInfo extends Serializable {
}
