package com.nokia.ebts.eem.help;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.net.URL;

import javax.help.BadIDException;

/**
 * It is used to invoke Help from different contexts. References specific
 * exception on different contexts.
 * 
 */
public final class TheHelp {
    /**
     * To hold the ALERT_KEY value
     */
    final static String ALERT_KEY = "HELPUI_ALERT_TITLE";

    /**
     * To hold the DIALOG_KEY value.
     */
    final static String DIALOG_KEY = "HELPUI_DIALOG_TITLE";
    /**
     * To hold the ERROR_KEY value.
     */
    final static String ERROR_KEY = "HELPUI_ERROR_MESSAGE";

    /**
     * Single ton object for the class.
     */
    private static final TheHelp SINGLETON_THE_HELP = new TheHelp();

    /**
     * EMHelpBroker object.
     */
    private EMHelpBroker myEMHelpBroker = null;

    /**
     * EMHelpSet object.
     */
    private EMHelpSet myEMHelpSet = null;

    /**
     * url to locate the path.
     */
    private URL myEMHelpSetUrl = null;

    /**
     * boolean value to decide the help call.
     */
    private boolean myIsCalledEarlier = false;

    /**
     * Variable loader.
     */
    private ClassLoader myLoader = TheHelp.class.getClassLoader();

    /**
     * Its the Builder object.
     */
    static TheHelpBuilder myBuilder = null;

    /**
     * Instance for BTSType.
     */
    private static LaunchingModeBTSType btsType = null;

    /**
     * Private Constructor.
     */
    private TheHelp() {
    }

    /**
     * Static method to get the Singleton instance of this class with a
     * default builder.
     * 
     * @return TheHelp singleton instance.
     */
    public static TheHelp getTheHelp() {
        EMLogger.logMethodEntry();
        // Each call replaces the shared static builder with a fresh default one and drops any
        // builder passed earlier. Creating an inner-class instance needs an enclosing object,
        // which is why the singleton is used.
        myBuilder = SINGLETON_THE_HELP.new TheHelpBuilder();
        EMLogger.logMethodExit();
        return SINGLETON_THE_HELP;
    }

    /**
     * Static method to get the Singleton instance of this class with the
     * given builder.
     * 
     * @param builderref
     *            instance to Builder object
     * @return TheHelp singleton instance.
     */
    public static TheHelp getTheHelp(final TheHelpBuilder builderref) {
        EMLogger.logMethodEntry();
        // The builder is static and shared with EMHelpBroker and EMHelpSet, so the last builder
        // passed here is the one they all use.
        myBuilder = builderref;
        EMLogger.logMethodExit();
        return SINGLETON_THE_HELP;
    }
    
    /**
     * Stores the launching mode BTS type used to choose the helpset file.
     * @param paramInfoInterface BTSParamInfoInterface
     */
    public static void createInstance(final BTSParamInfoInterface paramInfoInterface) {
        // Must run before the first invokeHelp or getHelpBroker call. initialize reads btsType and
        // throws NullPointerException if it is unset.
        btsType = paramInfoInterface.getLaunchingModeBTSType();
    }

    /**
     * Method for to invoke the help from each screen, where this method should
     * take an input reference-id to invoke context sensitive help topic.
     * 
     * @param helpRefID
     *            of the help
     * @throws EMException
     *             the controller, Encapsulates all exception
     */
    public void invokeHelp(final EMHelpConstants helpRefID) throws EMException {
        String referenceID = helpRefID.getEMHelpConstantsVal();
        EMLogger.logMethodEntry();

        // The flag is set only after initialize returns. If loading fails, the next call tries
        // again instead of using a null broker.
        if (!myIsCalledEarlier) {

            initialize();
            myIsCalledEarlier = true;
        } else {
            EMLogger.logInfo("Help is invoked earlier too.");
        }

        EMLogger.logInfo("referenceId = " + referenceID);
        // To check for context to invoke Help
        if (checkContext(referenceID)) {
            // If HELP_FROM_MENU, set referenceID to ME_HELP_WELCOME_PAGE
            referenceID = myBuilder
                    .getMessage(ResourceBundleType.ME_HELP_WELCOME_PAGE);
        } else {
            EMLogger.logInfo("Context Sensitive Help has to be invoked.");
        }
        // setCurrentID must come before setDisplayed so the window opens on the requested topic.
        // An unknown ID throws BadIDException before the window is shown.
        try {
            // To Set particular refernceId
            myEMHelpBroker.setCurrentID(referenceID);
            // To Display the corresponding topic.
            myEMHelpBroker.setDisplayed(true);
        } catch (BadIDException e) {

            EMLogger.logError(" No matches for passed referenceID \""
                    + referenceID + "\"");

            // Pops up error dialog.
            try {
                // The dialog is shown before the EMException is thrown. A dialog failure is only
                // logged, so the bad-ID error still reaches the caller.
                myBuilder.errorDialog(myBuilder
                        .getMessage(ResourceBundleType.ALERT_KEY), myBuilder
                        .getMessage(ResourceBundleType.ERROR_KEY), myBuilder
                        .getMessage(ResourceBundleType.DIALOG_KEY));
            } catch (EMException ex) {
                EMLogger.logError(ex.getMessage());
            }

            EMLogger.logMethodExit();
            // The finally block runs before this exception leaves the method, so the activation
            // window is set on both paths.
            throw new EMException(EMErrorCodes.HELP_BAD_ID,
                    "No matches for passed referenceID \"" + referenceID);
        } finally {
            // To set the Activate Modally Window
            myEMHelpBroker.setmodallyActivated();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Checks context.
     * 
     * @param referenceId
     *            Id to check the context.
     * @return true if help is invoked from the menu.
     */
    private boolean checkContext(final String referenceId) {
        // To check the Event Sourece has invoked Help from Menu
        if (referenceId
                .equalsIgnoreCase(EMHelpConstants.HELP_FROM_MENU
                        .getEMHelpConstantsVal())) {
            // The comparison ignores case, so any casing of the menu value selects the welcome
            // page.
            return true;
        }
        EMLogger.logInfo("Context Sensitive Help has to be invoked.");
        return false;
    }

    /**
     * Initialization Method.
     * 
     * @throws EMException
     *             to handle exceptions.
     */
    private void initialize() throws EMException {
        EMLogger.logMethodEntry();

        myLoader = TheHelp.class.getClassLoader();
     
        // btsType is matched case-insensitively against ME, FC and GF, and any other type falls
        // through to the EP helpset. The choice is made only once, so a later createInstance call
        // does not change the loaded helpset.
        if (btsType.getLaunchingModeBTSTypeString().equalsIgnoreCase(LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString())) {
            EMLogger.logError("Help URL ME");
            myEMHelpSetUrl = EMHelpSet.findEMHelpSet(myLoader,
                    EMResourceBundle
                            .getMessage(ResourceBundleType.ME_HELP_SET_FILE));
        } else if (btsType.getLaunchingModeBTSTypeString().equalsIgnoreCase(LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString())) {
            myEMHelpSetUrl = EMHelpSet.findEMHelpSet(myLoader,
                    EMResourceBundle
                            .getMessage(ResourceBundleType.FC_HELP_SET_FILE));
            EMLogger.logError("Help URL FC");
        } else if (btsType.getLaunchingModeBTSTypeString().equalsIgnoreCase(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString())) {
            myEMHelpSetUrl = EMHelpSet.findEMHelpSet(myLoader,
                    EMResourceBundle
                            .getMessage(ResourceBundleType.GF_HELP_SET_FILE));
        } else {
            myEMHelpSetUrl = EMHelpSet.findEMHelpSet(myLoader,
                    EMResourceBundle
                    .getMessage(ResourceBundleType.EP_HELP_SET_FILE));
        }
        // A helpset that fails to load throws here, which leaves myEMHelpBroker unset and the
        // called-earlier flag false.
        myEMHelpSet = new EMHelpSet(myLoader, myEMHelpSetUrl);
        myEMHelpBroker = new EMHelpBroker(myEMHelpSet.getJavaHelpSet());

        EMLogger.logMethodExit();
    }

    /**
     * Returns HelpBroker Instance.
     * 
     * @return helpBroker instance
     * @throws EMException
     *             the controller, Encapsulates all exception
     */
    public EMHelpBroker getHelpBroker() throws EMException {

        // This shares the once-only flag with invokeHelp, so whichever of the two is called first
        // builds the broker.
        if (!myIsCalledEarlier) {
            initialize();
            myIsCalledEarlier = true;
        } else {
            EMLogger.logInfo("Help is invoked earlier too.");
        }

        return myEMHelpBroker;
    }

    /**
     * Builder to build error dialog, Takes care of build feature of creating
     * options for other subsystem, and throws exception if it un able to find
     * corresponding message.
     * 
     * 
     */
    public class TheHelpBuilder {
        /**
         * Method to throw the error dialog.
         * 
         * @param alertTitle
         *            input alert msg title
         * @param description
         *            input description to display
         * @param dialogTitle
         *            input title for dialog
         * @throws EMException
         *             to handle exceptions.
         */
        public void errorDialog(final String alertTitle,
                final String description, final String dialogTitle)
                throws EMException {
            Popup.errorDialog(alertTitle, description, dialogTitle);
        }

        /**
         * This method is used for to read message from Resource bundle.
         * 
         * @param key
         *            key name to read from Resource bundle
         * @return messagetext.
         * @throws EMException
         *             to handle exceptions.
         */
        public String getMessage(final ResourceBundleType key)
                throws EMException {
            return EMResourceBundle.getMessage(key);
        }

    }
}
