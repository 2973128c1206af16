/*
 * Lists the transmission modes an SCF file can use, each carrying its mode text, and keeps one
 * static current mode shared by all callers. getModeType matches input text against each mode's
 * text, ignoring case, records the match as current and returns it; when nothing matches it logs
 * and throws EMException instead. currentModeType returns whatever was last recorded and is null
 * until getModeType or setCurrentModeType runs. getModeTypeStrForDisplay maps each mode to its own
 * resource bundle message.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * Transmission mode types of an SCF file, with the currently selected mode.
 */
public enum ModeType {

  PWEMode("PWE"), TDMMode("TDM"),PAoPSNMode("PAoPSN"),PAoTDMMode("PAoTDM"), PWE_relayMode("PWE_relay"),PAoPSN_relayMode("PAoPSN_relay");
  
  private String myModeStr = null;
  private static ModeType currentModeType;
  
  /**
   * Constructor for ModeType 
   * 
   * @param emModeStr mode string
   */
  ModeType(String emModeStr) {
    myModeStr = emModeStr;
  }
  
  public String getEmModeString() {
    return myModeStr;
  }
  
  /**
   * Finds the mode type matching the given string, ignoring case, and stores it as the current mode type.
   * @param modeType mode string
   * @return matching mode type
   * @throws EMException if no mode type matches
   */
  public static ModeType getModeType(String modeType) throws EMException{
    EMLogger.logMethodEntry();
    ModeType result = null;
    for (ModeType mt : ModeType.values()) {
      // toString returns the mode text, so "pwe" matches PWEMode while "PWEMode" matches nothing;
      // all mode texts are distinct, so at most one constant matches.
      if (mt.toString().equalsIgnoreCase(modeType)){
        result = mt;
      }
    }
    // The current mode changes only on a match; on failure the earlier value stays.
    if (result != null){
      ModeType.setCurrentModeType(result);
      return result;
    }else {
      EMLogger.logError("Invalid value "+ modeType + "passed in ModeType");
      // The message is the bundle's invalid-value text followed by the PWEORTDMMODE parameter
      // name.
      throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ 
          TrasmissionNeMoPnameValueType.PWEORTDMMODE.getTrasmissionNeMoPnameValueTypeStr());
    }
  }
  
  public String getModeTypeStrForDisplay() {
    String modeTypeDisplayString = "";
    if (this == ModeType.PWEMode) {
      modeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.PWE_MODE_TYPE);
    } else if (this == ModeType.TDMMode) {
      modeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.TDM_MODE_TYPE);
    } else if (this == ModeType.PAoPSNMode){
      modeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.PAoPSN_MODE_TYPE);
    } else if (this == ModeType.PAoTDMMode){
      modeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.PAoTDM_MODE_TYPE);
    } else if (this == ModeType.PAoPSN_relayMode){
      modeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.PAoPSN_RELAY_MODE_TYPE);
    } else if (this == ModeType.PWE_relayMode){
      modeTypeDisplayString = EMResourceBundle.getMessage(ResourceBundleType.PWE_RELAY_MODE_TYPE);
    }
    return modeTypeDisplayString;
  }
  
  @Override
  public String toString() {
    // Returns the mode text, for example "PAoTDM" for PAoTDMMode, not the constant name;
    // getModeType's matching depends on this.
    return getEmModeString();
  }

  public static void setCurrentModeType(ModeType currentModeType) {
    ModeType.currentModeType = currentModeType;
  }

  public static ModeType currentModeType() {
    return currentModeType;
  }
  
}
