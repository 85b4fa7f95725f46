/*
 * Declares the request for a POI search. The area is given by an anchor address, a radius with a
 * unit string, or a Vector of rects. The search is narrowed by POI id, category, hierarchy, brand
 * name, brand name matching or alias. Paging is set by max result count, page number, POI and
 * sponsor listing start indexes and counts, and a pagination set, and flags ask for a raw count,
 * most popular results or the user's previous rating.
 */
package com.fenvovel.backend.datatype.telenavfinder;

import com.fenvovel.kernel.service.ServiceRequest;
import com.televigation.db.address.Address;

import java.util.Vector;

/***
 * @see ServiceRequest
 */
public interface IPoiSearchRequest extends ServiceRequest
{
    /**
     * An interface field is implicitly public static final, and as a compile-time constant it is
     * inlined into classes that read it, so changing the value means recompiling those callers.
     */
    public static final int ROOT_CATEGORY = 50000;

    /**
     * @return number of pois to be returned
     */
    public abstract int getMaxResultCount();

    /**
     * @return page number
     */
    public abstract int getPageNumber();

    /**
     * return if raw count is needed
     *
     * @return true if need
     */
    public abstract boolean isRawCountNeeded();

    /**
     * set number of pois per query
     *
     * @param maxResultCount
     */
    public abstract void setNMaxResultCount(int maxResultCount);

    /**
     * Set page number
     *
     * @param pageNumber
     */
    public abstract void setNPageNumber(int pageNumber);

    /**
     * set raw count flag
     *
     * @param flag
     */
    public abstract void setNeedRawCount(boolean flag);

    public String toString();

	public double getSearchRadius();
	
	public void setSearchRadius(double searchRadius);

	public String getSearchUnit();

	public void setSearchUnit(String searchUnit);

	/**
	 * Rects are held in a raw Vector, so element types are not checked at compile time and readers
	 * must cast each element.
	 */
	public Vector getRects();

	public void setRects(Vector rects);
	
	public int getMaxNum();

	public void setMaxNum(int maxNum);

	public int getMinNum();

	public void setMinNum(int minNum);
	
	public boolean getMostPopularFlag();

	public void setMostPopularFlag(boolean flag);
    
    public String getVersion();
    
    public void setVersion(String s);
    
    public Address getAnchor();
    
    public long getPoiId();
    
    public long getCategoryId();
    
    public String getBrandName();
    
    public String getBrandNameMatching();
    
    public String getAlias();
    
    /**
     * These setters carry a leading underscore, as do setNMaxResultCount and setNPageNumber, so
     * JavaBeans introspection does not pair them with the matching getters as one property.
     */
    public void set_Anchor(Address anchor);
    
    public void set_PoiId(long poiId);
    
    public void set_CategoryId(long categoryId);
    
    public void set_BrandName(String brandName);
    
    public void set_BrandNameMatching(String nameMatching);
    
    public void set_Alias(String alias);
    
    public int getEngine();
    
    public void setEngine(int engine);
    
    public long getHierarchyId();
    
    public void setHierarchyId(long hierarchyId);
    
    public long getUserId();
    
    public void setUserId(long userId);
    
    public boolean isNeedUserPreviousRating();
    
    public void setNeedUserPreviousRating(boolean needUserPreviousRating);
    
    public int getPoiStartIndex();
    
    public void setPoiStartIndex(int poiStartIndex);
    
    public int getPoiNumber();
    
    public void setPoiNumber(int poiNumber);
    
    public int getSponsorListingStartIndex();
    
    public void setSponsorListingStartIndex(int sponsorListingStartIndex);
    
    public int getSponsorListingNumber();
    
    public void setSponsorListingNumber(int sponsorListingNumber);
    
    public String getPoiTransactionId();
    
    public void setPoiTransactionId(String poiTransactionId);
    
    public int getPaginationSet();
    
    public void setPaginationSet(int paginationSet);
}
