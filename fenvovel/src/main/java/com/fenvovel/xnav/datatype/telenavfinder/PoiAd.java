package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoiAd;

import java.net.URL;
import java.util.Date;
import java.util.Vector;

/**
 * This class defines a POI advertisement.
 * 
 * 
 */
public class PoiAd implements IPoiAd {

	private static final long serialVersionUID = 56781325481140797L;

	/**
	 * Fields without a private modifier are package-private and can be set directly from this
	 * package. -1 and null mean the value was never set.
	 */
	long adId = -1;
	String adLabel = null;
	String adBuyerName = null;
	URL url = null;
	boolean starEnabled = false;
	boolean poundEnabled = false;
	int adType = -1;
	/**
	 * The field name starts with a capital letter, so the setter's parameter fenvovelCategoryId
	 * does not shadow it and needs no "this.".
	 */
	int FenvovelCategoryId = -1;
	/**
	 * ranking starts at 0 rather than -1, so an unset ranking cannot be told apart from a real
	 * ranking of 0.
	 */
	double ranking = 0;
	String customMessage = null;
	Date startTime = null;
	Date endTime = null;
	/**
	 * These four fields have no initializer, so they start as false and null by Java defaults.
	 */
	boolean payPerCall;
	boolean payPerClick;
	String adSource;
	/**
	 * strAdId is set separately from adId, and nothing here keeps the two in step.
	 */
	String strAdId;

	/**
	 * Each URL string has a matching Ppe value, but they are set separately. A Ppe stays 0 when
	 * its URL is null, and a URL can be set while its Ppe stays 0.
	 */
	private String profileUrl = null;
	private double profileUrlPpe = 0;
	private String mapUrl = null;
	private double mapUrlPpe = 0;
	private String menuUrl = null;
	private double menuUrlPpe = 0;
	private String menu = null;
	/**
	 * This is a raw Vector with no element type, so nothing here checks what the coupon entries
	 * are. It stays null until setCouponList is called.
	 */
	private Vector vCoupon = null;
	private String shortCustomMessage = null;
	/**
	 * These has* flags are set separately from the data they describe. Setting a menu or coupons
	 * does not change hasMenu or hasCoupons, and changing a flag does not change the data.
	 */
	private boolean hasFullInfo;
	private boolean hasMessage;
	private boolean hasCoupons;
	private boolean hasMenu;
	private boolean hasReview;
	private boolean hasBusinessHour;

	/**
	 * @return true if has full information; otherwise, false
	 */
	public boolean isHasFullInfo() {
		return hasFullInfo;
	}

	/**
	 * @param hasFullInfo
	 */
	public void setHasFullInfo(boolean hasFullInfo) {
		this.hasFullInfo = hasFullInfo;
	}

	/**
	 * @return true if has message; otherwise, false
	 */
	public boolean isHasMessage() {
		return hasMessage;
	}

	/**
	 * @param hasMessage
	 */
	public void setHasMessage(boolean hasMessage) {
		this.hasMessage = hasMessage;
	}

	/**
	 * @return true if has coupons; otherwise, false
	 */
	public boolean isHasCoupons() {
		return hasCoupons;
	}

	/**
	 * @param hasCoupons
	 */
	public void setHasCoupons(boolean hasCoupons) {
		this.hasCoupons = hasCoupons;
	}

	/**
	 * @return true if has menu; otherwise, false
	 */
	public boolean isHasMenu() {
		return hasMenu;
	}

	/**
	 * @param hasMenu
	 */
	public void setHasMenu(boolean hasMenu) {
		this.hasMenu = hasMenu;
	}

	/**
	 * @return true if has review; otherwise, false
	 */
	public boolean isHasReview() {
		return hasReview;
	}

	/**
	 * @param hasReview
	 */
	public void setHasReview(boolean hasReview) {
		this.hasReview = hasReview;
	}

	/**
	 * @return true has business hour; otherwise, false
	 */
	public boolean isHasBusinessHour() {
		return hasBusinessHour;
	}

	/**
	 * @param hasBusinessHour
	 */
	public void setHasBusinessHour(boolean hasBusinessHour) {
		this.hasBusinessHour = hasBusinessHour;
	}

	/**
	 * @return short custom message
	 */
	public String getShortCustomMessage() {
		return shortCustomMessage;
	}

	/**
	 * @param shortCustomMessage
	 */
	public void setShortCustomMessage(String shortCustomMessage) {
		this.shortCustomMessage = shortCustomMessage;
	}

	/**
	 * @return profile URL
	 */
	public String getProfileUrl() {
		return profileUrl;
	}

	/**
	 * @param profileUrl
	 */
	public void setProfileUrl(String profileUrl) {
		this.profileUrl = profileUrl;
	}

	/**
	 * @return profile URL ppe
	 */
	public double getProfileUrlPpe() {
		return profileUrlPpe;
	}

	/**
	 * @param profileUrlPpe
	 */
	public void setProfileUrlPpe(double profileUrlPpe) {
		this.profileUrlPpe = profileUrlPpe;
	}

	/**
	 * @return map URL
	 */
	public String getMapUrl() {
		return mapUrl;
	}

	/**
	 * @param mapUrl
	 */
	public void setMapUrl(String mapUrl) {
		this.mapUrl = mapUrl;
	}

	/**
	 * @return map URL ppe
	 */
	public double getMapUrlPpe() {
		return mapUrlPpe;
	}

	/**
	 * @param mapUrlPpe
	 */
	public void setMapUrlPpe(double mapUrlPpe) {
		this.mapUrlPpe = mapUrlPpe;
	}

	/**
	 * @return menu URL
	 */
	public String getMenuUrl() {
		return menuUrl;
	}

	/**
	 * @param menuUrl
	 */
	public void setMenuUrl(String menuUrl) {
		this.menuUrl = menuUrl;
	}

	/**
	 * @return menu URL ppe
	 */
	public double getMenuUrlPpe() {
		return menuUrlPpe;
	}

	/**
	 * @param menuUrlPpe
	 */
	public void setMenuUrlPpe(double menuUrlPpe) {
		this.menuUrlPpe = menuUrlPpe;
	}

	/**
	 * @return menu
	 */
	public String getMenu() {
		return menu;
	}

	/**
	 * @param menu
	 */
	public void setMenu(String menu) {
		this.menu = menu;
	}

	/**
	 * @return list of coupons
	 */
	public Vector getCouponList() {
		// Returns the same Vector that was stored, not a copy, so callers who change it change
		// this ad's coupon list.
		return vCoupon;
	}

	/**
	 * @param vCoupon
	 */
	public void setCouponList(Vector vCoupon) {
		this.vCoupon = vCoupon;
	}

	/**
	 * @return adSource
	 */
	public String getAdSource() {
		return adSource;
	}

	/**
	 * @param adSource
	 */
	public void setAdSource(String adSource) {
		this.adSource = adSource;
	}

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
	 * @return custom message
	 */
	public String getCustomMessage() {
		return customMessage;
	}

	/**
	 * @param customMessage
	 */
	public void setCustomMessage(String customMessage) {
		this.customMessage = customMessage;
	}

	/**
	 * @return end time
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
	 * @return true or false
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
	 * @return ranking
	 */
	public double getRanking() {
		return ranking;
	}

	/**
	 * @param ranking
	 */
	public void setRanking(double ranking) {
		this.ranking = ranking;
	}

	/**
	 * @return true or false
	 */
	public boolean isStarEnabled() {
		return starEnabled;
	}

	/**
	 * @param starEnabled
	 */
	public void setStarEnabled(boolean starEnabled) {
		this.starEnabled = starEnabled;
	}

	/**
	 * @return start time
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
	 * @return id
	 */
	public int getFenvovelCategoryId() {
		return FenvovelCategoryId;
	}

	/**
	 * @param fenvovelCategoryId
	 */
	public void setFenvovelCategoryId(int fenvovelCategoryId) {
		FenvovelCategoryId = fenvovelCategoryId;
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
	 * @return true or false
	 */
	public boolean isPayPerCall() {
		return payPerCall;
	}

	/**
	 * @param payPerCall
	 */
	public void setPayPerCall(boolean payPerCall) {
		this.payPerCall = payPerCall;
	}

	/**
	 * @return true or false
	 */
	public boolean isPayPerClick() {
		return payPerClick;
	}

	/**
	 * @param payPerClick
	 */
	public void setPayPerClick(boolean payPerClick) {
		this.payPerClick = payPerClick;
	}

	/**
	 * @return string of adId
	 */
	public String getStrAdId() {
		return strAdId;
	}

	/**
	 * @param strAdId
	 */
	public void setStrAdId(String strAdId) {
		this.strAdId = strAdId;
	}
}
