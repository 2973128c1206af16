/*
 * Supplies the texts of the PWE-settings-sent popup by looking up resource bundle keys through
 * CommissioningUtil: heading and title use the SCF-not-sent keys, while description and buttons
 * use the PWE-settings-sent keys.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class PWESettingsSentPopup extends PopupInfo{

    public PWESettingsSentPopup() {
    }
     
     @Override
     public String getPopupHeading() {
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
         return CommissioningUtil.getFromResourceBundle(ResourceBundleType.SCF_NOT_SENT_POPUP_HEADING);
     }

     @Override
     public String getPopupTitle() {
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
         return CommissioningUtil.getFromResourceBundle(ResourceBundleType.SCF_NOT_SENT_POPUP_TITLE);
     }

     @Override
     public String getPopupDesc() {
         EMLogger.logMethodEntry();
         EMLogger.logMethodExit();
         return CommissioningUtil.getFromResourceBundle(ResourceBundleType.PWE_SETTINGS_SENT_POPUP_DESC);
     }

     //So that buttons are generated from resource bundle
     @Override
     public String[] getPopupButtons() {
         EMLogger.logMethodEntry();
         //Size does not matters, it can be less than what is required.
         String popupButtons[] = new String[3];
         String buttons = CommissioningUtil.getFromResourceBundle(ResourceBundleType.PWE_SETTINGS_SENT_POPUP_BUTTONS);
         // The buttons entry is one slash-separated string; split replaces the preallocated array,
         // so the button count comes from the resource, e.g. "Yes/No" gives two buttons, and
         // trailing empty pieces are dropped.
         popupButtons = buttons.split( "/");
         EMLogger.logMethodExit();
         return popupButtons;
     }

}
