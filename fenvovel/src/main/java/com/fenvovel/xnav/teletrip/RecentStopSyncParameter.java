package com.fenvovel.xnav.teletrip;

import com.televigation.db.trip.Stop;

import java.io.Serializable;

/**
 * RecentStopSyncParameter is a Data Transfer Object class
 * for RecentStop syncing API.
 */
public class RecentStopSyncParameter implements Serializable {
    /**
     * Changing this value makes previously serialized instances fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6487262149437459792L;
    
    private long userId = 0;
    private long lastSyncTime = 0;
    private Stop[] addedStops = null;
    private String sourceFlag = null; //"V" = Voice; "S" = Web site; "C" = Client
    private long[] deletedStops = null;
    private Stop[] updatedStops = null;
    /**
     * Neither constructor sets this and toString does not print it; it stays 0 until
     * setCurrentTime is called.
     */
    private long currentTime = 0;
    
    /**
     * Default constructor
     */
    public RecentStopSyncParameter() {
    }
    
    /**
     * Parameterized constructor
     * @param userId 
     * @param lastSyncTime 
     * @param sourceFlag
     * @param addedStops 
     * @param deletedStops 
     * @param updatedStops 
     */
    public RecentStopSyncParameter(long userId, long lastSyncTime, String sourceFlag, Stop[] addedStops, 
    		long[] deletedStops, Stop[] updatedStops) {
        super();
        this.userId = userId;
        this.lastSyncTime = lastSyncTime;
        // Normalized on entry, so sourceFlag ends up as "S", "V" or "C". It is null only when the
        // default constructor is used and the setter is never called.
        this.sourceFlag = this.checkSourceFlag(sourceFlag);
        // The arrays are stored by reference, not copied, so later changes to the caller's arrays
        // show through this object.
        this.addedStops = addedStops;
        this.deletedStops = deletedStops;
        this.updatedStops = updatedStops;
    }
    
    /**
     * @return Returns the addedStops.
     */
    public Stop[] getAddedStops() {
        return addedStops;
    }
    /**
     * @param addedStops The addedStops to set.
     */
    public void setAddedStops(Stop[] addedStops) {
        this.addedStops = addedStops;
    }
    /**
     * @return Returns the deletedStops.
     */
    public long[] getDeletedStops() {
        return deletedStops;
    }
    /**
     * @param deletedStops The deletedStops to set.
     */
    public void setDeletedStops(long[] deletedStops) {
        this.deletedStops = deletedStops;
    }
    /**
     * @return Returns the lastSyncTime.
     */
    public long getLastSyncTime() {
        return lastSyncTime;
    }
    /**
     * @param lastSyncTime The lastSyncTime to set.
     */
    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }
    /**
     * @return Returns the updatedStops.
     */
    public Stop[] getUpdatedStops() {
        return updatedStops;
    }
    /**
     * @param updatedStops The updatedStops to set.
     */
    public void setUpdatedStops(Stop[] updatedStops) {
        this.updatedStops = updatedStops;
    }
    /**
     * @return Returns the userId.
     */
    public long getUserId() {
        return userId;
    }
    /**
     * @param userId The userId to set.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }
    
    /**
     * @return the source flag
     */
    public String getSourceFlag() {
        return sourceFlag;
    }
    
    /**
     * @param source The source flag to set
     */
    public void setSourceFlag(String source) {
        // Applies the same normalization as the constructor; for example "v" becomes "V" and "X"
        // becomes "S".
        this.sourceFlag = checkSourceFlag(source);
    }
    
    /**
     * @param source the original source
     * @return the correct source
     */
    private String checkSourceFlag(String source) {
        // Matching ignores case. Null and any unrecognized value both fall back to WEBSITE.
        if (source == null) {
            // default value, use "S" here.
            return SourceTypes.WEBSITE;
        } else if (source.equalsIgnoreCase(SourceTypes.WEBSITE)) {
            return SourceTypes.WEBSITE;
        } else if (source.equalsIgnoreCase(SourceTypes.VOICE)) {
            return SourceTypes.VOICE;
        } else if (source.equalsIgnoreCase(SourceTypes.CLIENT)) {
            return SourceTypes.CLIENT;
        } else {
            // default value, use "S" here.
            return SourceTypes.WEBSITE;
        }
        
    }
    
    /**
     * @see Object#toString()
     */
    public String toString() {
        StringBuffer sbStops = new StringBuffer();
        sbStops.append("RecentStopSyncParameter[");
        sbStops.append("userId=" + userId + ";");
        sbStops.append("lastSyncTime=" + lastSyncTime + ";");
        sbStops.append("sourceFlag=" + sourceFlag + ";");
        // A null array is skipped entirely, while an empty one prints as "addedStops[];". Every
        // element here must be non-null, since toString is called on it directly.
        if (this.addedStops != null) {
            sbStops.append("addedStops[");
            for (int i = 0; i < addedStops.length; i++) {
                sbStops.append(addedStops[i].toString());
                if (i != addedStops.length - 1) {
                    sbStops.append(",");
                }
            }
            sbStops.append("];");
        }
        
        if (this.deletedStops != null) {
            sbStops.append("deletedStops[");
            for (int i = 0; i < deletedStops.length; i++) {
                sbStops.append(deletedStops[i]);
                if (i != deletedStops.length - 1) {
                    sbStops.append(",");
                }
            }
            sbStops.append("];");
        }
        if (this.updatedStops != null) {
            sbStops.append("updatedStops[");
            for (int i = 0; i < updatedStops.length; i++) {
                // Appending the object itself prints a null element as "null" instead of throwing.
                sbStops.append(updatedStops[i]);
                if (i != updatedStops.length - 1) {
                    sbStops.append(",");
                }
            }
            // This group has no trailing semicolon, e.g.
            // "RecentStopSyncParameter[userId=5;lastSyncTime=0;sourceFlag=S;deletedStops[1,2];]".
            sbStops.append("]");
        }
        sbStops.append("]");
        return sbStops.toString();
    }

    /**
     * @return the currentTime
     */
    public long getCurrentTime() {
        return currentTime;
    }

    /**
     * @param currentTime the currentTime to set
     */
    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }
}
