/*
 * Holds one user's navigation preferences as int codes plus a user id, and is serializable so it
 * can travel inside the request and response wrappers of this package. Each setting is read and
 * written through a getter and setter pair with no validation, so any int is stored as given. The
 * public constants name the values callers are expected to pass. A fresh instance starts with
 * prompts audio, English, the continue display and US customary units.
 */
package com.fenvovel.xnav.preferences;

import java.io.Serializable;

public class FenvoVelPreferences  implements Serializable {
    /**
     * A fixed serial id keeps serialized instances readable as long as the field layout is
     * unchanged.
     */
    final static long serialVersionUID = -2404688209661433L;

    /**
     * The unit system values that can be manipulated through the API.
     */
    public static final int UNITS_METRIC = 0;
    /**
     * Unit codes stored in unitsSystem; the default is US customary.
     */
    public static final int UNITS_USCUSTOMARY = 1;
    
    /**
     * The audio option values that can be manipulated through the API.
     */
    public static final int AUDIO_NONE = 0;
    /**
     * Audio codes 0 to 3 stored in audioLevel; setAudioLevel accepts any int, so values outside
     * this range are kept as given.
     */
    public static final int AUDIO_JINGLES = 1;
    public static final int AUDIO_PROMPTS = 2;
    public static final int AUDIO_EVERYTHING = 3;
    
    /**
     * The language option values that can be manipulated through the API.
     */
    public static final int LANGUAGE_ENGLISH = 0;
    /**
     * Language codes 0 to 17 for the language field; setLanguage does not check that a value lies
     * in this range.
     */
    public static final int LANGUAGE_SPANISH = 1;
    public static final int LANGUAGE_CHINESE = 2;
    public static final int LANGUAGE_RUSSIAN = 3;
    public static final int LANGUAGE_FRENCH = 4;
    public static final int LANGUAGE_CANTONESE = 5;
    public static final int LANGUAGE_VIETNAMESE = 6;
    public static final int LANGUAGE_PORTUEGESE = 7;
    public static final int LANGUAGE_SANTACLAUS = 8;
    public static final int LANGUAGE_NEWYORKCABBY = 9;
    public static final int LANGUAGE_CONFUCIUSSAY = 10;
    public static final int LANGUAGE_SAMMYTHESWAMI = 11;
    public static final int LANGUAGE_RASTAMAN = 12;
    public static final int LANGUAGE_VATOLOCO = 13;
    public static final int LANGUAGE_ANDRIODANDY = 14;
    public static final int LANGUAGE_COOLCATCARL = 15;
    public static final int LANGUAGE_SURFERSTEVE = 16;
    public static final int LANGUAGE_THEDON = 17;

    /**
     * The Display Continue option values that can be manipulated through the API.
     */
    public static final int DISPLAY_TURN_ICON = 0;
    /**
     * Display codes stored in displayContinue, which defaults to DISPLAY_CONTINUE.
     */
    public static final int DISPLAY_CONTINUE = 1;
    private int audioLevel = AUDIO_PROMPTS;
    private int language = LANGUAGE_ENGLISH;
    private int displayContinue = DISPLAY_CONTINUE;
    private int unitsSystem = UNITS_USCUSTOMARY;
    /**
     * Stays 0 until setUserId is called.
     */
    private long userId;
    /**
     * Builds a multi-line dump of every field for logging, printing raw int codes rather than
     * constant names; for a fresh instance it prints audio level = 2.
     */
    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("\n----------- Preferences ------------\n");
        buf.append("user id = " + getUserId() + "\n");
        buf.append("audio level = " + getAudioLevel() + "\n");
        buf.append("language = " + getLanguage() + "\n");
        buf.append("display continue  = " + getDisplayContinue() + "\n");
        buf.append("units system = " + getUnitsSystem() + "\n");
        return buf.toString();
    }

    public int getAudioLevel() {
        return audioLevel;
    }

    public void setAudioLevel(int audioLevel) {
        this.audioLevel = audioLevel;
    }

    public int getDisplayContinue() {
        return displayContinue;
    }

    public void setDisplayContinue(int displayContinue) {
        this.displayContinue = displayContinue;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int getUnitsSystem() {
        return unitsSystem;
    }

    public void setUnitsSystem(int unitsSystem) {
        this.unitsSystem = unitsSystem;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
