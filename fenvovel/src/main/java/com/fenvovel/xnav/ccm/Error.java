/*
 * Maps the zero-or-negative CCM status codes to message text through a fixed array.
 */
package com.fenvovel.xnav.ccm;

public  class Error
{

   // Generic

   public static final int MAX            = 3;

   public static final int CCM_FAILED  	= -2; 
   
   public static final int CCM_NOT_FOUND  = -1;

   public static final int CCM_OK	= 0;

   private static String[] messages = new String[MAX];

   static
   {
	   // CCM specific; codes are zero or negative, stored at index -code
	   messages[-CCM_FAILED] = "CCM Failed";
	   messages[-CCM_NOT_FOUND] = "CCM not found";
	   messages[-CCM_OK] = "CCM OK";
   }

   public static String get(int code)
   {
      // The range check 0 >= code > -MAX keeps -code inside the array; e.g. -1 reads index 1,
      // while -3 returns an empty string.
      if (code <= 0 && code > -MAX)
         return messages[-code];

       return "";
   }

}
