/*
 * Holds a rectangle as two LatLonPoint corners and writes it out as a boundingBox XML element, low
 * corner before high. Corners come either from the constructor or from repeated setPoint calls.
 */
package com.fenvovel.xnav.traffic;

import java.io.Serializable;

public class BoundingBox implements Serializable {
    
    private static final long serialVersionUID = -7150973858494242250L;
    
    private LatLonPoint low;
    
    private LatLonPoint high;
    
    public BoundingBox(LatLonPoint low, LatLonPoint high) {
        setLow(low);
        setHigh(high);
    }

    public BoundingBox() {
    }
    
    public LatLonPoint getLow() {
        return low;
    }
    
    public void setLow(LatLonPoint low) {
        this.low = low;
    }
    
    public LatLonPoint getHigh() {
        return high;
    }
    
    public void setHigh(LatLonPoint hight) {
        this.high = hight;
    }
    
    /**
     * Fills the low corner first and then the high one. Once both are set, further points are
     * ignored rather than replacing either corner.
     */
    public void setPoint( LatLonPoint point ) {
        if ( getLow() == null ) {
            setLow(point);
        } else if ( getHigh() == null ) {
            setHigh( point );
        }
    }

    /**
     * Both corners must be set first, since each is asked for its own XML and a missing corner
     * throws NullPointerException.
     */
    public String toXml() {
        StringBuffer sb = new StringBuffer();
        sb.append("<boundingBox>");
        sb.append(getLow().toXml());
        sb.append(getHigh().toXml());
        sb.append("</boundingBox>");
        return sb.toString();
    }

}
