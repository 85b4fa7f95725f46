/*
 * Requests banner ads through the service manager's AD service. It fills a request with the user
 * id and the device profile and location, sends it, passes the response to
 * XNavClientHelperUtil.checkResponseCode, and returns the banner array from the response.
 */
package com.fenvovel.xnav.client.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IADRequest;
import com.fenvovel.backend.datatype.telenavfinder.IADResponse;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IBannerAD;
import com.fenvovel.kernel.datatype.backend.user.IMobileDeviceLocation;
import com.fenvovel.kernel.datatype.backend.user.IMobileDeviceProfile;
import com.fenvovel.kernel.service.ServiceManager;
import com.fenvovel.kernel.service.ServiceResponse;
import com.fenvovel.kernel.service.exception.ServiceOperationException;
import com.fenvovel.xnav.client.XNavClientHelperUtil;
import com.fenvovel.xnav.client.XNavServerResponseException;
import com.fenvovel.xnav.datatype.ServiceDefinitions;

/**
 * ADHelper calls AD interface .
 */
public class ADHelper {

	public IBannerAD[] loadBannerADs(long userId,
			IMobileDeviceProfile deviceProfile,
			IMobileDeviceLocation deviceLocation)
			throws XNavServerResponseException, ServiceOperationException {
		// A new request is created on every call, so no request state carries over between calls.
		IADRequest adRequest = (IADRequest) ServiceManager.getManager()
				.createServiceRequest(ServiceDefinitions.AD_SERVICE, ServiceDefinitions.AD.LOAD_BANNER_AD);
		adRequest.setUserId(userId);
		adRequest.setDeviceProfile(deviceProfile);
		adRequest.setDeviceLocation(deviceLocation);
		ServiceResponse response = adRequest.send();
		XNavClientHelperUtil.checkResponseCode(response);
		// A null response returns null instead of an empty array, so callers must check for null
		// before reading the ads.
		if (response != null) {
			// The cast assumes the AD service answers with an IADResponse, and any other type
			// throws ClassCastException.
			return ((IADResponse) response).getBannerAds();
		}

		return null;
	}

}
