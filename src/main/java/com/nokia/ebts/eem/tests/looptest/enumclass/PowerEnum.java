package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This enum contains power values from 0 to 15 in incremental steps, and Off.
 *
 */
public enum PowerEnum
{
   /**
    * Each constant pairs the string used for string lookup with its byte value; the strings "0" to
    * "15" map to the same numbers.
    */
   POWER_0 ( "0" , 0 ),
   POWER_1 ( "1" , 1 ),
   POWER_2 ( "2" , 2 ),
   POWER_3 ( "3" , 3 ),
   POWER_4 ( "4" , 4 ),
   POWER_5 ( "5" , 5 ),
   POWER_6 ( "6" , 6 ),
   POWER_7 ( "7" , 7 ),
   POWER_8 ( "8" , 8 ),
   POWER_9 ( "9" , 9 ),
   POWER_10( "10" , 10 ),
   POWER_11( "11" , 11 ),
   POWER_12( "12" , 12 ),
   POWER_13( "13" , 13 ),
   POWER_14( "14" , 14 ),
   POWER_15( "15" , 15 ),
   /**
    * Off takes 16, one past the numeric range, so getPowerEnumFromVal can tell it apart from
    * POWER_0 to POWER_15.
    */
   POWER_OFF ("Off", 16);

   String powerStr;
   byte powerVal;

   private PowerEnum(String powerStr, int powerVal)
   {
      this.powerStr = powerStr;
      // The cast keeps every value unchanged because all values lie between 0 and 16.
      this.powerVal = (byte)powerVal;
   }

   public String getPowerStr()
   {
      return powerStr;
   }

   public byte getPowerVal()
   {
      return powerVal;
   }

   /**
    * Api to get PowerEnum object from power string
    * @param findPowerEnumStr Power string
    * @return PowerEnum object for matched power string
    * @throws EMException
    */
   public static PowerEnum getPowerEnumFromStr(String findPowerEnumStr) throws EMException {

      EMLogger.logMethodEntry();
      for( PowerEnum enumList : PowerEnum.values() )
      {
         // Matching ignores case, so "off" and "OFF" both give POWER_OFF.
         if(enumList.getPowerStr().equalsIgnoreCase(findPowerEnumStr)){
            EMLogger.logMethodExit();
            return enumList;

         }
      }
      EMLogger.logMethodExit();
      throw new EMException("No enum const PowerEnum."+findPowerEnumStr);
   }

   /**
    * Api to get PowerEnum object from power value
    * @param findPowerEnumVal Power value
    * @return PowerEnum object for matched power value
    * @throws EMException
    */
   public static PowerEnum getPowerEnumFromVal(byte findPowerEnumVal) throws EMException {

      EMLogger.logMethodEntry();
      for( PowerEnum enumList : PowerEnum.values() )
      {
         // Only 0 to 16 match; any other byte ends in EMException.
         if(enumList.getPowerVal() == findPowerEnumVal)
         {
            EMLogger.logMethodExit();
            return enumList;
         }
      }
      EMLogger.logMethodExit();
      throw new EMException("No enum const PowerEnum."+findPowerEnumVal);
   }

   /**
    * Api which converts power String to power value
    * 
    * @param findPowerEnumStr
    *            power String
    * @return power value matching power string parameter, or 0 if none matches
    */
   public static byte getPowerEnumValFromStr(String findPowerEnumStr) {

      // Returned when no string matches. It equals POWER_0's value, so the caller cannot tell an
      // unknown string from "0"; only the error log below records the difference.
      byte powerVal = 0;
      EMLogger.logMethodEntry();

      for( PowerEnum enumList : PowerEnum.values() )
      {
         if(enumList.getPowerStr().equalsIgnoreCase(findPowerEnumStr))
         {
            EMLogger.logMethodExit();
            return enumList.getPowerVal();
         }
      }
      EMLogger.logError("Invalid power string found.");
      EMLogger.logMethodExit();
      return powerVal;
   }
}
