/*
 * Holds an area POI search request. It inherits the point-search fields and adds result-count and
 * page settings, two radius values with a unit, a vector of rectangles, min and max numbers, a
 * sort code, a sponsor flag, and two sets of paging fields chosen by paginationSet. The
 * IPoiSearchRequest-style methods such as setMaxResultCount, setPageNumber, setRawCountNeeded and
 * the set_ methods only forward to other setters, so both names write the same field. No value is
 * checked; each setter stores what it is given. toString writes every field through the inherited
 * pair helper and then closes the bracket.
 */
package com.fenvovel.xnav.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IPoiSearchRequest;
import com.televigation.db.address.Address;

import java.util.Vector;

public class AreaSearchParam extends PointSearchParam implements
        IPoiSearchRequest {

    private static final long serialVersionUID = 6502794435476578358L;
    public static final int DEFAULT_MAX_RESULT_SIZE = 200;

    /**
     * Has no initializer and no constructor sets it, so it stays 0 until setMaxResultCount or
     * setNMaxResultCount is called.
     */
    private int nMaxResultCount;
    /**
     * Starts at -1 and keeps it until a page number is set.
     */
    private int nPageNumber = -1;
    private boolean bNeedRawCount = false;
    /**
     * Both radii default to 0 and are set independently; toString prints searchRadius0 before
     * searchRadius.
     */
    private double searchRadius = 0;
    private double searchRadius0 = 0;
    private String searchUnit;
    /**
     * Raw Vector with no element type enforced; toString prints each element's own toString as
     * point0, point1 and so on.
     */
    private Vector rects;
    /**
     * Defaults 50 and 30; the setters do not check these two against each other, so minNum can be
     * set above maxNum.
     */
    private int maxNum = 50;
    private int minNum = 30;
    private boolean mostPopularFlag = false;

    /**
     * Sort codes 0 to 4; sortType defaults to SORT_BY_RANKING (3), and setSortType accepts any
     * int, including values outside this range.
     */
    public static final int SORT_BY_DISTANCE = 0;
    public static final int SORT_BY_RATING = 1;
    public static final int SORT_BY_POPULAE = 2;
    public static final int SORT_BY_RANKING = 3;
    public static final int SORT_BY_GASPRICE = 4;
    private int sortType = SORT_BY_RANKING;
    private boolean needSponsor = false;

    /**
     * Values for paginationSet; the class keeps the page-number fields and the start-index fields
     * at the same time, whichever mode is chosen.
     */
    public static final int PAGENUMBER_MAXRESULT = 1;
    public static final int STARTINDEX_NUMBER = 2;
    
    /**
     * All four start at -1 and keep it until their setters run.
     */
    private int poiStartIndex = -1;
    private int sponsorListingStartIndex = -1;
    private int poiNumber = -1;
    private int sponsorListingNumber = -1;
    
    /**
     * Starts as an empty string, not null.
     */
    private String poiTransactionId = "";
    private int paginationSet = PAGENUMBER_MAXRESULT;  // pagination way, like the value of PAGENUMBER_MAXRESULT or STARTINDEX_NUMBER

    public int getMaxResultCount()
    {
        return nMaxResultCount;
    }

    public int getPageNumber()
    {
        return nPageNumber;
    }

    public boolean isRawCountNeeded()
    {
        return bNeedRawCount;
    }

    /**
     * Forwards to setNMaxResultCount, so this setter and that one write the same field.
     */
    public void setMaxResultCount(int maxResultCount)
    {
        setNMaxResultCount(maxResultCount);
    }

    public void setPageNumber(int pageNumber)
    {
        setNPageNumber(pageNumber);
    }

    public void setRawCountNeeded(boolean needRawCount)
    {
        setNeedRawCount(needRawCount);
    }

    /**
     * Output order follows the fields: the inherited fields, then counts, paging, radii, unit,
     * min/max, sort, sponsor, the start-index fields, the transaction id, and finally one entry
     * for each rectangle.
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("AreaSearchPair[");
        buff.append(pair("super", super.toString()));
        buff.append(pair("maxResultCount", Integer.toString(nMaxResultCount)));
        buff.append(pair("pageNumber", Integer.toString(nPageNumber)));
        buff.append(pair("needRawCount", Boolean.toString(bNeedRawCount)));
        buff.append(pair("searchRadius0", String.valueOf(searchRadius0)));
        buff.append(pair("searchRadius", String.valueOf(searchRadius)));
        buff.append(pair("searchUnit", searchUnit));
        buff.append(pair("maxNum", String.valueOf(maxNum)));
        buff.append(pair("minNum", String.valueOf(minNum)));
        buff.append(pair("mostPopularFlag", Boolean.toString(mostPopularFlag)));
        buff.append(pair("sortType", Integer.toString(sortType)));
        buff.append(pair("needSponsor", Boolean.toString(needSponsor)));
        buff.append(pair("paginationSet", String.valueOf(paginationSet)));
        buff.append(pair("poiStartIndex", String.valueOf(poiStartIndex)));
        buff.append(pair("poiNumber", String.valueOf(poiNumber)));
        buff.append(pair("sponsorListingStartIndex", String.valueOf(sponsorListingStartIndex)));
        buff.append(pair("sponsorListingNumber", String.valueOf(sponsorListingNumber)));
        buff.append(pair("poiTransactionId", poiTransactionId));
        
        // The null test sits in the loop condition, so a null rects vector adds no point entries;
        // a null element inside it would fail on toString.
        for (int i = 0; rects != null && i < rects.size(); i++)
        {
            buff.append(pair("point" + i, rects.get(i).toString()));
        }
        
        // The ']' is inserted before the buffer's last character, not appended, so it lands ahead
        // of whatever final character the last pair call wrote.
        buff.insert(buff.length() - 1, ']');

        return buff.toString();
    }

    public double getSearchRadius()
    {
        return searchRadius;
    }

    public void setSearchRadius(double searchRadius)
    {
        this.searchRadius = searchRadius;
    }

    public String getSearchUnit()
    {
        return searchUnit;
    }

    public void setSearchUnit(String searchUnit)
    {
        this.searchUnit = searchUnit;
    }

    public Vector getRects()
    {
        return rects;
    }

    public void setRects(Vector rects)
    {
        this.rects = rects;
    }

    public double getSearchRadius0()
    {
        return searchRadius0;
    }

    public void setSearchRadius0(double searchRadius0)
    {
        this.searchRadius0 = searchRadius0;
    }

    public int getMaxNum()
    {
        return maxNum;
    }

    public void setMaxNum(int maxNum)
    {
        this.maxNum = maxNum;
    }

    public int getMinNum()
    {
        return minNum;
    }

    public void setMinNum(int minNum)
    {
        this.minNum = minNum;
    }

    /**
     * @param bNeedRawCount
     *            the bNeedRawCount to set
     */
    public void setNeedRawCount(boolean bNeedRawCount)
    {
        this.bNeedRawCount = bNeedRawCount;
    }

    /**
     * @param maxResultCount
     *            the nMaxResultCount to set
     */
    public void setNMaxResultCount(int maxResultCount)
    {
        nMaxResultCount = maxResultCount;
    }

    /**
     * @param pageNumber
     *            the nPageNumber to set
     */
    public void setNPageNumber(int pageNumber)
    {
        nPageNumber = pageNumber;
    }

    /**
     * The set_ methods only delegate to the inherited setters with the same value.
     */
    public void set_Anchor(Address addr)
    {
        setAnchor(addr);
    }

    public void set_PoiId(long poiId)
    {
        setPoiId(poiId);
    }

    public void set_CategoryId(long categoryId)
    {
        setCategoryId(categoryId);
    }

    public void set_BrandName(String brandName)
    {
        setBrandName(brandName);
    }

    public void set_BrandNameMatching(String brandNameMatching)
    {
        setBrandNameMatching(brandNameMatching);
    }

    /**
     * @param alias
     *            the alias to set
     */
    public void set_Alias(String alias)
    {
        setAlias(alias);
    }

    /**
     * No range check against the SORT_BY constants.
     */
    public void setSortType(int sortType)
    {
        this.sortType = sortType;
    }

    public int getSortType()
    {
        return sortType;
    }

    public boolean getMostPopularFlag()
    {
        return mostPopularFlag;
    }

    public void setMostPopularFlag(boolean mostPopularFlag)
    {
        this.mostPopularFlag = mostPopularFlag;
    }

    
    public boolean isNeedSponsor() 
    {
        return needSponsor;
    }

    public void setNeedSponsor(boolean needSponsor) 
    {
        this.needSponsor = needSponsor;
    }
    
    
    public int getPoiStartIndex() 
    {
        return poiStartIndex;
    }

    public void setPoiStartIndex(int poiStartIndex) 
    {
        this.poiStartIndex = poiStartIndex;
    }
    
    
    public int getPoiNumber() 
    {
        return poiNumber;
    }

    public void setPoiNumber(int poiNumber) 
    {
        this.poiNumber = poiNumber;
    }
    
    public int getSponsorListingStartIndex() 
    {
        return sponsorListingStartIndex;
    }

    public void setSponsorListingStartIndex(int sponsorListingStartIndex) 
    {
        this.sponsorListingStartIndex = sponsorListingStartIndex;
    }
    

    public int getSponsorListingNumber() 
    {
        return sponsorListingNumber;
    }

    public void setSponsorListingNumber(int sponsorListingNumber) 
    {
        this.sponsorListingNumber = sponsorListingNumber;
    }
    
    public int getPaginationSet() 
    {
        return paginationSet;
    }

    /**
     * Any int is stored; only 1 and 2 have named constants.
     */
    public void setPaginationSet(int paginationSet) 
    {
        this.paginationSet = paginationSet;
    }
    
    public String getPoiTransactionId() 
    {
        return poiTransactionId;
    }

    public void setPoiTransactionId(String poiTransactionId) 
    {
        this.poiTransactionId = poiTransactionId;
    }
    
}
