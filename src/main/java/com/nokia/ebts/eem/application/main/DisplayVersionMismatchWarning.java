package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import javax.swing.SwingUtilities;

/** This is responsible for displaying MIV warning
 * 
 * */

public class DisplayVersionMismatchWarning {
	
	// Builder used to show and dispose the warning popup and to look up messages.
	static DisplayMIVWarningBuilder theBuilder = null;

    // Creates the default builder when the class is loaded
    static {
        // Creating an instance sets theBuilder before PopupKind's constants read it. Touching
        // theBuilder from PopupKind first initializes this outer class, so this block has already
        // run.
        new DisplayVersionMismatchWarning();
    }
   
    // this is used to drive type of popup that will be displayed
    public static class PopupKind{

        /**
         * Both names are looked up once, when PopupKind is first initialized. Later changes to the
         * builder do not rename them. The constructor is private, so these two are the only
         * instances. displayPopup compares them by reference.
         */
        public static final PopupKind MAJOR_MISMATCH = new PopupKind(theBuilder.getMessage(ResourceBundleType.EMUI_MIV_MAJOR_MISMATCH)); 
        public static final PopupKind MINOR_MATCH = new PopupKind(theBuilder.getMessage(ResourceBundleType.EMUI_MIV_MINOR_MISMATCH));

        private String strPopupKind = null;

        private PopupKind(String popupKindName) {
            strPopupKind = popupKindName;
        }
        
        public String getPopupKind() {
            return strPopupKind;
        }

        @Override
        public String toString() {
            // Prefixes the result message and one space to the kind name.
            return theBuilder.getMessage(ResourceBundleType.RESULT) + " " + getPopupKind();
        }
      
    } // end PopupKind
    
    
    /**
     * This is a constructor
     */
    public DisplayVersionMismatchWarning() {
       
        // Replaces the static builder shared by every static method. The most recently constructed
        // instance wins.
        theBuilder = new DisplayMIVWarningBuilder();

    } // end DisplayVersionMismatchWarning()
    
    /**
     * 
     * @param inBuilder object used to show and dispose the warning popup
     */
    public DisplayVersionMismatchWarning(DisplayMIVWarningBuilder inBuilder)
    {

        // The given builder replaces the shared one for all later static calls, including popups
        // already scheduled but not yet run.
        theBuilder = inBuilder;

    } // end DisplayVersionMismatchWarning()
    
    /**
     * Returns the EM software version unchanged.
     * 
     * @param emSWVersion
     */
    private static String processEmSWVersion(String emSWVersion) {
        return emSWVersion;
    }
    
    /**
     * this function displays proper warning Pop up in case of SW version mismatch
     * @param popupKind
     * @param btsSWVersion
     * @param emSWVersion
     */
    public static void displayPopup(PopupKind popupKind, String btsSWVersion, String emSWVersion){
        emSWVersion = processEmSWVersion(emSWVersion);
        
        // display Version Mismatch message
        String alertTitle = null;
        String VersionMismatchWarn = null;
        String disabledFunctionalityStr = null;
        String miniorMivWarn = null;
        String btsManagerUseInMismatch = null;
        String avoidMIVWarning = null;
        String avoidMIVWarningMethod1 = null;
        String avoidMIVWarningMethod2 = null;
        String miniorMivWarn1 = null;
        String emVersion = null;
        String btsVersion = null;
        String dialogTitle = null;
        
        // this will be used by WarningDialog method to display result 
        if(popupKind == PopupKind.MAJOR_MISMATCH){
        	try 
        	{
				alertTitle = EMResourceBundle.getMessage(ResourceBundleType.EMUI_SOFTWARE_VERSION_MISMATCH);
				dialogTitle = EMResourceBundle.getMessage(ResourceBundleType.EMUI_SOFTWARE_VERSION_MISMATCH);
				VersionMismatchWarn = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_WARN); 
				emVersion =EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EM_VERSION);
			    btsVersion = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_BTS_VERSION);
				disabledFunctionalityStr = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY);
				avoidMIVWarning = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_WARN_AVOID);
				// Layout is warning, a blank line, "em label: em version", "bts label: bts
				// version", a blank line, the disabled text, then the avoid text, a space and the
				// BTS version again. A null version is rendered as "null".
				warningDialog(alertTitle, VersionMismatchWarn + "\n\n"
							+ emVersion + ": " + emSWVersion + "\n" + btsVersion + ": " + btsSWVersion + "\n\n" + disabledFunctionalityStr + "\n" + avoidMIVWarning + " " + btsSWVersion, dialogTitle);
			} catch (EMException e) {
				// A missing message or scheduling failure is only logged, and no popup appears.
				EMLogger.logError("Missing Resource or Popup error ",e);
			}
        	
        }else if(popupKind == PopupKind.MINOR_MATCH){
        	try 
        	{
        		alertTitle = EMResourceBundle.getMessage(ResourceBundleType.EMUI_SOFTWARE_VERSION_MISMATCH);
				dialogTitle = EMResourceBundle.getMessage(ResourceBundleType.EMUI_SOFTWARE_VERSION_MISMATCH);
				VersionMismatchWarn = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_WARN); 
				emVersion =EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_EM_VERSION);
			    btsVersion = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_BTS_VERSION);
				// The only difference from the major branch is this disabled-functionality text.
				disabledFunctionalityStr = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_DISABLED_FUNCTIONALITY_MINOR);
				avoidMIVWarning = EMResourceBundle.getMessage(ResourceBundleType.EMUI_VERSION_MISMATCH_WARN_AVOID);
				warningDialog(alertTitle, VersionMismatchWarn + "\n\n"
						+ emVersion + ": " + emSWVersion + "\n" + btsVersion + ": " + btsSWVersion + "\n\n" + disabledFunctionalityStr + "\n" + avoidMIVWarning + " " + btsSWVersion, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Missing Resource or Popup error ",e);
			}
        }
        else {
        	EMLogger.logWarning("NO MIV Mismatch. No Warning Popupshall be displayed");
        }
    }
    
    
    /**
     * displays popup dialog
     * @param alertTitle
     * @param description
     * @param dialogTitle
     * @throws EMException
     */
    public static void warningDialog(String alertTitle,final String description,final String dialogTitle) throws EMException{
        // The anonymous Runnable can only capture final locals, and alertTitle is not a final
        // parameter.
        final String ALERTTITLE = alertTitle;
        final String DESCRIPTION = description;
        final String DIALOGTITLE = dialogTitle;
        // Looked up on the calling thread, so a missing close-button text is thrown to the caller
        // before anything is scheduled.
        final String BUTTONNAME = EMResourceBundle.getMessage(ResourceBundleType.ERROR_POPUP_CLOSE_BTN); 
    	Runnable doRun = new Runnable(){
      	  public void run(){
		try {
			// theBuilder is read when the task runs, not when it was queued.
			theBuilder.warningDialog(ALERTTITLE,DESCRIPTION,DIALOGTITLE,BUTTONNAME);
		} catch (EMException e) {
			// Failures on the event thread are only logged. The caller has already returned and
			// never sees them.
			EMLogger.logError("Error occured while showing Warning Dialog", e);
		}
      	  }
    	};
    	// Returns at once. The popup is shown later on the Swing event dispatch thread.
    	theBuilder.invokeLater(doRun);
    }
    
    /**
     * Disposes the MIV warning popup
     */
    public static void disposeMIVWarning() {
        theBuilder.disposeMIVWarning();
    }
    
    /**
     * Shows and disposes the warning popup, runs tasks on the event thread and looks up messages.
     */
    protected class DisplayMIVWarningBuilder {

        /**
         * Shows the warning popup.
         * @param alertTitle
         * @param description
         * @param dialogTitle
         * @param buttonname
         * @throws EMException
         */
    	public void warningDialog(String alertTitle,String description,String dialogTitle,String buttonname) throws EMException
    	{
    		Popup.warningDialog(alertTitle, description, dialogTitle, buttonname);
    	}   

    	/**
    	 * Dispose MIV popup
    	 */
        public void disposeMIVWarning() {
        	Popup.disposeWarningDlg();
        }
        
        public void invokeLater(Runnable obj)
        {
        	// Queues the task on the Swing event dispatch thread, in order with other queued
        	// events.
        	SwingUtilities.invokeLater(obj);
        }
        
        /**
         * 
         * @param key
         * @return the message for the given key
         */
        public String getMessage(ResourceBundleType key)
        {
        	return EMResourceBundle.getMessage(key);
        }
    }
}
