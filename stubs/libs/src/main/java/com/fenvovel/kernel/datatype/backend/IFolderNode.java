/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.IFolderNode of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend;

public interface IFolderNode extends ITreeNode {
	void setFolderId(long folderId);
}
