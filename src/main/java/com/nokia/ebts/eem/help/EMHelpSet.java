package com.nokia.ebts.eem.help;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.net.URL;

import javax.help.HelpSet;
import javax.help.HelpSetException;

/**
 * Its wrapper of the JavaHelp HelpSet Class.
 * 
 */
public class EMHelpSet {
    /**
     * The wrapped JavaHelp HelpSet.
     */
    private HelpSet myHelpSet = null;

    /**
     * Constructor.
     * 
     * @param loader
     *            object
     * @param url
     *            URL of the helpset file
     * @throws EMException
     *             User define Exception.
     */
    EMHelpSet(final ClassLoader loader, final URL url) throws EMException {

        EMLogger.logMethodEntry();
        EMLogger.logError("Help URL is " + url);

        try {

            myHelpSet = new HelpSet(loader, url);

        } catch (HelpSetException e) {

            EMLogger.logFatal("In Constructor of \"EMHelpSet\"Exception caught="
                    + e.getMessage());
            // Pops up error dialog
            try {
                // The error dialog is shown before the exception is rethrown. A failure to build
                // the dialog is only logged, so the HelpSetException still reaches the caller as
                // an EMException.
                TheHelp.myBuilder.errorDialog(TheHelp.myBuilder
                        .getMessage(ResourceBundleType.ALERT_KEY),
                        TheHelp.myBuilder
                                .getMessage(ResourceBundleType.ERROR_KEY),
                        TheHelp.myBuilder
                                .getMessage(ResourceBundleType.DIALOG_KEY));
            } catch (EMException ex) {
                EMLogger.logError(ex.getMessage());
            }
            // Exit is logged on this path too, so entry and exit logs stay paired.
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.HELPSET_OBJECT_NOT_CREATED, e
                    .getMessage());
        }

        EMLogger.logMethodExit();
    }

    /**
     * Static method to find the Helpset file.
     * 
     * @param loader
     *            parameter
     * @param emHelpSetFileName
     *            helpset name statically assigned.
     * @return URL of the helpset file
     */
    static URL findEMHelpSet(final ClassLoader loader,
            final String emHelpSetFileName) {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // HelpSet.findHelpSet returns null when no helpset of that name is found, and that result
        // is passed back as is.
        return HelpSet.findHelpSet(loader, emHelpSetFileName);
    }

    /**
     * Method to get the JavaHelp's helpset objects.
     * 
     * @return HelpSet.
     */
    HelpSet getJavaHelpSet() {
        // Never null once the constructor has returned, because a failed load throws from the
        // constructor.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // To get helpSet object instance
        return myHelpSet;
    }
}
