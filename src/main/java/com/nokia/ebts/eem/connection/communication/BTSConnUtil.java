/*
 * Routes the open, close and send calls for a BTS to one of two places: the native methods bound
 * from a loaded library, or a JavaSimuConnUtil instance. Each call picks the target anew by
 * comparing the USE_WITH_JAVA_SIMULATOR config value with "1". The connection flag, loaded-library
 * flag, connection mode and simulator instance are static, so all instances share one connection.
 * openConnection records the mode and marks the connection open, sendMessage requires that mark
 * and builds its target from the mode, and closeConnection clears the mark. The inner builder
 * wraps object creation, library loading, config reads, messages and Swing popups, and the second
 * constructor accepts a replacement. When an open returns false, the code looks for a GCS Windows
 * service through sc and starts it if it is not running.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.swing.SwingUtilities;

/**
 * This class is used to call methods of library ConnectBTS.DLL native methods
 * or function JavaSimuConnUtil, depending upon required operation via JNI.
 *
 */
public class BTSConnUtil {

    /** Connection status. */
    private static boolean theConnStatus = false;
    /** This is true when ConnectBTS.DLL is opened. */
    private static boolean theIsLibraryLoaded = false;
    /** Holds the connection mode. */
    private static ConnectionModeType theConnMode = null;
    /** Target string to be used when sending data on BCF. */
    private String myBCFSendTarget = null;
    /** Open target string to be used when opening connection with BTS. */
    private String myBTSOpenTarget = null;
    /** Private instance of the Builder class. */
    private BTSConnUtilBuilder myBuilder = null;
    /** Private instance of the Java Simulator class. */
    private static JavaSimuConnUtil javaSimuConnUtil = null;
    /** Flag used to bifurcate operation with Java GCS Simulator. */
    private String withJavaSimu = "1";

    /**
     * Creates a Builder to be used in dependency injection.
     */
    protected class BTSConnUtilBuilder {
        /** Flag used to bifurcate operation with debug/simulator version. */
        private String withSimu = "1";

        /**
         * Wrapper method for invokeLater of EDT.
         *
         * @param r
         */
        public void invokeLater(Runnable r) {
            // Entry and exit are logged before the runnable is handed over, because the runnable
            // runs later on the Swing event dispatch thread, not inside this call.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            SwingUtilities.invokeLater(r);
        }

        /**
         * Wrapper method for LocalConnectionModel.
         *
         * @return LocalConnectionModel
         */
        public LocalConnectionModel getLocalModelInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A fresh model is made on each call; sendMessage uses it only to turn a hardware type
            // into a send target string.
            return new LocalConnectionModel();
        }

        /**
         * Wrapper method for JavaSimuConnUtil.
         *
         * @return JavaSimuConnUtil
         */
        public JavaSimuConnUtil getJavaSimuConnUtilInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new JavaSimuConnUtil();
        }

        /**
         * Wrapper method for RemoteConnectionModel.
         *
         * @return RemoteConnectionModel
         */
        public RemoteConnectionModel getRemoteModelInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new RemoteConnectionModel();
        }

        /**
         * Returns Message from Resource bundle.
         *
         * @param string
         * @return String
         */
        public String getMessage(ResourceBundleType string) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(string);
        }

        /** This methods loads ConnectBTS Library. */
        public void loadLibrary() throws SecurityException, UnsatisfiedLinkError {
            EMLogger.logMethodEntry();
            try {
                // When the Java simulator flag equals "1", no native library is loaded at all.
                // Otherwise a USE_WITH_SIMULATOR value of "1" loads ConnectBTSSimu and any other
                // value loads ConnectBTS. Example: Java simulator "0" and simulator "1" load
                // ConnectBTSSimu.
                if (!ConfigUtil.getConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR).equals(withJavaSimu)) {
                    if (ConfigUtil.getConfigValue(ConfigUtilType.USE_WITH_SIMULATOR).equals(withSimu)) {
                        System.loadLibrary("ConnectBTSSimu");
                    } else {
                        System.loadLibrary("ConnectBTS");
                    }
                }
            } catch (EMException e) {
                EMLogger.logWarning("Could not read config file for load library");
                EMLogger.logError(e.getStackTrace().toString(), e);
                // If the config cannot be read, the real ConnectBTS library is loaded. A
                // SecurityException or UnsatisfiedLinkError thrown here propagates to initialise.
                System.loadLibrary("ConnectBTS");
            }
            EMLogger.logMethodExit();
        }

        /**
         * Displays a Pop up for message given in parameters.
         *
         * @param alertTitle
         * @param description
         * @param dialogTitle
         *
         * @throws EMException
         */
        public void showPopUpOnError(String alertTitle, String description,
                String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();
            Popup.errorDialog(alertTitle, description, dialogTitle);
            EMLogger.logMethodExit();
        }

        /**
         * Returns the value of the key given in parameter from config file.
         *
         * @param key
         * @return String
         * @throws EMException
         */
        public String getConfigValue(ConfigUtilType key) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(key);
        }

    }

    /**
     * Constructor.
     */
    public BTSConnUtil() {
        EMLogger.logMethodEntry();
        // The builder must be assigned before initialise, because initialise loads the library
        // through it.
        myBuilder = new BTSConnUtilBuilder();
        initialise();
        try {
            // The simulator instance is static and is created only once, by the first no-argument
            // construction that sees the flag set; later instances reuse it.
            if (ConfigUtil.getConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR).equals(withJavaSimu)) {
                if (javaSimuConnUtil == null) {
                    javaSimuConnUtil = myBuilder.getJavaSimuConnUtilInstance();
                }
            }
        } catch (EMException e) {
            // A config read failure is only logged, and the static simulator instance stays as it
            // was.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Constructor.
     *
     * @param inBuilder
     */
    public BTSConnUtil(BTSConnUtilBuilder inBuilder) {
        EMLogger.logMethodEntry();
        // Unlike the no-argument constructor, this one never creates the simulator instance, so
        // the simulator path uses whatever static instance already exists.
        myBuilder = inBuilder;
        initialise();
        EMLogger.logMethodExit();
    }

    /** Closes connection with BTS. */
    public native boolean close();

    /**
     * Closes the connection with the BTS.
     *
     * @return bool
     */
    public boolean closeConnection() {
        EMLogger.logMethodEntry();
        boolean connClosedStatus = false;


        // The config is reread on every call to choose between the simulator close and the native
        // close.
        try {
            if (ConfigUtil.getConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR).equals(withJavaSimu)) {
                connClosedStatus = javaSimuConnUtil.close();
            } else {
                connClosedStatus = close();
            }
        } catch (Exception ex) {
            EMLogger.logError("closeConnection () :: Exception thrown : "
                    + ex.getMessage(), ex);
            // Any exception, including a failed config read, returns false without touching
            // theConnStatus, so the connection still counts as open.
            return false; //NOPMD
        }

        // Only a successful close clears the shared open flag. On failure the flag stays true and
        // the last error is only logged, so openConnection keeps refusing until a close succeeds.
        if (connClosedStatus) {
            theConnStatus = false;
            EMLogger.logInfo("closeConnection () :: Connection Closed Status : "
                    + connClosedStatus);
        } else {
            String strErrorCode = null;
            strErrorCode = getError();
            EMLogger.logError("closeConnection () :: Error occured at GCS Error during connection close (Major Code) : "
                    + strErrorCode);

            EMLogger.logGCSTrace("closeConnection () :: Error occured at GCS Error during connection close (Major Code) : "
                    + strErrorCode);
        }

        EMLogger.logMethodExit();
        return connClosedStatus;
    }

    /**
     * Returns the error message.
     *
     * @return LastError
     */
    public native String getLastError();

    /**
     * Opens connection with BTS.
     *
     * @param target
     */
    public native boolean open(String target);

    /**
     * Opens the connection with the BTS.
     *
     * @param model
     * @return bool
     */
    public boolean openConnection(ConnModel model) throws EMException {
        EMLogger.logMethodEntry();

        // The null check comes before the open-connection check, so a null model is reported even
        // while a connection is open.
        if (null == model) {
            EMLogger.logError("openConnection () :: Exception raised : NULL_PARAM_ERROR_CODE");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "Null Argument passed in OpenConnection method");
        }

        // theConnStatus is static, so a connection opened through any instance blocks this open.
        if (theConnStatus) {
            EMLogger.logError("openConnection () :: Connection already opened.");
            throw new EMException(EMErrorCodes.CONNECTION_ALREADY_EXIST,
                    "Connection Already opened with BTS. Need to Close first.");
        }

        boolean connOpenedStatus = false;

        // The mode is stored statically before the open is tried, so it is replaced even if the
        // open then fails; sendMessage later reads it to choose a target.
        theConnMode = model.getConnMode();

        // For local and remote modes the model is cast to its subtype to get the open target. For
        // any other mode myBTSOpenTarget keeps its previous value, which is null on a new
        // instance.
        if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
            LocalConnectionModel connModel = (LocalConnectionModel) model;
            myBTSOpenTarget = connModel.getOpenTargetString();
        }

        if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
            RemoteConnectionModel connModel = (RemoteConnectionModel) model;
            myBTSOpenTarget = connModel.getOpenTargetString();
        }

        try {
            if (ConfigUtil.getConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR).equals(withJavaSimu)) {
                connOpenedStatus = javaSimuConnUtil.open(myBTSOpenTarget);
            } else {
                connOpenedStatus = open(myBTSOpenTarget);
            }
        } catch (Exception ex) {
            //Display the pop-up for unavalilibilty of GCS service.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The three messages fill alertTitle, description and dialogTitle in that
                        // order: GCS_ERROR, GCS_UNAVAILABLE and LOCALCONN_ERROR.
                        myBuilder.showPopUpOnError(myBuilder.getMessage(ResourceBundleType.GCS_ERROR),
                                    myBuilder.getMessage(ResourceBundleType.GCS_UNAVAILABLE),
                                    myBuilder.getMessage(ResourceBundleType.LOCALCONN_ERROR));
                    } catch (EMException e) {
                        EMLogger.logError("Resource Bundle Exception", e);
                    }
                }
            };
            // The popup is queued on the Swing event thread, so the exception below is thrown
            // without waiting for the dialog.
            myBuilder.invokeLater(r);
            EMLogger.logError("openConnection () :: Exception thrown : "
                    + ex.getMessage(), ex);

            // Any failure here becomes CONNECTBTS_DLL_FAIL_EXCEPTION, including a failed config
            // read or an exception thrown by the simulator.
            throw new EMException(EMErrorCodes.CONNECTBTS_DLL_FAIL_EXCEPTION,
                    "Could not call open method of CONNECTBTS");
        }

        if (connOpenedStatus) {
            EMLogger.logInfo("openConnection () :: Connection Open Status : "
                    + connOpenedStatus);
            theConnStatus = true;
        } else {
            // A false open is not thrown. It tries to start the GCS Windows service, and the last
            // error is fetched and logged only when no start was launched. The method returns
            // false either way with the connection still marked closed, so the caller must call
            // openConnection again.
            if(!startGCSUsingServiceName()) {
                String strErrorCode = null;
                strErrorCode = getError();
                EMLogger.logError("openConnection () :: Error occured at GCS Error during connection open (Major Code) : "
                        + strErrorCode);

                EMLogger.logGCSTrace("openConnection () :: Error occured at GCS Error during connection open (Major Code) : "
                        + strErrorCode);
            }
        }

        EMLogger.logMethodExit();
        return connOpenedStatus;
    }

    /**
     * Sends data on the connection opened with BTS.
     *
     * @param target
     * @param data
     */
    public native byte[] send(String target, byte[] data);

    /**
     * Sends the given data.
     *
     * @param data
     * @param hwType
     */
    public byte[] sendMessage(byte[] data, int hwType) throws EMException {
        EMLogger.logMethodEntry();

        // Data is validated before the connection state, so null or empty data gives
        // INVALID_ARGUMENT even when no connection is open.
        if (null == data || 0 == data.length) {
            EMLogger.logError("sendMessage () :: Exception thrown : INVALID_ARGUMENT_EXCEPTION");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, //NOPMD
                    "Data provided for transmission on NE is either NULL or have zero length");
        }

        if (!theConnStatus) {
            EMLogger.logError("sendMessage () :: No open connection exists");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.NO_CONNECTION_OPEN, //NOPMD
                    "No open connection exists");
        }

        EMLogger.logInfo("sendMessage () :: Going to send data");
        byte[] bytRecvd = null;

        // The target comes from a new model of the mode recorded by the last openConnection, not
        // from the model that was opened, with hwType choosing the target. Any other mode leaves
        // myBCFSendTarget at its previous value.
        if (theConnMode == ConnectionModeType.CONN_MODE_LOCAL) {
            myBCFSendTarget = myBuilder.getLocalModelInstance().getSendTargetString(hwType);
        }

        if (theConnMode == ConnectionModeType.CONN_MODE_REMOTE) {
            myBCFSendTarget = myBuilder.getRemoteModelInstance().getSendTargetString(hwType);
        }

        EMLogger.logInfo("Sent data length  : " + data.length);

        try {
            if (ConfigUtil.getConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR).equals(withJavaSimu)) {
                bytRecvd = javaSimuConnUtil.send(myBCFSendTarget, data);
            } else {
                bytRecvd = send(myBCFSendTarget, data);
            }
        } catch (Exception ex) {
            EMLogger.logError("sendMessage () :: Exception thrown : "
                    + ex.getMessage(), ex);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.CONNECTBTS_DLL_FAIL_EXCEPTION,
                    "Could not call send method of CONNECTBTS");
        }

        // A null or zero-length reply counts as a failure and goes to the error path.
        if (bytRecvd != null && bytRecvd.length != 0) {
            EMLogger.logInfo(" sendMessage ():: Data sent successfully");
            EMLogger.logMethodExit();
            EMLogger.logMethodExit();
            return bytRecvd;
        } else {
            String strErrorCode = "";

            //Wait before reading the last error.
            try {
                // The three-second pause comes before the last error is read. An interrupt only
                // cuts the wait short and is logged.
                Thread.sleep(3000);
            } catch (InterruptedException e) {

                EMLogger.logError("Exception occured in thread sleep. " + e, e);
            }

            strErrorCode = getError();
            EMLogger.logError("sendMessage () :: Error occured at GCS Interface during transmit data (Major Code) : "
                    + strErrorCode);

            EMLogger.logGCSTrace("sendMessage () :: Error occured at GCS Interface during transmit data (Major Code) : "
                    + strErrorCode);

            EMLogger.logError("No response received from NE");
            EMLogger.logMethodExit();
            // The text from getError becomes the exception message; it is the empty string if
            // getError itself failed.
            throw new EMException(EMErrorCodes.NO_RESPONSE_RECEIVED, strErrorCode);
        }
    }

    /**
     * Returns error message.
     *
     * @return String
     */
    public String getError() {
        EMLogger.logMethodEntry();
        String strErrorCode = "";

        // getError never throws: any exception is logged and the empty string is returned.
        try {
            if (ConfigUtil.getConfigValue(ConfigUtilType.USE_WITH_JAVA_SIMULATOR).equals(withJavaSimu)) {
                strErrorCode = javaSimuConnUtil.getLastError();
            } else {
                strErrorCode = getLastError();
            }
        } catch (Exception ex) {
            EMLogger.logError("getLastError () :: Exception thrown : "
                    + ex.getMessage(), ex);
        }

        EMLogger.logMethodExit();
        return strErrorCode;
    }

    /** This method loads the native library through the builder. */
    private void initialise() {
        EMLogger.logMethodEntry();

        // Loads the library only if it is not loaded yet
        if (!theIsLibraryLoaded) {
            // theIsLibraryLoaded is static, so a successful load happens once for all instances
            // unless setIsLibraryLoaded resets it.
            try {
                myBuilder.loadLibrary();
                // This is set whenever loadLibrary returns normally, which includes the Java
                // simulator case where nothing is loaded. A SecurityException or
                // UnsatisfiedLinkError leaves it false and is only logged, so the next
                // construction tries again.
                theIsLibraryLoaded = true;

            } catch (SecurityException ex) {
                EMLogger.logError("Static Block :: Security Exception occured loading ConnectBTS DLL"
                        + ex.getMessage(), ex);
            } catch (UnsatisfiedLinkError ex) {
                EMLogger.logError("Static Block :: UnsatisfiedLinkError exception occured loading ConnectBTS DLL"
                        + ex.getMessage(), ex);
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * Sets the value of theIsLibraryLoaded.
     *
     * @param state
     */
    protected static void setIsLibraryLoaded(boolean state) {
        EMLogger.logMethodEntry();
        // Setting this to true makes the next constructor skip loading, and false makes it load
        // again; because the field is static, this affects every instance.
        theIsLibraryLoaded = state;
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to start GCS service.
     * @return
     */
    public boolean startGCSUsingServiceName() {
        EMLogger.logMethodEntry();

        boolean ret = false;
        // If no matching service is found, no command is run and false is returned.
        String serviceName = getGCSServiceName();

        if (serviceName != null) {
            // Both commands run the Windows sc tool through cmd.exe /c, with the service name
            // passed as its own argument.
            final String[] queryCommand = {"cmd.exe", "/c", "sc", "query", serviceName};
            final String[] startCommand = {"cmd.exe", "/c", "sc", "start", serviceName};
            String line = "";

            try {
                Process process = new ProcessBuilder(queryCommand).start();

                //checking status using Query
                //Reading the output of query
                InputStream inputStream = process.getInputStream();
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                boolean gcsServiceIsNotRun = false;

                while ((line = bufferedReader.readLine()) != null) {
                    line = line.toUpperCase();

                    // Upper-casing makes the match ignore case. Any line containing STATE but not
                    // RUNNING marks the service as not running. Example: "STATE : 1 STOPPED" sets
                    // the flag, while "STATE : 4 RUNNING" does not.
                    if (line.contains("STATE") && !line.contains("RUNNING")) {
                        gcsServiceIsNotRun = true;
                    }
                }

                //starting the service
                if(gcsServiceIsNotRun) {
                    // The start process is launched but neither waited on nor read, so true means
                    // a start was requested, not that the service is running.
                    process = new ProcessBuilder(startCommand).start();
                    ret = true;
                }
            } catch (Exception ex) {
                EMLogger.logError("Start GCS Error: " + ex, ex);
                EMLogger.logError("Start GCS Error: ", ex);
            }
        }

        return ret;
    }

    /**
     * This method is used to get the service name of GCS.
     * @return
     */
    public String getGCSServiceName() {
        EMLogger.logMethodEntry();

        String ret = null;
        String serviceName = null;
        // "state=" and "all" are separate arguments to sc, so the query lists services in every
        // state, not only running ones.
        final String[] queryCommand = {"cmd.exe", "/c", "sc", "query", "state=", "all"};

        try {
            Process process = new ProcessBuilder(queryCommand).start();

            //Reading the output of query
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

            while ((serviceName = bufferedReader.readLine()) != null) {
                // A line containing "GCS" (case-sensitive) is taken as a service-name line, and
                // the next line is read as its display name. The text after the first colon, with
                // all whitespace removed, must equal GeneralCommunicationService ignoring case.
                // Example: "SERVICE_NAME: GCSHost" followed by "DISPLAY_NAME: General
                // Communication Service" yields "GCSHost".
                if (serviceName.contains("GCS")) {
                    String displayName = bufferedReader.readLine();

                    if (displayName != null) {
                        String[] displayNameArr = displayName.split(":");
                        displayName = displayNameArr[1].replaceAll("\\s", "");

                        if (displayName != null && displayName.equalsIgnoreCase("GeneralCommunicationService")) {
                            String[] serviceNameArr = serviceName.split(":");

                            if (serviceNameArr[1] != null) {
                                // The loop keeps scanning after a match, so if several services
                                // qualify, the last one listed is returned.
                                ret = serviceNameArr[1].replaceAll("\\s", "");
                            }
                        }
                }
                }
            }
        } catch (Exception ex) {
            EMLogger.logError("Get Service Name of GCS Error : " + ex, ex);
            EMLogger.logError("Get Service Name of GCS Error: ", ex);
        }

        return ret;
    }

}
