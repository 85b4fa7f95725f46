/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.teletrip;

import com.fenvovel.kernel.datatype.backend.IFolderNode;

public interface IFavoriteCategory extends IFolderNode {
}
