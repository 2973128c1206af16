/*
 * Returns the text for the popup shown when an SCF is created but not sent. Each getter reads one
 * fixed resource-bundle key through CommissioningUtil. The button labels are stored as a single
 * slash-separated string and split into an array.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 *  SCFNotSentPopup handles the popup message that needs to be shown when SCF is created 
 *  but not sent.
 *
 */
public class SCFNotSentPopup extends PopupInfo {

  
  public String getPopupHeading()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return CommissioningUtil.getFromResourceBundle (ResourceBundleType.SCF_NOT_SENT_POPUP_HEADING);
  }

  public String getPopupTitle()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return CommissioningUtil.getFromResourceBundle (ResourceBundleType.SCF_NOT_SENT_POPUP_TITLE);
  }

  public String getPopupDesc()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return CommissioningUtil.getFromResourceBundle (ResourceBundleType.SCF_NOT_SENT_POPUP_DESC);
  }

  public String[] getPopupButtons()
  {
    EMLogger.logMethodEntry();
    String[] popupButtons = new String[3];
    String buttons = CommissioningUtil.getFromResourceBundle (
                                                        ResourceBundleType.SCF_NOT_SENT_POPUP_BUTTONS);
    // The returned array has one entry per slash-separated label, so "Send/Later" gives two.
    // Trailing empty entries are dropped by split.
    popupButtons = buttons.split("/");
    EMLogger.logMethodExit();
    return popupButtons;
  }
}
