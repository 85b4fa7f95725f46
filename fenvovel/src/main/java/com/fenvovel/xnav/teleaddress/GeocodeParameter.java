/*
 * Request parameters for geocoding: a ProxyAddress plus heading, speed and radius, an optional
 * array of GeoCode points, and the partner, transition and context fields inherited from
 * BaseParameters.
 */
package com.fenvovel.xnav.teleaddress;

import com.televigation.proxycommon.ProxyAddress;

public class GeocodeParameter extends BaseParameters{
	
	private static final long serialVersionUID = -8427891085319195825L;
	/**
	 * Both the getAddress/setAddress pair and the getProxyAddress/setProxyAddress pair read and
	 * write this one field.
	 */
	private ProxyAddress address;
	private double heading;
	private double speed;
	private double radius;
	/**
	 * Set only through setLatlons and not included in toString.
	 */
	private GeoCode[] latlons;

	/**
	 * Leaves every field at its default: a null address and zero heading, speed and radius.
	 */
	public GeocodeParameter(){
		
	}
	public GeocodeParameter(ProxyAddress address, double heading, double speed, double radius){
			this.address = address;
			this.heading = heading;
			this.speed = speed;
			this.radius = radius;
	}
	public GeoCode[] getLatlons() {
		return latlons;
	}
	public void setLatlons(GeoCode[] latlons) {
		this.latlons = latlons;
	}
	public ProxyAddress getProxyAddress() {
		return address;
	}
	public void setProxyAddress(ProxyAddress address) {
		this.address = address;
	}
	public double getHeading() {
		return heading;
	}
	public void setHeading(double heading) {
		this.heading = heading;
	}
	public double getSpeed() {
		return speed;
	}
	public void setSpeed(double speed) {
		this.speed = speed;
	}
	public ProxyAddress getAddress() {
		return address;
	}
	public void setAddress(ProxyAddress address) {
		this.address = address;
	}
    public double getRadius() {
        return radius;
    }
    public void setRadius(double radius) {
        this.radius = radius;
    }

    /**
     * Prints the inherited fields first, then this request's values. Lat and lon come from the
     * address, not from latlons, and a null address prints as empty text.
     */
    public String toString(){
        StringBuffer str = new StringBuffer();
        str.append("GeocodeParameter[");
        str.append(super.toString());
        str.append("address=");
        str.append(address == null ? "" : address.toString());
        str.append(";heading=");
        str.append(heading);
        str.append(";speed=");
        str.append(speed);
        str.append(";radius=");
        str.append(radius);
        str.append(";lat=");
        str.append(address == null ? "" : address.getLat()+"");
        str.append(";lon=");
        str.append(address == null ? "" : address.getLon()+"");
        str.append("]");
        return str.toString();
    }
}
