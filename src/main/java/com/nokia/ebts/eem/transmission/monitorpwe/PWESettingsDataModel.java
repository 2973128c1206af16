package com.nokia.ebts.eem.transmission.monitorpwe;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.ModelFactory;
import com.nokia.ebts.eem.common.util.DynamicTextGenerator;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.SortStateType;
import com.nokia.ebts.eem.common.util.TokenType;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.scfhandling.scfutil.VIRInterfaceSBType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.validation.ConflictInfo;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringValidator;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringValidatorFactory;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWESettingsSendRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SynchronizationSettingsData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringImmutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;

/**
 * This class will provide means for Data communication between 
 * PWE Settings (Pseudo Wire Settings)
 *  SCF Data Model and UI Component.
 */
public class PWESettingsDataModel implements PWESettingsDataModelQueryInterface,
											 PWESettingsDataModelChangeInterface,
											 PWESettingsTRSProcessorInterface,
						                     ControllerInterface,
						                     PWESettingsDataModelChangeNotificationRegistrationInterface{
		
	/** MODE TYPE */
	private ModeType transmissionMode;
	
	/** Ethernet Port Details */
	HashMap<PortIDType, EthernetPort> ethernetPortDataMap = new HashMap<PortIDType, EthernetPort>();
	
	/**
	 * Peer IP address details
	 */
	private IPAddress peerIPAddress;

	/**
	 * Source IP address details
	 */
	private IPAddress sourceIPAddress;

	/**
	 * Source IP subnet mask details
	 */
	private IPAddress sourceSubnetMask;

	/** Type of service */
	
	private TypeOfService typeOfService;
	
	/** Tunnel Id */
	private PSNTunnelIdType tunnelIdType;
	
	/** GateWay IP address */
	
	private IPAddress gateWayAddress;

	/** VLAN usage details */
	private InterfaceUsageType vlanUsage;
	
	/** VLAN Id */
	private String vlanId;
	
	/** VLAN pbits details */
	private VlanPriorityValueType vlanPbits;

	/** PW settings map */
	private HashMap<PWIDType, PseudoWireSettingsData> pseudoWireSettingsMap;

	/** Synchronization list priorities details */
	private ArrayList<SyncSourcesItem> priorityList;
	
	/** Existing synchronization list priorities details */
	private ArrayList<SyncSourcesItem> existingPriorityList = null;
	
	/** Clock Recovery mode details */
	private AdaptiveClkRecoveryAlgoType algoType = AdaptiveClkRecoveryAlgoType.MODE_2;

	/** ICMP Mode Type details */
	private IcmpModeType icmpModeType = null;
	/** Monitoring State */
	boolean monitoringState = false;	
	
	/** Destination Port */
	private EthernetPort egressDestPort = null;
	
	/** Destination Port */
	private EthernetPort ingressDestPort = null;	
	
	/** Source Port */
	private Set< EthernetPort > egressSourceSet = null;

	/** Source Port */
	private Set< EthernetPort > ingressSourceSet = null;	
	
	
	/** builder for this class */
	private PWESettingsDataModelBuilder builder;
	
	/** PWE Settings send response processor reference */
	private PWESettingsSendRequestInterface pweSettingsSendResponseProcessor;

	/** TRS Main UI controller reference */
	private TransmissionMainCommWizardUIController trsMainCommWizardCntrl;
	
	/** Indicates about PWE Data Change */
	private boolean pweDataChanged = false;
	
	/** PWE Communicator reference - used to retrieve data from SCF Data model */
	private PWESettingsSCFCommunicator scfCommunicator;
	
	/** EM State */
	private EMState emState = EMState.LOCALLY_ONLINE;
	
	/**
	 * PWE change Listeners List
	 */
	private ArrayList<PWESettingsDataModelChangeNotificationInterface> myListenersList;
	
	/** Fallback SCF Data Model */
	private SCFDataModel fallBackSCFDataModel;
	
	/**
	 * Reference to access EthenetMonitoring Data
	 */
	private EthernetMonitoringImmutableDataInterface ethernetMonitoringDataIMMutaDataInterface = null;
	
	
	/**
	 * Reference to access Ethernet Port Handler
	 */
	private EthernetPortServiceHandlerImmutableInterface ethernetPortServiceHandlerIMMutableInterface = null;
	
	/**
	 *  SFP Module existance
	 */
	private boolean isSFPModuleDetected;

	/**
	 * Indicates VLAN Settings data
	 */
	private VlanSettingsData vlanSettingsData = null;
	
	BTSParamInfoInterface btsParamInfoInterface;
	/**
	 * Builder class to create PWESettingsDataModel Object
	 */
	public class PWESettingsDataModelBuilder{
			
		/**
		 * Method to make a new Instance of PWESettingsSCFCommunicator
		 * @param myPWESettingsDataModel
		 * @return
		 */
		public PWESettingsSCFCommunicator makeNewSCFCommunicator(TransmissionMainCommWizardUIController myPWESettingsDataModel)throws EMException{
			// The builder supplies every collaborator initialise() uses, so a different builder
			// can replace all of them.
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new PWESettingsSCFCommunicator(myPWESettingsDataModel);
		}
		
		/**
		 * Method to get TRSSendResponseProcessor Reference
		 * @return
		 */
		public TRSSendResponseProcessor getTRSResponseProcessorRef(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return TRSSendResponseProcessor.getInstance();
		}
		
		/**
		 * Method to get reference to a Controller using ID
		 */
		public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException{
			return WizardControllerRepository.getUIController(ID);
		}
		
		/**
		 * Method to get the name of module from resource bundle
		 * @param bundleType
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return EMResourceBundle.getMessage(bundleType);
		}
		
		/**
		 * Method to make new instance of PWETunnelData
		 */
		public PWETunnelSettingsData getNewPWETunnelSettingsData(){
			return new PWETunnelSettingsData();
		}

		/**
		 * Method to make new instance of SynchronizationData
		 */
		public SynchronizationSettingsData getNewSynchronizationData(){
			return new SynchronizationSettingsData();
		}
		
		/**
		 * Method to get reference to a Controller using ID
		 * @throws EMException 
		 */
		public ControllerInterface getWizardController(ControllerId controllerId) throws EMException{
			return ControllerRepository.getController(controllerId);
		}	
		
		
		/**
		 * Method to get EthernetMonitoringValidator
		 * @return
		 */
		public EthernetMonitoringValidator getEthernetMonitoringValidator(){
			return EthernetMonitoringValidatorFactory.getEthernetMonitoringValidator();
		}	
		
		/**
		 * Method to get instance of DynamicTextGenerator
		 * @return
		 */
		public DynamicTextGenerator getInstanceOfDynamicTextGenerator(){
			return new DynamicTextGenerator();
		}
		
		/**
		 * Method to get Instance of EthernetMonitoringImmutableDataInterface
		 * @return
		 */
		public EthernetMonitoringImmutableDataInterface getEthernetMonitoringDataIMMutaDataInterface(){
			return ModelDataBuilder.getInstance().getImmutableEthernetMonitoringData();
		}

		/**
		 * Method to get Instance of EthernetPortServiceHandlerImmutableInterface
		 * @return
		 */
		public EthernetPortServiceHandlerImmutableInterface getEthernetPortServiceHandlerImmutableInterface(){
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}
		
		/**
		 * Method to get EthernetMonitoringChangeInterface
		 * @return
		 */
		public EthernetMonitoringChangeInterface getEthernetMonitoringChangeInterface(){
			return ModelFactory.getInstance().getEthernetMoniteringChange();
		}

		/**
		 * Method to get new instance of PhysicalIFSettingsData
		 * @return
		 */
		public PhysicalIFSettingsData getNewPhysicalIFSettingsData(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodEntry();
			return new PhysicalIFSettingsData();
		}
	}
	
	/** 
	 * Constructor - Real Class
	 */
	public PWESettingsDataModel()throws EMException{
		EMLogger.logMethodEntry();
		// The builder must be set before initialise(), which gets every collaborator through it.
		builder = this.new PWESettingsDataModelBuilder();
		initialise();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Constructor - Test Class
	 * @param modelBuilder
	 * @throws EMException 
	 */
	private PWESettingsDataModel(PWESettingsDataModelBuilder modelBuilder) throws EMException{
		EMLogger.logMethodEntry();
		// initialise() uses the given builder for all of its lookups.
		builder = modelBuilder;
		initialise();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to initialise this Model class
	 * @throws EMException 
	 */
	private void initialise()throws EMException{
		EMLogger.logMethodEntry();
		
		try	{
			// Failures getting the Ethernet monitoring data or the port handler are rethrown as
			// EMException, so construction fails.
			ethernetMonitoringDataIMMutaDataInterface = builder.getEthernetMonitoringDataIMMutaDataInterface();
			ethernetPortServiceHandlerIMMutableInterface = builder.getEthernetPortServiceHandlerImmutableInterface();
		}catch(Exception e){
			EMLogger.logError("error in initialising EthenetMonitoringData" + e.getMessage(), e);
			throw new EMException(e.getMessage());
		}

		TRSSendResponseProcessor trsSendResponseProcessor = builder.getTRSResponseProcessorRef();
		pweSettingsSendResponseProcessor = trsSendResponseProcessor.getPWESettingsSendResponseProcessor();
		myListenersList=new ArrayList<PWESettingsDataModelChangeNotificationInterface>();
		// The UI controller is needed before the SCF communicator is made and before the SFP flag
		// is read.
		trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController)builder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		scfCommunicator = builder.makeNewSCFCommunicator(trsMainCommWizardCntrl);
		isSFPModuleDetected = trsMainCommWizardCntrl.getSFPModuleExistence();		
		EMLogger.logMethodExit();	
	}
	
	/**
	 * This method will fetch PWE data from PWE Communicator object and initialise the model
	 * @throws EMException 
	 */
	public boolean initialiseModelFromSCFDataModel()throws EMException{
		
		EMLogger.logMethodEntry();	
		
		// Resetting Data changed flag 
		pweDataChanged = false;

		// Each step leaves the flag true once an earlier step has set it, so the return value says
		// whether any part differs from the previous load. Steps compare against the values stored
		// by the last call. On the first call those are null or initial values, so any non-null
		// reading counts as a change.
		updatePIUModeType();	
		
		updatePhysicalIFSettings();

		updatePWETunnelSettings();
				
		updatePseudoWireSettings();

		updateSynchSettings();
		
		updateEthernetMonitoringData();

		EMLogger.logMethodExit();	
		
		return pweDataChanged;	
	}

	/**
	 * Method to update piu mode type
	 */
	private void updatePIUModeType(){

		EMLogger.logMethodEntry();	
		ModeType modeType = null;
			modeType = scfCommunicator.getPIUModeType();
			
			// Modes are compared by their mode string, ignoring case. Both null counts as
			// unchanged, and one null as changed.
			if(!pweDataChanged && transmissionMode != null && modeType != null &&
				  modeType.getEmModeString().equalsIgnoreCase(transmissionMode.getEmModeString())){
				pweDataChanged = false;
			}else if(!pweDataChanged && transmissionMode == null && modeType == null){
				pweDataChanged = false;
			}else{
				pweDataChanged = true;
			}
		transmissionMode = modeType;
			
		EMLogger.logMethodExit();	
	}
	
	
	/**
	 * Method to update Physical Interface data
	 */
	private void updatePhysicalIFSettings(){

		EMLogger.logMethodEntry();	
		
		try{
			hasEthernetPortDataChanged(ethernetPortServiceHandlerIMMutableInterface.getPort(PortIDType.Port_FE1));
			hasEthernetPortDataChanged(ethernetPortServiceHandlerIMMutableInterface.getPort(PortIDType.Port_FE2));
			
			// SFP check 
			if (isSFPModuleDetected){
				hasEthernetPortDataChanged(ethernetPortServiceHandlerIMMutableInterface.getPort(PortIDType.Port_SFP));				
			}
			
		}catch(EMException emException){
			EMLogger.logError(emException.getStackTrace().toString(), emException);
			pweDataChanged = false;
			EMLogger.logError(emException.getMessage());
		}
			
		EMLogger.logMethodExit();
		
	}

	
	/**
	 * Checks new Ethernet port usage against the stored port data and stores a copy of the new port data
	 * @param ethernetPortNew New Ethernet port data 
	 */
	private boolean hasEthernetPortDataChanged(EthernetPort ethernetPortNew){
		EthernetPort ethernetPortOld;
		// Ports are keyed by port ID, so each port is compared only with its own previous reading.
		ethernetPortOld = ethernetPortDataMap.get(ethernetPortNew.getPortID());
		
		// A port seen for the first time counts as changed. Otherwise only the usage state is
		// compared.
		if(pweDataChanged || ethernetPortNew == null ||  null == ethernetPortOld || ethernetPortNew.getUsageState() != ethernetPortOld.getUsageState() )
		{
			pweDataChanged = true;	
		}else{
			
			pweDataChanged = false;
		}
		
		// The result of copy() is kept so the next load compares against the state read now.
		ethernetPortDataMap.put(ethernetPortNew.getPortID(), ethernetPortNew.copy());
		 
		return pweDataChanged;
	}
		
	
	/**
	 * Method to update PWE Tunnel Settings
	 */
	private void updatePWETunnelSettings(){
		
		EMLogger.logMethodEntry();	
	 // Get the values from scf data model
	   IPAddress newpeerIPAddress = new IPAddress();
	   IPAddress newsourceIPAddress = new IPAddress();
	   IPAddress newsourceSubnetMask = new IPAddress();
	   TypeOfService newTypeOtService = new TypeOfService();
	   PSNTunnelIdType newTunnelIdType	= null;
	   IcmpModeType newICMPModeType = null;
	   IPAddress newGateWayAddress = new IPAddress();
	   InterfaceUsageType newVlanUsage = null;
	   VlanPriorityValueType newVlanPBits = null ;
	   String newVlanId = null;
	   try{
		   
		   PWETunnelSettingsData tunnelSettings = scfCommunicator.getPWETunnelSettings();
		    newpeerIPAddress = tunnelSettings.getPeerIPAddress();
		    newsourceIPAddress = tunnelSettings.getLocalIPAddress();
		    newsourceSubnetMask = tunnelSettings.getLocalIPAddSubnetMask();
		    newTypeOtService = tunnelSettings.getTypeOfService();
			newTunnelIdType	 = tunnelSettings.getTunnelIdType();
			newGateWayAddress = tunnelSettings.getGateWayAddress();
			newICMPModeType = tunnelSettings.getIcmpModeType();
			
		    newVlanUsage = tunnelSettings.getVlanSettingsData().getVLANUsage();			
		    vlanSettingsData = tunnelSettings.getVlanSettingsData();
			
			// VLAN pbits and id are read only when VLAN usage is YES. Otherwise they stay null,
			// and the block below writes those nulls into vlanSettingsData.
			if (newVlanUsage == InterfaceUsageType.INTERFACE_USAGE_YES){
				newVlanPBits = tunnelSettings.getVlanSettingsData().getVLANPBits();
				newVlanId = tunnelSettings.getVlanSettingsData().getVLANId();
			}
			
			if(pweDataChanged|| (newVlanUsage != vlanUsage)){
				pweDataChanged = true;

			}
			else{
				pweDataChanged = false;
			}
			
			if (newVlanUsage == InterfaceUsageType.INTERFACE_USAGE_YES){

			    
				if(pweDataChanged || (newVlanId != null && vlanId != null && !(newVlanId.equals(vlanId)))||
						   (newVlanId == null && vlanId != null) || (newVlanId != null && vlanId == null)){
					pweDataChanged = true;
				}
				else{
					pweDataChanged = false;
				}
				if(pweDataChanged||(newVlanPBits != null && vlanPbits != null && !(newVlanPBits.getVlanPriorityValue().equals(vlanPbits.getVlanPriorityValue())))||
						   (newVlanPBits == null && vlanPbits != null) || (newVlanPBits != null && vlanPbits == null)){
					pweDataChanged = true;

				}
				else {
					pweDataChanged = false;
				}
					
			}
			checkTunnelIDAndGateWayAddresForupdates();
			checkPeerAndSourceForupdates();
			checkSubNetMaskAndTOSForupdates();
			checkICMPForupdates();
		   
	   }catch(EMException emException){
		   EMLogger.logError(emException.getStackTrace().toString(), emException);
		   EMLogger.logError(emException.getMessage());
		   EMLogger.logMethodExit();
		   return;
	   }

	   
		// The fields are overwritten only after the check helpers have run, because those helpers
		// compare freshly read tunnel settings against these fields as the previous state.
		// Assigning them earlier would make every comparison see equal values.
		peerIPAddress = newpeerIPAddress;
		sourceIPAddress = newsourceIPAddress;
		sourceSubnetMask = newsourceSubnetMask;
		typeOfService = newTypeOtService ;
		gateWayAddress = newGateWayAddress;
		tunnelIdType = newTunnelIdType;	
		icmpModeType = newICMPModeType;
		vlanUsage = newVlanUsage;
		vlanPbits = newVlanPBits;
		vlanId = newVlanId;
		
		// Keeping vlanSettingsData in sync with the stored VLAN values.
		if(null != vlanSettingsData)
		{
			// vlanSettingsData is the object taken from the tunnel settings. It is updated here so
			// that makePWETunnelSettings sends the same VLAN values this model reports.
			vlanSettingsData.setVLANId(vlanId);
			vlanSettingsData.setVLANPBits(vlanPbits);
			vlanSettingsData.setVLANUsage(vlanUsage);
		}
		
			
		EMLogger.logMethodExit();	
	}

	/**
	 * Method to get latest Ethernet Port monitoring data and compare it with old one
	 */
	private void updateEthernetMonitoringData(){
		
		EMLogger.logMethodEntry();	
		boolean newStatus = false;
		EthernetPort newEgressDestPort = null;
		EthernetPort newIngressDestPort = null;		
		Set< EthernetPort > newEgressSourceSet = null;
		Set< EthernetPort > newIngressSourceSet = null;

		try{
	        // Get the current Ethernet monitoring values
			newStatus = ethernetMonitoringDataIMMutaDataInterface.isMonitoringEnabled();
			newEgressDestPort = ethernetMonitoringDataIMMutaDataInterface.getEgressDestinationPort();
			newIngressDestPort = ethernetMonitoringDataIMMutaDataInterface.getIngressDestinationPort();		
			newEgressSourceSet = ethernetMonitoringDataIMMutaDataInterface.getEgressSourceSet();
			newIngressSourceSet = ethernetMonitoringDataIMMutaDataInterface.getIngressSourceSet();
			
			// Ingress is compared before egress, and each keeps the flag once it is set.
			compareEthernetMonitoringSettingsForIngressPorts(newIngressSourceSet,newIngressDestPort);
			compareEthernetMonitoringSettingsForEgressPorts(newEgressSourceSet,newEgressDestPort);
		}catch(Exception e){
		   EMLogger.logError(e.getStackTrace().toString(), e);
		   pweDataChanged = false;
		   EMLogger.logError(e.getMessage());			
		}		
		
		// The fields are replaced only after the comparisons, because the compare methods read
		// them as the previous state.
		monitoringState = newStatus;
		egressDestPort = newEgressDestPort;
		ingressDestPort = newIngressDestPort;		
		egressSourceSet = newEgressSourceSet;
		ingressSourceSet = newIngressSourceSet;	
	
		EMLogger.logMethodExit();	
	}

	/**
	 * @param newEgressSourceSet
	 * @param newEgressDestPort
	 */
	private void compareEthernetMonitoringSettingsForEgressPorts(
			Set<EthernetPort> newEgressSourceSet,
			EthernetPort newEgressDestPort) {
		
		EMLogger.logMethodEntry();	
		
		// Destination ports are compared by PortID identity. One null and the other not counts as
		// changed.
		if(pweDataChanged || (newEgressDestPort !=null && egressDestPort !=null && (newEgressDestPort.getPortID() != egressDestPort.getPortID())) ||
				   (newEgressDestPort == null && egressDestPort != null) || (newEgressDestPort != null && egressDestPort == null)){
			pweDataChanged = true;
		}else{
			pweDataChanged = false;
		}
		
		
		// Source sets count as unchanged only when both have the same size and every new port is
		// contained in the old set. Both null is unchanged, and one null or a size difference is a
		// change.
		if(!pweDataChanged && newEgressSourceSet != null && egressSourceSet != null && (newEgressSourceSet.size() == egressSourceSet
				.size())) {
			for (EthernetPort newPort : newEgressSourceSet) {
				if (!egressSourceSet.contains(newPort)) {
					pweDataChanged = true;
					break;
				}
			}
		}else if(!pweDataChanged && newEgressSourceSet == null && egressSourceSet == null){
			pweDataChanged = false;
		}else{
			pweDataChanged = true;
		}
		
		EMLogger.logMethodExit();	
	}

	/**
	 * @param newIngressSourceSet
	 * @param newIngressDestPort
	 */
	private void compareEthernetMonitoringSettingsForIngressPorts(
			Set<EthernetPort> newIngressSourceSet,
			EthernetPort newIngressDestPort) {

		EMLogger.logMethodEntry();	

		if(pweDataChanged || (newIngressDestPort !=null && ingressDestPort !=null && (newIngressDestPort.getPortID() != ingressDestPort.getPortID())) ||
				   (newIngressDestPort == null && ingressDestPort != null) || (newIngressDestPort != null && ingressDestPort == null)){
			pweDataChanged = true;
		}
		else{
			pweDataChanged = false;
		}
		
		// Same rule as for egress: equal size and every new port contained in the old set, or both
		// null.
		if(!pweDataChanged && newIngressSourceSet != null && ingressSourceSet != null && (newIngressSourceSet.size() == ingressSourceSet
				.size())) {
			for (EthernetPort newPort : newIngressSourceSet) {
				if (!ingressSourceSet.contains(newPort)) {
					pweDataChanged = true;
					break;
				}
			}
		}
		else if(!pweDataChanged && newIngressSourceSet == null && ingressSourceSet == null){
			pweDataChanged = false;
		}
		else{
			pweDataChanged = true;
		}
		
		EMLogger.logMethodExit();	
	}
	
	/** Method to check the update for TunnelIDAndGateWayAddr */
	private void checkTunnelIDAndGateWayAddresForupdates()throws EMException{
		
		// Getting PWE Tunnel setings
		PWETunnelSettingsData tunnelSettings = scfCommunicator.getPWETunnelSettings();
		PSNTunnelIdType newTunnelIdType	= null;
		newTunnelIdType	 = tunnelSettings.getTunnelIdType();
		IPAddress newGateWayAddress = tunnelSettings.getGateWayAddress();
		
				
		// Tunnel ids are compared by getInt(), gateway addresses by their IP string. A null on one
		// side only counts as changed.
		if(pweDataChanged|| (newTunnelIdType != null && tunnelIdType != null && (newTunnelIdType.getInt() != tunnelIdType.getInt()))||
						   (newTunnelIdType == null && tunnelIdType != null) || (newTunnelIdType != null && tunnelIdType == null)){
					pweDataChanged = true;

				}
				else{
					pweDataChanged = false;
				}
				
				if(pweDataChanged ||(newGateWayAddress != null && gateWayAddress != null && (!(newGateWayAddress.getIPAddressString().equals(gateWayAddress.getIPAddressString()))))||
						   (newGateWayAddress == null && gateWayAddress != null) || (newGateWayAddress != null && gateWayAddress == null)){
					pweDataChanged = true;

				}
				else{
					pweDataChanged = false;
				}
	}
	
	
	/**
	 * Method to check the updates for Local and Peer IP addresses
	 * @throws EMException
	 */
		private void checkPeerAndSourceForupdates()throws EMException{
			// Getting PWE Tunnel setings
			PWETunnelSettingsData tunnelSettings = scfCommunicator.getPWETunnelSettings();		    
			
			IPAddress newpeerIPAddress = tunnelSettings.getPeerIPAddress();
			IPAddress newsourceIPAddress = tunnelSettings.getLocalIPAddress();
			// Peer and local addresses are compared by their IP string form.
			if(pweDataChanged ||(newpeerIPAddress != null && peerIPAddress != null && (!(newpeerIPAddress.getIPAddressString().equals(peerIPAddress.getIPAddressString()))))||
						   (newpeerIPAddress == null && peerIPAddress != null) || (newpeerIPAddress != null && peerIPAddress == null)){
					pweDataChanged = true;

				}
				else{
					pweDataChanged = false;
				}
				if(pweDataChanged ||(newsourceIPAddress != null && sourceIPAddress != null && (!(newsourceIPAddress.getIPAddressString().equals(sourceIPAddress.getIPAddressString()))))||
						   (newsourceIPAddress == null && sourceIPAddress != null) || (newsourceIPAddress != null && sourceIPAddress == null)){
					pweDataChanged = true;

				}
				else{
					pweDataChanged = false;
				}
			}
		
	
	/**
	 * Method to check the updates for SubnetMask and TypeOfService
	 * @throws EMException
	 */
	private void checkSubNetMaskAndTOSForupdates()throws EMException{
		// Getting PWE Tunnel setings
		PWETunnelSettingsData tunnelSettings = scfCommunicator.getPWETunnelSettings();	
		IPAddress newsourceSubnetMask = tunnelSettings.getLocalIPAddSubnetMask();
		TypeOfService newTypeOtService = tunnelSettings.getTypeOfService();
		
		// The subnet mask is compared by IP string and the type of service by its string form.
		if(pweDataChanged ||(newsourceSubnetMask != null && sourceSubnetMask != null && (!(newsourceSubnetMask.getIPAddressString().equals(sourceSubnetMask.getIPAddressString()))))||
				   (newsourceSubnetMask == null && sourceSubnetMask != null) || (newsourceSubnetMask != null && sourceSubnetMask == null)){
			pweDataChanged = true;

		}
		else{
			pweDataChanged = false;
		}
		if(pweDataChanged ||(newTypeOtService != null && typeOfService != null && (!(newTypeOtService.getTypeOfServiceString().equals(typeOfService.getTypeOfServiceString()))))||
					   (newTypeOtService == null && typeOfService != null) || (newTypeOtService != null && typeOfService == null)){
			pweDataChanged = true;

		}
		else{
			pweDataChanged = false;
		}
		
	}
	
	/**
	 * Method to check updates to ICMP Mode
	 * 
	 * @throws EMException
	 */
	private void  checkICMPForupdates() throws EMException {
		// Getting PWE Tunnel setings
		PWETunnelSettingsData tunnelSettings = scfCommunicator
				.getPWETunnelSettings();
		IcmpModeType newICMPModeType = tunnelSettings.getIcmpModeType();

		// ICMP modes are compared by reference.
		if (pweDataChanged || (newICMPModeType != null && icmpModeType != null
				&& (newICMPModeType != icmpModeType))
				|| (newICMPModeType == null && icmpModeType != null)
				|| (newICMPModeType != null && icmpModeType == null)) {
			pweDataChanged = true;

		} else {
			pweDataChanged = false;
		}
	}
	
	/**
	 * Method to update Pseudo Wire settings
	 */
	private void updatePseudoWireSettings(){
		EMLogger.logMethodEntry();
				
		HashMap<PWIDType, PseudoWireSettingsData> newPseudoWireSettingsMap = null;
		try{
			newPseudoWireSettingsMap = scfCommunicator.getPWSettings();
			Set newSet = newPseudoWireSettingsMap.keySet();
			Iterator newIt  = newSet.iterator();
			while(newIt.hasNext()) {
				PWIDType id = (PWIDType) newIt.next();
				PseudoWireSettingsData newData = newPseudoWireSettingsMap.get(id);
				String newPayLoadMap =  newData.getPwPackePayloadMap();
				// Each '1' in the payload map becomes the first character of the PW id's string
				// form, and then the leading character is dropped. For example, with id string "3"
				// and map "0110" this gives "0330" and then "330".
				newPayLoadMap = newPayLoadMap.replace('1', id.toString().charAt(0));
				newPayLoadMap = newPayLoadMap.substring(1);
				// The rewritten map is written back into the entry just read from scfCommunicator.
				// So the comparison below and the stored pseudoWireSettingsMap both hold maps in
				// this rewritten form.
				newData.setPwPackePayloadMap(newPayLoadMap);
			}
			// Checking for any changes in Pseudo wire settings map between Old and New maps
			if( false == pweDataChanged){
				// The maps are compared only when no earlier step has already found a change.
				pweDataChanged =  hasPseudoWireSettingsChanged(newPseudoWireSettingsMap,pseudoWireSettingsMap);
			}
		}catch(EMException emException){
			EMLogger.logError(emException.getStackTrace().toString(), emException);
			EMLogger.logError(emException.getMessage());
			EMLogger.logMethodExit();
			return;
		}
		pseudoWireSettingsMap = newPseudoWireSettingsMap; 
		
		if(pseudoWireSettingsMap != null){
			
			
			Set keySet = pseudoWireSettingsMap.keySet();
			Iterator it = keySet.iterator();
			while(it.hasNext()){
				PWIDType pwId = (PWIDType)it.next();
				try {
					// The VIR interface type is looked up from the PW id string. A failure for one
					// PW is logged and the remaining PWs are still set.
					VIRInterfaceSBType vir = VIRInterfaceSBType.getTsc(pwId.toString());
					PseudoWireSettingsData data = pseudoWireSettingsMap.get(pwId);
					data.setVirIFSBType(vir);
				} catch (EMException emException) {
					EMLogger.logError(emException.getStackTrace().toString(), emException);
				}
			
			}
			
			
			
			
			
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * Method to check whether Pseudo Wire settings changed between old settings and new settings.
	 */
	private boolean hasPseudoWireSettingsChanged(HashMap<PWIDType, PseudoWireSettingsData> newSettings, 
			HashMap<PWIDType, PseudoWireSettingsData> oldSettings){
		EMLogger.logMethodEntry();
		// Both null is unchanged, and one null or a different size is changed. Otherwise each id
		// of the new map is looked up in the old map, and the first differing field returns true.
		if(newSettings == null && oldSettings == null){
			EMLogger.logMethodExit();
			return false;
		}
		
		// One is null and other is not null 
		if(newSettings == null || oldSettings == null){
			return true;
		}
		
		if(newSettings.size() != oldSettings.size()){
			EMLogger.logMethodExit();
			return true;
		}else{
			Set newSet = newSettings.keySet();
			Iterator newIt  = newSet.iterator();
			while(newIt.hasNext()) {
				PWIDType id = (PWIDType) newIt.next();
				
				PseudoWireSettingsData newData = newSettings.get(id);
				PseudoWireSettingsData oldData = oldSettings.get(id);
			
				if((newData == null) && (oldData == null)){
					continue;
				}
				else if((newData == null) || (oldData == null)){
						EMLogger.logMethodExit();
						return true;
				}
				// Checking for changes in Usage
				PWInUseType newUsage = newData.getUsage();
				PWInUseType oldUsage = oldData.getUsage();
				// A field that is null in both entries counts as unchanged.
				if((newUsage != null) || (oldUsage != null)){
					if((newUsage == null) || (oldUsage == null)){
						EMLogger.logMethodExit();
						return true;
					}else if(newUsage != oldUsage){
						EMLogger.logMethodExit();
						return true;
					}
				}

				// Checking for changes in Payload MAP
				String newPayLoadMap = newData.getPwPackePayloadMap();
				String oldPayLoadMap = oldData.getPwPackePayloadMap();
				if((newPayLoadMap != null) || (oldPayLoadMap != null)){
					if((newPayLoadMap == null) || (oldPayLoadMap == null)){
						return true;
					}else{
						if(!(newPayLoadMap.equals(oldPayLoadMap))){
							EMLogger.logMethodExit();
							return true;
						}
					}
				}
				
				// Checking for changes in local UDP Port
				if(newData.getLocalUDPPort() != oldData.getLocalUDPPort()){
					EMLogger.logMethodExit();
					return true;
				}

				// Checking for changes in peer UDP Port
				if(newData.getPeerUDPPort() != oldData.getPeerUDPPort()){
					EMLogger.logMethodExit();
					return true;
				}

				// Checking for changes in Frames per Packet
				TDMFramesPerPWPacketType newFrames = newData.getFramesPerPWPacket();
				TDMFramesPerPWPacketType oldFrames = oldData.getFramesPerPWPacket();
				if((newFrames != null) || (oldFrames != null)){
					if((newFrames == null) || (oldFrames == null)){
						return true;
					}else{
						// Frames per packet are compared by getSignalTimeSlotInt() only.
						if(newFrames.getSignalTimeSlotInt() != oldFrames.getSignalTimeSlotInt()){
							return true;
						}
					}
				}
				
				
				// Checking for changes in Jitter buffer settings
				if(newData.getMyJitterbufferSize() != oldData.getMyJitterbufferSize()){
					EMLogger.logMethodExit();
					return true;
				}
			}
		}
		EMLogger.logMethodExit();
		return false;
	}	

	/**
	 * Method to update Synchronization Settings
	 */
	private void updateSynchSettings(){
		EMLogger.logMethodEntry();

		AdaptiveClkRecoveryAlgoType newAlgoType = null;	
		ArrayList<SyncSourcesItem> newPriorityList = null;
		try{
			// get values from scf data model

			newAlgoType =  scfCommunicator.getClkRecoveryMode();
			// A null clock recovery mode from the SCF data is treated as MODE_2. MODE_2 is also
			// the field's initial value, so a first load reading null or MODE_2 does not count as
			// a change.
			if(newAlgoType == null){
				newAlgoType = AdaptiveClkRecoveryAlgoType.MODE_2;
			}
			
			if(!pweDataChanged && newAlgoType == null && algoType == null){
				pweDataChanged = false;
			}else if(!pweDataChanged && (newAlgoType == null || algoType == null)){
				pweDataChanged = true;
			}else if(!pweDataChanged && newAlgoType.getAdaptiveClkRecoveryAlgoCode() != algoType.getAdaptiveClkRecoveryAlgoCode()){
				pweDataChanged = true;
			}

			newPriorityList = scfCommunicator.getSynchPriorityList(MoAttributeTagOperationValueType.UPDATE);			
			
			// Gets the existing synch priority list from the common TRS data; if it is not available there,
			// it is read from the 'Exist' Synchronization MO of the fall back data.
			TRSCommonData trsCommonData = TRSCommonData.getInstance();
			// The existing list comes from TRSCommonData first. Failing that, it comes from the
			// EXIST Synchronization MO of the fallback data. A NullPointerException along that
			// chain is logged and the lookup continues.
			existingPriorityList = trsCommonData.getExistingSynchPriorityList();
			if(null == existingPriorityList)
			{
				try{
					WizardController wizardCtrl=
						(WizardController) builder.getWizardController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
					ArrayList<Synchronizationmo> synchMOList = wizardCtrl.getFallBackData().getMyTRScmData().getMySynchronizationmo();
					for (int i = 0; i < synchMOList.size(); i++) {
						if(synchMOList.get(i).getMyOperationAtrb() == MoAttributeTagOperationValueType.EXIST){
							existingPriorityList = synchMOList.get(i).getSyncSourceItemList();
							break;
						}	
					}
					
				}
				catch (NullPointerException e) {
					EMLogger.logError(e.getMessage() + "error in reading Sync Priority List",e);
					
				}
		    }
			
			// If no existing priority list was found, start with an empty one
			if(null == existingPriorityList)
			{
				existingPriorityList = new ArrayList<SyncSourcesItem>();
			}
			if(false == pweDataChanged){
				// The new list is compared with the one stored by the previous load, not with
				// existingPriorityList.
				pweDataChanged = hasPrioritySourcesListChanged(newPriorityList,priorityList);
			}
			EMLogger.logMethodExit();
		}catch(EMException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError(e.getMessage());
			pweDataChanged = false;
		}		
		// Both values are stored after the comparison, since the comparison uses the old values.
		algoType = newAlgoType;
		priorityList = newPriorityList;	
	
		EMLogger.logMethodExit();
	}

	/**
	 * Method to check any changes on synchronization list between Old List
	 */
	private boolean hasPrioritySourcesListChanged(ArrayList<SyncSourcesItem> newList, ArrayList<SyncSourcesItem> oldList){
		EMLogger.logMethodEntry();
		// Two null lists count as unchanged. One null list or a difference in size counts as
		// changed before any item is looked at.
		if(newList == null && oldList == null){
			return false;
		} else if(newList == null || oldList == null){
			return true;
		}else if(newList.size() != oldList.size()){
			return true;
		}else{
			Iterator newIt =  newList.iterator();
			boolean syncSourceFound = true;
			// Each new item is looked up in the whole old list, so order alone is no change. The
			// outer loop ends as soon as a new item finds no old entry of its source.
			while(syncSourceFound && newIt.hasNext()){
				syncSourceFound = false;
				SyncSourcesItem newItem  = (SyncSourcesItem) newIt.next();
				Iterator oldIt =  oldList.iterator();
				while(oldIt.hasNext()){
					SyncSourcesItem oldItem = (SyncSourcesItem)oldIt.next();
					if(oldItem.getSyncType() == newItem.getSyncType()){
						// An RX clock source is the sync type and its interface. For every source
						// the priority must match.
						if(oldItem.getSyncType() == SynchType.TYPE_RX_CLOCK){
							if(oldItem.getMyInterface() != newItem.getMyInterface()){
								continue;
							}
							if(oldItem.getPriorityID() != newItem.getPriorityID()){
								return true;
							}
						}else{
							if(oldItem.getPriorityID() != newItem.getPriorityID()){
								return true;
							}
						}
						syncSourceFound =true;
						break;
					}
				}
			}
			if(!syncSourceFound){
				EMLogger.logMethodExit();
				return true;
			}
		}				
		EMLogger.logMethodExit();
		return false;
	}
	
	
	/**
	 * Method to get AdaptiveClock recovery mode
	 */
	public AdaptiveClkRecoveryAlgoType getAlgoType() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return algoType;
	}

	public InterfaceUsageType getEthernetPortUsage(PortIDType portID){
		InterfaceUsageType ethernetPortUsage = InterfaceUsageType.INTERFACE_USAGE_NO;
		try{
			 // A port not stored by updatePhysicalIFSettings yields INTERFACE_USAGE_NO, and the
			 // failed lookup is logged.
			 ethernetPortUsage = ethernetPortDataMap.get(portID).getUsageState();
		}catch(Exception e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return ethernetPortUsage;
	}
	
	
	/**
	 * Method to get Peer IP Address
	 */
	public IPAddress getPeerIPAddress() {
		EMLogger.logMethodEntry();	
		EMLogger.logMethodExit();
		return peerIPAddress;
	}
	
	/**
	 * Method to get Priority list details
	 */
	public ArrayList<SyncSourcesItem> getPriorityList() {
		EMLogger.logMethodEntry();	
		EMLogger.logMethodExit();
		return priorityList;
	}

	/**
	 * Method to get source IP address
	 */
	public IPAddress getSourceIPAddress() {
		EMLogger.logMethodEntry();	
		EMLogger.logMethodExit();
		return sourceIPAddress;
	}

	/**
	 * Method to get source IP subnet mask
	 */
	public IPAddress getSourceSubnetMask() {
		EMLogger.logMethodEntry();	
		EMLogger.logMethodExit();
		return sourceSubnetMask;
	}
	
	/**
	 * Method to get GateWay IP address
	 * @return
	 */
	public IPAddress getIPGatewayAddress() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return gateWayAddress;
	}
	
	
	/**
	 * Method to get Tunnel Id
	 */
	public PSNTunnelIdType getTunnelId() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return tunnelIdType;
	}
	
	/**
	 * Method to get PIU Mode Type details
	 */
	public ModeType getTransmissionMode(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return transmissionMode;
	}

	/**
	 * Method to get Type Of service
	 */
	public TypeOfService getTypeOfService(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return typeOfService;
	}
	
	
	/**
	 * Method to get VLAN Id
	 */
	public String getVlanId() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return vlanId;
	}
	
	/**
	 * Method to get VLAN pbits
	 */
	public VlanPriorityValueType getVlanPbits() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return vlanPbits;
	}
		
	/**
	 * Method to get VLAN usage details
	 */
	public InterfaceUsageType getVlanUsage() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return vlanUsage;
	}

	/**
	 * Method to get PW Settings
	 */
	public PseudoWireSettingsData getPseudoWireSettings(PWIDType pwId) {
		EMLogger.logMethodEntry();
		
		// For a PW id absent from the map, a new not-in-use entry is returned. It is not added to
		// the map.
		PseudoWireSettingsData data = pseudoWireSettingsMap.get(pwId);
		if(data == null){		
			data  = new PseudoWireSettingsData();
			data.setPwId(pwId);
			data.setUsage(PWInUseType.PW_INUSE_NO);
		}
		
		EMLogger.logMethodExit();		
		return data;		
	}

	/**
	 * Method to get Ethernet monitoring status
	 */
	public String getEthernetMonitoringStatus() {
		EMLogger.logMethodEntry();		
		// This returns resource bundle text, not the flag itself.
		if(monitoringState){
			EMLogger.logMethodExit();
			return builder.getMessageFromResourceBundle(ResourceBundleType.ENABLED);
		}
		EMLogger.logMethodExit();
		return builder.getMessageFromResourceBundle(ResourceBundleType.DISABLED);
	}	
	
	/**
	 * Method to get Egress Dest Port
	 */
	public  String getEgressDestPort() {
		EMLogger.logMethodEntry();		
		if(egressDestPort != null)
		{
			EMLogger.logMethodExit();
			return egressDestPort.getPortID().getNameString();
		}
		EMLogger.logMethodExit();
		return builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
	}

	/**
	 * Method to get Ingress Dest Port
	 */
	public String getIngressDestPort() {
		if(ingressDestPort != null)
		{
			return ingressDestPort.getPortID().getNameString();
		}
		return builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
	}
	
	/**
	 * Method to get Egress Source Port String
	 */
	public String getEgressSourceSet() {
		EMLogger.logMethodEntry();		
		// Null ports are skipped. One port gives its display name and two or three give generated
		// text. No ports, or more than three, give the NONE text.
		String egressSourceStr = builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
		ArrayList<String> igressSourceList = new ArrayList<String>();
		if(egressSourceSet != null)
		{
			for (Iterator it = egressSourceSet.iterator(); it.hasNext(); ){
				EthernetPort port =(EthernetPort) it.next();
				if (port != null){
					igressSourceList.add(port.getPortID().getPortIDTypeStrForDisplay());	
				}
			}
		}
		
		if (igressSourceList.isEmpty()){
			egressSourceStr = builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
		} else if (igressSourceList.size() == 1){
			egressSourceStr = igressSourceList.get(0);
		} else if (igressSourceList.size() == 2){
			egressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(ResourceBundleType.SIR_TWO_MONITORING_SOURCE_PORT, TokenType.SOURCE, igressSourceList, SortStateType.UNORDERED);
		} else if (igressSourceList.size() == 3){
			egressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(ResourceBundleType.SIR_THREE_MONITORING_SOURCE_PORT, TokenType.SOURCE, igressSourceList, SortStateType.UNORDERED);
		}
		EMLogger.logMethodExit();
		return egressSourceStr;
	}

	/**
	 * Method to get Ingress Source Port String
	 */
	public String getIngressSourceSet() {
		EMLogger.logMethodEntry();		
		// Null ports are skipped. One port gives its display name and two or three give generated
		// text. No ports, or more than three, give the NONE text.
		String ingressSourceStr = builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
		ArrayList<String> ingressSourceList = new ArrayList<String>();
		if(ingressSourceSet != null){
			for (Iterator it = ingressSourceSet.iterator(); it.hasNext(); ){
				EthernetPort port =(EthernetPort) it.next();
				if (port != null){
					ingressSourceList.add(port.getPortID().getPortIDTypeStrForDisplay());	
				}
			}
		}
		if (ingressSourceList.isEmpty()){
			ingressSourceStr = builder.getMessageFromResourceBundle(ResourceBundleType.NONE);
		}
		if(ingressSourceList.size() == 1){
			ingressSourceStr = ingressSourceList.get(0);
		}else if(ingressSourceList.size() == 2){
			ingressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(ResourceBundleType.SIR_TWO_MONITORING_SOURCE_PORT, TokenType.SOURCE, ingressSourceList, SortStateType.UNORDERED);

		}else if(ingressSourceList.size() == 3){
			ingressSourceStr = builder.getInstanceOfDynamicTextGenerator().generateText(ResourceBundleType.SIR_THREE_MONITORING_SOURCE_PORT, TokenType.SOURCE, ingressSourceList, SortStateType.UNORDERED);
		}
		
		EMLogger.logMethodExit();
		return ingressSourceStr;
	}
	
	/**
	 * Method to dispose widgets and variables created
	 * This must be implemented as part of ControllerInterface
	 */
	public EMGeneralConstants disposeController() {
		// This model does not expect to be driven as a controller; the call is logged as an error
		// and null is returned.
		EMLogger.logError("Unexpected Method call");	
		return null;
	}

	/**
	 * Method to get ControllerID
	 * This must be implemented as part of ControllerInterface
	 */
	public ControllerId getControllerID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ControllerId.PWE_SETTINGS_CONTROLLER_ID;
	}

	/**
	 * Method to initialise the controller
	 * This must be implemented as part of ControllerInterface
	 */
	public void init(EMState currState,BTSParamInfoInterface paramInfoInterface) throws EMException {
		// The parameter interface is stored before the call is logged as unexpected.
		btsParamInfoInterface = paramInfoInterface;
		EMLogger.logError("Unexpected Method call");	
	}
	
	/**
	 * Method to know whether controller allows blocking user access
	 * This must be implemented as part of ControllerInterface
	 */
	public boolean isBlockingAllowed() {
		EMLogger.logError("Unexpected Method call");	
		return false;
	}

	/**
	 * Method to know whether the requested controller state transition is
	 * allowed This must be implemented as part of ControllerInterface
	 */
	public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger) {
		EMLogger.logError("Unexpected Method call");	
		return EMStateTransition.DO_NOT_CARE;
	}

	/**
	 * Method to launch the UI for given menu item ID This must be implemented
	 * as part of ControllerInterface
	 */
	public JComponent[] launchUI(MenuItemIdTSC ID) {
		EMLogger.logError("Unexpected Method call");
		return null;
	}
	
	/**
	 * This must be implemented as part of ControllerInterface
	 */
	public JComponent[] launchUI(MenuItemIdTSC menuItem,LaunchContext launchContext){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return null;
	}
	
	/**
	 * Method to set the controller state
	 * This must be implemented as part of ControllerInterface
	 */
	public void setState(EMState state) {
		EMLogger.logError("Unexpected Method call");
	}

	/**
	 * Method to show F1 help screen This must be implemented as part of
	 * ControllerInterface
	 */
	public void showF1Help() {
		EMLogger.logError("Unexpected Method call");
	}
	
	/**
	 * Method to suspend the controller
	 * This must be implemented as part of ControllerInterface
	 */
	public void suspendController() {
		EMLogger.logError("Unexpected Method call");
	}	

	@Override
	public void sendPWESettingsToTRS(boolean sendTDMIFOutofUseCmd) throws EMException{
		EMLogger.logMethodEntry();
		sendPhyIFTunnelPseudoWireSyncSettings(sendTDMIFOutofUseCmd);
		EMLogger.logMethodExit();
		
	}

	/**
	 * Method will create new payload map by appending pw id to actual payload map settings
	 * @throws EMException 
	 */
	private HashMap<PWIDType, PseudoWireSettingsData> modifyPWPacketPayloadMapForSending() throws EMException{
		HashMap<PWIDType, PseudoWireSettingsData> modifiedPWSettingsMap = new HashMap<PWIDType, PseudoWireSettingsData>();
		
		Set newSet = pseudoWireSettingsMap.keySet();
		Iterator newIt  = newSet.iterator();
		while(newIt.hasNext()) {
			PWIDType id = (PWIDType) newIt.next();
			PseudoWireSettingsData pwData = null;
			try {
				
				// The prefix is set on the object returned by clone(). A
				// CloneNotSupportedException becomes an EMException that names the PW id.
				pwData = pseudoWireSettingsMap.get(id).clone();
			} catch (CloneNotSupportedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMException("error in cloning PseudoWireSettingsData;for PW id = "+ id.getInt());
			}
			String payLoadMap = pwData.getPwPackePayloadMap();
			
			// Maps shorter than 32 characters get the PW id string put in front before sending;
			// longer maps are sent as they are. For example, id string "3" and map "330" are sent
			// as "3330".
			if( 32 > payLoadMap.length() ){
				payLoadMap = id.toString() + payLoadMap;
				pwData.setPwPackePayloadMap(payLoadMap);
			}
			modifiedPWSettingsMap.put(id, pwData);
		}
		
		return modifiedPWSettingsMap;
	}
	
	/**
	 * Method will create input data to sent to peer TRS. 
	 * Once data construction is completed, PWE Send response processor will trigger
	 * Q1 Send operation.
	 * @throws EMException 
	 */
	private void sendPhyIFTunnelPseudoWireSyncSettings(boolean sendTDMIFOutofUseCmd) throws EMException{
		EMLogger.logMethodEntry();
		
		// The tunnel and sync data are built from the values stored by the last
		// initialiseModelFromSCFDataModel call.
		PWETunnelSettingsData tunnelSettingsData = makePWETunnelSettings();
		
		SynchronizationSettingsData synchData = makeSynchData();
		
		// This stops any Q1 operation this model already started before the new send begins.
		pweSettingsSendResponseProcessor.stopQ1Operation(this);
		
		try {
			// PW settings are sent with prefixed payload maps from
			// modifyPWPacketPayloadMapForSending. A send failure is logged and rethrown to the
			// caller.
			pweSettingsSendResponseProcessor.sendPWESettings(ethernetPortServiceHandlerIMMutableInterface,tunnelSettingsData,modifyPWPacketPayloadMapForSending(), synchData, sendTDMIFOutofUseCmd, this);
		} catch (EMException e) {
			EMLogger.logError(e.getMessage(), e);
			throw e;
		}
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Creates tunnel settings to be sent to peer TRS
	 * @return
	 */
	private PWETunnelSettingsData makePWETunnelSettings() {
		EMLogger.logMethodEntry();
		// A fresh object is filled on each send. vlanSettingsData is passed as the same reference
		// this model holds.
		PWETunnelSettingsData tunnelSettingsData = builder.getNewPWETunnelSettingsData();
		tunnelSettingsData.setPeerIPAddress(peerIPAddress);
		tunnelSettingsData.setLocalIPAddress(sourceIPAddress);
		tunnelSettingsData.setLocalIPAddSubnetMask(sourceSubnetMask);
		tunnelSettingsData.setTypeOfService(typeOfService);
		tunnelSettingsData.setTunnelIdType(tunnelIdType);
		tunnelSettingsData.setGateWayAddress(gateWayAddress);
		tunnelSettingsData.setIcmpModeType(icmpModeType);
		tunnelSettingsData.setVlanSettingsData(vlanSettingsData);
		
		EMLogger.logMethodExit();
		return tunnelSettingsData;
	}
	
	/** 
	 * Creates synch data to be sent to peer TRS
	 */
	private SynchronizationSettingsData makeSynchData() {
		EMLogger.logMethodEntry();
		SynchronizationSettingsData data = builder.getNewSynchronizationData();
		// The existing list is the one found on the last load, or the one set after the last
		// completed send.
		data.setExistPrioritySourcesList(existingPriorityList);
		data.setPrioritySyncSourcesList(priorityList);
		data.setRecoveryMode(algoType);
		EMLogger.logMethodExit();
		return data;
	}
	/**
	 * Method to notify the response of sending PWE data to peer TRS.
	 * This is a callback inherited from PWESettingsTRSProcessorInterface 
	 * @param errorMsg
	 */
	public void  commandSendFailedForPWESettings(String errorMsg){
		EMLogger.logMethodEntry();
		// The failure message is passed to every registered listener.
		notifyNackForPWESettingsSendOperation(errorMsg);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to notify the response of sending PWE data to peer TRS
	 * This is a callback inherited from PWESettingsTRSProcessorInterface 
	 */
	public void  q1SendOperationCompleteForPWESettings(){
		EMLogger.logMethodEntry();
		// After a completed send the current priority list becomes the existing list, both here
		// and in TRSCommonData, so later sends start from it.
		existingPriorityList = priorityList;		
	    TRSCommonData trsCommonData = TRSCommonData.getInstance();
	    trsCommonData.setExistingSynchPriorityList(existingPriorityList);
		// Ethernet monitoring settings are sent once the PWE settings complete. Listeners get the
		// ack here only when that call returns NONE.
		EthernetMonitoringSettingsQ1OperationType operationType = builder.getEthernetMonitoringChangeInterface().sendEthernetMonitoringSettingsToTRS(false);
		if(operationType == EthernetMonitoringSettingsQ1OperationType.NONE){
			notifyAckForPWESettingsSendOperation();
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method to register listener for receiving callback
	 */
	public void register(PWESettingsDataModelChangeNotificationInterface listener) {
		EMLogger.logMethodEntry();
		// Listeners are added with no duplicate check, so a listener registered twice is notified
		// twice.
		myListenersList.add(listener);			
		EMLogger.logMethodExit();
	}

	/**
	 * Method to notify the observers that the PWE settings send operation succeeded
	 */
	public void notifyAckForPWESettingsSendOperation() {
		EMLogger.logMethodEntry();	
		Iterator it = myListenersList.iterator();
		while(it.hasNext()){
			PWESettingsDataModelChangeNotificationInterface listener = (PWESettingsDataModelChangeNotificationInterface)it.next();
			listener.notifyAckForPWESettingsSendOperation();
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method to notify the observers that the PWE settings send operation failed
	 */
	private void notifyNackForPWESettingsSendOperation(String errorMsg) {
		EMLogger.logMethodEntry();	
		Iterator it = myListenersList.iterator();
		while(it.hasNext()){
			PWESettingsDataModelChangeNotificationInterface listener = (PWESettingsDataModelChangeNotificationInterface)it.next();
			listener.notifyNackForPWESettingsSendOperation(errorMsg);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Method to stop the Q1 operation if initiated
	 */
	public void stopQ1Operation(){
		EMLogger.logMethodEntry();
		pweSettingsSendResponseProcessor.stopQ1Operation(this);
		EMLogger.logMethodExit();
	}

	public HashMap<PWIDType, PseudoWireSettingsData> getPWSettings(){
		return pseudoWireSettingsMap;
	}

	/** 
	 * Method to set the fallBack SCF Data Model
	 */
	public void setfallBackSCFDataModel (SCFDataModel scfDataModel){
		EMLogger.logMethodEntry();
		fallBackSCFDataModel = scfDataModel;
		EMLogger.logMethodExit();
	}	
	
	@Override
	public boolean isNewPWSettingsConsistantWithExistingTrafficAllocations() {
		EMLogger.logMethodEntry();
		// Without fallback data, or when the fallback is not in PWE mode, nothing is checked and
		// the settings count as consistent.
		if (null == fallBackSCFDataModel) {
			EMLogger.logMethodExit();
			return true;
		}
		
		try {
		if (ModeType.PWEMode != fallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType()){
			EMLogger.logMethodExit();
			return true;
		}
		}
		catch (NullPointerException e) {
			// A null anywhere in the fallback mode chain makes the result false.
			EMLogger.logError(e.getStackTrace().toString(), e);			
			return false;
		}		
		TrafficAssociations trafficAssocation = new TrafficAssociations(fallBackSCFDataModel);
		
		// check Omusig interface first
		AbisTerminationmo abisTermMo = trafficAssocation.getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);
		// The PW that carries the existing Omusig interface must still be in use in the new
		// settings; otherwise the result is false.
		if(null != abisTermMo){
			InterfaceIDType omusigIf = abisTermMo.getMyOmusigInterface();
			// get PWIDType to be checked
			PWIDType pwId = TransmissionUtilities.getPWIdTYpe(omusigIf.getInt());
			PseudoWireSettingsData pwSettingsData = getPseudoWireSettings(pwId);
			if (pwSettingsData.getUsage() == PWInUseType.PW_INUSE_NO) {
				EMLogger.logMethodExit();
				return false;
			}		
		}
		
		AbisMappingmo abisMappingMo = trafficAssocation.getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);
		PseudoWireConfigAssociations pseudoWireConfigAssocations = new PseudoWireConfigAssociations(fallBackSCFDataModel);
		PseudoWireConfigmo pwConfigMo = scfCommunicator.getPseudoWireConfigMO();
		CommonPDHAllocationController cmnPDHCtrl  = new CommonPDHAllocationController();
		// initialize the allocations from the pseudo wire configuration
		cmnPDHCtrl.updateAllocation(pwConfigMo);
		// find out all the conflicting allocations
		ConflictInfo[] conflictArray = null;
		conflictArray = cmnPDHCtrl.removeAndUpdateAllocation(abisMappingMo,abisTermMo);
		if (null == conflictArray) {
			// Since no conflicts found, see if the allocation is still valid for the given pseudowire
			for(int i = 1; i <= 8; i++ ){
				try {					
					PWInUseType pwUsage = null;
					PWInUseType pwUsageFallBack = null;
					PWIDType pwId = TransmissionUtilities.getPWIdTYpe(i);
					InterfaceIDType interfaceId = InterfaceIDType.getTsc(String.valueOf(i));
					if (null !=  pseudoWireSettingsMap.get(pwId)) {
						pwUsage = pseudoWireSettingsMap.get(pwId).getUsage();
					}
					if (null != pseudoWireConfigAssocations.getPseudoWireSettingsData(pwId)) {
						pwUsageFallBack = pseudoWireConfigAssocations.getPseudoWireSettingsData(pwId).getUsage();
					}				
					ArrayList trafficAllocations =  trafficAssocation.getAbisAllocationsList(InterfaceIDType.getTsc(String.valueOf(i)), abisMappingMo, abisTermMo);
					
					// if all uses on the pw are removed, then the pw usage flag should be disabled 
					// if not that is an inconsistency
					if (null != trafficAllocations && trafficAllocations.size() != 0 && pwUsageFallBack == PWInUseType.PW_INUSE_YES && pwUsage == PWInUseType.PW_INUSE_NO){
						EMLogger.logMethodExit();
						return false; 
					}
					
					ArrayList edapAllocations =  trafficAssocation.getEDAPAllocationsList(interfaceId, abisMappingMo, abisTermMo);
					// if all uses on the pw are removed, then the pw usage flag should be disabled 
					// if not that is an inconsistency
					if (null != edapAllocations && edapAllocations.size() != 0 &&  pwUsageFallBack ==  PWInUseType.PW_INUSE_YES && pwUsage == PWInUseType.PW_INUSE_NO) {
						EMLogger.logMethodExit();
						return false;
					}						 
				}  catch (EMException emException) {
					// Any lookup failure for an interface makes the result false.
					EMLogger.logError(emException.getStackTrace().toString(), emException);				
					EMLogger.logMethodExit();					
					return false;
				}				
			}					
		}else {
			EMLogger.logMethodExit();
			return false;				
		}		
		EMLogger.logMethodExit();
		return true;
	}
	public IcmpModeType getICMPModeType(){
		return icmpModeType;
	}
	
	public boolean isSFPModuleDetected(){
		return isSFPModuleDetected;
		
	}
}
