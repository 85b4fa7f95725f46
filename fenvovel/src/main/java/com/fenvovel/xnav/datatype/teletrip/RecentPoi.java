/*
 * POI stop given node type 5, which isRecentStop tests; the wrapping constructor sets it after
 * super because that path leaves type at 0.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IRecentPoi;

public class RecentPoi extends PoiStop implements IRecentPoi {
    private static final long serialVersionUID = 1824996710667911274L;
    public RecentPoi() {
        super(5);
    }

    public RecentPoi(com.televigation.db.trip.Stop stop) {
        super(stop);
        setNodeType(5);
    }
}
