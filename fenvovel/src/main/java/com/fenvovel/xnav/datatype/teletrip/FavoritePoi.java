/*
 * A point-of-interest stop marked as a favorite. Both constructors end with node type 3, set
 * either through the parent constructor or right after it.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IFavoritePoi;

public class FavoritePoi extends PoiStop implements IFavoritePoi
{
  private static final long serialVersionUID = -6940271001236245188L;

  public FavoritePoi()
  {
    // favorite node type
    super(3);
  }

  public FavoritePoi(com.televigation.db.trip.Stop dbStop)
  {
    super(dbStop);
    setNodeType(3);
  }
}
