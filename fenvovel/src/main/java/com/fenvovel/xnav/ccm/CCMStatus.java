/*
 * Carries the result of a CCM call: a config name, a modification date, an input stream and an
 * integer status. The constructor sets the status to CCM_OK, and getStatusString turns it into
 * text through this package's Error table.
 */
package com.fenvovel.xnav.ccm;

import java.io.InputStream;
import java.io.Serializable;
import java.util.Date;

/** Status
 * 
 * Status returned for the CCM interface
 */
public class CCMStatus implements Serializable
{
   private String configName;

   private Date   modified;

   private int    status;

   private InputStream configStream;


   public CCMStatus()
   {
      init();
   }

   private void init()
   {
      status = com.fenvovel.xnav.ccm.Error.CCM_OK;
   }

   public String getConfigName()
   {
      return configName;
   }

   public Date getDateModified()
   {
      return modified;
   }

   public void setConfigName(String _keyName)
   {
      configName = _keyName;
   }

   public void setDateModified(Date _modified)
   {
      modified = _modified;
   }

   public void setConfigStream(InputStream s)
   {
      configStream = s;
   }

   public int getStatus()
   {
      return status;
   }

   public String getStatusString()
   {
      // Codes outside 0 to -2 give an empty string rather than an exception.
      return Error.get(status);
   }

   public int getStatusCode()
   {
      return getStatus();
   }

   public void setStatus(int _status)
   {
      status = _status;
   }

}
