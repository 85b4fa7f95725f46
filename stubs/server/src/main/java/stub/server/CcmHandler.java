/*
 * Part of the stand-in XNav server (see README, stubs/): the CCM (configuration) business. It answers the
 * configuration entries of ccm.txt (name and date modified) by the key name asked for.
 */
package stub.server;

import com.fenvovel.xnav.ccm.CCMParam;
import com.fenvovel.xnav.ccm.CCMStatus;
import com.fenvovel.xnav.ccm.Error;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.TimeZone;

public class CcmHandler implements Handler {

	private static final String ENTRIES = "ccm.txt";

	public Serializable handle(String type, Serializable data) throws ParseException {
		if ("ccm.retrieveConfig".equals(type)) {
			return lookUp(((CCMParam) data).getKeyName());
		}
		if ("ccm.exitsNewerVersion".equals(type)) {
			CCMParam param = (CCMParam) data;
			CCMStatus status = lookUp(param.getKeyName());
			// no newer version: the entry was not modified after the date sent
			if (status.getStatus() == Error.CCM_OK && param.getDate() != null
					&& !status.getDateModified().after(param.getDate())) {
				status.setStatus(Error.CCM_NOT_FOUND);
			}
			return status;
		}
		throw new UnsupportedOperationException("Unknown operation: " + type);
	}

	/** The entry of that name with its date modified, or CCM_NOT_FOUND. */
	private static CCMStatus lookUp(String keyName) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		CCMStatus status = new CCMStatus();
		status.setConfigName(keyName);
		status.setStatus(Error.CCM_NOT_FOUND);
		for (Iterator it = DataFile.rows(ENTRIES).iterator(); it.hasNext();) {
			String[] row = (String[]) it.next();
			if (row[0].equals(keyName)) {
				status.setDateModified(format.parse(row[1]));
				status.setStatus(Error.CCM_OK);
			}
		}
		return status;
	}
}
