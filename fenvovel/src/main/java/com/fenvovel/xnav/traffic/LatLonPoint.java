/*
 * Stores one position as an integer latitude and longitude and renders it as a point XML element.
 * For example, (1, 2) becomes <point><lat>1</lat><lon>2</lon></point>.
 */
package com.fenvovel.xnav.traffic;

import java.io.Serializable;

public class LatLonPoint implements Serializable {

    private static final long serialVersionUID = 929910330243055979L;
    
    private int latitude;
    
    private int longitude;
    
    /**
     * Leaves both coordinates at zero until the setters are called.
     */
    public LatLonPoint() {}
    
    public LatLonPoint(int lat, int lon) {
        setLatitude(lat);
        setLongitude(lon);
    }
    
    public int getLatitude() {
        return latitude;
    }
    
    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }
    
    public int getLongitude() {
        return longitude;
    }
    
    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public String toXml() {
        StringBuffer sb = new StringBuffer();
        sb.append("<point>");
        sb.append("<lat>").append(getLatitude()).append("</lat>");
        sb.append("<lon>").append(getLongitude()).append("</lon>");
        sb.append("</point>");
        return sb.toString();
    }
}
