/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.ITreeNodeMapping of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend;

import java.io.Serializable;

public interface ITreeNodeMapping extends Serializable {
}
