/*
 * Carries a ContextMgr result: a context string, which is null until set, and an integer status
 * that the constructor sets to NO_ERROR (-1). getStatusString looks the status up in this
 * package's Error table, so the default status reads "No Error".
 */
package com.fenvovel.xnav.contextmgr;

import java.io.Serializable;

/** Status
 * 
 * Status returned for the ContextMgr interface
 */
public class ContextMgrStatus implements Serializable
{
   private static final long serialVersionUID = 7387649604717909690L;

   private String             contextString= null;

   private int                status;


   public ContextMgrStatus()
   {
      init();
   }

   private void init()
   {
      status = com.fenvovel.xnav.contextmgr.Error.NO_ERROR;
   }

   public String getTnContextString()
   {
      return contextString;
   }



   public void setTnContext(String _contextString)
   {
       contextString = _contextString;
   }


   public int getStatus()
   {
      return status;
   }

   public String getStatusString()
   {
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
