/*
 * A favorite built on Stop. Both constructors leave node type 3: the no-argument one passes it to
 * the parent, and the dbStop one sets it after the parent constructor returns.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IFavoriteStop;

public class FavoriteStop extends Stop implements IFavoriteStop
{
  private static final long serialVersionUID = -6604568032621088320L;

  public FavoriteStop()
  {
    // favorite node type
    super(3);
  }

  public FavoriteStop(com.televigation.db.trip.Stop dbStop)
  {
    super(dbStop);
    setNodeType(3);
  }
}
