/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiAd of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.telenavfinder;

import java.io.Serializable;

public interface IPoiAd extends Serializable {
}
