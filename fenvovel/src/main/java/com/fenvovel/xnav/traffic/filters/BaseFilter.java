/*
 * Shared base for traffic filters, holding a name and an integer level and rendering both as one
 * XML element.
 */
package com.fenvovel.xnav.traffic.filters;

import java.io.Serializable;

abstract class BaseFilter implements Filter, Serializable {
    protected static final int MAX_LEVEL = 1000;
    
    protected final String name;
    protected int level;
    public BaseFilter(String name, int level) {
        this.name = name;
        this.level = level;
    }
    
    public String getName() {
        return this.name;
    }
    
    public int hashCode() {
        return this.name.hashCode();
    }
    
    /**
     * Equality and hashCode use only the name, so two filters of the same subclass are equal
     * whatever their levels.
     */
    public boolean equals(Object obj) {
        if (obj == null || (!(obj instanceof BaseFilter))) {
            return false;
        }
        
        return this.name.equals(((BaseFilter)obj).name);
    }
    
    /**
     * Calls getLevel rather than reading level, so a subclass that recomputes its level, such as
     * ContentFilter, writes the current value.
     */
    public String toXml() {
        StringBuffer sb = new StringBuffer();
        sb.append("<filter ")
          .append("name=\"").append(this.name).append("\" ")
          .append("level=\"").append(getLevel()).append("\"/>");
        return sb.toString();
    }
    
    public String getFilterXML() {
    	return "";
    }

    public int getLevel() {
    	return level;
    }
}
