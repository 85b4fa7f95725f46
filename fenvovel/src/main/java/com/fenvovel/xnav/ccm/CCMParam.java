/*
 * Holds the inputs for a CCM request: a key name, a date and a flag, all set and read through
 * plain accessors. The flag starts false, and the Date is kept by reference rather than copied.
 */
package com.fenvovel.xnav.ccm;

import java.io.Serializable;
import java.util.Date;

public class CCMParam implements Serializable
{
   private String keyName;

   private Date date;
   
   private boolean retrieveNewerVersion =false;
   
   /**  setter **/
   public void setDate( Date d )
   { 
       date= d;
   }

   public void setKeyName( String keyName )
   {
       this.keyName = keyName;
   }
   
   public void setRetrieveNV(boolean flag)
   {
       retrieveNewerVersion = flag;
   }

  /********************  GETTER ********************/
   public String getKeyName()
   {
       return keyName;
   }

   public Date getDate()
   {
       return date;
   }
   
   public boolean getRetrieveNewerVersion()
   {
       return retrieveNewerVersion;
   }
}
