/*
 * Adapts a backend street object to the IStreet interface. Each getter, setter, equals, hashCode
 * and toString call is forwarded to the wrapped instance, which holds the state. The default
 * constructor makes a fresh backend street. The other constructor wraps the given one without
 * copying, so both references see the same changes.
 */
package com.fenvovel.xnav.datatype.teleaddress;

import com.fenvovel.kernel.datatype.backend.teleaddress.IStreet;

public class Street implements IStreet{
	private static final long serialVersionUID = -5917020768862431647L;
	private com.televigation.db.address.Street street;
	
	public Street()
	{
		this.street = new com.televigation.db.address.Street();
	}
	
	public Street(com.televigation.db.address.Street street)
	{
		this.street = street;
	}
	
	/**
	 * @return the wrapped backend street
	 */
	public com.televigation.db.address.Street getStreetImpl()
	{
		return this.street;
	}
	public boolean equals(Object obj)
	{
		if(!(obj instanceof Street))
		{
			return false;
		}
		else
		{
			// Reads the other wrapper's field directly and compares the backend objects, so two
			// wrappers around equal streets are equal. A null argument fails the instanceof test
			// and gives false.
			return this.street.equals((((Street)obj).street));
		}
	}
	public String getFirstLine()
	{
		return this.street.getFirstLine();
	}
	public String getStreetName()
	{
		return this.street.getStreetName();
	}
	public String getStreetNumber()
	{
		return this.street.getStreetNumber();
	}
	public int getStreetNumberHigh()
	{
		return this.street.getStreetNumberHigh();
	}
	public int getStreetNumberLow()
	{
		return this.street.getStreetNumberLow();
	}
	public String getXstreetName()
	{
		return this.street.getXstreetName();
	}
	public int hashCode()
	{
		return this.street.hashCode();
	}
	public boolean isAnIntersection()
	{
		return this.street.isAnIntersection();
	}
	public void setAnIntersection(boolean isAnInter)
	{
		this.street.setAnIntersection(isAnInter);
	}
	public void setFirstLine(String str)
	{
		this.street.setFirstLine(str);
	}
	public void setStreetName(String str)
	{
		this.street.setStreetName(str);
	}
	public void setStreetNumber(String str)
	{
		this.street.setStreetNumber(str);
	}
	public void setStreetNumberHigh(int high)
	{
		this.street.setStreetNumberHigh(high);
	}
	public void setStreetNumberLow(int low)
	{
		this.street.setStreetNumberLow(low);
	}
	/**
	 * Passes both bounds in one call, so any checking or ordering of low and high is left to the
	 * backend street.
	 */
	public void setStreetNumberRange(int low, int high)
	{
		this.street.setStreetNumberRange(low, high);
	}
	public void setXstreetName(String str)
	{
		this.street.setXstreetName(str);
	}
	
	public String toString()
	{
		return this.street.toString();
	}
}
