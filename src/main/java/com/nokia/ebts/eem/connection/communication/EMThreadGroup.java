package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Class that extends the thread group and overrides the uncaughtException method.
 * <p>
 * Threads belonging to this group that terminate with an uncaught exception are handled by <code>uncaughtException()</code>, which logs the
 * exception and exits the application.
 * </p>
 * 
 */
public class EMThreadGroup extends ThreadGroup {

    /** The one and only thread group exclusively dedicated to EM Application. */
    private static EMThreadGroup theThreadGrp = null;

    /** Provides the dependencies used by this class; can be replaced in tests. */
    private EMThreadGroupBuilder myBuilder = null;

    /** defines FILE_AND_SCREEN value to know that what need to write i.e file and screen. */
    public static final String FILE_AND_SCREEN = "FILE_AND_SCREEN";

    /**
     * Instantiates a new thread group.
     * @param inGrpName The name that is to be provided to the thread group.
     */
    public EMThreadGroup(String inGrpName) {

        super(inGrpName);
        EMLogger.logMethodEntry();
        // The default builder reads real configuration, disconnects through a new CmdHandler and
        // ends the JVM.
        myBuilder = new EMThreadGroupBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Instantiates a new thread group with the given builder.
     * @param inGrpName The name that is to be provided to the thread group.
     * @param builder The builder.
     */
    public EMThreadGroup(String inGrpName, EMThreadGroupBuilder builder) {

        super(inGrpName);
        EMLogger.logMethodEntry();
        // A supplied builder replaces the configuration lookup, the disconnect and the exit.
        myBuilder = builder;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the one and only EM Thread group.
     * @return The one and only EM thread group.
     */
    public static EMThreadGroup getEMThreadGroup() {

        EMLogger.logMethodEntry();
        // The group is created on the first call and the same instance is returned afterwards.
        if (theThreadGrp == null) {
            theThreadGrp = new EMThreadGroup("EMThreadGroup");
        }
        EMLogger.logMethodExit();
        return theThreadGrp;
    }

    /**
     * {@inheritDoc} Logs the uncaught exception with its stack trace, disconnects if configured to do so, and exits the application.
     */
    @Override
    public void uncaughtException(Thread inT, Throwable e) {

        EMLogger.logMethodEntry();

        // This is logged first, so the exception is recorded even if the configuration lookup
        // below fails.
        EMLogger.logFatal("Runtime Exception has occured->" ,e);
        // to know that user wants to display exception on screen or not.
        String showingUnhandledException = null;

        // If the lookup throws, the stack trace logging and the lock file deletion in this block
        // are skipped. showingUnhandledException stays null, so no disconnect follows.
        try {

            // get the config value.
            showingUnhandledException = myBuilder.getConfigValue(ConfigUtilType.UNHANDLED_EXCEPTION_LOGGING);
            // The PrintWriter is created with auto-flush, and both writers are flushed before
            // toString reads the trace.
            StringWriter exceptionWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(exceptionWriter, true);
            // get the stack trace into writer.
            e.printStackTrace(printWriter);
            // flush it to appropriate array.
            printWriter.flush();
            // flush it to string writer
            exceptionWriter.flush();

            // delete lock file.
            EMLogger.deleteLockFileForUncaughtException();
            // log the stack trace.
            EMLogger.logError("Uncaught exception in EM application "  + exceptionWriter.toString());

        } catch (EMException eme) {

            // no information available
            EMLogger.logError("Missing information for key UNHANDLED_EXCEPTION_LOGGING");
        }

        // if user is interested in uncaught exception.
        if ((showingUnhandledException != null) && showingUnhandledException.equals(FILE_AND_SCREEN)) {

            // disconnect the connection.
            myBuilder.getCmdHandler().disconnect();
        }

        EMLogger.logMethodExit();
        // Exit is always reached, whether or not configuration or disconnect succeeded. It is kept
        // last so the handling above finishes first.
        myBuilder.exit();
    }

    /**
     * This will provide the members of the thread builder.
     */
    protected class EMThreadGroupBuilder {

        /**
         * This will be called within a method to exit the process.
         */
        public void exit() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // This terminates the whole JVM, not only the failing thread, and always with status
            // 0.
            System.exit(0);
        }

        /**
         * This will get the command handler.
         * @return the command handler.
         */
        public CmdHandler getCmdHandler() {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CmdHandler();
        }

        /**
         * This will provide the configuration value.
         * @param key whose value is required.
         * @return the couresponding value for the key.
         * @throws EMException Exception.
         */
        public String getConfigValue(ConfigUtilType key) throws EMException {

            // The call is wrapped here so tests can substitute configuration values.
            return ConfigUtil.getConfigValue(key);
        }
    }
}
