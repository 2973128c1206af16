/*
 * Defines three time slot data values, each registering itself in a static map under its string as
 * it is built. convertToTimeSlotDataType looks a string up there and throws EMException with
 * INVALID_ARGUMENT when there is no match.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class TimeSlotDataType
{
   /**
    * Must be declared above the constants: static initialisers run in text order, so the map has
    * to exist when each constructor calls put.
    */
   private static HashMap myMap = new HashMap();
   public static final TimeSlotDataType TSData_0 = new TimeSlotDataType("0");
   public static final TimeSlotDataType TSData_1 = new TimeSlotDataType("1");
   /**
    * Registered under "NA", so convertToTimeSlotDataType("NA") returns it, while "255" is not a
    * key and throws.
    */
   public static final TimeSlotDataType TSData_255 = new TimeSlotDataType("NA");  //for unused time slots

   private String myTimeSlotDataTypeStr = null;

   private TimeSlotDataType(String timeslotStr)
   {
      myTimeSlotDataTypeStr = timeslotStr;
      myMap.put(timeslotStr, this);
   }

   public String getTimeSlotDataTypeStr()
   {
      return myTimeSlotDataTypeStr;
   }

   public static TimeSlotDataType convertToTimeSlotDataType(String str)  throws EMException
   {
      if (!myMap.containsKey(str))
      {
         EMLogger.logError("No TimeSlotDataType for passed String = "+str);
         throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "No TimeSlotDataType for passed String = "+str);
      }

      return (TimeSlotDataType) myMap.get(str);
   }
}
// EOF
