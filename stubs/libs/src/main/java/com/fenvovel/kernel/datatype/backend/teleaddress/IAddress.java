/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.teleaddress.IAddress of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.teleaddress;

import java.io.Serializable;

public interface IAddress extends Serializable {
}
