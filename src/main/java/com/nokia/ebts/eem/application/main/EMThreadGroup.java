package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Class is responsible for handling un-caught runtime exceptions occurring in a
 * thread of the application and we check the configuration file value to know
 * whether screen is to be enabled or not.
 * 
 */
public class EMThreadGroup extends ThreadGroup {

    /**
     * Holds the instance returned by getEMThreadGroup, which creates it on the first call and
     * returns the same object afterwards.
     */
    private static EMThreadGroup theThreadGrp = null;
    private EMThreadGroupBuilder myBuilder = null;

    public static final String FILE_AND_SCREEN = "FILE_AND_SCREEN";

    /**
     * Constructor.
     * 
     * @param grpName
     */
    public EMThreadGroup(String grpName) {
        super(grpName);
        // The default builder calls the real ConfigUtil, resource bundle, dialog and System.exit;
        // the second constructor lets a caller pass in a different builder.
        myBuilder = new EMThreadGroupBuilder();
    }

    /**
     * Constructor.
     * 
     * @param grpName
     * @param builder
     *            Builder
     */
    public EMThreadGroup(String grpName, EMThreadGroupBuilder builder) {
        super(grpName);
        myBuilder = builder;
    }

    /**
     * This method is used to get the instance of EMThreadGroup.
     * 
     * @return EMThreadGroup
     */
    public static EMThreadGroup getEMThreadGroup() {
        if (null == theThreadGrp) {
            theThreadGrp = new EMThreadGroup("EMThreadGroup");
        }

        return theThreadGrp;
    }

    @Override
    public void uncaughtException(Thread inT, Throwable e) {
        EMLogger.logMethodEntry();

        EMLogger.logFatal("Runtime Exception has occured->", e);

        // Read if property file has UNHANDLED_EXCEPTION_LOGGING

        String showingUnhandledException = null;

        try {
            // If this lookup throws, the rest of the try block is skipped: the stack trace is not
            // logged as text, the lock files are not deleted, and showingUnhandledException stays
            // null, so no dialog is shown.
            showingUnhandledException = myBuilder.getConfigValue(ConfigUtilType.UNHANDLED_EXCEPTION_LOGGING);

            StringWriter exceptionWriter = new StringWriter();
            // The trace goes into a string so that the whole of it lands in a single log entry.
            PrintWriter printWriter = new PrintWriter(exceptionWriter, true);
            e.printStackTrace(printWriter);
            printWriter.flush();
            exceptionWriter.flush();

            // Delete all the lock files

            EMLogger.deleteLockFileForUncaughtException();
            WizardController.deleteLockFileForUncaughtException();
            EMLogger.logError("Uncaught exception in EM application " + exceptionWriter.toString());

        } catch (EMException eme) {

            EMLogger.logError("Missing information for key UNHANDLED_EXCEPTION_LOGGING", eme);

        }

        // The dialog is shown only when the value is exactly FILE_AND_SCREEN, and the match is
        // case-sensitive. Any other value, or a missing one, means the exception is logged to file
        // only.
        if (null != showingUnhandledException && showingUnhandledException.equals(FILE_AND_SCREEN)) {
            // Disconnects before the dialog is shown. getCmdHandler returns a new CmdHandler on
            // each call.
            myBuilder.getCmdHandler().disconnect();
            myBuilder.showExceptionDialog(myBuilder.getMessage(ResourceBundleType.EM_ERR_TITLE),
                    myBuilder.getMessage(ResourceBundleType.FLEXIEDGE_BTS_MANAGER_SHUTDOWN),
                    e);
        }

        EMLogger.logMethodExit();

        // The default builder exits with status 0, even on this failure path.
        myBuilder.exit();
    }

    /**
     * Protected class for EMThreadGroup.
     * 
     */
    protected class EMThreadGroupBuilder {

        /**
         * This method is used to exit the application.
         */
        public void exit() {
            System.exit(0);
        }

        /**
         * This method is used to show the exception dialog.
         * 
         * @param alertTitle
         * @param desc
         * @param t
         */
        public void showExceptionDialog(String alertTitle, String desc, Throwable t) {
            EMExceptionDialogUI.showExceptionDialog(alertTitle, desc, t);
        }

        /**
         * This method is used to return CmdHandler.
         * 
         * @return
         */
        public CmdHandler getCmdHandler() {
            return new CmdHandler();
        }

        /**
         * This method is used to get value from config file.
         * 
         * @param key
         * @throws EMException
         * @return
         */
        public String getConfigValue(ConfigUtilType key) throws EMException {
            return ConfigUtil.getConfigValue(key);
        }

        /**
         * This method returns a message from the message Resource Bundle for the associated message id.
         * 
         * @param key Key for Properties file containing messages
         * @return value
         */
        public String getMessage(ResourceBundleType key) {

            return EMResourceBundle.getMessage(key);

        }

    }
}
