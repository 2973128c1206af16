package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPOptionsSIRModel;

import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

/**
 * Class acts as the base Class for IPCP LCP Controller. This class fetches the
 * data from the transmission main controller
 *
 */
public abstract class IPCP_LCPDataSublevelController extends ObjectDataSubLevelController
            implements SubLevelControllerInterface, GenericNotificationInterface {

    /**
     * Identifies whether result has been obtained or not; starts with false as
     * result not obtained
     */
    private boolean hasbeenNotified = false;

    protected static PIUType piuType = null;

    protected ModeType myModeType = null;

    public final static String ML_PPP_HEADER_FORMAT_CODE = "ML PPP header format code";

    public final static String ENDPOINT_DISCRIMINATOR_ADDRESS = "Endpoint discriminator address ";

    public final static String ENDPOINT_DISCRIMINATOR_CLASS = "Endpoint discriminator class ";

    public final static String ENDPOINT_DISCRIMINATOR = "Endpoint discriminator ";

    public final static String MAXIMUM_RECEIVE_RECONSTRUCTED_UNIT = "Maximum receive reconstructed unit (Octets)";

    public final static String ADDRESS_AND_CONTROL_FIELD_COMPRESSION = "Address and control field compression";

    public final static String PPP_PROTOCOL_FIELD_COMPRESSION = "PPP protocol field compression";

    public final static String ASYNCHRONOUS_CONTROL_CHARACTER_MAP = "Asynchronous control character map";

    public final static String MAXIMUM_RECEIVE_UNIT = "Maximum Receive Unit (Octets)";

    public final static String MAXIMUM_NO_OF_CLASSES = "Maximum No. Of classes";

    public final static String PROTOCOL = "Protocol";

    public final static String MINIMUM_TIME_OF_GENERATION_VALUE_WRAP_AROUND = "Minimum time of generation value wrap around (Seconds)";

    public final static String MAXIMUM_COMPRESSIBLE_HEADER_SIZE = "Maximum compressible header size (Octets)";

    public final static String MAXIMUM_TIME_INTERVAL_BETWEEN_FULL_HEADER = "Maximum time interval between full header (Seconds)";

    public final static String MAXIMUM_INTERVAL_BETWEEN_FULL_HEADERS = "Maximum interval between full headers";

    public final static String MAXIMUM_VALUE_OF_CONTEXT_IDENTIFIER = "Maximum value of context identifier";

    public final static String HEADER_COMPRESSION_PROTOCOL = "Header Compression Protocol";

    public final static String HEADER_COMPRESSION = "Header Compression";

    public final static String PEER_IP_ADDRESS = "Peer IP Address";

    private IPCP_LCPDataSublevelControllerBuilder myBuilder = null;

    public static IPCPLCPOptionsSIRModel myIPCPLCPDatas = null;

    private IPCPLCPInterface myTransmissionMain = null;

    protected static PIUType thePIUType = null;

    public ArrayList<String> ipcpOptions = new ArrayList<String>();

    public ArrayList<String> lcpOptions = new ArrayList<String>();

    boolean fetchModeTypeForSIR = false;

    protected static int myIFMaxNumber = 0;

    /**
     * Constructor for the IPCP controller
     */
    public IPCP_LCPDataSublevelController() {
        // Each instance creates its own builder, so disposing one controller does not affect others.
        myBuilder = new IPCP_LCPDataSublevelControllerBuilder();
    }

    /**
     * Returns instance of IPCP_LCPDataSublevelControllerBuilder class
     *
     * @return instance of IPCP_LCPDataSublevelControllerBuilder
     */
    protected IPCP_LCPDataSublevelControllerBuilder getBuilderInstance() {
        return myBuilder;
    }

    /**
     * This method calls Transmission main for getting IPCP LCP Datas.
     *
     * @throws InterruptedException
     */
    @Override
    protected synchronized void getData() throws InterruptedException {
        // The data is static and shared by all instances, so it is fetched once and reused until
        // resetIpcpLcpData or dispose clears it.
        if (myIPCPLCPDatas == null) {
            fetchIPCPLCPDatas();
        }
        return;
    }

    /**
     * Returns the current mode, fetching it if not yet known
     *
     * @return current ModeType
     * @throws InterruptedException 
     */
    protected ModeType getModeType() throws InterruptedException {
        // The mode is fetched at most once per instance; later calls return the stored value
        // without contacting the transmission controller.
        if(null == myModeType)
            fetchModeType();
        return myModeType;
    }

    /**
     * Fetches PIUType for UI
     * @return the stored PIUType
     * @throws InterruptedException 
     */
    protected PIUType getPIUType() throws InterruptedException {
        // This returns the static field as it stands and does not derive it;
        // getPIUTypeFromObjectData does not assign this field.
        return piuType;
    }

    /**
     * Blocks the caller until notify delivers a PERFORMANCE_MONITORING_SIR reply. If the
     * controller lookup fails, it returns without waiting and the mode stays null.
     */
    private synchronized void fetchModeType() throws InterruptedException {
        EMLogger.logMethodEntry();
        try {
            // The flag must be cleared before the request. The reply may arrive on this thread
            // before wait() (the monitor is reentrant), and a stale true would skip the wait.
            hasbeenNotified = false;
            // Tells notify that the next PERFORMANCE_MONITORING_SIR reply is for this request, so
            // it stores the mode.
            fetchModeTypeForSIR=true;
            ControllerInterface contRef = myBuilder.getTransmissionMainControllerRef();
            myTransmissionMain = (IPCPLCPInterface) contRef;
            // This passes the static piuType, not thePIUType.
            myTransmissionMain.fetchModeTypeForSIR(this, piuType);
        } catch (EMException e1) {
            EMLogger.logError("BaseStationModelController reference not found in ControllerRepository", e1);
            EMLogger.logMethodExit();
            return;
        }
        // Waits only if the reply has not already come in. wait() releases this monitor so the
        // synchronized notify can run and wake it.
        if (!hasbeenNotified) {
            try {
                wait();
            } catch (InterruptedException e) {
                EMLogger.logError(e.getMessage(), e);
                throw e;
            }
        }
        EMLogger.logInfo("IPCP_LCP data recieved");
        EMLogger.logMethodExit();
    }

    /**
     * Returns PIUType depending on the TRSObject
     * @return PIUType
     */
    protected PIUType getPIUTypeFromObjectData(){
        EMLogger.logMethodEntry();
        PIUType piuType = null;
        BTSObject btsObj = getTRSObjectFromObjectData();
        if(null != btsObj){
            // Assumes any object whose unit type is TRS is a TRS instance; otherwise the cast
            // throws ClassCastException.
            int trsType = ((TRS)btsObj).getTrsType();
            piuType = Mapping.trsPIUType(trsType);
        } else if((null == btsObj && InstanceCreator.isFeatureSupported(FeatureTypeEnum.LCP_IPCP_OPTION_STATUS))){
            piuType = PIUType.TYPE_NOPIU;
        }
        // Sets the shared interface count from the PIU type: FLEXBUS gives 16, UNKNOWN 0, PWE_E1
        // or PWE_E1T1 4, and anything else 8, including null and TYPE_NOPIU.
        if(piuType == PIUType.TYPE_FLEXBUS){
            myIFMaxNumber = 16;
        } else if (piuType == PIUType.TYPE_UNKNOWN){
            myIFMaxNumber = 0;
        } else if(PIUType.TYPE_PWE_E1 == piuType || PIUType.TYPE_PWE_E1T1 == piuType){
            myIFMaxNumber = 4;
        } else {
            myIFMaxNumber = 8;
        }
        EMLogger.logMethodExit();
        return piuType;
    }

    /**
     * Returns the TRSObject from ObjectData
     * @return <code> BTSObject </code> TRSObject instance
     */
    private BTSObject getTRSObjectFromObjectData(){
        // Returns the first object whose unit type is TRS, or null when there is none or the array
        // is empty.
        EMLogger.logMethodEntry();
        BTSObject obj = null;
        BTSObject[] btsObjects = getObjects();
        int size = btsObjects.length;
        for(int counter = 0; counter < size; counter++ ){
            if(btsObjects[counter].getUnitType() == UnitTypeTSC.TRS){
                obj = btsObjects[counter];
                break;
            }
        }
        EMLogger.logMethodExit();
        return obj;
    }

    /**
     * Returns IPCP Options
     *
     * @return IPCP Options
     */
    public ArrayList<String> getIpcpOptions() {
        // The list is returned directly, not copied, so callers share it with this controller.
        ipcpOptions.add(PEER_IP_ADDRESS);
        ipcpOptions.add(HEADER_COMPRESSION);
        ipcpOptions.add(HEADER_COMPRESSION_PROTOCOL);
        ipcpOptions.add(MAXIMUM_VALUE_OF_CONTEXT_IDENTIFIER);
        ipcpOptions.add(MAXIMUM_INTERVAL_BETWEEN_FULL_HEADERS);
        ipcpOptions.add(MAXIMUM_TIME_INTERVAL_BETWEEN_FULL_HEADER);
        ipcpOptions.add(MAXIMUM_COMPRESSIBLE_HEADER_SIZE);
        ipcpOptions.add(MINIMUM_TIME_OF_GENERATION_VALUE_WRAP_AROUND);
        return ipcpOptions;
    }

    /**
     * Returns LCPOptions
     *
     * @return LCP Options
     */
    public ArrayList<String> getLcpOptions() {
        lcpOptions.add(PROTOCOL);
        lcpOptions.add(MAXIMUM_NO_OF_CLASSES);
        lcpOptions.add(MAXIMUM_RECEIVE_UNIT);
        lcpOptions.add(ASYNCHRONOUS_CONTROL_CHARACTER_MAP);
        lcpOptions.add(PPP_PROTOCOL_FIELD_COMPRESSION);
        lcpOptions.add(ADDRESS_AND_CONTROL_FIELD_COMPRESSION);
        lcpOptions.add(MAXIMUM_RECEIVE_RECONSTRUCTED_UNIT);
        lcpOptions.add(ENDPOINT_DISCRIMINATOR);
        lcpOptions.add(ENDPOINT_DISCRIMINATOR_CLASS);
        lcpOptions.add(ENDPOINT_DISCRIMINATOR_ADDRESS);
        lcpOptions.add(ML_PPP_HEADER_FORMAT_CODE);
        return lcpOptions;
    }

    /**
     * This method calls Transmission main for getting IPCP LCP Datas. If the
     * reply is not received notify this method will wait
     *
     * @throws InterruptedException
     */
    private synchronized void fetchIPCPLCPDatas() throws InterruptedException {
        EMLogger.logMethodEntry();
        try {
            // Cleared before the request so that a reply delivered during fetchSIRDatas on this
            // thread is not lost and the wait is skipped.
            hasbeenNotified = false;
            ControllerInterface contRef = myBuilder.getTransmissionMainControllerRef();
            myTransmissionMain = (IPCPLCPInterface) contRef;
            // This passes thePIUType, not piuType.
            myTransmissionMain.fetchSIRDatas(this, EMControllerNotificationsConstants.IPCP_LCP_SIR, thePIUType);
        } catch (EMException e1) {
            EMLogger.logError("BaseStationModelController reference not found in ControllerRepository", e1);
            EMLogger.logMethodExit();
            return;
        }
        // If the reply was delivered synchronously, there is nothing to wait for. Otherwise wait()
        // releases the monitor until notify calls notifyAll.
        if (!hasbeenNotified) {
            try {
                wait();
            } catch (InterruptedException e) {
                EMLogger.logError(e.getMessage(), e);
                throw e;
            }
        }
        EMLogger.logInfo("IPCP_LCP data recieved");
        EMLogger.logMethodExit();
    }

    /**
     * notify method implementation. data will be received here. if the
     * notification type is IPCP_LCP_SIR the data will be saved in
     * myIPCPLCPDatas
     *
     * @see com.nokia.ebts.eem.common.controller.GenericNotificationInterface#notify(com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants)
     */
    @Override
    public synchronized void notify(EMControllerNotificationsConstants notificationType) {
        // Runs under the same monitor as the fetch methods, so it can wake them. Other
        // notification types are ignored and do not wake a waiting caller.
        EMLogger.logMethodEntry();
        if (notificationType == EMControllerNotificationsConstants.IPCP_LCP_SIR) {
            hasbeenNotified = true;
            // The data is stored in the static field, so every instance sees this reply.
            myIPCPLCPDatas = myTransmissionMain.getIpcpLcpDatas();
            notifyAll();
        } else if(notificationType == EMControllerNotificationsConstants.PERFORMANCE_MONITORING_SIR) {
            // The flag is set even when no mode was requested, so any pending wait is released.
            hasbeenNotified = true;
            // The mode is read only when fetchModeType asked for it; otherwise this reply just
            // wakes waiters.
            if (fetchModeTypeForSIR) {
                myModeType = myTransmissionMain.getModeTypeForSIR();
                fetchModeTypeForSIR = false;
            }
            notifyAll();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Resets existing IPCP-LCP data.
     * 
     */
    protected void resetIpcpLcpData() {
        // The next getData then fetches fresh data from the transmission controller.
        myIPCPLCPDatas = null;
    }
    /**
     * Clears references of the UI objects that are no longer required and
     * invoked when the controller is not required
     *
     * @see
     * com.nokia.ebts.eem.application.siteinformationreport.ObjectDataSubLevelController#dispose()
     */
    @Override
    public void dispose() {
        // The fields are cleared only when data was fetched. Otherwise they keep their values and
        // only the superclass dispose runs.
        if (myIPCPLCPDatas != null) {
            myIPCPLCPDatas = null;
            // Clearing static fields affects every instance, not only this one.
            myBuilder = null;
            myModeType = null;
            myTransmissionMain = null;
            hasbeenNotified = false;
            fetchModeTypeForSIR=false;
            thePIUType = null;
            piuType=null;
            ipcpOptions = null;
            lcpOptions = null;
            myIFMaxNumber = 0;
        }
        super.dispose();
    }

    @Override
    public abstract void fetchHeader();

    @Override
    public abstract String fetchFormattedData();

    @Override
    public abstract String appendFormattedDataToHeader(String formattedData);

    //-----------------------------------------Inner Class-----------------------------------------------//
    /**
     * Builder class for IPCP LCP Controller
     *
     */
    protected class IPCP_LCPDataSublevelControllerBuilder {

        public IPCP_LCPDataSublevelControllerBuilder() {
        }

        /**
         * Returns the main transmission controller
         * @return Main controller for transmission datas
         * @throws EMException
         */
        public ControllerInterface getTransmissionMainControllerRef() throws EMException {
            // Throws EMException when the repository has no such controller. The fetch methods
            // then log it and return without waiting.
            return ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        /**
         * Returns the report formatter for text report
         * @return <code>ReportFormatter</code> instance
         */
        public ReportFormatter getReportFormatterInstance() {
            return new ReportFormatter();
        }

        /**
         * Returns ControllerInterface depending on the controller ID
         * @param controller_id represents ControllerId of the controller needed
         * @return <code>ControllerInterface</code> instance
         * @throws EMException
         */
        public ControllerInterface getController(ControllerId controller_id) throws EMException {
            return ControllerRepository.getController(controller_id);
        }

         /**
         * Retrieves the message from resource bundle.
         * @see com.nokia.ebts.eem.common.util.EMResourceBundle#getMessage(ResourceBundleType)
         *
         * @param key
         *            of the message.
         * @return Value of message in resource bundle.
         */
        public String getMessage(ResourceBundleType key) {
            return EMResourceBundle.getMessage(key);
        }

        /**
         * Runs the runnable that is provided as argument.
         * @param r to be run.
         */
        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

        /**
         * Fetches SiteInfoContentUI Type.
         * @return SiteInfoContentUI.
         * @param title
         * @param hasChild
         * @param icon
         */
        public SiteInfoContentUI getSIRContentUI(String title, boolean hasChild, Icon icon) {
            return new SiteInfoContentUI(title,hasChild,icon);
        }

        /**
         * Generate empty list with header.
         * @param list - Array list with empty list.
         * @param header - Header for list.
         * @param size - Size of the list.
         */
        public void generateEmptyListHavingHeader(ArrayList<String> list, String header, int size) {
            for (int i = 0; i < size; i++) {
                if (0 == i) {
                    list.add(header);
                } else {
                    list.add("");
                }
            }
        }
    } // end of inner class
}
