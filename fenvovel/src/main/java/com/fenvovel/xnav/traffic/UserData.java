package com.fenvovel.xnav.traffic;

import com.fenvovel.xnav.traffic.util.Utils;

import java.io.Serializable;

/**
 * This class represents the user data.
 *
 */
public class UserData implements Serializable {

	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long	serialVersionUID	= -2779540597513471007L;

	private String				clientID			= null;
	private String				application			= null;
	private String				version				= null;
	private String				carrier				= null;
	private String				platform			= null;
	private String				device				= null;
	/**
	 * -1 stands until setUserID is called, and toXML then writes -1.
	 */
	private long				userID				= -1;

	public UserData() {

	}

	/**
	 * Set the user client ID.
	 * 
	 * @param value
	 *            This parameter provides the client ID.
	 */
	public void setClientID(String value) {
		this.clientID = value;
	}

	/**
	 * Return the user client ID.
	 * 
	 * @return The user client ID.
	 */
	public String getClientID() {
		return this.clientID;
	}

	/**
	 * Get application name.
	 * 
	 * @return The application.
	 */
	public String getApplication() {
		return application;
	}

	/**
	 * Set application name.
	 * 
	 * @param application
	 *            This parameter provides the application.
	 */
	public void setApplication(String application) {
		this.application = application;
	}

	/**
	 * Get application version.
	 * 
	 * @return The application version.
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Set application version.
	 * 
	 * @param version
	 *            This parameter provides the application version.
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * Get carrier.
	 * 
	 * @return The carrier.
	 */
	public String getCarrier() {
		return carrier;
	}

	/**
	 * Set carrier.
	 * 
	 * @param carrier
	 *            This parameter provides the carrier.
	 */
	public void setCarrier(String carrier) {
		this.carrier = carrier;
	}

	/**
	 * Get platform.
	 * 
	 * @return The platform.
	 */
	public String getPlatform() {
		return platform;
	}

	/**
	 * Set platform.
	 * 
	 * @param platform
	 *            This parameter provides the platform.
	 */
	public void setPlatform(String platform) {
		this.platform = platform;
	}

	/**
	 * Get device info.
	 * 
	 * @return The device info.
	 */
	public String getDevice() {
		return device;
	}

	/**
	 * Set device info.
	 * 
	 * @param device
	 *            This parameter provides the device info.
	 */
	public void setDevice(String device) {
		this.device = device;
	}

	/**
	 * Get a unique ID for a user.
	 * 
	 * @return The unique User ID.
	 */
	public long getUserID() {
		return userID;
	}

	/**
	 * Set a unique ID for a user.
	 * 
	 * @param userid
	 *            This parameter provides the unique ID.
	 */
	public void setUserID(long userid) {
		this.userID = userid;
	}

	/**
	 * Return the XML string representation of the object.
	 * 
	 * @return The XML string.
	 */
	public String toXML() {
		final StringBuffer sb = new StringBuffer();

		// Element order is fixed here and is not the field order: clientID, then userID, then the
		// remaining strings.
		sb.append("<userData>");
		// Every field is written even when unset. The string fields start null, so their output
		// then depends on how getCDATAString handles null.
		sb.append("<clientID>").append(Utils.getCDATAString(getClientID())).append("</clientID>");
		// The numeric id is written directly, and only the string fields go through
		// getCDATAString.
		sb.append("<userID>").append(getUserID()).append("</userID>");
		sb.append("<application>").append(Utils.getCDATAString(getApplication())).append("</application>");
		sb.append("<version>").append(Utils.getCDATAString(getVersion())).append("</version>");
		sb.append("<carrier>").append(Utils.getCDATAString(getCarrier())).append("</carrier>");
		sb.append("<platform>").append(Utils.getCDATAString(getPlatform())).append("</platform>");
		sb.append("<device>").append(Utils.getCDATAString(getDevice())).append("</device>");
		sb.append("</userData>");
		return (sb.toString());
	}

}
