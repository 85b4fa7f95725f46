/*
 * Wraps the outcome of an address lookup: an int status code from AddressStatusTypeDef, the
 * matched addresses and an optional message. Each isValidFor... method turns the status code into
 * yes or no for one kind of later use by listing the codes it accepts and rejecting all others.
 * Addresses can be read by index, as the whole array, or through a cursor that getFirstAddress
 * resets and getNextAddress advances. getMessage prefers the supplied text and falls back to the
 * table text for the status.
 */
package com.fenvovel.xnav.teleaddress;

import com.televigation.db.address.Address;

import java.io.Serializable;
import java.util.Vector;

public class AddressStatus implements Serializable
{
	private static final long serialVersionUID = 6592404456804920942L;
	private int m_nStatus;
    private Address[] m_cAddresses;
    /**
     * Cursor shared by getFirstAddress and getNextAddress; it holds the index of the next address
     * to return.
     */
    private int m_nIterCurrent;
    private Vector batchAddressVec;

    private String message = null;

    public AddressStatus(int nStatus, Address[] cAddresses)
    {
        this.m_nStatus = nStatus;
        this.m_cAddresses = cAddresses;
    }

    /**
     * A null message leaves the field null, so getMessage falls back to the status table.
     */
    public AddressStatus(int nStatus, Address[] cAddresses, String message)
    {
        this.m_nStatus = nStatus;
        this.m_cAddresses = cAddresses;
        if (message != null)
        {
            this.message = message;
        }
    }

    public int getStatus()
    {
        return m_nStatus;
    }

    /**
     * Blank text counts as absent, so a message of "  " with status 5 yields the table text
     * "Street Not Found".
     */
    public String getMessage()
    {
        if (message != null && !message.trim().equals(""))
        {
            return message;
        }
        else
            return AddressStatusTypeDef.getMessage(m_nStatus);
    }

    /**
     * Starts from true and lets the accepted codes break out unchanged; every other code, listed
     * or not (16, for example), ends at default and returns false.
     */
    public boolean isSuccessful()
    {
        boolean bRet = true;

        switch (m_nStatus)
        {
		case AddressStatusTypeDef.EXACT_FOUND:
		case AddressStatusTypeDef.MULTIPLE_MATCH:
		case AddressStatusTypeDef.ZIP_CENTROID_USED:
		case AddressStatusTypeDef.ADDRESS_NOT_IN_RANGE:
		case AddressStatusTypeDef.FOUND_IN_NEARBY_CITY:
		case AddressStatusTypeDef.CITY_CENTROID_USED:
		case AddressStatusTypeDef.STREET_NAME_CHANGED:
		case AddressStatusTypeDef.CITY_NAME_MODIFIED:
		case AddressStatusTypeDef.ONLY_AREA_AVAILABLE:
		case AddressStatusTypeDef.TOO_MANY_MATCHED_CITIES:
			break;

		// These cases have no break and no statements, so they fall into default, which sets
		// false.
		case AddressStatusTypeDef.INTERSECTION_NOT_FOUND:
		case AddressStatusTypeDef.LASTLINE_NOT_FOUND:
		case AddressStatusTypeDef.SNAP_TO:
		case AddressStatusTypeDef.STREET_NOT_FOUND:
		case AddressStatusTypeDef.CITY_NOT_FOUND:
		case AddressStatusTypeDef.ZIP_CENTROID_NOT_FOUND:
		case AddressStatusTypeDef.NOT_FOUND:
		case AddressStatusTypeDef.SNAP_TO_DIFF_STREET:
		case AddressStatusTypeDef.BAD_STATUS:

        default:
            bRet = false;

        }

        return bRet;
    }

    /**
     * Accepts exact, zip-centroid, city-centroid, renamed-street and modified-city results;
     * multiple matches and out-of-range street numbers return false.
     */
    public boolean isValidForAddressLookup()
    {
        boolean bRet = true;

        switch (m_nStatus)
        {
		case AddressStatusTypeDef.ZIP_CENTROID_USED:
		case AddressStatusTypeDef.CITY_CENTROID_USED:
		case AddressStatusTypeDef.STREET_NAME_CHANGED:
		case AddressStatusTypeDef.CITY_NAME_MODIFIED:
		case AddressStatusTypeDef.EXACT_FOUND:
			break;

        default:
            bRet = false;
        }

        return bRet;
    }

    /**
     * True only for exact, city-centroid and zip-centroid results.
     */
    public boolean isValidForDD()
    {
        boolean bRet = true;

        switch (m_nStatus)
        {
		case AddressStatusTypeDef.CITY_CENTROID_USED:
		case AddressStatusTypeDef.ZIP_CENTROID_USED:
		case AddressStatusTypeDef.EXACT_FOUND:
			break;

        default:
            bRet = false;
        }

        return bRet;
    }

    /**
     * Accepts the same codes as isValidForDD plus area-only results and out-of-range street
     * numbers.
     */
    public boolean isValidForYP()
    {
        boolean bRet = true;

        switch (m_nStatus)
        {
		case AddressStatusTypeDef.CITY_CENTROID_USED:
		case AddressStatusTypeDef.ONLY_AREA_AVAILABLE:
		case AddressStatusTypeDef.ZIP_CENTROID_USED:
		case AddressStatusTypeDef.ADDRESS_NOT_IN_RANGE:
		case AddressStatusTypeDef.EXACT_FOUND:
			break;

        default:
            bRet = false;
        }
        return bRet;
    }

    /**
     * Accepts the same codes as isValidForDD plus out-of-range street numbers.
     */
    public boolean isValidForAB()
    {
        boolean bRet = true;

        switch (m_nStatus)
        {
		case AddressStatusTypeDef.EXACT_FOUND:
		case AddressStatusTypeDef.CITY_CENTROID_USED:
		case AddressStatusTypeDef.ZIP_CENTROID_USED:
		case AddressStatusTypeDef.ADDRESS_NOT_IN_RANGE:
			break;

        default:
            bRet = false;

        }
        return bRet;
    }

    /**
     * Accepts the same three codes as isValidForDD.
     */
    public boolean isValidForMsg()
    {
        boolean bRet = true;

        switch (m_nStatus)
        {
		case AddressStatusTypeDef.EXACT_FOUND:
		case AddressStatusTypeDef.CITY_CENTROID_USED:
		case AddressStatusTypeDef.ZIP_CENTROID_USED:
			break;

        default:
            bRet = false;
        }

        return bRet;
    }

    /**
     * Returns null only when there are no addresses; otherwise the index is used as given.
     */
    public Address getAddressAt( int nIndex )
    {
        if (m_cAddresses != null && m_cAddresses.length > 0)
            return m_cAddresses[nIndex];
        return null;
    }

    /**
     * Resets the cursor so a new pass starts; after it returns element 0 the cursor is 1.
     */
    public Address getFirstAddress()
    {
        if (m_cAddresses != null && m_cAddresses.length > 0)
        {
            m_nIterCurrent = 0;
            return m_cAddresses[m_nIterCurrent++];
        }
        return null;
    }

    /**
     * Returns null once the cursor reaches the array length, which ends a pass; on a new instance
     * the cursor starts at 0 even without getFirstAddress.
     */
    public Address getNextAddress()
    {
        if (m_cAddresses != null && m_cAddresses.length > m_nIterCurrent)
            return m_cAddresses[m_nIterCurrent++];
        else
            return null;
    }

    public Address[] getAddresses()
    {
        return m_cAddresses;
    }

    public int getNumAddresses()
    {
        if (m_cAddresses != null)
            return m_cAddresses.length;
        else
            return 0;
    }

    /**
     * Writes one header line with the message and then one line per address; every element of the
     * array must be non-null here.
     */
    public String toString()
    {
        String ret = "Address Status = " + this.getMessage() + "\n";
        int numAddrs = getNumAddresses();
        Address[] addrs = getAddresses();
        for ( int i = 0; i < numAddrs; i++ )
        {
            Address addr = addrs[i];
            ret += addr.toString() + "\n";
        }
        return ret;
    }

    /**
     * Batch result vector kept apart from the address array; no other method reads or changes it.
     */
    public Vector getBatchAddress() {
        return batchAddressVec;
    }

    public void setBatchAddress(Vector batchAddressVec) {
        this.batchAddressVec = batchAddressVec;
    }
}
