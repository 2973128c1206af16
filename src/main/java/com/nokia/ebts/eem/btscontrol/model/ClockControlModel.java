package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class represents the model for the Clock Control, which manages
 * the various types of data used by the Clock Control view.
 */

public class ClockControlModel
{

   /**
    * All state comes from the field initializers below, so a new model reports every value as
    * uninitialized.
    */
   public ClockControlModel()
   {
   }
   
   /** Field representing currentCurrentAdjustmentValue to Slider */
   private int myOSCCurrentAdjustmentValue          =  -1; // -1 means uninitialized
   /** Field representing currentPermanentAdjustmentValue to Slider */
   private int myOSCPermanentAdjustmentValue        =  -1; // -1 means uninitialized
   /** Field representing OvenOSCstates Status Value **/
   private short myOvenOscState                     = -1; // -1 means uninitialized
   /** Field representing BtsAdjustmentState Status Value **/
   private short myBTSAdjustmentState               = -1; // -1 means uninitialized
   /** Field representing textFieldValue to Slider **/
   private String myTextFieldValue                  = BTSControlConstants.MIN_DAC_VALUE_STR; //Set to default
   
   /**
    * Also starts at -1, but no separate flag records whether it was set, so a received -1 looks
    * the same as no value.
    */
   private byte mySyncStateVal                      = -1;
   
   /**
    * Same -1 starting value as the sync state, with the same ambiguity.
    */
   private byte mySyncSourceVal                     = -1;

   /**
    * getBtsAdjustmentState
    * @return BtsAdjustmentState
    */
   public short getBtsAdjustmentState()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myBTSAdjustmentState;
   }

   /**
    * setBtsAdjustmentState
    * @param btsAdjustmentState BtsAdjustmentState
    */
   public void setBtsAdjustmentState(short btsAdjustmentState)
   {
      EMLogger.logMethodEntry();
      myBTSAdjustmentState = btsAdjustmentState;
      EMLogger.logMethodExit();
   }

   /**
    * getOscCurrentAdjustmentValue
    * @return BTS Control's current OSC Adjustment Value
    */
   public int getOscCurrentAdjustmentValue()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myOSCCurrentAdjustmentValue;
   }

   /**
    * setOscCurrentAdjustmentValue
    * @param oscCurrentAdjustmentValue BTS Control's current OSC Adjustment Value
    */
   public void setOscCurrentAdjustmentValue(int oscCurrentAdjustmentValue)
   {
      EMLogger.logMethodEntry();
      myOSCCurrentAdjustmentValue = oscCurrentAdjustmentValue;
      EMLogger.logMethodExit();
   }

   /**
    * getOscPermanentAdjustmentValue
    * @return BTS Control's permanent  OSC AdjustmentValue
    */
   public int getOscPermanentAdjustmentValue()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myOSCPermanentAdjustmentValue;
   }

   /**
    * setOscPermanentAdjustmentValue
    * @param oscPermanentAdjustmentValue BTS Control's permanent OSC Adjustment Value
    */
   public void setOscPermanentAdjustmentValue(int oscPermanentAdjustmentValue)
   {
      EMLogger.logMethodEntry();
      myOSCPermanentAdjustmentValue = oscPermanentAdjustmentValue;
      EMLogger.logMethodExit();
   }

   /**
    * getOvenOscState
    * @return BTS OvenOscState
    */
   public short getOvenOscState()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myOvenOscState;
   }

   /**
    * setOvenOscState
    * @param ovenOsceState BTS OvenOscState
    */
   public void setOvenOscState(short ovenOsceState)
   {
      EMLogger.logMethodEntry();
      myOvenOscState = ovenOsceState;
      EMLogger.logMethodExit();
   }
   
   /**
    * getTextFieldValue
    * @return String value representing DAC value.
    */
   public String getTextFieldValue()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      return myTextFieldValue;
   }

   /**
    * setTextFieldValue
    * @param textFieldValue TextField DAC value
    */
   public void setTextFieldValue(String textFieldValue)
   {
      EMLogger.logMethodEntry();
      // null is stored as an empty string, so this setter never leaves the field null.
      if (textFieldValue == null)
      {
         myTextFieldValue = "";
         EMLogger.logMethodExit();
         return;
      }
      myTextFieldValue = textFieldValue;
      EMLogger.logMethodExit();
   }
   
   
   public void setSyncState(byte b)
   {
      EMLogger.logMethodEntry();
      mySyncStateVal = b;
      EMLogger.logMethodExit();    
   }
   
   public byte getSyncState()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
	  return mySyncStateVal;
   }
   
   public void setSyncSource(byte b)
   {
      EMLogger.logMethodEntry();
      mySyncSourceVal = b;
      EMLogger.logMethodExit();    
   }

   public byte getSyncSource()
   {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
	  return mySyncSourceVal;
   }
   
}
