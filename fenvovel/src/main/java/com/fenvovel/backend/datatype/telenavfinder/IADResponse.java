/*
 * Declares a response that exposes banner ads as an array and has no setter.
 */
package com.fenvovel.backend.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IBannerAD;
import com.fenvovel.kernel.service.ServiceResponse;

public interface IADResponse extends ServiceResponse
{
    public IBannerAD[] getBannerAds();
}
