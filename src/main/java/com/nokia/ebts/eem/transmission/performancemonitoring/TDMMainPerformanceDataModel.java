/*
 * Turns selections made in the TDM performance monitoring screen into G826 and E2E fetch and reset
 * requests, and folds the replies back into that screen. Each request reads the UI combo boxes,
 * converts the interface label into an InterfaceIDType and hands it to the fetch processor with
 * this object as the reply receiver. The q1FetchOperationComplete callbacks merge each non-null
 * part of a reply into the G826 or E2E data kept here, pass it to the matching UI helper and clear
 * the main controller's progress indication. The constructor must run first, because it registers
 * the instance and resolves the fetch processor and main controller that every later call uses.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TDMPerformanceFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import javax.swing.JComponent;

/**
 * 
 * This class is the Datamodel and UI controller for Performance Manager UI.
 * 
 * 
 */

public class TDMMainPerformanceDataModel implements
        TDMPerfDataModelChangeInterface, ControllerInterface, TDMPerfDataModelQueryInterface, TDMPerformanceTRSProcessorInterface {

    /**
     * The private class reference to the UI Controller
     */
    private TransmissionBaseController myTrsMainController = null;

    /**
     * The private reference to the TDMPerfMonitor Main UI
     */
    private TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI = null;

    /**
     * The private reference to the G826 Data which is fetched from trs
     */
    private TDMG826PerfData myTDMG826PerfData = null;

    /**
     * The private reference to the E2E Data which is fetched from trs
     */
    private TDME2EPerfData myE2EPerfData = null;

    /**
     * The private reference to the TDMMainPerfDataBuilder helper which is used to invoke the query calls
     */
    private TDMMainPerformanceDataModelBuilder myBuilder = null;

    /**
     * The private reference to the fetch interface for performance monitoring
     */
    private TDMPerfMonitoringDataFetchInterface myTDMPerfMonFetchInterface = null;

    /**
     * The private reference to the ScfModel Instance Handler
     */
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    
    /**
     * The private reference to the latest scf model obtained from scf model instance handler
     */
    private SCFDataModel myLatestSCFModel;

    
    /**
     * The private reference to the SCF Association for TRSMain UI
     */
    private TransmissionMainAssociations myTransMainAssociations = null;


    /**
     * PIU type read from the transmission main associations of the latest SCF model; refreshed on
     * each G826 fetch or reset completion and passed to the G826 UI helper.
     */
    private PIUType myCurrPIUType = null;
    
    /**
     * Rebuilt from the latest SCF model together with the transmission main associations on each
     * G826 completion and G826 reset.
     */
    private LineInterfaceAssociations myLIFAssoc;
    /**
     * The public TDMMainPerformanceDataModel constructor
     * 
     * Constructor which shall be uses to initialize the TDMMainPerformanceDataModel in order to fetch the TDM Main Performance Monitoring UI data
     * and update the respective UI objects
     * 
     * @param ctxtType
     *            - The current context type
     * @param myTDMPerfMonMainUI
     *            - The TDM Performance Monitoring Main UI
     * @throws EMException
     */
    public TDMMainPerformanceDataModel(ContextType ctxtType, TDMPerformanceMonitoringMainUI myTDMPerfMonMainUI)
            throws EMException {

        // Stored before initialize runs, since every fetch and reset reads its combo boxes;
        // setUIInstance can later replace it.
        this.myTDMPerfMonMainUI = myTDMPerfMonMainUI;
        // Must exist before initialize, which obtains the fetch processor and the main controller
        // through it.
        myBuilder = new TDMMainPerformanceDataModelBuilder();

        initialize();
    }

    /**
     * Helper method which shall be used to initialize and register the relevant module in transmission application during the controller construction
     * 
     * @throws EMException
     */
    private void initialize() throws EMException {
        myTDMPerfMonFetchInterface = myBuilder.getTDMPerformanceDataFetchProcessor();
        // Registering under this ID lets other code look up this instance through
        // ControllerRepository.
        ControllerRepository.register(ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID, this);
        // The cast throws ClassCastException if the repository holds another type under this ID;
        // the result supplies the SCF model handler and removes the progress indication after
        // replies.
        myTrsMainController = (TransmissionMainUIController) myBuilder
             .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        // Both holders are created once and empty; replies only overwrite parts they carry, so
        // values from earlier fetches persist.
        myTDMG826PerfData = new TDMG826PerfData();
        myE2EPerfData = new TDME2EPerfData();

    }

    /**
     * Method which shall be used to initiate the command to fetch G826 data for selected interface and in the given PIU
     * 
     * Invokes the command dispatch mechanism provided by the trs modules
     * 
     */
    @Override
    public void fetchG826DataFromTRS(PIUType piuVal) {
        try {
            // getSelectedItem() returning null makes toString() throw NullPointerException, which
            // the EMException handler does not catch.
            String reportType = myTDMPerfMonMainUI.getMyReportTypeComboBox().getSelectedItem().toString();
            String interval = myTDMPerfMonMainUI.getMyReportIntervalComboBox().getSelectedItem().toString();
            String interfaceId = myTDMPerfMonMainUI.getMyTDMInterfaceComboBox().getSelectedItem().toString();
            // The first two characters of the label are dropped before lookup, e.g. "IF3" becomes
            // "3".
            InterfaceIDType interfaceIdType = InterfaceIDType
                    .getTsc(interfaceId.substring(2));

            // This object is passed as the receiver for the reply, which is merged in
            // q1FetchOperationCompleteForG826.
            myTDMPerfMonFetchInterface.fetchG826DataFromTRS(reportType, piuVal, interfaceIdType, interval, this);
        } catch (EMException e) {
            // A failed request is only logged; the caller receives no exception.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * Unlike the G826 path, the E2E interface ID depends on the current PIU type and BTS variant
     * before the fetch is sent.
     */
    @Override
    public void fetchE2EDataFromTRS() {
        try {
            String reportType = myTDMPerfMonMainUI.getMyReportTypeComboBoxForE2E().getSelectedItem().toString();
            String interfaceId = myTDMPerfMonMainUI.getMyTDMInterfaceComboBox().getSelectedItem().toString();
            String interval = myTDMPerfMonMainUI.getMyReportIntervalComboBox().getSelectedItem().toString();
            InterfaceIDType interfaceIdType;
        	// The PIU type comes from TransmissionUtilities, not from the UI selection.
        	PIUType myPIUType = TransmissionUtilities.getCurrentPIUType();

        	String ifID="";
        	// Since && binds tighter than ||, the first four PIU types always match, while
        	// TYPE_NOPIU matches only when BTSName.isFC() is true.
        	if(myPIUType == PIUType.TYPE_E1 ||
        			myPIUType == PIUType.TYPE_E1T1 ||
        			myPIUType == PIUType.TYPE_FLEXBUS ||
        			myPIUType == PIUType.TYPE_ETH_E1T1 ||
        			myPIUType == PIUType.TYPE_NOPIU && BTSName.isFC()){

                // On GF the "IF" prefix is split off and the number is mapped to an
                // InterfaceIDType and back to a string, e.g. "IF3" splits to ["", "3"] and
                // split[1] is "3".
                if(BTSName.isGF()){
        			if (interfaceId != null && interfaceId.startsWith("IF")) {
        				String[] split = interfaceId.split("IF");
        				if (split.length > 0) {
        					InterfaceIDType tsc = InterfaceIDType.getTsc(split[1]);
        					ifID = InterfaceIDType.getStringFromInterfaceID(tsc); 
        				}
        			}
        		}
                else {
                	// Other BTS variants map the whole label through TransmissionUtilities.getTsc.
                	ifID = TransmissionUtilities.getTsc(interfaceId);
                }
        	}
			else
			{
        		// PIU types outside the list use the relay mapping instead.
        		ifID = TransmissionUtilities.getTscForRelays(interfaceId);
        	}
            // An FC BTS without a PIU offsets the ID by 8, e.g. ifID "2" becomes 10 and "10" is
            // looked up; a non-numeric ifID throws NumberFormatException, which is not caught
            // here.
            if (myPIUType == PIUType.TYPE_NOPIU && BTSName.isFC()){
            	interfaceIdType = InterfaceIDType.getTsc( String.valueOf(Integer.parseInt(ifID) + 8) );
            }
        	else
    		{
        		interfaceIdType = InterfaceIDType.getTsc(ifID);
        	}
            myTDMPerfMonFetchInterface.fetchTDME2EDataFromTRS(reportType, interfaceIdType, interval,
                    this);

        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * First stage of the E2E interface chain: the session reply arrives in
     * q1FetchOperationCompleteForE2ESession, which asks the UI controller to fetch protected
     * interfaces.
     */
    @Override
    public void fetchSessionDataForE2E() {
        try {
        	String reportType = myTDMPerfMonMainUI.getMyReportTypeComboBoxForE2E().getSelectedItem().toString();
            String interval = myTDMPerfMonMainUI.getMyReportIntervalComboBox().getSelectedItem().toString();
            myTDMPerfMonFetchInterface.fetchSessionDataForE2E(reportType, interval, this);

        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    
    /**
     * The given IDs are forwarded unchanged; the reply arrives in
     * q1FetchOperationCompleteForE2EProtectedIFs.
     */
    @Override
    public void fetchProtectedIFsForE2E(InterfaceIDType[] interfaceIDs) {
        try {
            myTDMPerfMonFetchInterface.fetchProtectedIFsForE2E(interfaceIDs, this);

        } catch(EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetG826Counters() {
        // Read outside the try block, so a missing selection fails before any request is sent.
        String interfaceId = myTDMPerfMonMainUI.getMyTDMInterfaceComboBox().getSelectedItem().toString();
        try {
            // Same prefix stripping as the G826 fetch; success is reported through
            // q1FetchOperationCompleteForResetCounters.
            InterfaceIDType interfaceIdType = InterfaceIDType
                    .getTsc(interfaceId.substring(2));
            myTDMPerfMonFetchInterface.resetG826Counters(interfaceIdType, this);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void resetE2ECounters() {
        String interfaceId = myTDMPerfMonMainUI.getMyTDMInterfaceComboBox().getSelectedItem().toString();
        try {
            // E2E reset uses plain prefix stripping rather than the PIU-dependent mapping used by
            // fetchE2EDataFromTRS.
            InterfaceIDType interfaceIdType = InterfaceIDType
                    .getTsc(interfaceId.substring(2));
            myTDMPerfMonFetchInterface.resetE2ECounters(interfaceIdType, this);

        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Helper builder class to get the references of the other modules with whom the TDMMainPerformanceDataModel interacts
     * 
     * 
     */
    protected class TDMMainPerformanceDataModelBuilder {

        /**
         * Resolves the fetch processor from the TRSSendResponseProcessor singleton each time it is
         * called.
         */
        public TDMPerfMonitoringDataFetchInterface getTDMPerformanceDataFetchProcessor() {
            return TRSSendResponseProcessor.getInstance()
                    .getMyTDMPerformanceSendReponseProcessor();
        }

        /**
         * Wraps the ControllerRepository lookup in entry and exit log calls; ctrlId selects the
         * registered controller.
         */
        public ControllerInterface getController(ControllerId ctrlId)
                throws EMException {
            EMLogger.logMethodEntry();
            ControllerInterface ctrl = (ControllerRepository.getController(ctrlId));
            EMLogger.logMethodExit();
            return ctrl;
        }

        /**
         * Returns a new helper, while the completion callbacks use TDMG826UIHelper.getInstance().
         */
        public TDMG826UIHelper getTDMG826UI() {
            return new TDMG826UIHelper();
        }

        /**
         * Each call builds a new association object over the given SCF model.
         */
        public LineInterfaceAssociations getLineInterfaceAssociationsRef(final SCFDataModel _SCFDataModel) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new LineInterfaceAssociations(_SCFDataModel);
        }

        public TransmissionMainAssociations getTransmissionMainAssociation(final SCFDataModel _SCFDataModel) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new TransmissionMainAssociations(_SCFDataModel);
        }

    }

    /**
     * The ControllerInterface lifecycle methods do no work here: dispose returns null, blocking is
     * refused and state checks and launchUI return null.
     */
    @Override
    public EMGeneralConstants disposeController() {
        return null;
    }

    /**
     * Matches the key used for registration in initialize.
     */
    @Override
    public ControllerId getControllerID() {
        return ControllerId.PERFORMANCE_MONITORING_CONTROLLER_ID;
    }

    /**
     * Left empty because all setup is done in the constructor.
     */
    @Override
    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface)
            throws EMException {
    }

    @Override
    public boolean isBlockingAllowed() {
        return false;
    }

    @Override
    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC param) {
        return null;
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        return null;
    }

    @Override
    public void setState(EMState state) {

    }

    @Override
    public void showF1Help() {

    }

    @Override
    public void suspendController() {

    }

    /**
     * The SCF model and associations are refreshed first so the UI helper receives the current PIU
     * type, then the reply is merged and shown.
     */
    @Override
    public void q1FetchOperationCompleteForG826(TDMG826PerfData g826PerfData) {
        mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
        myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
        myLIFAssoc = myBuilder.getLineInterfaceAssociationsRef(myLatestSCFModel);
        myTransMainAssociations = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
        myCurrPIUType = myTransMainAssociations.getPiuType();
        TDMG826UIHelper helper = TDMG826UIHelper.getInstance();

        // A null part keeps the previous value, e.g. a reply with only 15-minute history leaves
        // the 24-hour history and counters from the last fetch.
        if (g826PerfData.getMy15MinG826History() != null){
            myTDMG826PerfData.setMy15MinG826History(g826PerfData.getMy15MinG826History());
        }

        if (g826PerfData.getMy24HrsG826History() != null){
            myTDMG826PerfData.setMy24HrsG826History(g826PerfData.getMy24HrsG826History());
        }

        if (g826PerfData.getMyInfiniteCounters() != null){
        	myTDMG826PerfData.setMyInfiniteCounters(g826PerfData.getMyInfiniteCounters());
        }

        // The merged holder, not the raw reply, is shown, so parts absent from this reply still
        // appear.
        helper.updateUI(myTDMG826PerfData, myTDMPerfMonMainUI, myCurrPIUType);

        // Ends the progress indication once the UI reflects the reply.
        myTrsMainController.removeProgressIndication();
    }

    /**
     * Same merge-and-show pattern as G826, without the SCF refresh, since the E2E helper takes no
     * PIU type.
     */
    @Override
    public void q1FetchOperationCompleteForE2E(TDME2EPerfData e2ePerfData) {
        TDME2EUIHelper helper = TDME2EUIHelper.getInstance();
        if (e2ePerfData.get15MinE2EHistory() != null){
            myE2EPerfData.set15MinE2EHistory(e2ePerfData.get15MinE2EHistory());
        }

        if (e2ePerfData.get24HrsE2EHistory() != null){
            myE2EPerfData.set24HrsE2EHistory(e2ePerfData.get24HrsE2EHistory());
        }

        if (e2ePerfData.getInfinitecounter() != null){
        	myE2EPerfData.setInfinitecounter(e2ePerfData.getInfinitecounter());
        }

        helper.updateUI(myE2EPerfData, myTDMPerfMonMainUI);

        myTrsMainController.removeProgressIndication();
    }

    @Override
    public void commandSendFailed(Q1Operation q1Operation, String command) {

    }
    
    /**
     * Second step of the E2E chain; the progress indication stays until the protected-interface
     * reply arrives.
     */
    @Override
    public void q1FetchOperationCompleteForE2ESession(long[] values) {
    	myTDMPerfMonMainUI.getMyCntrlerRef().setInterfacesForE2E(values);
    	myTDMPerfMonMainUI.getMyCntrlerRef().fetchProtectedIFs();
    }
    
    @Override
    public void q1FetchOperationCompleteForE2EProtectedIFs(InterfaceIDType[] values) {
    	// Protected interfaces are set before the E2E interface list is rebuilt from the session
    	// data.
    	myTDMPerfMonMainUI.getMyCntrlerRef().setProtectingIFsForE2E(values);
    	myTDMPerfMonMainUI.getMyCntrlerRef().updateInterfacesForE2EFromSession();    	
    	// Removed here because this reply ends the session chain started by
    	// fetchSessionDataForE2E.
    	myTrsMainController.removeProgressIndication();
    }

    /**
     * Gives all the required indications after the reset operation is performed successfully
     *
     * @param perfMonType
     *            The performance monitoring Type that shall be updated
     */
    @Override
    public void q1FetchOperationCompleteForResetCounters(
        PerformanceMonitoringType perfMonType) {
        String logInfoString = "q1FetchOperation Complete For Reset Counters";
        EMLogger.logInfo(logInfoString);

        // Only the G826 and TDM E2E types are handled; any other type is only logged.
        if (PerformanceMonitoringType.G826_PERF_MONITOR.equals(perfMonType)) {
            // The PIU type is refreshed the same way as in q1FetchOperationCompleteForG826 before
            // the UI counters are cleared.
            mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
            myLatestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
            myLIFAssoc = myBuilder.getLineInterfaceAssociationsRef(myLatestSCFModel);
            myTransMainAssociations = myBuilder.getTransmissionMainAssociation(myLatestSCFModel);
            myCurrPIUType = myTransMainAssociations.getPiuType();
            TDMG826UIHelper helper = TDMG826UIHelper.getInstance();
			helper.resetCounters(myTDMPerfMonMainUI, myCurrPIUType);
			// Only the infinite counters are replaced with a cleared object; stored 15-minute and
			// 24-hour histories are kept.
			G826InfiniteCounters myG826InfiniteCounters = new G826InfiniteCounters();
			myG826InfiniteCounters.clear();
			myTDMG826PerfData.setMyInfiniteCounters(myG826InfiniteCounters);
        } else if (PerformanceMonitoringType.TDM_E2E_PERF_MONITOR.equals(perfMonType)) {
            TDME2EUIHelper helper = TDME2EUIHelper.getInstance();
			helper.resetCounters(myTDMPerfMonMainUI);
			// E2E counters are replaced with a new TDME2ECounters object, with no clear() call.
			TDME2ECounters myTDME2ECounters = new TDME2ECounters();
			myE2EPerfData.setInfinitecounter(myTDME2ECounters);
        }
    }

    /**
     * Replaces the screen read by later requests and updated by later replies.
     */
    public void setUIInstance(TDMPerformanceMonitoringMainUI myTDMMainPerfMonUI){
        this.myTDMPerfMonMainUI = myTDMMainPerfMonUI;
    }

    /**
     * Returns the held instance itself, so callers see later merges.
     */
    @Override
    public TDME2EPerfData getE2EPerfData() {
        return myE2EPerfData;
    }

    @Override
    public TDMG826PerfData getG826PerfData() {
        return myTDMG826PerfData;
    }

    /**
     * The generic completion callback takes no action here; G826 and E2E replies use their
     * specific callbacks.
     */
    @Override
    public void q1FetchOperationComplete(
        PerformanceMonitoringType performanceMonitoringType,
        TDMPerformanceFetchDataModel _TDMPerformanceFetchDataModel) {
    }

    public TDMPerformanceMonitoringMainUI getMyUIRef() {
        return this.myTDMPerfMonMainUI;
        
    }

}
