/*
 * A folder node for favorites; it reports node type 4 and logs the folder id and label it
 * inherits.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteCategory;
import com.fenvovel.xnav.datatype.BaseFolderNode;

public class FavoriteCategory extends BaseFolderNode implements IFavoriteCategory
{
  private static final long serialVersionUID = -268915535315233955L;

  /**
   * Fixed at 4 for every instance, and nothing in this class changes it.
   */
  public int getNodeType()
  {
    // favorite category node type
    return 4;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<favcat ");
    buf.append("id=").append(getFolderId()).append(" ");
    buf.append("label=").append(getLabel()).append(" ");
    buf.append(">");

    return buf.toString();
  }
}
