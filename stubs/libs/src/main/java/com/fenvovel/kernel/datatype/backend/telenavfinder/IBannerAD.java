/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.telenavfinder.IBannerAD of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.telenavfinder;

import java.io.Serializable;

public interface IBannerAD extends Serializable {
}
