/*
 * Fetches and stores a user's preferences by sending named, versioned requests over the data bus.
 * The two fetch overloads differ only in the lookup key and the request name: one takes a min
 * string, the other a numeric user id. Each request is recorded in a CliTransaction that is
 * completed on every path once it has been opened. A returned Exception is logged, set as the
 * transaction status and turned into null or false. Any other non-null reply is unwrapped from a
 * FenvoVelPrefsStatus.
 */
package com.fenvovel.xnav.client.preferences;

import com.fenvovel.cli.client.CliTransaction;
import com.fenvovel.xnav.client.DatabusHelper;
import com.fenvovel.xnav.preferences.FenvoVelPreferences;
import com.fenvovel.xnav.preferences.FenvoVelPrefsParam;
import com.fenvovel.xnav.preferences.FenvoVelPrefsStatus;
import com.televigation.log.TVCategory;

public class FenvoVelPrefsManager 
{
    public static TVCategory logger = TVCategory.getInstance("com.fenvovel.xnav.client.preferences.FenvoVelPrefs");
    /**
     * Sent as the version argument with every data bus request in this class.
     */
    public static final String VERSION = "1";
    
    public FenvoVelPrefsManager()
    {   
    }
    
    public FenvoVelPreferences fetchFenvoVelPreferences(String min)
    {
        FenvoVelPrefsParam param = new FenvoVelPrefsParam();
        param.setMin(min);

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "FenvoVelPrefs: fetchFenvoVelPreferences";
        trans.setFunctionName(functionName);
        // Only the lookup key is recorded in the transaction data, as a query-style fragment such
        // as "&min=…".
        trans.addData("PARAM", "&min="+min);

        // The code expects a failure to come back as a returned Exception object, not a thrown
        // one, so the result is type-checked below.
        Object result = DatabusHelper.sendRequest("telenavprefs.fetchpreferencesbymin", VERSION, param); 
        
        if(result instanceof Exception)
        {
            logger.error(result);
            trans.setStatus( (Exception)result );
            trans.complete();
            // The transaction has already been completed above, so the early return leaves nothing
            // open.
            return null;
        }
        trans.complete();
        
        // A null reply becomes null. Any other reply is cast to FenvoVelPrefsStatus, so a reply of
        // some other type would throw ClassCastException here.
        return(result == null)? null : ((FenvoVelPrefsStatus)result).getPreference();

    }

    public FenvoVelPreferences fetchFenvoVelPreferences(long userID)
    {
        FenvoVelPrefsParam param = new FenvoVelPrefsParam();
        param.setUserID(userID);

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "FenvoVelPrefs: fetchFenvoVelPreferences";
        trans.setFunctionName(functionName);
        trans.addData("PARAM", "&userID="+userID);
        
        Object result = DatabusHelper.sendRequest("telenavprefs.fetchpreferencesbyuserid", VERSION, param); 

        if(result instanceof Exception)
        {
            logger.error(result);
            trans.setStatus( (Exception)result );
            trans.complete();
            return null;
        }
        trans.complete();
        
        return(result == null) ? null : ((FenvoVelPrefsStatus)result).getPreference();
    }
        
    public boolean storePreference(FenvoVelPreferences newPref)
    {
        FenvoVelPrefsParam param = new FenvoVelPrefsParam();

        long userID = newPref.getUserId();
        // A user id of -1 is rejected before a transaction is opened, so nothing is sent or
        // recorded. A null newPref throws NullPointerException on the line above.
        if(userID == -1)
        {
            return false;
        }
        param.setPreference(newPref);

        CliTransaction trans = new CliTransaction("MODULE");
        String functionName = "FenvoVelPrefs: storePreference";
        trans.setFunctionName(functionName);
        // This string concatenation calls the preference's toString.
        trans.addData("PARAM", "&Preference="+newPref);
        
        Object result = DatabusHelper.sendRequest("telenavprefs.storepreferences", VERSION, param);

        if(result instanceof Exception)
        {
            logger.error(result);
            trans.setStatus( (Exception)result );
            trans.complete();
            return false;
        }
        trans.complete();
        
        // A null reply counts as failure. Otherwise the status's isRet flag is the result.
        return(result == null)? false : ((FenvoVelPrefsStatus)result).isRet();
    }   
}
