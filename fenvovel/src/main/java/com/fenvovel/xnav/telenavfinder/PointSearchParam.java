/*
 * Carries the inputs for a point search: an anchor address, category and POI ids, a brand name and
 * alias with a brand-matching mode, an engine number, a hierarchy id, a version, a context string,
 * a user id and a flag for returning the user's previous rating. The anchor, POI, category, brand,
 * alias and matching setters return this so callers can chain them. The other setters return void.
 * The three string setters trim their input. toString renders every field as key=value; pairs,
 * built by pair, inside a PointSearchParam[...] wrapper for logging.
 */
package com.fenvovel.xnav.telenavfinder;

import com.fenvovel.kernel.service.base.ServiceRequestBase;
import com.televigation.db.address.Address;

public class PointSearchParam extends ServiceRequestBase {

   private static final long serialVersionUID = 2854539985767895105L;

   public static final String ANY = "ANY";
   public static final String PREFIX = "PREFIX";
   public static final String SUFFIX = "SUFFIX";
   public static final String EXACT = "EXACT";
   public static final String PREFIXHEAD = "PREFIX_HEAD";

   public static final String UNITS_USCUSTOMARY = "MILE";
   public static final String UNITS_METRIC = "KM";

   private Address addrAnchor = null;
   /**
    * Category, POI id, engine and user id start at -1 and hierarchyId at 1 until a setter replaces
    * them, and toString prints whichever value is held.
    */
   private long lCategoryId = -1;
   private long lPoiId = -1;
   private String strBrandName = null;
   private String strAlias = null;
   /**
    * The matching mode starts as ANY, but setBrandNameMatching stores any trimmed string or null
    * without checking it against the constants above.
    */
   private String brandNameMatching = ANY;
   private int engine = -1;
   private long hierarchyId = 1;
   private String version;
   private String contextString;
   private long userId = -1;
   private boolean needUserPreviousRating = false;

   public String getVersion() {
      return version;
   }

   public void setVersion(String v) {
      version = v;
   }

   /**
    * Returns the anchor.
    * @return Address
    */
   public Address getAnchor() {
      return addrAnchor;
   }

   public long getPoiId() {
      return lPoiId;
   }

   /**
    * Returns the category.
    * @return long
    */
   public long getCategoryId() {
      return lCategoryId;
   }

   /**
    * Returns the brandName.
    * @return String
    */
   public String getBrandName() {
      return strBrandName;
   }

   public String getBrandNameMatching() {
      return brandNameMatching;
   }

   /**
    * Returns the alias.
    * @return String
    */
   public String getAlias() {
      return strAlias;
   }

   /**
    * Sets the anchor.
    * @param addrAnchor The addrAnchor to set
    */
   public PointSearchParam setAnchor(Address addrAnchor) {
      this.addrAnchor = addrAnchor;
      // Returning this allows chains such as new
      // PointSearchParam().setCategoryId(5).setBrandName("x"), which the void setters further down
      // cannot join.
      return this;
   }

   /**
    * Sets the poi id.
    * @param lPoiId The poi id to set
    */
   public PointSearchParam setPoiId(long lPoiId) {
      this.lPoiId = lPoiId;
      return this;
   }

   /**
    * Sets the category.
    * @param lCategoryId The category to set
    */
   public PointSearchParam setCategoryId(long lCategoryId) {
      this.lCategoryId = lCategoryId;
      return this;
   }

   /**
    * Sets the brandName.
    * @param strBrandName The brandName to set
    */
   public PointSearchParam setBrandName(String strBrandName) {
      // Surrounding blanks are stripped before storing, so " Shell " is kept as "Shell". Null
      // passes through unchanged, and an all-blank name becomes the empty string.
      if (strBrandName != null) {
         strBrandName = strBrandName.trim();
      }
      this.strBrandName = strBrandName;
      return this;
   }

   public PointSearchParam setBrandNameMatching(String brandNameMatching) {
      // Trimming is the only normalization here: an unknown mode or null is stored as given.
      if (brandNameMatching != null) {
         brandNameMatching = brandNameMatching.trim();
      }
      this.brandNameMatching = brandNameMatching;
      return this;
   }

   /**
    * Sets the alias.
    * @param strAlias The alias to set
    */
   public PointSearchParam setAlias(String strAlias) {
      if (strAlias != null) {
         strAlias = strAlias.trim();
      }
      this.strAlias = strAlias;
      return this;
   }

   public int getEngine() {
      return engine;
   }

   public void setEngine(int e) {
      engine = e;
   }

   public long getHierarchyId() {
      return hierarchyId;
   }

   public void setHierarchyId(long h) {
      hierarchyId = h;
   }

   public long getUserId() {
      return userId;
   }

   public void setUserId(long userId) {
      this.userId = userId;
   }

   public boolean isNeedUserPreviousRating() {
      return needUserPreviousRating;
   }

   public void setNeedUserPreviousRating(boolean needUserPreviousRating) {
      this.needUserPreviousRating = needUserPreviousRating;
   }

   public String toString() {
      StringBuffer s = new StringBuffer(200);
      s.append("PointSearchParam[");
      if (addrAnchor == null) {
         // A null anchor prints as "addrAnchor=null;", and the lat/lon and street pairs are
         // skipped, so no Address getter is called on null.
         s.append(pair("addrAnchor", null));
      } else {
         s.append(pair("addrAnchor", addrAnchor.toString()));
         // Latitude and longitude are joined by a '-' under the single key "lat,lon".
         s.append(
            pair(
               "lat,lon",
               new StringBuffer().append(addrAnchor.getLat()).append('-').append(addrAnchor.getLon()).toString()));
         s.append(
            pair(
               "street:",
               new StringBuffer()
                  .append(addrAnchor.getStreet())
                  .append('-')
                  .append(addrAnchor.getStreetInfo())
                  .toString()));
      }

      s.append(pair("categoryId", Long.toString(lCategoryId)));
      s.append(pair("poiId", Long.toString(lPoiId)));
      s.append(pair("brandName", getBrandName()));
      s.append(pair("alias", getAlias()));
      s.append(pair("brandNameMaching", getBrandNameMatching()));
      s.append(pair("engine", Integer.toString(engine)));
      s.append(pair("hierarchyId", Long.toString(hierarchyId)));
      s.append(pair("version", version));
      s.append(pair("userId", Long.toString(userId)));
      s.append(pair("contextString", contextString != null ? contextString : "null"));
      s.append(pair("needUserPreviousRating", Boolean.toString(needUserPreviousRating)));

      // Every pair ends with ';', so inserting at length-1 places ']' before the final ';', and
      // the text ends "needUserPreviousRating=false];".
      s.insert(s.length() - 1, ']');
      return s.toString();
   }

   /**
    * For example, pair("poiId", "42") gives "poiId=42;". A null value is appended by StringBuffer
    * as the text "null".
    */
   protected String pair(String key, String value) {
      return new StringBuffer().append(key).append("=").append(value).append(";").toString();
   }

   public String getContextString() {
      return contextString;
   }

   public void setContextString(String c) {
      contextString = c;
   }
}
