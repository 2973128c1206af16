/*
 * Defines three spanning tree protocol options, each pairing a display name with the code used for
 * Q1 ("0", "1" or "2"). getTsc turns a code back into its constant through a static map that is
 * filled on the first call and throws EMException for any code that is not a key, null included.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class STPDetailsTSC
{
   private String mySTPStr = null;
   private String myQ1STPStr = null;
   private static HashMap myMap = new HashMap();
   private static boolean myMapInit = false;

   private STPDetailsTSC(String stpStr, String q1STPStr)
   {
      // interning the display name means equal names share one String instance.
      mySTPStr = new String(stpStr).intern();
      myQ1STPStr = new String(q1STPStr);
   }

   public static final STPDetailsTSC NONE = new STPDetailsTSC("None", "0");
   public static final STPDetailsTSC RSTP = new STPDetailsTSC("RSTP", "1");
   public static final STPDetailsTSC MSTP = new STPDetailsTSC("MSTP", "2");

   public String getSTPStr()
   {
      return mySTPStr;
   }

   public String getQ1STPStr()
   {
      return myQ1STPStr;
   }

   /**
    * Called at the start of getTsc, when the constants already exist; myMapInit makes later calls
    * skip the puts.
    */
   private static void addMap()
   {
      if (!myMapInit)
      {
         myMapInit = true;
         myMap.put("0", NONE);
         myMap.put("1", RSTP);
         myMap.put("2", MSTP);
      }
   }

   public static STPDetailsTSC getTsc(String str) throws EMException
   {
      addMap();


      // For example getTsc("1") returns RSTP, while getTsc("3") logs the value and throws with
      // XML_IO_OPERATION_FAILURE.
      if (myMap.get(str) != null)
      {
         return (STPDetailsTSC)myMap.get(str);
      }
      else
      {
         EMLogger.logError("Invalid value " + str + "passed in STPTSC");
         throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, "Invalid TSC");
      }
   }
}
// EOF
