/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.teletrip.IFavoritePoi of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.teletrip;

public interface IFavoritePoi extends IPoiStop {
}
