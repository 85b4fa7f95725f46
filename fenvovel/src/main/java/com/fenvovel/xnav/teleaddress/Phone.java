/*
 * Phone number split into country code, area code, local number and extension, tagged with a
 * 1-based category from PhoneTypeDef. The string constructor normalizes its input into area code
 * and number, and getShortNumber and getFullNumber rebuild display strings from the parts. Setters
 * return this for chaining and clear the constructed flag, so the cached short number is rebuilt
 * on the next read.
 */
package com.fenvovel.xnav.teleaddress;

import java.io.Serializable;

public class Phone implements Serializable
{
	private static final long serialVersionUID = -2749034952568270766L;
	private int m_nCategoryId = 0;
	private String m_strCountryCode = "";
	private String m_strAreaCode = "";
	private String m_strPhoneNumber = "";
	private String m_strExtension = "";
	/**
	 * Cache of area code plus number, refreshed by getShortNumber.
	 */
	private String m_strShortNumber = "";
	private boolean m_bIsContructed = false;
    /**
     * Ordered so category id n maps to entry n-1, matching CATEGORY_HOME (1) through
     * CATEGORY_WORK_FAX (5).
     */
    public static String[] slCategoryName = {PhoneTypeDef.CATEGORY_HOME_STR,PhoneTypeDef.CATEGORY_WORK_STR,
                                      PhoneTypeDef.CATEGORY_CELL_STR,PhoneTypeDef.CATEGORY_HOME_FAX_STR,PhoneTypeDef.CATEGORY_WORK_FAX_STR};
	
	public Phone() { }

	public Phone( int nCategoryId ) { m_nCategoryId = nCategoryId; }

	/**
	 * Strings longer than 10 characters are reduced to digits, and a result of exactly 10 is
	 * split: "(408) 555-1234" becomes "4085551234", then area "408" and number "5551234". Any
	 * other length is kept whole as the number. A null string leaves every field, including the
	 * category, at its default.
	 */
	public Phone(String strPhoneNumber,int nCategoryId)
    {
		if ( strPhoneNumber != null )
        {
			if ( strPhoneNumber.length() > 10 )
				strPhoneNumber = this.getNumberic(strPhoneNumber);
			if ( strPhoneNumber.length() == 10 )
				parsePhone(strPhoneNumber);
			else {
				m_strPhoneNumber = strPhoneNumber;
			}
			m_nCategoryId = nCategoryId;
		}
	}

	/**
	 * Copies the five stored parts; the new instance's flag starts false, so its short number is
	 * rebuilt on first read.
	 */
	public Phone( Phone phone )
    {
		this.m_nCategoryId = phone.getCategoryId();
		this.m_strCountryCode = phone.getCountryCode();
		this.m_strAreaCode = phone.getAreaCode();
		this.m_strPhoneNumber = phone.getPhoneNumber();
		this.m_strExtension = phone.getExtension();
	}

	/**
	 * Keeps only the digit characters, in their original order.
	 */
	private String getNumberic(String num)
    {
		String tmp = "";
		for ( int i = 0; i < num.length(); i++ ) {
			if ( Character.isDigit(num.charAt(i)) )
				tmp += num.charAt(i);
		}
		return tmp;
	}

	/**
	 * Expects at least three characters; the first three become the area code and the rest become
	 * the number.
	 */
	private void parsePhone(String num)
    {
		m_strAreaCode = num.substring(0,3);
		m_strPhoneNumber = num.substring(3);
	}

	public int getCategoryId()
    {
		return m_nCategoryId;
	}
	
	public String getCategoryName()
    {
		// Ids outside 1 to 5, such as 0 or 6, give an empty string; 3 gives "Cell".
		return m_nCategoryId > 0 && m_nCategoryId <= slCategoryName.length ? slCategoryName[m_nCategoryId-1] : "";
	}
	
	public String getCountryCode()
    {
		return m_strCountryCode;
	}
	
	public String getAreaCode()
    {
		return m_strAreaCode;
	}
	
	public String getPhoneNumber()
    {
		return m_strPhoneNumber;
	}
	
	public String getExtension()
    {
		return m_strExtension;
	}


	public Phone setCategoryId( int nCategoryId )
    {
		m_nCategoryId = nCategoryId;
        m_bIsContructed = false;
        return this;
	}
	
	public Phone setCountryCode( String strCountryCode )
    {
		m_strCountryCode = strCountryCode;
        m_bIsContructed = false;
        return this;
	}

	public Phone setAreaCode( String strAreaCode )
    {
		m_strAreaCode = strAreaCode;
        m_bIsContructed = false;
        return this;
	}

	public Phone setPhoneNumber(String strPhoneNumber)
    {
		m_strPhoneNumber = strPhoneNumber;
        m_bIsContructed = false;
        return this;
	}

	public Phone setExtension(String strPhoneExt)
    {
		m_strExtension = strPhoneExt;
        m_bIsContructed = false;
        return this;
	}
	
	public boolean isConstructed()
    {
		return m_bIsContructed;
	}
    /**
     * Appends " x" and the extension when one is set, for example "4085551234 x12".
     */
    public String getFullNumber() {
        String strTmp = "";
        
        if ( getExtension() != null && getExtension().length() > 0 )
            strTmp = getShortNumber() + " x" + getExtension();
        else
            strTmp = getShortNumber();
        
        return strTmp;
    }

    /**
     * Adds the area code in front only when it is non-empty, so number "5551234" with no area code
     * stays "5551234".
     */
    public String getShortNumber() {
        
        if ( !isConstructed() ) {
            m_strShortNumber = getPhoneNumber();
            if ( getAreaCode() != null && getAreaCode().length() > 0 )
                m_strShortNumber = getAreaCode() + m_strShortNumber;
        }
        
        return m_strShortNumber;
    }
    public String toString()
    {
		String ret = "";
		
		ret = getCategoryId()+ ", "+getCategoryName()+", ";
		ret+= getCountryCode() + ", " + getFullNumber() + " ";
		return ret;
	}
}
