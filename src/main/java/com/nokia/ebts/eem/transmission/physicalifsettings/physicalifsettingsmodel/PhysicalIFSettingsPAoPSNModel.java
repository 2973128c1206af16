/*
 * Keeps the physical Ethernet interface settings for the transmission view in a shared mutable
 * port service handler. It seeds defaults, loads them from the SCF data model, applies UI edits
 * and writes them back to the SCF model. Each edit goes to the handler first and then to the
 * registered listeners. Fetch and send requests go to the TRS request processor with a new
 * mediator wrapping this model, and the public q1... and commandSendFailed... methods take the
 * replies, copy them into the handler and clear the in-flight flag. A periodic timer polls SFP
 * Rx/Tx power only while auto-refresh is on, an SFP module is present and no request is in flight.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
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
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSetingsNavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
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
import java.util.Map;
import java.util.Set;

/**
 * The model object represents the physical interface settings data. It also offers services for modifying this data.
 */

public class PhysicalIFSettingsPAoPSNModel implements PhysicalIFSettingsPAoPSNChangeInterface, PhysicalIFSettingsPAoPSNQueryInterface, PhysicalIFSettingsPAoPSNRegisterInterface,
TimeOutHandlerInterface {
    /**
     * Supplies the service handlers, controllers, timers, mediators and dialogs this model uses.
     * When the first constructor creates it, it is an inner instance bound to this model, so its
     * getNewSCFModelInstanceHandlerReference writes this model's mySCFHandler.
     */
    protected PhysicalIFSettingsPAoPSNModelBuilder builder;
    /**
     * Created lazily by register, so it stays null until the first listener registers; each
     * notification loop in this class checks for null before iterating.
     */
    protected ArrayList<PhysicalIFSettingsPAoPSNModelListenerInterface> modelListeners;
    /**
     * Fixed at construction. initializeModelFromSCFDataModel treats OFFLINE and SNAPSHOT as
     * offline and any other state as online; only online standalone launches may copy the port
     * list from TRS.
     */
    protected EMState emState;
    private PhysicalIFSetingsNavigationButton navigationButton;
    /**
     * Decides where the transmission controller comes from: standalone uses the main UI
     * controller, commissioning uses the wizard's transmission controller, and any other value
     * makes storeTRSMainReference throw.
     */
    protected ContextType contextType = ContextType.LAUNCHED_STANDALONE;
    protected TransmissionBaseController trsBaseController;
    /**
     * ID returned by the most recent scheduleTimer; handleTimeOut ignores ticks carrying any other
     * task ID. initialize sets it to -99999 before any timer exists.
     */
    private int timerTaskID;
    /**
     * True while a fetch or send is in flight. Requests set it before sending and the completion
     * and failure handlers clear it; while true, timer ticks skip the power poll and enabling
     * auto-refresh does not start the timer.
     */
    private boolean refreshSendFetchRequestSent;
    private PhysicalIFSettingsSendFetchRequestInterface pisSendResponseProcessor;
    /**
     * Auto-refresh switch for Rx/Tx power polling; both startTimer and handleTimeOut require it to
     * be true.
     */
    private boolean powerMeasurementAutoRefresh;
    private HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = null;
    /**
     * Last SFP detection state given to updateSFPModuleDetection; startTimer and
     * fetchRxTxPowerMeasurementFromTRS do nothing while it is false.
     */
    private boolean isSFPModulePresent = false;
    /**
     * When true, fetchPhysicalIFSettingsFromTRS skips showing its progress indication.
     */
    private boolean isLaunchedFromModify = false;
    private PortRoleTableModel myPortRoleTableModel = null;
    private PhysicalIFSettingsAssociations myEthernetIFSettingsAssociations;
    private TransmissionMainAssociations myTRSMainAssocations;
    /**
     * Assigned as a side effect of the builder's getNewSCFModelInstanceHandlerReference;
     * getSCFDataModelReferecne reads it, so it must be set before any SCF model lookup through the
     * builder.
     */
    SCFModelInstanceHandler mySCFHandler = null;
    /**
     * Mirrors the handler's validity flag after each SCF read; for FC SFP ports it is recomputed
     * from module detection in updateValidDataForSFPDetection.
     */
    private boolean isDataValid = true;


    /**
     * Constructs PhysicalIFSettingsPAoPSNModel with given EMState
     *
     */

    public PhysicalIFSettingsPAoPSNModel(EMState emState, ContextType contextType) {
        // The builder is created before initialize because each step of initialize calls it.
        EMLogger.logMethodEntry();
        this.emState = emState;
        this.contextType = contextType;
        builder = new PhysicalIFSettingsPAoPSNModelBuilder();
        initialize();
        EMLogger.logMethodExit();
    }
    
    /**
     * Stores the three values and the given builder only. initialize is not called here, so
     * mySCFHandler, the associations, the request processor and timerTaskID keep their field
     * defaults until other calls set them.
     */
    public PhysicalIFSettingsPAoPSNModel(EMState emState, ContextType  contextType, PhysicalIFSettingsPAoPSNModelBuilder builder) {
        EMLogger.logMethodEntry();
        this.emState = emState;
        this.contextType = contextType;
        this.builder = builder;
    }
    
    /**
     * Initializes the model
     */

    private void initialize() {
        // Runs first because getNewSCFModelInstanceHandlerReference below reads trsBaseController
        // to find the SCF model handler.
        storeTRSMainReference();
        timerTaskID = -99999;
        // Defaults are seeded before the SCF read at the end of this method, so values the SCF
        // data carries can replace them.
        initialiseEthernetIFSettingsData();
        pisSendResponseProcessor = builder.getTRSResponseProcessorRef();
        // Must come before getSCFDataModelReferecne: this builder call stores the handler in
        // mySCFHandler, which that lookup reads.
        mySCFHandler = builder.getNewSCFModelInstanceHandlerReference(trsBaseController);
        SCFDataModel scfDataModel = builder.getSCFDataModelReferecne();
        myEthernetIFSettingsAssociations = builder.getPhysicalIFSettingsAssociations(scfDataModel);
        myTRSMainAssocations = builder.getTransmissionMainAssociations(scfDataModel);
        initializeModelFromSCFDataModel();
        EMLogger.logMethodExit();
    }

    /**
     * stores the TRS Main reference from the repository
     */
    private void storeTRSMainReference() {
        try {
            // Standalone takes the main UI controller from ControllerRepository; commissioning
            // takes the wizard repository's transmission controller and casts it, so a controller
            // of another type under that ID raises ClassCastException.
            if (contextType == ContextType.LAUNCHED_STANDALONE) {
                trsBaseController = builder.getTransmissionMainUIControllerRef();

            } else if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                EMLogger.logInfo("LIF controller initiated in Commissioning wizard");
                trsBaseController = (TransmissionMainCommWizardUIController) builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            } else {
                EMLogger.logError("Context information not valid");
                // An unknown context fails construction with an unchecked exception instead of
                // leaving trsBaseController null.
                throw new RuntimeException("Context information not valid");
            }
        } catch (EMException e) {
            EMLogger.logFatal("EMException occured" + e.getMessage(), e);
            // A failed repository lookup becomes an EMRuntimeException, so the model cannot finish
            // construction without a transmission controller.
            throw new EMRuntimeException("Transmission Main refernce not found in repository.");
        }
    }

    /**
     * Initializes the Ethernet port Service Handler with default settings
     */

    private void initialiseEthernetIFSettingsData() {
        // Three independent try blocks: a failure in one port group is logged and the later groups
        // still get their defaults, while within a block the first failing setter skips the rest
        // of that block.
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            // Auto-negotiation on FE1_FC is enabled only on FC hardware, but FE1_FC gets the
            // backhaul role on every variant.
            if (BTSName.isFC()) {
                pisServiceHandler.setANUsageType(PortIDType.Port_FE1_FC, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
            }
            pisServiceHandler.setPortRoleType(PortIDType.Port_FE1_FC, PortRoleType.PORT_ROLE_BACKHAUL); // default setting
            // FE1 defaults: in use, auto-negotiation on, backhaul role.
            pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1, InterfaceUsageType.INTERFACE_USAGE_YES);
            pisServiceHandler.setANUsageType(PortIDType.Port_FE1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
            pisServiceHandler.setPortRoleType(PortIDType.Port_FE1, PortRoleType.PORT_ROLE_BACKHAUL);
        } catch (EMException e) {
            EMLogger.logError("Unable to set FE1 port usage and Auto negotiation usage" + e, e);
        }
        try {
            // FC marks both SFP cages EIF3 and EIF4 unused, without auto-negotiation,
            // access-switched and of SFP type; other variants mark FE2 unused instead.
            if (BTSName.isFC()) {
                pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF3_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
                pisServiceHandler.setANUsageType(PortIDType.Port_EIF3_SFP, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
                pisServiceHandler.setPortRoleType(PortIDType.Port_EIF3_SFP, PortRoleType.PORT_ROLE_ACCESS_SWITCHED); // default setting
                pisServiceHandler.setPortType(PortIDType.Port_EIF3_SFP, PortType.PORT_TYPE_SFP);
                pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF4_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
                pisServiceHandler.setANUsageType(PortIDType.Port_EIF4_SFP, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
                pisServiceHandler.setPortRoleType(PortIDType.Port_EIF4_SFP, PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
                pisServiceHandler.setPortType(PortIDType.Port_EIF4_SFP, PortType.PORT_TYPE_SFP);
            } else {
                pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2, InterfaceUsageType.INTERFACE_USAGE_NO);
                pisServiceHandler.setANUsageType(PortIDType.Port_FE2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
                pisServiceHandler.setPortRoleType(PortIDType.Port_FE2, PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
            }
            // These run after either branch, so FE2 ends with auto-negotiation off and the
            // access-switched role on every variant.
            pisServiceHandler.setANUsageType(PortIDType.Port_FE2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
            pisServiceHandler.setPortRoleType(PortIDType.Port_FE2, PortRoleType.PORT_ROLE_ACCESS_SWITCHED); // default setting
        } catch (EMException e) {
            EMLogger.logError("Unable to set FE2 port usage" + e, e);
        }
        try {
            // The plain SFP port starts unused and access-switched.
            pisServiceHandler.setInterfaceUsage(PortIDType.Port_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
            pisServiceHandler.setPortRoleType(PortIDType.Port_SFP, PortRoleType.PORT_ROLE_ACCESS_SWITCHED); // default setting
        } catch (EMException e) {
            EMLogger.logError("Unable to set SFP port usage" + e, e);
        }
    }

    @Override
    public void updateSFPModuleDetection(boolean sfpDetectionState) {
        // The flag is stored before the handler call, so it changes even if the handler throws;
        // listeners hear of the new state only when the handler accepted it.
        isSFPModulePresent = sfpDetectionState;
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            pisServiceHandler.setSFPPortDetection(PortIDType.Port_SFP, sfpDetectionState);
            if (modelListeners != null && modelListeners.size() != 0) {
                for ( PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                        listener.notifySFPDetection(sfpDetectionState);
                  }
               }
            } catch (EMException e) {
                EMLogger.logError("Port not found", e);
            }
    }
    
    /** implemented ref method from interface, Returns true if SCF Data is valid for this model else false
     * 
     */
    
    @Override
    public boolean isDataValid() {
    	
    	return this.isDataValid;
    	
    }
    
    
    /** implemented ref method from interface, Set if SCF Data is valid for this model or not
     * @param isDataValid
     */
    
    @Override
    public void setIsDataValid ( boolean isDataValid) {
    	
    	this.isDataValid = isDataValid;
    }
    

    @Override
    public void fetchEthernetPortsDisplayProperties() {
        // Cancels the power poll timer and marks a request in flight before sending, so timer
        // ticks do not overlap this fetch.
        try {
            EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
            cancelTimer();
            refreshSendFetchRequestSent = true;
            pisSendResponseProcessor.fetchEthernetPortsDisplayProperties(builder.getPhysicalIFSettingsPAoPSNSendFetchMediator(this), pisServiceHandler);
            // After the request goes out, the commissioning wizard controller, if the repository
            // returns a WizardController, is told not to create a new configuration.
            ControllerInterface ci = ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            if (ci instanceof WizardController) {
                ((WizardController) ci).setCreateNewConfiguration(false);
            }
        } catch (EMException e) {
            // On failure the flag is cleared and the timer restarted, still subject to
            // startTimer's own conditions; the method returns without rethrowing and without the
            // exit log.
            refreshSendFetchRequestSent = false;
            cancelTimer();
            startTimer();

            EMLogger.logError(e.getMessage() + ";" + "unable to get fallback SCFDataModel so not fetching display properties", e);
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This is the method called by UIController to fetch Physical Interface settings from TRS.
     *
     * @throws EMException, in case of an error while fetching information
     *             from TRS.
     */

    @Override
    public void fetchPhysicalIFSettingsFromTRS() throws EMException {
        EMLogger.logMethodEntry();

        // The progress indication is shown only when not launched from modify; if showing it
        // fails, the method returns without fetching and without throwing.
        if (!isLaunchedFromModify){
			try {
				trsBaseController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS),
						FunctionalityIDType.ETHERNET_INTERFACE);
			} catch (EMException exc) {
				EMLogger.logError("Exception occurred while displaying progressindication in physical If settings" + exc.getMessage(), exc);
				return;
			}
		}
        try {
            // Same bookkeeping as the other requests: cancel the poll timer, mark a request in
            // flight, then send.
            cancelTimer();
            refreshSendFetchRequestSent = true;
            pisSendResponseProcessor.fetchPhysicalInterfaceSettingsUsage(builder.getPhysicalIFSettingsPAoPSNSendFetchMediator(this));
        } catch (EMException exc) {
            // The flag is cleared and the timer restarted before the exception is rethrown to the
            // caller.
            refreshSendFetchRequestSent = false;
            cancelTimer();
            startTimer();

            EMLogger.logError("Exception occurred while fetching Physical IF Settings" + exc.getMessage(), exc);
            throw exc;
        }

        EMLogger.logMethodExit();
    }

    /**
     * Fetch the Status of Port whether it is Enabled/Disabled
     *
     */

    @Override
    public void fetchPortDisplayStatusFromTRS() throws EMException {
		// Progress is shown only when none of the three SFP existence checks reports a module. If
		// showing it fails, any partial indication is removed and the fetch is skipped.
		if(!TransmissionUtilities.getSFPModuleExistence() && !TransmissionUtilities.getSFPExistenceSB71() && !TransmissionUtilities.getSFPExistenceSB72()){
	        try {
	            trsBaseController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS),
	                        FunctionalityIDType.ETHERNET_INTERFACE);
	        } catch (EMException exc) {
	            EMLogger.logError("Exception occurred while displaying progressindication in physical If settings" + exc.getMessage(), exc);
	            trsBaseController.removeProgressIndication();
	            return;
	
	        }
		}
        // This request neither cancels the timer nor sets refreshSendFetchRequestSent; its reply
        // handler q1FetchOperationCompleteForPortDisplayStatus still clears the flag and closes
        // the progress. Errors from the request reach the caller.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();

        pisSendResponseProcessor.fetchPortDisplayStatus(builder.getPhysicalIFSettingsPAoPSNSendFetchMediator(this), pisServiceHandler);
    }

    @Override
    public void setTransmissionRef(TransmissionBaseController trsMainRef) {

        EMLogger.logMethodEntry();

        // Replaces the controller chosen at construction; later progress, icon and navigation
        // calls go to this one.
        trsBaseController = trsMainRef;

        EMLogger.logMethodExit();
    }

    /**
     * Initialize model from SCF.
     */
    @Override
    public void initializeModelFromSCFDataModel() {

        EMLogger.logMethodEntry();

        // Both the offline/snapshot branch and the online branch send commissioning launches to
        // updateUIFromModelInCommissioning and standalone launches to updateEIFAssociations; the
        // only difference is the extra copy below.
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();

        if ((emState == EMState.OFFLINE) || (emState == EMState.SNAPSHOT)) {
            if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                updateUIFromModelInCommissioning(pisServiceHandler);
            } else updateEIFAssociations(pisServiceHandler);
    	}
        else {
        	if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    updateUIFromModelInCommissioning(pisServiceHandler);
            }
        	 else {
                 updateEIFAssociations(pisServiceHandler);
                 // Online standalone only: if the handler's port list has not yet been copied, it
                 // is built from TRS after the SCF read. The cast needs the concrete
                 // EthernetPortServiceHandler.
                 if (!((EthernetPortServiceHandler) pisServiceHandler).isEthernetPortListCopied()) {
                	 ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
                 }
        	 }
    }

        EMLogger.logMethodExit();

    }

    /**
     * This is the method called by UIController to fetch Power Measurement values from TRS.
     *
     * @throws EMException, in case of an error while fetching information
     *             from TRS.
     */
    @Override
    public void refreshRxTxPowerMeasurementFromTRS() throws EMException {
        EMLogger.logMethodEntry();
        // The flag is set and the timer cancelled before fetching;
        // q1FetchOperationForRxTxPowerMeasurementComplete later clears the flag and restarts the
        // timer because it finds the flag set.
        refreshSendFetchRequestSent = true;
        cancelTimer();
        fetchRxTxPowerMeasurementFromTRS();
        EMLogger.logMethodExit();
    }

    @Override
    public void fetchRxTxPowerMeasurementFromTRS() throws EMException {
        EMLogger.logMethodEntry();
        // Sends only when an SFP module was detected and the SFP port is in use on TRS, otherwise
        // returns quietly. A send failure is reported to each listener with a fixed message and
        // logged, not thrown.
        if (isSFPModulePresent && isSFPInUse()) {
           try {
               pisSendResponseProcessor.fetchRxTxPowerMeasurement(builder.getPhysicalIFSettingsPAoPSNSendFetchMediator(this));
           } catch (EMException exc) {
               if(modelListeners != null) {
               //iterate for all the listeners, which ever is listening should be notified
               for ( PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                          listener.notifyCommandSendFailed("Command fail for Rx TX Power measurement");
                   }
               }

               EMLogger.logError("Exception in fetching the Rx Tx Power Measurement", exc);
            }
        }
    }

    /**
     * To check if SFP is InUse
     *
     **/

    public boolean isSFPInUse(){
        EMLogger.logMethodEntry();
        // Reads the usage TRS reported for Port_SFP through getInterfaceTypeOnTRS, not the edited
        // value; a failed lookup counts as not in use. The cast needs the concrete
        // EthernetPortServiceHandler.
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
            boolean sfpInUse = false;
            try {
                if (InterfaceUsageType.INTERFACE_USAGE_YES.equals(((EthernetPortServiceHandler)pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP))) {
                    sfpInUse = true;
                }
            } catch (EMException ex) {
                EMLogger.logError("Exception: Unable to get SFP Inuse for port "+PortIDType.Port_SFP+", "+ex.getMessage(), ex);
            }
            return sfpInUse;
    }

    @Override
    public void sendPhysicalIFSettingsToTRS() throws EMException {
        // Listeners hear of the send first. notifyAllSendComplete at the end runs whether the send
        // succeeded or failed, so the progress indication and the edit icons are cleared in both
        // cases.
        notifyAllSendStarted();

        EthernetPortServiceHandlerImmutableInterface portServiceHandler = builder.getImmutableEthernetPortServiceHandler();

        try {
            // Cancel the poll timer and mark a request in flight, as for the fetch requests.
            cancelTimer();
            refreshSendFetchRequestSent = true;
            pisSendResponseProcessor.sendPhysicalInterfaceSettings(builder.getPhysicalIFSettingsPAoPSNSendFetchMediator(this), portServiceHandler);
        } catch (EMException exc) {
            EMLogger.logError(exc.getStackTrace().toString(), exc);
            try {
                // On failure: clear the flag, restart the timer and show a command-failed popup; a
                // failure of the popup itself is only logged. The send exception is not rethrown.
                refreshSendFetchRequestSent = false;
                cancelTimer();
                startTimer();

                String alertTitle =  builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                String message = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                String dialogTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ETHERNET_MONITORING_TITLE);

                builder.showErrorDialog(alertTitle, message, dialogTitle);
            } catch (EMException e) {
                EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
            }
          }

        notifyAllSendComplete();

        EMLogger.logMethodExit();
    }

    private void notifyAllSendStarted () throws EMException {

        EMLogger.logMethodEntry();
        if (modelListeners != null) {
            // iterate for all the listeners, which ever is listening should be notified
            for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                listener.notifySendStarted();
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * After telling listeners, closes the progress indication and clears the Ethernet edit mark on
     * the controller and, when one was set, on the navigation button.
     */
    private void notifyAllSendComplete () throws EMException {

        EMLogger.logMethodEntry();
        if (modelListeners != null) {
            // iterate for all the listeners, which ever is listening should be notified
            for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                listener.notifyModelStateChangeForSendComplete();
            }
        }

        closeProgressIndicationDialogBox();

        trsBaseController.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
	if (navigationButton != null) {
    		navigationButton.setEIFSettingsEditIcon(false);
	}

        EMLogger.logMethodExit();
    }

    /**
     * This is the method called by UIController to enable/disable PortLevel AutoRefresh of TX_Rx Power Measurement
     * @param portType The EthernetPort Port Type
     * @param autoRefreshStatus True if PortLevel AutoRefresh is to be enabled.
     */

    @Override
    public void setPowerMeasurementAutoRefreshStatus(PortIDType portType, boolean autoRefreshStatus) {
        // The handler's copy of the flag is updated before the local one.
        EthernetPortServiceHandlerMutableInterface portServiceHandler = builder.getMutableEthernetPortServiceHandler();

        portServiceHandler.setPowerMeasurementAutoRefreshStatus(autoRefreshStatus);


        EMLogger.logMethodEntry();
        this.powerMeasurementAutoRefresh = autoRefreshStatus;

        // The timer starts only when auto-refresh is on and no request is in flight, and
        // startTimer also needs a detected SFP. Otherwise all timers of this model are cancelled.
        // Example: enabling during a pending fetch cancels the timer now; the reply handler clears
        // the flag and starts it.
        if (autoRefreshStatus && !refreshSendFetchRequestSent) {
            startTimer();
        } else {
            cancelTimer();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This is the method for setting PowerMeasurementAutoRefreshStatusFC
     * @param Status
     */

    @Override
    public void setPowerMeasurementAutoRefreshStatusFC(boolean Status) {
		// Only stores the flag; no timer is started or cancelled and the handler's copy is not
		// touched.
		this.powerMeasurementAutoRefresh = Status;
    }

    /**
     * This is the method for setting Interface Usage.
     * @param portUsage a boolean value: true to enable false to disable.
     */
     @Override
    public void setInterfaceUsage(PortIDType portType, boolean portUsage) {
        EMLogger.logMethodEntry();
        // Maps true to INTERFACE_USAGE_YES and false to INTERFACE_USAGE_NO.
        InterfaceUsageType in;
        if (portUsage) {
            in = InterfaceUsageType.INTERFACE_USAGE_YES;
        } else {
            in = InterfaceUsageType.INTERFACE_USAGE_NO;
        }

        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();

        try {
            // The handler is updated before the port icon, so if it rejects the port, neither the
            // icon nor the listeners change.
            pisServiceHandler.setInterfaceUsage(portType, in);
            trsBaseController.setEifIcon(portType, in);
            if (modelListeners != null && modelListeners.size() != 0) {
            	for ( PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                          listener.notifyModelStateChange();
                   }
                }
           } catch (EMException e) {
            EMLogger.logError("Exception in getting Port from shared data", e);
          }

        EMLogger.logMethodExit();

    }

     /*
      * Sets the interface usage and updates the port icon for the given port type.
      * portIdType = port ID type
      * portType = physical port type
      * in = Interface usage type
      *  */
    @Override
    public void setInterfaceUsage(PortIDType portIdType, PortType portType, boolean portUsage,int disableLedAll) {
        EMLogger.logMethodEntry();
        // Same mapping and order as the two-argument form, except that portType is passed to the
        // controller's three-argument setEifIcon.
        InterfaceUsageType in;
        if (portUsage) {
            in = InterfaceUsageType.INTERFACE_USAGE_YES;
        } else {
            in = InterfaceUsageType.INTERFACE_USAGE_NO;
        }

        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();

        try {
            pisServiceHandler.setInterfaceUsage(portIdType, in);
            trsBaseController.setEifIcon(portIdType,portType, in);
            if (modelListeners != null && modelListeners.size() != 0) {
            	for ( PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                          listener.notifyModelStateChange();
                   }
                }
           } catch (EMException e) {
            EMLogger.logError("Exception in getting Port from shared data", e);
          }

        EMLogger.logMethodExit();

    }
    /**
     * This is the method called by UIController to stop Q1 Operation.
     */

    @Override
    public void stopQ1Operation() {
        EMLogger.logMethodEntry();
        // Sent with a new mediator; neither the in-flight flag nor the timer is changed here.
        pisSendResponseProcessor.stopQ1Operation(builder.getPhysicalIFSettingsPAoPSNSendFetchMediator(this));
        EMLogger.logMethodExit();
   }

    @Override
    public void updateSCFDataModel() {

        // Collects the ports in a fixed order: FC gives FE1_FC, FE2_FC, EIF3_SFP, EIF4_SFP; other
        // variants give FE2, FE1, SFP and the PWE port.
        ArrayList<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();

        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();

        try {
            EthernetPort etherNetPortFE1 = null;
            EthernetPort etherNetPortFE2 = null;
            EthernetPort etherNetPortFE3 = null;
            if (BTSName.isFC()) {
                etherNetPortFE1 = pisServiceHandler.getPort(PortIDType.Port_FE1_FC);
                etherNetPortFE2 = pisServiceHandler.getPort(PortIDType.Port_FE2_FC);
                etherNetPortFE3 = pisServiceHandler.getPort(PortIDType.Port_EIF3_SFP);
                EthernetPort etherNetPortFE4 = pisServiceHandler.getPort(PortIDType.Port_EIF4_SFP);
                ethernetPortList.add(etherNetPortFE1);
                ethernetPortList.add(etherNetPortFE2);
                ethernetPortList.add(etherNetPortFE3);
                ethernetPortList.add(etherNetPortFE4);
            } else {
                etherNetPortFE1 = pisServiceHandler.getPort(PortIDType.Port_FE1);
                etherNetPortFE2 = pisServiceHandler.getPort(PortIDType.Port_FE2);
                etherNetPortFE3 = pisServiceHandler.getPort(PortIDType.Port_SFP);
                EthernetPort ethernetPortDummy = pisServiceHandler.getPort(PortIDType.Port_PWE);
                // The PWE port is forced to in use, ingress policing not applicable, no role and
                // no auto-negotiation before it is written, whatever its current state.
                ethernetPortDummy.setUsageState(InterfaceUsageType.INTERFACE_USAGE_YES);
                ethernetPortDummy.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                ethernetPortDummy.setPortRoleType(PortRoleType.PORT_ROLE_NONE);
                ethernetPortDummy.setANUsageState(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
                ethernetPortList.add(etherNetPortFE2);
                ethernetPortList.add(etherNetPortFE1);
                ethernetPortList.add(etherNetPortFE3);
                ethernetPortList.add(ethernetPortDummy);
            }

            // The destination follows the static context in TransmissionUtilities, not this
            // model's contextType; commissioning writes into the wizard transmission controller's
            // latest SCF model.
            if(TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING){
                TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) builder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
                SCFDataModel scfDataModel = scfStore.getLatestScfModel();
                SCFMediator.writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
            }
            else {
                SCFDataModel scfDataModelForTransmission = builder.getSCFDataModelReferecne();
                // Standalone FC writes the list through SCFMediator; standalone non-FC writes
                // through the associations, which take their data from the immutable handler.
                if (BTSName.isFC()) {
                    SCFMediator.writeEthernetIFSettingsData(ethernetPortList, scfDataModelForTransmission);
                }
                else {
                    updateAssociationsForTransmission(ethernetPortList, scfDataModelForTransmission);
                }
            }

        } catch (Exception ex) {
            // Any exception, including a null port or a failed cast, is logged and swallowed, so
            // callers get no failure signal.
            EMLogger.logError("Unable to update the scf data model", ex);
        }
    }

    /**
     * Forwards the failure to listeners, which also clears the flag, but does not restart the poll
     * timer, unlike the two failure handlers below.
     */
    public void commandSendFailedForRxTxPowerMeasurement(String errorMsg){
        EMLogger.logMethodEntry();
          notifyCommandSendFailedForRxTxPowerMeasurement(errorMsg);
        EMLogger.logMethodExit();

    }

    /**
     * Tells listeners, clears the in-flight flag and restarts the poll timer, subject to
     * startTimer's conditions.
     */
    public void commandSendFailedForPhysicalIFSettings(String errorMsg) {
        EMLogger.logMethodEntry();
        notifyCommandSendFailed(errorMsg);
        refreshSendFetchRequestSent = false;
        startTimer();

        EMLogger.logMethodExit();
    }

    /**
     * Same steps as commandSendFailedForPhysicalIFSettings, for a failed display-properties fetch.
     */
    public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg) {
        EMLogger.logMethodEntry();
        notifyCommandSendFailed(errorMsg);
        refreshSendFetchRequestSent = false;
        startTimer();

        EMLogger.logMethodExit();
    }

    private void notifyCommandSendFailedForRxTxPowerMeasurement(String errorMsg) {
        EMLogger.logMethodEntry();
        if(modelListeners != null) {
                // iterate for all the listeners, which ever is listening should be notified
                for (PhysicalIFSettingsPAoPSNModelListenerInterface modelListener : modelListeners) {
                   // Each registered listener must also implement
                   // PhysicalIFSettingsPWEModelListenerInterface, otherwise this cast throws
                   // ClassCastException.
                   PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface) modelListener;
                   listener.notifyCommandSendFailed(errorMsg);
                }
            }
        refreshSendFetchRequestSent = false;
        EMLogger.logMethodExit();
    }

    /**
     * @implements TimeOutHandlerInterface handle timeout
     */
    @Override
    public void handleTimeOut(TimeOutData myTimeOutData) {
        EMLogger.logMethodEntry();
        // Null timeout data is logged and ignored.
        if (null == myTimeOutData){
            EMLogger.logError("null param myTimeOutData");
            EMLogger.logMethodExit();
            return;
        }

        // Ticks from another task ID are ignored. A matching tick polls only when no request is in
        // flight and auto-refresh is on, and fetch errors are logged so the timer keeps running.
        // Example: timerTaskID 7, tick ID 7, flag false, auto-refresh true leads to
        // fetchRxTxPowerMeasurementFromTRS, which still checks SFP presence and use.
        if (myTimeOutData.getTaskID() == timerTaskID) {
            if ((!refreshSendFetchRequestSent) && (powerMeasurementAutoRefresh)) {
                try {
                    fetchRxTxPowerMeasurementFromTRS();
                } catch (EMException e) {
                    EMLogger.logError("error in fetching Rx Tx Power Measurement", e);
                }
            }
        }
        EMLogger.logMethodExit();
    }

    private void startTimer() {

        EMLogger.logMethodEntry();

        // Schedules only when auto-refresh is on and an SFP module is present; otherwise
        // timerTaskID keeps its previous value.
        if (powerMeasurementAutoRefresh && isSFPModulePresent)
        {
            try {
                // Initial delay 0 and period 10000, as EMTimer interprets them; the returned ID
                // replaces timerTaskID so handleTimeOut accepts only this timer's ticks.
                timerTaskID = builder.scheduleTimer(this, 0, 10000);
            } catch (EMException e) {
                EMLogger.logError("Unable to start the EM Timer" + e, e);
            }
        }
        EMLogger.logMethodExit();
    }

    public void cancelTimer() {
        EMLogger.logMethodEntry();
        try {
            // Cancels every timer registered for this handler, not only timerTaskID; failures are
            // only logged.
            builder.cancelTimer(this);
        } catch (EMException e) {
            EMLogger.logError("Unable to cancel the EM Timer" + e, e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Returns the speed of the given Ethernet port
     */
    @Override
    public PortSpeedType getEthernetPortSpeed(PortIDType portType) throws EMException {
        // Reads the mutable handler, so the result reflects both edits and fetched values; lookup
        // errors reach the caller.
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        return pisServiceHandler.getPortSpeed(portType);

    }

    /**
     * This is the method for getting Interface Usage.
     **/
    @Override
    public boolean getInterfaceUsage(PortIDType portType) {
        // Starts from INTERFACE_USAGE_NO, so a failed lookup reports the port as unused.
        Boolean portUsage = false;
        InterfaceUsageType in = InterfaceUsageType.INTERFACE_USAGE_NO;
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        try {
            in = pisServiceHandler.getInterfaceType(portType);
        } catch (EMException e) {
            EMLogger.logError("Unable to get interface usage state" + e, e);
        }
        if (in == InterfaceUsageType.INTERFACE_USAGE_YES) {
            portUsage = true;
        } else {
            portUsage = false;
        }
        return portUsage;
    }

	/**
     * @return the latest SCF data model of the commissioning transmission controller
     */
    public SCFDataModel getCurrentSCFDataModel() {
    	
        // The controller is looked up only when the static myContext is commissioning; the final
        // line dereferences it, so callers must be in that context.
        TransmissionMainCommWizardUIController transmissionController = null;
        if(TransmissionUtilities.myContext == ContextType.LAUNCHED_IN_COMMISSIONING){
            try {
                transmissionController = (TransmissionMainCommWizardUIController) builder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
       return transmissionController.getSCFModelInstanceHandlerRef().getLatestScfModel();
    }

	public PIUType getPIUTypeFromSCFDataModel() {
		TransmissionBaseController myTrsMainController = null;
		SCFModelInstanceHandler scfModelDispatchRef = null; 
		SCFDataModel scfDataModel = null;
		
		// Standalone uses the main UI controller from ControllerRepository; any other context uses
		// the wizard repository's transmission controller.
		if(TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE){
			try {
				myTrsMainController = (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		else
		    {
			myTrsMainController = (TransmissionMainCommWizardUIController) WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		    }
		// Each step is null-guarded, so a missing controller, handler, SCF model, TRENE object or
		// PIU type yields null.
		if (null != myTrsMainController) {
			scfModelDispatchRef = myTrsMainController.getSCFModelInstanceHandlerRef();
		}

		if (null != scfModelDispatchRef) {
			scfDataModel = scfModelDispatchRef.getLatestScfModel();
		}

		PIUType piuType = null;
		if (null != scfDataModel && null != scfDataModel.getTRENE() && null != scfDataModel.getTRENE().getPiuType()) {
			piuType = scfDataModel.getTRENE().getPiuType(); 
		}

		return piuType;
	}


    /**
     * This is the method for getting Auto Negotiation Usage of Ehternet Port.
     **/
    @Override
    public boolean getAutoNegotiationUsage(PortIDType ethernetPortType) {
         // Starts from AUTO_NEGOTIATION_USAGE_NO, so a failed lookup reports false.
         Boolean portUsage = false;
         AutoNegotiationUsageType an = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
         EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
         try {
             an = pisServiceHandler.getANUsageType(ethernetPortType);
        } catch (EMException e) {
             EMLogger.logError("Unable to get Auto negotiation usage state" + e, e);
         }
         if (an == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
             portUsage = true;
         } else {
             portUsage = false;
         }
         return portUsage;
    }

    /**
     * Port role is not provided by this model; always returns null.
     **/
    @Override
    public PortRoleType getPortRoleType(PortIDType ethernetPortType) throws EMException {
        return null;
    }

    @Override
    public EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsDatoToSend(){
        return null;
    }

   /**
     * @see getDuplexMode
     */
    @Override
    public DuplexModeType getPortDuplexMode(PortIDType portType) throws EMException
    {
        // Reads the mutable handler; lookup errors reach the caller.
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        return pisServiceHandler.getPortDuplexMode(portType);
    }

    /**
     * This is the method for getting PowerMeasurementAutoRefreshStatus.
     **/
    @Override
    public boolean getPowerMeasurementAutoRefreshStatus(PortIDType portType) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the single model-wide flag; portType does not select a port.
        return powerMeasurementAutoRefresh;
    }

    /**
     * @see getRxPowerMeasurement
     */
    @Override
    public PowerMeasurement getRxPowerMeasurement(PortIDType portType) throws EMException {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        // Always reads Port_SFP, whatever portType is passed.
        return pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP);
    }

    /**
     * @see getTxPowerMeasurement
     */
    @Override
    public PowerMeasurement getTxPowerMeasurement(PortIDType portType) throws EMException {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        // Always reads Port_SFP, whatever portType is passed.
        return pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP);
    }

    /**
     * @see register
     */
    @Override
    public void deregister(PhysicalIFSettingsPAoPSNModelListenerInterface listener) {

        // Safe before the first register; ArrayList.remove drops only the first matching entry.
        if (modelListeners != null) {
            modelListeners.remove(listener);
        }

    }

    /**
     * @see register
     */
    @Override
    public void register(PhysicalIFSettingsPAoPSNModelListenerInterface listener) {
        EMLogger.logMethodEntry();
        // Creates the list on first use. Duplicates are not rejected, so a listener registered
        // twice is notified twice.
        if (null == modelListeners) {
            modelListeners = new ArrayList<PhysicalIFSettingsPAoPSNModelListenerInterface>();
        }

        modelListeners.add(listener);
        EMLogger.logMethodExit();
    }

    /*
     * Method is called to update the shared data on successfull send.
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface#q1SendOperationCompleteForPhysicalIFSettings()
     */
    @Override
    public void q1SendOperationCompleteForPhysicalIFSettings() {
        EMLogger.logMethodEntry();
        // After a successful send the port list is rebuilt from TRS and written into the SCF model
        // before listeners hear of completion.
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();

        ((EthernetPortServiceHandler)pisServiceHandler).createEthernetPortListFromTRS();

        updateSCFDataModel();

        // The flag is cleared before startTimer so polling may resume; notifyModelSendStateChange
        // also clears it and closes the progress.
        refreshSendFetchRequestSent = false;
        notifyModelSendStateChange();
        startTimer();

        // This fetch cancels the timer just started and sets the flag again;
        // q1FetchOperationCompleteForEthernetPortDisplayProperties clears the flag and restarts
        // the timer.
        fetchEthernetPortsDisplayProperties();
        EMLogger.logMethodExit();
    }

    /**
     * Same sequence as q1SendOperationCompleteForPhysicalIFSettings: rebuild from TRS, write SCF,
     * notify, restart the timer, then fetch display properties.
     */
    public void q1SendOperationComplete() {
        EMLogger.logMethodEntry();

        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();

        ((EthernetPortServiceHandler)pisServiceHandler).createEthernetPortListFromTRS();
        updateSCFDataModel();
        refreshSendFetchRequestSent = false;
        notifyModelSendStateChange();
        startTimer();

        fetchEthernetPortsDisplayProperties();
        EMLogger.logMethodExit();
    }


	/**
	 * Null data leaves the port untouched. Role, policing types and CIR strings are copied as
	 * given; the first failing setter stops the rest for this port.
	 */
	private void updatePortq1FetchCompleteSFP(PortIDType portType, PhysicalIFSettingsSFPData data) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		if(null != data){
			InterfaceUsageType ifUsage = data.getInterfaceUsage();
			PortRoleType portRoleType = data.getMyPortRole();
			EgressPolicingType egressPolicingType = data.getMyEgressPolicingType();
			String egressCIRValue = data.getMyEgressULCIR();
			IngressPolicingType ingressPolicingType = data.getMyIngressPolicingType();
			String ingressCIRValue = data.getMyIngressDLCIR();
			
			try {
				pisServiceHandler.setInterfaceUsage(portType,ifUsage);
				pisServiceHandler.setPortRoleType(portType,portRoleType);
				pisServiceHandler.setEgressPolicingType(portType,egressPolicingType);
				pisServiceHandler.setEgressULCIRValue(portType,egressCIRValue);
				pisServiceHandler.setIngressPolicingType(portType,ingressPolicingType);
				pisServiceHandler.setIngressDLCIRValue(portType,ingressCIRValue);
			} catch (EMException e) {
				EMLogger.logError("Unable to set " + (portType.getNameString()) + " properties",e);
			}
		}

		
	}
	
	/**
	 * Like the SFP variant plus auto-negotiation; duplex mode and speed are copied only for a port
	 * in use.
	 */
	private void updatePortq1FetchCompleteFE(PortIDType portType, PhysicalIFSettingsFEData data) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		if(null != data){
			InterfaceUsageType ifUsage = data.getInterfaceUsage();
			AutoNegotiationUsageType anUsage = data.getMyANUsage();
			PortRoleType portRoleType = data.getMyPortRole();
			DuplexModeType duplexMode = data.getPortDuplexMode();
			PortSpeedType portSpeed = data.getPortSpeed();
			EgressPolicingType egressPolicingType = data.getMyEgressPolicingType();
			String egressCIRValue = data.getMyEgressULCIR();
			IngressPolicingType ingressPolicingType = data.getMyIngressPolicingType();
			String ingressCIRValue = data.getMyIngressDLCIR();
			
			try {
				pisServiceHandler.setInterfaceUsage(portType,ifUsage);
				pisServiceHandler.setANUsageType(portType,anUsage);
				pisServiceHandler.setPortRoleType(portType,portRoleType);
				pisServiceHandler.setEgressPolicingType(portType,egressPolicingType);
				pisServiceHandler.setEgressULCIRValue(portType,egressCIRValue);
				pisServiceHandler.setIngressPolicingType(portType,ingressPolicingType);
				pisServiceHandler.setIngressDLCIRValue(portType,ingressCIRValue);
				if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
					pisServiceHandler.setPortDuplexMode(portType, duplexMode);
					pisServiceHandler.setPortSpeed(portType, portSpeed);
				}
			} catch (EMException e) {
				EMLogger.logError("Unable to set " + (portType.getNameString()) + " properties",e);
			}
		}

		
	}


    /**
     * Walks each key of the reply map. On FC, FE1_FC and FE2_FC values are cast to FE data and
     * EIF3/EIF4 values to SFP data, so a value of the other class throws ClassCastException.
     */
    public void q1FetchOperationComplete(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        Set<PortIDType> keySet = physicalIFSettingsData.keySet();
        for (Iterator<PortIDType> it = keySet.iterator(); it.hasNext();) {
            PortIDType portType = it.next();
            if(BTSName.isFC()){
            	if((portType == PortIDType.Port_FE1_FC)||(portType == PortIDType.Port_FE2_FC)) {
            		PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
            		updatePortq1FetchCompleteFE(portType, data);
            	}
            	else if ((portType == PortIDType.Port_EIF3_SFP)||(portType == PortIDType.Port_EIF4_SFP)) {
            		PhysicalIFSettingsSFPData data = (PhysicalIFSettingsSFPData) physicalIFSettingsData.get(portType);
            		updatePortq1FetchCompleteSFP(portType, data);
            	}
            }
            // FE1, FE2 and SFP keys are handled on any variant. Duplex and speed are copied only
            // when in use, and ingress policing only for role ACCESS_QOS_IPSEC_SCHEDULED, with the
            // CIR only when policing is enabled. Example: role access-switched with policing
            // enabled copies neither.
            if (portType == PortIDType.Port_FE1) {
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
                if(null != data){
                	InterfaceUsageType ifUsage = data.getInterfaceUsage();
                	AutoNegotiationUsageType anUsage = data.getMyANUsage();
                	PortRoleType portRoleType = data.getMyPortRole();
                	DuplexModeType duplexMode = data.getPortDuplexMode();
                	PortSpeedType portSpeed = data.getPortSpeed();
                	IngressPolicingType ingressUsage = data.getMyIngressPolicingType();
                	String cirValue = data.getMyIngressDLCIR();

                try {
                    pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1, ifUsage);
                    pisServiceHandler.setANUsageType(PortIDType.Port_FE1, anUsage);
                    pisServiceHandler.setPortRoleType(PortIDType.Port_FE1, portRoleType);
                    if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                    	pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1, duplexMode);
                    	pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
                    }
                    if(portRoleType == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
                        pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE1, ingressUsage);
                        if(ingressUsage == IngressPolicingType.INGRESS_POLICING_ENABLED)
                        	pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_FE1, cirValue);
                    }
                } catch (EMException e) {
                    EMLogger.logError("Unable to set EIF1 properties",e);
                }
            }
            }
            if (portType == PortIDType.Port_FE2) {
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
                if(null != data){
                    	InterfaceUsageType ifUsage = data.getInterfaceUsage();
                    	AutoNegotiationUsageType anUsage = data.getMyANUsage();
                    	PortRoleType portRoleType = data.getMyPortRole();
                    	DuplexModeType duplexMode = data.getPortDuplexMode();
                    	PortSpeedType portSpeed = data.getPortSpeed();
                    	IngressPolicingType ingressUsage = data.getMyIngressPolicingType();
                    	String cirValue = data.getMyIngressDLCIR();

                try {
                    pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2, ifUsage);
                    pisServiceHandler.setANUsageType(PortIDType.Port_FE2, anUsage);
                    pisServiceHandler.setPortRoleType(PortIDType.Port_FE2, portRoleType);
                    if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                    	pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2, duplexMode);
                    	pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);
                    }
                    if(portRoleType == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
                        pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE2, ingressUsage);
                        if(ingressUsage == IngressPolicingType.INGRESS_POLICING_ENABLED)
                        	pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_FE2, cirValue);
                    }
                } catch (EMException e) {
                    EMLogger.logError("Unable to set EIF2 properties",e);
                }
            }
            }
            // For SFP, Tx and Rx power are copied only when the port is in use; it has no
            // auto-negotiation, duplex or speed.
            if (portType == PortIDType.Port_SFP) {
                PhysicalIFSettingsSFPData data = (PhysicalIFSettingsSFPData) physicalIFSettingsData.get(portType);
                if(null != data){
                	InterfaceUsageType ifUsage = data.getInterfaceUsage();
                	PortRoleType portRoleType = data.getMyPortRole();
                	PowerMeasurement txpwMst = data.getTxPowerMeasurement();
                	PowerMeasurement rxpwMst = data.getRxPowerMeasurement();
                	IngressPolicingType ingressUsage = data.getMyIngressPolicingType();
                	String cirValue = data.getMyIngressDLCIR();
                	 try {
                         pisServiceHandler.setInterfaceUsage(PortIDType.Port_SFP, ifUsage);
                         pisServiceHandler.setPortRoleType(PortIDType.Port_SFP, portRoleType);
                         if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                             pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP, txpwMst);
                             pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP, rxpwMst);
                         }
                         if(portRoleType == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
                             pisServiceHandler.setIngressPolicingType(PortIDType.Port_SFP, ingressUsage);
                             if(ingressUsage == IngressPolicingType.INGRESS_POLICING_ENABLED)
                             pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_SFP, cirValue);
                         }
                } catch (EMException e) {
                       EMLogger.logError("Unable to set EIF3 properties",e);
                    }
                }
              }
        }

       		((EthernetPortServiceHandler)pisServiceHandler).createEthernetPortListFromTRS();
      		// After the updates the port list is rebuilt from TRS. Everything below needs the
      		// Ethernet interface controller; when it is absent, the in-flight flag, the icons and
      		// the timer are left as they are.
      		PhysicalIFSettingsUIController phyController = (PhysicalIFSettingsUIController) trsBaseController.
      																					getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE);

      	if(phyController!=null)
      	{
		  		//nofify model state change if it is not called to faCILItate q1 SIR command
		        boolean isFetchSIR = phyController.isFetchSIRForEthernetInterface();
		        // When the controller marked this as a SIR fetch, listeners are not told and the
		        // mark is reset; otherwise notifyModelFetchStateChange notifies them, clears the
		        // flag and closes the progress.
		        if (!isFetchSIR) {

		            notifyModelFetchStateChange();

		        } else {
		            if (phyController != null) {
		                phyController.setFetchSIRForEthernetInterface(false);
		            }
		        }
                // Cleared again on both paths before startTimer, so polling can resume.
                refreshSendFetchRequestSent = false;
                // A completed fetch clears both the edit and error marks, on the navigation button
                // and on the controller.
                if (navigationButton != null) {
                	navigationButton.setEIFSettingsEditIcon(false);
                	navigationButton.setEIFSettingsErrorIcon(false);
                }
                trsBaseController.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                

                startTimer();
                // Runs on both the SIR and the normal path.
                phyController.notifyPhysicalIFData();



      		}
    }
    
    /**
     * data must be non-null, which callers check. Only duplex mode and speed are copied, and only
     * for a port in use.
     */
    private void updatePortq1FetchCompleteForEthDisplayProperties(PortIDType portType, PhysicalIFSettingsFEData data) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		
		InterfaceUsageType ifUsage = data.getInterfaceUsage();
		DuplexModeType duplexMode = data.getPortDuplexMode();
		PortSpeedType portSpeed = data.getPortSpeed();
		try {
			if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
					pisServiceHandler.setPortDuplexMode(portType, duplexMode);
					pisServiceHandler.setPortSpeed(portType, portSpeed);
			}
		} catch (EMException e) {
			EMLogger.logError("Unable to set " + (portType.getNameString()) + "properties",e);
		}
	}
    
    /**
     * Copies only display values: duplex mode and speed for FE ports in use, power for the SFP
     * port in use. FC FE entries go through the helper and null data is logged. Other settings are
     * not touched.
     */
    public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        Set<PortIDType> keySet = physicalIFSettingsData.keySet();
        for (Iterator<PortIDType> it = keySet.iterator(); it.hasNext();) {
            PortIDType portType = it.next();
            if(BTSName.isFC()){
            	if((portType == PortIDType.Port_FE1_FC)||(portType == PortIDType.Port_FE2_FC)) {
            		PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
            		if(null != data)
            			updatePortq1FetchCompleteForEthDisplayProperties(portType, data);
            		else 
            			EMLogger.logError("Data for "+(portType.getNameString())+" is null");
            		}
            	}
            if(portType == PortIDType.Port_FE1) {
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
                if(null != data){
                	InterfaceUsageType ifUsage = data.getInterfaceUsage();
                	DuplexModeType duplexMode = data.getPortDuplexMode();
                	PortSpeedType portSpeed = data.getPortSpeed();
                try {
    					if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
    							pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1, duplexMode);
    							pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
    					}
                } catch (EMException e) {
                    EMLogger.logError("Unable to set EIF1 properties",e);
                }
            	}
            }
            if(portType == PortIDType.Port_FE2) {
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
                if(null != data){
                	InterfaceUsageType ifUsage = data.getInterfaceUsage();
                	DuplexModeType duplexMode = data.getPortDuplexMode();
                	PortSpeedType portSpeed = data.getPortSpeed();
                try {
                	if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                			pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2, duplexMode);
                			pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);
                	}
                } catch (EMException e) {
                    EMLogger.logError("Unable to set EIF2 properties",e);
                 }
            	}
            }
            if (portType == PortIDType.Port_SFP) {
                PhysicalIFSettingsSFPData data = (PhysicalIFSettingsSFPData) physicalIFSettingsData.get(portType);
                if(null != data){
                	InterfaceUsageType ifUsage = data.getInterfaceUsage();
                	PowerMeasurement txpwMst = data.getTxPowerMeasurement();
                	PowerMeasurement rxpwMst = data.getRxPowerMeasurement();
                	 try {
                		 if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
                             pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP, txpwMst);
                             pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP, rxpwMst);
                		 }
                	 } catch (EMException e) {
                		 EMLogger.logError("Unable to set EIF3 properties",e);
                	 }
                }
              }

        }

        // Listeners are told and the progress closed before the flag is cleared and the poll timer
        // restarted.
        notifyEthernetPortDisplayPropertiesUpdate();

        refreshSendFetchRequestSent = false;
        startTimer();
      }
    
    private void updatePortq1FetchCompleteForEthDisplayStatus(PortIDType portType, PhysicalIFSettingsFEData data) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			// Calling equals on the constant keeps a null usage from throwing; null data is also
			// skipped.
			if(data != null && InterfaceUsageType.INTERFACE_USAGE_YES.equals(data.getInterfaceUsage())) {
					pisServiceHandler.setPortDuplexMode(portType, data.getPortDuplexMode());
					pisServiceHandler.setPortSpeed(portType, data.getPortSpeed());
			}
		} catch (EMException e) {
			EMLogger.logError("Unable to set " + (portType.getNameString()) + "properties",e);
		}
	}
    
    /**
     * Copies duplex mode and speed for FE ports in use, like the display-properties handler, but
     * has no SFP case, tells no listeners and starts no timer; it only clears the flag and closes
     * the progress.
     */
    public void q1FetchOperationCompleteForPortDisplayStatus(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
        Set<PortIDType> keySet = physicalIFSettingsData.keySet();
        for (Iterator<PortIDType> it = keySet.iterator(); it.hasNext();) {
            PortIDType portType = it.next();
            if(BTSName.isFC()) {
            	if((portType ==PortIDType.Port_FE1_FC)||(portType ==PortIDType.Port_FE2_FC)) {
            		PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
            		if(null != data) {
            			updatePortq1FetchCompleteForEthDisplayStatus(portType, data);
            		}
            		else {
            			EMLogger.logError("Data for "+(portType.getNameString())+" is null");
            		}
            	}
            }
            if(portType ==PortIDType.Port_FE1) {
                PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);

                if(null != data){
                	InterfaceUsageType ifUsage = data.getInterfaceUsage();
                	DuplexModeType duplexMode = data.getPortDuplexMode();
                	PortSpeedType portSpeed = data.getPortSpeed();
                try {
                	if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                        	pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1, duplexMode);
                        	pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
                	}
                } catch(EMException e){
                    EMLogger.logError("Unable to set port speed and duplex mode for EIF1",e);
                }
              }
            }

            if(portType ==PortIDType.Port_FE2) {
                 PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
                 if(null != data){
                	 InterfaceUsageType ifUsage = data.getInterfaceUsage();
                	 DuplexModeType duplexMode = data.getPortDuplexMode();
                	 PortSpeedType portSpeed = data.getPortSpeed();
                try {
                		if (ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES) {
                			pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2, duplexMode);
                			pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);
                		}
                } catch (EMException e) {
                    EMLogger.logError("Unable to set port speed and duplex mode for EIF2",e);
                          }
              }
            }
       }

        refreshSendFetchRequestSent = false;
        closeProgressIndicationDialogBox();
   }

    private void notifyCommandSendFailed(String errorMsg) {
        EMLogger.logMethodEntry();
        if(modelListeners != null) {
            // iterate for all the listeners, which ever is listening should be notified
            for (PhysicalIFSettingsPAoPSNModelListenerInterface modelListener : modelListeners) {
               // Same cast as the Rx/Tx failure notifier: each listener must implement
               // PhysicalIFSettingsPWEModelListenerInterface.
               PhysicalIFSettingsPWEModelListenerInterface listener = (PhysicalIFSettingsPWEModelListenerInterface) modelListener;
               listener.notifyCommandSendFailed(errorMsg);
            }
         }
        refreshSendFetchRequestSent = false;
        EMLogger.logMethodExit();

    }

    private void notifyEthernetPortDisplayPropertiesUpdate() {
        EMLogger.logMethodEntry();

        if (modelListeners != null) {
            // iterate for all the listeners, which ever is listening should be notified
            for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                listener.notifyEthernetPortStatusFetchSuccess();
            }
        }
        closeProgressIndicationDialogBox();
        EMLogger.logMethodExit();
    }

    /**
     * Tells listeners the send completed, then clears the flag and closes the progress indication.
     */
    private void notifyModelSendStateChange() {
        EMLogger.logMethodEntry();

        if (modelListeners != null) {
            // iterate for all the listeners, which ever is listening should be notified
            for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                listener.notifyModelStateChangeForSendComplete();
            }
        }
        EMLogger.logMethodExit();
        refreshSendFetchRequestSent = false;
        closeProgressIndicationDialogBox();
    }

    /**
     * Listeners first, then the Ethernet interface controller when the transmission controller
     * returns one, then the flag and the progress indication.
     */
    private void notifyModelFetchStateChange() {
        EMLogger.logMethodEntry();

        if (modelListeners != null) {
            // iterate for all the listeners, which ever is listening should be notified
            for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
                listener.notifyModelStateChangeForFetchComplete();
            }
            EMLogger.logMethodExit();
        }

        PhysicalIFSettingsUIController myPISCntrRef = (PhysicalIFSettingsUIController) trsBaseController.
                getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE);

        if (myPISCntrRef != null) {
            myPISCntrRef.notifyPhysicalIFData();
        }
        refreshSendFetchRequestSent = false;
        closeProgressIndicationDialogBox();

    }

	/**
	 * Only SFP-typed entries are used, and the target port comes from each entry's
	 * getInterfaceType, not from the map key. The first failing setter ends the loop for the
	 * remaining entries.
	 */
	public void q1FetchOperationForRxTxPowerMeasurementComplete(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData) {
        EMLogger.logMethodEntry();
        EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try{
			for (Map.Entry<PortIDType, PhysicalIFSettingsData> entry : physicalIFSettingsData.entrySet()){
	        	
				if (entry.getValue() instanceof PhysicalIFSettingsSFPData) {
					PhysicalIFSettingsSFPData portData = (PhysicalIFSettingsSFPData)entry.getValue();
					pisServiceHandler.setRxPowerMeasurement(portData.getInterfaceType(), portData.getRxPowerMeasurement());
					pisServiceHandler.setTxPowerMeasurement(portData.getInterfaceType(), portData.getTxPowerMeasurement());
					
				}
		 	}
		 
		 } catch (EMException ex) {
            EMLogger.logError(("Exception: Unable to set PowerMeasurement, "+ex.getMessage()), ex);
         }
       
		// This notifier clears refreshSendFetchRequestSent and closes the progress indication,
		// so the flag is read before it runs.
		boolean wasRefreshPending = refreshSendFetchRequestSent;
		notifyModelStateChangeForRxTxPowerMeasurement();
        // Example: a manual refresh set the flag and cancelled the timer, so it restarts here; a
        // timer-driven poll left the flag false and its timer running, so nothing is restarted.
        if (wasRefreshPending){
            refreshSendFetchRequestSent = false;
            startTimer();
        }

        EMLogger.logMethodExit();
	}
		
    /**
     * Clears the flag after notifying listeners and then closes the progress indication.
     */
    private void notifyModelStateChangeForRxTxPowerMeasurement() {
        EMLogger.logMethodEntry();
        if (modelListeners != null) {
            // iterate for all the listeners, which ever is listening should be notified
            for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
            listener.notifyModelStateChangeForRxTxPowerMeasurement();
            }
        }
        refreshSendFetchRequestSent = false;
        EMLogger.logMethodExit();
        closeProgressIndicationDialogBox();
    }

/**
 * This method closes the progress indication dialogbox
 * **/
    public void closeProgressIndicationDialogBox() {
        EMLogger.logMethodEntry();
        // The stop button is disabled before the progress indication is removed.
        trsBaseController.enableStopBtn(false);
        trsBaseController.removeProgressIndication();
        EMLogger.logMethodExit();




    }
    
    @Override
    public void isLaunchedFromModify(boolean isModify){
    	// Read only by fetchPhysicalIFSettingsFromTRS, to skip its progress indication.
    	this.isLaunchedFromModify= isModify;
    }

    @Override
	public EthernetPort getPort(PortIDType portID) {
    	// Any exception, including unchecked ones, is logged and null returned, so callers must
    	// check for null.
    	EthernetPort port = null;
		try {
			port = builder.getMutableEthernetPortServiceHandler().getPort(portID);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return port; 
	}


    /**
     * Non-static inner class, so each instance belongs to a model;
     * getNewSCFModelInstanceHandlerReference writes that model's mySCFHandler. It routes
     * repository, singleton, timer, dialog and resource lookups through instance methods, and the
     * second constructor accepts another instance.
     */
    public class PhysicalIFSettingsPAoPSNModelBuilder {

        public void showErrorDialog(String alertTitle, String message, String dialogTitle) throws EMException {
            Popup.errorDialog(alertTitle, message, dialogTitle);

        }

        /**
         * Looks up by ControllerId in ControllerRepository; the overload taking UIControllerIDType
         * below uses WizardControllerRepository instead.
         */
        public ControllerInterface getController(ControllerId controllerId) throws EMException {
            return ControllerRepository.getController(controllerId);

        }

        public ModelDataBuilder getModelDataBuilder(){
            return ModelDataBuilder.getInstance();
        }

        public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler() {
            return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
        }

        public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        /**
         * A new mediator is created for each request, each wrapping the given model.
         */
        public PhysicalIFSettingsPAoPSNSendFetchMediator getPhysicalIFSettingsPAoPSNSendFetchMediator(PhysicalIFSettingsPAoPSNModel physicalIFSettingsPAoPSNModel) {
            return new PhysicalIFSettingsPAoPSNSendFetchMediator(physicalIFSettingsPAoPSNModel);
        }

        public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
            return EMResourceBundle.getMessage(bundleType);
        }

        public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException {
        return WizardControllerRepository.getUIController(ID);
        }

        /**
         * Returns the task ID that handleTimeOut compares with timerTaskID.
         */
        protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay) throws EMException {
            EMLogger.logMethodEntry();
            return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
        }

        public void cancelTimer(TimeOutHandlerInterface handlerRef) throws EMException {
            EMLogger.logMethodEntry();
            // Removes all timers scheduled for handlerRef.
            EMTimer.cancelAllTimers(handlerRef);
            EMLogger.logMethodExit();
        }

        public PhysicalIFSettingsSendFetchRequestInterface getTRSResponseProcessorRef() {
            EMLogger.logMethodEntry();
            return TRSSendResponseProcessor.getInstance().getPhysicalIFSettingsSendResponseProcessor();
        }

        public TRSCommonData getTRSCommonDataInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return TRSCommonData.getInstance();
        }

        public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
            return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
        }

        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
            EMLogger.logMethodEntry();

            WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
            EMLogger.logMethodExit();

            return wizardCtrl;

        }
        
        public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionBaseController myTRSMainController){
        	// Assignment expression: stores the handler in the enclosing model's mySCFHandler and
        	// returns it, which getSCFDataModelReferecne needs first.
        	return mySCFHandler = myTRSMainController.getSCFModelInstanceHandlerRef();
        }
        
        public SCFDataModel getSCFDataModelReferecne(){
        	// Reads the latest model from mySCFHandler, which must already be set.
        	return mySCFHandler.getLatestScfModel();
        }
        
       public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel scfDataModel){
        	return SCFAssociationFactory.getCommandCreatorFactory().getPhysicalIFSettingsAssociations(scfDataModel);
        }
       
       public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfDataModel){
       	// Creates new associations over the given model on every call.
       	return new TransmissionMainAssociations(scfDataModel);
        }
    }

	/**
	 * @param portType
	 * @param anUsage
	 *
	 */
	@Override
	public void setANUsage(PortIDType portType, boolean anUsage) {
		// The initial YES is overwritten by both branches: true gives YES, false gives NO.
		AutoNegotiationUsageType anType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
		if (anUsage) {
			anType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
		} else {
			anType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
		}
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			// The handler is updated before listeners are told; a rejected port is logged and no
			// listener is called.
			pisServiceHandler.setANUsageType(portType, anType);
			if (modelListeners != null && modelListeners.size() != 0) {
				for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
					listener.notifyModelStateChange();
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	}



	@Override
	public boolean getANUsage(PortIDType portType) {
		boolean portAutoNegotiation = false;
		 AutoNegotiationUsageType autoNegotiationUsageType= AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
	     EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
	     try {
	    	 autoNegotiationUsageType = pisServiceHandler.getANUsageType(portType);
	        } catch (EMException e) {
	             EMLogger.logError("Unable to get interface auto negotiation state" + e, e);
	         }
	         if (autoNegotiationUsageType == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) {
	        	 portAutoNegotiation = true;
	         } else {
	        	 portAutoNegotiation = false;
	         }
	         return portAutoNegotiation;
	}

	@Override
	public void setPortRole(PortIDType portType, PortRoleType portRoleType) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		// The role is passed as given; null is not checked here.
		PortRoleType portRole = portRoleType;
		try {
			pisServiceHandler.setPortRoleType(portType, portRole);
			if (modelListeners != null && modelListeners.size() != 0) {
				for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
					listener.notifyModelStateChange();
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();

	}
	
	@Override
	public void setPortType(PortIDType portIDType, PortType portType) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			pisServiceHandler.setPortType(portIDType, portType);
			if (modelListeners != null && modelListeners.size() != 0) {
				for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
					listener.notifyModelStateChange();
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setIngressDLCIRValue(PortIDType portType, String cirValue) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			pisServiceHandler.setIngressDLCIRValue(portType, cirValue);
			if (modelListeners != null && modelListeners.size() != 0) {
				for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
					listener.notifyModelStateChange();
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setIngressPolicingUsage(PortIDType portType, IngressPolicingType ingressPolicingUsage) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		// A null policing type is logged and ignored, and no listener is called.
		if (ingressPolicingUsage != null) {
			try {
				pisServiceHandler.setIngressPolicingType(portType, ingressPolicingUsage);
				if (modelListeners != null && modelListeners.size() != 0) {
					for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
						listener.notifyModelStateChange();
				}
			} catch (EMException exc) {
				EMLogger.logError("Exception in getting Port from shared data", exc);
			}
		} else {
			EMLogger.logError("null value received for INGRESS USAGE");
		}

	}

	@Override
	public void setEgressULCIRValue(PortIDType portType,String cirValue) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			// Only the handler is updated; no listener is notified here.
			pisServiceHandler.setEgressULCIRValue(portType, cirValue);
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setEgressPolicingUsage(PortIDType portType,EgressPolicingType egressPolicingUsage) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		// A null policing type is logged and ignored.
		if (egressPolicingUsage != null) {
			try {
				pisServiceHandler.setEgressPolicingType(portType, egressPolicingUsage);
				if (modelListeners != null && modelListeners.size() != 0) {
					for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
						listener.notifyModelStateChange();
				}
			} catch (EMException exc) {
				EMLogger.logError("Exception in getting Port from shared data", exc);
			}
		} else {
			EMLogger.logError("null value received for INGRESS USAGE");
		}
		EMLogger.logMethodExit();
	}



	/**
	 * Stores the port role table model in the service handler.
	 * @param portRoleTableModel
	 */
	@Override
	public void setModelCopy(PortRoleTableModel portRoleTableModel) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			 // The launch context is passed along with the table model.
			 pisServiceHandler.setPortRoleTableModel(portRoleTableModel,contextType);
			if (modelListeners != null && modelListeners.size() != 0) {
				for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
					listener.notifyModelStateChange();
			}
		} catch (EMException exc) {
			EMLogger.logError("Exception in getting Port from shared data", exc);
		}
	}

	/**
	 * Returns the port role table model copy.
	 */
	@Override
	public PortRoleTableModel getModelCopy() {
		return myPortRoleTableModel;
	}


	/**
	 * Fetches values from the SCF data model
	 */
	public void updateEIFAssociations(EthernetPortServiceHandlerMutableInterface portData) {
    	// A null SCF model is logged and the method returns before the handler or icons are
    	// touched.
    	SCFDataModel scfDataModel = builder.getSCFDataModelReferecne();
    	if(scfDataModel == null){
			EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");
			return;
    	}

		try {
			// Associations are rebuilt against the current model on each call, so they follow
			// whichever model the SCF handler returns now.
			myEthernetIFSettingsAssociations = builder.getPhysicalIFSettingsAssociations(scfDataModel);
			myTRSMainAssocations = builder.getTransmissionMainAssociations(scfDataModel);
            // The SCF data is read into the handler first, so the icon update and validity copy
            // below see the fresh values.
            myEthernetIFSettingsAssociations.readEthernetInterfaceSettings(portData);
			updateInterfaceUsageOnSVGPanel(portData);
			setIsDataValid(portData.isDataValid());
		} catch (EMException e) {
			EMLogger.logError("Unable to read SCF", e);
		}
		EMLogger.logMethodExit();
	}


	private void updateInterfaceUsageOnSVGPanel(EthernetPortServiceHandlerMutableInterface portData) {
		// Without a controller nothing is updated.
		if (trsBaseController != null) {
			try {
				// Port icons are set only on FC; the navigation error mark is set or cleared on
				// every variant from the handler's validity.
				if (BTSName.isFC()) {
					trsBaseController.setEifIcon(PortIDType.Port_FE1_FC, portData.getPort(PortIDType.Port_FE1_FC).getUsageState());
					trsBaseController.setEifIcon(PortIDType.Port_FE2_FC, portData.getPort(PortIDType.Port_FE2_FC).getUsageState());
					trsBaseController.setEifIcon(PortIDType.Port_EIF3_SFP, portData.getPort(PortIDType.Port_EIF3_SFP).getUsageState());
					trsBaseController.setEifIcon(PortIDType.Port_EIF4_SFP, portData.getPort(PortIDType.Port_EIF4_SFP).getUsageState());
				}
				if (portData.isDataValid())
				{
					if (navigationButton != null)
						{
						navigationButton.setEIFSettingsErrorIcon(false);
						}
					trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
				}
				else
				{
					// Invalid data sets the error mark on the button, when one exists, and on the
					// controller.
					if (navigationButton != null)
						{
						navigationButton.setEIFSettingsErrorIcon(true);
						}
					trsBaseController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);

				}

			} catch (EMException e) {
				EMLogger.logError("could not update SVG panel while populating data from SCF Model", e);
			}
		}
	}

	/**
	 * Reads the Ethernet interface settings from the commissioning SCF data model and updates the UI.
	 */
	private void updateUIFromModelInCommissioning(EthernetPortServiceHandlerMutableInterface pisServiceHandler) {

		try {
		// Reads the latest SCF model of the wizard's transmission controller; any exception,
		// including a null model or list, is logged.
		TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) builder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = scfStore.getLatestScfModel();

		ArrayList<RMODmo> RMODList = scfDataModel.getRMODList();
		if(RMODList != null){
			ArrayList<PortIDType> portList=new ArrayList<PortIDType>();
			// For each RMOD only its first connection on link RP3_2 or RP3_3 counts: RP3_2 gives
			// EIF3_SFP, RP3_3 gives EIF4_SFP. Example: connections [RP3_3, RP3_2] give EIF4_SFP
			// only, and two RMODs on RP3_2 add EIF3_SFP twice.
			for(RMODmo rmoDmo :RMODList){
				ArrayList<ConnectionItem> connectionList =rmoDmo.getConnectionList();
				Loop:for (ConnectionItem connectionItem : connectionList) {
						if(connectionItem.getLinkId() == LinkIdEnum.RP3_2 ){
							portList.add(PortIDType.Port_EIF3_SFP);
							break Loop;
						} else if(connectionItem.getLinkId() == LinkIdEnum.RP3_3 ){
							portList.add(PortIDType.Port_EIF4_SFP);
							break Loop;
						}
					}

				}
			// Listeners are told only when at least one port was found.
			if(!portList.isEmpty()){
				removePortsUsedInModuleConfiguration(portList);
			}
			}

			// The reset runs before the SCF read, so on FC any field the read does not set keeps
			// the reset default.
			resetMutableModel(pisServiceHandler);
		    SCFMediator.readEthernetIFSettingsData(scfDataModel, pisServiceHandler);
		    setIsDataValid(pisServiceHandler.isDataValid());
		    // When the SCF model has no Ethernet port object, the handler's current ports are
		    // written into it.
		    if(scfDataModel.getMyTRScmData().getMyEthernetPortmo() == null){
		    	updateEthernetPortData(scfDataModel,pisServiceHandler);
		    }
	  	} catch (Exception e) {
			EMLogger.logError("Model Intialization Error " + e.getLocalizedMessage(), e);
		}

		// Outside the try, so listeners refresh even when the read failed.
		if (modelListeners != null) {
			for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners) {
				listener.notifyUIUpdateFromDataModel();
			}
		 }
	}

	/**
	 * Resets the FC port settings of the mutable model to their defaults.
	 * @param pisServiceHandler
	 */
	private void resetMutableModel(EthernetPortServiceHandlerMutableInterface pisServiceHandler) {
		// FC only, and a null handler is ignored. All four FC ports become unused,
		// access-switched, with both policing types disabled and empty CIR strings;
		// auto-negotiation is turned off on the two FE ports only. The first failing setter stops
		// the rest.
		if (BTSName.isFC()) {
			if (pisServiceHandler != null) {
			try {
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF3_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_EIF4_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1_FC, InterfaceUsageType.INTERFACE_USAGE_NO);
				pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2_FC, InterfaceUsageType.INTERFACE_USAGE_NO);
				
				pisServiceHandler.setPortRoleType(PortIDType.Port_EIF3_SFP, PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
				pisServiceHandler.setPortRoleType(PortIDType.Port_EIF4_SFP, PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
				pisServiceHandler.setPortRoleType(PortIDType.Port_FE1_FC, PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
				pisServiceHandler.setPortRoleType(PortIDType.Port_FE2_FC, PortRoleType.PORT_ROLE_ACCESS_SWITCHED);

				pisServiceHandler.setEgressPolicingType(PortIDType.Port_FE1_FC, EgressPolicingType.EGRESS_POLICING_DISABLED);
				pisServiceHandler.setEgressPolicingType(PortIDType.Port_FE2_FC, EgressPolicingType.EGRESS_POLICING_DISABLED);
				pisServiceHandler.setEgressPolicingType(PortIDType.Port_EIF3_SFP, EgressPolicingType.EGRESS_POLICING_DISABLED);
				pisServiceHandler.setEgressPolicingType(PortIDType.Port_EIF4_SFP, EgressPolicingType.EGRESS_POLICING_DISABLED);

				pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE1_FC, IngressPolicingType.INGRESS_POLICING_DISABLED);
				pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE2_FC, IngressPolicingType.INGRESS_POLICING_DISABLED);
				pisServiceHandler.setIngressPolicingType(PortIDType.Port_EIF3_SFP, IngressPolicingType.INGRESS_POLICING_DISABLED);
				pisServiceHandler.setIngressPolicingType(PortIDType.Port_EIF4_SFP, IngressPolicingType.INGRESS_POLICING_DISABLED);

				pisServiceHandler.setEgressULCIRValue(PortIDType.Port_EIF4_SFP, "");
				pisServiceHandler.setEgressULCIRValue(PortIDType.Port_EIF3_SFP, "");
				pisServiceHandler.setEgressULCIRValue(PortIDType.Port_FE1_FC, "");
				pisServiceHandler.setEgressULCIRValue(PortIDType.Port_FE2_FC, "");
				
				pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_EIF4_SFP, "");
				pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_EIF3_SFP, "");
				pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_FE1_FC, "");
				pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_FE2_FC, "");

				pisServiceHandler.setANUsageType(PortIDType.Port_FE1_FC, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
				pisServiceHandler.setANUsageType(PortIDType.Port_FE2_FC, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);

			} catch (EMException e) {
				EMLogger.logError("could not reset Mutalble Physical Model", e);
			}
			  }
			 }
		}

	/**
	 * Notifies the listeners about the ports used in the module configuration.
	 * @param portList
	 */

	private void removePortsUsedInModuleConfiguration(ArrayList<PortIDType> portList) {
		// Each listener receives the same list object.
		if (modelListeners != null) {
        	for(PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners){
        		listener.notifyPortsUsedInModuleConfiguration(portList);
        	}
		}
	}

	/**
	 * Copies the Ethernet port data into the service handler and writes it to the SCF data model.
	 */
	private void updateEthernetPortData(SCFDataModel scfDataModel, EthernetPortServiceHandlerMutableInterface pisServiceHandler) {
		// Uses the non-FC ports FE2, FE1 and SFP in that order; each port's own values are set
		// back into the handler, then the list is written into the SCF model.
		ArrayList<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
		EthernetPort etherNetPortFE1 = null;
		EthernetPort etherNetPortFE2 = null;
		EthernetPort etherNetPortFE3 = null;

		try {
			etherNetPortFE1 = pisServiceHandler.getPort(PortIDType.Port_FE1);
			etherNetPortFE2 = pisServiceHandler.getPort(PortIDType.Port_FE2);
			etherNetPortFE3 = pisServiceHandler.getPort(PortIDType.Port_SFP);

			ethernetPortList.add(etherNetPortFE2);
			ethernetPortList.add(etherNetPortFE1);
			ethernetPortList.add(etherNetPortFE3);

			if (ethernetPortList == null || ethernetPortList.isEmpty()) {
				throw new EMException("PortInterfaceSettingsItemList not exists in SCFDataMoel");
			}
			Iterator<EthernetPort> iter = ethernetPortList.iterator();
			while (iter.hasNext()) {
				EthernetPort interfaceitem = iter.next();
				InterfaceUsageType usage = interfaceitem.getUsageState();
				pisServiceHandler.setInterfaceUsage(interfaceitem.getPortID(), usage);
				// The SFP port carries no auto-negotiation setting, so it is skipped for it.
				if(!PortIDType.Port_SFP.equals(interfaceitem.getPortID())){
				AutoNegotiationUsageType autoNegUsage = interfaceitem.getANUsageState();
				pisServiceHandler.setANUsageType(interfaceitem.getPortID(), autoNegUsage);
				}
				PortRoleType portRole = interfaceitem.getPortRoleType();
				pisServiceHandler.setPortRoleType(interfaceitem.getPortID(), portRole);

				String portType = interfaceitem.getMyPortType();
				// Uses the String overload of setPortType.
				pisServiceHandler.setPortType(interfaceitem.getPortID(), portType);

				// Ingress policing only for role ACCESS_QOS_IPSEC_SCHEDULED, and the CIR only when
				// policing is enabled.
				if(portRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
					IngressPolicingType ingressPolicing = interfaceitem.getMyIngressPolicingType();
					pisServiceHandler.setIngressPolicingType(interfaceitem.getPortID(), ingressPolicing);
					if(ingressPolicing == IngressPolicingType.INGRESS_POLICING_ENABLED){
						String myPortIngressCIR =interfaceitem.getMyIngressDLCIRValue();
						pisServiceHandler.setIngressDLCIRValue(interfaceitem.getPortID(), myPortIngressCIR);
					}
				}
			}
			SCFMediator.writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
		} catch (Exception ex) {
			// Any exception, including a null port, is logged and the write is abandoned.
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
	}

	/**
	 * Writes the physical interface settings into the SCF data model through the associations.
	 */
	private void updateAssociationsForTransmission(ArrayList<EthernetPort> ethernetPortList, SCFDataModel scfDataModel) throws EMException {
		// Associations are rebuilt for the given model; the data written comes from the immutable
		// handler, and the list argument is not read here.
		myEthernetIFSettingsAssociations = builder.getPhysicalIFSettingsAssociations(scfDataModel);
		myTRSMainAssocations = builder.getTransmissionMainAssociations(scfDataModel);
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
        myEthernetIFSettingsAssociations.writePISPAoPSNDataInSCF(pisServiceHandler,false);
    }

	@Override
	public String getPortType(PortIDType portID) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			// Returns null when the lookup fails.
			return pisServiceHandler.getPortTypeString(portID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return null;
	}

	@Override
	public void setPortType(PortIDType portIDType, String portType) {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		try {
			pisServiceHandler.setPortType(portIDType, portType);
			if (modelListeners != null && modelListeners.size() != 0) {
				for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
					listener.notifyModelStateChange();
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data", e);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Updates the SFP detection state of the given FC port and revalidates the data.
	 */
	@Override
	public void updateSFPModuleDetectionFC(boolean isDetected, PortIDType portIdType) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();


		// Listeners hear of the detection before the handler is updated, so they see it even if
		// the handler rejects the port; validity is recomputed only after the handler accepts it.
		if (modelListeners != null && modelListeners.size() != 0) {
			for (PhysicalIFSettingsPAoPSNModelListenerInterface listener : modelListeners)
				listener.notifySFPDetectionFC(isDetected,portIdType);
		}
		try
		{
			pisServiceHandler.setSFPPortDetection(portIdType,isDetected);
			updateValidDataForSFPDetection();
		}
		catch(EMException e)
		{
			EMLogger.logError("An exception occurs",e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Data is valid only if every SFP port in use has a detected SFP module.
	 */
	private void updateValidDataForSFPDetection() {
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();
		// Both start true, so an unused port cannot make the data invalid.
		boolean isEIF3PortInUseAndDetected = true;
		boolean isEIF4PortInUseAndDetected = true;
		boolean portUsageStateForEIF3 = false;
		boolean portUsageStateForEIF4 = false;

		try {
			portUsageStateForEIF3 = pisServiceHandler.getPort(PortIDType.Port_EIF3_SFP).getUsageState().equals(InterfaceUsageType.INTERFACE_USAGE_YES);
			portUsageStateForEIF4 = pisServiceHandler.getPort(PortIDType.Port_EIF4_SFP).getUsageState().equals(InterfaceUsageType.INTERFACE_USAGE_YES);
			// EIF3 is checked against the SB72 existence query and EIF4 against SB71. Example:
			// EIF3 in use with SB72 absent and EIF4 unused gives false and true, so the data is
			// marked invalid.
			if (portUsageStateForEIF3)
				isEIF3PortInUseAndDetected = TransmissionUtilities.getSFPExistenceSB72();
			if (portUsageStateForEIF4)
				isEIF4PortInUseAndDetected = TransmissionUtilities.getSFPExistenceSB71();

		} catch (EMException e) {
			// A failed lookup leaves the flags not yet changed at true, so the result can still be
			// valid.
			EMLogger.logError("Could not get port usage state while updating port Detection", e);
		}
		setIsDataValid(isEIF3PortInUseAndDetected && isEIF4PortInUseAndDetected);
	}

	@Override
	public void fetchEthernetlinkSpeedInfo() throws EMException {
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getImmutableEthernetPortServiceHandler();
		// Neither the in-flight flag nor the timer is changed; errors from the request reach the
		// caller.
		pisSendResponseProcessor.fetchEthernetlinkSpeedInfo(builder.getPhysicalIFSettingsPAoPSNSendFetchMediator(this), pisServiceHandler);
	}

	/* (non-Javadoc)
	 * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface#setPhysicalIFSettingsPAoPSNNavigationButtonRef(com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSetingsNavigationButton)
	 */
	@Override
	public void setPhysicalIFSettingsPAoPSNNavigationButtonRef (PhysicalIFSetingsNavigationButton navigationButton) {

		// Optional; each use of the button in this class checks for null first.
		this.navigationButton = navigationButton;
	}

	@Override
	public void updateNavigationButtonEditIcon(boolean isEdited) {
		// Does nothing when no button has been set.
		if (navigationButton != null)
			navigationButton.setEIFSettingsEditIcon(isEdited);
	}

	@Override
	public void updateNavigationButtonErrorIcon(boolean isError) {
		// Does nothing when no button has been set.
		if (navigationButton != null)
			navigationButton.setEIFSettingsErrorIcon(isError);
	}
}
