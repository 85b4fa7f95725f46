/*
 * Adapts a backend address object to the IAddress interface. Each getter and setter forwards to
 * the wrapped instance, which holds all the state. The no-argument constructor creates a fresh
 * backend address. The other constructor wraps the one passed in without copying, so changes made
 * through either reference are seen by both. Equality, hash code and cloning also go to the
 * wrapped object. Street info crosses over by being wrapped in Street on read and taken as the
 * backend type on write.
 */
package com.fenvovel.xnav.datatype.teleaddress;

import com.fenvovel.kernel.datatype.backend.teleaddress.IAddress;
import com.fenvovel.kernel.datatype.backend.teleaddress.IStreet;

public class Address implements IAddress 
{
	private static final long serialVersionUID = 9058629671483229173L;
	/**
	 * Assigned only in the constructors. It must not be null, because every method dereferences
	 * it.
	 */
	private com.televigation.db.address.Address address;
	
	public Address()
	{
		address = new com.televigation.db.address.Address();
	}
	
	public Address(com.televigation.db.address.Address address)
	{
		this.address = address;
	}
	
	/**
	 * @return the wrapped backend address
	 */
	public com.televigation.db.address.Address getAddressImpl()
	{
		return this.address;
	}
	
	public Object clone()
	{
		// Wraps the backend object's own clone in a new adapter, so the copy is as deep as the
		// backend clone makes it.
		return new Address((com.televigation.db.address.Address) address.clone());
	}
	
	public boolean equals(Object obj)
	{
		// instanceof also rejects null, so equals(null) returns false without touching the wrapped
		// object.
		if(!(obj instanceof Address))
		{
			return false;
		}
		else
		{
			com.televigation.db.address.Address other = ((Address)obj).getAddressImpl();
			return address.equals(other);
		}
	}
	public long getAddressId()
	{
		return this.address.getAddressId();
	}
	public String getCity()
	{
		return this.address.getCity();
	}
	public String getCountry()
	{
		return this.address.getCountry();
	}
	public String getFirst()
	{
		return this.address.getFirst();
	}
	public int getFromId()
	{
		return this.address.getFromId();
	}
	public String getGeoCodingSource()
	{
		return this.address.getGeoCodingSource();
	}
	public String getLabel()
	{
		return this.address.getLabel();
	}
	public String getLandmark()
	{
		return this.address.getLandmark();
	}
	public String getLast()
	{
		return this.address.getLast();
	}
	public double getLat()
	{
		return this.address.getLat();
	}
	public double getLon()
	{
		return this.address.getLon();
	}
	public String getPobox()
	{
		return this.address.getPobox();
	}
	public String getPostalCode()
	{
		return this.address.getPostalCode();
	}
	public String getProvince()
	{
		return this.address.getProvince();
	}
	public String getStreet()
	{
		return this.address.getStreet();
	}
	public String getStreet2()
	{
		return this.address.getStreet2();
	}
	public IStreet getStreetInfo()
	{
		// Builds a new Street wrapper on each call. Two calls give distinct objects that still
		// compare equal through Street.equals.
		return new Street(this.address.getStreetInfo());
	}
	public String getSuite()
	{
		return this.address.getSuite();
	}
	public int getTimeZoneId()
	{
		return this.address.getTimeZoneId();
	}
	public int getValidInd()
	{
		return this.address.getValidInd();
	}
	public int hashCode()
	{
		// Uses the wrapped object's hash, which keeps it consistent with equals, since equals also
		// compares the wrapped objects.
		return this.address.hashCode();
	}
	public boolean isModified()
	{
		return this.address.isModified();
	}
	public boolean isValidAddress()
	{
		return this.address.isValidAddress();
	}
	public void setAddressId(long addressid)
	{
		this.address.setAddressId(addressid);
	}
	public void setCity(String city)
	{
		this.address.setCity(city);
	}
	public void setCountry(String country)
	{
		this.address.setCountry(country);
	}
	public void setFirst(String first)
	{
		this.address.setFirst(first);
	}
	public void setFromId(int fromId)
	{
		this.address.setFromId(fromId);
	}
	public void setGeoCodingSource(String str)
	{
		this.address.setGeoCodingSource(str);
	}
	public void setLabel(String label)
	{
		this.address.setLabel(label);
	}
	public void setLandmark(String landmark)
	{
		this.address.setLandmark(landmark);
	}
	public void setLast(String last)
	{
		this.address.setLast(last);
	}
	public void setLat(double lat)
	{
		this.address.setLat(lat);
	}
	public void setLon(double lon)
	{
		this.address.setLon(lon);
	}
	public void setPobox(String pobox)
	{
		this.address.setPobox(pobox);
	}
	public void setPostalCode(String pcode)
	{
		this.address.setPostalCode(pcode);
	}
	public void setProvince(String pro)
	{
		this.address.setProvince(pro);
	}
	public void setStreet(String street)
	{
		this.address.setStreet(street);
	}
	public void setStreet2(String street2)
	{
		this.address.setStreet2(street2);
	}
	
	/**
	 * Takes the backend street type, unlike getStreetInfo, which returns IStreet. A caller holding
	 * a Street wrapper can pass its getStreetImpl().
	 */
	public void setStreetInfo(com.televigation.db.address.Street streetInfo)
	{
		this.address.setStreetInfo(streetInfo);
	}
	
	public void setSuite(String suite)
	{
		this.address.setSuite(suite);
	}
	public void setTimeZoneId(int tid)
	{
		this.address.setTimeZoneId(tid);
	}
	public void setValidInd(int validInd)
	{
		this.address.setValidInd(validInd);
	}

    public String toString()
    {
        StringBuffer buff = new StringBuffer();
        // Expects street info to be present, because its first line is read directly. With first
        // line x, city y, province z and postal code 1, the result is "X, Y Z 1 " with a trailing
        // space. A null part is appended as null and shows as NULL.
        buff.append(address.getStreetInfo().getFirstLine()).append(", ");
        buff.append(address.getCity()).append(" ");
        buff.append(address.getProvince()).append(" ");
        buff.append(address.getPostalCode()).append(" ");
        return buff.toString().toUpperCase();
    }
}
