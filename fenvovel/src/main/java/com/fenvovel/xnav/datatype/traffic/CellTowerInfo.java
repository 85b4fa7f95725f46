package com.fenvovel.xnav.datatype.traffic;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure, and any
 * change to fields or methods alters it.
 */
public class CellTowerInfo implements Serializable
{
	/**
	 * Numeric fields start at -1 and strings at null, and toString prints them as they are, so
	 * "-1" or "null" in its output means unset or explicitly set to that value.
	 */
	private long infoId = -1;                 // 最原始的ID
    private double baseStationLat = -1;     // 基站的纬度
    private double baseStationLon = -1;     // 基站的经度
    private String networkCode = null;       // 网络码
    private String countryCode = null;      // 国家码
    private String areaCode = null;          // 区域码
    private String cellId = null;       // 小区ID
    private String stationid = null;    // 基站ID
    private long signalLevel = -1;              // 信号强度
    // 最后的位址点信息  
    private double lastGpsLat = -1;         // 最后一点的GPS的纬度
    private double lastGpsLon = -1;         // 最后一点GPS的经度
    private long lastGpsElapse = -1;     // 最后一点GPS距离移动开始的时间
	/**
	 * Fields are printed in a fixed order as name=value pairs separated by commas. With only
	 * infoId set to 7, the output begins "infoId=7,baseStationLat=-1.0,baseStationLon=-1.0", since
	 * doubles print with a decimal part.
	 */
	public String toString()
	{
		// StringBuffer is used because all appends happen on one local buffer, and nothing else
		// shares it.
		StringBuffer buffer=new StringBuffer();
		buffer.append("infoId=")
		.append(infoId)
		.append(",baseStationLat=")
		.append(baseStationLat)
		.append(",baseStationLon=")
		.append(baseStationLon)
		.append(",newworkCode=")
		.append(networkCode)
		.append(",countryCode=")
		.append(countryCode)
		.append(",areaCode=")
		.append(areaCode)
		.append(",cellId=")
		.append(cellId)
		.append(",stationid=")
		.append(stationid)
		.append(",signalLevel=")
		.append(signalLevel)
		.append(",lastGpsLat=")
		.append(lastGpsLat)
		.append(",lastGpsLon=")
		.append(lastGpsLon)
		.append(",lastGpsElapse=")
		.append(lastGpsElapse);
		return buffer.toString();
	}
	/**
	 * @return 返回 areaCode。
	 */
	public String getAreaCode() {
		return areaCode;
	}
	/**
	 * @param areaCode 要设置的 areaCode。
	 */
	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}
	/**
	 * @return 返回 baseStationLat。
	 */
	public double getBaseStationLat() {
		return baseStationLat;
	}
	/**
	 * @param baseStationLat 要设置的 baseStationLat。
	 */
	public void setBaseStationLat(double baseStationLat) {
		this.baseStationLat = baseStationLat;
	}
	/**
	 * @return 返回 baseStationLon。
	 */
	public double getBaseStationLon() {
		return baseStationLon;
	}
	/**
	 * @param baseStationLon 要设置的 baseStationLon。
	 */
	public void setBaseStationLon(double baseStationLon) {
		this.baseStationLon = baseStationLon;
	}
	/**
	 * @return 返回 cellId。
	 */
	public String getCellId() {
		return cellId;
	}
	/**
	 * @param cellId 要设置的 cellId。
	 */
	public void setCellId(String cellId) {
		this.cellId = cellId;
	}
	/**
	 * @return 返回 countryCode。
	 */
	public String getCountryCode() {
		return countryCode;
	}
	/**
	 * @param countryCode 要设置的 countryCode。
	 */
	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	/**
	 * @return 返回 infoId。
	 */
	public long getInfoId() {
		return infoId;
	}
	/**
	 * @param infoId 要设置的 infoId。
	 */
	public void setInfoId(long infoId) {
		this.infoId = infoId;
	}
	/**
	 * @return 返回 lastGpsElapse。
	 */
	public long getLastGpsElapse() {
		return lastGpsElapse;
	}
	/**
	 * @param lastGpsElapse 要设置的 lastGpsElapse。
	 */
	public void setLastGpsElapse(long lastGpsElapse) {
		this.lastGpsElapse = lastGpsElapse;
	}
	/**
	 * @return 返回 lastGpsLat。
	 */
	public double getLastGpsLat() {
		return lastGpsLat;
	}
	/**
	 * @param lastGpsLat 要设置的 lastGpsLat。
	 */
	public void setLastGpsLat(double lastGpsLat) {
		this.lastGpsLat = lastGpsLat;
	}
	/**
	 * @return 返回 lastGpsLon。
	 */
	public double getLastGpsLon() {
		return lastGpsLon;
	}
	/**
	 * @param lastGpsLon 要设置的 lastGpsLon。
	 */
	public void setLastGpsLon(double lastGpsLon) {
		this.lastGpsLon = lastGpsLon;
	}
	/**
	 * @return 返回 networkCode。
	 */
	public String getNetworkCode() {
		return networkCode;
	}
	/**
	 * @param networkCode 要设置的 networkCode。
	 */
	public void setNetworkCode(String networkCode) {
		this.networkCode = networkCode;
	}
	/**
	 * @return 返回 signalLevel。
	 */
	public long getSignalLevel() {
		return signalLevel;
	}
	/**
	 * @param signalLevel 要设置的 signalLevel。
	 */
	public void setSignalLevel(long signalLevel) {
		this.signalLevel = signalLevel;
	}
	/**
	 * @return 返回 stationid。
	 */
	public String getStationid() {
		return stationid;
	}
	/**
	 * @param stationid 要设置的 stationid。
	 */
	public void setStationid(String stationid) {
		this.stationid = stationid;
	}

    
}
