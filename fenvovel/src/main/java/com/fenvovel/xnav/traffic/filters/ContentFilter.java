/*
 * Tracks which traffic incident types to show as 31 boolean flags, eight of which carry a
 * description, and packs them into an int level and back. The flags start all set, so every type
 * is shown at first. Setters change single positions, getLevel rebuilds the level from the flags
 * on each call, and fromInteger overwrites every flag from a packed value.
 */
package com.fenvovel.xnav.traffic.filters;

import java.util.BitSet;

public class ContentFilter extends BaseFilter {
    private static final long serialVersionUID = -8062186662676533600L;
    
    public static final String KEY = "content";
    
    static final int MAX_TYPES = 31;
    
    /**
     * Descriptions indexed by flag position; positions 0 to 22 stay null and are skipped when
     * listing hidden types.
     */
    static final String[] TYPE_DESC = new String[MAX_TYPES];
    
    private static final int POS_ACCIDENT       = 30;
    
    private static final int POS_CONGESTION     = 29;
    
    private static final int POS_CONSTRUCTION   = 28;

    private static final int POS_EVENT          = 27;
    
    private static final int POS_ROAD_HAZARD    = 26;
    
    private static final int POS_SPEED_CAMERA   = 25;
    
    private static final int POS_SPEED_TRAP     = 24;
    
    private static final int POS_TRAFFIC_CAMERA = 23;
    
    static {
    	TYPE_DESC[POS_ACCIDENT]		    = "ACCIDENT";
    	TYPE_DESC[POS_CONGESTION]	    = "CONGESTION";
    	TYPE_DESC[POS_CONSTRUCTION]	    = "CONSTRUCTION";
    	TYPE_DESC[POS_EVENT]		    = "EVENT";
    	TYPE_DESC[POS_ROAD_HAZARD]      = "ROAD HAZARD";
    	TYPE_DESC[POS_SPEED_CAMERA]     = "SPEED CAMERA";
    	TYPE_DESC[POS_SPEED_TRAP]       = "SPEED TRAP";
    	TYPE_DESC[POS_TRAFFIC_CAMERA]   = "TRAFFIC CAMERA";
    }
    
    BitSet flags = new BitSet(MAX_TYPES);
    
    ContentFilter() {
        super(KEY, 0);
        reset();
    }
    
    private void reset() {
    	for (int i = 0; i < MAX_TYPES; i++) {
    		this.flags.set(i);
    	}
    }
    
    public boolean isShowAccidents() {
    	return this.flags.get(POS_ACCIDENT);
    }
    
    public void setShowAccidents(boolean enabled) {
    	this.flags.set(POS_ACCIDENT, enabled);
    }

    public boolean isShowCongestion() {
    	return this.flags.get(POS_CONGESTION);
    }
    
    public void setShowCongestion(boolean enabled) {
    	this.flags.set(POS_CONGESTION, enabled);
    }
    
    public boolean isShowConstructions() {
    	return this.flags.get(POS_CONSTRUCTION);
    }
    
    public void setShowConstructions(boolean enabled) {
    	this.flags.set(POS_CONSTRUCTION, enabled);
    }
    
    public boolean isShowEvents() {
    	return this.flags.get(POS_EVENT);
    }
    
    public void setShowEvents(boolean enabled) {
    	this.flags.set(POS_EVENT, enabled);
    }
    
    public boolean isShowRoadHazards() {
    	return this.flags.get(POS_ROAD_HAZARD);
    }
    
    public void setShowRoadHazards(boolean enabled) {
    	this.flags.set(POS_ROAD_HAZARD, enabled);
    }
    
    public boolean isShowSpeedTraps() {
    	return this.flags.get(POS_SPEED_TRAP);
    }
    
    public void setShowSpeedTraps(boolean enabled) {
    	this.flags.set(POS_SPEED_TRAP, enabled);
    }
    
    public boolean isShowTrafficCameras() {
    	return this.flags.get(POS_TRAFFIC_CAMERA);
    }
    
    public void setShowTrafficCameras(boolean enabled) {
    	this.flags.set(POS_TRAFFIC_CAMERA, enabled);
    }
    
    public boolean isShowSpeedCameras() {
    	return this.flags.get(POS_SPEED_CAMERA);
    }
    
    public void setShowSpeedCameras(boolean enabled) {
    	this.flags.set(POS_SPEED_CAMERA, enabled);
    }
    
    /**
     * Reads positions from 30 down to 0 while the weight doubles, so position 30 (accident) is
     * worth 1, congestion 2, construction 4 and so on, up to 2^30 for position 0. With every flag
     * set the result is Integer.MAX_VALUE. The result is also stored in level.
     */
    public int toInteger() {
    	this.level = 0;
    	int tmp = 1;
    	for (int i = MAX_TYPES-1; i >= 0; i--) {
    		this.level += tmp * (this.flags.get(i) ? 1 : 0);
    		tmp <<= 1;
    	}
    	return this.level;
    }
    
    public int getLevel() {
    	toInteger();
    	return super.getLevel();
    }

    /**
     * Inverse of toInteger: the lowest bit goes to position 30. For example, 3 shows only
     * accidents and congestion and hides everything else, and 0 hides every type. Negative values
     * throw IllegalArgumentException.
     */
    public void fromInteger(int v) {
    	if ((v < 0) || (v > Integer.MAX_VALUE)) {
    		throw new IllegalArgumentException("Invalid number");
    	}
    	
    	reset();
    	this.level = v;
    	for (int i = MAX_TYPES-1; i >= 0; i--) {
    		this.flags.set(i, ((v & 1) == 1));
    		v >>= 1;
    	}
    }
    
    /**
     * Lists the hidden types that have a description, as quoted comma-separated names from
     * position 30 downward, and always ends with 'NONE'. Hiding accidents and speed traps gives
     * 'ACCIDENT','SPEED TRAP','NONE'; with nothing hidden the result is just 'NONE'.
     */
    public String getRestrictedTypeString() {
   		final StringBuffer sb = new StringBuffer();
   		
   		for (int i = MAX_TYPES-1; i >= 0; i--) {
   			if (this.flags.get(i) || TYPE_DESC[i] == null) {
   				continue;
   			} 
   			sb.append("'").append(TYPE_DESC[i]).append("'").append(",");
   		}
		sb.append("'NONE'");
		return sb.toString();
    }

    /**
     * Returns the BitSet's text form, which lists the set positions in braces.
     */
    public String getFilterXML() {
        return flags.toString();
    }

}
