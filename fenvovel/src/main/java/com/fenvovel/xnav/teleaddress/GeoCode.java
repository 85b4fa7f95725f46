/*
 * Latitude and longitude value with per-axis error values and an engine code from GeoCodeTypeDef;
 * the setters return this so calls can chain. The pair 0,0 acts as unset: isValid rejects it.
 * equals matches separate instances only when both have nonzero latitude and longitude with
 * identical values.
 */
package com.fenvovel.xnav.teleaddress;

import java.io.Serializable;

/**
 * GeoCode is a class describe latitude-longitude
 */
public class GeoCode implements Serializable
{
	private final static long serialVersionUID = 1612104403937868234L;
	
	private double m_dLat = 0.0;
	private double m_dLon = 0.0;
    private double m_dLatErr = 0.0;
    private double m_dLonErr = 0.0;
	private int m_nEngine = GeoCodeTypeDef.GEOENGINE_UNKNOWN;

	public GeoCode() {}
	
	public GeoCode( double dLat, double dLon)
	{
		m_dLat = dLat;
		m_dLon = dLon;
	}
	
	public GeoCode( double dLat, double dLon, int nEngine )
	{
		m_dLat = dLat;
		m_dLon = dLon;
		m_nEngine = nEngine;
	}

	/**
	 * Copies all five fields from the source, which must be non-null.
	 */
	public GeoCode( GeoCode geoCode )
    {
		m_dLat = geoCode.getLat();
		m_dLon = geoCode.getLon();
		m_nEngine = geoCode.getEngine();
		m_dLatErr = geoCode.getLatError();
		m_dLonErr = geoCode.getLonError();
	}

	/**
	 * Only the exact pair 0.0,0.0 is invalid; 0.0,10.0 passes.
	 */
	public boolean isValid()
	{
		if ( m_dLat == 0.0 && m_dLon == 0.0 )
			return false;
		
		return true;
	}

	public double getLat()
    {
		return m_dLat;
	}
	public GeoCode setLat( double dLat )
    {
		m_dLat = dLat;
        return this;
	}
	public double getLon()
    {
		return m_dLon;
	}
	public GeoCode setLon( double dLon )
    {
		m_dLon = dLon;
        return this;
	}
	public GeoCode setLatError( double dLatErr )
    {
	    m_dLatErr = dLatErr;
        return this;
	}
	public GeoCode setLonError( double dLonErr )
    {
	    m_dLonErr = dLonErr;
        return this;
	}
	public double getLatError()
    {
		return m_dLatErr;
	}
	public double getLonError()
    {
		return m_dLonErr;
	}
	public GeoCode setEngine(int nEngine)
    {
		m_nEngine = nEngine;
        return this;
	}
	public int getEngine()
    {
		return m_nEngine;
	}

	/**
	 * Compares coordinates only and ignores engine and error values. A point with a zero latitude
	 * or longitude equals only itself, so two separate 0.0,10.0 instances are not equal.
	 */
	public boolean equals( Object obj )
    {
		if ( obj == this )
			return true;
		if ( obj instanceof GeoCode )
        {
			GeoCode gc = (GeoCode) obj;
			if ( (this.getLon() != 0 && this.getLat() != 0) && (gc.getLon() != 0 && gc.getLat() != 0) )
            {
				return ( this.getLon() == gc.getLon() && this.getLat() == gc.getLat() );
			}
		}
		
		return false;
	}
	
	/**
	 * XOR of the two coordinate hashes, so points that equals treats as the same always hash
	 * alike.
	 */
	public int hashCode()
    {
		return Double.valueOf(getLat()).hashCode() ^ Double.valueOf(getLon()).hashCode();
	}

	public String toString()
    {
		return "Lat=" + getLat() + " Lon=" + getLon() + " GeoCode=" + getEngine();  
	}
}
