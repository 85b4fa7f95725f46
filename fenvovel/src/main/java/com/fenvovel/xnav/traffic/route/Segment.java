/*
 * Ordered group of edges with a speed limit and a name; its length and XML are built from the
 * edges in insertion order.
 */
package com.fenvovel.xnav.traffic.route;

import java.io.Serializable;
import java.util.LinkedList;

public class Segment implements Serializable {
    
    private static final long serialVersionUID = 1605593710832607274L;

    private LinkedList edgeList = new LinkedList();

    private int speedLimit;

    private String name;

    public void addEdge(Edge e) {
        edgeList.add(e);
    }

    public int getSpeedLimit() {
        return speedLimit;
    }

    public void setSpeedLimit(int speedLimit) {
        this.speedLimit = speedLimit;
    }

    public Edge getEdgeAt(int idx) {
        return (Edge) edgeList.get(idx);
    }

    /**
     * Adds up the edge lengths in order: for edges of 120 and 80 the result is 200, and an empty
     * segment gives 0.
     */
    public int getLength() {
        int length = 0;
        for (int i = 0; i < edgeList.size(); i++) {
            length += getEdgeAt(i).getLength();
        }
        return length;
    }

    /**
     * Writes the speed limit first, 0 if it was never set, then the edges; the name is not
     * included.
     */
    public String toXml() {
        StringBuffer sb = new StringBuffer();
        sb.append("<segment>");
        sb.append("<speedLimit>").append(getSpeedLimit()).append("</speedLimit>");
        for (int i = 0; i < edgeList.size(); i++) {
            sb.append(getEdgeAt(i).toXml());
        }
        sb.append("</segment>");
        return sb.toString();
    }

    /**
     * Returns the live list; anything added to it or passed to setEdgeList must be an Edge for
     * getEdgeAt and toXml to work.
     */
    public LinkedList getEdgeList() {
        return edgeList;
    }

    public void setEdgeList(LinkedList edgeList) {
        this.edgeList = edgeList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
