/*
 * Holds the editable Ethernet port settings and drives their exchange with the transmission side.
 * User edits go into a shared Ethernet-port service handler. Requests go out through the
 * send/response processor, and the q1… callbacks write the replies back into the handler and
 * notify the registered listeners. The constructor picks the transmission controller for the
 * launch context, seeds the default port usage and loads values from the SCF data model. The flag
 * refreshSendFetchRequestSent marks a pending request: request paths cancel the periodic timer
 * first, and completion or failure paths clear the flag and call startTimer. That timer drives
 * Rx/Tx power polling through handleTimeOut while auto refresh is on and an SFP module is present.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * One object serves as the change, query and register interface and also as the timer handler
 * given to EMTimer. So scheduling, cancelling and matching timeouts all use this instance as the
 * key.
 */
public class PhysicalIFSettingsPWEModel implements PhysicalIFSettingsPWEChangeInterface,
                   PhysicalIFSettingsPWEQueryInterface,PhysicalIFSettingsPWERegisterInterface,TimeOutHandlerInterface{

    /**
     * Wraps the static repositories, singletons and dialogs the model needs behind overridable
     * methods, so a different builder passed to the three-argument constructor changes every such
     * lookup. Being a non-static inner class, each builder instance is tied to an enclosing model
     * instance.
     */
    public class PhysicalIFSettingsPWEModelBuilder{
        public void showErrorDialog(String alertTitle, String message, String dialogTitle)throws EMException {
            Popup.errorDialog(alertTitle, message, dialogTitle);
        }
        
        public ControllerInterface getController(ControllerId controllerId) throws EMException {
            ControllerInterface myController = ControllerRepository.getController(controllerId);
            return myController;
        }
        
        public ModelDataBuilder getModelDataBuilder(){
            return ModelDataBuilder.getInstance();
        }
        
        /**
         * Model code casts the handler returned here to EthernetPortServiceHandler to reach the
         * port-list copy methods, so it must be that class or a subclass.
         */
        public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
            return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
        }
        
        /**
         * The result is cast to TransmissionMainUIController, so the controller registered under
         * this ID must be of that type; storeTRSMainReference uses it only in the standalone
         * context.
         */
        public TransmissionMainUIController getTransmissionMainUIControllerRef()throws EMException{
            EMLogger.logMethodEntry();
            
            EMLogger.logMethodExit();
            return (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }
        
        //this function returns object of type PhysicalIFSettingsPWESendFetchMediator
        public PhysicalIFSettingsPWESendFetchMediator getPhysicalIFSettingsPWESendFetchMediator
                                                     (PhysicalIFSettingsPWEModel physicalIFSettingsPWEModel) {
            // A new mediator wrapping the given model is built on every call, so each send or
            // fetch request hands the response processor a fresh object that leads back to this
            // model.
            return new PhysicalIFSettingsPWESendFetchMediator(physicalIFSettingsPWEModel);
        }
        
        public String getMessageFromResourceBundle(ResourceBundleType bundleType){
            return EMResourceBundle.getMessage(bundleType);
        }
        
        /**
         * Overloads getController by argument type: a UIControllerIDType is looked up in the
         * wizard repository, whereas a ControllerId goes to the common controller repository.
         */
        public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException{
            WizardUIControllerInterface myController = WizardControllerRepository.getUIController(ID);
            return myController;
        }
        
        /**
         * Returns the task ID of the scheduled timer; the model stores it in timerTaskID and
         * handleTimeOut only acts on timeouts carrying that ID.
         */
        protected int scheduleTimer(TimeOutHandlerInterface handlerRef,int initialDelay,int periodicDelay)throws EMException {
            EMLogger.logMethodEntry();
            return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
        }
        
        /**
         * Cancels every timer registered for the handler, not a single task, so one call stops
         * whatever startTimer scheduled earlier.
         */
        public void cancelTimer(TimeOutHandlerInterface handlerRef)throws EMException {
            EMLogger.logMethodEntry();
            EMTimer.cancelAllTimers(handlerRef);
            EMLogger.logMethodExit();
        }
        
        public PhysicalIFSettingsSendFetchRequestInterface getTRSResponseProcessorRef(){
            EMLogger.logMethodEntry();
            TRSSendResponseProcessor myTRSResponseProcessor=TRSSendResponseProcessor.getInstance();
            return myTRSResponseProcessor.getPhysicalIFSettingsSendResponseProcessor();
        }
        
        /**
         * Builds a new SCF communicator bound to the given transmission controller on each call,
         * so callers must already have set trsBaseController.
         */
        public PhysicalIFSettingsPWESCFCommunicator makeNewSCFCommunicator(TransmissionBaseController trsBaseController){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new PhysicalIFSettingsPWESCFCommunicator(trsBaseController);
        }
        
        public TRSCommonData getTRSCommonDataInstance(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return TRSCommonData.getInstance();
        }
        
        public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler(){
            return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
        }
    }
    //member variable declaration
    private PhysicalIFSettingsPWEModelBuilder builder;
    /**
     * Created lazily by register and left null until then, which is why every notification loop
     * checks for null first.
     */
    private ArrayList<PhysicalIFSettingsPWEModelListenerInterface> modelListeners;
    private EMState emState;
    /**
     * Default context; the constructors overwrite it with the caller's value, and
     * storeTRSMainReference rejects anything other than standalone or commissioning.
     */
    private ContextType contextType = ContextType.LAUNCHED_STANDALONE;
    private TransmissionBaseController trsBaseController;
    /**
     * ID of the periodic power-measurement timer returned by EMTimer; handleTimeOut compares each
     * timeout's task ID against it.
     */
    private int timerTaskID;
    /**
     * True while a send or fetch request is pending; handleTimeOut skips polling while it is set,
     * and completion or failure callbacks reset it to false.
     */
    private boolean refreshSendFetchRequestSent;
    private PhysicalIFSettingsSendFetchRequestInterface pisSendResponseProcessor;
    /**
     * Shared by all ports: together with isSFPModulePresent it decides whether startTimer
     * schedules polling and whether a power fetch shows a progress dialog.
     */
    private boolean powerMeasurementAutoRefresh;
    /**
     * Set only through updateSFPModuleDetection; when false, both startTimer and
     * fetchRxTxPowerMeasurementFromTRS do nothing.
     */
    private boolean isSFPModulePresent=false;
    /**
     * When true, fetchPhysicalIFSettingsFromTRS shows no progress dialog and notifyForSIR does
     * nothing.
     */
    private boolean isLaunchedFromModify=false;
    /**
     * Optional view reference; every use checks for null, so the model also works before
     * setPhysicalIFSettingsPWENavigationButtonRef is called.
     */
    private PhysicalIFSettingsPWENavigationButton navigationButton;
    
    /**
     * Creates its own builder and runs the full initialize sequence, so the model is ready to send
     * and fetch once construction returns.
     */
    public PhysicalIFSettingsPWEModel(EMState emState,ContextType contextType){
        EMLogger.logMethodEntry();
        this.emState=emState;
        this.contextType=contextType;
        builder = new PhysicalIFSettingsPWEModelBuilder();
        initialize();
        EMLogger.logMethodExit();
    }
    
    /**
     * Unlike the two-argument constructor, this one runs no initialisation. trsBaseController and
     * pisSendResponseProcessor stay null and timerTaskID stays 0 unless set later, for example
     * trsBaseController through setTransmissionRef.
     */
    public PhysicalIFSettingsPWEModel(EMState emState,ContextType contextType,PhysicalIFSettingsPWEModelBuilder builder) {
        EMLogger.logMethodEntry();
        this.emState=emState;
        this.contextType=contextType;
        this.builder=builder;
    }
    /**
     * The order matters: the controller reference must exist before
     * initializeModelFromSCFDataModel builds an SCF communicator from it. Default port usage is
     * written before the SCF read, so values found in the SCF overwrite the defaults.
     */
    private void initialize() {
        storeTRSMainReference();
        // Initial timer ID used until startTimer stores a scheduled one.
        timerTaskID = -99999;
        initialisePhysicalIFSettingsData();
        pisSendResponseProcessor = builder.getTRSResponseProcessorRef();
        initializeModelFromSCFDataModel();
        EMLogger.logMethodExit();
    }

    /**
     * Standalone launches use the main transmission UI controller from the common repository.
     * Commissioning launches use the wizard's transmission controller. Any other context throws
     * RuntimeException straight out of the constructor.
     */
    private void storeTRSMainReference() {
        try {
            if (this.contextType == ContextType.LAUNCHED_STANDALONE) {
                this.trsBaseController = builder.getTransmissionMainUIControllerRef();
            } else if (this.contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                EMLogger.logInfo("LIF controller initiated in Commissioning wizard");
                this.trsBaseController = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            } else {
                EMLogger.logError("Context information not valid");
                throw new RuntimeException("Context information not valid");
            }
        } catch (EMException e) {
            EMLogger.logFatal("EMException occured"+e.getMessage(),e);
            // A failed repository lookup is turned into an unchecked EMRuntimeException, so
            // construction fails instead of leaving trsBaseController null.
            throw new EMRuntimeException("Transmission Main refernce not found in repository.");
        }
    }

    /**
     * Seeds default usage: FE1 in use and FE2, EIF3_SFP, EIF4_SFP and SFP not in use. Each port
     * has its own try block, so a failure on one port is logged and the rest are still set.
     */
    private void initialisePhysicalIFSettingsData() {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1, InterfaceUsageType.INTERFACE_USAGE_YES);
        } catch (EMException e) {
            EMLogger.logError("Unable to set FE1 port usage"+e, e);
        }

        try {
            pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2, InterfaceUsageType.INTERFACE_USAGE_NO);
        } catch (EMException e) {
            EMLogger.logError("Unable to set FE2 port usage"+e, e);
        }

        try {
            pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF3_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
        } catch (EMException e) {
            EMLogger.logError("Unable to set OPT2 port usage"+e, e);
        }
        
        try {
            pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF4_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
        } catch (EMException e) {
            EMLogger.logError("Unable to set OPT3 port usage"+e, e);
        }


        try {
            pisServiceHandler.setInterfaceUsage(PortIDType.Port_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
        } catch (EMException e) {
            EMLogger.logError("Unable to set SFP port usage"+e, e);
        }
    }

    /**
     * Stores the detection state used by startTimer and fetchRxTxPowerMeasurementFromTRS, writes
     * it to the SFP port in the handler, and then tells listeners. Listeners are not notified when
     * the handler rejects the port. The timer is not started here; it starts at the next
     * completion or auto-refresh change.
     */
    @Override
    public void updateSFPModuleDetection(boolean sfpDetectionState) {
        this.isSFPModulePresent=sfpDetectionState;
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        
        try {
            pisServiceHandler.setSFPPortDetection(PortIDType.Port_SFP, sfpDetectionState);
            
            if (this.modelListeners != null && this.modelListeners.size() != 0) {
                Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = this.modelListeners.iterator();
                while (it.hasNext()) {
                    PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                    listener.notifySFPDetection(sfpDetectionState);
                }
            } 
        } catch (EMException e) {
            EMLogger.logError("Port not found", e);
        }
    }
    
    /**
     * Cancels polling and marks a request pending before asking the processor for display
     * properties. The reply arrives in q1FetchOperationCompleteForEthernetPortDisplayProperties,
     * or in commandSendFailedForEthernetPortDisplalyProperties on failure.
     */
    @Override
    public void fetchEthernetPortsDisplayProperties() {
         try {
            EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
            cancelTimer();
            
            this.refreshSendFetchRequestSent = true;
            this.pisSendResponseProcessor.fetchEthernetPortsDisplayProperties(builder.getPhysicalIFSettingsPWESendFetchMediator(this), pisServiceHandler);
        }catch (EMException e) {
            // If sending fails, no reply will come, so the flag is cleared and the timer restarted
            // here. Otherwise polling would stay stopped; the exception is logged and not passed
            // on.
            refreshSendFetchRequestSent = false;
            cancelTimer();
            startTimer();
            EMLogger.logError(e.getMessage()+";unable to get fallback SCFDataModel so not fetching display properties", e);
            return;
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Fetches port usage, speed and duplex from the transmission side; the reply is handled by
     * q1FetchOperationComplete.
     */
    @Override
    public void fetchPhysicalIFSettingsFromTRS() throws EMException {
        EMLogger.logMethodEntry();
        // The progress dialog is skipped for modify launches. If showing it fails, the method
        // returns without sending a request and without touching the timer.
        if(isLaunchedFromModify == false) {
            try {
                this.trsBaseController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
            } catch (EMException exc) {
                EMLogger.logError("Exception occurred while displaying progressindication in physical If settings"+exc.getMessage(), exc);
                return;
            }
        }
        try{
            cancelTimer();
            this.refreshSendFetchRequestSent = true;
            this.pisSendResponseProcessor.fetchPhysicalInterfaceSettingsUsage(builder.getPhysicalIFSettingsPWESendFetchMediator(this));
        } catch (EMException exc) {
            // Unlike the display-property fetch, a send failure here is rethrown to the caller
            // after the flag is cleared and polling is restarted.
            refreshSendFetchRequestSent = false;
            cancelTimer();
            startTimer();
            EMLogger.logError("Exception occurred while fetching Physical IF Settings"+exc.getMessage(), exc);
            throw exc;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Replaces the controller chosen at construction. Later SCF communicators, progress dialogs
     * and icon updates all use the new reference.
     */
    @Override
    public void setTransmissionRef(TransmissionBaseController trsMainRef){
       EMLogger.logMethodEntry();
       this.trsBaseController=trsMainRef;
       EMLogger.logMethodExit();
    }

    /**
     * The source of the values depends on the EM state and the launch context. The latest SCF
     * model is read once up front and used only for the module-port check in commissioning. When
     * called from the constructor no listener can be registered yet, so that check notifies
     * nobody.
     */
    @Override
    public void initializeModelFromSCFDataModel(){
        EMLogger.logMethodEntry();
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        PhysicalIFSettingsPWESCFCommunicator scfCommunicator = builder.makeNewSCFCommunicator(this.trsBaseController);
        SCFDataModel scfDataModel = scfCommunicator.mySCFHandler.getLatestScfModel();
        // Any state other than OFFLINE counts as online here.
        if (this.emState != EMState.OFFLINE) {
            //only in case of commissioning wizard, read from Fallback SCF
            if (this.contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                // read the scf values into the copy of EthernetPortTable from fall back
                if( ((EthernetPortServiceHandler) pisServiceHandler).isEthernetPortListCopied() == false) {
                    // Runs only until the port list has been copied. The fallback SCF fills the
                    // handler first, and createEthernetPortListFromTRS then keeps those values
                    // before the current SCF values overwrite the handler on the next step.
                    scfCommunicator.readPhysicalIFSettingsFromFallaback(pisServiceHandler);
                    ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();  // to store main values
                }
                // Runs on every call in commissioning, after the one-time fallback snapshot, so
                // the handler shows the current SCF values while the copied list keeps the
                // fallback ones.
                scfCommunicator.readPhysicalIFSettings(pisServiceHandler);
                updateUIFromModelInCommissioning(scfDataModel,pisServiceHandler); 
                
            } else { // standalone context, read from TRS value
                // In the standalone context the handler is filled from the SCF first, and the copy
                // is taken only once, so later calls do not replace the stored values.
                scfCommunicator.readPhysicalIFSettings(pisServiceHandler);
                if(!((EthernetPortServiceHandler)pisServiceHandler).isEthernetPortListCopied()) {
                    ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();  // to store main values
                }
            }
        } else { // in OFFLINE state, read from scf file
            // Offline, the module-port notification comes before the SCF read, and no port-list
            // copy is made.
            if(this.contextType == ContextType.LAUNCHED_IN_COMMISSIONING ) {
                updateUIFromModelInCommissioning(scfDataModel,pisServiceHandler);
            }
            scfCommunicator.readPhysicalIFSettings(pisServiceHandler);
        }
        EMLogger.logMethodExit();
    }
    // In Commissioning wizard if the ports are used in module Configuration, then it should not be available
    //to User to configure in PISMO. Notify the listeners of the ports used in module configuration
    private void updateUIFromModelInCommissioning(SCFDataModel scfDataModel,EthernetPortServiceHandlerMutableInterface pisServiceHandler){
        // Collects the SFP ports already taken by radio module links: RP3_2 maps to EIF3_SFP and
        // RP3_3 maps to EIF4_SFP, and other link IDs are ignored. For example, two modules that
        // both list RP3_2 give [EIF3_SFP, EIF3_SFP], because duplicates are not removed. Listeners
        // are told only when at least one port was found.
        try{
                ArrayList<RMODmo> RMODList = scfDataModel.getRMODList();
                if(RMODList!=null){
                    ArrayList<PortIDType> portList = new ArrayList<PortIDType>();
                    for(RMODmo rmoDmo:RMODList){
                        ArrayList<ConnectionItem> connectionList = rmoDmo.getConnectionList();
                        for(ConnectionItem connectionItem:connectionList){
                            if(connectionItem.getLinkId() ==LinkIdEnum.RP3_2) {
                                portList.add(PortIDType.Port_EIF3_SFP);
                            } else if( connectionItem.getLinkId() ==LinkIdEnum.RP3_3)  {
                                portList.add(PortIDType.Port_EIF4_SFP);
                            }
                        }
                    }
                    if(!portList.isEmpty()) {
                        removePortsUsedInModuleConfiguration(portList);
                    }
                }
            } catch(Exception e) {
                EMLogger.logError("Model Intialization Error "+e.getLocalizedMessage(), e);
            }
    }
    
    /**
     * Passes the same list object to every listener; a listener that changes it affects the
     * listeners after it.
     */
    private void removePortsUsedInModuleConfiguration(ArrayList<PortIDType> portList) {
        if(modelListeners!=null){
            Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
            while(it.hasNext()){
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyPortsUsedInModuleConfiguration(portList);
            }
        }
    }
    
    /**
     * Sets the pending flag before fetching because fetchRxTxPowerMeasurementFromTRS does not set
     * it. q1FetchOperationForRxTxPowerMeasurementComplete reads this flag to decide whether to
     * restart the timer that was cancelled here. A timer-driven fetch starts with the flag false,
     * so its completion leaves the still-running periodic timer alone.
     */
    @Override
    public void refreshRxTxPowerMeasurementFromTRS() throws EMException{
        EMLogger.logMethodEntry(); 
        refreshSendFetchRequestSent=true;
        cancelTimer();
        fetchRxTxPowerMeasurementFromTRS();
        EMLogger.logMethodExit();
    }
    
    /**
     * Sends a power-measurement request only when an SFP module is detected and the SFP port is in
     * use on the transmission side; otherwise it returns silently. The reply arrives through
     * q1FetchOperationForRxTxPowerMeasurementComplete.
     */
    @Override
    public void fetchRxTxPowerMeasurementFromTRS() throws EMException{
        EMLogger.logMethodEntry();
        if (isSFPModulePresent) {
            if (this.isSFPInUse()) {
                // The progress dialog appears only for manual refreshes. With auto refresh on,
                // periodic fetches run without a dialog, and a dialog error stops the request from
                // being sent.
                if (!this.powerMeasurementAutoRefresh) {
                    try {
                        this.trsBaseController.showProgressIndication(builder.getMessageFromResourceBundle(ResourceBundleType.FETCH_RX_TX_POWER_MEAS_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
                    } catch (EMException exc) {
                        EMLogger.logError("Exception occurred displaying progress indication for Rx Tx power Measeruement "+exc.getMessage(), exc);
                        return;
                    }
                } 
                try {
                    this.pisSendResponseProcessor.fetchRxTxPowerMeasurement(builder.getPhysicalIFSettingsPWESendFetchMediator(this));
                }
                catch (EMException exc) {
                    EMLogger.logError(exc.getStackTrace().toString(), exc);
                    if (this.modelListeners != null) {
                        Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = this.modelListeners.iterator();
                        while (it.hasNext()) {
                            PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                            listener.notifyCommandSendFailed("Command fail for Rx TX Power measurement");
                        }
                    } 
                    EMLogger.logError("Exception in fetching the Rx Tx Power Measurement");
                }
            } 
        }  
    
    }
    
    /**
     * Reads the usage value held for the transmission side (getInterfaceTypeOnTRS) rather than the
     * edited value, so an unsent edit does not change the result. It returns false when the lookup
     * fails.
     */
    public boolean isSFPInUse() {
        EMLogger.logMethodEntry();
        boolean sfpInUse = false;
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
        try {
            sfpInUse = InterfaceUsageType.INTERFACE_USAGE_YES.equals(((EthernetPortServiceHandler) pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
        } catch (EMException ex) {
            EMLogger.logError("Exception: Unable to get SFP Inuse for port " + PortIDType.Port_SFP + ", " + ex.getMessage(), ex);
            return sfpInUse;
        }
        return sfpInUse;
    }
    
    /**
     * Called first in sendPhysicalIFSettingsToTRS, before any request is built, so listeners see
     * the start even when sending then fails.
     */
    private void notifyAllSendStarted() throws EMException {
        EMLogger.logMethodEntry();
        if (modelListeners != null) {
            Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
            while (it.hasNext()) {
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifySendStarted();
            }
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Disables the stop button before removing the dialog. trsBaseController must be non-null
     * here, since it is dereferenced without a check.
     */
    private void closeProgressIndicationDialogBox() { 
        EMLogger.logMethodEntry();
        trsBaseController.enableStopBtn(false);
        trsBaseController.removeProgressIndication();
        EMLogger.logMethodExit();
    }
    
    /**
     * Ends the local part of a send: listeners get the send-complete notice, the progress dialog
     * closes, and both the navigation button and the controller drop the edit icon.
     */
    private void notifyAllSendComplete() throws EMException{
        EMLogger.logMethodEntry();
        if(modelListeners!=null){
            Iterator<PhysicalIFSettingsPWEModelListenerInterface> it=modelListeners.iterator();
            while(it.hasNext()){
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyModelStateChangeForSendComplete();
            }
        }
        closeProgressIndicationDialogBox();
        if(navigationButton != null) 
        {
            navigationButton.setEIFSettingsEditIcon(false);
        }
          trsBaseController.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
        EMLogger.logMethodExit();
    }
    
    /**
     * Sends the immutable view of the handler. notifyAllSendComplete runs after the request call
     * whether it succeeded or failed, so the dialog closes and edit icons clear in both cases. The
     * reply from the transmission side is handled separately in q1SendOperationComplete.
     */
    @Override
    public void sendPhysicalIFSettingsToTRS() throws EMException{
        notifyAllSendStarted();
        EthernetPortServiceHandlerImmutableInterface portServiceHandler = builder.getImmutableEthernetPortServiceHandler();
        try{
            cancelTimer();
            refreshSendFetchRequestSent=true;
            pisSendResponseProcessor.sendPhysicalInterfaceSettings(builder.getPhysicalIFSettingsPWESendFetchMediator(this), portServiceHandler);
        }
        catch(EMException exc){
            // On failure the pending flag is cleared and polling restarted before the error popup,
            // and any popup error is only logged, so the method still reaches
            // notifyAllSendComplete.
            EMLogger.logError(exc.getStackTrace().toString(), exc);
            try{
                refreshSendFetchRequestSent=false;
                cancelTimer();
                startTimer();
                String alertTitle= builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                String message= builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                String dialogTitle= builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ETHERNET_MONITORING_TITLE);
                builder.showErrorDialog(alertTitle, message, dialogTitle);
            }
            catch (EMException e){
                EMLogger.logError("Error in showing Pop up "+e.getMessage(), e);
            }
        }
        notifyAllSendComplete();
        EMLogger.logMethodExit();
    }
    
    /**
     * The handler always receives the new state. Polling starts only when auto refresh is turned
     * on and no request is pending; turning it on during a pending request cancels the timer, and
     * the request's completion callback restarts it. startTimer also needs an SFP module, so
     * turning it on without one schedules nothing.
     */
    @Override
    public void setPowerMeasurementAutoRefreshStatus(PortIDType portType,boolean autoRefreshState){
        EthernetPortServiceHandlerMutableInterface portServiceHandler = builder.getMutableEthernetPortServiceHandler();
        portServiceHandler.setPowerMeasurementAutoRefreshStatus(autoRefreshState);
        EMLogger.logMethodEntry();
        powerMeasurementAutoRefresh=autoRefreshState;
        if(autoRefreshState==true && refreshSendFetchRequestSent==false){
            startTimer();   
        }
        else{
            cancelTimer();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Writes the usage to the handler, updates the port's EIF icon, marks the Ethernet settings as
     * edited and notifies listeners. If the handler rejects the port, all of these steps are
     * skipped.
     */
    @Override
    public void setInterfaceUsage(PortIDType portType, boolean portUsage) {
        EMLogger.logMethodEntry();
        InterfaceUsageType interfaceUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
        
        if(portUsage){
            interfaceUsage = InterfaceUsageType.INTERFACE_USAGE_YES;
        }else{
            interfaceUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
        }
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            pisServiceHandler.setInterfaceUsage(portType,interfaceUsage);
            trsBaseController.setEifIcon(portType,interfaceUsage);
            if(navigationButton != null) 
            {
                navigationButton.setEIFSettingsEditIcon(true);
            }
            trsBaseController.setNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            if (modelListeners != null && modelListeners.size() != 0) {
                Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
                while (it.hasNext()) {
                    PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                    listener.notifyModelStateChange();
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Exception in getting Port from shared data", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Passes a fresh mediator for this model to the processor's stop request; no flag or timer is
     * changed here.
     */
    @Override
    public void stopQ1Operation() {
        EMLogger.logMethodEntry();
        pisSendResponseProcessor.stopQ1Operation(builder.getPhysicalIFSettingsPWESendFetchMediator(this));
        EMLogger.logMethodExit();
    }

    /**
     * Writes the handler's current values into the SCF data model through a new communicator.
     * Failures are only logged, so callers such as the send-complete callbacks carry on.
     */
    @Override
    public void updateSCFDataModel() {
        try{
            PhysicalIFSettingsPWESCFCommunicator scfCommunicator = builder.makeNewSCFCommunicator(this.trsBaseController);
            EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
            scfCommunicator.writePhysicalIFSettings(pisServiceHandler);
        }catch (EMException e) {
            EMLogger.logError(" Unalbe to update SCF Data Model ",e);
        }
    }

    /**
     * No timer restart here; notifyCommandSendFailedForRxTxPowerMeasurement clears the pending
     * flag, and a running periodic timer keeps polling on its own.
     */
    public void commandSendFailedForRxTxPowerMeasurement(String errorMsg){
        EMLogger.logMethodEntry();
        notifyCommandSendFailedForRxTxPowerMeasurement(errorMsg);
        EMLogger.logMethodExit();
    }
    
    /**
     * After a failed settings request the pending flag is cleared and startTimer resumes polling,
     * which a successful reply would otherwise do.
     */
    public void commandSendFailedForPhysicalIFSettings(String errorMsg)
    {
        EMLogger.logMethodEntry();
        notifyCommandSendFailed(errorMsg);
        refreshSendFetchRequestSent = false; 
        startTimer();
        EMLogger.logMethodExit();
    }
    
    public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg)
    {
        EMLogger.logMethodEntry();
        notifyCommandSendFailed(errorMsg);
        refreshSendFetchRequestSent = false; 
        startTimer();
        EMLogger.logMethodExit();
    }
    
    /**
     * With no listener registered, the failure is routed to the Ethernet interface UI controller
     * through notifyForSIR instead of being dropped.
     */
    private void notifyCommandSendFailedForRxTxPowerMeasurement(String errorMsg)
    {
        EMLogger.logMethodEntry();
        if (modelListeners != null) {
            Iterator it = modelListeners.iterator();
            while (it.hasNext()) {
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyCommandSendFailed(errorMsg);
            }
        } else {
            notifyForSIR();
        }
        refreshSendFetchRequestSent = false; 
        EMLogger.logMethodExit();
    }
    
    /**
     * Skipped for modify launches; otherwise asks trsBaseController for the Ethernet interface
     * controller and calls notifyPhysicalIFData on it. The cast requires that controller to be a
     * PhysicalIFSettingsUIController.
     */
    private void notifyForSIR(){

        EMLogger.logMethodEntry();
        if(isLaunchedFromModify == false) {
            if(null != trsBaseController){
            
                PhysicalIFSettingsUIController myPISCntrRef = (PhysicalIFSettingsUIController)trsBaseController.getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE);
                
                if(myPISCntrRef != null){
                    myPISCntrRef.notifyPhysicalIFData();
                }
            }else{
                EMLogger.logError("This command send fail was not handle");
            }
        }
        EMLogger.logMethodExit();
  
    }

    /**
     * Fetches power only when the timeout carries the ID stored by startTimer, no request is
     * pending and auto refresh is on. For example, with timerTaskID 7 and a pending send, a
     * timeout for task 7 is ignored; once the send completes, the next timeout for task 7 fetches.
     * Errors are logged so the timer thread keeps running.
     */
    @Override
    public void handleTimeOut(TimeOutData timeOutData) {
        EMLogger.logMethodEntry();
        if(timeOutData == null) {
            EMLogger.logError("null param myTimeOutData");
            EMLogger.logMethodExit();
            return;
        }
        if(timeOutData.getTaskID()==timerTaskID){
            if(refreshSendFetchRequestSent==false){
                if(powerMeasurementAutoRefresh==true){
                    try{
                        fetchRxTxPowerMeasurementFromTRS();
                    }catch (EMException e) {
                        EMLogger.logError("error in fetching Rx Tx Power Measurement" , e);
                    }
                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Schedules a periodic timer for this handler with no initial delay and a period of 10000. It
     * does nothing unless auto refresh is on and an SFP module is present. Callers cancel first
     * where needed, since this method does not cancel existing timers.
     */
    private void startTimer()  {
        EMLogger.logMethodEntry();
        if(powerMeasurementAutoRefresh && isSFPModulePresent){
            try{
                timerTaskID = builder.scheduleTimer(this , 0 , 10000);
            } catch( EMException e) {
                EMLogger.logError("Unable to start the EM Timer"+e, e);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Cancels every timer registered for this model; failures are only logged, so request methods
     * still send after calling it.
     */
    public  void cancelTimer(){
        EMLogger.logMethodEntry();
        try{
            builder.cancelTimer(this);
        } catch(EMException e){
            EMLogger.logError("Unable to cancel the EM Timer"+e, e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Catches every exception from the handler and returns null in that case, so callers must
     * handle a null port.
     */
    @Override
    public EthernetPort getPort(PortIDType portID) {
        EthernetPort port = null;
        try{
            port = builder.getMutableEthernetPortServiceHandler().getPort(portID);
        }catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return port;
    }

    /**
     * Unlike most getters here, handler errors are passed to the caller instead of being replaced
     * by a default.
     */
    @Override
    public PortSpeedType getEthernetPortSpeed(PortIDType portType) throws EMException {

        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        return pisServiceHandler.getPortSpeed(portType);
    }

    /**
     * Returns true only when the handler reports INTERFACE_USAGE_YES. A lookup error leaves the
     * default INTERFACE_USAGE_NO, so an unknown port reads as not in use.
     */
    @Override
    public boolean getInterfaceUsage(PortIDType portType) {
        // Default usage will be false
        Boolean portUsage = false;
        InterfaceUsageType interfaceUsageType = InterfaceUsageType.INTERFACE_USAGE_NO;
        
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            interfaceUsageType = pisServiceHandler.getInterfaceType(portType);
        } catch (EMException e) {
            EMLogger.logError("Unable to get interface usage state"+e, e);
        }
        if(interfaceUsageType == InterfaceUsageType.INTERFACE_USAGE_YES){
                portUsage = true;
        }else{
            portUsage = false;
        }
        return portUsage;
    }

    /**
     * Always returns null; the send paths take their data from the immutable service handler
     * instead.
     */
    @Override
    public EthernetPortServiceHandlerImmutableInterface  getPhysicalIFSettingsDatoToSend() {
        return null;
    }

    @Override
    public DuplexModeType getPortDuplexMode(PortIDType portType) throws EMException {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        return pisServiceHandler.getPortDuplexMode(portType);
    }

    /**
     * The port argument does not affect the result, since a single auto-refresh flag covers all
     * ports.
     */
    @Override
    public boolean getPowerMeasurementAutoRefreshStatus(PortIDType portType) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return powerMeasurementAutoRefresh;
    }

    @Override
    public PowerMeasurement getRxPowerMeasurement(PortIDType portType) throws EMException {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        return pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP);
    }

    @Override
    public PowerMeasurement getTxPowerMeasurement(PortIDType portType) throws EMException {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        return pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP);
    }
    

    /**
     * Removes one occurrence of the listener, so a listener registered twice stays registered
     * once; calling this before any register has no effect.
     */
    @Override
    public void deregister(PhysicalIFSettingsPWEModelListenerInterface listener) {
        if(modelListeners!=null){
            modelListeners.remove(listener);
        }
    }

    /**
     * Creates the list on first use and allows duplicates, so a listener registered twice receives
     * every notification twice.
     */
    @Override
    public void register(PhysicalIFSettingsPWEModelListenerInterface listener) {
        EMLogger.logMethodEntry();
        if (modelListeners == null) {
            modelListeners = new ArrayList<>();
        }
        modelListeners.add(listener);
        EMLogger.logMethodExit();

    }

    /**
     * This will be called by the send response processor. The model will in turn notify all the listeners
     */
    public void q1SendOperationComplete() {
        // Snapshots the port list, writes the handler to the SCF model, clears the flag, notifies
        // listeners and closes progress. Then it starts the timer and fetches display properties.
        // That fetch immediately cancels the timer again and sets the pending flag, so polling
        // resumes only when the display-property reply arrives.
        EMLogger.logMethodEntry();
        
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
        updateSCFDataModel();
        
        refreshSendFetchRequestSent = false;
        notifyModelSendStateChange();
        startTimer();
        // Fetch ethernet port properties after send
        fetchEthernetPortsDisplayProperties();
        EMLogger.logMethodExit();
    }
    
    /**
     * Same sequence as q1SendOperationComplete: snapshot, SCF write, notify, then an immediate
     * display-property fetch that takes over the timer and the pending flag.
     */
    @Override
    public void q1SendOperationCompleteForPhysicalIFSettings() {
        EMLogger.logMethodEntry();
        
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
        updateSCFDataModel();
        
        refreshSendFetchRequestSent = false;
        notifyModelSendStateChange();
        startTimer();
        // Fetch ethernet port properties after send
        fetchEthernetPortsDisplayProperties();
        EMLogger.logMethodExit();
    }

    /**
     * This will be called by the send response processor. TRS has sent the fetched data. The model will in turn notify all the listeners.
     */
    public void q1FetchOperationComplete(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        
        // Applies the fetched values per port. For FE1 and FE2 the usage is always stored, and
        // duplex and speed are stored only when the port is in use. For SFP the usage is always
        // stored, and Tx/Rx power only when it is in use. Other port IDs and null entries are
        // skipped, and each port's handler errors are logged separately.
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        Set keySet = physicalIFSettingsData.keySet();
        Iterator it = keySet.iterator();
        while(it.hasNext()){
            PortIDType portType = (PortIDType)it.next();
            if(portType==PortIDType.Port_FE1){
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    DuplexModeType duplexMode = data.getPortDuplexMode();
                    PortSpeedType portSpeed = data.getPortSpeed();
                    try{
                        pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1, ifUsage);
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1, duplexMode);
                            pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
                        }
                        
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }    
                }
            }
            if(portType == PortIDType.Port_FE2){
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    DuplexModeType duplexMode = data.getPortDuplexMode();
                    PortSpeedType portSpeed = data.getPortSpeed();
                    try{
                        pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2, ifUsage);
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2, duplexMode);
                            pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);                        
                        }
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            }
            if(portType == PortIDType.Port_SFP){
                PhysicalIFSettingsSFPData data =(PhysicalIFSettingsSFPData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    PowerMeasurement txpwMst = data.getTxPowerMeasurement();
                    PowerMeasurement rxpwMst = data.getRxPowerMeasurement();
                try{
                        pisServiceHandler.setInterfaceUsage(PortIDType.Port_SFP, ifUsage);
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP,txpwMst);
                            pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP,rxpwMst);
                        }
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }    
                }
            }
        }
        ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
        // Runs after the port list has been refreshed from the new values, so listeners read the
        // fetched state. It also closes the progress dialog; the edit icons then clear because the
        // model now matches the transmission side.
        notifyModelFetchStateChange();
        refreshSendFetchRequestSent = false;
        trsBaseController.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
        if(navigationButton != null) 
        {
            navigationButton.setEIFSettingsEditIcon(false);
        }
        startTimer();
    }
    
     
    /**
     * Same per-port mapping as q1FetchOperationComplete, except usage is never written. The reply
     * only refreshes speed, duplex and power for ports already in use, and the snapshot copy is
     * not rebuilt.
     */
    public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        Set keySet = physicalIFSettingsData.keySet();
        Iterator it = keySet.iterator();
        while(it.hasNext()){
            PortIDType portType = (PortIDType)it.next();
            if(portType==PortIDType.Port_FE1){
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    DuplexModeType duplexMode = data.getPortDuplexMode();
                    PortSpeedType portSpeed = data.getPortSpeed();
                    try{
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1, duplexMode);
                            pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
                        }
                        
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }    
                }
            }
            if(portType == PortIDType.Port_FE2){
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    DuplexModeType duplexMode = data.getPortDuplexMode();
                    PortSpeedType portSpeed = data.getPortSpeed();
                    try{
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2, duplexMode);
                            pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);                        
                        }
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            }
            if(portType == PortIDType.Port_SFP){
                PhysicalIFSettingsSFPData data =(PhysicalIFSettingsSFPData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    PowerMeasurement txpwMst = data.getTxPowerMeasurement();
                    PowerMeasurement rxpwMst = data.getRxPowerMeasurement();
                try{
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP,txpwMst);
                            pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP,rxpwMst);
                        }
                    }catch (EMException e) {
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }    
                }
            }
        }
        // Notifies listeners and, only in the standalone context, closes the progress dialog
        // before the flag is cleared and polling restarted.
        notifyEthernetPortDisplayPropertiesUpdate();
        refreshSendFetchRequestSent = false;
        startTimer();
    }

    /**
     * To notify the model listeners of the failure of command or failure of response.
     */
    private void notifyCommandSendFailed(String errorMsg) {
        // Also clears the pending flag, so callers need not do so themselves; it does not touch
        // the timer.
        EMLogger.logMethodEntry();
        if(modelListeners != null){
            Iterator it = modelListeners.iterator();
            while(it.hasNext()){
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyCommandSendFailed(errorMsg);
            }
        }
        refreshSendFetchRequestSent = false;
        EMLogger.logMethodExit();
    }
    
    /**
     * To notify the model listeners on the update of Ethernet port display properties
     */
    private void notifyEthernetPortDisplayPropertiesUpdate() {
        // The progress dialog is closed only for standalone launches; in commissioning it is left
        // to other code.
        EMLogger.logMethodEntry();
        if (modelListeners != null) {
            Iterator it = modelListeners.iterator();
            while (it.hasNext()) {
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyEthernetPortStatusFetchSuccess();
            }
        } 

        if (this.contextType == ContextType.LAUNCHED_STANDALONE) {
            closeProgressIndicationDialogBox();
        }

        EMLogger.logMethodExit();
    }


    /**
     * The flag is cleared and the progress dialog closed even when no listener is registered.
     */
    private void notifyModelSendStateChange(){
        EMLogger.logMethodEntry();
        if(modelListeners!=null){
            Iterator it = modelListeners.iterator();
            while(it.hasNext()){
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyModelStateChangeForSendComplete();
            }
        }
        EMLogger.logMethodExit();
        refreshSendFetchRequestSent=false;
        closeProgressIndicationDialogBox();
    }

    /**
     * Like notifyModelSendStateChange but sends the fetch-complete notice; the flag and dialog are
     * handled outside the null check.
     */
    private void notifyModelFetchStateChange() {
        EMLogger.logMethodEntry();
        if(modelListeners!=null){
            Iterator it = modelListeners.iterator();
            while(it.hasNext()){
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyModelStateChangeForFetchComplete();
            }
            EMLogger.logMethodExit();
        }
       
        refreshSendFetchRequestSent=false;
        closeProgressIndicationDialogBox();
    }
    
    /**
     * Stores the measurements for SFP, EIF3_SFP or EIF4_SFP. Any other port ID stores nothing, but
     * listeners are still notified and progress is still closed.
     */
    public void q1FetchOperationForRxTxPowerMeasurementComplete(PowerMeasurement TxPower, PowerMeasurement RxPower,PortIDType portIDType){
        EMLogger.logMethodEntry();
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            if (portIDType == PortIDType.Port_SFP) {
                pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP, RxPower);
                pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP, TxPower);
            }
            else if (portIDType == PortIDType.Port_EIF3_SFP) {
                pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_EIF3_SFP, RxPower);
                pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_EIF3_SFP, TxPower);                               
            }
            else if (portIDType == PortIDType.Port_EIF4_SFP) {
                pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_EIF4_SFP, RxPower);
                pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_EIF4_SFP, TxPower);
            }
        }catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        // The flag must be read before the notification, because
        // notifyModelStateChangeForRxTxPowerMeasurement resets it to false. For example, after
        // refreshRxTxPowerMeasurementFromTRS the flag is true, so the timer that method cancelled
        // is restarted here; after a timer-driven fetch it is false, and the running timer is left
        // alone.
        boolean restartTimer = refreshSendFetchRequestSent;
        notifyModelStateChangeForRxTxPowerMeasurement(); 
        if (restartTimer) {
            refreshSendFetchRequestSent = false; 
            startTimer();
        }
        EMLogger.logMethodExit();
    }

    /**
     * With no listener registered, the result is routed through notifyForSIR. Either way the flag
     * is cleared and the progress dialog closed.
     */
    private void notifyModelStateChangeForRxTxPowerMeasurement() {
        EMLogger.logMethodEntry();
        if(modelListeners!=null){
            Iterator it = modelListeners.iterator();
            while(it.hasNext()){
                PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                listener.notifyModelStateChangeForRxTxPowerMeasurement();
            }
        }
        else{
            notifyForSIR();
        }
        refreshSendFetchRequestSent=false;
        EMLogger.logMethodExit();
        closeProgressIndicationDialogBox();
    }

    /**
     * Stores the modify-launch flag read by fetchPhysicalIFSettingsFromTRS and notifyForSIR.
     */
    @Override
    public void isLaunchedFromMondify(boolean isModify) {
        this.isLaunchedFromModify = isModify;        
    }

    /**
     * Shows progress only when TransmissionUtilities reports no SFP module. Unlike the other
     * fetches, it neither cancels the timer nor sets the pending flag before sending, and send
     * errors go straight to the caller.
     */
    @Override
    public void fetchPortDisplayStatusFromTRS() throws EMException {
        if(TransmissionUtilities.getSFPModuleExistence() == false) {
            try {
                this.trsBaseController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS), FunctionalityIDType.ETHERNET_INTERFACE);
            } catch (EMException exc) {
                EMLogger.logError("Exception occurred while displaying progressindication in physical If settings"+exc.getMessage(), exc);
                return;
            }
        }
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
        this.pisSendResponseProcessor.fetchPortDisplayStatus(builder.getPhysicalIFSettingsPWESendFetchMediator(this),pisServiceHandler);
    }
    
    /**
     * Reads only FE1 and FE2 entries and stores duplex and speed for ports in use; SFP and other
     * entries are ignored, no listener is notified and the timer is not restarted.
     */
    public void q1FetchOperationCompleteForPortDisplayStatus(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        Set keySet = physicalIFSettingsData.keySet();
        Iterator it = keySet.iterator();
        while(it.hasNext()){
            PortIDType portType = (PortIDType)it.next();
            if(portType==PortIDType.Port_FE1){
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    DuplexModeType duplexMode = data.getPortDuplexMode();
                    PortSpeedType portSpeed = data.getPortSpeed();
                    try{
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1, duplexMode);
                            pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
                        }
                        
                    }catch (EMException e) {
                        EMLogger.logError("Unable to set port speed and duplex mode for EIF1", e);
                    }    
                }
            }
            if(portType == PortIDType.Port_FE2){
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData)physicalIFSettingsData.get(portType);
                if(data!=null){
                    InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    DuplexModeType duplexMode = data.getPortDuplexMode();
                    PortSpeedType portSpeed = data.getPortSpeed();
                    try{
                        if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                            pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2, duplexMode);
                            pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);                        
                        }
                    }catch (EMException e) {
                        EMLogger.logError("Unable to set port speed and duplex mode for EIF2", e);
                    }
                }
            }
        }
        
        refreshSendFetchRequestSent = false;
        closeProgressIndicationDialogBox();
    }     
    /**
     * Stores the CIR string as given, with no parsing or range check here, and notifies listeners
     * only when the handler accepts it.
     */
    @Override
    public void setIngressDLCIRValue(PortIDType portType, String cirValue) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            pisServiceHandler.setIngressDLCIRValue(portType,cirValue);
            if (modelListeners != null && modelListeners.size() != 0) {
                Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
                while (it.hasNext()) {
                    PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                    listener.notifyModelStateChange();
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Exception in getting Port from shared data", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null policing type is logged and ignored, so listeners are not notified.
     */
    @Override
    public void setIngressPolicingUsage(PortIDType portType, IngressPolicingType ingressPolicingUsage) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        if(ingressPolicingUsage!=null){
            try {
                pisServiceHandler.setIngressPolicingType(portType,ingressPolicingUsage);
                if (modelListeners != null && modelListeners.size() != 0) {
                    Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
                    while (it.hasNext()) {
                        PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                        listener.notifyModelStateChange();
                    }
                }
            } catch (EMException exc) {
                EMLogger.logError("Exception in getting Port from shared data", exc);
            }
        }
        else{
            EMLogger.logError("null value received for INGRESS USAGE");
        }
        
    }

    @Override
    public void setIsDataValid(boolean isDataValid) {
                
    }

    /**
     * Passes the launch context along with the table model, so the handler can treat commissioning
     * and standalone launches differently.
     */
    @Override
    public void setModelCopy(PortRoleTableModel portRoleTableModel) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            pisServiceHandler.setPortRoleTableModel(portRoleTableModel,this.contextType);
            if (modelListeners != null && modelListeners.size() != 0) {
                Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
                while (it.hasNext()) {
                    PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                    listener.notifyModelStateChange();
                }
            }
        } catch (EMException exc) {
            EMLogger.logError("Exception in getting Port from shared data", exc);
        }
    }

    /**
     * Stores the role and notifies listeners; on a handler error it only logs, and listeners see
     * no change.
     */
    @Override
    public void setPortRole(PortIDType portType, PortRoleType portRoleType) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        PortRoleType portRole = portRoleType;
        try {
            pisServiceHandler.setPortRoleType(portType,portRole);
            if (modelListeners != null && modelListeners.size() != 0) {
                Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
                while (it.hasNext()) {
                    PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                    listener.notifyModelStateChange();
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Exception in getting Port from shared data", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Maps the boolean to the AUTO_NEGOTIATION_USAGE_YES or _NO value before storing it, and
     * notifies listeners only when the handler accepts it.
     */
    @Override
    public void setANUsage(PortIDType portType, boolean anUsage) {
        AutoNegotiationUsageType anUsageType;
        if(anUsage)
           anUsageType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
        else
           anUsageType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            pisServiceHandler.setANUsageType(portType, anUsageType);
            if (modelListeners != null && modelListeners.size() != 0) {
                Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
                while (it.hasNext()) {
                    PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                    listener.notifyModelStateChange();
                }
            }
        }catch(EMException e){
            EMLogger.logError("Exception in getting Port from shared data", e);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Returns true only for AUTO_NEGOTIATION_USAGE_YES; a lookup error leaves the default NO and
     * reads as false.
     */
    @Override
    public boolean getANUsage(PortIDType portType) {
        AutoNegotiationUsageType autoNegotiationUsageType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            autoNegotiationUsageType = pisServiceHandler.getANUsageType(portType);
        } catch (EMException e) {
            EMLogger.logError("Unable to get interface auto negotiation state"+e, e);
        }

        boolean portAutoNegotiation;
        if (autoNegotiationUsageType == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES)
            portAutoNegotiation = true;
        else
            portAutoNegotiation = false;

        return portAutoNegotiation;
    }

    /**
     * Notifies listeners after storing the port-type string; a handler error skips the
     * notification.
     */
    @Override
    public void setPortType(PortIDType portIDType, String portType) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            pisServiceHandler.setPortType(portIDType,portType);
            if (modelListeners != null && modelListeners.size() != 0) {
                Iterator<PhysicalIFSettingsPWEModelListenerInterface> it = modelListeners.iterator();
                while (it.hasNext()) {
                    PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface)it.next();
                    listener.notifyModelStateChange();
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Exception in getting Port from shared data", e);
        }
        EMLogger.logMethodExit();
        
    }

    /**
     * Returns null when the handler rejects the port, so callers must handle null.
     */
    @Override
    public String getPortType(PortIDType portID) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            return pisServiceHandler.getPortTypeString(portID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return null;
    }

    /**
     * Sets only the flag. Unlike setPowerMeasurementAutoRefreshStatus it neither updates the
     * handler nor starts or cancels the timer, so the change takes effect at the next startTimer
     * or timeout.
     */
    @Override
    public void setPowerMeasurementAutoRefreshStatusFC(boolean status) {
        this.powerMeasurementAutoRefresh=status;
        
    }

    @Override
    public void fetchEthernetlinkSpeedInfo() throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        
    }
    /**
     * Stores the reference used by every edit and error icon update in this model; passing null
     * turns those updates into no-ops.
     */
    @Override
    public void setPhysicalIFSettingsPWENavigationButtonRef(PhysicalIFSettingsPWENavigationButton navigationButton) {
        this.navigationButton = navigationButton;
    }

    /**
     * Lets callers set or clear the edit icon directly. The send and fetch completion paths clear
     * it themselves.
     */
    @Override
    public void updateNavigationButtonEditIcon(boolean isEdited) {
        if(null != navigationButton)
        {
            navigationButton.setEIFSettingsEditIcon(isEdited);
        }        
    }
    /**
     * Only the error icon is touched, and nothing happens while no navigation button is set.
     */
    @Override
    public void updateNavigationButtonErrorIcon(boolean isError) {
        if(null != navigationButton)
        {
            navigationButton.setEIFSettingsErrorIcon(isError);
        }        
    }    
}
