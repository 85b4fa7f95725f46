/*
 * Mutable holder for a sender's name and PTN attached to a personal stop; toString prints both,
 * with unset fields shown as null.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStopAttribute;

public class PersonalStopAttribute implements IPersonalStopAttribute {

    private static final long serialVersionUID = 5370133496810170536L;

    private String senderName;

    /**
     * Kept exactly as set; no format check is applied.
     */
    private String senderPTN;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPTN() {
        return senderPTN;
    }

    public void setSenderPTN(String senderPTN) {
        this.senderPTN = senderPTN;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(" senderName= " + senderName);
        buffer.append(" senderPTN= " + senderPTN);
        return buffer.toString();
    }
}
