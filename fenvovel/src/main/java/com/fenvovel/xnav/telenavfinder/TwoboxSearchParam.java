package com.fenvovel.xnav.telenavfinder;

public class TwoboxSearchParam extends PointSearchParam
{
  /**
   * Changing this value stops previously serialized instances from deserializing into this class.
   */
  private static final long serialVersionUID = -5725266801002248990L;

  /**
   * Values for searchLocationFlag. The field starts at 0, which is TEXT.
   */
  public static final int ESEARCHLOCATIONFLAG_TEXT = 0;
  public static final int ESEARCHLOCATIONFLAG_GPS = 1;
  public static final int ESEARCHLOCATIONFLAG_ADDRESS = 2;

  /**
   * Values for maxSearchFlag. The field starts at 0, which is RADIUS.
   */
  public static final int EMAXSEARCHFLAG_RADIUS = 0;
  public static final int EMAXSEARCHFLAG_ITEMS = 1;
  public static final int EMAXSEARCHFLAG_BOTH = 2;

  /**
   * Values for weightFlag. The field starts at 0, which is neither of these.
   */
  public static final int EWEIGHTFLAG_MATCHINGSCORE = 1;
  public static final int EWEIGHTFLAG_DISTANCE = 2;

  private int searchLocationFlag;

  private String strWhere;
  /**
   * Double.MIN_VALUE is the smallest positive double, about 4.9e-324, not the most negative one.
   * It gives a start value distinct from 0.0, and a check for it must compare against
   * Double.MIN_VALUE.
   */
  private double dLat = Double.MIN_VALUE;
  private double dLon = Double.MIN_VALUE;
  private int maxSearchFlag;
  private int dMaxSearchRadius;
  /**
   * Defaults to 200 items. The setter accepts any int, including zero or negative.
   */
  private int maxItems = 200;
  private int weightFlag;
  
  /**
   * Defaults to "USA". The setter accepts null.
   */
  private String country="USA";

  /**
   * Method setGps.
   * @param lat
   * @param lon
   */
  public void setGps(double lat, double lon)
  {
    dLat = lat;
    dLon = lon;
  }

  /**
   * Returns the dLat.
   * @return double
   */
  public double getDLat()
  {
    return dLat;
  }

  /**
   * Sets the dLat.
   * @param dLat The dLat to set
   */
  public void setDLat(double dLat)
  {
    this.dLat = dLat;
  }

  /**
   * Returns the dLon.
   * @return double
   */
  public double getDLon()
  {
    return dLon;
  }

  /**
   * Sets the dLon.
   * @param dLon The dLon to set
   */
  public void setDLon(double dLon)
  {
    this.dLon = dLon;
  }

  /**
   * Returns the dMaxSearchRadius.
   * @return int
   */
  public int getMaxSearchRadius()
  {
    return dMaxSearchRadius;
  }

  /**
   * Sets the dMaxSearchRadius.
   * @param dMaxSearchRadius The dMaxSearchRadius to set
   */
  public void setMaxSearchRadius(int dMaxSearchRadius)
  {
    this.dMaxSearchRadius = dMaxSearchRadius;
  }

  /**
   * Returns the maxItems.
   * @return int
   */
  public int getMaxItems()
  {
    return maxItems;
  }

  /**
   * Sets the maxItems.
   * @param maxItems The maxItems to set
   */
  public void setMaxItems(int maxItems)
  {
    this.maxItems = maxItems;
  }

  /**
   * Returns the maxSearchFlag.
   * @return int
   */
  public int getMaxSearchFlag()
  {
    return maxSearchFlag;
  }

  /**
   * Sets the maxSearchFlag.
   * @param maxSearchFlag The maxSearchFlag to set
   */
  public void setMaxSearchFlag(int maxSearchFlag)
  {
    this.maxSearchFlag = maxSearchFlag;
  }

  /**
   * Returns the searchLocationFlag.
   * @return int
   */
  public int getSearchLocationFlag()
  {
    return searchLocationFlag;
  }

  /**
   * Sets the searchLocationFlag.
   * @param searchLocationFlag The searchLocationFlag to set
   */
  public void setSearchLocationFlag(int searchLocationFlag)
  {
    this.searchLocationFlag = searchLocationFlag;
  }

  /**
   * Returns the where.
   * @return String
   */
  public String getWhere()
  {
    return strWhere;
  }

  /**
   * Sets the where.
   * @param strWhere The where to set
   */
  public void setWhere(String strWhere)
  {
    this.strWhere = strWhere;
  }

  /**
   * Returns the weightFlag.
   * @return int
   */
  public int getWeightFlag()
  {
    return weightFlag;
  }

  /**
   * Sets the weightFlag.
   * @param weightFlag The weightFlag to set
   */
  public void setWeightFlag(int weightFlag)
  {
    this.weightFlag = weightFlag;
  }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString()
  {
    // Appends " name:value" parts after the parent text, which already ends in "];". For example,
    // "...];" is followed by " searchLocationFlag:0 strWhere:null".
    String strInfo = "";

    strInfo = strInfo + super.toString();
    strInfo = strInfo + " searchLocationFlag:" + searchLocationFlag;
    strInfo = strInfo + " strWhere:" + strWhere;
    strInfo = strInfo + " dLat:" + dLat;
    strInfo = strInfo + " dLon:" + dLon;
    strInfo = strInfo + " maxSearchFlag:" + maxSearchFlag;
    strInfo = strInfo + " dMaxSearchRadius:" + dMaxSearchRadius;
    strInfo = strInfo + " maxItems:" + maxItems;
    strInfo = strInfo + " weightFlag:" + weightFlag;
    strInfo = strInfo + " country:" + country;

    return strInfo;
  }

public String getCountry()
{
	return country;
}

public void setCountry(String country)
{
	this.country = country;
}

}
