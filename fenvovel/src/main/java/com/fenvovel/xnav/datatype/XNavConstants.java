/*
 * Shared constants: an application name, a locale key name, one SMS type number and two map
 * dataset names.
 */
package com.fenvovel.xnav.datatype;

public class XNavConstants
{
    public final static String CliAppName = "XNAV_35";

    public final static String LOCALE = "message_locale";
    
    public interface SMS_TYPE
    {
        public final static int REFER_A_FRIEND = 1;
    }	
    
    public final static String DATASET_TELEATLAS = "TeleAtlas";
    public final static String DATASET_NAVTEQ = "Navteq";
}
