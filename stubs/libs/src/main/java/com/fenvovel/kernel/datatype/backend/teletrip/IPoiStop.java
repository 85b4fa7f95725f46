/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.teletrip.IPoiStop of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.teletrip;

public interface IPoiStop extends IPersonalStop {
}
