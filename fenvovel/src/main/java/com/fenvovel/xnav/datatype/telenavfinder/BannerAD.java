/*
 * Holds the data for one banner advertisement: its own id and the POI it belongs to, display text,
 * a link, two enable flags, a keyword, a type, a radius and a start/end time window. Every value
 * is set and read through plain accessors with no validation or conversion, and toString joins all
 * of them into a single line for logging.
 */
package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IBannerAD;

import java.net.URL;
import java.util.Date;

/**
 * This class defines a banner advertisement.
 * 
 *
 */
public class BannerAD implements IBannerAD {

    private static final long serialVersionUID = -2539536575029880957L;

	/**
	 * These fields have package access, so code in the same package can read or change them
	 * without the setters. Numeric fields stay -1 until set.
	 */
	long poiId = -1;
    long adId = -1;
    String adLabel = null;
    String adBuyerName = null;
    /**
     * Kept as a parsed java.net.URL, so a malformed address fails in the caller before it reaches
     * this object.
     */
    URL url = null;
    /**
     * Both flags stay false unless a setter turns them on.
     */
    boolean starEnabled = false;
	boolean poundEnabled = false;
	String keyWord = null;
	int adType = -1;
	int radius = -1;
	/**
	 * The Date objects are stored and returned by reference, and Date is mutable. A caller that
	 * changes a Date after passing it to a setter also moves this ad's time window.
	 */
	Date startTime = null;
	Date endTime = null;
    
    /**
	 * @return adBuyerName
	 */
	public String getAdBuyerName() {
		return adBuyerName;
	}
	/**
	 * @param adBuyerName
	 */
	public void setAdBuyerName(String adBuyerName) {
		this.adBuyerName = adBuyerName;
	}
	/**
	 * @return adId
	 */
	public long getAdId() {
		return adId;
	}
	/**
	 * @param adId
	 */
	public void setAdId(long adId) {
		this.adId = adId;
	}
	/**
	 * @return adType
	 */
	public int getAdType() {
		return adType;
	}
	/**
	 * @param adType
	 */
	public void setAdType(int adType) {
		this.adType = adType;
	}
	/**
	 * @return endTime
	 */
	public Date getEndTime() {
		return endTime;
	}
	/**
	 * @param endTime
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	/**
	 * @return poundEnabled
	 */
	public boolean isPoundEnabled() {
		return poundEnabled;
	}
	/**
	 * @param poundEnabled
	 */
	public void setPoundEnabled(boolean poundEnabled) {
		this.poundEnabled = poundEnabled;
	}
	/**
	 * @param starEnabled
	 */
	public void setStarEnabled(boolean starEnabled) {
		this.starEnabled = starEnabled;
	}
	/**
	 * @return starEnabled
	 */
	public boolean isStarEnabled() {
		return starEnabled;
	}
	/**
	 * @return	poiId
	 */
	public long getPoiId() {
		return poiId;
	}
	/**
	 * @param poiId
	 */
	public void setPoiId(long poiId) {
		this.poiId = poiId;
	}
	/**
	 * @return radius
	 */
	public int getRadius() {
		return radius;
	}
	/**
	 * @param radius
	 */
	public void setRadius(int radius) {
		this.radius = radius;
	}
	/**
	 * @return startTime
	 */
	public Date getStartTime() {
		return startTime;
	}
	/**
	 * @param startTime
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	/**
	 * @return url
	 */
	public URL getUrl() {
		return url;
	}
	/**
	 * @param url
	 */
	public void setUrl(URL url) {
		this.url = url;
	}
	/**
	 * @return adLabel
	 */
	public String getAdLabel() {
		return adLabel;
	}
	/**
	 * @param adLabel
	 */
	public void setAdLabel(String adLabel) {
		this.adLabel = adLabel;
	}
	/**
	 * @return keyWord
	 */
	public String getKeyWord() {
		return keyWord;
	}
	/**
	 * @param keyWord
	 */
	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}
	/**
	 * @return string of this instance
	 */
	public String toString() {
		// Each field after the first gets a leading space and its name, and null values print as
		// "null". With nothing set, the text begins "poiId= -1 adId= -1 adLabel= null".
		StringBuffer temp = new StringBuffer("poiId= ");
		temp.append(this.poiId);
		temp.append(" adId= " + this.adId);
		temp.append(" adLabel= " + this.adLabel);
		temp.append(" adBuyerName= " + this.adBuyerName);
		temp.append(" url= " + this.url);
		temp.append(" starEnabled= " + this.starEnabled);
		temp.append(" poundEnabled= " + this.poundEnabled);
		temp.append(" keyWord= " + this.keyWord);
		temp.append(" adType= " + this.adType);
		temp.append(" radius= " + this.radius);
		temp.append(" startTime= " + this.startTime);
		temp.append(" endTime= " + this.endTime);
		return temp.toString();
	}
}
