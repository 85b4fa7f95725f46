/*
 * Carries the banner ads returned for an ad request, tagged with the ad service and the caller's
 * version and language. The ads are kept as a plain array that is stored and returned as given,
 * and toString prints the base response text followed by one indexed line per ad.
 */
package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IADResponse;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IBannerAD;
import com.fenvovel.kernel.service.base.ServiceResponseBase;
import com.fenvovel.xnav.datatype.ServiceDefinitions;

/**
 * This class represents a response carrying banner ads.
 * 
 */
public class ADResponse extends ServiceResponseBase implements IADResponse {

	private static final long serialVersionUID = 7621149004478442767L;

	private IBannerAD[] bannerAds = null;

	public ADResponse() {
	}

	/**
	 * @param version
	 * @param language
	 */
	public ADResponse(int version, int language) {
		// The service definition is passed only by this constructor; the no-argument one leaves it
		// to the base class.
		super(ServiceDefinitions.AD_SERVICE, version, language);
	}

	/**
	 * @return array of banner AD
	 */
	public IBannerAD[] getBannerAds() {
		return bannerAds;
	}

	/**
	 * @param bannerAds
	 */
	public void setBannerAds(IBannerAD[] bannerAds) {
		this.bannerAds = bannerAds;
	}

	/**
	 * @return string of this instance
	 */
	public String toString() {
		StringBuffer temp = new StringBuffer();
		temp.append(super.toString() + "\n");
		// A null array prints only the base text; for example, two ads add lines "bannerAd[0] =
		// ..." and "bannerAd[1] = ...".
		if (bannerAds != null) {
			for (int i = 0; i < bannerAds.length; i++) {
				temp.append("bannerAd[" + i + "] = ")
				    .append(bannerAds[i].toString())
				    .append("\n");
			}
		}
		return temp.toString();
	}

}
