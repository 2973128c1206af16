package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;

/**
 * Contains information about EOC Mos of SCF .
 * 
 */
public class EocSettingsItem {
  /**
   * All six fields start out null through invalidateData; null means the value has not been set.
   */
  private EOCUseType eocUse;
  private InterfaceIDType eocInterface;
  private SamplingRateType eocBitRate;
  private SignalTimeSlotType eocTS;
  private EOCSignalRangeType eocBits;
  private InterfaceIDType protectingInterface;
  
  //constructor
  public EocSettingsItem() {
    EMLogger.logMethodEntry();
    // Calling invalidateData here gives every new item the same all-null state that a reset
    // produces.
    invalidateData();
    EMLogger.logMethodExit();
  }

  /**
   * returns value of EocBitRate
   * 
   * @return The value of eocBitRate
   */
  public SamplingRateType getEocBitRate() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return eocBitRate;
  }

  /**
   * sets value of EocBitRate
   * 
   * @param eocBitRate
   */
  public void setEocBitRate(SamplingRateType eocBitRate) {
    EMLogger.logMethodEntry();
    this.eocBitRate = eocBitRate;
    EMLogger.logMethodExit();
  }

  /**
   * returns value of eocInterface
   * 
   * @return The value of eocInterface
   */
  public InterfaceIDType getEocInterface() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return eocInterface;
  }

  /**
   * sets value of eocInterface
   * 
   * @param eocInterface
   */
  public void setEocInterface(InterfaceIDType eocInterface) {
    EMLogger.logMethodEntry();
    this.eocInterface = eocInterface;
    EMLogger.logMethodExit();
  }

  /**
   * returns value of eocTS
   * 
   * @return The value of eocTS
   */
  public SignalTimeSlotType getEocTS() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return eocTS;
  }

  /**
   * sets value of eocTS
   * 
   * @param eocTS
   */
  public void setEocTS(SignalTimeSlotType eocTS) {
    EMLogger.logMethodEntry();
    this.eocTS = eocTS;
    EMLogger.logMethodExit();
  }

  /**
   * returns eocUse
   * 
   * @return The value of eocUse
   */
  public EOCUseType getEocUse() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return eocUse;
  }

  /**
   * sets eocUse
   * 
   * @param eocUse
   */
  public void setEocUse(EOCUseType eocUse) {
    EMLogger.logMethodEntry();
    this.eocUse = eocUse;
    EMLogger.logMethodExit();
  }

  /**
   * method to invalidate the Mo Data
   */
  public void invalidateData() {
    // Puts the item back into its freshly built state: all six fields null, including eocBits and
    // protectingInterface.
    EMLogger.logMethodEntry();
    eocBitRate = null;
    eocInterface = null;
    eocTS = null;
    eocUse = null;
    eocBits = null;
    protectingInterface= null;
    EMLogger.logMethodExit();
  }
  
  /**
   * returns protectingInterface
   * 
   * @return The value of protectingInterface
   */
  public InterfaceIDType getProtectingInterface() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return protectingInterface;
  }

  /**
   * sets protectingInterface
   * 
   * @param protectingInterface
   */
  public void setProtectingInterface(InterfaceIDType protectingInterface) {
    EMLogger.logMethodEntry();
    this.protectingInterface = protectingInterface;
    EMLogger.logMethodExit();
  }
  
  /**
   * returns eocBits
   * 
   * @return The value of eocBits
   */
  public EOCSignalRangeType getEocBits() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return eocBits;
  }

  /**
   * sets eocBits
   * 
   * @param sigRange 
   */
  public void setEocBits(EOCSignalRangeType sigRange) {
	EMLogger.logMethodEntry();
	eocBits = sigRange;
	EMLogger.logMethodExit();
  }

  /**
   * Creates a copy of this eocSettingsItem.
   * 
   * @return eocSettingsItem
   */
  public EocSettingsItem copy() {
    EMLogger.logMethodEntry();
    // The setters assign references directly, so the copy shares each field object with this item
    // rather than holding its own.
    EocSettingsItem item = new EocSettingsItem();
    item.setEocBitRate(eocBitRate);
    item.setEocInterface(eocInterface);
    item.setEocTS(eocTS);
    item.setEocUse(eocUse);
    item.setEocBits(eocBits);
    item.setProtectingInterface(protectingInterface);
    EMLogger.logMethodExit();
    return item;
  }

}
