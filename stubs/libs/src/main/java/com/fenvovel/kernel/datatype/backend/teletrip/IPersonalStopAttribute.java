/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStopAttribute of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.teletrip;

import java.io.Serializable;

public interface IPersonalStopAttribute extends Serializable {
}
