/*
 * Tests SnapshotTransmissionPopulator, which copies transmission sections parsed from snapshot XML
 * fixtures into the models held by the transmission UI controllers. Each test first parses a
 * fixture through SnapshotsMTUtilities.prepareDataModel with a mocked SIR populator, whose
 * getPIUModeClassesPattern must be stubbed before parsing, and then calls one populate method on
 * sut. The spied builder hands sut mocked UI controllers whose getters return real model objects
 * kept in this class's fields. After the call the test reads those objects, or the builder's own
 * public fields, and compares them field by field with the parsed XML, usually through the same
 * display converters the report controllers use. setUp rebuilds the builder and sut for every
 * test, and each setCondition helper must run before its matching data setter or populate call.
 */
package com.nokia.ebts.eem.application.snapshots.controller;
import static org.junit.Assert.assertNotNull;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.doNothing;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPWEModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoPSNDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.ep.PAoTDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.PWEDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TDMDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesEP;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import com.nokia.ebts.eem.application.siteinformationreport.EthernetOAMSubLevelcontroller;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficDSCPMappingType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsModel;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.Assert;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;
import org.mockito.Mockito;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPBundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPOptionsType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPOPtionsStatusView;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import java.util.ArrayList;
import org.junit.After;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PADMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PALOCALSWITCHINGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingPortIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWESerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SerialNOType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.application.siteinformationreport.PacketAbisPerformanceMonitoringDatalevelController;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTSerialType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import java.util.Date;
import static org.junit.Assert.assertEquals;
import com.nokia.ebts.eem.application.siteinformationreport.PWEPerformanceMonitoringDataLevelController;
import com.nokia.ebts.eem.application.siteinformationreport.PerformanceMonitoringDataLevelController;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLASerialType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;

/**
 * JUnit 4 creates a new instance of this class for every test method, so the instance fields start
 * from their initialisers each time and setUp rebuilds all mocks. The static path strings are
 * shared by every instance.
 */
public class SnapshotTransmisstionPopulatorTest {
    /**
     * Directory holding the ARP fixtures. setARPData appends a bare file name to it, which is why
     * the value ends with a separator.
     */
    private static String ARP_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/ARP/";
    
    /**
     * Directory of the interface loop fixtures. setIFLoopData concatenates the file name onto this
     * string, so the trailing slash is required for a valid path.
     */
    private static String IFLOOP_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/IFLoop/";
    
    /**
     * Base directory for the LCP/IPCP fixtures. Every Transmission_Test*.xml name used by the
     * LCP/IPCP tests is resolved against it inside setLCPIPCPData.
     */
    private static String LCPIPCP_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/IPCPLCP/";
    
    /**
     * Directory of the Q1 management fixtures. testPopulateQ1_RemotePortSetting reads Q1_Test2.xml
     * from it through setQ1ManagementData.
     */
    private static String Q1_DIR_PATH = "application/test/com/nokia/ebts/eem/"
            + "application/snapshots/resources/transmission_testcases/Q1/";
    
    /**
     * Full path of the single Ethernet OAM fixture. setEthernetOAMData parses this file with the
     * PAoPSN EP populator mock.
     */
    private static String ETHERNETOAM_PATH = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/EthernetOAMData.xml";
    
    /**
     * PAoTDM packet Abis configuration fixture. Both PAoTDM configuration tests pass it explicitly
     * to setPAConfigurationDataPAoTDM, and tearDown clears it again.
     */
    private String PA_CONFIGURATION_PAoTDM = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/PAoTDM_PAConfigurationData.xml";
    
    /**
     * PAoPSN packet Abis configuration fixture, which setPAConfigurationDataPAoPSN parses for both
     * DSCP-to-VLAN priority tests.
     */
    private String PA_CONFIGURATION_PAoPSN = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/PAoPSN_PAConfigurationData.xml";
    
    /**
     * SFP properties fixture, which setConditionForPopulateSFPProperties parses for every SFP test
     * before the PIU entry is picked out.
     */
    private String SFP_PATH = "application/test/com/nokia/ebts/eem/" + "application/snapshots"
            + "/resources/transmission_testcases/SFPPropertiesData.xml";
    
    /* Input data */
    private List<ARPDataType> ARPData;
    /**
     * Interface loop settings parsed by setIFLoopData. The same list is passed to
     * populateInterfaceLoops and then walked for non-null entries.
     */
    private List<InterfaceLoopSettingType> IFLoopData;
    /**
     * LCP/IPCP section from the most recent setLCPIPCPData call. Tests use it as the expected
     * side, for example to read the bundle ids the populator should have keyed its maps by.
     */
    protected LCPIPCPOptionsStatusType lcpipcpData;
    /**
     * Q1 management section parsed by setQ1ManagementData. The remote port settings in it are the
     * expected values for the builder's q1PortSettingsModel.
     */
    protected Q1ManagementPropertiesType Q1Data;
    
    /* class under test */
    protected CustomSnapshotTransmissionPopulatorBuilder myBuilder;
    /**
     * Populator under test. It is built in setUp around myBuilder, so every controller or model it
     * asks for comes from the builder's stubs, including stubs added later in a test.
     */
    protected SnapshotTransmissionPopulator sut;

    /**
     * Mock passed to prepareDataModel when PWE ME fixtures are parsed. Tests stub its
     * getPIUModeClassesPattern with the PWE ME properties before parsing; the ARP, interface loop,
     * SFP and Ethernet ring tests share it.
     */
    protected SnapshotsPWEModelPopulatorME sirPopulator_ME_PWE;
    /**
     * PAoTDM ME populator mock. setLCPIPCPData stubs its class pattern each time it runs, so the
     * LCP/IPCP tests need no stubbing of their own.
     */
    protected SnapshotsPAoTDMModelPopulatorME sirPopulator_ME_PAoTDM;
    /**
     * Created only inside setConditionForPopulatePerformanceMonitoring_TDM and used there to parse
     * the TDM performance fixture. It stays null for every other test.
     */
    private SnapshotsTDMModelPopulatorEP sirPopulator_EP_TDM;
    /**
     * BF holds the XML section as parsed, before populating, and AF below is the model object the
     * populator wrote into. Both are set by the TDM condition helper and compared by the TDM
     * tests.
     */
    private PerformanceMonitoringType tdmPerformanceMonitorBF;
    /**
     * Model object returned by the mocked TDM controller. After populatePerformanceMonitoring
     * returns it holds the values the TDM G826 and DMC tests check.
     */
    private TDMMainPerformanceDataModelforSIR tdmPerformanceMonitorAF;
    /**
     * PWE EP populator mock, created and stubbed by
     * setConditionForPopulatePerformanceMonitoring_PWE just before the PWE performance fixture is
     * parsed.
     */
    private SnapshotsPWEModelPopulatorEP sirPopulator_EP_PWE;
    /**
     * Parsed PWE performance monitoring section. The PWE ToP tests replace its TOP part and
     * populate it again.
     */
    private PWEPerformanceMonitoringType pwePerformanceMonitoring;
    /**
     * Real PWE performance model that the mocked PWE controller returns. Every PWE performance
     * test reads its populated histories and counters from here.
     */
    private PWEMainPerfDataModel pweMainPerDataModel;
    /**
     * Created in setUp and replaced by a new mock in the PAoPSN performance helper. The PAoPSN
     * configuration and Ethernet OAM helpers stub whichever instance is current at the time they
     * run.
     */
    private SnapshotsPAoPSNModelPopulatorEP sirPopulator_EP_PAoPSN;
    /**
     * Parsed PAoPSN performance section, used as the expected side. The PAoPSN ToP tests overwrite
     * its TOP part and populate it a second time.
     */
    private PAoPSNPerformanceMonitoringType paoPSNPerformanceMonitoring;
    /**
     * Same object as the model returned by the mocked PAoPSN controller, so it holds what
     * populatePAoPSNPerformanceMonitoring wrote.
     */
    private PAoPSNMainPerfDataModelForSIR paoPSNmodelAfterPopulate;
    /**
     * Real model that the stubbed builder getIPCPDataModel returns. populateLCPIPCPOptionsStatus
     * therefore writes into this object, and getIPCPLCPDataModel hands it back to the tests.
     */
    IPCPLCPOptionsDomianData ipcplcpDataModel;
    /**
     * TDM ME populator mock, used only to parse the Q1 fixture after
     * testPopulateQ1_RemotePortSetting stubs its class pattern.
     */
    private SnapshotsTDMModelPopulatorME sirPopulator_ME_TDM;
    /**
     * Ethernet OAM section parsed from ETHERNETOAM_PATH. Its per-port counters are the expected
     * strings in testEthernetOAM.
     */
    private EthernetOAMType myEthernetOAMType;
    /**
     * Real PAoPSN model that setConditionForPopulateEthernetOAM hands to sut through the mocked
     * controller. Its Ethernet OAM data is read back afterwards.
     */
    private PAoPSNMainPerfDataModelForSIR mPAoPSNMainPerfDataModel;
    /**
     * Ethernet OAM statistics as populated, looked up per port by the key that getSbFromPortID
     * returns.
     */
    private EthernetOamData ethernetOAMActual;
    /**
     * PAoTDM EP populator mock. It is null until setConditionForPopulatePAConfigurationDataPaoTDM
     * creates and stubs it, so that helper has to run before setPAConfigurationDataPAoTDM.
     */
    private SnapshotsPAoTDMModelPopulatorEP sirPopulator_EP_PAoTDM;
    /**
     * Packet Abis configuration parsed by either the PAoTDM or the PAoPSN setter. Each test calls
     * only one of them, so it holds whichever ran last.
     */
    private PacketAbisConfigurationDataType myPAConfigurationData;
    /**
     * Real PAoTDM transport data returned by the mocked PAoTDMModel.
     * populatePAConfigurationData_PAoTDM fills its DSCP class map.
     */
    private PATransportoverTDMData mPATransportoverTDMData;
    /**
     * Real PAoPSN transport data returned by the mocked PacketAbisTransportModel. The DSCP-to-VLAN
     * tests read their priority map from this field.
     */
    private PacketAbisTransportData mPacketAbisTransportData;

    /**
     * Formatter for populated timestamps, so they can be compared as text with the XML end times.
     */
    private DateFormat dtFormat;
    /**
     * PWE performance section parsed by setPWEPerformanceMonitoring from
     * PWE_PerformanceMonitoringData_1.xml for the first Ethernet ring test.
     */
    PWEPerformanceMonitoringType myPWEPerformanceMonitoringType;

    
    /**
     * sut is constructed with the builder before any of the builder's getters are stubbed. That
     * still works because sut keeps the same spy object, so stubs added here or in a test take
     * effect on its later calls.
     */
    @Before
    public void setUp() {
        // Fresh ME populator mocks for every test; their class patterns are stubbed only by the
        // helpers or tests that parse with them.
        sirPopulator_ME_PWE = mock(SnapshotsPWEModelPopulatorME.class);
        sirPopulator_ME_PAoTDM = mock(SnapshotsPAoTDMModelPopulatorME.class);
        sirPopulator_ME_TDM = mock(SnapshotsTDMModelPopulatorME.class);
        // A spy keeps the builder's real methods and public fields while tests override single
        // getters. Stubbing a spy with when() calls the real getter once, during the stubbing call
        // itself.
        myBuilder = spy(new CustomSnapshotTransmissionPopulatorBuilder());
        // Registers the main transmission UI controller in the global ControllerRepository before
        // sut is created. An EMException is only logged, so setup carries on without that
        // registration.
        try {
            ControllerRepository.getCreateControllerInstance().create(
                    ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        sut = new SnapshotTransmissionPopulator(myBuilder);
        sirPopulator_EP_PAoPSN = mock(SnapshotsPAoPSNModelPopulatorEP.class);
        // New empty model for each test, so LCP/IPCP results from one test cannot leak into
        // another.
        ipcplcpDataModel = new IPCPLCPOptionsDomianData();
        // Any TransmissionMainUIController argument, including the one sut holds, yields
        // ipcplcpDataModel. This is how the LCP/IPCP tests see the populated data.
        when(myBuilder.getIPCPDataModel(any(TransmissionMainUIController.class))).thenReturn(ipcplcpDataModel);
       
        // Month abbreviation, two-digit day, year, a comma, then 24-hour time. The assert helpers
        // pass the formatted text through substituteCommaWithSpaceAndFormatDate before comparing
        // it with an XML end time.
        dtFormat = new SimpleDateFormat("MMM dd yyyy, HH:mm:ss");
        
        // Default SCF data model for every populate call. The ToP tests replace it with null to
        // run the populator without one.
        SCFDataModel mSCFDataModel = mock(SCFDataModel.class);
        when(myBuilder.getSCFDataModel()).thenReturn(mSCFDataModel);
        EthernetOAMControllerEx5 mEthernetOAMControllerEx5 = mock(EthernetOAMControllerEx5.class);
        // The Ethernet OAM controller is a mock, so snapshot population does not reach a real
        // controller.
        when(myBuilder.getEthernetOAMControllerEX5(any(TransmissionMainUIController.class))).thenReturn(mEthernetOAMControllerEx5);
        // A mock's void methods already do nothing; this line states that explicitly for the
        // snapshot service-layer update called with this SCF model.
        doNothing().when(mEthernetOAMControllerEx5).updateServiceLayerForSnapShot(mSCFDataModel);
        
        // Runs the spy's real populateARPRequest once with a mocked controller and empty address
        // maps. Setup therefore also depends on that method accepting empty input.
        ARPRequestUIController arpRequestUIController = mock(ARPRequestUIController.class);
        myBuilder.populateARPRequest(arpRequestUIController, new HashMap<Integer, String>(), new HashMap<Integer, String>());
    }
        
    /**
     * Parses an ARP fixture as a PWE data model. The caller must stub
     * sirPopulator_ME_PWE.getPIUModeClassesPattern first, as testPopulateARPRequest does.
     */
    private void setARPData(String fileName) {
        // The cast matches the PWE ME populator passed with the path; the ARP rows are then taken
        // from the PWE model.
        PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(ARP_DIR_PATH + fileName, sirPopulator_ME_PWE);
        ARPData = pweDataModel.getARPData();
    }
    
    /**
     * Same parsing route as setARPData, but it keeps the interface loop settings. The PWE class
     * pattern must already be stubbed.
     */
    private void setIFLoopData(String fileName) {
        PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(IFLOOP_DIR_PATH
                + fileName, sirPopulator_ME_PWE);
        IFLoopData = pweDataModel.getInterfaceLoopSetting();
    }
    
    /**
     * Parses ETHERNETOAM_PATH with the current PAoPSN EP mock, whose pattern
     * setConditionForPopulateEthernetOAM stubs just before calling this, and keeps the Ethernet
     * OAM section.
     */
    private void setEthernetOAMData(String url) {
        PAoPSNDataModel paopsnDataModel = (PAoPSNDataModel) SnapshotsMTUtilities.prepareDataModel(ETHERNETOAM_PATH,
                sirPopulator_EP_PAoPSN);
        myEthernetOAMType = paopsnDataModel.getEthernetOAM();
    }
    
    /**
     * Uses sirPopulator_EP_PAoTDM, which only setConditionForPopulatePAConfigurationDataPaoTDM
     * creates. Calling this first would hand prepareDataModel a null populator.
     */
    private void setPAConfigurationDataPAoTDM(String url) {
        PAoTDMDataModel paoTDMDataModel = (PAoTDMDataModel) SnapshotsMTUtilities.prepareDataModel(url,
                sirPopulator_EP_PAoTDM);
        myPAConfigurationData = paoTDMDataModel.getPacketAbisConfigurationData();
    }
    
    /**
     * Parses the PAoPSN configuration fixture with the PAoPSN EP mock.
     * setConditionForPopulatePAConfigurationDataPaoPSN must have stubbed that mock's class pattern
     * beforehand.
     */
    private void setPAConfigurationDataPAoPSN(String url) {
        PAoPSNDataModel paopsnDataModel = (PAoPSNDataModel) SnapshotsMTUtilities.prepareDataModel(
                PA_CONFIGURATION_PAoPSN, sirPopulator_EP_PAoPSN);
        myPAConfigurationData = paopsnDataModel.getPacketAbisConfigurationData();
    }
    
    /**
     * Parses a Q1 fixture as a TDM ME data model. The caller stubs sirPopulator_ME_TDM with the
     * TDM properties first.
     */
    private void setQ1ManagementData(String fileName) {
        TDMDataModel tdmDataModel = (TDMDataModel) SnapshotsMTUtilities.prepareDataModel(Q1_DIR_PATH
                + fileName, sirPopulator_ME_TDM);
        Q1Data = tdmDataModel.getQ1ManagementProperties();
    }

    /**
     * Stubs its own populator before parsing, so LCP/IPCP tests can call it repeatedly; each call
     * replaces lcpipcpData with a freshly parsed section.
     */
    private void setLCPIPCPData(String fileName) {
        when(sirPopulator_ME_PAoTDM.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesME.getSIRPropertiesPAoTDM());
        // Fully qualified because the ep package's PAoTDMDataModel is the one imported at the top;
        // LCP/IPCP data lives in the ME variant.
        com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMDataModel paoTDMDataModel = (com.nokia.ebts.eem.application.snapshots.model.sir.me.PAoTDMDataModel) SnapshotsMTUtilities.prepareDataModel(LCPIPCP_DIR_PATH
                + fileName, sirPopulator_ME_PAoTDM);
        lcpipcpData = paoTDMDataModel.getLCPIPCPOptionsStatus();
    }

    /**
     * Stubs the builder to give sut a mocked ARP controller, populates, then pairs each parsed row
     * with the builder's ipAddress and macAddress maps and logs them.
     */
    @Test
    public void testPopulateARPRequest() {
        when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesME.getSIRPropertiesPWE());
        String fileName = "ARP_Test1.xml";
        setARPData(fileName);
        ARPRequestUIController mARPRequestUIController = mock(ARPRequestUIController.class);
        // Any controller argument matches, so the stub applies whatever main controller sut passes
        // in.
        when(myBuilder.getARPRequestUIController(any(TransmissionMainUIController.class))).
        thenReturn(mARPRequestUIController);
        // Entry point under test. It fills the builder's public address maps, which are keyed by
        // the row's position in ARPData.
        sut.populateARPRequest(ARPData);
        // Read straight from the spy's public fields rather than through a mock. They are the maps
        // that the populate call just wrote.
        HashMap<Integer, String> ipAddress = myBuilder.ipAddress;
        HashMap<Integer, String> macAddress = myBuilder.macAddress;
        int size = ARPData.size();
        // Row i of ARPData pairs with key i in both maps. An index the populator skipped yields
        // null, which is only logged.
        for(int i = 0; i< size; i++) {
            ARPDataType arpDataType = ARPData.get(i);
            String ip = ipAddress.get(i);
            String mac = macAddress.get(i);
            EMLogger.logInfo("arpDataType"+arpDataType);
            EMLogger.logInfo("ip"+ip);
            EMLogger.logInfo("mac"+mac);
        }
    }
    
    /**
     * Parses IFLoop_Test1.xml, populates interface loops through a mocked controller, and checks
     * that every parsed setting is present.
     */
    @Test
    public void testPopulateInterfaceLoops() {
        when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesME.getSIRPropertiesPWE());
        String fileName = "IFLoop_Test1.xml";
        setIFLoopData(fileName);
        // Guards against a fixture without an interface loop section before the list is passed on.
        assertNotNull(IFLoopData);
        InterfaceLoopUIController mInterfaceLoopUIController = mock(InterfaceLoopUIController.class);
        when(myBuilder.getInterfaceLoopUIController(any(TransmissionMainUIController.class))).
        thenReturn(mInterfaceLoopUIController);
        
        // The builder's real code stores the converted loops in its public ifLoopModel array, read
        // just below.
        sut.populateInterfaceLoops(IFLoopData);
        
        IFLoopModel[] ifLoopModel = myBuilder.ifLoopModel;
        int size = IFLoopData.size();
        // Checks only the parsed side, one entry per list position.
        for (int i = 0; i < size; i++) {
            InterfaceLoopSettingType interfaceLoopSettingType = IFLoopData.get(i);
            assertNotNull(interfaceLoopSettingType);
        }
    }
    
    /*
     * Populates the performance monitoring data for TDM
     */
    @Ignore
    private void setConditionForPopulatePerformanceMonitoring_TDM() {
        // JUnit honours @Ignore only on test methods and classes, so this helper runs whenever a
        // TDM test calls it. It makes the builder return a mocked TDM controller whose model
        // getter returns a real model, populates that model, and saves the same reference as AF.
        TDMMainPerformanceMonitoringUIController mTDMMainPerformanceMonitoringUIController = mock(TDMMainPerformanceMonitoringUIController.class);
        when(myBuilder.getTDMMainPerformanceMonitoringUIController(any(TransmissionMainUIController.class))).
        thenReturn(mTDMMainPerformanceMonitoringUIController);
        TDMMainPerformanceDataModelforSIR myTDMMainPerformanceDataModelforSIR = new TDMMainPerformanceDataModelforSIR();
        when(mTDMMainPerformanceMonitoringUIController.getTDMMainPerfDataModelforSIR()).thenReturn
        (myTDMMainPerformanceDataModelforSIR);
        // Created here rather than in setUp, so only the TDM tests have it; its pattern is stubbed
        // with the EP TDM properties.
        sirPopulator_EP_TDM = mock(SnapshotsTDMModelPopulatorEP.class);
        when(sirPopulator_EP_TDM.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesEP.getSIRPropertiesTDM());
        String myURL = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/TDM_PerformanceMonitoringData.xml";
        com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel datamodel = (com.nokia.ebts.eem.application.snapshots.model.sir.ep.TDMDataModel) SnapshotsMTUtilities.prepareDataModel(
                myURL, sirPopulator_EP_TDM);
        // The parsed section is both the populate input and, as BF, the expected side of the TDM
        // comparisons.
        tdmPerformanceMonitorBF = datamodel.getPerformanceMonitoring();
        sut.populatePerformanceMonitoring(tdmPerformanceMonitorBF);
        // The populator wrote into this very object through the stubbed controller, so aliasing it
        // is enough to read the results.
        tdmPerformanceMonitorAF = myTDMMainPerformanceDataModelforSIR;
    }
    
    /*
     * Populates the performance monitoring data for PWE
     */
    @Ignore
    private void setConditionForPopulatePerformanceMonitoring_PWE() {
        // Same wiring as the TDM helper for PWE: a mocked controller returns a real
        // PWEMainPerfDataModel, the PWE fixture is parsed with a new EP mock, and the populated
        // model is kept in pweMainPerDataModel.
        PWEMainPerformanceMonitoringUIController mPWEMainPerformanceMonitoringUIController = mock(PWEMainPerformanceMonitoringUIController.class);
        when(myBuilder.getPWEMainPerformanceMonitoringUIController(any(TransmissionMainUIController.class))).
        thenReturn(mPWEMainPerformanceMonitoringUIController);
        PWEMainPerfDataModel mPWEMainPerfDataModel = new PWEMainPerfDataModel();
        when(mPWEMainPerformanceMonitoringUIController.getPweMainPerfDataModel()).thenReturn(mPWEMainPerfDataModel);
        sirPopulator_EP_PWE = mock(SnapshotsPWEModelPopulatorEP.class);
        when(sirPopulator_EP_PWE.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesEP.getSIRPropertiesPWE());
        // Fixed fixture path; every PWE performance test compares against the same file.
        String myURL = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PWE_PerformanceMonitoringData.xml";
        com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEDataModel dataModel = (com.nokia.ebts.eem.application.snapshots.model.sir.ep.PWEDataModel) SnapshotsMTUtilities.prepareDataModel(
                myURL, sirPopulator_EP_PWE);
        pwePerformanceMonitoring = dataModel.getPWEPerformanceMonitoring();
        // The mocked controller returns mPWEMainPerfDataModel on every call, so a second populate
        // in the ToP tests writes into the same object.
        sut.populatePWEPerformanceMonitoring(pwePerformanceMonitoring);
        pweMainPerDataModel= mPWEMainPerfDataModel;
    }
    
    /*
     * Populates the performance monitoring data for PAoPSN
     */
    private void setConditionForPopulatePerformanceMonitoring_PAoPSN() {
        // Makes the builder return a mocked PAoPSN controller whose model getter returns a real
        // model, parses the PAoPSN performance fixture, populates, and keeps that model as
        // paoPSNmodelAfterPopulate.
        PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = mock(PAoPSNMainPerformanceMonitoringUIController.class);
        when(myBuilder.getPAoPSNMainPerformanceMonitoringUIController(any(TransmissionMainUIController.class))).
        thenReturn(mPAoPSNMainPerformanceMonitoringUIController);
        // The SIR model needs a UI object in its constructor; a mock does, since the tests read
        // only the data the model stores.
        PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = mock(PAoPSNMainPerformanceMonitoringUI.class);
        PAoPSNMainPerfDataModelForSIR mPAoPSNMainPerfDataModel = new PAoPSNMainPerfDataModelForSIR(mPAoPSNMainPerformanceMonitoringUI);
        when(mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel()).thenReturn(mPAoPSNMainPerfDataModel);
        // Replaces the mock created in setUp. Later helpers that stub sirPopulator_EP_PAoPSN act
        // on this new instance.
        sirPopulator_EP_PAoPSN = mock(SnapshotsPAoPSNModelPopulatorEP.class);
        when(sirPopulator_EP_PAoPSN.getPIUModeClassesPattern()).thenReturn(
                SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN());
        String myURL = "application/test/com/nokia/ebts/eem/application/snapshots/resources/"
                + "transmission_testcases/PAoPSN_PerformanceMonitoringData.xml";
        PAoPSNDataModel dataModel =  (PAoPSNDataModel) SnapshotsMTUtilities.prepareDataModel(
                myURL, sirPopulator_EP_PAoPSN);
        paoPSNPerformanceMonitoring = dataModel.getPAoPSNPerformanceMonitoring();
        // Writes into mPAoPSNMainPerfDataModel through the stubbed controller chain.
        sut.populatePAoPSNPerformanceMonitoring(paoPSNPerformanceMonitoring);
        paoPSNmodelAfterPopulate = mPAoPSNMainPerfDataModel;
    }
    
    /**
     * The argument is a full path, unlike the directory-based setters. The caller stubs the PWE ME
     * class pattern first.
     */
    private void setPWEPerformanceMonitoring(String fileName) {
        PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(fileName, sirPopulator_ME_PWE);
        myPWEPerformanceMonitoringType = pweDataModel.getPWEPerformanceMonitoring();
    }



    /**
     * For each port in the parsed Ethernet OAM counters, finds the populated statistics under the
     * port's key and checks every counter pair through
     * EthernetOAMSubLevelcontroller.getDisplayValue.
     */
    @Test
    public void testEthernetOAM() {
        try {
            // Parses the fixture and populates the PAoPSN Ethernet OAM data, leaving both sides in
            // fields.
            setConditionForPopulateEthernetOAM();

            List<PortType> lstPort = myEthernetOAMType.getCounters().getPort();
            for (PortType port : lstPort) {
                String portName = port.getId();
                String sb = "";
                // Turns the XML port display name into the key the populated map uses. A name
                // matching none of the three ports leaves the value passed in.
                sb = getSbFromPortID(portName, sb);
                // Null if no statistics were stored under that key; the first getter call below
                // would then throw, and the catch logs it.
                LinkEventStatisticsInfo staInfo = ethernetOAMActual.get(sb);

                // Local counters go to getDisplayValue unchanged. Most remote and event counters
                // are first boxed with Long.valueOf and prefixed with "" so that both sides are
                // Strings.
                Assert.assertEquals("Parse EthernetOAMType::Error Symbole Local incorrectly",
                        port.getErrorSymbolLocal(),
                        EthernetOAMSubLevelcontroller.getDisplayValue(staInfo.getErrSymbolLocal()));

                // Long.valueOf passes a boxed value to getDisplayValue, and concatenation with ""
                // turns its result into a String for the String-to-String comparison.
                Assert.assertEquals("Parse EthernetOAMType::Error Symbole Remote incorrectly",
                        port.getErrorSymbolRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrSymbolRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Error Symbol Running Total Local incorrectly",
                        port.getErrorSymbolRunningTotalLocal(),  EthernetOAMSubLevelcontroller
                        .getDisplayValue(staInfo.getErrSymbolRunningTotalLocal()));

                Assert.assertEquals("Parse EthernetOAMType::Error Symbol Running Total Remote incorrectly",
                        port.getErrorSymbolRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrSymbolRunningTotalRemote())));

                // Event running totals for symbol errors, local then remote, are checked in the
                // same way as the error totals above.
                Assert.assertEquals("Parse EthernetOAMType::Ev Symbol Running Total Local incorrectly",
                        port.getEvSymbolRunningTotalLocal(),EthernetOAMSubLevelcontroller
                        .getDisplayValue(staInfo.getEvSymbolRunningTotalLocal()));

                Assert.assertEquals("Parse EthernetOAMType::Ev Symbol Running Total Remote incorrectly",
                        port.getEvSymbolRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvSymbolRunningTotalRemote())));

                // The frame event block compares the current event value and then running totals
                // for local and remote sides. Each getter result is boxed before conversion.
                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Local incorrectly",
                        port.getErrorFrameEventLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventLocal())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Remote incorrectly",
                        port.getErrorFrameEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Remote incorrectly",
                        port.getErrorFrameEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Running Total Local incorrectly",
                        port.getErrorFrameEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::Error Frame Event Running Total Remote incorrectly",
                        port.getErrorFrameEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalLocal incorrectly",
                        port.getEvFrameEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalLocal incorrectly",
                        port.getEvFrameEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalRemote incorrectly",
                        port.getEvFrameEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameEventRunningTotalRemote incorrectly",
                        port.getEvFrameEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameEventRunningTotalRemote())));

                // Frame-period events follow the same pattern: event local and remote, running
                // totals, then event running totals.
                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventLocal incorrectly",
                        port.getErrorFramePeriodEventLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventLocal())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventRemote incorrectly",
                        port.getErrorFramePeriodEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventRunningTotalLocal incorrectly",
                        port.getErrorFramePeriodEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFramePeriodEventRunningTotalRemote incorrectly",
                        port.getErrorFramePeriodEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFramePeriodEventRunningTotalRemote())));

                Assert.assertEquals("Parse EthernetOAMType::EvFramePeriodEventRunningTotalLocal incorrectly",
                        port.getEvFramePeriodEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFramePeriodEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFramePeriodEventRunningTotalRemote incorrectly",
                        port.getEvFramePeriodEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFramePeriodEventRunningTotalRemote())));

                // Frame-seconds-summary events; only the local event, remote event, local error
                // running total and remote event running total are compared.
                Assert.assertEquals("Parse EthernetOAMType::ErrorFrameSecSummEventLocalincorrectly",
                        port.getErrorFrameSecSummEventLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameSecSummEventLocal())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFrameSecSummEventRemote incorrectly",
                        port.getErrorFrameSecSummEventRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameSecSummEventRemote())));

                Assert.assertEquals("Parse EthernetOAMType::ErrorFrameSecSummEventRunningTotalLocal incorrectly",
                        port.getErrorFrameSecSummEventRunningTotalLocal(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getErrFrameSecSummEventRunningTotalLocal())));

                Assert.assertEquals("Parse EthernetOAMType::EvFrameSecSummEventRunningTotalRemote incorrectly",
                        port.getEvFrameSecSummEventRunningTotalRemote(),  ""+EthernetOAMSubLevelcontroller
                        .getDisplayValue(Long.valueOf(staInfo.getEvFrameSecSummEventRunningTotalRemote())));
            }
        } catch (Exception e) {
            // Only Exceptions reach this handler. A failed assertion throws an AssertionError,
            // which is an Error, so it still fails the test; a null lookup is logged as a
            // NullPointerException.
            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError("Error occurs when running testcase : " + e);
        }
    }

    @Test
    public void testPaoTDMPAConfigurationTrafficTypeDSCP(){
        try {
            // Must run before the data setter because it creates and stubs sirPopulator_EP_PAoTDM
            // and the real mPATransportoverTDMData.
            setConditionForPopulatePAConfigurationDataPaoTDM();
            setPAConfigurationDataPAoTDM(PA_CONFIGURATION_PAoTDM);
            //Get parsed info from xml
            TrafficDSCPMappingType trafficDSCPExpect = myPAConfigurationData.getTrafficDSCPMapping();
            // Writes the DSCP class map into mPATransportoverTDMData through the builder,
            // controller and PAoTDMModel stubs.
            this.sut.populatePAConfigurationData_PAoTDM(myPAConfigurationData);
            // Reads the map from the same object the populator filled, through the data object's
            // reference getter.
            Map<String, DSCPClassBehaviorType> myDSCPClassMap = this.mPATransportoverTDMData.getDSCPClassMapReference();

            String expectUPlaneVoice = trafficDSCPExpect.getVoiceUserPlaneMapping();
            // Each plane is looked up by TrafficPlaneType's string and its behaviour class
            // rendered as a string. A missing key yields null, and the NullPointerException that
            // follows is logged.
            DSCPClassBehaviorType dscpUPlaneVoice = myDSCPClassMap.get(TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate U_PLANE_VOICE incorrectly", expectUPlaneVoice, dscpUPlaneVoice.getDSCPClassBehaviorTypeValueString());
            String expectUPlaneData = trafficDSCPExpect.getDataUserPlaneMapping();
            DSCPClassBehaviorType dscpUPlaneData = myDSCPClassMap.get(TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate U_PLANE_DATA incorrectly", expectUPlaneData, dscpUPlaneData.getDSCPClassBehaviorTypeValueString());
            String expectCPlane = trafficDSCPExpect.getControlPlaneMapping();
            DSCPClassBehaviorType dscpCPlane = myDSCPClassMap.get(TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate C_PLANE incorrectly", expectCPlane, dscpCPlane.getDSCPClassBehaviorTypeValueString());
            String expectMPlane = trafficDSCPExpect.getManagmentPlaneMapping();
            DSCPClassBehaviorType dscpMPlane = myDSCPClassMap.get(TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate M_PLANE incorrectly", expectMPlane, dscpMPlane.getDSCPClassBehaviorTypeValueString());
            String expectSSEPLANE = trafficDSCPExpect.getSiteSupportTrafficMapping();
            DSCPClassBehaviorType dscpSSPlane = myDSCPClassMap.get(TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate SSE_PLANE incorrectly", expectSSEPLANE, dscpSSPlane.getDSCPClassBehaviorTypeValueString());
            // The ToP plane entry is compared with the XML's BFD traffic mapping value.
            String expectToPPlane = trafficDSCPExpect.getBFDTrafficMapping();
            DSCPClassBehaviorType dscpTopPlane = myDSCPClassMap.get(TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr());
            Assert.assertEquals("Populate ToP_PLANE incorrectly", expectToPPlane, dscpTopPlane.getDSCPClassBehaviorTypeValueString());
        } catch(Exception e) {
            EMLogger.logError("Error occurs when running testcase : " + e, e);
        }
    }

    /**
     * Populates the PAoTDM configuration only, without checking results. Any exception fails the
     * test through Assert.fail.
     */
    @Test
    public void testPaoTDMPAConfigurationMCPPPClassMap(){
        try {
            setConditionForPopulatePAConfigurationDataPaoTDM();
            setPAConfigurationDataPAoTDM(PA_CONFIGURATION_PAoTDM);

            this.sut.populatePAConfigurationData_PAoTDM(myPAConfigurationData);
        } catch(Exception e) {
            EMLogger.logError("Error occurs when running testcase : " + e, e);
            Assert.fail("Exception when run testcase: " + e.getMessage());
        }
    }

    /**
     * Checks that the XML DSCP-to-VLAN priorities for AF1 to AF4, BE and EF end up in the PAoPSN
     * transport data's priority map, keyed by AF11, AF21, AF31, AF41, BE and EF.
     */
    @Test
    public void testPAoPSNPAConfigurationDataDSCPToVLANPriority_001() {
        try {
            // Creates the real mPacketAbisTransportData field and stubs the builder to reach it
            // through a mocked controller and model.
            setConditionForPopulatePAConfigurationDataPaoPSN();
            setPAConfigurationDataPAoPSN(PA_CONFIGURATION_PAoPSN);

            /***Get the parsed info from the xml file.***/
            DSCPVLANMappingType dscpVLAN = myPAConfigurationData.getDSCPVLANMapping();



            // Reflection reaches sut's private main-controller field so the test can put a mock
            // there before populating.
            Field privateStringField = SnapshotTransmissionPopulator.class.getDeclaredField("myTransmissionMainUIController");
            privateStringField.setAccessible(true);

            // Create Mock Objects
            TransmissionMainUIController mTransmissionMainUIController = mock(TransmissionMainUIController.class);
            // These locals shadow the class fields of the same names. The assertions below use
            // this.mPacketAbisTransportData, the real object from the condition helper, not the
            // local mock.
            PacketAbisTransportUIController mPacketAbisTransportUIController =  mock(PacketAbisTransportUIController.class);
            PacketAbisTransportModel mPacketAbisTransportModel = mock(PacketAbisTransportModel.class);
            PacketAbisTransportData mPacketAbisTransportData = mock(PacketAbisTransportData.class);
            ProtocolSettingsUIController mProtocolSettingsUIController = mock(ProtocolSettingsUIController.class);
            ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder mProtocolSettingsUIControllerBuilder = mock(ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder.class);
            ProtocolSettingsModel mProtocolSettingsModel = mock(ProtocolSettingsModel.class);


            // Mock everything
            ControllerInterface protocolSettingsControllerId =  ControllerRepository.getController(ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID);
            // The object returned by the registry lookup is passed to when(), declaring the
            // protocol settings UI controller mock as its result. Its builder and snapshot model
            // are mocked below.
            when(protocolSettingsControllerId).thenReturn(mProtocolSettingsUIController);
            when(mProtocolSettingsUIController.getMyBuilder()).thenReturn(mProtocolSettingsUIControllerBuilder);
            when(mProtocolSettingsUIControllerBuilder.getProtocolSettingsModelForSnapShot()).thenReturn(mProtocolSettingsModel);

            ControllerInterface packetAbisTransportUIController =  ControllerRepository.getController(ControllerId.PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID);
            // The same stubbing form for the packet configuration controller, whose snapshot model
            // returns the local transport data mock.
            when(packetAbisTransportUIController).thenReturn(mPacketAbisTransportUIController);
            when(mPacketAbisTransportUIController.getPATransportDataModelForSnapshot()).thenReturn(mPacketAbisTransportModel);
            when(mPacketAbisTransportModel.getMyPacketAbisTransportData()).thenReturn(mPacketAbisTransportData);

            // Replaces sut's main controller with the mock for the populate call.
            privateStringField.set(sut, mTransmissionMainUIController);

            this.sut.populatePAConfigurationData_PAoPSN(myPAConfigurationData);

            // The priority map as filled by the populator; String.valueOf turns a missing entry
            // into the text "null" instead of throwing.
            HashMap<DSCPClassBehaviorType, Integer> dscpVLANMap = this.mPacketAbisTransportData.getDSCPVlanPriorityMapReference();

            // Each AF group's XML priority is compared with the lowest drop class of that group in
            // the map, e.g. AF1 with AF11.
            Assert.assertEquals("Populate DSCPVLAN AF1 incorrectly",dscpVLAN.getAF1VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF11)));
            Assert.assertEquals("Populate DSCPVLAN AF2 incorrectly",dscpVLAN.getAF2VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF21)));
            Assert.assertEquals("Populate DSCPVLAN AF3 incorrectly",dscpVLAN.getAF3VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF31)));
            Assert.assertEquals("Populate DSCPVLAN AF4 incorrectly",dscpVLAN.getAF4VlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF41)));
            Assert.assertEquals("Populate DSCPVLAN BE incorrectly",dscpVLAN.getBEVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.BE)));
            Assert.assertEquals("Populate DSCPVLAN EF incorrectly",dscpVLAN.getEFVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.EF)));
        }
        catch (Exception e) {
            EMLogger.logError("Error occurs when running testcase : " + e, e);
        }
    }
	
	/**
	 * Populates the PAoPSN packet Abis configuration with invalid AF VLAN priorities
	 * and verifies that they are stored as -1 while BE and EF keep their values.
	 */
	@Test
	public void testPAoPSNPAConfigurationDataDSCPToVLANPriority_002() {
		// Overwrites the four AF priorities with invalid values, populates, and expects each to be
		// stored as -1, while BE and EF keep the values parsed from XML.
		try {
			// Prepare data model
			setConditionForPopulatePAConfigurationDataPaoPSN();
			// Parses the fixture so that only the AF fields need changing below; BE and EF stay as
			// in the file.
			setPAConfigurationDataPAoPSN(PA_CONFIGURATION_PAoPSN);
			//get DSCPVLANMapping from myPAConfigurationData data model
			DSCPVLANMappingType dscpVLAN = myPAConfigurationData.getDSCPVLANMapping();
			
			// mock data
			Field privateStringField = SnapshotTransmissionPopulator.class.getDeclaredField("myTransmissionMainUIController");
			// Gives sut a mock main controller through its private field, as the first
			// DSCP-to-VLAN test does.
			privateStringField.setAccessible(true);
			
			TransmissionMainUIController mTransmissionMainUIController = Mockito.mock(TransmissionMainUIController.class);
			PacketAbisTransportUIController mPacketAbisTransportUIController = Mockito.mock(PacketAbisTransportUIController.class);
			PacketAbisTransportModel mPacketAbisTransportModel = Mockito.mock(PacketAbisTransportModel.class);
			// A local mock that shadows the field; the assertions read
			// this.mPacketAbisTransportData instead.
			PacketAbisTransportData mPacketAbisTransportData = Mockito.mock(PacketAbisTransportData.class);
			ProtocolSettingsUIController mProtocolSettingsUIController = Mockito.mock(ProtocolSettingsUIController.class);
			ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder mProtocolSettingsUIControllerBuilder = Mockito.mock(ProtocolSettingsUIController.ProtocolSettingsUIControllerBuilder.class);
			ProtocolSettingsModel mProtocolSettingsModel = Mockito.mock(ProtocolSettingsModel.class);
			
			ControllerInterface protocolSettingsController = ControllerRepository.getController(ControllerId.PROTOCOL_SETTINGS_CONTROLLER_ID);
			Mockito.when(protocolSettingsController).thenReturn(mProtocolSettingsUIController);
			Mockito.when(mProtocolSettingsUIController.getMyBuilder()).thenReturn(mProtocolSettingsUIControllerBuilder);
			Mockito.when(mProtocolSettingsUIControllerBuilder.getProtocolSettingsModelForSnapShot()).thenReturn(mProtocolSettingsModel);
			
			ControllerInterface packetAbisTransportController = ControllerRepository.getController(ControllerId.PACKET_ABIS_TRANSPORT_PACKETCONFIGURATION_CONTROLLER_ID);
			Mockito.when(packetAbisTransportController).thenReturn(mPacketAbisTransportUIController);
			Mockito.when(mPacketAbisTransportUIController.getPATransportDataModelForSnapshot()).thenReturn(mPacketAbisTransportModel);
			Mockito.when(mPacketAbisTransportModel.getMyPacketAbisTransportData()).thenReturn(mPacketAbisTransportData);
			
			// Must happen before populate, which reads sut's main controller.
			privateStringField.set(sut, mTransmissionMainUIController);
			
			// set Custom data from DSCP VLAN mapping type
			dscpVLAN.setAF1VlanPriority(null);
			// Together with AF1 set to null just above, these cover a non-numeric value, a
			// negative number and the positive number 9, all of which the assertions below expect
			// to be rejected.
			dscpVLAN.setAF2VlanPriority("NA");
			dscpVLAN.setAF3VlanPriority("-3");
			dscpVLAN.setAF4VlanPriority("9");
			// call populate method
			sut.populatePAConfigurationData_PAoPSN(myPAConfigurationData);
			//Verify output
			HashMap<DSCPClassBehaviorType, Integer> dscpVLANMap = this.mPacketAbisTransportData.getDSCPVlanPriorityMapReference();
			// Verify invalid DSCP VLAN values are stored as -1
			Assert.assertEquals("Populate DSCPVLAN AF1 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF11)));
			// String.valueOf renders the stored Integer, so -1 compares as the text "-1".
			Assert.assertEquals("Populate DSCPVLAN AF2 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF21)));
			Assert.assertEquals("Populate DSCPVLAN AF1 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF31)));
			Assert.assertEquals("Populate DSCPVLAN AF4 incorrectly", "-1", String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.AF41)));
			
			// Verify the other DSCP VLAN priority values as normal.
			Assert.assertEquals("Populate DSCPVLAN BE incorrectly", dscpVLAN.getBEVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.BE)));
			// BE and EF were not modified, so they act as a control showing that valid priorities
			// still pass through.
			Assert.assertEquals("Populate DSCPVLAN EF incorrectly", dscpVLAN.getEFVlanPriority(), String.valueOf(dscpVLANMap.get(DSCPClassBehaviorType.EF)));
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	
	/**
	 * Test : test with valid SFP Data
	 * Test purpose : populate SFP properties
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_001() {
		// Takes the parsed PIU entry, populates SFP properties, and compares the builder's SFP
		// product info with that entry.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			// Default used only if no PIU entry exists. The comparison would then run against an
			// empty object.
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				// The first entry whose unit name equals "PIU", ignoring case, is the expected
				// one. A null unit name throws, and the catch logs it.
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			// Compares vendor name, serial number, part number, revision, compliance code and
			// connector type.
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}

	/**
	 * Method to assert SFPProperties after populating them to sfpProductInfo
	 * @param expectSFPProperties : SFP Properties which is set from XML file
	 * @param sfpProductInfo : SFP Product Info taken from the builder after populating
	 */
	private void assertSFPProperties(SFPPropertiesType expectSFPProperties, SFPProductInfo sfpProductInfo) {
		// XML vendor name against the product info's vendor name. The serial, part and revision
		// pairs below follow, each with its own getter names on the two sides.
		Assert.assertEquals("populate SFPProperties::Vendor_Name incorrectly", expectSFPProperties.getVendorName(), sfpProductInfo.getVendorName());
		Assert.assertEquals("populate SFPProperties::VendorSerialNumber incorrectly", expectSFPProperties.getSerialNumber(), sfpProductInfo.getVendorSerialNumber());
		Assert.assertEquals("populate SFPProperties::PartNumber incorrectly", expectSFPProperties.getPartNumber(), sfpProductInfo.getPartNumber());
		Assert.assertEquals("populate SFPProperties::RevisionInfo incorrectly", expectSFPProperties.getRevision(), sfpProductInfo.getRevisionInfo());
		// Compliance code and connector type are enums on the product side, so their display
		// strings are compared with the XML text.
		Assert.assertEquals("populate SFPProperties::ComplianceCode incorrectly", expectSFPProperties.getComplianceCode(), sfpProductInfo.getComplianceCode().getComplianceCodeString());
		Assert.assertEquals("populate SFPProperties::ComplianceCode incorrectly", expectSFPProperties.getConnectorType(), sfpProductInfo.getConnectorType().getConnectorTypeString());
	}
	// Test compliance code

	/**
	 * Test : test compliance code : " BASE_SX_1000"
	 * Test purpose : populate SFP properties with compliance code " BASE_SX_1000" and connector type :"NOT_SFP_COMPATIBLE" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_002() {
		// Same flow as the valid-data test, but the PIU entry's compliance code and connector type
		// are first overwritten with enum display strings.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// The entry is changed in place, so the list passed to the populator and the
					// expected object are the same instance.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_SX_1000.getComplianceCodeString());
					// in case connector type is not "FIBRE_JACK" and "LC"
					sfpProperties.setConnectorType(ConnectorType.NOT_SFP_COMPATIBLE.getConnectorTypeString());
					// Holds the modified entry, so the expected strings match whatever was just
					// written.
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : " BASE_LX_1000"
	 * Test purpose : populate SFP properties with compliance code " BASE_LX_1000" and connector type :"FIBRE_JACK" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_003() {
		// Overwrites the PIU entry with compliance code BASE_LX_1000 and connector FIBRE_JACK
		// before populating.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// Uses the enum's own display string, so the round trip through the populator
					// must map it back to BASE_LX_1000.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_LX_1000.getComplianceCodeString());
					// in case connector type is "FIBRE_JACK"
					sfpProperties.setConnectorType(ConnectorType.FIBRE_JACK.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : "BASE_BX_1000"
	 * Test purpose : populate SFP properties with compliance code " BASE_BX_1000" and connector type :"LC" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_004() {
		// Uses compliance code BASE_BX_1000 with connector type LC for the PIU entry.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// Each SFP test writes a different ComplianceCodeType so that one more
					// string-to-enum mapping in the populator is exercised.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_BX_1000.getComplianceCodeString());
					// in case connector type is "LC"
					sfpProperties.setConnectorType(ConnectorType.LC.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code :"BASE_LX_100"
	 * Test purpose : populate SFP properties with compliance code " BASE_LX_100" and connector type :"MT_RJ" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_005() {
		// Pairs compliance code BASE_LX_100 with connector MT_RJ.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// The value is set on the PIU entry only; other units in the list keep their
					// parsed values.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_LX_100.getComplianceCodeString());
					// in case connector type is "MT_RJ"
					sfpProperties.setConnectorType(ConnectorType.MT_RJ.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	
	/**
	 * Test : test compliance code : " BASE_FX_100"
	 * Test purpose : populate SFP properties with compliance code " BASE_FX_100" and connector type :MU 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_006() {
		// Pairs compliance code BASE_FX_100 with connector MU.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// Written before the populate call, so the populator sees this value rather
					// than the one parsed from XML.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_FX_100.getComplianceCodeString());
					// in case connector type is "MU"
					sfpProperties.setConnectorType(ConnectorType.MU.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : "BASE_BX_100"
	 * Test purpose : populate SFP properties with compliance code "BASE_BX_100" and connector type :"SG" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_007() {
		// Pairs compliance code BASE_BX_100 with connector SG.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// Sets the PIU entry's compliance code from the BASE_BX_100 constant, then the
					// connector.
					sfpProperties.setComplianceCode(ComplianceCodeType.BASE_BX_100.getComplianceCodeString());
					// in case connector type is "SG"
					sfpProperties.setConnectorType(ConnectorType.SG.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test compliance code : COMPLIANCE_CODE_UNKNOWN
	 * Test purpose : populate SFP properties with compliance code COMPLIANCE_CODE_UNKNOWN and connector type :"OPTICAL_PIGTAIL" 
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_008() {
		// Feeds the unknown compliance code and an optical pigtail connector, expecting both to
		// survive the populate round trip unchanged.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// COMPLIANCE_CODE_UNKNOWN's display string must map back to the same constant
					// for the assertion to pass.
					sfpProperties.setComplianceCode(ComplianceCodeType.COMPLIANCE_CODE_UNKNOWN.getComplianceCodeString());
					// in case connector type is "OPTICAL_PIGTAIL"
					sfpProperties.setConnectorType(ConnectorType.OPTICAL_PIGTAIL.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	// Test  Connector type
	/**
	 * Test : test connector type :"HSSDC_II"
	 * Test purpose : populate SFP properties with connector type : "HSSDC_II"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_009() {
		// Keeps the parsed compliance code and changes only the connector type to HSSDC_II.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "HSSDC_II"
					sfpProperties.setConnectorType(ConnectorType.HSSDC_II.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :"HSSDC_II"
	 * Test purpose : populate SFP properties with connector type : "HSSDC_II"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_010() {
		// Runs the HSSDC_II connector case again with a fresh parse of the fixture.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "HSSDC_II"
					sfpProperties.setConnectorType(ConnectorType.HSSDC_II.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type : "COPPER_PIGTAIL"
	 * Test purpose : populate SFP properties with connector type : "COPPER_PIGTAIL"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_011() {
		// Changes only the connector type, to COPPER_PIGTAIL.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "COPPER_PIGTAIL"
					sfpProperties.setConnectorType(ConnectorType.COPPER_PIGTAIL.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :"VENDOR_SPECIFIC"
	 * Test purpose : populate SFP properties with connector type : "VENDOR_SPECIFIC"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_012() {
		// Changes only the connector type, to VENDOR_SPECIFIC.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "VENDOR_SPECIFIC"
					sfpProperties.setConnectorType(ConnectorType.VENDOR_SPECIFIC.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :"RESERVED"
	 * Test purpose : populate SFP properties with connector type : "RESERVED"
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_013() {
		// Changes only the connector type, to RESERVED.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is "RESERVED"
					sfpProperties.setConnectorType(ConnectorType.RESERVED.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			assertSFPProperties(expectSFPProperties,sfpProductInfo);
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Test : test connector type :CONNECTOR_TYPE_UNKNOWN
	 * Test purpose : populate SFP properties with connector type : CONNECTOR_TYPE_UNKNOWN
	 * Test type : positive 
	 * Test concept : Verify the result is updated successfully.
	 * 
	 */
	@Test
	public void testPopulateSFPProperties_014() {
		// Sets the unknown connector type and compares only the connector type afterwards.
		try {

			// Prepare the data
			List<SFPPropertiesType> sfpPropertiesList = setConditionForPopulateSFPProperties();
			SFPPropertiesType expectSFPProperties = new SFPPropertiesType();
			for (SFPPropertiesType sfpProperties : sfpPropertiesList) {
				if (sfpProperties.getUnitName().equalsIgnoreCase("PIU")) {
					// in case connector type is CONNECTOR_TYPE_UNKNOWN
					sfpProperties.setConnectorType(ConnectorType.CONNECTOR_TYPE_UNKNOWN.getConnectorTypeString());
					expectSFPProperties = sfpProperties;
					break;
				}
			}
			// call populate method
			sut.populateSFPProperties(sfpPropertiesList);
			
			// Verify expected result
			SFPProductInfo sfpProductInfo = myBuilder.getSFPProductInfo();
			// The only check here: the unknown connector must come back as the same display
			// string.
			Assert.assertEquals("populate SFPProperties::ComplianceCode incorrectly", expectSFPProperties.getConnectorType(), sfpProductInfo.getConnectorType().getConnectorTypeString());
			
		} catch (Exception e) {
			EMLogger.logError("Error occurs when running testcase : " + e, e);
		}
	}
	/**
	 * Gives sut a mocked physical interface controller through the builder, stubs the PWE ME class
	 * pattern, parses SFP_PATH, and returns the SFP list for the caller to modify.
	 */
	private List<SFPPropertiesType> setConditionForPopulateSFPProperties() {
		// Set resource for populating SFP Properties
		PhysicalIFSettingsUIController mPhysicalIFSettingsUIController = Mockito.mock(PhysicalIFSettingsUIController.class);
		// Any main controller argument matches, so sut receives the mock however it asks.
		Mockito.when(myBuilder.getPhysicalIFSettingsUIController(Mockito.any(TransmissionMainUIController.class)))
				.thenReturn(mPhysicalIFSettingsUIController);

		Mockito.when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesPWE());
		PWEDataModel pweDataModel = (PWEDataModel) SnapshotsMTUtilities.prepareDataModel(SFP_PATH, sirPopulator_ME_PWE);
		List<SFPPropertiesType> sfpPropertiesList = pweDataModel.getSFPProperties();
		return sfpPropertiesList;
	}
	
	/**
	 * Drops references to mocks and parsed data. PA_CONFIGURATION_PAoTDM is an instance field, so
	 * clearing it touches only this instance; the next test gets a fresh one.
	 */
	@After
	public void tearDown() {
		sirPopulator_ME_PWE = null;
		sirPopulator_ME_PAoTDM = null;
		myBuilder = null;
		sut = null;
		ipcplcpDataModel = null;
		myEthernetOAMType = null;
		myPAConfigurationData = null;
		mPAoPSNMainPerfDataModel = null;
		mPATransportoverTDMData = null;
		ARPData = null;
		ethernetOAMActual = null;
		IFLoopData = null;
		lcpipcpData = null;
		PA_CONFIGURATION_PAoTDM = null;
		paoPSNmodelAfterPopulate = null;
		paoPSNPerformanceMonitoring = null;
		sirPopulator_EP_PAoPSN = null;
		pweMainPerDataModel = null;
		pwePerformanceMonitoring = null;
		sirPopulator_EP_PAoTDM = null;
		sirPopulator_EP_PWE = null;
		sirPopulator_EP_TDM = null;
	}
	
	 /**
	  * Parses the named LCP/IPCP fixture, populates it, and returns ipcplcpDataModel. That is the
	  * same object the builder stub hands sut, so it now holds the populated data.
	  */
	 private IPCPLCPOptionsDomianData getIPCPLCPDataModel(String fileName) {
			setLCPIPCPData(fileName);
			Assert.assertNotNull(sut);
			// Writes into ipcplcpDataModel through the getIPCPDataModel stub from setUp.
			sut.populateLCPIPCPOptionsStatus(lcpipcpData);
			return ipcplcpDataModel;
		}
	 /**
	  * Checks that the populated model has an IPCP bundle state list and an IPCP options status
	  * list, and that the first bundle state exists.
	  */
	 @Test
		public void testPopulateLCPIPCPOptionsStatus_001() throws EMException {
			String fileName = "Transmission_Test1.xml";

			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);

			// Non-null does not imply non-empty, so the first element is read separately below.
			ArrayList<IPCPBundleState> ipcpBundleStateArray = ipcplcpDataModel.getIpcpBundleStateArray();

			Assert.assertNotNull(ipcpBundleStateArray);

			ArrayList<IPCPOptionsStatus> IPCPOptionsStatusArray = ipcplcpDataModel.getIPCPOptionsStatusArray();

			Assert.assertNotNull(IPCPOptionsStatusArray);

			int ipcpBundleStateIndex = 0;
			IPCPBundleState state = null;
			try {
				// Index 0 throws IndexOutOfBoundsException on an empty list; the catch only logs
				// it, while a failing assertNotNull still fails the test.
				state = ipcpBundleStateArray.get(ipcpBundleStateIndex);

				Assert.assertNotNull(state);

			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}

		/**
		 * Checks only that the populated model exposes an LCP link state list.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_002() throws EMException {
			String fileName = "Transmission_Test1.xml";

			IPCPLCPOptionsDomianData ipcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcpDataModel);

			ArrayList<LinkLCPState> lcpLinkStateArray = ipcpDataModel.getLcpLinkStateArray();

			Assert.assertNotNull(lcpLinkStateArray);

		}
		
	 /**
	  * Parses the fixture, populates it, and checks the LCP rejection options map, then resolves
	  * the first bundle id through BundleId.
	  */
	 @Test
		public void testPopulateLCPIPCPOptionsStatus_003() throws EMException {
			String fileName = "Transmission_Test1.xml";
			setLCPIPCPData(fileName);
			// getIPCPLCPDataModel parses the same file again, so lcpipcpData afterwards holds the
			// second parse.
			IPCPLCPOptionsDomianData ipcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcpDataModel);

			// Raw HashMap cast; the generic types on the left are not checked at runtime.
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			int bundleIdTypeIndex = 0;
			// The first bundle under LCP options status. There is no catch, so a fixture without
			// bundles ends the test with an exception.
			BundleIdType bundleIdType = lcpipcpData.getLCPOptionsStatus().getBundleId().get(bundleIdTypeIndex);
			// The id is stored as text, so it is trimmed and parsed; for example " 4 " becomes 4.
			// Non-numeric text throws NumberFormatException.
			int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
			BundleId.getInstance(bundleSB);
		}

		/**
		 * Uses Transmission_Test2.xml and checks the LCP options map instead of the rejection
		 * options.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_004() throws EMException {
			String fileName = "Transmission_Test2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcpDataModel);

			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			int bundleIdTypeIndex = 0;
			BundleIdType bundleIdType = lcpipcpData.getLCPOptionsStatus().getBundleId().get(bundleIdTypeIndex);
			int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
			BundleId.getInstance(bundleSB);
		}

		/**
		 * Uses Transmission_Test3.xml to check the populated IPCP bundle state list against a
		 * parsed IPCP bundle id list that must be non-empty.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_005() throws EMException {
			String fileName = "Transmission_Test3.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);

			ArrayList<IPCPBundleState> ipcpBundleStateArray = ipcplcpDataModel.getIpcpBundleStateArray();
			Assert.assertNotNull(ipcpBundleStateArray);
			List<IPCPBundleIdType> bundleIdArray = lcpipcpData.getIPCPOptionsStatus().getBundleId();
			// Asserts the parsed side has IPCP bundles, so the fixture really exercises IPCP
			// population.
			Assert.assertTrue(bundleIdArray.size() > 0);

		}
		
		/**
		 * Compares the first LCP option of a bundle, the protocol one, with the bundle's rejection
		 * options. Sent mrru and header format class are rendered by the status view into the
		 * Used_Tx string, and the required values into Used_Rx.
		 */
		private void verifyLCP_Protocol_LCPRejectionOptions(BundleIdType bundleIdType, List<LCPOptionsType> lcpOptionsTypeArray, LCPRejectionOptions lcpRejectionOptions) {
			IPCPLCPOPtionsStatusView converter = new IPCPLCPOPtionsStatusView();
			int indexProtocol = 0;
			// Index 0 is taken as the protocol option; the option list must not be empty.
			LCPOptionsType lcpOptionsType = lcpOptionsTypeArray.get(indexProtocol);
			// getTxRxProtocol combines the two values into the same text the status view displays,
			// which is what the XML records.
			String actual_UsedTx_Str = converter.getTxRxProtocol(lcpRejectionOptions.getSent_mrru(), lcpRejectionOptions.getSent_mpHdrFormatClass());
			Assert.assertEquals("Parsing LCP_IPCP_Options_Status::LCP_Options_Status::Bundle_Id::LCP_Options LcpOption=\"Protocol\"::Used_Tx incorrectly (id = " + bundleIdType.getBundleId() + ")", lcpOptionsType.getUsedTx(), actual_UsedTx_Str);
			String actual_UsedRx_Str = converter.getTxRxProtocol(lcpRejectionOptions.getReqd_mrru(), lcpRejectionOptions.getReqd_mpHdrFormatClass());
			Assert.assertEquals("Parsing LCP_IPCP_Options_Status::LCP_Options_Status::Bundle_Id::LCP_Options LcpOption=\"Protocol\"::Used_Rx incorrectly (id = " + bundleIdType.getBundleId() + ")", lcpOptionsType.getUsedRx(), actual_UsedRx_Str);
		}

		/**
		 * Walks every LCP bundle in Transmission_Test4_1.xml after populating and resolves each
		 * bundle id to a BundleId.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_007_1() throws EMException {
			String fileName = "Transmission_Test4_1.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcplcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				// Same trimming and integer parse as the single-bundle tests; any malformed id
				// fails the test with an exception.
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId.getInstance(bundleSB);
				
			}
					
		}

		/**
		 * For every bundle in Transmission_Test5_2.xml, logs the first parsed LCP option next to
		 * the populated options list found under that bundle.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_008_2() throws EMException {
			String fileName = "Transmission_Test5_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray  = bundleIdType.getLCPOptions();
				int indexProtocol = 0;
				// Assumes each bundle has at least one LCP option.
				LCPOptionsType lcpOptionsType = lcpOptionsTypeArray.get(indexProtocol);
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				// Finds an entry only if BundleId.getInstance yields a key equal to the one the
				// populator stored; otherwise null is logged.
				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				EMLogger.logInfo("lcpOptionsType" + lcpOptionsType);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}

		}

		/**
		 * Same per-bundle walk over Transmission_Test4_2.xml, logging the whole parsed option list
		 * beside the populated LCP options.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_007_2() throws EMException {
			String fileName = "Transmission_Test4_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
				
				// The bundle number turns into the map key in the same way the populator keys its
				// maps.
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}
		}
		
		/**
		 * Repeats the per-bundle LCP options walk for Transmission_Test5_2.xml, logging whole
		 * option lists.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_009_2() throws EMException {
			String fileName = "Transmission_Test5_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray  = bundleIdType.getLCPOptions();
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}

		}
		
		/**
		 * Walks the bundles of Transmission_Test5_1.xml against the LCP rejection options map.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_009_1() throws EMException {
			String fileName = "Transmission_Test5_1.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcplcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				// Rejection options are stored per bundle, like the options status, so the same
				// BundleId key is used.
				ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = myLCPRejectionOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
			}

		}
		
		
		/**
		 * Another pass over Transmission_Test5_1.xml rejection options, logging parsed options
		 * beside populated rejections.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_010_1() throws EMException {
			String fileName = "Transmission_Test5_1.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcplcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
				
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = myLCPRejectionOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
			}

		}
		
		/**
		 * Another pass over Transmission_Test5_2.xml LCP options, again logging both sides per
		 * bundle.
		 */
		@Test
		public void testPopulateLCPIPCPOptionsStatus_010_2() throws EMException {
			String fileName = "Transmission_Test5_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray  = bundleIdType.getLCPOptions();
				
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}

		}
	    
    /**
     *   -To test LCP rejection options populated from Transmission_Test5_1.xml
     * @throws EMException 
     */
    @Test 
    public void testPopulateLCPIPCPOptionsStatus_011() throws EMException{
		// Walks Transmission_Test5_1.xml bundles against the rejection options map, logging both
		// sides.
		String fileName = "Transmission_Test5_1.xml";
    	this.setLCPIPCPData(fileName);
    	IPCPLCPOptionsDomianData mIPCPLCPOptionsDomianData = this.getIPCPLCPDataModel(fileName) ;
    	Assert.assertNotNull(mIPCPLCPOptionsDomianData);
    	
    	//LCPRejectionOptions
    	HashMap<BundleId,ArrayList<LCPRejectionOptions>> mLCPRejectionOptions = (HashMap<BundleId,ArrayList<LCPRejectionOptions>>) mIPCPLCPOptionsDomianData.getMyLCPRejectionOptions();
    	// Generic cast rather than a raw one; both compile to the same unchecked cast.
    	Assert.assertNotNull(mLCPRejectionOptions);
    	
    	List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();            
        Assert.assertTrue(bundleIdArray.size() > 0);
        int size = bundleIdArray.size();
        
        for (int i =0 ; i< size; i++ ) {
            BundleIdType bundleIdType =  bundleIdArray.get(i);                             
            List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
            // Parses the trimmed bundle text into the number used for the BundleId key.
            int bundleSB= Integer.parseInt(bundleIdType.getBundleId().trim());
            BundleId bundle = BundleId.getInstance(bundleSB);             
            
            ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = mLCPRejectionOptions.get(bundle);            
            
            EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
            EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
        }             
        
    }

    /**
     *   -To test LCP rejection options populated from Transmission_Test6_1.xml
     * @throws EMException 
     */
    @Test 
    public void testPopulateLCPIPCPOptionsStatus_012_1() throws EMException{
		// Same rejection-options walk for Transmission_Test6_1.xml.
		String fileName = "Transmission_Test6_1.xml";
    	this.setLCPIPCPData(fileName);
    	IPCPLCPOptionsDomianData mIPCPLCPOptionsDomianData = this.getIPCPLCPDataModel(fileName) ;
    	Assert.assertNotNull(mIPCPLCPOptionsDomianData);
    	
    	//LCPRejectionOptions
    	HashMap<BundleId,ArrayList<LCPRejectionOptions>> mLCPRejectionOptions = (HashMap<BundleId,ArrayList<LCPRejectionOptions>>) mIPCPLCPOptionsDomianData.getMyLCPRejectionOptions();
    	Assert.assertNotNull(mLCPRejectionOptions);
    	
    	List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();            
        Assert.assertTrue(bundleIdArray.size() > 0);
        int size = bundleIdArray.size();
        
        for (int i =0 ; i< size; i++ ) {
            BundleIdType bundleIdType =  bundleIdArray.get(i);                             
            List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
            // A bundle id that is not a plain integer stops the test here with
            // NumberFormatException.
            int bundleSB= Integer.parseInt(bundleIdType.getBundleId().trim());
            BundleId bundle = BundleId.getInstance(bundleSB);             
            
            ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = mLCPRejectionOptions.get(bundle);            
            
            EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
            EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
        }             
        
    }
    
    /**
     *   -To test LCP options status populated from Transmission_Test6_2.xml
     * @throws EMException 
     */
    @Test 
    public void testPopulateLCPIPCPOptionsStatus_012_2() throws EMException{
		// Walks Transmission_Test6_2.xml bundles against the populated LCP options status map.
		String fileName = "Transmission_Test6_2.xml";
    	this.setLCPIPCPData(fileName);
    	IPCPLCPOptionsDomianData mIPCPLCPOptionsDomianData = this.getIPCPLCPDataModel(fileName) ;
    	Assert.assertNotNull(mIPCPLCPOptionsDomianData);
    	
    	//LCPOptions
    	HashMap<BundleId,ArrayList<LCPOptionsStatus>> mLCPOptionsStatus = (HashMap<BundleId,ArrayList<LCPOptionsStatus>>) mIPCPLCPOptionsDomianData.getMyLCPOptions();
    	Assert.assertNotNull(mLCPOptionsStatus);
    	
    	List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();            
        Assert.assertTrue(bundleIdArray.size() > 0);
        int size = bundleIdArray.size();
        
        for (int i =0 ; i< size; i++ ) {
            BundleIdType bundleIdType =  bundleIdArray.get(i);                             
            List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
            int bundleSB= Integer.parseInt(bundleIdType.getBundleId().trim());
            BundleId bundle = BundleId.getInstance(bundleSB);             
            
            // Looks up the populated status list for this bundle; an absent entry is logged as
            // null.
            ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = mLCPOptionsStatus.get(bundle);           
            
            EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
            EMLogger.logInfo("lcpOptionStatusArray" + lcpOptionsStatusArray);
        }             
        
    }

    
    // PAoPSN
    /**
     * To test PAoPSN SLA PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_SLAPerformanceMonitoring() {

        // Compares the populated PAoPSN SLA data with the parsed SLA section. Unlike most
        // performance tests, an exception here fails the test through Assert.fail.
        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            SLAPerfData slaAf = this.paoPSNmodelAfterPopulate.getSLAPerfData();
            SLAType slaBf = this.paoPSNPerformanceMonitoring.getSLA();
            // compareSLA checks both histories and the counters.
            compareSLA(slaAf, slaBf);
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
            Assert.fail("Exception when runing the test case: " + e.getMessage());
        }
    }
  
    
    
    // PAoPSN
    private void setConditionForPopulateEthernetOAM() {
        // Returns a mocked PAoPSN performance controller from the builder, with a real SIR model
        // behind it, then parses and populates the Ethernet OAM section and keeps the populated
        // statistics.
        PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = (PAoPSNMainPerformanceMonitoringUIController)Mockito.mock(PAoPSNMainPerformanceMonitoringUIController.class);
        Mockito.when(this.myBuilder.getPAoPSNMainPerformanceMonitoringUIController((TransmissionMainUIController)Mockito.any(TransmissionMainUIController.class))).thenReturn(mPAoPSNMainPerformanceMonitoringUIController);
        
        PAoPSNMainPerformanceMonitoringUI mPAoPSNMainPerformanceMonitoringUI = (PAoPSNMainPerformanceMonitoringUI)Mockito.mock(PAoPSNMainPerformanceMonitoringUI.class);
        // Stored in a field so the populated Ethernet OAM data can be read after the call.
        this.mPAoPSNMainPerfDataModel = new PAoPSNMainPerfDataModelForSIR(mPAoPSNMainPerformanceMonitoringUI);
        
        Mockito.when(mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel()).thenReturn(this.mPAoPSNMainPerfDataModel);
        // Stubs the mock created in setUp, because this helper does not replace
        // sirPopulator_EP_PAoPSN.
        Mockito.when(this.sirPopulator_EP_PAoPSN.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN());
        
        this.setEthernetOAMData(ETHERNETOAM_PATH);
        // Populates from the parsed section into mPAoPSNMainPerfDataModel through the controller
        // stub.
        this.sut.populateEthernet_OAM_PAoPSN(this.myEthernetOAMType);
        
        // Keyed by the port strings that getSbFromPortID reproduces.
        this.ethernetOAMActual = this.mPAoPSNMainPerfDataModel.getEthernetOAMData();
    }
    
    /////PaoTDM
    private void setConditionForPopulatePAConfigurationDataPaoTDM() {
    	// Builds the chain builder, PAoTDM controller mock, PAoTDMModel mock, real
    	// PATransportoverTDMData, so PAoTDM configuration populating writes into a field the test
    	// can read.
    	PacketAbisTransportOverTDMUIController  mPacketAbisTransportOverTDMUIController = (PacketAbisTransportOverTDMUIController)Mockito.mock(PacketAbisTransportOverTDMUIController.class);
        Mockito.when(this.myBuilder.getPacketAbisTransportOverTDMUIController((TransmissionMainUIController)Mockito.any(TransmissionMainUIController.class))).thenReturn(mPacketAbisTransportOverTDMUIController);
        
        PAoTDMModel mPAoTDMDataModelEP = (PAoTDMModel)Mockito.mock(PAoTDMModel.class);
        // The snapshot-model getter is what sut asks for on this controller.
        Mockito.when(mPacketAbisTransportOverTDMUIController.getMyPAoTDMDataModelForSnapshot()).thenReturn(mPAoTDMDataModelEP);
        // Created here, so setPAConfigurationDataPAoTDM depends on this helper having run.
        this.sirPopulator_EP_PAoTDM = (SnapshotsPAoTDMModelPopulatorEP)Mockito.mock(SnapshotsPAoTDMModelPopulatorEP.class);
        Mockito.when(this.sirPopulator_EP_PAoTDM.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesPAoTDM());
        
        this.mPATransportoverTDMData = new PATransportoverTDMData();
        // get() on the mocked model returns the real data object, which receives the DSCP class
        // map.
        Mockito.when(mPAoTDMDataModelEP.get()).thenReturn(mPATransportoverTDMData);         
    }
    //PaoPSN
    private void setConditionForPopulatePAConfigurationDataPaoPSN() {
    	// Builds the chain builder, PacketAbisTransportUIController mock, PacketAbisTransportModel
    	// mock, real PacketAbisTransportData, and stubs the PAoPSN EP populator for parsing.
    	PacketAbisTransportUIController mPacketAbisTransportUIController = (PacketAbisTransportUIController)Mockito.mock(PacketAbisTransportUIController.class);
        Mockito.when(this.myBuilder.getPacketAbisTransportUIController((TransmissionMainUIController)Mockito.any(TransmissionMainUIController.class))).thenReturn(mPacketAbisTransportUIController);
        
        PacketAbisTransportModel mPacketAbisTransportModel = (PacketAbisTransportModel)Mockito.mock(PacketAbisTransportModel.class);
	    // A real object, so the populator's writes to its DSCP VLAN priority map can be asserted.
	    this.mPacketAbisTransportData = new PacketAbisTransportData();
	    Mockito.when(mPacketAbisTransportUIController.getPATransportDataModelForSnapshot()).thenReturn(mPacketAbisTransportModel);
	    Mockito.when(mPacketAbisTransportModel.getMyPacketAbisTransportData()).thenReturn(this.mPacketAbisTransportData);
   	
	    // Acts on the mock currently held in sirPopulator_EP_PAoPSN, the one created in setUp when
	    // this test runs.
	    Mockito.when(this.sirPopulator_EP_PAoPSN.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesEP.getSIRPropertiesPAoPSN());
    }

    // PAoPSN Local Swiching
    /**
     * To test PAoPSN Local Switching PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_LocalSwitching_PerformanceMonitoring() {
        // Compares populated local switching data with the XML: both histories entry by entry,
        // then the infinite counters.
        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            LocalSwitchingPerfData localSwAf = this.paoPSNmodelAfterPopulate.getLocalSwitchingPerfData();
            PALOCALSWITCHINGType localSwBf = this.paoPSNPerformanceMonitoring.getLOCALSWITCHING();

            // 15 min history: serials of all peer addresses flattened in order
            ArrayList<LocalSwitchingHistoryData> my15Af = localSwAf.getMy15MinLocalSwitchingHistory();
            LOCALSWITCHING15MinHistoryType my15MinHistoryBf = localSwBf.getLOCALSWITCHING15MinHistory();
            List<LOCALPEERIPADDRESSType> lstAddress15 = my15MinHistoryBf.getPEERIPADDRESS();
            // The XML groups history serials by peer IP address while the populated history is one
            // list, so the serials are concatenated in peer order. For example, peers with 3 and 2
            // serials give 5 entries, which must match the populated list position by position.
            ArrayList<LOCALPEERSerialType> my15Bf = new ArrayList<>();
            for (int i = 0; i < lstAddress15.size(); i++) {
                my15Bf.addAll(lstAddress15.get(i).getSerial());
            }
            // A size mismatch fails here before any index is read.
            Assert.assertEquals("my15Af.size()'s not match", my15Bf.size(), my15Af.size());
            for (int i = 0; i < my15Af.size(); i++) {
                LOCALPEERSerialType l1 = my15Bf.get(i);
                LocalSwitchingHistoryData l2 = my15Af.get(i);
                assertLocalSwitchingHistoryData(l1, l2);
            }

            // 24 hrs history
            ArrayList<LocalSwitchingHistoryData> my24Af = localSwAf.getMy24HrsLocalSwitchingHistory();
            LOCALSWITCHING24HrsHistoryType my24HrHistory = localSwBf.getLOCALSWITCHING24HrsHistory();
            List<LOCALPEERIPADDRESSType> lstAddress24 = my24HrHistory.getPEERIPADDRESS();
            // Same flattening for the 24-hour history.
            ArrayList<LOCALPEERSerialType> my24Bf = new ArrayList<>();
            for (int i = 0; i < lstAddress24.size(); i++) {
                my24Bf.addAll(lstAddress24.get(i).getSerial());
            }
            Assert.assertEquals("my24Bf.size()'s not match", my24Bf.size(), my24Af.size());
            for (int i = 0; i < my24Af.size(); i++) {
                LOCALPEERSerialType l1 = my24Bf.get(i);
                LocalSwitchingHistoryData l2 = my24Af.get(i);
                assertLocalSwitchingHistoryData(l1, l2);
            }

            LocalSwitchingCounters counterAf = localSwAf.getMyInfiniteCounters();
            PEERIPADDRESSType counterBf = localSwBf.getLOCALSWITCHINGPerformanceMonitoringCounter().getPEERIPADDRESS();
            // The counters are compared against the single PEERIPADDRESS entry in the XML counter
            // section.
            assertLocalSwitchingCounters(counterBf, counterAf);
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

    /**
     * To test PAoPSN G826 PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_G826_PerformanceMonitoring() {
        // Checks the populated PAoPSN G826 report per interface: 15-minute and 24-hour histories,
        // then infinite counters.
        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            G826Type g826Bf = this.paoPSNPerformanceMonitoring.getG826();
            HashMap<InterfaceIDType, G826PerfData> g826Af = this.paoPSNmodelAfterPopulate.getG826PerformanceReport();

            // 15 min history per PW interface
            List<G826PWIFType> lst15PWIF = g826Bf.getG82615MinHistory().getPWIF();
            for (int i = 0; i < lst15PWIF.size(); i++) {
                // Converts the XML interface id into the map key. An unmatched id gives a null map
                // entry, and the NullPointerException on the next line is only logged.
                InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i).getId());
                // Each interface entry carries its own 15-minute history list.
                ArrayList<PWEG826Data> my15Af = g826Af.get(ifID).get15MinG826History();
                List<G826SerialType> my15Bf = lst15PWIF.get(i).getSerial();
                Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());
                for (int j = 0; j < my15Af.size(); j++) {
                    G826SerialType d1 = my15Bf.get(j);
                    PWEG826Data d2 = my15Af.get(j);
                    assertPWEG826Data(d1, d2);
                }
            }

            // 24 hrs history per PW interface
            List<G826PWIFType> lst24PWIF = g826Bf.getG82624HrsHistory().getPWIF();
            for (int i = 0; i < lst24PWIF.size(); i++) {
                InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i).getId());
                ArrayList<PWEG826Data> my24Af = g826Af.get(ifID).get24HrsG826History();
                List<G826SerialType> my24Bf = lst24PWIF.get(i).getSerial();
                Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());
                for (int j = 0; j < my24Af.size(); j++) {
                    G826SerialType d1 = my24Bf.get(j);
                    PWEG826Data d2 = my24Af.get(j);
                    assertPWEG826Data(d1, d2);
                }
            }

            // infinite counters per PW interface
            List<G826CounterPWIFType> lstCounters = g826Bf.getG826PerformanceMonitoringCounter().getPWIF();
            // Counters are also per interface, looked up by the same key conversion.
            for (int i = 0; i < lstCounters.size(); i++) {
                InterfaceIDType ifID = InterfaceIDType.getTsc(lstCounters.get(i).getId());
                G826PerfData g826Data = g826Af.get(ifID);
                PWEG826Counters counterAf = g826Data.getInfinitecounter();
                G826CounterPWIFType counterBf = lstCounters.get(i);
                assertG826Counter(counterBf, counterAf);
            }
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

    /**
     * To test PAoPSN DMC PerformanceMonitoring
     */
    @Test
    public void testPAoPSN_DMC_PerformanceMonitoring() {
        // Compares the populated PAoPSN DMC end-to-end data with the XML: 15-minute history with a
        // size check, 24-hour history, then counters.
        try {
            this.setConditionForPopulatePerformanceMonitoring_PAoPSN();

            PAoPSNE2EPerfData e2ePerfAf = this.paoPSNmodelAfterPopulate.getE2EPerfData();
            DMCType e2ePerfBf = this.paoPSNPerformanceMonitoring.getDMC();

            ArrayList<PAoPSNE2EHistoryData> my15MinAf = e2ePerfAf.get15MinE2EHistory();
            List<PADMCSerialType> my15MinBf = e2ePerfBf.getDMC15MinHistory().getSerial();
            Assert.assertEquals("my15MinAf.size()'s not match !!", my15MinBf.size(), my15MinAf.size());
            for (int i = 0; i < my15MinAf.size(); i++) {
                PADMCSerialType e1 = my15MinBf.get(i);
                PAoPSNE2EHistoryData e2 = my15MinAf.get(i);
                assertPAoPSNE2EHistoryData(e1, e2);
            }

            ArrayList<PAoPSNE2EHistoryData> my24HrAf = e2ePerfAf.get24HrsE2EHistory();
            List<PADMCSerialType> my24HrBf = e2ePerfBf.getDMC24HrsHistory().getSerial();
            // The loop bound comes from the populated list, and the XML list is read at the same
            // positions.
            for (int i = 0; i < my24HrAf.size(); i++) {
                PADMCSerialType e1 = my24HrBf.get(i);
                PAoPSNE2EHistoryData e2 = my24HrAf.get(i);
                assertPAoPSNE2EHistoryData(e1, e2);
            }

            // Infinite end-to-end counters against the XML DMC counter section.
            PAoPSNE2ECounters eCounterAf = e2ePerfAf.getInfinitecounter();
            DMCPerformanceMonitoringCounterType eCounterBf = e2ePerfBf.getDMCPerformanceMonitoringCounter();
            assertPAoPSNE2ECounters(eCounterBf, eCounterAf);
        } catch (Exception e) {
            EMLogger.logError("An exception occurs", e);
        }
    }

	@Test
	public void testPAoPSN_TOP_PerformanceMonitoring_001() {
		try {
			// Overrides setUp's SCF stub with null before populating, so these ToP tests run
			// without an SCF data model.
			Mockito.when(myBuilder.getSCFDataModel()).thenReturn(null);

			setConditionForPopulatePerformanceMonitoring_PAoPSN();
			// Top Module
			ToPPerfData topAf = this.paoPSNmodelAfterPopulate
					.getToPPerfData();// topAfterPopulated
			TOPType topBf = this.paoPSNPerformanceMonitoring.getTOP();// topBeforePopulated
			ToPCounters topCounterAf = topAf.getInfinitecounter();
			TOPPerformanceMonitoringCounterType topCounterBf = topBf
					.getTOPPerformanceMonitoringCounter();

			// Compares populated ToP counters with the XML ToP counter section.
			assertToPCounter(topCounterAf,topCounterBf);
		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_ToP_PerformanceMonitoring_002() {
		try {
			// Runs the first populate from the fixture, then replaces the TOP section with
			// hand-made counters and populates again into the same model.
			Mockito.when(myBuilder.getSCFDataModel()).thenReturn(null);

			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			// create TOPType data
			TOPType topExpect = new TOPType();
			//case para topCounter
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			// Unlocked state with lock value "Unknown"; the test expects the stored lock value to
			// convert back to that text.
			topCounterExpect.setTopLockStatus("Disabled(Unlocked)");
			topCounterExpect.setTopLockValue("Unknown");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Success");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			// The parsed section is changed in place and fed through populate again.
			this.paoPSNPerformanceMonitoring.setTOP(topExpect);
			// The stubbed controller returns the same model object, so this second call overwrites
			// the ToP data read below.
			this.sut.populatePAoPSNPerformanceMonitoring(this.paoPSNPerformanceMonitoring);

			// assert after populate
			ToPPerfData topActual = this.paoPSNmodelAfterPopulate
					.getToPPerfData();// topAfterPopulated
			ToPCounters topCounterActual = topActual.getInfinitecounter();

			assertToPCounter(topCounterActual, topCounterExpect);
		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_ToP_PerformanceMonitoring_003() {
		try {
			// Same two-step flow with the locked state, lock value 4 and a failed unicast
			// negotiation.
			Mockito.when(myBuilder.getSCFDataModel()).thenReturn(null);

			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			// create TOPType data
			TOPType topExpect = new TOPType();
			//case para topCounter
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			topCounterExpect.setTopLockStatus("Enabled(Locked)");
			// A numeric lock value must survive the long cast and checkValidCounterValue in
			// assertToPCounter unchanged.
			topCounterExpect.setTopLockValue("4");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Fail");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			this.paoPSNPerformanceMonitoring.setTOP(topExpect);
			this.sut.populatePAoPSNPerformanceMonitoring(this.paoPSNPerformanceMonitoring);

			// assert after populate
			ToPPerfData topActual = this.paoPSNmodelAfterPopulate
					.getToPPerfData();// topAfterPopulated
			ToPCounters topCounterActual = topActual.getInfinitecounter();

			assertToPCounter(topCounterActual, topCounterExpect);
		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_Utilization_PerformanceMonitoring() {
		// Checks PAoPSN utilisation data: both histories with size checks, then the infinite
		// counters.
		try {
			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			PAoPSNUtilizationPerfData unilAf = this.paoPSNmodelAfterPopulate
					.getUtilizationPerfData();// utilizationAfterPopulated

			UTILIZATIONType unilBf = this.paoPSNPerformanceMonitoring
					.getUTILIZATION();// utilizationBeforePopulated

			// assert before v after
			// my15Util.case
			ArrayList<PAoPSNUtilizationHistoryData> my15Af = unilAf
					.getMy15MinUtilizationHistory();
			List<UTILIZATIONSerialType> my15Bf = unilBf
					.getUTILIZATION15MinHistory().getSerial();

			Assert.assertEquals("my15Af.size()'s not match",
					my15Bf.size(), my15Af.size());

			for (int i = 0; i < my15Af.size(); i++) {
				UTILIZATIONSerialType util1 = my15Bf.get(i);
				PAoPSNUtilizationHistoryData util2 = my15Af.get(i);
				assertUnitilizationHistoryData(util1, util2);
			}

			// my24Util.case
			ArrayList<PAoPSNUtilizationHistoryData> my24Af = unilAf
					.getMy24HrsUtilizationHistory();
			List<UTILIZATIONSerialType> my24Bf = unilBf
					.getUTILIZATION24HrsHistory().getSerial();

			Assert.assertEquals("my24Af.size()'s not match",
					my24Bf.size(), my24Af.size());

			// Loops over the XML size; the size assertion above guarantees equal lengths.
			for (int i = 0; i < my24Bf.size(); i++) {
				UTILIZATIONSerialType util1 = my24Bf.get(i);
				PAoPSNUtilizationHistoryData util2 = my24Af.get(i);
				assertUnitilizationHistoryData(util1, util2);
			}

			// uniCounter.case
			PAoPSNUtilizationCounters uniCounterAf = unilAf
					.getMyInfiniteCounters();

			UTILIZATIONPerformanceMonitoringCounterType uniCounterBf = unilBf
					.getUTILIZATIONPerformanceMonitoringCounter();

			assertUnilizationCounter(uniCounterBf, uniCounterAf);

		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_Traffic_PerformanceMonitoring() {
		// Checks PAoPSN traffic data: histories then counters, with sizes asserted first.
		try {
			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			PAoPSNTrafficPerfData trafficAf = this.paoPSNmodelAfterPopulate
					.getTrafficPerfData();

			TRAFFICType trafficBF = this.paoPSNPerformanceMonitoring
					.getTRAFFIC();

			// Traffic-histories
			ArrayList<PAoPSNTrafficHistoryData> my15MinAf = trafficAf
					.getMy15MinTrafficHistory();
			List<TRAFFICSerialType> my15MinBf = trafficBF
					.getTRAFFIC15MinHistory().getSerial();

			Assert.assertEquals("my15MinAf.size()'s not match",
					my15MinBf.size(), my15MinAf.size());

			for (int i = 0; i < my15MinAf.size(); i++) {
				TRAFFICSerialType t1 = my15MinBf.get(i);
				PAoPSNTrafficHistoryData t2 = my15MinAf.get(i);
				assertTrafficHistoryData(t1, t2);
			}

			ArrayList<PAoPSNTrafficHistoryData> my24HrAf = trafficAf
					.getMy24HrsTrafficHistory();
			List<TRAFFICSerialType> my24HrBf = trafficBF
					.getTRAFFIC24HrsHistory().getSerial();
			// Equal sizes are required before indexing the populated list with the same positions.
			Assert.assertEquals("my24HrAf.size()", my24HrBf.size(),
					my24HrAf.size());

			for (int i = 0; i < my24HrAf.size(); i++) {
				TRAFFICSerialType t1 = my24HrBf.get(i);
				PAoPSNTrafficHistoryData t2 = my24HrAf.get(i);
				assertTrafficHistoryData(t1, t2);
			}

			// Traffic-counters
			TRAFFICPerformanceMonitoringCounterType trafficCounterBf = trafficBF
					.getTRAFFICPerformanceMonitoringCounter();
			PAoPSNTrafficCounters trafficCounterAf = trafficAf
					.getMyInfiniteCounters();
			assertTrafficCounter(trafficCounterBf, trafficCounterAf);

		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_UserPlanne_PerformanceMonitoring() {
		// Checks PAoPSN user-plane data: 15-minute and 24-hour histories, then counters.
		try {
			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			UserPlanePerfData userplaneAfterPopulate = this.paoPSNmodelAfterPopulate
					.getUserPlanePerfData();

			USERPLANEType userPlaneBeforePopulate = this.paoPSNPerformanceMonitoring
					.getUSERPLANE();

			// assert before v after
			// 15 min history
			ArrayList<UserPlaneHistoryData> my15MinAfter = userplaneAfterPopulate
					.getMy15MinUserPlaneHistory();
			List<USERSerialType> my15MinBefore = userPlaneBeforePopulate
					.getUSERPLANE15MinHistory().getSerial();

			Assert.assertEquals("my15MinAfter.size() not match",
					my15MinBefore.size(), my15MinAfter.size());

			for (int i = 0; i < my15MinBefore.size(); i++) {
				USERSerialType u1 = my15MinBefore.get(i);
				UserPlaneHistoryData u2 = my15MinAfter.get(i);
				assertUserPlaneHistoryData(u1, u2);
			}

			// 24 hrs history
			ArrayList<UserPlaneHistoryData> my24After = userplaneAfterPopulate
					.getMy24HrsUserPlaneHistory();
			List<USERSerialType> my24Before = userPlaneBeforePopulate
					.getUSERPLANE24HrsHistory().getSerial();

			Assert.assertEquals("my24After.size() not match",
					my24Before.size(), my24After.size());

			for (int i = 0; i < my24Before.size(); i++) {
				USERSerialType u1 = my24Before.get(i);
				UserPlaneHistoryData u2 = my24After.get(i);
				assertUserPlaneHistoryData(u1, u2);
			}

			// user plane counters
			USERPLANEPerformanceMonitoringCounterType userCounterBf = userPlaneBeforePopulate
					.getUSERPLANEPerformanceMonitoringCounter();

			UserPlaneCounters userCounterAf = userplaneAfterPopulate
					.getMyInfiniteCounters();

			assertUserPlaneCounters(userCounterBf, userCounterAf);

		} catch (Exception e) {
			EMLogger.logError("Exception when runing the test case " + e, e);
		}
	}

	@Test
	public void testPAoPSN_SCTP_PerformanceMonitoring() {
		// Checks PAoPSN SCTP data: 15-minute and 24-hour histories with size checks, then
		// counters.
		try {

			setConditionForPopulatePerformanceMonitoring_PAoPSN();

			SCTPPerfData sctpAfterPopulate = this.paoPSNmodelAfterPopulate
					.getSCTPPerfData();

			SCTPType sctpExpect = this.paoPSNPerformanceMonitoring.getSCTP();

			sctpExpect.getSCTP15MinHistory();

			List<SCTPSerialType> lstSCTP15Before = sctpExpect
					.getSCTP15MinHistory().getSerial();

			ArrayList<SCTPHistoryData> lstSCTP15After = sctpAfterPopulate
					.get15MinSCTPHistory();

			Assert.assertEquals("lstSCTP15After.size() is not match ",
					lstSCTP15Before.size(),
					lstSCTP15After.size());

			// The bound is re-read from the parsed section on each pass; it equals the size
			// already asserted.
			for (int i = 0; i < sctpExpect.getSCTP15MinHistory()
					.getSerial().size(); i++) {
				SCTPSerialType s = lstSCTP15Before.get(i);
				SCTPHistoryData s1 = lstSCTP15After.get(i);
				assertSCTPHistoryData(s, s1);
			}

			List<SCTPSerialType> lstSCTP24Before = sctpExpect
					.getSCTP24HrsHistory().getSerial();
			ArrayList<SCTPHistoryData> lstSCTP24After = sctpAfterPopulate
					.get24HrsSCTPHistory();

			Assert.assertEquals(
					"sctpAfterPopulate.get24HrsSCTPHistory().size() not match",
					lstSCTP24Before.size(),
					lstSCTP24After.size());

			for (int i = 0; i < sctpExpect.getSCTP24HrsHistory()
					.getSerial().size(); i++) {
				SCTPSerialType s = lstSCTP24Before.get(i);
				SCTPHistoryData s1 = lstSCTP24After.get(i);
				assertSCTPHistoryData(s, s1);
			}

			SCTPPerformanceMonitoringCounterType sctpCounterBefore = sctpExpect
					.getSCTPPerformanceMonitoringCounter();
			SCTPCounters sctpCounterAfter = sctpAfterPopulate
					.getInfinitecounter();

			// Counters are converted with checkValidCounterValue, unlike the history values.
			assertSCTPCounter(sctpCounterBefore, sctpCounterAfter);

		} catch (Exception e) {

			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Test
	public void testPWE_ToP_PerformanceMonitoring_001() {

		// Previous conditions
		setConditionForPopulatePerformanceMonitoring_PWE();

		// After populate method
		ToPPerfData topAf = this.pweMainPerDataModel.getToPPerfData();

		// Before populate method
		TOPType topBf = this.pwePerformanceMonitoring.getTOP();

		TOPPerformanceMonitoringCounterType counterBf = topBf
				.getTOPPerformanceMonitoringCounter();
		ToPCounters counterAf = topAf.getInfinitecounter();

		EMLogger.logInfo("counterBF" + counterBf);
		EMLogger.logInfo("CounterAF" + counterAf);

	}

	@Test
	public void testPWE_ToP_PerformanceMonitoring_002() {
		// Replaces the PWE TOP section with hand-made unlocked counters, populates again into the
		// same model, and checks that the ToP counters match.
		try {
			// Previous conditions
			setConditionForPopulatePerformanceMonitoring_PWE();

			TOPType topExpect = new TOPType();
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			topCounterExpect.setTopLockStatus("Disabled(Unlocked)");
			topCounterExpect.setTopLockValue("Unknown");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Success");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			// Changes the field's section in place; that object is what gets populated below.
			this.pwePerformanceMonitoring.setTOP(topExpect);

			PWEPerformanceMonitoringType pwePerformanceMonitor = new PWEPerformanceMonitoringType();
			pwePerformanceMonitor.setTOP(topExpect);

			// The mocked PWE controller returns the same model, so this call overwrites its ToP
			// data.
			this.sut.populatePWEPerformanceMonitoring(this.pwePerformanceMonitoring);

			ToPPerfData	topActual = this.pweMainPerDataModel.getToPPerfData();
			ToPCounters topCounterActual	   = topActual.getInfinitecounter();

			assertToPCounter(topCounterActual, topCounterExpect);

		} catch (Exception e) {
			EMLogger.logError("An exception occurs", e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	@Test
	public void testPWE_ToP_PerformanceMonitoring_003() {
		// Locked-state variant; this time populate receives a new monitoring object that holds
		// only the TOP section.
		try {
			// Previous conditions
			setConditionForPopulatePerformanceMonitoring_PWE();

			TOPType topExpect = new TOPType();
			TOPPerformanceMonitoringCounterType topCounterExpect = new TOPPerformanceMonitoringCounterType();

			topCounterExpect.setTopLockStatus("Enabled(Locked)");
			topCounterExpect.setTopLockValue("3");
			topCounterExpect.setTopNoOfLockTrans("10");
			topCounterExpect.setTopUnicastMsgNeg("Fail");
			topCounterExpect.setTopSyncMsgRate("1");

			topExpect.setTOPPerformanceMonitoringCounter(topCounterExpect);
			this.pwePerformanceMonitoring.setTOP(topExpect);

			PWEPerformanceMonitoringType pwePerformanceMonitor = new PWEPerformanceMonitoringType();
			pwePerformanceMonitor.setTOP(topExpect);

			// Every other section of this object is left as constructed, so the call also shows
			// that populating ToP does not need them.
			this.sut.populatePWEPerformanceMonitoring(pwePerformanceMonitor);

			ToPPerfData	topActual = this.pweMainPerDataModel.getToPPerfData();
			ToPCounters topCounterActual	   = topActual.getInfinitecounter();

			// Expects the lock value "3" back through the long cast and counter conversion.
			assertToPCounter(topCounterActual, topCounterExpect);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logError("An exception occurs", e);
		}
	}

	// Test DMC
	@Test
	public void testPWE_DMC_PerformanceMonitoring() {

		// Previous condition
		setConditionForPopulatePerformanceMonitoring_PWE();

		// AF object
		HashMap<InterfaceIDType, PWEE2EPerfData> dmcAf = this.pweMainPerDataModel
				.getE2EPerformanceReport();

		// BF object
		PWEDMCType dmcBf = this.pwePerformanceMonitoring.getDMC();

		// Compares PWE DMC data per interface: 15-minute histories, 24-hour histories and
		// counters, with the populated report keyed by InterfaceIDType.
		try {
			// DMC - 15 min
			List<PWEDMCPWIFType> lst15PWIF = dmcBf.getDMC15MinHistory()
					.getPWIF();
			ArrayList<PWEE2EHistoryData> my15Af;
			List<PWEDMCSerialType> my15Bf;

			PWEDMCSerialType d1;
			PWEE2EHistoryData d2;

			for (int i = 0; i < lst15PWIF.size(); i++) {
				// Maps the XML interface id to the report key; an unmatched id makes the next line
				// throw, and the catch logs it.
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i)
						.getId());
				my15Af = dmcAf.get(ifID).get15MinE2EHistory();
				my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match",
						my15Bf.size(), my15Af.size());

				for (int j = 0; j < my15Af.size(); j++) {
					d1 = my15Bf.get(j);
					d2 = my15Af.get(j);
					assertPWEE2EHistoryData(d1, d2);
				}
			}

			// DMC - 24 hrs
			List<PWEDMCPWIFType> lst24PWIF = dmcBf.getDMC24HrsHistory()
					.getPWIF();

			ArrayList<PWEE2EHistoryData> my24Af;
			List<PWEDMCSerialType> my24Bf;

			for (int i = 0; i < lst24PWIF.size(); i++) {
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i)
						.getId());
				my24Af = dmcAf.get(ifID).get24HrsE2EHistory();
				my24Bf = lst24PWIF.get(i).getSerial();
				Assert.assertEquals(" my24Af.size().size()'s not match",
						my24Bf.size(), my24Af.size());

				for (int j = 0; j < my24Af.size(); j++) {
					d1 = my24Bf.get(j);
					d2 = my24Af.get(j);
					assertPWEE2EHistoryData(d1, d2);
				}

				// The counter checks sit inside the 24-hour loop, so they run once for each
				// 24-hour interface entry.
				List<DMCPWIFType> lstCounters = dmcBf
						.getDMCPerformanceMonitoringCounter().getPWIF();
				for (int i1 = 0; i1 < lstCounters.size(); i1++) {
					InterfaceIDType ifID1 = InterfaceIDType
							.getTsc(lstCounters.get(i1).getId());
					PWEE2ECounters counterAf = dmcAf.get(ifID1)
							.getInfinitecounter();
					DMCPWIFType counterBf = lstCounters.get(i1);
					assertPWEE2ECounters(counterBf, counterAf);
				}
			}
		} catch (Exception e) {

			EMLogger.logError("An exception occurs", e);
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Compares the populated PWE Ethernet report with the XML Ethernet section by port, using PWE
	 * port-id mapping.
	 */
	@Test
	public void testPWE_Ethernet_PerformanceMonitoring()
	{
		try
		{
			setConditionForPopulatePerformanceMonitoring_PWE();
			HashMap<PortIDType, EthernetPerfData> ethernetAf = pweMainPerDataModel.getEthernetPerformanceReport();
			EthernetType ethernetBf = pwePerformanceMonitoring.getEthernet();
			// The "PWE" mode makes compareEthernet convert XML port ids with getTscPortIdMapping.
			compareEthernet(ethernetAf, ethernetBf, "PWE");
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);

		}
	}

	/**
	 * Compares populated PWE tunnel data with the XML tunnel section: histories with size checks,
	 * then counters.
	 */
	@Test
	public void testPWE_Tunnel_PerformanceMonitoring()
	{
		try
		{
			setConditionForPopulatePerformanceMonitoring_PWE();
			//Comparison 15MinTunnelHistory
			PWEPerfData tunnelAf = pweMainPerDataModel.getTunnelPerfData();
			TunnelType tunnelBf = pwePerformanceMonitoring.getTunnel();

			List<TunnelSerialType> my15MinBf = tunnelBf.getTunnel15MinHistory().getSerial();
			ArrayList<PWEData> my15MinAf = tunnelAf.get15MinPWEHistory();
			Assert.assertEquals("my15MinAf.size()'s not match", my15MinBf.size(), my15MinAf.size());

			for(int i=0; i<my15MinAf.size(); i++)
			{
				TunnelSerialType t1 = my15MinBf.get(i);
				PWEData t2 = my15MinAf.get(i);

				// Compares early, late, lost, received and transmitted packet counts, plus flag
				// and end time.
				assertTunnelData(t1, t2);
			}

			//Comparison 24HoursTunnelHistory
			List<TunnelSerialType> my24HrsBf = tunnelBf.getTunnel24HrsHistory().getSerial();
			ArrayList<PWEData> my24HrsAf = tunnelAf.get24HrsPWEHistory();
			Assert.assertEquals("my24HrsAf.size()'s not match", my24HrsBf.size(), my24HrsAf.size());

			for(int i=0; i<my24HrsAf.size(); i++)
			{
				TunnelSerialType t1 = my24HrsBf.get(i);
				PWEData t2 = my24HrsAf.get(i);

				assertTunnelData(t1, t2);
			}

			//comarison Counters
			PWECounters counterAf = tunnelAf.getInfinitecounter();
			TunnelPerformanceMonitoringCounterType counterBf = tunnelBf.getTunnelPerformanceMonitoringCounter();

			// Argument order is populated counters first, XML counters second.
			assertTunnelCounter(counterAf, counterBf);
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
		}
	}


	/**
	 * Compares the populated per-pseudowire PWE report, keyed by PWIDType, with the XML PWE
	 * section: histories, then counters per PW interface.
	 */
	@Test
	public void testPWE_PWE_PerformanceMonitoring()
	{
		try
		{
			setConditionForPopulatePerformanceMonitoring_PWE();

			// Comparison 15MinPWEHistory
			HashMap<PWIDType, PWEPerfData> pweAF = pweMainPerDataModel.getPWEPerformanceReport();
			PWEType pweBF = pwePerformanceMonitoring.getPWE();

			List<PWEPWIFType> lst15MinPWIF = pweBF.getPWE15MinHistory().getPWIF();
			for(int i=0; i<lst15MinPWIF.size(); i++)
			{
				// Converts the XML PW interface id into the report key; an unknown id gives a null
				// entry, and the exception is logged.
				PWIDType pwid = PWIDType.getTsc(lst15MinPWIF.get(i).getId());
				List<PWESerialType> my15MinBf = lst15MinPWIF.get(i).getSerial();

				ArrayList<PWEData> my15MinAf = pweAF.get(pwid).get15MinPWEHistory();
				Assert.assertEquals("my15MinAf.size()'s not match", my15MinBf.size(), my15MinAf.size());

				for(int j=0; j<my15MinAf.size(); j++)
				{
					PWESerialType p1 = my15MinBf.get(j);
					PWEData p2 = my15MinAf.get(j);

					assertPWEData(p1, p2);
				}
			}

			// Comparison 24HoursPWEHistory
			List<PWEPWIFType> lst24HrsPWIF = pweBF.getPWE24HrsHistory().getPWIF();
			for(int i=0; i<lst24HrsPWIF.size(); i++) {
				PWIDType pwid = PWIDType.getTsc(lst24HrsPWIF.get(i).getId());
				List<PWESerialType> my24HrsBf = lst24HrsPWIF.get(i).getSerial();

				ArrayList<PWEData> my24HrsAf = pweAF.get(pwid).get24HrsPWEHistory();
				Assert.assertEquals("my24HrsAf.size()'s not match", my24HrsBf.size(), my24HrsAf.size());

				for(int j=0; j<my24HrsAf.size(); j++)
				{
					PWESerialType p1 = my24HrsBf.get(j);
					PWEData p2 = my24HrsAf.get(j);

					assertPWEData(p1, p2);
				}
			}

			//Comparison Counter
			List<PerPWIFType> lstCounters = pweBF.getPWEPerformanceMonitoringCounter().getPWIF();
			// Counters per PW interface, looked up with the same key conversion.
			for(int i=0; i<lstCounters.size(); i++)
			{
				PWIDType pwid = PWIDType.getTsc(lstCounters.get(i).getId());
				PWECounters counterAF = pweAF.get(pwid).getInfinitecounter();
				PerPWIFType counterBF = lstCounters.get(i);

				assertPWEPerformanceMonitoringCounter(counterAF, counterBF);
			}
		}
		catch(Exception e)
		{
			EMLogger.logError("An exception occurs",e);
		}
	}


	@Test
	public void testPWE_SLA_PerformanceMonitoring()
	{
		try
		{
			// Populates PWE data and compares its SLA part. An exception fails the test through
			// Assert.fail.
			setConditionForPopulatePerformanceMonitoring_PWE();

			SLAPerfData slaAf = pweMainPerDataModel.getSLAPerfData();
			SLAType slaBf = pwePerformanceMonitoring.getSLA();

			compareSLA(slaAf, slaBf);
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			Assert.fail("Exception when runing the test case: "+e.getMessage());
		}
	}

	@Test
	public void testPWE_G826_PerformanceMonitoring()
	{
		try
		{
			// Compares the PWE G826 report, keyed by PWIDType, with the XML G826 histories and
			// counters.
			setConditionForPopulatePerformanceMonitoring_PWE();
			//Comparison G826 15MinHistory
			G826Type g826Bf = pwePerformanceMonitoring.getG826();
			HashMap<PWIDType, G826PerfData> g826Af = pweMainPerDataModel.getG826PerformanceReport();
			List<G826PWIFType> lst15PWIF = g826Bf.getG82615MinHistory().getPWIF();
			for(int i=0; i<lst15PWIF.size(); i++)
			{
				// PWE G826 is keyed by pseudowire id, while the PAoPSN G826 test keys by interface
				// id.
				PWIDType pwidType = PWIDType.getTsc(lst15PWIF.get(i).getId());
				ArrayList<PWEG826Data> my15Af = g826Af.get(pwidType).get15MinG826History();
				List<G826SerialType> my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());

				for(int j=0; j<my15Af.size(); j++)
				{
					G826SerialType d1 = my15Bf.get(j);
					PWEG826Data d2 = my15Af.get(j);

					assertPWEG826Data(d1, d2);
				}
			}

			//Comparison G826 24HoursHistory
			List<G826PWIFType> lst24PWIF = g826Bf.getG82624HrsHistory().getPWIF();
			for(int i=0; i<lst24PWIF.size(); i++)
			{
				PWIDType pwidType = PWIDType.getTsc(lst24PWIF.get(i).getId());
				ArrayList<PWEG826Data> my24Af = g826Af.get(pwidType).get24HrsG826History();
				List<G826SerialType> my24Bf = lst24PWIF.get(i).getSerial();

				Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());

				for(int j=0; j<my24Af.size(); j++)
				{
					G826SerialType d1 = my24Bf.get(j);
					PWEG826Data d2 = my24Af.get(j);

					assertPWEG826Data(d1, d2);
				}
			}

			//Comparison G826 Counters
			List<G826CounterPWIFType> lstCounters = g826Bf.getG826PerformanceMonitoringCounter().getPWIF();
			for(int i=0; i<lstCounters.size(); i++)
			{
				PWIDType pwidType = PWIDType.getTsc(lstCounters.get(i).getId());
				PWEG826Counters counterAf = g826Af.get(pwidType).getInfinitecounter();
				G826CounterPWIFType counterBf = lstCounters.get(i);

				// Resolves to the PWE overload, which converts the populated counters before
				// comparing.
				assertG826Counter(counterBf, counterAf);
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

	@Test
	public void testTDM_G826_PerformanceMonitoring()
	{
		try
		{
			// Compares the TDM G826 report, keyed by InterfaceIDType, with the XML: 15-minute
			// history, 24-hour history, and counters.
			setConditionForPopulatePerformanceMonitoring_TDM();
			//Comparison G826 15MinHistory
			TDMG826Type g826Bf = tdmPerformanceMonitorBF.getG826();
			// The populated report is read from the model that the mocked TDM controller returned.
			HashMap<InterfaceIDType, TDMG826PerfData> g826Af = tdmPerformanceMonitorAF.getG826SIRReportsInterfaceIDBased();
			List<G826PWIFType> lst15PWIF = g826Bf.getG82615MinHistory().getPWIF();
			for(int i=0; i<lst15PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i).getId());
				ArrayList<G826HistoryData> my15Af = g826Af.get(ifID).getMy15MinG826History();
				List<G826SerialType> my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());

				for(int j=0; j<my15Af.size(); j++)
				{
					G826SerialType d1 = my15Bf.get(j);
					G826HistoryData d2 = my15Af.get(j);

					assertG826HistoryData(d1, d2);
				}
			}

			//Comparison G826 24HoursHistory
			List<G826PWIFType> lst24PWIF = g826Bf.getG82624HrsHistory().getPWIF();
			for(int i=0; i<lst24PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i).getId());
				ArrayList<G826HistoryData> my24Af = g826Af.get(ifID).getMy24HrsG826History();
				List<G826SerialType> my24Bf = lst24PWIF.get(i).getSerial();

				Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());

				for(int j=0; j<my24Af.size(); j++)
				{
					G826SerialType d1 = my24Bf.get(j);
					G826HistoryData d2 = my24Af.get(j);

					assertG826HistoryData(d1, d2);
				}

				//Comparison G826 Counters
				List<TDMG826CounterPWIFType> lstCounters = g826Bf.getG826PerformanceMonitoringCounter().getPWIF();
				// Nested in the 24-hour loop, so counters are checked once for each 24-hour
				// interface entry.
				for(int i1=0; i1<lstCounters.size(); i1++)
				{
					InterfaceIDType ifID1 = InterfaceIDType.getTsc(lstCounters.get(i1).getId());
					G826InfiniteCounters counterAf = g826Af.get(ifID1).getMyInfiniteCounters();
					TDMG826CounterPWIFType counterBf = lstCounters.get(i1);

					// Resolves to the TDM overload, which compares the values directly without
					// conversion.
					assertG826Counter(counterBf, counterAf);
				}
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}


	@Test
	public void testTDM_DMC_PerformanceMonitoring()
	{
		try
		{
			// Compares TDM DMC end-to-end data per interface: histories, then counters, with the
			// report keyed by InterfaceIDType.
			setConditionForPopulatePerformanceMonitoring_TDM();
			//Comparison DMC 15MinHistory
			TDMDMCType dmcBf = tdmPerformanceMonitorBF.getDMC();
			HashMap<InterfaceIDType, TDME2EPerfData> dmcAf = tdmPerformanceMonitorAF.getE2eSIRReportsInterfaceIDBased();
			List<TDMDMCPWIFType> lst15PWIF = dmcBf.getDMC15MinHistory().getPWIF();
			for(int i=0; i<lst15PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst15PWIF.get(i).getId());
				ArrayList<TDME2EHistoryData> my15Af = dmcAf.get(ifID).get15MinE2EHistory();
				List<TDMDMCSerialType> my15Bf = lst15PWIF.get(i).getSerial();

				Assert.assertEquals(" my15Af.size()'s not match", my15Bf.size(), my15Af.size());

				for(int j=0; j<my15Af.size(); j++)
				{
					TDMDMCSerialType d1 = my15Bf.get(j);
					TDME2EHistoryData d2 = my15Af.get(j);

					assertTDME2EHistoryData(d1, d2);
				}
			}

			//Comparison DMC 24HoursHistory
			List<TDMDMCPWIFType> lst24PWIF = dmcBf.getDMC24HrsHistory().getPWIF();
			for(int i=0; i<lst24PWIF.size(); i++)
			{
				InterfaceIDType ifID = InterfaceIDType.getTsc(lst24PWIF.get(i).getId());
				ArrayList<TDME2EHistoryData> my24Af = dmcAf.get(ifID).get24HrsE2EHistory();
				List<TDMDMCSerialType> my24Bf = lst24PWIF.get(i).getSerial();

				Assert.assertEquals(" my24Af.size().size()'s not match", my24Bf.size(), my24Af.size());

				for(int j=0; j<my24Af.size(); j++)
				{
					TDMDMCSerialType d1 = my24Bf.get(j);
					TDME2EHistoryData d2 = my24Af.get(j);

					assertTDME2EHistoryData(d1, d2);
				}

				//Comparison Counters
				List<DMCPWIFType> lstCounters = dmcBf.getDMCPerformanceMonitoringCounter().getPWIF();
				// Counter checks run inside the 24-hour loop, once per 24-hour interface entry.
				for(int i1=0; i1<lstCounters.size(); i1++)
				{
					InterfaceIDType ifID1 = InterfaceIDType.getTsc(lstCounters.get(i1).getId());
					TDME2ECounters counterAf = dmcAf.get(ifID1).getInfinitecounter();
					DMCPWIFType counterBf = lstCounters.get(i1);

					// The TDM end-to-end counter helper normalises the sum fields of the XML side
					// with getValidHistoryStr.
					assertTDME2ECounters(counterBf, counterAf);
				}
			}
		}
		catch (Exception e)
		{
			EMLogger.logError("An exception occurs",e);
			EMLogger.logError(e.getStackTrace().toString(),e);
		}
	}

    /**
     * Calls the private populateEthernetRing through reflection with a parsed PWE section and
     * expects a non-null map of ring data per port.
     */
    @Test
    public void testPopulateEthernetRing_001() throws Exception {

        Mockito.when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesPWE());
        String fileName = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PWE_PerformanceMonitoringData_1.xml";
        setPWEPerformanceMonitoring(fileName);

        // get the method that we want to test and make it accessible
        java.lang.reflect.Method privateMethod = SnapshotTransmissionPopulator.class.getDeclaredMethod("populateEthernetRing", PWEPerformanceMonitoringType.class);
        // Needed because the method is private; without it invoke throws IllegalAccessException.
        privateMethod.setAccessible(true);
        try {
            // Exceptions thrown inside the method reach the catch wrapped in
            // InvocationTargetException.
            HashMap<PortIDType, EthernetRingPerfData> myReturn = (HashMap<PortIDType, EthernetRingPerfData>) privateMethod.invoke(sut, myPWEPerformanceMonitoringType);
            Assert.assertNotNull(myReturn);
        } catch (Exception e) {
            // Assert.fail throws immediately, so any exception becomes a test failure.
            Assert.fail("testPopulateEthernetRing is not correct");
            EMLogger.logError("An exception occurs", e);
        }
    }

    /**
     * Invokes populateEthernetRing with a mocked monitoring object whose ring section is itself
     * mostly a mock, and expects a non-null result.
     */
    @Test
    public void testPopulateEthernetRing_002() throws Exception {

        Mockito.when(sirPopulator_ME_PWE.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesPWE());


        // get the method that we want to test and make it accessible
        java.lang.reflect.Method privateMethod = SnapshotTransmissionPopulator.class.getDeclaredMethod("populateEthernetRing", PWEPerformanceMonitoringType.class);
        privateMethod.setAccessible(true);

        // Unstubbed getters of this mock give Mockito's default answers, so only the Ethernet ring
        // section is supplied.
        PWEPerformanceMonitoringType mPWEPerformanceMonitoringType = Mockito.mock(PWEPerformanceMonitoringType.class);

        EthernetRingType mEthernetRingType = Mockito.mock(EthernetRingType.class);
        Mockito.when(mPWEPerformanceMonitoringType.getEthernetRing()).thenReturn(mEthernetRingType) ;

        // A mocked List used as the 15-minute history; unstubbed calls such as size() return
        // Mockito defaults, for example 0.
        List mEthernetRing15MinHistoryType = Mockito.mock(List.class);
        Mockito.when(mEthernetRingType.getEthernetRing15MinHistory()).thenReturn(mEthernetRing15MinHistoryType) ;

        List<EthernetRingPortIDType> ethernetRingPortIDType = new ArrayList<EthernetRingPortIDType>();
        EthernetRingPortIDType myEthernetRingPortIDType = Mockito.spy(new EthernetRingPortIDType());
        List<SerialNOType> mySerial = new ArrayList<SerialNOType>();
        SerialNOType mSerialNOType = Mockito.spy(new SerialNOType());
        mySerial.add(mSerialNOType);
        ethernetRingPortIDType.add(myEthernetRingPortIDType);

        List<EthernetRingPortIDType> ethernetRingPortIDTypeList = new ArrayList<EthernetRingPortIDType>();
        EthernetRingPortIDType mEthernetRingPortIDType = Mockito.spy(new EthernetRingPortIDType());
        ethernetRingPortIDTypeList.add(mEthernetRingPortIDType);

        List<SerialNOType> serialList = new ArrayList<SerialNOType>();
        serialList.add(mSerialNOType);
        EthernetRingCounterType mEthernetRingCounterType = Mockito.mock(EthernetRingCounterType.class);
        Assert.assertNotNull(mEthernetRingCounterType);

        try {
            // The populator gets the mocked structure, and the result only has to be non-null.
            HashMap<PortIDType, EthernetRingPerfData> myReturn = (HashMap<PortIDType, EthernetRingPerfData>) privateMethod.invoke(sut, mPWEPerformanceMonitoringType);
            Assert.assertNotNull(myReturn);
        } catch (Exception e) {
            Assert.fail("testPopulateEthernetRing is not correct");
            EMLogger.logError("An exception occurs", e);
        }
    }

	/**
	 * For each port in the XML Ethernet histories and counters, converts the XML port id to a
	 * PortIDType by mode, looks up the populated entry, and compares sizes and values.
	 */
	private void compareEthernet(
			HashMap<PortIDType, EthernetPerfData> ethernetPerformanceReport,
			EthernetType ethernetType, String mode) throws EMException {

		for (int i = 0; i < ethernetType.getEthernet15MinHistory().getPORTID()
				.size(); i++) {
			EthernetPORTIDType port = (EthernetPORTIDType) ethernetType
					.getEthernet15MinHistory().getPORTID().get(i);
			List<PORTSerialType> my15Bf = port.getSerial();
			PortIDType portID=null;
			if(mode.equals("PAoPSN")){
				// PAoPSN mode drops the first three characters of the XML id before lookup; for
				// example "abcdef" becomes "def".
				portID=PortIDType.getTsc(port.getId().substring(3));
			}else  if(mode.equals("PWE")){
				
				// Any mode other than these two leaves portID null, and the lookup finds no entry.
				portID=PortIDType.getTscPortIdMapping(port.getId());
			}
			// A missing entry makes the next line throw; callers log such exceptions.
			EthernetPerfData ethernet = ethernetPerformanceReport.get(portID);
			ArrayList<PWEEthernetData> my15Af = ethernet
					.get15MinEthernetHistory();
			Assert.assertEquals("my15Af.size()'s not match", my15Bf.size(),
					my15Af.size());
			for (int j = 0; j < my15Af.size(); j++) {
				PORTSerialType p1 = my15Bf.get(j);
				PWEEthernetData p2 = my15Af.get(j);
				assertPWEEthernetData(p1, p2);
			}

		}

		for (int i = 0; i < ethernetType.getEthernet24HrsHistory().getPORTID()
				.size(); i++) {
			EthernetPORTIDType port = (EthernetPORTIDType) ethernetType
					.getEthernet24HrsHistory().getPORTID().get(i);
			List<PORTSerialType> my24Bf = port.getSerial();
			PortIDType portID=null;
			if(mode.equals("PAoPSN")){
				portID=PortIDType.getTsc(port.getId().substring(3));
			}else  if(mode.equals("PWE")){
				
				portID=PortIDType.getTscPortIdMapping(port.getId());
			}

			EthernetPerfData ethernet = ethernetPerformanceReport.get(portID);
			ArrayList<PWEEthernetData> my24Af = ethernet
					.get24HrsEthernetHistory();
			// Equal sizes are required before both lists are indexed together.
			Assert.assertEquals("my14Af.size()'s not match", my24Bf.size(),
					my24Af.size());
			for (int j = 0; j < my24Af.size(); j++) {
				PORTSerialType p1 = my24Bf.get(j);
				PWEEthernetData p2 = my24Af.get(j);

				assertPWEEthernetData(p1, p2);

			}

		}
		EthernetPerformanceMonitoringCounterType counterType=ethernetType.getEthernetPerformanceMonitoringCounter();
		// Counters are compared per port, with the same mode-dependent key conversion.
		if(counterType.getPORTID().size()>0)
		for(int i = 0; i<counterType.getPORTID().size();i++){
			PORTIDType portId = (PORTIDType) counterType.getPORTID().get(i);
			PortIDType port = null;
			if (mode.equals("PAoPSN")) {
				port = PortIDType.getTsc(portId.getId().substring(3));
			} else if (mode.equals("PWE")) {

				port = PortIDType.getTscPortIdMapping(portId.getId());
			}
			EthernetPerfData ethernet = ethernetPerformanceReport.get(port);
			PWEEthernetCounters counterAf=ethernet.getInfinitecounter();
			// XML counters are parsed to long and compared numerically in
			// assertPWEEthernetCounters.
			assertPWEEthernetCounters(portId, counterAf);
			
		}
	}

	/**
	 * Compares the local-switching infinite counters with the XML voice-plane counters, each
	 * populated value converted through checkValidCounterValue.
	 */
	private void assertLocalSwitchingCounters(PEERIPADDRESSType counterBf,
			LocalSwitchingCounters counterAf){
		
		
		Assert.assertEquals("counterAf.getMyRTPVoicePacketsLost()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsLost(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue( counterAf.getCSUPlaneRTPPacketsLost()));
		Assert.assertEquals("counterAf.getMyRxRTPEarlyVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsReceivedTooEarly(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsReceivedTooEarly()));
		Assert.assertEquals("counterAf.getMyRxRTPLateVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsReceivedTooLate(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsReceivedTooLate()));
		Assert.assertEquals("counterAf.getMyRxRTPVoicePacket()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsReceived()));
		Assert.assertEquals("counterAf.getMyTxRTPVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceRTPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneRTPPacketsSend()));
		Assert.assertEquals("counterAf.getMyRxUDPVoiceOctets()'s not match",
				counterBf.getUserPlaneVoiceUDPOctetsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getOctectsReceivedWithinCSUPlaneUDPPackets()));
		Assert.assertEquals("counterAf.getMyTxUDPVoiceOctets()'s not match",
				counterBf.getUserPlaneVoiceUDPOctetsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getOctectsSendWithinCSUPlaneUDPPackets()));
		Assert.assertEquals("counterAf.getMyRxUDPVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceUDPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneUDPPacketsReceived()));
		Assert.assertEquals("counterAf.getMyTxUDPVoicePackets()'s not match",
				counterBf.getUserPlaneVoiceUDPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(  counterAf.getCSUPlaneUDPPacketsSend()));
		
	}
	/**
	 * Compares one local-switching history entry with an XML serial: end time, PM flag and voice
	 * RTP/UDP counters, using the history-value conversion.
	 */
	private void assertLocalSwitchingHistoryData(LOCALPEERSerialType l1,
			LocalSwitchingHistoryData l2)throws Exception {
		
		
		// The epoch-millisecond timestamp is wrapped in a Date, formatted with dtFormat, and
		// passed through substituteCommaWithSpaceAndFormatDate to match the XML end-time text.
		Assert.assertEquals("l2.getMyTimeStamp()'s not match", l1.getEndTime(), PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat
						.format(new Date(l2.getMyTimeStamp()))));
		Assert.assertEquals("l2.getMyPMFlag()'s not match", l1.getPMFlag(),
				l2.getMyPMFlag());
		Assert.assertEquals(
				"l2.getMyRTPVoicePacketsLost()'s not match", l1.getUserPlaneVoiceRTPPacketsLost(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue( l2.getMyRTPVoicePacketsLost()));
		Assert.assertEquals("l2.getMyRxRTPEarlyVoicePackets()'s not match",
				l1.getUserPlaneVoiceRTPPacketsReceivedTooEarly(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxRTPEarlyVoicePackets()));
		Assert.assertEquals("l2.getMyRxRTPLateVoicePackets()'s not match",
				l1.getUserPlaneVoiceRTPPacketsReceivedTooLate(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2.getMyRxRTPLateVoicePackets()));
		Assert.assertEquals("l2.getMyRxRTPVoicePacket()'s not match",
				l1.getUserPlaneVoiceRTPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxRTPVoicePacket()));
		Assert.assertEquals("l2.getMyTxRTPVoicePackets()'s not match",
				l1.getUserPlaneVoiceRTPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyTxRTPVoicePackets()));
		Assert.assertEquals("l2.getMyRxUDPVoiceOctets()'s not match",
				l1.getUserPlaneVoiceUDPOctetsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxUDPVoiceOctets()));
		Assert.assertEquals("l2.getMyTxUDPVoiceOctets()'s not match",
				l1.getUserPlaneVoiceUDPOctetsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyTxUDPVoiceOctets()));
		Assert.assertEquals("l2.getMyRxUDPVoicePackets()'s not match",
				l1.getUserPlaneVoiceUDPPacketsReceived(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyRxUDPVoicePackets()));
		Assert.assertEquals("l2.getMyTxUDPVoicePackets()'s not match",
				l1.getUserPlaneVoiceUDPPacketsTransmitted(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  l2
						.getMyTxUDPVoicePackets()));
	}
	
	
	/**
	 * Compares the DMC end-to-end counters, pairing each XML 1- and 5-minute sliding-window field
	 * with the populated ForSW1 and ForSW5 values.
	 */
	private void assertPAoPSNE2ECounters(
			DMCPerformanceMonitoringCounterType eCounterBf,
			PAoPSNE2ECounters eCounterAf) {

		Assert.assertEquals("eCounterAf.getMyFailedMsmtsForSW1()'s not match",
				eCounterBf.getFailedE2EMeassurementsSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMyFailedMsmtsForSW1()));
		Assert.assertEquals("eCounterAf.getMyFailedMsmtsForSW5()'s not match",
				eCounterBf.getFailedE2EMeassurementsSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMyFailedMsmtsForSW5()));
		Assert.assertEquals("eCounterAf.getMyNetworkDelay()'s not match",
				eCounterBf.getNetworkDelay(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf.getMyNetworkDelay()));
		Assert.assertEquals("eCounterAf.getMySuccessRTripDelayMsmtsForSW1()'s not match",
				eCounterBf.getSuccessfulRTDelayMeasurementsSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(    eCounterAf
						.getMySuccessRTripDelayMsmtsForSW1()));
		Assert.assertEquals("eCounterAf.getMySuccessRTripDelayMsmtsForSW5()'s not match",
				eCounterBf.getSuccessfulRTDelayMeasurementsSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySuccessRTripDelayMsmtsForSW5()));
		
		Assert.assertEquals("eCounterAf.getMyNoOfSuccMsrdRTVariationsForSW1()'s not match",
				eCounterBf.getSuccessfulRTVariationSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMyNoOfSuccMsrdRTVariationsForSW1()));
		Assert.assertEquals("eCounterAf.getMyNoOfSuccMsrdRTVariationsForSW5()'s not match",
				eCounterBf.getSuccessfulRTVariationSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(   eCounterAf
						.getMyNoOfSuccMsrdRTVariationsForSW5()));
		
		Assert.assertEquals("eCounterAf.getMySumOfProcDelaysForSW1()'s not match",
				eCounterBf.getSumOfProcessingDelaySliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfProcDelaysForSW1()));
		Assert.assertEquals("eCounterAf.getMySumOfProcDelaysForSW5()'s not match",
				eCounterBf.getSumOfProcessingDelaySliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfProcDelaysForSW5()));
		
		Assert.assertEquals("eCounterAf.getMySumOfRTripDelayMsmtsForSW1()'s not match",
				eCounterBf.getSumOfRTDelayMeasurementsSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTripDelayMsmtsForSW1()));
		Assert.assertEquals("eCounterAf.getMySumOfRTripDelayMsmtsForSW5()'s not match",
				eCounterBf.getSumOfRTDelayMeasurementsSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTripDelayMsmtsForSW5()));
		Assert.assertEquals("eCounterAf.getMySumOfRTVariationsForSW1()'s not match",
				eCounterBf.getSumOfRTVariationSliding1MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTVariationsForSW1()));
		Assert.assertEquals("eCounterAf.getMySumOfRTVariationsForSW5()'s not match",
				eCounterBf.getSumOfRTVariationSliding5MW(), PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  eCounterAf
						.getMySumOfRTVariationsForSW5()));
		
	}

	/**
	 * Compares a PAoPSN end-to-end history entry with an XML DMC serial: time, flag, failures,
	 * round-trip averages, minima and maxima, delays and sums.
	 */
	private void assertPAoPSNE2EHistoryData(PADMCSerialType e1,
			PAoPSNE2EHistoryData e2)throws Exception {
		Assert.assertEquals("e2.getMyTimeStamp()'s not match", e1.getEndTime(), PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat
				.format(new Date(e2.getMyTimeStamp()))));
		Assert.assertEquals("e2.getMyPMFlag()'s not match", e1.getPMFlag(),
				e2.getMyPMFlag());
		Assert.assertEquals(
				"e2.getMyFailedMsmts()'s not match", e1.getFailedE2EMeassurements(),
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  e2.getMyFailedMsmts()));
		Assert.assertEquals("getMyMaxRTAvgInSW1()'s not match",
				e1.getMaximumRTAverageSliding1MW(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  e2.getMyMaxRTAvgInSW1()));
		Assert.assertEquals("e2.getMyMaxRTAvgInSW5()'s not match",
				e1.getMaximumRTAverageSliding5MW(), 
				
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(  e2.getMyMaxRTAvgInSW5()));
		Assert.assertEquals("e2.getMyMaxRTripDelayMsmts()'s not match",
				e1.getMaximumRTDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMaxRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyMaxRTVariationInInterval()'s not match",
				e1.getMaximumRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMaxRTVariationInInterval()));
		Assert.assertEquals("e2.getMyMinRTripDelayMsmts()'s not match",
				e1.getMinimumRTDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMinRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyMinRTVariationInInterval()'s not match",
				e1.getMinimumRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyMinRTVariationInInterval()));
		Assert.assertEquals("e2.getMyNetworkDelay()'s not match",
				e1.getNetworkDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyNetworkDelay()));
		Assert.assertEquals("e2.getMySuccessRTripDelayMsmts()'s not match",
				e1.getSuccessfulRTDelayMeassurements(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySuccessRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyNoOfSuccMsrdRTVariations()'s not match",
				e1.getSuccessfulRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMyNoOfSuccMsrdRTVariations()));
		Assert.assertEquals("e2.getMySumOfProcessingDelays()'s not match",
				e1.getSumOfProcessingDelay(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySumOfProcessingDelays()));
		Assert.assertEquals("e2.getMySumOfRTripDelayMsmts()'s not match",
				e1.getSumOfRTDelayMeassurements(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("e2.getMySumOfRTVariations()'s not match",
				e1.getSumOfRTVariation(), 
				PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(e2.getMySumOfRTVariations()));	
	}

    /**
     * Compares utilisation counters; the first band uses the counter conversion and the rest use
     * the history conversion.
     */
    private void assertUnilizationCounter(UTILIZATIONPerformanceMonitoringCounterType counterBf,
                                          PAoPSNUtilizationCounters counterAf){
        assertEquals("counterAf.getDL_IP_Utilization_0_25()'s not match", counterBf.getDownlinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(counterAf.getDL_IP_Utilization_0_25()));
        assertEquals("counterAf.getDL_IP_Utilization_25_50()'s not match", counterBf.getDownlinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_25_50()));
        assertEquals("counterAf.getDL_IP_Utilization_50_75()'s not match", counterBf.getDownlinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_50_75()));
        assertEquals("counterAf.getDL_IP_Utilization_75_90()", counterBf.getDownlinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_75_90()));
        assertEquals("counterAf.getDL_IP_Utilization_90_100()'s not match", counterBf.getDownlinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_90_100()));
        assertEquals("counterAf.getPeak_Downlink_Bandwidth()'s not match", counterBf.getPeakDownlinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getPeak_Downlink_Bandwidth()));
        assertEquals("counterAf.getPeak_Uplink_Bandwidth()'s not match", counterBf.getPeakUplinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getPeak_Uplink_Bandwidth()));
        assertEquals("counterAf.getUL_IP_Utilization_0_25()'s not match", counterBf.getUplinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_0_25()));
        assertEquals("counterAf.getUL_IP_Utilization_25_50()'s not match", counterBf.getUplinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_25_50()));
        assertEquals("counterAf.getUL_IP_Utilization_50_75()'s not match", counterBf.getUplinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_50_75()));
        assertEquals("counterAf.getDL_IP_Utilization_75_90()'s not match", counterBf.getDownlinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getDL_IP_Utilization_75_90()));
        assertEquals("counterAf.getUL_IP_Utilization_90_100()'s not match", counterBf.getUplinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(counterAf.getUL_IP_Utilization_90_100()));
    }

    /**
     * Compares one utilisation history entry with an XML serial, band by band for downlink and
     * uplink.
     */
    private void assertUnitilizationHistoryData(UTILIZATIONSerialType util1, PAoPSNUtilizationHistoryData util2) throws Exception{
        assertEquals("util2.getMyTimeStamp()'s not match", util1.getEndTime(),
                PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(util2.getMyTimeStamp())));
        assertEquals("util2.getMyPMFlag()'s not match", util1.getPMFlag(), util2.getMyPMFlag());
        assertEquals("util2.getDL_IP_Utilization_0_25()'s not match", util1.getDownlinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_0_25()));
        assertEquals("util2.getDL_IP_Utilization_25_50()'s not match", util1.getDownlinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_25_50()));
        assertEquals("util2.getDL_IP_Utilization_50_75()'s not match", util1.getDownlinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_50_75()));
        assertEquals("util2.getDL_IP_Utilization_75_90()", util1.getDownlinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_75_90()));
        assertEquals("util2.getDL_IP_Utilization_90_100()'s not match", util1.getDownlinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getDL_IP_Utilization_90_100()));
        assertEquals("util2.getPeak_Downlink_Bandwidth()'s not match", util1.getPeakDownlinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getPeak_Downlink_Bandwidth()));
        assertEquals("util2.getPeak_Uplink_Bandwidth()'s not match", util1.getPeakUplinkBandwidth(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getPeak_Uplink_Bandwidth()));
        assertEquals("util2.getUL_IP_Utilization_0_25()'s not match", util1.getUplinkIPUtilization0To25(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_0_25()));
        assertEquals("util2.getUL_IP_Utilization_25_50()'s not match", util1.getUplinkIPUtilization25To50(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_25_50()));
        assertEquals("util2.getUL_IP_Utilization_50_75()'s not match", util1.getUplinkIPUtilization50To75(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_50_75()));
        assertEquals("util2.getDL_IP_Utilization_75_90()'s not match", util1.getUplinkIPUtilization75To90(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_75_90()));
        assertEquals("util2.getUL_IP_Utilization_90_100()'s not match", util1.getUplinkIPUtilization90To100(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(util2.getUL_IP_Utilization_90_100()));
    }

    /**
     * Compares traffic counters for downlink and uplink octets and packets with the XML values.
     */
    private void assertTrafficCounter(TRAFFICPerformanceMonitoringCounterType trafficCounterBf,
                                      PAoPSNTrafficCounters trafficCounterAf){
        assertEquals("trafficCounterAf.getMyDownlinkIPOctets()'s not match", trafficCounterBf.getDownlinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(trafficCounterAf.getMyDownlinkIPOctets()));
        assertEquals("trafficCounterAf.getMyDownlinkIPPackets()'s not match", trafficCounterBf.getDownlinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(trafficCounterAf.getMyDownlinkIPPackets()));
        assertEquals("trafficCounterAf.getMyUplinkIPOctets()'s not match", trafficCounterBf.getUplinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(trafficCounterAf.getMyUplinkIPOctets()));
        assertEquals("trafficCounterAf.getMyUplinkIPPackets()'s not match", trafficCounterBf.getUplinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(trafficCounterAf.getMyUplinkIPPackets()));

    }

    /**
     * Compares one traffic history entry with an XML serial: time, flag and IP octet and packet
     * counts.
     */
    private void assertTrafficHistoryData(TRAFFICSerialType t1, PAoPSNTrafficHistoryData t2) throws Exception{
        assertEquals("t2.getMyTimeStamp()'s not match", t1.getEndTime(),
                PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(t2.getMyTimeStamp()))));
        assertEquals("t2.getMyPMFlag()'s not match", t1.getPMFlag(), t2.getMyPMFlag());
        assertEquals("t2.getMyDownlinkIPOctets()'s not match", t1.getDownlinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyDownlinkIPOctets()));
        assertEquals("t2.getMyDownlinkIPPackets()'s not match", t1.getDownlinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyDownlinkIPPackets()));
        assertEquals("t2.getMyUplinkIPOctets()'s not match", t1.getUplinkIPOctets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyUplinkIPOctets()));
        assertEquals("t2.getMyUplinkIPPackets()'s not match", t1.getUplinkIPPackets(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(t2.getMyUplinkIPPackets()));
    }

    /**
     * Compares user-plane counters, data then voice, each converted with checkValidCounterValue.
     */
    private void assertUserPlaneCounters(USERPLANEPerformanceMonitoringCounterType u1, UserPlaneCounters u2){
        assertEquals("u2.getMyReceivedDataOctets()'s not match", u1.getUserPlaneDataOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedDataOctets()));
        assertEquals("u2.getMySentDataOctets()'s not match", u1.getUserPlaneDataOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentDataOctets()));
        assertEquals("u2.getMyLostRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyLostRTPDataPackets()));
        assertEquals("u2.getMyReceivedEarlyRTPDataPackets()'s not match",u1.getUserPlaneDataRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedEarlyRTPDataPackets()));
        assertEquals("u2.getMyReceivedLateRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedLateRTPDataPackets()));
        assertEquals("u2.getMyReceivedRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedRTPDataPackets()));
        assertEquals("u2.getMySentRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentRTPDataPackets()));
        assertEquals("u2.getMyLostRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyLostRTPVoicePackets()));
        assertEquals("u2.getMyReceivedEarlyRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedEarlyRTPVoicePackets()));
        assertEquals("u2.getMyReceivedLateRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedLateRTPVoicePackets()));
        assertEquals("u2.getMyReceivedRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedRTPVoicePackets()));
        assertEquals("u2.getMySentRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentRTPVoicePackets()));
        assertEquals("u2.getMyReceivedUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedUDPVoiceOctets()));
        assertEquals("u2.getMySentUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentUDPVoiceOctets()));
        assertEquals("u2.getMyReceivedUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMyReceivedUDPVoicePackets()));
        assertEquals("u2.getMySentUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidCounterValue(u2.getMySentUDPVoicePackets()));
    }

    /**
     * Compares one user-plane history entry with an XML serial, data then voice fields.
     */
    private void assertUserPlaneHistoryData(USERSerialType u1, UserPlaneHistoryData u2) throws Exception{
        assertEquals("u2.getMyTimeStamp()'s not match", u1.getEndTime(),
                PacketAbisPerformanceMonitoringDatalevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(u2.getMyTimeStamp()))));
        assertEquals("u2.getMyPMFlag()'s not match", u1.getPMFlag(), u2.getMyPMFlag());
        assertEquals("u2.getMyReceivedDataOctets()'s not match", u1.getUserPlaneDataOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedDataOctets()));
        assertEquals("u2.getMySentDataOctets()'s not match", u1.getUserPlaneDataOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentDataOctets()));
        assertEquals("u2.getMyLostRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyLostRTPDataPackets()));
        assertEquals("u2.getMyReceivedEarlyRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedEarlyRTPDataPackets()));
        assertEquals("u2.getMyReceivedLateRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedLateRTPDataPackets()));
        assertEquals("u2.getMyReceivedRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedRTPDataPackets()));
        assertEquals("u2.getMySentRTPDataPackets()'s not match", u1.getUserPlaneDataRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentRTPDataPackets()));
        assertEquals("u2.getMyLostRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsLost(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyLostRTPVoicePackets()));
        assertEquals("u2.getMyReceivedEarlyRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooEarly(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedEarlyRTPVoicePackets()));
        assertEquals("u2.getMyReceivedLateRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceivedTooLate(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedLateRTPVoicePackets()));
        assertEquals("u2.getMyReceivedEarlyRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedRTPVoicePackets()));
        assertEquals("u2.getMySentRTPVoicePackets()'s not match", u1.getUserPlaneVoiceRTPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentRTPVoicePackets()));
        assertEquals("u2.getMyReceivedUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedUDPVoiceOctets()));
        assertEquals("u2.getMySentUDPVoiceOctets()'s not match", u1.getUserPlaneVoiceUDPOctetsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentUDPVoiceOctets()));
        assertEquals("u2.getMyReceivedUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsReceived(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMyReceivedUDPVoicePackets()));
        assertEquals("u2.getMySentUDPVoicePackets()'s not match", u1.getUserPlaneVoiceUDPPacketsTransmitted(),
                PacketAbisPerformanceMonitoringDatalevelController.checkValidHistoryValue(u2.getMySentUDPVoicePackets()));
    }

	/**
	 * Compares SCTP counters with the XML counter section, converting each populated value for
	 * display.
	 */
	private void assertSCTPCounter(
			SCTPPerformanceMonitoringCounterType sctpCounterBf,
			SCTPCounters sctpCounterAf) {
		Assert.assertEquals("sctpCounterAfter.getMyReceivedOctet()'s not match",
				sctpCounterBf.getReceivedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMyReceivedOctet()));
		Assert.assertEquals("sctpCounterAfter.getMyReceivedPackets()'s not match",
				sctpCounterBf.getReceivedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMyReceivedPackets()));
		Assert.assertEquals("sctpCounterAfter.getMyRetransmittedPackets()'s not match",
				sctpCounterBf.getRetransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMyRetransmittedPackets()));
		Assert.assertEquals("sctpCounterAfter.getMySentOctets()'s not match",
				sctpCounterBf.getTransmittedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMySentOctets()));
		Assert.assertEquals("sctpCounterAfter.getMySentPackets()'s not match",
				sctpCounterBf.getTransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidCounterValue(sctpCounterAf.getMySentPackets()));

	}

	/**
	 * Compares one SCTP history entry with an XML serial: octets, packets, retransmissions, time
	 * and flag.
	 */
	private void assertSCTPHistoryData(SCTPSerialType s,
			SCTPHistoryData s1) throws Exception {
		Assert.assertEquals(" s1.getMyReceivedOctet() not match", s.getReceivedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMyReceivedOctet()));
		Assert.assertEquals("s1.getMyReceivedPackets()'s not match",
				s.getReceivedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMyReceivedPackets()));
		Assert.assertEquals("s1.getMyRetransmittedPackets()'s not match",
				s.getRetransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMyRetransmittedPackets()));
		Assert.assertEquals("s1.getMySentOctets()'s not match",
				s.getTransmittedSCTPOctets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMySentOctets()));
		Assert.assertEquals("s1.getMySentPackets()'s not match",
				s.getTransmittedSCTPPackets(),
				PacketAbisPerformanceMonitoringDatalevelController
						.checkValidHistoryValue(s1.getMySentPackets()));
		Assert.assertEquals("s1.getMyTimeStamp()'s not match",
				s.getEndTime(),
				PacketAbisPerformanceMonitoringDatalevelController
						.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(s1.getMyTimeStamp()))));
		Assert.assertEquals("s1.getMyPMFlag()'s not match", s.getPMFlag(), s1.getMyPMFlag());
	}

	/**
	 * Compares ToP counters; lock status and unicast negotiation are compared as raw strings, the
	 * rest after conversion.
	 */
	private void assertToPCounter(ToPCounters topCounterAf,
			TOPPerformanceMonitoringCounterType topCounterBf) {
		Assert.assertEquals("topCounterAf.getMyNoOfLockTrans()'s not match",
				topCounterBf.getTopNoOfLockTrans(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(topCounterAf.getMyNoOfLockTrans()));
		Assert.assertEquals("topCounterAf.getMyLockValue()'s not match",
				topCounterBf.getTopLockValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue((long) topCounterAf.getMyLockValue()));
		Assert.assertEquals("topCounterAf.getMyLockStatus()'s not match",
				topCounterBf.getTopLockStatus(),
				topCounterAf.getMyLockStatus());
		Assert.assertEquals("topCounterAf.getMySyncMsgRate()'s not match",
				topCounterBf.getTopSyncMsgRate(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(topCounterAf.getMySyncMsgRate()));
		Assert.assertEquals("topCounterAf.getMyUnicastMsgNeg()'s not match",
				topCounterBf.getTopUnicastMsgNeg(),
				topCounterAf.getMyUnicastMsgNeg());
	}

	/**
	 * Compares PWE end-to-end counters. Sum fields on the XML side are normalised with
	 * getValidHistoryStr before comparison.
	 */
	private void assertPWEE2ECounters(DMCPWIFType counterBf,
			PWEE2ECounters counterAf) {
		Assert.assertEquals("counterAf.getMyFailedMsmts()'s not match",
				counterBf.getFailedE2EMeassurements(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMyFailedMsmts()));
		Assert.assertEquals("d2.getMyNetworkDelay()'s not match",
				counterBf.getNetworkDelay(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMyNetworkDelay()));
		Assert.assertEquals("counterAf.getMySuccessRTripDelayMsmts()'s not match",
				counterBf.getSuccessfulRTDelayMeassurements(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMySuccessRTripDelayMsmts()));
		Assert.assertEquals("counterAf.getMySumOfProcessingDelays()'s not match",
				PWEPerformanceMonitoringDataLevelController
						.getValidHistoryStr(counterBf.getSumOfProcessingDelay()),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMySumOfProcDelaysMsrd()));
		Assert.assertEquals("counterAf.getMySumOfRTripDelayMsmts()'s not match",
				PWEPerformanceMonitoringDataLevelController
						.getValidHistoryStr(counterBf.getSumOfRTDelayMeassurements()),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("counterAf.getMyJitterBufferFillLevelMsmts()'s not match",
				PWEPerformanceMonitoringDataLevelController
						.getValidHistoryStr(counterBf.getSumJitterBufferFill()),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getMyJitterBufferFillLevelMsmts()));
	}

	/**
	 * Compares one PWE DMC history entry with an XML serial. Exceptions are logged, but assertion
	 * errors still fail the test.
	 */
	private void assertPWEE2EHistoryData(PWEDMCSerialType d1,
			PWEE2EHistoryData d2) {
		try {
			Assert.assertEquals("d2.getMyTimeStamp()'s not match",
					d1.getEndTime(),
					PWEPerformanceMonitoringDataLevelController
							.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(d2.getMyTimeStamp()))));
			Assert.assertEquals("d2.getMyPMFlag()'s not match",
					d1.getPMFlag(), d2.getMyPMFlag());
			Assert.assertEquals("d2.getMyFailedMsmts()'s not match",
					d1.getFailedE2EMeassurements(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyFailedMsmts()));
				// Both sides are normalised, so the XML text is reformatted exactly as the
				// populated value is displayed.
				Assert.assertEquals("d2.getMyMaxRTripDelayMsmts()'s not match",
						PWEPerformanceMonitoringDataLevelController.getValidHistoryStr(d1.getMaximumRTDelay()),
						PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(d2.getMyMaxRTripDelayMsmts()));
			
				Assert.assertEquals("d2.getMyMinRTripDelayMsmts()'s not match",
						PWEPerformanceMonitoringDataLevelController.getValidHistoryStr(d1.getMinimumRTDelay()), 
						PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(d2.getMyMinRTripDelayMsmts()));
			
			Assert.assertEquals("d2.getMyNetworkDelay()'s not match",
					d1.getNetworkDelay(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyNetworkDelay()));
			Assert.assertEquals("d2.getMySuccessRTripDelayMsmts()'s not match",
					d1.getSuccessfulRTDelayMeassurements(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMySuccessRTripDelayMsmts()));
				Assert.assertEquals("d2.getMySumOfRTripDelayMsmts()'s not match",
						PWEPerformanceMonitoringDataLevelController.getValidHistoryStr(d1.getSumOfRTDelayMeassurements()),
						PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(d2.getMySumOfRTripDelayMsmts()));
			
			Assert.assertEquals("d2.getMyNoOfJBFLevelsMsrd()'s not match",
					d1.getNumJitterBufferLvlMsr(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyNoOfJBFLevelsMsrd()));
			Assert.assertEquals("d2.getMyJitterBufferFillLevelMsmts()'s not match",
					PWEPerformanceMonitoringDataLevelController
							.getValidHistoryStr(d1.getSumJitterBufferFill()),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(d2.getMyJitterBufferFillLevelMsmts()));

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Parses the XML counter strings to long and compares them with the populated numbers; a
	 * NumberFormatException is logged.
	 */
	private void assertPWEEthernetCounters(PORTIDType counterBf,
			PWEEthernetCounters counterAf) {
		try {
			Assert.assertEquals(
					"counterAf.getReceivedErrorPackets()'s not match",
					Long.parseLong(counterBf.getRxErroredFrames()),
					counterAf.getReceivedErrorPackets());
			Assert.assertEquals("counterAf.getReceivedPackets()'s not match",
					Long.parseLong(counterBf.getReceivedOctets()),
					counterAf.getEROctets());
			Assert.assertEquals("counterAf.getMyEROctets()'s not match",
					Long.parseLong(counterBf.getRxEthernetFrames()),
					counterAf.getReceivedPackets());
			Assert.assertEquals(
					"counterAf.getTransmittedPackets()'s not match",
					Long.parseLong(counterBf.getTxEthernetFrames()),
					counterAf.getTransmittedPackets());
			Assert.assertEquals("counterAf.getMyETOctets()'s not match",
					Long.parseLong(counterBf.getTransmittedOctets()),
					counterAf.getETOctets());
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Compares one PWE Ethernet history entry with an XML serial: time, flag, frames, errors and
	 * octets.
	 */
	private void assertPWEEthernetData(PORTSerialType p1,
			PWEEthernetData p2) {
		try {
			Assert.assertEquals("p2.getTimeStamp()'s not match",
					p1.getEndTime(),
					PerformanceMonitoringDataLevelController
							.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(p2.getTimeStamp()))));
			Assert.assertEquals("p2.getPMFlag()'s not match",
					p1.getPMFlag(), p2.getPMFlag());
			Assert.assertEquals("p2.getReceivedErrorPackets()'s not match",
					p1.getReceivedErrorFrames(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getReceivedErrorPackets()));
			Assert.assertEquals("p2.getReceivedPackets()'s not match",
					p1.getReceivedFrames(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getReceivedPackets()));
			Assert.assertEquals("p2.getMyEROctets()'s not match",
					p1.getReceivedOctets(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getMyEROctets()));
			Assert.assertEquals("p2.getTransmittedPackets()'s not match",
					p1.getTransmittedFrames(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getTransmittedPackets()));
			Assert.assertEquals("p2.getMyETOctets()'s not match",
					p1.getTransmittedOctets(),
					PWEPerformanceMonitoringDataLevelController
							.checkValidHistoryValue(p2.getMyETOctets()));

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Compares one SLA history entry with an XML serial: time, delay average, maximum and minimum,
	 * and flag.
	 */
	private void assertPWESLAData(SLASerialType s1, PWESLAData s2)
			throws Exception {
		Assert.assertEquals("s2.getTimeStamp()'s not match", s1.getEndTime(),
				PerformanceMonitoringDataLevelController
						.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(s2.getTimeStamp()))));
		Assert.assertEquals("s2.getDelayVariationAverage()'s not match",
				s1.getDelayAverageValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidHistoryValue(s2.getDelayVariationAverage()));
		Assert.assertEquals("s2.getDelayVariationMaximum()'s not match",
				s1.getDelayMaximumValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidHistoryValue(s2.getDelayVariationMaximum()));
		Assert.assertEquals("s2.getDelayVariationMinimum()'s not match",
				s1.getDelayMinimumValue(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidHistoryValue(s2.getDelayVariationMinimum()));
		Assert.assertEquals("s2.getPMFlag()'s not match", s1.getPMFlag(),
				s2.getPMFlag());

	}

	/**
	 * Checks that both 15-minute lists have the same size, then compares entries at the same
	 * positions. Exceptions propagate to compareSLA.
	 */
	private void compare15MinSLAHistory(SLAPerfData slaAf,
			SLAType slaBf) throws Exception{
		ArrayList<PWESLAData> my15Af = slaAf.get15MinSLAHistory();
		List<SLASerialType> my15Bf = slaBf.getSLA15MinHistory()
				.getSerial();
		Assert.assertEquals("my15Af.size()'s not match", my15Bf.size(),
				my15Af.size());
		for (int i = 0; i < my15Af.size(); i++) {
			SLASerialType s1 = my15Bf.get(i);
			PWESLAData s2 = my15Af.get(i);
			assertPWESLAData(s1, s2);

		}
	}

	/**
	 * Same check for the 24-hour list, but with its own handler that logs exceptions.
	 */
	private void compare24HrsSLAHistory(SLAPerfData slaAf,
			SLAType slaBf) {
		try {
			ArrayList<PWESLAData> my24Af = slaAf.get24HrsSLAHistory();
			List<SLASerialType> my24Bf = slaBf.getSLA24HrsHistory()
					.getSerial();
			Assert.assertEquals("my24Af.size()'s not match", my24Bf.size(),
					my24Af.size());
			for (int i = 0; i < my24Af.size(); i++) {
				SLASerialType s1 = my24Bf.get(i);
				PWESLAData s2 = my24Af.get(i);
				assertPWESLAData(s1, s2);
			}
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Compares SLA delay variation average, maximum and minimum against the XML values in
	 * milliseconds.
	 */
	private void compareSLAPerformanceMonitoringCounter(
			PWESLACounters counterAf, SLAPerformanceMonitoringCounterType counterBf) {
		Assert.assertEquals("counterAf.getDelayVariationAverage()'s not match",
				counterBf.getDelayVariationAvgInMilliseconds(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getDelayVariationAverage()));
		Assert.assertEquals("counterAf.getDelayMaximum()'s not match",
				counterBf.getDelayVariationMaxInMilliseconds(), 
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getDelayVariationMaximum()));
		Assert.assertEquals("counterAf.getDelayVariationMinimum()'s not match",
				counterBf.getDelayVariationMinInMilliseconds(),
				PWEPerformanceMonitoringDataLevelController
						.checkValidCounterValue(counterAf.getDelayVariationMinimum()));

	}

	/**
	 * Runs the 15-minute, 24-hour and counter comparisons in order. An exception in an earlier
	 * step skips the later ones, and the catch logs it.
	 */
	protected void compareSLA(SLAPerfData slaAf, SLAType slaBf) {
		try {
			// compare 15min SLA History
			compare15MinSLAHistory(slaAf, slaBf);

			// compare 24hrs SLA History
			compare24HrsSLAHistory(slaAf, slaBf);

			// compare delay variation avg max, min
			PWESLACounters counterAf = slaAf.getInfinitecounter();
			SLAPerformanceMonitoringCounterType counterBf = slaBf
					.getSLAPerformanceMonitoringCounter();
			compareSLAPerformanceMonitoringCounter(counterAf, counterBf);

		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * TDM overload: XML counters are compared with the populated values directly, with no
	 * conversion.
	 */
	private void assertG826Counter(TDMG826CounterPWIFType counterBf,
			G826InfiniteCounters counterAf) {
		Assert.assertEquals("counterAf.getAvailableTime()'s not match",
				counterBf.getAvailableTime(), counterAf.getAvailableTime());
		Assert.assertEquals(
				"counterAf.getBackgroundBlockErrors()'s not match",
				counterBf.getBackgroundBlockErrors(),
				counterAf.getBackgroundBlockErrors());
		Assert.assertEquals("counterAf.getErroredBlocks()'s not match",
				counterBf.getErroredBlocks(), counterAf.getErroredBlocks());
		Assert.assertEquals("counterAf.getErroredSeconds()'s not match",
				counterBf.getErroredSeconds(), counterAf.getErroredSeconds());
		Assert.assertEquals(
				"counterAf.getSeverelyErroredSeconds()'s not match",
				counterBf.getSeverelyErroredSeconds(),
				counterAf.getSeverelyErroredSeconds());
		Assert.assertEquals("counterAf.getTotalTime()'s not match",
				counterBf.getTotalTime(), counterAf.getTotalTime());
	}

	/**
	 * Compares one TDM G826 history entry with an XML serial, converting each populated value for
	 * display.
	 */
	private void assertG826HistoryData(G826SerialType d1,
			G826HistoryData d2) throws Exception {
		Assert.assertEquals("d2.getTimeStamp()'s not match", d1.getEndTime(),
				PerformanceMonitoringDataLevelController
						.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(d2.getTimeStamp()))));
		Assert.assertEquals("d2.getPMFlag()'s not match", d1.getPMFlag(),
				d2.getPMFlag());
		Assert.assertEquals("d2.getAvailableTime()'s not match",
				d1.getAvailableTime(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getAvailableTime()));
		Assert.assertEquals(
				"d2.getBackgroundBlockErrors()'s not match",
				d1.getBackgroundBlockErrors(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getBackgroundBlockErrors()));
		Assert.assertEquals("d2.getErroredBlocks()'s not match",
				d1.getErroredBlocks(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getErroredBlocks()));
		Assert.assertEquals("d2.getErroredSeconds()'s not match",
				d1.getErroredSeconds(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getErroredSeconds()));
		Assert.assertEquals(
				"d2.getSeverelyErroredSeconds()'s not match",
				d1.getSeverelyErroredSeconds(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2
								.getSeverelyErroredSeconds()));
		Assert.assertEquals("d2.getTotalTime()'s not match",
				d1.getTotalTime(),
				PerformanceMonitoringDataLevelController
						.checkValidHistoryValue(d2.getTotalTime()));

	}

	/**
	 * Compares one TDM end-to-end history entry. Sum and delay extremes on the XML side are
	 * normalised with getValidHistoryStr.
	 */
	private void assertTDME2EHistoryData(TDMDMCSerialType e2Serial, TDME2EHistoryData e2HisRecord) throws Exception {
		Assert.assertEquals("e2.getMyTimeStamp()'s not match", e2Serial.getEndTime(),
				PerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(e2HisRecord.getMyTimeStamp()))));
		Assert.assertEquals("e2.getMyPMFlag()'s not match", e2Serial.getPMFlag(), e2HisRecord.getMyPMFlag());
		Assert.assertEquals("e2.getMyFailedMsmts()'s not match", e2Serial.getFailedE2EMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyFailedMsmts()));
		Assert.assertEquals("e2.getMyMaxRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getMaximumRTDelay()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyMaxRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyMinRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getMinimumRTDelay()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyMinRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyNetworkDelay()'s not match", e2Serial.getNetworkDelay(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyNetworkDelay()));
		Assert.assertEquals("e2.getMySuccessRTripDelayMsmts()'s not match", e2Serial.getSuccessfulRTDelayMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMySuccessRTripDelayMsmts()));
		Assert.assertEquals("e2.getMySumOfProcessingDelays()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getSumOfProcessingDelay()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMySumOfProcessingDelays()));
		Assert.assertEquals("e2.getMySumOfRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getSumOfRTDelayMeassurements()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("e2.getMyNoOfJBFLevelsMsrd()'s not match", e2Serial.getNumJitterBufferLvlMsr(),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyNoOfJBFLevelsMsrd()));
		Assert.assertEquals("e2.getMyJitterBufferFillLevelMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Serial.getSumJitterBufferFill()),
				PerformanceMonitoringDataLevelController.checkValidHistoryValue(e2HisRecord.getMyJitterBufferFillLevelMsmts()));
	}

	/**
	 * Compares TDM end-to-end counters, normalising the XML sum fields the same way as in the
	 * history check.
	 */
	private void assertTDME2ECounters(DMCPWIFType e2Counter, TDME2ECounters e2CounterFromBSC) {
		Assert.assertEquals("counterAf.getMyFailedMsmts()'s not match", e2Counter.getFailedE2EMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMyFailedMsmts()));
		Assert.assertEquals("counterAf.getMyNetworkDelay()'s not match", e2Counter.getNetworkDelay(),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMyNetworkDelay()));
		Assert.assertEquals("counterAf.getMySuccessRTripDelayMsmts()'s not match", e2Counter.getSuccessfulRTDelayMeassurements(),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMySuccessRTripDelayMsmts()));
		Assert.assertEquals("counterAf.getMySumOfProcessingDelays()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Counter.getSumOfProcessingDelay()),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMySumOFProcDelayMsmts()));
		Assert.assertEquals("counterAf.getMySumOfRTripDelayMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Counter.getSumOfRTDelayMeassurements()),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMySumOfRTripDelayMsmts()));
		Assert.assertEquals("counterAf.getMyJitterBufferFillLevelMsmts()'s not match",
				PerformanceMonitoringDataLevelController.getValidHistoryStr(e2Counter.getSumJitterBufferFill()),
				PerformanceMonitoringDataLevelController.checkValidCounterValue(e2CounterFromBSC.getMyJitterBufferFillLevelMsmts()));
	}

	/**
	 * Compares one PWE G826 history entry with an XML serial, using the PWE history conversion.
	 */
	private void assertPWEG826Data(G826SerialType g826Serial, PWEG826Data pweG826HistoryData) throws Exception {
		Assert.assertEquals("d2.getTimeStamp()'s not match", g826Serial.getEndTime(),
				PWEPerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweG826HistoryData.getTimeStamp()))));
		Assert.assertEquals("d2.getPMFlag()'s not match", g826Serial.getPMFlag(), pweG826HistoryData.getPMFlag());
		Assert.assertEquals("d2.getAvailableTime()'s not match", g826Serial.getAvailableTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getAvailableTime()));
		Assert.assertEquals("d2.getBackgroundBlockErrors()'s not match", g826Serial.getBackgroundBlockErrors(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getBackgroundBlockErrors()));
		Assert.assertEquals("d2.getErroredBlocks()'s not match", g826Serial.getErroredBlocks(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getErroredBlocks()));
		Assert.assertEquals("d2.getErroredSeconds()'s not match", g826Serial.getErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getErroredSeconds()));
		Assert.assertEquals("d2.getSeverelyErroredSeconds()'s not match", g826Serial.getSeverelyErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getSeverelyErroredSeconds()));
		Assert.assertEquals("d2.getTotalTime()'s not match", g826Serial.getTotalTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweG826HistoryData.getTotalTime()));
	}

	/**
	 * PWE overload: converts each populated counter with checkValidCounterValue before comparing.
	 */
	private void assertG826Counter(G826CounterPWIFType g826Counter, PWEG826Counters pweG826Counters) {
		Assert.assertEquals("counterAf.getAvailableTime()'s not match", g826Counter.getAvailableTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getAvailableTime()));
		Assert.assertEquals("counterAf.getBackgroundBlockErrors()'s not match", g826Counter.getBackgroundBlockErrors(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getBackgroundBlockErrors()));
		Assert.assertEquals("counterAf.getErroredBlocks()'s not match", g826Counter.getErroredBlocks(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getErroredBlocks()));
		Assert.assertEquals("counterAf.getErroredSeconds()'s not match", g826Counter.getErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getErroredSeconds()));
		Assert.assertEquals("counterAf.getSeverelyErroredSeconds()'s not match", g826Counter.getSeverelyErroredSeconds(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getSeverelyErroredSeconds()));
		Assert.assertEquals("counterAf.getTotalTime()'s not match", g826Counter.getTotalTime(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweG826Counters.getTotalTime()));
	}

	/**
	 * Compares one PWE history entry: early, late and lost packets, flag and end time.
	 */
	private void assertPWEData(PWESerialType pweSerial, PWEData pweHistoryData) throws Exception {
		Assert.assertEquals("p2.getMyEarlyPWPackets()'s not match", pweSerial.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweHistoryData.getMyEarlyPWPackets()));
		Assert.assertEquals("p2.getMyLatePWPackets()'s not match", pweSerial.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweHistoryData.getMyLatePWPackets()));
		Assert.assertEquals("p2.getNumPacketsLost()'s not match", pweSerial.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweHistoryData.getNumPacketsLost()));
		Assert.assertEquals("p2.getPMFlag()'s not match", pweSerial.getPMFlag(), pweHistoryData.getPMFlag());
		Assert.assertEquals("p2.getTimeStamp()'s not match", pweSerial.getEndTime(),
				PerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweHistoryData.getTimeStamp()))));
	}

	/**
	 * Compares PWE per-interface counters, including packets received with the L bit set.
	 */
	private void assertPWEPerformanceMonitoringCounter(PWECounters pweCounterFromBSC, PerPWIFType pweCounterBF) {
		Assert.assertEquals("counterAF.getMyEarlyPWPackets()'s not match", pweCounterBF.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getMyEarlyPWPackets()));
		Assert.assertEquals("counterAF.getMyLatePWPackets()'s not match", pweCounterBF.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getMyLatePWPackets()));
		Assert.assertEquals("counterAF.getNumPacketsLost()'s not match", pweCounterBF.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getNumPacketsLost()));
		Assert.assertEquals("counterAF.getReceivedPacketsWithLBitSet()'s not match", pweCounterBF.getRxPktsWithLBit(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(pweCounterFromBSC.getReceivedPacketsWithLBitSet()));
	}

	/**
	 * Compares one tunnel history entry: PW packet counts, received and transmitted tunnel
	 * packets, flag and time.
	 */
	private void assertTunnelData(TunnelSerialType tunnelSerial, PWEData pweData) throws Exception {
		Assert.assertEquals("t2.getEarlyPWPackets()'s not match", tunnelSerial.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getMyEarlyPWPackets()));
		Assert.assertEquals("t2.getLatePWPackets()'s not match", tunnelSerial.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getMyLatePWPackets()));
		Assert.assertEquals("t2.getPWPacketsLost()'s not match", tunnelSerial.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getNumPacketsLost()));
		Assert.assertEquals("t2.getRxPWPackets()'s not match", tunnelSerial.getRxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getReceivedPacketsInTunnels()));
		Assert.assertEquals("t2.getTxPWPackets()'s not match", tunnelSerial.getTxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidHistoryValue(pweData.getTransmittedPacketsInTunnels()));
		Assert.assertEquals("t2.getPMFlag()'s not match", tunnelSerial.getPMFlag(), pweData.getPMFlag());
		Assert.assertEquals("t2.getTimeStamp()'s not match", tunnelSerial.getEndTime(),
				PerformanceMonitoringDataLevelController.substituteCommaWithSpaceAndFormatDate(dtFormat.format(new Date(pweData.getTimeStamp()))));
	}

	/**
	 * Compares tunnel counters, including packets that matched no PW against the
	 * incorrect-UDP-port count.
	 */
	private void assertTunnelCounter(PWECounters counterAf, TunnelPerformanceMonitoringCounterType tunnelCounter) {
		Assert.assertEquals("counterAf.getMyEarlyPWPackets()'s not match", tunnelCounter.getEarlyPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getMyEarlyPWPackets()));
		Assert.assertEquals("counterAf.getMyLatePWPackets()'s not match", tunnelCounter.getLatePWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getMyLatePWPackets()));
		Assert.assertEquals("counterAf.getReceivedPacketsWithIncorrectUDPPortId()'s not match", tunnelCounter.getPacketsNotMatchingAnyPW(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getReceivedPacketsWithIncorrectUDPPortId()));
		Assert.assertEquals("counterAf.getNumPacketsLost()'s not match", tunnelCounter.getPWPacketsLost(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getNumPacketsLost()));
		Assert.assertEquals("counterAf.getReceivedPacketsInTunnels()'s not match", tunnelCounter.getRxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getReceivedPacketsInTunnels()));
		Assert.assertEquals("counterAf.getTransmittedPacketsInTunnels()'s not match", tunnelCounter.getTxPWPackets(),
				PWEPerformanceMonitoringDataLevelController.checkValidCounterValue(counterAf.getTransmittedPacketsInTunnels()));
	}

	/**
	 * Maps an XML port display name, ignoring case, to the key under which the populated Ethernet
	 * OAM data is stored. Any other name returns sb unchanged.
	 */
	private String getSbFromPortID(String portID,String sb) {
		if (portID.equalsIgnoreCase(PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {
			sb = "71";
		} else if (portID.equalsIgnoreCase(PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {
			sb = "72";
		}else if (portID.equalsIgnoreCase(PortIDType.Port_SFP.getPortIDTypeStrForDisplay())) {
			sb = "73";
		}
		return sb;
	}

	/**
	 * Parses Q1_Test2.xml, populates the remote port settings, and compares the Q1 address and
	 * baud rate with the builder's q1PortSettingsModel.
	 */
	@Test
	public void testPopulateQ1_RemotePortSetting() throws EMException {
		Mockito.when(sirPopulator_ME_TDM.getPIUModeClassesPattern()).thenReturn(SnapshotsUtilitiesME.getSIRPropertiesTDM());
		String q1TestFileName = "Q1_Test2.xml";
		setQ1ManagementData(q1TestFileName);
		// The builder's real code fills its public q1PortSettingsModel, which is read directly
		// below.
		sut.populateQ1_RemotePortSetting(Q1Data);

		Q1RemotePortSettingsType expectedQ1RemotePortSettings = Q1Data.getQ1Management().getQ1RemotePortSettings();

		String expectedQ1AdressStr = expectedQ1RemotePortSettings.getQ1Address();
		String q1AdressStr = this.myBuilder.q1PortSettingsModel.getQ1AddressStr();
		Assert.assertEquals("Parsing Q1_Management_Properties::Q1_Management::Q1_Remote_Port_Settings::Q1_Adress is not correct",
						expectedQ1AdressStr, q1AdressStr);

		String expectedBaudRateStr = expectedQ1RemotePortSettings.getBaudRate();
		String baudRateStr = this.myBuilder.q1PortSettingsModel.getBaudRateStr();
		Assert.assertEquals("Parsing Q1_Management_Properties::Q1_Management::Q1_Remote_Port_Settings::Baud_Rate is not correct",
				expectedBaudRateStr,baudRateStr);
	}
}
