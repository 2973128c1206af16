/*
 * Keeps the physical Ethernet interface settings for the FE1, FE2, SFP and PWE ports in the port
 * service handler that ModelDataBuilder hands out, and mirrors them into the SCF data model. UI
 * setters write one value into that handler and then tell every registered listener. Fetch and
 * send methods dispatch a request through pisSendResponseProcessor with a new
 * PhysicalIFSettingsPSNSendFetchMediator and set refreshSendFetchRequestSent. The q1 completion
 * methods write the results back, chain the follow-up fetches (auto-negotiation, link speed, clock
 * mode), clear the flag, close progress and restart a timer that polls SFP Rx/Tx power.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.BTSName;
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
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPSNUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortShaperTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortSpeedTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFPortTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSetingsNavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPWENavigationButton;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsSendFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediatorFactory;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortList;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhysicalIFSettingsPSNModel implements PhysicalIFSettingsPSNChangeInterface,
        PhysicalIFSettingsPSNQueryInterface, PhysicalIFSettingsPSNRegisterInterface,
        TimeOutHandlerInterface {

    /**
     * Source of every handler, controller, timer and SCF lookup. It must be assigned before
     * initialize() runs, because each step of initialize goes through it, and the builder's own
     * getCommissionedSCFDataModel also reads this field rather than its own instance.
     */
    protected PhysicalIFSettingsPSNModelBuilder builder;
    /**
     * Created lazily by register(), so it stays null until the first listener registers. That is
     * why every notify loop in this class checks for null before iterating.
     */
    protected ArrayList<PhysicalIFSettingsPSNModelListenerInterface> modelListeners;
    protected EMState emState;
    private PhysicalIFSetingsNavigationButton paopsnNavigationButton;
    private PhysicalIFSettingsPWENavigationButton pweNavigationButton;

    /**
     * Selects the standalone or commissioning path in storeTRSMainReference,
     * initializeModelFromSCFDataModel, updateSCFDataModel and notifyModelFetchStateChange. The
     * inner builder's getContextType returns this same field.
     */
    protected ContextType contextType = ContextType.LAUNCHED_STANDALONE;
    /**
     * Controller used for progress dialogs, navigation icons and controller lookups. It is set by
     * storeTRSMainReference during construction and can be replaced later through
     * setTransmissionRef.
     */
    protected TransmissionBaseController trsBaseController;
    
    /**
     * ID of the polling timer as returned by scheduleTimer. handleTimeOut acts only on a timeout
     * carrying this ID; initialize sets it to -99999 until startTimer stores a real ID.
     */
    protected int timerTaskID;

    protected PhysicalIFSettingsAssociations myEthernetIFSettingsAssociations;
    protected TransmissionMainAssociations myTRSMainAssocations;
 
    /**
     * Filled as a side effect of the builder's getNewSCFModelInstanceHandlerReference. The
     * builder's getSCFDataModelReferecne reads it, so it must be set before any SCF model lookup.
     */
    SCFModelInstanceHandler mySCFHandler = null;
    /**
     * True while a fetch or send request is outstanding. While it is set, handleTimeOut skips
     * polling and setPowerMeasurementAutoRefreshStatus will not start the timer; the completion
     * and failure handlers clear it again.
     */
    protected boolean refreshSendFetchRequestSent;
    protected PhysicalIFSettingsSendFetchRequestInterface pisSendResponseProcessor;
    /**
     * One auto-refresh switch for Rx/Tx power polling, shared by all ports. Together with
     * isSFPModulePresent it gates startTimer, and it also suppresses the progress dialog on each
     * timer-driven poll.
     */
    private boolean powerMeasurementAutoRefresh = false;
    /**
     * Written only by updateSFPModuleDetection. While it is false, startTimer schedules nothing,
     * whatever the auto-refresh switch says.
     */
    private boolean isSFPModulePresent = false;
    protected PhysicalIFSettingsPSNUIListener pisPSNUIListener = null;
    private PhysicalIFPortTableModel myPortRoleTableModel = null;
    private PhysicalIFPortSpeedTableModel myPortSpeedTableModel = null;
    private PhysicalIFPortShaperTableModel myPortShaperTableModel = null;
    private boolean isLaunchedFromModify = false;
    protected boolean isDataValid = true;
    /**
     * Last per-port map handed in through setPhysicalIFData and returned by getPhysicalIFData. The
     * q1 callbacks receive their own maps and do not store them here.
     */
    private HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData = null;
    /**
     * Read from the SCF model by populatePiuType, which the constructors call after initialize().
     * The field is therefore still null while initialize runs, and isFetchSpeedNeeded gives false
     * while it is null.
     */
    protected PIUType piuType = null;
    
    /**
     * Initial capacity passed to the HashMaps that the builder creates for the monitoring and CIR
     * error flags.
     */
    protected static final int SIZE_OF_HASHMAP = 10;
    /**
     * Per-port flags keyed FE1, FE2 and SFP. An entry becomes true when the SCF port settings list
     * names that port as a destination egress or ingress port; isEthernetMonitored and
     * getPortMonitoredState read it.
     */
    protected HashMap<PortIDType, Boolean> myMonitoringHashMap = null;
    /**
     * Per-port CIR error flags keyed FE1, FE2 and SFP, all false after start-up. The map is
     * exposed through getMyCIRErrorHashMap, so entries that other code sets there are what
     * isCIRValid and getPortCIRError read.
     */
    protected HashMap<PortIDType, Boolean> myCIRErrorHashMap = null;
    protected boolean isPortRoleValid = true;
    /**
     * Snapshot of the handler's port list taken by q1FetchOperationComplete in the
     * BTSName.isFC()/isGF() commissioning path. Once it is non-null, notifyModelFetchStateChange
     * writes it back into the handler.
     */
    private EthernetPortList copyEthernetPortList = null;
    
    
    /**
     * Constructor
     */
    public PhysicalIFSettingsPSNModel(EMState emState, ContextType contextType) {
        // Builds its own inner builder, which is bound to this instance. It then runs initialize()
        // and populatePiuType() in that order, so piuType is still null during initialize.
        EMLogger.logMethodEntry();
        EMLogger.logError("Inside constructor of PhysicalIFSettingsPSNModel contextType: " + contextType.toString());
    	// Prints the current stack trace to standard error on each construction through this
    	// constructor; the other constructor does not.
    	Thread.dumpStack();
        this.emState = emState;
        this.contextType = contextType;
        builder = new PhysicalIFSettingsPSNModelBuilder();
        initialize();
        populatePiuType();
        EMLogger.logMethodExit();
    }

    /**
     * Same start-up sequence as the other constructor, but with a builder supplied by the caller.
     * The builder is assigned before initialize() because every step there goes through it.
     */
    public PhysicalIFSettingsPSNModel(EMState emState, ContextType contextType,
            PhysicalIFSettingsPSNModelBuilder builder) {
        EMLogger.logMethodEntry();
        this.emState = emState;
        this.contextType = contextType;
        this.builder = builder;
        initialize();
        populatePiuType();
        EMLogger.logMethodExit();
    }

    
    /**
     * Order matters here. The controller reference is stored first because the SCF handler lookup
     * needs it. The SCF handler must be in place before getSCFDataModelReferecne, whose result
     * feeds both association objects. The flag maps are created and reset before
     * initializeModelFromSCFDataModel, because its getPortMonitoringInfo writes into the
     * monitoring map.
     */
    protected void initialize()
    {
        EMLogger.logMethodEntry();
        storeTRSMainReference();
        // Sentinel task ID. It is kept until startTimer stores the ID returned by scheduleTimer.
        timerTaskID =-99999;
        // Writes default port settings into the shared handler before any SCF data is read, so the
        // SCF read that follows can overwrite them.
        initialiseEthernetIFSettingsData();
        pisSendResponseProcessor = builder.getTRSResponseProcessorRef();
        // The builder also assigns mySCFHandler inside this call. The assignment here stores the
        // same reference again.
        mySCFHandler = (SCFModelInstanceHandler) builder.getNewSCFModelInstanceHandlerReference(trsBaseController);
        SCFDataModel scfDataModel = builder.getSCFDataModelReferecne();
        myEthernetIFSettingsAssociations = builder.getPhysicalIFSettingsAssociations(scfDataModel);
        myEthernetIFSettingsAssociations.setCurrentEMState(emState);
        myTRSMainAssocations = builder.getTransmissionMainAssociations(scfDataModel);        
        myMonitoringHashMap = builder.getMonitoringHashMap();
        myCIRErrorHashMap = builder.getCIRErrorHashMap();
        // Both maps are reset to false for FE1, FE2 and SFP only; PWE gets no entry in either map.
        initMonitoringHashMap();
        initCIRErrorHashMap();
        initializeModelFromSCFDataModel();
        EMLogger.logMethodExit();
    }
    
    /**
     * Resets all three flags to false. getPortMonitoringInfo calls it before every re-scan, so
     * flags left from an earlier SCF model do not linger.
     */
    protected void initMonitoringHashMap()
    {
    	EMLogger.logMethodEntry();
    	myMonitoringHashMap.put(PortIDType.Port_FE1, false);
        myMonitoringHashMap.put(PortIDType.Port_FE2, false);
        myMonitoringHashMap.put(PortIDType.Port_SFP, false);
    	EMLogger.logMethodExit();
    }
    
    /**
     * Resets the CIR error flags for FE1, FE2 and SFP. Nothing else in this class writes that map.
     */
    protected void initCIRErrorHashMap()
    {
    	EMLogger.logMethodEntry();
    	myCIRErrorHashMap.put(PortIDType.Port_FE1, false);
        myCIRErrorHashMap.put(PortIDType.Port_FE2, false);
        myCIRErrorHashMap.put(PortIDType.Port_SFP, false);
    	EMLogger.logMethodExit();
    }
    
    @Override
    public boolean isPortRoleValid() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return isPortRoleValid;
	}
    
    @Override
    public boolean isCIRValid() {
		EMLogger.logMethodEntry();
		boolean error = false;
		// Stops at the first true flag and returns its negation. For example, {FE1=false,
		// FE2=true, SFP=false} gives error=true, so the method returns false; an empty map returns
		// true.
		for (Boolean cirError : myCIRErrorHashMap.values()) {
			error = cirError;
			// once true no need to check other values
			if (error) {
				break;
			}
		}
		EMLogger.logMethodExit();
		// return true if no CIR Error else return false
		return !error;
	}
    
	@Override
	public boolean isEthernetMonitored() {
		EMLogger.logMethodEntry();
		boolean monitored = false;
		// Returns true as soon as any port flag is true. If all flags are false, or the map is
		// empty, it returns false.
		for (Boolean item : myMonitoringHashMap.values()) {
			monitored = item;
			// once true no need to check other values
			if (monitored) {
				break;
			}
		}
		EMLogger.logMethodExit();
		return monitored;
	}
	
	@Override
	public boolean isSFPDetected(){
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		// Delegates to getSFPPortDetected for the SFP port, so the result is always true in
		// OFFLINE state.
		return getSFPPortDetected(PortIDType.Port_SFP);  
	}

	/**
	 * returns: <code>true</code> if the SFP port is in use on the TRS,
	 * <code>false</code> otherwise
	 */
	public boolean isSFPInUse()
	{
		EMLogger.logMethodEntry();
    	// Reads the usage through the concrete handler's getInterfaceTypeOnTRS, a different call
    	// from the getInterfaceType used by getInterfaceUsage.
    	EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
		boolean sfpInUse = false;
        try {
        	// The constant is placed first in the comparison, so a null usage compares as false
        	// instead of throwing. A failed lookup is logged and also reported as not in use.
        	sfpInUse = (InterfaceUsageType.INTERFACE_USAGE_YES).equals(((EthernetPortServiceHandler) pisServiceHandler).getInterfaceTypeOnTRS(PortIDType.Port_SFP));
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to get SFP Inuse for port "+PortIDType.Port_SFP + ", "+ ex.getMessage(), ex);
		}
    	return sfpInUse;
	}
    
	protected boolean isRemoteStandaloneMode(){
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		// True only when REMOTELY_ONLINE state is combined with the standalone launch context.
		return ((emState == EMState.REMOTELY_ONLINE) &&
        			(contextType == ContextType.LAUNCHED_STANDALONE));  
	}

    /**
     * Stored exactly as given and only read back by isPortRoleValid; nothing in this class
     * computes the value.
     */
    public void setPortRoleValid(boolean valid){
    	EMLogger.logMethodEntry();
    	isPortRoleValid = valid;
    	EMLogger.logMethodExit();
    }

	public void setPISPSNListener(PhysicalIFSettingsPSNUIListener pisPSNListener){
    	EMLogger.logMethodEntry();
    	pisPSNUIListener = pisPSNListener;
    	EMLogger.logMethodExit();
    }
	
	protected void storeTRSMainReference()
    {
    	EMLogger.logMethodEntry();
    	 // Standalone context takes the main transmission UI controller from ControllerRepository.
    	 // Commissioning takes the wizard transmission controller from WizardControllerRepository.
    	 // Any other context, or a lookup that fails, throws EMRuntimeException, so construction
    	 // fails rather than leaving trsBaseController null.
    	 TransmissionBaseController myTRSMainRef = null;
         try {

             // The first test reads the context through the builder and the second reads the field
             // directly. Both give this model's contextType when the builder is this instance's
             // inner builder.
             ContextType context = builder.getContextType();
             if(context == ContextType.LAUNCHED_STANDALONE)
            	 myTRSMainRef = builder.getTransmissionMainUIControllerRef();
             
             else if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
             {
            	 EMLogger.logInfo("LIF controller initiated in Commissioning wizard");
            	 myTRSMainRef = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
             }
             else
             {
                 EMLogger.logError("Context information not valid");
                 throw new EMRuntimeException("Context information not valid");
             }
         } catch (EMException e) {
             EMLogger.logFatal("EMException occured"+e.getMessage(),e);
             throw new EMRuntimeException("Transmission Main refernce not found in repository.");
         }

         trsBaseController = myTRSMainRef;
         EMLogger.logMethodExit();
    }

    protected void initialiseEthernetIFSettingsData() 
    {
    	EMLogger.logMethodEntry();
    	// When BTSName.isFC() or isGF() is true, defaults are built as data objects and pushed
    	// through setEthernetPortValues. Otherwise the defaults are set directly on the handler.
    	if (BTSName.isFC() || BTSName.isGF())
    	{
    		initialiseEthernetIFSettingsDataForGF_FC();
    	}
    	else
    	{
    		initialiseEthernetIFSettingsDataForEx();
    	}
    	EMLogger.logMethodExit();
    }
    
    private void initialiseEthernetIFSettingsDataForEx()
    {
    	// Start-up defaults: FE1 in use with auto-negotiation on, FE2 and SFP not in use, all
    	// policing disabled, and automatic clock mode on the FE ports. Each port has its own try
    	// block, so a failure on one port is logged and the other ports still get their defaults.
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = builder.getMutableEthernetPortServiceHandler();

    	try
		{
    		pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1, InterfaceUsageType.INTERFACE_USAGE_YES);
    		pisServiceHandler.setANUsageType(PortIDType.Port_FE1, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
    		// Port role is written only in the two PAoPSN modes. In other modes each port keeps
    		// whatever role the handler already holds.
    		if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode || TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)
    		{
    			pisServiceHandler.setPortRoleType(PortIDType.Port_FE1, PortRoleType.PORT_ROLE_BACKHAUL);
    		}
    		pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE1, IngressPolicingType.INGRESS_POLICING_DISABLED);
    		pisServiceHandler.setEgressPolicingType(PortIDType.Port_FE1, EgressPolicingType.EGRESS_POLICING_DISABLED);
    		// The PIU type comes from TransmissionUtilities, because the piuType field is not yet
    		// filled at this point of construction. TYPE_PWE_B_E1 and TYPE_PWE_B_E1T1 give FE1
    		// BASE_1000_T; every other type gives BASE_100_T.
    		if(TransmissionUtilities.getCurrentPIUType()==PIUType.TYPE_PWE_B_E1 || TransmissionUtilities.getCurrentPIUType()==PIUType.TYPE_PWE_B_E1T1)
			{
    			pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, PortSpeedType.BASE_1000_T);
			}
    		else
    		{
    			pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, PortSpeedType.BASE_100_T);
    		}
    		pisServiceHandler.setClockModeType(PortIDType.Port_FE1, ClockModeType.CLOCK_MODE_AUTOMATIC);
    		pisServiceHandler.setMacAddressValue(PortIDType.Port_FE1, "00:00:00:00:00:00");

		} 
    	catch (EMException e)
		{
			EMLogger.logError("Unable to set FE1 port parameters"+e,e);
		}
    	
    	try
		{
			pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2, InterfaceUsageType.INTERFACE_USAGE_NO);
			pisServiceHandler.setANUsageType(PortIDType.Port_FE2, AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
			if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode || TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)
			{
				pisServiceHandler.setPortRoleType(PortIDType.Port_FE2, PortRoleType.PORT_ROLE_BACKHAUL);
			}
			pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE2, IngressPolicingType.INGRESS_POLICING_DISABLED);
			pisServiceHandler.setEgressPolicingType(PortIDType.Port_FE2, EgressPolicingType.EGRESS_POLICING_DISABLED);
			pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, PortSpeedType.BASE_100_T);
			pisServiceHandler.setClockModeType(PortIDType.Port_FE2, ClockModeType.CLOCK_MODE_AUTOMATIC);
		} 
    	catch (EMException e)
		{
			EMLogger.logError("Unable to set FE2 port parameters"+e,e);
		}
    	
    	try
		{
			pisServiceHandler.setInterfaceUsage(PortIDType.Port_SFP, InterfaceUsageType.INTERFACE_USAGE_NO);
			if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode || TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode)
			{
				pisServiceHandler.setPortRoleType(PortIDType.Port_SFP, PortRoleType.PORT_ROLE_BACKHAUL);
			}
			pisServiceHandler.setIngressPolicingType(PortIDType.Port_SFP, IngressPolicingType.INGRESS_POLICING_DISABLED);
			pisServiceHandler.setEgressPolicingType(PortIDType.Port_SFP, EgressPolicingType.EGRESS_POLICING_DISABLED);
		} 
    	catch (EMException e)
		{
			EMLogger.logError("Unable to set SFP port parameters"+e,e);
		}
    }
    
    private void initialiseEthernetIFSettingsDataForGF_FC()
    {
    	// Same defaults as the other branch with two differences: FE2 keeps auto-negotiation on,
    	// and the FE port roles are BACKHAUL in every mode. MAC, CIR and duplex values are
    	// whatever the new data objects return.
    	PhysicalIFSettingsFEData eif1 = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsFEData eif2 = new PhysicalIFSettingsFEData();
        PhysicalIFSettingsSFPData eif3 = new PhysicalIFSettingsSFPData();

         eif1.setInterfaceType(PortIDType.Port_FE1);
         eif1.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
         eif1.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
         eif1.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
         eif1.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
         eif1.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
         eif1.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
         if(TransmissionUtilities.getCurrentPIUType()==PIUType.TYPE_PWE_B_E1 || TransmissionUtilities.getCurrentPIUType()==PIUType.TYPE_PWE_B_E1T1)
		 {
        	 eif1.setPortSpeed(PortSpeedType.BASE_1000_T);
		 }
         else
         {
        	 eif1.setPortSpeed(PortSpeedType.BASE_100_T);
         }

         eif2.setInterfaceType(PortIDType.Port_FE2);
         eif2.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
         eif2.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);
         eif2.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
         eif2.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
         eif2.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
         eif2.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
         eif2.setPortSpeed(PortSpeedType.BASE_100_T);

         eif3.setInterfaceType(PortIDType.Port_SFP);
         eif3.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
         eif3.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
         eif3.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

         // All three objects go through the same four setter groups. Which groups take effect
         // depends on each object's subtype.
         setEthernetPortValues(eif1);
         setEthernetPortValues(eif2);
         setEthernetPortValues(eif3);
    }
    
    protected void setEthernetPortValues(PhysicalIFSettingsData interfaceData) 
    {
         EMLogger.logMethodEntry();

         // setSpeedValues acts only on PhysicalIFSettingsFEData and setTxRxValues only on
         // PhysicalIFSettingsSFPData. So the SFP port gets no speed or clock values, and the FE
         // ports get no power readings. Each group catches its own EMException, so one failed
         // group does not stop the next.
         setInterfaceValues(interfaceData);
         setSpeedValues(interfaceData);
         setShaperValues(interfaceData);
         setTxRxValues(interfaceData);
         
         EMLogger.logMethodExit();
    }

    protected void setInterfaceValues(PhysicalIFSettingsData interfaceData) 
    {
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	PortIDType portIDType = interfaceData.getInterfaceType();
    	// Usage, role and MAC share one try block. If setting the usage throws, the role and MAC
    	// are not written for that port.
    	try {
			pisServiceHandler.setInterfaceUsage(portIDType, interfaceData.getInterfaceUsage());
			pisServiceHandler.setPortRoleType(portIDType, interfaceData.getMyPortRole());
			pisServiceHandler.setMacAddressValue(portIDType, interfaceData.getMACAddress());
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set interface values for "+portIDType + ", "+ ex.getMessage(), ex);
		}
    	EMLogger.logMethodExit();
    }
    
    protected void setSpeedValues(PhysicalIFSettingsData interfaceData) 
    {
    	 EMLogger.logMethodEntry();
    	 EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	 PortIDType portIDType = interfaceData.getInterfaceType();
    	 //If the interfaceData is of type PhysicalIFSettingsFEData then set the interface speed values
		try {
			if (interfaceData instanceof PhysicalIFSettingsFEData) {

				PhysicalIFSettingsFEData interfaceDataFE = (PhysicalIFSettingsFEData) interfaceData;
				pisServiceHandler.setANUsageType(portIDType,interfaceDataFE.getMyANUsage());
				pisServiceHandler.setPortSpeed(portIDType,interfaceDataFE.getPortSpeed());
				pisServiceHandler.setClockModeType(portIDType,interfaceDataFE.getMyclockModeType());
				pisServiceHandler.setPortDuplexMode(portIDType, interfaceDataFE.getPortDuplexMode());
			}
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set speed values for "+portIDType + ", "+ ex.getMessage(), ex);
		}
        EMLogger.logMethodExit();
    }
    
    protected void setTxRxValues(PhysicalIFSettingsData interfaceData)
    {
    	EMLogger.logMethodEntry();
    	 EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	 PortIDType portIDType = interfaceData.getInterfaceType();
    	 try {
			 // Copies the Tx and Rx power readings into the handler; data objects that are not SFP
			 // data are ignored.
			 if (interfaceData instanceof PhysicalIFSettingsSFPData) {
				PhysicalIFSettingsSFPData interfaceDataSFP = (PhysicalIFSettingsSFPData) interfaceData;
				pisServiceHandler.setTxPowerMeasurement(portIDType, interfaceDataSFP.getTxPowerMeasurement());
				pisServiceHandler.setRxPowerMeasurement(portIDType, interfaceDataSFP.getRxPowerMeasurement());
			}
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set Tx, Rx values for "+portIDType + ", "+ ex.getMessage(), ex);
		}
 		EMLogger.logMethodExit();
    }
     
    protected void setShaperValues(PhysicalIFSettingsData interfaceData)
    {
    	 EMLogger.logMethodEntry();
    	 
    	 EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	 PortIDType portIDType = interfaceData.getInterfaceType();
    	 // Writes the policing types and both CIR strings unconditionally, even when policing is
    	 // disabled. The fetch handlers, by contrast, copy a CIR value only when its policing is
    	 // enabled.
    	 try {
			pisServiceHandler.setIngressPolicingType(portIDType, interfaceData.getMyIngressPolicingType());
			pisServiceHandler.setIngressDLCIRValue(portIDType, interfaceData.getMyIngressDLCIR());
			pisServiceHandler.setEgressPolicingType(portIDType, interfaceData.getMyEgressPolicingType());
			pisServiceHandler.setEgressULCIRValue(portIDType, interfaceData.getMyEgressULCIR());
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set shaper values for "+portIDType + ", "+ ex.getMessage(), ex);
		} 
    	 EMLogger.logMethodExit();
    }
    
    @Override
    public void updatePISData() 
    {
    	 EMLogger.logMethodEntry();
    	 // Only re-notifies listeners from the handler's current data; nothing is fetched from the
    	 // TRS.
    	 notifyUIUpdateFromDataModel();    	  
    	 EMLogger.logMethodExit();
    }
    
    /**
     * When true, fetchPhysicalIFSettingsFromTRS skips its progress dialog.
     */
    private boolean autoRefreshState;
    @Override
    public void autoRefreshState(boolean state)
    {
    	EMLogger.logMethodEntry();
    	autoRefreshState = state;
    	EMLogger.logMethodExit();
    }
    
    protected List<EthernetPort> getEthernetPortList() throws EMException
    {
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
    	// Always four entries in the fixed order FE1, FE2, SFP, PWE. The first getPort failure
    	// aborts the whole call with EMException. updateSCFDataModel passes this list to
    	// SCFMediator.
    	List<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_FE1));
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_FE2));
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_SFP));
		ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_PWE));
    	EMLogger.logMethodExit();
		return ethernetPortList;
    }
    
    public HashMap<PortIDType, Boolean> getMyMonitoringHashMap() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myMonitoringHashMap;
	}

	public HashMap<PortIDType, Boolean> getMyCIRErrorHashMap() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myCIRErrorHashMap;
	}
	
	@Override
	public boolean getPortMonitoredState(PortIDType portID) 
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	boolean isPortMonitored = false;
    	// A port with no map entry, such as PWE, reports false instead of failing when the Boolean
    	// is unboxed.
    	if(myMonitoringHashMap.get(portID)!=null)
    		 isPortMonitored =  myMonitoringHashMap.get(portID);
    	return isPortMonitored;
    }
    
    @Override
    public boolean getPortCIRError(PortIDType portID) 
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	// Expects one of the keys present in the map (FE1, FE2 or SFP after start-up), because the
    	// stored Boolean is unboxed directly.
    	return myCIRErrorHashMap.get(portID);
    }
    
    @Override
    public boolean getSFPPortDetected(PortIDType portID) {
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
    	boolean sfpDetected = false;
    	try {
			// A failed lookup is logged and leaves the result false.
			sfpDetected = pisServiceHandler.isSFPPortDetected(portID);
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to get SFP detection for port "+portID+ ", "+ ex.getMessage(), ex);
		}    	
    	// OFFLINE overrides the handler's answer. In that state the SFP port always counts as
    	// detected.
    	if (emState == EMState.OFFLINE)
    	{
    		sfpDetected = true;
    	}
    	EMLogger.logMethodExit();
    	return sfpDetected;
	}

    public PIUType getPiuType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return piuType;
	}
	
	protected void getPortMonitoringInfo(SCFDataModel scfDataModel) 
    {
    	EMLogger.logMethodEntry();
    	// A null model, or one without an Ethernet port MO, only resets the flags.
    	if(scfDataModel == null || scfDataModel.getMyTRScmData().getMyEthernetPortmo() == null)
    	{
    		initMonitoringHashMap();
    		EMLogger.logMethodExit();
    		return;
    	}
    	List<PortInterfaceSettingsItemList> scfPortList = scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
        
        initMonitoringHashMap();
        
        // Each settings item marks its destination egress and ingress ports. For example, an item
        // with egress FE2 and ingress PWE sets FE2 to true and adds nothing for PWE, because only
        // existing keys are updated.
        for(PortInterfaceSettingsItemList scfPort : scfPortList){
            PortIDType destEgressPort = scfPort.getDestinationEgressPort();
            PortIDType destIngressPort = scfPort.getDestinationIngressPort();
            
            if(myMonitoringHashMap.containsKey(destEgressPort))
                myMonitoringHashMap.put(destEgressPort,true);
            if(myMonitoringHashMap.containsKey(destIngressPort))
                myMonitoringHashMap.put(destIngressPort,true);
        }
        
        EMLogger.logMethodExit();
    }
	
	protected boolean isFetchAutoNegoNeeded(PhysicalIFSettingsData portData)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// A port needs an auto-negotiation fetch only when it is in use.
		return portData.getInterfaceUsage() == InterfaceUsageType.INTERFACE_USAGE_YES;
	}

	protected boolean isFetchSpeedNeeded(PhysicalIFSettingsData portData)
	{
		EMLogger.logMethodEntry();
		boolean isFetched = false;
		ModeType modeType= builder.getModeType(); 

		// PAoPSN modes need auto-negotiation on, and PWE modes need the port in use; both also
		// need piuType TYPE_PWE_B_E1 or TYPE_PWE_B_E1T1. For example, PWEMode with FE1 in use and
		// TYPE_PWE_B_E1 gives true, while the same port with a null piuType gives false. Any other
		// mode gives false.
		if(modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode)
		{
			 isFetched = (portData.getMyANUsage() == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) &&
					(piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1);
		}
		else if(modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode)
		{
			 isFetched = (portData.getInterfaceUsage() == InterfaceUsageType.INTERFACE_USAGE_YES) &&
					(piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1);
		}
		EMLogger.logMethodExit();
		return isFetched;
	}
	
	protected boolean isFetchClkModNeeded(PhysicalIFSettingsData portData)
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		boolean fetched = false;
		// Only FE data at BASE_1000_T needs a clock mode fetch; SFP data never does.
		if(portData instanceof PhysicalIFSettingsFEData)
		{
			fetched = ((PhysicalIFSettingsFEData)portData).getPortSpeed() == PortSpeedType.BASE_1000_T;
		}
		return fetched;
	}
	
	public PhysicalIFSettingsUIComponentsEnum getFSMEIF2Configured() throws EMException
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Throws EMException on every call. The same holds for the other query methods down to
		// setTableModel.
		throw new EMException();
	}

	public boolean isRP3_6Selected() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
	}

	public boolean isRP3_2Selected() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
	}

	public boolean isRP3_3Selected() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
	}

	public boolean isSyncEIF2Selected() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
	}

	public boolean isMultiPortConfigError() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
	}
	
	public boolean isRP3TRScheck() throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
	}
	
	public boolean isMultiPortConfigChangeAllowed(PortIDType portID) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
	}

	public void setTableModel(
			PhysicalIFSettingsUIComponentsEnum fsmEIF2Configured) throws EMException {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		throw new EMException();
		
	}
	
	@Override
	public void updateSFPModuleDetection(boolean sfpDetectionState) 
    {
		EMLogger.logMethodEntry();
		// The local flag is recorded first, and it gates startTimer. The value is then written to
		// the handler and listeners are told. If the handler write throws, listeners hear nothing,
		// but the local flag has already changed.
		isSFPModulePresent = sfpDetectionState;
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			pisServiceHandler.setSFPPortDetection(PortIDType.Port_SFP, sfpDetectionState);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = (PhysicalIFSettingsPSNModelListenerInterface) it.next();
					listener.notifySFPDetection(sfpDetectionState);

				}
			}
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set SFP detection, "+ ex.getMessage(), ex);
		}
		EMLogger.logMethodExit();
    }
	
	@Override
	public boolean isDataValid() {
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
		// Overwrites the local flag with the handler's answer on every call. A value set through
		// setIsDataValid therefore lasts only until the next call here.
		isDataValid = pisServiceHandler.isDataValid();
		return isDataValid;
	}
	@Override
	public void setIsDataValid(boolean isDataValid) {
		this.isDataValid = isDataValid;
	}
	

	@Override
	public void fetchEthernetPortsDisplayProperties()
	{
		EMLogger.logMethodEntry();
		try
		{
			// Stops polling, shows a progress dialog and marks a request outstanding before
			// dispatching. The timer stays cancelled until a completion or failure callback
			// restarts it.
			cancelTimer();
			showProgressIndicationFor("Ethernet Port Display Properties");
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
			refreshSendFetchRequestSent = true;
			pisSendResponseProcessor.fetchEthernetPortsDisplayProperties(builder.getPhysicalIFSettingsPSNSendFetchMediator(this),pisServiceHandler);
		}catch (EMException exe1) {
			// Reached when the dialog or the dispatch throws: the flag is cleared and polling
			// restarted (cancel first, then start). The method returns quietly without rethrowing.
			refreshSendFetchRequestSent = false;
			cancelTimer();
			startTimer();
			EMLogger.logError(exe1.getMessage()+";unable to get fallback SCFDataModel so not fetching display properties", exe1);
			return;
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void fetchPortsDisplayPropertiesOnly()
	{
		EMLogger.logMethodEntry();
		try
		{
			// Same as fetchEthernetPortsDisplayProperties, but it shows no progress dialog and
			// calls the display-only fetch.
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
			cancelTimer();
			refreshSendFetchRequestSent = true;
			pisSendResponseProcessor.fetchEthernetPortsPropertiesForDisplayOnly(builder.getPhysicalIFSettingsPSNSendFetchMediator(this),pisServiceHandler);
		}catch (EMException exe1) {
			refreshSendFetchRequestSent = false;
			cancelTimer();
			startTimer();
			EMLogger.logError(exe1.getMessage()+";unable to get fallback SCFDataModel so not fetching display properties", exe1);
			return;
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void fetchPortDisplayStatusFromTRS() throws EMException
	{
		EMLogger.logMethodEntry();
		// Unlike the other fetches, it does not set refreshSendFetchRequestSent and has no catch
		// block. A dispatch failure propagates to the caller with polling already cancelled.
		cancelTimer();
		// The progress dialog is shown only when TransmissionUtilities reports no SFP module.
		if (!TransmissionUtilities.getSFPModuleExistence())
		{
			showProgressIndicationFor("Port Display Status");
		}
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
		pisSendResponseProcessor.fetchPortDisplayStatus(builder.getPhysicalIFSettingsPSNSendFetchMediator(this),pisServiceHandler);
		EMLogger.logMethodExit();
	}
	
	@Override
	public void setTransmissionRef(TransmissionBaseController trsMainRef) 
	{
		EMLogger.logMethodEntry();
		this.trsBaseController = trsMainRef;
    	EMLogger.logMethodExit();
     }
	
	@Override
	public void initializeModelFromSCFDataModel()
	{
		 EMLogger.logMethodEntry();
		 EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
	     
		// Refreshes the monitoring flags first, whichever branch follows.
		getPortMonitoringInfo(builder.getSCFDataModelReferecne());
         
         // Both states pick the branch by context. Commissioning reads through SCFMediator and
         // otherwise the associations are used. Only the online standalone path also asks the
         // concrete handler to build its port list from the TRS, and only when no copy exists yet.
         if(emState == EMState.OFFLINE)
         {
        	 if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
        	 {
        		 updateUIFromModelInCommissioning(pisServiceHandler);
        	 }
        	 else
        	 {
    			 updateEIFAssociations(pisServiceHandler);  
        	 }
    		 
         }
         else
         {
        	 if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
        	 {
        		 updateUIFromModelInCommissioning(pisServiceHandler);
        	 }
        	 else
        	 {
        		 updateEIFAssociations(pisServiceHandler);
        		 if (!((EthernetPortServiceHandler) pisServiceHandler).isEthernetPortListCopied())
        		 {
        			 ((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
        		 }
        	 }
         }
	     EMLogger.logMethodExit();
	}
	
	@Override
	public void refreshRxTxPowerMeasurementFromTRS() throws EMException {
		// Manual refresh. It does nothing unless an SFP is detected. The flag is set before the
		// timer is cancelled, so polling pauses, and
		// q1FetchOperationForRxTxPowerMeasurementComplete later knows that it must restart
		// polling.
		if(isSFPDetected()){
			EMLogger.logMethodEntry();
			refreshSendFetchRequestSent = true;
			cancelTimer();
			fetchRxTxPowerMeasurementFromTRS();
			EMLogger.logMethodExit();
		}
	}

	private void fetchRxTxPowerMeasurementFromTRS() throws EMException 
	{
		EMLogger.logMethodEntry();
		// Skipped entirely when the SFP port is not in use on the TRS. This method never sets
		// refreshSendFetchRequestSent, so a timer-driven poll leaves the timer running.
		if (isSFPInUse())  
        {
	        // Timer-driven polls run without a dialog. A dialog appears only when auto refresh is
	        // off.
	        if(powerMeasurementAutoRefresh != true){
				showProgressIndicationFor(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_RX_TX_POWER_MEAS_PROGRESS));
			}
	        try
	        {
	        	pisSendResponseProcessor.fetchRxTxPowerMeasurement(builder.getPhysicalIFSettingsPSNSendFetchMediator(this));
	        }catch(EMException exc){
	        	// A dispatch failure is reported to each listener and logged, not thrown. Only a
	        	// failing progress dialog reaches the caller.
	        	if(modelListeners != null)
				{
					Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
					while(it.hasNext())
					{
						PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
						listener.notifyCommandSendFailed("Command fail for Rx TX Power measurement");
						
					}
					
				}
		        EMLogger.logError("Exception in fetching the Rx Tx Power Measurement", exc);
	        	
	        }
        }
        EMLogger.logMethodExit();
	}

	@Override
	public void sendPhysicalIFSettingsToTRS() throws EMException
	{
		EMLogger.logMethodEntry();
		// Listeners are told that sending has started before anything is dispatched.
		notifyAllSendStarted();
		EthernetPortServiceHandlerImmutableInterface portServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
		try
		{
			cancelTimer();
			refreshSendFetchRequestSent = true;
			pisSendResponseProcessor.sendPhysicalInterfaceSettings(builder.getPhysicalIFSettingsPSNSendFetchMediator(this),portServiceHandler);
		}
		catch(EMException exc){
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			try 
	    	{
				// On dispatch failure, the flag is cleared, polling restarted and an error popup
				// shown. A failure of the popup itself is only logged.
				refreshSendFetchRequestSent = false;
				cancelTimer();
				startTimer();
        		String alertTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        		String message = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
    			String dialogTitle = builder.getMessageFromResourceBundle(ResourceBundleType.POPUP_ETHERNET_MONITORING_TITLE);
    			builder.showErrorDialog(alertTitle, message, dialogTitle);
    		} catch (EMException e) {
    			EMLogger.logError("Error in showing Pop up "+ e.getMessage(),e);
    		}
		}
			 
		 // Runs on both the success and the failure path, right after dispatch. It closes the
		 // progress dialog and clears the edit icons without waiting for the TRS reply.
		 notifyAllSendComplete();
		 EMLogger.logMethodExit();
	}
	
	private void notifyAllSendStarted() throws EMException {
		EMLogger.logMethodEntry();
		// With no listeners registered, nothing is notified.
		if(modelListeners != null)
		{
			Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
			while(it.hasNext())
			{
				PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
				listener.notifySendStarted();
				
			}
			
		}
		EMLogger.logMethodExit();
	}

	private void notifyAllSendComplete() throws EMException 
	{
		EMLogger.logMethodEntry();
		if(modelListeners != null)
		{
			Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
			while(it.hasNext())
			{
				PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
				listener.notifyModelStateChangeForSendComplete();
				
			}
			
		}
		
		// Besides informing listeners, it closes the progress dialog and clears the Ethernet
		// interface edit icon on the main controller and on each navigation button that has been
		// set.
		closeProgressIndicationDialogBox();
		trsBaseController.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
    	if (paopsnNavigationButton != null)
    	{
    		paopsnNavigationButton.setEIFSettingsEditIcon(false);
    	}
    	if (pweNavigationButton != null)
    	{
    		pweNavigationButton.setEIFSettingsEditIcon(false);
    	}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void setPowerMeasurementAutoRefreshStatus(PortIDType portType, boolean autoRefreshStatus){
		EMLogger.logMethodEntry();
		builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodEntry();
		
		// One flag covers every port, so portType is not used to choose a port. Switching on
		// starts the timer only when no request is outstanding; otherwise the pending response
		// handler restarts it. Switching off cancels every timer of this model.
		powerMeasurementAutoRefresh = autoRefreshStatus;
		
		if(autoRefreshStatus && !refreshSendFetchRequestSent)
			startTimer();
		else
			cancelTimer();

		EMLogger.logMethodExit();
	}

	@Override
	public void setInterfaceUsage(PortIDType portType, boolean portUsage){
        	EMLogger.logMethodEntry();
        	// true maps to INTERFACE_USAGE_YES and false to INTERFACE_USAGE_NO.
        	InterfaceUsageType interfaceUsage  = InterfaceUsageType.INTERFACE_USAGE_NO;
        	if(portUsage)
        		interfaceUsage = InterfaceUsageType.INTERFACE_USAGE_YES;
        	else 
        	    interfaceUsage = InterfaceUsageType.INTERFACE_USAGE_NO;

		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			pisServiceHandler.setInterfaceUsage(portType,interfaceUsage);
			// The port's navigation icon is updated only after the handler write succeeds. A
			// failure skips both the icon and the listener notifications.
			trsBaseController.setEifIcon(portType,interfaceUsage);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
					
				}
				
			}
		} catch (EMException e)
		{
			EMLogger.logError("Exception in getting Port from shared data",e);
		}
        EMLogger.logMethodExit();
    }
    
    public void setInterfaceUsage(PortIDType portIDType, PortType portType, boolean portUsage) throws EMException
    {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		// Throws EMException on every call; the two-argument overload is the one that writes
		// usage.
		throw new EMException();
    }
    
    @Override
    public void stopQ1Operation()
    {
    	EMLogger.logMethodEntry();
    	// Passes a new mediator bound to this model. Neither the timer nor the outstanding flag is
    	// touched.
    	pisSendResponseProcessor.stopQ1Operation(builder.getPhysicalIFSettingsPSNSendFetchMediator(this));
    	EMLogger.logMethodExit();
    }
    
    @Override
    public void updateSCFDataModel()
    {
    	EMLogger.logMethodEntry();
    	
    	try
    	{
    		// Commissioning context, or OFFLINE state, writes the four-port list through
    		// SCFMediator. Otherwise the associations write the handler's data into the SCF model.
    		// Any failure is only logged.
    		if( (builder.getContextType() == ContextType.LAUNCHED_IN_COMMISSIONING) ||
        			(emState == EMState.OFFLINE))
    		{
    			SCFMediator scfMediator = builder.getScfMediator();
    			scfMediator.writeEthernetInterfaceData(getEthernetPortList(), builder.getSCFDataModelReferecne());
    		}
    		else
    		{
        		updateAssociationsForTransmission(getEthernetPortList(),builder.getSCFDataModelReferecne());
    		}
		} 
		catch (EMException ex) 
		{
			EMLogger.logError("Exception: Unable to update SCF Model, "+ ex.getMessage(), ex);
		}
        EMLogger.logMethodExit();
    }

    public void commandSendFailedForRxTxPowerMeasurement(String errorMsg)
    {
    	EMLogger.logMethodEntry();
    	// Listeners get the error and the outstanding flag is cleared, but polling is not
    	// restarted here.
    	notifyCommandSendFailedForRxTxPowerMeasurement(errorMsg);
    	EMLogger.logMethodExit();
    }

    public void commandSendFailedForPhysicalIFSettings(String errorMsg)
    {
    	EMLogger.logMethodEntry();
    	// In order: listeners get the error, the flag clears, the dialog closes, the Ethernet
    	// interface UI controller is asked to reload, and polling restarts if it is enabled.
    	notifyCommandSendFailed(errorMsg);
    	refreshSendFetchRequestSent = false;
    	closeProgressIndicationDialogBox();
    	notifyPhysicalIFSettingsData();
        this.startTimer();
    	EMLogger.logMethodExit();
    }
    
    public void commandSendFailedForEthernetPortDisplalyProperties(String errorMsg)
    {
    	EMLogger.logMethodEntry();
    	// Clears the flag and restarts polling, but unlike the settings failure handler it leaves
    	// the progress dialog and the UI controller alone.
    	notifyCommandSendFailed(errorMsg);
    	refreshSendFetchRequestSent = false;
    	this.startTimer();
    	EMLogger.logMethodExit();
    }

    private void notifyCommandSendFailedForRxTxPowerMeasurement(String errorMsg) 
    {
    	EMLogger.logMethodEntry();
    	if(modelListeners != null)
    	{
    		Iterator it = modelListeners.iterator();
    		while(it.hasNext())
    		{
    			PhysicalIFSettingsPSNModelListenerInterface listener = (PhysicalIFSettingsPSNModelListenerInterface) it.next();
    			listener.notifyCommandSendFailed(errorMsg);
    		}
    	}
    	refreshSendFetchRequestSent = false;
    	EMLogger.logMethodExit();
    }

    protected void startTimer()
	{
		EMLogger.logMethodEntry();
		// Schedules only when auto refresh is on and an SFP module has been reported present;
		// otherwise it does nothing. It does not cancel an existing timer itself.
		if(powerMeasurementAutoRefresh && isSFPModulePresent)
		{
			try {
				// Initial delay 0 and period 10000, as interpreted by EMTimer. The returned ID
				// replaces timerTaskID, so handleTimeOut follows the newest timer.
				timerTaskID = builder.scheduleTimer(this, 0, 10000);
			} catch (EMException e) {
				EMLogger.logError("Unable to start the EM Timer"+e,e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void cancelTimer()
	{
		EMLogger.logMethodEntry();
		
		try {
			// Cancels every timer registered for this model through EMTimer.cancelAllTimers, not
			// only the one in timerTaskID. A failure is logged.
			builder.cancelTimer(this);
		} catch (EMException e) {
			EMLogger.logError("Unable to cancel the EM Timer"+e,e);
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) 
	{
		EMLogger.logMethodEntry();
	    // A null timeout is logged and ignored.
	    if(null == myTimeOutData)
	    {
	        EMLogger.logError("null param myTimeOutData");
	        EMLogger.logMethodExit();
	        return;
	    }
	    
		// Acts only on this model's own task ID and only while no request is outstanding, so a
		// manual fetch or send suspends polling. An accepted tick fetches Rx/Tx power when auto
		// refresh is on and an SFP is detected.
		if((myTimeOutData.getTaskID() == timerTaskID) && !refreshSendFetchRequestSent)
		{	
			if(powerMeasurementAutoRefresh == true){
				try{
					if(isSFPDetected()){
						fetchRxTxPowerMeasurementFromTRS();
					}
				}catch(EMException e){
					EMLogger.logError("error in fetching Rx Tx Power Measurement",e);
				}
				
			}
		}
		EMLogger.logMethodExit();
	}
	
	@Override
	public PortSpeedType getEthernetPortSpeed(PortIDType portType) throws EMException 
	{
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodExit();
		return pisServiceHandler.getPortSpeed(portType);
	}

	
	@Override
	public boolean getInterfaceUsage(PortIDType portType)
    {
    	EMLogger.logMethodEntry();
		Boolean portUsage  = false;
		InterfaceUsageType interfaceUsageType = InterfaceUsageType.INTERFACE_USAGE_NO;
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			interfaceUsageType = pisServiceHandler.getInterfaceType(portType);
		} catch (EMException e)
		{
			EMLogger.logError("Unable to get interface usage state"+e,e);
		}
		
		// Any value other than INTERFACE_USAGE_YES, including null or the default left by a failed
		// lookup, reports false.
		if(interfaceUsageType == InterfaceUsageType.INTERFACE_USAGE_YES){
			portUsage = true;
		}else{
			portUsage = false;
		}
	
    	EMLogger.logMethodExit();
		return portUsage;
    }
	

    @Override
    public boolean getAutoNegotiationUsage(PortIDType ethernetPortType)
    {
    	EMLogger.logMethodEntry();
		Boolean portUsage  = false;
		AutoNegotiationUsageType anUsageType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			anUsageType = pisServiceHandler.getANUsageType(ethernetPortType);
		} catch (EMException e)
		{
			EMLogger.logError("Unable to get Auto negotiation usage state"+e,e);
		}
		
		// Any value other than AUTO_NEGOTIATION_USAGE_YES, including a failed lookup, reports
		// false.
		if(anUsageType == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES){
			portUsage = true;
		}else{
			portUsage = false;
		}
	
    	EMLogger.logMethodExit();
		return portUsage;
    }
    
    @Override
	public PortRoleType getPortRoleType(PortIDType ethernetPortType) throws EMException 
	{
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		return pisServiceHandler.getPortRoleType(ethernetPortType);
	}

	
	@Override
	public EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsDatoToSend() {
		// Always returns null.
		return null;
	}
     public DuplexModeType getPortDuplexMode(PortIDType portType) throws EMException 
    {
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	EMLogger.logMethodExit();
    	return pisServiceHandler.getPortDuplexMode(portType);
    }

    @Override
    public boolean getPowerMeasurementAutoRefreshStatus(PortIDType portType){
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		return powerMeasurementAutoRefresh;
	}
	
	@Override
	public PowerMeasurement getRxPowerMeasurement(PortIDType portType) throws EMException {
		EMLogger.logMethodEntry();
		// Opens a progress dialog on every call. It reads the SFP port whatever portType is passed
		// in.
		showProgressIndicationFor("Rx Power Measurement");
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	EMLogger.logMethodExit();
		return pisServiceHandler.getRxPowerMeasurement(PortIDType.Port_SFP);
	}

	@Override
	public PowerMeasurement getTxPowerMeasurement(PortIDType portType) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	EMLogger.logMethodExit();
		// Reads the SFP port whatever portType is passed in. Unlike the Rx getter, it opens no
		// dialog.
		return pisServiceHandler.getTxPowerMeasurement(PortIDType.Port_SFP);
	}

	@Override
	public void deregister(PhysicalIFSettingsPSNModelListenerInterface listener)
	{
		// Does nothing before the first register, while the list is still null.
		if(modelListeners != null)
			modelListeners.remove(listener);
	}

	@Override
	public void register(PhysicalIFSettingsPSNModelListenerInterface listener)
	{
		EMLogger.logMethodEntry();
		
		// The list is created on first use. A listener registered twice is notified twice, since
		// ArrayList keeps duplicates.
		if(modelListeners == null){
			modelListeners = builder.getModelListenerInterfaceList();
		}
		modelListeners.add(listener);
    	EMLogger.logMethodExit();
	}

    @Override
    public void q1SendOperationCompleteForPhysicalIFSettings()
    {
    	EMLogger.logMethodEntry();
    	// After a send, rebuilds the handler's port list from the TRS values. It then writes the
    	// SCF model, clears the flag and informs listeners.
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
    	
    	
    	updateSCFDataModel();
    	refreshSendFetchRequestSent = false;
    	notifyModelSendStateChange();
    	// Polling restarts, then the display-properties fetch cancels it again and marks a request
    	// outstanding until that reply. The progress dialog below opens after that fetch has been
    	// dispatched.
    	startTimer();
    	fetchEthernetPortsDisplayProperties();
    	try {
    		showProgressIndicationFor(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS));
    		} catch (EMException exception) {
    			EMLogger.logError("Exception occurred while showing Progress Indication for: FETCH_PHYSICAL_IF_SETTINGS_PROGRESS", exception);
    		}
        EMLogger.logMethodExit();
    }

	private void showProgressIndicationFor(String fetchPhysicalIfSettingsProgress)
			throws EMException {
		// A failed dialog is logged and rethrown, so each caller's catch block treats it like a
		// dispatch failure.
		try{
			trsBaseController.showProgressIndication(fetchPhysicalIfSettingsProgress, FunctionalityIDType.ETHERNET_INTERFACE);			
		}catch(EMException exc){
			EMLogger.logError("Exception occurred while displaying progressindication in physical If settings"+exc.getMessage(), exc);
			throw exc;
		}
	}

    public void q1SendOperationComplete()
    {
    	EMLogger.logMethodEntry();
    	// Same steps as q1SendOperationCompleteForPhysicalIFSettings, without the final progress
    	// dialog.
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
    	updateSCFDataModel();
    	refreshSendFetchRequestSent = false;
    	notifyModelSendStateChange();
    	startTimer();
    	fetchEthernetPortsDisplayProperties();
        EMLogger.logMethodExit();
    }

    public void q1FetchOperationCompleteForAutoNegotiation(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData){
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		// Stores each port's auto-negotiation usage. The try covers the whole loop, so one failing
		// port stops the updates for the ports after it.
		try{
    	   for (Map.Entry<PortIDType, PhysicalIFSettingsData> entry : physicalIFSettingsData.entrySet()) {
    	        pisServiceHandler.setANUsageType(entry.getKey(),entry.getValue().getMyANUsage());
    	   }
	    }
		catch (EMException ex) {
			EMLogger.logError("Exception - Unable set auto negotiation, "+ ex.getMessage(), ex);
		}
    	startTimer();
        // notifyPortSpeedPhysicalData either requests link speeds or ends the chain.
        notifyPortSpeedPhysicalData(physicalIFSettingsData);
    	EMLogger.logMethodExit();
    }
    
    public void q1FetchOperationCompleteForLinkSpeed(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData){
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try{
    	   for (Map.Entry<PortIDType, PhysicalIFSettingsData> entry : physicalIFSettingsData.entrySet()) {
    		   // Speed and duplex are written for FE entries only; SFP entries are skipped.
    		   if(entry.getValue() instanceof PhysicalIFSettingsFEData) {
    			   PhysicalIFSettingsFEData portData = (PhysicalIFSettingsFEData) entry.getValue();
    			   pisServiceHandler.setPortSpeed(entry.getKey(),portData.getPortSpeed());
    			   pisServiceHandler.setPortDuplexMode(entry.getKey(), portData.getPortDuplexMode());
    		   }
    	   }
	    }
		catch (EMException ex) {
			EMLogger.logError("Exception - Unable set advertised speed, "+ ex.getMessage(), ex);
		}
    	startTimer();
        // notifyClockModePhysicalData decides whether a clock mode fetch follows.
        notifyClockModePhysicalData(physicalIFSettingsData);
    	EMLogger.logMethodExit();
    }
    
    public void q1FetchOperationCompleteForClockMode(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData){
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try{
    	   for (Map.Entry<PortIDType, PhysicalIFSettingsData> entry : physicalIFSettingsData.entrySet()) {
    	        // Writes each entry's clock mode, then finishes the chain: the flag and icons are
    	        // cleared, the dialog closes, the UI controller reloads and polling restarts.
    	        pisServiceHandler.setClockModeType(entry.getKey(),entry.getValue().getMyclockModeType());
    	   }
	    }
		catch (EMException ex) {
			EMLogger.logError("Exception - Unable set clock mode , "+ ex.getMessage(), ex);
		}
        notifyModelFetchStateChange();
        closeProgressIndicationDialogBox();
        notifyPhysicalIFSettingsData();
        startTimer();
    	EMLogger.logMethodExit();
    }

    public void q1FetchOperationComplete(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
    	EMLogger.logMethodEntry();
    	// BTSName.isFC()/isGF() path. In commissioning it first snapshots the handler's port list,
    	// so that notifyModelFetchStateChange can restore it. Then it writes interface, shaper and
    	// power values for every entry and starts the mode-specific chain. Speed and clock values
    	// come from the later chain steps.
    	if(BTSName.isFC() || BTSName.isGF() )
    	{
    		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING)
    		{
    			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
    			if (pisServiceHandler != null && pisServiceHandler.getEthernetPortList() != null)
    			{
    				EMLogger.logError("Inside q1FetchOperationComplete "+pisServiceHandler.getEthernetPortList());
    			}
    	     	Thread.dumpStack();
    			copyEthernetPortList = pisServiceHandler.getEthernetPortList().copy();
    		}
    		for (PhysicalIFSettingsData portData : physicalIFSettingsData.values()) {
    			setInterfaceValues(portData);
    			setShaperValues(portData);
    			setTxRxValues(portData);
			}
    		
    	    startTimer();
    	    // Falls back to ModeType.currentModeType() when the builder reports no mode. PAoPSN
    	    // modes start at the auto-negotiation step, and PWE modes go straight to link speed.
    	    // Any other mode starts no follow-up and sends no notification.
    	    ModeType modeType =  builder.getModeType();
    	    if(null == modeType)
    	    	modeType = ModeType.currentModeType();
    	    if(modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode )
    		{
    	    	notifyAutoNegotiationPhysicalData(physicalIFSettingsData);
    		}
    	    else if(modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode)
    		{
    	    	notifyPortSpeedPhysicalData(physicalIFSettingsData);
    		}
    	    // Marks the transmission controller initialised once the first step is done, before
    	    // the chained fetches complete.
    	    trsBaseController.setInitialized(true);
    	}
    	else
    	{
			// Every other site writes each FE1, FE2 and SFP entry field by field. FE1 and FE2
			// values must be PhysicalIFSettingsFEData and the SFP value PhysicalIFSettingsSFPData,
			// since they are cast. Other keys, such as PWE, are ignored.
			EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
	    	Set keySet = physicalIFSettingsData.keySet();
	    	Iterator it= keySet.iterator();
	    	while(it.hasNext())
	    	{
	    		PortIDType portType = (PortIDType) it.next();

	    		if(portType == PortIDType.Port_FE1)
	    		{
	    			PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);
	    			if(data!=null)
	    			{
	    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
	    				AutoNegotiationUsageType anUsage = data.getMyANUsage();
	    				PortRoleType portRoleType = data.getMyPortRole();
	    				DuplexModeType duplexMode = data.getPortDuplexMode();
	    				PortSpeedType portSpeed = data.getPortSpeed();
	    				IngressPolicingType ingressUsage = data.getMyIngressPolicingType();
	    				String ingressCirValue = data.getMyIngressDLCIR();
	    				EgressPolicingType egressUsage = data.getMyEgressPolicingType();
	    				String egressCirValue = data.getMyEgressULCIR();
	    				ClockModeType clockMode = data.getMyclockModeType();
	    				String macAddress = data.getMACAddress();

	    				try {
	    					pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE1,ifUsage);
	    					pisServiceHandler.setANUsageType(PortIDType.Port_FE1,anUsage);
	    					pisServiceHandler.setPortRoleType(PortIDType.Port_FE1,portRoleType);
	    					// A port not in use keeps only its usage, auto-negotiation and role.
	    					// Its duplex, speed, MAC and policing stay as they were.
	    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
	    						pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1, duplexMode);
	    						pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
	    						pisServiceHandler.setMacAddressValue(PortIDType.Port_FE1, macAddress);
	    						pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE1, ingressUsage);
	    						pisServiceHandler.setEgressPolicingType(PortIDType.Port_FE1, egressUsage);
	    						// CIR strings are copied only when their direction's policing is
	    						// enabled, so a disabled direction keeps its previous CIR.
	    						if(IngressPolicingType.INGRESS_POLICING_ENABLED  == ingressUsage){
	    							pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_FE1, ingressCirValue);
	    						}

	    						if(EgressPolicingType.EGRESS_POLICING_ENABLED  == egressUsage){
	    							pisServiceHandler.setEgressULCIRValue(PortIDType.Port_FE1, egressCirValue);
	    						}

	    						// Clock mode is taken from the data only with auto-negotiation YES
	    						// at BASE_1000_T. For example, FE1 in use with AN YES and
	    						// BASE_100_T leaves the clock mode unchanged.
	    						if(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES == anUsage)
	    						{
	    							pisServiceHandler.setPortSpeed(PortIDType.Port_FE1, portSpeed);
	    							if(PortSpeedType.BASE_1000_T ==portSpeed)
	    								pisServiceHandler.setClockModeType(PortIDType.Port_FE1, clockMode);
	    						}
	    					}

	    				} 
	    				catch (EMException e) { EMLogger.logError("Unable to set EIF1 properties",e);}
	    			}
	    		}

	    		if(portType == PortIDType.Port_FE2)
	    		{
	    			PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);

	    			if(data!=null)
	    			{
	    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
	    				AutoNegotiationUsageType anUsage = data.getMyANUsage();
	    				PortRoleType portRoleType = data.getMyPortRole();
	    				DuplexModeType duplexMode = data.getPortDuplexMode();
	    				PortSpeedType portSpeed = data.getPortSpeed();
	    				IngressPolicingType ingressUsage = data.getMyIngressPolicingType();
	    				String ingressCirValue = data.getMyIngressDLCIR();
	    				EgressPolicingType egressUsage = data.getMyEgressPolicingType();
	    				String egressCirValue = data.getMyEgressULCIR();
	    				ClockModeType clockMode = data.getMyclockModeType();
	    				String macAddress = data.getMACAddress();

	    				try {
	    					pisServiceHandler.setInterfaceUsage(PortIDType.Port_FE2,ifUsage);
	    					pisServiceHandler.setANUsageType(PortIDType.Port_FE2,anUsage);
	    					pisServiceHandler.setPortRoleType(PortIDType.Port_FE2,portRoleType);
	    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
	    						pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2, duplexMode);
	    						pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);
	    						pisServiceHandler.setMacAddressValue(PortIDType.Port_FE2, macAddress);
	    						pisServiceHandler.setIngressPolicingType(PortIDType.Port_FE2, ingressUsage);
	    						pisServiceHandler.setEgressPolicingType(PortIDType.Port_FE2, egressUsage);
	    						if(IngressPolicingType.INGRESS_POLICING_ENABLED  == ingressUsage){
	    							pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_FE2, ingressCirValue);
	    						}

	    						if(EgressPolicingType.EGRESS_POLICING_ENABLED  == egressUsage){
	    							pisServiceHandler.setEgressULCIRValue(PortIDType.Port_FE2, egressCirValue);
	    						}

	    						if(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES == anUsage)
	    						{
	    							pisServiceHandler.setPortSpeed(PortIDType.Port_FE2, portSpeed);
	    							if(PortSpeedType.BASE_1000_T ==portSpeed)
	    								pisServiceHandler.setClockModeType(PortIDType.Port_FE2, clockMode);	    						

	    						}
	    					}
	    				} 
	    				catch (EMException e) {EMLogger.logError("Unable to set EIF2 properties",e);}
	    			}
	    		}

	    		if(portType == PortIDType.Port_SFP)
	    		{
	    			PhysicalIFSettingsSFPData data = (PhysicalIFSettingsSFPData) physicalIFSettingsData.get(portType);

	    			if(data!=null)
	    			{
	    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
	    				PortRoleType portRoleType = data.getMyPortRole();
	    				PowerMeasurement txpwMst = data.getTxPowerMeasurement();
	    				PowerMeasurement rxpwMst = data.getRxPowerMeasurement();
	    				IngressPolicingType ingressUsage = data.getMyIngressPolicingType();
	    				String ingressCirValue = data.getMyIngressDLCIR();
	    				EgressPolicingType egressUsage = data.getMyEgressPolicingType();
	    				String egressCirValue = data.getMyEgressULCIR();
	    				String macAddress = data.getMACAddress();

	    				try {
	    					pisServiceHandler.setInterfaceUsage(PortIDType.Port_SFP,ifUsage);
	    					pisServiceHandler.setPortRoleType(PortIDType.Port_SFP,portRoleType);
	    					// The SFP has no auto-negotiation, speed or clock mode. Its power
	    					// readings, policing and MAC are copied only when it is in use.
	    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
	    						pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP, txpwMst);
	    						pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP, rxpwMst);
	    						pisServiceHandler.setIngressPolicingType(PortIDType.Port_SFP, ingressUsage);
	    						pisServiceHandler.setEgressPolicingType(PortIDType.Port_SFP, egressUsage);
	    						pisServiceHandler.setMacAddressValue(PortIDType.Port_SFP, macAddress);
	    						if(IngressPolicingType.INGRESS_POLICING_ENABLED  == ingressUsage){
	    							pisServiceHandler.setIngressDLCIRValue(PortIDType.Port_SFP, ingressCirValue);
	    						}

	    						if(EgressPolicingType.EGRESS_POLICING_ENABLED  == egressUsage){
	    							pisServiceHandler.setEgressULCIRValue(PortIDType.Port_SFP, egressCirValue);
	    						}
	    					}
	    				} 
	    				catch (EMException e) {EMLogger.logError("Unable to set EIF3 properties",e);}
	    			}
	    		}
	    	}
			((EthernetPortServiceHandler) pisServiceHandler).createEthernetPortListFromTRS();
			// After all entries are written, the port list is rebuilt and the icons are cleared
			// before the chain continues. updateSCFDataModel runs last, after
			// notifyAutoNegotiationPhysicalData may already have dispatched the auto-negotiation
			// fetch.
			refreshSendFetchRequestSent = false;
			if(paopsnNavigationButton != null)
			{
				paopsnNavigationButton.setEIFSettingsEditIcon(false);
				paopsnNavigationButton.setEIFSettingsErrorIcon(false);
			}
			if(pweNavigationButton != null)
			{
				pweNavigationButton.setEIFSettingsEditIcon(false);
				pweNavigationButton.setEIFSettingsErrorIcon(false);
			}
			trsBaseController.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
			startTimer();
			notifyModelFetchStateChange();
			notifyDetailsWindowDataUpdation();
			notifyAutoNegotiationPhysicalData(physicalIFSettingsData);
			updateSCFDataModel();
    	}
    	EMLogger.logMethodExit();
 
    }
    
    protected void notifyAutoNegotiationPhysicalData(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
    	EMLogger.logMethodEntry();
    	boolean isFetchAutoNego = false;
		for (PhysicalIFSettingsData portData : physicalIFSettingsData.values()) {
			// Stops at the first port in use. For example, FE1 unused and FE2 used triggers the
			// fetch. With no port in use, the chain ends here with the fetch-state notification, a
			// dialog close and a UI reload.
			isFetchAutoNego = isFetchAutoNegoNeeded(portData);
			if(isFetchAutoNego){
				break;
			}
		}
    	if(isFetchAutoNego)
		{
    		fetchEthernetAutoNegotiation();
		}
    	else
    	{
    		notifyModelFetchStateChange();
    		closeProgressIndicationDialogBox();
    		notifyPhysicalIFSettingsData();
    	}
    	EMLogger.logMethodExit();
    }
    
    protected void notifyPortSpeedPhysicalData(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
    	EMLogger.logMethodEntry();
    	boolean isFetchedSpeed = false;
		for (PhysicalIFSettingsData portData : physicalIFSettingsData.values()) {
			// The link-speed fetch is chosen when isFetchSpeedNeeded holds for any port; otherwise
			// the chain ends. The dialog close below runs in both cases, and
			// fetchEthernetLinkspeed opens no dialog of its own.
			isFetchedSpeed = isFetchSpeedNeeded(portData);
			if(isFetchedSpeed){
				break;
			}
		}
    	if(isFetchedSpeed)
		{
    		fetchEthernetLinkspeed();
		}
    	else
    	{
    		notifyModelFetchStateChange();
    		notifyPhysicalIFSettingsData();
    	}
    	closeProgressIndicationDialogBox();
    	EMLogger.logMethodExit();
    }
    
    protected void notifyClockModePhysicalData(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
    	EMLogger.logMethodEntry();
    	boolean isFetchedClkMod = false;
		for (PhysicalIFSettingsData portData : physicalIFSettingsData.values()) {
			// Any FE port at BASE_1000_T triggers fetchEthernetClockModeProperties; otherwise the
			// chain ends. The dialog close runs after either branch.
			isFetchedClkMod = isFetchClkModNeeded(portData);
			if(isFetchedClkMod){
				break;
			}
		}
    	if(isFetchedClkMod)
		{
    		fetchEthernetClockModeProperties();
		}
    	else
    	{
    		notifyModelFetchStateChange();
    		notifyPhysicalIFSettingsData();
    	}
    	closeProgressIndicationDialogBox();
    	EMLogger.logMethodExit();
    }
    
    protected void fetchEthernetAutoNegotiation(){
		EMLogger.logMethodEntry();
		try
		{
			// On failure, the flag is cleared, polling restarted and the error logged, and the
			// method returns without rethrowing. The chain then stops with no further
			// notification.
			cancelTimer();
			showProgressIndicationFor("Ethernet Auto Negotiation");
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
			refreshSendFetchRequestSent = true;
			pisSendResponseProcessor.fetchEthernetAutoNegotiationInfo(builder.getPhysicalIFSettingsPSNSendFetchMediator(this),pisServiceHandler);
		}catch (EMException exe1) {
			refreshSendFetchRequestSent = false;
			cancelTimer();
			startTimer();
			EMLogger.logError(exe1.getMessage()+";unable to get fallback SCFDataModel so not fetching display properties", exe1);
			return;
		}
		EMLogger.logMethodExit();
	}

    protected void fetchEthernetLinkspeed(){
		EMLogger.logMethodEntry();
		try
		{
			// Opens no progress dialog, unlike the auto-negotiation and clock mode fetches.
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
			cancelTimer();
			refreshSendFetchRequestSent = true;
			pisSendResponseProcessor.fetchEthernetlinkSpeedInfo(builder.getPhysicalIFSettingsPSNSendFetchMediator(this),pisServiceHandler);
		}catch (EMException exe1) {
			refreshSendFetchRequestSent = false;
			cancelTimer();
			startTimer();
			EMLogger.logError(exe1.getMessage()+";unable to get fallback SCFDataModel so not fetching display properties", exe1);
			return;
		}
		EMLogger.logMethodExit();
	}

    protected void fetchEthernetClockModeProperties(){
		EMLogger.logMethodEntry();
		try
		{
			// The dialog is shown before the flag is set. A dialog failure lands in the catch
			// block with the flag still clear.
			cancelTimer();
			showProgressIndicationFor("Ethernet Clock Mode Properties");
			EthernetPortServiceHandlerImmutableInterface pisServiceHandler = (EthernetPortServiceHandlerImmutableInterface) builder.getImmutableEthernetPortServiceHandler();
			refreshSendFetchRequestSent = true;
			pisSendResponseProcessor.fetchEthernetClockModeInfo(builder.getPhysicalIFSettingsPSNSendFetchMediator(this),pisServiceHandler);
		}catch (EMException exe1) {
			refreshSendFetchRequestSent = false;
			cancelTimer();
			startTimer();
			EMLogger.logError(exe1.getMessage()+";unable to get fallback SCFDataModel so not fetching display properties", exe1);
			return;
		}
		EMLogger.logMethodExit();
	}

	public void notifyPhysicalIFSettingsData(){
		PhysicalIFSettingsUIController myPISCntrRef = null;
		// Looks up the Ethernet interface UI controller through trsBaseController and asks it to
		// reload. If that controller is not registered, nothing happens.
		myPISCntrRef = (PhysicalIFSettingsUIController) trsBaseController.getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE);
		
		if(myPISCntrRef!=null){
		    myPISCntrRef.notifyPhysicalIFData();
		}
	}
	
	public void setPhysicalIFData(HashMap<PortIDType, PhysicalIFSettingsData> argPhysicalIFSettingsData){
		// Keeps the map reference as given; only getPhysicalIFData reads it back.
		physicalIFSettingsData = argPhysicalIFSettingsData;
	}
	
	@Override
	public HashMap<PortIDType, PhysicalIFSettingsData> getPhysicalIFData(){
		return physicalIFSettingsData;
	}
	
    // Display Properties i.e. duplex mode and port speed and sfp tx and rx power
	// measurement
    public void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
    	EMLogger.logMethodEntry();
    	// Writes speed and duplex for FE ports in use, and power readings for the SFP when it is
    	// in use. Entries for ports not in use change nothing. Listeners then hear of the success,
    	// the dialog closes, the flag clears and polling restarts.
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	Set keySet = physicalIFSettingsData.keySet();
    	Iterator it= keySet.iterator();
    	while(it.hasNext()){
    		
    		PortIDType portType = (PortIDType) it.next();

    		if(portType == PortIDType.Port_FE1 ){
    			PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);

    			if(data!=null){
    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
    				DuplexModeType duplexMode = data.getPortDuplexMode();
    				PortSpeedType portSpeed = data.getPortSpeed();

    				try {
    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
    						pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1,duplexMode);
    						pisServiceHandler.setPortSpeed(PortIDType.Port_FE1,portSpeed);

    					}

    				} 
    				catch (EMException e) { EMLogger.logError("Unable to set EIF1 properties",e);}
    			}
    		}

    		if(portType == PortIDType.Port_FE2 ){
    			PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);

    			if(data!=null){
    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
    				DuplexModeType duplexMode = data.getPortDuplexMode();
    				PortSpeedType portSpeed = data.getPortSpeed();

    				try {
    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
    						pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2,duplexMode);
    						pisServiceHandler.setPortSpeed(PortIDType.Port_FE2,portSpeed);

    					}
    				} 
    				catch (EMException e) {EMLogger.logError("Unable to set EIF2 properties",e);}
    			}
    		}

    		if(portType == PortIDType.Port_SFP ){
    			PhysicalIFSettingsSFPData data = (PhysicalIFSettingsSFPData) physicalIFSettingsData.get(portType);

    			if(data!=null){
    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
    				PowerMeasurement txpwMst = data.getTxPowerMeasurement();
    				PowerMeasurement rxpwMst = data.getRxPowerMeasurement();

    				try {
    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
    						pisServiceHandler.setTxPowerMeasurement(PortIDType.Port_SFP, txpwMst);
    						pisServiceHandler.setRxPowerMeasurement(PortIDType.Port_SFP, rxpwMst);
    					}
    				} 
    				catch (EMException e) {EMLogger.logError("Unable to set EIF3 properties",e);}
    			}
    		}
    	}

    	notifyEthernetPortDisplayPropertiesUpdate();
    	refreshSendFetchRequestSent = false;
    	this.startTimer();
    	EMLogger.logMethodEntry();
       
    }
    
    // Display Status i.e. duplex mode and port speed of the FE ports
    public void q1FetchOperationCompleteForPortDisplayStatus(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
    	EMLogger.logMethodEntry();
    	// Same as the display-properties handler, but only for FE1 and FE2. SFP entries are
    	// ignored, and polling is not restarted here.
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	Set keySet = physicalIFSettingsData.keySet();
    	Iterator it= keySet.iterator();
    	while(it.hasNext()){
    		
    		PortIDType portType = (PortIDType) it.next();

    		if(portType == PortIDType.Port_FE1){
    			PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);

    			if(data!=null){
    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
    				DuplexModeType duplexMode = data.getPortDuplexMode();
    				PortSpeedType portSpeed = data.getPortSpeed();

    				try {
    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
    						pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE1,duplexMode);
    						pisServiceHandler.setPortSpeed(PortIDType.Port_FE1,portSpeed);

    					}

    				} 
    				catch (EMException e) { EMLogger.logError("Unable to set port speed and duplex mode for EIF1",e);}
    			}
    		}

    		if(portType == PortIDType.Port_FE2){
    			PhysicalIFSettingsFEData data = (PhysicalIFSettingsFEData) physicalIFSettingsData.get(portType);

    			if(data!=null){
    				InterfaceUsageType ifUsage = data.getInterfaceUsage();
    				DuplexModeType duplexMode = data.getPortDuplexMode();
    				PortSpeedType portSpeed = data.getPortSpeed();

    				try {
    					if(ifUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
    						pisServiceHandler.setPortDuplexMode(PortIDType.Port_FE2,duplexMode);
    						pisServiceHandler.setPortSpeed(PortIDType.Port_FE2,portSpeed);

    					}
    				} 
    				catch (EMException e) {EMLogger.logError("Unable to set port speed and duplex mode for EIF2",e);}
    			}
    		}
    	}

        notifyDetailsWindowDataUpdation();
    	refreshSendFetchRequestSent = false;
        closeProgressIndicationDialogBox();
    	EMLogger.logMethodExit();
       
    }

    protected void notifyDetailsWindowDataUpdation() {
    	EMLogger.logMethodEntry();
    	// Tells each listener that the details window data changed; with no listeners it does
    	// nothing.
    	if(modelListeners != null)
    	{
    		Iterator it = modelListeners.iterator();
    		while(it.hasNext())
    		{
    			PhysicalIFSettingsPSNModelListenerInterface listener = (PhysicalIFSettingsPSNModelListenerInterface) it.next();
    			listener.notifyDetailsWindowDataUpdate();
    		}
    	}
    	EMLogger.logMethodExit();
    }
    
    private void notifyCommandSendFailed(String errorMsg) 
    {
        EMLogger.logMethodEntry();
        // Shared by the settings and display-property failure callbacks. It clears the outstanding
        // flag after notifying.
        if(modelListeners != null)
        {
            Iterator it = modelListeners.iterator();
            while(it.hasNext())
            {
                PhysicalIFSettingsPSNModelListenerInterface listener = (PhysicalIFSettingsPSNModelListenerInterface) it.next();
                listener.notifyCommandSendFailed(errorMsg);
            }
        }
        refreshSendFetchRequestSent = false;
        EMLogger.logMethodExit();
    }

    private void notifyEthernetPortDisplayPropertiesUpdate() 
    {
        EMLogger.logMethodEntry();
        if(modelListeners != null)
        {
        	Iterator it = modelListeners.iterator();
        	while(it.hasNext())
        	{
        		PhysicalIFSettingsPSNModelListenerInterface listener = (PhysicalIFSettingsPSNModelListenerInterface) it.next();
        		listener.notifyEthernetPortStatusFetchSuccess();
        	}
        }
        // Also closes the progress dialog after the listeners are told.
        closeProgressIndicationDialogBox();
        EMLogger.logMethodExit();
    }

	private void notifyModelSendStateChange() 
    {
		EMLogger.logMethodEntry();
		// Listeners get the same send-complete call as in notifyAllSendComplete, but this variant
		// leaves the icons alone. It also clears the flag and closes the dialog.
		if(modelListeners != null)
		{
			Iterator it = modelListeners.iterator();
			while(it.hasNext())
			{
				PhysicalIFSettingsPSNModelListenerInterface listener = (PhysicalIFSettingsPSNModelListenerInterface) it.next();
				listener.notifyModelStateChangeForSendComplete();
			}
		}
		EMLogger.logMethodExit();
		refreshSendFetchRequestSent = false;
		closeProgressIndicationDialogBox();
    }
    
    /**
     * Clears the outstanding-request flag and the edit and error icons. In standalone context
     * listeners are refreshed from the model. In commissioning context the handler's port list is
     * replaced by copyEthernetPortList, once an FC/GF commissioning fetch has copied it.
     */
    protected void notifyModelFetchStateChange() 
    {
    	EMLogger.logMethodEntry();
    	// In commissioning, copyEthernetPortList stays null unless the isFC/isGF fetch path took a
    	// snapshot, so other sites restore nothing here.
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		refreshSendFetchRequestSent = false;
    	if(paopsnNavigationButton != null)
    	{
    		paopsnNavigationButton.setEIFSettingsEditIcon(false);
    		paopsnNavigationButton.setEIFSettingsErrorIcon(false);
    	}
    	if(pweNavigationButton != null)
    	{
    		pweNavigationButton.setEIFSettingsEditIcon(false);
    		pweNavigationButton.setEIFSettingsErrorIcon(false);
    	}
    	trsBaseController.clearNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
    	trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
    	if(contextType == ContextType.LAUNCHED_STANDALONE){
    		EMLogger.logError("In notifyModelFetchStateChange() of physicalIIFSettingsPSNModel when contextType is LAUNCHED_STANDALONE  ");
    		notifyUIUpdateFromDataModel();
    	}
    	if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING && copyEthernetPortList != null){
    		EMLogger.logError("In notifyModelFetchStateChange() of physicalIIFSettingsPSNModel "+copyEthernetPortList);
        	Thread.dumpStack();		
    		pisServiceHandler.setEthernetPortList(copyEthernetPortList);
    	}
    	notifyDetailsWindowDataUpdation();
		EMLogger.logMethodExit();
    }

    
    protected void notifyUIUpdateFromDataModel()
	{
		EMLogger.logMethodEntry();
		if(modelListeners != null)
		{
			// Loops by index over the size read before the loop, so a listener added during a
			// callback is not called in this pass.
			int size = modelListeners.size();
			
			for(int index=0; index < size; index++)
			{
				modelListeners.get(index).notifyUIUpdateFromDataModel();
			}
		}
		EMLogger.logMethodExit();
	}
	
	public void q1FetchOperationForRxTxPowerMeasurementComplete(HashMap<PortIDType, PhysicalIFSettingsData> physicalIFSettingsData)
    {
    	EMLogger.logMethodEntry();
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
        try {
			// Writes readings for SFP data entries only, keyed by each data object's own interface
			// type rather than the map key.
			for (Map.Entry<PortIDType, PhysicalIFSettingsData> entry : physicalIFSettingsData.entrySet()) {
			     if(entry.getValue() instanceof PhysicalIFSettingsSFPData) {
			    	 PhysicalIFSettingsSFPData portData = (PhysicalIFSettingsSFPData) entry.getValue();
			    	 pisServiceHandler.setRxPowerMeasurement(portData.getInterfaceType(), portData.getRxPowerMeasurement());
			    	 pisServiceHandler.setTxPowerMeasurement(portData.getInterfaceType(), portData.getTxPowerMeasurement());
			     }
			}
		} catch (EMException ex) {
			EMLogger.logError("Exception: Unable to set PowerMeasurement, "+ ex.getMessage(), ex);
		}
        
		// Read before notifyModelStateChangeForRxTxPowerMeasurement clears the flag. A manual
		// refresh (flag true) restarts polling here. A timer-driven poll (flag false) leaves the
		// running timer alone.
		boolean manualRefreshSent = refreshSendFetchRequestSent;
		notifyModelStateChangeForRxTxPowerMeasurement();
        
        if(manualRefreshSent ){
        	refreshSendFetchRequestSent = false;
        	this.startTimer();
        }

        EMLogger.logMethodExit();
       
    }
   
	protected void notifyModelStateChangeForRxTxPowerMeasurement()
    {
    	EMLogger.logMethodEntry();
    	if(modelListeners != null)
    	{
    		Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
    		while(it.hasNext())
    		{
    			PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
    			listener.notifyModelStateChangeForRxTxPowerMeasurement();
    		}
    	}
		// Clears the outstanding flag and closes the dialog after all listeners are notified.
		refreshSendFetchRequestSent = false;
        EMLogger.logMethodExit();
        closeProgressIndicationDialogBox();
    }
    
    protected void closeProgressIndicationDialogBox(){
      	EMLogger.logMethodEntry();
    	// Disables the stop button before removing the progress indication.
    	trsBaseController.enableStopBtn(false);
		trsBaseController.removeProgressIndication();
    	EMLogger.logMethodExit();
    }

	@Override
	public void isLaunchedFromModify(boolean isModify) {
		isLaunchedFromModify = isModify;
	}

	@Override
	public void fetchPhysicalIFSettingsFromTRS() throws EMException 
	{
		EMLogger.logMethodEntry();
		
		getBTSState();
		
        try
        {
        	// Shows a dialog unless launched from modify or in auto-refresh state, marks the
        	// request outstanding and dispatches the usage fetch. Failures clear the flag, restart
        	// polling and are rethrown, unlike the display-property fetches.
        	cancelTimer();
        	if (!(isLaunchedFromModify || autoRefreshState) ) 
        	{
        		showProgressIndicationFor(TransmissionUtilities.getMessage(ResourceBundleType.FETCH_PHYSICAL_IF_SETTINGS_PROGRESS));
        	}
        	refreshSendFetchRequestSent = true;
        	pisSendResponseProcessor.fetchPhysicalInterfaceSettingsUsage(builder.getPhysicalIFSettingsPSNSendFetchMediator(this));
        }	
        catch(EMException exc){
        	refreshSendFetchRequestSent = false;
        	cancelTimer();
        	startTimer();
        	EMLogger.logError("Exception occurred while fetching Physical IF Settings"+exc.getMessage(),exc);
        	throw exc;
        }
        EMLogger.logMethodExit();
	}
	
	 protected int getBTSState(){
		 EMLogger.logMethodEntry();
		 // Returns the BCF commissioning state from the model dispatcher, or 255 when the lookup
		 // fails.
		 int btsState = 255;
			try{
				BTSModelInterface myBTSModelRef = (BTSModelInterface)builder.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		    	btsState = myBTSModelRef.getBCFCommissioningState();	
			}catch (EMException ex) {
				EMLogger.logError("Exception: can't get BaseStationModelDispatcher"+ ex.getMessage(), ex);
	}
        	
        EMLogger.logMethodExit();
            return btsState;
	    }

	@Override
	public void fetchPhysicalIFSettingsUsageFromTRS() throws EMException {
		EMLogger.logMethodEntry();
		
		try
        {
        	// Same as fetchPhysicalIFSettingsFromTRS, but with no progress dialog, and it
        	// dispatches the usage-status fetch instead.
        	cancelTimer();
        	refreshSendFetchRequestSent = true;
        	pisSendResponseProcessor.fetchPhysicalInterfaceSettingsUsageStatus(builder.getPhysicalIFSettingsPSNSendFetchMediator(this));
        }	
        catch(EMException exc){
        	refreshSendFetchRequestSent = false;
        	cancelTimer();
        	startTimer();
        	EMLogger.logError("Exception occurred while fetching Physical IF Settings"+exc.getMessage(),exc);
        	throw exc;
        }
        EMLogger.logMethodExit();
	}

	@Override
	public void setANUsage(PortIDType portType, boolean anUsage) {
		EMLogger.logMethodEntry();
		// true maps to AUTO_NEGOTIATION_USAGE_YES and false to AUTO_NEGOTIATION_USAGE_NO; the
		// initial value is always overwritten.
		AutoNegotiationUsageType anUsageType  = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
    	if(anUsage)
    		anUsageType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES;
    	else 
    		anUsageType = AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO;

		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			pisServiceHandler.setANUsageType(portType,anUsageType);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
					
				}
				
			}
		} catch (EMException e)
		{
			EMLogger.logError("Exception in getting Port from shared data",e);
		}
        EMLogger.logMethodExit();
		
	}

	@Override
	public void setPortRole(PortIDType portType, PortRoleType portRoleType)
	{
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		
		PortRoleType portRole =  portRoleType;
		
		try {
			// Writes the role, then notifies each listener. A handler failure skips the
			// notifications.
			pisServiceHandler.setPortRoleType(portType,portRole);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
				}
				
			}
		} catch (EMException e)
		{
			EMLogger.logError("Exception in getting Port from shared data",e);
		}
		EMLogger.logMethodExit();
	}
	 public void setPortType(PortIDType portIDType, PortType portType) {
		 EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		 
    	 try {
			// Same write-then-notify pattern as the other setters, for the port type.
			pisServiceHandler.setPortType(portIDType, portType);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
					
				}
				
			}
		} catch (EMException e) {
			EMLogger.logError("Exception in getting Port from shared data",e);
		}
    	 EMLogger.logMethodExit();
	}

	@Override
	public void setIngressDLCIRValue(PortIDType portType, String cirValue) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			// The CIR string is stored as given. A handler failure skips the notifications.
			pisServiceHandler.setIngressDLCIRValue(portType,cirValue);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
					
				}
				
			}
		} catch (EMException e)
		{
			EMLogger.logError("Exception in getting Port from shared data",e);
		}
        EMLogger.logMethodExit();				
	}

	@Override
	public void setEgressULCIRValue(PortIDType portType, String cirValue) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			// The CIR string is stored as given. A handler failure skips the notifications.
			pisServiceHandler.setEgressULCIRValue(portType,cirValue);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
					
				}
				
			}
		} catch (EMException e)
		{
			EMLogger.logError("Exception in getting Port from shared data",e);
		}
        EMLogger.logMethodExit();				
	}


	@Override
	public void setIngressPolicingUsage(PortIDType portType, IngressPolicingType ingressPolicingUsage) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		// A null policing type is logged and ignored, leaving the stored value and the listeners
		// untouched.
		if(ingressPolicingUsage != null) {
			try {
				pisServiceHandler.setIngressPolicingType(portType,ingressPolicingUsage);
				if(modelListeners!=null && modelListeners.size() !=0 ) {
					Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
					while(it.hasNext())
					{
						PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
						listener.notifyModelStateChange();
					}
				}
			}
			catch(EMException exc) {
				EMLogger.logError("Exception in getting Port from shared data",exc);
			}
		}
		else
		{
			EMLogger.logError("null value received for INGRESS USAGE");
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setEgressPolicingUsage(PortIDType portType, EgressPolicingType egressPolicingUsage) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		// A null policing type is logged and ignored, leaving the stored value and the listeners
		// untouched.
		if(egressPolicingUsage != null) {
			try {
				pisServiceHandler.setEgressPolicingType(portType,egressPolicingUsage);
				if(modelListeners!=null && modelListeners.size() !=0 ) {
					Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
					while(it.hasNext())
					{
						PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
						listener.notifyModelStateChange();
					}
				}
			}
			catch(EMException exc) {
				EMLogger.logError("Exception in getting Port from shared data",exc);
			}
		}
		else
		{
			EMLogger.logError("null value received for INGRESS USAGE");
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setClockModeType(PortIDType portType, ClockModeType clockModeType) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		// A null clock mode is logged and ignored; unlike the sibling setters, no exit is logged.
		if(clockModeType != null) {
			try {
				pisServiceHandler.setClockModeType(portType,clockModeType);
				if(modelListeners!=null && modelListeners.size() !=0 ) {
					Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
					while(it.hasNext())
					{
						PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
						listener.notifyModelStateChange();
					}
				}
			}
			catch(EMException exc) {
				EMLogger.logError("Exception in getting Port from shared data",exc);
			}
		}
		else
		{
			EMLogger.logError("null value received for INGRESS USAGE");
		}
	}
	
	@Override
	public void setPortSpeedType(PortIDType portType, PortSpeedType portSpeed) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		// A null speed is logged and ignored, and listeners are not notified.
		if(portSpeed != null) {
			try {
				pisServiceHandler.setPortSpeed(portType,portSpeed);
				if(modelListeners!=null && modelListeners.size() !=0 ) {
					Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
					while(it.hasNext())
					{
						PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
						listener.notifyModelStateChange();
					}
				}
			}
			catch(EMException exc) {
				EMLogger.logError("Exception in getting Port from shared data",exc);
			}
		}
		else
		{
			EMLogger.logError("null value received for INGRESS USAGE");
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void setMacAddress(PortIDType portType, String macAddress) {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		// A null MAC is logged and ignored; any other string goes to the handler as given.
		if(macAddress != null) {
			try {
				pisServiceHandler.setMacAddressValue(portType,macAddress);
				if(modelListeners!=null && modelListeners.size() !=0 ) {
					Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
					while(it.hasNext())
					{
						PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
						listener.notifyModelStateChange();
					}
				}
			}
			catch(EMException exc) {
				EMLogger.logError("Exception in getting Port from shared data",exc);
			}
		}
		else
		{
			EMLogger.logError("null value received for INGRESS USAGE");
		}
		EMLogger.logMethodExit();
		
	}

	@Override
	public void setPortRoleModelCopy(PhysicalIFPortTableModel portRoleTableModel) {
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
    	try {
			// Passes the table model and the current context to the handler, then notifies
			// listeners.
			pisServiceHandler.setPortRoleTableModel(portRoleTableModel,contextType);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
					
				}
				
			}
		} catch (EMException exc) {
			EMLogger.logError("Exception in getting Port from shared data",exc);
		}
	}

	@Override
	public void setPortSpeedModelCopy(PhysicalIFPortSpeedTableModel portSpeedTableModel) {
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			// Passes the speed table model and the current context to the handler, then notifies
			// listeners.
			pisServiceHandler.setPortSpeedTableModel(portSpeedTableModel,contextType);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
				}
				
			}
		}catch (EMException exc) {
			EMLogger.logError("Exception in getting Port from shared data",exc);
		}					
	}

	@Override
	public PhysicalIFPortTableModel getPortRoleModelCopy() {
		return myPortRoleTableModel ;
				 		
	}

	@Override
	public void setPortShaperModelCopy(PhysicalIFPortShaperTableModel portShaperTableModel) {
    	EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		try {
			// Passes the shaper table model and the current context to the handler, then notifies
			// listeners.
			pisServiceHandler.setPortShaperTableModel(portShaperTableModel,contextType);
			if(modelListeners != null &&modelListeners.size() != 0)
			{
				Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
				while(it.hasNext())
				{
					PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
					listener.notifyModelStateChange();
					
				}
				
			}
		} catch (EMException exc) {
			EMLogger.logError("Exception in getting Port from shared data",exc);
		}	
	}

	@Override
	public PhysicalIFPortShaperTableModel getPortShaperModelCopy() {
		return myPortShaperTableModel;
	}
	
	@Override
	public PhysicalIFPortSpeedTableModel getPortSpeedModelCopy() {
		return myPortSpeedTableModel;
	}

	public PhysicalIFPortTableModelGF getMyPortRoleTableModel() throws EMException{
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		// Throws EMException on every call, as do the two getters that follow.
		throw new EMException();
	}
    
	public PhysicalIFPortTableModelGF getMyPortSpeedTableModel() throws EMException{
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		throw new EMException();
	}
	
	public PhysicalIFPortTableModelGF getMyPortShaperTableModel() throws EMException{
		EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
		throw new EMException();
	}
    
    public void updateEIFAssociations(EthernetPortServiceHandlerMutableInterface portData) 
    {
    	EMLogger.logMethodEntry();
    	// With no SCF model, the handler is left untouched. Otherwise both association objects are
    	// pointed at the model and its Ethernet settings are read into the handler. Listeners are
    	// then notified and the MAC snapshot map is loaded.
    	SCFDataModel scfDataModel = builder.getSCFDataModelReferecne();
    	if(scfDataModel == null)
    	{
    		EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");    		
    		return;
    	}
    	try {
    		myTRSMainAssocations.updateSCFInstance(scfDataModel);
			myEthernetIFSettingsAssociations.setMyCurrentSCFDataModel(scfDataModel);
			myEthernetIFSettingsAssociations.readEthernetInterfaceSettings(portData);
			notifyUIUpdateFromDataModel();
			collectMacAddressForSnapshot();
		} catch (EMException e) {
			EMLogger.logError("Unable to read SCF", e);
		}     	
    	EMLogger.logMethodExit();
    }
    
    private void collectMacAddressForSnapshot()
	{
	    TransmissionMainUIController transmissionMainUIController = null;
	    try
	    {
	        // Catches every exception, including a failed cast, so a missing main UI controller
	        // only skips the snapshot map.
	        transmissionMainUIController = (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
	        myEthernetIFSettingsAssociations.setMacAddressMapForSnapshot(transmissionMainUIController.getMacAddressMapForSnapshot());
	    }
	    catch (Exception ex) 
	    {
	       EMLogger.logError("Cannot get TransmissionMainUIController reference: ",ex);
	       transmissionMainUIController = null;
	    }
	}

    protected void updateUIFromModelInCommissioning (EthernetPortServiceHandlerMutableInterface pisServiceHandler)
    {
   	 EMLogger.logMethodEntry();
   	 
   	 try {
			// Reads the SCF Ethernet data through SCFMediator. When the model has no Ethernet port
			// MO, updateEthernetPortData builds one from the handler.
			TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController)builder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
			
			transmissionController.getSCFModelInstanceHandlerRef();
			SCFDataModel scfDataModel = builder.getSCFDataModelReferecne();
			SCFMediator scfMediator = builder.getScfMediator();
			scfMediator.readEthernetInterfaceData(scfDataModel,pisServiceHandler);
			 if(((SCFDataModel) scfDataModel).getMyTRScmData().getMyEthernetPortmo()==null)
			 {
				updateEthernetPortData(scfDataModel, pisServiceHandler);
			 }
		} catch (Exception e) {
			EMLogger.logError("Model Intialization Error "+ e.getLocalizedMessage(),e);
		} 
   		
   	  // Listeners are notified even when the read above failed.
   	  if(modelListeners != null)
   	  {
   		  Iterator<PhysicalIFSettingsPSNModelListenerInterface> it = modelListeners.iterator();
   		  while(it.hasNext())
   		  {
   			  PhysicalIFSettingsPSNModelListenerInterface listener = it.next();
   			  listener.notifyUIUpdateFromDataModel();

   		  }

   	  }
   	  
	   	EMLogger.logMethodExit();
   }
    
	protected void updateEthernetPortData(SCFDataModel scfDataModel, EthernetPortServiceHandlerMutableInterface pisServiceHandler) {
		EMLogger.logMethodEntry();
		// Re-applies each port's own values to the handler, using the same rules as the fetch
		// handlers, then writes the list to SCF in the order FE2, FE1, SFP. Any exception aborts
		// the loop and skips the SCF write.
		ArrayList<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
		try {
			EthernetPort etherNetPortFE1 = pisServiceHandler.getPort(PortIDType.Port_FE1);
			EthernetPort etherNetPortFE2 = pisServiceHandler.getPort(PortIDType.Port_FE2);
			EthernetPort etherNetPortFE3 = pisServiceHandler.getPort(PortIDType.Port_SFP);
			ethernetPortList.add(etherNetPortFE2);
			ethernetPortList.add(etherNetPortFE1);
			ethernetPortList.add(etherNetPortFE3);
			if (ethernetPortList != null && !(ethernetPortList.isEmpty())) 
			{
				Iterator iter = ethernetPortList.iterator();
 
				while(iter.hasNext()) 
			{
						EthernetPort interfaceitem = (EthernetPort) iter.next();
						//Set Usage State
						InterfaceUsageType usage = interfaceitem.getUsageState();
						pisServiceHandler.setInterfaceUsage(interfaceitem.getPortID(), usage);
						// The SFP port skips auto-negotiation, speed and clock mode. FE speed is
						// written only with auto-negotiation YES, and clock mode only at
						// BASE_1000_T.
						if (!PortIDType.Port_SFP.equals(interfaceitem.getPortID())) 
						{
							//Set ANUsage
							AutoNegotiationUsageType autoNegUsage = interfaceitem.getANUsageState();
							pisServiceHandler.setANUsageType(interfaceitem.getPortID(),autoNegUsage);
							if (autoNegUsage == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES) 
							{
								//Set PortSpeed	
								PortSpeedType portSpeed = interfaceitem.getMyPortSpeed();
								pisServiceHandler.setPortSpeed(interfaceitem.getPortID(), portSpeed);
								if (portSpeed == PortSpeedType.BASE_1000_T) 
								{
									//Set portCLock
									ClockModeType clockMode = interfaceitem.getMyClockMode();
									pisServiceHandler.setClockModeType(interfaceitem.getPortID(), clockMode);
								}
							}
						}
						//Set PORT Role BackHaul or Access
						if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode|| TransmissionUtilities.getMyModeType() == ModeType.PAoPSNMode) 
						{
							
							PortRoleType portRole = interfaceitem.getPortRoleType();
							pisServiceHandler.setPortRoleType(interfaceitem.getPortID(), portRole);
						}
						//IngressShaper
						IngressPolicingType ingressPolicing = interfaceitem.getMyIngressPolicingType();
						pisServiceHandler.setIngressPolicingType(interfaceitem.getPortID(), ingressPolicing);
						if(ingressPolicing == IngressPolicingType.INGRESS_POLICING_ENABLED)
						{
							String myPortIngressCIR = interfaceitem.getMyIngressDLCIRValue();
							pisServiceHandler.setIngressDLCIRValue(interfaceitem.getPortID(), myPortIngressCIR);
						}
						//EgressShaper
						EgressPolicingType egressPolicing = interfaceitem.getMyEgressPolicingType();
						pisServiceHandler.setEgressPolicingType(interfaceitem.getPortID(), egressPolicing);
						if(egressPolicing == EgressPolicingType.EGRESS_POLICING_ENABLED)
						{
							String myPortEgressCIR = interfaceitem.getMyEgressULCIRValue();
							pisServiceHandler.setEgressULCIRValue(interfaceitem.getPortID(), myPortEgressCIR);
						}

			}
			}
			else 
			{
				throw new EMException("PortInterfaceSettingsItemList not exists in SCFDataMoel");
			}
			//Write Port List into SCF
			SCFMediator scfMediator = builder.getScfMediator();
			scfMediator.writeEthernetInterfaceData(ethernetPortList, scfDataModel);

		} catch (Exception ex) 
		{
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
		EMLogger.logMethodExit();
	}
 
    public void populatePiuType(){
    	EMLogger.logMethodEntry();
    	SCFDataModel scfModel = builder.getSCFDataModelReferecne();
    	// Leaves piuType unchanged, which is null after construction, when the SCF model, its TRS
    	// cm data or its getMyTRENEmo() part is missing.
    	if(scfModel != null &&
    			scfModel.getMyTRScmData() != null && 
    			scfModel.getMyTRScmData().getMyTRENEmo() != null){
        	piuType = scfModel.getMyTRScmData().getMyTRENEmo().getPiuType();
    	}
    	else{
    		EMLogger.logError(" Exception: Unable to populate PIU type from SCF Model ");
    	}
    	EMLogger.logMethodExit();
    }
    
    protected void updateAssociationsForTransmission(List<EthernetPort> ethernetPortList,SCFDataModel scfDataModel) throws EMException
    {
    	EMLogger.logMethodEntry();
    	// Points both association objects at the given model, then writes from the immutable
    	// handler through writePISPAoPSNDataInSCF with false as its second argument.
    	myEthernetIFSettingsAssociations.setMyCurrentSCFDataModel(scfDataModel);
    	myTRSMainAssocations.updateSCFInstance(scfDataModel);
    	myEthernetIFSettingsAssociations.writePISPAoPSNDataInSCF(builder.getImmutableEthernetPortServiceHandler(),false);
    	EMLogger.logMethodExit();
    }

	@Override
	public String getEgressCIR(PortIDType portType) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodExit();
		return pisServiceHandler.getEgressULCIRValue(portType);
	}

	@Override
	public EgressPolicingType getEgressPolicingUsage(PortIDType ethernetPortType) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodExit();
		return pisServiceHandler.getEgressPolicingUsageType(ethernetPortType);
	}

	@Override
	public ClockModeType getEthernetClockMode(PortIDType portType) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodExit();
		return pisServiceHandler.getClockModeValue(portType);
	}

	@Override
	public String getIngressCIR(PortIDType portType) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodExit();
		return pisServiceHandler.getIngressDLCIRValue(portType);
	}

	@Override
	public IngressPolicingType getIngressPolicingUsage(PortIDType ethernetPortType) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodExit();
		return pisServiceHandler.getIngressPolicingUsageType(ethernetPortType);
	}

	@Override
	public String getMacAddress(PortIDType portType) throws EMException {
		EMLogger.logMethodEntry();
		EthernetPortServiceHandlerMutableInterface pisServiceHandler = (EthernetPortServiceHandlerMutableInterface) builder.getMutableEthernetPortServiceHandler();
		EMLogger.logMethodExit();
		return pisServiceHandler.getMacAddressValue(portType);
	}
    
	public void setBuilder(PhysicalIFSettingsPSNModelBuilder builder) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Replaces the builder after construction. The handler, associations and SCF handler
		// gathered by initialize are kept.
		this.builder = builder;
	}
	
	public SCFDataModel getSCFDataModel()
 	{
		return builder.getSCFDataModelReferecne();
 	}
	
	
	/**
	 * Inner, non-static class. Each instance is bound to a model: it writes that model's
	 * mySCFHandler and reads its builder and contextType fields. All the model's repository,
	 * timer, popup and handler lookups go through it.
	 */
	public class PhysicalIFSettingsPSNModelBuilder
    {

		public void showErrorDialog(String alertTitle, String message,String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		}

		public ControllerInterface getController(ControllerId controllerId) throws EMException {
			return ControllerRepository.getController(controllerId);
		}

		public ModelDataBuilder getModelDataBuilder(){
			return (ModelDataBuilder.getInstance());
		}
		
		public EthernetPortServiceHandlerMutableInterface getMutableEthernetPortServiceHandler(){
			// Asks ModelDataBuilder.getInstance() on every call instead of caching the handler.
			return ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
		}
		
		public TransmissionMainUIController getTransmissionMainUIControllerRef() throws EMException {
			EMLogger.logMethodEntry();
	    	EMLogger.logMethodExit();
			return (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
		}
		
		public PhysicalIFSettingsPSNSendFetchMediator getPhysicalIFSettingsPSNSendFetchMediator(PhysicalIFSettingsPSNModel physicalIFSettingsPSNModel){
			// Creates a new mediator on each call, bound to the given model, so each fetch or send
			// gets its own.
			return (new PhysicalIFSettingsPSNSendFetchMediator(physicalIFSettingsPSNModel));
		}
		
		public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			 return EMResourceBundle.getMessage(bundleType);
		}
		 public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException {
	        	return WizardControllerRepository.getUIController(ID);
	        }
		 
		protected int scheduleTimer(TimeOutHandlerInterface handlerRef, int initialDelay, int periodicDelay)
		throws EMException
		{
			EMLogger.logMethodEntry();
			// Returns the ID that the model stores in timerTaskID.
			return EMTimer.scheduleTimer(handlerRef, initialDelay, periodicDelay);
		}

		public void cancelTimer(TimeOutHandlerInterface handlerRef)
		throws EMException
		{
			EMLogger.logMethodEntry();
			// Cancels every timer registered for the given handler, not a single task.
			EMTimer.cancelAllTimers(handlerRef);
			EMLogger.logMethodExit();
		}
		public PhysicalIFSettingsSendFetchRequestInterface getTRSResponseProcessorRef()
		{
			EMLogger.logMethodEntry();
			return (PhysicalIFSettingsSendFetchRequestInterface) TRSSendResponseProcessor.getInstance().getPhysicalIFSettingsSendResponseProcessor();
		}
		
		public TRSCommonData getTRSCommonDataInstance()
		{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TRSCommonData.getInstance();
		}
		 
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler(){
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}

		 public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException 
		    { 
		        EMLogger.logMethodEntry();

		        WizardUIControllerInterface wizardCtrl  = null;

		        wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
		        EMLogger.logMethodExit();
		        return wizardCtrl;
		    }

		 public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionBaseController myTRSMainController){
				// Assigns the controller's handler to the outer model's mySCFHandler, then returns
				// it.
				return (SCFModelInstanceHandler)(mySCFHandler = (myTRSMainController.getSCFModelInstanceHandlerRef()));
			}
			
			public SCFDataModel getSCFDataModelReferecne(){
				// Prefers the handler's latest SCF model and falls back to the commissioned model
				// from the dispatcher; returns null if both fail. It needs mySCFHandler set first,
				// through getNewSCFModelInstanceHandlerReference.
				SCFDataModel scfDataModel= mySCFHandler.getLatestScfModel();
				if(scfDataModel == null){
					try {
						scfDataModel = getCommissionedSCFDataModel();
					} catch (EMException ex) {
						EMLogger.logError("Exception: Unable to get SCFDataModel"+ ex.getMessage(), ex);
					}
				}
				return scfDataModel;
			}
			
			public SCFDataModel getCommissionedSCFDataModel() throws EMException {
				// Goes through the outer model's builder field, not this instance, so that field
				// must already be assigned.
				SCFModelDispatcherInterface scfModelDispatcherRef = (SCFModelDispatcherInterface) builder.getModelDispatcherInstance();
				return (scfModelDispatcherRef.getSCFModel());
			}
			
			public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel scfDataModel){
				return SCFAssociationFactory.getCommandCreatorFactory().getPhysicalIFSettingsAssociations(scfDataModel);
			}

			public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfDataModel){
				return new TransmissionMainAssociations(scfDataModel);
			}

			public SCFMediator getScfMediator(){
				// Creates a new factory on each call and returns the mediator it provides.
				return (new SCFMediatorFactory().getSCFMediator());  
			}
			
			public ControllerInterface getModelDispatcherInstance() throws EMException{
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return (ControllerRepository.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID));
			}
			
			public ModeType getModeType(){
				EMLogger.logMethodEntry();
		    	EMLogger.logMethodExit();
				return TransmissionUtilities.getMyModeType();
			}
			
			public ContextType getContextType(){
				EMLogger.logMethodEntry();
		    	EMLogger.logMethodExit();
				// Returns the outer model's contextType.
				return contextType;
			}
			
			public ArrayList<PhysicalIFSettingsPSNModelListenerInterface> getModelListenerInterfaceList(){
				EMLogger.logMethodEntry();
		    	EMLogger.logMethodExit();
				// A fresh empty list; register calls this only while modelListeners is null.
				return new ArrayList<PhysicalIFSettingsPSNModelListenerInterface>();
			}

			public PhysicalIFPortTableModelGF getPhysicalIFPortTableModelGF(){
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return new PhysicalIFPortTableModelGF();
			}
			
			public PhysicalIFSettingsFEData getPhysicalIFSettingsFEData(){
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return new PhysicalIFSettingsFEData();
			}
			
			public PhysicalIFSettingsSFPData getPhysicalIFSettingsSFPData(){
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return new PhysicalIFSettingsSFPData();
			}
			
			public HashMap<PortIDType, Boolean> getMonitoringHashMap(){
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				// Each call returns a new map with capacity SIZE_OF_HASHMAP, so the monitoring and
				// CIR maps never share state.
				return new HashMap<PortIDType, Boolean>(SIZE_OF_HASHMAP);
			}
			
			public HashMap<PortIDType, Boolean> getCIRErrorHashMap(){
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				return new HashMap<PortIDType, Boolean>(SIZE_OF_HASHMAP);
			}
	}
	
	public void updateNavigationButtonError(boolean isError)
	{
    	// Only navigation buttons that have been set are touched; an unset button is skipped.
    	if(paopsnNavigationButton!= null)
    	{
    		paopsnNavigationButton.setEIFSettingsErrorIcon(isError);
    	}
    	if(pweNavigationButton!= null)
    	{
    		pweNavigationButton.setEIFSettingsErrorIcon(isError);
    	}
	}
	
	public void updateNavigationButtonEdit(boolean isEdit)
	{
    	// Only navigation buttons that have been set are touched; an unset button is skipped.
    	if(paopsnNavigationButton!= null)
    	{
    		paopsnNavigationButton.setEIFSettingsEditIcon(isEdit);
    	}
    	if(pweNavigationButton!= null)
    	{
    		pweNavigationButton.setEIFSettingsEditIcon(isEdit);
    	}
		
	}

	@Override
	public void setPhysicalIFSettingsPAoPSNNavigationButtonRef(
			PhysicalIFSetingsNavigationButton navigationButton) {
		// Stores the button whose edit and error icons the send and fetch completion paths clear.
		paopsnNavigationButton = navigationButton;
		
	}
	
	
	@Override
	public void setPhysicalIFSettingsPWENavigationButtonRef(
			PhysicalIFSettingsPWENavigationButton pweNavigationButton) {
		// Stores the PWE button whose edit and error icons the send and fetch completion paths
		// clear.
		this.pweNavigationButton = pweNavigationButton;
		
	}


}
