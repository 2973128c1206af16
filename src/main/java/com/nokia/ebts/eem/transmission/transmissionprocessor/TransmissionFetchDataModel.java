/*
 * Holds, in one mutable object, the SCF object model and the many per-feature data holders that
 * transmission fetch and modify handlers read and fill, reached only through getters and setters.
 * Which holders exist depends on the constructor: the no-argument one builds the SCF model with
 * interface loop entries, line interface objects, Abis termination and mapping MOs and a Q1
 * management MO, then creates the TDM performance, PWE, PAoPSN and PAoTDM holders; the
 * interface-ID one builds the SCF part for given IDs plus the PWE holders; the PM and Q1 ones
 * create only what one fetch kind needs. Several getters (line interfaces, sync priority and MCB
 * lists, Abis MOs, PIU type) build an association helper over the current SCF model on each call,
 * so setSCFData and clear change what they return. Fields that the chosen constructor does not
 * fill stay null until a setter sets them.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.ABDELMmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnectionModel;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsData;
import com.nokia.ebts.eem.transmission.packetabissecurity.Firewall;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.model.PacketAbisSecurityDataEX5_1_EP1;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsBFDData;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModelFactory;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.synchronizationoutput.model.SyncOutputData;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.PMOperationType;
import com.nokia.ebts.eem.transmission.util.Q1OperationType;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMP;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ContinuityCheck;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ErrorCodesEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAM;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLoopBackData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.EthernetOAMLossMeasurementData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceResult;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkTraceSessionConfig;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.iprouting.model.data.IPRoutes;
import com.nokia.ebts.eem.transmissionnew.lmport.model.data.LMPSettings;
import com.nokia.ebts.eem.transmissionnew.mplane.model.data.MPlane;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPDomainData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchData;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class acts as central repository for applications including TRS and MODIFY
 * During TRS processing it is the input model which holds the object model and 
 * other data like PerfMonData etc.
 * For Modify it holds object model which is modified and passed to handler for updating
 * 
 * If modifications are required for TRS or Modify handlers please use setters and getters
 * of this class. deal with the data via getters and setters only.
 *
 */
public class  TransmissionFetchDataModel {
	/**
	 * SCF object model that the association-based getters and setters below read and write on each
	 * call; replaced by setSCFData and set to null by clear.
	 */
	private  SCFDataModel mySCFData; 
	/**
	 * One entry per interface, created by the init overloads with its interface ID; null for the
	 * PM and Q1 constructors and after clear.
	 */
	private IFLoopModel[] myIFLoopData;
	/**
	 * Starts as an empty SyncSourcesItem after init and stays null for the PM and Q1 constructors
	 * until setActiveSyncSource is called.
	 */
	private SyncSourcesItem myActiveSyncSource;
	private PIUData myPIUData;
	/**
	 * Created only by the PM constructor, with just the counter or history part that matches the
	 * operation type; null for any other type.
	 */
	private TDMG826PerfData myPerfMonData=null;
	private PMOperationType myPMOpType=null;
	/**
	 * Eight-slot array created only for READ_TIME_SLOT_OPERATION; its elements start null for the
	 * caller to fill.
	 */
	private TimeSlotDataType[] myTimeSlotDataType=null;
	private CrossConnectionModel myCCModel;
	
	//variable required for get operation on MCB LCB status
	private MCBLCBSourceItem[] myMcbLcbSourcItem = null;
	/**
	 * Created only by the Q1 constructor for READ_MCB_LCB_STATUS; otherwise null until
	 * setMyMCBLCBStatusMap.
	 */
	private HashMap myMCBLCBStatusMap = null;
	/**
	 * Created only by the Q1 constructor for Q1_MGMT_OPERATION, and only when every SCF step
	 * before it succeeds; there is no setter.
	 */
	private ArrayList myListOfMCBLCBItems = null;
	
	
	
	//variable required for Q1 Related operations
	private Q1OperationType myQ1OpType= null;
	
	//Abis Termination MO to initialize variable
	private AbisTerminationmo myTermMoForFillingProtectionData =null;
	/**
	 * Created on first call to getMyTreneMoForFillingProtectionData and kept apart from the TRENE
	 * MO inside the SCF model.
	 */
	private TRENEmo myTRENEmoForFillingAbisMappingData =null;
	/**
	 * Condition data used when filling condition bits for Abis protection; set and read only
	 * through its accessor pair.
	 */
	private ConditionData myConditionDataForAbisProtection =null;
	/**
	 * Condition data for the cross connection, kept separate from the Abis protection condition
	 * data above.
	 */
	private ConditionData myConditionDataForCrossConnection=null;
	
	//Physical IF Settings MO to hold feteched data from TRS/Q1
	private PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = null;
	//PWE Tunnel Settings Data
	private PWETunnelSettingsData myPWETunnelSettingsData = null;
	// CU-P Settings Data
	private CUPlaneSettingsData	  myCUPlaneSettingsData = null;
	// Protocol Settings Data
	private ProtocolSettingsBFDData myProtocolSettingsBFDData = null;
	//Packet Abis Security Data
	private PacketAbisSecurityData myPacketAbisSecurityData = null;
	
	/**
	 * Created by initializePAoPSNDataModels and given its default values there.
	 */
	private PacketAbisSecurityDataEX5_1_EP1 myPacketAbisSecurityDataEX5_1_EP1 = null;
	
	/**
	 * Created by initializePAoPSNDataModels.
	 */
	private Firewall myFirewall;
	
	//ARP Request Data 
	private ARPRequestData myARPRequestData = null;
	//HashMap to hold Pseudo Wire Settings Data
	private HashMap<PWIDType,PseudoWireSettingsData> pseudoWireSettingsMap = null;
	//PWE Performance Fetch Data Model
	private PWEPerfFetchDataModel myPWEPerfFetchDataModel = null;
	//PAoPSN Performance fetch Data Model
	private PAoPSNPerfFetchDataModel myPAoPSNPerfFetchDataModel= null;
	//TDM Performance Fetch Data Model
	private TDMPerformanceFetchDataModel myTDMPerformanceFetchDataModel= null;
	// Ethernet Monitoring Fetch Data
	private EthernetMonitoringQ1FetchedDataModel myEthernetMonitoringData= null;
	//Packet Abis Transport Data
	private PacketAbisTransportData myPATransportData = null;
	//Packet Abis Transport over TDM Data
	private PATransportoverTDMData myPATransportoverTDMData = null;
	/**
	 * Created by initializePAoPSNDataModels, so only the no-argument constructor fills it.
	 */
	private MPlane myRefactoredMPlane;
	
	//M-Plane Plane Settings Data
	private MPlaneSettingsData myMPlaneSettingsData = null;
	//Ring Information Data
	private RingInfoData myRingInfoData = null;
	
	//S-SE Plane Settings Data
	private SSEPlaneData mySSEPlaneData = null;
	/**
	 * Created by initializePAoPSNDataModels.
	 */
	private Synchronization paopsnSynch;
	
	
	/**
	 * Created by initializePAoPSNDataModels; otherwise null until setIpRoutes.
	 */
	private IPRoutes ipRoutes;
	
	/**
	 * Filled through getCMPInstance in initializePAoPSNDataModels.
	 */
	private CMP myCMP;	
	private PPPDomainData pppData;
	/**
	 * Set from ToPSyncEdataModelFactory in initializePWEData and set again from it by
	 * initializePAoTDMDataModels in the no-argument constructor.
	 */
	private ToPSyncEdataModel topAndSyncData;
	
	
	/**
	 * Not set by any constructor, so null until setPmtuDiscState.
	 */
	private PMTUDiscoveryState pmtuDiscState;
	
	/**
	 * Holds 0, the default for an int field, until setPmtuResult is called.
	 */
	private int pmtuResult;

	/**
	 * Set in initializePWEData and, for the no-argument constructor, replaced by a new instance in
	 * initializePAoPSNDataModels.
	 */
	private EthernetOAM ethernetOAM;
	
	private QoSAwareEthernetSwitchData qoSAwareEthernetSwitchData;

	private ServiceLayerData serviceLayerData;
	
	private EthernetOAMLoopBackData loopBackData;

	private ContinuityCheck continuityCheck;
	
	private LinkTraceSessionConfig linkTraceSessionConfig;

	private LinkTraceResult linktraceResult;

	/**
	 * Not set by any constructor, so null until setLinkTraceSessionStatus.
	 */
	private ErrorCodesEnum linkTraceSessionStatus;

	/**
	 * Created only in initializePAoPSNDataModels.
	 */
	private IDNSmo idnSmo;
	
	/**
	 * Returns null unless the no-argument constructor ran or setIdnSmo was called.
	 */
	public IDNSmo getIdnSmo() {
		return idnSmo;
	}



	public void setIdnSmo(IDNSmo idnSmo) {
		this.idnSmo = idnSmo;
	}



	/**
	 * Created with its result, session config and session status set to null in both PWE and
	 * PAoPSN initialisers.
	 */
	private EthernetOAMLossMeasurementData lossMeasurementData;

	/**
	 * Only the setter stores this value; no constructor creates a link trace result.
	 */
	public void setLinktraceResult(LinkTraceResult linktraceResult) {
		this.linktraceResult = linktraceResult;
	}



	public void setLinkTraceSessionConfig(LinkTraceSessionConfig linkTraceSessionConfig) {
		this.linkTraceSessionConfig = linkTraceSessionConfig;
	}



	public void setLinkTraceSessionStatus(ErrorCodesEnum linkTraceSessionStatus) {
		this.linkTraceSessionStatus = linkTraceSessionStatus;
	}



	/**
	 * Returns null until setLinktraceResult is called.
	 */
	public LinkTraceResult getLinktraceResult() {
		return linktraceResult;
	}



	public LinkTraceSessionConfig getLinkTraceSessionConfig() {
		return linkTraceSessionConfig;
	}



	public ErrorCodesEnum getLinkTraceSessionStatus() {
		return linkTraceSessionStatus;
	}



	/**
	 * Returns null for every constructor except the no-argument one unless set.
	 */
	public MPlane getMyRefactoredMPlane() {
		return myRefactoredMPlane;
	}



	public void setMyRefactoredMPlane(MPlane myRefactoredMPlane) {
		this.myRefactoredMPlane = myRefactoredMPlane;
	}



	/**
	 * Not created by any constructor, so this returns null until setContinuityCheck.
	 */
	public ContinuityCheck getContinuityCheck() {
		return continuityCheck;
	}



	/**
	 * @param continuityCheck the continuityCheck to set
	 */
	public void setContinuityCheck(ContinuityCheck continuityCheck) {
		this.continuityCheck = continuityCheck;
	}



	public EthernetOAMLossMeasurementData getLossMeasurementData() {
		return lossMeasurementData;
	}



	public void setLossMeasurementData(EthernetOAMLossMeasurementData lossMeasurementData) {
		this.lossMeasurementData = lossMeasurementData;
	}



	/**
	 * Returns the instance created in initializePWEData unless replaced by setLoopBackData.
	 */
	public EthernetOAMLoopBackData getLoopBackData() {
		return loopBackData;
	}



	/**
	 * @param loopBackData the loopBackData to set
	 */
	public void setLoopBackData(EthernetOAMLoopBackData loopBackData) {
		this.loopBackData = loopBackData;
	}


	/**
	 * Returns the instance created in initializePWEData unless replaced by setServiceLayerData.
	 */
	public ServiceLayerData getServiceLayerData() {
		return serviceLayerData;
	}



	/**
	 * @param serviceLayerData the serviceLayerData to set
	 */
	public void setServiceLayerData(ServiceLayerData serviceLayerData) {
		this.serviceLayerData = serviceLayerData;
	}


	/**
	 * Created with its profile list set to null in the initialisers; clear sets this field back to
	 * null.
	 */
	private LinkLayerData linkLayerData;

	
	/**
	 * Returns the instance created in initializePWEData, or the newer one from
	 * initializePAoPSNDataModels for the no-argument constructor.
	 */
	public EthernetOAM getEthernetOAM() {
		return ethernetOAM;
	}



	public void setEthernetOAM(EthernetOAM ethernetOAM) {
		this.ethernetOAM = ethernetOAM;
	}



	/**
	 * @return the linkLayerData
	 */
	public LinkLayerData getLinkLayerData() {
		return linkLayerData;
	}



	/**
	 * @param linkLayerData the linkLayerData to set
	 */
	public void setLinkLayerData(LinkLayerData linkLayerData) {
		this.linkLayerData = linkLayerData;
	}

	/**
	 * Created only by initializePAoTDMDataModels.
	 */
	private IPCPLCPOptionsDomianData myIPCPLCPOptionsStatus;
	
	public IPCPLCPOptionsDomianData getMyIPCPLCPOptionsStatus() {
		return myIPCPLCPOptionsStatus;
	}



	public void setMyIPCPLCPOptionsStatus(IPCPLCPOptionsDomianData myIPCPLCPOptionsStatus) {
		this.myIPCPLCPOptionsStatus = myIPCPLCPOptionsStatus;
	}

	/**
	 * The instance was built with the SCF model held at creation time, which is null for the PM
	 * and Q1 constructors.
	 */
	public QoSAwareEthernetSwitchData getQoSAwareEthernetSwitchData() {
		return qoSAwareEthernetSwitchData;
	}
	
	public void setQoSAwareEthernetSwitchData(QoSAwareEthernetSwitchData qoSAwareEthernetSwitchData) {
		this.qoSAwareEthernetSwitchData = qoSAwareEthernetSwitchData;
	}

	/**
	 * Not created by any constructor, so null until setLmpData.
	 */
	private LMPSettings lmpData;
	/**
	 * Created in initializePWEData and recreated in initializePAoPSNDataModels.
	 */
	private RingProtectionData ringProtectionData;
	/**
	 * Static builder shared by every instance; each of its methods returns a new object per call,
	 * so it holds no state of its own.
	 */
	private static TransmissionFetchDataModelBuilder myBuilder = new TransmissionFetchDataModelBuilder();
	/**
	 * Not created by any constructor; set and read only through its accessor pair.
	 */
	private SyncOutputData mySyncOutputData=null ;
	/**
	 * When non-null, getAbdelmMo returns this instead of the ABDELM MO inside the SCF model.
	 */
	private ABDELMmo myAbdelmMo;
	
	
	public LMPSettings getLmpData() {
		return lmpData;
	}
	
	

	/**
	 * Set Settings for LMP details.
	 * 
	 * @return nothing.
	 */
	public void setLmpData(LMPSettings lmpData) {
		
		this.lmpData = lmpData;
	}
	

	public RingProtectionData getRingProtectionData() {
		return this.ringProtectionData;
	}
	

	/**
	 * Set Settings for ring protection details.
	 * 
	 * @return nothing.
	 */
	public void setRingProtectionData(RingProtectionData ringProtectionData) {
		
		this.ringProtectionData = ringProtectionData;
	}

	/**
	 * Returns the holder created by initializePAoTDMDataModels, so null for every constructor
	 * except the no-argument one unless set.
	 */
	public PPPDomainData getPppData() {
		return pppData ;
	}
	

	/**
	 * Set Settings for pppData details.
	 * 
	 * @return nothing.
	 */
	public void setPppDat(PPPDomainData pppData) {
		
		this.pppData = pppData;
	}
	
	/**
	 * Created only in initializePAoPSNDataModels; unlike the TDM variant below, this getter never
	 * creates one.
	 */
	public PacketAbisTransportData getMyPATransportData(){
		return (this.myPATransportData);
	}
	
	public void setMyPATransportData(PacketAbisTransportData myPATransportData) {
		
		this.myPATransportData = myPATransportData;
	}
	/**
	 * Creates an empty holder on first call if none was set, so this getter never returns null.
	 */
	public PATransportoverTDMData getMyPATransportoverTDMData(){
		if(myPATransportoverTDMData==null){
			myPATransportoverTDMData=new PATransportoverTDMData();
		}
		return (this.myPATransportoverTDMData);
	}
	
	public void setMyPATransportoverTDMData(PATransportoverTDMData myPATransportoverTDMData) {
		
		this.myPATransportoverTDMData = myPATransportoverTDMData;
	}
	/**
	 * Created only in initializePAoPSNDataModels.
	 */
	public MPlaneSettingsData getMyMPlaneSettingsData(){
		return (this.myMPlaneSettingsData);
	}
	
	public void setMyMPlaneSettingsData(MPlaneSettingsData myMPlaneSettingsData) {
		
		this.myMPlaneSettingsData = myMPlaneSettingsData;
	}
	
	/**
	 * Not created by any constructor, so null until setMyRingInfoData.
	 */
	public RingInfoData getMyRingInfoData(){
		return (this.myRingInfoData);
	}
	
	public void setMyRingInfoData(RingInfoData myRingInfoData) {
		
		this.myRingInfoData = myRingInfoData;
	}
	
	public void setMySSEPlaneData(SSEPlaneData ssePlaneData) {
		
		this.mySSEPlaneData = ssePlaneData;
	}
	
	/**
	 * Created only in initializePAoPSNDataModels.
	 */
	public SSEPlaneData getMySSEPlaneData(){
		return (this.mySSEPlaneData);
	}



	public PMTUDiscoveryState getPmtuDiscState() {
		return pmtuDiscState;
	}



	public void setPmtuDiscState(PMTUDiscoveryState pmtuDiscState) {
		this.pmtuDiscState = pmtuDiscState;
	}



	/**
	 * Returns 0 if setPmtuResult was never called.
	 */
	public int getPmtuResult() {
		return pmtuResult;
	}



	public void setPmtuResult(int pmtuResult) {
		this.pmtuResult = pmtuResult;
	}



    /**
     * Below is the default constructor.
     */
    public TransmissionFetchDataModel() throws EMException{
        // init must run first: initializePWEData passes the current SCF model to
        // QoSAwareEthernetSwitchData, so the model has to exist by then.
        this.init();
        // Only this constructor creates the TDM performance fetch model.
        this.initializeTDMPerfDataModel();
        this.initializePWEData();
        // Recreates the Ethernet OAM, QoS switch, ring protection, service layer, link layer,
        // loopback and loss measurement holders that initializePWEData just made, and adds the
        // PAoPSN-only holders.
        this.initializePAoPSNDataModels();
        // Runs last, so its ToP and sync model replaces the one initializePWEData set.
        this.initializePAoTDMDataModels();
    }

     /**
      * Builds the SCF part for the given IDs through the single-argument init, which uses only the
      * array length, then the PWE holders; TDM performance, PAoPSN and PAoTDM holders stay null.
      */
     public TransmissionFetchDataModel(InterfaceIDType[] ifLoopIdList) throws EMException{
       init(ifLoopIdList);
       this.initializePWEData();
    }

    //Used for PM fetching operations.
    /**
     * @param pmOpType
     */
    public TransmissionFetchDataModel(PMOperationType pmOpType) {
        // Runs before any SCF model exists, so the QoS switch data built here gets a null model
        // and mySCFData stays null for this constructor.
        initializePWEData();
    	// Each fetch kind gets its own part: COUNTER_FETCH gets infinite counters,
    	// HRS24_HISTORY_FETCH an empty 24-hour history list, MIN15_HISTORY_FETCH an empty
    	// 15-minute history list.
    	if(pmOpType  == PMOperationType.COUNTER_FETCH){
        	myPerfMonData = new TDMG826PerfData();
        	myPerfMonData.setMyInfiniteCounters(new G826InfiniteCounters());
        }else if(pmOpType ==PMOperationType.HRS24_HISTORY_FETCH ){
        	myPerfMonData = new TDMG826PerfData();
        	myPerfMonData.setMy24HrsG826History(new ArrayList<>());
        }else if(pmOpType ==PMOperationType.MIN15_HISTORY_FETCH){
        	myPerfMonData = new TDMG826PerfData();
        	myPerfMonData.setMy15MinG826History(new ArrayList<>());
        }else {
        	// Any other operation type, including null, leaves no performance data, while the type
        	// itself is still stored below.
        	myPerfMonData = null;
        }
        myPMOpType = pmOpType;
    }
    
    //used for Q1 operations
    public TransmissionFetchDataModel(Q1OperationType q1Operation) {
    	// Stored before any branch so getQ1OpType reports the operation even when the chosen
    	// branch fails or the type is unsupported.
    	myQ1OpType = q1Operation;
    	// Called before the SCF model is created, so the QoS switch data here is built with a null
    	// model.
    	initializePWEData();
    	if(q1Operation == Q1OperationType.Q1_MGMT_OPERATION){
    		try {
				 // A new SCF model is made only for Q1_MGMT_OPERATION; the other Q1 operations
				 // leave mySCFData null.
				 mySCFData = SCFModelInstanceHandler.createNewSCFModel();
				 ArrayList listOfEOCSettignItems = new ArrayList();
				// Uses the shared builder to get the Q1 management association over the new model
				// and gives its EXIST MO an empty EOC setting list.
				Q1ManagementAssociations Q1MgmtAssoc = myBuilder.getQ1MgmtRef(mySCFData);
				Q1Mgmtmo mo = Q1MgmtAssoc.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
				mo.setEocSettingItemList(listOfEOCSettignItems);
				
				// Created last, so an EMException from any step above leaves this list null while
				// mySCFData may already be set.
				myListOfMCBLCBItems = new ArrayList();
			} catch (EMException e) {
				// The exception is only logged and the constructor still returns normally.
				EMLogger.logError("Invalid SCF DATA MODEL ",e);
			}
		}else if(q1Operation == Q1OperationType.READ_TIME_SLOT_OPERATION){
			// Array of eight null slots for the time slot reader to fill.
			myTimeSlotDataType = new TimeSlotDataType[8];
		}else if(q1Operation == Q1OperationType.READ_MCB_LCB_STATUS){
			myMCBLCBStatusMap = new HashMap();
		}else if(q1Operation == Q1OperationType.DISPLAY_ABIS_PROTECTION){
			myTermMoForFillingProtectionData = new AbisTerminationmo();
		}else{
			EMLogger.logError("Unsupported Q1OperationType passed");
		}
    	
    }
    
    //private method to with SCF Model Creation.
    private void init() throws EMException{
    	// Creates an SCF model before branching; each init overload called below creates its own
    	// model again and stores that one.
    	InterfaceIDType[] idList=null;
    	// set scf data
        mySCFData = SCFModelInstanceHandler.createNewSCFModel();
        
        // The highest interface ID is used as the interface count, so an ID of 8 asks for 8
        // interfaces.
        int noOfInterfaces = TransmissionUtilities.getHighestInterfaceId().getInt();
        
        PIUType piuType = TransmissionUtilities.getPIUTypeFromBTSModel();
        
        // A null PIU type takes the else branch, so the three-argument init always receives a
        // non-null type.
        if(piuType != null && (piuType.equals(PIUType.TYPE_PWE_E1) || piuType.equals(PIUType.TYPE_PWE_E1T1) ||
        		   piuType.equals(PIUType.TYPE_PWE_B_E1) || piuType.equals(PIUType.TYPE_PWE_B_E1T1) ||
                   piuType.equals(PIUType.TYPE_ETH_E1T1) || piuType.equals(PIUType.TYPE_NOPIU))){
        	ModeType trsMode=null;
            // The mode comes from ModeType.currentModeType when BTSName.isGF is true, and from the
            // TRS common data otherwise.
            if(BTSName.isGF())
            	trsMode = ModeType.currentModeType();
            else
            	trsMode = TRSCommonData.getInstance().getTrsModeType();
        
        	// The ID list here depends on the PIU type and mode as well as the count.
        	idList = TransmissionUtilities.getAllInterfaceIds(noOfInterfaces,piuType,trsMode);
        	init(idList,piuType,trsMode);
        }else{
        	   // Without PIU-specific handling the IDs come from the count alone, and the
        	   // single-argument init uses only their number.
        	   idList = TransmissionUtilities.getAllInterfaceIds(noOfInterfaces);
        	   init(idList);
        }
        	
    }
    
    /**
     * Builds the SCF model for PWE or Ethernet PIU types: records PIU type and mode, creates one
     * loop entry per ID, adds line interface, synchronization, Abis and Q1 management objects, and
     * creates the PIU data, sync source and cross connection holders.
     */
    private void init(InterfaceIDType[] idList, PIUType piuType, ModeType modeType) throws EMException{
        // set scf data
        mySCFData = SCFModelInstanceHandler.createNewSCFModel();
        // Records the PIU type and mode in the SCF model's TRENE MO, not in the separate TRENE MO
        // returned by getMyTreneMoForFillingProtectionData.
        mySCFData.getMyTRScmData().getMyTRENEmo().setPiuType(piuType);
        mySCFData.getMyTRScmData().getMyTRENEmo().setMyModeType(modeType);
        //Instantiate Iterface loopmodel array
        myIFLoopData = new IFLoopModel[idList.length];
        int index=0;
        ArrayList synchArrayList = new ArrayList();
        // Places one Synchronization MO tagged EXIST in the model and gives it an empty priority
        // source list through the same association that getSynchPriorityList later reads.
        SynchAssociations syncA = new SynchAssociations(mySCFData);
        Synchronizationmo existMo = syncA.getSynchMo(MoAttributeTagOperationValueType.EXIST);
        ArrayList SyncList = new ArrayList();
        SyncList.add(existMo);
        mySCFData.getMyTRScmData().setMySynchronizationmo(SyncList);
        syncA.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST,synchArrayList);         
        for(;index<idList.length;index++){
            myIFLoopData[index] = new IFLoopModel();
            // For the PWE PIU types in PWEMode the given IDs are ignored and entries are numbered
            // from 1, so three IDs give TSC IDs 1, 2 and 3.
            if((piuType.equals(PIUType.TYPE_PWE_E1) || piuType.equals(PIUType.TYPE_PWE_E1T1) ||
         		   piuType.equals(PIUType.TYPE_PWE_B_E1) || piuType.equals(PIUType.TYPE_PWE_B_E1T1))) {
            	if(modeType==ModeType.PWEMode) {
            		myIFLoopData[index].setInterfaceId(InterfaceIDType.getTsc(""+(index+1)));
            	}else{
            		myIFLoopData[index].setInterfaceId(idList[index]);
            	}
            }else {
            // Other PIU types, including Ethernet and TYPE_NOPIU, keep the IDs exactly as passed.
            myIFLoopData[index].setInterfaceId(idList[index]);
            }
        }
        //Instantiate PIU data object.
        myPIUData = new PIUData();
        myActiveSyncSource = new SyncSourcesItem();
        // PWEMode adds the PWE variant of the line interface objects; other modes add the standard
        // ones, in both cases one per interface ID.
        if(modeType == ModeType.PWEMode) {
            TransmissionUtilities.addLIFModelObjectToSCFForPWE(this.mySCFData, idList.length);
        }else {
            TransmissionUtilities.addLIFModelObjectToSCF(this.mySCFData, idList.length);        	
        }   
        
        // The same Abis termination MO object is kept as the protection-data MO and stored in the
        // SCF model, so changes through either reference show in both.
        AbisTerminationmo abisData = TransmissionUtilities.getNewAbisMO(ABIS_MO_TYPE, ABIS_MO_INDEX);
        setMyTermMoForFillingProtectionData(abisData);
        setAbisTerminationMO(abisData);
        
        // Cross connection model starts empty; replaced through setCrossConnModel.
        myCCModel = new CrossConnectionModel();
        // The mapping MO is tagged EXIST like the termination MO so getAbisMappingMo, which looks
        // up by ABIS_MO_TYPE, uses the same tag.
        AbisMappingmo abisMappingmo = TransmissionUtilities.getNewAbisMappingmo(ABIS_MO_TYPE, ABIS_MO_INDEX);
        abisMappingmo.setMyOperationAtrb(ABIS_MO_TYPE);
        this.mySCFData.getMyTRScmData().getMyAbisMappingList().add(abisMappingmo);
        
        // Gives the EXIST Q1 management MO an empty EOC setting list.
        Q1Mgmtmo q1Mo = 
        		new Q1ManagementAssociations(mySCFData).getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
        q1Mo.setEocSettingItemList(new ArrayList());
    }
    
    
    /**
     * Same build as the three-argument overload but without recording PIU type or mode, and always
     * with standard line interface objects.
     */
    private void init(InterfaceIDType[] idList) throws EMException{
        // set scf data
        mySCFData = SCFModelInstanceHandler.createNewSCFModel();
       
        //Instantiate Iterface loopmodel array
        myIFLoopData = new IFLoopModel[idList.length];
        int index=0;
        ArrayList synchArrayList = new ArrayList();
        SynchAssociations syncA = new SynchAssociations(mySCFData);
        Synchronizationmo existMo = syncA.getSynchMo(MoAttributeTagOperationValueType.EXIST);
        ArrayList SyncList = new ArrayList();
        SyncList.add(existMo);
        mySCFData.getMyTRScmData().setMySynchronizationmo(SyncList);
        syncA.setPrioritySourceList(MoAttributeTagOperationValueType.EXIST,synchArrayList);         
        // Only the array length is used: entries are numbered from 1 whatever the IDs are, so a
        // list of four IDs gives TSC IDs 1 to 4.
        for(;index<idList.length;index++){
            myIFLoopData[index] = new IFLoopModel();
            myIFLoopData[index].setInterfaceId(InterfaceIDType.getTsc(""+(index+1)));
        }
        //Instantiate PIU data object.
        myPIUData = new PIUData();
        myActiveSyncSource = new SyncSourcesItem();
        // Adds one standard line interface object per interface, matched to the loop entries by
        // count.
        TransmissionUtilities.addLIFModelObjectToSCF(this.mySCFData, idList.length);
        // As in the other overload, one Abis termination MO object serves as both the
        // protection-data MO and the model's MO.
        AbisTerminationmo abisData = TransmissionUtilities.getNewAbisMO(ABIS_MO_TYPE, ABIS_MO_INDEX);
        setMyTermMoForFillingProtectionData(abisData);
        setAbisTerminationMO(abisData);
        
        myCCModel = new CrossConnectionModel();
        // Appended to the model's Abis mapping list, so getAbisMappingMo finds it by the EXIST
        // tag.
        AbisMappingmo abisMappingmo = TransmissionUtilities.getNewAbisMappingmo(ABIS_MO_TYPE, ABIS_MO_INDEX);
        abisMappingmo.setMyOperationAtrb(ABIS_MO_TYPE);
        this.mySCFData.getMyTRScmData().getMyAbisMappingList().add(abisMappingmo);
        
        // Gives the EXIST Q1 management MO an empty EOC setting list, as the three-argument
        // overload does.
        Q1Mgmtmo q1Mo = 
        		new Q1ManagementAssociations(mySCFData).getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
        q1Mo.setEocSettingItemList(new ArrayList());
    }

    
    
    
    //Method to set SCF data model
    public void setSCFData(SCFDataModel sCFData){
        // Getters that build associations per call will read this model from now on; holders built
        // from the previous model are not rebuilt.
        mySCFData=sCFData;
    }
    //Get method for SCF data
    public SCFDataModel getSCFData(){
        return(mySCFData);
    }
    //Method to set the Interface Loop Model Objects
    public void setIFLoopData(IFLoopModel[] iFLoopData){
    	// A null argument is ignored and the previous array kept; the copy is shallow, so the loop
    	// entries themselves are shared with the caller.
    	if(null!=iFLoopData)
    		myIFLoopData = Arrays.copyOf(iFLoopData,iFLoopData.length);
    }
    //Method to get the Interface Loop Model Objects
    public IFLoopModel[] getIFLoopData(){
        // Returns the internal array, not a copy, so changes to its slots show in this model.
        return(myIFLoopData);
    }
    //Method to get the Line Interface Objects
    public PlatformInterfaceSettingsItem[] getLIFData(){
        // Copies the association's interface list into a typed array: returns null when that list
        // is null and an empty array when it is empty; every element must be a
        // PlatformInterfaceSettingsItem or the cast throws.
        PlatformInterfaceSettingsItem[] lifData=null;
        LineInterfaceAssociations lifA = new LineInterfaceAssociations(mySCFData);
        ArrayList lifList = lifA.getInterfaceList();
        if(null!= lifList){
           Object[] data = lifList.toArray(); 
           lifData =new PlatformInterfaceSettingsItem[data.length];
           for(int i=0;i<data.length;i++){
               lifData[i] = (PlatformInterfaceSettingsItem)data[i];
           }
        }
        return(lifData);
    }
    //Method to set Active Sync Source to be changed
    public void setActiveSyncSource(SyncSourcesItem activeSyncSource){
        myActiveSyncSource = activeSyncSource;
    }
    //Method to get active Sync Source
    public SyncSourcesItem getActiveSyncSource(){
        return(myActiveSyncSource);
    }
    //Method to get PIU Data
    public PIUData getPiuData(){
        return(myPIUData);
    }
    //Method to set PIU Data
    public void setPiuData(PIUData piuData){
        myPIUData=piuData;
    }
    
    //get method for synch source priority list
    public ArrayList getSynchPriorityList(){
        // Returns the EXIST synchronization MO's priority source list, or null after logging when
        // the association throws EMException.
        ArrayList priorityList = null;
        try {
            SynchAssociations synchA = new SynchAssociations(mySCFData);
            priorityList = synchA.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
        } catch (EMException e) {
            EMLogger.logError("getSynchPriorityList:: Desired Mo not exist",e);
            EMLogger.logError(e.getStackTrace().toString());
        }
        return(priorityList);
    }
    
    //get method for MCB List
    public ArrayList getMCBList(){
        // Returns the MCB/LCB source list of the EXIST synchronization MO, or null after logging
        // when the lookup throws EMException.
        ArrayList mcbList = null;
        try {
            SynchAssociations synchA = new SynchAssociations(mySCFData);
            mcbList = synchA.getMCBLCBSourceList(MoAttributeTagOperationValueType.EXIST);
        } catch (EMException e) {
            EMLogger.logError("getSynchPriorityList:: Desired Mo not exist",e);
            EMLogger.logError(e.getStackTrace().toString());
        }
        return(mcbList);
    }
 

    /**
     * Tag used both when storing the Abis termination and mapping MOs and when looking them up
     * again.
     */
    public static final MoAttributeTagOperationValueType ABIS_MO_TYPE = MoAttributeTagOperationValueType.EXIST;
    /**
     * Index passed when creating the Abis termination and mapping MOs in init.
     */
    public static final String ABIS_MO_INDEX = "3";

    /**
     * Looks the MO up in the current SCF model on each call, rather than returning the
     * protection-data field.
     */
    public AbisTerminationmo getAbisTerminationMO(){
        AbisTerminationmo  abisMo = null;
        TrafficAssociations trafficA = new TrafficAssociations(mySCFData);
        abisMo = trafficA.getAbisTerminationMO(ABIS_MO_TYPE);
        return(abisMo);
    }
    
    /**
     * Looks the mapping MO up in the current SCF model by ABIS_MO_TYPE on each call.
     */
    public AbisMappingmo getAbisMappingMo(){
        AbisMappingmo toRet = null;
        TrafficAssociations trafficA = new TrafficAssociations(mySCFData);
        toRet = trafficA.getAbisMappingMO(ABIS_MO_TYPE);
        return(toRet);
    	
    }

    public ABDELMmo getAbdelmMo(){
        ABDELMmo  abdelmMo = myAbdelmMo;
    	// Returns the MO given to setAbdelmMo if any; otherwise reads from the SCF model and
    	// returns null if the model, its TRS data or the MO is missing.
    	if(abdelmMo==null && mySCFData!=null && mySCFData.getMyTRScmData()!=null && mySCFData.getMyTRScmData().getMyABDELMmo()!=null)
        	abdelmMo = mySCFData.getMyTRScmData().getMyABDELMmo();
        return(abdelmMo);
    }
    
    /**
     * @param abisMO
     */
    public void setAbisTerminationMO(AbisTerminationmo abisMO) throws EMException{
        // A non-null MO is first tagged with ABIS_MO_TYPE, the same tag getAbisTerminationMO looks
        // up; a null MO is passed to the association untagged.
        TrafficAssociations trafficA = new TrafficAssociations(mySCFData);
        if(null!=abisMO)
        		abisMO.setMyOperationAtrb(ABIS_MO_TYPE);
        trafficA.setAbisTerminationMO(abisMO);
    }

    /**
     * Looks up the line interface object for one interface ID in the current SCF model on each
     * call.
     */
    public PlatformInterfaceSettingsItem getLineInterfaceModelForInterface(
            InterfaceIDType interfaceId){
        PlatformInterfaceSettingsItem lifData=null;
        LineInterfaceAssociations lifA = new LineInterfaceAssociations(mySCFData);
        lifData = lifA.getInterfaceObject(interfaceId);
        return(lifData);
    }
    
    /**
     * Returns the loop entry whose interface ID matches exactly, else the first entry whose ID
     * differs by exactly 8, else null; also null when no loop data exists. The given ID must be
     * non-null since getInt is called on it.
     */
    public IFLoopModel getInterfaceLoopModelForInterface(
            InterfaceIDType interfaceId){
        IFLoopModel ifModel = null;
        if(null!=myIFLoopData){
            for(IFLoopModel element : myIFLoopData){
                if(interfaceId.getInt() == element.getInterfaceId().getInt()){
                    ifModel = element;
                    break;
                }
            }
            if(ifModel==null) {
            	// No exact match: fall back to an interface ID offset by 8 in either direction.
            	EMLogger.logError("ERROR: Cannot get IFLoop with correct interfaceID");
            	for(IFLoopModel element : myIFLoopData){
                    // Request 3 matches an entry with ID 11 because 3 equals 11 minus 8, and
                    // request 12 matches ID 4 because 12 minus 8 equals 4; the first such entry in
                    // array order wins.
                    if(interfaceId.getInt() == element.getInterfaceId().getInt()-8 || interfaceId.getInt()-8 == element.getInterfaceId().getInt()){
                        ifModel = element;
                        break;
                    }
                }
            }
        }
        return(ifModel);
    }
    
    /**
     * Does nothing when either the PIU type or the SCF model is null.
     */
    public void setPIUTypeInSCF(PIUType piuType) throws EMException{
        if(null!=piuType && null!=mySCFData){
            TransmissionMainAssociations tA = new TransmissionMainAssociations(mySCFData);
            tA.setPiuType(piuType);            
        }
    }
    
    /**
     * Returns null when there is no SCF model, for example after clear or with the PM constructor.
     */
    public PIUType getPIUTypeInSCF(){
        PIUType piuType=null;
        if(null!=mySCFData){
            TransmissionMainAssociations tA = new TransmissionMainAssociations(mySCFData);
            piuType = tA.getPiuType();
        }
        return(piuType);
    }
    
    /**
     * Resets only these five fields; every other holder keeps its value, and SCF-based getters
     * such as getPIUTypeInSCF then return null.
     */
    public void clear(){
        myActiveSyncSource=null;
        myIFLoopData=null;
        myPIUData=null;
        mySCFData=null;  
        linkLayerData=null;
    }

    /**
     * @return the myPerfMonData
     */
    public TDMG826PerfData getPerfMonData() {
        return myPerfMonData;
    }

    /**
     * @return the myPMOpType
     */
    public PMOperationType getMyPMOpType() {
        return myPMOpType;
    }

    /**
     * @return the myTimeSlotDataType
     */
    public TimeSlotDataType[] getTimeSlotDataType() {
        return myTimeSlotDataType;
    }

    /**
     * @return the myCCModel
     */
    public CrossConnectionModel getCrossConnModel() {
        return myCCModel;
    }
    /**
     * @param model the cross connection model to set
     */
    public void setCrossConnModel(CrossConnectionModel model) {
         myCCModel = model ;
    }
    
    /**
     * @return the MCBLCBStatus
     */
    public MCBLCBSourceItem[] getMcbLcbSourcItem() {
        return myMcbLcbSourcItem;
    }
    /**
     * @param myMcbLcb the MCB/LCB source items to set
     */
    public void setMcbLcbSourcItem(MCBLCBSourceItem[] myMcbLcb) {
         // Stores a shallow copy, so later changes to the caller's array slots do not reach this
         // model; the argument must not be null, since Arrays.copyOf throws on null.
         myMcbLcbSourcItem =Arrays.copyOf(myMcbLcb,myMcbLcb.length) ;
    }

	/**
	 * @return the myMCBLCBStatusMap
	 */
	public HashMap getMyMCBLCBStatusMap() {
		// Returns the live map, so entries the caller adds are seen by later readers of this
		// model.
		return myMCBLCBStatusMap;
	}

	/**
	 * @param mcbLcbStatusMap the myMCBLCBStatusMap to set
	 */
	public void setMyMCBLCBStatusMap(HashMap mcbLcbStatusMap) {
		myMCBLCBStatusMap = mcbLcbStatusMap;
	}

	/**
	 * @return the myListOfMCBLCBItems
	 */
	public ArrayList getMyListOfMCBLCBItems() {
		// Returns the live list created for Q1_MGMT_OPERATION, or null for other constructors.
		return myListOfMCBLCBItems;
	}

	/**
	 * @return the myQ1OpType
	 */
	public Q1OperationType getQ1OpType() {
		return myQ1OpType;
	}

	/**
	 * @param q1OpType the myQ1OpType to set
	 */
	public void setQ1OpType(Q1OperationType q1OpType) {
		myQ1OpType = q1OpType;
	}
	
	
	
	
	
	/**
	 * @return the myTermMoForFillingProtectionData
	 */
	public AbisTerminationmo getMyTermMoForFillingProtectionData() {
		// After init this is the same object that was stored as the SCF model's Abis termination
		// MO.
		return myTermMoForFillingProtectionData;
	}
	
	/**
	 * @return the myTreneMoForFillingDetails
	 */
	public TRENEmo getMyTreneMoForFillingProtectionData() {
		// Created on first call and then reused, so repeated calls return the same TRENE MO.
		if (myTRENEmoForFillingAbisMappingData ==null) {
			myTRENEmoForFillingAbisMappingData = new TRENEmo();
		}
		return myTRENEmoForFillingAbisMappingData;
	}


	/**
	 * @param myTermMo the myTermMoForFillingProtectionData to set
	 */
	public void setMyTermMoForFillingProtectionData(
			AbisTerminationmo myTermMo) {
		// Replacing this does not change the Abis termination MO held in the SCF model; use
		// setAbisTerminationMO for that.
		myTermMoForFillingProtectionData = myTermMo;
	}
	
	
	
	/**
	 * @param the condition data for filling the condition bits
	 */
	public void setMyConditionDataMoForFillingConditionBits(
			ConditionData myConditionData) {
		myConditionDataForAbisProtection = myConditionData;
	}
	
	/**
	 * @return the condition data for filling the condition bits
	 */
	public ConditionData getMyConditionDataMoForFillingConditionBits() {
		return myConditionDataForAbisProtection;
	}
	
	
	/**
	 * @param the condition data for the cross connection
	 */
	public void setMyConditionDataForCrossConn(
			ConditionData myConditionData) {
		myConditionDataForCrossConnection = myConditionData;
	}
	
	/**
	 * @return the condition data for the cross connection
	 */
	public ConditionData getMyConditionDataForForCrossConn() {
		return myConditionDataForCrossConnection;
	}



	/**
	 * Builder for private objects 
	 */
	protected static class TransmissionFetchDataModelBuilder{
		/**
		 * Returns a new association over the given model on each call; the Q1 constructor uses it
		 * to reach the EXIST Q1 management MO.
		 */
		public Q1ManagementAssociations getQ1MgmtRef(SCFDataModel scfdata){
			return new Q1ManagementAssociations(scfdata);
		}
		/**
		 * Creates a new settings object for one pseudo wire ID; initializePWEData calls it once
		 * per known ID.
		 */
		public PseudoWireSettingsData getPseudoWireSettingsData(PWIDType pwId){
			return new PseudoWireSettingsData(pwId);
		}
	}



	/**
	 * Filled from PhysicalIFSettingsFetchedDataModelFactory by initializePWEData, which every
	 * constructor calls.
	 */
	public PhysicalIFSettingsFetchedDataModel getMyPhysicalIFSettingsFetchedData() {
		return myPhysicalIFSettingsFetchedDataModel;
	}



	public void setMyPhysicalIFSettingsFetchedData(
			PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) {
		this.myPhysicalIFSettingsFetchedDataModel = myPhysicalIFSettingsFetchedData;
	}



	/**
	 * @return the myPWETunnelSettingsData
	 */
	public PWETunnelSettingsData getMyPWETunnelSettingsData() {
		// Created by initializePWEData, so it is non-null for every constructor unless replaced
		// with null.
		return myPWETunnelSettingsData;
	}



	/**
	 * @param myPWETunnelSettingsData the myPWETunnelSettingsData to set
	 */
	public void setMyPWETunnelSettingsData(PWETunnelSettingsData myPWETunnelSettingsData) {
		this.myPWETunnelSettingsData = myPWETunnelSettingsData;
	}

	
	
	/**
	 * @param myCUPlaneSettingsData the myCUPlaneSettingsData to set
	 */
	public void setMyCUPlaneSettingsData(CUPlaneSettingsData myCUPlaneSettingsData) {
		this.myCUPlaneSettingsData = myCUPlaneSettingsData;
	}

	/**
	 * Created only in initializePAoPSNDataModels, so null for all but the no-argument constructor
	 * unless set.
	 */
	public CUPlaneSettingsData getMyCUPlaneSettingsData() {
		return myCUPlaneSettingsData;
	}
	
	/**
	 * @param myProtocolSettingsBFDData the myProtocolSettingsBFDData to set
	 */
	public void setMyProtocolSettingsBFDData(ProtocolSettingsBFDData myProtocolSettingsBFDData) {
		this.myProtocolSettingsBFDData = myProtocolSettingsBFDData;
	}



	/**
	 * @return the myProtocolSettingsBFDData
	 */
	public ProtocolSettingsBFDData getMyProtocolSettingsBFDData() {
		return myProtocolSettingsBFDData;
	}



	/**
	 * @return the myPacketAbisSecurityData
	 */
	public PacketAbisSecurityData getMyPacketAbisSecurityData() {
		// Created only in initializePAoPSNDataModels.
		return myPacketAbisSecurityData;
	}
	
	
	/**
	 * Created and given its default values in initializePAoPSNDataModels.
	 */
	public PacketAbisSecurityDataEX5_1_EP1 getPacketAbisSecurityDataEX5_1_EP1(){
		return myPacketAbisSecurityDataEX5_1_EP1;
	
	}
	/**
	 * @param myPacketAbisSecurityData the myPacketAbisSecurityData to set
	 */
	public void setMyPacketAbisSecurityData(PacketAbisSecurityData myPacketAbisSecurityData) {
		this.myPacketAbisSecurityData = myPacketAbisSecurityData;
	}
	
	/**
	 * @param myPASdata the myPASdata to set
	 */
	public void setPacketAbisSecurityDataEX5_1_EP1(PacketAbisSecurityDataEX5_1_EP1 myPASdata) {
		this.myPacketAbisSecurityDataEX5_1_EP1 = myPASdata;
	}
	/**
	 * @return the myARPRequestData
	 */
	public ARPRequestData getMyARPRequestData() {
		// Created only in initializePAoPSNDataModels.
		return myARPRequestData;
	}

	/**
	 * @param myARPRequestData the myARPRequestData to set
	 */
	public void setMyARPRequestData(ARPRequestData myARPRequestData) {
		this.myARPRequestData = myARPRequestData;
	}
	
	/**
	 * get Value of the pseudoWireSettingsMap
	 * @return the pseudoWireSettingsMap
	 */
	public HashMap<PWIDType,PseudoWireSettingsData> getPseudoWireSettingsForAllPW() {
		// Returns the live map filled by initializePWEData with one settings object per pseudo
		// wire ID known to PWIDType.
		return pseudoWireSettingsMap;
	}
	
	/**
	 * Set Value of the pseudoWireSettingsMap
	 * @param pseudoWireSettingsMap the pseudoWireSettingsMap to set
	 */
	public void setPseudoWireSettingsForAllPW(HashMap<PWIDType,PseudoWireSettingsData> pseudoWireSettingsMap) {
		// Replaces the whole map; entries from initializePWEData are dropped, not merged.
		this.pseudoWireSettingsMap = pseudoWireSettingsMap;
	}

	/**
	 * @return the myPWEPerfFetchDataModel
	 */
	public PWEPerfFetchDataModel getMyPWEPerfFetchDataModel() {
		// Created by initializePWEData, so set for every constructor.
		return myPWEPerfFetchDataModel;
	}



	/**
	 * @param myPWEPerfFetchDataModel the myPWEPerfFetchDataModel to set
	 */
	public void setMyPWEPerfFetchDataModel(PWEPerfFetchDataModel myPWEPerfFetchDataModel) {
		this.myPWEPerfFetchDataModel = myPWEPerfFetchDataModel;
	}
	
	/**
	 * @return the myPAoPSNPerfFetchDataModel
	 */
	public PAoPSNPerfFetchDataModel getMyPAoPSNPerfFetchDataModel() {
		// Created only in initializePAoPSNDataModels.
		return myPAoPSNPerfFetchDataModel;
	}



	/**
	 * @param myPAoPSNPerfFetchDataModel the myPAoPSNPerfFetchDataModel to set
	 */
	public void setMyPAoPSNPerfFetchDataModel(PAoPSNPerfFetchDataModel myPAoPSNPerfFetchDataModel) {
		this.myPAoPSNPerfFetchDataModel = myPAoPSNPerfFetchDataModel;
	}

	/**
	 * @return the myTDMPerformanceFetchDataModel
	 */
	public TDMPerformanceFetchDataModel getMyTDMPerformanceFetchDataModel() {
		// Created only by the no-argument constructor through initializeTDMPerfDataModel.
		return myTDMPerformanceFetchDataModel;
	}



	/**
	 * @param myTDMPerformanceFetchDataModel the myTDMPerformanceFetchDataModel to set
	 */
	public void setMyTDMPerformanceFetchDataModel(TDMPerformanceFetchDataModel myTDMPerformanceFetchDataModel) {
		this.myTDMPerformanceFetchDataModel = myTDMPerformanceFetchDataModel;
	}

	/**
	 * Get Ethernet monitoring data
	 * @return EthernetMonitoringQ1FetchedDataModel
	 */
	public EthernetMonitoringQ1FetchedDataModel getEthernetMonitoringData(){
		// Created by initializePWEData, so set for every constructor.
		return this.myEthernetMonitoringData;
	}
	
	/**
	 * Set Ethernet monitoring data
	 * @return nothing.
	 */
	public void setEthernetMonitoringData(EthernetMonitoringQ1FetchedDataModel ethernetMonitoringData) {
		 
		this.myEthernetMonitoringData = ethernetMonitoringData;
	}
	
	
	
	//private Initializer.
    private void initializePWEData(){
    	// Creates the holders that every constructor needs, from PWE performance and tunnel data
    	// through pseudo wire settings to the Ethernet OAM family; it reads mySCFData, so its
    	// result depends on whether a model exists yet.
    	myPWEPerfFetchDataModel = new PWEPerfFetchDataModel();
    	myPWETunnelSettingsData = new PWETunnelSettingsData();
    	myPhysicalIFSettingsFetchedDataModel = PhysicalIFSettingsFetchedDataModelFactory.getPhysicalIFSettingsFetchedDataModel();

    	myEthernetMonitoringData = new EthernetMonitoringQ1FetchedDataModel();
    	pseudoWireSettingsMap = new HashMap<PWIDType,PseudoWireSettingsData>();
    	// The PW ID map is keyed by string; each value gets its own settings object, so a map with
    	// N IDs yields N entries in pseudoWireSettingsMap.
    	HashMap myPWIDsMap = PWIDType.getPWIDTypeMap();
    	Set pwIDKeySet = myPWIDsMap.keySet();
		Iterator myKeySetIterator= pwIDKeySet.iterator();
		PWIDType pseudoWireID;
		while(myKeySetIterator.hasNext())
		{
			pseudoWireID = (PWIDType)myPWIDsMap.get((String)myKeySetIterator.next());
			pseudoWireSettingsMap.put(pseudoWireID, myBuilder.getPseudoWireSettingsData(pseudoWireID));
		}
						
		// Later replaced by initializePAoTDMDataModels in the no-argument constructor.
		topAndSyncData = ToPSyncEdataModelFactory.getToPSyncEdataModel();
		ethernetOAM=new EthernetOAM();
		// Receives whatever model mySCFData holds now: the init-built one for the no-argument and
		// ID constructors, null for the PM and Q1 ones.
		qoSAwareEthernetSwitchData = new QoSAwareEthernetSwitchData(this.mySCFData);
		ringProtectionData = new RingProtectionData();
		serviceLayerData= new ServiceLayerData();
		linkLayerData = new LinkLayerData();
		// The link layer holder starts with no profile list, so readers must handle a null list
		// until one is set.
		linkLayerData.setProfileList(null);
		linkLayerData.setProfileList(null);
		// Loopback and loss measurement holders start with null results, session config and
		// session status.
		loopBackData= new EthernetOAMLoopBackData();
		loopBackData.setResultList(null);
		loopBackData.setLoopBackSessionConfig(null);
		loopBackData.setLoopBackSessionStatus(null);
		lossMeasurementData= new EthernetOAMLossMeasurementData();
		lossMeasurementData.setLossMeasurementResult(null);
		lossMeasurementData.setLossMeasurementSessionConfig(null);
		lossMeasurementData.setLossMeasurementSessionStatus(null);
    }
    
    //for PAoPSN data
    private void initializePAoPSNDataModels() {
    	// Called only by the no-argument constructor, after initializePWEData; it creates the
    	// PAoPSN holders and replaces the Ethernet OAM family with new instances built the same
    	// way.
    	myCUPlaneSettingsData = new CUPlaneSettingsData();
    	myMPlaneSettingsData = new MPlaneSettingsData();
    	myPATransportData = new PacketAbisTransportData();  
    	myPAoPSNPerfFetchDataModel = new PAoPSNPerfFetchDataModel();
    	myProtocolSettingsBFDData = new ProtocolSettingsBFDData();
    	myPacketAbisSecurityData = new PacketAbisSecurityData();
    	myPacketAbisSecurityDataEX5_1_EP1 = new PacketAbisSecurityDataEX5_1_EP1();
    	// Default values are applied right after creation so readers see a filled holder without a
    	// fetch.
    	myPacketAbisSecurityDataEX5_1_EP1.setDefaultValue();
		myRefactoredMPlane =new MPlane();
		
		ipRoutes=new IPRoutes();
		
		mySSEPlaneData = new SSEPlaneData();
		myFirewall  = new Firewall();
		paopsnSynch = new Synchronization();
		// Being protected and non-final, getCMPInstance can be overridden by a subclass to supply
		// a different CMP.
		myCMP =getCMPInstance();
		myARPRequestData = new ARPRequestData();
		ethernetOAM=new EthernetOAM();
		// Built with the init-created SCF model, since this runs only in the no-argument
		// constructor.
		qoSAwareEthernetSwitchData = new QoSAwareEthernetSwitchData(this.mySCFData);
		ringProtectionData = new RingProtectionData();
		serviceLayerData= new ServiceLayerData();
		linkLayerData = new LinkLayerData();
		linkLayerData.setProfileList(null);
		linkLayerData.setProfileList(null);
		loopBackData= new EthernetOAMLoopBackData();
		loopBackData.setLoopBackSessionConfig(null);
		loopBackData.setLoopBackSessionStatus(null);
		loopBackData.setResultList(null);
		lossMeasurementData= new EthernetOAMLossMeasurementData();
		lossMeasurementData.setLossMeasurementResult(null);
		lossMeasurementData.setLossMeasurementSessionConfig(null);
		lossMeasurementData.setLossMeasurementSessionStatus(null);
		// The only place idnSmo is created.
		idnSmo=new IDNSmo();
		

    }
    
    
    protected CMP getCMPInstance(){
    	// Delegates to TransmissionFetchModelFactory on each call; the result is kept in myCMP by
    	// initializePAoPSNDataModels.
    	return TransmissionFetchModelFactory.getTransmissionFetchModel();
    }
	
    //for PAoTDM data
    private void initializePAoTDMDataModels() {
    	
    	// Creates the PAoTDM holders; called only by the no-argument constructor, after
    	// initializePWEData.
    	pppData = new PPPDomainData();
    	this.myIPCPLCPOptionsStatus = new IPCPLCPOptionsDomianData();
        // Replaces the ToP and sync model that initializePWEData set with a new factory result.
        this.topAndSyncData = ToPSyncEdataModelFactory.getToPSyncEdataModel();
        
    }

    
	public SyncOutputData getSyncOutputData(){
		return this.mySyncOutputData;
	}

	public void setSyncOutputData(SyncOutputData syncOutputData){
		this.mySyncOutputData= syncOutputData;
	}

	
	private void initializeTDMPerfDataModel() {
		// Only the no-argument constructor calls this, so other constructors leave the TDM
		// performance model null.
		this.myTDMPerformanceFetchDataModel = new TDMPerformanceFetchDataModel();
		
	}



	/**
	 * Created only in initializePAoPSNDataModels.
	 */
	public Synchronization getPaopsnSynch() {
		return paopsnSynch;
	}



	public void setPaopsnSynch(Synchronization paopsnSynch) {
		this.paopsnSynch = paopsnSynch;
	}

	
	/**
	 * Null for all but the no-argument constructor unless setMyCMP is called.
	 */
	public CMP getMyCMP() {
		return myCMP;
	}



	public void setMyCMP(CMP myCMPData) {
		this.myCMP = myCMPData;
	}
	

	/**
	 * Set from the factory by every constructor through initializePWEData.
	 */
	public ToPSyncEdataModel getTopAndSyncData() {
		return topAndSyncData ;
	}
	

	/**
	 * Set ToP and synchronization data.
	 * 
	 * @return nothing.
	 */
	public void setTopAndSyncData(ToPSyncEdataModel pweSyncData) {
		
		this.topAndSyncData = pweSyncData;
	}

/**
 * A non-null value takes precedence in getAbdelmMo; setting null makes it read the MO from the SCF
 * model again.
 */
public void setAbdelmMo(ABDELMmo abdelmMo){
	this.myAbdelmMo=abdelmMo;
	
}



/**
 * Created only in initializePAoPSNDataModels.
 */
public IPRoutes getIpRoutes() {
	return ipRoutes;
}



public void setIpRoutes(IPRoutes ipRoutes) {
	this.ipRoutes = ipRoutes;
}	
      
    
}
