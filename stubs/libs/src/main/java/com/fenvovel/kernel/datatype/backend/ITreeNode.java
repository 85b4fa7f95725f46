/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.ITreeNode of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend;

import java.io.Serializable;

public interface ITreeNode extends Serializable {
}
