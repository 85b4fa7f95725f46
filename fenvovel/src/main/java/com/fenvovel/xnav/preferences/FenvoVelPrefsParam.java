/*
 * Request wrapper that pairs a user id and a string min with an optional preferences object,
 * serializable for transport. Its toString builds one line and appends the preference dump only
 * when a preference is set.
 */
package com.fenvovel.xnav.preferences;

import java.io.Serializable;

public class FenvoVelPrefsParam implements Serializable {
    private static final long serialVersionUID = 789650252528970381L;

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public com.fenvovel.xnav.preferences.FenvoVelPreferences getPreference() {
        return preference;
    }

    public void setPreference(com.fenvovel.xnav.preferences.FenvoVelPreferences preference) {
        this.preference = preference;
    }

    public long getUserID() {
        return userID;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    /**
     * Kept apart from the userId inside preference; this class does not keep the two in sync.
     */
    private long userID;
    private java.lang.String min;
    private com.fenvovel.xnav.preferences.FenvoVelPreferences preference;

    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("userId=").append(getUserID());
        str.append(" min=").append(getMin());
        // Skipping a null preference keeps toString from throwing before a preference is set.
        if (getPreference() != null)
            str.append(" preference=").append(getPreference().toString());
        return str.toString();
    }
}
