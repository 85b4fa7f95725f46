/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.user.IMobileDeviceProfile of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.user;

import java.io.Serializable;

public interface IMobileDeviceProfile extends Serializable {
}
