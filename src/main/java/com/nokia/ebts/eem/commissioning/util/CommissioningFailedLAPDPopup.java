package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * <code>CommissioningFailedLAPDPopup</code> class is a subclass of the <code>PopupInfo</code>.This class is
 * a helper class to get the data of the Commissioning Failed LAPD popup notification.
 * 
 */
public class CommissioningFailedLAPDPopup extends PopupInfo {
    
    /**
     * This method returns the string that represents the heading of a commissioning popup.
     *
     * @return the heading of a commissioning popup 
     */
    public String getPopupHeading()
    {
    	// Entry and exit are logged back to back before the lookup, so the log shows no time spent
    	// in the bundle lookup.
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	
    	// The text is looked up again on every call. No value is cached here.
    	return CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_FAILED_LAPD_POPUP_HEADING);
    }
    
    /**
     * This method returns the string that represents the title of commissioning popup.
     * 
     * @return the title of commissioning popup
     */
    public String getPopupTitle()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();

    	return CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_FAILED_LAPD_POPUP_TITLE);
    }
    
    /**
     * This method returns the string that represents the description of a commissioning process.	
     * 
     * @return the description of a commissioning process	
     */
    public String getPopupDesc()
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	
    	return CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_FAILED_LAPD_POPUP_DESC);
    }
    /**
     * This method is used for getting a list of names for the buttons in the commissioning popup.
     * 
     * @return a list of names for the buttons in the commissioning popup
     */
    public String[] getPopupButtons()
    {
        EMLogger.logMethodEntry();
    	
        // The length of the returned array comes from the split below, not from this allocation.
        String popupButtons[] = new String[2];
    	String buttons = CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_FAILED_LAPD_POPUP_BUTTONS);
    	
    	// The number of buttons equals the number of "/"-separated parts, so "Yes/No" gives
    	// {"Yes", "No"}. String.split drops trailing empty parts. A null bundle value throws
    	// NullPointerException here.
    	popupButtons = buttons.split("/");
    	
    	EMLogger.logMethodExit();
    	return popupButtons;
    }
    
}
