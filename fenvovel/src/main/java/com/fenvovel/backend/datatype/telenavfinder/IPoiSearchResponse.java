/*
 * Declares the read-only result of a POI search: POIs, addresses and categories as raw Vectors, a
 * single POI, sponsor and recommended POI arrays, a raw count, a status code and string, an origin
 * flag, and raw Maps for ads, review summaries and previous ratings.
 */
package com.fenvovel.backend.datatype.telenavfinder;

import com.fenvovel.kernel.service.ServiceResponse;
import com.televigation.db.poi.Poi;

import java.util.Map;
import java.util.Vector;

/***
 * @see ServiceResponse
 */
public interface IPoiSearchResponse extends ServiceResponse
{
    public boolean equals(Object obj);

    public Vector getAddresses();

    public Vector getCategories();

    public Poi getPoi();

    public Vector getPois();

    public long getRawCount();

    public int getStatus();

    public String getStatusString();

    public boolean isForOrigin();

    public String toString();
    
    public Poi[] getSponsorPois();
    
    public Poi[] getRecommendedPois();
    
    public Map getPoiAdMap();
    
    public Map getPoiReviewSummaryMap(); 
    
    public Map getPoiUserPreviousRatingMap();
}
