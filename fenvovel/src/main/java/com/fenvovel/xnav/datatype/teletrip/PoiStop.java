/*
 * Personal stop that carries a POI and a rating. Its address comes from the POI, not from the
 * wrapped persistence stop, and isPoi always reports true.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teleaddress.IAddress;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoi;
import com.fenvovel.kernel.datatype.backend.teletrip.IPoiStop;

public class PoiStop extends PersonalStop implements IPoiStop {

    private static final long serialVersionUID = 5651903007347809916L;
    private IPoi poi;
    private int rating;

    public PoiStop() {
        super();
    }

    public PoiStop(int type) {
        super(type);
    }

    public PoiStop(com.televigation.db.trip.Stop stop) {
        super(stop);
    }

    public void setPoi(IPoi poi) {
        this.poi = poi;
    }

    public IPoi getPoi() {
        return poi;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public boolean isPoi() {
        return true;
    }

    /**
     * Returns null when no POI is set, so callers such as toString must accept a null address.
     */
    public IAddress getAddress() {
        if (getPoi() != null) {
            return getPoi().getAddress();
        } else {
            return null;
        }
    }

    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("<poistop ");
        sb.append("id=").append(this.getStopId()).append(" ");
        // Prints -1 as the POI id when no POI is attached; for example, a new PoiStop() renders
        // poiid=-1.
        sb.append("poiid=").append(this.getPoi() != null ? this.getPoi().getPoiId() : -1L)
            .append(" ");
        sb.append("rating=").append(this.getRating()).append(" ");
        sb.append("label=").append('\"').append(this.getLabel()).append('\"').append(" ");
        sb.append("address=").append(this.getAddress());
        sb.append(">");
        return sb.toString();
    }
}
