/*
 * Contract for a traffic filter: a name, an integer level and an XML form.
 */
package com.fenvovel.xnav.traffic.filters;

public interface Filter {
    public String getName();
    
    public int getLevel();

    public String toXml();
}
