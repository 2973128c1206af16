package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.application.interfaces.ConnStateNotificationInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.communication.LocalConnectionStatus;
import com.nokia.ebts.eem.common.communication.RemoteConnectionStatus;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.communication.TimeData;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ConnectionModeType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.RangeType;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Validator;
import com.nokia.ebts.eem.connection.ui.ConnModel;
import com.nokia.ebts.eem.connection.ui.GCSStringParser;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JDialog;

/**
 * This class is the interface for other EM components to initiate BTS
 * connection
 */
public class CmdHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Marker in a command-line sobriquet that separates the connection name from the password.
     */
    private static final String PSW = "_psw";
    /**
     * 500 ms, used for both waits in disconnect.
     */
    private static final int SLEEP_TIME = 500;
    private static String theBTSOpenTargetString = null;
    private CmdHandlerBuilder myBuilder = null;
    /**
     * Static, and replaced on every connect.
     */
    private static TRSMessagePoller trsPoller = null;
    /**
     * Polling thread made for the connection model given to the constructor; started by
     * connectByCL.
     */
    private Polling myPollingThread = null;


	/** 
	 * The Constructor for CmdHandler.
	 * 
	 */
    public CmdHandler(){
        EMLogger.logMethodEntry();
        myBuilder = new CmdHandlerBuilder();
        EMLogger.logMethodExit();
    }
    

	/** 
	 * The Constructor for CmdHandler.
	 * @param inBuilder - The builder object to create the required object
	 * 
	 */
    /**
     * The Constructor for the connection launcher: prepares the polling thread of the given
     * connection, so listeners can be added to it before connectByCL starts it.
     * @param inConnModel - The BTS connection details
     */
    public CmdHandler(ConnModel inConnModel){
        EMLogger.logMethodEntry();
        myBuilder = new CmdHandlerBuilder();
        myPollingThread = myBuilder.getPollingInstance(inConnModel);
        EMLogger.logMethodExit();
    }

    /**
     * Returns the polling thread made for the connection model given to the constructor.
     * @return the polling thread, null if the handler was made without a connection model
     */
    public Polling getPollingThread() {
        return myPollingThread;
    }

    public CmdHandler(CmdHandlerBuilder inBuilder){
        // Lets a caller substitute the builder through which most collaborators are obtained.
        // CmdHandlerBuilder is an inner class, so a builder instance needs an enclosing
        // CmdHandler. A null builder is stored as given and fails with NullPointerException at
        // first use.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myBuilder = inBuilder;
    }


    /**
     * CmdHandler Builder class. This will be used by the Factory method to get
     * an instance of object or an API to be implemented in its parent class
     * 
     */
    protected class CmdHandlerBuilder {
        /**
         * Some methods create a new object on each call: the pollers, CmdProcessor, models,
         * parser, ShowPopup, GCSAppAccessor and CommunicateToTRS. Others return a shared
         * getInstance result: the TRS send queue, RefTable, MsgAccumulator and SwDownloadQ.
         * Overriding a method in a subclass replaces that collaborator for the whole handler.
         */
        public TRSMessagePoller getTRSPollerInstance() {
            return new TRSMessagePoller();
        }

        public TRSSendQueue getTRSSendQInstance() {
            return TRSSendQueue.getInstance();
        }

        public void setPollingDestroyFlag() {
            EMLogger.logMethodEntry();
            Polling.setDestroyFlag();
            EMLogger.logMethodExit();
        }

        public CmdProcessor getCmdProcessorInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CmdProcessor();
        }

        public LocalConnectionModel getLocalConnModelInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LocalConnectionModel();
        }

        public String getConfigValue(ConfigUtilType type) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ConfigUtil.getConfigValue(type);
        }

        public void setConfigValue(ConfigUtilType key, String value)
                    throws EMException {
            EMLogger.logMethodEntry();
            ConfigUtil.setConfigValue(key, value);
            EMLogger.logMethodExit();
        }

        public GCSStringParser getGcsStringParserInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new GCSStringParser();
        }

        public ConnectionState getPollingConnState() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Polling.getConnState();
        }

        public Polling getPollingInstance(ConnModel model) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new Polling(model);
        }
        
        public void emptyQueue(){
            EMLogger.logMethodEntry();
            SwDownloadQ.getInstance().emptyQueue();
            EMLogger.logMethodExit();
        }

        public MsgAccumulator getMsgAccumulatorInstance(
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MsgAccumulator.getInstance(uncaughtExceptionHandler);
        }

        public boolean checkRange(int value, RangeType range)
                    throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Validator.checkRange(value, range);
        }

        public boolean checkIPAddress(String ipAddrValue) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Validator.checkIPAddress(ipAddrValue);
        }

        public void addToRefTable(Short refNo, ReferenceData refData)
                    throws EMException {
            EMLogger.logMethodEntry();
            RefTable.getInstance().addToRefTable(refNo, refData);
            EMLogger.logMethodExit();
        }

        public RefTable getRefTableInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return RefTable.getInstance();
        }

        public String getConfirmationDialog(String alertTitle,
                    String description, String dialogTitle, String yesButtonName,
                    String noButtonName, JDialog owner) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Popup.confirmationDialog(alertTitle, description,
            		dialogTitle, yesButtonName, noButtonName, owner);
        }

        public void delFromRefTable(Short refNo) throws EMException {
            EMLogger.logMethodEntry();
            RefTable.getInstance().delFromRefTable(refNo);
            EMLogger.logMethodExit();
        }

        public String getMessage(ResourceBundleType string) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(string);
        }

        public void getInfoDialog(String alertTitle, String description,
                    String dialogTitle, JDialog owner) throws EMException {
            EMLogger.logMethodEntry();
            Popup.informationDialog(alertTitle, description, dialogTitle, owner);
            EMLogger.logMethodExit();
        }

        public ControllerInterface getAppController() throws EMException {
            return ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * The disconnect waits go through here, so a subclass can change them.
         */
        public void sleepThread(int millis) throws InterruptedException {
            Thread.sleep(millis);
        }

        public CommunicateToTRS getCommunicateToTRSInstance(PackageIdTSC pkgId,
                                                            short cmdID,
                                                            ResponseProcessor rspProcReference,
                                                            byte[] msg,
                                                            FENumberTSC feNo) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CommunicateToTRS(pkgId, cmdID, rspProcReference, msg,
                        feNo);
        }

        public ShowPopup getShowPopupInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ShowPopup();
        }

        public ConnStateNotificationInterface getConnInterfaceInstance()
                    throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // The main controller must implement ConnStateNotificationInterface, otherwise this
            // cast throws ClassCastException.
            return (ConnStateNotificationInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        public ConnectionStatus getConnectionInfo() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Polling.getConnectionInfo();
        }

        public GCSAppAccessor getGCSAppAccessorInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new GCSAppAccessor();
        }
    }


	/**
	 * This function will get the open target string
	 * @return - The open target string
	 */
    public static String getOpenTargetString() {
        // Static, so it holds the target of the most recent connect across all instances. It is
        // null until the first connect starts polling.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return theBTSOpenTargetString;
    }

	/**
	 * Connects to the BTS with the given connection details
	 * @param model - The given BTS connection details
	 * @param needUpdate - boolean value to check whether to update the config file
	 * @param owner - The parent dialog for the pop ups
	 * @return - A boolean value indicating connect success or failure
	 * 
	 * @throws EMException - In case of any exception
	 */
    public boolean connect(ConnModel model, boolean needUpdate, JDialog owner)
            throws EMException {
        // Returns false, without starting threads, when the user declines to replace the current
        // connection or when a connection is already being opened. True means the threads were
        // started, not that the BTS answered.
        EMLogger.logMethodEntry();

        if (null == model) {
            EMLogger.logError("Null object passed");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null ConnModel object being passed");
        }

        // user wants to connect when EM is already online
        if (checkEMAlreadyConnected()) {
            // For an existing session, a confirmed choice has already disconnected it through
            // processDisconnect before this returns true. A declined choice or a failed
            // disconnection ends the attempt here.
            boolean value = compareConnectionsAndConfirm(model, owner);
            // check for attempt to disconnect the same BTS and the confirmation
            // from the user
            if (!value) {
                return false;
            }

        }

        // A config write failure is shown to the user and not rethrown, and the attempt continues
        // with the in-memory model.
        if (needUpdate) {
            try {
                updateConfigFile(model);
            } catch (EMException e) {
                EMLogger.logError("Exception Raised", e);
                myBuilder
                            .getInfoDialog(
                                        myBuilder
                                                    .getMessage(ResourceBundleType.LOCALCONN_FILE_IO_ERROR),
                                        myBuilder
                                                    .getMessage(ResourceBundleType.LOCALCONN_PARAMETER_NOT_UPDATED_CONTINUE),
                                        myBuilder
                                                    .getMessage(ResourceBundleType.LOCALCONN_INFO),
                                        owner);
            }
        }

        // If EM is attaching to a BTS cant connect.
        if (myBuilder.getPollingConnState() == ConnectionState.OPENING) {
            // checkEMAlreadyConnected does not count OPENING as connected, so an attempt made
            // during opening passes the confirmation above and stops here. When needUpdate is
            // true, the config file has already been written by this point.
            myBuilder
                        .getInfoDialog(
                                    myBuilder
                                                .getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR),
                                    myBuilder
                                                .getMessage(ResourceBundleType.LOCALCONN_ALREADY_ATTEMPTING_CONNECTION),
                                    myBuilder
                                                .getMessage(ResourceBundleType.LOCALCONN_INFO),
                                    owner);
            return false;
        }

        // This call comes before all three thread starts below. The threads then start in a fixed
        // order: message accumulator, polling, TRS poller.
        Polling.waitForPollingThreads();
        // The accumulator gets this handler as its uncaught-exception handler, and
        // uncaughtException restarts it.
        invokeMessageAccumulatorThread();
        invokePollingThread(model);
        invokeTRSSMessagePollerThread();

        EMLogger.logMethodExit();
        return true;

    }

	/**
	 * Connects to the BTS for the connection launcher, without dialogs: registers the response
	 * processor under the default reference number and starts the message accumulator, the
	 * polling thread made by the constructor and the TRS poller.
	 * @param model - The given BTS connection details
	 * @param needUpdate - true to write the details to the config file first
	 * @param rspProc - The response processor of the EM application
	 * @throws EMException - if an argument is null, the response processor cannot be registered,
	 *                 the config file cannot be written or a connection is already being opened
	 */
    public void connectByCL(ConnModel model, boolean needUpdate, ResponseProcessor rspProc)
            throws EMException {
        EMLogger.logMethodEntry();
        if (null == model || null == rspProc || null == myPollingThread) {
            EMLogger.logError("Null object passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null ConnModel, response processor or polling thread");
        }
        ReferenceData refData = new ReferenceData();
        refData.setRspProcReference(rspProc);
        myBuilder.addToRefTable(
                    (short) EMDefaultConstants.DEFAULT_REFERENCE_NO.getEMDefaultConstantsVal(),
                    refData);
        if (needUpdate) {
            updateConfigFile(model);
        }
        if (myBuilder.getPollingConnState() == ConnectionState.OPENING) {
            throw new EMException(EMErrorCodes.CONNECTION_ALREADY_EXIST,
                        "A connection is already being opened");
        }
        Polling.waitForPollingThreads();
        invokeMessageAccumulatorThread();
        theBTSOpenTargetString = model.getOpenTargetString();
        myPollingThread.setPriority(Thread.NORM_PRIORITY+3);
        myPollingThread.start();
        invokeTRSSMessagePollerThread();
        EMLogger.logMethodExit();
    }

	/**
	 * Deletes the entry for the given reference no from reference table
	 * @param referenceNo - The given reference no
	 * 
	 * @throws EMException - In case of any internal error
	 */
    public void deleteFromRefTable(short referenceNo) throws EMException {
        EMLogger.logMethodEntry();
        try {
            // The original exception is rethrown after logging, so callers see the table's own
            // error code.
            myBuilder.delFromRefTable(referenceNo);
        } catch (EMException e) {
            EMLogger.logError("Unable to delete from Reference Table", e);
            throw e;
        }
        EMLogger.logMethodExit();
    }

	/**
	 * This method will disconnect the BTS. 
	 */
    public void disconnect() {
        // Blocks the caller for about 1000 ms: 500 ms before checking the state and 500 ms after
        // setting the destroy flag. The flag is set only when polling is not already DISCONNECTED.
        // If an interrupt arrives during the first sleep, the flag is never set. The interrupt is
        // logged, and the thread's interrupt status is left cleared.
        EMLogger.logMethodEntry();
        try {

            // sets the destroy flag for the polling thread
            myBuilder.sleepThread(SLEEP_TIME);
            if (myBuilder.getPollingConnState() != ConnectionState.DISCONNECTED)
                myBuilder.setPollingDestroyFlag();
            // sleeps for 500 ms so that another invoke of two threads does not 
            // happen before the previous threads quit
            myBuilder.sleepThread(SLEEP_TIME);

        } catch (InterruptedException e) {
            EMLogger.logError("Interrupted Exception", e);
        }
        EMLogger.logMethodExit();

    }

    /**
     * This function registers the application response handler during startup
     * before the connection takes place and fills the config params refernce
     * number in the reference table
     * 
     * @param rspProc
     *                The response handler of the EMApplication
     * @param cmdLineArgs
     *                The command line arguments, or null if none were given
     * @throws EMException
     *                 This is thrown if the application response handler
     *                 reference is not set properly in the reference table.
     */
    public void processConnectAtStartup(ResponseProcessor rspProc,
                String[] cmdLineArgs) throws EMException {
        // The response handler is registered under the default reference number before any
        // connection attempt, so replies have a handler from the start. Command-line arguments
        // take precedence, and the config auto-connect setting is read only when none are given.
        EMLogger.logMethodEntry();

        if (null == rspProc) {
            EMLogger
                        .logFatal("Null Parameter passed. Will not write AppResponseProcessor to RefTable ");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null reference of EmAppProcessor passed");
        }
        // fill refdata
        ReferenceData refData = new ReferenceData();
        refData.setRspProcReference(rspProc);
        try {
            // add the reference data
            myBuilder
                        .addToRefTable(
                                    (short) EMDefaultConstants.DEFAULT_REFERENCE_NO
                                                .getEMDefaultConstantsVal(),
                                    refData);
        } catch (EMException e) {
            EMLogger.logFatal("Unable to write AppResponse Processor to RefTable ", e);
            throw e;
        }
            
        // cmdLineConnect logs its own failures, so nothing is thrown from here for a failed
        // command-line connect.
        if (cmdLineArgs != null) {
            // command line args are given.
            // try connecting
            cmdLineConnect(cmdLineArgs);
            return;
            
        } else {
            String tempstr = "false";
            //  read the configFile and see if autoconnectivity was true or false
            tempstr = myBuilder.getConfigValue(
                        ConfigUtilType.Local_Connection_AutoConnectivity).trim();

            // A failure reading the auto-connectivity flag above propagates unwrapped. Only
            // failures inside this block become AUTOCONNECTIVITY_FAILED. An invalid IP address or
            // port makes readConfigParams throw, so connect is never reached in that case.
            try {
                //if it was true, try connecting
                if (tempstr.equalsIgnoreCase("true")) {
                    LocalConnectionModel model = myBuilder
                                .getLocalConnModelInstance();
                    // read all the other params also
                    readConfigParams(model);
                    // A new JDialog owns any popups raised during startup. needUpdate is false, so
                    // the values just read are not written back.
                    connect(model, false, new JDialog());
                }
            } catch (EMException e) {
                EMLogger.logError(
                            "AutoConnectivity failed :Exception raised", e);
                throw new EMException(
                            EMErrorCodes.AUTOCONNECTIVITY_FAILED,
                            "AutoConnectivity Failed");
            }
        }
        EMLogger.logMethodExit();
    }

	/**
	 * Method connects the EM to BTS with the connection details given 
	 * through cmdline args
	 * @param cmdLineArgs - Array with comand line args
	 */
    private void cmdLineConnect(String[] cmdLineArgs) {
        // Expects at least two arguments: "-sobriquet" (any case) followed by a connection name,
        // or any other first argument followed by a target string. Does not throw EMException;
        // lookup and parse failures are logged, and no connection is made.
        EMLogger.logMethodEntry();
        EMLogger
                    .logInfo("EM will now attempt connection using cmdline args ");
        String targetString = null;
        String connName = ""; 
        String pswd = "PASSWORD_PLACEHOLDER";
        EMLogger.logInfo("cmdLineArgs[0] : " + cmdLineArgs[0]);
        if (cmdLineArgs[0].equalsIgnoreCase("-sobriquet")) {
            // we got sobriquet on specifying cmdline args
            GCSAppAccessor myGCSAppAccessor = myBuilder
                        .getGCSAppAccessorInstance();
            myGCSAppAccessor.initialize();
            try {
                connName = cmdLineArgs[1];
                EMLogger.logInfo("connName string:" + (connName.contains(PSW)
                            ? connName.substring(0, connName.indexOf(PSW)) : connName));
                // Take out the password from the conn name
                if (connName.contains(PSW)) {
                    EMLogger.logInfo("ConnName contains psw.\n Extracting psw....");
                    pswd = connName.substring(connName.indexOf(PSW)
                                + PSW.length());
                    EMLogger.logInfo("Extracted pswd");
                    connName = connName.substring(0, connName.indexOf(PSW));
                    EMLogger.logInfo("ConnName after removing psw " + connName);
                }
                targetString = myGCSAppAccessor.getTargetString(connName);
            } catch (EMException e) {
                EMLogger
                            .logError(
                                        "Exception encountered while fetching target target string for a sobriquet",
                                        e);
                // targetString stays null here and is still handed to the parser below, with an
                // empty connection name.
                connName = "";
            }
        } else {
            // the targetString has been given on cmdline
            EMLogger.logInfo("Target string has been given on cmdline toconnect ");
            targetString = cmdLineArgs[1];
            EMLogger.logInfo("targetString : " + targetString.replaceAll("PSW=[^,]*", "PSW=****"));
        }
        // use the target string to get the BTS IP Address and ports
        GCSStringParser parser = myBuilder.getGcsStringParserInstance();
        String[] retString = null; 
        try {
            retString = parser.parseString(targetString, connName, pswd);
            ConnectionModeType connMode = parser.getConnMode();
            ConnModel connModel = ConnModel.createConnModel(connMode);
            connModel.populateModel(retString);
            // A local model takes auto-connectivity and polling frequency from the config file. A
            // failure in either throws EMException, and the catch below then skips the connection.
            // The details are then written back to the config (needUpdate true), and popups have a
            // null owner.
            if (connMode == ConnectionModeType.CONN_MODE_LOCAL) {
                readAutoConnectivity((LocalConnectionModel) connModel);
                readPollingFrequency((LocalConnectionModel) connModel);
            }
            // attempt connection based on the model that was filled
            connect(connModel, true, null);
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Encountered exception while parsing target string, wont attempt connection now ",
                                    e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This will read the Local connection values from the Config. Invalid
     * values from the Config will result in default values being filled.
     * 
     * @param connModel
     *                The connection model to be filled
     * @throws EMException
     *                 The IP Address or Port No was invalid or could not be read.
     */
    public void readConfigParams(LocalConnectionModel connModel)
                throws EMException {
        EMLogger.logMethodEntry();

        if (null == connModel) {
            EMLogger.logError("Null object passed");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null ConnModel object being passed");
        }
        boolean errorFlag = false;

        // Each field is read independently, so later fields still get their values or defaults
        // after an earlier one fails. Only IP address and port failures make this method throw.
        // Polling frequency, timeout and auto-connectivity failures are logged, and their defaults
        // are kept.
        try {
            readIPAddr(connModel);
        } catch (EMException e) {
            EMLogger.logError(
                        "Exception Raised in reading IP Address from Config File",
                        e);
            errorFlag = true;
        }
        try {
            readPortNo(connModel);
        } catch (EMException e) {
            EMLogger.logError(
                        "Exception Raised in reading Port No from Config File",
                        e);
            errorFlag = true;
        }

        // The polling frequency must be read before the poll timeout, because the timeout is
        // checked against the inter-poll delay set here.
        try {
            readPollingFrequency(connModel);
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Exception Raised in reading Polling Frequency from Config File",
                                    e);
        }

        try {
            readBTSPollTimeout(connModel);
        } catch (EMException e) {
            EMLogger.logError(
                        "Exception Raised in reading Poll Timeout from Config File",
                        e);
        }

        try {
            readAutoConnectivity(connModel);
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Exception Raised in reading AutoConnectivity from Config File",
                                    e);
        }

        // The model has been filled with every field before this is thrown, so a caller that
        // catches it still holds the defaults and raw values.
        if (errorFlag) {
            EMLogger
                        .logError("Exception Raised in reading values from Config File");
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "Unable to read or validate fields from Config File. They are filled with default values.");
        }

        EMLogger.logMethodExit();
    }

	/**
	 * This will read the remote connection values from the configuration
	 * @param connModel - The connection model to be filled
	 * @throws EMException - In case of any internal error
	 */
    public void readConfParamsForRemoteConn(RemoteConnectionModel connModel)
                throws EMException {
        // Both fields are attempted before any failure is reported. readConnectionName absorbs its
        // own read failures, so the BSC ID read is what sets the flag.
        if (null == connModel) {
            EMLogger.logError("Null object passed");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null ConnModel object being passed");
        }

        boolean errorFlag = false;

        try {
            readBSCId(connModel);
        } catch (EMException e) {
            EMLogger.logError(
                        "Exception Raised in reading BSC ID from Config File",
                        e);
            errorFlag = true;
        }

        try {
            readConnectionName(connModel);
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Exception Raised in reading Connection Name from Config File",
                                    e);
            errorFlag = true;
        }

        if (errorFlag) {
            EMLogger
                        .logError("Exception Raised in reading values from Config File");
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "Unable to read or validate fields from Config File. They are filled with default values.");

        }
    }

    /**
     * This will read the BSC Id from the configuration and fill it in the model
     * 
     * @param connModel
     *                The connection model to be filled
     */

    private void readBSCId(RemoteConnectionModel connModel) throws EMException {
        // An empty value leaves the BSC ID in the model untouched. After a failed read, bscID is
        // still empty, so the finally block only logs and the EMException propagates.
        String bscID = "";

        try {
            bscID = myBuilder.getConfigValue(ConfigUtilType.REMOTE_BSC_ID)
                        .trim();
        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading BSC ID ", e);
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "Unable to read BSC ID from Config File");
        } finally {
            if (bscID.equals("")) {
                EMLogger.logError("BSC ID is not found in EMConfiguration");
            } else {
                // This parse has no surrounding catch, so a non-numeric value raises
                // NumberFormatException out of the finally block.
                connModel.setBSCID(Integer.parseInt(bscID));
            }
        }

        return;
    }

    /**
     * This will read the connection name from the configuration and fill it in
     * the model
     * 
     * @param connModel
     *                The connection model to be filled
     */
    private void readConnectionName(RemoteConnectionModel connModel) throws EMException {

        // A failed read is not rethrown. The name falls back to the NONE resource message, so this
        // method does not set the remote config error flag for read failures.
        String connectionNameStr = "";

        try {
			connectionNameStr = myBuilder.getConfigValue(
                        ConfigUtilType.REMOTE_CONN_SOBRIQUET).trim();
        } catch (EMException e) {
            EMLogger
                        .logError(
                        		"Exception Raised in reading or validating Sobriquet from config file",
                                    e);
            connectionNameStr = EMResourceBundle.getMessage(ResourceBundleType.NONE);
        }
        connModel.setConnectionName(connectionNameStr);
        return;
    }

    /**
     * The application handler calls this function to put the message to be sent
     * on the send queue
     * 
     * @param msgContext
     *                Message context containing the data to be sent
     * 
     * @throws EMException
     *                 Is thrown if the message could not be enqueued
     */
    public void sendToBTS(BTSMessageContext msgContext) throws EMException {
        EMLogger.logMethodEntry();
        if (null == msgContext) {
            EMLogger.logError("Null parameter passed");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null MessageContext object being passed");
        }

        // Normal messages go through SEND_Q. File transfers use sendFileToBTS and SW_DOWNLOAD_Q
        // instead.
        myBuilder.getCmdProcessorInstance().packetizeAndSend(
                    msgContext.getTlvobject(), msgContext.getFENumber(),
                    msgContext.getMessageType(), QueueId.SEND_Q);

        EMLogger.logMethodExit();
    }

	/**
	 * Updates the EMConfiguration file for all the connection parameters (Local/Remote)
	 * @param model - The connection model to be filled
	 * @throws EMException - In case any internal error happens
	 */
    public void updateConfigFile(ConnModel model) throws EMException {
        // Writes one key at a time. If a write fails, the keys already written stay written and
        // the failure is reported as PARAMETERS_NOT_WRITTEN. A mode that is neither local nor
        // remote writes nothing. The local timeout is stored in whole seconds and the polling
        // frequency in milliseconds, the units the read methods expect.
        EMLogger.logMethodEntry();

        if (null == model) {
            EMLogger.logError("Null object passed");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null ConnModel object being passed");
        }

        try {
            if (model.getConnMode() == ConnectionModeType.CONN_MODE_LOCAL) {
                LocalConnectionModel connModel = (LocalConnectionModel) model;
                myBuilder.setConfigValue(
                            ConfigUtilType.Local_Connection_IPAddress, connModel
                                        .getIPAddr());
                myBuilder.setConfigValue(
                            ConfigUtilType.Local_Connection_Port_No, Integer
                                        .toString(connModel.getPortNo()));
                if (connModel.isAutoConnectivity()) {
                    myBuilder.setConfigValue(
                                ConfigUtilType.Local_Connection_AutoConnectivity,
                                "true");
                } else {
                    myBuilder.setConfigValue(
                                ConfigUtilType.Local_Connection_AutoConnectivity,
                                "false");
                }
                // The int cast drops any fraction of the timeout in seconds.
                myBuilder
                            .setConfigValue(
                                        ConfigUtilType.Local_Connection_BTSPollTimeout,
                                        Integer.toString((int) connModel
                                                    .getBTSPollTimeout()
                                                    .getTimeInSec()));

                myBuilder
                            .setConfigValue(
                                        ConfigUtilType.Local_Connection_Polling_Frequency,
                                        Integer.toString(connModel
                                                    .getInterPollDelay()
                                                    .getTimeInMilliSec()));
            }

            // The remote branch also stores bus number and NetAct port, which
            // readConfParamsForRemoteConn does not read back.
            if (model.getConnMode() == ConnectionModeType.CONN_MODE_REMOTE) {
                RemoteConnectionModel connModel = (RemoteConnectionModel) model;
                myBuilder
                            .setConfigValue(ConfigUtilType.REMOTE_BSC_ID,
                                        Integer.toString(connModel.getBSCID()));
                myBuilder.setConfigValue(ConfigUtilType.REMOTE_CONN_SOBRIQUET,
                            connModel.getConnectionName());

                myBuilder
                            .setConfigValue(
                                        ConfigUtilType.REMOTE_BSC_BUS_ID,
                                        Integer.toString(connModel
                                                    .getBSCBusNumber()));
                myBuilder
                            .setConfigValue(
                                        ConfigUtilType.REMOTE_NETACT_PORT_NO,
                                        Integer.toString(connModel
                                                    .getNetActPortNo()));
                myBuilder
                            .setConfigValue(
                                        ConfigUtilType.REMOTE_POLL_TIMEOUT,
                                        Integer.toString((int) connModel
                                                    .getBTSPollTimeout()
                                                    .getTimeInSec()));
            }

        } catch (EMException e) {
            EMLogger.logError("Exception in writing back to Config File", e);
            throw new EMException(
                        EMErrorCodes.PARAMETERS_NOT_WRITTEN,
                        "Unable to save values to the Config File");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This function returns the connection status of EM
     * 
     * @return boolean This function will return true if the EM is currently
     *         connected.
     */
    private boolean checkEMAlreadyConnected() {
        // Only DISCONNECTED and OPENING count as not connected. Every other state makes connect
        // ask the user before replacing the session.
        EMLogger.logMethodEntry();
        ConnectionState state = myBuilder.getPollingConnState();
        EMLogger.logInfo("Connection Status is ::" + state.getConnectionState());
        if (ConnectionState.DISCONNECTED != state
                    && ConnectionState.OPENING != state) {
            EMLogger.logMethodExit();
            return true;
        } else {
            EMLogger.logMethodExit();
            return false;
        }

    }

    /**
     * This function will ask confirmation from user based on the previous and
     * the current connection types and return the response of the user to
     * proceed or cancel disconnection respectively
     * 
     * @param owner
     *                The parent dialog handler for the dialog pop up.
     * @param stateChange
     *                Code for the previous and the current state of the EM SW
     * @return boolean The response of the user; true if the user confirmed
     *         the disconnection. Returns false for an invalid state.
     */
    private boolean confirmFromUser(JDialog owner, ReattemptTypes stateChange) {
        // Each ReattemptTypes value maps to exactly one ShowPopup confirmation. An unlisted value
        // returns false, which cancels the connect.
        EMLogger.logMethodEntry();
        ShowPopup showPopup = myBuilder.getShowPopupInstance();

        if (stateChange == ReattemptTypes.LOCAL_ON_ATTEMPTINGLOCAL) {
            EMLogger.logMethodExit();
            return showPopup.confirmForLocalOnAttemptingLocal(owner);

        }

        if (stateChange == ReattemptTypes.LOCAL_ON_LOCAL) {
            EMLogger.logMethodExit();
            return showPopup.confirmForLocalOnLocal(owner);
        }

        if (stateChange == ReattemptTypes.LOCAL_ON_ATTEMPTINGREMOTE) {
            EMLogger.logMethodExit();
            return showPopup.confirmForLocalOnAttemptingRemote(owner);

        }

        if (stateChange == ReattemptTypes.LOCAL_ON_REMOTE) {
            EMLogger.logMethodExit();
            return showPopup.confirmForLocalOnRemote(owner);
        }

        if (stateChange == ReattemptTypes.REMOTE_ON_ATTEMPTINGLOCAL) {
            EMLogger.logMethodExit();
            return showPopup.confirmForRemoteOnAttemptingLocal(owner);

        }

        if (stateChange == ReattemptTypes.REMOTE_ON_LOCAL) {
            EMLogger.logMethodExit();
            return showPopup.confirmForRemoteOnLocal(owner);
        }

        if (stateChange == ReattemptTypes.REMOTE_ON_ATTEMPTINGREMOTE) {
            EMLogger.logMethodExit();
            return showPopup.confirmForRemoteOnAttemptingRemote(owner);

        }

        if (stateChange == ReattemptTypes.REMOTE_ON_REMOTE) {
            EMLogger.logMethodExit();
            return showPopup.confirmForRemoteOnRemote(owner);
        }
        if (stateChange == ReattemptTypes.RECONNECT_ATTEMPTING_LOCAL) {
            EMLogger.logMethodExit();
            return showPopup.confirmForReconnectAttemptingLocal(owner);

        }

        if (stateChange == ReattemptTypes.RECONNECT_LOCAL) {
            EMLogger.logMethodExit();
            return showPopup.confirmForReconnectLocal(owner);
        }

        if (stateChange == ReattemptTypes.RECONNECT_ATTEMPTING_REMOTE) {
            EMLogger.logMethodExit();
            return showPopup.confirmForReconnectAttemptingRemote(owner);

        }

        if (stateChange == ReattemptTypes.RECONNECT_REMOTE) {
            EMLogger.logMethodExit();
            return showPopup.confirmForReconnectRemote(owner);
        }

        EMLogger.logError("Invalid state passed");
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * This function is used to invoke TRSSMessagePoller
     */
    private void  invokeTRSSMessagePollerThread(){
    	// Each connect starts a new poller at priority 7 (NORM_PRIORITY 5 + 2) and overwrites the
    	// static reference. The previous poller is not stopped here.
    	trsPoller = myBuilder.getTRSPollerInstance();
        trsPoller.setPriority(Thread.NORM_PRIORITY+2);
        trsPoller.start();
    }
    
    /**
     * This function is used to invoke the MessageAccumulator thread
     */
    public void invokeMessageAccumulatorThread() {
        // Also called from uncaughtException to restart the accumulator, always at priority 7.
        EMLogger.logMethodEntry();
        MsgAccumulator msgAcc = myBuilder.getMsgAccumulatorInstance(this);
        msgAcc.setPriority(Thread.NORM_PRIORITY+2);
        msgAcc.start();
        EMLogger.logMethodExit();
    }

    /**
     * This function is used to invoke POlling thread for the respective ConnModel
     */
    private void invokePollingThread(ConnModel model) {
        EMLogger.logMethodEntry();
        // The static target string is set before the thread starts, so getOpenTargetString
        // reflects this model while polling runs. The value is shared by all CmdHandler instances.
        theBTSOpenTargetString = model.getOpenTargetString();
        Polling poll = myBuilder.getPollingInstance(model);
        // Polling runs at priority 8, one above the accumulator and the TRS poller.
        poll.setPriority(Thread.NORM_PRIORITY+3);
        poll.start();
        EMLogger.logMethodExit();
    }

    /**
     * This function is used to invoke disconnection function and all the
     * updation pending related to the disconnection
     */
    private boolean processDisconnect() {
        // True only when the application controller's handleDisconnection returns the SUCCESS
        // value. If the controller cannot be obtained, the result is false, which cancels the
        // connect.
        EMLogger.logMethodEntry();
        boolean retVal = true;
        try {
            int tempInt = myBuilder.getConnInterfaceInstance()
                        .handleDisconnection();
            if (tempInt == EMGeneralConstants.SUCCESS
                        .getEMGeneralConstantsVal()) {
                retVal = true;
            } else {
                retVal = false;
            }
        } catch (EMException e) {
            EMLogger.logError("could not get connNotificationInterface instance"
                        + e.getMessage(), e);
            retVal = false;
        }
        EMLogger.logMethodExit();
        return retVal;
    }

    /**
     * This function is used to read the AutoConnectivity for the local
     * connection from the config file
     * 
     * @param connModel
     *                sets the value in the respective ConnModel
     * @throws EMException
     *                 This is thrown if any exception occurs while reading
     *                 AutoConnectivity
     */
    public void readAutoConnectivity(LocalConnectionModel connModel)
                throws EMException {
        // Anything other than "true", ignoring case, leaves auto-connectivity off, and that
        // includes a failed read. The model is set in the finally block before any exception
        // leaves.
        EMLogger.logMethodEntry();
        String autoConnectivityValue = "false";

        try {
            autoConnectivityValue = myBuilder
                        .getConfigValue(
                                    ConfigUtilType.Local_Connection_AutoConnectivity)
                        .trim();
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Exception Raised in reading autoconnectivity from config file",
                                    e);
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "Unable to read AutoConnectivity from Config File");
        }

        finally {
            EMLogger.logInfo("Value of autoconnectivity :: "
                        + autoConnectivityValue);

            if (autoConnectivityValue.equalsIgnoreCase("true")) {
                connModel.setAutoConnectivity(true);
            } else {
                connModel.setAutoConnectivity(false);
            }
            EMLogger.logMethodExit();
        }

    }

    /**
     * This function is used to read the BTS poll timeout for the local
     * connection from the config file
     * 
     * @param connModel
     *                sets the value in the respective ConnModel
     * @throws EMException
     *                 This is thrown if any exception occurs while reading
     *                 BTSPollTimeout
     */
    public void readBTSPollTimeout(LocalConnectionModel connModel)
                throws EMException {
        // Reads the local BTS poll timeout in whole seconds. The check depends on the inter-poll
        // delay already set on the model, so readPollingFrequency must run before this. A missing,
        // non-numeric, out-of-range or too-short value still leaves the model with 15 seconds, and
        // an EMException is thrown after the model is set.
        EMLogger.logMethodEntry();
        String timeoutValueStr = "";
        int timeoutValueInt;
        try {
            timeoutValueStr = myBuilder.getConfigValue(
                        ConfigUtilType.Local_Connection_BTSPollTimeout).trim();
            EMLogger.logInfo("Timeout value read from config file is ::"
                        + timeoutValueStr);
            timeoutValueInt = Integer.parseInt(timeoutValueStr);
            // The timeout is in seconds and the inter-poll delay in milliseconds, so the timeout
            // is multiplied by 1000 before comparing. The timeout must cover at least one poll
            // interval: with a 2000 ms delay, a timeout of 1 gives 1000 < 2000 and is rejected.
            // The range check runs first, and if it fails the product is never computed.
            if (!(myBuilder.checkRange(timeoutValueInt,
                        RangeType.LOCAL_POLL_TIMEOUT_RANGE))
                        || timeoutValueInt * 1000 < connModel
                                    .getInterPollDelay().getTimeInMilliSec()) {
                EMLogger.logError("Timeout value read from Config File is invalid");
                timeoutValueStr = Integer.toString(15);
                throw new EMException(
                            EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                            "BTS Poll Timeout from Config File is invalid");
            }
        } catch (NumberFormatException nfe) {
            EMLogger
                        .logError(
                                    "Exception Raised in validating poll timeout from config file",
                                    nfe);
            timeoutValueStr = Integer.toString(15);
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "BTS Poll Timeout from Config File is invalid");
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Exception Raised in reading or validating poll timeout from config file",
                                    e);
            timeoutValueStr = Integer.toString(15);
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "BTS Poll Timeout from Config File is invalid");
        } finally {
            // The finally block fills the model on every path. On success it parses the value
            // already validated. On each failure path above, the string has already been replaced
            // with 15, so this parse succeeds.
            EMLogger.logInfo("Timeout value filled is ::" + timeoutValueStr);
            timeoutValueInt = Integer.parseInt(timeoutValueStr);
            // Stored as TimeData(0, 0, value, 0). updateConfigFile writes it back through
            // getTimeInSec, so the two places must agree on the unit.
            connModel.setBTSPollTimeout(new TimeData(0, 0, timeoutValueInt, 0));
            EMLogger.logMethodExit();
        }
    }

    /**
     * This function is used to read the IP Address for the local connection
     * from the config file
     * 
     * @param connModel
     *                sets the value in the respective ConnModel
     * @throws EMException
     *                 This is thrown if any exception occurs while reading IP
     *                 Address
     */
    private void readIPAddr(LocalConnectionModel connModel) throws EMException {
        // Unlike the numeric readers, there is no default here. The model gets the value as read,
        // valid or not, or an empty string when the read itself failed.
        EMLogger.logMethodEntry();
        String ipAddrValue = "";
        try {
            ipAddrValue = myBuilder.getConfigValue(
                        ConfigUtilType.Local_Connection_IPAddress).trim();

            if (!(myBuilder.checkIPAddress(ipAddrValue))) {
                EMLogger.logError("IP Address value read from Config File is invalid");
                throw new EMException(
                            EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                            "BTS IP Address from Config File is invalid");
            }

        } catch (EMException e) {
            EMLogger.logError("Exception Raised in reading or validating IP Address ",
                        e);
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "Unable to read BTS IP Address from Config File");
        } finally {
            EMLogger.logInfo("IP Address value is ::" + ipAddrValue);
            connModel.setIPAddr(ipAddrValue);
            EMLogger.logMethodExit();
        }

    }

    /**
     * This function is used to read the polling frequency for the local
     * connection from the config file
     * 
     * @param connModel
     *                sets the value in the respective ConnModel
     * @throws EMException
     *                 This is thrown if any exception occurs while reading
     *                 polling frequency
     */
    public void readPollingFrequency(LocalConnectionModel connModel)
                throws EMException {
        // Reads the inter-poll delay in milliseconds. A missing, non-numeric or out-of-range value
        // leaves the model with 150 ms, and an EMException is thrown after the model is set.
        EMLogger.logMethodEntry();
        String pollFrequencyStr = "";
        int pollFrequencyInt;
        try {
            pollFrequencyStr = myBuilder.getConfigValue(
                        ConfigUtilType.Local_Connection_Polling_Frequency)
                        .trim();
            EMLogger.logInfo("Polling Frequency value read from config file is ::"
                        + pollFrequencyStr);
            pollFrequencyInt = Integer.parseInt(pollFrequencyStr);

            if (!(myBuilder.checkRange(pollFrequencyInt,
                    RangeType.LOCAL_POLLING_FREQUENCY_RANGE))) {
                EMLogger.logError("Polling Frequency read from Config File is invalid");
                pollFrequencyStr = Integer.toString(150);
                throw new EMException(
                            EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                            "Polling Frequency from Config File is invalid");
            }

        } catch (NumberFormatException nfe) {
            EMLogger
                        .logError(
                                    "Exception Raised in validating Polling Frequency from config file",
                                    nfe);
            pollFrequencyStr = Integer.toString(150);
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "Polling Frequency from Config File is invalid");
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Exception Raised in reading or validating Polling Frequency from config file",
                                    e);
            pollFrequencyStr = Integer.toString(150);
            throw new EMException(
                        EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "Polling Frequency from Config File is invalid");
        } finally {
            EMLogger
                        .logInfo("Polling Frequency value filled is ::"
                                    + pollFrequencyStr);
            pollFrequencyInt = Integer.parseInt(pollFrequencyStr);
            // Stored as TimeData(0, 0, 0, value). updateConfigFile writes it back through
            // getTimeInMilliSec, so the two places must agree on the unit.
            connModel.setInterPollDelay(new TimeData(0, 0, 0, pollFrequencyInt));
            EMLogger.logMethodExit();
        }
    }

    /**
     * This function is used to read the Port No for the local connection from
     * the config file
     * 
     * @param connModel
     *                sets the value in the respective ConnModel
     * @throws EMException
     *                 This is thrown if any exception occurs while reading Port
     *                 No
     */
    public void readPortNo(LocalConnectionModel connModel) throws EMException {
        // On any failure the model gets -1 as the port and the method throws. readConfigParams
        // then reports the failure, so startup auto-connect does not go ahead with it.
        EMLogger.logMethodEntry();
        String portNoStr = "";
        int portNoInt;
        try {
            portNoStr = myBuilder.getConfigValue(
                        ConfigUtilType.Local_Connection_Port_No).trim();
            EMLogger.logInfo("Port No value read from config file is ::"
                        + portNoStr);
            portNoInt = Integer.parseInt(portNoStr);

            if (!(myBuilder.checkRange(portNoInt,
                        RangeType.LOCAL_PORT_NO_RANGE))) {
                EMLogger.logError("Port No read from Config File is invalid");
                portNoStr = Integer.toString(-1);
                throw new EMException(
                            EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                            "BTS Port No from Config File is invalid");
            }

        } catch (NumberFormatException nfe) {
            EMLogger.logError("Exception Raised in validating Port No from config file",
                        nfe);
            portNoStr = Integer.toString(-1);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "BTS Port No from Config File is invalid");
        } catch (EMException e) {
            EMLogger
                        .logError(
                                    "Exception Raised in reading or validating Port No from config file",
                                    e);
            portNoStr = Integer.toString(-1);
            throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
                        "BTS Port No from Config File is invalid");
        } finally {
            EMLogger.logInfo("Port No value filled is ::" + portNoStr);
            portNoInt = Integer.parseInt(portNoStr);
            connModel.setPortNo(portNoInt);
            EMLogger.logMethodExit();
        }
    }

	/**
	 * This function is used to cancel the SW download which is already initiated.
	 */
    public void cancelSwDownload(){
        EMLogger.logMethodEntry();
        // Cancellation is requested before the software download queue is emptied.
        myBuilder.getCmdProcessorInstance().cancelSwDownload();
        EMLogger.logInfo("cancelling sw download, emptying swDownloadQ");
        myBuilder.emptyQueue();
        EMLogger.logMethodExit();
    }

	/**
	 * This function will add entry to reference table. This function will be called
	 * by other components whenever entry needs to be made to the reference table.
	 * @param msgContext - The given msgContext object to be added to reference table 
	 * @throws EMException
	 */
    public void addToRefTable(BTSMessageContext msgContext) throws EMException {
        EMLogger.logMethodEntry();
        if (null == msgContext) {
            EMLogger.logError("Null BTSMessageContext instance passed");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null MessageContext object being passed");
        }
        // The command ID is narrowed to a byte, keeping only the low 8 bits: 300 becomes 44, and
        // 200 becomes -56.
        ReferenceData refData = myBuilder.getCmdProcessorInstance()
                    .createReferenceDataObject(msgContext.getRspProcReference(),
                                msgContext.getPkgId(),
                                (byte) msgContext.getCommandID());
        myBuilder.addToRefTable(msgContext.getReferenceNo(), refData);
        EMLogger.logMethodExit();
    }

    /**
     * This function will send the messages to TRS.
     * 
     * @param msgContext
     *                The given msgContext object
     * @throws EMException
     */
    public void sendToTRS(TRSMessageContext msgContext) throws EMException {
        EMLogger.logMethodEntry();
        if (msgContext == null) {
            EMLogger.logError("Null TRSMessageContext object passed");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null TRSMessageContext object being passed");
        }

        myBuilder.getCommunicateToTRSInstance(
                    msgContext.getPkgId(), 
                    (short) (byte) msgContext.getCommandID(),
                    msgContext.getRspProcReference(), 
                    msgContext.getTlvobject(), 
                    msgContext.getFENumber());

        EMLogger.logInfo("Starting a new communicateToTRS thread with fe no"
                    + msgContext.getFENumber());

        // The context is only queued here; sending happens after this call returns.
        TRSSendQueue sendQ = myBuilder.getTRSSendQInstance();

        sendQ.enqueue(msgContext);

        EMLogger.logMethodExit();
    }

    /**
     * This function will add the data to the queue which is entitled to specify
     * that it carries the data for the SW download operation not the generic
     * send Q data so that sufficient priority is made for the data
     * packitization and sending in this special operation.
     * 
     * @param msgContext
     *                The given msg Context
     * @throws EMException
     *                 In case of any internal error
     */
    public void sendFileToBTS(BTSMessageContext msgContext) throws EMException {
        EMLogger.logMethodEntry();
        if (null == msgContext) {
            EMLogger.logError("Null BTSMessageContext instance passed");
            throw new EMException(
                        EMErrorCodes.NULL_PARAM_ERROR_CODE,
                        "Null MessageContext object being passed");
        }
        
        // Clears the cancel request left by cancelSwDownload before the new transfer is
        // packetized.
        myBuilder.getCmdProcessorInstance().resetCancelSwDownload();
        myBuilder.getCmdProcessorInstance().packetizeAndSend(
                    msgContext.getTlvobject(),  
                    msgContext.getFENumber(),
                    msgContext.getMessageType(),
                    QueueId.SW_DOWNLOAD_Q);

        EMLogger.logMethodExit();
    }

    /**
     * This function compares the existing and the new BTS connection details
     * (IP and Port for local, BSC ID and BCF ID for remote)
     * 
     * @param model
     *                The connection model
     * @return boolean True if the new connection targets the same BTS as the
     *         existing connection, false otherwise
     */
    private boolean compareBTS(ConnModel model) {
        // Casts the current connection info according to the new model's mode, so it must only be
        // called while the EM state matches that mode. The local callers use it only in
        // ATTEMPTING_LOCAL_CONNECTION and LOCALLY_ONLINE, and the remote ones only in
        // ATTEMPTING_REMOTE_CONNECTION and REMOTELY_ONLINE. A status object of the other type
        // would throw ClassCastException.
        EMLogger.logMethodEntry();
        if (model.getConnMode() == ConnectionModeType.CONN_MODE_LOCAL) {
            EMLogger.logInfo("Comapring the existing connection and  new local connection");
            LocalConnectionModel localModel = (LocalConnectionModel) model;
            // IP addresses are compared ignoring case, while the port must match exactly.
            if (localModel.getIPAddr().equalsIgnoreCase(
                        ((LocalConnectionStatus) (myBuilder.getConnectionInfo()))
                        .getMyBtsIp())
                        && localModel.getPortNo() == ((LocalConnectionStatus) (myBuilder
                                    .getConnectionInfo())).getPortNo()) {
                EMLogger.logMethodExit();
                return true;
            } else {
                EMLogger.logMethodExit();
                return false;
            }
        }

        else if (model.getConnMode() == ConnectionModeType.CONN_MODE_REMOTE) {
            EMLogger.logInfo("Comapring the existing connection and  new remote connection");
            RemoteConnectionModel remoteModel = (RemoteConnectionModel) model;

            // The remote BTS is identified by the BSC ID and BCF ID pair. Bus number and NetAct
            // port play no part in the comparison.
            if (remoteModel.getBSCID() == 
                ((RemoteConnectionStatus) (myBuilder
                    .getConnectionInfo())).getBSCID() && remoteModel.getBCFID() == 
                    ((RemoteConnectionStatus) (myBuilder
                            .getConnectionInfo())).getBCFID()) {
                EMLogger.logMethodExit();
                return true;
            } else {
                EMLogger.logMethodExit();
                return false;
            }
        }

        else {
            EMLogger.logError("Invalid conn Mode ");
            EMLogger.logMethodExit();
            return false;
        }

    }

    /**
     * This function is used to confirm from the user to connect in case the EM
     * is already connected or if the EM state is in 'attempting local
     * connection' or in the 'attempting remote connection'
     * 
     * @param model
     *                The connection model for the new connection
     * @param owner
     *                The owner handler for the dialog
     * @return boolean True if the user confirmed for disconnecting an instance
     *         and connecting to a new BTS
     */
    private boolean compareConnectionsAndConfirm(ConnModel model, JDialog owner) {
        // True means the previous session has already been disconnected. The caller then goes on
        // to start new threads.
        EMLogger.logMethodEntry();
        EMLogger
                    .logInfo("The EM is already connected or attempting a connection, confirm from user for disconnection");
        if (model.getConnMode() == ConnectionModeType.CONN_MODE_LOCAL) {            
            return confirmForLocalAttempt(model, owner);
        }

        else if (model.getConnMode() == ConnectionModeType.CONN_MODE_REMOTE) {
            // the user is trying to connect remotely, from where connection and
            // in
            // what state
            return confirmForRemoteAttempt(model, owner);
        }

        EMLogger.logError(" Ideally this is unreahcable code");

        return false;

    }

    /**
     * When this function is called, the locally connected EM will confirm from
     * the user for the next connection type and page the EM will give a PopUp
     * to the user based on the previous connection to confirm for the next
     * connection
     * 
     * @param model
     *                The connection model
     * @param owner
     *                The parent dialog
     * @return boolean False if the user wants to cancel the proceedings else
     *         returns true
     */
    private boolean confirmForLocalAttempt(ConnModel model, JDialog owner) {
        // Every confirmed branch falls through to processDisconnect, so this returns true only
        // when the user agreed and the disconnection reported success. An EM state outside the
        // four handled ones returns false without asking.
        boolean disconnect = false;
        if (myBuilder.getConnectionInfo().getEMState() == EMState.ATTEMPTING_LOCAL_CONNECTION) {
            EMLogger
                        .logInfo("User is trying to connect locally  while EM is already attempting a local connection");
            // old and new BTSes are same
            if (compareBTS(model)) {
                // EM is trying to connect to the same BTS
                EMLogger
                            .logInfo("User is trying to attempt a connection to the same BTS, EM is already attempting to connect. ");
                if (!confirmFromUser(owner,
                            ReattemptTypes.RECONNECT_ATTEMPTING_LOCAL)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }

            } else {
                // old and new BTSes are not same
                if (!confirmFromUser(owner,
                            ReattemptTypes.LOCAL_ON_ATTEMPTINGLOCAL)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }

            }
        } else if (myBuilder.getConnectionInfo().getEMState() == EMState.ATTEMPTING_REMOTE_CONNECTION) {
            EMLogger
                        .logInfo("User is trying to connect locally  while EM is already attempting a remote connection");
            if (!confirmFromUser(owner,
                        ReattemptTypes.LOCAL_ON_ATTEMPTINGREMOTE)) {
                EMLogger.logMethodExit();
                return false;
            } else {
                disconnect = true;
            }

        } else if (myBuilder.getConnectionInfo().getEMState() == EMState.LOCALLY_ONLINE) {

            EMLogger
                        .logInfo("User is trying to connect locally  while EM is already locally connected");
            // compare both the connections
            if (compareBTS(model)) {
                EMLogger.logInfo("User is trying to attempt a connection to the same BTS, EM is already  connected to ");
                // ask for reattempt
                if (!confirmFromUser(owner,
                            ReattemptTypes.RECONNECT_LOCAL)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }

            } else {
                // old and new BTSes are not same
                if (!confirmFromUser(owner, ReattemptTypes.LOCAL_ON_LOCAL)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }
            }
        } else if (myBuilder.getConnectionInfo().getEMState() == EMState.REMOTELY_ONLINE) {

            EMLogger
                        .logInfo("User is trying to connect locally  while EM is already remotely connected");
            if (!confirmFromUser(owner, ReattemptTypes.LOCAL_ON_REMOTE)) {
                EMLogger.logMethodExit();
                return false;
            } else {
                disconnect = true;
            }

        } else {
            EMLogger
                        .logError("Invalid connection type for the ongoing connection attempt"
                                    + myBuilder.getConnectionInfo().getEMState());
            return false;
        }

        // the user selected yes to disconnect and then connect. Proceed to
        // disconnection
        disconnect = false;
        if (!processDisconnect()) {
            EMLogger.logMethodExit();
            return false;
        }
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This function will ask the user as to some confirmation when he tries to
     * connect remotely after being connected to another BTS instance which may
     * be remote or local in nature and based on the previous state of the EM
     * the user will be given one of the relevant message based on the previous
     * and current state of the connection and the disconnection will be
     * proceeded according to the user input
     * 
     * @param model
     *                The connection model for the new connection
     * @param owner
     *                The parent dialog shell
     * @return boolean Returns false if the user cancels the disconnection
     *         process or otherwise return true in order to proceed with the
     *         disconnection
     */
    private boolean confirmForRemoteAttempt(ConnModel model, JDialog owner) {

        // Follows the same rules as confirmForLocalAttempt. The same-BTS comparison is made only
        // in the two remote states, where the connection info is a RemoteConnectionStatus.
        boolean disconnect = false;

        // if the user is trying to connect remotely while the EM is already
        // attempting a local connection
        if (myBuilder.getConnectionInfo().getEMState() == EMState.ATTEMPTING_LOCAL_CONNECTION) {
            EMLogger
                        .logInfo("User is trying to connect remotely  while EM is already attempting a local connection");
            if (!confirmFromUser(owner,
                        ReattemptTypes.REMOTE_ON_ATTEMPTINGLOCAL)) {
                EMLogger.logMethodExit();
                return false;
            } else {
                disconnect = true;
            }

        }

        else if (myBuilder.getConnectionInfo().getEMState() == EMState.ATTEMPTING_REMOTE_CONNECTION) {
            EMLogger
                        .logInfo("User is trying to connect remotely  while EM is already attempting a remote connection");
            // If EM is trying to connect to the same BTS
            if (compareBTS(model)) {
                EMLogger
                            .logInfo("User is trying to attempt a connection to the same BTS, EM is already trying to connect ");
                if (!confirmFromUser(owner,
                            ReattemptTypes.RECONNECT_ATTEMPTING_REMOTE)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }

            } else {
                if (!confirmFromUser(owner,
                            ReattemptTypes.REMOTE_ON_ATTEMPTINGREMOTE)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }
            }
        } else if (myBuilder.getConnectionInfo().getEMState() == EMState.LOCALLY_ONLINE) {
            EMLogger
                        .logInfo("User is trying to connect remotely  while EM is already locally connected");
            if (!confirmFromUser(owner, ReattemptTypes.REMOTE_ON_LOCAL)) {
                EMLogger.logMethodExit();
                return false;
            } else {
                disconnect = true;
            }

        } else if (myBuilder.getConnectionInfo().getEMState() == EMState.REMOTELY_ONLINE) {
            EMLogger
                        .logInfo("User is trying to connect remotely  while EM is already remotely connected");
            // If EM is trying to remote connect to the same BTS
            if (compareBTS(model)) {
                EMLogger
                            .logInfo("User is trying to attempt a connection to the same BTS, EM is already  connected to ");
                if (!confirmFromUser(owner,
                            ReattemptTypes.RECONNECT_REMOTE)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }

            } else {
                if (!confirmFromUser(owner,
                            ReattemptTypes.REMOTE_ON_REMOTE)) {
                    EMLogger.logMethodExit();
                    return false;
                } else {
                    disconnect = true;
                }

            }
        } else {
            EMLogger.logError("Invalid connection type for the ongoing connection"
                        + myBuilder.getConnectionInfo().getEMState());
            EMLogger.logMethodExit();
            return false;
        }

        if (!processDisconnect()) {
            EMLogger.logMethodExit();
            return false;
        }
        EMLogger.logMethodExit();
        return true;

    }

    /**
     * This function interacts with the GCS to get the info about the GCS
     * version
     * 
     * @return String It returns the GCS version string
     * @throws EMException One of the operation failed
     */
    public String getGCSVersionInfo() throws EMException {
        EMLogger.logMethodEntry();
        // A fresh accessor is created and initialized on every call before the version is queried.
        GCSAppAccessor appAccess = myBuilder.getGCSAppAccessorInstance();
        appAccess.initialize();
        EMLogger.logMethodExit();
        return appAccess.getGCSVersionInfo();
    }

    /**
     * This function will register reference table to forward the notification
     * to the interested parties
     * 
     * @param reference
     *                The reference for the table update
     * @param entry
     *                The entry to be updated
     * @throws EMException
     *                 This will throw if the initial operation failed
     */
    public void registerForRefTableUpdation(RefTableNotificationInterface reference,
                RefTableEntryType entry)
                throws EMException {
        EMLogger.logMethodEntry();
        myBuilder.getRefTableInstance().addForNotification(reference, entry);
        EMLogger.logMethodExit();
    }

    /**
     * Logs the uncaught exception of the message accumulator thread and
     * restarts it
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        // This instance is the accumulator's handler, so every uncaught exception starts a fresh
        // accumulator with the same handler. A thread that keeps failing keeps being restarted.
        EMLogger.logError("Exception In Message Accumulator Thread. So restarting...");
        EMLogger.logError("Exception " + throwable.getMessage());
        // The stack trace is collected into a string so that it goes into a single log entry.
        StringWriter exceptionWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(exceptionWriter, true);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        exceptionWriter.flush();
        EMLogger.deleteLockFileForUncaughtException();
        EMLogger.logError("Uncaught exception in EM application " + exceptionWriter.toString());
        invokeMessageAccumulatorThread();
    }

}
