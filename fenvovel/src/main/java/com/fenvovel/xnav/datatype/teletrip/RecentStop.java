/*
 * Plain stop given node type 5, which isRecentStop tests; the wrapping constructor sets it after
 * super, since that path leaves type at 0.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IRecentStop;

public class RecentStop extends Stop implements IRecentStop {
    private static final long serialVersionUID = -2179065572394370756L;

    public RecentStop() {
        super(5);
    }

    public RecentStop(com.televigation.db.trip.Stop stop) {
        super(stop);
        setNodeType(5);
    }
}
