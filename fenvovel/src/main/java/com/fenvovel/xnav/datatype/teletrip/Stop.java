/*
 * Non-POI personal stop whose address is read from and written to the wrapped persistence stop;
 * isPoi always reports false.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teleaddress.IAddress;
import com.fenvovel.kernel.datatype.backend.teletrip.IStop;
import com.fenvovel.xnav.datatype.teleaddress.Address;

public class Stop extends PersonalStop implements IStop {

    private static final long serialVersionUID = -8455419728086168758L;

    public Stop() {
        super();
    }

    public Stop(int type) {
        super(type);

    }

    public Stop(com.televigation.db.trip.Stop stop) {
        super(stop);
    }

    public IAddress getAddress() {

        // Builds a new Address wrapper on every call, so two calls never return the same object.
        return new Address(stop.getAddress());

    }

    public void setAddress(IAddress address) {
        // Any IAddress that is not an Address, including null, is ignored and leaves the stored
        // address unchanged.
        if (!(address instanceof Address))
            return;

        stop.setAddress(((Address) address).getAddressImpl());

    }

    public boolean isPoi() {
        return false;
    }

    public String toString() {
        StringBuffer s = new StringBuffer();

        s.append("<stop ");
        s.append("id=").append(getStopId()).append(" ");
        s.append("label=\"").append(getLabel()).append("\" ");
        s.append("address=").append(getAddress());
        s.append(">");

        return s.toString();
    }
}
