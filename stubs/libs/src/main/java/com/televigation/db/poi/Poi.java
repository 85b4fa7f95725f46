/*
 * Stand-in for com.televigation.db.poi.Poi of the Televigation DB library (see README, stubs/): a plain data holder with the members the XNav code calls.
 */
package com.televigation.db.poi;

import com.televigation.db.address.Address;
import java.io.Serializable;
import java.util.Vector;

public class Poi implements Serializable {

	private static final long serialVersionUID = 1L;

	private long poiId;
	private String brandName;
	private String featureName;
	private long categoryId;
	private long categoryId2;
	private long categoryId3;
	private String categoryName;
	private String categoryLabel;
	private String streetNo;
	private String street;
	private String street2;
	private String suite;
	private String city;
	private String county;
	private String province;
	private String postalCode;
	private String country;
	private double lat;
	private double lon;
	private String geoCodingSource;
	private String phone;
	private String fax;
	private String url;
	private String audioId;
	private String vendorCode;
	private String marketCity;
	private String marketName;
	private String marketState;
	private long displayPriorityId;
	private long promotionTypeId;
	private double distance;
	private int popularity;
	private double rating;
	private boolean ratingEnabled;
	private boolean navigable;
	private String layoutType;
	private String layoutId;
	private Vector aliases = new Vector();
	private Vector gasPrice = new Vector();

	public long getPoiId() {
		return poiId;
	}

	public void setPoiId(long poiId) {
		this.poiId = poiId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getFeatureName() {
		return featureName;
	}

	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	public long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}

	public long getCategoryId2() {
		return categoryId2;
	}

	public void setCategoryId2(long categoryId2) {
		this.categoryId2 = categoryId2;
	}

	public long getCategoryId3() {
		return categoryId3;
	}

	public void setCategoryId3(long categoryId3) {
		this.categoryId3 = categoryId3;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getCategoryLabel() {
		return categoryLabel;
	}

	public void setCategoryLabel(String categoryLabel) {
		this.categoryLabel = categoryLabel;
	}

	public String getStreetNo() {
		return streetNo;
	}

	public void setStreetNo(String streetNo) {
		this.streetNo = streetNo;
	}

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getStreet2() {
		return street2;
	}

	public void setStreet2(String street2) {
		this.street2 = street2;
	}

	public String getSuite() {
		return suite;
	}

	public void setSuite(String suite) {
		this.suite = suite;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLon() {
		return lon;
	}

	public void setLon(double lon) {
		this.lon = lon;
	}

	public String getGeoCodingSource() {
		return geoCodingSource;
	}

	public void setGeoCodingSource(String geoCodingSource) {
		this.geoCodingSource = geoCodingSource;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAudioId() {
		return audioId;
	}

	public void setAudioId(String audioId) {
		this.audioId = audioId;
	}

	public String getVendorCode() {
		return vendorCode;
	}

	public void setVendorCode(String vendorCode) {
		this.vendorCode = vendorCode;
	}

	public String getMarketCity() {
		return marketCity;
	}

	public void setMarketCity(String marketCity) {
		this.marketCity = marketCity;
	}

	public String getMarketName() {
		return marketName;
	}

	public void setMarketName(String marketName) {
		this.marketName = marketName;
	}

	public String getMarketState() {
		return marketState;
	}

	public void setMarketState(String marketState) {
		this.marketState = marketState;
	}

	public long getDisplayPriorityId() {
		return displayPriorityId;
	}

	public void setDisplayPriorityId(long displayPriorityId) {
		this.displayPriorityId = displayPriorityId;
	}

	public long getPromotionTypeId() {
		return promotionTypeId;
	}

	public void setPromotionTypeId(long promotionTypeId) {
		this.promotionTypeId = promotionTypeId;
	}

	public double getDistance() {
		return distance;
	}

	public void setDistance(double distance) {
		this.distance = distance;
	}

	public int getPopularity() {
		return popularity;
	}

	public double getRating() {
		return rating;
	}

	public void setRating(double rating) {
		this.rating = rating;
	}

	public boolean isRatingEnabled() {
		return ratingEnabled;
	}

	public void setRatingEnabled(boolean ratingEnabled) {
		this.ratingEnabled = ratingEnabled;
	}

	public boolean isNavigable() {
		return navigable;
	}

	public void setNavigable(boolean navigable) {
		this.navigable = navigable;
	}

	public String getLayoutType() {
		return layoutType;
	}

	public void setLayoutId(String layoutId) {
		this.layoutId = layoutId;
	}

	public Vector getAliases() {
		return aliases;
	}

	public void setAliases(Vector aliases) {
		this.aliases = aliases;
	}

	public Vector getGasPrice() {
		return gasPrice;
	}

	public void setGasPrice(Vector gasPrice) {
		this.gasPrice = gasPrice;
	}

	public void addAlias(String alias) {
		aliases.add(alias);
	}

	public void addGasPrice(GasPriceInfo info) {
		gasPrice.add(info);
	}

	public Address getAddress() {
		Address address = new Address();
		address.setStreet(streetNo == null ? street : streetNo + " " + street);
		address.setStreet2(street2);
		address.setSuite(suite);
		address.setCity(city);
		address.setProvince(province);
		address.setPostalCode(postalCode);
		address.setCountry(country);
		address.setLat(lat);
		address.setLon(lon);
		address.setGeoCodingSource(geoCodingSource);
		return address;
	}

}
