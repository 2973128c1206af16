/*
 * Defines the negative-acknowledgement reasons a power-control request can receive, each pairing a
 * numeric code with display text from the resource bundle. The static block loads the four texts
 * through the nested builder before the constants further down are built, because static
 * initializers run in source order; declared earlier, the constants would capture null text. A
 * failed lookup is logged with the key held in myLastKey and rethrown as
 * EMResourceBundleException, failing class initialization.
 */
package com.nokia.ebts.eem.powercontrol.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class PowerControlNackReasonType
   {
   private static ResourceBundleType myLastKey = null;
   private static String 
   UNKNOWN_NACK_REASON = null, 
   BTS_NACK_INV_OBJECT_ID = null, 
   BTS_NACK_INV_OBJECT_STATE = null,
   BTS_NACK_VOLTAGE_OUT_OF_RANGE = null;
   
   private int id = 0;
   private String text = null;
   
   /**
    * Must stay above the static block so it is non-null when the texts are loaded.
    */
   private static PowerControlNACKReasonBuilder myBuilder = new PowerControlNACKReasonBuilder();
   
   static
      {
      try
         {
         UNKNOWN_NACK_REASON = myBuilder.getStringFromResourceBundle(ResourceBundleType.UNKNOWN_NACK_REASON);
         BTS_NACK_INV_OBJECT_ID = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_INV_OBJECT_ID_STR);
         BTS_NACK_VOLTAGE_OUT_OF_RANGE = myBuilder.getStringFromResourceBundle(ResourceBundleType.PWRCTRL_VOLTAGE_OUT_OF_RANGE_NACK);
         BTS_NACK_INV_OBJECT_STATE = myBuilder.getStringFromResourceBundle(ResourceBundleType.EMGEN_BTS_NACK_INV_OBJECT_STATE_STR);
         }
      catch(EMException e)
         {
         EMLogger.logError("Missing key / value in Resource Bundle", e);
         EMLogger.logError("Missing key / value in Resource Bundle is " +
               myLastKey);
         throw new EMResourceBundleException(myLastKey);
         }  
      }
   
   public static void setBuilder(PowerControlNACKReasonBuilder inRef)
      {
      myBuilder =  inRef;
      }
   
   /**
    * Private, so the four constants below are the only instances.
    */
   private PowerControlNackReasonType (int id, String text)
   {
      this.id = id;
      this.text = text;
   }

   public int getId ()
   {
      return id;
   }

   public String getText ()
   {
      return text;
   }
   

   /**
    * Uses Integer.MAX_VALUE as its code, apart from the specific codes 6, 9 and 65084 below.
    */
   public static final PowerControlNackReasonType POWER_CONTROL_UNKNOWN_NACK_REASON = new PowerControlNackReasonType (
         Integer.MAX_VALUE, UNKNOWN_NACK_REASON);

   public static final PowerControlNackReasonType POWER_CONTROL_BTS_NACK_INV_OBJECT_ID = new PowerControlNackReasonType (
         6, BTS_NACK_INV_OBJECT_ID);

   public static final PowerControlNackReasonType POWER_CONTROL_BTS_NACK_INV_OBJECT_STATE = new PowerControlNackReasonType (
         9, BTS_NACK_INV_OBJECT_STATE);

   public static final PowerControlNackReasonType POWER_CONTROL_NACK_VOLTAGE_OUT_OF_RANGE = new PowerControlNackReasonType (
         65084, BTS_NACK_VOLTAGE_OUT_OF_RANGE);
   
   
   protected static class PowerControlNACKReasonBuilder
      {
      public String getStringFromResourceBundle(ResourceBundleType key) throws EMException
         {
         EMLogger.logMethodEntry();
         
         EMLogger.logMethodExit();
         // Set before the lookup so that a throwing getMessage leaves this key for the static
         // block's error log.
         myLastKey = key;
         return EMResourceBundle.getMessage (key);
         }
      }

   }
