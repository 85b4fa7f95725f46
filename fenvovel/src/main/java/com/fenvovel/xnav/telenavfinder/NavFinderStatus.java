/*
 * Collects the outcome of a finder search: a status code, matched and reverse-geocoded addresses,
 * POIs, categories and a raw count. It also holds sponsor and recommended POI arrays, top brand
 * names, a list of states, and maps for ads, review summaries and previous ratings. The add
 * methods create their vectors on first use, and the setters replace a whole list or map with the
 * caller's reference. The I-prefixed getters build a new vector on each call, wrapping every
 * stored element in a datatype adapter for the IPoiSearchResponse interface. Both constructors run
 * init, which resets status to NO_ERROR. The int constructor also tags the response with a service
 * item code and the finder service code.
 */
package com.fenvovel.xnav.telenavfinder;

import com.fenvovel.backend.datatype.telenavfinder.IPoiSearchResponse;
import com.fenvovel.kernel.datatype.backend.telenavfinder.IPoi;
import com.fenvovel.kernel.service.base.ServiceResponseBase;
import com.fenvovel.xnav.datatype.ServiceDefinitions;
import com.fenvovel.xnav.datatype.telenavfinder.PoiCategory;
import com.televigation.db.address.Address;
import com.televigation.db.poi.Category;
import com.televigation.db.poi.Poi;

import java.util.Map;
import java.util.Vector;

public class NavFinderStatus extends ServiceResponseBase implements
        IPoiSearchResponse {

    private static final long serialVersionUID = 3472370659723934457L;
    /**
     * Holds an Error code; it starts as Error.NO_ERROR (-1), which getStatusString turns into an
     * empty string.
     */
    private int status;
    private boolean isForOrigin;
    private Vector vAddress;
    private Vector vPoi;
    private Vector vCat;
    /**
     * Kept separately from the size of vPoi and changed only through setRawCount.
     */
    private long rawCount = 0;
    private Vector vRgcAddress;
    /**
     * Not created lazily; stays null until setTopBrandNames is called.
     */
    private Vector topBrandNames; // Top brand names
    private Map poiAdMap = null;
    private Map poiReviewSummaryMap = null;
    private Map poiUserPreviousRatingMap = null;
    private Vector vAllStates; // all the states of a country

    public Poi[] getRecommendedPois()
    {
        return recommendedPois;
    }

    public void setRecommendedPois(Poi[] recommendedPois)
    {
        this.recommendedPois = recommendedPois;
    }

    /**
     * Declared after its accessors; field initializers still run before either constructor body.
     */
    private Poi[] recommendedPois = null;

    public NavFinderStatus()
    {
        init();
    }

    /**
     * @return the vAllStates
     */
    public Vector getAllStates()
    {
        return vAllStates;
    }

    /**
     * @param vAllStates
     *            the vAllStates to set
     */
    public void setAllStates(Vector vAllStates)
    {
        this.vAllStates = vAllStates;
    }

    /**
     * Resets only the status, the flag and the four address, POI, category and reverse-geocode
     * vectors. rawCount, the maps, the states and brand lists and both POI arrays keep their field
     * initial values.
     */
    private void init()
    {
        status = Error.NO_ERROR;
        isForOrigin = false;
        vAddress = null;
        vPoi = null;
        vCat = null;
        vRgcAddress = null;
    }

    /**
     * @return the category
     */
    public Vector getCategories()
    {
        return vCat;
    }

    /**
     * @return the poi
     */
    public Poi getPoi()
    {
        // Returns the first POI, or null when the list is null or empty.
        if (getPois() != null && getPois().size() != 0)
            return (Poi) getPois().elementAt(0);
        return null;

    }

    /**
     * @return the pois
     */
    public Vector getPois()
    {
        return vPoi;
    }

    /**
     * @return the isForOrigin
     */
    public boolean isForOrigin()
    {
        return isForOrigin;
    }

    /**
     * @return the addresses
     */
    public Vector getAddresses()
    {
        return vAddress;
    }

    /**
     * @return the status
     */
    public int getStatus()
    {
        return status;
    }

    /**
     * @return the rawCount
     */
    public long getRawCount()
    {
        return rawCount;
    }

    public String getStatusString()
    {
        return Error.get(status);
    }

    /**
     * Null addresses are ignored; the vector is created on the first non-null add.
     */
    public void addAddress(Address addr)
    {
        if (addr == null)
        {
            return;
        }
        if (vAddress == null)
            vAddress = new Vector();
        vAddress.addElement(addr);
    }

    /**
     * @param vAddress
     *            the vAddress to set
     */
    public void setAddresses(Vector vAddress)
    {
        this.vAddress = vAddress;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(int status)
    {
        this.status = status;
    }

    /**
     * @param isForOrigin
     *            the isForOrigin to set
     */
    public void setForOrigin(boolean isForOrigin)
    {
        this.isForOrigin = isForOrigin;
    }

    /**
     * Has no null check, so a null POI is appended like any other.
     */
    public void addPoi(Poi poi)
    {
        if (vPoi == null)
            vPoi = new Vector();
        vPoi.addElement(poi);
    }

    /**
     * @param pois
     *            the vPoi to set
     */
    public void setPois(Vector pois)
    {
        // Keeps the caller's vector itself, so later addPoi calls append into that same vector.
        vPoi = pois;
    }

    public void addCategory(Category cat)
    {
        // Creates vCat on first use, tested through getCategories.
        if (getCategories() == null)
            vCat = new Vector();
        vCat.addElement(cat);
    }

    /**
     * @param categories
     *            the vCat to set
     */
    public void setCategoryies(Vector categories)
    {
        vCat = categories;
    }

    /**
     * @param rawCount
     *            the rawCount to set
     */
    public void setRawCount(long rawCount)
    {
        this.rawCount = rawCount;
    }

    /**
     * @return the vRgcAddress
     */
    public Vector getRgcAddresses()
    {
        return vRgcAddress;
    }

    /**
     * Like addAddress, ignores null and creates the vector on the first add.
     */
    public void addRgcAddress(Address addr)
    {
        if (addr == null)
            return;
        if (vRgcAddress == null)
            vRgcAddress = new Vector();
        vRgcAddress.addElement(addr);
    }

    /**
     * @param rgcAddresses
     *            the vRgcAddress to set
     */
    public void setRevAddresses(Vector rgcAddresses)
    {
        // Replaces the reverse-geocode list returned by getRgcAddresses.
        this.vRgcAddress = rgcAddresses;
    }

    /**
     * @return Returns the poiAdMap.
     */
    public Map getPoiAdMap()
    {
        return poiAdMap;
    }

    /**
     * @param poiAdMap
     *            The poiAdMap to set.
     */
    public void setPoiAdMap(Map poiAdMap)
    {
        this.poiAdMap = poiAdMap;
    }

    /**
     * @return Returns the poiReviewSummaryMap.
     */
    public Map getPoiReviewSummaryMap()
    {
        return poiReviewSummaryMap;
    }

    /**
     * @param poiReviewSummaryMap
     *            The poiReviewSummaryMap to set.
     */
    public void setPoiReviewSummaryMap(Map poiReviewSummaryMap)
    {
        this.poiReviewSummaryMap = poiReviewSummaryMap;
    }

    /**
     * @return Returns the poiUserPreviousRatingMap.
     */
    public Map getPoiUserPreviousRatingMap()
    {
        return poiUserPreviousRatingMap;
    }

    /**
     * @param poiUserPreviousRatingMap
     *            The poiUserPreviousRatingMap to set.
     */
    public void setPoiUserPreviousRatingMap(Map poiUserPreviousRatingMap)
    {
        this.poiUserPreviousRatingMap = poiUserPreviousRatingMap;
    }

    /**
     * Prints the status text, isForOrigin, rawCount and the address vector, then one line for each
     * POI and the categories' own text. Sponsor POIs follow when present. Recommended POIs,
     * reverse-geocode addresses, the maps, brand names and states are left out.
     */
    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        buff.append("Poi Status = ").append(getStatusString()).append(
                " isForOrigin = ").append(isForOrigin).append(" rawCount = ")
                .append(rawCount).append(" Address = ").append(vAddress)
                .append("\n");

        // The null check is in the loop condition, so a null POI list prints no POI lines.
        for (int i = 0; this.getPois() != null && i < getPois().size(); i++)
        {
            Poi p = (Poi) getPois().elementAt(i);

            buff.append(">>> ");
            buff.append("POI: ").append("poiId= ").append(p.getPoiId());

            buff.append(" poiIdBrandName= ").append(p.getBrandName());

            buff.append(" poiAverageRating = ").append(p.getRating());
            buff.append(" poiPopularity = ").append(p.getPopularity());
            buff
                    .append(" ratable flag = ").append(
                            p.isRatingEnabled());

            buff.append(" distance = ").append(p.getDistance());

            buff.append(" categoryId=").append(p.getCategoryId()).append("\n");
        }

        for (int i = 0; this.getCategories() != null && i < getCategories().size(); i++)
        {
            Category category = (Category) getCategories().elementAt(i);
            buff.append(category.toString());
        }
        buff.append("\n");

        Poi[] sponsorPois = getSponsorPois();
        // The sponsor section is skipped for a null array, while an empty array prints a count of
        // 0.
        if (sponsorPois != null)
        {
            buff.append("SponsorPOIs count = ").append(sponsorPois.length);

            for (int i = 0; i < sponsorPois.length; i++) 
            {
                Poi p = sponsorPois[i];

                buff.append(">>> ");
                buff.append("POI: ").append("poiId= ").append(p.getPoiId());

                buff.append(" poiIdBrandName= ").append(p.getBrandName());

                buff.append(" poiAverageRating = ").append(p.getRating());
                buff.append(" poiPopularity = ").append(p.getPopularity());
                buff.append(" ratable flag = ").append(p.isRatingEnabled());

                buff.append(" distance = ").append(p.getDistance());

                buff.append(" categoryId= ").append(p.getCategoryId())
                        .append("\n");
            }
        }
        buff.append("\n");
        return buff.toString();
    }

    private Poi[] sponsorPois = null;

    public Poi[] getSponsorPois()
    {
        return sponsorPois;
    }

    public void setSponsorPois(Poi[] sponsorPois)
    {
        this.sponsorPois = sponsorPois;
    }

    /**
     * Runs init first, then sets the item code and marks the response as belonging to the finder
     * service.
     */
    public NavFinderStatus(int serviceItemCode)
    {
        init();
        setServiceItemCode(serviceItemCode);
        // service code of the finder service
        setServiceCode(ServiceDefinitions.FINDER_SERVICE);
    }

    /**
     * Returns the same value as getStatus.
     */
    public int getStatusCode()
    {
        return getStatus();
    }

    /**
     * Wraps each Poi in the datatype adapter in the same order; for example, 3 POIs give an IPoi
     * array of length 3. A null input gives an empty array, not null.
     */
    private IPoi[] buildCommonPoi(Poi[] pois)
    {
        if (pois == null)
        {
            return new IPoi[0];
        }
        IPoi[] iPois = new IPoi[pois.length];
        for (int i = 0; i < pois.length; i++)
        {
            iPois[i] = (new com.fenvovel.xnav.datatype.telenavfinder.Poi(pois[i]));
        }
        return iPois;
    }

    public IPoi getIPoi()
    {
        // Wraps getPoi directly, so when there are no POIs the adapter is built from null.
        return new com.fenvovel.xnav.datatype.telenavfinder.Poi(getPoi());
    }

    public Vector getICategories()
    {
        // A new vector on each call; when vCat is null it stays empty rather than null, and add(i,
        // ...) appends in the source order.
        Vector iCategories = new Vector();
        for (int i = 0; vCat != null && i < vCat.size(); i++)
            iCategories.add(i, new PoiCategory(
                    (Category) vCat.elementAt(i)));

        return iCategories;
    }

    public Vector getIPois()
    {
        // Same pattern as getICategories: a new, possibly empty vector holding one adapter for
        // each stored POI.
        Vector iPois = new Vector();
        for (int i = 0; this.getPois() != null && i < getPois().size(); i++)
            iPois.add(i, new com.fenvovel.xnav.datatype.telenavfinder.Poi((Poi) getPois()
                    .elementAt(i)));
        return iPois;
    }

    public Vector getIAddresses()
    {
        // Wraps each stored Address in the datatype Address adapter; a null vAddress gives an
        // empty vector.
        Vector iaddresses = new Vector();
        for (int i = 0; vAddress != null && i < vAddress.size(); i++)
            iaddresses.add(i, new com.fenvovel.xnav.datatype.teleaddress.Address(
                    (Address) vAddress.elementAt(i)));

        return iaddresses;
    }

    /**
     * @return the topBrandNames
     */
    public Vector getTopBrandNames() {
        return topBrandNames;
    }

    /**
     * @param topBrandNames the topBrandNames to set
     */
    public void setTopBrandNames(Vector topBrandNames) {
        this.topBrandNames = topBrandNames;
    }
}
