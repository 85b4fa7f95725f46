/*
 * Stand-in for com.fenvovel.kernel.datatype.backend.contact.IContactGroup of the Fenvovel kernel library (see README, stubs/): the members the XNav code calls.
 */
package com.fenvovel.kernel.datatype.backend.contact;

import com.fenvovel.kernel.datatype.backend.IFolderNode;

public interface IContactGroup extends IFolderNode {
}
