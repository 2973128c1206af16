/*
 * Builds the flat report beans that describe a base station: hardware modules, radio and antenna
 * data, transmission settings, baseband bus timing, software versions, certificates and more, with
 * one public getter per report table. Each getter reads one of four sources: BTS objects from the
 * application model adapter, managed objects from the SCF model adapter, the packet Abis
 * configuration object loaded by getPaConfigDataobj, or transmission data that the TRS adapter
 * fetches into the TRSCommonData singleton. Getters return a new ArrayList, and most also keep it
 * in a per-table field. A keyed overload rebuilds its list, searches it and caches the match.
 * Beans are created by the inner builder, and text values pass through chkForStrValidity, which
 * maps null, empty and not-applicable strings to resource-bundle texts.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.util.TRXComparator;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.siteinformationreport.BTSCONFDATASublevelcontroller;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.confdata.model.BTS_CONF_DATA_RES;
import com.nokia.ebts.eem.confdata.model.IPAddressConfigData;
import com.nokia.ebts.eem.confdata.model.PacketAbisIFParametersConfigData;
import com.nokia.ebts.eem.confdata.model.SCTPConfigData;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import com.nokia.ebts.eem.confdata.model.BFDParametersConfigData;
import com.nokia.ebts.eem.confdata.model.BackHaulUtilizationConfigData;
import com.nokia.ebts.eem.confdata.model.CongestionControlConfigData;
import com.nokia.ebts.eem.confdata.model.CongestionReactionConfigData;
import com.nokia.ebts.eem.confdata.model.DSCPtoVlanConfigData;
import com.nokia.ebts.eem.confdata.model.MultiplexingParametersConfigData;
import com.nokia.ebts.eem.confdata.model.PDVParametersConfigData;
import com.nokia.ebts.eem.confdata.model.PSUplaneMultiplexingParametersConfigData;
import com.nokia.ebts.eem.confdata.model.PacketLossMonitoringConfigData;
import com.nokia.ebts.eem.confdata.model.TXQueueHandlingData;
import com.nokia.ebts.eem.confdata.model.TraffictoDSCPMappingConfigData;
import com.nokia.ebts.eem.confdata.model.UDPConfigData;
import com.nokia.ebts.eem.scfhandling.scfmodel.DSCPTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PBitsTrafficClassMapping;
import com.nokia.ebts.eem.scfhandling.scfmodel.SSEPlaneMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.VlanIdTrafficClassMapping;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchUtility;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.nokia.ebts.eem.confdata.model.LocalSwitchingConfigData;
import com.nokia.ebts.eem.confdata.model.MCPPPConfigData;
import com.nokia.ebts.eem.confdata.model.TrafficSchedulingConfigData;
import com.nokia.ebts.eem.confdata.model.ULShapingParametersConfigData;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import java.util.Collection;
import com.nokia.ebts.eem.common.btsdata.ERxx;
import com.nokia.ebts.eem.common.btsdata.ESEx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.Antenna;
import com.nokia.ebts.eem.common.btsdata.ECxx;
import com.nokia.ebts.eem.common.btsdata.LEOCA;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.REOCA;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.common.btsdata.BBBusKeyAtt;
import com.nokia.ebts.eem.common.communication.BBBusNonKeyAtt;
import com.nokia.ebts.eem.common.communication.CapacityAllocRules;
import com.nokia.ebts.eem.common.communication.DeviceID;
import com.nokia.ebts.eem.common.communication.GetDataRes;
import com.nokia.ebts.eem.common.communication.RFMTiming;
import com.nokia.ebts.eem.common.communication.Routing;
import com.nokia.ebts.eem.common.communication.SMTiming;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.BTSDisplayUtil;
import com.nokia.ebts.eem.common.btsdata.CompositeCellStatusEnum;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.commoninterface.sack_conditions_em;
import com.nokia.ebts.eem.common.communication.RP3TxRxStateRegister;
import com.nokia.ebts.eem.common.communication.RegisterViews;
import com.nokia.ebts.eem.common.util.Comparators;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.interfaces.SFPNotificationInterface;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesDataSublevelController;
import com.nokia.ebts.eem.application.vswr.VSWRValue;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.RFMSFPProperties;
import com.nokia.ebts.eem.common.communication.GPSSatelliteSignalLevel;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.DateUtility;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlaneSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.common.btsdata.EAC;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputData;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.swmgmnt.swmodel.BTSSoftwareInfo;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWConstants;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import java.util.Hashtable;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.powercontrol.pdumodel.PDUStateType;
import com.nokia.ebts.eem.powercontrol.pdumodel.PowerControlTraceRespData;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.RingInfoTabNameTSC;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.PPPBundlingModel;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.service.RingInfoModel;
import java.util.Vector;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import java.util.Set;
import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessorFactory;
import com.nokia.ebts.eem.application.siteinformationreport.LIFDataSubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.PseudoTunnelDataSubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.PseudoWireDataSubLevelController;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortConfigurationItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SpanningTreeModeEnum;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.util.ForceProtocolVersionEnum;
import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisConfigDataSublevelController;
import com.nokia.ebts.eem.application.siteinformationreport.SFPPropertiesSubLevelController;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import java.util.StringTokenizer;
import com.nokia.ebts.eem.application.siteinformationreport.CertificateManagementSubLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.LocalSwitchingSubLevelController;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import java.util.HashSet;
import org.example.radioTypes.RadioType;


/**
 * Holds one result list per report table, one cached bean per keyed lookup, the adapters taken
 * from the repository, and myObjectList, a scratch list that many getters fill, read and clear in
 * turn. Because that scratch list and the adapter fields are instance state, two getters running
 * on one instance at the same time would overwrite each other's data.
 */
public class BeanGenerator
{
    /**
     * Result lists of the list getters. Each getter assigns a new ArrayList to its field on every
     * call and returns that same object, so a list handed out earlier keeps its contents when the
     * getter runs again.
     */
    private ArrayList <SystemModulePropertiesBean> mySystemModulePropertiesBeanList;
    private ArrayList <SCTPParametersBean> mySCTPParametersBeanList;
    private ArrayList <IPAddressesBean> myIPAddressesBeanList;
    private ArrayList<TrafficToDSCPMappingBean> myTrafficToDSCPMappingBeanList;
    private ArrayList<DSCPToVlanMappingBean> myDSCPToVlanMappingBeanList;
    private ArrayList<BFDParametersBean> myBFDParametersBeanList;
    private ArrayList<BackHaul_ParametersBean> myBackHaul_ParametersBeanList;
    private ArrayList<Congestion_ControlBean> myCongestion_ControlBeanList;
    private ArrayList<Congestion_ReactionBean> myCongestion_ReactionBeanList;
    private ArrayList<TXQueueHandlingDataBean> myTXQueueHandlingDataBeanList;
    private ArrayList<Multiplexing_ParametersBean> myMultiplexing_ParametersBeanList;
    private ArrayList<PacketLoss_ParametersBean> myPacketLoss_ParametersBeanList;
    private ArrayList<UDPBean> myUDPBeanList;
    private ArrayList<PDV_ParametersBean> myPDV_ParametersBeanList;
    private ArrayList<ULShappingParametersBean> myULShappingParametersBeanList;
    private ArrayList<TrafficSchedulingBean> myTrafficSchedulingBeanList;
    private ArrayList<MCPPPBean> myMCPPPBeanList;
    /**
     * Radio module result list; it holds at most one RadioModulePropertiesBean, which carries the
     * three sublists below for all radio modules of one call.
     */
    private ArrayList<RadioModulePropertiesBean> myRadioModulePropertiesBeanList;
    /**
     * Hardware, software and antenna-port sublists for getRadioModulePropertiesBean; they are
     * reset at the start of that method and filled across all radio modules, not per module.
     */
    private ArrayList<RadioModuleHWPropertiesBean> myRadioModuleHWPropertiesBeanList;
    private ArrayList<RadioModuleSWPropertiesBean> myRadioModuleSWPropertiesBeanList;
    private ArrayList<RadioModuleAntennaPortPropertiesBean> myRadioModuleAntennaPortPropertiesBeanList;
    private ArrayList<TransmissionModulePropertiesBean> myTransmissionModulePropertiesBeanList;
    private ArrayList<BCFPropertiesBean> myBCFPropertiesBeanList;
    private ArrayList<SectorPropertiesBean> mySectorPropertiesBeanList;
    private ArrayList<TRXPropertiesBean> myTRXPropertiesBeanList;
    private ArrayList<BBBusPropertiesBean> myBBBusPropertiesBeanList;
    private ArrayList<ActiveMHAPropertiesBean> myActiveMHAPropertiesBeanList;
    private ArrayList<RETPropertiesBean> myRETPropertiesBeanList;
    private ArrayList<AntennaPortPropertiesBean> myAntennaPortPropertiesBeanList;
    /**
     * Outer EAC result; getEACInputLineStatesBean puts one EACInputLineStatesBean into it, which
     * refers to the system-module and radio-module lists below.
     */
    private ArrayList<EACInputLineStatesBean> myEACInputLineStatesBeanList;
    /**
     * Collects the line-state beans of system modules and also of EAC devices, since the EAC loop
     * reuses the system-module bean types and appends here.
     */
    private ArrayList<SystemModuleEACInputLineStatesBean> mySystemModuleEACInputLineStatesBeanList;
    private ArrayList<RadioModuleEACInputLineStatesBean> myRadioModuleEACInputLineStatesBeanList;
    /**
     * Line-info list of the system module being processed; it is replaced for each system module
     * so that each state bean gets its own list.
     */
    private ArrayList<SystemModuleEACInputLineInfoBean> mySystemModuleEACInputLineinfoBeanList;
    private ArrayList<RadioModuleEACInputLineInfoBean> myRadioModuleEACInputLineinfoBeanList;
    /**
     * Software info result lists. populateSummary appends to mySWSummaryBeanList and
     * myPackageInfoBeanList, so getBTSSWInfoBean resets all of them before it calls
     * populateSummary three times.
     */
    private ArrayList<BTSSWInfoBean> myBTSSWInfoBeanList;
    private ArrayList<SWVersionSummaryBean> mySWVersionSummaryBeanList;
    private ArrayList<SWSummaryBean> mySWSummaryBeanList;
    private ArrayList<BTSSWPackageInfoBean> myBTSSWPackageInfoBeanList;
    private ArrayList<PackageInfoBean> myPackageInfoBeanList;
    private ArrayList<BTSSWFileBean> myBTSSWFileBeanList;
    private ArrayList<SitePropertiesBean> mySitePropertiesBeanList;
    private ArrayList<SFPPropertiesBean> mySFPPropertiesBeanList;
    private ArrayList<ARPDataBean> myARPDataBeanList;
    private ArrayList<PowerControlBean> myPowerControlBeanList;
    private ArrayList<PowerControlDataBean> myPowerControlDataBeanList;
    private ArrayList<IFLoopSettingBean> myIFLoopSettingBeanList;
    private ArrayList<PPPBundleStatusBean> myPPPBundleStatusBeanList;
    private ArrayList<VSWRValuesBean> myVSWRValuesBeanList;
    private ArrayList<GPSDevicePropertiesBean> myGpsValuesBeanList;
    private ArrayList<IPSecParametersBean> myIPSecParametersBeanList;
    private ArrayList<IPSecPlanesBean> myIPSecPlanesBeanList;
    private ArrayList<IPSecTunnelBean> myIPSecTunnelBeanList;
    private ArrayList<SystemExtensionModulePropertiesBean> mySystemExtensionModulePropertiesBeanList;
    private ArrayList<DualTRXModulePropertiesBean> myDualTRXModulePropertiesBeanList;
    private ArrayList<DualDuplexerModulePropertiesBean> myDualDuplexerModulePropertiesBeanList;
    private ArrayList<CavityCombinerModulePropertiesBean> myCavityCombinerModulePropertiesBeanList;
    private ArrayList<LEOCAPropertiesBean> myLEOCAPropertiesBeanList;
    private ArrayList<REOCAPropertiesBean> myREOCAPropertiesBeanList;
    private ArrayList<MHAPropertiesBean> myMHAPropertiesBeanList;
    private ArrayList<AntennaPropertiesBean> myAntennaPropertiesBeanList;
    private ArrayList<FRMPropertiesBean> myFRMPropertiesBeanList;
    private ArrayList<MPlaneIPAddressesBean> myMPlaneIPAddressesBeanList;
    private ArrayList<VlanIdBean> myVlanIdBeanList;

    /**
     * Last bean matched by each keyed getter. When a later lookup finds no match, the getter logs
     * an error and returns this field again, so the caller gets the previous match, or null if
     * nothing has ever matched.
     */
    private SystemModulePropertiesBean mySystemModulePropertiesBean = null;
    private RadioModulePropertiesBean myRadioModulePropertiesBean = null;
    private TransmissionModulePropertiesBean myTransmissionModulePropertiesBean = null;
    private BCFPropertiesBean myBCFPropertiesBean = null;
    private SectorPropertiesBean mySectorPropertiesBean = null;
    private TRXPropertiesBean myTRXPropertiesBean = null;
    private ActiveMHAPropertiesBean myActiveMHAPropertiesBean = null;
    private RETPropertiesBean myRETPropertiesBean = null;
    private AntennaPortPropertiesBean myAntennaPortPropertiesBean = null;
    private AntennaPropertiesBean myAntennaPropertiesBean = null;
    private SystemExtensionModulePropertiesBean mySystemExtensionModulePropertiesBean = null;
    private DualDuplexerModulePropertiesBean myDualDuplexerModulePropertiesBean = null;
    private DualTRXModulePropertiesBean myDualTRXModulePropertiesBean = null;
    private CavityCombinerModulePropertiesBean myCavityCombinerModulePropertiesBean = null;
    private MHAPropertiesBean myMHAPropertiesBean = null;
    private LEOCAPropertiesBean myLEOCAPropertiesBean = null;
    private REOCAPropertiesBean myREOCAPropertiesBean = null;
    private FRMPropertiesBean myFRMPropertiesBean = null;
    private SitePropertiesBean mySitePropertiesBean = null;

    /**
     * Set in both constructors from the builder, which returns the AdapterRepository singleton;
     * every getter takes its adapters from here.
     */
    protected AdapterRepository myAdapterRepository;
    /**
     * Adapters stored as fields when a getter fetches them. Helpers such as getDeviceName,
     * getFRMName and getIncludedTRXlistForEXxA read myApplicationModelAdapter without fetching it,
     * so they rely on the calling getter having set it first.
     */
    private ApplicationModelAdapter myApplicationModelAdapter;
     protected SCFModelAdapter mySCFModelAdapter;
    private EACInputAdapter myEACInputAdapter;
    private VSWRValuesAdapter myVSWRValuesAdapter;
    private SWVersionsModelAdapter mySWVersionsModelAdapter;
    private BBBusAdapter myBBBusAdapter;
    /**
     * Scratch list shared by the module getters: each assigns the adapter's result, builds beans
     * from it and calls clear() at the end. updateESMxProperties reads its first element, so it
     * must hold system box data while that method runs.
     */
    protected ArrayList < BTSObject > myObjectList;

    /**
     * Position of the first element in the object lists; the SCF and system box lists are read
     * only at this index.
     */
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX3 = 3;
    private static final int INDEX6 = 6;
    private static final int INDEX7 = 7;
    
    private static final String TOP_VALUE    = "255";
    private static final String BOTTOM_VALUE = "0";

    /**
     * Packet Abis configuration controller and its data object, loaded by getPaConfigDataobj. Most
     * packet Abis getters read paConfigDataObj without loading it, so one of getBFDParametersBean,
     * getLocalSwitchingBean or getPaConfigDataobj must have run before them.
     */
    BTSCONFDATASublevelcontroller paConfigData;
    BTS_CONF_DATA_RES paConfigDataObj;
    /**
     * Local switching counterparts of the two fields above, loaded by getLSConfigDataObj.
     */
    BTSCONFDATASublevelcontroller lsConfigData;
    BTS_CONF_DATA_RES lsConfigDataObj;

    private static final String Disabled = "Disabled";
    private static final String Enabled = "Enabled";
    private static final String notConfigured = "Not Configured";
    private static final String EMPTY = "";
    private static final String Not_Configured = "Not Configured";
    /**
     * VLAN id that getVlanIdBean shows as "Not Configured"; that method compares against the
     * literal "4095", which equals this constant.
     */
    private static final String InvalidVlanID = "4095";
    /**
     * Static and public, so it is shared by every BeanGenerator instance; getMPlaneIPAddressesBean
     * overwrites it each time it finds a PA transport object, and it stays empty until then.
     */
    public static String mplaneLocalIPAddress = "";
    private static final String NA = "NA";
    private static final String TRUE = "true";
    private static final String FALSE = "false";

    /**
     * Builds its own BeanGeneratorBuilder and takes the repository from it. It does not read the
     * PIU and mode types, so piuType and modeType stay null until getEthernetInterfaceSettingsBean
     * assigns them.
     */
    public BeanGenerator()
    {
        if (myBeanGenerator != null)
        {
            myBeanGenerator = new BeanGenerator();
        }
        myBuilder = new BeanGeneratorBuilder();
        myAdapterRepository = myBuilder.createAdapterRepositoryInst();
    }

    /**
     * Takes the builder from the caller, but the cast means only a BeanGeneratorBuilder (or
     * subclass) is accepted; any other implementation throws ClassCastException here. The current
     * PIU type and mode type are read once, at construction.
     */
    public BeanGenerator(BeanGeneratorBuilderInterface inBuilder)
    {
        myBuilder = (BeanGeneratorBuilder) inBuilder;
        myAdapterRepository = myBuilder.createAdapterRepositoryInst();
        piuType = TransmissionUtilities.getCurrentPIUType();
        modeType = TransmissionUtilities.getMyModeType();
    }

    /**
     * Creates every bean and supplies several lookups (controllers, GPS objects, Ethernet port
     * data), so the getters never construct beans themselves except in a few places noted below.
     */
    protected BeanGeneratorBuilder myBuilder;

    private static BeanGenerator myBeanGenerator = null;

    /**
     * Copies the ESMx module fields and the BCF and BSC ids of the BCF into the bean, each passed
     * through chkForStrValidity so null or empty values become resource-bundle text. It is
     * protected, so a subclass may override it. It reads myObjectList for FC sites, so the caller
     * must have filled that list with system box data before calling.
     */
    protected void updateESMxProperties(SystemModulePropertiesBean esmxBean, ESMx esmx, BCF bcf)
    {
        String moduleID = esmx.getName();
        esmxBean.setModuleIdentifier(chkForStrValidity(moduleID));

        String productCode = esmx.getProductCode();
        esmxBean.setProductCode(chkForStrValidity(productCode));

        String serialNumberStr = esmx.getSerialNumber();
        esmxBean.setSerialNumber(chkForStrValidity(serialNumberStr));

        String hwVersion = esmx.getVersion();
        esmxBean.setHardwareVersion(chkForStrValidity(hwVersion));

        String hwStatus = esmx.getUnitStatusStr();
        esmxBean.setHardwareStatus(chkForStrValidity(hwStatus));

        String fanVendorID = esmx.getFanVendorIdStr();
        esmxBean.setFanVendorID(chkForStrValidity(fanVendorID));

        String swVersion = esmx.getSWVersion();
        esmxBean.setSoftwareVersion(chkForStrValidity(swVersion));

        String ipAddress = esmx.getSiteIPAddressStr();
        esmxBean.setIPAddress(chkForStrValidity(ipAddress));

        String commState = esmx.getCommissStateStr();
        esmxBean.setCommissionedState(chkForStrValidity(commState));

        String ledColor = esmx.getLEDColorStr();
        esmxBean.setLEDColor(chkForStrValidity(ledColor));

        String syncMaster = esmx.getSyncMasterStr();
        esmxBean.setSyncMaster(chkForStrValidity(syncMaster));

        String peerSmConnectionPort = esmx.getPeerSmConnectionPortStr();
        esmxBean.setPeerSMConnectionPort(chkForStrValidity(peerSmConnectionPort));

        String vlanStatus = esmx.getVlanStatusStr();
        esmxBean.setVLANStatus(chkForStrValidity(vlanStatus));

        String bcfID = bcf.getBCFIdStr();
        esmxBean.setBCFID(chkForStrValidity(bcfID));

        String bscID = bcf.getBSCIdStr();
        esmxBean.setBSCID(chkForStrValidity(bscID));

        String ambientTemp = esmx.getAmbientTempStr();
        esmxBean.setAmbientTemp(chkForStrValidity(ambientTemp));

        /**
         * For FC the LED indication for PA and TRS is read from the system box module
         */

        if(BTSName.isFC())
        {
            // Only the first system box object is examined; if it is not an FQxx, the PA and TRS
            // LED fields of the bean are not set at all.
            BTSObject fqxx = myObjectList.get(INDEX0);
            if (fqxx instanceof FQxx)
            {
                String paLEDIndication = ((FQxx)fqxx).getPALEDColorStr();
                String trsLEDIndication = ((FQxx)fqxx).getTRSLEDColorStr();

                esmxBean.setPALEDColor(chkForStrValidity(paLEDIndication));
                esmxBean.setTRSLEDColor(chkForStrValidity(trsLEDIndication));
            }
        }
        String location = esmx.getLocationStr();
        esmxBean.setLocation(chkForStrValidity(location));
    }

    /**
     * Returns a list with at most one bean, built from the first system box object and the first
     * BCF. The list is empty when either adapter returns no objects.
     */
    public ArrayList<SystemModulePropertiesBean> getSystemModulePropertiesBean()
    {
        mySystemModulePropertiesBeanList=new ArrayList<SystemModulePropertiesBean>();

        // Taken straight from the AdapterRepository singleton rather than from
        // myAdapterRepository; both come from getAdapterRepository when the default builder is
        // used.
        SystemModulePropertiesAdapter mySystemModulePropertiesAdapter = AdapterRepository.getAdapterRepository().getSystemModulePropertiesAdapter();
        /*fetching ambient temperature; this may block while waiting for the data*/
        try 
        {
            mySystemModulePropertiesAdapter.fetchAmbientTemperature();
        }
        catch (InterruptedException e)
        {
            // An interrupt while waiting is only logged, so bean generation carries on rather than
            // returning early.
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
        myObjectList = myApplicationModelAdapter.fetchSystemboxData();
        ArrayList<BTSObject> myAdditionalObjectList = myApplicationModelAdapter.fetchBCFData();

        // Both lists are needed because the bean mixes module fields with the BCF and BSC ids; if
        // either is empty, the error is logged and the empty result list is returned.
        if(myObjectList.isEmpty() || myAdditionalObjectList.isEmpty())
        {
            EMLogger.logError("SystemModuleProertiesBean generation failed");
        }
        else // if data obtained
        {
                                    
            // The casts assume the first system box object is an ESMx and the first BCF object is
            // a BCF; any other type throws ClassCastException.
            ESMx esmx = (ESMx)myObjectList.get(0);
            BCF bcf = (BCF)myAdditionalObjectList.get(0);

            SystemModulePropertiesBean esmxBean = myBuilder.getSystemModulePropertiesBeanObj();
            /**
             * Calling the function to update the esmx properties
             * 
             */
            updateESMxProperties(esmxBean,esmx,bcf);
            
            mySystemModulePropertiesBeanList.add(esmxBean);
        }
        // Cleared after use, as in the other module getters, so myObjectList does not keep this
        // call's objects.
        myObjectList.clear();

        return mySystemModulePropertiesBeanList;
    }

    /**
     * Wraps both plane lists in one SCTPParametersBean and returns it in a one-element list. The
     * C-plane part reads paConfigDataObj, so the packet Abis data must already be loaded.
     */
    public ArrayList<SCTPParametersBean> getSCTPParametersBean()
    {
        SCTPParametersBean sctpBean = myBuilder.getSCTPParametersBeanObj();
        ArrayList<SCTPParametersCPlaneBean> cPlaneList = this.getSCTPParametersCPlaneBean();
        sctpBean.setSCTPParametersCPlaneBeanList(cPlaneList);
        ArrayList<SCTPParametersMPlaneBean> mPlaneList = this.getSCTPParametersMPlaneBean();
        sctpBean.setSCTPParametersMPlaneBeanList(mPlaneList);
        mySCTPParametersBeanList = new ArrayList<SCTPParametersBean>();
        mySCTPParametersBeanList.add(sctpBean);
        return mySCTPParametersBeanList;
    }
    
    /**
     * One C-plane bean per SCTPConfigData row of the packet Abis data, copied field by field and
     * then sorted by TRX id.
     */
    public ArrayList<SCTPParametersCPlaneBean> getSCTPParametersCPlaneBean()
    {
        ArrayList<SCTPParametersCPlaneBean> cPlaneList = new ArrayList<SCTPParametersCPlaneBean>();
        ArrayList<SCTPConfigData> sctpList = paConfigDataObj.getSCTPConfigData();
        for(SCTPConfigData data : sctpList)
        {
            SCTPParametersCPlaneBean cPlaneBean = new SCTPParametersCPlaneBean();

            cPlaneBean.setTrxID(data.getMySigId());
            cPlaneBean.setBundling(data.getMyBundling());
            cPlaneBean.setHeartBeatInterval(data.getMyHBInterval());
            cPlaneBean.setInitialRetransTimeout(data.getMyRTOInit());
            cPlaneBean.setMaxRetransAssoc(data.getMyAssocMaxRetrans());
            cPlaneBean.setMaxRetransPath(data.getMyPathMaxRetrans());
            cPlaneBean.setMaxRetransTimeout(data.getMyRTOMax());
            cPlaneBean.setMinRetransTimeout(data.getMyRTOMin());
            cPlaneBean.setSelectAckPeriod(data.getMySackPeriod());

            cPlaneList.add(cPlaneBean);
        }
        // Sorting by the parsed TRX id orders "9" before "10", which string order would not.
        if(null != cPlaneList && !cPlaneList.isEmpty())
        {
            Collections.sort(cPlaneList, new SCTPParametersCPlaneBeanComparator());
        }

        return cPlaneList;
    }
    
    /**
     * Orders C-plane beans by their TRX id read as an integer; used only by
     * getSCTPParametersCPlaneBean.
     */
    protected class SCTPParametersCPlaneBeanComparator implements Comparator<SCTPParametersCPlaneBean>
    {
        @Override
        public int compare(SCTPParametersCPlaneBean cPlane1, SCTPParametersCPlaneBean cPlane2) 
        {
            try
            {
                int myTrxID = Integer.parseInt(cPlane1.getTrxID()) ;
                int compareTrxID = Integer.parseInt(cPlane2.getTrxID());
                // Gives -1, 0 or 1 by comparing the two ints directly, so there is no subtraction
                // that could overflow.
                int retVal = myTrxID < compareTrxID ? -1 : myTrxID == compareTrxID ? 0 : 1;
                return retVal;
            }
            catch(NumberFormatException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
            // A TRX id that is not a number makes the pair compare as equal; Collections.sort is
            // stable, so such beans keep their input order relative to each other.
            return 0;
        }
    }

    /**
     * Always returns exactly one M-plane bean. When there is no repository, SCF model or SCTP
     * object, the bean is added with no fields set.
     */
    public ArrayList<SCTPParametersMPlaneBean> getSCTPParametersMPlaneBean()
    {
        ArrayList<SCTPParametersMPlaneBean> mPlaneList = new ArrayList<SCTPParametersMPlaneBean>();

        SCTPParametersMPlaneBean mPlaneBean = new SCTPParametersMPlaneBean();

        if(null != myAdapterRepository)
        {
            mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        }
        if(null != mySCFModelAdapter && null != mySCFModelAdapter.getSCFModel())
        {
            SCFDataModel scfDataModel = mySCFModelAdapter.getSCFModel();
            SCTPmo sctpMO = scfDataModel.getSCTP();
            if(null != sctpMO)
            {
                mPlaneBean.setHeartBeatInterval(String.valueOf(sctpMO.getHbInterval()));
                mPlaneBean.setInitialRetransTimeout(String.valueOf(sctpMO.getInitRTO()));
                mPlaneBean.setIUKAckTimer(String.valueOf(sctpMO.getAckTimerIUA()));
                mPlaneBean.setMaxRetransAssoc(String.valueOf(sctpMO.getMaxRetransAssoc()));
                mPlaneBean.setMaxRetransAttempts(String.valueOf(sctpMO.getMaxRetransPath()));
                mPlaneBean.setMaxRetransTimeout(String.valueOf(sctpMO.getMaxRTO()));
                // Bundling text "true" in any letter case gives "Enabled"; every other value,
                // including "false", gives "Disabled".
                if(((sctpMO.getBundling()).equalsIgnoreCase(TRUE)))
                {
                    mPlaneBean.setSCTPBundling(Enabled);
                }
                else
                {
                    mPlaneBean.setSCTPBundling(Disabled);
                }
                mPlaneBean.setMinRetransTimeout(String.valueOf(sctpMO.getMinRTO()));
                mPlaneBean.setSelectiveAckPeriod(String.valueOf(sctpMO.getPeriodSACK()));
                mPlaneBean.setTransmissionMedium(sctpMO.getTransMedium());
                mPlaneBean.setMinimumSCTPPort(String.valueOf(sctpMO.getMinSctpPort()));
            }
        }
        mPlaneList.add(mPlaneBean);
        return mPlaneList;
    }

    /**
     * Builds one IPAddressesBean from the packet Abis IP rows and the first PA transport object.
     * The bean is returned even when generation fails, with only the fields set so far.
     */
    public ArrayList<IPAddressesBean> getIPAddressesBean()
    {
        ArrayList<IPAddressConfigData> trafficToDSCPList = paConfigDataObj.getIPAddressConfigData();
        ArrayList<PacketAbisIFParametersConfigData> paIFParamList =paConfigDataObj.getPacketAbisIFParametersConfigData();                    
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        ArrayList<PATransportMo> pABTRSPropertiesmoList =mySCFModelAdapter.fetchPABTRS();
        // An empty list yields null here, so the check below covers both the empty list and a null
        // first element.
        PATransportMo paTransportMO = pABTRSPropertiesmoList.isEmpty() ? null : pABTRSPropertiesmoList.get(INDEX0);
        IPAddressesBean esmxBean=myBuilder.getIPAddressesBeanObj();

        if(pABTRSPropertiesmoList.isEmpty() || paTransportMO == null)
        {
            EMLogger.logError("IPAddressesBean generation failed");
        }
        else
        {              
            // Every row writes the same three fields of the single bean, so when there are several
            // rows the last one wins.
            for(IPAddressConfigData data : trafficToDSCPList)
            {
                String siteSupport = data.getMyBSCVoiceAddress();
                String cplane = data.getMyBSCDataAddress();
                String mplane = data.getMyBTSCUPlaneAddress();

                esmxBean.setMyBSCVoice_Address(siteSupport);
                esmxBean.setMyBSCData_Address(cplane);
                esmxBean.setMyBTSCUPlane_Address(mplane);
            }

            // Same rule for the control plane address: the last row of the interface parameters
            // sets it.
            for(PacketAbisIFParametersConfigData data : paIFParamList)
            {
                String siteSupport = data.getMyBSCControlPlaneAddress();
                esmxBean.setMyBSCControlPlane_Address(siteSupport);
            }

            // The C/U-plane gateway comes from the first PA transport object, not from the packet
            // Abis rows.
            esmxBean.setMyCUPlane_GateWay_Address(paTransportMO.getCuPlaneGatewayIpAddress());
        }
        myIPAddressesBeanList = new ArrayList<IPAddressesBean>();
        myIPAddressesBeanList.add(esmxBean);

        return myIPAddressesBeanList;
    }

    protected PIUType piuType = null;
    protected ModeType modeType = null;

    private ArrayList<NWResiliencyPropertiesBean> nwResiliencyPropertiesBeanList ;
    private ArrayList<CertificateManagementPropertiesBean> certificateManagementPropertiesBeanList;
    private ArrayList<CrlDistributionPointsBean> crlDistributionBeanList;
    private ArrayList<EMX509CertificatePropertiesBean> emx509CertificateBeanList;
    private ArrayList<DNSServerSettingsBean> dnsServerSettingsBeanList;

    ACM acmDataObj;
	
	
	/**
	 * One SSE plane bean per plane in the SCF transmission data. The list is empty when the SSE
	 * plane object is null.
	 */
	public ArrayList<SSEPlaneDataBean> getSSEPlaneDataBean(){
		
		ArrayList <SSEPlaneDataBean> ssePlaneDataList =  new ArrayList<SSEPlaneDataBean>();
		SSEPlaneDataBean ssePlaneBean = null;
		
		mySCFModelAdapter =  myAdapterRepository.getSCFModelAdapter();
		
		SCFDataModel scfModel = mySCFModelAdapter.getSCFModel();
		SSEPlaneMO mySSEPlaneMo =  scfModel.getMyTRScmData().getMySSEPlaneMo();
		
		if (mySSEPlaneMo != null){
			
			List <SSEPlane> ssePlaneList =  mySSEPlaneMo.getSSEPlaneList();
			
			for (SSEPlane ssePlane : ssePlaneList){
				
				ssePlaneBean = new SSEPlaneDataBean();
				
				// The IP address is shown through its toString form and the SSE id through
				// String.valueOf.
				ssePlaneBean.setIPAddress(ssePlane.getSSEIP().toString());
				ssePlaneBean.setSSEId(String.valueOf(ssePlane.getSSEID()));
				ssePlaneBean.setIpsecEnabled(ssePlane.getIpSecStateStringVal());
				
				ssePlaneDataList.add(ssePlaneBean);
			}
			
		}
		
		return ssePlaneDataList;
		
	}
	
	
	/**
	 * One row per control plane remote IP in the C/U-plane settings map, with the TRX ids of that
	 * IP joined into a single text.
	 */
	public ArrayList<ControlPlaneRemoteIPDataBean> getControlPlaneRemoteIPDataBean(){
		
		ArrayList<ControlPlaneRemoteIPDataBean> controlPlaneRemoteIPList = new ArrayList<ControlPlaneRemoteIPDataBean>();
		TRSDataAdapter trsAdapter =  myAdapterRepository.getTRSDataAdapter();
	 
		HashMap<String,ArrayList> cRemoteIPMap = new HashMap<String,ArrayList>();
		
		// The fetch must come before reading TRSCommonData, because the settings object is taken
		// from that singleton afterwards.
		trsAdapter.fetchCUPlaneSettingsData();
		CUPlaneSettingsData cuPlaneSettingsData = TRSCommonData.getInstance().getCuPlaneSettingsData(); 
		cRemoteIPMap=  cuPlaneSettingsData.getHashMapReference();
		
		String ipAdress = "";
		String trxList = "";
		// HashMap key order is not defined, so the rows come out in no fixed order from call to
		// call.
		Iterator it = cRemoteIPMap.keySet().iterator();
		while (it.hasNext()) {
			ControlPlaneRemoteIPDataBean cRemoteIPBean = new ControlPlaneRemoteIPDataBean();
			ipAdress = (String) it.next();
			// Reset for each key so that the TRX ids of one IP do not carry over into the next
			// row.
			trxList = "";
			ArrayList list = cRemoteIPMap.get(ipAdress);

			if (null != list) {
				// Join the TRX ids of this remote IP into a comma separated string
				Iterator listIterator = list.iterator();
				while (listIterator.hasNext()) {
					// The join puts a comma and no space between ids: a list of 1, 2 and 3 becomes
					// "1,2,3", and a single id gets no comma.
					trxList+=listIterator.next();
					
					if(listIterator.hasNext()){
						trxList=trxList+",";
					}
				}
				if(ipAdress!=null &&  trxList  !=null){
					cRemoteIPBean.setControlPlaneRemoteIP(ipAdress);
					cRemoteIPBean.setTRXId(trxList);
					controlPlaneRemoteIPList.add(cRemoteIPBean);
				}else{
					EMLogger.logError("Unable to update the data with null values");
				}
			}else{
				// A key whose list is null produces no row; it is only logged.
				EMLogger.logError("Null TRX list received for key"+ ipAdress);
			}

		}
		
		return controlPlaneRemoteIPList;
		
	}
	
	/**
	 * Builds one QoS bean when the SCF has a QoS object, holding the state, the classification
	 * rule and one traffic classification bean with the VLAN, p-bits and DSCP mappings. Without a
	 * QoS object the list is empty.
	 */
	public ArrayList<QosAwareEthernetSwitchingBean> getQosAwareEthernetSwitchingBean(){

		ArrayList<QosAwareEthernetSwitchingBean>	qosEthSwitchingBeanList =  new ArrayList<QosAwareEthernetSwitchingBean>();	

		QoSAwareEthernetSwitchUtility qosUtility = new QoSAwareEthernetSwitchUtility();
		mySCFModelAdapter =  myAdapterRepository.getSCFModelAdapter();

		ETHQOSmo qosMo = mySCFModelAdapter.fetchQoSData();
		if(qosMo != null){
			QosAwareEthernetSwitchingBean qosBean = new QosAwareEthernetSwitchingBean();
			String state =qosMo.getQoSAwareEthSwitchingEnabled();
			qosBean.setState(chkForStrValidity(state));
			String rule = qosMo.getTrafficClassificationRule();
			qosBean.setClassificationRule(chkForStrValidity(rule)); 
			ArrayList<TrafficClassificationBean> trafficClassifBeanList =new ArrayList<TrafficClassificationBean>();
			TrafficClassificationBean trafficClassifBean = new TrafficClassificationBean();
			ArrayList<VlanIdTrafficClassMapping>vlanList = qosMo.getVlanIdTrafficClassMappinglist();
			ArrayList<QoSVlanIDBean> vlanBeanList = new ArrayList<QoSVlanIDBean>();
			// One value/traffic-class bean per VLAN mapping, both texts passed through
			// chkForStrValidity.
			for(VlanIdTrafficClassMapping vlanIdTrafficClassMapping:vlanList){
				QoSVlanIDBean vlanbean = new QoSVlanIDBean();
				vlanbean.setValue(chkForStrValidity(vlanIdTrafficClassMapping.getVlanId()));
				vlanbean.setTrafficClass(chkForStrValidity(vlanIdTrafficClassMapping.getTrafficClass()));
				vlanBeanList.add(vlanbean);
			}
			trafficClassifBean.setQoSVlanIDBeanList(vlanBeanList);
			ArrayList<PBitsTrafficClassMapping> pbitsList =qosMo.getPBitsTrafficClassMappinglist();
			ArrayList<PbitsBean> pbitsBeanList = new ArrayList<PbitsBean>();
			for(PBitsTrafficClassMapping pBitsTrafficClassMapping:pbitsList){
				PbitsBean pbitsBean = new PbitsBean();
				pbitsBean.setValue(chkForStrValidity(pBitsTrafficClassMapping.getPBits()));
				pbitsBean.setTrafficClass(chkForStrValidity(pBitsTrafficClassMapping.getTrafficClass()));
				pbitsBeanList.add(pbitsBean);
			}
			trafficClassifBean.setPbitsBeanList(pbitsBeanList);
			// The DSCP mappings first go through the QoS utility's display conversion, and only
			// the returned list is turned into beans.
			ArrayList<DSCPTrafficClassMapping> dscpList =qosUtility.getDSCPTrafficClassMappingListForDisplay(qosMo.getDSCPTrafficClassMappinglist());
			ArrayList<DSCPBean> dscpBeanList = new ArrayList<DSCPBean>();
			for(DSCPTrafficClassMapping dscpTrafficClassMapping:dscpList){
				DSCPBean dscpBean = new DSCPBean();
				dscpBean.setValue(chkForStrValidity(dscpTrafficClassMapping.getDSCP()));
				dscpBean.setTrafficClass(chkForStrValidity(dscpTrafficClassMapping.getTrafficClass()));
				dscpBeanList.add(dscpBean);
			}
			trafficClassifBean.setDSCPBeanList(dscpBeanList);
			// The three mapping lists live in a single classification bean, which is the only
			// element of its list.
			trafficClassifBeanList.add(trafficClassifBean);
			qosBean.setTrafficClassificationBeanList(trafficClassifBeanList);
			qosEthSwitchingBeanList.add(qosBean);

		}else{
			EMLogger.logError("QosAwareEthernetSwitchingBean generation failed");
		}
		return qosEthSwitchingBeanList;
	}


	/**
	 * One bean for the traffic to DSCP mapping. Every row overwrites the same six fields, so the
	 * last row wins; with no rows the bean is returned with no fields set.
	 */
	public ArrayList<TrafficToDSCPMappingBean> getTrafficToDSCPMappingBean(){		
		ArrayList<TraffictoDSCPMappingConfigData> trafficToDSCPList = paConfigDataObj.getTrafficConfigData();		
		TrafficToDSCPMappingBean esmxBean = myBuilder.getTrafficToDSCPMappingBeanObj();				
			
			for(TraffictoDSCPMappingConfigData data : trafficToDSCPList){				
				Integer siteSupport = data.getSiteSupportTrafficMapping();
				Integer cplane =data.getCplaneMapping();
				Integer mplane = data.getMplaneMapping();
				Integer csplane =data.getUplaneCSMapping();
				Integer psplane =data.getUplanePSMapping();
				Integer clocksyncmapping =data.getClockSyncMapping();
				// Each value is an Integer turned into text with toString, so a null mapping
				// throws NullPointerException here.
				esmxBean.setMySite_Support_Traffic_Mapping(siteSupport.toString());
				esmxBean.setMyControl_Plane_Mapping(cplane.toString());
				esmxBean.setMyClock_Sync_Mapping(clocksyncmapping.toString());
				esmxBean.setMyData_User_Plane_Mapping(psplane.toString());				
				esmxBean.setMyManagment_Plane_Mapping(mplane.toString());				
				esmxBean.setMyVoice_User_Plane_Mapping(csplane.toString());
			}
			myTrafficToDSCPMappingBeanList = new ArrayList<TrafficToDSCPMappingBean>();
			myTrafficToDSCPMappingBeanList.add(esmxBean);
		return myTrafficToDSCPMappingBeanList;
	}

	/**
	 * Copies the VLAN priority of each class into one bean; as in the other packet Abis getters,
	 * the last row's values remain.
	 */
	public ArrayList<DSCPToVlanMappingBean> getDSCPToVlanMappingBean() {		
		ArrayList<DSCPtoVlanConfigData> trafficToDSCPList = paConfigDataObj.getDSCPtoVlanConfigData();		
		DSCPToVlanMappingBean esmxBean = myBuilder.getDSCPToVlanMappingBeanObj();				
		
		for(DSCPtoVlanConfigData data : trafficToDSCPList){
		esmxBean.setMyAF1_Vlan_Priority(data.getMyvlan_AF1());
		esmxBean.setMyAF2_Vlan_Priority(data.getMyvlan_AF2());
		esmxBean.setMyAF3_Vlan_Priority(data.getMyvlan_AF3());
		esmxBean.setMyAF4_Vlan_Priority(data.getMyvlan_AF4());
		esmxBean.setMyBE_Vlan_Priority(data.getMyvlan_BE());
		esmxBean.setMyEF_Vlan_Priority(data.getMyvlan_EF());
		}
		myDSCPToVlanMappingBeanList = new ArrayList<DSCPToVlanMappingBean>();
		myDSCPToVlanMappingBeanList.add(esmxBean);
		return myDSCPToVlanMappingBeanList;
	}

	/**
	 * The only getters here that load the packet Abis data themselves are this one and
	 * getLocalSwitchingBean; the call refreshes paConfigDataObj from the controller before reading
	 * it.
	 */
	public ArrayList<BFDParametersBean> getBFDParametersBean() {		
		getPaConfigDataobj();
		ArrayList<BFDParametersConfigData> bfdParamList = paConfigDataObj.getBFDParametersConfigData();		
		BFDParametersBean esmxBean = myBuilder.getBFDParametersBeanObj();				
		// Last row wins. The getter names and bean setter names are paired as written; each bean
		// field receives the value of the getter on its line.
		for(BFDParametersConfigData data : bfdParamList){
			esmxBean.setMyMin_Intrvl_Send_BFD_Pckts(data.getMyDetectMult());
			esmxBean.setMyBFD_Pckt_Rcvd(data.getMyMaxIntrvl());
			esmxBean.setMyMin_Intrvl_Rcv_BFD_Pckts(data.getMyMinIntrvl());
		}		
		myBFDParametersBeanList = new ArrayList<BFDParametersBean>();
		myBFDParametersBeanList.add(esmxBean);
		return myBFDParametersBeanList;
	}
	
	/**
	 * The voice (CS) and data (PS) UDP multiplexing port numbers of the last row, converted with
	 * toString.
	 */
	public ArrayList<UDPBean> getUDPBean() {		
		ArrayList<UDPConfigData> udpParamList = paConfigDataObj.getUDPConfigData();		
		UDPBean esmxBean = myBuilder.getUDPBeanObj();				
		for(UDPConfigData data : udpParamList){
			Integer csPort = data.getMyCSUDPMUXPortNo();
			Integer psPort = data.getMyPSUDPMUXPortNo();
			esmxBean.setMyData_UDP_Mux_Port(psPort.toString());
			esmxBean.setMyVoice_UDP_Mux_Port(csPort.toString());
		}
		myUDPBeanList = new ArrayList<UDPBean>();
		myUDPBeanList.add(esmxBean);
		return myUDPBeanList;
	}
	
	/**
	 * BU1, BU2 and the downlink CIR of the last row, each converted with toString.
	 */
	public ArrayList<BackHaul_ParametersBean> getBackHaul_ParametersBean() {		
		ArrayList<BackHaulUtilizationConfigData> udpParamList = paConfigDataObj.getBackHaulUtilizationConfigData();		
		BackHaul_ParametersBean esmxBean = myBuilder.getBackHaul_ParametersBeanObj();				
		for(BackHaulUtilizationConfigData data : udpParamList){
			Integer csPort = data.getMyBU1();
			Integer psPort = data.getMyBU2();
			Integer dlCIR=data.getMyDLCIR();
			esmxBean.setMyBU1(csPort.toString());
			esmxBean.setMyBU2(psPort.toString());
			esmxBean.setMyDLCIR(dlCIR.toString());
		}
		myBackHaul_ParametersBeanList = new ArrayList<BackHaul_ParametersBean>();
		myBackHaul_ParametersBeanList.add(esmxBean);
		return myBackHaul_ParametersBeanList;
	}
	
	/**
	 * Maps congestion control 0 to "Disabled" and 1 to "Enabled"; any other value leaves the field
	 * as it was.
	 */
	public ArrayList<Congestion_ControlBean> getCongestion_ControlBean() {		
		ArrayList<CongestionControlConfigData> udpParamList = paConfigDataObj.getCongestionControlConfigData();		
		Congestion_ControlBean esmxBean = myBuilder.getCongestion_ControlBeanObj();				
		for(CongestionControlConfigData data : udpParamList){
			Integer csPort = data.getMyCongesControl();
			if(csPort == 0){	
				esmxBean.setMyCongestionControl("Disabled");
			}else if(csPort == 1){
				esmxBean.setMyCongestionControl("Enabled");				
			}
		}
		// If the field is still an empty string after the loop (no rows, or no 0 or 1 value),
		// "Disabled" is shown.
		if(esmxBean.getCongestionControl().equals("")){
			esmxBean.setMyCongestionControl("Disabled");
		}
		myCongestion_ControlBeanList = new ArrayList<Congestion_ControlBean>();
		myCongestion_ControlBeanList.add(esmxBean);
		return myCongestion_ControlBeanList;
	}
	
	/**
	 * The four congestion reaction thresholds of the last row, converted with toString.
	 */
	public ArrayList<Congestion_ReactionBean> getCongestion_ReactionBean() {		
		ArrayList<CongestionReactionConfigData> udpParamList = paConfigDataObj.getCongestionReactionConfigData();		
		Congestion_ReactionBean esmxBean = myBuilder.getCongestion_ReactionBeanObj();				
		for(CongestionReactionConfigData data : udpParamList){
			Integer csPort = data.getMy_TOFF_BackHaul();
			Integer psPort = data.getMy_TOFF_PacketLoss();
			Integer dlCIR=data.getMy_TON_BackHaul();
			Integer tonPacketLoss=data.getMy_TON_PacketLoss();
			esmxBean.setMyTOFF_BackHaul(csPort.toString());
			esmxBean.setMyTOFF_PacketLoss(psPort.toString());
			esmxBean.setMyTON_BackHaul(dlCIR.toString());
			esmxBean.setMyTON_PacketLoss(tonPacketLoss.toString());
		}
		myCongestion_ReactionBeanList = new ArrayList<Congestion_ReactionBean>();
		myCongestion_ReactionBeanList.add(esmxBean);
		return myCongestion_ReactionBeanList;
	}

	/**
	 * Packet drop settings of the control, management and both user planes from the last row,
	 * formatted with String.valueOf of the int values.
	 */
	public ArrayList<TXQueueHandlingDataBean> getTXQueueHandlingDataBean(){
		ArrayList<TXQueueHandlingData> txQueueHandlingDataList = paConfigDataObj.getTXQueueHandlingData();
		TXQueueHandlingDataBean txQueueHandlingDataBean = myBuilder.getTXHandlingDataBeanObj();
		
		for(TXQueueHandlingData txQueueHandlingData : txQueueHandlingDataList){
			int controlPlane = txQueueHandlingData.getControlPlane();
			int managementPlane=txQueueHandlingData.getManagementPlane();
			int userPlaneData=txQueueHandlingData.getUserPlaneData();
			int userPlaneVoice = txQueueHandlingData.getUserPlaneVoice();
			txQueueHandlingDataBean.setControl_Plan_Packet_Drop(String.valueOf(controlPlane));
			txQueueHandlingDataBean.setManagement_Plan_Packet_Drop(String.valueOf(managementPlane));
			txQueueHandlingDataBean.setData_User_Plan_Packet_Drop(String.valueOf(userPlaneData));
			txQueueHandlingDataBean.setVoice_User_Plan_Packet_Drop(String.valueOf(userPlaneVoice));
		}
		myTXQueueHandlingDataBeanList = new ArrayList<TXQueueHandlingDataBean>();
		myTXQueueHandlingDataBeanList.add(txQueueHandlingDataBean);
		return myTXQueueHandlingDataBeanList;
	}
	
	/**
	 * The wait time is copied as text and the packet size converted with toString; the last row
	 * wins.
	 */
	public ArrayList<Multiplexing_ParametersBean> getMultiplexing_ParametersBean() {		
		ArrayList<MultiplexingParametersConfigData> udpParamList = paConfigDataObj.getMultiplexingParametersConfigData();		
		Multiplexing_ParametersBean esmxBean = myBuilder.getMultiplexing_ParametersBeanObj();				
		for(MultiplexingParametersConfigData data : udpParamList){
			String csPort = data.getMyWaitTime_BTS();
			Integer psPort = data.getMyPacketSize();
			esmxBean.setMyWaitTime_BTS(csPort);
			esmxBean.setMyPacketSize(psPort.toString());
		}
		myMultiplexing_ParametersBeanList = new ArrayList<Multiplexing_ParametersBean>();
		myMultiplexing_ParametersBeanList.add(esmxBean);
		return myMultiplexing_ParametersBeanList;
	}
	
	/**
	 * Returns its own new list rather than a field. The multiplexing flag becomes the text "true"
	 * or "false".
	 */
	public ArrayList<PSUplaneMultiplexing_ParametersBean> getPSUplaneMultiplexing_ParametersBean() {
		ArrayList<PSUplaneMultiplexingParametersConfigData> udpParamList = paConfigDataObj.getPSUplaneMultiplexingParametersConfigData();
		PSUplaneMultiplexing_ParametersBean psUplaneMuxBean = myBuilder.getPSUplaneMultiplexing_ParametersBeanObj();
		for(PSUplaneMultiplexingParametersConfigData data : udpParamList){
			boolean isMuxEnabled = data.isMultiplexingEnabled();
			String waitTime = data.getMyWaitTime_BTS();
			Integer packetSize = data.getMyPacketSize();
			psUplaneMuxBean.setWaitTime_BTS(waitTime);
			psUplaneMuxBean.setPacketSize(packetSize.toString());
			psUplaneMuxBean.setIsMultiplexingEnabled(isMuxEnabled ? "true" : "false");
		}
		ArrayList<PSUplaneMultiplexing_ParametersBean> myPSUplaneMultiplexing_ParametersBeanList = new ArrayList<PSUplaneMultiplexing_ParametersBean>();
		myPSUplaneMultiplexing_ParametersBeanList.add(psUplaneMuxBean);
		return myPSUplaneMultiplexing_ParametersBeanList;
	}

	/**
	 * Both packet loss thresholds of the last row, converted with toString.
	 */
	public ArrayList<PacketLoss_ParametersBean> getPacketLoss_ParametersBean() {		
		ArrayList<PacketLossMonitoringConfigData> udpParamList = paConfigDataObj.getPacketLossMonitoringConfigData();		
		PacketLoss_ParametersBean esmxBean = myBuilder.getPacketLoss_ParametersBeanObj();				
		for(PacketLossMonitoringConfigData data : udpParamList){
			Integer csPort = data.getMyPL1();
			Integer psPort = data.getMyPL2();
			esmxBean.setMyPL1_Threshold(csPort.toString());
			esmxBean.setMyPL2_Threshold(psPort.toString());
		}
		myPacketLoss_ParametersBeanList = new ArrayList<PacketLoss_ParametersBean>();
		myPacketLoss_ParametersBeanList.add(esmxBean);
		return myPacketLoss_ParametersBeanList;
	}
	
	/**
	 * The packet delay variation of the last row, converted with toString.
	 */
	public ArrayList<PDV_ParametersBean> getPDV_ParametersBean() {		
		ArrayList<PDVParametersConfigData> udpParamList = paConfigDataObj.getPDVParametersConfigData();		
		PDV_ParametersBean esmxBean = myBuilder.getPDV_ParametersBeanObj();				
		for(PDVParametersConfigData data : udpParamList){
			Integer pdv = data.getMyPacketDelayVariation();
			esmxBean.setMyPDV(pdv.toString());
		}
		myPDV_ParametersBeanList = new ArrayList<PDV_ParametersBean>();
		myPDV_ParametersBeanList.add(esmxBean);
		return myPDV_ParametersBeanList;
	}

    /**
     * Copies CBS and CIR and maps the shaping state "0" to "Disabled" and "1" to "Enabled"; other
     * values leave the field unchanged.
     */
    public ArrayList<ULShappingParametersBean> getULShappingParametersBean() {
        ArrayList<ULShapingParametersConfigData> udpParamList = paConfigDataObj.getULShapingParametersConfigData();
        ULShappingParametersBean esmxBean = myBuilder.getULShappingParametersBeanObj();
        for(ULShapingParametersConfigData data : udpParamList) {
            esmxBean.setMyUplink_Comm_Burst_Size(data.getInternalUplinkCBS());
            esmxBean.setMyUplink_Comm_Infor_Rate(data.getInternalUplinkCIR());
            if (data.getInternalUplinkShapingState().equals("0")) {
                esmxBean.setMyUplink_Shaping("Disabled");
            } else if (data.getInternalUplinkShapingState().equals("1")) {
                esmxBean.setMyUplink_Shaping("Enabled");
            }
        }
        // An empty field after the loop means no row gave "0" or "1", so "Not Configured" is
        // shown.
        if (esmxBean.getUplink_Shaping().equals("")) {
            esmxBean.setMyUplink_Shaping("Not Configured");
        }
        myULShappingParametersBeanList = new ArrayList<>();
        myULShappingParametersBeanList.add(esmxBean);
        return myULShappingParametersBeanList;
    }


    /**
     * The weighted fair queue weights of the five classes from the last row.
     */
    public ArrayList<TrafficSchedulingBean> getTrafficSchedulingBean() {

        ArrayList<TrafficSchedulingConfigData> udpParamList = paConfigDataObj.getTrafficSchedulingConfigData();
        TrafficSchedulingBean esmxBean = myBuilder.getTrafficSchedulingBeanObj();
        for(TrafficSchedulingConfigData data : udpParamList) {
            esmxBean.setMyAF1_WFQ_Weight(data.getWfq_weight_AF1());
            esmxBean.setMyAF2_WFQ_Weight(data.getWfq_weight_AF2());
            esmxBean.setMyAF3_WFQ_Weight(data.getWfq_weight_AF3());
            esmxBean.setMyAF4_WFQ_Weight(data.getWfq_weight_AF4());
            esmxBean.setMyBE_WFQ_Weight(data.getWfq_weight_BE());
        }

        myTrafficSchedulingBeanList = new ArrayList<>();
        myTrafficSchedulingBeanList.add(esmxBean);
        return myTrafficSchedulingBeanList;

    }

    /**
     * The six per-class MC-PPP values from the last row.
     */
    public ArrayList<MCPPPBean> getMCPPPBean() {
        ArrayList<MCPPPConfigData> udpParamList = paConfigDataObj.getMCPPPConfigData();
        MCPPPBean esmxBean = myBuilder.getMCPPPBeanObj();
        for (MCPPPConfigData data : udpParamList) {
            esmxBean.setMyAF1_MC_PPP(data.getMc_ppp_AF1());
            esmxBean.setMyAF2_MC_PPP(data.getMc_ppp_AF2());
            esmxBean.setMyAF3_MC_PPP(data.getMc_ppp_AF3());
            esmxBean.setMyAF4_MC_PPP(data.getMc_ppp_AF4());
            esmxBean.setMyBE_MC_PPP(data.getMc_ppp_BE());
            esmxBean.setMyEF_MC_PPP(data.getMc_ppp_EF());
        }
        myMCPPPBeanList = new ArrayList<>();
        myMCPPPBeanList.add(esmxBean);
        return myMCPPPBeanList;
    }

    /**
     * Unlike the getters above, this one makes one bean per local switching row, so several rows
     * give several beans.
     */
    public ArrayList<LocalSwitchingBean> getLocalSwitchingBean() {
        getPaConfigDataobj();
        ArrayList<LocalSwitchingBean> myLocalSwitchingBeanList = new ArrayList<>();
        // Checked after the reload, so a missing packet Abis data object gives an empty list and a
        // log entry instead of an exception.
        if (paConfigDataObj != null) {
            ArrayList<LocalSwitchingConfigData> udpParamList = paConfigDataObj.getLocalSwitchingConfigData();
            for (LocalSwitchingConfigData data : udpParamList) {
                LocalSwitchingBean esmxBean = myBuilder.getLocalSwitchingBeanObj();
                esmxBean.setLocalSwitchingAreaID(data.getLocalSwitchingDataID());
                esmxBean.setPeerBCFID(data.getPeerBCFID());
                esmxBean.setIpAddress(data.getIpAddress());
                myLocalSwitchingBeanList.add(esmxBean);
            }
        } else {
            EMLogger.logError("LocalSwitchingBean is empty");
        }
        return myLocalSwitchingBeanList;
    }

    /**
     * Rebuilds the system module list and returns the bean whose module identifier equals the
     * argument exactly.
     */
    public SystemModulePropertiesBean getSystemModulePropertiesBean(final String moduleIdentifier) {
        final ArrayList<SystemModulePropertiesBean> beanList = getSystemModulePropertiesBean();
        for (final SystemModulePropertiesBean bean : beanList) {
            final String moduleID = bean.getModuleIdentifier();
            // moduleID comes from chkForStrValidity and so is never null here, which makes equals
            // safe to call on it.
            if (moduleID.equals(moduleIdentifier)) {
                mySystemModulePropertiesBean = bean;
                return mySystemModulePropertiesBean;
            }
        }
        EMLogger.logError("SystemModulePropertiesBean not found");
        // Falls back to the previously cached bean when no module matches
        return mySystemModulePropertiesBean;
    }
	
	/**
	 * Builds a single RadioModulePropertiesBean whose three lists cover every radio module: a
	 * hardware bean and a software bean per FRM or RRH, and one antenna-port bean per antenna port
	 * whose identifier starts with that module's identifier.
	 */
	public ArrayList<RadioModulePropertiesBean> getRadioModulePropertiesBean()
	{
		// The three sublists are reset here and then filled across all modules, so they describe
		// every module of this call.
		myRadioModuleHWPropertiesBeanList = new ArrayList<RadioModuleHWPropertiesBean>(); 
		myRadioModuleSWPropertiesBeanList = new ArrayList<RadioModuleSWPropertiesBean>();
		myRadioModuleAntennaPortPropertiesBeanList = new ArrayList<RadioModuleAntennaPortPropertiesBean>();
		
		myRadioModulePropertiesBeanList = new ArrayList<RadioModulePropertiesBean>();
		RadioModulePropertiesBean frmBean = myBuilder.getRadioModulePropertiesBeanObj();
		
		/** Retrieving Radio Module List **/
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchRadioModuleData();
		
		/** Retrieving AntennaPort List **/
		ArrayList<BTSObject> myAdditionalObjectList = myApplicationModelAdapter.fetchAntennaPortData();
		// Generation is skipped only when both lists are empty; with radio modules but no antenna
		// ports, hardware and software beans are still built.
		if(myObjectList.isEmpty()  &&  myAdditionalObjectList.isEmpty()) 
		{
			EMLogger.logError("RadioModuleProertiesBean generation failed");
		}
		else
		{
			for(BTSObject frm : myObjectList)
			{
					/** check for frm is integrated RM**/
					int RP3PortForIRM = BTSViewIRMHandler.getRP3PortForIRM();
					boolean isIRM = false;
					// Only FRM objects can be integrated; an RRH never takes the IRM path.
					if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM)
							&& frm instanceof FRM && ((FRM)frm).getRPPortNo() == RP3PortForIRM ) {
						isIRM = true;
					}
				
					/** Retrieving FRM Details **/
					String frmModuleID = "";
					String frmModuleName = "";
					
					RadioModuleHWPropertiesBean frmHWBean = myBuilder.getRadioModuleHWPropertiesBeanObj();
					RadioModuleSWPropertiesBean frmSWBean = myBuilder.getRadioModuleSWPropertiesBeanObj();
					
					if(frm instanceof FRM)
					{
						// For FRMs the beans show the IRM name as module identifier, while
						// frmModuleID, the plain module identifier, is kept for matching antenna
						// ports further down.
						frmModuleName = ((FRM) frm).getIRMName();
						frmModuleID = ((FRM)frm).getModuleIdentifierStr();
						frmHWBean.setModuleIdentifier(chkForStrValidity(frmModuleName));
						frmSWBean.setModuleIdentifier(chkForStrValidity(frmModuleName));
					
						String frmProductCode = ((FRM)frm).getProductCodeStr();
						String frmSerialNum = ((FRM)frm).getSerialNumberStr();
						String frmHWVersion = ((FRM)frm).getHWVersionStr();
						String frmHWStatus = ((FRM)frm).getHWStatusStr();
						String frmVendorIDStr = ((FRM)frm).getVendorIdStr();
						String frmFanVendorIDStr  = ((FRM)frm).getFanVendorIDStr();
						String frmLEDColorStr = "";
						String frmPALEDColorStr  = "";
						String frmStandbySWVersionStr = ((FRM)frm).getStandbySWVersionStr();
						String frmRunningSWVersionStr = ((FRM)frm).getRunningSWVersionStr();
						
						
						frmLEDColorStr = ((FRM)frm).getLedColorStr();
						frmPALEDColorStr = ((FRM)frm).getPALedStatusStr();
						
						// For an integrated module the hardware fields, LED colours and software
						// versions are all replaced by the resource-bundle not-applicable text
						// before they are stored.
						if(isIRM) {
							String notApplicableStr = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
							frmProductCode = notApplicableStr;
							frmSerialNum = notApplicableStr;
							frmHWVersion = notApplicableStr;
							frmHWStatus = notApplicableStr;
							frmVendorIDStr = notApplicableStr;
							frmFanVendorIDStr = notApplicableStr;
							frmLEDColorStr = notApplicableStr;
							frmPALEDColorStr = notApplicableStr;
							frmRunningSWVersionStr = notApplicableStr;
							frmStandbySWVersionStr = notApplicableStr;							
						}
						
						frmHWBean.setProductCode(chkForStrValidity(frmProductCode));
						frmHWBean.setSerialNumber(chkForStrValidity(frmSerialNum));
						frmHWBean.setHardwareVersion(chkForStrValidity(frmHWVersion));
						frmHWBean.setHardwareStatus(chkForStrValidity(frmHWStatus));
						frmHWBean.setVendorID(chkForStrValidity(frmVendorIDStr));
						frmHWBean.setFanVendorID(chkForStrValidity(frmFanVendorIDStr));
						
						String frmNetWorkTypeStr = ((FRM)frm).getNetworkTypeStr();
						frmHWBean.setNetWorkType(chkForStrValidity(frmNetWorkTypeStr));
						
						frmHWBean.setLEDColor(chkForStrValidity(frmLEDColorStr));
						frmHWBean.setPALEDColor(chkForStrValidity(frmPALEDColorStr));
						
						String frmLocationStr = ((FRM)frm).getLocationStr();
						frmHWBean.setLocation(chkForStrValidity(frmLocationStr));
						
						myRadioModuleHWPropertiesBeanList.add(frmHWBean);
						
						frmSWBean.setRunningSWVersion(chkForStrValidity(frmRunningSWVersionStr));
						frmSWBean.setStandbySWVersion(chkForStrValidity(frmStandbySWVersionStr));
						
						// getRadioMaster may replace an unknown master with the 2G software master
						// text when composite cell is enabled.
						String  frmRadioMasterStr = getRadioMaster(frm); 
						frmSWBean.setRadioMaster(chkForStrValidity(frmRadioMasterStr));
						
						String	frmSharedStatusStr = ((FRM)frm).getSharedStatusStr();
						frmSWBean.setSharedStatus(chkForStrValidity(frmSharedStatusStr));
						
						String	frmPositionInChainStr = ((FRM)frm).getPositionInChainStr();
						frmSWBean.setPositionInChain(chkForStrValidity(frmPositionInChainStr));
						
						String	frmNodeIdStr = ((FRM)frm).getNodeIdStr();
						// The node id is stored as is, without chkForStrValidity, so null or empty
						// values are not replaced here.
						frmSWBean.setNodeId(frmNodeIdStr);
						
						String	frmIPAddressStr = ((FRM)frm).getIPAddressStr();
						frmSWBean.setIPAddress(chkForStrValidity(frmIPAddressStr));
						
						String	frmCommissionedStateStr = ((FRM)frm).getCommissionedStr();
						frmSWBean.setCommissionedState(chkForStrValidity(frmCommissionedStateStr));
						
						String	frmResetTypeStr = ((FRM)frm).getResetTypeStr();
						frmSWBean.setResetType(chkForStrValidity(frmResetTypeStr));
						
						String	frmOperationalStateStr = ((FRM)frm).getOperationalStateStr();
						frmSWBean.setOperationalState(chkForStrValidity(frmOperationalStateStr));
									
						String frmLoopProtectionStatusStr = ((FRM)frm).getLoopProtectionStatusStr();
						frmSWBean.setLoopProtectionStatus(chkForStrValidity(frmLoopProtectionStatusStr));
							
						String	frmProtectingPortStr = ((FRM)frm).getProtectingPortStr();
						frmSWBean.setProtectingPort(chkForStrValidity(frmProtectingPortStr));
							
						// Passed the product code as possibly replaced above; getMCPAPower falls
						// back to the radio type table only when the module reports "Unknown".
						String frmMCPAPowerStr = getMCPAPower(frm, frmProductCode);
						frmSWBean.setMCPAPower(chkForStrValidity(frmMCPAPowerStr));
							
						myRadioModuleSWPropertiesBeanList.add(frmSWBean);
					}
					else
					{
						// Any radio module that is not an FRM is cast to RRH, so the adapter list
						// must contain only these two types.
						frmModuleID = ((RRH)frm).getModuleIdentifierStr();
						frmHWBean.setModuleIdentifier(chkForStrValidity(frmModuleID));
						frmSWBean.setModuleIdentifier(chkForStrValidity(frmModuleID));
						
						String frmProductCode = ((RRH)frm).getProductCodeStr();
						frmHWBean.setProductCode(chkForStrValidity(frmProductCode));
						
						String frmSerialNum = ((RRH)frm).getSerialNumberStr();
						frmHWBean.setSerialNumber(chkForStrValidity(frmSerialNum));
						
						String frmHWVersion = ((RRH)frm).getHWVersionStr();
						frmHWBean.setHardwareVersion(chkForStrValidity(frmHWVersion));
						
						String frmHWStatus = ((RRH)frm).getHWStatusStr();
						frmHWBean.setHardwareStatus(chkForStrValidity(frmHWStatus));
						
						String frmVendorIDStr = ((RRH)frm).getVendorIdStr();
						frmHWBean.setVendorID(chkForStrValidity(frmVendorIDStr));
						
						String frmFanVendorIDStr  = ((RRH)frm).getFanVendorIDStr();
						frmHWBean.setFanVendorID(chkForStrValidity(frmFanVendorIDStr));
						
						String frmNetWorkTypeStr = ((RRH)frm).getNetworkTypeStr();
						frmHWBean.setNetWorkType(chkForStrValidity(frmNetWorkTypeStr));
						
						String frmLEDColorStr = ((RRH)frm).getLedColorStr();
						frmHWBean.setLEDColor(chkForStrValidity(frmLEDColorStr));
						
						String frmPALEDColorStr  = ((RRH)frm).getPALedStatusStr();
						frmHWBean.setPALEDColor(chkForStrValidity(frmPALEDColorStr));
						
						String frmLocationStr = ((RRH)frm).getLocationStr();
						frmHWBean.setLocation(chkForStrValidity(frmLocationStr));
									
						myRadioModuleHWPropertiesBeanList.add(frmHWBean);
				
						String frmRunningSWVersionStr = ((RRH)frm).getRunningSWVersionStr();
						frmSWBean.setRunningSWVersion(chkForStrValidity(frmRunningSWVersionStr));
							
						String frmStandbySWVersionStr = ((RRH)frm).getStandbySWVersionStr();
						frmSWBean.setStandbySWVersion(chkForStrValidity(frmStandbySWVersionStr));
								
						String frmRadioMasterStr = getRadioMaster(frm); 
						frmSWBean.setRadioMaster(chkForStrValidity(frmRadioMasterStr));
						
						String frmSharedStatusStr = ((RRH)frm).getSharedStatusStr();
						frmSWBean.setSharedStatus(chkForStrValidity(frmSharedStatusStr));
						
						String frmPositionInChainStr = ((RRH)frm).getPositionInChainStr();
						frmSWBean.setPositionInChain(chkForStrValidity(frmPositionInChainStr));
						
						String frmNodeIdStr = ((RRH)frm).getNodeIdStr();
						frmSWBean.setNodeId(frmNodeIdStr);
						
						String frmIPAddressStr = ((RRH)frm).getIPAddressStr();
						frmSWBean.setIPAddress(chkForStrValidity(frmIPAddressStr));
						
						String frmCommissionedStateStr = ((RRH)frm).getCommissionedStr();
						frmSWBean.setCommissionedState(chkForStrValidity(frmCommissionedStateStr));
						
						String frmResetTypeStr = ((RRH)frm).getResetTypeStr();
						frmSWBean.setResetType(chkForStrValidity(frmResetTypeStr));
							
						String frmOperationalStateStr = ((RRH)frm).getOperationalStateStr();
						frmSWBean.setOperationalState(chkForStrValidity(frmOperationalStateStr));
						
						String frmLoopProtectionStatusStr = ((RRH)frm).getLoopProtectionStatusStr();
						frmSWBean.setLoopProtectionStatus(chkForStrValidity(frmLoopProtectionStatusStr));
							
						String	frmProtectingPortStr = ((RRH)frm).getProtectingPortStr();
						frmSWBean.setProtectingPort(chkForStrValidity(frmProtectingPortStr));
							
						String frmMCPAPowerStr = getMCPAPower(frm, frmProductCode);
						frmSWBean.setMCPAPower(chkForStrValidity(frmMCPAPowerStr));
							
						myRadioModuleSWPropertiesBeanList.add(frmSWBean);
					}		
					
					/**1. 2. 3. 4. 5.  Retrieving the AntennaPort  Information starts***/
					for(BTSObject antennaPort :  myAdditionalObjectList )
					{
						RadioModuleAntennaPortPropertiesBean frmAPBean = myBuilder.getRadioModuleAntennaPortPropertiesBeanObj();
						
						String antennaPortModuleId = ((AntennaPort)antennaPort).getModuleIdentifierStr();
						
						// A port belongs to the module when its identifier begins with the module
						// identifier; for FRMs this is the plain identifier, not the IRM name
						// shown in the beans.
						if(antennaPortModuleId.startsWith(frmModuleID))
						{
							/**1.  Retriveing  the AntennaPortId  **/
							String antennaPortName = ((AntennaPort)antennaPort).getAntennaPortName();
							frmAPBean.setAntennaPortId(chkForStrValidity(antennaPortName));
							
							/**2.  Retriveing  the Power Amplifire  **/
							String powerAmplifier = ((AntennaPort)antennaPort).getPowerAmplifierStateStr();
							frmAPBean.setPowerAmplifierState(chkForStrValidity(powerAmplifier));
							
							/**3.  Retriveing  the RX Diversity Type   **/
							String diversityType = ((AntennaPort)antennaPort).getRXDiversityTypeStr();
							frmAPBean.setRxDiversityType(chkForStrValidity(diversityType));
							
							/**4.  Retriveing  the Providing TX to List  **/
							ArrayList<String> txRxToList = ((AntennaPort)antennaPort).getProvidingTXTo();
							// A non-empty list is joined with ", "; a null or empty list shows the
							// resource-bundle text for none. The same rule is used for the RX and
							// diversity lists below.
							if( ! (txRxToList == null || txRxToList.isEmpty()) )
							{
								StringBuffer txRxToBuf = proccessTxRxList(txRxToList);
								frmAPBean.setProvidingTxTo(chkForStrValidity(txRxToBuf.toString()));
							}
							else if(txRxToList == null || txRxToList.isEmpty())
							{
								frmAPBean.setProvidingTxTo(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the Providing RX to List  **/
							ArrayList<String> rxToList = ((AntennaPort)antennaPort).getProvidingRXTo();
							if( ! (rxToList == null ||  rxToList.isEmpty()) )
							{
								StringBuffer txRxToBuf = proccessTxRxList(rxToList);
								frmAPBean.setProvidingRxTo(chkForStrValidity(txRxToBuf.toString()));
							}
							else if(rxToList== null ||  rxToList.isEmpty())
							{
								frmAPBean.setProvidingRxTo(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the RXDiversityTo List  **/
							ArrayList<String> diversityToList = ((AntennaPort)antennaPort).getRXDiversityTo();
							if( ! (diversityToList == null ||  diversityToList.isEmpty()) )
							{
								StringBuffer diversityToBuf = proccessTxRxList(diversityToList);
								frmAPBean.setRxDiversityTo(chkForStrValidity(diversityToBuf.toString()));
							}
							else if(diversityToList== null ||  diversityToList.isEmpty())
							{
								frmAPBean.setRxDiversityTo(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the RXDiversityFrom List  **/
							/**The RX diversity from list may hold an integrated RM identifier; it is mapped to its antenna port name */
							ArrayList<String> rxDiversityFromList = ((AntennaPort)antennaPort).getRXDiversityFrom();
							if( ! (rxDiversityFromList == null ||  rxDiversityFromList.isEmpty()) )
							{
								// Only the first entry of the diversity-from list is shown; an
								// integrated RM identifier is replaced by its antenna port name.
								String diversityFrom = rxDiversityFromList.get(0);
								if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(diversityFrom)){
									diversityFrom = MEManagedObjectUtil.getAntennaPortNameBelongIRM(diversityFrom);
								}
								frmAPBean.setRxDiversityFrom(chkForStrValidity(diversityFrom));
							}
							else if(rxDiversityFromList== null ||  rxDiversityFromList.isEmpty())
							{
								frmAPBean.setRxDiversityFrom(EMResourceBundle.getMessage(ResourceBundleType.NONE));
							}
							
							/**4.  Retriveing  the Included Objs List  **/
							HashMap<String, ArrayList<String>> includedObjMap = ((AntennaPort)antennaPort).getIncludedObjects();
							if( ! (includedObjMap == null || includedObjMap.isEmpty()) )
							{
								// All value lists of the map are merged into one list, so the
								// grouping by map key is lost before sorting.
								Collection<ArrayList<String>> includedObjList = includedObjMap.values();
								
								StringBuffer incObjList = new StringBuffer();
								ArrayList<String> objList = new ArrayList<String>();
								
								for(ArrayList<String> list : includedObjList)
								{
									objList.addAll(list);
								}

								// TRXComparator decides the display order of the merged TRX names.
								Collections.sort(objList, new TRXComparator());
								
								ArrayList<String> incObjectsList = new ArrayList<String>(objList);
								int listSize = incObjectsList.size();
								
								for (String trxObj : incObjectsList) {
									String target = null;
									String replacement = null;
									String obj = new String (trxObj).intern();
										// Within each name, the main TRX marker is replaced by the
										// main text in parentheses, or else the auxiliary marker
										// by the auxiliary text in parentheses; only the first
										// matching marker kind is replaced.
										if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER) ))
										{
											target = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
											replacement = "("+EMResourceBundle.getMessage(ResourceBundleType.MAIN)+")";
											obj = obj.replace(target, replacement);
										}
										else if(obj.contains(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER)))
										{
											target = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
											replacement = "("+EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX)+")";
											obj = obj.replace(target, replacement);
										}
										incObjList.append(obj);
										// A separator follows every name whose first index in the
										// sorted list is at most size minus 2, so for three names
										// "A, B, C" is produced with no trailing separator.
										if((objList.indexOf(trxObj) <= listSize-2 )) 
											incObjList.append(", ");
								}
							
								frmAPBean.setIncludedObjects(incObjList.toString());
							}
							
							else if(includedObjMap == null || includedObjMap.isEmpty())
							{
								// An empty or null included-objects map shows the resource-bundle
								// text for none.
								frmAPBean.setIncludedObjects(EMResourceBundle.getMessage(ResourceBundleType.NONE));	
							}
							
							/**4.  Retriveing  the DL Centre Frequency  **/
							String dlCentreFreq = ((AntennaPort)antennaPort).getDLCentreFrequencyStr();
							// The DL and UL centre frequencies are stored without
							// chkForStrValidity.
							frmAPBean.setDLCentreFrequency(dlCentreFreq);
							
							/**4.  Retriveing  the UL Centre Frequency  **/
							String ulCentreFreq = ((AntennaPort)antennaPort).getULCentreFrequencyStr();
							frmAPBean.setULCentreFrequency(ulCentreFreq);
							
							myRadioModuleAntennaPortPropertiesBeanList.add(frmAPBean);
						}
						
					}
					/**1. 2. 3. 4. 5.  Retrieving the AntennaPort  Information ends***/
						

					frmBean.setFRMHardwarePropertiesList(myRadioModuleHWPropertiesBeanList);
					frmBean.setFRMSoftwarePropertiesList(myRadioModuleSWPropertiesBeanList);
					frmBean.setFRMAntennaPortPropertiesList(myRadioModuleAntennaPortPropertiesBeanList);
			}	
			// Added once, outside the loop, so the result holds one bean. If there are antenna
			// ports but no radio modules, the bean is added without the three lists being set.
			myRadioModulePropertiesBeanList.add(frmBean);
			
		}
		myObjectList.clear();
		return myRadioModulePropertiesBeanList;
	}
	
	/**
	 * Joins the strings with ", " between them. The separator test uses the first index of each
	 * value, so for ["X", "Y", "Z"] the result is "X, Y, Z".
	 */
	private StringBuffer proccessTxRxList(
			ArrayList<String> txRxToList) 
	{
		StringBuffer txRxToBuf = new StringBuffer(); 
		
		int listSize = txRxToList.size();
		for(String trx : txRxToList)
		{
			txRxToBuf.append(trx);
			if(txRxToList.indexOf(trx) <= listSize-2) txRxToBuf.append(", ");
		}
		
		return txRxToBuf;
	}

	/**
	 * Since the list holds one bean with every module's hardware bean, this returns that bean when
	 * any hardware bean's module identifier equals the argument; for an integrated FRM the
	 * identifier to pass is the IRM name.
	 */
	public RadioModulePropertiesBean getRadioModulePropertiesBean(String moduleIdentifier)
	{
		ArrayList<RadioModulePropertiesBean> beanList = getRadioModulePropertiesBean();
		
		for(RadioModulePropertiesBean bean : beanList)
		{
			ArrayList<RadioModuleHWPropertiesBean> frmBeanList = bean.getFRMHardwarePropertiesList();
			
			for(RadioModuleHWPropertiesBean frmBean : frmBeanList)
			{
				String moduleID = frmBean.getModuleIdentifier();
	
				if(moduleID.equals(moduleIdentifier))
				{
					myRadioModulePropertiesBean = bean;
					return myRadioModulePropertiesBean;
				}
			}
		}
		
		EMLogger.logError("RadioModulePropertiesBean not found");
		return myRadioModulePropertiesBean;
	}
        
        /**
         * One FRMPropertiesBean per radio module with raw getter values; unlike
         * getRadioModulePropertiesBean, nothing goes through chkForStrValidity and integrated
         * modules are not treated apart.
         */
        public ArrayList<FRMPropertiesBean> getFRMPropertiesBean() {
		myFRMPropertiesBeanList = new ArrayList<FRMPropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchRadioModuleData();
		if (myObjectList.isEmpty()) {
			EMLogger.logError("FRMPropertiesBean generation failed");
		} else {
			for (BTSObject frm : myObjectList) {
				FRMPropertiesBean frmBean = myBuilder.getFRMPropertiesBeanObj();
				// The branch is chosen by the reported unit type rather than by instanceof, so an
				// object reporting FRM must really be an FRM for the cast to succeed.
				if(frm.getUnitType() == UnitTypeTSC.FRM)
				{
					
					String frmModuleID = ((FRM) frm).getModuleIdentifierStr();
					frmBean.setModuleIdentifier(frmModuleID);
					
					String frmProductCode = ((FRM) frm).getProductCodeStr();
					frmBean.setProductCode(frmProductCode);

					String frmSerialNum = ((FRM) frm).getSerialNumberStr();
					frmBean.setSerialNumber(frmSerialNum);
					
					String frmHWVersion = ((FRM) frm).getHWVersionStr();
					frmBean.setHardwareVersion(frmHWVersion);
					
					String frmHWStatus = ((FRM) frm).getHWStatusStr();
					frmBean.setHardwareStatus(frmHWStatus);
					
					String frmVendorIDStr = ((FRM) frm).getVendorIdStr();
					frmBean.setVendorID(frmVendorIDStr);
					
					String frmFanVendorIDStr = ((FRM) frm).getFanVendorIDStr();
					frmBean.setFanVendorID(frmFanVendorIDStr);
					
					String frmNetWorkTypeStr = ((FRM) frm).getNetworkTypeStr();
					frmBean.setNetWorkType(frmNetWorkTypeStr);
					
					String frmLEDColorStr = ((FRM) frm).getLedColorStr();
					frmBean.setLEDColor(frmLEDColorStr);
					
					String frmPALEDColorStr = ((FRM) frm).getPALedStatusStr();
					frmBean.setPALEDColor(frmPALEDColorStr);
					
					String frmRunningSWVersionStr = ((FRM) frm).getRunningSWVersionStr();
					frmBean.setRunningSWVersion(frmRunningSWVersionStr);
					
					String frmStandbySWVersionStr = ((FRM) frm).getStandbySWVersionStr();
					frmBean.setStandbySWVersion(frmStandbySWVersionStr);
					
					String frmRadioMasterStr = ((FRM) frm).getRadioMasterStr();
					frmBean.setRadioMaster(frmRadioMasterStr);
					
					String frmSharedStatusStr = ((FRM) frm).getSharedStatusStr();
					frmBean.setSharedStatus(frmSharedStatusStr);
					
					String frmPositionInChainStr = ((FRM) frm).getPositionInChainStr();
					frmBean.setPositionInChain(frmPositionInChainStr);
					
					String frmNodeIdStr = ((FRM) frm).getNodeIdStr();
					frmBean.setNodeId(frmNodeIdStr);
					
					String frmIPAddressStr = ((FRM) frm).getIPAddressStr();
					frmBean.setIPAddress(frmIPAddressStr);
					
					String frmCommissionedStateStr = ((FRM) frm).getCommissionedStr();
					frmBean.setCommissionedState(frmCommissionedStateStr);
					
					String frmResetTypeStr = ((FRM) frm).getResetTypeStr();
					frmBean.setResetType(frmResetTypeStr);
					
					String frmOperationalStateStr = ((FRM) frm).getOperationalStateStr();
					frmBean.setOperationalState(frmOperationalStateStr);
					
				}else if(frm.getUnitType() == UnitTypeTSC.RRH) {
					
					String frmModuleID = ((RRH) frm).getModuleIdentifierStr();
					frmBean.setModuleIdentifier(frmModuleID);
					
					String frmProductCode = ((RRH) frm).getProductCodeStr();
					frmBean.setProductCode(frmProductCode);
					
					String frmSerialNum = ((RRH) frm).getSerialNumberStr();
					frmBean.setSerialNumber(frmSerialNum);
					
					String frmHWVersion = ((RRH) frm).getHWVersionStr();
					frmBean.setHardwareVersion(frmHWVersion);
					
					String frmHWStatus = ((RRH) frm).getHWStatusStr();
					frmBean.setHardwareStatus(frmHWStatus);
					
					String frmVendorIDStr = ((RRH) frm).getVendorIdStr();
					frmBean.setVendorID(frmVendorIDStr);
					
					String frmFanVendorIDStr = ((RRH) frm).getFanVendorIDStr();
					frmBean.setFanVendorID(frmFanVendorIDStr);
					
					String frmNetWorkTypeStr = ((RRH) frm).getNetworkTypeStr();
					frmBean.setNetWorkType(frmNetWorkTypeStr);
					
					String frmLEDColorStr = ((RRH) frm).getLedColorStr();
					frmBean.setLEDColor(frmLEDColorStr);
					
					String frmPALEDColorStr = ((RRH) frm).getPALedStatusStr();
					frmBean.setPALEDColor(frmPALEDColorStr);
					
					String frmRunningSWVersionStr = ((RRH) frm).getRunningSWVersionStr();
					frmBean.setRunningSWVersion(frmRunningSWVersionStr);
					
					String frmStandbySWVersionStr = ((RRH) frm).getStandbySWVersionStr();
					frmBean.setStandbySWVersion(frmStandbySWVersionStr);
					
					String frmRadioMasterStr = ((RRH) frm).getRadioMasterStr();
					frmBean.setRadioMaster(frmRadioMasterStr);
					
					String frmSharedStatusStr = ((RRH) frm).getSharedStatusStr();
					frmBean.setSharedStatus(frmSharedStatusStr);
					
					String frmPositionInChainStr = ((RRH) frm).getPositionInChainStr();
					frmBean.setPositionInChain(frmPositionInChainStr);
					
					String frmNodeIdStr = ((RRH) frm).getNodeIdStr();
					frmBean.setNodeId(frmNodeIdStr);
					
					String frmIPAddressStr = ((RRH) frm).getIPAddressStr();
					frmBean.setIPAddress(frmIPAddressStr);
					
					String frmCommissionedStateStr = ((RRH) frm).getCommissionedStr();
					frmBean.setCommissionedState(frmCommissionedStateStr);
					
					String frmResetTypeStr = ((RRH) frm).getResetTypeStr();
					frmBean.setResetType(frmResetTypeStr);
					
					String frmOperationalStateStr = ((RRH) frm).getOperationalStateStr();
					frmBean.setOperationalState(frmOperationalStateStr);
					
				}else{
					
					// An object of another unit type is logged but still gets a bean, with no
					// fields set, in the list below.
					EMLogger.logError(" Unknown RFM type ");
				}
				myFRMPropertiesBeanList.add(frmBean);
			}
		}
		myObjectList.clear();
		return myFRMPropertiesBeanList;
	}

	/**
	 * Returns the FRM or RRH bean whose raw module identifier equals the argument; a null
	 * identifier in a bean throws NullPointerException on equals.
	 */
	public FRMPropertiesBean getFRMPropertiesBean(String moduleIdentifier) {
		ArrayList<FRMPropertiesBean> beanList = getFRMPropertiesBean();
		for (FRMPropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				myFRMPropertiesBean = bean;
				return myFRMPropertiesBean;
			}
		}
		EMLogger.logError("FRMPropertiesBean not found");
		return myFRMPropertiesBean;
	}

	/**
	 * One bean per transmission module, each field passed through chkForStrValidity.
	 */
	public ArrayList<TransmissionModulePropertiesBean> getTransmissionModulePropertiesBean() {
		myTransmissionModulePropertiesBeanList = new ArrayList<TransmissionModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchTransmissionModuleData();
		if (myObjectList.isEmpty()) {
			EMLogger.logError("TransmissionModulePropertiesBean generation failed");
		} else {
			for (BTSObject trs : myObjectList) {
				TransmissionModulePropertiesBean trsBean = myBuilder.getTransmissionModuleBeanObj();
				String trsProductCode = ((TRS) trs).getProductCode();
				trsBean.setProductCode(chkForStrValidity(trsProductCode));
				String trsModuleID = ((TRS) trs).getModuleIdentifier();
				trsBean.setModuleIdentifier(chkForStrValidity(trsModuleID));
				String trsSerialNum = ((TRS) trs).getSerialNumber();
				trsBean.setSerialNumber(chkForStrValidity(trsSerialNum));
				String trsHWVersion = ((TRS) trs).getVersion();
				trsBean.setHardwareVersion(chkForStrValidity(trsHWVersion));
				String trsHWStatus = ((TRS) trs).getUnitStatusStr();
				trsBean.setHardwareStatus(chkForStrValidity(trsHWStatus));
				myTransmissionModulePropertiesBeanList.add(trsBean);
			}
		}
		myObjectList.clear();
		return myTransmissionModulePropertiesBeanList;
	}

	/**
	 * One bean per ESEA module with raw values; the module identifier is the object name.
	 */
	public ArrayList<SystemExtensionModulePropertiesBean> getSystemExtensionModulePropertiesBean() {
		mySystemExtensionModulePropertiesBeanList = new ArrayList<SystemExtensionModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ESEA);
		if (myObjectList.isEmpty()) {
			EMLogger.logError("SystemExtensionModulePropertiesBean generation failed");
		} else {
			for (BTSObject esea : myObjectList) {
				SystemExtensionModulePropertiesBean eseaBean = myBuilder
						.getSystemExtensionModulePropertiesBeanObj();
				String eseaProductCode = ((ESEx) esea).getProductCode();
				eseaBean.setProductCode(eseaProductCode);

				String eseaModuleID = ((ESEx) esea).getName();
				eseaBean.setModuleIdentifier(eseaModuleID);
				String eseaSerialNum = ((ESEx) esea).getSerialNumber();
				eseaBean.setSerialNumber(eseaSerialNum);
				String eseaHWVersion = ((ESEx) esea).getVersion();
				eseaBean.setHardwareVersion(eseaHWVersion);
				String eseaHWStatus = ((ESEx) esea).getHWStatusStr();
				eseaBean.setHardwareStatus(eseaHWStatus);
				String eseaSWVersion = ((ESEx) esea).getSwVersion();
				eseaBean.setSoftwareVersion(eseaSWVersion);
				String eseaSWState = ((ESEx) esea).getSWStateStr();
				eseaBean.setSoftwareState(eseaSWState);
				String eseaLEDState = ((ESEx) esea).getLedColorStr();
				eseaBean.setLEDColor(eseaLEDState);
				mySystemExtensionModulePropertiesBeanList.add(eseaBean);
			}
		}
		myObjectList.clear();
		return mySystemExtensionModulePropertiesBeanList;
	}

	/**
	 * Same search and fallback as the other keyed getters, over transmission module identifiers.
	 */
	public TransmissionModulePropertiesBean getTransmissionModulePropertiesBean(String moduleIdentifier) {
		ArrayList<TransmissionModulePropertiesBean> beanList = getTransmissionModulePropertiesBean();
		for (TransmissionModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				myTransmissionModulePropertiesBean = bean;
				return myTransmissionModulePropertiesBean;
			}
		}
		EMLogger.logError("TransmissionModulePropertiesBean not found");
		return myTransmissionModulePropertiesBean;
	}

	/**
	 * Same search over system extension modules; the identifiers are unchecked names, so a null
	 * name throws on equals.
	 */
	public SystemExtensionModulePropertiesBean getSystemExtensionModulePropertiesBean(String moduleIdentifier) {
		ArrayList<SystemExtensionModulePropertiesBean> beanList = getSystemExtensionModulePropertiesBean();
		for (SystemExtensionModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				mySystemExtensionModulePropertiesBean = bean;
				return mySystemExtensionModulePropertiesBean;
			}
		}
		EMLogger.logError("SystemExtensionModulePropertiesBean not found");
		return mySystemExtensionModulePropertiesBean;
	}

	/**
	 * One bean per EXxA module with raw values, plus the two-entry included TRX list built by
	 * getIncludedTRXlistForEXxA.
	 */
	public ArrayList<DualTRXModulePropertiesBean> getDualTRXModulePropertiesBean() {
		myDualTRXModulePropertiesBeanList = new ArrayList<DualTRXModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.EXxA);
		if (myObjectList.isEmpty()) {
			EMLogger.logError("DualTRXModulePropertiesBean generation failed");
		} else {
			for (BTSObject exxa : myObjectList) {
				DualTRXModulePropertiesBean exxaBean = myBuilder.getDualTRXModulePropertiesBeanObj();

				String exxaProductCode = ((EXxx) exxa).getProductCode();
				exxaBean.setProductCode(exxaProductCode);

				String exxaModuleID = ((EXxx) exxa).getName();
				exxaBean.setModuleIdentifier(exxaModuleID);

				String exxaSerialNum = ((EXxx) exxa).getSerialNumber();
				exxaBean.setSerialNumber(exxaSerialNum);
				String exxaHWVersion = ((EXxx) exxa).getVersion();
				exxaBean.setHardwareVersion(exxaHWVersion);
				String exxaHWStatus = ((EXxx) exxa).getHWStatusStr();
				exxaBean.setHardwareStatus(exxaHWStatus);
				String exxaHWState = ((EXxx) exxa).getHWStateStr();
				exxaBean.setHardwareState(exxaHWState);
				String exxaNetworkType = ((EXxx) exxa).getNetworkTypeStr();
				exxaBean.setNetWorkType(exxaNetworkType);
				String exxaIpAddress = ((EXxx) exxa).getIPAddress();
				exxaBean.setIPAddress(exxaIpAddress);
				String exxaFanVendorID = ((EXxx) exxa).getFanVendorIDStr();
				exxaBean.setFanVendorID(exxaFanVendorID);
				String exxaLEDColor = ((EXxx) exxa).getLedColorStr();
				exxaBean.setLEDIndication(exxaLEDColor);
				// myApplicationModelAdapter was set at the top of this method, which
				// getIncludedTRXlistForEXxA needs.
				exxaBean.setIncludedTRXObjectsList(getIncludedTRXlistForEXxA(exxa));
				myDualTRXModulePropertiesBeanList.add(exxaBean);
			}
		}
		myObjectList.clear();
		return myDualTRXModulePropertiesBeanList;
	}

	/**
	 * Returns the included-objects text and the TRX text for a dual TRX module, found through the
	 * first TRX of the module; the list has two entries, or none when that TRX is missing.
	 */
	private ArrayList<String> getIncludedTRXlistForEXxA(BTSObject btsObject) {

		String[] IncludedTRXList;
		ArrayList<String> incTRXList = new ArrayList<String>();
		BTSObject myIncludedTRX1 = null;
		String tempRscStr2 = EMResourceBundle.getMessage(ResourceBundleType.EXXX_INCLUDED);
		String tempRscStr3 = EMResourceBundle.getMessage(ResourceBundleType.EXXX_OBJECTS);
		String myValueExxxObjects = "";
		String myValueTrx = "";
		int myEXxxIndex = btsObject.getIndex();
		// Uses the adapter field set by getDualTRXModulePropertiesBean; it is not fetched here.
		ArrayList<BTSObject> trxList = myApplicationModelAdapter.fetchData(UnitTypeTSC.TRX);
		// The first TRX of an EXxx has the index 2 * EXxx index - 1
		for (BTSObject object : trxList) {
			// For an EXxA with index 3 the TRX with index 2 * 3 - 1 = 5 is taken; if several
			// match, the last one is kept.
			if (object.getIndex() == (2 * myEXxxIndex - 1)) {
				myIncludedTRX1 = object;
			}
		}

		Object[] keyValue = new Object[2];
		keyValue[0] = tempRscStr2 + " TRX " + tempRscStr3;

		if (null != myIncludedTRX1  ) {
			// The helper is given the TRX, its index and 0; its result holds the objects text at
			// position 0 and the TRX text at position 1.
			IncludedTRXList = Mapping.getIncludedObjects((TRX) myIncludedTRX1, 2 * myEXxxIndex - 1, 0);
			if (((EXxx) btsObject).isHWUnitValid()) {
				myValueExxxObjects = IncludedTRXList[0];
				// The TRX text is shown only when the TRX's DTRX state is 0 or the default value;
				// otherwise the second entry stays an empty string.
				if (((TRX) myIncludedTRX1).getDTRXState() == 0
				        || ((TRX) myIncludedTRX1).getDTRXState() == EMDefaultConstants.DEFAULT_VAL
				                .getEMDefaultConstantsVal())
					myValueTrx = IncludedTRXList[1];
			} else {
				// A module whose hardware unit is not valid shows the none text and a single space
				// as TRX text.
				myValueExxxObjects = EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE);
				myValueTrx = " ";
			}
			 
			incTRXList.add(myValueExxxObjects);
			incTRXList.add(myValueTrx);
			return incTRXList;
           
		} else {
			EMLogger.logError("No TRX under EXxa while creating Property list for EXXa");
			return incTRXList;
		}

	}

	/**
	 * Searches the dual TRX beans by module identifier, falling back to the cached bean.
	 */
	public DualTRXModulePropertiesBean getDualTRXModulePropertiesBean(String moduleIdentifier) {
		ArrayList<DualTRXModulePropertiesBean> beanList = getDualTRXModulePropertiesBean();
		for (DualTRXModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				myDualTRXModulePropertiesBean = bean;
				return myDualTRXModulePropertiesBean;
			}
		}
		EMLogger.logError("DualTRXModulePropertiesBean not found");
		return myDualTRXModulePropertiesBean;
	}

	/**
	 * One bean per ERxA module with raw values.
	 */
	public ArrayList<DualDuplexerModulePropertiesBean> getDualDuplexerModulePropertiesBean() {
		myDualDuplexerModulePropertiesBeanList = new ArrayList<DualDuplexerModulePropertiesBean>();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ERxA);
		if (myObjectList.isEmpty()) {
			EMLogger.logError("DualDuplexerModulePropertiesBean generation failed");
		} else {
			for (BTSObject erxa : myObjectList) {
				DualDuplexerModulePropertiesBean erxaBean = myBuilder.getDualDuplexerModulePropertiesBeanObj();

				String erxaProductCode = ((ERxx) erxa).getProductCode();
				erxaBean.setProductCode(erxaProductCode);

				String erxaModuleID = ((ERxx) erxa).getName();
				erxaBean.setModuleIdentifier(erxaModuleID);

				String erxaSerialNum = ((ERxx) erxa).getSerialNumber();
				erxaBean.setSerialNumber(erxaSerialNum);
				String erxaHWVersion = ((ERxx) erxa).getVersion();
				erxaBean.setHardwareVersion(erxaHWVersion);
				String erxaHWStatus = ((ERxx) erxa).getHWStatusStr();
				erxaBean.setHardwareStatus(erxaHWStatus);
				String erxaNetworkType = ((ERxx) erxa).getNetworkTypeStr();
				erxaBean.setNetWorkType(erxaNetworkType);

				String exxaOperationalState = ((ERxx) erxa).getOperationalStateStr();
				erxaBean.setOperationalState(exxaOperationalState);
				String runningSW = ((ERxx) erxa).getActiveSWVersionStr();
				erxaBean.setRunningSWVersion(runningSW);
				String standbySW = ((ERxx) erxa).getStandbySWVersionStr();
				erxaBean.setStandbySWVersion(standbySW);
				String erxaVendorID = ((ERxx) erxa).getDDUVendorIDStr();
				erxaBean.setFanVendorID(erxaVendorID);

				String erxaFanVendorID = ((ERxx) erxa).getFanVendorIDStr();
				erxaBean.setFanVendorID(erxaFanVendorID);

				String erxaLEDColor = ((ERxx) erxa).getLedColorStr();
				erxaBean.setLEDColor(erxaLEDColor);
				myDualDuplexerModulePropertiesBeanList.add(erxaBean);
			}
		}
		myObjectList.clear();
		return myDualDuplexerModulePropertiesBeanList;
	}

	/**
	 * Searches the dual duplexer beans by module identifier, falling back to the cached bean.
	 */
	public DualDuplexerModulePropertiesBean getDualDuplexerModulePropertiesBean(String moduleIdentifier) {
		ArrayList<DualDuplexerModulePropertiesBean> beanList = getDualDuplexerModulePropertiesBean();
		for (DualDuplexerModulePropertiesBean bean : beanList) {
			String moduleID = bean.getModuleIdentifier();
			if (moduleID.equals(moduleIdentifier)) {
				myDualDuplexerModulePropertiesBean = bean;
				return myDualDuplexerModulePropertiesBean;
			}
		}
		EMLogger.logError("DualDuplexerModulePropertiesBean not found");
		return myDualDuplexerModulePropertiesBean;
	}
   /**-------CavityCombinerModule---------------**/
    public ArrayList<CavityCombinerModulePropertiesBean> getCavityCombinerModulePropertiesBean()
    {
       // One bean per ECxA module with raw values; an explicit iterator walks myObjectList, with
       // the same effect as a for-each loop.
       myCavityCombinerModulePropertiesBeanList = new ArrayList<CavityCombinerModulePropertiesBean>();
       myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
       myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ECxA);
       if (myObjectList.isEmpty())
       {
          EMLogger.logError("CavityCombinerModulePropertiesBean generation failed");
       }
       else
       {
          Iterator<BTSObject> itr = myObjectList.iterator();
          while (itr.hasNext())
          {
             BTSObject ecxa = itr.next();
             CavityCombinerModulePropertiesBean ecxaBean = myBuilder.getCavityCombinerModulePropertiesBeanObj();
             String ecxaProductCode = ((ECxx) ecxa).getProductCode();
             ecxaBean.setProductCode(ecxaProductCode);
             String ecxaModuleID = ((ECxx) ecxa).getName();
             ecxaBean.setModuleIdentifier(ecxaModuleID);
             String ecxaSerialNum = ((ECxx) ecxa).getSerialNumber();
             ecxaBean.setSerialNumber(ecxaSerialNum);
             String ecxaHWVersion = ((ECxx) ecxa).getVersion();
             ecxaBean.setHardwareVersion(ecxaHWVersion);
             String ecxaHWStatus = ((ECxx) ecxa).getHWStatusStr();
             ecxaBean.setHardwareStatus(ecxaHWStatus);
             String ecxaNetworkType = ((ECxx) ecxa).getNetworkTypeStr();
             ecxaBean.setNetWorkType(ecxaNetworkType);
             String ecxaOperationalState = ((ECxx) ecxa).getOperationalStateStr();
             ecxaBean.setOperationalState(ecxaOperationalState);
             String ecxaFanVendorID = ((ECxx) ecxa).getFanVendorIDStr();
             ecxaBean.setFanVendorID(ecxaFanVendorID);
             String ecxaLEDColor = ((ECxx) ecxa).getLedColorStr();
             ecxaBean.setLEDColor(ecxaLEDColor);
             myCavityCombinerModulePropertiesBeanList.add(ecxaBean);
          }
       }
       myObjectList.clear();
       return myCavityCombinerModulePropertiesBeanList;
    }
    /**
     * Searches the cavity combiner beans by module identifier, falling back to the cached bean.
     */
    public CavityCombinerModulePropertiesBean getCavityCombinerModulePropertiesBean(String moduleIdentifier)
    {
       ArrayList<CavityCombinerModulePropertiesBean> beanList = getCavityCombinerModulePropertiesBean();
       Iterator<CavityCombinerModulePropertiesBean> itr = beanList.iterator();
       while (itr.hasNext())
       {
          CavityCombinerModulePropertiesBean bean = itr.next();
          String moduleID = bean.getModuleIdentifier();
          if (moduleID.equals(moduleIdentifier))
          {
             myCavityCombinerModulePropertiesBean = bean;
             return myCavityCombinerModulePropertiesBean;
          }
       }
       EMLogger.logError("CavityCombinerModulePropertiesBean not found");
       return myCavityCombinerModulePropertiesBean;
    }
   /**---------LEOCA-------------**/
   public ArrayList<LEOCAPropertiesBean> getLEOCAPropertiesBean()
   {
      // One bean per LEOCA with raw values, including the FPGA code version.
      myLEOCAPropertiesBeanList = new ArrayList<LEOCAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.LEOCA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("LEOCAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject leoca = itr.next();
            LEOCAPropertiesBean leocaBean = myBuilder.getLEOCAPropertiesBeanObj();
            String leocaProductCode = ((LEOCA) leoca).getProductCode();
            leocaBean.setProductCode(leocaProductCode);
            String leocaModuleID = ((LEOCA) leoca).getName();
            leocaBean.setModuleIdentifier(leocaModuleID);
            String leocaSerialNum = ((LEOCA) leoca).getSerialNumber();
            leocaBean.setSerialNumber(leocaSerialNum);
            String leocaHWVersion = ((LEOCA) leoca).getVersion();
            leocaBean.setHardwareVersion(leocaHWVersion);
            String leocaHWStatus = ((LEOCA) leoca).getHWStatusStr();
            leocaBean.setHardwareStatus(leocaHWStatus);
            String leocaFPGA = ((LEOCA) leoca).getFPGACodeVersion();
            leocaBean.setFPGACodeVersion(leocaFPGA);
            String leocaLEDColor = ((LEOCA) leoca).getLedColorStr();
            leocaBean.setLEDColor(leocaLEDColor);
            myLEOCAPropertiesBeanList.add(leocaBean);
         }
      }
      myObjectList.clear();
      return myLEOCAPropertiesBeanList;
   }
   /**
    * Searches the LEOCA beans by module identifier, falling back to the cached bean.
    */
   public LEOCAPropertiesBean getLEOCAPropertiesBean(String moduleIdentifier)
   {
      ArrayList<LEOCAPropertiesBean> beanList = getLEOCAPropertiesBean();
      Iterator<LEOCAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         LEOCAPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myLEOCAPropertiesBean = bean;
            return myLEOCAPropertiesBean;
         }
      }
      EMLogger.logError("LEOCAPropertiesBean not found");
      return myLEOCAPropertiesBean;
   }
   /**---------REOCA-------------**/
   public ArrayList<REOCAPropertiesBean> getREOCAPropertiesBean()
   {
      // One bean per REOCA, built the same way as the LEOCA beans.
      myREOCAPropertiesBeanList = new ArrayList<REOCAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.REOCA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("REOCAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject reoca = itr.next();
            REOCAPropertiesBean reocaBean = myBuilder.getREOCAPropertiesBeanObj();
            String reocaProductCode = ((REOCA) reoca).getProductCode();
            reocaBean.setProductCode(reocaProductCode);
            String reocaModuleID = ((REOCA) reoca).getName();
            reocaBean.setModuleIdentifier(reocaModuleID);
            String reocaSerialNum = ((REOCA) reoca).getSerialNumber();
            reocaBean.setSerialNumber(reocaSerialNum);
            String reocaHWVersion = ((REOCA) reoca).getVersion();
            reocaBean.setHardwareVersion(reocaHWVersion);
            String reocaHWStatus = ((REOCA) reoca).getHWStatusStr();
            reocaBean.setHardwareStatus(reocaHWStatus);
            String reocaFPGA = ((REOCA) reoca).getFPGACodeVersion();
            reocaBean.setFPGACodeVersion(reocaFPGA);
            String reocaLEDColor = ((REOCA) reoca).getLedColorStr();
            reocaBean.setLEDColor(reocaLEDColor);
            myREOCAPropertiesBeanList.add(reocaBean);
         }
      }
      myObjectList.clear();
      return myREOCAPropertiesBeanList;
   }
   /**
    * Searches the REOCA beans by module identifier, falling back to the cached bean.
    */
   public REOCAPropertiesBean getREOCAPropertiesBean(String moduleIdentifier)
   {
      ArrayList<REOCAPropertiesBean> beanList = getREOCAPropertiesBean();
      Iterator<REOCAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         REOCAPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myREOCAPropertiesBean = bean;
            return myREOCAPropertiesBean;
         }
      }
      EMLogger.logError("REOCAPropertiesBean not found");
      return myREOCAPropertiesBean;
   }
   /**---------Antenna-------------**/
   public ArrayList<AntennaPropertiesBean> getAntennaPropertiesBean()
   {
      // One bean per antenna with raw values; the VSWR major and minor alarm texts come from the
      // antenna object.
      myAntennaPropertiesBeanList = new ArrayList<AntennaPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.ANTENNA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("AntennaPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject antenna = itr.next();
            AntennaPropertiesBean antennaBean = myBuilder.getAntennaPropertiesBeanObj();
            String antennaProductCode = ((Antenna) antenna).getProductCode();
            antennaBean.setProductCode(antennaProductCode);
            String antennaModuleID = ((Antenna) antenna).getName();
            // An integrated RM identifier is replaced by the antenna port name of that module, so
            // beans show the port name.
            if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(antennaModuleID)){
            	antennaModuleID = MEManagedObjectUtil.getAntennaPortNameBelongIRM(antennaModuleID);
            }
            antennaBean.setModuleIdentifier(antennaModuleID);
            String antennaSerialNum = ((Antenna) antenna).getSerialNumber();
            antennaBean.setSerialNumber(antennaSerialNum);
            String antennaVSWRMajor = ((Antenna) antenna).getVSWRMajorAlarmStr();
            antennaBean.setVSWRMajorAlarm(antennaVSWRMajor);
            String antennaVSWRMinor = ((Antenna) antenna).getVSWRMinorAlarmStr();
            antennaBean.setVSWRMinorAlarm(antennaVSWRMinor);
            myAntennaPropertiesBeanList.add(antennaBean);
         }
      }
      myObjectList.clear();
      return myAntennaPropertiesBeanList;
   }
   /**
    * Matches the identifier after that replacement, so callers must pass the antenna port name for
    * integrated modules.
    */
   public AntennaPropertiesBean getAntennaPropertiesBean(String moduleIdentifier)
   {
      ArrayList<AntennaPropertiesBean> beanList = getAntennaPropertiesBean();
      Iterator<AntennaPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         AntennaPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myAntennaPropertiesBean = bean;
            return myAntennaPropertiesBean;
         }
      }
      EMLogger.logError("AntennaPropertiesBean not found");
      return myAntennaPropertiesBean;
   }
   /**----------------MHA-------------**/
   public ArrayList<MHAPropertiesBean> getMHAPropertiesBean()
   {
      // One bean per MHA; the RP3 port and chain position are ints and are written as decimal
      // text.
      myMHAPropertiesBeanList = new ArrayList<MHAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.MHA);
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("MHAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject mha = itr.next();
            MHAPropertiesBean mhaBean = myBuilder.getMHAPropertiesBeanObj();
            // Set Product Code
            String productCode = ((MHA) mha).getProductCode();
            mhaBean.setProductCode(productCode);
            // get and set Serial number
            String serialNumber = ((MHA) mha).getSerialNumber();
            mhaBean.setSerialNumber(serialNumber);
            // get and set LNA number
            String lnaNumber = ((MHA) mha).getLNANumber();
            mhaBean.setLNANumber(lnaNumber);
            // get and set MHA Type
            String mhaType = ((MHA) mha).getMHATypeStr();
            mhaBean.setMHAType(mhaType);
            // get and set MHA Bypass
            String mhaBypass = ((MHA) mha).getMHAByPassStr();
            mhaBean.setMHAByPass(mhaBypass);
            // get and set Network type
            String networkType = ((MHA) mha).getNetworkTypeStr();
            mhaBean.setNetworkType(networkType);
            // get and set current upper limit
            String currentUpperlimit = ((MHA) mha).getMHACurrentUpperLimitStr();
            mhaBean.setCurrentUpperLimit(currentUpperlimit);
            // get and set Rx Gain Control
            String rxgainControl = ((MHA) mha).getRXGainControlStr();
            mhaBean.setRxGainControl(rxgainControl);
            // get and set Feeder Cable Loss
            String feederCableLoss = ((MHA) mha).getFeederCableLossStr();
            mhaBean.setFeederCableLoss(feederCableLoss);
            // get and set RP3 Port Number
            int rpPortNo = ((MHA) mha).getRPPortNo();
            mhaBean.setRP3PortNo(Integer.toString(rpPortNo));
            // get and set Position in chain
            int positionInChain = ((MHA) mha).getPositionInChain();
            mhaBean.setPositionInChain(Integer.toString(positionInChain));
            myMHAPropertiesBeanList.add(mhaBean);
         }
      }
      myObjectList.clear();
      return myMHAPropertiesBeanList;
   }
   /**
    * Matches on both RP3 port and chain position as decimal strings, for example "2" and "1"; both
    * must be equal.
    */
   public MHAPropertiesBean getMHAPropertiesBean(String rp3PortNum, String positionInChain)
   {
      ArrayList<MHAPropertiesBean> beanList = getMHAPropertiesBean();
      Iterator<MHAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         MHAPropertiesBean bean = itr.next();
         String rpPortNo = bean.getRP3PortNo();
         String posInChain = bean.getPositionInChain();
         if (rpPortNo.equals(rp3PortNum) && posInChain.equals(positionInChain))
         {
            myMHAPropertiesBean = bean;
            return myMHAPropertiesBean;
         }
      }
      EMLogger.logError("MHAPropertiesBean not found");
      return myMHAPropertiesBean;
   }
   /**--------ActiveMHA-------------**/
   public ArrayList<ActiveMHAPropertiesBean> getActiveMHAPropertiesBean()
   {
      // One bean per active MHA, each text field passed through chkForStrValidity.
      myActiveMHAPropertiesBeanList = new ArrayList<ActiveMHAPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchActiveMHAData();
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("ActiveMHAPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject activeMHA = itr.next();
            ActiveMHAPropertiesBean activeMHABean = myBuilder.getActiveMHAPropertiesBeanObj();
            String moduleID = ((ActiveMHA) activeMHA).getModuleIdentifierStr();
            // An identifier with "?" is cut at the first occurrence of the ActiveMHA constant text
            // and that text appended again, so everything after the constant's first occurrence is
            // dropped.
            if (moduleID.contains("?")) {
                int index = moduleID.indexOf(EMDefaultConstants.ActiveMHA
                        .getEMDefaultConstantsValStr());
                moduleID = moduleID.substring(0, index)
                        + EMDefaultConstants.ActiveMHA.getEMDefaultConstantsValStr();
            }
            activeMHABean.setModuleIdentifier(chkForStrValidity(moduleID));
            String productCode = ((ActiveMHA) activeMHA).getProductCode();
            activeMHABean.setProductCode(chkForStrValidity(productCode));
            String serialNumber = ((ActiveMHA) activeMHA).getSerialNumber();
            activeMHABean.setSerialNumber(chkForStrValidity(serialNumber));
            String hwVersion = ((ActiveMHA) activeMHA).getHWVersionStr();
            activeMHABean.setHardwareVersion(chkForStrValidity(hwVersion));
            String vendorID = ((ActiveMHA) activeMHA).getVendorIdStr();
            activeMHABean.setVendorID(chkForStrValidity(vendorID));
            String mhaType = ((ActiveMHA) activeMHA).getMHATypeStr();
            activeMHABean.setMHAType(chkForStrValidity(mhaType));
            String mhaBypass = ((ActiveMHA) activeMHA).getMHABypassStr();
            activeMHABean.setMHABypass(chkForStrValidity(mhaBypass));
            // AntenaID
            String antlId = ((ActiveMHA) activeMHA).getAntlIdStr();
            activeMHABean.setAntlId(chkForStrValidity(antlId));
            String lnanNumber = ((ActiveMHA) activeMHA).getLNANumberStr();
            activeMHABean.setLNANumber(chkForStrValidity(lnanNumber));
            String swVersion = ((ActiveMHA) activeMHA).getSWVersionStr();
            activeMHABean.setSWVersion(chkForStrValidity(swVersion));
            String networkType = ((ActiveMHA) activeMHA).getNetworkTypeStr();
            activeMHABean.setNetworkType(chkForStrValidity(networkType));
            String mhaGain = ((ActiveMHA) activeMHA).getCurrentMHAGainStr();
            activeMHABean.setCurrentMHAGain(chkForStrValidity(mhaGain));
            String subUnits = ((ActiveMHA) activeMHA).getSubUnitsStr();
            activeMHABean.setSubunits(chkForStrValidity(subUnits));
            String commissioningState = ((ActiveMHA) activeMHA).getCommissionedStr();
            activeMHABean.setCommissioningState(chkForStrValidity(commissioningState));
            String deviceState = ((ActiveMHA) activeMHA).getOperationalStateStr();
            activeMHABean.setOperationalState(chkForStrValidity(deviceState));
            String feederCableLoss = ((ActiveMHA) activeMHA).getFeederCableLossStr();
            activeMHABean.setFeederCableLoss(chkForStrValidity(feederCableLoss));
            String detectedFrom = ((ActiveMHA) activeMHA).getDetected();
            activeMHABean.setDetected(chkForStrValidity(detectedFrom));
            myActiveMHAPropertiesBeanList.add(activeMHABean);
         }
      }
      myObjectList.clear();
      return myActiveMHAPropertiesBeanList;
   }
   public ActiveMHAPropertiesBean getActiveMHAPropertiesBean(String moduleIdentifier)
   {
      ArrayList<ActiveMHAPropertiesBean> beanList = getActiveMHAPropertiesBean();
      Iterator<ActiveMHAPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         ActiveMHAPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myActiveMHAPropertiesBean = bean;
            return myActiveMHAPropertiesBean;
         }
      }
      EMLogger.logError("ActiveMHAPropertiesBean not found");
      return myActiveMHAPropertiesBean;
   }
   /**--------RET-------------**/
   public ArrayList<RETPropertiesBean> getRETPropertiesBean()
   {
      myRETPropertiesBeanList = new ArrayList<RETPropertiesBean>();
      myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
      myObjectList = myApplicationModelAdapter.fetchRETData();
      if (myObjectList.isEmpty())
      {
         EMLogger.logError("RETPropertiesBean generation failed");
      }
      else
      {
         Iterator<BTSObject> itr = myObjectList.iterator();
         while (itr.hasNext())
         {
            BTSObject ret = itr.next();
            RETPropertiesBean retBean = myBuilder.getRETPropertiesBeanObj();
            String moduleID = ((RET) ret).getModuleIdentifierStr();
            // Any identifier containing "?" is replaced entirely by the RET constant text.
            if(moduleID.contains("?"))
            {
            	moduleID = EMDefaultConstants.RET.getEMDefaultConstantsValStr();
            }
            retBean.setModuleIdentifier(chkForStrValidity(moduleID));
            String productCode = ((RET) ret).getProductCodeStr();
            // The product code is stored without chkForStrValidity, unlike the other fields, and
            // so is the detected value below.
            retBean.setProductCode(productCode);
            String serialNumber = ((RET) ret).getSerialNumberStr();
            retBean.setSerialNumber(chkForStrValidity(serialNumber));
            String hwVersion = ((RET) ret).getHWVersionStr();
            retBean.setHardwareVersion(chkForStrValidity(hwVersion));
            String vendorID = ((RET) ret).getVendorIdStr();
            retBean.setVendorID(chkForStrValidity(vendorID));
            String swVersion = ((RET) ret).getSWVersionStr();
            retBean.setSWVersion(chkForStrValidity(swVersion));
            String commissioningState = ((RET) ret).getCommissionedStr();
            retBean.setCommissioningState(chkForStrValidity(commissioningState));
            String deviceState = ((RET) ret).getOperationalStateStr();
            retBean.setOperationalState(chkForStrValidity(deviceState));
            retBean.setDetected(((RET) ret).getDetected());
            ArrayList<String> AntlIdList = ((RET) ret).getAntlIdList();
            retBean.setAntlIdList(Mapping.getRetAntList(AntlIdList));
            // These three hooks do nothing in this class; they are protected, so a subclass can
            // fill the tilt angle, base station id and sector id.
            updateTiltAngle((RET) ret, retBean);
            updateBaseStationID((RET) ret, retBean);
            updateSectorID((RET) ret, retBean);
            myRETPropertiesBeanList.add(retBean);
         }
      }
      myObjectList.clear();
      return myRETPropertiesBeanList;
   }

   /**
    * Empty hook; the RET bean's tilt angle is left unset unless a subclass overrides it.
    */
   protected void updateTiltAngle(RET ret, RETPropertiesBean retBean)
   {
   }

   /**
    * Empty hook for the base station id, overridable in a subclass.
    */
   protected void updateBaseStationID(RET ret, RETPropertiesBean retBean)
   {
   }

   /**
    * Empty hook for the sector id, overridable in a subclass.
    */
   protected void updateSectorID(RET ret, RETPropertiesBean retBean)
   {
   }

   /**
    * Matches the identifier after the "?" replacement, so all RET units with "?" share the
    * constant identifier and the first of them is returned.
    */
   public RETPropertiesBean getRETPropertiesBean(String moduleIdentifier)
   {
      ArrayList<RETPropertiesBean> beanList = getRETPropertiesBean();
      Iterator<RETPropertiesBean> itr = beanList.iterator();
      while (itr.hasNext())
      {
         RETPropertiesBean bean = itr.next();
         String moduleID = bean.getModuleIdentifier();
         if (moduleID.equals(moduleIdentifier))
         {
            myRETPropertiesBean = bean;
            return myRETPropertiesBean;
         }
      }
      EMLogger.logError("RETPropertiesBean not found");
      return myRETPropertiesBean;
   }

    /**
     * Builds at most one counter bean: none when the counters object is null, otherwise one with
     * the five ToP values as decimal text.
     */
    public ArrayList<ToPPhasePerformanceCounterBean> populateToPPhaseInfiniteCountersBean(ToPCounters counterData) {
        ArrayList<ToPPhasePerformanceCounterBean> counterList = new ArrayList<ToPPhasePerformanceCounterBean>();
        ToPPhasePerformanceCounterBean counterBean = new ToPPhasePerformanceCounterBean();
        if(null != counterData) {
            String lockStatus = String.valueOf(counterData.getMyLockStatus());
            counterBean.setTopLockStatus(chkForStrValidity(lockStatus));
            String lockValue = String.valueOf(counterData.getMyLockValue());
            counterBean.setTopLockValue(chkForStrValidity(lockValue));
            String syncMsgRate = String.valueOf(counterData.getMySyncMsgRate());
            counterBean.setTopSyncMsgRate(chkForStrValidity(syncMsgRate));
            String unicastMsgNeg = String.valueOf(counterData.getMyUnicastMsgNeg());
            counterBean.setTopUnicastMsgNeg(chkForStrValidity(unicastMsgNeg));
            String numOfLockTransistions = String.valueOf(counterData.getMyNoOfLockTrans());
            counterBean.setTopNoOfLockTrans(chkForStrValidity(numOfLockTransistions));
            counterList.add(counterBean);
        }
        return counterList;
    }

    /**
     * Builds one BB bus bean with key and non-key attribute lists when the adapter returns a
     * response, then lets the composite cell processor rework the list.
     */
    public ArrayList<BBBusPropertiesBean> getBBBusPropertiesBean() {
        GetDataRes getDataResponse = null;

        myBBBusPropertiesBeanList = new ArrayList<BBBusPropertiesBean>();
        myBBBusAdapter = myAdapterRepository.getBBBusAdapter();
        // Set before populating because getDeviceName and getFRMName, called while building key
        // attributes, read this adapter field.
        myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
        // get the response
        getDataResponse = myBBBusAdapter.fetchBBBusAllAttributes();
        if (null != getDataResponse) {
            ArrayList<BBBusKeyAttBean> keyAttBeanList
                = populateBBBusKeyAttBean ( getDataResponse );
            ArrayList<BBBusNonKeyAttBean> nonKeyAttBeanList
                = populateBBBusNonKeyAttBean ( getDataResponse );
            BBBusPropertiesBean bbBusBean = myBuilder.getBBBusPropertiesBeanObj();
            bbBusBean.setBBBusKeyAttBeanList(keyAttBeanList);
            bbBusBean.setBBBusNonKeyAttBeanList(nonKeyAttBeanList);
            myBBBusPropertiesBeanList.add(bbBusBean);
        }else {
            EMLogger.logError("GetDataRes is null, BBBusPropertiesBean generation failed");
        }

        // the composite cell processor may not be available yet
        try {
            ApplicationCompositeCellProcessor appCMSTProcessorInstance = myBuilder.getApplicationCompositeCellProcessorInstance();
            myBBBusPropertiesBeanList = appCMSTProcessorInstance
                                            .processBBBusDataIncaseCompositeCell(myBBBusPropertiesBeanList);
        } catch (NullPointerException e) {
                EMLogger.logError("ApplicationCompositeCellProcessor instance is not available at this moment.\n" + e.getMessage(), e);
        }

        return myBBBusPropertiesBeanList;
    }

    /**
     * One key-attribute bean per BB bus key attribute: the names of both end devices, the Ethernet
     * status and the cable length.
     */
    private ArrayList<BBBusKeyAttBean> populateBBBusKeyAttBean (GetDataRes bbBusData) {
        ArrayList<BBBusKeyAttBean> keyAttBeanList = new ArrayList<BBBusKeyAttBean>();
        ArrayList<BBBusKeyAtt> keyAttList = null;

        keyAttList = bbBusData.getBBBusKeyAttList();
        if(null != keyAttList) {
            for(BBBusKeyAtt busKeyAtt : keyAttList) {
                BBBusKeyAttBean bbBusKeyAttBean = myBuilder.getBBBusKeyAttBeanObj();

                DeviceID fromDevId = busKeyAtt.getFromDeviceID();
                String fromModuleId = getDeviceName(fromDevId);
                // An integrated RM identifier is shown as its antenna port name on both ends of
                // the link.
                if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(fromModuleId)) {
                    fromModuleId = MEManagedObjectUtil.getAntennaPortNameBelongIRM(fromModuleId);
                }

                // The from-module name uses chkForStrValidityForLength, which always gives the
                // unknown text for null or empty, while the to-module name below follows the
                // interface-version rule of chkForStrValidity.
                bbBusKeyAttBean.setFromModuleID(chkForStrValidityForLength(fromModuleId));

                DeviceID toDevId = busKeyAtt.getToDeviceID();
                String toModuleId = getDeviceName(toDevId);
                if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(toModuleId)) {
                    toModuleId = MEManagedObjectUtil.getAntennaPortNameBelongIRM(toModuleId);
                }

                bbBusKeyAttBean.setToModuleID(chkForStrValidity(toModuleId));

                String ethernetStatus = busKeyAtt.getEthernetStatusStr();
                bbBusKeyAttBean.setEthernetStatus(chkForStrValidity(ethernetStatus));

                String length = busKeyAtt.getDistanceStr();
                bbBusKeyAttBean.setLength(chkForStrValidityForLength(length));

                keyAttBeanList.add(bbBusKeyAttBean);
                 }
        }
       else {
            EMLogger.logError("BBBUs key attributes list is null");
        }
        return keyAttBeanList;
    }

    /**
     * One non-key bean per non-key attribute, each holding the RFM timing, SM timing, routing,
     * capacity rule and register view lists built by the five helpers.
     */
    private ArrayList<BBBusNonKeyAttBean> populateBBBusNonKeyAttBean(GetDataRes bbBusData) {
        ArrayList<BBBusNonKeyAttBean> nonKeyAttBeanList = new ArrayList<BBBusNonKeyAttBean>();
        ArrayList<BBBusNonKeyAtt> nonKeyAttList = null;

        nonKeyAttList = bbBusData.getBBBusNonKeyAttList();
        if(null != nonKeyAttList) {
            for(BBBusNonKeyAtt busNonKeyAtt : nonKeyAttList) {
                BBBusNonKeyAttBean bbBusNonKeyAttBean = myBuilder.getBBBusNonKeyAttBeanObj();

                populateRFMTimingBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateSMTimingBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateRoutingBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateRulesBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                populateRegViwsBeans(busNonKeyAtt, bbBusNonKeyAttBean);

                nonKeyAttBeanList.add(bbBusNonKeyAttBean);
            }
        }
        else {
            EMLogger.logError("BBBUs non key attributes list is null");
        }
        return nonKeyAttBeanList;
    }

    /**
     * One RFM timing bean per timing record; every int value is written in decimal, so
     * chkForStrValidity passes it through unchanged.
     */
    private void populateRFMTimingBeans(BBBusNonKeyAtt busNonKeyAtt,
                                        BBBusNonKeyAttBean bbBusNonKeyAttBean) {
        ArrayList<RFMTimingBean> rfmTimeBeanList;
        ArrayList<RFMTiming> rfmTimingList = busNonKeyAtt.getRFMTimingList();
        RFMTimingBean rfmTimeBean = null;
        rfmTimeBeanList = new ArrayList<RFMTimingBean>();

        for(RFMTiming timing : rfmTimingList) {
            rfmTimeBean = myBuilder.getRFMTimingBeanObj();

            String smRP3Port = Integer.toString(timing.getSMRP3Port());
            rfmTimeBean.setSMRP3PortID(chkForStrValidity(smRP3Port));

            String rfmPos = Integer.toString(timing.getChainPosition());
            rfmTimeBean.setRFMChainPosition(chkForStrValidity(rfmPos));

            // The node type number is turned into display text by Mapping.getNodeTypeForRFMTiming.
            String nodeType = Mapping.getNodeTypeForRFMTiming(timing.getNodeType());
            rfmTimeBean.setNodeType(chkForStrValidity(nodeType));

            String nodeSrcPort = Integer.toString(timing.getNodeSourcePort());
            rfmTimeBean.setNodeSourcePort(chkForStrValidity(nodeSrcPort));

            String nodeDestPort = Integer.toString(timing.getNodeDestPort());
            rfmTimeBean.setNodeDestPort(chkForStrValidity(nodeDestPort));

            String offsetSource = Integer.toString(timing.getMaxOffsetAtSourcePort());
            rfmTimeBean.setSourceMaxOffset(chkForStrValidity(offsetSource));

            String offsetDest = Integer.toString(timing.getMaxOffsetAtDestPort());
            rfmTimeBean.setDestMaxOffset(chkForStrValidity(offsetDest));

            String piULSource = Integer.toString(timing.getPIMeasurementUL());
            rfmTimeBean.setSourcePIUL(chkForStrValidity(piULSource));

            String piDLSource = Integer.toString(timing.getPIMeasurementDL());
            rfmTimeBean.setSourcePIDL(chkForStrValidity(piDLSource));

            String piULDest = Integer.toString(timing.getPIMeasurementULDest());
            rfmTimeBean.setDestPIUL(chkForStrValidity(piULDest));

            String fwdDelayUL = Integer.toString(timing.getFwdDelayUL());
            rfmTimeBean.setFwdDelayUL(chkForStrValidity(fwdDelayUL));

            String fwdDelayDL = Integer.toString(timing.getFwdDelayDL());
            rfmTimeBean.setFwdDelayDL(chkForStrValidity(fwdDelayDL));

            String loopDelay = Integer.toString(timing.getLoopingDelay());
            rfmTimeBean.setLoopDelay(chkForStrValidity(loopDelay));

            String rtt = Integer.toString(timing.getRTT());
            rfmTimeBean.setRTT(chkForStrValidity(rtt));

            rfmTimeBeanList.add(rfmTimeBean);
        }
        bbBusNonKeyAttBean.setRFMTimingBeanList(rfmTimeBeanList);
    }

    /**
     * One SM timing bean per record with the RP3 port, offsets, PI values and reception delay in
     * decimal.
     */
    private void populateSMTimingBeans(BBBusNonKeyAtt busNonKeyAtt, BBBusNonKeyAttBean bbBusNonKeyAttBean) {
        ArrayList<SMTimingBean> smTimeBeanList;
        SMTimingBean smTimeBean = null;
        ArrayList<SMTiming> smTimingList = busNonKeyAtt.getSMTimingList();
        smTimeBeanList = new ArrayList<SMTimingBean>();

        for(SMTiming timing : smTimingList) {
            smTimeBean = myBuilder.getSMTimingBeanObj();

            String rp3PortID = Integer.toString(timing.getRP3Port());
            smTimeBean.setRP3PortID(chkForStrValidity(rp3PortID));

            String maxOffset = Integer.toString(timing.getMaxOffset());
            smTimeBean.setMaxOffset(chkForStrValidity(maxOffset));

            String deltaDL = Integer.toString(timing.getDeltaDL());
            smTimeBean.setDeltaDL(chkForStrValidity(deltaDL));

            String piMeasureUL = Integer.toString(timing.getPIMeasurementUL());
            smTimeBean.setPIMeasurementUL(chkForStrValidity(piMeasureUL));

            String piUL = Integer.toString(timing.getPIUL());
            smTimeBean.setPIUL(chkForStrValidity(piUL));

            String receptionDelay = Integer.toString(timing.getReceptionDelay());
            smTimeBean.setReceptionDelay(chkForStrValidity(receptionDelay));

            smTimeBeanList.add(smTimeBean);
        }
        bbBusNonKeyAttBean.setSMTimingBeanList(smTimeBeanList);
    }

    /**
     * One routing bean per record; the TRX and node ids are decimal and the four byte arrays
     * become space-separated lists.
     */
    private void populateRoutingBeans(BBBusNonKeyAtt busNonKeyAtt, BBBusNonKeyAttBean bbBusNonKeyAttBean){
        ArrayList<RoutingBean> routingBeanList;
        RoutingBean  routingBean = null;
        ArrayList<Routing> routingList = busNonKeyAtt.getRoutingList();
        routingBeanList = new ArrayList<RoutingBean>();

        for(Routing routing : routingList) {
            routingBean = myBuilder.getRoutingBeanObj();

            String trxID = Integer.toString(routing.getTRXId());
            routingBean.setTRXID(chkForStrValidity(trxID));

            String nodeId = Integer.toString(routing.getNodeId());
            routingBean.setNodeId(chkForStrValidity(nodeId));

            byte[] rp3ports = routing.getRP3PortIds();
            // A null array gives an empty string, which chkForStrValidity then maps to its
            // not-available or not-applicable text.
            String rp3PortsStr = getByteArrayToIntString(rp3ports);
            routingBean.setRP3PortID(chkForStrValidity(rp3PortsStr));

            byte[] moduloIndex = routing.getModuloIndex();
            String moduloIndexStr = getByteArrayToIntString(moduloIndex);
            routingBean.setModuloIndex(chkForStrValidity(moduloIndexStr));

            byte[] ulVrtchnls = routing.getULVChannel();
            String ulVrtChannl = getByteArrayToIntString(ulVrtchnls);
            routingBean.setULVirtualChnl(chkForStrValidity(ulVrtChannl));

            byte[] dlVrtchnls = routing.getDLVChannel();
            String dlVrtChannl = getByteArrayToIntString(dlVrtchnls);
            routingBean.setDLVirtualChnl(chkForStrValidity(dlVrtChannl));

            routingBeanList.add(routingBean);
        }
        bbBusNonKeyAttBean.setRoutingBeanList(routingBeanList);
    }

    // Renders each byte as an unsigned value, each followed by a space.
    private String getByteArrayToIntString(byte[] inByteArray) {
    	StringBuffer bytesToIntStr = new StringBuffer();
        if(null != inByteArray){
		for (byte inByte : inByteArray) {
	            // Masking with 0xFF reads the byte as unsigned: the array {1, -1} gives "1 255 ",
	            // with a trailing space after the last value.
	            int intVal = inByte & 0xFF;
	            bytesToIntStr.append(Integer.toString(intVal) + " " ) ;
	        }
        }

        return bytesToIntStr.toString();
    }

    /**
     * One capacity rule bean per rule with RP3 port id and modulo rule in decimal.
     */
    private void populateRulesBeans(BBBusNonKeyAtt busNonKeyAtt, BBBusNonKeyAttBean bbBusNonKeyAttBean) {
        ArrayList<CapacityAllocRulesBean> rulesBeanList;
        CapacityAllocRulesBean rulesBean = null;
        ArrayList<CapacityAllocRules> capacityAllocList = busNonKeyAtt.getRulesList();
        rulesBeanList = new ArrayList<CapacityAllocRulesBean>();

        for(CapacityAllocRules rule : capacityAllocList) {
            rulesBean = myBuilder.getCapacityAllocRulesBeanObj();

            String rp3PortID = Integer.toString(rule.getRP3PortId());
            rulesBean.setRP3PortID(chkForStrValidity(rp3PortID));

            String moduloRule = Integer.toString(rule.getModuloRule());
            rulesBean.setModuloRule(chkForStrValidity(moduloRule));

            rulesBeanList.add(rulesBean);
        }
        bbBusNonKeyAttBean.setCapacityAllocRulesBeanList(rulesBeanList);
    }

    /**
     * Builds one ToP phase bean with 15-minute history, 1-minute history and counter lists; the
     * result is empty when the adapter returns no data.
     */
    public ArrayList<ToPPhaseBean> getToPPhaseBean() {

        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        ToPPhasePerfData topPhaseData = trsAdapter.fetchToPPhasePerformanceMonitoringData();

        ArrayList<ToPPhaseBean> topPhaseBeanList = new ArrayList<ToPPhaseBean>();
        ArrayList<ToPPhase15MinHistoryBean> topPhase15MinHistoryBeanList = new ArrayList<ToPPhase15MinHistoryBean>();
        ArrayList<ToPPhase1MinHistoryBean> topPhase1MinHistoryBeanList = new ArrayList<ToPPhase1MinHistoryBean>();
        ArrayList<ToPPhasePerformanceCounterBean> topPhaseCountersBeanList = new ArrayList<ToPPhasePerformanceCounterBean>();

        ToPPhaseBean topPhaseBean = new ToPPhaseBean();

        if(topPhaseData != null){

             ArrayList<ToPPhase15MinHistoryData> topPhase15MinHistoryData =
                                       topPhaseData.get15MinToPPhaseHistory();
             topPhase15MinHistoryBeanList.addAll(populateToPPhase15minHistoryBean(topPhase15MinHistoryData));

             ArrayList<ToPPhase1MinHistoryData> topPhase1MinHistoryData =
                                         topPhaseData.get1MinToPPhaseHistory();
              topPhase1MinHistoryBeanList.addAll(populateToPPhase1minHistoryBean(topPhase1MinHistoryData));

              ToPCounters topPhaseCounters =  topPhaseData.getInfiniteCounters();
              topPhaseCountersBeanList.addAll(populateToPPhaseInfiniteCountersBean(topPhaseCounters));

           topPhaseBean.setToPPhase15MinHistoryBeanList(topPhase15MinHistoryBeanList);
           topPhaseBean.setToPPhase1MinHistoryBeanList(topPhase1MinHistoryBeanList);
           topPhaseBean.setToPPhasePerformanceCounterBeanList(topPhaseCountersBeanList);

           topPhaseBeanList.add(topPhaseBean);

       }

            return topPhaseBeanList;
    }

    /**
     * One bean per 15-minute record with a serial number, formatted end time and the phase values
     * as texts.
     */
    private ArrayList<ToPPhase15MinHistoryBean> populateToPPhase15minHistoryBean (
            ArrayList<ToPPhase15MinHistoryData> topPhase15MinHistoryData) {
        ArrayList<ToPPhase15MinHistoryBean> topPhase15MinHistoryBeanList =
                new ArrayList<ToPPhase15MinHistoryBean>();
        // Pattern of day, abbreviated month, four-digit year and 24-hour time, in the JVM's
        // default locale and time zone.
        SimpleDateFormat myDateFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

        if(null != topPhase15MinHistoryData ) {

            for(ToPPhase15MinHistoryData min15HistoryData : topPhase15MinHistoryData) {
                ToPPhase15MinHistoryBean topPhase15MinHistoryBean = new ToPPhase15MinHistoryBean();

                // The serial number is the index of the first element equal to this record plus
                // one, so distinct records are numbered 1, 2, 3 in list order.
                int slNo = topPhase15MinHistoryData.indexOf(min15HistoryData) + 1;
                topPhase15MinHistoryBean.setSlNo(chkForStrValidity(String.valueOf(slNo)));

                // The timestamp is a millisecond count since the epoch, as java.util.Date expects.
                Date date = new Date (min15HistoryData.getMyTimeStamp());
                String timeStamp = myDateFormatter.format(date);
                topPhase15MinHistoryBean.setEndTime(chkForStrValidity(timeStamp));

                topPhase15MinHistoryBean.setRecievedToPSyncMessages
                     (chkForStrValidity(min15HistoryData.getMyReceivedToPSyncMessagesStr()));


                topPhase15MinHistoryBean.setToPSyncLockSeconds
                    (chkForStrValidity(min15HistoryData.getMyToPSyncLockSecondsStr()));

                topPhase15MinHistoryBean.setToPMinimumPhaseError
                      (chkForStrValidity(min15HistoryData.getMyToPMinimumPhaseErrorStr()));

                topPhase15MinHistoryBean.setToPMaximumPhaseError
                    (chkForStrValidity(min15HistoryData.getMyToPMaximumPhaseErrorStr()));

                topPhase15MinHistoryBean.setToPAveragePhaseError
                       (chkForStrValidity(min15HistoryData.getMyToPAveragePhaseErrorStr()));

                topPhase15MinHistoryBean.setPMFlag(chkForStrValidity(min15HistoryData.getMyPMFlag()));

                topPhase15MinHistoryBeanList.add(topPhase15MinHistoryBean);
            }
        }
            return topPhase15MinHistoryBeanList;
    }

    /**
     * One bean per 1-minute record; unlike the 15-minute records, the timestamp is already text
     * and is used as is.
     */
    private ArrayList<ToPPhase1MinHistoryBean> populateToPPhase1minHistoryBean(
            ArrayList<ToPPhase1MinHistoryData> topPhase1MinHistoryData) {
        ArrayList<ToPPhase1MinHistoryBean> topPhase1MinHistoryBeanList =
                new ArrayList<ToPPhase1MinHistoryBean>();

        if(null != topPhase1MinHistoryData) {

            for(ToPPhase1MinHistoryData min1HistoryData : topPhase1MinHistoryData) {
                ToPPhase1MinHistoryBean topPhase1MinHistoryBean = new ToPPhase1MinHistoryBean();

                int slNo = topPhase1MinHistoryData.indexOf(min1HistoryData) + 1;
                topPhase1MinHistoryBean.setSlNo(chkForStrValidity(String.valueOf(slNo)));

                String timeStamp = min1HistoryData.getMyTimeStamp();
                topPhase1MinHistoryBean.setEndTime(chkForStrValidity(timeStamp));

                topPhase1MinHistoryBean.setToPMinimumPhaseError(
                      chkForStrValidity(min1HistoryData.getMyToPMinimumPhaseErrorStr()));

                topPhase1MinHistoryBean.setToPMaximumPhaseError(
                    chkForStrValidity(min1HistoryData.getMyToPMaximumPhaseErrorStr()));

                topPhase1MinHistoryBean.setToPAveragePhaseError(
                        chkForStrValidity(min1HistoryData.getMyToPAveragePhaseErrorStr()));

                topPhase1MinHistoryBeanList.add(topPhase1MinHistoryBean);
            }
        }
            return topPhase1MinHistoryBeanList;
    }

    /**
     * A null input list gives an empty result. Serial numbers start at 1. Every bean carries the
     * display name of the port.
     */
    private ArrayList<EthernetRing15minHistoryBean> populateRingPerf15minHistoryBean(
            ArrayList<PWEEthernetRingData> ringHistoryData, PortIDType portType) {
        // Each call creates its own SimpleDateFormat, so the formatter is never shared between
        // calls.
        ArrayList<EthernetRing15minHistoryBean> beanList = new ArrayList<EthernetRing15minHistoryBean>();
        SimpleDateFormat myDateFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        if (null != ringHistoryData) {
            int slNo = 0;
            for (PWEEthernetRingData historyData : ringHistoryData) {
                EthernetRing15minHistoryBean bean = new EthernetRing15minHistoryBean();
                // The counter is incremented before use, so the first bean gets "1".
                bean.setSlNo(chkForStrValidity(String.valueOf(++slNo)));
                bean.setPort(chkForStrValidity(portType.getNameString()));
                bean.setReceivedBPDUs(chkForStrValidity(String.valueOf(historyData.getMyReceivedETHBPDU())));
                bean.setTransmittedBPDUs(chkForStrValidity(String.valueOf(historyData.getMyTransmittedETHBPDU())));
                bean.setPortStateTransitions(chkForStrValidity(String.valueOf(historyData.getMyPortStateTrans())));
                // The record's timestamp is treated as milliseconds since the epoch and formatted
                // with the same day-month-year pattern as the ToP history.
                bean.setEndTime(chkForStrValidity(myDateFormatter.format(new Date(historyData.getTimeStamp()))));
                bean.setPMFlag(chkForStrValidity(historyData.getPMFlag()));
                beanList.add(bean);
            }
        }
        return beanList;
    }

    /**
     * A null input list gives an empty result. Serial numbers start at 1. Every bean carries the
     * display name of the port.
     */
    private ArrayList<EthernetRing24hrHistoryBean> populateRingPerf24hrHistoryBean(
            ArrayList<PWEEthernetRingData> ringHistoryData, PortIDType portType) {
        ArrayList<EthernetRing24hrHistoryBean> beanList = new ArrayList<EthernetRing24hrHistoryBean>();
        // Same construction as the 15-minute ring history, with its own serial numbering starting
        // at 1.
        SimpleDateFormat myDateFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        if (null != ringHistoryData) {
            int slNo = 0;
            for (PWEEthernetRingData historyData : ringHistoryData) {
                EthernetRing24hrHistoryBean bean = new EthernetRing24hrHistoryBean();
                bean.setSlNo(chkForStrValidity(String.valueOf(++slNo)));
                bean.setPort(chkForStrValidity(portType.getNameString()));
                bean.setReceivedBPDUs(chkForStrValidity(String.valueOf(historyData.getMyReceivedETHBPDU())));
                bean.setTransmittedBPDUs(chkForStrValidity(String.valueOf(historyData.getMyTransmittedETHBPDU())));
                bean.setPortStateTransitions(chkForStrValidity(String.valueOf(historyData.getMyPortStateTrans())));
                bean.setEndTime(chkForStrValidity(myDateFormatter.format(new Date(historyData.getTimeStamp()))));
                bean.setPMFlag(chkForStrValidity(historyData.getPMFlag()));
                beanList.add(bean);
            }
        }
        return beanList;
    }

    /**
     * Returns an empty list for null counters, otherwise exactly one bean for the port.
     */
    private ArrayList<EthernetPathRingPerformanceCounterBean> populateEthernetRingCounterBean(
            PWEEthernetRingCounters counterData, PortIDType portType) {
        ArrayList<EthernetPathRingPerformanceCounterBean> counterList =
                new ArrayList<EthernetPathRingPerformanceCounterBean>();
        if (null != counterData) {
            // The formatter is created only when there is counter data to format.
            SimpleDateFormat myDateFormatter = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
            EthernetPathRingPerformanceCounterBean bean = new EthernetPathRingPerformanceCounterBean();
            bean.setPort(chkForStrValidity(portType.getNameString()));
            bean.setTransmittedBPDUs(chkForStrValidity(String.valueOf(counterData.getMyTransmittedETHBPDU())));
            bean.setReceivedBPDUs(chkForStrValidity(String.valueOf(counterData.getMyReceivedETHBPDU())));
            bean.setPortStateTransitions(chkForStrValidity(String.valueOf(counterData.getMyPortStateTrans())));
            bean.setTimeStamp(chkForStrValidity(myDateFormatter.format(new Date(counterData.getTimeStamp()))));
            bean.setPMFlag(chkForStrValidity(counterData.getPMFlag()));
            counterList.add(bean);
        }
        return counterList;
    }

	/**
	 * This method is used for populating {@link RegisterViewsBean} for the
	 * binding
	 * 
	 * @param busNonKeyAtt
	 * @param bbBusNonKeyAttBean
	 */
	private void populateRegViwsBeans(BBBusNonKeyAtt busNonKeyAtt,
			BBBusNonKeyAttBean bbBusNonKeyAttBean) {
		// One register-views bean is built when the attribute has views; it holds the RP3 Tx/Rx
		// state register beans and the alarm register dump as text.
		RegisterViewsBean regViewsBean;
		RegisterViews registerViews = busNonKeyAtt.getViews();
		if (registerViews != null) {
			ArrayList<RegisterViewsBean> registerViewsBeanList = new ArrayList<RegisterViewsBean>();
			regViewsBean = myBuilder.getRegisterViewBeanObj();

			/*
			 * For RegisterViewsBean's RP3TxRxStateRegisterBeanList attribute
			 */
			RP3TxRxStateRegisterBean stateRegBean;
			ArrayList<RP3TxRxStateRegisterBean> stateRegBeanList = new ArrayList<RP3TxRxStateRegisterBean>();
			ArrayList<RP3TxRxStateRegister> txrxStateReglist = registerViews
					.getRP3TxRxStateRegList();

			// One bean per RP3 port with the port id and the state register value in decimal.
			for (RP3TxRxStateRegister txRxStateRegister : txrxStateReglist) {
				stateRegBean = myBuilder.getStateRegBeanObj();

				String rp3PortID = Integer.toString(txRxStateRegister
						.getRP3Port());
				stateRegBean.setRP3PortID(chkForStrValidity(rp3PortID));

				String stateRegVal = Integer.toString(txRxStateRegister
						.getTxRxStateRegVal());
				stateRegBean.setTxRxStateRegVal(chkForStrValidity(stateRegVal));

				stateRegBeanList.add(stateRegBean);
			}
			/* Alarm Register Dump */
			byte alarmDump[] = registerViews.getAlarmDump();
			String alarmDumpStr = "";
			if (null != alarmDump) {
				int alarmInt;
				String hexStr;
				for (byte alarmByte : alarmDump) {
					// Each byte is widened to int without a 0xFF mask and written in upper-case
					// hex with a "0x" prefix and a trailing space, without zero padding: 10
					// becomes "0xA " and 127 becomes "0x7F ".
					alarmInt = alarmByte;
					hexStr = "0x"
							+ Integer.toHexString(alarmInt).toUpperCase();
					alarmDumpStr += hexStr;
					alarmDumpStr += " ";
				}
			}

			// With no dump bytes the empty string goes through chkForStrValidity and is shown as
			// its not-available or not-applicable text.
			regViewsBean.setAlarmRegDump(chkForStrValidity(alarmDumpStr));
			regViewsBean.setRP3TxRxStateRegisterBeanList(stateRegBeanList);

			registerViewsBeanList.add(regViewsBean);
			bbBusNonKeyAttBean.setRegisterViewsBeanList(registerViewsBeanList);
		} else {
			EMLogger
					.logError("RegisterViews Bean is null. Populate RegisterViews Bean is failed.");
		}

	}

	/**
	 * This method is used for getting an array list of {@link BCFPropertiesBean}
	 * object. This method gets the data of all the BCF's and also populate all
	 * the field of BCFPropertiesBean with data
	 * 
	 * @return an array list of BCFPropertiesBean
	 */
	public ArrayList<BCFPropertiesBean> getBCFPropertiesBean() {

		// Each BCF object is copied into its bean through updateBCFProperties, which a subclass
		// may override.
		myBCFPropertiesBeanList = new ArrayList<BCFPropertiesBean>();

		/*
		 * getting the objects from Application Model
		 */
		myApplicationModelAdapter = myAdapterRepository
				.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchBCFData();

		if (myObjectList.isEmpty()) {
			EMLogger.logError("BCFPropertiesBean generation failed");
		} else {

			for (BTSObject bcf : myObjectList) {
				BCFPropertiesBean bcfBean = myBuilder.getBCFPropertiesBeanObj();
				updateBCFProperties(bcfBean, bcf);
				myBCFPropertiesBeanList.add(bcfBean);

			}
		}
		myObjectList.clear();

		return myBCFPropertiesBeanList;

	}

	/**
	 * This method is used to update BCFProperties of BCFPropertiesBean.
	 * 
	 * @param bcfBean
	 * @param bcf
	 */
	protected void updateBCFProperties(BCFPropertiesBean bcfBean, BTSObject bcf) {
		String bcfObjectName;
		String bcfSiteId;
		String bcfSiteName;
		String bcfIDStr;
		String bscIDStr;
		String bcfClockSyncSourceStr;
		String bcfOMUSIGState;
		String bcfOscillatorStateStr;
		String bcfClockSyncStateStr;
		String bcfOvenTuningStateStr;
		String bcfLastRestTypeStr;
		String bcfAbisSignalTimingStr;
		String bcfObjectStateStr;
		String bcfOperationalStateStr;
		String bcfBgDownloadStateStr;
		String bcfLoosePhaseSyncStatusStr;

		// The object name is stored without chkForStrValidity, unlike the other BCF fields.
		bcfObjectName = ((BCF) bcf).getName();
		bcfBean.setObjectName(bcfObjectName);

		bcfSiteId = ((BCF) bcf).getSiteIDStr();
		bcfBean.setSiteId(chkForStrValidity(bcfSiteId));

		bcfSiteName = ((BCF) bcf).getSiteNameStr();
		bcfBean.setSiteName(chkForStrValidity(bcfSiteName));

		bcfIDStr = ((BCF) bcf).getBCFIdStr();
		bcfBean.setBCFID(chkForStrValidity(bcfIDStr));

		bscIDStr = ((BCF) bcf).getBSCIdStr();
		bcfBean.setBSCID(chkForStrValidity(bscIDStr));

		// When the EM interface version is newer than the BTS major MIV and the clock sync source
		// feature is supported, the clock sync source shows the not-applicable text instead of the
		// BCF value.
		if (chkForMIV() && InstanceCreator.isFeatureSupported(FeatureTypeEnum.CLOCK_SYNC_SOURCE) ) {
			
			
			bcfBean.setClockSyncSource(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE));
			
		} else {
			bcfClockSyncSourceStr = ((BCF) bcf).getClockControlSyncSourceStr();
			bcfBean.setClockSyncSource(chkForStrValidity(bcfClockSyncSourceStr));					
		}

		bcfOMUSIGState = ((BCF) bcf).getOMUSIGStateStr();
		bcfBean.setOMUSIGState(chkForStrValidity(bcfOMUSIGState));

		bcfOscillatorStateStr = ((BCF) bcf).getOscStateStr();
		bcfBean.setOscillatorState(chkForStrValidity(bcfOscillatorStateStr));

		bcfClockSyncStateStr = ((BCF) bcf).getClockControlstateStr();
		bcfBean.setClockSyncState(chkForStrValidity(bcfClockSyncStateStr));

		bcfOvenTuningStateStr = ((BCF) bcf).getOscAdjustmentStateStr();
		bcfBean.setOvenTuningState(chkForStrValidity(bcfOvenTuningStateStr));

		bcfLastRestTypeStr = ((BCF) bcf).getLastResetTypeStr();
		bcfBean.setLastResetType(chkForStrValidity(bcfLastRestTypeStr));

		bcfAbisSignalTimingStr = ((BCF) bcf).getAbisSignalTimingStr();
		bcfBean.setAbisSignalTiming(chkForStrValidity(bcfAbisSignalTimingStr));

		bcfObjectStateStr = ((BCF) bcf).getObjectStateStr();
		bcfBean.setObjectState(chkForStrValidity(bcfObjectStateStr));

		bcfOperationalStateStr = ((BCF) bcf).getDeviceStateStr();
		bcfBean.setOperationalState(chkForStrValidity(bcfOperationalStateStr));

		bcfBgDownloadStateStr = ((BCF) bcf).getBgDownloadStateStr();
		bcfBean.setBgDownloadState(chkForStrValidity(bcfBgDownloadStateStr));

		// Without the loose phase sync feature, the fixed English text "Not applicable" is stored
		// rather than the resource-bundle text.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
			bcfLoosePhaseSyncStatusStr = ((BCF) bcf).getLoosePhaseStatusStr();
			bcfBean.setLoosePhaseSyncStatus(chkForStrValidity(bcfLoosePhaseSyncStatusStr));
		} else {
			bcfBean.setLoosePhaseSyncStatus("Not applicable");
		}

	}
	
	
	/**
	 * Checks whether the EM interface version is newer than the BTS major MIV.
	 * 
	 * @return true if the EM interface version is greater than the BTS MIV
	 */
	private static boolean chkForMIV() {
		
		// The BTS major MIV comes from the ObjectModel singleton; for example, a BTS MIV of 2 with
		// an EM interface version of 3 gives true.
		int btsMIV=ObjectModel.getReference().getMIVVersion().getMajorMivValue();
		
		int EMMIV=sack_conditions_em.EM_IF_VER_1;
		
		if(EMMIV>btsMIV)
			return true;
		
		return false;
		
		
	}


	/**
	 * This method is used to get specific BCF Properties
	 * 
	 * @param bcfID
	 * @return BCFPropertiesBean for the specific bcf
	 */
	public BCFPropertiesBean getBCFPropertiesBean(String bcfID) {
		// Matches on the BCF id after chkForStrValidity, so the argument must be that checked
		// text.
		ArrayList<BCFPropertiesBean> beanList = getBCFPropertiesBean();
		for (BCFPropertiesBean bean : beanList) {
			String bcfId = bean.getBCFID();
			if (bcfId.equals(bcfID)) {
				myBCFPropertiesBean = bean;
				return myBCFPropertiesBean;
			}
		}
		EMLogger.logError("BCFPropertiesBean not found");
		return myBCFPropertiesBean;
	}

	/**
	 * This method is used for getting an array list of
	 * {@link SectorPropertiesBean} object. This method gets the data of all the
	 * Sector's and also populate all the field of SectorPropertiesBean with
	 * data
	 * 
	 * 
	 * @return an array list of SectorPropertiesBean
	 */
	public ArrayList<SectorPropertiesBean> getSectorPropertiesBean() {

		// One bean per sector, covering network type, composite cell and lean GSM state, power
		// settings, included objects and the associated antennas and TRXs.
		mySectorPropertiesBeanList = new ArrayList<SectorPropertiesBean>();

		/*
		 * getting the objects from Application Model
		 */
		myApplicationModelAdapter = myAdapterRepository
				.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchSectorData();

		if (myObjectList.isEmpty()) {
			EMLogger.logError("SectorPropertiesBean generation failed");
		} else {

			/*
			 * SectorPropertiesBean object creation
			 */

			for (BTSObject sector : myObjectList) {
				SectorPropertiesBean sectorBean = myBuilder
						.getSectorPropertiesBeanObj();
				String sectorNameStr = ((Sector) sector).getName();
				sectorBean.setObjectName(chkForStrValidity(sectorNameStr));

				String sectorNetworkTypeStr = ((Sector) sector)
						.getNetworkTypeStr();

				String networkType = chkForStrValidity(sectorNetworkTypeStr);
				// The not-known network type text, in any letter case, is shown as the
				// not-known-unallocated text.
				if (EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN).equalsIgnoreCase(
						networkType)) {
					sectorBean.setNetworkType(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN_UNALLOCATED));
				} else {
					sectorBean.setNetworkType(networkType);
				}

				String sectorLocalSecID = ((Sector) sector).getLocalSectorIdStr();
				sectorBean.setLocalSectorID(chkForStrValidity(sectorLocalSecID));

				CompositeCellStatusEnum ComCellOrLeanGSMStatus= ((Sector) sector).getCompositeCellOrLeanGSMStatus();

				// Composite cell and lean GSM exclude each other: the active one shows the
				// sector's status and the other shows the disabled value; when neither is active
				// both show disabled.
				if (CompositeCellStatusEnum.isCompositeCellEnabled(ComCellOrLeanGSMStatus)) {
					sectorBean.setCompositeCell(ComCellOrLeanGSMStatus
							.toString());
					sectorBean.setLeanGSM(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());
				} else if (CompositeCellStatusEnum.isLeanGsmEnabled(ComCellOrLeanGSMStatus)) {

					sectorBean.setCompositeCell(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());
					sectorBean.setLeanGSM(ComCellOrLeanGSMStatus
							.toString());
								
				// for Disabled case
				} else {

					sectorBean.setCompositeCell(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());
					sectorBean.setLeanGSM(CompositeCellStatusEnum.COMP_CELL_DISABLE
							.toString());

				}
				
				
				// Without lean GSM support the lean GSM field is overwritten with the fixed text
				// "Not applicable", whatever the status above gave.
				if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) ){
					sectorBean.setLeanGSM("Not applicable");
				}

				String noOfTransmitting = ((Sector) sector)
						.getNoOfNodesTransmittingStr();
				sectorBean
						.setNoOfNodesTransmitting(chkForStrValidity(noOfTransmitting));

				String nodeSelectionThreshold = ((Sector) sector)
						.getNodeSelectionThresholdStr();
				sectorBean
						.setNodeSelectionThreshold(chkForStrValidity(nodeSelectionThreshold));

				sectorBean
						.setNoOfNodesTransmitting(chkForStrValidity(noOfTransmitting));

				String sectorHoppingMode = ((Sector) sector).getHoppingModeStr();
				sectorBean.setHoppingMode(chkForStrValidity(sectorHoppingMode));

				String sectorAHMode = ((Sector) sector)
						.getAntennaHoppingUsedStr();
				sectorBean.setAHMode(chkForStrValidity(sectorAHMode));

				String sectorRxDiversity = ((Sector) sector).getDiversityStr();
				sectorBean
						.setRxDiversity(chkForStrValidity(sectorRxDiversity));

				String sectorDFCAState = ((Sector) sector).getDFCAStateStr();
				sectorBean.setDFCAState(chkForStrValidity(sectorDFCAState));

				String sectorSTRICOption = ((Sector) sector)
						.getSTIRCOptionSettingStr();
				sectorBean.setSTRICOption(chkForStrValidity(sectorSTRICOption));

				String powerPooling = ((Sector) sector).getTXPowerPooling();
				sectorBean.setTXPowerPooling(chkForStrValidity(powerPooling));

				String sectorPerTRXPower = ((Sector) sector).getPerTRXPowerStr();
				sectorBean
						.setPerTRXPower(chkForStrValidity(sectorPerTRXPower));

				String sectorBCCHPower = ((Sector) sector).getBCCHPowerStr();
				sectorBean.setBCCHPower(chkForStrValidity(sectorBCCHPower));

				String sectorObjectState = ((Sector) sector).getObjectStateStr();
				sectorBean.setObjectState(chkForStrValidity(sectorObjectState));

				HashMap<String, ArrayList<String>> includedObjectsMap = ((Sector) sector)
						.getIncludedObjects();
				// BTSDisplayUtil may change the sector's included-objects map before it is stored.
				includedObjectsMap = BTSDisplayUtil
						.modifyIncludedObjectListOfSector(includedObjectsMap,
								(Sector) sector);

				// The map is stored only when it has entries; otherwise the bean keeps its own
				// default.
				if (includedObjectsMap != null && !includedObjectsMap.isEmpty()) {
					sectorBean.setIncludedObjectsMap(includedObjectsMap);
				}

				// The included objects text, associated antennas text and TRX texts are copied
				// without chkForStrValidity.
				String sIncludedObjects = ((Sector) sector).getIncludedObjectsStr();
				sectorBean.setIncludedObjects(sIncludedObjects);

				/*
				 * Associated antenna
				 */
				String strAssociatedAntennasStr = ((Sector) sector)
						.getAssociatedAntennasStr();
				sectorBean.setAssociatedAntennas(strAssociatedAntennasStr);
								
				ArrayList<String> trxStrList = ((Sector) sector)
						.getIncludedTRXStrList();
				sectorBean.setIncludedTRXList(trxStrList);
								
				String strIncludedTRXs = ((Sector) sector)
						.getIncludedTRXsStr();
				sectorBean.setIncludedTRXs(strIncludedTRXs);

				mySectorPropertiesBeanList.add(sectorBean);

			}
		}
		myObjectList.clear();

		return mySectorPropertiesBeanList;

	}

	/**
	 * This method is used to get specific SectorProperties
	 * 
	 * @param objectName
	 * @return SectorPropertiesBean for the specific sector
	 */
	public SectorPropertiesBean getSectorPropertiesBean(String objectName) {
		ArrayList<SectorPropertiesBean> beanList = getSectorPropertiesBean();
		for (SectorPropertiesBean bean : beanList) {
			String objName = bean.getObjectName();
			if (objName.equals(objectName)) {
				mySectorPropertiesBean = bean;
				return mySectorPropertiesBean;
			}
		}
		EMLogger.logError("SectorPropertiesBean not found");
		return mySectorPropertiesBean;
	}

	/**
	 * This method is used for getting an array list of {@link TRXPropertiesBean}
	 * object. This method gets the data of all the TRX's and also populate all
	 * the field of TRXPropertiesBean with data
	 * 
	 * 
	 * @return an array list of TRXPropertiesBean
	 */
	public ArrayList<TRXPropertiesBean> getTRXPropertiesBean() {

		// One bean per TRX that is part of a sector configuration; other TRXs are skipped, not
		// shown as empty beans.
		myTRXPropertiesBeanList = new ArrayList<TRXPropertiesBean>();

		/*
		 * getting the objects from Application Model
		 */
		myApplicationModelAdapter = myAdapterRepository
				.getApplicationModelAdapter();
		myObjectList = myApplicationModelAdapter.fetchTRXData();

		if (myObjectList.isEmpty()) {
			EMLogger.logError("TRXPropertiesBean generation failed");
		} else {

			/*
			 * TRXPropertiesBean object creation
			 */

			for (BTSObject trx : myObjectList) {
				TRXPropertiesBean trxBean = myBuilder.getTRXPropertiesBeanObj();

				/*
				 * Include only Sector Configured TRXs
				 */
				if (((TRX) trx).isPartOfSectorConfiguration()) {

					trxBean.setObjectName(((TRX) trx).getNameStr());
					trxBean.setNetworkType(((TRX) trx).getNetworkTypeStr());

					String trxPowerLevelStr = ((TRX) trx).getPowerLevelsStr();
					trxBean.setPowerControlRange(chkForStrValidity(trxPowerLevelStr));

					String trxTxPowerLevelStr = ((TRX) trx).getPowerValueStr();
					trxBean.setTxPowerLevel(chkForStrValidity(trxTxPowerLevelStr));

					String trxARFNStr = ((TRX) trx).getArfnStr();
					trxBean.setARFN(chkForStrValidity(trxARFNStr));

					String trxTRXSIGStr = ((TRX) trx).getTelecomSigStateStr();
					trxBean.setTRXSIG(chkForStrValidity(trxTRXSIGStr));

					// The TRX SIG id is the TRX object's numeric id written in decimal.
					int trxSIG = ((TRX) trx).getID();
					trxBean.setTRXSIGId(Integer.toString(trxSIG));

					String trxDFCAStr = ((TRX) trx).getDFCAStateStr();
					trxBean.setDFCAState(chkForStrValidity(trxDFCAStr));

					String trxRadiusExtensionStr = ((TRX) trx).getEcellRadiusStr();
					trxBean.setRadiusExtension(chkForStrValidity(trxRadiusExtensionStr));

					String trxAHStateStr = ((TRX) trx).getAHStateStr();
					trxBean.setAntennaHoppingState(chkForStrValidity(trxAHStateStr));

					String trxCoverageFeatureStr = ((TRX) trx).getDTRXStateStr();
					trxBean.setCoverageFeature(chkForStrValidity(trxCoverageFeatureStr));

					String trxObjectStateStr = ((TRX) trx).getObjectStateStr();
					trxBean.setObjectState(chkForStrValidity(trxObjectStateStr));

					String trxOperationalStateStr = ((TRX) trx).getDeviceStateStr();
					trxBean.setOperationalState(chkForStrValidity(trxOperationalStateStr));

					// This first value is replaced below whenever the TRX's antenna list is null
					// or not.
					trxBean.setAssociatedAntennas(((TRX) trx)
							.getAssociatedAntennasStr());
					ArrayList<String> trxAssAnts = ((TRX) trx).getAssociatedAntennas();

					if((trxAssAnts != null) && (!trxAssAnts.isEmpty()))
					{
						int listSize = trxAssAnts.size();
						StringBuffer antennaList = new StringBuffer();
					    // The antenna list is sorted in place by antenna and diversity path before
					    // it is formatted.
					    trxAssAnts=sortAssociatedAntennas(trxAssAnts);
						for (String antenna : trxAssAnts) {
							// Each entry has the form "name_path"; "A_B" is shown as "A B". An
							// entry with no underscore throws ArrayIndexOutOfBoundsException at
							// index 1.
							String[] antNameArray=antenna.split("_");
							String antName=antNameArray[0];
							// For Integrated RFC the antport name is taken from the IRM
							if( MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(antName) ){
								antName=MEManagedObjectUtil.getAntennaPortNameBelongIRM(antName);
							}				
							String diversityPathInfo=antNameArray[1];						
							antennaList.append(antName+" "+diversityPathInfo);
							// Entries are joined with ", ", tested by the first index of each
							// entry as in proccessTxRxList.
							if (trxAssAnts.indexOf(antenna) <= listSize - 2) {							
								antennaList.append(", "); 
							}

						}
						trxBean.setAssociatedAntennas(antennaList.toString());
					}
					else if((trxAssAnts != null) && (trxAssAnts.isEmpty()))
					{
						trxBean.setAssociatedAntennas(EMResourceBundle.getMessage(ResourceBundleType.NONE));
					}
					else
					{
						trxBean.setAssociatedAntennas(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
					}

					myTRXPropertiesBeanList.add(trxBean);
				}

			}
		}
		myObjectList.clear();

		return myTRXPropertiesBeanList;

	}

/**
 * Sorts the associated antennas by antenna and diversity path.
 * 
 * @param assAnts
 * @return the sorted list
 */
private ArrayList<String> sortAssociatedAntennas(ArrayList<String> assAnts) {
	// Sorts the given list itself and returns the same list object.
	Comparators comparator=new Comparators();
	Collections.sort(assAnts, comparator.getComparorAntennaDivesity());
	return assAnts;
}


	/**
	 * This method is used to get specific TRX Properties
	 * 
	 * @param objectName
	 * @return TRXPropertiesBean for the specific TRX
	 */
	public TRXPropertiesBean getTRXPropertiesBean(String objectName) {
		// Matches the TRX object name; TRXs outside sector configuration are not in the list and
		// so are never found.
		ArrayList<TRXPropertiesBean> beanList = getTRXPropertiesBean();
		for (TRXPropertiesBean bean : beanList) {
			String objName = bean.getObjectName();
			if (objName.equals(objectName)) {
				myTRXPropertiesBean = bean;
				return myTRXPropertiesBean;
			}
		}
		EMLogger.logError("TRXPropertiesBean not found");
		return myTRXPropertiesBean;
	}
	 
    public ArrayList<AntennaPortPropertiesBean> getAntennaPortPropertiesBean() {
        // One bean per antenna port with raw values, including the VSWR limits, diversity data,
        // power amplifier state and beam id.
        myAntennaPortPropertiesBeanList = new ArrayList<AntennaPortPropertiesBean>();
        
        // get the data through the repository
        myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
    
        // Fetch antenna port object from application model adapter.
        myObjectList = myApplicationModelAdapter.fetchAntennaPortData();
        
        if(myObjectList.isEmpty())
        {
            EMLogger.logError("AntennaPortPropertiesBean generation failed");
        }
        else
        {
            // Iterate over all the antenna ports in the list
            for(BTSObject antennaPort : myObjectList)
            {
                // Get the notification bean to store and display the Antenna Port data
                AntennaPortPropertiesBean antennaPortBean = myBuilder.getAntennaPortPropertiesBeanObj();
                
                String moduleID = ((AntennaPort)antennaPort).getModuleIdentifierStr();
                // An integrated RM identifier is shown as its antenna port name.
                if(MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(moduleID))
                {
                    moduleID = MEManagedObjectUtil.getAntennaPortNameBelongIRM(moduleID);
                }
                antennaPortBean.setModuleIdentifier(moduleID);
                
                String productCode = ((AntennaPort)antennaPort).getProductCodeStr();
                antennaPortBean.setProductCode(productCode);

                String serialNumber = ((AntennaPort)antennaPort).getSerialNumberStr();
                antennaPortBean.setSerialNumber(serialNumber);

                String vswrMinorAlarm = ((AntennaPort)antennaPort).getVSWRMinorLimitStr();                
                antennaPortBean.setVSWRMinorAlarm(vswrMinorAlarm);

                String vswrMajorAlarm = ((AntennaPort)antennaPort).getVSWRMajorLimitStr();
                antennaPortBean.setVSWRMajorAlarm(vswrMajorAlarm);
                
                String rxDiversityType = ((AntennaPort)antennaPort).getRXDiversityTypeStr();
                antennaPortBean.setRxDiversityType(rxDiversityType);

                String diversityToList = ((AntennaPort)antennaPort).getRXDiversityToStr();
                antennaPortBean.setRxDiversityTo(diversityToList);

                String diversityFrom = ((AntennaPort)antennaPort).getRXDiversityFromStr();
                antennaPortBean.setRxDiversityFrom(diversityFrom);

                String powerAmplifierState = ((AntennaPort)antennaPort).getPowerAmplifierStateStr();
                antennaPortBean.setPowerAmplifier(powerAmplifierState);

                HashMap<String, ArrayList<String>> includedObjMap = ((AntennaPort)antennaPort).getIncludedObjects();
                // The included-objects map is stored only when it has entries, and the text form
                // is taken from the port's own formatting method.
                if (includedObjMap != null && !includedObjMap.isEmpty()) {
                    antennaPortBean.setIncludedObjectsMap(includedObjMap);
                }
                
                String includedObjectsStr = ((AntennaPort)antennaPort).getIncludedObjectsStrForAntennaPort();
                antennaPortBean.setIncludedObjects(includedObjectsStr);
            
                String beamId = ((AntennaPort)antennaPort).getBeamIdStr();
                antennaPortBean.setBeamId(beamId);
                   
                // Add the above created antenna port bean to list .
                myAntennaPortPropertiesBeanList.add(antennaPortBean);
              
            } // For each end
        } // If end
        myObjectList.clear();
        return myAntennaPortPropertiesBeanList;
    }

    /**
     * Matches the identifier after the integrated RM replacement.
     */
    public AntennaPortPropertiesBean getAntennaPortPropertiesBean(String moduleIdentifier)
    {
    	ArrayList<AntennaPortPropertiesBean> beanList = getAntennaPortPropertiesBean();
    	for(AntennaPortPropertiesBean bean: beanList)
    	{
    		String moduleID = bean.getModuleIdentifier();
            if(moduleID.equals(moduleIdentifier))
            {
            	myAntennaPortPropertiesBean = bean;
            	return myAntennaPortPropertiesBean;
            }
    	}
    	EMLogger.logError("AntennaPortPropertiesBean not found");
    	return myAntennaPortPropertiesBean;
    }
       
    /**
     * Builds one IPsec bean from the first IPsec object of the SCF, with a tunnel bean per tunnel
     * and a plane bean per plane.
     */
    public ArrayList<IPSecParametersBean> getIPSecParametersBean() {

        myIPSecParametersBeanList = new ArrayList<IPSecParametersBean>();
        myIPSecPlanesBeanList = new ArrayList<IPSecPlanesBean>();
        myIPSecTunnelBeanList = new ArrayList<IPSecTunnelBean>();

        // Get the data through the repository
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

        ArrayList<IPSecurityMo> ipsecPropertiesmoList = mySCFModelAdapter.fetchIPSecData();

        // An empty list or a null first element gives an empty result list and a log entry.
        if (ipsecPropertiesmoList.isEmpty() || null == ipsecPropertiesmoList.get(0)) {
            EMLogger.logError("IPSecParametersBean generation failed");
        } else {

            // Get the notification bean to store and display the data
            IPSecParametersBean ipSecParamBean = myBuilder.getIPSecParametersBeanObj();

            // get the first set of values assume there is only one set
            IPSecurityMo ipSecMO = ipsecPropertiesmoList.get(0);

            // get the global IPSec state
            ipSecParamBean.setGlobal_IPSec_State(ipSecMO.getGlobalIpSecState());

            // get CMP state
            ipSecParamBean.setCMPState(ipSecMO.getCmpState());
            // Get the tunnel details
            ArrayList<TunnelSettingsItem> ipSecTunnel = ipSecMO.getMyTunnelSettingsItemList();

            // Filled while walking the tunnels so that each plane can show the remote address of
            // its tunnel; tunnels must therefore be processed before planes.
            HashMap<String, String> tunnelIdtoRemoteAddress = new HashMap<String, String>();

            if (ipSecTunnel != null) {
                // Iterate over all the tunnels
                for (int loop = 0; loop < ipSecTunnel.size(); loop++) {
                    TunnelSettingsItem tunnel = ipSecTunnel.get(loop);

                    // Get the bean to store data
                    IPSecTunnelBean ipSecTunnelBean = myBuilder.getIPSecTunnelBeanObj();

                    // Set the tunnel ID
                    ipSecTunnelBean.setTunnel_ID(tunnel.getTunnelId());

                    // Set the remote target IP address
                    ipSecTunnelBean.setRemote_IPAddress(tunnel.getMyRemoteIpAddress());

                    // If two tunnels share an id, the later one's remote address is kept.
                    tunnelIdtoRemoteAddress.put(tunnel.getTunnelId(), tunnel.getMyRemoteIpAddress());

                    // Add it to list
                    myIPSecTunnelBeanList.add(ipSecTunnelBean);
                }

                // get the tunnel info
                ipSecParamBean.setIPSecTunnelBeanList(myIPSecTunnelBeanList);
            }

            // Get the plane details
            ArrayList<PlaneSettingsItem> ipSecPlanes = ipSecMO.getMyPlaneSettingsItemList();

            if (ipSecPlanes != null) {
                // Iterate over all the planes
                for (int loop = 0; loop < ipSecPlanes.size(); loop++) {
                    PlaneSettingsItem planes = ipSecPlanes.get(loop);

                    // Get the bean to store data
                    IPSecPlanesBean ipSecPlanesBean = myBuilder.getIPSecPlanesBeanObj();

                    // Set the plane type
                    ipSecPlanesBean.setPlane(planes.getPlane());

                    // Set the state
                    ipSecPlanesBean.setState(planes.getState());

                    // Set the tunnel id
                    ipSecPlanesBean.setTunnel_ID(planes.getTunnelId());

                    // Set the security algo
                    ipSecPlanesBean.setSA_Encrypt_Algo(planes.getSaEncryptAlgo());

                    // A plane whose tunnel id has no tunnel gets null as its destination address.
                    ipSecPlanesBean.setDesignation_Address(tunnelIdtoRemoteAddress.get(planes.getTunnelId()));

                    // Add it to list
                    myIPSecPlanesBeanList.add(ipSecPlanesBean);
                }
                // get the plane info
                ipSecParamBean.setIPSecPlanesBeanList(myIPSecPlanesBeanList);
            }

            // get Cert authority IP address
            ipSecParamBean.setCA_IPAddress(ipSecMO.getCertAuthorityIpAddress());

            // get cert authority port
            ipSecParamBean.setCA_PORT(ipSecMO.getCertAuthorityPort());

            // get Cert repository IP address
            ipSecParamBean.setCR_IPAddress(ipSecMO.getCertRepositoryIpAddress());

            // get cert repository port
            ipSecParamBean.setCR_PORT(ipSecMO.getCertRepositoryPort());

            // get IKE auth mode
            ipSecParamBean.setIKE_AuthMode(ipSecMO.getIkeAuthMode());

            // get IKE SA encryption algo
            ipSecParamBean.setIKE_SA_Encrypt_Algo(ipSecMO.getIkeSaEncryptAlgo());

            // Add the above created bean to list .
            myIPSecParametersBeanList.add(ipSecParamBean);
        } // If end

        return myIPSecParametersBeanList;
    }

    /**
     * Builds one site bean from the first site object, taking the location from the 2G system
     * module when one exists.
     */
    public ArrayList<SitePropertiesBean> getSitePropertiesBean() {

        mySitePropertiesBeanList = new ArrayList<SitePropertiesBean>();

        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

        ArrayList<BTSNEmo> sitePropertiesmoList = mySCFModelAdapter.fetchSiteData();
        ArrayList<SMODmo> sysModmoList = mySCFModelAdapter.fetchSysModData();

        if (sitePropertiesmoList.isEmpty()) {
            EMLogger.logError("SiteProertiesBean generation failed");
        } else {
            // Get the bean to store and display the site data
            SitePropertiesBean siteBean = myBuilder.getSitePropertiesBeanObj();

            String siteLocation = "";
            // assume that there is only one set of values as site name

            BTSNEmo siteProperties = sitePropertiesmoList.get(0);
            // A null first site object leaves name, installation date and person unset but still
            // adds the bean.
            if (siteProperties != null) {
                // Site name
                String siteName = siteProperties.getSiteName();
                siteBean.setSiteName(siteName);

                Date instDate = siteProperties.getInstallationDate();
                // The installation date is formatted with day, abbreviated month and four-digit
                // year.
                String insDateStr = DateUtility.formatDate(instDate, "dd MMM yyyy").toString();
                siteBean.setInstallationDate(insDateStr);
                String instperson = siteProperties.getInstallationPerson();
                siteBean.setInstallationPerson(chkForStrValidity(instperson));

                siteLocation = siteProperties.getSiteLocation();
            }
            if (sysModmoList != null && !sysModmoList.isEmpty()) {

                // the 2G system module location takes precedence
                for (SMODmo smodmo : sysModmoList) {
                    if (smodmo.getTechnology().toString()
                            .equals(TechnologyEnum.TECHNOLOGY_2G.toString())) {
                        // When several 2G system modules exist, the last one's location is kept.
                        siteLocation = smodmo.getModuleLocation();
                    }
                }
                // "Unknown" is used only when system module data exists; without it an empty site
                // location is shown as is.
                if ("".equals(siteLocation)) {
                    siteLocation = "Unknown";
                }
            }
            siteBean.setSiteLocation(siteLocation);
            mySitePropertiesBeanList.add(siteBean);

        }
        return mySitePropertiesBeanList;
    }

    /**
     * One bean per VSWR value from the adapter, or a single all-not-applicable bean when there are
     * none.
     */
    public ArrayList<VSWRValuesBean> getVSWRValuesBean() {

        myVSWRValuesBeanList = new ArrayList<VSWRValuesBean>();

        ArrayList<VSWRValue> arrVSWRValue = new ArrayList<VSWRValue>();

        // Fetch VSWR values object from VSWR values adapter.
        myVSWRValuesAdapter = myAdapterRepository.getVSWRValuesAdapter();
        arrVSWRValue = myVSWRValuesAdapter.getVSWRValue();
        
        // Looked up once and used both for the special values below and for the placeholder bean.
        String NOT_APPLICABLE = EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE);

        // Iterate over all the VSWR values; "255" averages and "0" sample counts are shown as not applicable
        for (VSWRValue vswrValue : arrVSWRValue) {
            // Get the bean to store and display the VSWR data
            VSWRValuesBean vswrValuesBean = myBuilder.getVSWRValuesBeanObj();

            vswrValuesBean.setAntennaId(vswrValue.getAntennaId());
            vswrValuesBean.setBTSObjectId(vswrValue.getBtsObjectId());
            // The average values "255" and the sample counts "0" are the texts that are replaced
            // by the not-applicable text; all other values are copied.
            vswrValuesBean.setNewestaveragevalue(
            		"255".equals(vswrValue.getNewestAverageValue())
                    ? NOT_APPLICABLE : vswrValue.getNewestAverageValue());
            vswrValuesBean.setNewestsamplecount(
            		"0".equals(vswrValue.getNewestSampleValue())
                    ? NOT_APPLICABLE : vswrValue.getNewestSampleValue());
            vswrValuesBean.setRawaveragevalue(
            		"255".equals(vswrValue.getRawAverageValue())
                    ? NOT_APPLICABLE : vswrValue.getRawAverageValue());
            vswrValuesBean.setRawsamplecount(
            		"0".equals(vswrValue.getRawSampleValue())
                    ? NOT_APPLICABLE : vswrValue.getRawSampleValue());

            // Add the above created vswr values bean to list .
            myVSWRValuesBeanList.add(vswrValuesBean);

        } // For each end	

        // in case no VSWR values are available
        if ( arrVSWRValue.size() < 1 ) {
            // Get the bean to store and display the VSWR data
            VSWRValuesBean vswrValuesBean = myBuilder.getVSWRValuesBeanObj();

            // Every field of the placeholder bean is the not-applicable text, so the report always
            // has at least one row.
            vswrValuesBean.setAntennaId(NOT_APPLICABLE);
            vswrValuesBean.setBTSObjectId(NOT_APPLICABLE);
            vswrValuesBean.setNewestaveragevalue(NOT_APPLICABLE);
            vswrValuesBean.setNewestsamplecount(NOT_APPLICABLE);
            vswrValuesBean.setRawaveragevalue(NOT_APPLICABLE);
            vswrValuesBean.setRawsamplecount(NOT_APPLICABLE);

            // Add the above created vswr values bean to list .
            myVSWRValuesBeanList.add(vswrValuesBean);
        }
        return myVSWRValuesBeanList;
    }
	    
    public ArrayList<GPSDevicePropertiesBean> getGPSDevicePropertiesBean() {
        myGpsValuesBeanList = new ArrayList<GPSDevicePropertiesBean>();
        
        // Fetch GPS objects from the builder.
        myObjectList = myBuilder.getObjectList();
    
        GPS gpsValue = null;
        
        // The builder's getObjectList also sets myApplicationModelAdapter before fetching the GPS
        // objects; only the first GPS object is used.
        if(myObjectList.isEmpty())
        {
            EMLogger.logError("GPSValuesBean generation failed");
        }
        else
        {
            // Take the first GPS object.
            
            gpsValue = (GPS) myObjectList.get(0);
            
            //Create a GPS Device Property bean.
            GPSDevicePropertiesBean gpsDevicePropertiesBean = myBuilder.getGPSDevicePropertiesBeanObj();
            
            // Update cable property and antenna delay
            updateGPSPropertiesBean(gpsValue, gpsDevicePropertiesBean);
                        
            // Identity and status fields are copied as raw texts.
            gpsDevicePropertiesBean.setModuleIdentifier(gpsValue.getGPSModuleIndetifier());
            gpsDevicePropertiesBean.setName(gpsValue.getGPSDeviceName());
            gpsDevicePropertiesBean.setProductCode(gpsValue.getProductCode());
            gpsDevicePropertiesBean.setSerialNumber(gpsValue.getSerialNumber());
            gpsDevicePropertiesBean.setSoftwareVersion(gpsValue.getSWVersion());                    
            gpsDevicePropertiesBean.setPPSOutputStatus(gpsValue.getPpsOutputStatusStr());
            gpsDevicePropertiesBean.setSelfSurvey(gpsValue.getSelfSurveyProgStr());
            gpsDevicePropertiesBean.setWorkingState(gpsValue.getWorkingStateStr());
            // Alarm bits are shown only when the SWCR_2612 feature is supported, otherwise the NA
            // text.
            gpsDevicePropertiesBean.setAlarmBits(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612) ? gpsValue.getAlarmBitsStr() : EMResourceBundle.getMessage(ResourceBundleType.NA ));            
            gpsDevicePropertiesBean.setMessage(gpsValue.getMessage());
                  
            // Each helper wraps one bean in a one-element list on the GPS bean: location, time and
            // satellites.
            getGPSDeviceLocationData(gpsDevicePropertiesBean,gpsValue);
            getGPSDeviceTimeData(gpsDevicePropertiesBean,gpsValue);
            getGPSDeviceSatellitesData(gpsDevicePropertiesBean,gpsValue);    
            
            myGpsValuesBeanList.add(gpsDevicePropertiesBean);
        }
        
        // Clears the list the builder returned.
        myObjectList.clear();
        return myGpsValuesBeanList;
    }

    /**
     * This function is used to set cable length and antenna line delay
     * 
     * @param gpsValue
     * @param gpsDevicePropertiesBean
     */
    protected void updateGPSPropertiesBean(GPS gpsValue,
            GPSDevicePropertiesBean gpsDevicePropertiesBean) {
        
        // The cable length is set only when the GPS reports one; the antenna line delay is set
        // always. Protected so a subclass can change this.
        if(null != gpsValue.getCableLength())
        {
            gpsDevicePropertiesBean.setCableLength(gpsValue.getCableLengthStr());
        }

        gpsDevicePropertiesBean.setAntennaLineDelay(gpsValue.getAntennaLineDelayStr());
    }
    
    /**
     * Builds one satellites bean holding one info bean per satellite, with id, in-use flag and
     * signal level texts from Mapping.
     */
    private void getGPSDeviceSatellitesData(GPSDevicePropertiesBean gpsDevicePropertiesBean,
            GPS gpsValue)
    {
        GPSSatellitesDataBean satellitesData = new GPSSatellitesDataBean();
        ArrayList<GPSSatelliteSignalLevel> gpsSatellitesData = gpsValue.getGPSSatelliteData();
        ArrayList<GPSSatelliteInfoBean> satellitesInfoList = new ArrayList<GPSSatelliteInfoBean>();
        for(GPSSatelliteSignalLevel signalLevel:gpsSatellitesData)
        {                   
            GPSSatelliteInfoBean satellitesInfo = new GPSSatelliteInfoBean();
            satellitesInfo.setNumber(Mapping.getGPSSatelliteIdStr(signalLevel));
            satellitesInfo.setInUse(Mapping.getGPSSatelliteInUseStr(signalLevel));
            satellitesInfo.setSignalLevel(Mapping.getGPSSatelliteSignalLevelStr(signalLevel));
            satellitesInfoList.add(satellitesInfo);
            
        }
        ArrayList<GPSSatellitesDataBean> satellitesArray = new ArrayList<GPSSatellitesDataBean>();
        satellitesData.setGPSSatelliteInfoBeanList(satellitesInfoList);
        satellitesArray.add(satellitesData);
        gpsDevicePropertiesBean.setGPSSatellitesDataBeanList(satellitesArray);
    }
    
    /**
     * Builds one time bean; without the SWCR_2612 feature all four fields show the NA text.
     */
    private void getGPSDeviceTimeData(GPSDevicePropertiesBean gpsDevicePropertiesBean,
            GPS gpsValue)
    {
        GPSTimeDataBean timeData = new GPSTimeDataBean();
        ArrayList<GPSTimeDataBean> timeArray = new ArrayList<GPSTimeDataBean>();
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2612)) {
            timeData.setGPSTime(gpsValue.getGPSTimeStr());
            timeData.setTimeofWeek(gpsValue.getTimeOfWeekStr());
            timeData.setUTCoffSet(gpsValue.getUTCOffsetStr());
            timeData.setWeekNumber(gpsValue.getWeekNumberStr());           
        }
        else
        {
            // This local NA is the resource-bundle text, not the class constant of the same name.
            String NA = EMResourceBundle.getMessage(ResourceBundleType.NA );
            timeData.setGPSTime(NA);
            timeData.setTimeofWeek(NA);
            timeData.setUTCoffSet(NA);
            timeData.setWeekNumber(NA);
        }
        timeArray.add(timeData);
        gpsDevicePropertiesBean.setGPSTimeDataBeanList(timeArray);
    }

    /**
     * Builds one location bean with latitude, longitude and altitude texts.
     */
    private void getGPSDeviceLocationData(GPSDevicePropertiesBean gpsDevicePropertiesBean, GPS gpsValue)
    {
      GPSLocationBean locationData = new GPSLocationBean();                               
      locationData.setLatitude(gpsValue.getLatitudeText());
      locationData.setLongitude(gpsValue.getLongitudeText());
      locationData.setAltitude(gpsValue.getAltitudeStr());
      ArrayList<GPSLocationBean> locationArray = new ArrayList<GPSLocationBean>();
      locationArray.add(locationData);
      gpsDevicePropertiesBean.setGPSLocationBeanList(locationArray);
    }

	/**
	 * Builds SFP rows for the RFM SFPs kept by SFPPropertiesDataSublevelController and then one
	 * row for the PIU SFP.
	 */
	public ArrayList<SFPPropertiesBean> getSFPPropertiesBean() {
		// Every RFM SFP row shows this text as its unit name.
		String rfmSFP = "System Module";
		mySFPPropertiesBeanList = new ArrayList<SFPPropertiesBean>();
		ArrayList<RFMSFPProperties> rfmSFPDataList = SFPPropertiesDataSublevelController
				.getMyRFMSFPDataList();

		// A null RFM list counts as size 0, so no RFM rows are made.
		int size = rfmSFPDataList != null ? rfmSFPDataList.size() : 0;
		populateRFM_SFP_Properties(rfmSFP, rfmSFPDataList, size);

		populateSFPDetails();
		if (rfmSFPDataList != null) {
			// The controller's shared list is cleared after use, so a later call sees no RFM rows
			// unless something fills it again.
			rfmSFPDataList.clear();
		}
		com.nokia.ebts.eem.common.log.EMLogger.logInfo("Fetched SFPProperties bean");
		return mySFPPropertiesBeanList;
	}
	
	/**
	 * Looks up the base station model controller, which reports whether an SFP exists, and adds
	 * the PIU row; a lookup failure is logged and no PIU row is added.
	 */
	private void populateSFPDetails(){
		try {
			// The cast assumes the controller registered under this id is a
			// BaseStationModelController.
			BaseStationModelController myBaseStnModelController = (BaseStationModelController) myBuilder
					.getController(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);

			SFPNotificationInterface sfpExistanceInterface = myBaseStnModelController;

			TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();

			loadPIUDetails(sfpExistanceInterface, trsAdapter);

		} catch (EMException e) {
			com.nokia.ebts.eem.common.log.EMLogger.logError(e.toString(), e);
		}
	}
	
	/**
	 * With an SFP present, the PIU data is fetched and shown on port "OPT 3"; without one, a row
	 * with NA port and NA values is added.
	 */
	private void loadPIUDetails(SFPNotificationInterface sfpExistanceInterface, TRSDataAdapter trsAdapter) {
		String piuSFPPort = "OPT 3";
		String piuSFP = "PIU";
		if (sfpExistanceInterface.getSFPExistence()) {
			populateSFPProperties(mySFPPropertiesBeanList, trsAdapter, piuSFP, piuSFPPort, NA);			
		} else {
			com.nokia.ebts.eem.common.log.EMLogger.logError(" SFP existence not found, populating bean"
							+ " with N/As .......");
			setSFPTrsPropertiesBean(piuSFP, NA, null);			
		} 
	}

	/**
	 * This method will populate the sfp status details of RFMs 
	 *
	 */
	private void populateRFM_SFP_Properties(String rfmSFP, ArrayList<RFMSFPProperties> rfmSFPDataList, int size) {
		// One row per RFM SFP entry; index-based access matches size, which the caller computed
		// from the same list.
		for(int i = 0; i < size; i++ ) {
			SFPPropertiesBean sfpPropertiesBean = myBuilder.getSFPPropertiesBeanObj();
			sfpPropertiesBean.setUnitName(rfmSFP);
			RFMSFPProperties rfmsfpProperties = rfmSFPDataList.get(i);
			sfpPropertiesBean.setPartNumber(rfmsfpProperties.getSfpPartNumber());
			sfpPropertiesBean.setVendorName(rfmsfpProperties.getSfpVendorName());
			sfpPropertiesBean.setComplianceCode(rfmsfpProperties.getSfpComplianceCode());
			sfpPropertiesBean.setConnectorType(rfmsfpProperties.getSfpConnectorType());
			sfpPropertiesBean.setPortNumber(rfmsfpProperties.getSfpPortID());
			sfpPropertiesBean.setRevision(rfmsfpProperties.getSfpRevisionType());
			sfpPropertiesBean.setTXPower(rfmsfpProperties.getTxPower());
			sfpPropertiesBean.setRXPower(rfmsfpProperties.getRxPower());
			sfpPropertiesBean.setSerialNumber(rfmsfpProperties.getSfpSerialNumber());
			mySFPPropertiesBeanList.add(sfpPropertiesBean);	
		}
	}

	
	/**
	 * This method will populate the SFP Properties
         * @param mySFPPropertiesBeanList
         * @param trsAdapter
         * @param piuSFP
         * @param piuSFPPort
         * @param optionalPort
	 */
	private void populateSFPProperties(ArrayList<SFPPropertiesBean> mySFPPropertiesBeanList, TRSDataAdapter trsAdapter,
			String piuSFP, String piuSFPPort, String optionalPort) {
		EMLogger.logInfo(" SFP found and sending PIU SFP Q1 command");
		// The fetch fills TRSCommonData, so the read below must come after it.
		trsAdapter.fetchSFPPropertiesData();
		EMLogger.logInfo(" Fetched PIU SFP Q1 response, populating  the bean. ");
		SFPProductInfo piuSFPInfo = TRSCommonData.getInstance().getSFPProductInfo();
		// When the fetch gives no product info, the row still appears, with the optional port text
		// and NA values.
		if(null != piuSFPInfo ) {
			setSFPTrsPropertiesBean(piuSFP, piuSFPPort, piuSFPInfo);
		}
		else {
			setSFPTrsPropertiesBean(piuSFP, optionalPort, piuSFPInfo);
		}
	}

	/**
	 * This method will set the SFP Information into an SFPPropertiesBean
         * @param unitName
         * @param portNumber
         * @param piuSFPInfo
	 */
	private void setSFPTrsPropertiesBean(String unitName, String portNumber, SFPProductInfo piuSFPInfo) {
		// This local NA holds the same "NA" text as the class constant. With null info every value
		// column is NA.
		SFPPropertiesBean sfpTRSPropertiesBean = myBuilder.getSFPPropertiesBeanObj();
		final String NA = "NA";
		sfpTRSPropertiesBean.setUnitName(unitName);
		sfpTRSPropertiesBean.setPortNumber(portNumber);
		sfpTRSPropertiesBean.setVendorName(piuSFPInfo != null ? piuSFPInfo.getVendorName() : NA);
		sfpTRSPropertiesBean.setPartNumber(piuSFPInfo != null ? piuSFPInfo.getPartNumber() : NA);
		// Compliance code and connector type are enums shown through their own display-string
		// methods.
		sfpTRSPropertiesBean.setComplianceCode(piuSFPInfo != null ?  piuSFPInfo.getComplianceCode().getComplianceCodeString() : NA);
		sfpTRSPropertiesBean.setConnectorType(piuSFPInfo != null ? piuSFPInfo.getConnectorType().getConnectorTypeString() : NA);
		sfpTRSPropertiesBean.setRevision(piuSFPInfo != null ? piuSFPInfo.getRevisionInfo() : NA);
		sfpTRSPropertiesBean.setTXPower(piuSFPInfo != null ? piuSFPInfo.getMyTxPower() : NA);
		sfpTRSPropertiesBean.setRXPower(piuSFPInfo != null ? piuSFPInfo.getMyRxPower() : NA);
		sfpTRSPropertiesBean.setSerialNumber(piuSFPInfo != null ? piuSFPInfo.getVendorSerialNumber() : NA);
		mySFPPropertiesBeanList.add(sfpTRSPropertiesBean);
	}

	
	/**
	 * 
         * @param siteName
         * @return SitePropertiesBean
         */
	public SitePropertiesBean getSitePropertiesBean(String siteName) {
			// Matches on the raw site name; a null name in the bean throws on equals.
			ArrayList<SitePropertiesBean> beanList = getSitePropertiesBean();
			for(SitePropertiesBean bean : beanList) 
			{
				String site = bean.getSiteName();
				if(site.equals(siteName)) 
				{
					mySitePropertiesBean = bean;
					return mySitePropertiesBean;
				}
			}
			EMLogger.logError("SitePropertiesBean not found");
			return mySitePropertiesBean;
	}

	
	/**
	 * Builds one EAC bean holding line-state beans for each system module, each EAC device and
	 * each radio module, with one line-info bean per input line.
	 */
	public ArrayList<EACInputLineStatesBean> getEACInputLineStatesBean() {
		myRadioModuleEACInputLineStatesBeanList  = new ArrayList<RadioModuleEACInputLineStatesBean> ();
		mySystemModuleEACInputLineStatesBeanList = new ArrayList<SystemModuleEACInputLineStatesBean> ();
		mySystemModuleEACInputLineinfoBeanList = new ArrayList<SystemModuleEACInputLineInfoBean> ();
		ArrayList<SystemModuleEACInputLineInfoBean> eacModuleEACInputLineinfoBeanList = new ArrayList<SystemModuleEACInputLineInfoBean> ();
		myEACInputLineStatesBeanList = new ArrayList<EACInputLineStatesBean>();
		myEACInputAdapter = myAdapterRepository.getEACInputAdapter();
		myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();
		EACInputResponseData myEACInputResponse = new EACInputResponseData();
		try
		{
			// Fetching EAC input data may block; an interrupt logs and returns the list empty,
			// with no EAC bean.
			myEACInputResponse = myEACInputAdapter.fetchEACInputData();
		}
		catch(InterruptedException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			return myEACInputLineStatesBeanList;
		}

		/* Send EACInputLineStatesBean object to the builder */
		EACInputLineStatesBean EACBean = myBuilder.getEACInputLineStatesBeanObj();
		// For system module
		myObjectList = myApplicationModelAdapter.fetchSystemboxData();
		
		// A system module without EAC input data is only logged; an EMException for one module is
		// logged and the loop goes on.
		for (BTSObject esmx : myObjectList)
		{	
			EACInputData myEACInputData = null;
			try
			{
				myEACInputData = myEACInputResponse.getEACInputLineData(esmx);
			
				if (null != myEACInputData)
				{	
					/* Send SystemModuleEACInputLineStatesBean to the builder */
					SystemModuleEACInputLineStatesBean esmxEACBean = 
						myBuilder.getSystemModuleEACInputLineStatesBeanObj();
					// A new line-info list per module, so each module's bean keeps only its own
					// lines.
					mySystemModuleEACInputLineinfoBeanList = new ArrayList<SystemModuleEACInputLineInfoBean> ();
					String moduleIdentifier = ((ESMx)esmx).getName();
					esmxEACBean.setModuleIdentifier(moduleIdentifier);
					
					BTSObject sysBox = myEACInputData.getModule();
					// The total line count and start line come from the module object, and the
					// input data needs them before its arrays are read below.
					myEACInputData.setTotalLines(sysBox.getTotalEACLines());
					int startLine = sysBox.getEACStartLineNum();
					myEACInputData.setStartLineNum(startLine);
					// For FQxx modules the line numbers are the module's configured EAC lines;
					// otherwise the input data's own numbers are used.
					String[] inputLines = getEACInputData(myEACInputData);
					String[] inputLineStates = myEACInputData.getInputLineStatesStr();
					String[] inputLinePolarities = myEACInputData.getInputLinePolaritiesStr();
					String[] inputLineAlarms = myEACInputData.getInputLineAlarmsStr();
					String[] inputLineAlarmStates = myEACInputData.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);

					for (int loop = 0; loop< inputLines.length; loop++)
					{
						/* Send SystemModuleEACInputLineInfoBean to the builder */
						SystemModuleEACInputLineInfoBean esmxEACLineInfoBean = 
							myBuilder.getSystemModuleEACInputLineInfoBeanObj();
						esmxEACLineInfoBean.setEACInputLineNumber(
							chkForStrValidity(inputLines[loop]));
						esmxEACLineInfoBean.setEACInputLineStatus(
							chkForStrValidity(inputLineStates[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLinePolarity(
							chkForStrValidity(inputLinePolarities[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarm(
							chkForStrValidity(inputLineAlarms[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarmState(
							chkForStrValidity(inputLineAlarmStates[loop + startLine - 1]));							
						mySystemModuleEACInputLineinfoBeanList.add(esmxEACLineInfoBean);
					}	
					esmxEACBean.setSystemModuleEACInputLineInfoBeanList(mySystemModuleEACInputLineinfoBeanList);
					mySystemModuleEACInputLineStatesBeanList.add(esmxEACBean);
				}
				else
				{
					EMLogger.logError("myEACInputData for System Module is null");
				}
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		// Set again after the EAC loop with the same list object, which by then also holds the EAC
		// device entries.
		EACBean.setSystemModuleEACInputLineStatesBeanList(mySystemModuleEACInputLineStatesBeanList);
		myObjectList.clear();
		//for EAC
		myObjectList = myApplicationModelAdapter.fetchData(UnitTypeTSC.EAC);
		// EAC devices use the system-module bean types and land in the system-module list.
		for (BTSObject eac : myObjectList)
		{
			EACInputData myEACInputData = null;
			try
			{
				myEACInputData = myEACInputResponse.getEACInputLineData(eac);
				if (null != myEACInputData)
				{	
					/* Send SystemModuleEACInputLineStatesBean to the builder */
					SystemModuleEACInputLineStatesBean esmxEACBean = 
						myBuilder.getSystemModuleEACInputLineStatesBeanObj();
					eacModuleEACInputLineinfoBeanList = new ArrayList<SystemModuleEACInputLineInfoBean> ();
					String moduleIdentifier = ((EAC)eac).getName();
					esmxEACBean.setModuleIdentifier(moduleIdentifier);
					
					BTSObject eacDevice = myEACInputData.getModule();
					myEACInputData.setTotalLines(eacDevice.getTotalEACLines());
					int startLine = eacDevice.getEACStartLineNum();
					myEACInputData.setStartLineNum(startLine);
				
					String[] inputLines = myEACInputData.getInputLineNumbersStr();
					String[] inputLineStates = myEACInputData.getInputLineStatesStr();
					String[] inputLinePolarities = myEACInputData.getInputLinePolaritiesStr();
					String[] inputLineAlarms = myEACInputData.getInputLineAlarmsStr();
					// Alarm states are requested with the SYSTEM unit type, as for system modules.
					String[] inputLineAlarmStates = myEACInputData.getInputLineAlarmStates(UnitTypeTSC.SYSTEM);
					
					for (int loop = 0; loop< inputLines.length; loop++)
					{
						/* Send SystemModuleEACInputLineInfoBean to the builder */
						SystemModuleEACInputLineInfoBean esmxEACLineInfoBean = 
							myBuilder.getSystemModuleEACInputLineInfoBeanObj();
						esmxEACLineInfoBean.setEACInputLineNumber(
							chkForStrValidity(inputLines[loop]));
						esmxEACLineInfoBean.setEACInputLineStatus(
							chkForStrValidity(inputLineStates[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLinePolarity(
							chkForStrValidity(inputLinePolarities[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarm(
							chkForStrValidity(inputLineAlarms[loop + startLine - 1]));
						esmxEACLineInfoBean.setEACInputLineAlarmState(
							chkForStrValidity(inputLineAlarmStates[loop + startLine - 1]));							
						eacModuleEACInputLineinfoBeanList.add(esmxEACLineInfoBean);
					}	
					esmxEACBean.setSystemModuleEACInputLineInfoBeanList(eacModuleEACInputLineinfoBeanList);
					mySystemModuleEACInputLineStatesBeanList.add(esmxEACBean);
				}
				else
				{
					EMLogger.logError("myEACInputData for EAC is null");
				}
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		EACBean.setSystemModuleEACInputLineStatesBeanList(mySystemModuleEACInputLineStatesBeanList);
		myObjectList.clear();
		
		myObjectList = myApplicationModelAdapter.fetchRadioModuleData();
		/* Populate the data for FRM and RRH */
		for (BTSObject frm : myObjectList)
		{
			// Reset for each radio module before the data check, so each module's bean has its own
			// list.
			myRadioModuleEACInputLineinfoBeanList = new ArrayList<RadioModuleEACInputLineInfoBean> ();
			EACInputData myEACInputData = null;
			try
			{
				myEACInputData = myEACInputResponse.getEACInputLineData(frm);
				if (null != myEACInputData)
				{
					/* Send RadioModuleEACInputLineStatesBean to the builder */
					RadioModuleEACInputLineStatesBean frmEACBean = 
						myBuilder.getRadioModuleEACInputLineStatesBeanObj();
					
					String moduleIdentifier = "";
					// Any radio module that is not reported as FRM is cast to RRH.
					if (frm.getUnitType() == UnitTypeTSC.FRM)
					{
						moduleIdentifier = ((FRM)frm).getModuleIdentifierStr();
					}
					else
					{
						moduleIdentifier = ((RRH)frm).getModuleIdentifierStr();
					}
					frmEACBean.setModuleIdentifier(moduleIdentifier);
					
					// num of the total lines configured in sysObject and it starts from
					// what line
					myEACInputData.setTotalLines(frm.getTotalEACLines());
					// As for system modules, data arrays are read from loop + startFRMLine - 1.
					int startFRMLine = frm.getEACStartLineNum();
					myEACInputData.setStartLineNum(startFRMLine);
					
					String[] inputLines = myEACInputData.getInputLineNumbersStr();
					String[] inputLineStates = myEACInputData.getInputLineStatesStr();
					String[] inputLinePolarities = myEACInputData.getInputLinePolaritiesStr();
					// Severities and descriptions are taken from the input data first and may be
					// overwritten below from the SCF configuration.
					String[] inputLineSeverities = myEACInputData.getInputLineSeverities(); // will get the severity
					String[] inputLineAlarms = myEACInputData.getInputLineAlarmsStr();
					// Unlike the system module loops, alarm states here are requested with the EAC
					// unit type.
					String[] inputLineAlarmStates = myEACInputData.getInputLineAlarmStates(UnitTypeTSC.EAC);
					String[] description = myEACInputData.getDescriptions();
					
					// here we will get the Severity and its description					
					mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter(); 
					SCFDataModel scfModel = mySCFModelAdapter.getSCFModel();
					// Each RMOD managed object is checked to see whether its 2G connection leads
					// to this radio module; its EAC items then replace the severities and
					// descriptions.
					if (scfModel!=null && scfModel.getRMODList()!=null)
					{
						ArrayList<RMODmo> rmodMoList = scfModel.getRMODList();
						int length =rmodMoList.size();
						int linkId =0;
						int positionInChain =0;
						for(int i=0;i<length;i++)
						{
							RMODmo rmodMo = rmodMoList.get(i);
							// Reset per RMOD so that a module with no 2G connection searches for
							// link 0 at position 0.
							linkId = 0;
							positionInChain = 0;
							for(ConnectionItem myConnection : rmodMo.getConnectionList())
							{
								int smodId = myConnection.getSModId();
								SMODmo mySMODmo = MEManagedObjectUtil.getSMODmoFromSMODid(scfModel,smodId);
								// Only the first connection to a 2G system module counts; its link
								// id and chain position identify the radio module.
								if(TechnologyEnum.TECHNOLOGY_2G == mySMODmo.getTechnology())
								{
									linkId = Integer.parseInt(myConnection.getLinkId().toString());
									positionInChain = Integer.parseInt(myConnection.getPositionInChain().toString()) ; 
									break; 
								}							
							}
							try
							{
								// getFRMObject throws when no FRM or RRH has that RP port and
								// chain position; the catch below logs it and goes on with the
								// next RMOD.
								HWUnit frmunit = getFRMObject(linkId, positionInChain);		
								String frmName = frm.getName();
								if (frmunit.getName().equals(frmName)) 
								{
									ArrayList<EACItem> eacItemList = rmodMo.getEACItemList();
									if (eacItemList !=null)
									{
										Iterator<EACItem> iterator = eacItemList.iterator();
										int j=0;
										// EAC items fill the arrays from index 0 in list order,
										// while the bean loop reads from loop + startFRMLine - 1,
										// so they line up when the start line is 1.
										while (iterator.hasNext())
										{
											EACItem eacItem = iterator.next();
											String descr = eacItem.getDescr(); // getting the description
											Enum<SeverityEnum> severity = eacItem.getSeverity(); // getting the severity
											inputLineSeverities[j] = new String(severity.toString()); 
											description[j] = new String(descr).intern();
											j++;
										}
										// Stops after the first matching RMOD that has an EAC item
										// list.
										break;
									}
								}
							}
							catch(EMException e)
							{
								EMLogger.logError("No EACInputData found for the FRM", e);
							}
						}
					}
					
					// One line-info bean per input line, adding severity and description to the
					// system-module fields.
					for (int loop = 0; loop< inputLines.length; loop++)
					{
						/* Send RadioModuleEACInputLineInfoBean to the builder */
						RadioModuleEACInputLineInfoBean frmEACLineInfoBean = 
							myBuilder.getRadioModuleEACInputLineInfoBeanObj();
						frmEACLineInfoBean.setEACInputLineNumber(
							chkForStrValidity(inputLines[loop]));
						frmEACLineInfoBean.setEACInputLineStatus(
							chkForStrValidity(inputLineStates[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLinePolarity(
								chkForStrValidity(inputLinePolarities[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLineSeverity(
								chkForStrValidity(inputLineSeverities[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLineAlarm(
								chkForStrValidity(inputLineAlarms[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setEACInputLineAlarmState(
								chkForStrValidity(inputLineAlarmStates[loop + startFRMLine - 1]));
						frmEACLineInfoBean.setDescription(
								chkForStrValidity(description[loop + startFRMLine - 1]));
						myRadioModuleEACInputLineinfoBeanList.add(frmEACLineInfoBean);
					}
					frmEACBean.setRadioModuleEACInputLineInfoBeanList(myRadioModuleEACInputLineinfoBeanList);
					myRadioModuleEACInputLineStatesBeanList.add(frmEACBean);
				}
				else
				{
					EMLogger.logError("myEACInputData for RFM is null");
				}
			}
			catch (EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		
		// The radio module list is set once, after all modules are processed.
		EACBean.setRadioModuleEACInputLineStatesBeanList(myRadioModuleEACInputLineStatesBeanList);
		myObjectList.clear();
		
		myEACInputLineStatesBeanList.add(EACBean);		
		return myEACInputLineStatesBeanList;
	}
	
	

	/**
	 * This method returns the EAC input line numbers of the module; for FQxx modules
	 * they are taken from the module's configured EAC lines.
         * @param myEACInputData
         * @return the EAC input line numbers
	 */
	private String[] getEACInputData(EACInputData myEACInputData)
	{
		// For FQxx modules with configured EAC lines, returns those line numbers as decimal
		// strings in list order.
		String[] lineNum = null;
		BTSObject myObject = myEACInputData.getModule();
		if (myObject instanceof FQxx)
		{
			ArrayList<Integer> myTemArray = myObject.getEACLines();
			if (null != myTemArray)
			{
				int length = myTemArray.size();
				lineNum = new String[myObject.getEACLines().size()];
				for (int i=0; i < length; i++)
				{
					lineNum[i] = Integer.toString(myTemArray.get(i));
				}
				return lineNum;
			}
		}
		// Used for non-FQxx modules and when the FQxx module has no line list.
		return myEACInputData.getInputLineNumbersStr();
	}

	/**
	 * Searches all FRMs first, then all RRHs, for the unit with the given RP port and chain
	 * position, and throws EMException when none matches.
	 */
	private HWUnit getFRMObject (int linkId, int positionInChain)throws EMException {
		ArrayList<BTSObject> btsObjectList = new ArrayList<BTSObject>();
		ArrayList<BTSObject> rmObjectList = AdapterRepository.getAdapterRepository().getApplicationModelAdapter().fetchData(UnitTypeTSC.FRM);
		ArrayList<BTSObject> rrhObjectList = AdapterRepository.getAdapterRepository().getApplicationModelAdapter().fetchData(UnitTypeTSC.RRH);			
		btsObjectList.addAll(rmObjectList);
		btsObjectList.addAll(rrhObjectList);
		int length = btsObjectList.size();
		for(int i=0; i <length; i++)
		{
			BTSObject frmObject = btsObjectList.get(i);
			// Start at -1 so that an object of neither type never matches.
			int frmRPPort = -1;
			int frmChainPos = -1;
			if (frmObject instanceof FRM) 
			{
				frmRPPort = ((FRM)frmObject).getRPPortNo();
				frmChainPos = ((FRM)frmObject).getPositionInChain();
			}
			else if (frmObject instanceof RRH) 
			{
				frmRPPort = ((RRH)frmObject).getRPPortNo();
				frmChainPos = ((RRH)frmObject).getPositionInChain();
			}
			if(linkId == frmRPPort && positionInChain== frmChainPos)
			{
				return (HWUnit)frmObject;
			}	
		}
		throw new EMException("No FRM is found");
	}

    /**
     * @return the myBTSSWInfoBeanList
     */
    public ArrayList<BTSSWInfoBean> getBTSSWInfoBean() {
        // Builds one software info bean holding a version summary (one row per package) and
        // package details (one file list per package).
        myBTSSWInfoBeanList = new ArrayList<BTSSWInfoBean>();
        myBTSSWPackageInfoBeanList = new ArrayList<BTSSWPackageInfoBean>();
        mySWVersionSummaryBeanList = new ArrayList<SWVersionSummaryBean>();
        mySWSummaryBeanList = new ArrayList<SWSummaryBean>();
        myPackageInfoBeanList = new ArrayList<PackageInfoBean>();
        mySWVersionsModelAdapter = myAdapterRepository
                .getSWVersionsModelAdapter();
        BTSSoftwareInfo btsSWinfo = mySWVersionsModelAdapter
                .fetchBTSSWInformation();
        if (btsSWinfo == null) {
            EMLogger.logError("BTS SW Info Bean generation failed");
        } else {
            BTSSWInfoBean btsSWInfobean = myBuilder.getBTSSWInfoBeanObj();
            SWVersionSummaryBean swVersionSummary = myBuilder
                    .getSWVersionSummaryBeanObj();
            HashMap<String, HashMap<String, String>> summaryMap = btsSWinfo
                    .getSoftwareVersionSummary();
            HashMap<String, String> runningSummary = new HashMap<String, String>();
            
            // The summary rows are added in the order running, active, standby, and package info
            // beans go into myPackageInfoBeanList in the same order.
            runningSummary = summaryMap
                    .get(SWUtil
                            .getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT));
            populateSummary(runningSummary, SWUtil.getMessage(ResourceBundleType.RUNNING_PACKAGE_TXT));
            
            HashMap<String, String> standbySummary = new HashMap<String, String>();
            standbySummary = summaryMap
                    .get(SWUtil
                            .getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT));
            populateSummary(standbySummary, SWUtil.getMessage(ResourceBundleType.ACTIVE_PACKAGE_TXT));

            HashMap<String, String> activeSummary = new HashMap<String, String>();
            activeSummary = summaryMap
                    .get(SWUtil
                            .getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT));
            populateSummary(activeSummary, SWUtil.getMessage(ResourceBundleType.STANDBY_PACKAGE_TXT));
            
            swVersionSummary.setSWSummaryBeanList(mySWSummaryBeanList);
            mySWVersionSummaryBeanList.add(swVersionSummary);
            btsSWInfobean.setSWVersionSummaryBeanList(mySWVersionSummaryBeanList);
            
            // Listed in the same running, active, standby order, so index loop here matches index
            // loop in myPackageInfoBeanList.
            ArrayList<Hashtable<String, String>> packageInfoTableList = new ArrayList<Hashtable<String,String>>();
            packageInfoTableList.add(btsSWinfo.getRunningSoftwarePackageInfo());
            packageInfoTableList.add(btsSWinfo.getActiveSoftwarePackageInfo());
            packageInfoTableList.add(btsSWinfo.getStandbySoftwarePackageInfo());
            
            for(int loop = 0; loop < packageInfoTableList.size(); loop++) {
            	Hashtable<String, String> packageInfoTable = packageInfoTableList.get(loop);
                // File names are sorted in natural string order before their beans are made.
                ArrayList<String> sortedPackageKeys = swPackageSorter(packageInfoTable);                
                myBTSSWFileBeanList = new ArrayList<BTSSWFileBean>();
                for(String packg : sortedPackageKeys) {
                    BTSSWFileBean swFile = myBuilder.getBTSSWFileBeanObj();
                    // The interned copy is equal to the key, so the Hashtable lookup below finds
                    // the same entry.
                    String key = new String(packg).intern();
                    swFile.setFileName(chkForStrValidity(key));
                    swFile.setFileVersion(chkForStrValidity(packageInfoTable.get(key)));
                    myBTSSWFileBeanList.add(swFile);
                }
                // Relies on populateSummary having added exactly three package info beans above;
                // index 0 receives the running package's files.
                myPackageInfoBeanList.get(loop).setBTSSWFileBeanList(myBTSSWFileBeanList);
            }
            
            BTSSWPackageInfoBean swPackage = myBuilder.getBTSSWPackageInfoBeanObj();
            swPackage.setPackageInfoBeanList(myPackageInfoBeanList);
            myBTSSWPackageInfoBeanList.add(swPackage);
            btsSWInfobean.setBTSSWPackageInfoBeanList(myBTSSWPackageInfoBeanList);
            myBTSSWInfoBeanList.add(btsSWInfobean);
        }

        return myBTSSWInfoBeanList;
    }

    /**
     * Adds one summary row and one package info bean for a package, both named pkgName; the BTS
     * version fills both.
     */
    private void populateSummary(HashMap<String, String> packageDetailsMap, String pkgName) {
        SWSummaryBean summary = myBuilder.getSWSummaryBeanObj();
        PackageInfoBean packageInfo = myBuilder.getPackageInfoBeanObj();
        summary.setSWPackage(chkForStrValidity(pkgName));
        packageInfo.setPackageName(pkgName);
        
        summary.setBTS(chkForStrValidity(packageDetailsMap
                .get(SWConstants.BTS)));
        packageInfo.setPackageVersion(chkForStrValidity(packageDetailsMap
                .get(SWConstants.BTS)));

        // The three software master values are stored without chkForStrValidity.
        summary.set2GSWMasterFRM(packageDetailsMap.get(SWConstants.FRM_SW_MASTER_2G));

        summary.set3GSWMasterFRM(packageDetailsMap
                .get(SWConstants.FRM_SW_MASTER_3G));

        summary.setLTESWMasterFRM(packageDetailsMap
                .get(SWConstants.FRM_SW_MASTER_LTE));
        
        mySWSummaryBeanList.add(summary);
        myPackageInfoBeanList.add(packageInfo);
            
    }

    /**
     * This method sorts the keys of the map using natural ordering
     * @param packageTable 
     * @return
     */
    private ArrayList<String> swPackageSorter(Hashtable<String, String> packageTable) {
        // Copies the keys into a list and sorts them in natural order; keys "b" and "a" come back
        // as ["a", "b"].
        Iterator<String> itr = null;
        
        ArrayList<String> swPackageList = new ArrayList<String>();

        itr = packageTable.keySet().iterator();
        while(itr.hasNext()) {
            swPackageList.add(itr.next());
        }

        /**
         * sort collection based on natural ordering.
         */
        Collections.sort(swPackageList);

        // The returned list is a copy of the sorted list, with the same order.
        ArrayList<String> swPackageListSorted = new ArrayList<String>(
                swPackageList);

        return swPackageListSorted;
    }
   

    /**
     * Check for string validity.
     * @param property
     * @return
     */
    public static String chkForStrValidity(String property) {
        // Null or empty input gives the map-not-applicable text when the EM interface is newer
        // than the BTS MIV; otherwise null gives the unknown text and empty the not-available
        // text.
        if ((property == null) || (property.length() == 0)) {
            if (chkForMIV()) {
                return EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
            } else {
                if (property == null) {
                    return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
                } else if (property.length() == 0) {
                    return EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
                }
            }
        } else if (property.equals(EMResourceBundle.getMessage(ResourceBundleType.NOT_APPLICABLE)) ||
        		property.equals("Not Applicable")) { 
            /*
             * Map Not Applicable params to the MAP_NOT_APPLICABLE text
             */
            return EMResourceBundle
                    .getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
        }
        // Any other value, including the text "Not Available", is returned unchanged.
        return property;
    }


    /**
     * Returns Enabled/Disabled based on true/false string
     * 
     * @param boolStr
     * @return
     */
    public String getBoolAsEnabled(String boolStr) {
        // Only the exact lower-case strings count: "true" gives the enabled text, "false" the
        // disabled text, and "TRUE" or null give the unknown text.
        if ("true".equals(boolStr)) {
            return EMResourceBundle.getMessage(ResourceBundleType.STATE_ENABLED);
        } else if ("false".equals(boolStr)) {
            return EMResourceBundle.getMessage(ResourceBundleType.STATE_DISABLED);
        } else {
            return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        }
    }
    
    /**
     * Check for string validity based on length parameter
     * @param property
     * @return
     */
    private String chkForStrValidityForLength(String property) {       
        // Unlike chkForStrValidity, null and empty both give the unknown text, whatever the
        // interface version.
        if ((property == null) || (property.length() == 0)) {
            return EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN);
        }
        return property;
    }



    /**
     * Returns String value for Device ID and returns NULL for any invalid
     * deviceID
     * 
     * @param deviceID
     * @return String value for Device ID
     */
    private String getDeviceName(DeviceID deviceID) {
        // Reads the system box list on each call and takes the first element's unit type, so it
        // needs the adapter set by the caller and at least one system box object.
        ArrayList<BTSObject> mySystemModule = myApplicationModelAdapter
                .fetchSystemboxData();
        UnitTypeTSC mySystemModuleUnitType = mySystemModule.get(0)
                .getUnitType();
        if (null != deviceID) {
            int devId = deviceID.getDeviceIdentity();
            // The device identity number is mapped to a unit type by Mapping.convertType.
            UnitTypeTSC myUnitTypeTSC = Mapping.convertType(devId);

            // A system module type gives its resource-bundle name only when it matches the site's
            // actual system module type; a mismatch is logged and gives null.
            if (UnitTypeTSC.ESMA == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.ESMA) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.ESMA));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.ESMB == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.ESMB) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.ESMB));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.ESMC == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.ESMC) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.ESMC));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSMF == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSMF) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSMF));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSMG == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSMG) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSMG));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSML == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSML) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSML));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSIG == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSIG) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSIG));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSIL == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSIL) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSIL));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FSIF == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FSIF) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FSIF));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FQDA == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FQDA) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FQDA));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FQDJ == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FQDJ) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FQDJ));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FQEA == myUnitTypeTSC) {
                if (mySystemModuleUnitType == UnitTypeTSC.FQEA) {
                    return (EMResourceBundle.getMessage(ResourceBundleType.FQEA));
                } else {
                    EMLogger.logError("Invalid System Box reported in "
                            + "Baseband Bus Attributes");
                    return null;
                }
            } else if (UnitTypeTSC.FRM == myUnitTypeTSC) {
                // FRM and RRH ids are resolved by RP port and chain position through getFRMName.
                String myFRMName = getFRMName(deviceID, myUnitTypeTSC);
                if (null != myFRMName) {
                    return myFRMName;
                } else {
                    EMLogger.logError("Invalid FRM reported in Baseband "
                            + "Bus Attributes");
                    return null;
                }

            } else if (UnitTypeTSC.RRH == myUnitTypeTSC) {
                String myFRMName = getFRMName(deviceID, myUnitTypeTSC);
                if (null != myFRMName) {
                    return myFRMName;
                } else {
                    EMLogger.logError("Invalid FRM reported in Baseband "
                            + "Bus Attributes");
                    return null;
                }
            } else {
                // Any other unit type gives the unknown text rather than null.
                return (EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN));
            }
        } else {
            // A null device id gives null, which the callers pass through chkForStrValidity.
            EMLogger.logError("Invalid Unit reported in ID in Baseband"
                    + " Bus Attributes");
            return null;
        }

    }

    /**
     * Returns FRM name from its device ID
     * 
     * @param deviceID
     * @param argUnitType
     * @return String - FRM Name
     */
    private String getFRMName(DeviceID deviceID, UnitTypeTSC argUnitType) {
        // The RP port and chain position are packed into the device number; the two helpers below
        // unpack them.
        int devNum = deviceID.getDeviceNumber();
        int rp3PortNo = getRPPortNo(devNum);
        int chainPos = getChainPosition(devNum);

        ArrayList<BTSObject> myFRMList = myApplicationModelAdapter
                .fetchRadioModuleData();
        for (BTSObject myBTSObject : myFRMList) {
            // Every radio module in the adapter list is cast to FRMAuto, so the list must contain
            // only FRMAuto instances.
            FRMAuto myFRM = (FRMAuto) myBTSObject;
            int myFRMrp3PortNo = myFRM.getRPPortNo();
            int myFRMchainPos = myFRM.getPositionInChain();
            if (myFRMrp3PortNo == rp3PortNo) {
                if (myFRMchainPos == chainPos) {
                    return myFRM.getModuleIdentifierStr();
                }
            }
        }

        return null;
    }

    /**
     * Returns the RP Port Number from the Device Identity
     * 
     * @param deviceNumber
     * @return int - RP port No
     */
    private int getRPPortNo(int deviceNumber) {
        int portNo = -1;
        // Bits 6 and 7 hold the port: device number 152 (binary 10011000) shifted right by 6 is 2,
        // masked with 0x03 is 2, and the method returns 3.
        deviceNumber = deviceNumber >> 6;
        portNo = deviceNumber & 0x03;
        // On GF sites a raw port of 3 becomes 5, so the method returns 6 instead of 4.
        if (BTSName.isGF()) {
            if (portNo == 3) {
                portNo = 5;
            }
        }
        return portNo + 1;
    }

    /**
     * Returns the Chain Position in Module Number from the Device Identity
     * 
     * @param deviceNumber
     * @return int
     */
    private int getChainPosition(int deviceNumber) {
        int chainPosition = -1;
        // Bits 3 to 5 hold the chain position: 152 shifted right by 3 is 19, masked with 0x07 is
        // 3, and the method returns 4.
        deviceNumber = deviceNumber >> 3;
        chainPosition = deviceNumber & 0x07;
        return chainPosition + 1;
    }

    /**
     * @return the myMPlaneIPAddressesBeanList
     */
    public ArrayList<MPlaneIPAddressesBean> getMPlaneIPAddressesBean() {
        // Builds one M-plane address bean from the first PA transport object; the list is empty
        // when there is none.
        myMPlaneIPAddressesBeanList = new ArrayList<MPlaneIPAddressesBean>();
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        ArrayList<PATransportMo> pABTRSPropertiesmoList = mySCFModelAdapter
                .fetchPABTRS();
        MPlaneIPAddressesBean mPlaneIpAddresses = myBuilder
                .getMPlaneIPAddressesBeanObj();
        PATransportMo paTransportMO = pABTRSPropertiesmoList.isEmpty() ? null
                : pABTRSPropertiesmoList.get(0);
        if (pABTRSPropertiesmoList.isEmpty() || paTransportMO == null) {
            EMLogger.logError("MPlaneIPAddressesBean generation failed");
        } else {
            mPlaneIpAddresses.setMym_Plane_Gateway_IPAddress(paTransportMO
                    .getMPlaneGatewayIpAddress());
            mPlaneIpAddresses.setMym_Plane_Local_IPAddress(paTransportMO
                    .getMPlaneLocalIpAddress());
            mPlaneIpAddresses.setMym_Plane_Remote_IPAddress(paTransportMO
                    .getMPlaneRemoteIpAddress());
            // The subnet mask is an object shown through toString.
            mPlaneIpAddresses.setMym_Plane_Subnetmask(paTransportMO
                    .getMPlaneSubnetMask().toString());
            myMPlaneIPAddressesBeanList.add(mPlaneIpAddresses);
            // Written to the static field so other code can read the M-plane local address after
            // this call.
            mplaneLocalIPAddress = paTransportMO.getMPlaneLocalIpAddress();
        }
        return myMPlaneIPAddressesBeanList;
    }

    /**
     * @return the settings beans for the FE1, FE2 and SFP ports
     */
    public ArrayList<EthernetInterfaceSettingsBean> getEthernetInterfaceSettingsBean() {
        // Always returns three beans, for FE1, FE2 and SFP in that order; when no port service
        // handler is available they are added with no fields set.
        ArrayList<EthernetInterfaceSettingsBean> ethernetSettingsBeanList = new ArrayList<EthernetInterfaceSettingsBean>();
        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        // Both fetches fill TRSCommonData before the builder reads the FE port data from it in the
        // populate methods.
        trsAdapter.fetchEthernetInterfaceUsage();
        trsAdapter.fetchEthernetInterfaceData();
        if (myAdapterRepository != null)
            mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        if (mySCFModelAdapter != null) {
            SCFDataModel scfDataModel;
            scfDataModel = mySCFModelAdapter.getSCFModel();
            // Updates the piuType and modeType fields from the SCF; populateEthernetIFSettings
            // reads piuType, so this must run before it.
            piuType = scfDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
            modeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        
        EthernetPortServiceHandlerImmutableInterface pisImmmutableServiceHandler = myBuilder.getImmutableEthernetPortServiceHandler();
        
        EthernetInterfaceSettingsBean ethnetIFSettingsBeanFe1    = myBuilder.getEthernetInterfaceSettingsBeanObj();
        EthernetInterfaceSettingsBean ethnetIFSettingsBeanFe2    = myBuilder.getEthernetInterfaceSettingsBeanObj();
        EthernetInterfaceSettingsBean ethnetIFSettingsBeanSFP    = myBuilder.getEthernetInterfaceSettingsBeanObj(); 
        
        // FE1 and FE2 share one populate method; the SFP port uses its own, which shows most speed
        // and mode fields as not available.
        if (pisImmmutableServiceHandler != null) {           
            populateEthernetIFSettings(pisImmmutableServiceHandler, ethnetIFSettingsBeanFe1, PortIDType.Port_FE1);
            populateEthernetIFSettings(pisImmmutableServiceHandler, ethnetIFSettingsBeanFe2, PortIDType.Port_FE2);
            populateEthernetIFSettingsSFP(pisImmmutableServiceHandler, ethnetIFSettingsBeanSFP, PortIDType.Port_SFP);
        }
         

        ethernetSettingsBeanList.add(ethnetIFSettingsBeanFe1);
        ethernetSettingsBeanList.add(ethnetIFSettingsBeanFe2);
        ethernetSettingsBeanList.add(ethnetIFSettingsBeanSFP);
        
        return ethernetSettingsBeanList;
    }

    /**
     * @return the myARPDataBeanList
     */
    public ArrayList<ARPDataBean> getARPDataBean() {
        // One ARP bean per entry index from 0 to the reported entry count, with IP and MAC
        // address; a missing address makes an "Unknown" row.
        myARPDataBeanList = new ArrayList<ARPDataBean>();
       

        ARPDataBean arpTRSPropertiesBean = null;
        myARPDataBeanList.clear();
        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        EMLogger.logInfo(" ARP Data  found and sending  Q1 command");
        trsAdapter.fetchARPData();
        EMLogger.logInfo(" Fetched ARP Q1 response and Populating bean ");
        ARPRequestData arpDataInfo = TRSCommonData.getInstance()
                .getARPDataInfo();
        HashMap<Integer, String> ipAddress = arpDataInfo
                .getMyIPAddress();
        HashMap<Integer, String> macAddress = arpDataInfo
                .getMyMACAddress();
        // Two columns per entry, IP and MAC, sized by the reported entry count; it is filled
        // alongside the beans.
        String[][] model = new String[arpDataInfo
                .getTotalNumOfArpEntries()][2];

        for (int i = 0; i < arpDataInfo
                .getTotalNumOfArpEntries(); i++) {
            arpTRSPropertiesBean = myBuilder.getARPDaataBeanObj();
            
            // The maps are keyed by entry index, so the lookups use the Integer index i.
            String ipAddr = ipAddress.get(i);
            String macAddr = macAddress.get(i);
            int count = 0;
            if (ipAddr != null && macAddr != null) {
                model[i][count++] = ipAddr;
                model[i][count++] = macAddr;
                arpTRSPropertiesBean.setIPAddress(ipAddr);
                arpTRSPropertiesBean.setMACAddress(macAddr);
                myARPDataBeanList.add(arpTRSPropertiesBean);
            } else {
                EMLogger.logError("Null ARP table value received");
                arpTRSPropertiesBean.setIPAddress("Unknown");
                arpTRSPropertiesBean.setMACAddress("Unknown");
                myARPDataBeanList.add(arpTRSPropertiesBean);
            }
        }
        
        
        // With no entries, one row with empty address strings is added so the report is never
        // empty.
        if(myARPDataBeanList.isEmpty()){
            ARPDataBean arpDataPropertiesBean = new ARPDataBean();
            arpDataPropertiesBean.setIPAddress("");
            arpDataPropertiesBean.setMACAddress("");
            myARPDataBeanList.add(arpDataPropertiesBean);
        }
        
        EMLogger.logInfo("Fetched ARP Data");
        return myARPDataBeanList;
    }

    /**
     * Wraps the power port rows in one PowerControlBean.
     */
    public ArrayList<PowerControlBean> getPowerControlBean() {

        myPowerControlBeanList = new ArrayList<PowerControlBean>();
        PowerControlBean powerControlPropertiesBean = new PowerControlBean();

        powerControlPropertiesBean.setPowerControlDataBeanList(getPowerControlDataBean());

        myPowerControlBeanList.add(powerControlPropertiesBean);

        return myPowerControlBeanList;
    }

    /**
     * Fetches PDU data and makes one row per PDU of the first unit type in the response; the list
     * is empty when the response lists no unit types.
     */
    public ArrayList<PowerControlDataBean> getPowerControlDataBean() {

        myPowerControlDataBeanList = new ArrayList<PowerControlDataBean>();
        PowerControlDataBean powerControlPropertiesBean = null;

        // A new adapter is created here rather than taken from the repository.
        PowerControlAdapter myPowerControlAdapter = new PowerControlAdapter();
        myPowerControlAdapter.fetchPDUProperties();

        PowerControlTraceRespData traceRespData = myPowerControlAdapter.getPowerControlTraceRespData();
        ArrayList<UnitTypeTSC> unitsList = traceRespData.getUnitTypeList();
        if (unitsList != null && unitsList.size() != 0) {
            UnitTypeTSC unit = unitsList.get(0);
            int pduNum = traceRespData.getNumberOfPDU(unit);
            PDUStateType[] pduStateType = traceRespData.getPDUTraceRespUnitData(unit);

            for (int i = 0; i < pduNum; i++) {
                powerControlPropertiesBean = myBuilder.getPowerControlBeanObj();

                String pduStatus;
                String pduCntrl;
                // PDU state 0 is OFF under BTS control, 1 ON under BTS, 2 OFF under USER and 3 ON
                // under USER; any other value shows not applicable in both columns.
                if (pduStateType[i].getPDUState() == 0) {
                    pduStatus = "OFF";
                    pduCntrl = "BTS";
                } else if (pduStateType[i].getPDUState() == 1) {
                    pduStatus = "ON";
                    pduCntrl = "BTS";
                } else if (pduStateType[i].getPDUState() == 2) {
                    pduStatus = "OFF";
                    pduCntrl = "USER";
                } else if (pduStateType[i].getPDUState() == 3) {
                    pduStatus = "ON";
                    pduCntrl = "USER";
                } else {
                    pduStatus = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
                    pduCntrl = EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE);
                }

                powerControlPropertiesBean.setOutputController(pduCntrl);
                powerControlPropertiesBean.setState(pduStatus);
                // Ports are named with no space before the number: the first is "Power Port1".
                powerControlPropertiesBean.setNumPowerPorts("Power Port" + String.valueOf(i + 1));

                myPowerControlDataBeanList.add(powerControlPropertiesBean);
            }
        }
        EMLogger.logInfo(" Fetched Power Control Properties");
        return myPowerControlDataBeanList;
    }

    /*
     * Builds the IF loop setting beans.
     * Only done when the TRENE board runs in PWE, PAoPSN relay or TDM mode.
     * Each interface has its own IF loop model; a bean is created
     * for every interface that has an active loop.
     */
    public ArrayList<IFLoopSettingBean> getIFLoopSettingBean() {
        // Builds IF loop rows only in PWE, PAoPSN relay or TDM mode, one row per interface that
        // has an active loop.
        myIFLoopSettingBeanList = new ArrayList<IFLoopSettingBean>();
        IFLoopSettingBean ifLoopSettingTRSPropertiesBean = null;
        
        ObjectModel objectModel = ObjectModel.getReference();
        SCFDataModel scfDataModel = objectModel.getSCFDataModel();
        
        // Without an SCF model nothing is fetched and the empty list is returned.
        if(null == scfDataModel){
            EMLogger.logError("The SCF model is missing");
            return myIFLoopSettingBeanList;
        }
        
        // The mode is read through getTRENE here, while getPPPBundleStatusBean reads it through
        // the TRS managed data.
        ModeType piuModeType = scfDataModel.getTRENE().getMyModeType();
        
        if((piuModeType == ModeType.PWEMode) 
                || (piuModeType == ModeType.PAoPSN_relayMode)
                || (piuModeType == ModeType.TDMMode)){
            

            TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
            
    		trsAdapter.fetchIFLoopSettingData();
    		
    		// The loop models are read from TRSCommonData after the fetch; a null array gives no
    		// rows.
    		IFLoopModel[] ifLoopModel = TRSCommonData.getInstance().getIFLoopSettingModelData();

    		if(ifLoopModel != null){
    			for (int i = 0; i < ifLoopModel.length; i++) {
    			            
    				EMLogger.logInfo(" IF Loop Setting Data  found and sending  Q1 command");
    						
    				trsAdapter.fetchIFLoopSettingData();
                   
    			    EMLogger.logInfo(" Fetched IF Loop Setting Q1 response and Populating bean");
                    ifLoopSettingTRSPropertiesBean = myBuilder.getIFLoopSettingBeanObj();
                    //Show loop information for an interface only if an active loop is set
                    if(ifLoopModel[i].getActiveLoopType() != null){
                        // Shows the interface name, loop type, remaining time and control timeout;
                        // loop type and remaining time are converted with String.valueOf.
                        ifLoopSettingTRSPropertiesBean.setSelectedInterface(ifLoopModel[i].getInterfaceId().getInterfaceName());
                        ifLoopSettingTRSPropertiesBean.setLoopType(String.valueOf(ifLoopModel[i].getActiveLoopType()));
                    ifLoopSettingTRSPropertiesBean.setRemainingTime(String.valueOf(ifLoopModel[i].getRemainingLoopTime()));
                         ifLoopSettingTRSPropertiesBean.setControlTimeout(ifLoopModel[i].getLoopTime());
            
                        myIFLoopSettingBeanList.add(ifLoopSettingTRSPropertiesBean);
                    }
    			}
    		}

        EMLogger.logInfo(" Fetch IF Loop Setting Data");
        }
        return myIFLoopSettingBeanList;
    }
    
    /*
     * Builds the PPP bundle status beans.
     * Only done when the TRENE board runs in PAoTDM mode.
     * The PPP bundling domain data holds a list of PPPBundleStatus objects;
     * a bean with the bundle and its status text is created for each of them.
     */
    public ArrayList<PPPBundleStatusBean> getPPPBundleStatusBean() {
        // Builds one row per PPP bundle only in PAoTDM mode.
        myPPPBundleStatusBeanList = new ArrayList<PPPBundleStatusBean>();
        PPPBundleStatusBean PPPBundleSettingTRSPropertiesBean = null;
        
        ObjectModel objectModel = ObjectModel.getReference();
        SCFDataModel scfDataModel = objectModel.getSCFDataModel();
        
        if(null == scfDataModel){
            EMLogger.logError("The SCF model is missing");
            return myPPPBundleStatusBeanList;
        }
        
        ModeType piuModeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
        
        if(piuModeType == ModeType.PAoTDMMode){
            

            TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
            
    		trsAdapter.fetchPPPBundleStatusData();
    	
    		PPPBundlingModel pppBundlingModel = TRSCommonData.getInstance().getPPPBundlingModelData();
    		
    		List<PPPBundleStatus> pppBundleStatusArray = null;
    		
    		// Without domain data, or without a bundle status list, no rows are made.
    		if(null != pppBundlingModel.getDomainData()){
    			pppBundleStatusArray = pppBundlingModel.getDomainData().getpppBundleStatusArray(); 
    		}

    		if(null != pppBundleStatusArray){
    			for(PPPBundleStatus pppbundlestatus : pppBundleStatusArray){
    				PPPBundleSettingTRSPropertiesBean = myBuilder.getPPPBundleStatusBeanObj();
    				if(null != PPPBundleSettingTRSPropertiesBean){
						PPPBundleSettingTRSPropertiesBean.setBundleSB(String.valueOf(pppbundlestatus.getBundleSB()));
						// Status 1 is shown as degraded, 2 as up, 3 as down, and any other value
						// as unknown.
						switch(pppbundlestatus.getStatus()){
						case 1:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_DEGRADED));
							break;
						case 2:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_UP));
							break;
						case 3:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_DOWN));
							break;
						default:
							PPPBundleSettingTRSPropertiesBean.setStatus(EMResourceBundle.getMessage(ResourceBundleType.PPP_BUNDLE_STATE_UNKNOW));
							break;
						}
                    
						myPPPBundleStatusBeanList.add(PPPBundleSettingTRSPropertiesBean);
    				}
				}
				EMLogger.logInfo(" Fetch IF Loop Setting Data");
    		}
    	}
        return myPPPBundleStatusBeanList;
    }
    
    /**
     * The getRingSetupInformationBean method fetches the ring information and reads
     * the Ethernet port table from the ring information model. A new
     * RingSetupInformationBean is created for each port.
     * 
     * @return ArrayList<RingSetupInformationBean>
     */    
    
    public ArrayList<RingSetupInformationBean> getRingSetupInformationBean() {
        // Reads the Ethernet port table from the ring information model held by the ring
        // information UI controller and makes one bean per table row.
        ArrayList<RingSetupInformationBean> ringSetupInformationBeanList = new ArrayList<RingSetupInformationBean>();
        RingSetupInformationBean mybean;
            
        RingInfoModel myRingInfoModel = new RingInfoModel();
        TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
        // The fetch runs before the model is read, so the table reflects the data just requested.
        trsAdapter.fetchRingSetupInformationData();
        try {
            ControllerInterface transMainCtrl = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            // The controller found under the transmission main id must be a
            // TransmissionMainUIController, and its ring information controller a
            // RingInformationUIController.
            RingInformationUIController myRingInfoUIController = (RingInformationUIController)((TransmissionMainUIController)transMainCtrl).getTRSControllerRef(MenuItemIdTSC.RING_INFORMATION);
            myRingInfoModel = myRingInfoUIController.getModel();
            if(myRingInfoModel.get()!=null && myRingInfoModel.get().getRingInfoTableData(RingInfoTabNameTSC.ETHERNET_PORT)!=null){
                Vector<Vector<String>> arrVectorValue = myRingInfoModel.get().getRingInfoTableData(RingInfoTabNameTSC.ETHERNET_PORT); 
                for(Vector<String> value:arrVectorValue){
                    mybean = new RingSetupInformationBean();
                    // Columns 0 to 3 of each row are port, role, state and path cost; a row with
                    // fewer than four columns throws ArrayIndexOutOfBoundsException.
                    mybean.setPort(value.get(0));
                    mybean.setPortRole(value.get(1));
                    mybean.setPortState(value.get(2));
                    mybean.setPortPathCost(value.get(3));
                    ringSetupInformationBeanList.add(mybean);
                }
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return ringSetupInformationBeanList;
    }
	
	/**
	 * Fills one FE port bean from the port service handler and the FE data in TRSCommonData;
	 * speeds and clock modes depend on piuType, mode type and auto-negotiation. An EMException is
	 * logged and leaves the bean partly filled.
	 */
	protected void populateEthernetIFSettings(EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem, EthernetInterfaceSettingsBean ethnetIFSettingsBean, PortIDType portID)
    {
        // Data for both ports is fetched although only the one for portID is used; missing data
        // comes back as empty objects, not null.
        EthernetPortData myFE1PortData = myBuilder.getFE1PortData();
        EthernetPortData myFE2PortData = myBuilder.getFE2PortData();

        FastEthernetPortData myFE1Data = myBuilder.getFE1Data();
        FastEthernetPortData myFE2Data = myBuilder.getFE2Data();        
        
        TRSCommonData.getInstance();
        if (portInterfaceSettingsItem != null)
        {
            try
            {
                String notAvailableMessage = EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE);
                ethnetIFSettingsBean.setInterface(portInterfaceSettingsItem.getPort(portID).getPortID().getPortIDTypeStrForDisplay());

                InterfaceUsageType interfaceUsageType = portInterfaceSettingsItem.getInterfaceType(portID);
                // A null usage type shows the not-available text.
                String inUseString = interfaceUsageType!=null ? interfaceUsageType.getInterfaceUsageTypeStr() : notAvailableMessage;
                

                ethnetIFSettingsBean.setInUse(inUseString);

            	AutoNegotiationUsageType autoNegotiationUsageType = portInterfaceSettingsItem.getANUsageType(portID);
                String autoNegotiationUsageString = autoNegotiationUsageType!=null ? autoNegotiationUsageType.getAutoNegotiationUsageTypeStr() : notAvailableMessage;
                ethnetIFSettingsBean.setAutoNegotiation(autoNegotiationUsageString);
                
                // This duplex mode is replaced further down for FE1 and FE2 by the FE data's
                // duplex mode.
                if (portInterfaceSettingsItem.getPortDuplexMode(portID)!=null)
                	ethnetIFSettingsBean.setDuplexMode(portInterfaceSettingsItem.getPortDuplexMode(portID).getDuplexModeTypeString());
                else
                	ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
               
                // This local modeType, read from TransmissionUtilities, hides the modeType field
                // for the rest of the method, while piuType still comes from the field.
                ModeType modeType = TransmissionUtilities.getMyModeType();
                // The port role is shown only for a port in use in PAoPSN or PAoPSN relay mode;
                // otherwise the not-available text.
                if ((InterfaceUsageType.INTERFACE_USAGE_YES.toString().equalsIgnoreCase(inUseString)) &&
                		((modeType == ModeType.PAoPSNMode) || (modeType== ModeType.PAoPSN_relayMode)))
                {
                	PortRoleType portRole = portInterfaceSettingsItem.getPortRoleType(portID); 
            		ethnetIFSettingsBean.setPortRole(portInterfaceSettingsItem.getPortRoleString(portRole));
                }
                else
                {
                	ethnetIFSettingsBean.setPortRole(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }
                
                ethnetIFSettingsBean.setMACAddress(chkForStrValidity(portInterfaceSettingsItem.getMacAddressValue(portID)));

                // The policing usage types are read without a null check, so a null type throws
                // NullPointerException, which the EMException catch does not handle.
                ethnetIFSettingsBean.setIngressPolicing(chkForStrValidity(portInterfaceSettingsItem.getIngressPolicingUsageType(portID).getIngressPolicingStr()));
                ethnetIFSettingsBean.setEgressPolicing(chkForStrValidity(portInterfaceSettingsItem.getEgressPolicingUsageType(portID).getEgressPolicingStr()));

                // The CIR is shown only when the matching policing direction is enabled.
                if (portInterfaceSettingsItem.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_ENABLED)
                {
                    ethnetIFSettingsBean.setIngressCIR(chkForStrValidity(portInterfaceSettingsItem.getIngressDLCIRValue(portID)));
                }
                else
                {
                    ethnetIFSettingsBean.setIngressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }

                if (portInterfaceSettingsItem.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_ENABLED)
                {
                    ethnetIFSettingsBean.setEgressCIR(chkForStrValidity(portInterfaceSettingsItem.getEgressULCIRValue(portID)));
                }
                else
                {
                    ethnetIFSettingsBean.setEgressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }

                // Only E1 and E1T1 PIUs show the port's own speed and clock mode; other PIUs show 100Base-T
                if ((piuType == PIUType.TYPE_PWE_B_E1) || (piuType == PIUType.TYPE_PWE_B_E1T1))
                {
                	// For E1 and E1T1 PIUs the FE1 and FE2 branches do the same thing, each with
                	// its own port's FE data.
                	if(portID == PortIDType.Port_FE1)
                	{
                		// In PAoPSN modes with auto-negotiation off, the configured speed of the
                		// FE data is shown both as advertised and as negotiated speed, and both
                		// clock modes show not available.
                		if( ((modeType == ModeType.PAoPSNMode) ||  (modeType== ModeType.PAoPSN_relayMode))
                				&& 	(autoNegUsage(portID, portInterfaceSettingsItem)) )
                		// Auto-negotiation is off: the configured speed is both advertised and negotiated
                		{
                			if (myFE1Data.getMyPortSpeed() != null)
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(myFE1Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE1Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                			}
                			else
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			}
                			ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));	
                		}
                		else
                		{
                			// Otherwise the advertised speed comes from the port handler and the
                			// negotiated speed from the Ethernet port data.
                			if (portInterfaceSettingsItem.getPortSpeed(portID) != null)
                				ethnetIFSettingsBean.setAdvPortSpeed(portInterfaceSettingsItem.getPortSpeed(portID).getPortSpeedTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                            // Adv clock mode is shown only when the adv port speed is 1000Base-T
                        	if (portInterfaceSettingsItem.getClockModeValue(portID) != null 
                        			&& portInterfaceSettingsItem.getPortSpeed(portID) != null 
                        			&& portInterfaceSettingsItem.getPortSpeed(portID) == PortSpeedType.BASE_1000_T)
                        		ethnetIFSettingsBean.setAdvClockMode(portInterfaceSettingsItem.getClockModeValue(portID).getClockModeTypeStrForDisplay());
                        	else
                        		ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                        	
                			// The negotiated speed comes from the Ethernet port data, which was
                			// filled by the fetch in getEthernetInterfaceSettingsBean.
                			if (myFE1PortData.getMyNegPortSpeed() != null)
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE1PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                            // Negotiated clock mode is shown only when the negotiated port speed is 1000Base-T
                			if (myFE1PortData.getMyNegClockMode() != null 
                        			&& myFE1PortData.getMyNegPortSpeed() != null 
                        			&& myFE1PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)
                				ethnetIFSettingsBean.setNegotiatedClockMode(myFE1PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                		}//end of else
                	}//end of if(portID == PortIDType.Port_FE1)
                	else
                	{	
                		if( ((modeType == ModeType.PAoPSNMode) ||  (modeType== ModeType.PAoPSN_relayMode))
                				&& 	(autoNegUsage(portID, portInterfaceSettingsItem)) )
                		{
                			if (myFE2Data.getMyPortSpeed() != null)
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(myFE2Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE2Data.getMyPortSpeed().getPortSpeedTypeStrForDisplay());
                			}
                			else
                			{
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			}
                			ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                			ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));	
                		}
                		else
                		{
                			if(portInterfaceSettingsItem.getPortSpeed(portID) != null)
                				ethnetIFSettingsBean.setAdvPortSpeed(portInterfaceSettingsItem.getPortSpeed(portID).getPortSpeedTypeStrForDisplay());
                			else
                				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));

                            // Adv clock mode is shown only when the adv port speed is 1000Base-T
                        	if (portInterfaceSettingsItem.getClockModeValue(portID) != null && portInterfaceSettingsItem.getPortSpeed(portID) != null && portInterfaceSettingsItem.getPortSpeed(portID) == PortSpeedType.BASE_1000_T)
                        		ethnetIFSettingsBean.setAdvClockMode(portInterfaceSettingsItem.getClockModeValue(portID).getClockModeTypeStrForDisplay());
                        	else
                        		ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                        	
                            if (myFE2PortData.getMyNegPortSpeed() != null)
                                ethnetIFSettingsBean.setNegotiatedPortSpeed(myFE2PortData.getMyNegPortSpeed().getPortSpeedTypeStrForDisplay());
                            else
                            	ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                            // Negotiated clock mode is shown only when the negotiated port speed is 1000Base-T
                    		if (myFE2PortData.getMyNegClockMode() != null && myFE2PortData.getMyNegPortSpeed() != null && myFE2PortData.getMyNegPortSpeed() == PortSpeedType.BASE_1000_T)
                                ethnetIFSettingsBean.setNegotiatedClockMode(myFE2PortData.getMyNegClockMode().getClockModeTypeStrForDisplay());
                            else
                                ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                		}//end of else
                	}//end of else FE2 scenarios
                }//end of if PIU E1-1T
                else
                {
                	// For other PIU types 100Base-T is shown as both advertised and negotiated
                	// speed, and both clock modes show not available.
                	ethnetIFSettingsBean.setAdvPortSpeed(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
                    ethnetIFSettingsBean.setNegotiatedPortSpeed(PortSpeedType.BASE_100_T.getPortSpeedTypeStrForDisplay());
                    ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                    ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }

                // Overrides the duplex mode set earlier with the FE data's display text, or not
                // available when the FE data has none.
                if (portID == PortIDType.Port_FE1)
                {
                	if (myFE1Data.getMyDuplexMode() != null)
                        ethnetIFSettingsBean.setDuplexMode(myFE1Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay());
                	else
                    	ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }
                else if (portID == PortIDType.Port_FE2)
                {
                	if (myFE2Data.getMyDuplexMode() != null)
                        ethnetIFSettingsBean.setDuplexMode(myFE2Data.getMyDuplexMode().getDuplexModeTypeStrForDisplay());
                	else
                    	ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
                }
            }
            catch (EMException e)
            {
                EMLogger.logError("EMException occurred in BeanGenerator:populateEthernetIFSettings" + e, e);
            }
       }

    }
	
	/**
	 * Returns true only when the port's auto-negotiation usage is known and set to NO; YES, null
	 * or a lookup failure give false.
	 */
	protected boolean autoNegUsage(PortIDType portId, 
			EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem)
	{
		try
		{
			if((portInterfaceSettingsItem.getANUsageType(portId) != null) &&
		           (portInterfaceSettingsItem.getANUsageType(portId) == AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO))
			{
				return true;
			}
			else  //AutoNegUsage is YES or NE
			{
				return false;
			}
		}
		catch(EMException e)
		{
			EMLogger.logError("Exception Occured: Returning False :"+e, e);
			return false;
		}
	}
	
	
	/**
	 * Fills the SFP port bean: interface, use, port role, MAC address and policing as for FE
	 * ports, with speed, clock mode, auto-negotiation and duplex fixed to not available.
	 */
	protected void populateEthernetIFSettingsSFP(EthernetPortServiceHandlerImmutableInterface portInterfaceSettingsItem, EthernetInterfaceSettingsBean ethnetIFSettingsBean, PortIDType portID)
	{         
		if (portInterfaceSettingsItem != null)
		{
			try
			{
				ethnetIFSettingsBean.setInterface(portInterfaceSettingsItem.getPort(portID).getPortID().getPortIDTypeStrForDisplay());
	
				// Unlike the FE method, a null usage type here throws NullPointerException instead
				// of showing not available.
				String inUseStr = portInterfaceSettingsItem.getInterfaceType(portID).getInterfaceUsageTypeStr();
	
				ethnetIFSettingsBean.setInUse(inUseStr);

				// A local mode type from TransmissionUtilities, used only for the port role test.
				ModeType modeType = TransmissionUtilities.getMyModeType();
				if ((InterfaceUsageType.INTERFACE_USAGE_YES.toString().equalsIgnoreCase(inUseStr)) &&
				((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)))
				{
					PortRoleType portRole = portInterfaceSettingsItem.getPortRoleType(portID);
					ethnetIFSettingsBean.setPortRole(portInterfaceSettingsItem.getPortRoleString(portRole));
				}
				else 
				{
					ethnetIFSettingsBean.setPortRole(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}
	            
				ethnetIFSettingsBean.setMACAddress(chkForStrValidity(portInterfaceSettingsItem.getMacAddressValue(portID)));
	            
				ethnetIFSettingsBean.setIngressPolicing(chkForStrValidity(portInterfaceSettingsItem.getIngressPolicingUsageType(portID).getIngressPolicingStr()));
				ethnetIFSettingsBean.setEgressPolicing(chkForStrValidity(portInterfaceSettingsItem.getEgressPolicingUsageType(portID).getEgressPolicingStr()));
	
				if (portInterfaceSettingsItem.getIngressPolicingUsageType(portID) == IngressPolicingType.INGRESS_POLICING_ENABLED)
				{
					ethnetIFSettingsBean.setIngressCIR(chkForStrValidity(portInterfaceSettingsItem.getIngressDLCIRValue(portID)));
				}
				else
				{
					ethnetIFSettingsBean.setIngressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}
	
				if (portInterfaceSettingsItem.getEgressPolicingUsageType(portID) == EgressPolicingType.EGRESS_POLICING_ENABLED)
				{
					ethnetIFSettingsBean.setEgressCIR(chkForStrValidity(portInterfaceSettingsItem.getEgressULCIRValue(portID)));
				}
				else
				{
					ethnetIFSettingsBean.setEgressCIR(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				}
	
				// Speed, clock mode, auto-negotiation and duplex mode are not shown for SFP ports
				ethnetIFSettingsBean.setAdvPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				ethnetIFSettingsBean.setAdvClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				ethnetIFSettingsBean.setNegotiatedPortSpeed(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
				ethnetIFSettingsBean.setNegotiatedClockMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
	            
	            ethnetIFSettingsBean.setAutoNegotiation(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
	            	            
				ethnetIFSettingsBean.setDuplexMode(EMResourceBundle.getMessage(ResourceBundleType.NOT_AVAILABLE));
			} 
			catch (EMException emException)
			{
				EMLogger.logError("EMException occurred in BeanGenerator:populateEthernetIFSettingsSFP" + emException, emException);
	
			}
		}
	}

	/**
	 * Collects the 15-minute history, 24-hour history and counters of every ring port into one
	 * EthernetRingBean; each bean row carries its port name.
	 */
	public ArrayList<EthernetRingBean> getEthernetRingBean()
	{
		// ********************* Ethernet Ring Data Fetching Start ***************************

		// Fetch Data from Adaptor 
		TRSDataAdapter trsAdapter = myAdapterRepository.getTRSDataAdapter();
		// The map is keyed by port; its iteration order sets the order of ports in the three
		// lists.
		HashMap<PortIDType, EthernetRingPerfData> ringData = trsAdapter.fetchEthPathRingPerformanceMonitoringData();

		// For each Ring Data items map to new beans
		ArrayList<EthernetRingBean> ringBeanList = new ArrayList<EthernetRingBean>();

		ArrayList<EthernetRing15minHistoryBean> ring15MinHistoryBeanList = new ArrayList<EthernetRing15minHistoryBean>();
		ArrayList<EthernetRing24hrHistoryBean> ring24hrHistoryBeanList = new ArrayList<EthernetRing24hrHistoryBean>();
		ArrayList<EthernetPathRingPerformanceCounterBean> ringCounterBeanList = new ArrayList<EthernetPathRingPerformanceCounterBean>();		

		EthernetRingBean ringBean = new EthernetRingBean();
		// With no ring data the list is empty rather than holding an empty bean.
		if(ringData==null || ringData.isEmpty())
		{
			return ringBeanList;
		}
		Set keySet = ringData.keySet();
		Iterator it = keySet.iterator();
		// For Each Ring Get Data 
		while(it.hasNext())
		{
			// Port by port, each port's rows are appended, so the rows of one port stay together
			// in each list.
			PortIDType portType = (PortIDType)it.next();
			EthernetRingPerfData ringPerfData = ringData.get(portType);

			ArrayList<PWEEthernetRingData> ring15MinHistory = ringPerfData.get15MinEthernetRingHistory();
			ring15MinHistoryBeanList.addAll(populateRingPerf15minHistoryBean(ring15MinHistory, portType));
			
			ArrayList<PWEEthernetRingData> ring24hrHistory  = ringPerfData.get24HrsEthernetRingHistory();
			ring24hrHistoryBeanList.addAll(populateRingPerf24hrHistoryBean(ring24hrHistory, portType));			

			PWEEthernetRingCounters counterData = ringPerfData.getInfinitecounter();
			ringCounterBeanList.addAll(populateEthernetRingCounterBean(counterData, portType));	
		}

		// ********************* Ethernet Ring Data Fetching End ***************************

		ringBean.setEthernetRing15minHistoryBeanList(ring15MinHistoryBeanList);
		ringBean.setEthernetRing24hrHistoryBeanList(ring24hrHistoryBeanList);
		ringBean.setEthernetPathRingPerformanceCounterBeanList(ringCounterBeanList);
		// One ring bean, whatever the number of ports.
		ringBeanList.add(ringBean);
		return ringBeanList;
	}

	/**
	 * Builds one ring protection settings bean from the SCF ring protection object: one bridge
	 * bean and one port bean per configured port. Returns an empty list when the SCF holds no ring
	 * protection object.
	 */
	public ArrayList<EthernetRingProtectionSettingsBean> getEthernetRingProtectionSettingsBean()
	{
		ArrayList<EthernetRingProtectionSettingsBean> ringProtectionBeanList = new ArrayList<EthernetRingProtectionSettingsBean>();

		mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
		RingProtectionmo ringProtectionMo = mySCFModelAdapter.fetchEthernetRingProtectionData();
		if (ringProtectionMo == null)
		{
			EMLogger.logError("EthernetRingProtectionSettingsBean generation failed");
			return ringProtectionBeanList;
		}

		// MST name, revision level and max hop count apply in MSTP mode only, as in the ring
		// protection view.
		BridgeConfigurationBean bridgeBean = new BridgeConfigurationBean();
		SpanningTreeModeEnum spanningTreeMode = ringProtectionMo.getSpanningTreeMode();
		// A null spanning tree mode passes null to chkForStrValidity, which gives its unknown or
		// not-applicable text.
		bridgeBean.setSpanningTreeMode(chkForStrValidity(spanningTreeMode == null ? null : spanningTreeMode.toString()));
		if (spanningTreeMode == SpanningTreeModeEnum.MSTP)
		{
			bridgeBean.setMSTConfigurationName(chkForStrValidity(ringProtectionMo.getMSTConfigurationName()));
			// Revision level and max hop count are written with String.valueOf and stay unset
			// outside MSTP mode.
			bridgeBean.setRevisionLevel(String.valueOf(ringProtectionMo.getRevisionLevel()));
			bridgeBean.setMaxHopCount(String.valueOf(ringProtectionMo.getMaxHopCount()));
		}
		bridgeBean.setForceProtocolVersion(chkForStrValidity(ForceProtocolVersionEnum
				.getDisplayStringForRingMO(ringProtectionMo.getForceProtocolVersion())));
		bridgeBean.setBridgeForwardDelay(String.valueOf(ringProtectionMo.getBridgeForwardDelay()));
		bridgeBean.setBridgeMaxAge(String.valueOf(ringProtectionMo.getBridgeMaxAge()));
		bridgeBean.setBridgeHelloInterval(String.valueOf(ringProtectionMo.getBridgeHelloTime()));
		bridgeBean.setTransmitHoldCount(String.valueOf(ringProtectionMo.getTransmitHoldCount()));
		// The LOS trigger and auto edge flags are shown through toString, or through
		// chkForStrValidity's null text when absent.
		bridgeBean.setLOSTrigger(chkForStrValidity(ringProtectionMo.getLosTriggerEnabled() == null ? null
				: ringProtectionMo.getLosTriggerEnabled().toString()));
		bridgeBean.setAutoEdgeDetection(chkForStrValidity(ringProtectionMo.getAutoEdgeEnabled() == null ? null
				: ringProtectionMo.getAutoEdgeEnabled().toString()));
		bridgeBean.setBridgePriority(String.valueOf(ringProtectionMo.getBridgePriority()));

		ArrayList<BridgeConfigurationBean> bridgeBeanList = new ArrayList<BridgeConfigurationBean>();
		bridgeBeanList.add(bridgeBean);

		ArrayList<PortConfigurationBean> portBeanList = new ArrayList<PortConfigurationBean>();
		ArrayList<PortConfigurationItem> portItemList = ringProtectionMo.getPortConfigurationItemList();
		if (portItemList != null)
		{
			// Ports are numbered from 1 in list order.
			int slNo = 0;
			for (PortConfigurationItem portItem : portItemList)
			{
				PortConfigurationBean portBean = new PortConfigurationBean();
				portBean.setSlNo(String.valueOf(++slNo));
				portBean.setPortID(chkForStrValidity(portItem.getPortID() == null ? null
						: portItem.getPortID().getNameString()));
				portBean.setPortPriority(String.valueOf(portItem.getPortPriority()));
				portBean.setPortPathCost(String.valueOf(portItem.getPortPathCost()));
				portBean.setFlappingTimer(String.valueOf(portItem.getFlappingTimer()));
				portBeanList.add(portBean);
			}
		}

		EthernetRingProtectionSettingsBean ringProtectionBean = new EthernetRingProtectionSettingsBean();
		ringProtectionBean.setBridgeConfigurationBeanList(bridgeBeanList);
		ringProtectionBean.setPortConfigurationBeanList(portBeanList);
		ringProtectionBeanList.add(ringProtectionBean);
		return ringProtectionBeanList;
	}

	/**
	 * Reads the pseudo tunnel and VLAN settings through PseudoTunnelDataSubLevelController and
	 * builds one properties bean holding one tunnel settings bean. The list stays empty when the
	 * unit has no tunnel settings (TDM or PAoPSN mode, NACK, or no VLAN).
	 */
	public ArrayList<PseudoTunnelPropertiesBean> getPseudoTunnelPropertiesBean()
	{
		ArrayList<PseudoTunnelPropertiesBean> pseudoTunnelPropertiesBeanList = new ArrayList<PseudoTunnelPropertiesBean>();
		PseudoTunnelDataSubLevelController tunnelDataController = new PseudoTunnelDataSubLevelController();
		try
		{
			// Fetches the tunnel and VLAN data into the controller; both parts must be present for
			// a bean to be built.
			tunnelDataController.getPseudoTunnelData();
			PWETunnelSettingsData tunnelSetting = tunnelDataController.getTunnelSetting();
			VlanSettingsData vlanSetting = tunnelDataController.getVlanSetting();
			if (tunnelSetting != null && vlanSetting != null)
			{
				PseudoTunnelSettingsBean tunnelBean = new PseudoTunnelSettingsBean();
				tunnelBean.setTunnelLocation(tunnelDataController.getPWTunnelLocation());
				tunnelBean.setMACAddress(tunnelDataController.getMACAdd(tunnelSetting));
				tunnelBean.setLocalIPSourceAddress(tunnelDataController.getLocalIPAdd(tunnelSetting));
				tunnelBean.setLocalIPSubnetMask(tunnelDataController.getLocalIPSubnetmask(tunnelSetting));
				tunnelBean.setPeerIPAddress(tunnelDataController.getPeerIPAdd(tunnelSetting));
				tunnelBean.setGatewayAddress(tunnelDataController.getGatewayAdd(tunnelSetting));
				tunnelBean.setDiffserv(tunnelDataController.getDiffserv(tunnelSetting));
				tunnelBean.setICMPMode(tunnelDataController.getICMPMode(tunnelSetting));
				tunnelBean.setPeerStatus(tunnelDataController.getPeerStatus(tunnelSetting));
				tunnelBean.setVLANPbits(tunnelDataController.getVLANPBits(vlanSetting));
				tunnelBean.setVLANID(tunnelDataController.getVLANId(vlanSetting));
				tunnelBean.setVLANPbisToP(tunnelDataController.getVLANPbisTop(vlanSetting));

				PseudoTunnelPropertiesBean tunnelPropertiesBean = new PseudoTunnelPropertiesBean();
				tunnelPropertiesBean.getPseudoTunnelSettingsBeanList().add(tunnelBean);
				pseudoTunnelPropertiesBeanList.add(tunnelPropertiesBean);
			}
			else
			{
				EMLogger.logInfo("Pseudo tunnel settings are not available");
			}
		}
		catch (InterruptedException e)
		{
			EMLogger.logError("Interrupted while fetching pseudo tunnel data", e);
		}
		finally
		{
			// The controller is disposed in every case, also after an interrupt.
			tunnelDataController.dispose();
		}
		return pseudoTunnelPropertiesBeanList;
	}

	/**
	 * Reads the configured pseudowires through PseudoWireDataSubLevelController and builds one
	 * properties bean holding one settings bean per pseudowire. The list stays empty when the unit
	 * has no pseudowire data (TDM or PAoPSN mode, or NACK).
	 */
	public ArrayList<PseudoWirePropertiesBean> getPseudoWirePropertiesBean()
	{
		ArrayList<PseudoWirePropertiesBean> pseudoWirePropertiesBeanList = new ArrayList<PseudoWirePropertiesBean>();
		PseudoWireDataSubLevelController wireDataController = new PseudoWireDataSubLevelController();
		try
		{
			wireDataController.getPseudoWireData();
			HashMap<PWIDType, PseudoWireSettingsData> pseudoWireData = wireDataController.getPseudoWireSetting();
			if (pseudoWireData != null)
			{
				PseudoWirePropertiesBean wirePropertiesBean = new PseudoWirePropertiesBean();
				// HashMap order decides the order of the pseudowire rows.
				for (PseudoWireSettingsData wireData : pseudoWireData.values())
				{
					PseudoWireSettingsBean wireBean = new PseudoWireSettingsBean();
					wireBean.setPWID(chkForStrValidity(wireDataController.getPWID(wireData)));
					wireBean.setCurrentPWState(wireDataController.getPWState(wireData));
					wireBean.setPW_UDPLocalPort(wireDataController.getPWUDPLocalPort(wireData));
					wireBean.setPW_UDPPeerPort(wireDataController.getPWUDPPeerPort(wireData));
					wireBean.setFramesPerPWPacket(wireDataController.getFramePerPWPacket(wireData));
					wireBean.setPW_JitterBufferSize(wireDataController.getPWJitterBufferSize(wireData));
					wirePropertiesBean.getPseudoWireSettingsBeanList().add(wireBean);
				}
				pseudoWirePropertiesBeanList.add(wirePropertiesBean);
			}
			else
			{
				EMLogger.logInfo("Pseudo wire settings are not available");
			}
		}
		catch (InterruptedException e)
		{
			EMLogger.logError("Interrupted while fetching pseudo wire data", e);
		}
		finally
		{
			// Disposed in every case, as for the tunnel controller.
			wireDataController.dispose();
		}
		return pseudoWirePropertiesBeanList;
	}

	/**
	 * Reads the line interfaces through LIFDataSubLevelController and builds one properties bean
	 * holding one settings bean per interface and the time slot settings. The list stays empty
	 * when the unit has no line interface data (PWE mode, or NACK).
	 */
	public ArrayList<LIFPropertiesBean> getLIFPropertiesBean()
	{
		ArrayList<LIFPropertiesBean> lifPropertiesBeanList = new ArrayList<LIFPropertiesBean>();
		LIFDataSubLevelController lifDataController = new LIFDataSubLevelController();
		try
		{
			lifDataController.getLIFData();
			ArrayList lifList = lifDataController.getLIFList();
			if (lifList != null)
			{
				ArrayList<LIFSettingsBean> lifSettingsBeanList = new ArrayList<LIFSettingsBean>();
				for (Object lifObject : lifList)
				{
					// Each entry of the raw list must be a PlatformInterfaceSettingsItem, or the
					// cast throws ClassCastException.
					PlatformInterfaceSettingsItem lifItem = (PlatformInterfaceSettingsItem) lifObject;
					LIFSettingsBean lifSettingsBean = new LIFSettingsBean();
					lifSettingsBean.setInterfaceID(lifDataController.getInterfaceID(lifItem));
					lifSettingsBean.setInterfaceName(lifDataController.getInterfaceName(lifItem));
					lifSettingsBean.setInUse(lifDataController.getInterfaceInUse(lifItem));
					lifSettingsBean.setFramingFormat(lifDataController.getFramingFormat(lifItem));
					lifSettingsBean.setLineCode(lifDataController.getLineCode(lifItem));
					lifSettingsBean.setT1InterfaceType(lifDataController.getInterfaceType(lifItem));
					lifSettingsBean.setLineBuildout(lifDataController.getLineBuildout(lifItem));
					lifSettingsBeanList.add(lifSettingsBean);
				}
				LIFPropertiesBean lifPropertiesBean = new LIFPropertiesBean();
				lifPropertiesBean.setLIFSettingsBeanList(lifSettingsBeanList);
				// The time slot beans are built from the same controller before it is disposed.
				lifPropertiesBean.setLIF_TimeSlotSettingsBeanList(getLIF_TimeSlotSettingsBean(lifDataController));
				lifPropertiesBeanList.add(lifPropertiesBean);
			}
			else
			{
				EMLogger.logInfo("Line interface settings are not available");
			}
		}
		catch (InterruptedException e)
		{
			EMLogger.logError("Interrupted while fetching line interface data", e);
		}
		finally
		{
			lifDataController.dispose();
		}
		return lifPropertiesBeanList;
	}

/**
 * Makes one time slot bean per interface key of the controller's time slot map, in natural key
 * order, each with one bit-row bean per time slot.
 */
public ArrayList<LIF_TimeSlotSettingsBean> getLIF_TimeSlotSettingsBean(
			LIFDataSubLevelController myLIFData) {

		ArrayList<LIF_TimeSlotSettingsBean> lif_TimeSlotSettingsBeanList = new ArrayList<LIF_TimeSlotSettingsBean>();
		LIF_TimeSlotSettingsBean lif_TimeSlotSettingsBean = new LIF_TimeSlotSettingsBean();
		HashMap tsData = myLIFData.getTimeSlotData();
		if (tsData != null) {
			Set set = tsData.keySet();
			ArrayList list = new ArrayList(set);
			// The raw keys are sorted in natural order, so they must be mutually comparable.
			Collections.sort(list);
			for (Object key : list) {
				lif_TimeSlotSettingsBean = new LIF_TimeSlotSettingsBean();
				try {
					// The key's text is mapped to an interface type; if that fails, the interface
					// id stays unset but the bean is still added.
					String myInterfaceID = InterfaceIDType.getTsc(
							key.toString()).getInterfaceName();
					lif_TimeSlotSettingsBean
							.setTimeSlotData_InterfaceID(myInterfaceID);
				} catch (EMException e) {

					EMLogger.logError(
							"Exception while getting InterfaceID Name!!!\n", e);
				}
				ArrayList timeSlotData = (ArrayList) tsData.get(key);
				ArrayList<LIF_TSLDataSettingsBean> myLIF_TSLData = getLIF_TSLDataSettingsBean(timeSlotData);
				lif_TimeSlotSettingsBean
						.setLIF_TSLDataSettingsBeanList(myLIF_TSLData);
				lif_TimeSlotSettingsBeanList.add(lif_TimeSlotSettingsBean);
			}
		} else {
			EMLogger.logInfo("Time Slot Settings Data is null");
		}

		return lif_TimeSlotSettingsBeanList;
	}

/**
 * Makes one bean per time slot in list order, numbered from "0", with eight bit values.
 */
public ArrayList<LIF_TSLDataSettingsBean> getLIF_TSLDataSettingsBean(
			ArrayList timeSlotData) {
		ArrayList<LIF_TSLDataSettingsBean> lif_TSLDataSettingsBeanList = new ArrayList<LIF_TSLDataSettingsBean>();
		LIF_TSLDataSettingsBean lif_TSLDataSettingsBean = new LIF_TSLDataSettingsBean();
		if (timeSlotData != null) {
			for (int i = 0; i < timeSlotData.size(); i++) {
				lif_TSLDataSettingsBean = new LIF_TSLDataSettingsBean();
				ArrayList bitData = (ArrayList) timeSlotData.get(i);
				String timeSlotNumber = String.valueOf(i);
				lif_TSLDataSettingsBean.setTSLNumber(timeSlotNumber);

				// Each time slot's list must hold at least eight entries, bits 0 to 7; a shorter
				// list throws IndexOutOfBoundsException.
				String bit0 = bitData.get(0).toString();
				lif_TSLDataSettingsBean.setBit0(bit0);
				String bit1 = bitData.get(1).toString();
				lif_TSLDataSettingsBean.setBit1(bit1);
				String bit2 = bitData.get(2).toString();
				lif_TSLDataSettingsBean.setBit2(bit2);
				String bit3 = bitData.get(3).toString();
				lif_TSLDataSettingsBean.setBit3(bit3);
				String bit4 = bitData.get(4).toString();
				lif_TSLDataSettingsBean.setBit4(bit4);
				String bit5 = bitData.get(5).toString();
				lif_TSLDataSettingsBean.setBit5(bit5);
				String bit6 = bitData.get(6).toString();
				lif_TSLDataSettingsBean.setBit6(bit6);
				String bit7 = bitData.get(7).toString();
				lif_TSLDataSettingsBean.setBit7(bit7);
				lif_TSLDataSettingsBeanList.add(lif_TSLDataSettingsBean);

			}
		} else {
			EMLogger.logInfo("Time Slot Data is Null");
		}

		return lif_TSLDataSettingsBeanList;
	}
/**
 * Builds one VLAN id bean from the first PA transport object when both C-plane and M-plane VLAN
 * ids are present.
 */
public ArrayList<VlanIdBean> getVlanIdBean() {

		myVlanIdBeanList = new ArrayList<VlanIdBean>();

		mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

		ArrayList<PATransportMo> pABTRSPropertiesmoList = mySCFModelAdapter
				.fetchPABTRS();

		VlanIdBean vLanId = myBuilder.getVlanIdBeanObj();

		PATransportMo paTransportMO = pABTRSPropertiesmoList.isEmpty() ? null : pABTRSPropertiesmoList.get(0);
		if ( ! pABTRSPropertiesmoList.isEmpty()  && paTransportMO != null && paTransportMO.getCPlaneVlanId() != null && paTransportMO.getMPlaneVlanId() != null) {

			// VLAN id "4095" is shown as "Not Configured"; any other id is shown as is.
			if(paTransportMO.getCPlaneVlanId().equals("4095"))
				vLanId.setMycPlane_VlanId("Not Configured");
			else
				vLanId.setMycPlane_VlanId(paTransportMO.getCPlaneVlanId());
			if (paTransportMO.getMPlaneVlanId().equals("4095"))
				vLanId.setMymPlane_VlanId("Not Configured");
			else
				vLanId.setMymPlane_VlanId(paTransportMO.getMPlaneVlanId());

			myVlanIdBeanList.add(vLanId);

		} else
			EMLogger.logError("VlanIdBean generation failed");

		return myVlanIdBeanList;
	}


/**
 * This class is used by EEM Bean Generation Framework to create beans and
 * perform Adapter related activities
 */
protected class BeanGeneratorBuilder implements BeanGeneratorBuilderInterface {
	
		/**
		 * Each bean factory method returns a new, empty bean, so no bean is shared between calls.
		 */
		@Override
		public BBBusKeyAttBean getBBBusKeyAttBeanObj() {
			return new BBBusKeyAttBean();
		}
		
		/**
		 * Fetched through the factory on each call, so getBBBusPropertiesBean gets whatever
		 * processor the factory holds at that moment, possibly null.
		 */
		@Override
		public ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance(){
			return ApplicationCompositeCellProcessorFactory.getApplicationCompositeCellProcessor();
		}

		@Override 
		public BBBusNonKeyAttBean getBBBusNonKeyAttBeanObj() {
			return new BBBusNonKeyAttBean();
		}

		/**
		 * Returns the AdapterRepository singleton, not a new repository.
		 */
		@Override 
		public AdapterRepository createAdapterRepositoryInst(){
			return AdapterRepository.getAdapterRepository();
		}
		
		@Override
		public SystemModulePropertiesBean getSystemModulePropertiesBeanObj() {
			return new SystemModulePropertiesBean();
		}

		@Override
		public RadioModulePropertiesBean getRadioModulePropertiesBeanObj() {
			return new RadioModulePropertiesBean();
		}

		@Override
		public RadioModuleHWPropertiesBean getRadioModuleHWPropertiesBeanObj() {
			return new RadioModuleHWPropertiesBean();
		}

		@Override
		public RadioModuleSWPropertiesBean getRadioModuleSWPropertiesBeanObj() {
			return new RadioModuleSWPropertiesBean();
		}

		@Override
		public RadioModuleAntennaPortPropertiesBean getRadioModuleAntennaPortPropertiesBeanObj() {
			return new RadioModuleAntennaPortPropertiesBean();
		}

		@Override
		public TransmissionModulePropertiesBean getTransmissionModuleBeanObj() {
			return new TransmissionModulePropertiesBean();
		}

		@Override
		public BCFPropertiesBean getBCFPropertiesBeanObj() {
			return new BCFPropertiesBean();
		}
		
		@Override
		public SectorPropertiesBean getSectorPropertiesBeanObj() {
			return new SectorPropertiesBean();
		}

		@Override
		public TRXPropertiesBean getTRXPropertiesBeanObj() {
			return new TRXPropertiesBean();
		}

		@Override
		public BBBusPropertiesBean getBBBusPropertiesBeanObj() {
			return new BBBusPropertiesBean();
		}

		@Override
		public ActiveMHAPropertiesBean getActiveMHAPropertiesBeanObj() {
			return new ActiveMHAPropertiesBean();
		}
		
		
		@Override
		public RETPropertiesBean getRETPropertiesBeanObj() {
			return new RETPropertiesBean();
		}

		@Override
		public AntennaPortPropertiesBean getAntennaPortPropertiesBeanObj() {
			return new AntennaPortPropertiesBean();
		}

		@Override
		public SitePropertiesBean getSitePropertiesBeanObj() {
			return new SitePropertiesBean();
		}

		@Override
		public SFPPropertiesBean getSFPPropertiesBeanObj() {
			return new SFPPropertiesBean();
		}

		@Override
		public ARPDataBean getARPDaataBeanObj() {
			return new ARPDataBean();
		}

		@Override
		public PowerControlDataBean getPowerControlBeanObj() {
			return new PowerControlDataBean();
		}

		@Override
		public IFLoopSettingBean getIFLoopSettingBeanObj() {
			return new IFLoopSettingBean();
		}

		@Override
		public VSWRValuesBean getVSWRValuesBeanObj() {
			return new VSWRValuesBean();
		}
		public SFPPropertiesSubLevelController getSFPPropertiesSubLevelController(){
			return new SFPPropertiesSubLevelController();
		}

		/**
		 * Looks up a registered controller; an unknown id makes ControllerRepository throw
		 * EMException.
		 */
		@Override
		public ControllerInterface getController(ControllerId ctrlId)throws EMException{										
			ControllerInterface ctrl =ControllerRepository.getController(ctrlId);
			return ctrl;	
		}
		
		@Override
		public IPSecParametersBean getIPSecParametersBeanObj() {
			return new IPSecParametersBean();
		}

		@Override
		public CHLDSAPropertiesBean getCHLDSAParametersBeanObj() {
			return new CHLDSAPropertiesBean();
		}

		@Override
		public IPSecPlanesBean getIPSecPlanesBeanObj() {
			return new IPSecPlanesBean();
		}

		@Override
		public IPSecTunnelBean getIPSecTunnelBeanObj() {
			return new IPSecTunnelBean();
		}

		@Override
		public SCTPParametersBean getSCTPParametersBeanObj() {
			return new SCTPParametersBean();
		}

		@Override
		public TrafficToDSCPMappingBean getTrafficToDSCPMappingBeanObj() {
			return new TrafficToDSCPMappingBean();
		}

		@Override
		public IPAddressesBean getIPAddressesBeanObj() {
			return new IPAddressesBean();
		}

		@Override
		public BFDParametersBean getBFDParametersBeanObj() {
			return new BFDParametersBean();
		}

		@Override
		public DSCPToVlanMappingBean getDSCPToVlanMappingBeanObj() {
			return new DSCPToVlanMappingBean();
		}

		@Override
		public UDPBean getUDPBeanObj() {
			return new UDPBean();
		}

		@Override
		public BackHaul_ParametersBean getBackHaul_ParametersBeanObj() {
			return new BackHaul_ParametersBean();
		}

		@Override
		public Congestion_ControlBean getCongestion_ControlBeanObj() {
			return new Congestion_ControlBean();
		}

		@Override
		public Congestion_ReactionBean getCongestion_ReactionBeanObj() {
			return new Congestion_ReactionBean();
		}

		@Override
		public TXQueueHandlingDataBean getTXHandlingDataBeanObj() {
			return new TXQueueHandlingDataBean();
		}

		@Override
		public Multiplexing_ParametersBean getMultiplexing_ParametersBeanObj() {
			return new Multiplexing_ParametersBean();
		}

		@Override
		public PSUplaneMultiplexing_ParametersBean getPSUplaneMultiplexing_ParametersBeanObj() {
			return new PSUplaneMultiplexing_ParametersBean();
		}

		@Override
		public PacketLoss_ParametersBean getPacketLoss_ParametersBeanObj() {
			return new PacketLoss_ParametersBean();
		}

		@Override
		public PDV_ParametersBean getPDV_ParametersBeanObj() {
			return new PDV_ParametersBean();
		}

		@Override
		public ULShappingParametersBean getULShappingParametersBeanObj() {
			return new ULShappingParametersBean();
		}

		@Override
		public TrafficSchedulingBean getTrafficSchedulingBeanObj() {
			return new TrafficSchedulingBean();
		}

		@Override
		public MCPPPBean getMCPPPBeanObj() {
			return new MCPPPBean();
		}

		@Override
		public LocalSwitchingBean getLocalSwitchingBeanObj() {
			return new LocalSwitchingBean();
		}

		@Override
		public EACInputLineStatesBean getEACInputLineStatesBeanObj() {
			return new EACInputLineStatesBean();
		}

		@Override
		public SystemModuleEACInputLineStatesBean getSystemModuleEACInputLineStatesBeanObj() {
			return new SystemModuleEACInputLineStatesBean();
		}

		@Override
		public RadioModuleEACInputLineStatesBean getRadioModuleEACInputLineStatesBeanObj() {
			return new RadioModuleEACInputLineStatesBean();
		}

		@Override
		public RadioModuleEACInputLineInfoBean getRadioModuleEACInputLineInfoBeanObj() {
			return new RadioModuleEACInputLineInfoBean();
		}

		@Override
		public SystemModuleEACInputLineInfoBean getSystemModuleEACInputLineInfoBeanObj() {
			return new SystemModuleEACInputLineInfoBean();
		}

		@Override
		public BTSSWInfoBean getBTSSWInfoBeanObj() {
			return new BTSSWInfoBean();
		}

		@Override
		public SWVersionSummaryBean getSWVersionSummaryBeanObj() {
			return new SWVersionSummaryBean();
		}

		@Override
		public SWSummaryBean getSWSummaryBeanObj() {
			return new SWSummaryBean();
		}


		@Override
		public BTSSWPackageInfoBean getBTSSWPackageInfoBeanObj() {
			return new BTSSWPackageInfoBean();
		}

		@Override
		public BTSSWFileBean getBTSSWFileBeanObj() {
			return new BTSSWFileBean();
		}

		@Override
		public PackageInfoBean getPackageInfoBeanObj() {
			return new PackageInfoBean();
		}


		@Override
		public SystemExtensionModulePropertiesBean getSystemExtensionModulePropertiesBeanObj() {
			return new SystemExtensionModulePropertiesBean();
		}

		@Override
		public AntennaPropertiesBean getAntennaPropertiesBeanObj() {
			return new AntennaPropertiesBean();
		}
		
		@Override
		public MHAPropertiesBean getMHAPropertiesBeanObj() {
			return new MHAPropertiesBean();
		}

		@Override
		public DualDuplexerModulePropertiesBean getDualDuplexerModulePropertiesBeanObj() {
			return new DualDuplexerModulePropertiesBean();
		}
		
		@Override
		public DualTRXModulePropertiesBean getDualTRXModulePropertiesBeanObj() {
			return new DualTRXModulePropertiesBean();
		}

		@Override
		public CavityCombinerModulePropertiesBean getCavityCombinerModulePropertiesBeanObj() {
			return new CavityCombinerModulePropertiesBean();
		}
		@Override
		public LEOCAPropertiesBean getLEOCAPropertiesBeanObj() {
			return new LEOCAPropertiesBean();
		}

		@Override
		public REOCAPropertiesBean getREOCAPropertiesBeanObj() {
			return new REOCAPropertiesBean();
		}
		
		@Override
		public FRMPropertiesBean getFRMPropertiesBeanObj() {
			return new FRMPropertiesBean();
		}
		@Override
		public MPlaneIPAddressesBean getMPlaneIPAddressesBeanObj() {
			return new MPlaneIPAddressesBean();
		}

		@Override
		public VlanIdBean getVlanIdBeanObj() {
			return new VlanIdBean();
		}

		@Override
		public RFMTimingBean getRFMTimingBeanObj() {
			return new RFMTimingBean();
		}

		@Override
		public SMTimingBean getSMTimingBeanObj() {
			return new SMTimingBean();
		}


		@Override
		public RoutingBean getRoutingBeanObj() {
			return new RoutingBean();
		}


		@Override
		public CapacityAllocRulesBean getCapacityAllocRulesBeanObj() {
			
			return new CapacityAllocRulesBean();
		}


		@Override
		public RegisterViewsBean getRegisterViewBeanObj() {
			return new RegisterViewsBean();
		}


		@Override
		public RP3TxRxStateRegisterBean getStateRegBeanObj() {
			return new RP3TxRxStateRegisterBean();
		}






		@Override
		public EthernetInterfaceSettingsBean getEthernetInterfaceSettingsBeanObj() {
			return new EthernetInterfaceSettingsBean();
		}


		/**
		 * Delegates to the ModelDataBuilder singleton; a null result makes
		 * getEthernetInterfaceSettingsBean skip filling the three beans.
		 */
		@Override
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {

			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}


		/**
		 * Falls back to a new, empty EthernetPortData when TRSCommonData has none for FE1, so
		 * callers need no null check; the FE2 and FE data methods below do the same.
		 */
		@Override
		public EthernetPortData getFE1PortData() {
			
			if(TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE1) != null)
			{	
			return TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE1);
			}
			else{
				return new EthernetPortData();
			}
			
		}


		@Override
		public EthernetPortData getFE2PortData() {
			if(TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE2) != null)
			{
			return TRSCommonData.getInstance().getMyEthernetPortData(PortIDType.Port_FE2);
			}
			else{
				return new EthernetPortData();
			
				}
		}


		@Override
		public FastEthernetPortData getFE1Data() {
			if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1)!= null){
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE1);
			}else{
				return new FastEthernetPortData();
			}
		}


		@Override
		public FastEthernetPortData getFE2Data() {
				
			if(TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2)!= null){
				return TRSCommonData.getInstance().getMyFEData(PortIDType.Port_FE2);
			}else{
				return new FastEthernetPortData();
			}
		}


		@Override
		public GPSDevicePropertiesBean getGPSDevicePropertiesBeanObj() {
			return new GPSDevicePropertiesBean();
		}



		/**
		 * Also assigns the outer myApplicationModelAdapter, since inner classes can write the
		 * outer instance's fields.
		 */
		@Override
		public ArrayList<BTSObject> getObjectList() {
			
			myApplicationModelAdapter = myAdapterRepository.getApplicationModelAdapter();		
			return myApplicationModelAdapter.fetchGpsData();
		}


		@Override
		public PPPBundleStatusBean getPPPBundleStatusBeanObj() {
			return new PPPBundleStatusBean();
		}
		
		/**
		 * Same fallback as getFE1Data and getFE2Data, for any port.
		 */
		protected FastEthernetPortData getPortData(PortIDType portID){
			
			if(TRSCommonData.getInstance().getMyFEData(portID)!= null){
				return TRSCommonData.getInstance().getMyFEData(portID);
				
			}else{
				return new FastEthernetPortData();
			}
		}
		
		
		public NWResiliencyPropertiesBean getNWResiliencyPropertiesBeanObj(){
			return new NWResiliencyPropertiesBean();
		}
		
		public CertificateManagementPropertiesBean getCertificateManagementBeanObj(){
			return new CertificateManagementPropertiesBean();
		}
		
		public CrlDistributionPointsBean getCrlDistributionBeanObj(){
			return new CrlDistributionPointsBean();
		}
		
		/**
		 * Looks up the BTS model dispatcher controller, throwing EMException when it is not
		 * registered.
		 */
		public ControllerInterface getModelDispatcherInstance()throws EMException{
			return ControllerRepository
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
		}
		
		public EMX509CertificatePropertiesBean getEMX509CertifiacteBeanObj(){
			return new EMX509CertificatePropertiesBean();
		}
		
		public DNSServerSettingsBean getDNSServerSettingsBeanObj(){
			return new DNSServerSettingsBean();
		}
}
public void getPaConfigDataobj(){
		// Reads the static data object held by PacketAbisConfigDataSublevelController; it must be
		// set before this call, or the next line throws NullPointerException.
		paConfigData=PacketAbisConfigDataSublevelController.myPAConfigDataObj;
		paConfigDataObj=paConfigData.getPAConFigData();
	}
   
 
   
   /**
    * Factory contract of the inner builder; the constructor taking this interface still casts to
    * BeanGeneratorBuilder, and some factory methods used by the getters are not declared here.
    */
   protected interface BeanGeneratorBuilderInterface {

      AdapterRepository createAdapterRepositoryInst();
      ApplicationCompositeCellProcessor getApplicationCompositeCellProcessorInstance();
      ArrayList<BTSObject> getObjectList();
      GPSDevicePropertiesBean getGPSDevicePropertiesBeanObj();
      IFLoopSettingBean getIFLoopSettingBeanObj();
      PPPBundleStatusBean getPPPBundleStatusBeanObj();
      PowerControlDataBean getPowerControlBeanObj();
      ARPDataBean getARPDaataBeanObj();
      LocalSwitchingBean getLocalSwitchingBeanObj();
      MCPPPBean getMCPPPBeanObj();
      TrafficSchedulingBean getTrafficSchedulingBeanObj();
      ULShappingParametersBean getULShappingParametersBeanObj();
      PDV_ParametersBean getPDV_ParametersBeanObj();
      PacketLoss_ParametersBean getPacketLoss_ParametersBeanObj();
      Multiplexing_ParametersBean getMultiplexing_ParametersBeanObj();
      PSUplaneMultiplexing_ParametersBean getPSUplaneMultiplexing_ParametersBeanObj();
      Congestion_ReactionBean getCongestion_ReactionBeanObj();
      TXQueueHandlingDataBean getTXHandlingDataBeanObj();
      Congestion_ControlBean getCongestion_ControlBeanObj();
      BackHaul_ParametersBean getBackHaul_ParametersBeanObj();
      UDPBean getUDPBeanObj();
      BFDParametersBean getBFDParametersBeanObj();
      DSCPToVlanMappingBean getDSCPToVlanMappingBeanObj();
      TrafficToDSCPMappingBean getTrafficToDSCPMappingBeanObj();
      IPAddressesBean getIPAddressesBeanObj();
      FastEthernetPortData getFE2Data();
      FastEthernetPortData getFE1Data();
      EthernetPortData getFE2PortData();
      EthernetPortData getFE1PortData();
      EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler();
      ControllerInterface getController(ControllerId id) throws EMException;
      VSWRValuesBean getVSWRValuesBeanObj();
      IPSecPlanesBean getIPSecPlanesBeanObj();
      IPSecTunnelBean getIPSecTunnelBeanObj();
      IPSecParametersBean getIPSecParametersBeanObj();
      CHLDSAPropertiesBean getCHLDSAParametersBeanObj();
      SCTPParametersBean getSCTPParametersBeanObj();
      SystemModulePropertiesBean getSystemModulePropertiesBeanObj();
      RadioModulePropertiesBean getRadioModulePropertiesBeanObj();
      RadioModuleHWPropertiesBean getRadioModuleHWPropertiesBeanObj();
      RadioModuleSWPropertiesBean getRadioModuleSWPropertiesBeanObj();
      RadioModuleAntennaPortPropertiesBean getRadioModuleAntennaPortPropertiesBeanObj();
      TransmissionModulePropertiesBean getTransmissionModuleBeanObj();
      BCFPropertiesBean getBCFPropertiesBeanObj();
      SectorPropertiesBean getSectorPropertiesBeanObj();
      TRXPropertiesBean getTRXPropertiesBeanObj();
      BBBusPropertiesBean getBBBusPropertiesBeanObj();
      BBBusKeyAttBean getBBBusKeyAttBeanObj();
      BBBusNonKeyAttBean getBBBusNonKeyAttBeanObj();
      ActiveMHAPropertiesBean getActiveMHAPropertiesBeanObj();
      RETPropertiesBean getRETPropertiesBeanObj();
      AntennaPortPropertiesBean getAntennaPortPropertiesBeanObj();
      SitePropertiesBean getSitePropertiesBeanObj();
      SFPPropertiesBean getSFPPropertiesBeanObj();
      EACInputLineStatesBean getEACInputLineStatesBeanObj();
      SystemModuleEACInputLineStatesBean getSystemModuleEACInputLineStatesBeanObj();
      SystemModuleEACInputLineInfoBean getSystemModuleEACInputLineInfoBeanObj();
      RadioModuleEACInputLineStatesBean getRadioModuleEACInputLineStatesBeanObj();
      RadioModuleEACInputLineInfoBean getRadioModuleEACInputLineInfoBeanObj();
      BTSSWInfoBean getBTSSWInfoBeanObj();
      SWVersionSummaryBean getSWVersionSummaryBeanObj();
      SWSummaryBean getSWSummaryBeanObj();
      BTSSWPackageInfoBean getBTSSWPackageInfoBeanObj();
      PackageInfoBean getPackageInfoBeanObj();
      BTSSWFileBean getBTSSWFileBeanObj();
      SystemExtensionModulePropertiesBean getSystemExtensionModulePropertiesBeanObj();
      AntennaPropertiesBean getAntennaPropertiesBeanObj();
      MHAPropertiesBean getMHAPropertiesBeanObj();
      DualDuplexerModulePropertiesBean getDualDuplexerModulePropertiesBeanObj();
      DualTRXModulePropertiesBean getDualTRXModulePropertiesBeanObj();
      CavityCombinerModulePropertiesBean getCavityCombinerModulePropertiesBeanObj();
      LEOCAPropertiesBean getLEOCAPropertiesBeanObj();
      REOCAPropertiesBean getREOCAPropertiesBeanObj();

      FRMPropertiesBean getFRMPropertiesBeanObj();
      MPlaneIPAddressesBean getMPlaneIPAddressesBeanObj();
      VlanIdBean getVlanIdBeanObj();
      RFMTimingBean getRFMTimingBeanObj();
      SMTimingBean getSMTimingBeanObj();
      RoutingBean getRoutingBeanObj();

      CapacityAllocRulesBean getCapacityAllocRulesBeanObj();
      RegisterViewsBean getRegisterViewBeanObj();
      RP3TxRxStateRegisterBean getStateRegBeanObj();
      EthernetInterfaceSettingsBean getEthernetInterfaceSettingsBeanObj();

   }

   public void getLSConfigDataObj() {
       // Loads the local switching data from the static object of
       // LocalSwitchingSubLevelController, which must be set first.
       lsConfigData = LocalSwitchingSubLevelController.myPAConfigDataObj;
       lsConfigDataObj = lsConfigData.getPAConFigData();
   }
   
   public void getACMDataObj() {
      // Reads the ACM data from the certificate management controller;
      // getCertificateManagementPropertiesBean calls this before using acmDataObj.
      acmDataObj = CertificateManagementSubLevelController.getAcmDataObject();
   }

   
   /**
    * Orders time slot beans by their interface id read as an integer; a non-numeric id is logged
    * and the pair compares as equal.
    */
   public class LIF_Comparator implements Comparator<LIF_TimeSlotSettingsBean> {
      @Override
      public int compare(LIF_TimeSlotSettingsBean o1, LIF_TimeSlotSettingsBean o2) {

         try {
            int if1 = Integer.parseInt(o1.getTimeSlotData_InterfaceID());
            int if2 = Integer.parseInt(o2.getTimeSlotData_InterfaceID());
            // A negative result puts o1 first; ids 3 and 7 give -4.
            return (if1 - if2);
         } catch (NumberFormatException ex) {
            EMLogger.logError("Cannot convert interface ID on timeslot data" + ex.getMessage(), ex);
         }
         return 0;
      }
   }
    
   /**
    * Uses the module's MCPA power text, and when it is "Unknown" in any letter case, looks up the
    * radio type by product code and hardware type and takes the first comma-separated value: a
    * table value "40,60" gives "40 W".
    */
   private String getMCPAPower(BTSObject frm, String frmProductCode) {
      String mcpaPowerStr = "Unknown";
      String hwType = EMResourceBundle.getMessage(ResourceBundleType.RM);
      if (frm instanceof FRM) {
         mcpaPowerStr = ((FRM)frm).getMCPAPowerStr();
      } else if(frm instanceof RRH){
         mcpaPowerStr = ((RRH)frm).getMCPAPowerStr();
         // For RRH modules the lookup uses the RRH hardware type text instead of the RM text.
         hwType = EMResourceBundle.getMessage(ResourceBundleType.RM_TYPE_RRH);
      }
            
      if ("Unknown".equalsIgnoreCase(mcpaPowerStr)) {
         RadioType radioType = RadioTypesDataProvider.getInstance().getRadioTypeForProductCode(frmProductCode, hwType);
         mcpaPowerStr = radioType.getMcpaPower().split(",")[0] + " W";
      }
      return mcpaPowerStr;
   }

    private String getRadioMaster(BTSObject frm) {
        // An object of neither type keeps the unknown text.
        String radioMasterStr = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN).toString();
        if(frm instanceof FRM){
            radioMasterStr = ((FRM)frm).getRadioMasterStr();
        } else if(frm instanceof RRH){
            radioMasterStr = ((RRH)frm).getRadioMasterStr();
        }
       
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        SCFDataModel scfModel = mySCFModelAdapter.getSCFModel();
        // An unknown radio master is shown as the 2G software master when composite cell is
        // enabled in the SCF model.
        if(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN).toString().equalsIgnoreCase(radioMasterStr)
                && MEManagedObjectUtil.isCompositeCellEnable(scfModel) ) {
            radioMasterStr = EMResourceBundle.getMessage(ResourceBundleType.FRM_SW_MASTER_2G).toString();
        }

        return radioMasterStr;
    }

   /**
    * Builds one network resiliency bean; when IPsec is supported every field shows the IPsec
    * not-applicable text, otherwise the values come from the first PABBAC and first BTSNE objects.
    */
   public ArrayList<NWResiliencyPropertiesBean> getNWResiliencyPropertiesBean(){
      nwResiliencyPropertiesBeanList = new ArrayList<>();
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        ArrayList<PABBACmo> pABBACPropertiesmoList = mySCFModelAdapter.fetchPABBAC();
        NWResiliencyPropertiesBean nwResiliencyPropertiesBean = myBuilder.getNWResiliencyPropertiesBeanObj();
        PABBACmo paBBACMO = pABBACPropertiesmoList.isEmpty() ? null : pABBACPropertiesmoList.get(0);
        ArrayList<BTSNEmo> bTSNEmoPropertiesmoList = mySCFModelAdapter.fetchSiteData();
        BTSNEmo bTSNEmo = bTSNEmoPropertiesmoList.isEmpty() ? null : bTSNEmoPropertiesmoList.get(0);
        String nwresiliencystringForIpsecEnabled = "";
        // The IPsec check comes first, so this text is shown even when the SCF holds backup data.
        if (BTSSWPackageVersion.getInstance().isIPSecSupported()) {
            nwresiliencystringForIpsecEnabled = EMResourceBundle.getMessage(ResourceBundleType.NETWORKRESILIENCY_NA_FOR_IPSEC_ENABLED);
            nwResiliencyPropertiesBean.setMPlaneBackupIPAddress(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBean.setMPlaneBackupGatewayIPAddress(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBean.setCUPlaneBackupGatewayIPAddress(nwresiliencystringForIpsecEnabled);
            String mPlaneVlanId = nwresiliencystringForIpsecEnabled;
            String cPlaneVlanId = nwresiliencystringForIpsecEnabled;
            nwResiliencyPropertiesBean.setMPlaneBackupVlanId(mPlaneVlanId);
            nwResiliencyPropertiesBean.setCPlaneBackupVlanId(cPlaneVlanId);
            nwResiliencyPropertiesBean.setSwitchOverStartTimer(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBean.setSwitchOverFailBackTimer(nwresiliencystringForIpsecEnabled);
            nwResiliencyPropertiesBeanList.add(nwResiliencyPropertiesBean);
        } else if (!pABBACPropertiesmoList.isEmpty() && null != paBBACMO && !bTSNEmoPropertiesmoList.isEmpty() && null != bTSNEmo) {
            nwResiliencyPropertiesBean.setMPlaneBackupIPAddress(paBBACMO.getMPlaneBackupRemoteIPAddress());
            nwResiliencyPropertiesBean.setMPlaneBackupGatewayIPAddress(paBBACMO.getMPlaneBackupGatewayIPAddress());
            nwResiliencyPropertiesBean.setCUPlaneBackupGatewayIPAddress(paBBACMO.getCuPlaneBackupGatewayIPAddress());
            // Missing backup VLAN ids are shown as empty strings.
            String mPlaneVlanId = paBBACMO.getMPlaneBackupVlanId() == null ? "" : paBBACMO.getMPlaneBackupVlanId();
            String cPlaneVlanId = paBBACMO.getCuPlaneBackupVlanId() == null ? "" : paBBACMO.getCuPlaneBackupVlanId();
            nwResiliencyPropertiesBean.setMPlaneBackupVlanId(mPlaneVlanId);
            nwResiliencyPropertiesBean.setCPlaneBackupVlanId(cPlaneVlanId);
            // The switchover timers come from the BTSNE object, not from PABBAC, which is why both
            // objects must exist.
            nwResiliencyPropertiesBean.setSwitchOverStartTimer(String.valueOf(bTSNEmo.getSwitchoverStartTimer()));
            nwResiliencyPropertiesBean.setSwitchOverFailBackTimer(String.valueOf(bTSNEmo.getSwitchoverFailTimer()));
            nwResiliencyPropertiesBeanList.add(nwResiliencyPropertiesBean);
        } else {
            EMLogger.logError("NWResiliencyPropertiesBean generation failed");
        }
        return nwResiliencyPropertiesBeanList;
    }

   /**
    * Builds one certificate management bean from the first CERTH object, with its CRL distribution
    * points and, when ACM data is present, the PSK state and a bean per distinct certificate.
    */
   public ArrayList<CertificateManagementPropertiesBean> getCertificateManagementPropertiesBean() {
      certificateManagementPropertiesBeanList = new ArrayList<>();
      mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();

      List<CERTHmo> certhPropertiesMoList = mySCFModelAdapter.fetchCERTH();

      CertificateManagementPropertiesBean certificateManagementPropertiesBean = myBuilder.getCertificateManagementBeanObj();

      CERTHmo certhMo = certhPropertiesMoList.isEmpty() ? null : certhPropertiesMoList.get(0);

      if (!certhPropertiesMoList.isEmpty() && null != certhMo) {
         // CRL source, CRL usage and root CA source are shown through toString, so a null value
         // throws NullPointerException.
         certificateManagementPropertiesBean.setCrl_Dp_Source(certhMo.getCrlSource().
                 toString());
         certificateManagementPropertiesBean.setCrl_Usage_Enabled(certhMo.
                 getCrlUsageEnabled().toString());
         certificateManagementPropertiesBean.setBts_Certificate_Update_Time(
                 String.valueOf(certhMo.getBtsCertificateUpdateTime()));
         certificateManagementPropertiesBean.setCa_Certificate_Update_Time(
                 String.valueOf(certhMo.getCaCertificateUpdateTime()));
         certificateManagementPropertiesBean.setPeer_Trust_Chain_Reauth_Timer(
                 String.valueOf(certhMo.getPeerTrustChainReauthTimer()));
         certificateManagementPropertiesBean.setCrl_Update_Period(String.
                 valueOf(certhMo.getCrlUpdatePeriod()));
         certificateManagementPropertiesBean.setRoot_Ca_Cert_And_Crl_Source(
                 certhMo.getRootCaCertAndCrlSource().toString());
         certificateManagementPropertiesBean.setCa_Subject_Name(certhMo.
                 getCaSubjectName());
         certificateManagementPropertiesBean.setCmp_Directory(certhMo.
                 getCmpDirectory());
         
         //Setting the values in the CRL Distribution Points Bean
         
         List<CRLDistributionPoint> crlDistributionList = certhMo.getCrlDistributionList();
         // A new list is set even when there are no distribution points, so the bean's list is
         // never left from an earlier call.
         crlDistributionBeanList = new ArrayList<>();
         if (crlDistributionList != null && !crlDistributionList.isEmpty()) {
            for (CRLDistributionPoint crlDistribution : crlDistributionList) {
               CrlDistributionPointsBean crlDistributionPointsBean = myBuilder.getCrlDistributionBeanObj();
               crlDistributionPointsBean.setCrl_Dp_Id(String.valueOf(crlDistribution.getCrldpId()));
               crlDistributionPointsBean.setCrl_Dp_Primary(crlDistribution.getCrldpPrimary());
               crlDistributionPointsBean.setCrl_Dp_Secondary(crlDistribution.getCrldpSecondary());
               crlDistributionBeanList.add(crlDistributionPointsBean);
            }
            
         }
        certificateManagementPropertiesBean.setCrlDistributionPointsBeanList(crlDistributionBeanList);
        
        // ACM data is reloaded on each call from the certificate management controller.
        getACMDataObj();
        if(acmDataObj != null) {
        	certificateManagementPropertiesBean.setPSK_Refnum(acmDataObj.getPskCaAndRefnumCertState().getStateString()); 
        	// The HashSet drops certificates that are equal across the trust chain, CRL DP CA and
        	// additional CA lists, and it can also hold the old root certificate as null.
        	Set<EMX509Certificate> certificateSet = new HashSet<>();
           certificateSet.addAll(acmDataObj.getTrustChainCertificates());
           certificateSet.addAll(acmDataObj.getCrldpCACertificates());
           certificateSet.addAll(acmDataObj.getAdditionalCACertificates());
           certificateSet.add(acmDataObj.getOldRootCACertificate());
         	
         	emx509CertificateBeanList = new ArrayList<>();
         	if (!certificateSet.isEmpty()) {
         		Iterator<EMX509Certificate> iter = certificateSet.iterator();
         		while (iter.hasNext()) {            
         			EMX509Certificate emx509Certificate =   iter.next();
         			EMX509CertificatePropertiesBean emx509CertificateBean = myBuilder.getEMX509CertifiacteBeanObj();
         			// A null entry, such as a missing old root certificate, is skipped, so it
         			// makes no bean.
         			if (null != emx509Certificate) {
         				    emx509CertificateBean.setIssued_To(emx509Certificate.getCompleteSubjectCommonName().toString());
                        emx509CertificateBean.setIssued_By(emx509Certificate.getCompleteIssuerCommonName());
                        emx509CertificateBean.setType(emx509Certificate.getCertificateType().toString());
                        emx509CertificateBean.setValid_From(emx509Certificate.getIssuedOn());
                        emx509CertificateBean.setValid_To(emx509Certificate.getExpiresOn());
                        emx509CertificateBean.setSerial_Number(emx509Certificate.getSerialNo());
                        emx509CertificateBean.setFinger_Prints(emx509Certificate.getFingerPrint());             

                        emx509CertificateBeanList.add(emx509CertificateBean);
         			}
         		}

         		// The certificate list is set only when the set has entries; otherwise the bean
         		// keeps its default.
         		certificateManagementPropertiesBean.setEMX509CertificatePropertiesBeanList(emx509CertificateBeanList);
         	}


        	}
         certificateManagementPropertiesBeanList.add(certificateManagementPropertiesBean);
      } else {
         EMLogger.logError("CertificateManagementBean generation failed");
      }
      return certificateManagementPropertiesBeanList;
   }

   /**
    * Builds one DNS bean with the primary and secondary server addresses of the first IDNS object;
    * the list is empty when there is none.
    */
   public ArrayList<DNSServerSettingsBean> getDNSServerSettingsBean() {
      dnsServerSettingsBeanList = new ArrayList<>();
      
        mySCFModelAdapter = myAdapterRepository.getSCFModelAdapter();
        
        List<IDNSmo> idnsMoPropertiesList = mySCFModelAdapter.fetchIDNS();
        
        DNSServerSettingsBean dnsServerSettingBean = myBuilder.getDNSServerSettingsBeanObj();

        IDNSmo idnsMo = idnsMoPropertiesList.isEmpty() ? null : idnsMoPropertiesList.get(0);
        if (!idnsMoPropertiesList.isEmpty() && null != idnsMo) {
        	dnsServerSettingBean.setdns_primary_ip_address(idnsMo.getServerIpAddress());
        	dnsServerSettingBean.setdns_secondary_ip_address(idnsMo.getServerIpAddress2());
        	dnsServerSettingsBeanList.add(dnsServerSettingBean);
        } else {
            EMLogger.logError("CertificateManagementBean generation failed");
        }
        return dnsServerSettingsBeanList;
      
   }
}
