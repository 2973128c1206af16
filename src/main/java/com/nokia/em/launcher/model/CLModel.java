package com.nokia.em.launcher.model;

import com.nokia.em.launcher.emcommunication.EMCommunication;
import com.nokia.em.launcher.emcommunication.EMCommunicationListener;
import com.nokia.em.launcher.necommunication.NECommunicationErrorCode;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.launcher.necommunication.NEFileListener;
import com.nokia.em.launcher.necommunication.NEFilePoller;
import com.nokia.em.launcher.ui.UIUtils;
import com.nokia.em.launcher.utils.CLPVFeedbackFileHandler;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.ManagerParser;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.services.cl.CLErrorInfo;
import com.nokia.em.poseidon.services.cl.conf.application.SharingIPs;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;
import com.nokia.em.poseidon.util.PCmdLineParams;
import com.nokia.em.poseidon.util.file.PFileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Class for handling all data needed on connection loader part.
 * 
 */
public class CLModel implements NEFileListener {
    /**
     * Enumeration for function or event witch trigger setting the message
     * status to Connection Loader model.
     * 
     */
    public enum Context {
        /**
         * Returned by the received-message handlers to tell the caller what to do next.
         */
        CANCEL_CONNECT, CLOSE_REQUEST, CONNECT, CONNECTFAILED, DEFAULT, DISCONNECT, ONLY_SW_DOWNLOAD, RECONNECT, RECONNECTFAILED, SCFCREATION, SHOW_GUI, SNAPSHOT, TROUBLESHOOT, CLOSE_REQUEST_CONTINUE, CLOSE_REQUEST_STOP, DISCONNECT_CLOSE_REQUEST, CONFIGURATION_CHANGED, PREVALIDATION, REORDER
    }

    /**
     * Enumeration for error codes for failures occurring during SCFValidator
     * startups. Errors are used by elevating them to confirmation requests.
     * 
     */
    public enum ErrorCode {
        SCEMA_VALIDATION_FAILED, WRONG_TYPE
    }

    /**
     * Enum for the manager check result. This is used when a connect is
     * initiated without terminating an existing manager.
     * 
     */
    public enum RunningManagerCheckResult {
        /**
         * checkForRunningEM can also return null when startup has been cancelled.
         */
        CLOSE_REQUEST_SENT, START_NEW_MANAGER, START_OPERATION_SENT, RECONNECT_FAILED_SENT
    }

    /**
     * Passed with -props to every started manager.
     */
    private static final String CL_PROPERTIES_FILE = "CL.properties";
    /**
     * Interface versions reported by the manager. 4.0, 4.1, 4.2 and 5.0 take operation parameters
     * in the URL form, and 1.0 stops polling.
     */
    private static final String CL_EM_INTERFACE_VERSION_1 = "1.0";
    private static final String CL_EM_INTERFACE_VERSION_4 = "4.0";
    private static final String CL_EM_INTERFACE_VERSION_4_1 = "4.1";
    private static final String CL_EM_INTERFACE_VERSION_4_2 = "4.2";
    private static final String CL_EM_INTERFACE_VERSION_5_0 = "5.0";

    /**
     * Time in milliseconds how long to wait before terminating manager process.
     */
    private static final int KILL_MANAGER_TIMEOUT = 6000; // 6 seconds

    /**
     * Parameter name under which the element's release version is passed to the manager.
     */
    private static final String CMDLINE_SWRELEASE = "swrelease";
    /** Constant for indicating local connection in GetInfoFromBTS() */
    private static final String LOCAL_CONNECTION = "local";

    private Logger myLogger = null;

    /**
     * Contains filepoller
     */
    private final NEFilePoller myFilepoller = new NEFilePoller();

    /**
     * Contains Connection Loader info listener
     */
    private CLInfoListener myCLInfoListener;

    /**
     * Contains Connection Loader communication
     */
    private EMCommunication myEMComm;

    /**
     * ResourceBundle that holds the translations
     */
    private final ResourceBundle myResourceBundle;

    /**
     * Contains task name mapped to task object
     */
    private LinkedHashMap<String, ProgressTask> myProgressTasks = new LinkedHashMap<String, ProgressTask>();
    private final List<CLErrorListener> myErrorListeners = new ArrayList<CLErrorListener>();
    /**
     * Contains Site EM information list e.g BTS information
     */
    private List<Node> myNodeList;
    private final List<CLProgressListener> myProgressListeners = new ArrayList<CLProgressListener>();
    /**
     * Contains best manager compatibility object
     */
    private ManagerCompatibility myBestManagerCompatibility;
    /**
     * Contains info about currently running manager.
     */
    private ManagerInfoProvider myRunningEM;
    /**
     * Element name to which the CL is currently connected to.
     */
    private String myNetworkElementName;
    /**
     * Contains the scenario for which the current manager is started. This may
     * be different to the current scenario if the same manager is used for an
     * action other than it is started for. For example, a manager is started
     * for showing a snapshot window but the user can continue connecting to an
     * element with the same manager.
     */
    private String myRunningEMIsStartedForCenario;
    /**
     * Contains the EM started process
     */
    private Process myProcess;
    /**
     * Contains the id of last started progress task
     */
    private String myLastStartedTask = "";
    /**
     * Contains the id of last updated progress task
     */
    private String myLastUpdatedProgressTask = "";
    /**
     * Contains the interface version of the started manager.
     */
    private String myRunningEmInterfaceVersion;
    /**
     * Contains the scenario to know what is the current connection loader
     * scenario.
     */
    private String myScenario = "";
    /**
     * Contains userdata for user and connection information
     */
    private UserData myUserData;
    /**
     * Contains the URL to the snapshot file. It is null if it is not needed for
     * the manager.
     */
    private URL mySnapshotURL;
    /** Indicates if the BTS location is defined as local. */
    private boolean myLocalConnection = false;
    /**
     * Does the Cancel button in connection loader GUI prevent the start up of
     * the manager? If it is last possible moment to cancel without starting the
     * manager the field is set to true. If GUI has failure Exit button in the
     * GUI to continue manager start up (e.g. connect manager already
     * existed)that would report Cl failure to EM if GUI is closed the field is
     * set to false.
     */
    private boolean myManagerStartupCancellable = true;
    /**
     * indicates that user has cancelled manager start up
     */
    private boolean myManagerStartupCancelled = false;
    /** indicates that a failure was just reported to UI component */
    private boolean myOperationFinishedContainedFailMessage = false;
    /**
     * is GUI shown in manager startup
     */
    private boolean myShowGui;
    /**
     * Contains currently been executed failed function e.g. userInfo(), kill()
     */
    private int myNextFunction = 0;
    /** Contains the reason for reconnect failure */
    private String myReconnectFailReason = "";
    /**
     * model listener for reading child process info for starting starter
     */
    private final CLModelListener myModelListener;
    /**
     * Contains Process Monitor
     */
    private CLChildProcessMonitor myMonitor;

    /**
     * Contains the confirmation messages that are being waited to get handled.
     * The messages are handled in FIFO order.
     */
    private List<ErrorInfo> myConfirmationRequests = new CopyOnWriteArrayList<ErrorInfo>();

    /** CLScfHandleModel for SCF Prevalidation feature */
    private CLScfHandleModel myPvScfHandleModel = new CLScfHandleModel();

    /** Known SW versions file url */
    private URL myKnownSWVersionsFile;

    /** CLScfHandleModel for SCF Reorder feature */
    private CLScfHandleModel myScfRoScfHandleModel = new CLScfHandleModel();

    /** URL for actual file for SCF Reorder feature */
    private URL myActualfile;

    /**
     * indicates if manager type to be started is determined by manager registry
     */
    private boolean myIsManagerTypeDefined;

    /**
     * Monitor shared by closeModel and its waiter thread, notified when the manager process exits.
     */
    private Object myKillManagerWaitLock = new Object();

    /**
     * Is a close request sent to a running manager.
     */
    private boolean myIsRunningManagerCloseRequested = false;

    /**
     * CLModel constructor
     * 
     * @param showGui
     *            is GUI shown in manager startup
     * @param listener
     *            model listener for child process info
     */
    public CLModel(boolean showGui, CLModelListener listener)
            throws RuntimeException {
        myLogger = Logger.getLogger(this.getClass());

        myResourceBundle = I18n.getI18n().getBundle(this.getClass());
        myShowGui = showGui;
        myModelListener = listener;
        myUserData = new UserData();
        ManagerRegistry.getInstance().configure(ManagerParser.getInstance().parseManagersFromFileSystem());
    }

    /**
     * Method for adding error listeners
     * 
     * @param errorListener
     */
    public void addErrorListener(CLErrorListener errorListener) {
        myErrorListeners.add(errorListener);
    }

    /**
     * Method for adding progress listeners
     * 
     * @param progressListener
     */
    public void addProgressListener(CLProgressListener progressListener) {
        myProgressListeners.add(progressListener);
    }

    /**
     * Cancels the manager start up
     * 
     * @return boolean Has request been set for closing start up
     * 
     * method must be called on the EDT!
     * 
     */
    public boolean cancelManagerStart() {
        // Only while cancellable: running-manager state is dropped, polling stops and tasks are
        // cleared before EM is told. The message is cancelConnect for connect and cancelOperation
        // for every other scenario.
        if (myManagerStartupCancellable) {
            setLegalExit(true);
            myRunningEM = null;
            myNetworkElementName = null;
            myManagerStartupCancelled = true;
            if (myFilepoller != null) {
                myFilepoller.stopPolling();
            }

            clearProgressTasks();
            if (myEMComm != null) {

                if (myScenario.equals("connect")) {
                    myEMComm.sendCancelConnectMessage();
                } else {

                    myEMComm.sendCancelOperationMessage();
                }

            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called when a cancelReconnect message has received. Sends a response and
     * stops polling.
     * 
     */
    public void cancelReconnectReceived() {
        sendResponse();
        myManagerStartupCancelled = true;
        myFilepoller.stopPolling();
    }

    /**
     * Called when a cancelable message has received. Sets the value of
     * myManagerStartupCancellable field, and sends a response to EM.
     * 
     * @param cancelValue
     *            value for the field
     */
    public void cancelableReceived(boolean cancelValue) {
        // If the manager startup is not yet cancelled send a response and set
        // the cancellable field
        if (!myManagerStartupCancelled) {
            // Once startup is cancelled, cancelable messages are neither applied nor answered.
            myManagerStartupCancellable = cancelValue;
            myEMComm.sendResponseMessage();
        }
    }

    /**
     * Checks the best manager compatibility. Shows the approriate error message
     * based on the compatibility. Returns false if the manager cannot be
     * started.
     */
    public boolean checkForCompatibility() {
        // With no manager the message depends on whether the element type was wrong.
        if (myBestManagerCompatibility.getBestMatchingManager() == null) {
            /**
             * No compatible manager found which accepted the site types and
             * other constraints. If the reason for incompatibility is wrong
             * element type, inform about that. Otherwise show no compatible
             * manager found.
             */
            if (myBestManagerCompatibility
                    .isCompatibility(Definitions.COMPATIBILITY.WRONG_ELEMENT)) {
                showError(CLMessageFactory.getInstance()
                        .createIncorrectElementTypeMessage());
                myLogger.error("No compatible manager found. Connected to wrong type of element.");
            } else {
                showError(CLMessageFactory.getInstance()
                        .createNoCompatibleManagerMessage(
                                getManagerVersion(myBestManagerCompatibility
                                        .getElementName())));
                myLogger.error("No compatible manager found");
            }
            return false;
        } else if (!myBestManagerCompatibility
                .isCompatibility(Definitions.COMPATIBILITY.COMPATIBLE)
                && !myBestManagerCompatibility
                        .isCompatibility(Definitions.COMPATIBILITY.REDUCED)) {
            // Only-SW-download starts without a GUI, and with a GUI it shows the message and
            // returns false. Any state other than compatible or reduced returns false without a
            // message.
            if (myBestManagerCompatibility
                    .isCompatibility(Definitions.COMPATIBILITY.ONLY_SW_DOWNLOAD)) {
                if (!myShowGui) {
                    myLogger.debug("There is only SW download compatibility, Starting manager");
                    return true;
                }

                showError(CLMessageFactory.getInstance()
                        .createOnlySWDownloadPossibleMessage(
                                getManagerVersion(myBestManagerCompatibility
                                        .getElementName()),
                                myBestManagerCompatibility));

            }
            return false;
        }
        return true;
    }

    /**
     * Checks if we can start the manager at this point. In UI we shall show any
     * warnings (like only confirmations are possible) the user shall be aware
     * of.
     * 
     * 
     * @return boolean
     */
    public boolean checkForManagerStartUp(boolean isBySessionManager,
            String closeReason) {
        // With no manager, the error is shown only when the close was not triggered by the session
        // manager and either a 1.0 manager closed with a null reason or the reason is an empty
        // string. Polling stops in every case.
        if (myBestManagerCompatibility.getBestMatchingManager() == null) {
            if (!isBySessionManager
                    && ("1.0".equals(myRunningEmInterfaceVersion) && closeReason == null || ""
                            .equals(closeReason))) {
                showError(CLMessageFactory
                        .getInstance()
                        .createNoCompatibleManagerMessage(
                                getManagerVersion(myBestManagerCompatibility
                                        .getElementName())));
            }

            myFilepoller.stopPolling();
            myLogger.debug("No suitable managers found");
            return false;
        } else if (myNextFunction == 1000 && myBestManagerCompatibility
                .isCompatibility(Definitions.COMPATIBILITY.ONLY_SW_DOWNLOAD)
                && isCurrentScenario("reconnect")) {

            // Without a GUI this case returns false, so no manager is started.
            if (!myShowGui) {
                myLogger.debug("There is only SW download compatibility, Starting manager");
                return false;
            }
            // With a GUI the only-SW-download message is shown and polling is paused, not stopped.
            showError(CLMessageFactory.getInstance()
                    .createOnlySWDownloadPossibleMessage(
                            getManagerVersion(myBestManagerCompatibility
                                    .getElementName()),
                            myBestManagerCompatibility));
            // put the polling on pause
            myFilepoller.setPollingPaused(true);
            myLogger.debug("Only SW DL manager found");
            return false;
        } else {
            // Each scenario gets its own task list. Only the default list marks "checking" as done
            // here.
            if (isCurrentScenario("scf")) {
                initProgressTasksForSCF();
            } else if (isCurrentScenario("snapshot")) {
                initProgressTasksForSnapshot();
            } else if (isCurrentScenario("prevalidation")) {
                initProgressTasksForPrevalidation();
            } else {
                initProgressTasks();
                setProgressTaskStatus("checking", 3004);
            }
            // Polling is paused while the manager starts.
            myFilepoller.setPollingPaused(true);
        }

        return true;

    }

    /**
     * Checks if there is a running manager and decides what to do with it. The
     * possibilities are closing it if it cannot be reused, requesting it to
     * change the function or starting a new one. The running manager is not
     * compatible with the scenario if it was not started for it. For example, a
     * running manager started for scf cannot be reused for connecting.
     * 
     * @param scenario
     *            the scenario for which the network element shall be started
     * @param manager
     *            the manager with which the scenario shall be performed
     * @return the result of the check or <code>null</code> if manager startup
     *         has been cancelled.
     */
    public RunningManagerCheckResult checkForRunningEM(String scenario,
            ManagerInfoProvider manager) {
        // myScenario is set before any check, so it changes even when null is returned for a
        // cancelled startup.
        myScenario = scenario;
        Map<String, String> operationParams = new HashMap<String, String>();
        String scenarioToSend;
        ManagerInfoProvider managerFileToRunWith;
        // Each branch fixes the scenario name sent, the manager to use and its parameters.
        // File-based scenarios use the manager passed in; connect and reconnect use the best
        // matching manager.
        if (scenario.equals("scf")) {
            initProgressTasksForSCF();
            scenarioToSend = "scf";
            managerFileToRunWith = manager;
        } else if (scenario.equals("snapshot")) {
            initProgressTasksForSnapshot();
            scenarioToSend = "snapshot";
            managerFileToRunWith = manager;

            // Set the snapshot url parameter to send as parameter to manager.
            operationParams.put("snapshot_url", convertURL(mySnapshotURL));
            operationParams.put("master_element_name",
                    myBestManagerCompatibility.getElementName());
        } else if (scenario.equals("prevalidation")) {
            initProgressTasksForPrevalidation();
            scenarioToSend = "prevalidation";
            managerFileToRunWith = manager;

            // Set parameters to send to manager.
            operationParams.put("pv_scf_url", myPvScfHandleModel
                    .getInputScfURL().toExternalForm());
            operationParams.put("pv_report_url", myPvScfHandleModel
                    .getOutputScfURL().toExternalForm());
            operationParams.put("master_element_name",
                    myBestManagerCompatibility.getElementName());
        } else if (scenario.equals("reorder")) {
            scenarioToSend = "reorder";
            managerFileToRunWith = manager;

            // Set parameters to send to manager.
            operationParams.put("scf_ro_actualfile_url",
                    myActualfile.toExternalForm());
            operationParams.put("scf_ro_deltafile_url", myScfRoScfHandleModel
                    .getInputScfURL().toExternalForm());
            operationParams.put("scf_ro_planfileout_url", myScfRoScfHandleModel
                    .getOutputScfURL().toExternalForm());
            operationParams.put("master_element_name",
                    myBestManagerCompatibility.getElementName());
        } else if (scenario.equals("reconnect")) {
            scenarioToSend = "reconnect";
            managerFileToRunWith = myBestManagerCompatibility
                    .getBestMatchingManager();
            operationParams.put("ip",
                    getOperationParamIP(myBestManagerCompatibility
                            .getElementName()));
            operationParams.put("passWord", new String(myUserData.getPassword()));
            operationParams.put("userName", myUserData.getUserName());
            operationParams.put("master_element_name",
                    myBestManagerCompatibility.getElementName());
            // For reconnect with no compatible manager, the running manager is asked to close.
            // Interface 1.0 gets only the reason and is marked as a legal exit; newer versions
            // also get a message for EM.
            if (myBestManagerCompatibility.getBestMatchingManager() == null) {
                myLogger.debug("There is no compatible manager in reconnect");
                if ("1.0".equals(myRunningEmInterfaceVersion)) {
                    setLegalExit(true);
                    sendCloseRequestMessage("noCompatibleEmsInstalled");
                } else {
                    sendCloseRequestMessage(
                            "noCompatibleEmsInstalled",
                            CLMessageFactory
                                    .getInstance()
                                    .createNoCompatibleManagerMessageforEM(
                                            getManagerVersion(myBestManagerCompatibility
                                                    .getElementName())));
                }
                return RunningManagerCheckResult.CLOSE_REQUEST_SENT;
            } else if (myBestManagerCompatibility
                    .isCompatibility(Definitions.COMPATIBILITY.ONLY_SW_DOWNLOAD)
                    && !"1.0".equals(myRunningEmInterfaceVersion)) {
                // Only-SW-download is reported as a failed reconnect only to managers newer than
                // 1.0. A 1.0 manager falls through to the normal reuse check.
                myLogger.debug("There is only SW download compatibility in reconnect");
                myReconnectFailReason = "onlySoftwareDownloadPossible";
                myEMComm.sendReconnectFailedMessage(
                        "onlySoftwareDownloadPossible",
                        CLMessageFactory.getInstance()
                                .createOnlySWDownloadPossibleMessageforEM(
                                        getManagerVersion(myBestManagerCompatibility
                                                .getElementName()),
                                        myBestManagerCompatibility));
                return RunningManagerCheckResult.RECONNECT_FAILED_SENT;
            }
        } else {
            scenarioToSend = "connect";
            managerFileToRunWith = myBestManagerCompatibility
                    .getBestMatchingManager();
            operationParams.put("ip",
                    getOperationParamIP(myBestManagerCompatibility
                            .getElementName()));
            operationParams.put("passWord", new String(myUserData.getPassword()));
            operationParams.put("userName", myUserData.getUserName());
            operationParams.put("master_element_name",
                    myBestManagerCompatibility.getElementName());
        }

        // A close request was already sent for this manager, so it cannot be reused and a fresh
        // manager has to be started. Only startManager clears myIsRunningManagerCloseRequested
        // again.
        if (myIsRunningManagerCloseRequested
                && myBestManagerCompatibility.getBestMatchingManager().equals(
                        manager)) {
            // Close request is sent. Message is sent for the same manager. A
            // new start up is needed instead.
            return RunningManagerCheckResult.START_NEW_MANAGER;
        } else if (myRunningEM != null) {
            // The running manager is closed when it is a different object or serves a different
            // element. This is an identity comparison, so an equal but distinct provider counts as
            // different.
            if (myRunningEM != managerFileToRunWith
                    || !myNetworkElementName.equals(myBestManagerCompatibility
                            .getElementName())) {
                // The current manager does not support the scenario that was
                // requested.
                // Note that this also happens if the manager is different, even
                // though it was started for the right scenario.
                myLogger.debug("Closing running manager");
                if (!myManagerStartupCancelled) {
                    if (scenario.equals("scf") || scenario.equals("snapshot")
                            || scenario.equals("prevalidation")
                            || scenario.equals("reorder")) {
                        // If manager is requested for incompatible scenario
                        // (e.g. scf started for connect) then compatibility
                        // must be set to obtain correct info to UI.
                        myBestManagerCompatibility
                                .setBestMatchingManager(managerFileToRunWith);
                    }

                    setLegalExit(true);
                    // For the same scenario, with connect counting as the same for a later
                    // reconnect, the reason is "reusenotsupported" if the manager object is
                    // unchanged and "moreCompatibleEmInstalled" if another manager was chosen. For
                    // any other scenario the reason is "reusenotsupported".
                    if (myRunningEMIsStartedForCenario.equals(scenario)
                            || (myRunningEMIsStartedForCenario
                                    .equals("connect") && scenario
                                    .equals("reconnect"))) {
                        // Manager was started for the right scenario but is
                        // different from which the user wants to use for that
                        // scenario.
                        if (myRunningEM == managerFileToRunWith) {
                            sendCloseRequestMessage("reusenotsupported");
                        } else {
                            sendCloseRequestMessage("moreCompatibleEmInstalled");
                        }
                    } else {
                        // Manager can no longer be reused for its original
                        // function
                        sendCloseRequestMessage("reusenotsupported");
                    }
                    // After a close request the caller has to wait for the manager to close before
                    // starting the new one.
                    return RunningManagerCheckResult.CLOSE_REQUEST_SENT;
                } else {
                    // Manager startup has been cancelled, no new manager
                    // startups are allowed.
                    return null;
                }
            } else {
                // The running manager supports the scenario and therefore can
                // be reused
                if (myRunningEMIsStartedForCenario.equals(scenario)
                        || (myRunningEMIsStartedForCenario.equals("connect") && scenario
                                .equals("reconnect"))) {

                    // Reached only when manager and element both match and the manager was started
                    // for this scenario, or for connect with reconnect requested now. It is told
                    // to start the operation instead of being restarted.
                    myLogger.debug("Starting running manager for scenario: "
                            + scenario);
                    myRunningEMIsStartedForCenario = scenario;

                    setProgressTaskStatus("selecting", 3004);
                    setProgressTaskStatus("starting", 3002);

                    if (!myManagerStartupCancelled) {
                        // Interface versions 4.0, 4.1, 4.2 and 5.0 take the manager XML URL and
                        // the local flag as parameters. The trailing flag is true only for 4.1,
                        // and older versions get the manager object itself.
                        if (myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_4)
                                || myRunningEmInterfaceVersion
                                        .equals(CL_EM_INTERFACE_VERSION_4_1)
                                || myRunningEmInterfaceVersion
                                        .equals(CL_EM_INTERFACE_VERSION_4_2)
                                || myRunningEmInterfaceVersion
                                        .equals(CL_EM_INTERFACE_VERSION_5_0)) {

                            operationParams.put("cl_xml_url",
                                    myRunningEM.getFileURLInExternalForm());
                            operationParams.put("localIP",
                                    String.valueOf(myLocalConnection));
                            myEMComm.sendStartOperationMessage(scenarioToSend,
                                    myNodeList, operationParams,
                                    myRunningEmInterfaceVersion
                                            .equals(CL_EM_INTERFACE_VERSION_4_1));
                        }
                        else {
                            myEMComm.sendStartOperationMessage(scenarioToSend,
                                    myNodeList, myRunningEM, operationParams);
                        }
                        return RunningManagerCheckResult.START_OPERATION_SENT;
                    } else {
                        // A cancelled startup sends nothing and returns null, so callers must
                        // handle null as well as the enum values.
                        return null;
                    }
                }

            }
        }

        // Reached with no running manager, or with a matching one started for another scenario
        // that connect-to-reconnect does not cover. A new manager is started in both cases. For
        // file-based scenarios the compatibility is created or overwritten so that startManager
        // launches the manager that was passed in.
        if (scenario.equals("scf") || scenario.equals("snapshot")
                || scenario.equals("prevalidation")
                || scenario.equals("reorder")) {
            if (myBestManagerCompatibility == null) {
                myBestManagerCompatibility = new ManagerCompatibility(
                        Definitions.COMPATIBILITY.COMPATIBLE,
                        managerFileToRunWith, "");
            }
            myBestManagerCompatibility
                    .setBestMatchingManager(managerFileToRunWith);
        }
        return RunningManagerCheckResult.START_NEW_MANAGER;
    }

    /**
     * Sends close request message and sets myIsRunningManagerCloseRequested to
     * true.
     * 
     * 
     * @param closeReason
     *            the reason for close operation
     * @param info
     *            the information for EM in the close operation
     */
    private void sendCloseRequestMessage(String closeReason, CLErrorInfo info) {
        myEMComm.sendCloseRequestMessage(closeReason, info);
        myIsRunningManagerCloseRequested = true;
    }

    /**
     * Sends close request message and sets myIsRunningManagerCloseRequested to
     * true.
     * 
     * @param closeReason
     *            the reason for close operation
     */
    private void sendCloseRequestMessage(String closeReason) {
        myEMComm.sendCloseRequestMessage(closeReason);
        myIsRunningManagerCloseRequested = true;
    }

    /**
     * setBestManagerCompatibility method
     * 
     * @param managerCompatibility
     */
    public void setBestManagerCompatibility(
            ManagerCompatibility managerCompatibility) {
        this.myBestManagerCompatibility = managerCompatibility;
    }

    /**
     * Filters installed managers with the given snapshot file and returns an
     * object which contains the most compatible manager and compatibility
     * value.
     * 
     * @param snapshotDoc
     *            The snapshot document
     * @return The ManagerCompatibility object containing the best matching
     *         manager and the compatibility value for the given snapshot file.
     */
    public ManagerCompatibility resolveMostCompatibleSnapshotManager(
            Document snapshotDoc) {
        myBestManagerCompatibility = ManagerRegistry.getInstance()
                .resolveMostCompatibleManagerForSnapshot(snapshotDoc);
        return myBestManagerCompatibility;
    }

    /**
     * Filters installed managers for prevalidation support and returns an
     * object which contains the most compatible manager and compatibility
     * value.
     * 
     * @return a manager the object containing the best matching manager and the
     *         compatibility value for prevalidation support.
     */
    public ManagerCompatibility resolveMostCompatiblePrevalidationManager() {
        // We may have to initialize the CLPVFeedbackFileHandler.
        CLPVFeedbackFileHandler.getInstance();
        myBestManagerCompatibility = ManagerRegistry.getInstance()
                .resolveMostCompatibleManagerForPrevalidation(
                        myPvScfHandleModel.getVersion(),
                        myPvScfHandleModel.getInputScfURL(),
                        myPvScfHandleModel.getOutputScfURL(),
                        myKnownSWVersionsFile);
        return myBestManagerCompatibility;
    }

    /**
     * Filters installed managers for reorder support and returns an object
     * which contains the most compatible manager and compatibility value.
     * 
     * @return a manager the object containing the best matching manager and the
     *         compatibility value for reorder support.
     */
    public ManagerCompatibility resolveMostCompatibleScfReorderingManager() {
        myBestManagerCompatibility = ManagerRegistry.getInstance()
                .resolveMostCompatibleManagerForReorder(
                        myScfRoScfHandleModel.getVersion(),
                        myScfRoScfHandleModel.getInputScfURL());
        return myBestManagerCompatibility;
    }

    /**
     * Wrong element selected for reordering and now need to copy delta file to
     * destination file.
     * 
     */
    public void wrongElementForReodering() {
        try {
            File source = new File(myScfRoScfHandleModel.getInputScfURL()
                    .toURI());
            File destination = new File(myScfRoScfHandleModel.getOutputScfURL()
                    .toURI());
            PFileUtils.copyFile(destination, source);

        } catch (URISyntaxException e) {
            myLogger.error("Deltafile or destination file path is not correct."
                    + e);

        } catch (IOException e) {
            myLogger.error("Problems when trying to copy delta file content to destination file."
                    + e);
        }
    }

    /**
     * Clears all errors
     */
    public void clearErrors() {
        notifyErrorListeners(null);
    }

    /**
     * Clears all progress tasks and notifies the progress listeners
     * 
     * method must be called on the EDT!
     */
    public void clearProgressTasks() {
        // The map is emptied but the last-updated key is set to "checking", so
        // getMyLastUpdatedProgressTask returns null until tasks are created again.
        myProgressTasks.clear();
        myLastUpdatedProgressTask = "checking";
        notifyProgressListeners();
    }

    /**
     * closeModel method. Closes this model and terminates possibly started
     * process if it is still running.
     * 
     * method must be called on the EDT!
     */
    public void closeModel() {
        // The waiter thread notifies the lock once the manager process exits, which ends the wait
        // below early. With no process it notifies at once.
        Thread processWaiter = new Thread() {
            public void run() {
                try {
                    if (myProcess != null) {
                        myProcess.waitFor();
                    }
                } catch (InterruptedException ex) {
                    myLogger.error(ex);
                }

                synchronized (myKillManagerWaitLock) {
                    myKillManagerWaitLock.notifyAll();
                }
            }
        };
        processWaiter.start();

        try {
            // The wait is bounded by KILL_MANAGER_TIMEOUT (6 s), so a lost notification or a
            // hanging process delays closing by at most that long. No wait happens when there is
            // no monitor or the monitor reports the child as stopped.
            synchronized (myKillManagerWaitLock) {
                if (myMonitor != null && myMonitor.isChildProcessRunning()) {
                    myLogger.debug("Manaqer process not yet terminated, waiting for max "
                            + (KILL_MANAGER_TIMEOUT / 1000) + " seconds.");
                    myKillManagerWaitLock.wait(KILL_MANAGER_TIMEOUT);
                }
            }
        } catch (Exception ex) {
            myLogger.error(ex);
        }

        // Terminate manager process in case it's still running (timeout has
        // expired).
        killManager("closeModel invoked");
    }

    /**
     * Gets List of all installed and valid managers.
     * 
     * @return List of all installed managers.
     */
    public List<ManagerInfoProvider> getAllManagers() {
        return ManagerRegistry.getInstance().getAllManagers();
    }

    /**
     * getBTSIP method
     * 
     * @return String
     */
    public String getBTSIP() {
        return myUserData.getIpAddress();
    }

    /**
     * Method for starting data conversation to BTS
     * 
     * @quote the controller and UI are handled in different threads method must
     *        be called on the EDT!
     * 
     * @return boolean
     */
    public boolean getBTSInfo(CLInfoListener infoListener, int nextFunction) {
        // When user authentication is supported, address, user name and password are all required;
        // otherwise only the address. An empty password array passes, and only null fails. On
        // false nothing is started.
        if (ManagerRegistry.getInstance().isFunctionalitySupported(
                "userAuthentication")) {
            if ("".equals(myUserData.getIpAddress())
                    || "".equals(myUserData.getUserName())
                    || myUserData.getPassword() == null) {
                return false;
            }
        } else {
            if ("".equals(myUserData.getIpAddress())) {
                return false;
            }
        }

        getInfoFromBTS(myUserData, infoListener, nextFunction, null);

        return true;
    }

    /**
     * getCurrentScenario method
     * 
     * @return String currentScenario id the current scenario;
     */
    public String getCurrentScenario() {
        return myScenario;
    }

    /**
     * getDocumentFromZip method
     * 
     * @param URL
     *            zipFileUrl the url to the zip file that contains documentName
     * @param String
     *            documentName the name of the document
     * @param String
     *            schemaName the name of the model schema
     * @return Document the zipped document
     */
    public Document getDocumentFromZip(URL zipFileUrl, String documentName,
            String schemaName) {
        // Lines are trimmed and joined into one line. A space is put between two lines only where
        // neither side is a tag boundary, so no whitespace appears between elements while text
        // and attributes spread over lines stay apart. A missing entry, an empty entry and any
        // failure all give null.
        StringBuilder myBuilder = new StringBuilder();
        ZipFile zip = null;
        InputStream entryStream = null;
        BufferedReader in = null;

        try {
            zip = new ZipFile(new File(zipFileUrl.toURI()));
            ZipEntry entry = zip.getEntry(documentName);

            if (entry != null) {
                entryStream = zip.getInputStream(entry);
                in = new BufferedReader(new InputStreamReader(entryStream, "UTF-8"));
                String line = null;

                while ((line = in.readLine()) != null) {
                    line = line.trim();
                    if (myBuilder.length() > 0 && line.length() > 0 && !line.startsWith("<")
                            && myBuilder.charAt(myBuilder.length() - 1) != '>') {
                        myBuilder.append(' ');
                    }
                    myBuilder.append(line);
                }
            } else {
                myLogger.error(documentName + " not found inside the: "
                        + zipFileUrl.getPath());
            }

        } catch (Exception e) {
            myLogger.error(e);
            // Clearing the builder turns a partial read into a null result instead of a half
            // document.
            myBuilder.delete(0, myBuilder.length());
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (entryStream != null) {
                    entryStream.close();
                }
                if (zip != null) {
                    zip.close();
                }
            } catch (IOException e) {
                myLogger.error(e);
            }
        }

        if (myBuilder.length() > 0) {
            return XmlUtils.getInstance().parseDoc(myBuilder.toString(),
                    schemaName);
        }

        return null;
    }

    /**
     * Attempt to resolve which installed manager is responsible for the element
     * and redirect connection to it.
     * 
     * @param redirectElement
     *            Element name. The redirection does not work if element name is
     *            not defined.
     * @param desiredAction
     *            The requested action. Must be "redirection".
     */
    public void redirectConnection(String desiredAction, String redirectElement) {

        // User has selected to continue connection of the element. Element
        // name is defined in the message from CL to manager. This element is
        // the one which is asked from the user when Connect is used.

        if ("redirection".equals(desiredAction)) {

            // We can redirect the connection to another manager only if we can
            // resolve which compatible manager to use

            // First check if manager which generated the notification supports
            // sharing mode
            ManagerInfoProvider sharingIPManager = getBestCompatibleSharingIPs(redirectElement);

            // First a sharing manager for this element, then one whose element name matches is
            // tried. If neither exists, the selecting task fails and infoRead continues with no
            // manager.
            if (sharingIPManager != null) {
                // We have an installed manager which supports sharing mode and
                // can be used to connect the element.

                // Call getInfoFromBTS method, which starts the connection with
                // the selected manager.
                getInfoFromBTS(myUserData, myCLInfoListener, myNextFunction,
                        sharingIPManager.getSharingIPs());

            } else if (resolveSharingIPFromLocalIP(redirectElement) != null) {
                // We have an installed manager which supports sharing mode and
                // can be used to connect the element.

                // Call getInfoFromBTS method, which starts the connection with
                // the selected manager.
                getInfoFromBTS(myUserData, myCLInfoListener, myNextFunction,
                        resolveSharingIPFromLocalIP(redirectElement));
            } else {
                // There is no installed manager which could serve as redirect
                // target, so we still have current progress tasks and current
                // myBestManagerCompatibility. Mark the "selecting" task as
                // failed.
                setProgressTaskStatus("selecting", 3003);
                myBestManagerCompatibility.setBestMatchingManager(null);

                myCLInfoListener.infoRead(myNextFunction);
            }

        }
    }

    /**
     * This method resolves the sharing IP for element using one which supports
     * 4.2 interface.
     * 
     * @param redirectElement
     * @return <code>SharingIPs</code> which contains only localIPs set. Other
     *         fields must not be used.
     */
    public SharingIPs resolveSharingIPFromLocalIP(String redirectElement) {

        ManagerInfoProvider tmpManager = getBestCompatibleSharingIPs(null);

        // Only the first manager found with sharing info is checked against the element. The
        // returned object carries local IPs only.
        if (tmpManager.getNEName().equals(redirectElement)) {
            SharingIPs sharingIPs = new SharingIPs();
            sharingIPs.setLocalIPs(tmpManager.getLocalIPs().getLocalIPs());
            return sharingIPs;
        }
        return null;
    }

    /**
     * Try to find manager which has sharing info available. Search is started
     * from best matching manager and then continued with newest manager and
     * all valid managers.
     * 
     * @param redirectElement
     *            Element name. If defined, only ManagerInfoProvider with this
     *            element name can be returned.
     * @return <code>ManagerInfoProvider</code> for the manager with sharing
     *         info, or <code>null</code> if not found.
     */
    public ManagerInfoProvider getBestCompatibleSharingIPs(
            String redirectElement) {

        // Check if best matching manager has sharing ips
        ManagerInfoProvider bestManager = myBestManagerCompatibility
                .getBestMatchingManager();
        SharingIPs sharingIPs = bestManager == null ? null : bestManager
                .getSharingIPs();

        // Search order is best matching, then newest, then all valid managers. A null element name
        // accepts any manager with sharing info.
        if (sharingIPs != null
                && (redirectElement == null || redirectElement
                        .equals(sharingIPs.getNeName()))) {
            return myBestManagerCompatibility.getBestMatchingManager();
        } else {
            // Check if newest manager has sharing ips
            sharingIPs = ManagerRegistry.getInstance().getNewestManager()
                    .getSharingIPs();
            if (sharingIPs != null
                    && (redirectElement == null || redirectElement
                            .equals(sharingIPs.getNeName()))) {
                return ManagerRegistry.getInstance().getNewestManager();
            } else {

                // Now, we need to search from all other manager to find sharing
                // info
                List<ManagerInfoProvider> allManagers = ManagerRegistry
                        .getInstance().getValidManagers();

                for (ManagerInfoProvider tmpManager : allManagers) {

                    sharingIPs = tmpManager.getSharingIPs();
                    if (sharingIPs != null
                            && (redirectElement == null || redirectElement
                                    .equals(sharingIPs.getNeName()))) {
                        return tmpManager;
                    }
                }

            }
        }

        return null;
    }

    /**
     * getBestMatchingManager method
     * 
     * @return ManagerInfoProvider
     */
    public ManagerInfoProvider getBestMatchingManager() {
        if (myBestManagerCompatibility == null) {
            return null;
        }
        return myBestManagerCompatibility.getBestMatchingManager();
    }

    /**
     * @precondition userdata.ipAddress, username and passwd are known before the
     *               call
     * @precondition UI and CL are in the same virtual machine
     * @precondition UI and CL's are in state listening for infoAvailable() call
     * 
     * Method for starting data conversation to BTS
     * 
     * @quote the controller and UI are handled in different threads
     * method must be called on the EDT!
     */
    public void getInfoFromBTS(UserData userData,
            CLInfoListener infoListener, int nextFunction,
            SharingIPs sharingIPs) {
        initProgressTasks();
        myNextFunction = nextFunction;
        myUserData = userData;
        // The local flag is recomputed on every call, so nothing carries over from a previous
        // connection.
        myLocalConnection = false;
        // filtering 2GConnect from the list,
        // each time while calling getNewestManagerExcludingFunctionalities the
        // same set of
        // functionality must be be used to get the correct manager
        List<String> inclusionList = new ArrayList<String>();
        inclusionList.add("2GConnect");

        // With notation 4.0 the address is kept as entered, and the connection is local if the
        // manager lists it as a local IP, if it is "local", or if sharing IPs were given.
        // Otherwise "local" or the manager's own local IP marks the connection local and is
        // replaced by that IP in the user data.
        if (ManagerRegistry.getInstance()
                .getNewestManagerExcludingFunctionalities(inclusionList)
                .getCLXMLNotationVersion().equals("4.0")) {
            if (ManagerRegistry.getInstance()
                    .getNewestManagerExcludingFunctionalities(inclusionList)
                    .isLocalIP(myUserData.getIpAddress())
                    || LOCAL_CONNECTION.equalsIgnoreCase(myUserData
                            .getIpAddress()) || sharingIPs != null) {
                myLocalConnection = true;
            }
        } else {
            String localIP = ManagerRegistry.getInstance()
                    .getNewestManagerExcludingFunctionalities(inclusionList)
                    .getLocalIP();

            if (LOCAL_CONNECTION.equalsIgnoreCase(myUserData.getIpAddress())
                    || myUserData.getIpAddress().equals(localIP)) {
                myUserData.setIpAddress(localIP);
                myLocalConnection = true;
            }
        }

        // Cleared before polling starts so that results of this poll are not treated as belonging
        // to a cancelled startup.
        myManagerStartupCancelled = false;

        myCLInfoListener = infoListener;

        setProgressTaskStatus("checking", 3002);

        // This model is registered as the listener for the poll results.
        myFilepoller.startPolling(this, myLocalConnection, userData,
                ManagerRegistry.getInstance().getMasterOrders(), sharingIPs);
    }

    /**
     * getManagerStartupCancellable method
     * 
     * @return boolean
     */
    public boolean getManagerStartupCancellable() {
        return myManagerStartupCancellable;
    }

    /**
     * Method returns latest updated progress task in reverse order. This method
     * must be targeted in renderer method and called only in EDT
     * 
     * @return ProgressTask object
     */
    public ProgressTask getMyLastUpdatedProgressTask() {
        return myProgressTasks.get(myLastUpdatedProgressTask);
    }

    /**
     * Method returns latest updated progress task in reverse order. This method
     * must be targeted in renderer method and called only in EDT
     * 
     * @return String id
     */
    public String getMyLastUpdatedProgressTaskKey() {
        return myLastUpdatedProgressTask;
    }

    /**
     * @return char[]
     */
    public char[] getPassWD() {
        return myUserData.getPassword();
    }

    /**
     * Called when a property message has received. The property is sent
     * forwarded and new property message is sent to the communication.
     * 
     * @param key
     *            the key to the property
     * @param value
     *            the value of the property
     */
    public void getPropertyReceived(String key, String value) {
        myEMComm.sendPropertyMessage(key, value);

    }

    /**
     * getUserID method
     * 
     * @return String
     */
    public String getUserID() {
        return myUserData.getUserName();
    }

    /**
     * @return the userData
     */
    public UserData getUserData() {
        return myUserData;
    }

    /**
     * Method for initializing progress task map
     * 
     * method must be called on the EDT!
     */
    public void initProgressTasks() {
        // Tasks are created only with a GUI. Insertion order is display order, with "ready" last.
        if (myShowGui) {
            myProgressTasks.clear();
            myProgressTasks.put("checking", new ProgressTask(myResourceBundle
                    .getString("CLModel.CheckVersion_Task"), false));
            myProgressTasks.put("selecting", new ProgressTask(myResourceBundle
                    .getString("CLModel.SelectVersion_Task"), false));
            myProgressTasks.put("starting", new ProgressTask(myResourceBundle
                    .getString("CLModel.Starting_Task"), false));
            myProgressTasks.put("ready", new ProgressTask(myResourceBundle
                    .getString("CLModel.Ready"), true));
            notifyProgressListeners();
        }
    }

    /**
     * Method for initializing progress task map as a jump from another
     * jumpoffscenario routine
     * 
     * @param tasks
     *            task map
     */
    public void setProgressTasks(LinkedHashMap<String, ProgressTask> tasks) {
        myProgressTasks = tasks;
    }

    /**
     * Method for getting progress tasks.
     * 
     * @return task map
     */
    public LinkedHashMap<String, ProgressTask> getProgressTasks() {
        return this.myProgressTasks;
    }

    /**
     * Method for initializing progress task map for snapshot
     * 
     * method must be called on the EDT!
     */
    public void initProgressTasksForSnapshot() {
        if (myShowGui) {
            myProgressTasks.clear();
            myProgressTasks.put("selecting", new ProgressTask(myResourceBundle
                    .getString("CLModel.SelectVersion_Task"), false));
            myProgressTasks.put("starting", new ProgressTask(myResourceBundle
                    .getString("CLModel.Starting_Task"), false));
            myProgressTasks.put("ready", new ProgressTask(myResourceBundle
                    .getString("CLModel.Ready"), true));
            notifyProgressListeners();
        }
    }

    /**
     * Called when the startedManager has been started up and it signals its
     * interface version, that the CL and manager shall use.
     * 
     * @param emInterfaceVersion
     * 
     * @return boolean
     */
    public boolean initializedReceived(String emInterfaceVersion) {
        // Stored before the cancel check, so later messages use this version even after a
        // cancelled startup.
        myRunningEmInterfaceVersion = emInterfaceVersion;
        myLogger.debug("The manager interface version is: "
                + emInterfaceVersion);

        // Interface version 1 does not support polling -> stop polling if
        // version 1 is used.
        if (CL_EM_INTERFACE_VERSION_1.equalsIgnoreCase(myRunningEmInterfaceVersion)) {
            myFilepoller.stopPolling();
            myLogger.debug("stopping polling, since manager supports interface: "
                    + myRunningEmInterfaceVersion
                    + " and the polling is supported only in interface version 3.0");
        }

        // Return false if manager startup was cancelled.
        if (myManagerStartupCancelled) {
            // For interface 1.0, polling has already stopped even when false is returned here.
            return false;
        }

        // Each scenario builds its own parameters. Versions 4.0, 4.1, 4.2 and 5.0 take the manager
        // XML URL among the parameters, older versions take the manager object, and the trailing
        // flag is true only for 4.1.
        Map<String, String> operationParams = new HashMap<String, String>();

        if (isCurrentScenario("scf")) {

            if (!myRunningEmInterfaceVersion.equals(CL_EM_INTERFACE_VERSION_4)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_1)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_2)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_5_0)) {
                myEMComm.sendStartOperationMessage("scf", myNodeList,
                        myRunningEM, operationParams);
            } else {
                operationParams.put("cl_xml_url",
                        myRunningEM.getFileURLInExternalForm());
                operationParams.put("localIP",
                        String.valueOf(myLocalConnection));
                myEMComm.sendStartOperationMessage("scf", myNodeList,
                        operationParams,
                        myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_4_1));
            }
        } else if (isCurrentScenario("prevalidation")) {
            operationParams.put("pv_scf_url", myPvScfHandleModel
                    .getInputScfURL().toExternalForm());
            operationParams.put("pv_report_url", myPvScfHandleModel
                    .getOutputScfURL().toExternalForm());
            operationParams.put("pv_version_url",
                    myKnownSWVersionsFile.toExternalForm());

            if (!myRunningEmInterfaceVersion.equals(CL_EM_INTERFACE_VERSION_4)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_1)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_2)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_5_0)) {

                myEMComm.sendStartOperationMessage("prevalidation", myNodeList,
                        myRunningEM, operationParams);
            } else {

                operationParams.put("cl_xml_url",
                        myRunningEM.getFileURLInExternalForm());
                operationParams.put("master_element_name",
                        myRunningEM.getMasterCandidateNetworkElementName());

                myEMComm.sendStartOperationMessage("prevalidation", myNodeList,
                        operationParams,
                        myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_4_1));
            }

        } else if (isCurrentScenario("reorder")) {
            // Set URL parameters into model.
            operationParams.put("scf_ro_actualfile_url",
                    myActualfile.toExternalForm());
            // Reorder is always sent in the parameter form, whatever the interface version.
            operationParams.put("scf_ro_deltafile_url", myScfRoScfHandleModel
                    .getInputScfURL().toExternalForm());
            operationParams.put("scf_ro_planfileout_url", myScfRoScfHandleModel
                    .getOutputScfURL().toExternalForm());
            operationParams.put("cl_xml_url",
                    myRunningEM.getFileURLInExternalForm());
            operationParams.put("master_element_name",
                    myBestManagerCompatibility.getElementName());

            myEMComm.sendStartOperationMessage("reorder", myNodeList,
                    operationParams,
                    myRunningEmInterfaceVersion.equals(CL_EM_INTERFACE_VERSION_4_1));

        } else if (isCurrentScenario("snapshot")) {
            // Set the snapshot url parameter to send as parameter to manager.
            operationParams.put("snapshot_url", convertURL(mySnapshotURL));

            if (!myRunningEmInterfaceVersion.equals(CL_EM_INTERFACE_VERSION_4)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_1)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_2)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_5_0)) {
                myEMComm.sendStartOperationMessage("snapshot", myNodeList,
                        myRunningEM, operationParams);
            } else {

                operationParams.put("cl_xml_url",
                        myRunningEM.getFileURLInExternalForm());
                operationParams.put("master_element_name",
                        myBestManagerCompatibility.getElementName());
                operationParams.put("localIP",
                        String.valueOf(myLocalConnection));

                myEMComm.sendStartOperationMessage("snapshot", myNodeList,
                        operationParams,
                        myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_4_1));
            }
        } else {
            operationParams.put("ip",
                    getOperationParamIP(myBestManagerCompatibility
                            .getElementName()));
            operationParams.put("passWord", new String(myUserData.getPassword()));
            operationParams.put("userName", myUserData.getUserName());

            // Any scenario not handled above is treated as connect from here on.
            myScenario = "connect";
            if (!myRunningEmInterfaceVersion.equals(CL_EM_INTERFACE_VERSION_4)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_1)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_4_2)
                    && !myRunningEmInterfaceVersion
                            .equals(CL_EM_INTERFACE_VERSION_5_0)) {
                myEMComm.sendStartOperationMessage("connect", myNodeList,
                        myRunningEM, operationParams);
            } else {
                operationParams.put("cl_xml_url",
                        myRunningEM.getFileURLInExternalForm());
                operationParams.put("master_element_name",
                        myBestManagerCompatibility.getElementName());
                operationParams.put("localIP",
                        String.valueOf(myLocalConnection));

                myEMComm.sendStartOperationMessage("connect", myNodeList,
                        operationParams,
                        myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_4_1));
            }
        }

        return true;
    }

    /**
     * isCurrentScenario method
     * 
     * @param scenario
     *            the scenario id to compare to the current scenario
     * @return boolean the truth value of the current scenario is scenario or
     *         not
     */
    public boolean isCurrentScenario(String scenario) {
        if (scenario.equals(myScenario)) {

            return true;
        }
        return false;
    }

    /**
     * Method for checking if last sent message is the specified message.
     * 
     * @param message
     *            The message string to compare with last sent message.
     * @return True if last sent message is the same as the message parameter.
     */
    public boolean isLastSentMessage(String message) {
        // False when no communication exists, whatever the message.
        if (myEMComm != null && message.equals(myEMComm.getLastSent())) {
            return true;
        }
        return false;
    }

    /**
     * Method for checking if startup is cancelled.
     * 
     * @quote myManagerStartupCancelled field
     * @return the boolean value of myManagerStartupCancelled field.
     */
    public boolean isManagerStartupCancelled() {
        return myManagerStartupCancelled;
    }

    /**
     * Kills the manager process after User or system has quit or desired
     * version of manager was not reached in succesful status. After
     * notification the field containing the manager runtime process is stopped,
     * nullified and all manager communication is closed
     * 
     * @quote does not send information to poseidon.em if not dedicated so. e.g
     *        closeRequest not delivered yet in failure situations
     * method must be called on the EDT!
     */
    public void killManager(String message) {
        myLogger.debug(message);
        // Marked legal first so that the monitor does not report the kill as a failure.
        setLegalExit(true);

        // try to destroy process even if it has already terminated, because
        // sometimes finalizers are not executed due to unclean exiting of this
        // process
        if (myProcess != null) {
            // destroy is also called on a process that has already ended, and myProcess is cleared
            // even when destroy throws.
            try {
                myProcess.destroy();
            } catch (Exception e) {
                myLogger.error(e);
            } finally {
                myProcess = null;
            }
        }

        if (myEMComm != null) {
            myEMComm.close();
            myEMComm = null;
        }

        myRunningEM = null;
        myNetworkElementName = null;
        // Pending confirmation requests are discarded together with the manager.
        myConfirmationRequests.clear();

    }

    /**
     * setRunningEM method
     * 
     * @param managerInfoProvider
     *            instance
     */
    public void setRunningEM(ManagerInfoProvider managerInfoProvider) {
        this.myRunningEM = managerInfoProvider;
    }

    /**
     * Method for setting end message signal and selecting desired operation
     * based of the status of causing events
     * 
     * method must be called on the EDT!
     * 
     * @return Context
     */
    public Context managerClosedReceived(boolean isBySessionManager,
            String closeReason) {
        // State of the closed manager is dropped before any branch, whichever path follows.
        setLegalExit(true);
        myRunningEM = null;
        myNetworkElementName = null;
        myConfirmationRequests.clear();
        // A close following our own closeRequest with no reported failure: disconnect closes the
        // communication, and other scenarios start the next manager if checkForManagerStartUp
        // allows. After a reported failure CONNECTFAILED is returned; any other close gives
        // DEFAULT.
        if (isLastSentMessage("closeRequest")
                && !myOperationFinishedContainedFailMessage) {

            if (isCurrentScenario("disconnect")) {
                if (myEMComm != null) {
                    myEMComm.close();
                    myEMComm = null;
                }
                return Context.DISCONNECT_CLOSE_REQUEST;
            } else {
                if (checkForManagerStartUp(isBySessionManager, closeReason)) {
                    return Context.CLOSE_REQUEST_CONTINUE;
                } else {
                    return Context.CLOSE_REQUEST_STOP;
                }

            }
        } else if (myOperationFinishedContainedFailMessage) {

            // leave the GUI shown to the User
            if (myShowGui || !isBySessionManager) {
                myEMComm.close();
            }
            myOperationFinishedContainedFailMessage = false;
            myFilepoller.stopPolling();
            return Context.CONNECTFAILED;
        } else {

            // leave the GUI shown to the User
            if (myShowGui || !isBySessionManager) {
                clearProgressTasks();
                if (myEMComm != null) {
                    myEMComm.close();
                }
            }
            myFilepoller.stopPolling();
            return Context.DEFAULT;
        }
    }

    /**
     * Method called when disconnect scenario received from poseidon.em
     */
    public void managerDisconnectedReceived() {
        myScenario = "disconnect";
        myEMComm.sendHideGuiMessage();
        myFilepoller.setPollingPaused(true);
    }

    /**
     * Method for checking if operationFinished-message received is containing
     * failure text, if so notifying the CL's error listeners and requesting
     * close request from EM
     * 
     * @quote contains different handling in different situations, please, refer
     *        to implementation
     * method must be called on the EDT!
     * 
     * @return Context
     */
    public Context operationFinishedReceived(String failureText,
            String troubleshootFunction, String errorTolerance) {
        // Any finished operation makes the startup cancellable again.
        myManagerStartupCancellable = true;
        // operation has finished, user cannot anymore undo it
        if (isCurrentScenario("connect") || isCurrentScenario("scf")
                || isCurrentScenario("snapshot")) {

            // "cancelled" is checked before the failure text, so a cancelled operation is never
            // reported as a failure. An empty failure text means success.
            if (errorTolerance.equals("cancelled")) {
                clearProgressTasks();
                myFilepoller.stopPolling();
            } else if (failureText.equals("")) {

                setProgressTaskStatus("starting", 3004);
                setProgressTaskStatus("ready", 3004);
                // final status ready has been achieved
                if (!isCurrentScenario("connect")) {
                    // After success, connect keeps polling, while scf and snapshot stop it.
                    myFilepoller.stopPolling();
                }

            } else {

                // This flag makes the next managerClosedReceived return CONNECTFAILED, which
                // clears it again.
                myOperationFinishedContainedFailMessage = true;

                if (myShowGui) {
                    // failure, the error is shown on user interface
                    showError(new ErrorInfo(errorTolerance, "", failureText,
                            troubleshootFunction, true));
                    myFilepoller.stopPolling();

                    // After responding, a manager that cannot be reused for the scenario it was
                    // started for is asked to close.
                    sendResponse();

                    // EM could not reuse the existing manager for the
                    // previous scenario, it must be closed.
                    if (!myRunningEM
                            .isInstanceReuseSupported(myRunningEMIsStartedForCenario)) {
                        setLegalExit(true);
                        sendCloseRequestMessage("reusenotsupported");
                    }
                    return Context.CONNECT;

                } else {
                    // Without a GUI the failure is only logged, and the code falls through to the
                    // response and scenario reset below.
                    myLogger.error("Received an error from manager, closing CL because no UI is shown. Error: "
                            + failureText);
                    myFilepoller.stopPolling();
                }
            }
        } else if (isCurrentScenario("reconnect")) {
            sendResponse();
            return Context.RECONNECT;
        } else if (isCurrentScenario("prevalidation")) {
            sendResponse();
            return Context.PREVALIDATION;
        } else if (isCurrentScenario("reorder")) {
            sendResponse();
            return Context.REORDER;
        } else {
            myFilepoller.stopPolling();
            return Context.DEFAULT;
        }

        // scenario and connection goes on
        sendResponse();
        // With the scenario cleared, later responses no longer match connect, scf or snapshot.
        myScenario = "";

        return Context.CONNECT;
    }

    /**
     * Method for setting status of previous executed state
     * <ul>
     * <li>3002 = running</li>
     * <li>3003 = failed</li>
     * <li>3004 = done</li>
     * </ul>
     * This method is dedicated to fit specified comparison statements method
     * must be called on the EDT!
     * 
     */
    public void progressTaskFinishedReceived(boolean isFailure) {

        if (!isFailure) {
            setProgressTaskStatus("laststartedtask", 3004);
        } else {
            setProgressTaskStatus("laststartedtask", 3003);
        }
        sendResponse();
    }

    /**
     * Method for setting action of CL='running' and EM='running' based on
     * progressTaskStartedReceived method called by poseidon.em from jump(jumpid) tags run
     * logic inside tag.... logic used when logic acts during a task.
     * 
     * method must be called on the EDT!
     * 
     * @param progressTaskName
     *            String
     */
    public void progressTaskStartedReceived(String progressTaskName) {
        setProgressTaskStatus(progressTaskName, 3002);
        sendResponse();
    }

    /**
     * Called when a reconnect message has received. Model user data is updated
     * and a response is sent.
     * 
     * @param userData
     *            the new userdata to be used
     * 
     */
    public void reconnectReceived(UserData userData) {
        myUserData = userData;
        myManagerStartupCancelled = false;
        myScenario = "reconnect";
        sendResponse();
    }

    /**
     * Method for doing last sent message check to be able to make right
     * decisions based on on the situation
     * 
     * @return Context
     */
    public Context responseReceived(String desiredAction) {
        // Each scenario's startOperation response is followed by a progress request unless startup
        // was cancelled. Reconnect requests no progress.
        if (isCurrentScenario("connect") && isLastSentMessage("startOperation")) {
            if (!myManagerStartupCancelled) {
                myEMComm.sendGetProgressMessage();
            }
            return Context.CONNECT;
        } else if (isCurrentScenario("scf")
                && isLastSentMessage("startOperation")) {
            if (!myManagerStartupCancelled) {
                myEMComm.sendGetProgressMessage();
            }
            return Context.SCFCREATION;
        } else if (isCurrentScenario("snapshot")
                && isLastSentMessage("startOperation")) {
            if (!myManagerStartupCancelled) {
                myEMComm.sendGetProgressMessage();
            }
            return Context.SNAPSHOT;
        } else if (isCurrentScenario("prevalidation")
                && isLastSentMessage("startOperation")) {
            if (!myManagerStartupCancelled) {
                myEMComm.sendGetProgressMessage();
            }
            return Context.PREVALIDATION;
        } else if (isCurrentScenario("reorder")
                && isLastSentMessage("startOperation")) {
            if (!myManagerStartupCancelled) {
                myEMComm.sendGetProgressMessage();
            }
            return Context.REORDER;
        } else if (isCurrentScenario("reconnect")
                && isLastSentMessage("startOperation")) {
            return Context.RECONNECT;
        } else if (isLastSentMessage("showGUI")) {
            return Context.SHOW_GUI;
        } else if (isLastSentMessage("troubleshoot")) {
            return Context.TROUBLESHOOT;
        } else if (isLastSentMessage("onlySWDownload")) {
            return Context.ONLY_SW_DOWNLOAD;
        } else if (isLastSentMessage("cancelConnect")) {
            return Context.CANCEL_CONNECT;
        } else if (isLastSentMessage("hideGUI") && isCurrentScenario("disconnect")) {
            // After hiding the GUI for disconnect, a GUI session clears the cancelled flag and
            // closes a manager that cannot be reused.
            if (myShowGui) {
                myManagerStartupCancelled = false;

                // EM could not reuse the existing manager for the
                // previous scenario, it must be closed.
                if (!myRunningEM
                        .isInstanceReuseSupported(myRunningEMIsStartedForCenario)) {
                    setLegalExit(true);
                    sendCloseRequestMessage("reusenotsupported");
                }
            }
            return Context.DISCONNECT;
        } else if (this.isLastSentMessage("closeRequest")) {

            return Context.CLOSE_REQUEST;
        } else if (this.isLastSentMessage("reconnectFailed")) {
            // clicked exit button, close request is received from EM
            // No manager found for reconnect. No meaningful operations to be
            // done from this point forward.
            if (desiredAction != null) {
                // "exit" closes the manager, and "updateSw" resends or closes depending on the
                // manager chosen. A null or any other action gives RECONNECTFAILED without sending
                // anything.
                if (desiredAction.equals("exit")) {
                    setLegalExit(true);
                    sendCloseRequestMessage("reconnectFailed");
                } else if (desiredAction.equals("updateSw")) {

                    // update Sw button pressed and selected manager should be
                    // installed. If it's not given correct managers
                    if (myReconnectFailReason
                            .equals("onlySoftwareDownloadPossible")) {
                        // After an only-SW-download failure the best matching manager and the
                        // current nodes are used; for other reasons the newest manager and no
                        // nodes. The returned context compares the best matching manager, not the
                        // one used, with the running manager.
                        sendRightFailMessage(
                                myBestManagerCompatibility
                                        .getBestMatchingManager(),
                                myNodeList);
                        if (myBestManagerCompatibility.getBestMatchingManager() == myRunningEM) {
                            return Context.RECONNECT;
                        } else {
                            return Context.RECONNECTFAILED;
                        }
                    } else {
                        sendRightFailMessage(
                                ManagerRegistry.getInstance().getNewestManager(),
                                null);
                        if (myBestManagerCompatibility.getBestMatchingManager() == myRunningEM) {
                            return Context.RECONNECT;
                        } else {
                            return Context.RECONNECTFAILED;
                        }
                    }

                }
            }

            return Context.RECONNECTFAILED;
        } else if (this.isLastSentMessage("configurationChanged")) {
            return Context.CONFIGURATION_CHANGED;
        } else {
            // Not what programmer was expecting.
            return Context.DEFAULT;
        }
    }

    /**
     * Sends the onlySWDownload message unless manager startup has been
     * cancelled.
     * 
     */
    public void sendOnlySWDownloadMessage() {
        if (!myManagerStartupCancelled) {
            myEMComm.sendOnlySWDownloadMessage();
        }
    }

    /**
     * Method forwards information to EM
     * 
     * Check implementation why and when special message has been sent
     */
    public void sendReconnectFailedMessage(String failureText) {
        myEMComm.sendReconnectFailedMessage(failureText);
    }

    /**
     * Method for forwarding information which is related with
     * processResponseMessage method
     */
    public void sendShowGuiMessage() {
        myEMComm.sendShowGuiMessage();
    }

    /**
     * Method for forwarding information which is related with
     * processResponseMessage method
     */
    public void sendStillAliveMessage() {
        myEMComm.sendStillAliveMessage();
    }

    /**
     * Method for forwarding information
     */
    public void sendTroubleshootMessage() {
        if (!myManagerStartupCancelled) {

            myEMComm.sendTroubleshootMessage();
        }
    }

    /**
     * Handles the confirmation response. User response and possible
     * confirmation parameters are forwarded to CLEMComm. The possible next
     * confirmation message is shown if there are any in queue.
     * 
     * @param confirmationStatus
     *            User response (yes/no)
     * @param possibleParameters
     *            Possible parameters, key/value pairs.
     */
    public void sendConfirmationResponse(String confirmationStatus,
            Map<String, String> possibleParameters) {
        myEMComm.sendConfirmationResponseMessage(confirmationStatus,
                possibleParameters);

        // Remove the handled request from the buffer and show the next one if
        // one is available
        if (myConfirmationRequests.size() > 0) {
            // The remove(0) inside the log argument runs whatever the log level is. It is the step
            // that drops the answered head entry, so it must stay if the log call changes. On an
            // empty list the response is still sent.
            myLogger.debug("Removing handled confirmation request from the buffer. Request: "
                    + myConfirmationRequests.remove(0));
        }

        if (myConfirmationRequests.size() > 0) {
            myLogger.debug("Showing confirmation request from the buffer. Request: "
                    + myConfirmationRequests.get(0).getErrorHeader());
            showError(myConfirmationRequests.get(0));
        }
    }

    /**
     * setBTSIP method
     * 
     * @param ipAddress
     *            the new ipaddress
     */
    public void setBTSIP(String ipAddress) {

        myUserData.setIpAddress(ipAddress);

    }

    /**
     * Sets the new password, CL makes a copy of possible array so that setting
     * to null or 0 will not zero the content outside this object.
     * 
     * @param password
     *            The new password
     */
    public void setPassWD(char[] password) {
        // A null password is stored as an empty array. Because the array is copied, callers can
        // wipe their own array without clearing the stored password.
        if (password == null) {
            password = new char[0];
        }
        char[] passWd = new char[password.length];
        System.arraycopy(password, 0, passWd, 0, password.length);
        myUserData.setPassword(passWd);
    }

    /**
     * @param processTaskKey
     *            String
     * @param progressTaskStatus
     *            int "running" = 3002 "failed" = 3003 "done" = 3004
     *            "timeout" = 3005
     * method must be called on the EDT!
     * 
     */
    public void setProgressTaskStatus(String processTaskKey,
            int progressTaskStatus) {
        // Without a GUI no task changes and no listener is notified.
        if (myShowGui) {
            // "laststartedtask" is an alias for the task most recently set to running. Only a 3002
            // update moves that alias.
            if ("laststartedtask".equals(processTaskKey)) {
                processTaskKey = myLastStartedTask;
            }
            // An unknown key leaves every task unchanged, but listeners are still notified. An
            // unknown status code with a known key changes no state but still moves
            // myLastUpdatedProgressTask.
            if (myProgressTasks != null
                    && myProgressTasks.get(processTaskKey) != null) {

                if (progressTaskStatus == 3002) {
                    myProgressTasks.get(processTaskKey).setState(
                            ProgressTask.State.RUNNING);
                    myLastStartedTask = processTaskKey;
                } else if (progressTaskStatus == 3003) {
                    myProgressTasks.get(processTaskKey).setState(
                            ProgressTask.State.FAILED);
                } else if (progressTaskStatus == 3004) {
                    myProgressTasks.get(processTaskKey).setState(
                            ProgressTask.State.DONE);
                } else if (progressTaskStatus == 3005) {
                    myProgressTasks.get(processTaskKey).setState(
                            ProgressTask.State.TIMEOUT);
                }
                myLastUpdatedProgressTask = processTaskKey;
            }
            notifyProgressListeners();
        }
    }

    /**
     * Notifies the poseidon.em that property has been set.
     */
    public void setPropertyReceived() {
        sendResponse();
    }

    /**
     * Method for handling cancelled situation.
     * 
     * @param boolean
     */
    public void setManagerStartupCancelled(boolean managerStartupCancelled) {
        this.myManagerStartupCancelled = managerStartupCancelled;
    }

    /**
     * sets sub progress tasks
     * 
     * @param progressTasksAsArray
     *            String[]
     * 
     * method must be called on the EDT!
     */
    public void setSubProgressTasks(String[] progressTasksAsArray) {
        // "ready" is removed and put back so it stays last in the insertion-ordered map after the
        // new tasks. If there is no "ready" entry, a null value is stored under that key. Each new
        // task uses its own key as its label.
        ProgressTask ready = myProgressTasks.remove("ready");
        for (int i = 0; i < progressTasksAsArray.length; i++) {
            myProgressTasks.put(progressTasksAsArray[i], new ProgressTask(
                    progressTasksAsArray[i], true));
        }
        myProgressTasks.put("ready", ready);
        notifyProgressListeners();
    }

    /**
     * setUserID method
     * 
     * @param userID
     *            String
     */
    public void setUserID(String userID) {
        myUserData.setUserName(userID);

    }

    /**
     * Method for trigging error listeners.
     * 
     * @param ErrorInfo
     *            errorInfo
     * 
     * method must be called on the EDT!
     */
    public void showError(ErrorInfo errorInfo) {
        notifyErrorListeners(errorInfo);
    }

    /**
     * Starts the best matching manager process for the given scenario and
     * creates the communication to it.
     * 
     * @param params
     *            command line parameters
     * @param emCommunicationListener
     *            listener for the manager communication
     * @param functionId
     *            the scenario for which the manager is started
     * 
     * @quote method must be called on the EDT!
     */
    public void startManager(PCmdLineParams params,
            EMCommunicationListener emCommunicationListener, String functionId) {

        // close cl splash as soon as manager is about to start
        UIUtils.closeSplashScreen(this);

        // CL is not allowed to be contained in the modules parameter since then
        // there are two CL instances
        removeCLModulesFromParameters(params);
        
        // Cleared so that a close request sent to the previous manager does not force another
        // restart in checkForRunningEM.
        myIsRunningManagerCloseRequested = false;
        myScenario = functionId;
        // Running manager and element are recorded before the existence check, so they stay set
        // when the start is abandoned below.
        myRunningEM = myBestManagerCompatibility.getBestMatchingManager();
        myNetworkElementName = myBestManagerCompatibility.getElementName();

        // Check that the manager to start still does exist.
        // If user has permission to add or delete managers during use the
        // compatibility info could be changed. Trying to start an already
        // deleted manager would cause exception.
        if (!checkManagerStillExists(
                myBestManagerCompatibility.getBestMatchingManager())) {
            // The manager to be started does not exist anymore. Do not start
            // it, set this progress task to failed and show error that
            // configuration has changed.
            setProgressTaskStatus("selecting", 3003);
            // Marking startup as cancelled makes later callbacks send nothing to EM.
            myManagerStartupCancelled = true;
            showError(CLMessageFactory.getInstance().createConfigurationChanged());
            return;
        }
        // When the manager is started, the scenario for which it is started
        // is stored because it will require specific handling.
        myRunningEMIsStartedForCenario = functionId;
        addVersionCmdLineParam(params);

        String startUpString = parseStartParams(
                myBestManagerCompatibility.getBestMatchingManager(), params,
                functionId);
                
		// Check if the JRE is 64 bit and if true multiply the
		// -Xms and -Xmx parameters by 1.5.
	 	if (System.getProperty("sun.arch.data.model").equals("64")) {
	 		// On a 64-bit JVM the numbers after -Xms and -Xmx in the start string are multiplied
	 		// by 1.5 and rounded. For example 256 becomes 384, 1024 becomes 1536 and 255 becomes
	 		// 383. The unit-letter search starts at tmpXms + 2 so that the "m" inside the flag
	 		// name is not taken as the unit.
	 		int tmpXms  = startUpString.indexOf("Xms");
	 		int kmChar1 = startUpString.indexOf("m", tmpXms + 2);
	 		int kmChar2 = startUpString.indexOf("M", tmpXms + 2);
	 		// kmChar is the smaller of the two unit-letter positions found. The digits parsed are
	 		// those from just after the three-letter flag up to that position.
	 		int kmChar  = Math.min(kmChar1 < 0 ? kmChar2 : kmChar1, kmChar2 < 0 ? kmChar1 : kmChar2);
	 		
	 		String tmpMemory = startUpString.substring(tmpXms + 3, kmChar);
	 		int tmpCalc = ((int)Math.round(Integer.parseInt(tmpMemory) * 1.5));
	 		
	 		StringBuilder tmpNew = new StringBuilder();
	 		tmpNew.append(startUpString.substring(0, tmpXms + 3));
	 		tmpNew.append(tmpCalc);
	 		tmpNew.append(startUpString.substring(kmChar));

	 		// The -Xmx pass works on the already rewritten builder. Positions found for -Xms shift
	 		// when the new -Xms number has a different length, so they are not reused.
	 		tmpXms  = tmpNew.indexOf("Xmx");
	 		kmChar1 = tmpNew.indexOf("m", tmpXms + 2);
	 		kmChar2 = tmpNew.indexOf("M", tmpXms + 2);
	 		kmChar  = Math.min(kmChar1 < 0 ? kmChar2 : kmChar1, kmChar2 < 0 ? kmChar1 : kmChar2);
	 		
	 		tmpMemory = tmpNew.substring(tmpXms + 3, kmChar);
	 		tmpCalc = ((int)Math.round(Integer.parseInt(tmpMemory) * 1.5));
	 		
	 		// tmpXms now points at the first digit, so the replace swaps only the digits and keeps
	 		// the unit letter.
	 		tmpXms = tmpXms + 3;
	 		tmpNew.replace(tmpXms, kmChar, String.valueOf(tmpCalc));
	 		
	 		startUpString = tmpNew.toString();		
        }

        // Selecting manager is done and starting manager shall continue.
        setProgressTaskStatus("selecting", 3004);
        setProgressTaskStatus("starting", 3002);

        // Kill old process

        terminateExistingManagerProcess();

        try {
            Runtime r = Runtime.getRuntime();
            List<String> command = new ArrayList<String>();
            StringTokenizer tokenizer = new StringTokenizer(startUpString);
            while (tokenizer.hasMoreTokens()) {
                command.add(tokenizer.nextToken());
            }
            command.addAll(getStartArguments(params));
            // Every whitespace-separated token of the start string becomes its own argument,
            // because StringTokenizer honours no quoting. The start arguments follow those tokens.
            myProcess = r.exec(command.toArray(new String[command.size()]));

            // Log startup params in log4j log to be able to see if params were
            // set properly. The "-pw" parameter and the password are not
            // logged.
            StringBuilder loggedParams = new StringBuilder();
            // The logged copy leaves out "-pw" and the token after it. When the password is empty,
            // getStartArguments adds no value, so the token after "-pw" is "-ne" and that token is
            // kept in the log.
            for (int i = 0; i < command.size(); i++) {
                String arg = command.get(i);
                if ("-pw".equals(arg)) {
                    continue;
                }
                if (i > 0 && "-pw".equals(command.get(i - 1))
                        && !"-ne".equals(arg)) {
                    continue;
                }
                loggedParams.append(arg).append(' ');
            }
            myLogger.debug("Starting manager with params: " + loggedParams);

            // Create process monitor which is used to read which process has
            // been started and check if it is stopped before starting a new
            // process.
            myMonitor = new CLChildProcessMonitor(myProcess, this.myModelListener);
            myMonitor.startMonitoring();
        } catch (IOException ioe) {
            // mark tasks in error state

            setProgressTaskStatus("starting", 3003);
            // Report
            showError(new ErrorInfo("error", myResourceBundle
                    .getString("CLMainController.ErrorStartingManager_header"),
                    myResourceBundle
                            .getString("CLMainController.ErrorStartingManager_text"),
                    "", false));

            myLogger.error(ioe);
            // After a failed start no communication is created, and myManagerStartupCancelled
            // keeps its previous value.
            return;

        }

        // The communication is bound to the new process's streams and exists only after a
        // successful start.
        myEMComm = new EMCommunication(myProcess.getErrorStream(),
                myProcess.getInputStream(), myProcess.getOutputStream(),
                emCommunicationListener);
        myManagerStartupCancelled = false;
    }

    /**
     * Checks if the given manager still exists. The manager is valid if its
     * file exists.
     * 
     * @param managerInfo
     *            the info of the manager to be started
     * @return <code>true</code> if the manager file exists or its location
     *         cannot be resolved, <code>false</code>otherwise.
     */
    private boolean checkManagerStillExists(ManagerInfoProvider managerInfo) {
        try {
            // Get the path to installation folder
            File file = new File(managerInfo.getFileURL().toURI());
            // Check if the installation folder, incl. built-in files, exists
            if (file.exists()) {
                return true;
            }
            return false;
        } catch (URISyntaxException e) {
            myLogger.debug(
                    "Cannot create URI to manager installation folder.", e);
        }
        // Assume manager exists. If not then manager start up will fail and the
        // UI is informed.
        return true;
    }

    /**
     * Adds the version number as a parameter to command line.
     * 
     * @param parameters
     *            the command line parameters as PCmdLineParams object, where
     *            the version is added to
     */
    private void addVersionCmdLineParam(PCmdLineParams parameters) {
        // The release version is not known if the siteEM documents have not
        // been read.
        String version = getReleaseVersion(myBestManagerCompatibility
                .getElementName());
        // Because "-" is non-null, swrelease is still passed when the element is not found. It is
        // left out only while no node list has been read.
        if (version != null) {
            List<String> version_array = new ArrayList<String>();
            version_array.add(getReleaseVersion(myBestManagerCompatibility
                    .getElementName()));
            parameters.storeParamValues(CMDLINE_SWRELEASE, version_array);
        }
    }

    /**
     * Sets the EM communication.
     * 
     * @param emComm
     *            the communication object
     */
    public void setEMComm(EMCommunication emComm) {
        myEMComm = emComm;
    }

    /**
     * Helper method which performs needed actions for starting a new manager
     * for a certain scenario. In case needed, it informs manager to change its
     * scenario (ie. when capable of instance reuse) or it closes the current
     * manager and starts a new one for the selected scenario.
     * 
     * @param managerToStart
     *            The manager to be started
     * @param params
     *            all manager start up params
     * @param emComListener
     *            Regulates EM and Manager communication
     * @param scenario
     *            Contains the name of the operation
     * @param additionalInfo
     *            contains additional information
     * @return the result of running manager check which can be used to
     *         determine the needed action after starting a manager. If
     *         <code>CLOSE_REQUEST_SENT</code> is returned then a close request
     *         has been sent to running manager and a new manager shall be
     *         started after EM has terminated old manager.
     */
    public RunningManagerCheckResult startManagerforScenario(
            ManagerInfoProvider managerToStart, PCmdLineParams params,
            EMCommunicationListener emComListener, String scenario,
            Object additionalInfo) {

        // additionalInfo is read as the snapshot URL only for the snapshot scenario; a non-URL
        // object there throws ClassCastException. Other scenarios ignore it.
        if (additionalInfo != null && scenario.equals("snapshot")) {
            this.mySnapshotURL = (URL) additionalInfo;
        }

        RunningManagerCheckResult result = checkForRunningEM(scenario,
                managerToStart);

        // Only START_NEW_MANAGER starts a process here. After CLOSE_REQUEST_SENT the new manager
        // is started once EM has terminated the old one.
        if (result == RunningManagerCheckResult.START_NEW_MANAGER) {
            // Start the newest manager
            startManager(params, emComListener, scenario);
        }
        return result;
    }

    /**
     * startNewestManagerForConnect method
     * 
     * @param PCmdLineParams
     *            params
     * @param emCommunicationListener
     */
    public void startNewestManagerForConnect(PCmdLineParams params,
            EMCommunicationListener emCommunicationListener) {

        // CL is not allowed to be contained in the modules parameter since then
        // there are two CL instances
        removeCLModulesFromParameters(params);

        setProgressTaskStatus("checking", 3004);

        // We do not have compatibility because EM was not started.
        // Get the newest version and set it to compatibility so that the UI
        // will show correctly the scenario.
        myBestManagerCompatibility = new ManagerCompatibility(
                Definitions.COMPATIBILITY.ONLY_SW_DOWNLOAD, ManagerRegistry
                        .getInstance().getNewestManager(), "");

        startManager(params, emCommunicationListener, "connect");
    }

    /**
     * Method for interpreting notification and acting according to the
     * identified event.
     * 
     * method must be called on the EDT!
     * 
     * @return Context
     */
    public Context stillAliveReceived() {

        // A pending close request takes priority over the scenario. For connect, the last started
        // task is set back to running.
        if (isLastSentMessage("closeRequest")) {
            return Context.CLOSE_REQUEST;

        } else if (isCurrentScenario("reconnect")) {
            return Context.RECONNECT;
        } else if (isCurrentScenario("connect")) {
            setProgressTaskStatus("laststartedtask", 3002);
            return Context.CONNECT;
        } else {
            return Context.DEFAULT;
        }
    }

    /**
     * Called by NE communication when the version has been fetched.
     */
    public void versionFetched(List<Node> nodeList, SiteEM site,
            NEConnectionInformation neConnectionInformation) {
        // When myNextFunction is 1000 and a 1.0 manager is running, polling stops because that
        // interface does not support it. Otherwise polling is only paused.
        if (myNextFunction == 1000
                && CL_EM_INTERFACE_VERSION_1.equalsIgnoreCase(myRunningEmInterfaceVersion)) {
            myFilepoller.stopPolling();
            myLogger.debug("stopping polling, since manager supports interface: "
                    + myRunningEmInterfaceVersion
                    + " and the polling is supported only in interface version 3.0");
        } else {
            myFilepoller.setPollingPaused(true);
        }
        this.myNodeList = nodeList;

        setProgressTaskStatus("checking", 3004);
        setProgressTaskStatus("selecting", 3002);

        myBestManagerCompatibility = ManagerRegistry.getInstance()
                .resolveMostCompatibleManagerForConnect(nodeList,
                        myLocalConnection);

        // If element is sharing connection and we have at least one manager
        // which can be used to connect element in sharing mode, then ask for
        // user selection
        if (myLocalConnection && site.isElementSharingInUse()) {

            // For a local connection to an element that shares its connection, the user is asked
            // which element to continue with. infoRead is not called on this path.
            ManagerInfoProvider tmpManager = getBestCompatibleSharingIPs(null);

            if (tmpManager != null) {
                myLogger.debug("Element is running in sharing mode. Ask user to select which element connection is continued. ");

                showError(CLMessageFactory.getInstance()
                        .createSharingInUseMessage(tmpManager, site));
                return;
            } else {
                // With no sharing-capable manager, processing continues as for a normal
                // connection.
                myLogger.error("Element is running in sharing mode, but no installed managers which supports sharing. ");
            }

        }

        // An incompatible result is turned into "no manager" so that the later null checks on the
        // best manager apply.
        if (myBestManagerCompatibility
                .isCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE)) {
            setProgressTaskStatus("selecting", 3003);

            myBestManagerCompatibility.setBestMatchingManager(null);
        }

        myCLInfoListener.infoRead(myNextFunction);
    }

    /**
     * Called by NE communication when the version fetching has failed.
     * 
     * @param error
     *            code indicating the type of the error
     */
    public void versionFetchingFailed(NECommunicationErrorCode error) {

        // Version has not been succesfully fetched.
        // Stop Polling
        myFilepoller.stopPolling();
        myLogger.debug("stopping polling because there was an error fetching the siteEM file");

        // With the node list cleared, getReleaseVersion returns null until versions are fetched
        // again.
        myNodeList = null;

        setProgressTaskStatus("checking", 3003);

        // Handle the error
        ErrorInfo info = null;
        CLErrorInfo emErrorInfo = null;
        if (error == NECommunicationErrorCode.CANNOT_CONNECT_TO) {

            if (myNextFunction == 1000) {
                emErrorInfo = CLMessageFactory.getInstance()
                        .createCannotReconnectMessageforEM(myLocalConnection);
            } else {

                info = CLMessageFactory.getInstance().createCannotConnectMessage(
                        myLocalConnection);
            }
            myReconnectFailReason = "connectError";
            myLogger.error("Cannot connect to site");
        } else if (error == NECommunicationErrorCode.FILE_NOT_FOUND) {
            if (myNextFunction == 1000) {
                emErrorInfo = CLMessageFactory.getInstance()
                        .createFileNotFoundMessageforEM(myLocalConnection);
            } else {

                info = CLMessageFactory.getInstance().createFileNotFoundMessage(
                        myLocalConnection);
            }
            myReconnectFailReason = "versionInfoNotFound";
            myLogger.error("Version Fetching Failed, Reason is Version file not found");
        } else if (error == NECommunicationErrorCode.LOCAL_ADDRESS_MISSING) {
            if (myNextFunction == 1000) {
                emErrorInfo = CLMessageFactory.getInstance()
                        .createLocalAddressMissingMessageforEM(
                                myFilepoller.getLatestNodeList());
            } else {

                info = CLMessageFactory.getInstance()
                        .createLocalAddressMissingMessage(
                                myFilepoller.getLatestNodeList());
            }
            myReconnectFailReason = "versionInfoUnreadable";
            myLogger.error("The site em file does not contain local ip.");
        } else if (error == NECommunicationErrorCode.VERSIONINFO_UNREADABLE) {
            if (myNextFunction == 1000) {
                emErrorInfo = CLMessageFactory.getInstance()
                        .createVersionUnreadableMessageforEM();
            } else {

                info = CLMessageFactory.getInstance()
                        .createVersionUnreadableMessage();
            }
            myReconnectFailReason = "versionInfoUnreadable";

            myLogger.error("Version file is not readable");
        } else if (error == NECommunicationErrorCode.UNAUTHORIZED) {
            if (myNextFunction == 1000) {
                emErrorInfo = CLMessageFactory.getInstance()
                        .createUnauthorizedMessageforEM();
            } else {

                info = CLMessageFactory.getInstance().createUnauthorizedMessage();
            }
            myReconnectFailReason = "unauthorized";
            myLogger.error("Version Fetching Failed, Reason is Unauthorized");
        }
        // When myNextFunction is 1000, the failure goes to the running manager as reconnectFailed
        // in the form its interface version takes, and nothing is shown locally. Once startup is
        // cancelled nothing is sent.
        if (myNextFunction == 1000) {
            myCLInfoListener.infoReadingFailed(false);
            // Check if there is event to cancel manager back up. In that case
            // no errors are sent.
            if (!myManagerStartupCancelled) {
                if (CL_EM_INTERFACE_VERSION_1
                        .equals(myRunningEmInterfaceVersion)) {
                    myEMComm.sendReconnectFailedMessage(myResourceBundle
                            .getString("CLMainController.ReconnectFailed"));
                } else {

                    myEMComm.sendReconnectFailedMessage(myReconnectFailReason,
                            emErrorInfo);
                }
            }
        } else {
            // Without a GUI the listener is told first, and the error is still passed on
            // afterwards. For an error code not handled above, info stays null, and
            // showError(null) clears the shown error the same way clearErrors does.
            if (!myShowGui) {
                myLogger.debug("The version file was not succesfully acquired, starting manager");
                myCLInfoListener.infoReadingFailed(true);
            }
            showError(info);
        }

    }

    /**
     * Called when the site info file has changed. Decides which manager to be
     * started and compares it to the currently running manager. If the
     * recommended manager is new manager, close request is sent. Otherwise site
     * info documents are updated to the running manager.
     * 
     * @param emNodeList
     *            list containing all the new site info documents
     */
    public void siteInfoFileChanged(final List<Node> emNodeList) {

        this.myNodeList = emNodeList;

        myBestManagerCompatibility = ManagerRegistry.getInstance()
                .resolveMostCompatibleManagerForConnect(emNodeList,
                        myLocalConnection);

        ManagerInfoProvider managerToBeStarted = myBestManagerCompatibility
                .getBestMatchingManager();

        // If the best manager differs from the running one, a close request is sent so that the
        // better one can be started. With no best manager, or the same one, the running manager
        // receives the new site info.
        if (managerToBeStarted != null && !myRunningEM.equals(managerToBeStarted)) {
            // A new manager needs to be started

            // sendCloseReques in order to get more compatible manager to start
            sendCloseRequestMessage("moreCompatibleEmInstalled");
        } else if (myEMComm != null) {
            // The currently running manager can be used. Send site info file
            // changed message.
            myEMComm.sendConfigurationChangedMessage(emNodeList);
        }
    }

    /**
     * Called when a confirmation request message has been received from
     * poseidon.em. The message is forwarded to GUI after buffered messages
     * are handled in FIFO order.
     * 
     * @param errorInfo
     *            the info object
     */
    public void confirmationRequestReceived(final ErrorInfo errorInfo) {
        // Requests that arrive after a cancel are dropped. The head of the list is the request on
        // screen; a new one is shown at once only when it is the sole entry, otherwise it waits
        // for sendConfirmationResponse.
        if (!myManagerStartupCancelled) {
            myLogger.debug("Adding confirmation request to buffer. Request: "
                    + errorInfo.getErrorHeader());

            // This list is FIFO
            myConfirmationRequests.add(errorInfo);

            // Show confirmation request only if previous is not shown. If
            // prevous have been handled buffer is empty and this confirmation
            // can be shown.
            if (myConfirmationRequests.size() == 1) {
                myLogger.debug("Showing confirmation request. Request: "
                        + myConfirmationRequests.get(0).getErrorHeader());
                showError(myConfirmationRequests.get(0));
            }
        }
    }

    /**
     * @param url
     *            the known SW versions file url to set
     */
    public void setKnownSWVersionsFileURL(URL url) {
        myKnownSWVersionsFile = url;
    }

    /**
     * set if manager type to be started is determined by manager registry
     * 
     * @param managerTypeDefined
     */
    public void setIsManagerTypeDefined(boolean managerTypeDefined) {
        myIsManagerTypeDefined = managerTypeDefined;
    }

    /**
     * returns if manager type to be started is determined by manager registry
     * 
     * @return boolean
     */
    public boolean isManagerTypeDefined() {
        return myIsManagerTypeDefined;
    }

    /**
     * Sets the child process monitor.
     * 
     * @param monitor
     *            the process monitor
     */
    public void setChildProcessMonitor(CLChildProcessMonitor monitor) {
        myMonitor = monitor;
    }

    /**
     * Notifies the error listeners
     * 
     * @param errorInfo
     *            ErrorInfo 
     * method must be called on the EDT!
     */
    private void notifyErrorListeners(ErrorInfo errorInfo) {
        for (CLErrorListener e : myErrorListeners) {
            e.updateError(errorInfo);
        }
    }

    /**
     * method for notifying progress listeners
     *
     */
    protected void notifyProgressListeners() {
        for (CLProgressListener p : myProgressListeners) {
            p.updateProgressTasks(myProgressTasks);
        }
    }

    /**
     * Parses the manager's own start command and manager type as one String
     * 
     * @param PCmdLineParams
     *            params
     * @return String startUpString
     */
    private String parseStartParams(ManagerInfoProvider bestMatch,
            PCmdLineParams params, String scenario) {

        StringBuffer startUpString = new StringBuffer();

        startUpString.append(bestMatch.getCommandLineParams(scenario));

        startUpString.append(" ");
        // Command line params "X" and manager type "T" give "X -start T ". The trailing space is
        // dropped by the tokenizer in startManager.
        startUpString.append("-start" + " " + bestMatch.getManagerType() + " ");

        return startUpString.toString();

    }

    /**
     * Collects the operation, user and additional start params of the
     * manager, each name and value as a separate argument.
     * 
     * @param params
     *            command line parameters
     * @return list of start arguments
     */
    private List<String> getStartArguments(PCmdLineParams params) {

        List<String> args = new ArrayList<String>();

        // Reorder takes precedence: when both handle models hold an input URL, only the reorder
        // arguments are passed. Neither this branch nor the prevalidation branch passes user,
        // password or element.
        if (myScfRoScfHandleModel.getInputScfURL() != null) {
            args.add("-operation");
            args.add("reorder");

            args.add("-scf_ro_actualfile_url");
            args.add(String.valueOf(myActualfile));
            args.add("-scf_ro_deltafile_url");
            args.add(String.valueOf(myScfRoScfHandleModel.getInputScfURL()));
            args.add("-scf_ro_planfileout_url");
            args.add(String.valueOf(myScfRoScfHandleModel.getOutputScfURL()));

        } else if (myPvScfHandleModel.getInputScfURL() != null) {
            args.add("-operation");
            args.add("prevalidation");

            args.add("-pv_scf_url");
            args.add(String.valueOf(myPvScfHandleModel.getInputScfURL()));
            args.add("-pv_report_url");
            args.add(String.valueOf(myPvScfHandleModel.getOutputScfURL()));

        } else {
            args.add("-user");
            args.add(String.valueOf(myUserData.getUserName()));

            // "-pw" is always added, but its value only when the password is non-empty. An empty
            // password therefore gives "-pw" followed directly by "-ne", which the logging loop in
            // startManager depends on.
            args.add("-pw");

            if (myUserData.getPassword() != null
                    && myUserData.getPassword().length > 0) {
                args.add(new String(myUserData.getPassword()));
            }
            args.add("-ne");
            args.add(String.valueOf(myUserData.getIpAddress()));
            args.add("-readOnly");
            args.add(String.valueOf(myUserData.getReadOnlyAccess()));

            if (myUserData.getSessionId() != null
                    && myUserData.getSessionId().length() > 0) {
                args.add("-sessionId");
                args.add(myUserData.getSessionId());
            }
        }

        // "-props" with the CL properties file is added in every branch.
        args.add("-props");
        args.add(CL_PROPERTIES_FILE);

        List<String> paramNames = params.getAllNames();

        for (int i = 0; i < paramNames.size(); i++) {

            // Add parameters which are not CL related parameters
            if (!(paramNames.get(i).equals("ne")
                    || paramNames.get(i).equals("pw")
                    || paramNames.get(i).equals("log")
                    || paramNames.get(i).equals("conffile")
                    || paramNames.get(i).equals("prevalidation")
                    || paramNames.get(i).equals("planfile")
                    || paramNames.get(i).equals("feedbackfile")
                    || paramNames.get(i).equals("reorder")
                    || paramNames.get(i).equals("actualfile")
                    || paramNames.get(i).equals("deltafile")
                    || paramNames.get(i).equals("planfileout") || paramNames
                        .get(i).equals("start"))) {

                args.add("-" + paramNames.get(i));
                args.add(String.valueOf(params.getFirstValue(paramNames.get(i))));

            }

        }

        return args;
    }

    private void sendRightFailMessage(ManagerInfoProvider manager,
            List<Node> nodeList) {
        // A different manager means the running one is closed. The same manager is sent the
        // reconnect startOperation again unless startup was cancelled.
        if (manager != myRunningEM) {
            setLegalExit(true);
            sendCloseRequestMessage("reconnectFailed");
        } else {
            // The currently running manager can be used. Send the reconnect
            // startOperation again
            String scenarioToSend;
            Map<String, String> operationParams = new HashMap<String, String>();
            scenarioToSend = "reconnect";

            operationParams.put("ip",
                    getOperationParamIP(myBestManagerCompatibility
                            .getElementName()));
            operationParams.put("passWord", new String(myUserData.getPassword()));
            operationParams.put("userName", myUserData.getUserName());

            if (!myManagerStartupCancelled) {
                if (!myRunningEmInterfaceVersion.equals(CL_EM_INTERFACE_VERSION_4)
                        && !myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_4_1)
                        && !myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_4_2)
                        && !myRunningEmInterfaceVersion
                                .equals(CL_EM_INTERFACE_VERSION_5_0)) {
                    myEMComm.sendStartOperationMessage(scenarioToSend,
                            nodeList, myRunningEM, operationParams);

                } else {

                    operationParams.put("cl_xml_url",
                            myRunningEM.getFileURLInExternalForm());
                    operationParams.put("master_element_name",
                            myBestManagerCompatibility.getElementName());
                    operationParams.put("localIP",
                            String.valueOf(myLocalConnection));

                    myEMComm.sendStartOperationMessage(scenarioToSend,
                            nodeList, operationParams,
                            myRunningEmInterfaceVersion
                                    .equals(CL_EM_INTERFACE_VERSION_4_1));
                }

            }
        }
    }

    /**
     * This method sends the information to start child process monitor that
     * currently started process can be safely terminated. This method should be
     * used so that monitor does not send error message when child process is
     * being terminated by Cl.
     * 
     * method must be called on the EDT!
     * 
     * @param legalOperation
     *            boolean
     */
    private void setLegalExit(boolean legalOperation) {
        if (myMonitor != null) {
            myMonitor.setLegalExit(legalOperation);
        }
    }

    /**
     * Retrieves the release version of BTS for the element from siteEM MO
     * 
     * @param elementName
     *            element whose version is asked. Method searches for the
     *            specified element name. If not found "-" is returned.
     * @return string containing the release version or null if siteEM doc can't
     *         be read.
     */
    private String getReleaseVersion(String elementName) {

        // Returns "-" when a node list exists but no node carries the name (compared
        // case-insensitively), and null when no node list has been read. If several nodes match,
        // the last one wins.
        XmlUtils xmlutils = XmlUtils.getInstance();
        String release = "-";
        if (myNodeList != null) {

            for (Node heaviestNode : myNodeList) {
                if (xmlutils.getAttributeValue(heaviestNode, "name")
                        .equalsIgnoreCase(elementName)) {
                    Node versionNode = xmlutils
                            .getNode(heaviestNode, "version");
                    release = xmlutils.getAttributeValue(versionNode,
                            "releaseVersion");
                }
            }
            return release;
        } else {
            return null;
        }
    }

    /**
     * Retrieves the version of BTS and version of manager for the element from
     * siteEM MO
     * 
     * @param elementName
     *            element whose manager version is asked.
     * @return string containing the version string.
     */
    private String getManagerVersion(String elementName) {

        // The result is the release version followed by the trimmed manager version in parentheses
        // when there is one. For example release "A" with manager version " 2 " gives "A (2)". The
        // release part is looked up for the best compatibility's element and the manager part for
        // elementName; every caller passes that same element.
        String release = getReleaseVersion(myBestManagerCompatibility
                .getElementName());
        StringBuffer ret = new StringBuffer(release == null ? "-" : release);

        if (myNodeList != null) {
            XmlUtils xmlutils = XmlUtils.getInstance();
            String aVersion = null;
            for (Node heaviestNode : myNodeList) {
                if (xmlutils.getAttributeValue(heaviestNode, "name")
                        .equalsIgnoreCase(elementName)) {
                    Node versionNode = xmlutils
                            .getNode(heaviestNode, "version");
                    aVersion = xmlutils.getAttributeValue(versionNode,
                            "managerVersion");
                }
            }

            if (aVersion != null && !aVersion.trim().equals("")) {
                ret.append(" (");
                ret.append(aVersion.trim());
                ret.append(")");
            }
        }
        return ret.toString();
    }

    /**
     *
     * Method for initializing progress task map for SCF
     *
     */
    private void initProgressTasksForSCF() {
        if (myShowGui) {
            myProgressTasks.clear();
            myProgressTasks.put("starting", new ProgressTask(myResourceBundle
                    .getString("CLModel.Starting_Task"), false));
            myProgressTasks.put("ready", new ProgressTask(myResourceBundle
                    .getString("CLModel.Ready"), true));
            notifyProgressListeners();
        }
    }

    /**
     * 
     * Method for initializing progress task map for prevalidation
     * 
     */
    private void initProgressTasksForPrevalidation() {
        if (myShowGui) {
            myProgressTasks.clear();
            myProgressTasks.put("starting", new ProgressTask(myResourceBundle
                    .getString("CLModel.Starting_Task"), false));
            myProgressTasks.put("ready", new ProgressTask(myResourceBundle
                    .getString("CLModel.Ready"), true));
            notifyProgressListeners();
        }
    }

    /**
     * Sends a response to the communication.
     */
    private void sendResponse() {
        if (!myManagerStartupCancelled) {
            myEMComm.sendResponseMessage();
        }
    }

    /**
     * Removes CL modules from the modules command line parameter
     * 
     * @param params
     *            command line parameters
     */
    private void removeCLModulesFromParameters(PCmdLineParams params) {
        // Module paths containing a "cl" directory, with either separator, are dropped so that the
        // manager does not load a second CL. If nothing remains, the parameter is removed instead
        // of being stored empty.
        if (params.isDefined("modules")) {
            List<String> newModules = new ArrayList<String>();
            List<String> existingModules = params.getValues("modules");
            newModules.addAll(existingModules);

            for (String module : existingModules) {
                if (module.contains("/cl/") || module.contains("\\cl\\")) {
                    newModules.remove(module);
                }
            }

            // if there are no other modules than CL remove the modules param
            if (newModules.isEmpty()) {
                params.removeParameter("modules");
            } else {
                params.storeParamValues("modules", newModules);
            }
        }
    }

    /**
     * Terminates possibly existing child manaqer process after a delay.
     */
    private void terminateExistingManagerProcess() {
        // The old process is destroyed 6 seconds later on a Timer thread, not at once.
        // setLegalExit must come before stopMonitoring so that the monitor does not report this
        // exit as a failure.
        if (myProcess != null) {

            // Terminating the old process is a legal exit, so the monitor
            // must not report it.
            setLegalExit(true);
            // startManager creates myMonitor together with myProcess, so a running process comes
            // with a monitor.
            myMonitor.stopMonitoring();

            // The process is captured in a final local because startManager replaces myProcess
            // with the new process before the timer fires.
            final Process oldProcess = myProcess;

            TimerTask killTask = new TimerTask() {

                public void run() {
                    try {
                        oldProcess.destroy();
                    } catch (Exception ex) {
                        myLogger.debug(ex);
                    }
                }
            };

            // Each call creates its own Timer for the single delayed destroy.
            Timer removeOperation = new Timer();
            removeOperation.schedule(killTask, KILL_MANAGER_TIMEOUT);
        }
    }

    /**
     * Converts the URL to external form
     * 
     * @param url
     *            The URL to be converted
     * @return The converted string of URL
     */
    private String convertURL(URL url) {

        // Only interface 4.2 gets the URL rebuilt through a File. On failure, and for other
        // versions, mySnapshotURL is used as is, which is also what both callers pass.
        if (CL_EM_INTERFACE_VERSION_4_2.equals(myRunningEmInterfaceVersion)) {

            try {
                File file = new File(url.toURI());
                return file.toURL().toExternalForm();
            } catch (Exception ex) {
                myLogger.error(
                        "Converting the URL to interface version 4.2 failed", ex);
            }

        }
        return mySnapshotURL.toExternalForm();
    }

    /**
     * if BTSIP is local replace it with the local IP of the element
     * 
     * @param elementName
     *            element whose local IP is used for a local connection
     * @return Operations Param IP.
     */
    private String getOperationParamIP(String elementName) {
        // For a "local" address, in any case, the element's localIP from the node list is sent
        // instead. It is an empty string when no list is set or no element matches, and the last
        // match wins.
        if (getBTSIP().equalsIgnoreCase(LOCAL_CONNECTION)) {
            XmlUtils xmlutils = XmlUtils.getInstance();
            String localIP = "";
            if (myNodeList != null) {
                for (Node heaviestNode : myNodeList) {
                    if (xmlutils.getAttributeValue(heaviestNode, "name")
                            .equalsIgnoreCase(elementName)) {
                        localIP = xmlutils.getNodeValue(heaviestNode, "localIP");
                    }
                }
            }
            return localIP;
        }

        return getBTSIP();
    }

    /**
     * @return the pvScfHandleModel
     */
    public CLScfHandleModel getPvScfHandleModel() {
        return myPvScfHandleModel;
    }

    /**
     * @return the ScfRoScfHandleModel
     */
    public CLScfHandleModel getScfRoScfHandleModel() {
        return this.myScfRoScfHandleModel;
    }

    public void setActualfile(URL activeFileUrl) {
        myActualfile = activeFileUrl;

    }
}
