/*
 * Response wrapper that carries a preferences object and a boolean result flag, serializable for
 * transport, and renders both inside angle brackets in toString.
 */
package com.fenvovel.xnav.preferences;

import java.io.Serializable;

public class FenvoVelPrefsStatus implements Serializable {
    private static final long serialVersionUID = -6310513783949861356L;


    public com.fenvovel.xnav.preferences.FenvoVelPreferences getPreference() {
        return preference;
    }

    public void setPreference(com.fenvovel.xnav.preferences.FenvoVelPreferences preference) {
        this.preference = preference;
    }

    public boolean isRet() {
        return ret;
    }

    public void setRet(boolean ret) {
        this.ret = ret;
    }

    private com.fenvovel.xnav.preferences.FenvoVelPreferences preference;
    /**
     * Stays false until setRet is called.
     */
    private boolean ret;

    public String toString()
    {
		StringBuffer buf = new StringBuffer();
	    buf.append("<FenvoVelPrefsResponse ");
	    // StringBuffer.append(Object) prints a null preference as "null" here instead of throwing.
	    buf.append("preference=").append(getPreference()).append(" ");
	    buf.append("ret=").append(isRet()).append(" ");
	    buf.append(">");
        return buf.toString();
    }
}
