/*
 * Declares a banner ad request for one user and mobile device: a user id, a count, the device
 * location and the device profile, each with a getter and setter.
 */
package com.fenvovel.backend.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.user.IMobileDeviceLocation;
import com.fenvovel.kernel.datatype.backend.user.IMobileDeviceProfile;
import com.fenvovel.kernel.service.ServiceRequest;

public interface IADRequest extends ServiceRequest
{
    public long getUserId();
    public void setUserId(long userId);
    
    public int getCount();
    public void setCount(int count);
    
    public IMobileDeviceLocation getDeviceLocation();
    public void setDeviceLocation(IMobileDeviceLocation deviceLocation);
    
    public IMobileDeviceProfile getDeviceProfile();
    public void setDeviceProfile(IMobileDeviceProfile deviceProfile);    
}
