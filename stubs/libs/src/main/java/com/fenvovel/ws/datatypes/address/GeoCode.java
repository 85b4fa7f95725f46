/*
 * Stand-in for com.fenvovel.ws.datatypes.address.GeoCode of the Fenvovel web-service types (see README, stubs/):
 * a point with its error margins, as the ACE batch reverse geocode takes it.
 */
package com.fenvovel.ws.datatypes.address;

import java.io.Serializable;

public class GeoCode implements Serializable {

	private static final long serialVersionUID = 1L;

	private double latitude;
	private double longitude;
	private double latitudeError;
	private double longitudeError;

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setLatitudeError(double latitudeError) {
		this.latitudeError = latitudeError;
	}

	public void setLongitudeError(double longitudeError) {
		this.longitudeError = longitudeError;
	}
}
