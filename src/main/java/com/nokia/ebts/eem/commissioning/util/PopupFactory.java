package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The PopupFactory.
 * This class is responsible for returning a valid pop-up window. 
 * It checks for the values of the context and 
 * ScreenContextType before returning a valid popup.
 */
public class PopupFactory {

    /** The builder class. */
	private PopupFactoryBuilder myBuilder=null;

    /**
     * Constructor for Popup Factory.
     */
    public PopupFactory() {
    	// PopupFactoryBuilder is an inner, non-static class, so this instance is bound to this
    	// factory. Code outside needs an existing PopupFactory to create a builder for the other
    	// constructor.
    	myBuilder=new PopupFactoryBuilder();
    }
    
    /**
     * Constructor for Popup Factory.
     * 
     * @param inBuilder
     *            the builder to set
     */
    public PopupFactory(PopupFactoryBuilder inBuilder) {
    	// The builder is stored as given. A null builder makes getPopUp throw NullPointerException
    	// as soon as a popup is needed.
    	this.myBuilder=inBuilder;
    }
    
    /**
     * This method is responsible for getting the valid pop-up window.
     * 
     * @param context
     *            the screen context data
     * @param trigger
     *            the triggerType
     * 
     * @return the popup object instance
     */
    public PopupInfo getPopUp(final PopupContext context,
            final PopupTriggerType trigger) {
        EMLogger.logMethodEntry();

        PopupInfo popup = null;
        // Callers must handle a null result. It comes back for a null context, a context that
        // disallows popups, or a screen context with no popup.
        if (context != null && context.isPopupAllowed()) {
            final ScreenContextType screenContext = context
                    .getMySCreenContextType();
            // Comparing from the constant side lets a null screen context reach the final else
            // instead of throwing.
            if (ScreenContextType.SCF_NOT_SENT.equals(screenContext)) {
                popup = myBuilder.getSCFNotSentPopupInstance();
            } else if (ScreenContextType.COMM_IN_PROGRESS
                    .equals(screenContext)) {
                popup = myBuilder.getCommProgressPopupInstance();
            } else if (ScreenContextType.COMM_FAILED_LAPD
                    .equals(screenContext)) {
                popup = myBuilder.getCommFailedPopupInstance();
            } else if(ScreenContextType.PWE_SETTINGS_SENT.equals(screenContext)) {
                popup = myBuilder.getPWESettingsSendPopupInstance();
            } else {
                EMLogger.logInfo("No pop-up to be shown as Commissioning has"
                        + "completed");
                // we don't show any pop-up if Commissioning has completed
            }
        }
        EMLogger.logMethodExit();
        return popup;

    }

    /**
     * This class returns the instances of all the popup windows.
     * 
     */
    protected class PopupFactoryBuilder {

        /**
         * This method returns the {@link SCFNotSentPopup} instance.
         * 
         * @return the popup instance
         */
        public SCFNotSentPopup getSCFNotSentPopupInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Each call builds a new popup, and nothing is cached between calls.
            return new SCFNotSentPopup();
        }
        
        /**
         * This method returns the {@link PWESettingsSentPopup} instance.
         * 
         * @return the popup instance
         */
        public PopupInfo getPWESettingsSendPopupInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PWESettingsSentPopup();
        }

        /**
         * This method returns the {@link CommissioningInProgressPopup}
         * instance.
         * 
         * @return the popup instance
         */
        public CommissioningInProgressPopup getCommProgressPopupInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommissioningInProgressPopup();
        }

        /**
         * This method returns the {@link CommissioningFailedLAPDPopup}
         * instance.
         * 
         * @return the popup instance
         */
        public CommissioningFailedLAPDPopup getCommFailedPopupInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommissioningFailedLAPDPopup();
        }

    }

}
