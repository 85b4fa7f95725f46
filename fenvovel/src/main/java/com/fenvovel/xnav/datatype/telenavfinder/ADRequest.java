package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IADRequest;
import com.fenvovel.kernel.datatype.backend.user.IMobileDeviceLocation;
import com.fenvovel.kernel.datatype.backend.user.IMobileDeviceProfile;
import com.fenvovel.kernel.service.base.ServiceRequestBase;

/**
 * This class represents a request for banner ads.
 * 
 */
public class ADRequest extends ServiceRequestBase implements IADRequest {

	private static final long serialVersionUID = 8771129276746782793L;

	/**
	 * The -1 values mark userId and count as not yet set, and toString prints them as -1.
	 */
	private long userId = -1;
	private int count = -1;
	/**
	 * Profile and location stay null until their setters run; toString still works and prints them
	 * as "null".
	 */
	private IMobileDeviceProfile deviceProfile = null;
	private IMobileDeviceLocation deviceLocation = null;

	/**
	 * Calls the superclass no-arg constructor, so version and language are left as
	 * ServiceRequestBase sets them.
	 */
	public ADRequest() {
	}

	/**
	 * @param version
	 * @param language
	 */
	public ADRequest(int version, int language) {
		super(version, language);
	}

	/**
	 * @return user id
	 */
	public long getUserId() {
		return userId;
	}

	/**
	 * @param userId
	 */
	public void setUserId(long userId) {
		this.userId = userId;
	}

	/**
	 * @return count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @param count
	 */
	public void setCount(int count) {
		this.count = count;
	}
	
	/**
	 * @return mobile device location
	 */
	public IMobileDeviceLocation getDeviceLocation() {
		return deviceLocation;
	}

	/**
	 * @param deviceLocation
	 */
	public void setDeviceLocation(IMobileDeviceLocation deviceLocation) {
		this.deviceLocation = deviceLocation;
	}

	/**
	 * @return mobile device profile
	 */
	public IMobileDeviceProfile getDeviceProfile() {
		return deviceProfile;
	}

	/**
	 * @param deviceProfile
	 */
	public void setDeviceProfile(IMobileDeviceProfile deviceProfile) {
		this.deviceProfile = deviceProfile;
	}

	/**
	 * @return string of this instance
	 */
	public String toString() {
		// The output begins with a space. A new request prints " userId= -1 count= -1
		// deviceProfile= null deviceLocation= null".
		StringBuffer temp = new StringBuffer();
		temp.append(" userId= " + this.userId);
		temp.append(" count= " + this.count);
		temp.append(" deviceProfile= " + this.deviceProfile);
		temp.append(" deviceLocation= " + this.deviceLocation);
		return temp.toString();
	}
}
