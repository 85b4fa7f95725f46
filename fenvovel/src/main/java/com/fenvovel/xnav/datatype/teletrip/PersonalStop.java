/*
 * Abstract base for personal stops that wraps a persistence Stop. Stop id, label, user id, source
 * flag and update time are delegated to that object, while node type, category id and the
 * attribute live in this class's own fields. Subclasses supply isPoi. isFavorite and isRecentStop
 * test node type against 3 and 5, and equality and hashing rest only on stop id, user id and
 * label.
 */
package com.fenvovel.xnav.datatype.teletrip;

import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStop;
import com.fenvovel.kernel.datatype.backend.teletrip.IPersonalStopAttribute;

import java.util.Date;

public abstract class PersonalStop implements IPersonalStop {
    protected com.televigation.db.trip.Stop stop;
    protected int type;
    protected long categoryId;
    protected IPersonalStopAttribute attr;

    public PersonalStop() {
        stop = new com.televigation.db.trip.Stop();
    }

    public PersonalStop(int type) {
        stop = new com.televigation.db.trip.Stop();
        this.type = type;
    }

    /**
     * Adopts the given stop without copying it and leaves node type at 0; a null stop makes every
     * delegating getter and setter throw NullPointerException.
     */
    public PersonalStop(com.televigation.db.trip.Stop stop) {
        this.stop = stop;
    }

    public com.televigation.db.trip.Stop getStopImpl() {
        return stop;
    }

    public String getSourceFlag() {
        return stop.getSourceFlag();
    }

    public long getStopId() {
        return stop.getStopId();
    }

    public Date getUpdateTime() {
        return stop.getUpdateTime();
    }

    public String getUpdateTimeString() {
        return stop.getUpdateTimeString();
    }

    public long getUserId() {
        return stop.getUserId();
    }

    public abstract boolean isPoi();

    public void setLabel(String label) {
        stop.setLabel(label);
    }

    public void setSourceFlag(String sourceFlag) {
        stop.setSourceFlag(sourceFlag);
    }

    public void setStopId(long stopId) {
        stop.setStopId(stopId);
    }

    public void setUpdateTime(Date updateTime) {
        stop.setUpdateTime(updateTime);
    }

    public void setUserId(long userId) {
        stop.setUserId(userId);
    }

    public String getLabel() {
        return stop.getLabel();
    }

    public int getNodeType() {
        return type;
    }

    public void setNodeType(int type) {
        this.type = type;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" type= " + type);
        sb.append(" categoryId= " + categoryId);
        sb.append(" personalStopAttribute = " + attr);
        sb.append(" stop= " + stop);
        return sb.toString();
    }

    public boolean isFavorite() {
        return getNodeType() == 3;
    }

    public boolean isRecentStop() {
        return getNodeType() == 5;
    }

    public IPersonalStopAttribute getAttr() {
        return attr;
    }

    public void setAttr(IPersonalStopAttribute attr) {
        this.attr = attr;
    }

    @Override
    public int hashCode() {
        // Sums the low 32 bits of stop id and user id with the label's hash, wrapping on overflow.
        // A null label hashes as the string null, matching equals, so equal stops get equal codes.
        // Example: id 7, user 2, label A (hash 65) gives 74.
        return new Long(stop.getStopId()).intValue() + String.valueOf(stop.getLabel()).hashCode() + new Long(getUserId()).intValue();
    }

    @Override
    public boolean equals(Object o) {
        // Accepts any IPersonalStop, not only this class, and compares through its getters; labels
        // go through String.valueOf, so two null labels count as equal.
        if (!(o instanceof IPersonalStop)) return false;
        IPersonalStop s = (IPersonalStop) o;
        return getStopId() == s.getStopId() && getUserId() == s.getUserId() && String.valueOf(getLabel()).equals(String.valueOf(s.getLabel()));
    }
}
