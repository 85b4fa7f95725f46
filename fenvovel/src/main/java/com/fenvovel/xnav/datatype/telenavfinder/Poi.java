package com.fenvovel.xnav.datatype.telenavfinder;

import com.fenvovel.kernel.datatype.backend.teleaddress.IAddress;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IGasPriceInfo;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoi;
import com.fenvovel.xnav.datatype.teleaddress.Address;

import java.util.Vector;

/**
 * This class represents a POI object.
 * 
 *
 */
public class Poi implements IPoi {
	
	private static final long serialVersionUID = 4523918392426990064L;
	
	/**
	 * Backend POI. Every accessor below delegates to it, so this wrapper and any other holder of
	 * the same instance see the same changes.
	 */
	private com.televigation.db.poi.Poi poi;
	
	public Poi() {
		poi = new com.televigation.db.poi.Poi();
	}
	
	/**
	 * Wraps the given instance as is. A null here makes every later call throw
	 * NullPointerException.
	 */
	public Poi(com.televigation.db.poi.Poi poi) {
		this.poi = poi;
	}
	
	/**
	 * @param alias
	 */
	public void addAlias(String alias) {
		poi.addAlias(alias);
	}
	
	/**
	 * @param info
	 */
	public void addGasPrice(IGasPriceInfo info) {
		// Only a GasPriceInfo can be unwrapped to the backend type. Any other implementation, and
		// null, is dropped without an error.
		if (!(info instanceof GasPriceInfo))
			return;

		poi.addGasPrice(((GasPriceInfo) info).getPriceInfoImpl());
	}
	
	/**
	 * @return equality
	 */
	public boolean equals(Object obj) {
		// Equal only to another Poi wrapper with an equal backend POI. hashCode delegates the same
		// way, which keeps the two consistent.
		return obj instanceof Poi && poi.equals(((Poi) obj).poi);
	}

	/**
	 * @return Address
	 */
	public IAddress getAddress() {
		// Returns a new Address wrapper on each call, so compare results with equals, not ==.
		return new Address(poi.getAddress());
	}

	/**
	 * @return aliases
	 */
	public Vector getAliases() {
		// Raw Vector taken from the backend, with no declared element type.
		return poi.getAliases();
	}

	/**
	 * @return audio id
	 */
	public String getAudioId() {
		return poi.getAudioId();
	}

	/**
	 * @return brand name
	 */
	public String getBrandName() {
		return poi.getBrandName();
	}

	/**
	 * @return category id
	 */
	public long getCategoryId() {
		return poi.getCategoryId();
	}

	/**
	 * @return category id
	 */
	public long getCategoryId2() {
		return poi.getCategoryId2();
	}

	/**
	 * @return category id
	 */
	public long getCategoryId3() {
		return poi.getCategoryId3();
	}

	/**
	 * @return category label
	 */
	public String getCategoryLabel() {
		return poi.getCategoryLabel();
	}

	/**
	 * @return category name
	 */
	public String getCategoryName() {
		return poi.getCategoryName();
	}

	/**
	 * @return city
	 */
	public String getCity() {
		return poi.getCity();
	}

	/**
	 * @return country
	 */
	public String getCountry() {
		return poi.getCountry();
	}

	/**
	 * @return county
	 */
	public String getCounty() {
		return poi.getCounty();
	}

	/**
	 * @return display priority id
	 */
	public long getDisplayPriorityId() {
		return poi.getDisplayPriorityId();
	}

	/**
	 * @return distance from origin
	 */
	public double getDistance() {
		return poi.getDistance();
	}

	/**
	 * @return fax 
	 */
	public String getFax() {
		return poi.getFax();
	}

	/**
	 * @return feature name
	 */
	public String getFeatureName() {
		return poi.getFeatureName();
	}

	/**
	 * @return gas price
	 */
	public Vector getGasPrice() {
		// Raw Vector taken from the backend, with no declared element type.
		return poi.getGasPrice();
	}

	/**
	 * @return geocoding source
	 */
	public String getGeoCodingSource() {
		return poi.getGeoCodingSource();
	}

	/**
	 * @return latitude
	 */
	public double getLat() {
		return poi.getLat();
	}

	/**
	 * @return layout type
	 */
	public String getLayoutType() {
		// There is no setLayoutType here; the only layout setter is setLayoutId, which writes the
		// backend layout id.
		return poi.getLayoutType();
	}

	/**
	 * @return longitude
	 */
	public double getLon() {
		return poi.getLon();
	}

	/**
	 * @return market city
	 */
	public String getMarketCity() {
		return poi.getMarketCity();
	}

	/**
	 * @return market name
	 */
	public String getMarketName() {
		return poi.getMarketName();
	}

	/**
	 * @return market state
	 */
	public String getMarketState() {
		return poi.getMarketState();
	}

	/**
	 * @return phone number
	 */
	public String getPhone() {
		return poi.getPhone();
	}

	/**
	 * @return id
	 */
	public long getPoiId() {
		return poi.getPoiId();
	}

	/**
	 * @return postal code
	 */
	public String getPostalCode() {
		return poi.getPostalCode();
	}

	/**
	 * @return promotion type id
	 */
	public long getPromotionTypeId() {
		return poi.getPromotionTypeId();
	}

	/**
	 * @return province
	 */
	public String getProvince() {
		return poi.getProvince();
	}

	/**
	 * @return street
	 */
	public String getStreet() {
		return poi.getStreet();
	}

	/**
	 * @return street 2
	 */
	public String getStreet2() {
		return poi.getStreet2();
	}

	/**
	 * @return street number
	 */
	public String getStreetNo() {
		return poi.getStreetNo();
	}

	/**
	 * @return suite 
	 */
	public String getSuite() {
		return poi.getSuite();
	}

	/**
	 * @return URL 
	 */
	public String getUrl() {
		return poi.getUrl();
	}

	/**
	 * @return vendor code
	 */
	public String getVendorCode() {
		return poi.getVendorCode();
	}

	/**
	 * @return hash code
	 */
	public int hashCode() {
		return poi.hashCode();
	}

	/**
	 * @return navigability
	 */
	public boolean isNavigable() {
		return poi.isNavigable();
	}

	/**
	 * @param alias
	 */
	public void setAliases(Vector alias) {
		poi.setAliases(alias);
	}

	/**
	 * @param audioId
	 */
	public void setAudioId(String audioId) {
		poi.setAudioId(audioId);
	}

	/**
	 * @param brandName
	 */
	public void setBrandName(String brandName) {
		poi.setBrandName(brandName);
	}

	/**
	 * @param categoryId
	 */
	public void setCategoryId(long categoryId) {
		poi.setCategoryId(categoryId);
	}

	/**
	 * @param categoryId
	 */
	public void setCategoryId2(long categoryId) {
		poi.setCategoryId2(categoryId);
	}

	/**
	 * @param categoryId
	 */
	public void setCategoryId3(long categoryId) {
		poi.setCategoryId3(categoryId);
	}

	/**
	 * @param categoryLabel
	 */
	public void setCategoryLabel(String categoryLabel) {
		poi.setCategoryLabel(categoryLabel);
	}

	/**
	 * @param categoryName
	 */
	public void setCategoryName(String categoryName) {
		poi.setCategoryName(categoryName);
	}

	/**
	 * @param city
	 */
	public void setCity(String city) {
		poi.setCity(city);
	}

	/**
	 * @param country
	 */
	public void setCountry(String country) {
		poi.setCountry(country);
	}

	/**
	 * @param county
	 */
	public void setCounty(String county) {
		poi.setCounty(county);
	}

	/**
	 * @param displayPriorityId
	 */
	public void setDisplayPriorityId(long displayPriorityId) {
		poi.setDisplayPriorityId(displayPriorityId);
	}

	/**
	 * @param distance
	 */
	public void setDistance(double distance) {
		poi.setDistance(distance);
	}

	/**
	 * @param fax
	 */
	public void setFax(String fax) {
		poi.setFax(fax);
	}

	/**
	 * @param featureName
	 */
	public void setFeatureName(String featureName) {
		poi.setFeatureName(featureName);
	}

	/**
	 * @param gasPrice
	 */
	public void setGasPrice(Vector gasPrice) {
		poi.setGasPrice(gasPrice);
	}

	/**
	 * @param geocodingSource
	 */
	public void setGeoCodingSource(String geocodingSource) {
		poi.setGeoCodingSource(geocodingSource);
	}

	/**
	 * @param lat
	 */
	public void setLat(double lat) {
		poi.setLat(lat);
	}

	/**
	 * @param layoutId
	 */
	public void setLayoutId(String layoutId) {
		poi.setLayoutId(layoutId);
	}

	/**
	 * @param lon
	 */
	public void setLon(double lon) {
		poi.setLon(lon);
	}

	/**
	 * @param marketCity
	 */
	public void setMarketCity(String marketCity) {
		poi.setMarketCity(marketCity);
	}

	/**
	 * @param marketName
	 */
	public void setMarketName(String marketName) {
		poi.setMarketName(marketName);
	}

	/**
	 * @param marketState
	 */
	public void setMarketState(String marketState) {
		poi.setMarketState(marketState);
	}

	/**
	 * @param navigable
	 */
	public void setNavigable(boolean navigable) {
		poi.setNavigable(navigable);
	}

	/**
	 * @param phone
	 */
	public void setPhone(String phone) {
		poi.setPhone(phone);
	}

	/**
	 * @param poiId
	 */
	public void setPoiId(long poiId) {
		poi.setPoiId(poiId);
	}

	/**
	 * @param postalCode
	 */
	public void setPostalCode(String postalCode) {
		poi.setPostalCode(postalCode);
	}

	/**
	 * @param promotionTypeId
	 */
	public void setPromotionTypeId(long promotionTypeId) {
		poi.setPromotionTypeId(promotionTypeId);
	}

	/**
	 * @param province
	 */
	public void setProvince(String province) {
		poi.setProvince(province);
	}

	/**
	 * @param street
	 */
	public void setStreet(String street) {
		poi.setStreet(street);
	}

	/**
	 * @param street2
	 */
	public void setStreet2(String street2) {
		poi.setStreet2(street2);
	}

	/**
	 * @param streetNo
	 */
	public void setStreetNo(String streetNo) {
		poi.setStreetNo(streetNo);
	}

	/**
	 * @param suite
	 */
	public void setSuite(String suite) {
		poi.setSuite(suite);
	}

	/**
	 * @param url
	 */
	public void setUrl(String url) {
		poi.setUrl(url);
	}

	/**
	 * @param vendorCode
	 */
	public void setVendorCode(String vendorCode) {
		poi.setVendorCode(vendorCode);
	}
	
	/**
	 * @return true if info contains the rating and review information; otherwise, false.
	 */
	public boolean isRatingReviewEnabled()
	{
		// Reads the backend rating flag; the wrapper and the backend use different names for it.
		return poi.isRatingEnabled();
	}
	
	/**
	 * @param ratingReviewEnabled
	 */
	public void setRatingReviewEnabled(boolean ratingReviewEnabled)
	{
		poi.setRatingEnabled(ratingReviewEnabled);
	}
	
	/**
	 * @return average rating
	 */
	public double getAverageRating()
	{
		// Reads the backend rating value, which setAverageRating also writes.
		return poi.getRating();
	}
	
	/**
	 * @param averageRating
	 */
	public void setAverageRating(double averageRating)
	{
		poi.setRating(averageRating);
	}

	/**
	 * Fields are joined with no separator, for example "averageRating = 4.5ratingReviewEnabledFlag
	 * = truepoi = ...". The text is meant for logs only.
	 */
	public String toString()
	{
		StringBuffer buff = new StringBuffer();
		buff.append("averageRating = ").append(poi.getRating());
		buff.append("ratingReviewEnabledFlag = ").append(poi.isRatingEnabled());
		buff.append("poi = ").append(poi.toString());
		return buff.toString();
	}
}
