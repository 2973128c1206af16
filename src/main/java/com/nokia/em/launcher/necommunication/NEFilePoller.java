package com.nokia.em.launcher.necommunication;

import com.nokia.em.launcher.model.MasterOrder;
import com.nokia.em.launcher.model.UserData;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.services.cl.conf.application.SharingIPs;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * Class NEFilePoller.
 *
 * This class is used for polling network element file.
 *
 */    
public class NEFilePoller implements NECommunicationListener {
    
    /** The cycle time used for polling when the addresses in the site EM file are not valid */
    private static final int INVALID_ADDRESS_POLL_ITERVAL = 15000;
    
    /** The normal polling interval used when for example polling SiteEm file. */
    private static final int NORMAL_POLL_ITERVAL = 30000;
    
    /** 
     * Once milliseconds have passed from the first file fetching
     * starting an error response will get returned. */
    private static final int FILE_FETCHING_MAX_TIME = 480000;
    
    /**
     * Each Timer runs its tasks on its own thread, so the tasks below run apart from the caller's
     * thread.
     */
    private Timer myPollingTimer;
    private Timer myElapsedTimer;
    
    private int myPollInterval = NORMAL_POLL_ITERVAL;
    
    private NEFileListener myInformationListener;
    
    private PollerTimerTask myPollingTask;
    private ElapsedTimeTimerTask myElapsedTimeTask;
    
    private NECommunication myCommunicationHandler;
    private List<Node> myPreviousNodeList;
    
    private boolean myInitialInformation = true;
    
    private boolean myRunning = false;
    
    private boolean myPaused = false;
    private final Logger myLogger;
    
    private NEConnectionInformation myLatestNECommunicationInformation;
    
    private UserData myUserData;
    
    private List<MasterOrder> myMasterOrders;
    
    private boolean myLocalConnection;
    
    private SharingIPs myRedirectElement;
    
    /**
     * Creates new NEFilePoller. The listener is given when polling is started.
     */
    public NEFilePoller() {
        myPollingTimer = new Timer();
        myElapsedTimer = new Timer();
        myLogger = Logger.getLogger(getClass());
        
    }
    
    
    /**
     * Starts the polling devices SiteEM.xml file
     * from the address indicated by the UserData parameter.
     *
     * @param informationListener The listener which will be the recipient of events
     * @param userData holds the user information used with this connection.
     * @param masters The master order list which is used to check the validity of IP
     */
    public void startPolling(NEFileListener informationListener, boolean localConnection, UserData userData, List<MasterOrder> masters, SharingIPs redirectElement) {
        myLogger.debug("Start polling SiteEM.xml file from " + userData.getIpAddress());
        myInformationListener = informationListener;
        myMasterOrders = masters;
        myLocalConnection = localConnection;
        myInitialInformation = true;
        myPaused = false;
        myUserData = userData;
        myRedirectElement = redirectElement;
        myElapsedTimeTask = new ElapsedTimeTimerTask();
        // Fires once, unless stopElapsedTimer runs first on the first result. It is scheduled
        // before the first poll, whose result may already stop it.
        myElapsedTimer.schedule(myElapsedTimeTask, (long) FILE_FETCHING_MAX_TIME);
        // The first poll runs at once (delay 0) and then repeats every 30 s. get(0) throws if no
        // NECommunication is registered.
        doStartPolling(NORMAL_POLL_ITERVAL, 0, (NECommunication) PoseidonRuntime.getRuntime().getObjects(NECommunication.class).get(0));
        
    }
    
    /**
     * Stops the polling and resets the poller.
     */   
    public void stopPolling() {
        stopPollerTimer();
        stopElapsedTimer();
    }
    
    /**
     * Sets the polling to be paused as indicated by shouldPause parameter.
     * 
     * @param shouldPause If true polling is paused otherwise polling is continued.
     */
    public void setPollingPaused(boolean shouldPause) {
        myLogger.info("Setting paused to: " + shouldPause);
        myPaused = shouldPause;
    }
    
    /**
     * Returns latest site info node list which was fetched,
     * 
     * @return The latest node list fetched.
     */
    public List<Node> getLatestNodeList() {
        return myPreviousNodeList; 
    }
    
    /**
     * Any running schedule is stopped first, which also cancels the current communication, so only
     * one polling task runs at a time.
     */
    private void doStartPolling(int pollInterval, int delay, NECommunication comm) {
        if (myRunning) {
            stopPollerTimer();
        }
        myPollInterval = pollInterval;
        myCommunicationHandler = comm;
        myPollingTask = new PollerTimerTask();
        myRunning = true;
        myPollingTimer.schedule(myPollingTask, (long) delay, (long) myPollInterval);
    }
    
    private class PollerTimerTask extends TimerTask {
        
        /**
         * Until a usable first result arrives, each poll builds fresh connection data from the
         * user data, marked initial so that every configured address and port is tried. After
         * that, the information returned by the last success is reused, with its initial flag
         * cleared.
         */
        public void run() {
            if (!myPaused) {
                if (myInitialInformation || myLatestNECommunicationInformation == null) {
                    NEConnectionInformation connectionInfo = new NEConnectionInformation(myUserData, myLocalConnection, true);
                    connectionInfo.setRedirectionElement(myRedirectElement);
                    myCommunicationHandler.startCommunication(NEFilePoller.this, connectionInfo);
                    
                    myLogger.info("BTS communication finished fetching info");
                } else {
                    myLatestNECommunicationInformation.setInitialConnection(myInitialInformation);
                    myCommunicationHandler.startCommunication(NEFilePoller.this, myLatestNECommunicationInformation);
                }
            }
        }
    }
    
    private class ElapsedTimeTimerTask extends TimerTask {
        public void run() {
            // Reports CANNOT_CONNECT_TO to the listener, but polling goes on and the initial flag
            // is left set.
            myLogger.error("Timeout reached");
            myInformationListener.versionFetchingFailed(NECommunicationErrorCode.CANNOT_CONNECT_TO);
        }
        
    }
    private void stopPollerTimer() {
        myLogger.info("Stopping polling timer");
        if (myPollingTask != null) {
            myPollingTask.cancel();
            myPollingTask = null;
        }
        
        if (myPollingTimer != null) {
            myPollingTimer.cancel();
            myPollingTask = null;
        }
        if (myCommunicationHandler != null) {
            myCommunicationHandler.cancelCommunication();
        }
        
        myRunning = false;
        // A cancelled java.util.Timer throws IllegalStateException on any later schedule call, so
        // a new one is needed for the next doStartPolling.
        myPollingTimer = new Timer();
    }
    
    private void stopElapsedTimer() {
        myLogger.info("Stopping elapsed time timer");
        if (myElapsedTimeTask != null) {
            myElapsedTimeTask.cancel();
            myElapsedTimeTask = null;
        }
        
        if (myElapsedTimer != null) {
            myElapsedTimer.cancel();
            myElapsedTimer = null;
        }
        
        // Replaced for the same reason as the polling timer: a cancelled Timer cannot accept new
        // tasks.
        myElapsedTimer = new Timer();
    }
    
    /**
     * Only the first MasterOrder is checked. For a remote connection, any node whose name matches
     * a master element (case-insensitive) is enough. A local connection also needs a localIP child
     * with non-empty text.
     */
    private boolean areAddressesValid(List<Node> nodeList) {
        XmlUtils utils = XmlUtils.getInstance();
        
        for (String masterElement : myMasterOrders.get(0).getMasterOrderList()) {
            for (Node node : nodeList) {
                if (utils.getAttributeValue(node, "name").equalsIgnoreCase(masterElement)) {
                    if (myLocalConnection) {
                        Node localAddress = utils.getNode(node, "localIP");
                        if (localAddress != null) {
                            if (localAddress.getFirstChild() != null && localAddress.getFirstChild().getNodeValue() != null && !localAddress.getFirstChild().getNodeValue().equals("")) {
                                return true;
                            }  
                        }
                    } else {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    /**
     * True if any node is named after an entry in the first master order list, ignoring case. An
     * empty list gives false.
     */
    private boolean isNodeListValid(List<Node> nodeList) {
        XmlUtils utils = XmlUtils.getInstance();
        for (String masterElement : myMasterOrders.get(0).getMasterOrderList()) {
            for (Node node : nodeList) {
                if (utils.getAttributeValue(node, "name").equalsIgnoreCase(masterElement)) {
                    return true;  
                }
            }
        }
        return false;
    }
    
    /**
     * A null list counts as unequal, so a change is reported. The comparison is order-sensitive
     * and compares each DOM node deeply with isEqualNode.
     */
    private boolean areNodelistsEqual(List<Node> one, List<Node> two) {
        
        if (one == null || two == null) {
            return false;
        }
        
        if (one.size() != two.size()) {
            return false;
        }
        
        for (int i = 0; i < one.size(); i++) {
            if (!one.get(i).isEqualNode(two.get(i))) {
                return false;
            }
        }
        
        return true;
    }
    
    /**
     * From communication: successfully fetched the site EM file.
     *
     */
    public void versionFetched(List<Node> versions, SiteEM site, NEConnectionInformation neConnectionInformation) {
        // Stored so that later polls reuse the connection details that produced this result.
        myLatestNECommunicationInformation = neConnectionInformation;
        if (myInitialInformation) {
            // Master elements found but without usable addresses: poll at the
            // shorter interval until valid addresses appear.
            if (isNodeListValid(versions) && !areAddressesValid(versions)) {
                myLogger.info("The addresses in site EM file are not valid");
                if (INVALID_ADDRESS_POLL_ITERVAL != myPollInterval) {
                    myLogger.info("Restarting polling at 15 sec interval");
                    try {
                        // The first poll at the new interval waits a full 15 s instead of running
                        // at once. The initial flag stays set, so the listener is not told until
                        // the addresses become valid.
                        doStartPolling(INVALID_ADDRESS_POLL_ITERVAL, INVALID_ADDRESS_POLL_ITERVAL,
                                       (NECommunication) PoseidonRuntime.getRuntime().getObjects(
                                                                                                 NECommunication.class).get(
                                                                                                                            0));
                        
                    } catch (Exception e) {
                        myLogger.error("Exception thrown when trying to start SiteEM.xml file polling. ", e);
                    }
                }
                myPreviousNodeList = versions;
                return;
            }
            myPreviousNodeList = null;
            stopElapsedTimer();
            myInformationListener.versionFetched(versions, site, neConnectionInformation);
            // From now on, results are only compared with the previous list and reported as file
            // changes.
            myInitialInformation = false;
        } else if (!areNodelistsEqual(myPreviousNodeList, versions)) {
            myInformationListener.siteInfoFileChanged(versions);
        }
        
        myPreviousNodeList = versions;
        // Once a result has been accepted, a poller at the 15 s interval goes back to 30 s, and
        // the first poll waits 30 s.
        if (NORMAL_POLL_ITERVAL != myPollInterval) {
            myLogger.info("Returning to normal polling, restarting poller");
            try {
                doStartPolling(NORMAL_POLL_ITERVAL, NORMAL_POLL_ITERVAL, (NECommunication) PoseidonRuntime.getRuntime().getObjects(NECommunication.class).get(0));
            } catch (Exception e) {
                myLogger.error("Exception thrown when trying to start SiteEM.xml file polling. ", e);
            }
        }
        
        
    }
    
    /**
     * From communication: was not able to fetch site info file.
     *
     */
    public void versionFetchingFailed(NECommunicationErrorCode errorCode) {
        // Failures are reported only once, for the first fetch. Later polls that fail are ignored
        // and polling continues.
        if (myInitialInformation) {
            stopElapsedTimer();
            myInformationListener.versionFetchingFailed(errorCode);
            myInitialInformation = false;
        }
    }
    
}
