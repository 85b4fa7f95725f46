/*
 * Ordered list of segments forming a route; its length and XML are built by walking the segments,
 * which in turn walk their edges.
 */
package com.fenvovel.xnav.traffic.route;

import java.io.Serializable;
import java.util.LinkedList;

public class Route implements Serializable {
    
    private static final long serialVersionUID = -5947398100693489441L;

    private LinkedList segmentList = new LinkedList();

    public void addSegment(Segment s) {
        segmentList.add(s);
    }

    public Segment getSegmentAt(int idx) {
        return (Segment) segmentList.get(idx);
    }

    /**
     * Adds up the segment lengths, each of which is the sum of its edge lengths; an empty route
     * has length 0.
     */
    public int getLength() {
        int length = 0;
        for (int i = 0; i < segmentList.size(); i++) {
            length += getSegmentAt(i).getLength();
        }
        return length;
    }

    public String toXml() {
        StringBuffer sb = new StringBuffer();
        sb.append("<route>");
        for (int i = 0; i < segmentList.size(); i++) {
            sb.append(getSegmentAt(i).toXml());
        }
        sb.append("</route>");
        return sb.toString();
    }

    /**
     * Returns the live list. Any list passed to the setter must hold only Segment objects, or
     * getSegmentAt throws ClassCastException.
     */
    public LinkedList getSegmentList() {
        return segmentList;
    }

    public void setSegmentList(LinkedList segmentList) {
        this.segmentList = segmentList;
    }
}
