/*
 * Gathers named filters and one UserData object for a request header and writes them as a header
 * XML element. User data comes first, then each filter's XML in HashMap iteration order, which is
 * unspecified.
 */
package com.fenvovel.xnav.traffic;

import com.fenvovel.xnav.traffic.filters.Filter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Header implements Serializable {

    private static final long serialVersionUID = 1948533747606909995L;
    
    /** Map<filter name, filter> */
    Map filterList = new HashMap();
    
    UserData userData = new UserData();
    
    public Object add(Filter f) {
        // Filters are keyed by name. Adding one whose name is already present replaces it and
        // returns the previous filter; otherwise null comes back.
        return filterList.put(f.getName(), f);
    }

    public Map getFilters() {
        return filterList;
    }

    public UserData getUserData() {
        return userData;
    }

    public String toXML() {
        StringBuffer sb = new StringBuffer();
        sb.append("<header>");
        sb.append(getUserData().toXML());
        for ( Iterator iter = getFilters().values().iterator(); iter.hasNext(); ) {
            Filter f = (Filter)iter.next();
            sb.append( f.toXml());
        }        
        sb.append("</header>");
        return sb.toString();
    }


}
