/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.teleaddress.IStreet of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.teleaddress;

import java.io.Serializable;

public interface IStreet extends Serializable {
}
