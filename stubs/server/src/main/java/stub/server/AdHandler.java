/*
 * Part of the stand-in XNav server (see README, stubs/): service 12, banner ads, from the data file ads.txt. A
 * request gets the ads aimed at every user and those aimed at its own user id. The device profile and location are
 * not read: their stand-in interfaces have no members.
 */
package stub.server;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IBannerAD;
import com.fenvovel.xnav.datatype.telenavfinder.ADRequest;
import com.fenvovel.xnav.datatype.telenavfinder.ADResponse;
import com.fenvovel.xnav.datatype.telenavfinder.BannerAD;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdHandler implements Handler {

	public Serializable handle(String type, Serializable data) throws Exception {
		if (!"12.1201".equals(type)) {
			throw new UnsupportedOperationException("Unknown operation: " + type);
		}
		ADRequest request = (ADRequest) data;
		List ads = new ArrayList();
		for (Iterator i = DataFile.rows("ads.txt").iterator(); i.hasNext();) {
			String[] row = (String[]) i.next();
			if ("*".equals(row[1]) || Long.parseLong(row[1]) == request.getUserId()) {
				BannerAD ad = new BannerAD();
				ad.setAdId(Long.parseLong(row[0]));
				ad.setPoiId(Long.parseLong(row[2]));
				ad.setAdLabel(row[3]);
				ad.setAdBuyerName(row[4]);
				ad.setUrl(new URL(row[5]));
				ad.setKeyWord(row[6]);
				ad.setAdType(Integer.parseInt(row[7]));
				ad.setRadius(Integer.parseInt(row[8]));
				ads.add(ad);
			}
		}
		ADResponse response = new ADResponse();
		response.setBannerAds((IBannerAD[]) ads.toArray(new IBannerAD[ads.size()]));
		response.setServiceCode(request.getServiceCode());
		response.setServiceItemCode(request.getServiceItemCode());
		response.setStatusCode(10000);
		return response;
	}
}
