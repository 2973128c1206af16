/*
 * Holds the power-control sizes, button keys and label texts, plus three strings loaded from the
 * resource bundle when the class initializes. The static block reads each string through the
 * nested builder, which first records the requested key in myLastKey. If a lookup throws, that key
 * is logged and rethrown inside an EMResourceBundleException, so class initialization fails.
 */
package com.nokia.ebts.eem.powercontrol.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public class PowerControlConstants
   {
   /**
    * Last key passed to the builder, read only by the static block's error path to name the
    * missing entry.
    */
   private static ResourceBundleType myLastKey = null;
   
   
   /**
    * Constant indicting command mode IE size
    */
   //IE values
   public static final int CMD_MODE_IE_SZ = 5;
   public static final int PWRCTRL_PDU_DETAILS_IE_SZ = 6;
   public static final int PWRCTRL_PDU_CONTROL_IE_SZ = 6;
   /**
    * Not final because the static block below assigns them; they stay null until it runs.
    */
   public static String PWRCTRL_PDU_SET_CTRL_CMD = null;
   public static String PWRCTRL_CHANGE_CTRL_CMD = null;

   // Command size
   public static final int PWRCTRL_POWERCONTROL_CMD_SZ       = 6;
   public static final int PWRCTRL_CHANGECONTROL_CMD_SZ       = 6;
   /**
    * Equal to CMD_MODE_IE_SZ, that is 5.
    */
   public static final int PWRCTRL_PDU_TRACE_CMD_SZ          = CMD_MODE_IE_SZ;
   
   public static final String CLOSE_BTN  = "CLOSE_BTN";
   public static final String HELP_BTN   = "HELP_BTN";
   public static final String SET_BTN    = "SET_BTN";
   public static final String CHANGE_BTN = "CHANGE_BTN";
   
   public static final String PDU_CTRL_TURN_ON_TXT  = "<html><p ALIGN = center>Turn On</html>";
   public static final String PDU_CTRL_TURN_OFF_TXT = "<html><p ALIGN = center>Turn Off</html>";
   
   /**PDU max numbers when ESEA is present
    */
   public static final int PDU_MAX_NUMBER_WHEN_ESEA_PRESENT = 12;

   /**PDU max numbers when ESEA is absent
         */
   public static final int PDU_MAX_NUMBER_WHEN_ESEA_ABSENT = 6;

   /**PDU counts for one row
    */
   public static final int PDU_MAX_NUMBER_IN_ONE_ROW = 6;

   /**PDU number one
    */
   public static final int PDU_NUMBER_ONE = 1;
   
   /*
    * Event message text
    */
   public static String EVENT_MSG_INVALID_RESPONSE_FROM_BTS = null;
   
   /**
    * Declared above the static block so it is already constructed when that block runs, since
    * static initializers execute in source order.
    */
   private static PowerControlConstantsBuilder myBuilder = new PowerControlConstantsBuilder();
   
   static
      {
      try
         {
         PWRCTRL_PDU_SET_CTRL_CMD = myBuilder.getStringFromResourceBundle(ResourceBundleType.PWRCTRL_PDU_SET_CTRL_CMD);

         PWRCTRL_CHANGE_CTRL_CMD = myBuilder.getStringFromResourceBundle(ResourceBundleType.PWRCTRL_CHANGE_CTRL_CMD);
         
         EVENT_MSG_INVALID_RESPONSE_FROM_BTS = myBuilder.getStringFromResourceBundle(ResourceBundleType.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
         
         EMLogger.logInfo ("Got all the strings");
         }
      catch(EMException e)
         {
         EMLogger.logError("Missing key / value in Resource Bundle", e);
         EMLogger.logError("Missing key / value in Resource Bundle is " +
               myLastKey);
         // Thrown from a static initializer, so it must be unchecked; callers see
         // ExceptionInInitializerError and the class stays unusable.
         throw new EMResourceBundleException(myLastKey);
         }
      }
   
   /**
    * The strings are read once, during class initialization, so a builder set here does not change
    * them.
    */
   public static void setBuilder(PowerControlConstantsBuilder inRef)
      {
      myBuilder =  inRef;
      }
   
   /*
    * Following methods uses to get the strings from resource bundle 
    */
   
   protected static class PowerControlConstantsBuilder
      {
  
      public String getStringFromResourceBundle(ResourceBundleType key) throws EMException
         {
         EMLogger.logMethodEntry();
         
         EMLogger.logMethodExit();
         // Recorded before the lookup so that, if getMessage throws, the catch in the static block
         // can report this key.
         myLastKey = key;
         return EMResourceBundle.getMessage (key);
         }
      }

   }
