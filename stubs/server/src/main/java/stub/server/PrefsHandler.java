/*
 * Part of the stand-in XNav server (see README, stubs/): the telenavprefs business, which keeps each user's
 * preferences by user id. The client never sends a MIN with the preferences it stores, so a fetch by MIN finds the
 * user in subscribers.txt (the MIN of each user, a look-up of the subscriber database that no served package does).
 */
package stub.server;

import com.fenvovel.xnav.preferences.FenvoVelPreferences;
import com.fenvovel.xnav.preferences.FenvoVelPrefsParam;
import com.fenvovel.xnav.preferences.FenvoVelPrefsStatus;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PrefsHandler implements Handler {

	/** The preferences of each user, by user id. */
	private final Map preferences = new HashMap();

	public synchronized Serializable handle(String type, Serializable data) {
		FenvoVelPrefsParam param = (FenvoVelPrefsParam) data;
		FenvoVelPrefsStatus status = new FenvoVelPrefsStatus();
		if ("telenavprefs.storepreferences".equals(type)) {
			FenvoVelPreferences preference = param.getPreference();
			preferences.put(Long.valueOf(preference.getUserId()), preference);
			status.setRet(true);
		} else if ("telenavprefs.fetchpreferencesbyuserid".equals(type)) {
			status.setPreference((FenvoVelPreferences) preferences.get(Long.valueOf(param.getUserID())));
		} else if ("telenavprefs.fetchpreferencesbymin".equals(type)) {
			for (Iterator it = DataFile.rows("subscribers.txt").iterator(); it.hasNext();) {
				String[] row = (String[]) it.next();
				if (row[0].equals(param.getMin())) {
					status.setPreference((FenvoVelPreferences) preferences.get(Long.valueOf(row[1])));
				}
			}
		} else {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		return status;
	}
}
