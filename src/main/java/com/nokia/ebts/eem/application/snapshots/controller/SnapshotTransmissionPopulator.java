/*
 * Copies transmission data from a saved site information report into the models of the
 * transmission UI controllers, so the screens show the report's values instead of values fetched
 * live. Each public populate method takes one report section and finds its controller, either
 * through the builder or directly on the main transmission controller. It converts the report's
 * strings with private parse helpers and hands the result to that controller or its snapshot
 * model. The counter helpers turn null or the report's invalid markers into -1, and end times are
 * parsed with a shared date pattern. Records from 15-minute history, 24-hour history and running
 * counters are merged into one entry per port or interface. The stored PIU mode and mode type
 * decide which performance controller receives the Ethernet OAM port list, and many methods catch
 * and log their own exceptions, so one bad section leaves the sections populated before it in
 * place.
 */
package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRing15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRing24HrHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.btsdata.PIUModeEnum;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetRingData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.data.State;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.controller.IPCPLCPOptionsStatusController;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82615MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82624HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWIFDMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.RingSetupInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SSEPlaneDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826PerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826Type;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.arprequest.ARPRequestUIController;
import com.nokia.ebts.eem.transmission.interfaceloop.IFLoopModel;
import com.nokia.ebts.eem.transmission.interfaceloop.InterfaceLoopUIController;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826HistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.G826InfiniteCounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2ECounters;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EHistoryData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceDataModelforSIR;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecState;
import com.nokia.ebts.eem.transmissionnew.ringinformation.controller.RingInformationUIController;
import com.nokia.ebts.eem.transmissionnew.sseplane.controller.SSEPlaneController;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;
import java.util.Vector;
import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BackHaulParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionReactionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PPPBundleStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketLossParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TXQueueHandlingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficSchedulingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ULShapingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.VlanIdsType;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.OAMPRFmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BUThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.InternalUplinkShapingUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PLThresholdParams;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileData;
import com.nokia.ebts.eem.transmissionnew.patransport.controller.PacketAbisTransportOverTDMUIController;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.patransport.model.service.PAoTDMModel;
import com.nokia.ebts.eem.transmissionnew.pppbundling.controller.PPPBundlingController;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundleStatus;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.service.PPPBundlingModel;
import java.util.Map;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetInterfaceSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetMonitoringPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilities;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.TwoMHzClockOutputEnum;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringController;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportUIController;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIController;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringData;
import com.nokia.ebts.eem.transmission.util.ComplianceCodeType;
import com.nokia.ebts.eem.transmission.util.ConnectorType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmissionnew.synchronization.controller.SynchronizationController;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.Synchronization;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.service.SynchronizationModel;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ClockStateType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CountersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MCPPPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLASerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLACounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWESLAData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.pwesynchronization.PWESynchronizationUIController;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetCounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEEthernetData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Counters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEG826Data;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhase15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhase1MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ToPPhaseType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase15MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhase1MinHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlaneHistoryData;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PADMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PALOCALSWITCHINGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingHistoryData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2ECounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EHistoryData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPBundleStateEnum;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPOPtionsStatusView;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPBundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPOptionsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPOptionsType;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPOptionsStatus;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWE15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWE24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWESerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLA15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLA24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Tunnel15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Tunnel24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Ethernet15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Ethernet24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetRingPortIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SerialNOType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2ECounters;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EHistoryData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfaceType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TimeSlotType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficDSCPMappingType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUIController;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMControllerEx5;
import java.util.Date;
import com.nokia.ebts.eem.application.snapshots.model.sir.ABISMAPPINGDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BCFConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.CSDAPDATAType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.LICENCEDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CPlaneType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ControlPlaneRemoteIPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecPlanesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecTunnelType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPParametersType;
import com.nokia.ebts.eem.confdata.model.AbisMappingData;
import com.nokia.ebts.eem.confdata.model.CSDAPInformation;
import com.nokia.ebts.eem.confdata.model.EDAP;
import com.nokia.ebts.eem.confdata.model.SCTPConfigData;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.bscabismappingstatus.control.BSCAbisMappingStatusUIController;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsData;
import com.nokia.ebts.eem.transmission.cuplanesettings.CUPlaneSettingsUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.Firewall;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityModel;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityUIController;
import com.nokia.ebts.eem.transmission.protocolsettings.ProtocolSettingsUIController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.service.CMPModel;
import java.util.Collections;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CertificateManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrlDistributionPointsBeanListType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EMX509CertificatePropertiesBeanListType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.NWResiliencyPropertiesType;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.TunnelSettingsItem;
import com.nokia.ebts.eem.transmission.packetabissecurity.PlaneSettingsRowData;
import com.nokia.ebts.eem.transmission.packetabissecurity.TunnelIPSettingRowData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationModel;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportPacketConfigurationUIController;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.ACM;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CRLDistributionPoint;
import com.nokia.ebts.eem.transmissionnew.acm.model.data.CrlSourceStateEnum;
import com.nokia.ebts.eem.transmissionnew.acm.model.service.ACMModel;
import com.nokia.ebts.eem.transmissionnew.acm.view.panel.ACMCertificateTableModel;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateState;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.EMX509Certificate;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.container.NetworkResiliencyContainer;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.controller.NetworkResililencyUIController;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.data.NetworkResiliencyData;
import com.nokia.ebts.eem.transmissionnew.networkresiliency.model.service.NetworkResiliencyModel;

/**
 * Fills the transmission snapshot data from SIR models into the UI controllers.
 */
public class SnapshotTransmissionPopulator {

    // Builder taht will give the models and sw module controller
    protected SnapshotTransmissionPopulatorBuilder myBuilder;

    /**
     * The same text that nomalizeVlanID returns when a VLAN id is reported as not configured. The
     * comparisons in populatePacketConfiguration use the literal rather than this constant, so
     * both have to change together if the value ever changes.
     */
    protected static final String VLAN_DISABLED_STRING = "4095";

    /**
     * Shared by formatDateValue for every history end time outside the PAoPSN Ethernet ring path.
     * The pattern is day, abbreviated month name, four-digit year and 24-hour time, and it is read
     * in the JVM default locale and time zone. SimpleDateFormat keeps parse state in the instance,
     * so one populator must not parse from two threads at once.
     */
    protected SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

    // Current mode of piu
    protected PIUModeEnum myCurrentPIUMode = PIUModeEnum.NO_PIU;

    // Current Mode Type
    protected ModeType myCurrentModeType = ModeType.TDMMode;
    
    /**
     * A separate formatter with the same pattern, used only through formatDateValueForEthernetRing
     * when parseEthernetRingPerfDataMap converts ring end times. Changing this pattern therefore
     * affects only the PAoPSN ring history and none of the other history parsers.
     */
    protected SimpleDateFormat simpleDateFormatForEthernetRing = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

    // trs controller instance
    protected TransmissionMainUIController myTransmissionMainUIController = null;

    /**
     * Creates a default SnapshotTransmissionPopulatorBuilder for controller and model lookups.
     * init has to run afterwards, because nearly every populate method passes the main controller
     * reference to the builder or calls it directly.
     */
    public SnapshotTransmissionPopulator() {
        myBuilder = new SnapshotTransmissionPopulatorBuilder();
        init();
    }

    /**
     * Resolves the main transmission controller once for this populator. On any failure the
     * reference stays null and only an error is logged. Methods that call the reference directly
     * then throw inside their own try blocks, and the ones that pass it to the builder depend on
     * how the builder handles null.
     */
    private void init() {
        try {
            // The repository returns the controller registered under this id, and the cast fixes
            // its type. A missing or differently typed entry raises an exception here, and the
            // catch below turns that into a logged error.
            myTransmissionMainUIController = (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        } catch (final Exception ex) {
            EMLogger.logError("Cannot get TransmissionMainUIController reference: ", ex);
            myTransmissionMainUIController = null;
        }
    }

    /**
     * Uses the given builder as it is and resolves the main controller just as the default
     * constructor does. A null builder makes every method that calls it directly throw.
     */
    public SnapshotTransmissionPopulator(final SnapshotTransmissionPopulatorBuilder myBuilder) {
        this.myBuilder = myBuilder;
        init();
    }
    
    /**
     * Parses each PAoPSN performance section of the report in turn and writes the results into the
     * PAoPSN controller's own data model, then hands that model to the main controller. A section
     * whose parser returns null keeps the model's previous value, except SLA, which is stored
     * without a check. Parsers without their own catch (E2E, local switching and the ToP enable
     * check) throw to the catch at the end. That skips every later section and the final
     * hand-over, while the sections already set stay in place.
     */
    public void populatePAoPSNPerformanceMonitoring(final PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring) {
        try {

            // The PERFORMANCE_MONITORING entry is cast to the PAoPSN controller. When the builder
            // returns another controller type, the cast fails with ClassCastException, the catch
            // below logs it, and nothing is populated.
            final PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController = (PAoPSNMainPerformanceMonitoringUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING, myTransmissionMainUIController);
            if (mPAoPSNMainPerformanceMonitoringUIController != null) {
                // Parsed sections are stored straight into this model object, and the same object
                // is passed to setPAoPSNPerformancMonitoringSIRDatas at the end. Everything set
                // before an exception is therefore already present in it.
                PAoPSNMainPerfDataModelForSIR perfDataModel = mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel();

                HashMap<InterfaceIDType, G826PerfData> map = null;

                //G826
                map = parseG826PerfData(pAoPSNPerformanceMonitoring.getG826());
                // parseG826PerfData returns null only when its outer catch fires. An empty map, as
                // produced for a missing G826 section, is not null and still replaces the previous
                // report.
                if (map != null) {
                    perfDataModel.setG826PerformanceReport(map);
                }

                //SLA
                final SLAPerfData sla = parseSLAPerfData(pAoPSNPerformanceMonitoring.getSLA());
                // The SLA result is stored without a null check. When parseSLAPerfData fails, the
                // model's SLA data becomes null instead of keeping its previous value.
                perfDataModel.setSlaPerfData(sla);

                //Ethernet
                final HashMap<PortIDType, EthernetPerfData> emap = parseEthernetPerfData(pAoPSNPerformanceMonitoring.getEthernet());
                // Besides the report, the Ethernet port keys drive the static usage flags on
                // TransmissionUtilities. Loading a snapshot therefore changes class-level state,
                // not just this model.
                if (emap != null) {
                    perfDataModel.setEthernetPerformanceReport(emap);
                    
                    // There are two flag layouts. When BTSName.isGF() is false and FULL_GE is not
                    // supported, ports 1 to 3 set the three separate eifNUsage fields to YES, and
                    // nothing here resets them back. Otherwise a new six-slot eifUsed array is
                    // built, so flags from an earlier load are cleared first.
                    if (!BTSName.isGF() && !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE)) {
                        
                        Iterator<PortIDType> iter = emap.keySet().iterator();
                        while (iter.hasNext()) {

                            PortIDType EIFPort = iter.next();
                            // Port numbers other than 1, 2 and 3 fall through the switch and set
                            // no flag.
                            switch(EIFPort.getInt()) {
                            
                            case 1: TransmissionUtilities.eif1Usage = InterfaceUsageType.INTERFACE_USAGE_YES; break;
                            case 2: TransmissionUtilities.eif2Usage = InterfaceUsageType.INTERFACE_USAGE_YES; break;
                            case 3: TransmissionUtilities.eif3Usage = InterfaceUsageType.INTERFACE_USAGE_YES; break;
                            }
                        }
                    } else {

                        // Slots are indexed by port number, so slots 0 and 5 always stay false.
                        // For example, keys for ports 2 and 4 give false, false, true, false,
                        // true, false.
                        TransmissionUtilities.eifUsed = new boolean[6];
                        final Iterator<PortIDType> iter = emap.keySet().iterator();
                        while (iter.hasNext()) {

                            PortIDType EIFPort = iter.next();
                            switch(EIFPort.getInt()) {
                            
                                case 1: TransmissionUtilities.eifUsed[1] = true; break;
                                case 2: TransmissionUtilities.eifUsed[2] = true; break;
                                case 3: TransmissionUtilities.eifUsed[3] = true; break;
                                case 4: TransmissionUtilities.eifUsed[4] = true; break;
                            }
                        }
                    }
                    
                }

                //SCTP
                final SCTPPerfData sctp = parseSCTPPerfData(pAoPSNPerformanceMonitoring.getSCTP());
                // A null SCTP result means parseSCTPPerfData caught an exception, for example for
                // a missing history section. The model then keeps its earlier SCTP data.
                if (sctp != null) {
                    perfDataModel.setSCTPPerfData(sctp);
                }

                //User Plane
                final UserPlanePerfData userplan = parseUserPlanePerfData(pAoPSNPerformanceMonitoring.getUSERPLANE());
                // parseUserPlanePerfData returns null after any exception, including an absent
                // USERPLANE section. In that case the earlier user plane data is left in place.
                if(userplan!=null){
                    perfDataModel.setUserPlanePerfData(userplan);
                }
                
                //Traffic
                final PAoPSNTrafficPerfData traffic = parseTrafficPlanePerfData(pAoPSNPerformanceMonitoring.getTRAFFIC());
                // Same null convention for traffic: only a result that parsed completely replaces
                // the stored traffic data.
                if(traffic!=null){
                    perfDataModel.setTrafficPlanePerfData(traffic);
                }
                
                //Utilization
                final PAoPSNUtilizationPerfData util = parseUtilizationPerfData(pAoPSNPerformanceMonitoring.getUTILIZATION());
                // Utilization follows the same rule. A single non-numeric bucket makes the whole
                // result null, because Long.parseLong throws inside checkValidHistoryValue.
                if(util!=null){
                    perfDataModel.setUtilizationPerfData(util);
                }
                
                //E2E                
                final PAoPSNE2EPerfData e2e = parseE2EPerfData(pAoPSNPerformanceMonitoring.getDMC());
                // parseE2EPerfData has no catch of its own. A missing DMC section throws from the
                // call above, never reaches this check, and lands in the method's catch, which
                // skips local switching, ToP, the ring map and the hand-over.
                if(e2e!=null){
                    perfDataModel.setE2EPerfData(e2e);
                }
                
                //Local Switching
                final LocalSwitchingPerfData localswitch = parseLocalSwitchingPerfData(pAoPSNPerformanceMonitoring.getLOCALSWITCHING());
                // parseLocalSwitchingPerfData never returns null and handles a missing section by
                // returning empty data. Any exception it raises still goes straight to the outer
                // catch.
                if(localswitch!=null){
                    perfDataModel.setLocalSwitchingPerfData(localswitch);
                }
                
                //Top
                //Capability check for ToP feature for SIR
                final ToPPerfData topData = parseTOPPerfData(pAoPSNPerformanceMonitoring.getTOP());
                // isToPEnable reads the SCF synchronization list through the builder. It has no
                // catch, so a synchronization entry without a ToP state ends the whole method
                // here.
                final boolean isToPEnable = isToPEnable();
                // ToP data is accepted only when it parsed and the SCF settings allow ToP. Either
                // way q1FetchOperationCompleteForToPOpState is called, with 1 when data was stored
                // and 0 otherwise, so the model always receives a completion signal.
                if (topData != null && isToPEnable) {
                    perfDataModel.setTOPPerfData(topData);
                    perfDataModel.q1FetchOperationCompleteForToPOpState((byte) 1);
                } else {
                    perfDataModel.q1FetchOperationCompleteForToPOpState((byte) 0);
                }
                
                //ToP Phase
                final ToPPhasePerfData topPhase = parseToPPhasePerfData(pAoPSNPerformanceMonitoring.getToPPhase());
                // The ToP phase result is the builder's shared ToPPhasePerfData object filled in
                // place. It is null only when parsing threw, and then the model keeps its earlier
                // phase data.
                if(topPhase!=null){
                    perfDataModel.setToPPhasePerfData(topPhase);
                } 
                
                // The ring map is never null and may be empty. It always replaces the snapshot
                // ring map, so ports from an earlier report disappear when the new report has
                // none.
                final HashMap<PortIDType, EthernetRingPerfData> ethernetRingForSnapshotMap = parseEthernetRingPerfDataMap(pAoPSNPerformanceMonitoring.getEthernetRing());
                perfDataModel.setEthernetRingForSnapshotMap(ethernetRingForSnapshotMap);
 
                // Reached only when no section threw. After an exception the main controller keeps
                // whatever model it had, although this model object already holds the sections set
                // so far.
                myTransmissionMainUIController.setPAoPSNPerformancMonitoringSIRDatas(perfDataModel);
                
            }
        } catch (final Exception ex) {
            EMLogger.logError("Error while populating PAoPSN Perf Monitoring: " + ex.getMessage(), ex);
        }
    }
    //Capability check for ToP feature for SIR: decided by the first synchronization entry with a disabled ToP state
    private boolean isToPEnable() {
        // Starts as true, so a missing SCF model, or a list in which no entry has ToP disabled,
        // counts as ToP enabled.
        boolean ret = true;
        
        final SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
        
        if(null != scfDataModel) {
            final ArrayList<Synchronizationmo> syncMoList = scfDataModel.getSYNCList();
            // An empty or missing synchronization list, by contrast, counts as disabled.
            if(null == syncMoList || syncMoList.isEmpty()) {
                return false;
            }
            for(Synchronizationmo syncMO : syncMoList) {
                State topState = syncMO.getTopState();
                final IPAddress topMasterIP = syncMO.getUnicastMasterIpAddress();
                // The state is compared by its string form, ignoring case. Only the first disabled
                // entry is examined, and the method returns on it without looking at later
                // entries.
                if(State.DISABLED.toString().equalsIgnoreCase(topState.toString())){
                    // A disabled entry still counts as enabled when a unicast master address is
                    // set: the address text must be non-empty and its string form must differ from
                    // 0.0.0.0. Without such an address the result is false.
                    if((null != topMasterIP) && (topMasterIP.getIpAddress().length() > 0) && (!topMasterIP.toString().equals("0.0.0.0"))) {
                        topState = State.ENABLED;
                        ret = true;
                    } else {
                        ret = false;
                    }
                    return ret;
                }
            }
        }
        return ret;
    }
    /**
     * Groups the PAoPSN Ethernet ring report by port. History records and running counters are
     * first parsed into flat lists in which each record carries its port, and the collect helpers
     * then split them per port. Every port seen in any of the three lists gets one
     * EthernetRingPerfData. Any exception outside the per-record date handling is logged, and the
     * result stays empty because the map is filled only at the very end.
     */
    private HashMap<PortIDType,EthernetRingPerfData> parseEthernetRingPerfDataMap(EthernetRingType ethernetRingType) {
    	
    	HashMap<PortIDType, EthernetRingPerfData> ethernetRingPerfDataMap = new HashMap<PortIDType, EthernetRingPerfData>();
    	
    	if (null == ethernetRingType) {
    		// A missing ring section yields an empty map rather than null, so callers can store
    		// the result without a check.
    		return ethernetRingPerfDataMap;
    	}
        try {
        	List<EthernetRingCounterType> pweEthernetRingCountersList = new ArrayList<EthernetRingCounterType>();
	        ArrayList<PWEEthernetRingCounters> ethernetRingCountersList = new ArrayList<PWEEthernetRingCounters>();
	        ArrayList<PWEEthernetRingData> my15MinEthernetRingHistory = new ArrayList<PWEEthernetRingData>();  
	        ArrayList<PWEEthernetRingData> my24HrsEthernetRingHistory = new ArrayList<PWEEthernetRingData>();
	        
	        // Ports in first-seen order across the 15-minute, 24-hour and counter lists. This list
	        // decides which ports get entries in the final map and in which order they are added.
	        ArrayList<PortIDType> allPortID = new ArrayList<PortIDType>();
	        
	        HashMap<PortIDType, ArrayList<PWEEthernetRingData>> ethernetRing15MinMap = new HashMap<PortIDType, ArrayList<PWEEthernetRingData>>();
	        HashMap<PortIDType, ArrayList<PWEEthernetRingData>> ethernetRing24HrsMap = new HashMap<PortIDType, ArrayList<PWEEthernetRingData>>();
	        HashMap<PortIDType, PWEEthernetRingCounters> ethernetRingCounterMap = new HashMap<PortIDType, PWEEthernetRingCounters>();

    		// collect "last 15 min ETHernet Ring History" performance data from SIR data model.
			List<EthernetRing15MinHistoryType> ethernetRing15MinHistoryList = ethernetRingType.getEthernetRing15MinHistory();
			
    		// The report's list is iterated directly. A null list throws NullPointerException,
    		// which the catch below logs, and the method returns an empty map.
    		Iterator<EthernetRing15MinHistoryType> ethernetRing15MinHistoryIterator = ethernetRing15MinHistoryList.iterator();
			while (ethernetRing15MinHistoryIterator.hasNext()) {
				
				EthernetRing15MinHistoryType ethernetRing15MinHistoryType = ethernetRing15MinHistoryIterator.next();
				PWEEthernetRingData pweEthernetRingData = new PWEEthernetRingData();
				
				String port = ethernetRing15MinHistoryType.getPort();
				String receivedBPDUs = ethernetRing15MinHistoryType.getReceivedBPDUs();
				String transmittedtBPDUs = ethernetRing15MinHistoryType.getTransmittedBPDUs();
				String portStateTransitions = ethernetRing15MinHistoryType.getPortStateTransitions();
				String endTime = ethernetRing15MinHistoryType.getEndTime();
				String pmFlag = ethernetRing15MinHistoryType.getPMFlag();

				PortIDType portIDType = null;
				
				// The first three characters of the port text are dropped and the rest is looked
				// up, so a port text such as EIF2 is looked up as 2. Shorter or null text leaves
				// the port null. Such a record is still added to the flat list, but it never
				// reaches the result, because null is never put into allPortID.
				if(null != port && port.length() > 3) {
					portIDType = PortIDType.getTsc(port.substring(3));
					// contains relies on PortIDType equality, so each port appears only once even
					// when many records name it.
					if(!allPortID.contains(portIDType)) {
						allPortID.add(portIDType);
					}
					
				}
				// checkValidHistoryValue turns null or the invalid markers into -1 but throws on
				// other non-numeric text. A throw leaves all three loops, and the method returns
				// an empty map.
				pweEthernetRingData.setMyReceivedETHBPDU(checkValidHistoryValue(receivedBPDUs));
				pweEthernetRingData.setMyTransmittedETHBPDU(checkValidHistoryValue(transmittedtBPDUs));
				pweEthernetRingData.setMyPortStateTrans(checkValidHistoryValue(portStateTransitions));
				pweEthernetRingData.setMyPMFlag(pmFlag);
				pweEthernetRingData.setPortIDTypeForSnapshot(portIDType);

				// A malformed end time is only logged. The record is still added, without a
				// timestamp being set from the report.
				try {
					if(null != endTime) {
						pweEthernetRingData.setTimeStamp(formatDateValueForEthernetRing(endTime));
					}
				} catch (ParseException e) {
					EMLogger.logError("An exception occurs when add data for 15Mins Ethernet Ring History", e);
				}	 

				my15MinEthernetRingHistory.add(pweEthernetRingData);
			} 
			
			// Grouping runs before the 24-hour and counter lists add their ports. A port first
			// seen in one of those later lists gets no 15-minute entry, so its 15-minute history
			// is null. Every port known at this point gets a list, which is empty when it had no
			// records.
			collectDataForEthernetRingDataMap(ethernetRing15MinMap, my15MinEthernetRingHistory, allPortID);
			// collect "last 24 hours ETHernet Ring History" performance data from SIR data model.
			List<EthernetRing24HrHistoryType> ethernetRing24HrHistoryList = ethernetRingType.getEthernetRing24HrHistory();
			
    		Iterator<EthernetRing24HrHistoryType> ethernetRing24HrsHistoryListIterator = ethernetRing24HrHistoryList.iterator();
			while (ethernetRing24HrsHistoryListIterator.hasNext()) {
				EthernetRing24HrHistoryType ethernetRing24HrHistoryType = ethernetRing24HrsHistoryListIterator.next();
				
				String port = ethernetRing24HrHistoryType.getPort();
				String receivedBPDUs = ethernetRing24HrHistoryType.getReceivedBPDUs();
				String transmittedtBPDUs = ethernetRing24HrHistoryType.getTransmittedBPDUs();
				String portStateTransitions = ethernetRing24HrHistoryType.getPortStateTransitions();
				String endTime = ethernetRing24HrHistoryType.getEndTime();
				String pmFlag = ethernetRing24HrHistoryType.getPMFlag();
				PWEEthernetRingData pweEthernetRingData = new PWEEthernetRingData();
				
				PortIDType portIDType = null;
				
				if(null != port && port.length() > 3) {
					portIDType = PortIDType.getTsc(port.substring(3));
					if(!allPortID.contains(portIDType)) {
						allPortID.add(portIDType);
					}
					
				}
				
				pweEthernetRingData.setMyReceivedETHBPDU(checkValidHistoryValue(receivedBPDUs));
				pweEthernetRingData.setMyTransmittedETHBPDU(checkValidHistoryValue(transmittedtBPDUs));
				pweEthernetRingData.setMyPortStateTrans(checkValidHistoryValue(portStateTransitions));
				pweEthernetRingData.setMyPMFlag(pmFlag);
				pweEthernetRingData.setPortIDTypeForSnapshot(portIDType);

				try {
					if (null != endTime) {
						pweEthernetRingData.setTimeStamp(formatDateValueForEthernetRing(endTime));
					}
				} catch (ParseException e) {
					EMLogger.logError("An exception occurs when add data for 24Hr Ethernet Ring History", e);
				}	 


				my24HrsEthernetRingHistory.add(pweEthernetRingData);
			}
			// Covers the ports of both history lists. A port seen only in the counter list gets a
			// null 24-hour history.
			collectDataForEthernetRingDataMap(ethernetRing24HrsMap, my24HrsEthernetRingHistory, allPortID);

			//Ethernet Ring Infinite Counter           
            pweEthernetRingCountersList = ethernetRingType.getEthernetRingCounter();
            
    		// The counter list is taken straight from the report as well. A null list throws and
    		// empties the whole result through the catch.
    		Iterator<EthernetRingCounterType> ethernetRingCountIterator = pweEthernetRingCountersList.iterator();
    		
			while (ethernetRingCountIterator.hasNext()) {
				EthernetRingCounterType ethernetRingCounterType = ethernetRingCountIterator.next();
				PWEEthernetRingCounters pweEthernetRingCounters = new PWEEthernetRingCounters();
				
				String transmittedtBPDUs = ethernetRingCounterType.getTransmittedBPDUs();
				String receivedBPDUs = ethernetRingCounterType.getReceivedBPDUs();
				String portStateTransitions = ethernetRingCounterType.getPortStateTransitions();
				ethernetRingCounterType.getPMFlag();
				String port = ethernetRingCounterType.getPort();

				PortIDType portIDType = null;
				
				if(null != port && port.length() > 3) {
					portIDType = PortIDType.getTsc(port.substring(3));
					if(!allPortID.contains(portIDType)) {
						allPortID.add(portIDType);
					}
					
				}
				pweEthernetRingCounters.setMyPortStateTrans(checkValidHistoryValue(portStateTransitions));
				pweEthernetRingCounters.setMyReceivedETHBPDU(checkValidHistoryValue(receivedBPDUs));
				pweEthernetRingCounters.setMyTransmittedETHBPDU(checkValidHistoryValue(transmittedtBPDUs));
				pweEthernetRingCounters.setPortIDTypeForSnapshot(portIDType);

				ethernetRingCountersList.add(pweEthernetRingCounters);
			}
			// A port without a counter record is absent from the counter map, so its infinite
			// counter becomes null below. When one port has several counter records, the last one
			// in report order wins.
			collectEthernetRingCounterData(ethernetRingCounterMap, ethernetRingCountersList, allPortID);		
				    		

	        // One result entry per port in first-seen order. The parts are read with get, so each
	        // missing part is stored as null.
	        for(PortIDType portID : allPortID) {
	        	EthernetRingPerfData ethernetRingData = new EthernetRingPerfData();
	        	
	        	ethernetRingData.set15MinEthernetRingHistory(ethernetRing15MinMap.get(portID));
	        	ethernetRingData.set24HrsEthernetRingHistory(ethernetRing24HrsMap.get(portID));
	        	ethernetRingData.setInfinitecounter(ethernetRingCounterMap.get(portID));
	        	
	        	ethernetRingPerfDataMap.put(portID, ethernetRingData);
	        }
        } catch (Exception e) {
        	EMLogger.logError("Error when parse Ethernet Ring Data", e);
        }
        return ethernetRingPerfDataMap;
    }
    
	/**
	 * Scans the whole counter list once per port. Matching uses reference equality (==), which
	 * assumes PortIDType.getTsc returns the same instance for the same port. A later record for a
	 * port overwrites an earlier one in the map.
	 */
	private void collectEthernetRingCounterData(
			HashMap<PortIDType, PWEEthernetRingCounters> ethernetRingCounterMap,
			ArrayList<PWEEthernetRingCounters> ethernetRingCountersList,
			ArrayList<PortIDType> allPortID) {
		for(PortIDType portIDType : allPortID) {
    		for(int index = 0; index < ethernetRingCountersList.size(); index++) {
    			PWEEthernetRingCounters pweEthernetRingCounter = ethernetRingCountersList.get(index);
    			if(portIDType == pweEthernetRingCounter.getPortIDTypeForSnapshot()) {
    				ethernetRingCounterMap.put(portIDType, pweEthernetRingCounter);
    			}
    		}
    	}
	}

	/**
	 * Builds one list per known port, keeps the report order of its records, and stores the list
	 * even when it is empty. Records whose port is null or missing from allPortID are left out. As
	 * in the counter helper, ports are matched by reference.
	 */
	private void collectDataForEthernetRingDataMap(
			HashMap<PortIDType, ArrayList<PWEEthernetRingData>> ethernetRingMap,
			ArrayList<PWEEthernetRingData> ethernetRingHistoryList,
			ArrayList<PortIDType> allPortID) {
		for(PortIDType portIDType : allPortID) {
    		ArrayList<PWEEthernetRingData> ethernetRingHistory = new ArrayList<PWEEthernetRingData>();
    		for(int index = 0; index < ethernetRingHistoryList.size(); index++) {
    			PWEEthernetRingData pweEthernetRingData = ethernetRingHistoryList.get(index);
    			if(portIDType == pweEthernetRingData.getPortIDTypeForSnapshot()) {
    				ethernetRingHistory.add(pweEthernetRingData);
    			}
    			       			
    		}
    		ethernetRingMap.put(portIDType, ethernetRingHistory);	
    	}
	}
    
    /**
     * Fills the SIR data of the IPCP/LCP options controller. There is no try here: processIPCP
     * lets a non-numeric IPCP bundle id escape, which reaches the caller before processLCP runs.
     * processLCP, by contrast, catches its failures per bundle.
     */
    public void populateLCPIPCPOptionsStatus(final LCPIPCPOptionsStatusType lcpipcpOptionsStatus) {
        //IPCP is processed before LCP
        final IPCPLCPOptionsStatusController contrRef
        		= (IPCPLCPOptionsStatusController) myBuilder.getTRSControllerRef(MenuItemIdTSC.LCPIPCP_SETTINGS, myTransmissionMainUIController);
        // Without the options controller, neither IPCP nor LCP data is parsed.
        if(contrRef != null) {

            // processIPCP and processLCP both write into this one domain object, and each replaces
            // its own arrays and maps as a whole.
            final IPCPLCPOptionsDomianData ipcpDataModel = contrRef.getSirModel().getData();
            processIPCP(ipcpDataModel, lcpipcpOptionsStatus);
            processLCP(ipcpDataModel, lcpipcpOptionsStatus);

        }
    }


    /**
     * Populates the PWE performance monitoring data model from SIR data.
     * 
     * @param pwePerformanceMonitoring
     */
    public void populatePWEPerformanceMonitoring(
        PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        // Each PWE section helper catches its own exceptions and returns what it had built. Every
        // setter below is therefore reached and receives a possibly partial map or object. Only a
        // missing or wrong controller skips them all.
        try {
            // retrieve performance monitoring data
            PWEMainPerformanceMonitoringUIController mPWEMainPerformanceMonitoringUIController =
                (PWEMainPerformanceMonitoringUIController) myBuilder
                    .getTRSControllerRef(
                        MenuItemIdTSC.PERFORMANCE_MONITORING,
                        myTransmissionMainUIController);
            // A null controller leaves the PWE model untouched. A controller of another type
            // throws ClassCastException at the cast above, and the catch logs it.
            if (mPWEMainPerformanceMonitoringUIController != null) {
                PWEMainPerfDataModel pweMainPerfDataModel =
                    mPWEMainPerformanceMonitoringUIController
                        .getPweMainPerfDataModel();
                
                //G826 PWid based PWE and PWERelay performace monitoring data (SIR)
                pweMainPerfDataModel
                    .setG826SIRReportsPWidBased(populateG826PWEAndPWERelayPM(pwePerformanceMonitoring));
                
              //Service Quality (SLA) based PWE and PWERelay (only) performace monitoring data
                pweMainPerfDataModel
                    .setSlaPerfData(populateSLAPWEAndPWERelayPM(pwePerformanceMonitoring));
                
              //CFG IF based PWE and PWERelay performace monitoring data (SIR)
                pweMainPerfDataModel
                    .setPweSIRReportsPWidBased(populateInterfacePWEAndPWERelayPM(pwePerformanceMonitoring));
                
              //Tunnel based PWE (only) performace monitoring data 
                pweMainPerfDataModel
                    .setTunnelPerfData(populateTunnelPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                //Ethernet PortID based PWE and PWERelay performace monitoring data
                pweMainPerfDataModel
                    .setEthernetSIRReportsPortIDBased(populateEthernetPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                //E2E IF based PWE (only) performace monitoring data
                pweMainPerfDataModel
                    .setE2eSIRReportsInterfaceIDBased(populateDMCPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                //Timing over Packet (ToP) performace monitoring data
                pweMainPerfDataModel
                    .setTOPPerfData(populateToPPWEAndPWERelayPM(pwePerformanceMonitoring));
                
                // The PWE ring map uses the builder's port mapping, unlike
                // parseEthernetRingPerfDataMap on the PAoPSN path, and it is stored even when
                // empty.
                pweMainPerfDataModel.
                    setEthernetRingSIRReportsPortIDBased(populateEthernetRing(pwePerformanceMonitoring));
                
                //Timing over Packet (ToP) phase data
                ToPPhasePerfData topPhase = 
                    parseToPPhasePerfData(pwePerformanceMonitoring.getToPPhase());
                // Only a parsed ToP phase replaces the stored one. It is the builder's shared
                // object, updated in place.
                if (topPhase != null) {
                    pweMainPerfDataModel.setToPPhasePerfData(topPhase);
                }
            }
        } catch (Exception ex) {
            EMLogger.logError("Error while populating PWE Perf Monitoring: "
                + ex.getMessage(), ex);
        }
    }

    
    
    /**
     * Populate Ethernet OAM for Transmission(PAoPSN) Page
     * 
     * @param ethernetOAMType Ethernet OAM  SIR data which will be populated to Ethernet OAM Page
     */
    public void populateEthernet_OAM_PAoPSN(EthernetOAMType ethernetOAMType) {
        // The SCF model is taken first because the link and service layer steps read it. The three
        // steps have separate error handling, so counters that fail to parse still let the link
        // and service layers refresh. None of the steps runs unless the PAoPSN performance
        // controller exists.
        SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
        PAoPSNMainPerformanceMonitoringUIController mPAoPSNMainPerformanceMonitoringUIController =
                (PAoPSNMainPerformanceMonitoringUIController) myBuilder
                    .getTRSControllerRef(
                        MenuItemIdTSC.PERFORMANCE_MONITORING,
                        myTransmissionMainUIController);
        if (mPAoPSNMainPerformanceMonitoringUIController != null) {
            try {
                PAoPSNMainPerfDataModelForSIR perfDataModel = mPAoPSNMainPerformanceMonitoringUIController.getPaopsnMainPerfDataModel();
                // parseEthernetOAMType returns null for a null report section, which clears the
                // model's OAM data. As a side effect, it also passes the port list to the
                // performance controller chosen by the current mode type.
                EthernetOamData ethernetOamData = parseEthernetOAMType(ethernetOAMType);
                perfDataModel.setEthernetOAMData(ethernetOamData);
                myTransmissionMainUIController.setPAoPSNPerformancMonitoringSIRDatas(perfDataModel);
            } catch (Exception e) {
                EMLogger.logError("Cannot populate Ethernet_OAM(PAoPSN): "+ e.getMessage(), e);
            }
            // Link layer profiles come from the SCF model's OAM profile objects. Only EMException
            // is caught here, so a null SCF model or profile list raises a NullPointerException
            // that leaves this method.
            try {
                // The fetch data model is created fresh for each call, so only the profile list
                // set below is carried to the Ethernet OAM controller.
                TransmissionFetchDataModel fetchedData = new TransmissionFetchDataModel();
                fetchedData.setLinkLayerData(getLinkLayerData(scfDataModel, ethernetOAMType));
                populateLinkLayer(fetchedData);
            } catch (EMException e1) {
                EMLogger.logError("An exception occurs", e1);
            }
          //add Service Layer
            populateServiceLayer(scfDataModel);
        }
    }
    
    
    
    /**
     * Populates the TDM G826 and E2E performance monitoring data model from SIR data.
     * 
     * @param performanceMonitoring
     */
    public void populatePerformanceMonitoring(
        PerformanceMonitoringType performanceMonitoring) {
        // Builds two interface-keyed maps, G826 and E2E, each in three passes. The 15-minute
        // history creates an entry per interface, and the 24-hour history and running counters
        // fill that entry. The maps reach the model only at the end, so any exception, such as a
        // missing section or a bad end time, leaves the model's previous reports untouched.
        try {
            // retrieve performance monitoring data
            TDMMainPerformanceMonitoringUIController mTDMMainPerformanceMonitoringUIController =
                (TDMMainPerformanceMonitoringUIController) myBuilder
                    .getTRSControllerRef(
                        MenuItemIdTSC.PERFORMANCE_MONITORING,
                        myTransmissionMainUIController);
            if (mTDMMainPerformanceMonitoringUIController != null) {
                TDMMainPerformanceDataModelforSIR tdmMainPerformanceDataModelforSIR =
                    mTDMMainPerformanceMonitoringUIController
                        .getTDMMainPerfDataModelforSIR();

                HashMap<InterfaceIDType, TDME2EPerfData> e2eSIRReportsInterfaceIDBased =
                    new HashMap<InterfaceIDType, TDME2EPerfData>();
                HashMap<InterfaceIDType, TDMG826PerfData> g826SIRReportsInterfaceIDBased =
                    new HashMap<InterfaceIDType, TDMG826PerfData>();

                TDME2EPerfData tdmE2EPerfData = null;
                TDME2ECounters tdmE2ECounters = null;
                ArrayList<TDME2EHistoryData> my15MinE2EHistory = null;
                ArrayList<TDME2EHistoryData> my24HrsE2EHistory = null;

                TDMG826PerfData tdmG826PerfData = null;
                G826InfiniteCounters g826InfiniteCounters = null;
                ArrayList<G826HistoryData> my15MinG826History = null;
                ArrayList<G826HistoryData> my24HrsG826History = null;

                // Every section and sub-section is dereferenced without checks. A report without
                // G826 or DMC data throws here, and nothing is populated.
                TDMG826Type tdmG826Type = performanceMonitoring.getG826();
                G82615MinHistoryType g82615MinHistoryType =
                    tdmG826Type.getG82615MinHistory();
                G82624HrsHistoryType g82624HrsHistoryType =
                    tdmG826Type.getG82624HrsHistory();
                TDMG826PerformanceMonitoringCounterType tdmG826PerformanceMonitoringCounterType =
                    tdmG826Type.getG826PerformanceMonitoringCounter();

                TDMDMCType tdmDMCType = performanceMonitoring.getDMC();
                TDMDMC15MinHistoryType tdmDMC15MinHistoryType =
                    tdmDMCType.getDMC15MinHistory();
                TDMDMC24HrsHistoryType tdmDMC24HrsHistoryType =
                    tdmDMCType.getDMC24HrsHistory();
                PWIFDMCPerformanceMonitoringCounterType pwifDMCPerformanceMonitoringCounterType =
                    tdmDMCType.getDMCPerformanceMonitoringCounter();

                List<G826PWIFType> g826pwifTypes = g82615MinHistoryType.getPWIF();
                InterfaceIDType interfaceIDType = null;
                for (G826PWIFType g826pwifType : g826pwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(g826pwifType.getId());
                    // A fresh object is created per interface. An interface listed twice in the
                    // 15-minute history keeps only the list from its last occurrence.
                    tdmG826PerfData = new TDMG826PerfData();
                    my15MinG826History = parsingG826HistoryData(g826pwifType);
                    tdmG826PerfData.setMy15MinG826History(my15MinG826History);
                    g826SIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmG826PerfData);
                }

                // The 24-hour pass reuses the entries keyed by the same InterfaceIDType lookup.
                g826pwifTypes = g82624HrsHistoryType.getPWIF();
                for (G826PWIFType g826pwifType : g826pwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(g826pwifType.getId());
                    // Expects the entry created by the 15-minute pass for the same interface, and
                    // the G826 counter pass below does the same. Only the E2E counter pass checks
                    // for a missing entry.
                    tdmG826PerfData =
                        g826SIRReportsInterfaceIDBased.get(interfaceIDType);
                    my24HrsG826History = parsingG826HistoryData(g826pwifType);
                    tdmG826PerfData.setMy24HrsG826History(my24HrsG826History);
                    g826SIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmG826PerfData);
                }

                List<TDMG826CounterPWIFType> tdmG826CounterPWIFTypes =
                    tdmG826PerformanceMonitoringCounterType.getPWIF();
                for (TDMG826CounterPWIFType tdmG826CounterPWIFType : tdmG826CounterPWIFTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(tdmG826CounterPWIFType.getId());
                    tdmG826PerfData =
                        g826SIRReportsInterfaceIDBased.get(interfaceIDType);
                    g826InfiniteCounters =
                        parsingG826Counters(tdmG826CounterPWIFType);
                    tdmG826PerfData.setMyInfiniteCounters(g826InfiniteCounters);
                    g826SIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmG826PerfData);
                }

                // E2E data follows the same three-pass pattern as G826, using the DMC sections of
                // the report.
                List<TDMDMCPWIFType> tdmDMCpwifTypes =
                    tdmDMC15MinHistoryType.getPWIF();
                // Each entry parses its serial list with the shared date formatter, so a malformed
                // end time throws ParseException and abandons the whole method.
                for (TDMDMCPWIFType tdmDMCpwifType : tdmDMCpwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(tdmDMCpwifType.getId());
                    tdmE2EPerfData = new TDME2EPerfData();
                    my15MinE2EHistory =
                        parsingE2EHistoryData(tdmDMCpwifType);
                    tdmE2EPerfData.set15MinE2EHistory(my15MinE2EHistory);
                    e2eSIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmE2EPerfData);
                }

                tdmDMCpwifTypes = tdmDMC24HrsHistoryType.getPWIF();
                for (TDMDMCPWIFType tdmDMCpwifType : tdmDMCpwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(tdmDMCpwifType.getId());
                    tdmE2EPerfData =
                        e2eSIRReportsInterfaceIDBased.get(interfaceIDType);
                    my24HrsE2EHistory =
                        parsingE2EHistoryData(tdmDMCpwifType);
                    tdmE2EPerfData.set24HrsE2EHistory(my24HrsE2EHistory);
                    e2eSIRReportsInterfaceIDBased.put(
                        interfaceIDType,
                        tdmE2EPerfData);
                }

                List<DMCPWIFType> dmcpwifTypes =
                    pwifDMCPerformanceMonitoringCounterType.getPWIF();
                for (DMCPWIFType dmcpwifType : dmcpwifTypes) {
                    interfaceIDType =
                        InterfaceIDType.getTsc(dmcpwifType.getId());
                    tdmE2EPerfData =
                        e2eSIRReportsInterfaceIDBased.get(interfaceIDType);
                    tdmE2ECounters = parsingE2ECounters(dmcpwifType);
                    // Counters for an interface without a 15-minute E2E entry are parsed and then
                    // dropped; no new entry is created for them.
                    if (tdmE2EPerfData != null) {
                        tdmE2EPerfData.setInfinitecounter(tdmE2ECounters);
                        e2eSIRReportsInterfaceIDBased.put(
                            interfaceIDType,
                            tdmE2EPerfData);
                    }

                }

                // populate into model
                tdmMainPerformanceDataModelforSIR
                    .setG826SIRReportsInterfaceIDBased(g826SIRReportsInterfaceIDBased);
                tdmMainPerformanceDataModelforSIR
                    .setE2eSIRReportsInterfaceIDBased(e2eSIRReportsInterfaceIDBased);
            }
        } catch (Exception ex) {
            EMLogger.logError("Error while populating TDM Perf Monitoring: "
                + ex.getMessage(), ex);
        }

    }

/**
 * Turns the ARP list into two maps keyed by list position, so IP and MAC addresses with the same
 * index belong to the same row. For example, the third entry is stored under key 2 in both maps. A
 * null list skips the controller entirely, while method entry and exit are still logged.
 */
public void populateARPRequest(List<ARPDataType> arpRequestTypeList) {
    EMLogger.logMethodEntry();

    if (arpRequestTypeList != null) {
        try {
            ARPRequestUIController arpRequestUIController =
                (ARPRequestUIController) myBuilder.getTRSControllerRef(
                    MenuItemIdTSC.ARP_REQUEST,
                    myTransmissionMainUIController);
            if (arpRequestUIController != null) {
                HashMap<Integer, String> IPAddress = new HashMap<Integer, String>();
                HashMap<Integer, String> MACAddress = new HashMap<Integer, String>();
                for (int index = 0; index < arpRequestTypeList.size(); index++) {
                    IPAddress.put(
                        index,
                        arpRequestTypeList.get(index).getIPAddress());
                    MACAddress.put(
                        index,
                        arpRequestTypeList.get(index).getMACAddress());
                }

                if (null == myBuilder) {
                    myBuilder = new SnapshotTransmissionPopulatorBuilder();
                }
                // The builder applies both maps to the ARP controller. Any exception, including a
                // wrong controller type at the cast, is logged and nothing is applied.
                myBuilder.populateARPRequest(
                    arpRequestUIController,
                    IPAddress,
                    MACAddress);
            }
        } catch (Exception e) {
            EMLogger.logError("Error when populate ARP Request UI", e);
        }
    }
    EMLogger.logMethodExit();
}

/**
 * Collects every SSE plane row into a fresh SSEPlaneData and hands it to the controller. A null
 * list or missing controller leaves the screen as it was.
 */
public void populateSSEPlane(List<SSEPlaneDataType> ssePlaneTypeList) {

  if (ssePlaneTypeList != null) {
      // retrieve SSE Plane controller
      SSEPlaneController ssePlaneController =
          (SSEPlaneController) myBuilder.getTRSControllerRef(
              MenuItemIdTSC.SSE_PLANE,
              myTransmissionMainUIController);
      if (ssePlaneController != null) {
          SSEPlaneData ssePlaneData = new SSEPlaneData();
          try {
              for (SSEPlaneDataType ssePlaneDataType : ssePlaneTypeList) {
                  SSEPlane ssePlane = new SSEPlane();
                  // A non-numeric SSE id becomes -1 through parseInteger instead of throwing. The
                  // address and IPsec state conversions have no such fallback in this method.
                  ssePlane.setSSEID(parseInteger(ssePlaneDataType.getSSEId()));
                  ssePlane.setSSEIP(IPAddress.valueOf(ssePlaneDataType
                      .getIPAddress()));
                  ssePlane.setIpSecState(IPSecState
                      .getString(ssePlaneDataType.getIpsecEnabled()));
                  ssePlaneData.insertSSEPlane(ssePlane);
              }
          } catch (Exception e) {
              EMLogger.logError("Cannot populate information for SSEPlane", e);
          }
          // The update sits outside the try. When a row fails mid-list, the planes parsed before
          // it are still applied and the rest are dropped.
          ssePlaneController.update(ssePlaneData);
      }
  }
}

/**
 * Builds the rows of the ring information table. The controller is fetched directly from the main
 * controller, so a null main controller throws inside the try and is only logged.
 */
public void populateRingInformation(List<RingSetupInformationType> ringSetupInTypeList) {
  EMLogger.logMethodEntry();
  if (ringSetupInTypeList != null) {
      try {
          RingInformationUIController ringInformationUIController =
              (RingInformationUIController) myTransmissionMainUIController
                  .getTRSControllerRef(MenuItemIdTSC.RING_INFORMATION);
          if (ringInformationUIController != null) {
              Vector<Vector<String>> ethTableDataVec =
                  new Vector<Vector<String>>();
              for (int index = 0; index < ringSetupInTypeList.size(); index++) {
                  // Column order is port, role, state and path cost, one row per report entry in
                  // list order.
                  Vector<String> data = new Vector<String>();
                  data.add(ringSetupInTypeList.get(index).getPort());
                  data.add(ringSetupInTypeList.get(index).getPortRole());
                  data.add(ringSetupInTypeList.get(index).getPortState());
                  data.add(ringSetupInTypeList.get(index).getPortPathCost());
                  ethTableDataVec.add(data);
              }

              // A missing builder is replaced by a default one before the table is applied.
              if (null == myBuilder) {
                  myBuilder = new SnapshotTransmissionPopulatorBuilder();
              }

              myBuilder.populateRingTable(
                  ringInformationUIController,
                  ethTableDataVec);
          }
      } catch (Exception e) {
          EMLogger
              .logError("Error when populate Ring Setup Information", e);
      }
  }
  EMLogger.logMethodExit();

}


	/**
	 * Builds one IFLoopModel per report entry and hands the array to the controller through the
	 * builder. Any exception in any entry, such as a non-numeric remaining time, aborts the whole
	 * update and leaves the controller unchanged.
	 */
	public void populateInterfaceLoops(List<InterfaceLoopSettingType> interfaceLoopSettingList) {
        EMLogger.logMethodEntry();
        try {
			if (interfaceLoopSettingList != null) {
				InterfaceLoopUIController interfaceLoopUIController = (InterfaceLoopUIController) myBuilder
						.getTRSControllerRef(MenuItemIdTSC.INTERFACE_LOOPS, myTransmissionMainUIController);
				if (interfaceLoopUIController != null) {
					// The array length equals the entry count, so the controller receives exactly
					// as many models as the report lists, not a fixed number of interfaces.
					IFLoopModel[] ifLoopModel = new IFLoopModel[interfaceLoopSettingList.size()];
					// Each slot is first given interface number index+1 and no loop in both new
					// and active state. The loop below then overwrites the slot with the same
					// index.
					for (int i = 0; i < ifLoopModel.length; i++) {
						ifLoopModel[i] = new IFLoopModel();
						ifLoopModel[i].setInterfaceId(InterfaceIDType.getTsc(String.valueOf(i + 1)));
						ifLoopModel[i].setNewLoopType(InterfaceLoopType.NO_LOOP);
						ifLoopModel[i].setActiveLoopType(InterfaceLoopType.NO_LOOP);
					}

					// The slot index, not the reported interface, decides the position. An entry
					// for interface 5 listed first lands in slot 0 and replaces that slot's
					// default interface 1.
					for (int index = 0; index < interfaceLoopSettingList.size(); index++) {
						String interfaceID = interfaceLoopSettingList.get(index).getSelectedInterface();
						String newLoopType = interfaceLoopSettingList.get(index).getLoopType();
						String loopTime = interfaceLoopSettingList.get(index).getControlTimeout();
						String remainingTime = interfaceLoopSettingList.get(index).getRemainingTime();

						ifLoopModel[index].setInterfaceId(InterfaceIDType.getInterfaceLoopsIdFromString(interfaceID));
						ifLoopModel[index]
								.setNewLoopType(SnapshotsUtilitiesME.getInterfaceLoopTypeFromString(newLoopType));
						// The active loop type is set from the same reported loop type as the new
						// one, so the snapshot shows every requested loop as already active.
						ifLoopModel[index]
								.setActiveLoopType(SnapshotsUtilitiesME.getInterfaceLoopTypeFromString(newLoopType));
						ifLoopModel[index].setLoopTime(loopTime);
						// Short.valueOf throws on text that is not a whole number or lies outside
						// -32768 to 32767. The throw aborts every entry through the catch.
						ifLoopModel[index].setRemainingLoopTime(Short.valueOf(remainingTime));
					}

					// update controller 
					myBuilder.populateInterfaceLoops(interfaceLoopUIController, ifLoopModel);
				}
			}

		} catch (Exception e) {
			EMLogger.logError("Error when populate Interface Loops Setting in Transmission", e);
		}
        EMLogger.logMethodExit();
    }

    /**
     * Builds link layer data from the SCF model. Each OAM profile object becomes one
     * LinkLayerProfileData in list order, and that list becomes the profile list. A null SCF model
     * or profile list throws NullPointerException to the caller.
     */
    private LinkLayerData getLinkLayerData(SCFDataModel scfData, EthernetOAMType ethernetOAMType) {
        LinkLayerData linkLayerData = new LinkLayerData();
        // Set the fetched LinkLayerProfile list data in LinkLayerData object.
        List<LinkLayerProfileData> profileList = new ArrayList<LinkLayerProfileData>();
        ArrayList<OAMPRFmo> myOAMPRFMoList = scfData.getMyOAMPRFMoList();
        for (OAMPRFmo oamprFmo : myOAMPRFMoList) {
        	LinkLayerProfileData fromMO = LinkLayerProfileData.fromMO(oamprFmo);
            profileList.add(fromMO);
        }
        linkLayerData.setProfileList(profileList);
        return linkLayerData;
    }

    public void populateEthernet_OAM_PWE(EthernetOAMType ethernetOAMType) {
        // Unlike the PAoPSN variant, this method takes the SCF model from ObjectModel rather than
        // the builder and fetches the performance controller directly from the main controller. It
        // also runs the link and service layer steps even when the performance controller is
        // missing.
        SCFDataModel scfDataModel = ObjectModel.getReference().getSCFDataModel();

        try {
            // A null controller throws at the next line and a non-PWE controller throws at the
            // cast. Both are only logged, and the steps below still run.
            PWEMainPerformanceMonitoringUIController pwePerfCntrRef = (PWEMainPerformanceMonitoringUIController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING);
            PWEMainPerfDataModel perfDataModel = pwePerfCntrRef.getPweMainPerfDataModel();
            EthernetOamData ethernetOamData = parseEthernetOAMType(ethernetOAMType);
            perfDataModel.setEthernetOAMData(ethernetOamData);
        } catch (Exception e) {
            EMLogger.logError("Cannot populate Ethernet_OAM (PWE): " + e.getMessage(), e);
        }

        TransmissionFetchDataModel fetchedData;
        try {
            fetchedData = new TransmissionFetchDataModel();
            fetchedData.setLinkLayerData(getLinkLayerData(scfDataModel, ethernetOAMType));
            populateLinkLayer(fetchedData);
        } catch (EMException e1) {
            EMLogger.logError("An exception occurs", e1);
        }

        populateServiceLayer(scfDataModel);

    }

    /**
     * Writes into the model returned by the static Q1PortSettingsModel accessor. The address goes
     * through parseInteger, so non-numeric text stores -1. A missing management section throws and
     * is only logged, and the baud rate is then left unchanged.
     */
    public void populateQ1_RemotePortSetting(Q1ManagementPropertiesType q1ManagementProperties) {
        try {
            Q1RemotePortSettingsType q1RemotePortSettings = q1ManagementProperties.getQ1Management().getQ1RemotePortSettings();
            Q1PortSettingsModel q1PortSettingModel = Q1PortSettingsModel.getQ1PortSettingsModel();

            q1PortSettingModel.setQ1Address(parseInteger(q1RemotePortSettings.getQ1Address()));

            String baud_Rate = q1RemotePortSettings.getBaudRate();
            // The report's baud rate text is converted to the enum, and the builder applies it to
            // the Q1 model.
            BaudRateType baudRateType = BaudRateType.convertToBaudRateType(baud_Rate);
            myBuilder.setBaudRate(q1PortSettingModel, baudRateType);
        } catch (Exception ex) {
            EMLogger.logError("Cannot populate Q1 Remote Port Settings: " + ex.getMessage(), ex);
        }
    }

    public void populatePAConfigurationData_PAoTDM(PacketAbisConfigurationDataType paConfigData) { //NOPMD

        // Steps without their own handler (congestion control, PPP bundle status and protocol
        // settings) throw to the catch here and skip the steps after them. The DSCP, MC-PPP and
        // scheduling steps log their own errors and let the sequence continue.
        try {
            // The PAoTDM sequence is DSCP class mapping, MC-PPP mapping, congestion control, WFQ
            // scheduling weights, PPP bundle status and finally the C-plane SCTP settings.
            populateTrafficType_DSCP_PAoTDM(paConfigData.getTrafficDSCPMapping());
            populateDSCP_MCPPPMappingData(paConfigData.getMCPPP());
            populateCongestionControl_PAoTDM(paConfigData);
            populateShapingAndScheduling_PAoTDM(paConfigData);
            populateCongestionControl_PAoTDM(paConfigData);
            populatePPPBundleStatus_PAoTDM(paConfigData);
            populateProtocolSettingCPlane(paConfigData.getSCTPParameters());
        } catch (Exception ex) {
            EMLogger.logError("[Snapshot] Error while populating PA Config for PAoTDM", ex);
        }
    }

    /**
     * Copies the five WFQ weights as raw report text into the PAoTDM scheduling map. Unlike the
     * PAoPSN variant there is no parsing, so empty or invalid text is stored unchanged.
     * Exceptions, including a missing scheduling section, are logged here and do not stop the
     * calling sequence.
     */
    private void populateShapingAndScheduling_PAoTDM(PacketAbisConfigurationDataType paConfigData) {
        try {
            PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder
                    .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
            if (paOverTransUIController != null) {
                PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
                PATransportoverTDMData paoTDMData = paoTDMDataModel.get();
                // The weights are put into the map the data object hands out, not into a new map
                // passed back through a setter.
                Map<SchedulingQueueType, String> schedulingMap = paoTDMData.getSchedulingWeightageMapReference();
                schedulingMap.put(SchedulingQueueType.AF1_TYPE, paConfigData.getTrafficScheduling().getAF1WFQWeight());
                schedulingMap.put(SchedulingQueueType.AF2_TYPE, paConfigData.getTrafficScheduling().getAF2WFQWeight());
                schedulingMap.put(SchedulingQueueType.AF3_TYPE, paConfigData.getTrafficScheduling().getAF3WFQWeight());
                schedulingMap.put(SchedulingQueueType.AF4_TYPE, paConfigData.getTrafficScheduling().getAF4WFQWeight());
                schedulingMap.put(SchedulingQueueType.BE_TYPE, paConfigData.getTrafficScheduling().getBEWFQWeight());
            }
        } catch (Exception ex) {
            EMLogger.logError("[Snapshot] Error while populating Shaping And Scheduling PAoTDM: " + ex.getMessage(), ex);
        }

    }

    /**
     * Congestion control for PAoTDM. Nothing is caught here, so a missing congestion, shaping or
     * backhaul section ends the caller's sequence.
     */
    private void populateCongestionControl_PAoTDM(PacketAbisConfigurationDataType paConfigData) {
        CongestionControlState ccState = CongestionControlState.CONGESTION_CONTROL_STATE_NO;
        PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder
                .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
        if (paOverTransUIController != null) {
            PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
            PATransportoverTDMData paTransData = paoTDMDataModel.get();
            // The state is YES only when the reported text equals the YES enum's text, ignoring
            // case. Any other text, null included, leaves it at NO.
            if (CongestionControlState.CONGESTION_CONTROL_STATE_YES.getCCStateStr()
                    .equalsIgnoreCase(paConfigData.getCongestionControl().getCongestionControl())) {
                ccState = CongestionControlState.CONGESTION_CONTROL_STATE_YES;
            }
            paTransData.setCcState(ccState);
            // Both threshold helpers return null when their source sections are all absent, and
            // that null is stored as is.
            paTransData.setPLThresholdParam(populatePLThresholdParam(paConfigData));
            paTransData.setBUThresholdParamMap(populateBUThresholdParam(paConfigData));
            BackHaulParametersType backHaul = paConfigData.getBackHaulParameters();
            ULShapingParametersType ulShape = paConfigData.getULShapingParameters();
            paTransData.setInternalUplinkCIR(ulShape.getUplinkCommInforRate());
            paTransData.setInternalDownlinkCIR(backHaul.getDLCIR());
            // Packet drop periods are replaced only when the TX queue section exists; otherwise
            // the earlier map stays in place.
            if (paConfigData.getTXQueueHandlingParameters() != null) {
                paTransData.setpcktDropPeriodMap(populatePCKTDropPeriodMap(paConfigData));
            }
        }
    }

    /**
     * Replaces the PPP bundle status list on the PPP bundling snapshot model. Without the
     * controller or without bundle status in the report, the earlier list is kept.
     */
    private void populatePPPBundleStatus_PAoTDM(PacketAbisConfigurationDataType paConfigData) {
        PPPBundlingController pppBundlingController = (PPPBundlingController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PPP_MENU_ITEM,
                myTransmissionMainUIController);
        if (pppBundlingController != null) {
            PPPBundlingModel pppBundleStatus = pppBundlingController.getMyPPPBundlingModelForSnapshot();
            // A missing bundle status section keeps the earlier list, while an empty section
            // replaces it with an empty list.
            if (paConfigData.getPPPBundleStatus() != null) {
                List<PPPBundleStatus> pppBundleStatusArray = new ArrayList<PPPBundleStatus>();
                for (PPPBundleStatusType pppBundle_Element : paConfigData.getPPPBundleStatus()) {
                    PPPBundleStatus pppBundleStatustmp = new PPPBundleStatus();
                    // Bundle numbers that do not parse are stored as -1 by parseInteger, and the
                    // status text is copied unchanged.
                    pppBundleStatustmp.setBundleSB(parseInteger(pppBundle_Element.getBundleSB()));
                    pppBundleStatustmp.setStatus(pppBundle_Element.getStatus());
                    pppBundleStatusArray.add(pppBundleStatustmp);
                }
                pppBundleStatus.setPPPBundleStatusArray(pppBundleStatusArray);
            }
        }
    }

    /**
     * The PAoPSN sequence has no catch of its own. Packet configuration, shaping, congestion
     * control and protocol settings throw to the caller, and a throw there skips the later steps,
     * while the DSCP helpers log their own errors.
     */
    public void populatePAConfigurationData_PAoPSN(PacketAbisConfigurationDataType paConfigData) { //NOPMD
        populatePacketConfiguration(paConfigData);
        populateDSCP_VLANPriority(paConfigData.getDSCPVLANMapping());
        populateTrafficType_DSCP_PAoPSN(paConfigData.getTrafficDSCPMapping());
        populateShapingAndScheduling(paConfigData);
        populateCongestionControl(paConfigData);
        populateProtocolSettingCPlane(paConfigData.getSCTPParameters());
    }

    /**
     * Writes uplink shaping and WFQ weights into the PAoPSN transport data. Without a shaping
     * section the shaping fields keep their previous values, and without a scheduling section the
     * weights do.
     */
    private void populateShapingAndScheduling(PacketAbisConfigurationDataType data) {
        EMLogger.logMethodEntry();
        PacketAbisTransportData paTransData = getPATransportData();
        InternalUplinkShapingUsageType shapingType = InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_NO;
        // getPATransportData returns null when the container has no UI controller, and this call
        // then throws. There is no catch in this method.
        HashMap<SchedulingQueueType, String> schedulingWeightageMap = paTransData.getSchedulingWeightageMapReference();

        ULShapingParametersType ulShapingParameters = data.getULShapingParameters();

        // Shaping state becomes YES only on a case-insensitive match with the YES text, and it is
        // written only when the section exists.
        if (ulShapingParameters != null) {
            if (InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES.getUplinkShapingStateStr()
                    .equalsIgnoreCase(ulShapingParameters.getUplinkShaping())) {
                shapingType = InternalUplinkShapingUsageType.INT_UPLINK_SHAPING_STATE_YES;
            }
            paTransData.setInternalShapingState(shapingType);
            paTransData.setInternalUplinkCIR(ulShapingParameters.getUplinkCommInforRate());
            paTransData.setInternalCBS(ulShapingParameters.getUplinkCommBurstSize());
        }

        TrafficSchedulingType trafficScheduling = data.getTrafficScheduling();

        if (trafficScheduling != null) {
            // Each weight is parsed and written back as text, which trims it and blanks bad
            // values. For example, " 30 " becomes "30", while "abc" parses to -1 and is stored as
            // an empty string.
            int weight_AF4 = parseInteger(trafficScheduling.getAF4WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF4_TYPE, getStringFromInt(weight_AF4));

            int weight_AF3 = parseInteger(trafficScheduling.getAF3WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF3_TYPE, getStringFromInt(weight_AF3));

            int weight_AF2 = parseInteger(trafficScheduling.getAF2WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF2_TYPE, getStringFromInt(weight_AF2));

            int weight_AF1 = parseInteger(trafficScheduling.getAF1WFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.AF1_TYPE, getStringFromInt(weight_AF1));

            int weight_BE = parseInteger(trafficScheduling.getBEWFQWeight());
            schedulingWeightageMap.put(SchedulingQueueType.BE_TYPE, getStringFromInt(weight_BE));
        }
        EMLogger.logMethodExit();
    }

    /**
     * -1 is the parseInteger failure marker, so it maps to an empty string. Every other value,
     * including 0 and negative numbers other than -1, is kept as its decimal text.
     */
    private String getStringFromInt(int weight) {
        String str_str = "";
        if (weight != -1) {
            str_str = String.valueOf(weight);
        }
        return str_str;
    }

    /**
     * Sets the C/U-plane and M-plane VLAN ids and the MTU on the PAoPSN transport data. A VLAN id
     * reported as not configured is normalized first.
     */
    private void populatePacketConfiguration(PacketAbisConfigurationDataType paConfigData) {
        EMLogger.logMethodEntry();
        SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
        PacketAbisTransportData paTransData = getPATransportData();
        VlanIdsType vlanIds = paConfigData.getVlanIds();
        if (vlanIds != null) {
            String nomalizeVlanID = nomalizeVlanID(vlanIds.getCPlaneVlanId());
            String nomalizeMPlaneVlanID = nomalizeVlanID(vlanIds.getMPlaneVlanId());

            if ((nomalizeVlanID != "4095") && (nomalizeMPlaneVlanID != "4095")) {
                paTransData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
                // When either id is empty the VLAN is marked not in use, yet both ids are still
                // stored.
                if ("".equals(nomalizeVlanID) || "".equals(nomalizeMPlaneVlanID)) {
                    paTransData.setMyVlanInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
                }
                paTransData.setCUPlaneVlanId(nomalizeVlanID);

                paTransData.setMPlaneVlanId(nomalizeMPlaneVlanID);
            }
        }

        // The MTU comes from the SCF Ethernet port object, not from the report. Without that
        // object the MTU is left unchanged, and a null SCF model throws here.
        EthernetPortmo eport = scfDataModel.getEPORT();
        if (eport != null) {
            paTransData.setMaxEthernetTransferUnit(eport.getEthernetMtuSize());
        }

        EMLogger.logMethodExit();
    }

    /**
     * PAoPSN congestion control, with the same case-insensitive YES match as the PAoTDM variant.
     * Missing congestion, backhaul or shaping sections throw, and nothing here catches them.
     */
    private void populateCongestionControl(PacketAbisConfigurationDataType data) {
        CongestionControlState ccState = CongestionControlState.CONGESTION_CONTROL_STATE_NO;

        PacketAbisTransportData paTransData = getPATransportData();
        if (CongestionControlState.CONGESTION_CONTROL_STATE_YES.getCCStateStr()
                .equalsIgnoreCase(data.getCongestionControl().getCongestionControl())) {
            ccState = CongestionControlState.CONGESTION_CONTROL_STATE_YES;
        }
        paTransData.setCcState(ccState);

        BackHaulParametersType backHaul = data.getBackHaulParameters();
        ULShapingParametersType ulShape = data.getULShapingParameters();
        paTransData.setInternalUplinkCIR(ulShape.getUplinkCommInforRate());
        paTransData.setInternalDownlinkCIR(backHaul.getDLCIR());

        // BU thresholds go through the single-map setter of PacketAbisTransportData, while the
        // PAoTDM path uses setBUThresholdParamMap on its own data type.
        paTransData.setBUThresholdParam(populateBUThresholdParam(data));
        paTransData.setPLThresholdParam(populatePLThresholdParam(data));
        if (data.getTXQueueHandlingParameters() != null) {
            paTransData.setpcktDropPeriodMap(populatePCKTDropPeriodMap(data));
        }
    }

    /**
     * Derives backhaul utilization thresholds as percentages of the committed rates, plus the
     * detection and clearance times.
     */
    private HashMap<String, String> populateBUThresholdParam(PacketAbisConfigurationDataType data) {

        HashMap<String, String> buThresholdParamMap = new HashMap<String, String>();

        BackHaulParametersType backHaul = data.getBackHaulParameters();
        CongestionReactionType backHaulCongestion = data.getCongestionReaction();
        ULShapingParametersType ulShape = data.getULShapingParameters();

        // Returns null only when the backhaul, congestion reaction and shaping sections are all
        // missing. Any one of them produces a map, which may still be empty.
        if (backHaul == null && backHaulCongestion == null && ulShape == null) {
            return null;
        }
        // The level values are computed only when both backhaul and shaping exist. With just one
        // of them the map holds at most the two timing entries.
        if (backHaul != null && ulShape != null) {
            String uplinkCommInforRate = ulShape.getUplinkCommInforRate();
            int uplinkCIR = parseInteger(uplinkCommInforRate);
            String dlcir = backHaul.getDLCIR();
            int downlinkCIR = parseInteger(dlcir);
            String bu1 = backHaul.getBU1();
            int backHaul1 = parseInteger(bu1);
            String bu2 = backHaul.getBU2();
            int backHual2 = parseInteger(bu2);

            // Threshold equals BU percentage times CIR divided by 100, in int arithmetic with
            // truncation: BU1 80 and uplink CIR 2000 give 1600, and BU1 33 and CIR 10 give 3.
            // Empty BU or CIR text gives an empty value. Other unparsable text becomes -1, so CIR
            // 2000 then yields -20. The product has to stay below 2^31 before dividing.
            buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_UPLINK_BU.getMyBUParamName(),
                    ((bu1.equalsIgnoreCase("")) || (uplinkCommInforRate.equalsIgnoreCase(""))) ? "" : String.valueOf(
                            backHaul1 * uplinkCIR / 100));

            buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_UPLINK_BU.getMyBUParamName(),
                    ((bu2.equalsIgnoreCase("")) || (uplinkCommInforRate.equalsIgnoreCase(""))) ? "" : String.valueOf(
                            backHual2 * uplinkCIR / 100));
            buThresholdParamMap.put(BUThresholdParams.FIRST_LEVEL_DOWNLINK_BU.getMyBUParamName(),
                    ((bu1.equalsIgnoreCase("")) || (dlcir.equalsIgnoreCase(""))) ? "" : String.valueOf(backHaul1
                            * downlinkCIR / 100));
            buThresholdParamMap.put(BUThresholdParams.SECOND_LEVEL_DOWNLINK_BU.getMyBUParamName(),
                    ((bu2.equalsIgnoreCase("")) || (dlcir.equalsIgnoreCase(""))) ? "" : String.valueOf(backHual2
                            * downlinkCIR / 100));
        }

        // Detection and clearance times are copied as text from the congestion reaction's backhaul
        // values.
        if (backHaulCongestion != null) {
            buThresholdParamMap.put(BUThresholdParams.DETECTION_TIME.getMyBUParamName(), backHaulCongestion.getTONBackHaul());
            buThresholdParamMap.put(BUThresholdParams.CLEARANCE_TIME.getMyBUParamName(), backHaulCongestion.getTOFFBackHaul());
        }

        return buThresholdParamMap;
    }

    /**
     * Packet loss thresholds: both levels come from the packet loss section, and detection and
     * clearance from the congestion reaction's packet loss times, converted with String.valueOf.
     */
    private HashMap<String, String> populatePLThresholdParam(PacketAbisConfigurationDataType data) {

        HashMap<String, String> plThresholdParamMap = new HashMap<String, String>();

        PacketLossParametersType packetLoss = data.getPacketLossParameters();
        CongestionReactionType packetLossCongestion = data.getCongestionReaction();

        // Null is returned only when both sections are missing; with either one present, a map is
        // returned.
        if (packetLoss == null && packetLossCongestion == null) {
            return null;
        }

        if (packetLoss != null) {
            plThresholdParamMap.put(PLThresholdParams.FIRST_LEVEL_PL.getMyPLParamName(), packetLoss.getPL1Threshold());
            plThresholdParamMap.put(PLThresholdParams.SECOND_LEVEL_PL.getMyPLParamName(), packetLoss.getPL2Threshold());
        }

        if (packetLossCongestion != null) {
            plThresholdParamMap.put(PLThresholdParams.DETECTION_TIME.getMyPLParamName(), String.valueOf(packetLossCongestion.getTONPacketLoss()));
            plThresholdParamMap.put(PLThresholdParams.CLEARANCE_TIME.getMyPLParamName(), String.valueOf(packetLossCongestion.getTOFFPacketLoss()));
        }

        return plThresholdParamMap;
    }

    /**
     * One drop period per traffic plane, copied as text. Both callers invoke it only when the TX
     * queue section exists, because the section is read without a check.
     */
    private HashMap<TrafficPlaneType, String> populatePCKTDropPeriodMap(PacketAbisConfigurationDataType data) {
        HashMap<TrafficPlaneType, String> pcktDropPeriodMap = new HashMap<TrafficPlaneType, String>();

        TXQueueHandlingParametersType txQueue = data.getTXQueueHandlingParameters();

        pcktDropPeriodMap.put(TrafficPlaneType.M_PLANE, txQueue.getManagementPlanPacketDrop());
        pcktDropPeriodMap.put(TrafficPlaneType.C_PLANE, txQueue.getControlPlanPacketDrop());
        pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_DATA, txQueue.getDataUserPlanPacketDrop());
        pcktDropPeriodMap.put(TrafficPlaneType.U_PLANE_VOICE, txQueue.getVoiceUserPlanPacketDrop());

        return pcktDropPeriodMap;
    }



    /**
     * Returns the PAoTDM transport data of the packet Abis controller, or null when the builder
     * finds no controller. A controller of another type throws at the cast.
     */
    private PATransportoverTDMData getPATransportOverData(){

        PATransportoverTDMData paoTDMData = null;
        PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT,
                myTransmissionMainUIController);
        if (paOverTransUIController != null){
            PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
            paoTDMData = paoTDMDataModel.get();
        }
        return paoTDMData;
    }


    /**
     * Returns the PAoPSN transport data through the packet Abis container. Null comes back only
     * when the container has no UI controller.
     */
    private PacketAbisTransportData getPATransportData(){

        PacketAbisTransportData paTransData = null;

        PacketAbisTransportContainer packetAbisContainer = (PacketAbisTransportContainer) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT,
                                                                                                               myTransmissionMainUIController);

        // The container itself is not null-checked, so a missing entry throws NullPointerException
        // here.
        PacketAbisTransportUIController paTransUIController = packetAbisContainer.getPacketAbisUiController();

        if (paTransUIController != null){

            PacketAbisTransportModel paTransDataModel = paTransUIController.getPATransportDataModelForSnapshot();
            paTransData = paTransDataModel.getMyPacketAbisTransportData();
        }
        return paTransData;
    }



    /**
     * Populate SFP Properties Parameters in Detailed View
     * @param sfpPropertiesList
     */
    public void populateSFPProperties(List<SFPPropertiesType> sfpPropertiesList){

        // Only units named PIU are processed, and each one builds a fresh SFPProductInfo for the
        // builder. The loop and the unit name check sit outside the try, so a null list or unit
        // name reaches the caller. Errors inside one entry only skip that entry.
        for(SFPPropertiesType sfpPropertiesType: sfpPropertiesList) {

            // The unit name is compared ignoring case, so "piu" also matches.
            if(sfpPropertiesType.getUnitName().equalsIgnoreCase("PIU")) {
                try{
                    PhysicalIFSettingsUIController physicalIFSettingsUIController =
                            (PhysicalIFSettingsUIController)myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE,
                                    myTransmissionMainUIController);
                    if(physicalIFSettingsUIController != null){
                        SFPProductInfo sfpProductInfo = new SFPProductInfo();

                        // The compliance code goes through an int and back to a type, and the
                        // connector type through its string form, before both are stored.
                        int complianceCode = ComplianceCodeType.getComplianceCodeTypeStr( sfpPropertiesType.getComplianceCode() );
                        ConnectorType connectorType = ConnectorType.getConnectorType(
                                ConnectorType.getConnectorTypeStr( sfpPropertiesType.getConnectorType() ));

                        sfpProductInfo.setVendorName( sfpPropertiesType.getVendorName() );
                        sfpProductInfo.setVendorSerialNumber( sfpPropertiesType.getSerialNumber() );
                        sfpProductInfo.setPartNumber( sfpPropertiesType.getPartNumber() );
                        sfpProductInfo.setRevisionInfo( sfpPropertiesType.getRevision() );
                        sfpProductInfo.SetComplianceCode( ComplianceCodeType.getConnectorType(complianceCode));
                        sfpProductInfo.setConnectorType(connectorType);
                        sfpProductInfo.setMyRxPower( sfpPropertiesType.getRXPower() );
                        sfpProductInfo.setMyTxPower( sfpPropertiesType.getTXPower() );

                        // Called once for each PIU entry, so with several PIU entries the builder
                        // receives each one in report order.
                        myBuilder.setSFPPropertiesForSnapshot(physicalIFSettingsUIController, sfpProductInfo);
                    }
                }catch (Exception e) {
                    EMLogger.logError(" Snapshot Loading: error when populate SFP Properties : "+e.getMessage(),e);
                }
            }
        }
    }



    /**
     * Populate Synchronization settings for snapshot
     * @param syncType
     */
    public void populateSynchronization(SynchronizationPropertiesType syncType){

        try {
            SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
            // Looked up directly on the main controller rather than through the builder, so that
            // controller must be non-null. In TDM mode it is the SynchronizationUIController, which
            // takes its data from the SCF and shows the active source set below.
            ControllerInterface synchronizationController = myTransmissionMainUIController
                    .getTRSControllerRef(MenuItemIdTSC.SYNCHRONIZATION);
            if(synchronizationController!=null) {

                // Only a SynchronizationController gets a model rebuilt from the SCF data. Other
                // controller types skip this step and still receive the active source below
                // through TRSCommonData.
                if (synchronizationController instanceof SynchronizationController) {
                    SynchronizationModel synchronizationModel = getSynchronizationModel(syncType,scfDataModel);
                    ((SynchronizationController) synchronizationController).setSyncModelForSnapshot(synchronizationModel);
                }
                TRSCommonData trsCommandData = TRSCommonData.getInstance();

                // The active source always starts from the reported type. An interface and a name
                // are added only for RX clock and SyncE sources.
                SyncSourcesItem syncSourceItem = new SyncSourcesItem();
                String activeSource = syncType.getSynchronization().getActiveSource();
                // parseSynchType receives the trimmed text, while the untrimmed text is used below
                // when the type's display text is removed.
                SynchType type = SynchType.parseSynchType(activeSource.trim());
                syncSourceItem.setMySyncType(type);
                
                if( syncSourceItem.getSyncType() == SynchType.TYPE_RX_CLOCK ||
                    syncSourceItem.getSyncType() == SynchType.TYPE_SYNC_E ) {

                    // After the type's display text is removed, the first digit run is the
                    // interface id. When a second digit run exists, everything after the first
                    // one, with leading spaces dropped, becomes the name. For a remainder of " 3
                    // Port 7" the id is 3 and the name "Port 7"; for " 3 Port" the name stays
                    // empty; with no digits the id stays -1.
                    String strIfId = activeSource.replaceFirst( type.getSynchTypeStrForDisplay(), "" );
                    String interfaceId = "-1";
                    String interfaceName = "";
                    Matcher m = Pattern.compile( "\\d+" ).matcher( strIfId );
                    int ifIndex = 0;
                    if( m.find( ) ) {
                        interfaceId = m.group();
                        // When the remainder contains the pseudowire name, the digit run is
                        // translated through getPWInterfaceNumber before it is used as the id.
                        if( strIfId.contains( TransmissionConstants.PSEUDO_WIRE_NAME ) ){
                            interfaceId =
                                TransmissionUtilities.getPWInterfaceNumber( interfaceId ).myInterfaceID;
                        }
                        ifIndex = m.end();
                    }
                    // A second digit run is required before any name is taken; without one the
                    // name stays empty even when words follow the id.
                    if( m.find( ) ) {
                        interfaceName = strIfId.substring( ifIndex ).replaceAll("^\\s+","");
                    }

                    // The id text becomes an InterfaceIDType through the same lookup the interface
                    // loop population uses, so "-1" goes in when no digits were found.
                    InterfaceIDType ifId = InterfaceIDType.getInterfaceLoopsIdFromString(interfaceId);
                    
                    // For SyncE the parsed id is further mapped by getEIFNumForSnapshotModel
                    // before it is stored.
                    if( syncSourceItem.getSyncType() == SynchType.TYPE_SYNC_E ) {
                        ifId = TransmissionUtilities.getEIFNumForSnapshotModel( ifId );
                    }
                    
                    syncSourceItem.setInterface( ifId );
                    syncSourceItem.setMyInterfaceName( interfaceName );
                    
                }
                // The active source goes into the TRSCommonData singleton.
                // populateSynchronizationClockState reads it back from there, so this store has to
                // come before that call.
                trsCommandData.setActiveSyncSource(syncSourceItem);
                // The mode comes from TransmissionUtilities, not from this populator's
                // myCurrentModeType. Only PWE and PWE relay modes load the pseudowire clock
                // recovery states.
                ModeType piuModeType = TransmissionUtilities.getMyModeType();
                if(ModeType.PWEMode== piuModeType 
                    || ModeType.PWE_relayMode==piuModeType ){
                    populateSynchronizationClockState( syncType.getSynchronization().getClockState() );
                } 
            }

        } catch (Exception ex) {
            EMLogger.logError("[Snapshot] Error while populating synchronization: " + ex.getMessage(), ex);
        }
    }


    /**
     * Builds a SynchronizationModel from the SCF synchronization objects plus the reported active
     * source. Sources of all objects accumulate in one priority list, and the optional parameters
     * are rewritten for each object, so with several objects the last one's values win.
     */
    private SynchronizationModel getSynchronizationModel(SynchronizationPropertiesType syncType,SCFDataModel scfDataModel){

        SynchronizationModel synchronizationModel = new SynchronizationModel();
        Synchronization synchData = new Synchronization();
        List<SyncSourcesItem> prioritySyncSources = new ArrayList<SyncSourcesItem>();
        SyncSourcesItem syncSourcesItem = new SyncSourcesItem();

        // A null SCF model or synchronization list throws NullPointerException here, which
        // populateSynchronization catches and logs.
        ArrayList<Synchronizationmo> syncMOList = scfDataModel.getSYNCList();
        BTSNEmo btsNE = scfDataModel.getBTSNE();

        for(Synchronizationmo syncMO : syncMOList) {

            // A raw list whose elements are cast to SyncSourcesItem, so any other element type
            // throws ClassCastException. Only priority and type are copied into the new items.
            ArrayList syncSourceItemList = syncMO.getSyncSourceItemList();

            for(int index = 0; index < syncSourceItemList.size() ; index++) {
                SyncSourcesItem syncSourceItem = new SyncSourcesItem();
                SyncSourcesItem syncItem = (SyncSourcesItem)syncSourceItemList.get(index);
                int priorityID = syncItem.getPriorityID();
                SynchType synchType = syncItem.getSyncType();
                syncSourceItem.setPriorityID(priorityID);
                syncSourceItem.setMySyncType(synchType);
                prioritySyncSources.add(syncSourceItem);
            }

            IPAddress uniCastIPAdress = syncMO.getUnicastMasterIpAddress();
            synchData.setPrioritySyncSources(prioritySyncSources);
            // The ToP master address is taken only when its text is non-empty; otherwise the model
            // keeps its default.
            if(uniCastIPAdress!=null && !uniCastIPAdress.toString().equals("")) {
                synchData.setToPMasterIP(uniCastIPAdress);
            }
            // Called once per synchronization object, so each call overwrites the values the
            // previous object wrote.
            populateSynchronizationOptionalParameterPanel(btsNE,syncMO, synchData);
        }
        // Unlike populateSynchronization, the model's active source carries only the parsed type,
        // without interface or name.
        String activeSource = syncType.getSynchronization().getActiveSource();
        SynchType type = SynchType.parseSynchType(activeSource.trim());
        syncSourcesItem.setMySyncType(type);
        synchData.setActiveSource(syncSourcesItem);
        synchronizationModel.update(synchData);
        return synchronizationModel;
    }

    /**
     * Copies the SCF synchronization and BTS NE parameters into the model. A null BTS NE object
     * throws at the hysteresis read.
     */
    private void populateSynchronizationOptionalParameterPanel(BTSNEmo btsNE,Synchronizationmo syncMO,Synchronization synchData){

        TwoMHzClockOutputEnum twoMHzClockOutputEnum = syncMO.getTwoMHzClockOutput();
        State ssmState = syncMO.getSsmState();
        int ssmRTO = syncMO.getSsmRTO();
        int syncMsgRate = syncMO.getSyncMsgRate();
        int syncMsgInterval = syncMO.getSyncMsgInterval();
        int annouceMsgRate = syncMO.getAnnouceMsgRate();
        int unicastTransmissionTime = syncMO.getUnicastTransmissionTime();
        State topEnabled = syncMO.getTopState();
        State topMonitoringEnabled= syncMO.getTopMonitoring();
        int delayRqMsg = syncMO.getDelayRequestMsgRate();
        int timingHys = btsNE.getTimingLimitHysteresisMultiplier();


        // The 2 MHz output maps to ENABLED only for the ENABLED enum value; any other value, null
        // included, becomes DISABLED.
        if(twoMHzClockOutputEnum==TwoMHzClockOutputEnum.ENABLED) {
            synchData.setTwoMHzClockOutputState(State.ENABLED);
        } else {
            synchData.setTwoMHzClockOutputState(State.DISABLED);
        }

        synchData.setSsmState(ssmState);
        synchData.setSsmReceptionTimeOutValue(ssmRTO);
        synchData.setSyncMessageRate(syncMsgRate);
        synchData.setSyncMessageTimeInterval(syncMsgInterval);
        synchData.setAnnounceMessageRate(annouceMsgRate);
        synchData.setUnicastTransmissionDuration(unicastTransmissionTime);
        synchData.setTopOperationState(topEnabled);
        synchData.setTopMonitoringState(topMonitoringEnabled);
        synchData.setDelayRequestMsgRate(delayRqMsg);
        synchData.setTimingHysMultiplier(timingHys);

    }

    /**
     * Populate Ethernet Settings for snapshot
     * @param ethernetSettingsType
     */
    public void populateEthernetSetting(EthernetSettingsType ethernetSettingsType) {
        // Monitoring settings are handled before the interface settings, and both read the same
        // interface list. A null settings object throws to the caller.
        populateEthernetMonitoringSetting(ethernetSettingsType);
        populateEthernetInterfaceSetting(ethernetSettingsType.getEthernetInterfaceSettings());
    }

    /**
     * Needs both monitoring properties and interface settings; when either is missing, the
     * monitoring controller is not updated at all.
     */
    private void populateEthernetMonitoringSetting(EthernetSettingsType ethernetSettingsType) {
        EthernetMonitoringPropertiesType ethernetMonitoringProperties = ethernetSettingsType.getEthernetMonitoringProperties();
        List<EthernetInterfaceSettingsType> ethernetInterfaceSettings = ethernetSettingsType.getEthernetInterfaceSettings();
        if(ethernetMonitoringProperties!=null && ethernetInterfaceSettings!=null) {
            EthernetMonitoringData monitoringData = new EthernetMonitoringData();
            HashMap<String, String> ethernetInterfaceSettingMap = new HashMap<String, String>();
            collectEthernetInterfaceSettingMap(ethernetInterfaceSettingMap, ethernetInterfaceSettings);
            setEthernetMonitoringStateForSnapshot(monitoringData, ethernetMonitoringProperties);
            setConfigurationForMonitoringData(monitoringData, ethernetMonitoringProperties, ethernetInterfaceSettingMap);

        }
    }

    /**
     * Maps interface name to port role. A name listed twice keeps the later role.
     */
    private void collectEthernetInterfaceSettingMap(HashMap<String, String> ethernetInterfaceSettingMap,
            List<EthernetInterfaceSettingsType> ethernetInterfaceSettings) {

        for (int index = 0; index < ethernetInterfaceSettings.size(); index++) {
            EthernetInterfaceSettingsType eiSettingType = ethernetInterfaceSettings.get(index);
            String interfaceName = eiSettingType.getInterface();
            String portRole = eiSettingType.getPortRole();
            ethernetInterfaceSettingMap.put(interfaceName, portRole);
        }

    }

    private void setConfigurationForMonitoringData(EthernetMonitoringData monitoringData,
            EthernetMonitoringPropertiesType ethernetMonitoringProperties,
            HashMap<String, String> emSettingMap) {

            // The five values reach the monitoring controller under fixed key strings, so renaming
            // a key changes what the controller receives.
            String monitoringState = ethernetMonitoringProperties.getMonitoringState();
            String egressMonitoringSourcePorts = ethernetMonitoringProperties.getEgressMonitoringSourcePorts();
            String ingressMonitoringSourcePorts = ethernetMonitoringProperties.getIngressMonitoringSourcePorts();
            String egressMonitoringDestinationPort = ethernetMonitoringProperties.getEgressMonitoringDestinationPort();
            String ingressMonitoringDestinationPort = ethernetMonitoringProperties.getIngressMonitoringDestinationPort();
            HashMap<String, String> myEthernetMonitoringInfoMap = new HashMap<String, String>();
            myEthernetMonitoringInfoMap.put("Monitoring_State", monitoringState);
            myEthernetMonitoringInfoMap.put("Ingress_Monitoring_Source_Ports", ingressMonitoringSourcePorts);
            myEthernetMonitoringInfoMap.put("Ingress_Monitoring_Destination_Port", ingressMonitoringDestinationPort);
            myEthernetMonitoringInfoMap.put("Egress_Monitoring_Source_Ports", egressMonitoringSourcePorts);
            myEthernetMonitoringInfoMap.put("Egress_Monitoring_Destination_Port", egressMonitoringDestinationPort);
            collectEthernetMonitoringSettingInfo(myEthernetMonitoringInfoMap);

    }


    private void collectEthernetMonitoringSettingInfo(HashMap<String, String> monitoringInfoMap) {
        EthernetMonitoringController ethernetMonitoringController =
                (EthernetMonitoringController)myBuilder.getTRSControllerRef(MenuItemIdTSC.PWE_ETHERNET_MONITORING, myTransmissionMainUIController);
        if(ethernetMonitoringController != null) {
            ethernetMonitoringController.setEthernetMonitoringInfoForSnapshot(monitoringInfoMap);
        }

    }

    private void setEthernetMonitoringStateForSnapshot(EthernetMonitoringData monitoringData,
            EthernetMonitoringPropertiesType ethernetMonitoringProperties) {
        String monitoringState = ethernetMonitoringProperties.getMonitoringState();
        // Monitoring counts as enabled only when the report text equals the resource bundle's
        // enabled text, ignoring case. The report therefore has to use the same wording as the
        // running application's bundle.
        if(EMResourceBundle.getMessage(ResourceBundleType.MAP_ENABLED).equalsIgnoreCase(monitoringState)){
            monitoringData.setMonitoringEnabled(true);
        } else {
            monitoringData.setMonitoringEnabled(false);
        }

    }


    private void populateEthernetInterfaceSetting(List<EthernetInterfaceSettingsType> ethernetInterfaceSettings){

        // A null or empty list skips both the MAC table and the detail screens.
        if(ethernetInterfaceSettings!=null && !ethernetInterfaceSettings.isEmpty()) {
            populateEthernetInterfaceTable(ethernetInterfaceSettings);
            populateEIFsOnDetailScreen(ethernetInterfaceSettings);
        }
    }

    /**
     * Converts each reported interface into port data for the detail screens. Each entry has its
     * own try, so one bad entry does not stop the rest.
     */
    private void populateEIFsOnDetailScreen(List<EthernetInterfaceSettingsType> ethernetInterfaceSettings){

        PhysicalIFSettingsUIController physicalIFSettingsUIController =
                (PhysicalIFSettingsUIController)myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_INTERFACE,
                        myTransmissionMainUIController);
        if(physicalIFSettingsUIController != null){

            for(int index = 0; index < ethernetInterfaceSettings.size(); index++) {
                try{
                    
                    EthernetInterfaceSettingsType ethernetInterfaceSetting = ethernetInterfaceSettings.get(index);
                    FastEthernetPortData fastEthernetPortData = new FastEthernetPortData();
                    EthernetPortData ethernetPortData = new EthernetPortData();

                    String interfaceStr = ethernetInterfaceSetting.getInterface();
                    ethernetInterfaceSetting.getInUse();
                    ethernetInterfaceSetting.getPortRole();
                    ethernetInterfaceSetting.getMACAddress();
                    String advertisedPortSpeed = ethernetInterfaceSetting.getAdvPortSpeed();
                    String advertisedClockMode = ethernetInterfaceSetting.getAdvClockMode();
                    String negotiatedPortSpeed = ethernetInterfaceSetting.getNegotiatedPortSpeed();
                    String negotiatedClockMode = ethernetInterfaceSetting.getNegotiatedClockMode();
                    String portDuplexMode = ethernetInterfaceSetting.getDuplexMode();
                    ethernetInterfaceSetting.getIngressCIR();
                    ethernetInterfaceSetting.getEgressCIR();

                    // Advertised speed and clock mode fill the Ethernet port data. The negotiated
                    // speed fills both its negotiated field and the fast Ethernet port speed.
                    ethernetPortData.setMyPortSpeed(SnapshotsUtilities.getPortSpeed(advertisedPortSpeed));
                    ethernetPortData.setMyClockMode(SnapshotsUtilities.getClockMode(advertisedClockMode));
                    ethernetPortData.setMyNegPortSpeed(SnapshotsUtilities.getPortSpeed(negotiatedPortSpeed));
                    ethernetPortData.setMyNegClockMode(SnapshotsUtilities.getNegotiatedClockMode(negotiatedClockMode));

                    fastEthernetPortData.setMyPortSpeed(SnapshotsUtilities.getPortSpeed(negotiatedPortSpeed));
                    fastEthernetPortData.setMyDuplexMode(SnapshotsUtilities.getDuplexMode(portDuplexMode));

                    // FE1 and FE2 get both fast Ethernet and Ethernet data, while SFP gets only
                    // fast Ethernet data in the third slot. Any other interface name is ignored.
                    if(PortIDType.Port_FE1.getNameString().equals(interfaceStr)){
                        physicalIFSettingsUIController.setFe1PortDataForSnapshot(fastEthernetPortData);
                        physicalIFSettingsUIController.setE1PortDataForSnapshot(ethernetPortData);
                    } else if(PortIDType.Port_FE2.getNameString().equals(interfaceStr)){
                        physicalIFSettingsUIController.setFe2PortDataForSnapshot(fastEthernetPortData);
                        physicalIFSettingsUIController.setE2PortDataForSnapshot(ethernetPortData);
                    } else if(PortIDType.Port_SFP.getNameString().equals(interfaceStr)){
                        physicalIFSettingsUIController.setFe3PortDataForSnapshot(fastEthernetPortData);
                    }
                }catch (Exception e) {
                    EMLogger.logError(" Snapshot Loading: error when populate SFP Properties : "+e.getMessage(),e);
                }
            }
        }

    }
    /**
     * Records each interface's MAC address under the port type derived from its name. The main
     * controller is used directly, so a null reference throws to the caller.
     */
    private void populateEthernetInterfaceTable(List<EthernetInterfaceSettingsType> ethernetInterfaceSettings){


        for(int index = 0; index < ethernetInterfaceSettings.size(); index++) {
            EthernetInterfaceSettingsType ethernetInterfaceSetting = ethernetInterfaceSettings.get(index);
            PortIDType portType = SnapshotsUtilities.getEthernetIFSettingPortType(ethernetInterfaceSetting.getInterface());
            String macAddress=ethernetInterfaceSetting.getMACAddress();
            myTransmissionMainUIController.addElementToMacAddressMapForSnapshot(portType, macAddress);
        }
    }

	/**
	 * This method populate the Synchronization PWE view
	 * 
	 * @param clockType Snapshot clock data
	 * @throws EMException
	 */
	@SuppressWarnings("null")
	private void populateSynchronizationClockState(ClockStateType clockType) throws EMException {
		try {
		AdaptiveClkRecoveryAlgoType clockMode = null;
		ClockRecoveryStateData crs = null;
		
		// The recovery mode is trimmed before lookup and stays null when the clock section or its
		// mode is missing.
		if (clockType != null && clockType.getClockRecoveryMode() != null) {
			clockMode = AdaptiveClkRecoveryAlgoType
					.getAdaptiveClkRecoveryAlgoType(clockType.getClockRecoveryMode().trim());
		}
		// Reads the active source stored by populateSynchronization, so it reflects that call's
		// parsing of the active source text.
		SyncSourcesItem syncSourceItem = TRSCommonData.getInstance().getActiveSyncSource();
		HashMap<PWIDType, ClockRecoveryStateData> clkRecoveryStateDataMap = new HashMap<>();

		// Without a clock section the map stays empty. Otherwise each of the eight pseudowires
		// gets exactly one recovery state from its matching clock field, keyed by its PWIDType.
		if (clockType != null) {
			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_1);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockOne()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_1, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_2);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockTwo()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_2, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_3);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockThree()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_3, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_4);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockFour()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_4, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_5);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockFive()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_5, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_6);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockSix()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_6, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_7);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockSeven()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_7, crs);

			crs = new ClockRecoveryStateData();
			crs.setPwId(PWIDType.PSEUDO_WIRE_8);
			crs.setRecoveryState(ClkRecoveryStateType.parseClkRecoveryStateType(clockType.getClockEight()));
			clkRecoveryStateDataMap.put(PWIDType.PSEUDO_WIRE_8, crs);
		}

		// The controller is fetched directly from the main controller and cast to the PWE
		// synchronization controller. Any failure, including a wrong type, is logged by the catch
		// below and not thrown.
		PWESynchronizationUIController mySynchCntrollerRef = (PWESynchronizationUIController) myTransmissionMainUIController
				.getTRSControllerRef(MenuItemIdTSC.SYNCHRONIZATION);
		if (mySynchCntrollerRef != null) {
			mySynchCntrollerRef.populateModelForSnapshot(clockMode, syncSourceItem, clkRecoveryStateDataMap);
		}
		
	    }catch (Exception ex) {
		EMLogger.logError("[Snapshot] Error while populating synchronization PWE: " + ex.getMessage(), ex);
	   }
	} // end populateSynchronizationClockState

	/***
	 * This method checks the value of lock status and parse it
	 * 
	 * @param lockStatus lock status value
	 * @return 0 if unlocked, 1 if locked, -1 otherwise
	 */
	private int parseTopLockStatusValue(String lockStatus) {
		int myLockStatus = -1;
		// Exact match, ignoring case: "enabled(locked)" gives 1, while "Enabled (Locked)" with a
		// space gives -1. A null status throws NullPointerException.
		if (lockStatus.compareToIgnoreCase("Disabled(Unlocked)") == 0) {
			myLockStatus = 0;
		} else if (lockStatus.compareToIgnoreCase("Enabled(Locked)") == 0) {
			myLockStatus = 1;
		}
		return myLockStatus;
	} // end parseTopLockStatusValue

	/***
	 * This method checks the value of Unicast Message Neg check box
	 * 
	 * @param unicastMsgNeg Unicast Message Neg value
	 * @return 1 on failure, 0 on success, -1 otherwise
	 */
	private int parseTopUnicaseMsg(String unicastMsgNeg) {

		int myUnicastMsgNeg = -1;
		String failureStr = "Fail";
		String successStr = "Success";
		// Compared from the literal's side, so a null argument throws NullPointerException from
		// compareToIgnoreCase instead of returning -1. "FAIL" gives 1 and "success" gives 0.
		if (failureStr.compareToIgnoreCase(unicastMsgNeg) == 0) {
			myUnicastMsgNeg = 1;
		} else if (successStr.compareToIgnoreCase(unicastMsgNeg) == 0) {
			myUnicastMsgNeg = 0;
		}
		return myUnicastMsgNeg;

	} // end parseTopUnicaseMsg

	/**
	 * populate Packet Abis configuring Data
	 * 
	 * @param mcppp snapshot MC-PPP mapping
	 */
	private void populateDSCP_MCPPPMappingData(MCPPPType mcppp) {
		try {
			// Keys are AF11, AF21, AF31 and AF41 plus BE and EF, each holding the raw MC-PPP text
			// of its class.
			Map<DSCPClassBehaviorType, String> mcPPPClassMap = new HashMap<>();
			mcPPPClassMap.put(DSCPClassBehaviorType.AF11, mcppp.getAF1MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.AF21, mcppp.getAF2MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.AF31, mcppp.getAF3MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.AF41, mcppp.getAF4MCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.BE, mcppp.getBEMCPPP());
			mcPPPClassMap.put(DSCPClassBehaviorType.EF, mcppp.getEFMCPPP());

			// The map replaces the PAoTDM one only when the controller exists. A wrong controller
			// type throws at the cast and is logged.
			PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder
					.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			if (paOverTransUIController != null) {
				PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
				PATransportoverTDMData paoTDMData = paoTDMDataModel.get();
				paoTDMData.setMcPPPClassMap(mcPPPClassMap);
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot populate PacketAbisConfiguringData_mcPPP: " + e.getMessage(), e);
		}

	} // end populateDSCP_MCPPPMappingData

	/**
	 * populate Packet Abis configuring Data
	 * 
	 * @param dscpVlanMapping snapshot DSCP to VLAN priority mapping
	 */
	private void populateDSCP_VLANPriority(DSCPVLANMappingType dscpVlanMapping) {
		try {
			// Each priority is validated by checkIntegerValue: 0 to 7 are kept, null, NA and
			// out-of-range values become -1, and non-numeric text throws, which discards the whole
			// map.
			HashMap<DSCPClassBehaviorType, Integer> dscpVlanPriorityMap = new HashMap<>();
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF11, checkIntegerValue(dscpVlanMapping.getAF1VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF21, checkIntegerValue(dscpVlanMapping.getAF2VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF31, checkIntegerValue(dscpVlanMapping.getAF3VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.AF41, checkIntegerValue(dscpVlanMapping.getAF4VlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.BE, checkIntegerValue(dscpVlanMapping.getBEVlanPriority()));
			dscpVlanPriorityMap.put(DSCPClassBehaviorType.EF, checkIntegerValue(dscpVlanMapping.getEFVlanPriority()));

			PacketAbisTransportContainer packetAbisContainer = (PacketAbisTransportContainer) myBuilder
					.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			PacketAbisTransportUIController packetAbisInterfaceCntrRef = packetAbisContainer.getPacketAbisUiController();
			if (packetAbisInterfaceCntrRef != null) {

				PacketAbisTransportModel paTransDataModelForSnapshot = packetAbisInterfaceCntrRef
						.getPATransportDataModelForSnapshot();
				PacketAbisTransportData paTransData = paTransDataModelForSnapshot.getMyPacketAbisTransportData();
				// After the snapshot data is updated, the same data object is passed to the query
				// model as its snapshot data.
				paTransData.setDscpVlanPriorityMappingMap(dscpVlanPriorityMap);

				PacketAbisTransportModel paTransDataModel = (PacketAbisTransportModel) packetAbisInterfaceCntrRef
						.getPATransportQueryDataModel();
				paTransDataModel.setPATransportDataForSnapshot(paTransData);
			}
		} catch (Exception e) {
			EMLogger.logError("Cannot populate PacketAbisConfiguringData_VLAN Priority: " + e.getMessage(), e);
		}

	} // end populateDSCP_VLANPriority

	/* A not configured VLAN ID is normalized to 4095. */
	private String nomalizeVlanID(String vlanID) {
		// Only an exact, case-sensitive match with the localized not-configured text becomes 4095.
		// Every other input, null included, is returned unchanged.
		String reVlan = "4095";
		if (!TransmissionUtilities.getMessage(ResourceBundleType.NOT_CONFIGURED).equals(vlanID)) {
			reVlan = vlanID;
		}
		return reVlan;
	} // end nomalizeVlanID

	/**
	 * check input string. value >= 0 and <= 7: parsed value; -1: null, "NA" or out of range
	 * 
	 * @param input value of VLAN priority
	 * @return int value
	 */
	private int checkIntegerValue(String input) {
		int value = -1;
		// Parses the text up to three times. Text that is not a number, such as "x", throws
		// NumberFormatException instead of returning -1. Examples: "3" gives 3, "8" gives -1 and
		// "na" gives -1.
		if (input != null && !"NA".equalsIgnoreCase(input) && Integer.parseInt(input) >= 0
				&& Integer.parseInt(input) <= 7) {
			value = Integer.parseInt(input);
		} else {
			value = -1;
		}
		return value;
	} // end checkIntegerValue

	/**
	 * populate Ethernet OAM data
	 * 
	 * @param ethernetOAMType object ethernetOAM
	 * @return the parsed Ethernet OAM data, or null if ethernetOAMType is null
	 */
	private EthernetOamData parseEthernetOAMType(EthernetOAMType ethernetOAMType) {
		// Converts per-port Ethernet OAM counters into EthernetOamData. As a side effect, it
		// passes the list of reported ports to the performance controller chosen by
		// myCurrentModeType.
		EthernetOamData ethernetOamData = null;
		if (ethernetOAMType != null) {
			CountersType counterType = ethernetOAMType.getCounters();
			LinkEventStatisticsInfo linkEventStatisticsInfo = null;
			List<PortIDType> lstPortID = new ArrayList<>();
			ethernetOamData = new EthernetOamData();
			// A section without counters throws here, and the callers catch and log it.
			List<PortType> lstPortType = counterType.getPort();

			for (PortType portType : lstPortType) {
				linkEventStatisticsInfo = new LinkEventStatisticsInfo();
				String portName = portType.getId();
				String sb = "";
				PortIDType portID = null;
				// Ports are matched to their display names ignoring case, and FE1, FE2 and SFP get
				// the fixed sb values 71, 72 and 73. An unmatched name leaves sb empty.
				if (portName.equalsIgnoreCase(PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {
					sb = "71";
					portID = PortIDType.Port_FE1;
				} else if (portName.equalsIgnoreCase(PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {
					sb = "72";
					portID = PortIDType.Port_FE2;
				} else if (portName.equalsIgnoreCase(PortIDType.Port_SFP.getPortIDTypeStrForDisplay())) {
					sb = "73";
					portID = PortIDType.Port_SFP;
				}
				// The port list is added to even when no name matched, so it then holds null at
				// that position.
				lstPortID.add(portID);
				linkEventStatisticsInfo.setSb(sb);

				// Each counter goes through checkValueEthernet_OAM, so NA or unparsable text
				// becomes the default constant instead of throwing.
				linkEventStatisticsInfo.setErrSymbolLocal(checkValueEthernet_OAM(portType.getErrorSymbolLocal()));
				linkEventStatisticsInfo.setErrSymbolRemote(checkValueEthernet_OAM(portType.getErrorSymbolRemote()));

				linkEventStatisticsInfo.setErrSymbolRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorSymbolRunningTotalLocal()));
				linkEventStatisticsInfo.setErrSymbolRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorSymbolRunningTotalRemote()));

				linkEventStatisticsInfo.setEvSymbolRunningTotalLocal(checkValueEthernet_OAM(portType.getEvSymbolRunningTotalLocal()));
				linkEventStatisticsInfo.setEvSymbolRunningTotalRemote(checkValueEthernet_OAM(portType.getEvSymbolRunningTotalRemote()));

				linkEventStatisticsInfo.setErrFrameEventLocal(checkValueEthernet_OAM(portType.getErrorFrameEventLocal()));
				linkEventStatisticsInfo.setErrFrameEventRemote(checkValueEthernet_OAM(portType.getErrorFrameEventRemote()));

				linkEventStatisticsInfo.setErrFrameEventRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorFrameEventRunningTotalLocal()));
				linkEventStatisticsInfo.setErrFrameEventRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorFrameEventRunningTotalRemote()));

				linkEventStatisticsInfo.setEvFrameEventRunningTotalLocal(checkValueEthernet_OAM(portType.getEvFrameEventRunningTotalLocal()));
				linkEventStatisticsInfo.setEvFrameEventRunningTotalRemote(checkValueEthernet_OAM(portType.getEvFrameEventRunningTotalRemote()));

				linkEventStatisticsInfo.setErrFramePeriodEventLocal(checkValueEthernet_OAM(portType.getErrorFramePeriodEventLocal()));
				linkEventStatisticsInfo.setErrFramePeriodEventRemote(checkValueEthernet_OAM(portType.getErrorFramePeriodEventRemote()));

				linkEventStatisticsInfo.setErrFramePeriodEventRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorFramePeriodEventRunningTotalLocal()));
				linkEventStatisticsInfo.setErrFramePeriodEventRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorFramePeriodEventRunningTotalRemote()));

				linkEventStatisticsInfo.setEvFramePeriodEventRunningTotalLocal(checkValueEthernet_OAM(portType.getEvFramePeriodEventRunningTotalLocal()));
				linkEventStatisticsInfo.setEvFramePeriodEventRunningTotalRemote(checkValueEthernet_OAM(portType.getEvFramePeriodEventRunningTotalRemote()));

				linkEventStatisticsInfo.setErrFrameSecSummEventLocal(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventLocal()));
				linkEventStatisticsInfo.setErrFrameSecSummEventRemote(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventRemote()));

				linkEventStatisticsInfo.setErrFrameSecSummEventRunningTotalLocal(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventRunningTotalLocal()));
				linkEventStatisticsInfo.setErrFrameSecSummEventRunningTotalRemote(checkValueEthernet_OAM(portType.getErrorFrameSecSummEventRunningTotalRemote()));

				linkEventStatisticsInfo.setEvFrameSecSummEventRunningTotalLocal(checkValueEthernet_OAM(portType.getEvFrameSecSummEventRunningTotalLocal()));
				linkEventStatisticsInfo.setEvFrameSecSummEventRunningTotalRemote(checkValueEthernet_OAM(portType.getEvFrameSecSummEventRunningTotalRemote()));

				ethernetOamData.put(linkEventStatisticsInfo);
			} // end loop

			// The port list goes to the PAoPSN or the PWE performance controller according to
			// myCurrentModeType, so setCurrPIUMode has to run first. In other modes, such as TDM,
			// the list is not passed on.
			if (myCurrentModeType == ModeType.PAoPSN_relayMode || myCurrentModeType == ModeType.PAoPSNMode) {
				PAoPSNMainPerformanceMonitoringUIController myPaopsnPerMonRef = (PAoPSNMainPerformanceMonitoringUIController) myTransmissionMainUIController
						.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING);
				if (myPaopsnPerMonRef != null) {
					/* set PortTypeOAM for PAoPSN mode */
					myPaopsnPerMonRef.setPortTypeOAM(lstPortID);
				}
			} else if (myCurrentModeType == ModeType.PWE_relayMode || myCurrentModeType == ModeType.PWEMode) {
				PWEMainPerformanceMonitoringUIController myPwePerMonRef = (PWEMainPerformanceMonitoringUIController) myTransmissionMainUIController
						.getTRSControllerRef(MenuItemIdTSC.PERFORMANCE_MONITORING);
				if (myPwePerMonRef != null) {
					/* set PortTypeOAM for PWE mode */
					myPwePerMonRef.setPortTypeOAM(lstPortID);
				}
			}
		}
		return ethernetOamData;
	} // end parseEthernetOAMType

	/**
	 * populate SLA data
	 * 
	 * @param sla SLA object
	 * @return the parsed SLA performance data, or null on error
	 */
	private SLAPerfData parseSLAPerfData(SLAType sla) {
		// Builds SLA history and counters for PAoPSN, passing "0" for the fields this report
		// section does not carry. Any exception, including a missing history or counter section,
		// makes the whole result null.
		SLAPerfData ret = new SLAPerfData();
		try {
			ArrayList<PWESLAData> sla15Min = new ArrayList<>();
			// The delay values are validated and converted back to text before parsePWESLAData
			// receives them.
			for (SLASerialType serial : sla.getSLA15MinHistory().getSerial()) {
				PWESLAData item = PWESLAData.parsePWESLAData("0", "0", "0",
						checkValidHistoryValueToString(serial.getDelayAverageValue()),
						checkValidHistoryValueToString(serial.getDelayMinimumValue()),
						checkValidHistoryValueToString(serial.getDelayMaximumValue()), "0", serial.getEndTime(),
						serial.getPMFlag());

				// Entries the parser rejects come back as null and are left out of the list.
				if (item != null) {
					sla15Min.add(item);
				}
			}

			ret.set15MinSLAHistory(sla15Min);

			ArrayList<PWESLAData> sla24hrs = new ArrayList<>();
			for (SLASerialType serial : sla.getSLA24HrsHistory().getSerial()) {
				PWESLAData item = PWESLAData.parsePWESLAData("0", "0", "0",
						checkValidHistoryValueToString(serial.getDelayAverageValue()),
						checkValidHistoryValueToString(serial.getDelayMinimumValue()),
						checkValidHistoryValueToString(serial.getDelayMaximumValue()), "0", serial.getEndTime(),
						serial.getPMFlag());
				if (item != null) {
					sla24hrs.add(item);
				}
			}
			ret.set24HrsSLAHistory(sla24hrs);

			// A missing counter section throws here, and the partly built object is discarded
			// through the catch.
			SLAPerformanceMonitoringCounterType countertype = sla.getSLAPerformanceMonitoringCounter();

			PWESLACounters counter = PWESLACounters.parsePWESLACounters("0", "0", "0",
					checkValidHistoryValueToString(countertype.getDelayVariationAvgInMilliseconds()),
					checkValidHistoryValueToString(countertype.getDelayVariationMinInMilliseconds()),
					checkValidHistoryValueToString(countertype.getDelayVariationMaxInMilliseconds()), "0", "0", "0");

			if (counter != null) {
				ret.setInfinitecounter(counter);
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}

		return ret;
	}

	private HashMap<InterfaceIDType, G826PerfData> parseG826PerfData(
			G826Type g826) {
		// Merges the three G826 sections into one entry per interface. A null section gives an
		// empty map.
		HashMap<InterfaceIDType, G826PerfData> ret = new HashMap<InterfaceIDType, G826PerfData>();
		try {
			ArrayList<InterfaceIDType> allInterfaceId = new ArrayList<InterfaceIDType>();
			HashMap<InterfaceIDType, ArrayList<PWEG826Data>> g826_15Min = new HashMap<InterfaceIDType, ArrayList<PWEG826Data>>();
			HashMap<InterfaceIDType, ArrayList<PWEG826Data>> g826_24Hrs = new HashMap<InterfaceIDType, ArrayList<PWEG826Data>>();
			HashMap<InterfaceIDType, PWEG826Counters> g826_Counter = new HashMap<InterfaceIDType, PWEG826Counters>();

			// Each section is optional; a missing section or PWIF list only leaves that part of
			// every entry null.
			if (g826 != null) {
				if (g826.getG82615MinHistory() != null
						&& g826.getG82615MinHistory().getPWIF() != null) {
					for (G826PWIFType g826IF : g826.getG82615MinHistory()
							.getPWIF()) {
						// Each interface has its own try. A failure is logged and breaks out of
						// that section's loop, which keeps the interfaces parsed before it and
						// leaves the other sections unaffected.
						try {
							InterfaceIDType ifID = InterfaceIDType.getTsc(g826IF
									.getId());
							ArrayList<PWEG826Data> g826_15MinPort = new ArrayList<PWEG826Data>();
							for (G826SerialType g826Serial : g826IF.getSerial()) {
								PWEG826Data item = PWEG826Data
										.parsePWEG826Data(checkValidHistoryValueToString(g826Serial.getTotalTime()),
												checkValidHistoryValueToString(g826Serial.getAvailableTime()),
												checkValidHistoryValueToString(g826Serial.getSeverelyErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getBackgroundBlockErrors()),
												checkValidHistoryValueToString(g826Serial.getErroredBlocks()),
												g826Serial.getEndTime(), 
												g826Serial.getPMFlag());

								if (item != null) {
									g826_15MinPort.add(item);
								}
							}
							// Interface order follows first appearance across the three sections.
							if (!allInterfaceId.contains(ifID)) {
								allInterfaceId.add(ifID);
							}
							g826_15Min.put(ifID, g826_15MinPort);
						} catch (Exception ex) {
							EMLogger.logError(ex.getStackTrace().toString(), ex);
							break;
						}
					}
				}

				if (g826.getG82624HrsHistory() != null
						&& g826.getG82624HrsHistory().getPWIF() != null) {
					for (G826PWIFType g826IF : g826.getG82624HrsHistory()
							.getPWIF()) {
						try {
							InterfaceIDType ifID = InterfaceIDType.getTsc(g826IF
									.getId());
							ArrayList<PWEG826Data> g826_24HrsPort = new ArrayList<PWEG826Data>();
							for (G826SerialType g826Serial : g826IF.getSerial()) {
								PWEG826Data item = PWEG826Data
										.parsePWEG826Data(checkValidHistoryValueToString(g826Serial.getTotalTime()),
												checkValidHistoryValueToString(g826Serial.getAvailableTime()),
												checkValidHistoryValueToString(g826Serial.getSeverelyErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getErroredSeconds()),
												checkValidHistoryValueToString(g826Serial.getBackgroundBlockErrors()),
												checkValidHistoryValueToString(g826Serial.getErroredBlocks()),
												g826Serial.getEndTime(), 
												g826Serial.getPMFlag());
								if (item != null) {
									g826_24HrsPort.add(item);
								}
							}
							if (!allInterfaceId.contains(ifID)) {
								allInterfaceId.add(ifID);
							}
							g826_24Hrs.put(ifID, g826_24HrsPort);
						} catch (Exception ex) {
							EMLogger.logError(ex.getStackTrace().toString(), ex);
							break;
						}
					}
				}

				if (g826.getG826PerformanceMonitoringCounter() != null
						&& g826.getG826PerformanceMonitoringCounter().getPWIF() != null) {
					for (G826CounterPWIFType g826Counter : g826
							.getG826PerformanceMonitoringCounter()
							.getPWIF()) {
						try {
							InterfaceIDType ifId = InterfaceIDType
									.getTsc(g826Counter.getId());
							// Fields the snapshot counter section lacks are passed as "0".
							PWEG826Counters counter = PWEG826Counters
									.parsePWEG826Counters(checkValidHistoryValueToString(g826Counter.getTotalTime()),
										"0",
										"0",
										"0",
										checkValidHistoryValueToString(g826Counter.getAvailableTime()),
										checkValidHistoryValueToString(g826Counter.getErroredSeconds()),
										checkValidHistoryValueToString(g826Counter.getSeverelyErroredSeconds()),
										checkValidHistoryValueToString(g826Counter.getErroredBlocks()),
										checkValidHistoryValueToString(g826Counter.getBackgroundBlockErrors()),
										"0", "0");
							if (!allInterfaceId.contains(ifId)) {
								allInterfaceId.add(ifId);
							}
							g826_Counter.put(ifId, counter);
						} catch (Exception ex) {
							EMLogger.logError(ex.getStackTrace().toString(), ex);
							break;
						}
					}
				}
			}

			// Assembly reads each section's map with get, so an interface missing from a section
			// gets a null history or counter for it.
			for (InterfaceIDType ifId : allInterfaceId) {
				G826PerfData item = new G826PerfData();
				item.set15MinG826History(g826_15Min.get(ifId));
				item.set24HrsG826History(g826_24Hrs.get(ifId));
				item.setInfinitecounter(g826_Counter.get(ifId));

				/* add item to return map */
				ret.put(ifId, item);
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}
		return ret;
	}

	/**
	 * Parse EthernetType Performance Data
	 * 
	 * @param ethernetType
	 *            : EthernetType snapshot data
	 * @return HashMap of Ethernet PWE Performance Monitoring Data
	 */
	private HashMap<PortIDType, EthernetPerfData> parseEthernetPerfData(
			EthernetType ethernetType) {
		// Ethernet counterpart of parseG826PerfData with the same structure: three optional
		// sections, a per-port try with a break on error, and one merged entry per port in
		// first-seen order.
		HashMap<PortIDType, EthernetPerfData> ret = new HashMap<PortIDType, EthernetPerfData>();
		try {
			ArrayList<PortIDType> allPortId = new ArrayList<PortIDType>();
			HashMap<PortIDType, ArrayList<PWEEthernetData>> ethernet15Min = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
			HashMap<PortIDType, ArrayList<PWEEthernetData>> ethernet24Hrs = new HashMap<PortIDType, ArrayList<PWEEthernetData>>();
			HashMap<PortIDType, PWEEthernetCounters> ethernetCounter = new HashMap<PortIDType, PWEEthernetCounters>();

			if (ethernetType != null) {
				if (ethernetType.getEthernet15MinHistory() != null
						&& ethernetType.getEthernet15MinHistory().getPORTID() != null) {
					for (EthernetPORTIDType portID : ethernetType
							.getEthernet15MinHistory().getPORTID()) {
						try {
							// The key comes from getPortFromEthPortIdType, which turns the
							// reported id into the text PortIDType.getTsc looks up.
							PortIDType port = PortIDType
									.getTsc(getPortFromEthPortIdType(portID));
							ArrayList<PWEEthernetData> ethernet15Min_port = new ArrayList<PWEEthernetData>();
							for (PORTSerialType portIDSerial : portID
									.getSerial()) {
								// The fourth field is fixed at -1 for every history entry.
								PWEEthernetData item = PWEEthernetData
										.parsePWEEthernetData(checkValidHistoryValueToString(portIDSerial.getReceivedFrames()),
												checkValidHistoryValueToString(portIDSerial.getReceivedErrorFrames()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedFrames()),
												"-1",
												portIDSerial.getEndTime(),
												portIDSerial.getPMFlag(),
												checkValidHistoryValueToString(portIDSerial.getReceivedOctets()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedOctets()));
								if (item != null) {
									ethernet15Min_port.add(item);
								}
							}
							if (!allPortId.contains(port)) {
								allPortId.add(port);
							}
							ethernet15Min.put(port, ethernet15Min_port);
						} catch (Exception ex) {
							EMLogger.logError(
									"Error when parse data for Ethernet 15Mins History: ",
									ex);
							break;
						}
					}
				}

				if (ethernetType.getEthernet24HrsHistory() != null
						&& ethernetType.getEthernet24HrsHistory().getPORTID() != null) {
					for (EthernetPORTIDType portID : ethernetType
							.getEthernet24HrsHistory().getPORTID()) {
						try {
							PortIDType port = PortIDType
									.getTsc(getPortFromEthPortIdType(portID));
							ArrayList<PWEEthernetData> ethernet24Hrs_port = new ArrayList<PWEEthernetData>();
							for (PORTSerialType portIDSerial : portID
									.getSerial()) {
								PWEEthernetData item = PWEEthernetData
										.parsePWEEthernetData(checkValidHistoryValueToString(portIDSerial.getReceivedFrames()),
												checkValidHistoryValueToString(portIDSerial.getReceivedErrorFrames()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedFrames()),
												"-1", portIDSerial.getEndTime(),
												portIDSerial.getPMFlag(),
												checkValidHistoryValueToString(portIDSerial.getReceivedOctets()),
												checkValidHistoryValueToString(portIDSerial.getTransmittedOctets()));
								if (item != null) {
									ethernet24Hrs_port.add(item);
								}
							}
							if (!allPortId.contains(port)) {
								allPortId.add(port);
							}
							ethernet24Hrs.put(port, ethernet24Hrs_port);
						} catch (Exception ex) {
							EMLogger.logError(
									"Error when parse data for Ethernet 24Hr History: ",
									ex);
							break;
						}
					}
				}

				if (ethernetType.getEthernetPerformanceMonitoringCounter() != null
						&& ethernetType
								.getEthernetPerformanceMonitoringCounter()
								.getPORTID() != null) {
					for (PORTIDType portId : ethernetType
							.getEthernetPerformanceMonitoringCounter()
							.getPORTID()) {
						try {
							// Counter entries use getPortFromPortIdType on the counter's own id
							// type, which produces the same key form as the history entries.
							PortIDType port = PortIDType
									.getTsc(getPortFromPortIdType(portId));
							// The two trailing values are fixed filler text for fields the report
							// does not supply.
							PWEEthernetCounters counter = PWEEthernetCounters
									.parsePWEEthernetCounters(
											checkValidHistoryValueToString(portId.getRxEthernetFrames()),
											checkValidHistoryValueToString(portId.getRxErroredFrames()),
											checkValidHistoryValueToString(portId.getTxEthernetFrames()),
											checkValidHistoryValueToString(portId.getReceivedOctets()),
											checkValidHistoryValueToString(portId.getTransmittedOctets()),
											"0", " ");
							if (!allPortId.contains(port)) {
								allPortId.add(port);
							}
							ethernetCounter.put(port, counter);
						} catch (Exception ex) {
							EMLogger.logError(
									"Error when parse data for Ethernet Counter: ",
									ex);
							break;
						}
					}
				}
			}

			for (PortIDType portId : allPortId) {
				EthernetPerfData item = new EthernetPerfData();
				item.set15MinEthernetHistory(ethernet15Min.get(portId));
				item.set24HrsEthernetHistory(ethernet24Hrs.get(portId));
				item.setInfinitecounter(ethernetCounter.get(portId));

				/* add item to return map */
				ret.put(portId, item);
			}
		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}
		return ret;
	}

	/**
	 * Derives the port text from a fourth character. On a GF BTS the id is split on whitespace and
	 * the fourth character of the second token is used, followed by "_" and the localized outdoor
	 * or indoor word; otherwise the fourth character of the whole id is used. An id EIF2 gives
	 * "2". Shorter ids throw StringIndexOutOfBoundsException, and a null id gives an empty string.
	 */
	private String getPortFromPortIdType(PORTIDType portId) {
		String portNo = "";
		if (null != portId.getId()) {
			if (BTSName.isGF()) {
				String[] splittedPortType = portId.getId().split("\\s+");
				portNo = String.valueOf(splittedPortType[1].charAt(3))
						+ "_"
						+ (HwVariant.isOutdoor() ? TransmissionUtilities.getMessage(ResourceBundleType.STR_OUTDOOR)
								: TransmissionUtilities.getMessage(ResourceBundleType.STR_INDOOR));
			} else {
				portNo = String.valueOf(portId.getId().charAt(3));
			}
		}

		return portNo;
	}

	/**
	 * Same derivation as getPortFromPortIdType for the history id type. The two have to stay in
	 * step so that the history and counter entries of one port share a key.
	 */
	public String getPortFromEthPortIdType(EthernetPORTIDType portIDType) {
		String portNumber = "";
		if (null != portIDType.getId()) {
			if (BTSName.isGF()) {
				String[] splittedPortType = portIDType.getId().split("\\s+");
				portNumber = String.valueOf(splittedPortType[1].charAt(3))
						+ "_"
						+ (HwVariant.isOutdoor() ? TransmissionUtilities.getMessage(ResourceBundleType.STR_OUTDOOR)
								: TransmissionUtilities.getMessage(ResourceBundleType.STR_INDOOR));
			} else {
				portNumber = String.valueOf(portIDType.getId().charAt(3));
			}
		}

		return portNumber;
	}

	/**
	 * Parse SCTP Performance Data
	 * 
	 * @param sctp
	 *            : SCTP snapshot data
	 * @return SCTPPerfData
	 */
	private SCTPPerfData parseSCTPPerfData(SCTPType sctp) {
		// SCTP history and counters. Nothing is null-checked, so a missing section throws, and the
		// catch returns null, which the caller treats as keep the previous data.
		SCTPPerfData ret = new SCTPPerfData();
		try {
			/* parse 15 Minutes History */
			ArrayList<SCTPHistoryData> sctpHistory15Min = new ArrayList<SCTPHistoryData>();
			// Each serial entry's five values are validated and passed as text with its end time
			// and PM flag.
			for (SCTPSerialType sctpSerial : sctp.getSCTP15MinHistory()
					.getSerial()) {
				SCTPHistoryData item = SCTPHistoryData.parseSCTPHistoryData(
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPPackets()),
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPOctets()),
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPPackets()),
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPOctets()),
						checkValidHistoryValueToString(sctpSerial.getRetransmittedSCTPPackets()),
						sctpSerial.getEndTime(), sctpSerial.getPMFlag());
				if (item != null) {
					sctpHistory15Min.add(item);
				}
			}

			ret.set15MinSCTPHistory(sctpHistory15Min);

			/* Parse 24 Hours History */
			ArrayList<SCTPHistoryData> sctpHistory24Hrs = new ArrayList<SCTPHistoryData>();
			for (SCTPSerialType sctpSerial : sctp.getSCTP24HrsHistory()
					.getSerial()) {
				SCTPHistoryData item = SCTPHistoryData.parseSCTPHistoryData(
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPPackets()), 
						checkValidHistoryValueToString(sctpSerial.getReceivedSCTPOctets()), 
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPPackets()),
						checkValidHistoryValueToString(sctpSerial.getTransmittedSCTPOctets()), 
						checkValidHistoryValueToString(sctpSerial.getRetransmittedSCTPPackets()),
						sctpSerial.getEndTime(), sctpSerial.getPMFlag());

				if (item != null) {
					sctpHistory24Hrs.add(item);
				}
			}

			ret.set24HrsSCTPHistory(sctpHistory24Hrs);

			/* Parse Counter */
			SCTPPerformanceMonitoringCounterType counterType = sctp
					.getSCTPPerformanceMonitoringCounter();
			// The two trailing "0" arguments fill counter fields that are not in the report.
			SCTPCounters counter = SCTPCounters.parseSCTPCounters(
					checkValidHistoryValueToString(counterType.getReceivedSCTPPackets()),
					checkValidHistoryValueToString(counterType.getReceivedSCTPOctets()),
					checkValidHistoryValueToString(counterType.getTransmittedSCTPPackets()),
					checkValidHistoryValueToString(counterType.getTransmittedSCTPOctets()),
					checkValidHistoryValueToString(counterType.getRetransmittedSCTPPackets()),
					"0", "0");
			if (counter != null) {
				ret.setInfinitecounter(counter);
			}

		} catch (Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}
		return ret;
	}

	private UserPlanePerfData parseUserPlanePerfData(USERPLANEType userplane) {
		// User plane 15-minute and 24-hour histories plus running counters. Any exception,
		// including a missing section or a non-numeric value, returns null.
		UserPlanePerfData ret = new UserPlanePerfData();

		try {
			ArrayList<UserPlaneHistoryData> userPlanHistory15Min = new ArrayList<UserPlaneHistoryData>();
			for (USERSerialType userSerialType : userplane.getUSERPLANE15MinHistory().getSerial()) {
				UserPlaneHistoryData item = UserPlaneHistoryData.parseUserPlaneHistoryData(
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsReceived()),
						userSerialType.getEndTime(),
						userSerialType.getPMFlag());
				if (item != null) {
					userPlanHistory15Min.add(item);
				}
			}
			ret.setMy15MinUserPlaneHistory(userPlanHistory15Min);
			ArrayList<UserPlaneHistoryData> userPlanHistory24Hrs = new ArrayList<UserPlaneHistoryData>();
			for (USERSerialType userSerialType : userplane.getUSERPLANE24HrsHistory().getSerial()) {
				UserPlaneHistoryData item = UserPlaneHistoryData.parseUserPlaneHistoryData(
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsReceived()), 
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceUDPOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsLost()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooEarly()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsReceivedTooLate()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneVoiceRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataRTPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsReceived()),
						checkValidHistoryValueToString(userSerialType.getUserPlaneDataOctetsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsTransmitted()),
						checkValidHistoryValueToString(userSerialType.getPSUserPlaneUDPPacketsReceived()),
						userSerialType.getEndTime(),
						userSerialType.getPMFlag());
				if (item != null) {
					userPlanHistory24Hrs.add(item);
				}
			}
			ret.setMy24HrsUserPlaneHistory(userPlanHistory24Hrs);
			USERPLANEPerformanceMonitoringCounterType counterType = userplane.getUSERPLANEPerformanceMonitoringCounter();
			// Counter fields not present in the report are filled with "0".
			UserPlaneCounters counter =  UserPlaneCounters.parseUserPlaneCounters(
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsLost()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
					"0",
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsLost()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsReceivedTooEarly()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataRTPPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataOctetsReceived()),
					checkValidHistoryValueToString(counterType.getUserPlaneDataOctetsTransmitted()),
					checkValidHistoryValueToString(counterType.getPSUserPlaneDataPacketsTransmitted()),
					checkValidHistoryValueToString(counterType.getPSUserPlaneDataPacketsReceived()),
					"0",
					"0");
			if (counter != null) {
				ret.setMyInfiniteCounters(counter);
			}

		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}

		return ret;
	}

	private ToPPhasePerfData parseToPPhasePerfData(ToPPhaseType topPhase) {
		// Starts from the builder's ToPPhasePerfData object and updates it in place, so sections
		// missing from the report keep whatever that object already held. On error it returns null
		// rather than the partly updated object.
		ToPPhasePerfData topPhaseData = this.myBuilder.getToPPhasePerfData();

		try {
			if (topPhase != null) {
				// Each of the three sub-sections is optional and replaces only its own part when
				// present.
				if (topPhase.getToPPhase15MinHistory() != null) {
					ArrayList<ToPPhase15MinHistoryData> topPhaseHistory15Min = new ArrayList<ToPPhase15MinHistoryData>();
					for (ToPPhase15MinHistoryType topPhase15MinHistoryType : topPhase.getToPPhase15MinHistory()) {
						ToPPhase15MinHistoryData item = ToPPhase15MinHistoryData.parseToPPhase15MinHistoryData(
							checkValidHistoryValueToString(topPhase15MinHistoryType.getRecievedToPSyncMessages()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPSyncLockSeconds()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPMinimumPhaseError()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPMaximumPhaseError()),
							checkValidHistoryValueToString(topPhase15MinHistoryType.getToPAveragePhaseError()),
							topPhase15MinHistoryType.getEndTime(),
							topPhase15MinHistoryType.getPMFlag());
						if (item != null) {
							topPhaseHistory15Min.add(item);
						}						
					}
					topPhaseData.set15MinToPPhaseHistory(topPhaseHistory15Min);
				}
				if (topPhase.getToPPhase1MinHistory() != null) {
					ArrayList<ToPPhase1MinHistoryData> topPhaseHistory1Min = new ArrayList<ToPPhase1MinHistoryData>();
					for (ToPPhase1MinHistoryType topPhase1MinHistoryType : topPhase.getToPPhase1MinHistory()) {
						ToPPhase1MinHistoryData item = ToPPhase1MinHistoryData.parseToPPhase1MinHistoryData( 
								checkValidHistoryValueToString(topPhase1MinHistoryType.getToPMinimumPhaseError()),
								checkValidHistoryValueToString(topPhase1MinHistoryType.getToPMaximumPhaseError()),
								checkValidHistoryValueToString(topPhase1MinHistoryType.getToPAveragePhaseError()),
								topPhase1MinHistoryType.getEndTime());
						if (item != null) {
							topPhaseHistory1Min.add(item);
						}
					}
					topPhaseData.set1MinToPPhaseHistory(topPhaseHistory1Min);
				}
				if (topPhase.getToPPhasePerformanceMonitoringCounter() != null) {
					TOPPerformanceMonitoringCounterType counterType = topPhase.getToPPhasePerformanceMonitoringCounter();
					// The lock value goes through checkValidFloatValue and String.valueOf, so an
					// invalid value becomes "-1.0". Lock status and unicast negotiation text pass
					// through unparsed.
					ToPCounters topPhaseCounter = ToPCounters.parseToPCounters(
							counterType.getTopLockStatus(),
							String.valueOf(checkValidFloatValue(counterType.getTopLockValue())),
							checkValidHistoryValueToString(counterType.getTopSyncMsgRate()),
							counterType.getTopUnicastMsgNeg(),
							checkValidHistoryValueToString(counterType.getTopNoOfLockTrans()));					
					topPhaseData.setInfiniteCounters(topPhaseCounter);
				}
			}
		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			topPhaseData = null;
		}

		return topPhaseData;
	}

	private PAoPSNTrafficPerfData parseTrafficPlanePerfData(TRAFFICType traffic) {
		// Traffic histories and counters, with the same null-on-error rule as the other PAoPSN
		// parsers.
		PAoPSNTrafficPerfData ret = new PAoPSNTrafficPerfData();

		try {
			ArrayList<PAoPSNTrafficHistoryData> trafficHistory15Min = new ArrayList<PAoPSNTrafficHistoryData>();
			for (TRAFFICSerialType serial : traffic.getTRAFFIC15MinHistory().getSerial()) {
				PAoPSNTrafficHistoryData item = PAoPSNTrafficHistoryData.parsePAoPSNTrafficHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPPackets()),
					checkValidHistoryValueToString(serial.getUplinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPPackets()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					trafficHistory15Min.add(item);
				}
			}
			ret.setMy15MinTrafficHistory(trafficHistory15Min);
			ArrayList<PAoPSNTrafficHistoryData> trafficHistory24Hrs = new ArrayList<PAoPSNTrafficHistoryData>();
			for (TRAFFICSerialType serial : traffic.getTRAFFIC24HrsHistory().getSerial()) {
				PAoPSNTrafficHistoryData item = PAoPSNTrafficHistoryData.parsePAoPSNTrafficHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPPackets()),
					checkValidHistoryValueToString(serial.getUplinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPOctets()),
					checkValidHistoryValueToString(serial.getDownlinkIPPackets()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					trafficHistory24Hrs.add(item);
				}
			}
			ret.setMy24HrsTrafficHistory(trafficHistory24Hrs);
			TRAFFICPerformanceMonitoringCounterType counterType = traffic.getTRAFFICPerformanceMonitoringCounter();
			// The two trailing "0" values fill counter fields the report lacks.
			PAoPSNTrafficCounters counter = PAoPSNTrafficCounters.parsePAoPSNTrafficCounters(
					checkValidHistoryValueToString(counterType.getUplinkIPPackets()),
					checkValidHistoryValueToString(counterType.getUplinkIPOctets()),
					checkValidHistoryValueToString(counterType.getDownlinkIPOctets()),
					checkValidHistoryValueToString(counterType.getDownlinkIPPackets()),
					"0", "0");  //N/A
			if (counter!= null) {
				ret.setMyInfiniteCounters(counter);
			}
		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}

		return ret;
	}

	private PAoPSNUtilizationPerfData parseUtilizationPerfData(UTILIZATIONType utilization) {
		// Utilization buckets per direction plus peak bandwidth. Any exception returns null, and
		// the two trailing "0" values fill counter fields the report lacks.
		PAoPSNUtilizationPerfData ret = new PAoPSNUtilizationPerfData();

		try {
			ArrayList<PAoPSNUtilizationHistoryData> util15Min = new ArrayList<PAoPSNUtilizationHistoryData>();
			for (UTILIZATIONSerialType serial : utilization.getUTILIZATION15MinHistory().getSerial()) {
				PAoPSNUtilizationHistoryData item = PAoPSNUtilizationHistoryData.parsePAoPSNUtilizationHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getPeakUplinkBandwidth()),
					checkValidHistoryValueToString(serial.getPeakDownlinkBandwidth()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					util15Min.add(item);
				}
			}
			ret.setMy15MinUtilizationHistory(util15Min);
			ArrayList<PAoPSNUtilizationHistoryData> util24Hrs = new ArrayList<PAoPSNUtilizationHistoryData>();
			for (UTILIZATIONSerialType serial : utilization.getUTILIZATION24HrsHistory().getSerial()) {
				PAoPSNUtilizationHistoryData item = PAoPSNUtilizationHistoryData.parsePAoPSNUtilizationHistoryData(
					checkValidHistoryValueToString(serial.getUplinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getUplinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization0To25()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization25To50()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization50To75()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization75To90()),
					checkValidHistoryValueToString(serial.getDownlinkIPUtilization90To100()),
					checkValidHistoryValueToString(serial.getPeakUplinkBandwidth()),
					checkValidHistoryValueToString(serial.getPeakDownlinkBandwidth()),
					serial.getEndTime(), serial.getPMFlag());
				if (item != null) {
					util24Hrs.add(item);
				}
			}
			ret.setMy24HrsUtilizationHistory(util24Hrs);
			UTILIZATIONPerformanceMonitoringCounterType counterType = utilization.getUTILIZATIONPerformanceMonitoringCounter();
			PAoPSNUtilizationCounters counter = PAoPSNUtilizationCounters.parsePAoPSNUtilizationCounters(
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization0To25()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization25To50()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization50To75()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization75To90()),
				checkValidHistoryValueToString(counterType.getUplinkIPUtilization90To100()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization0To25()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization25To50()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization50To75()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization75To90()),
				checkValidHistoryValueToString(counterType.getDownlinkIPUtilization90To100()),
				checkValidHistoryValueToString(counterType.getPeakUplinkBandwidth()),
				checkValidHistoryValueToString(counterType.getPeakDownlinkBandwidth()), "0", "0"); // N/A
			if (counter != null) {
				ret.setMyInfiniteCounters(counter);
			}
		} catch(Exception ex) {
			EMLogger.logError(ex.getStackTrace().toString(), ex);
			ret = null;
		}

		return ret;
	}
    
    private ToPPerfData parseTOPPerfData(TOPType top) {
        // ToP counters for PAoPSN use SnapshotsUtilities converters, while the PWE path parses the
        // same fields itself. A missing section or any conversion error returns null, which stops
        // the caller from storing ToP data.
        ToPPerfData ret = new ToPPerfData();
        try {
            TOPPerformanceMonitoringCounterType counterType = top.getTOPPerformanceMonitoringCounter();
            String topLockStatus = counterType.getTopLockStatus();
            // getTopLockValue returns a Float, and String.valueOf of a null Float gives the text
            // "null".
            Float topLockValue = SnapshotsUtilities.getTopLockValue(counterType.getTopLockValue());
            String topSyncMsgRate = SnapshotsUtilities.getTopSyncMsgRateStr(counterType.getTopSyncMsgRate());
            String topNoOfLockTrans = SnapshotsUtilities.getTopNoOfLockTransStr(counterType.getTopNoOfLockTrans());
            ToPCounters counter = ToPCounters.parseToPCounters(topLockStatus, String.valueOf(topLockValue), topSyncMsgRate, counterType.getTopUnicastMsgNeg(), topNoOfLockTrans);
            if(counter != null){
                ret.setInfinitecounter(counter);
            }
        }
        catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            EMLogger.logError("Error when parse TOP Perf Data");
            ret = null;
        }
        
        return ret;
    }
    
    private LocalSwitchingPerfData parseLocalSwitchingPerfData(PALOCALSWITCHINGType localswitching) {
        // Collects local switching histories and the single counter set. Histories of all peers
        // are flattened into one 15-minute and one 24-hour list in report order, while the
        // distinct peer addresses are kept separately in first-seen order. There is no try, so
        // exceptions reach the caller. A null section gives empty data with no peers.
        LocalSwitchingPerfData ret = new LocalSwitchingPerfData();
        ArrayList<String> ipAddressesStr = new ArrayList<String>();
        
        if (localswitching != null){
            if (localswitching.getLOCALSWITCHING15MinHistory() != null && localswitching.getLOCALSWITCHING15MinHistory().getPEERIPADDRESS() != null) {
                ArrayList<LocalSwitchingHistoryData> localSwitchData15Min = new ArrayList<LocalSwitchingHistoryData>();
                for(LOCALPEERIPADDRESSType ipType: localswitching.getLOCALSWITCHING15MinHistory().getPEERIPADDRESS()){
                    // The peer address text is de-duplicated by string equality, so the same
                    // address written differently counts twice.
                    if (!ipAddressesStr.contains(ipType.getPeerIP())) {
                        ipAddressesStr.add(ipType.getPeerIP());
                    }
                    for (LOCALPEERSerialType serialType : ipType.getSerial()) {
                        LocalSwitchingHistoryData item = LocalSwitchingHistoryData.parseLocalSwitchingHistoryData(
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsLost()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsReceived()),
                                serialType.getEndTime(), serialType.getPMFlag());
                        if (item != null){
                            localSwitchData15Min.add(item);
                        }
                    }
                }          
                ret.setMy15MinLocalSwitchingHistory(localSwitchData15Min);
            }
            if (localswitching.getLOCALSWITCHING24HrsHistory() != null && localswitching.getLOCALSWITCHING24HrsHistory().getPEERIPADDRESS() != null) {
                ArrayList<LocalSwitchingHistoryData> localSwitchData24Hrs = new ArrayList<LocalSwitchingHistoryData>();
                for(LOCALPEERIPADDRESSType ipType: localswitching.getLOCALSWITCHING24HrsHistory().getPEERIPADDRESS()){
                    if (!ipAddressesStr.contains(ipType.getPeerIP())) {
                        ipAddressesStr.add(ipType.getPeerIP());
                    }
                    for (LOCALPEERSerialType serialType : ipType.getSerial()) {
                        LocalSwitchingHistoryData item = LocalSwitchingHistoryData.parseLocalSwitchingHistoryData(
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsLost()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceRTPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPPacketsReceived()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsTransmitted()),
                                checkValidHistoryValueToString(serialType.getUserPlaneVoiceUDPOctetsReceived()),
                                serialType.getEndTime(), serialType.getPMFlag());
                        if (item != null){
                            localSwitchData24Hrs.add(item);
                        }
                    }
                }          
                ret.setMy24HrsLocalSwitchingHistory(localSwitchData24Hrs);
            }
            // The counter section holds a single peer entry, and its address joins the peer list
            // like the history peers.
            if (localswitching.getLOCALSWITCHINGPerformanceMonitoringCounter()!= null && localswitching.getLOCALSWITCHINGPerformanceMonitoringCounter().getPEERIPADDRESS() != null) {
                PEERIPADDRESSType counterType = localswitching.getLOCALSWITCHINGPerformanceMonitoringCounter().getPEERIPADDRESS();
                if (!ipAddressesStr.contains(counterType.getPeerIP())) {
                    ipAddressesStr.add(counterType.getPeerIP());
                }
                LocalSwitchingCounters counter = LocalSwitchingCounters.parseLocalSwitchingCounters(
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceived()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsLost()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooLate()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsReceivedTooEarly()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceRTPPacketsTransmitted()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsTransmitted()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPPacketsReceived()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsTransmitted()),
                        checkValidHistoryValueToString(counterType.getUserPlaneVoiceUDPOctetsReceived()));
                if(counter != null){
                    ret.setMyInfiniteCounters(counter);
                }
            }
        }
        
        // The peer list is always set, empty when nothing was reported, and built from the
        // collected strings in their collected order.
        ArrayList<IPAddress> IPAddress1 = new ArrayList<IPAddress>();
        for(String ip:ipAddressesStr){
            IPAddress1.add(new IPAddress(ip));
        }
        ret.setMyPeerIpAddress(IPAddress1);
        
        return ret;
    }
    
    private PAoPSNE2EPerfData parseE2EPerfData(DMCType dmc) {
        // E2E histories and sliding-window counters. Nothing is null-checked or caught, so a
        // missing DMC section or sub-section throws straight to
        // populatePAoPSNPerformanceMonitoring.
        PAoPSNE2EPerfData ret = new PAoPSNE2EPerfData();
        
        ArrayList<PAoPSNE2EHistoryData> dmcData15Min = new ArrayList<PAoPSNE2EHistoryData>();
        for (PADMCSerialType serial : dmc.getDMC15MinHistory().getSerial()) {
            PAoPSNE2EHistoryData item = PAoPSNE2EHistoryData.parsePAoPSNE2EHistoryData(
                checkValidHistoryValueToString(serial.getFailedE2EMeassurements()),
                checkValidHistoryValueToString(serial.getSumOfRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getMaximumRTDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTDelay()),
                checkValidHistoryValueToString(serial.getMaximumRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getNetworkDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTVariation()),
                checkValidHistoryValueToString(serial.getSumOfRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTVariation()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding1MW()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding5MW()),
                checkValidHistoryValueToString(serial.getSumOfProcessingDelay()),
                serial.getEndTime(), 
                serial.getPMFlag());
            if(item != null){
                dmcData15Min.add(item);
            }
        }
        ret.set15MinE2EHistory(dmcData15Min);
        
        ArrayList<PAoPSNE2EHistoryData> dmcData24Hrs = new ArrayList<PAoPSNE2EHistoryData>();
        for (PADMCSerialType serial : dmc.getDMC24HrsHistory().getSerial()) {
            PAoPSNE2EHistoryData item = PAoPSNE2EHistoryData.parsePAoPSNE2EHistoryData(
                checkValidHistoryValueToString(serial.getFailedE2EMeassurements()),
                checkValidHistoryValueToString(serial.getSumOfRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getMaximumRTDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTDelay()),
                checkValidHistoryValueToString(serial.getMaximumRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTDelayMeassurements()),
                checkValidHistoryValueToString(serial.getNetworkDelay()),
                checkValidHistoryValueToString(serial.getMinimumRTVariation()),
                checkValidHistoryValueToString(serial.getSumOfRTVariation()),
                checkValidHistoryValueToString(serial.getSuccessfulRTVariation()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding1MW()),
                checkValidHistoryValueToString(serial.getMaximumRTAverageSliding5MW()),
                checkValidHistoryValueToString(serial.getSumOfProcessingDelay()),
                serial.getEndTime(), 
                serial.getPMFlag());
            if(item != null){
                dmcData24Hrs.add(item);
            }
        }
        ret.set24HrsE2EHistory(dmcData24Hrs);
        
        DMCPerformanceMonitoringCounterType counterType = dmc.getDMCPerformanceMonitoringCounter();
        // Network delay is passed as raw text, unlike the other counter fields, and the trailing
        // "0" values fill fields the report lacks.
        PAoPSNE2ECounters counter = PAoPSNE2ECounters.parsePAoPSNE2ECounters(
                checkValidHistoryValueToString(counterType.getFailedE2EMeassurementsSliding1MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTDelayMeasurementsSliding1MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTDelayMeasurementsSliding1MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTVariationSliding1MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTVariationSliding1MW()),
                checkValidHistoryValueToString(counterType.getSumOfProcessingDelaySliding1MW()),
                checkValidHistoryValueToString(counterType.getFailedE2EMeassurementsSliding5MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTDelayMeasurementsSliding5MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTDelayMeasurementsSliding5MW()),
                checkValidHistoryValueToString(counterType.getSumOfRTVariationSliding5MW()),
                checkValidHistoryValueToString(counterType.getSuccessfulRTVariationSliding5MW()),
                checkValidHistoryValueToString(counterType.getSumOfProcessingDelaySliding5MW()),
                counterType.getNetworkDelay(), "0","0");
        if(counter !=null){
            ret.setInfinitecounter(counter);
        }
        
        return ret;
    }
    
     private void processLCP(IPCPLCPOptionsDomianData ipcpDataModel, LCPIPCPOptionsStatusType lcpipcpOptionsStatus){
        // Parses each LCP bundle on its own: opened bundles become LCPOptionsStatus and all others
        // LCPRejectionOptions, grouped by BundleId. A bundle that fails is logged and skipped. The
        // three collections replace the model's ones at the end.
        ArrayList<LinkLCPState> lcpLinkStateArray = new ArrayList<LinkLCPState>();
        HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = new HashMap<BundleId, ArrayList<LCPOptionsStatus>>();
        HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = new HashMap<BundleId, ArrayList<LCPRejectionOptions>>();
        // Declared outside the loop, so when a bundle's id itself fails to parse, the log names
        // the previous bundle's id, or 0 for the first bundle.
        int bundleSB = 0, interfaceId = 0, startTimeSlot = 0, state = 0;
        for (BundleIdType bundleType : lcpipcpOptionsStatus.getLCPOptionsStatus().getBundleId()) {
            try {
                bundleSB = Integer.parseInt(bundleType.getBundleId().trim());
                interfaceId = Integer.parseInt(bundleType.getInterface().trim());
                startTimeSlot = Integer.parseInt(bundleType.getStartTimeslot().trim());
                // The link state text is trimmed and converted to a numeric state, and that number
                // is what selects the branch below.
                state = IPCPLCPOPtionsStatusView.parseBundleState(bundleType.getLinkState().trim());
                LinkLCPState lcpLinkState = new LinkLCPState(bundleSB, interfaceId, startTimeSlot, state);
                lcpLinkStateArray.add(lcpLinkState);
                
                // PPP_OPENED goes to the opened-state parser; every other state goes to the
                // rejection parser.
                BundleId bundle = BundleId.getInstance(bundleSB);
                if (state == IPCPBundleStateEnum.PPP_OPENED.getIntValue()) {
                    LCPOptionsStatus lcpStatus = getLCP_PPPOPENED(ipcpDataModel, bundleType);
                    lcpStatus.setInterfaceID(interfaceId);
                    lcpStatus.setStartTS(startTimeSlot);
                    // Lists are created on first use per bundle, so several links of one bundle
                    // end up in the same list in report order.
                    if (myLCPOptions.get(bundle) == null) {
                        myLCPOptions.put(bundle, new ArrayList<LCPOptionsStatus>());
                    }
                    myLCPOptions.get(bundle).add(lcpStatus);
                } else {
                    LCPRejectionOptions lcpStatus = processLCP_OTHER(ipcpDataModel, bundleType);
                    lcpStatus.setInterfaceID(interfaceId);
                    lcpStatus.setStartTS(startTimeSlot);
                    if (myLCPRejectionOptions.get(bundle) == null) {
                        myLCPRejectionOptions.put(bundle, new ArrayList<LCPRejectionOptions>());
                    }
                    myLCPRejectionOptions.get(bundle).add(lcpStatus);
                }
            } catch (Exception ex) {
                EMLogger.logError("Cannot parse Bundle_Id " + bundleSB + ", continue parse next bundle(s).", ex);
            }
        }
        ipcpDataModel.setLcpLinkStateArray(lcpLinkStateArray);
        ipcpDataModel.setMyLCPOptions(myLCPOptions);
        ipcpDataModel.setMyLCPRejectionOptions(myLCPRejectionOptions);
     }

    /**
     * This method specifies how to handle LCP, state
     * (state class = “PPP opened state up”), which is reaching an OK state with
     * data negotiated successfully
     * 
     * @param lcpDataModel
     *            : IPCPLCPOptionsDomianData
     * @param bundleType
     *            : bundleType of type BundleIdType
     * @return LCPOptionsStatus object which carries the data after all fields
     *         parsed and transform to a formatted readable string to show on UI
     */
    private LCPOptionsStatus getLCP_PPPOPENED(IPCPLCPOptionsDomianData lcpDataModel, BundleIdType bundleType)
    {
        LCPOptionsStatus lcpStatus = new LCPOptionsStatus();

        // pppMode starts at -1 and stays there when no Protocol option is present; the later
        // parsers then receive -1.
        int pppMode = -1;

        /*
         * Pre-iteration for parsing ppp_mode first, before executing
         * parseConfiguredRecConstructedUnit
         */
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {

            // The Protocol name is not trimmed here or in the third pass, unlike the other option
            // names, so a Protocol name with surrounding spaces is not recognized.
            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                pppMode = IPCPLCPOPtionsStatusView.parseConfiguredProtocol(optType.getConfigured());
                lcpDataModel.setPppMode(pppMode);
                break;
            }
        }

        // MRRU values get a pass of their own because the Protocol branch of the next pass needs
        // the Tx and Rx MRRU to decide the header format class, whatever order the report lists
        // the options in.
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {

            if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpStatus.setTx_mrru(IPCPLCPOPtionsStatusView.parseTxRxMaxRcvConstUnit(optType.getUsedTx()));
                lcpStatus.setRx_mrru(IPCPLCPOPtionsStatusView.parseTxRxMaxRcvConstUnit(optType.getUsedRx()));
                break;
            }
        }

        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {

            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                lcpStatus.setTx_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getTx_mrru(), optType.getUsedTx()));
                lcpStatus.setRx_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getRx_mrru(), optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum No. Of classes"))
            {
                // This branch writes the model's PPP mode field again from the configured class
                // count, after the first pass set it from the Protocol option.
                lcpDataModel.setPppMode(IPCPLCPOPtionsStatusView.parseConfiguredNumOfClasses(optType.getConfigured()));

                continue;
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum Receive Unit"))
            {
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredMaxRecvUnit(pppMode, optType.getConfigured()));
                // The used MRU values go through Integer.parseInt after trimming. Non-numeric text
                // throws out of this method, and processLCP then skips the whole bundle.
                lcpStatus.setTx_mru(Integer.parseInt(optType.getUsedTx().trim()));
                lcpStatus.setRx_mru(Integer.parseInt(optType.getUsedRx().trim()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Asynchronous control character map"))
            {
                lcpStatus.setTx_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseTxRxAsyncCntrlCharMap(optType.getUsedTx()));
                lcpStatus.setRx_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseTxRxAsyncCntrlCharMap(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("PPP protocol field compression"))
            {
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setTx_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseTxRxProtocolFldCmprsn(optType.getUsedTx()));
                lcpStatus.setRx_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseTxRxProtocolFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Address and control field compression"))
            {
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setTx_addressCntrlFldCmprsn(IPCPLCPOPtionsStatusView.parseTxRxAddrsFldCmprsn(optType.getUsedTx()));
                lcpStatus.setRx_addressCntrlFldCmprsn(IPCPLCPOPtionsStatusView.parseTxRxAddrsFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredRecConstructedUnit(pppMode, optType.getConfigured()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator"))
            {
                lcpStatus.setTx_endpointDescrClass(IPCPLCPOPtionsStatusView.parseTxRxEndPntDecrmntr(optType.getUsedTx()));
                lcpStatus.setRx_endpointDescrClass(IPCPLCPOPtionsStatusView.parseTxRxEndPntDecrmntr(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator class"))
            {

            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator address"))
            {
                // The address parsing uses the discriminator class set by the Endpoint
                // discriminator branch, so that option has to appear earlier in the report for the
                // class to be known.
                lcpStatus.setTx_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseTxEndPntDescrmntrAddress(optType.getUsedTx(), lcpStatus.getTx_endpointDescrClass()));
                lcpStatus.setRx_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseTxEndPntDescrmntrAddress(optType.getUsedRx(), lcpStatus.getRx_endpointDescrClass()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("ML PPP header format code"))
            {
                lcpStatus.setTx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getConfigured()));
                lcpStatus.setTx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                lcpStatus.setRx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));

                // For modes other than 1, the Tx short-sequence value is replaced by the
                // configured value and the MP header format codes are set from the Tx and Rx
                // values. In mode 1 only the short-sequence fields set just above remain.
                if (pppMode != 1)
                {
                    lcpStatus.setTx_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getConfigured()));
                    lcpStatus.setTx_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                    lcpStatus.setRx_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));
                }
            }
        }
        return lcpStatus;
    }

    /**
     * This method specifies how to handle LCP, state
     * (state class != “PPP opened state up”). This state class is any of the
     * states which is not yet in OK state and negotiation is failed. This is
     * the case where Data received is of type Local Send option Local Reject
     * option “Remote req option” “Network req option”
     * 
     * @param lcpDataModel
     *            : IPCPLCPOptionsDomianData
     * @param bundleType
     *            : bundleType of type BundleIdType
     * @return LCPRejectionOptions object which carries the data after all
     *         fields parsed and transform to a formatted readable string to
     *         show on UI
     */
    private LCPRejectionOptions processLCP_OTHER(IPCPLCPOptionsDomianData lcpDataModel, BundleIdType bundleType)
    {
        LCPRejectionOptions lcpStatus = new LCPRejectionOptions();

        // Same three-pass structure as getLCP_PPPOPENED, but it fills sent and requested values
        // instead of Tx and Rx ones.
        int pppMode = -1;

        /*
         * Pre-iteration for parsing ppp_mode first, before executing
         * parseConfiguredRecConstructedUnit
         */
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {
            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                pppMode = IPCPLCPOPtionsStatusView.parseConfiguredProtocol(optType.getConfigured());
                lcpDataModel.setPppMode(pppMode);
                break;
            }
        }

        // MRRU comes first because the Protocol branch below reads the sent and requested MRRU.
        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {
            if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpStatus.setSent_mrru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedTx()));
                lcpStatus.setReqd_mrru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedRx()));
                break;
            }
        }

        for (LCPOptionsType optType : bundleType.getLCPOptions())
        {
            if (optType.getLcpOption().equalsIgnoreCase("Protocol"))
            {
                lcpStatus.setSent_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getSent_mrru(), optType.getUsedTx()));
                lcpStatus.setReqd_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseTxRxProtocol(lcpStatus.getReqd_mrru(), optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum No. Of classes"))
            {
                lcpDataModel.setPppMode(IPCPLCPOPtionsStatusView.parseConfiguredNumOfClasses(optType.getConfigured()));
                // Here the class count also sets the sent and requested header format classes,
                // using the pppMode found in the first pass.
                lcpStatus.setSent_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseSentReqdNumOfClasse(pppMode, optType.getUsedTx()));
                lcpStatus.setReqd_mpHdrFormatClass(IPCPLCPOPtionsStatusView.parseSentReqdNumOfClasse(pppMode, optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum Receive Unit"))
            {
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredMaxRecvUnit(pppMode, optType.getConfigured()));
                lcpStatus.setSent_mru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedTx()));
                lcpStatus.setReqd_mru(IPCPLCPOPtionsStatusView.parseSentReqdMaxRcvConstUnit(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Asynchronous control character map"))
            {
                lcpStatus.setSent_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseSentReqdAsyncContrlCharMap(optType.getUsedTx()));
                lcpStatus.setReqd_asyncContrlCharMap(IPCPLCPOPtionsStatusView.parseSentReqdAsyncContrlCharMap(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("PPP protocol field compression"))
            {
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setSent_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdProtocolFldCmprsn(optType.getUsedTx()));
                lcpStatus.setReqd_protocolFieldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdProtocolFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Address and control field compression"))
            {
                lcpDataModel.setMyMLPPPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseMLPPPHdrComprsnUsage(optType.getConfigured()));
                lcpStatus.setSent_addressContrlFldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdAddrsFldCmprsn(optType.getUsedTx()));
                lcpStatus.setReqd_addressContrlFldComprsn(IPCPLCPOPtionsStatusView.parseSentReqdAddrsFldCmprsn(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Maximum receive reconstructed unit"))
            {
                lcpDataModel.setTdmMaxPacketSize(IPCPLCPOPtionsStatusView.parseConfiguredRecConstructedUnit(pppMode, optType.getConfigured()));

            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator"))
            {
                lcpStatus.setSent_endpointDescrClass(IPCPLCPOPtionsStatusView.parseSentReqdEndPntDecrmntr(optType.getUsedTx()));
                lcpStatus.setReqd_endpointDescrClass(IPCPLCPOPtionsStatusView.parseSentReqdEndPntDecrmntr(optType.getUsedRx()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator class"))
            {

            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("Endpoint discriminator address"))
            {
                lcpStatus.setSent_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseSentEndPntDescrmntrAddress(optType.getUsedTx(),
                        lcpStatus.getSent_endpointDescrClass()));
                lcpStatus.setReqd_endpointDescrAddress(IPCPLCPOPtionsStatusView.parseSentEndPntDescrmntrAddress(optType.getUsedRx(),
                        lcpStatus.getReqd_endpointDescrClass()));
            }
            else if (optType.getLcpOption().trim().equalsIgnoreCase("ML PPP header format code"))
            {
                // Mode 2 fills the short-sequence header fields, modes other than 1 and 2 fill the
                // MP header format codes, and mode 1 fills neither.
                if (pppMode == 2)
                {
                    lcpStatus.setSent_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                    lcpStatus.setReqd_shortSeqHeaderFormat(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));
                }
                else if (pppMode != 1)
                {
                    lcpStatus.setSent_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedTx()));
                    lcpStatus.setReqd_mpHdrFormatCode(IPCPLCPOPtionsStatusView.parseTxRxHeaderFormatCode(pppMode, optType.getUsedRx()));
                }
            }
        }
        return lcpStatus;
    }

    /**
     * This method is to process/parse the received IPCP data, bundle
     * wise and assign calculated values to domain model data
     * 
     * @param ipcpDataModel
     *            : IPCPLCPOptionsDomianData
     * @param lcpipcpOptionsStatus
     *            : status of type LCPIPCPOptionsStatusType
     */
    private void processIPCP(IPCPLCPOptionsDomianData ipcpDataModel, LCPIPCPOptionsStatusType lcpipcpOptionsStatus)
    {
        // IPCP bundles in report order. Each becomes one IPCPBundleState and one
        // IPCPOptionsStatus, and both are added even when some options fail.
        ArrayList<IPCPOptionsStatus> IPCPOptionsStatusArray = new ArrayList<IPCPOptionsStatus>();
        ArrayList<IPCPBundleState> ipcpBundleStateArray = new ArrayList<IPCPBundleState>();

        for(IPCPBundleIdType ipcpBundleType : lcpipcpOptionsStatus.getIPCPOptionsStatus().getBundleId())
        {
            // The bundle id is parsed outside the inner try, so a non-numeric id escapes this
            // method and populateLCPIPCPOptionsStatus before LCP is processed.
            int bundleId = Integer.parseInt(ipcpBundleType.getBundleId());
            IPCPBundleState state = new IPCPBundleState(bundleId,IPCPLCPOPtionsStatusView.parseBundleState(ipcpBundleType.getBundleState().trim()));

            IPCPOptionsStatus optionStatus = new IPCPOptionsStatus();
            // The stored SB is the bundle id plus 10; for example, bundle 1 is stored as 11.
            optionStatus.setBundleSB(bundleId+10);

            for(IPCPOptionsType opt : ipcpBundleType.getIPCPOptions())
            {
                // The try covers one option: a failure is logged and parsing moves on to the next
                // option of the same bundle.
                try
                {
                if (opt.getIpcpOption().equalsIgnoreCase("Peer IP Address"))
                {
                    optionStatus.setTx_IPAddress(IPCPLCPOPtionsStatusView.parseIPAddress(opt.getUsedTx()));
                    optionStatus.setRx_IPAddress(IPCPLCPOPtionsStatusView.parseIPAddress(opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Header Compression"))
                {
                    // Several branches write setMyUDPHeaderCompressionUsage, so the last matching
                    // option in report order decides the stored usage.
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseHeaderCompression(opt.getConfigured()));
                    optionStatus.setTx_ipHeaderCompression(IPCPLCPOPtionsStatusView.parseTxRxheadercmprsn(opt.getUsedTx()));
                    optionStatus.setRx_ipHeaderCompression(IPCPLCPOPtionsStatusView.parseTxRxheadercmprsn(opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Header Compression Protocol"))
                {
                    optionStatus.setTx_ipHdrComprsnPrtcol(IPCPLCPOPtionsStatusView.parseTxRxipHdrComprsnPrtcol(opt.getUsedTx()));
                    optionStatus.setRx_ipHdrComprsnPrtcol(IPCPLCPOPtionsStatusView.parseTxRxipHdrComprsnPrtcol(opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum value of context identifier"))
                {
                    // The context identifier, full-header interval, time interval and header size
                    // options read the header compression values set by the Header Compression
                    // branch. In report order they have to follow that option to see the parsed
                    // value.
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfigurednonTcpSpace(opt.getConfigured()));
                    optionStatus.setTx_nonTcpSpace(
                            IPCPLCPOPtionsStatusView.parseTxRxnonTcpSpace(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_nonTcpSpace(
                            IPCPLCPOPtionsStatusView.parseTxRxnonTcpSpace(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum interval between full headers"))
                {
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfiguredmaxPeriod(opt.getConfigured()));
                    optionStatus.setTx_maxPeriod(
                            IPCPLCPOPtionsStatusView.parseTxRxnonmaxPeriod(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_maxPeriod(
                            IPCPLCPOPtionsStatusView.parseTxRxnonmaxPeriod(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum time interval between full header"))
                {
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfiguredmaxTime(opt.getConfigured()));
                    optionStatus.setTx_maxTime(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxTime(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_maxTime(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxTime(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Maximum compressible header size"))
                {
                    ipcpDataModel.setMyUDPHeaderCompressionUsage(IPCPLCPOPtionsStatusView.parseConfiguredmaxHeader(opt.getConfigured()));
                    optionStatus.setTx_maxHeader(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxHeader(optionStatus.getTx_ipHeaderCompression(), opt.getUsedTx()));
                    optionStatus.setRx_maxHeader(
                            IPCPLCPOPtionsStatusView.parseTxRxmaxHeader(optionStatus.getRx_ipHeaderCompression(), opt.getUsedRx()));
                }
                else if (opt.getIpcpOption().equalsIgnoreCase("Minimum time of generation value wrap around"))
                {
                    optionStatus.setTx_minWrap(IPCPLCPOPtionsStatusView.parseTxRxminWrap(opt.getUsedTx()));
                    optionStatus.setRx_minWrap(IPCPLCPOPtionsStatusView.parseTxRxminWrap(opt.getUsedRx()));
                }
                }
                catch(Exception ex)
                {
                    EMLogger.logError("Cannot parse Bundle_Id "+bundleId+", continue parse next bundle(s).", ex);
                }
            }
            // State and options are added together, so both arrays keep the same bundle order.
            ipcpBundleStateArray.add(state);
            IPCPOptionsStatusArray.add(optionStatus);
        }
        ipcpDataModel.setIPCPOptionsStatusArray(IPCPOptionsStatusArray);
        ipcpDataModel.setIpcpBundleStateArray(ipcpBundleStateArray);
    }


    /**
     * PWE G826 reports keyed by pseudowire id: the 15-minute pass creates entries, and the 24-hour
     * and counter passes fill them. On an exception the map built so far is returned, so the
     * caller stores partial data.
     */
    private HashMap<PWIDType, G826PerfData> populateG826PWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        HashMap<PWIDType, G826PerfData> g826SIRReportsPWidBased 
        = new HashMap<PWIDType, G826PerfData>();
        G826PerfData g826PerfData = null;
        PWEG826Counters pweG826Counters =  null;
        ArrayList<PWEG826Data> my15MinG826History = null;
        ArrayList<PWEG826Data> my24HrsG826History = null;
        try {
            G826Type g826Type = pwePerformanceMonitoring.getG826();
            G82615MinHistoryType g82615MinHistoryType = g826Type.getG82615MinHistory();
            G82624HrsHistoryType g82624HrsHistoryType = g826Type.getG82624HrsHistory();
            G826PerformanceMonitoringCounterType g826PerformanceMonitoringCounterType = 
                    g826Type.getG826PerformanceMonitoringCounter();
            List<G826PWIFType> g826pwifTypes = g82615MinHistoryType.getPWIF();
            PWIDType pwidType = null;
            for (G826PWIFType g826pwifType : g826pwifTypes) {
                pwidType = PWIDType.getTsc(g826pwifType.getId());
                g826PerfData = new G826PerfData();
                my15MinG826History = parsingPWEG826DataForPWEAndPWERelay(g826pwifType);
                g826PerfData.set15MinG826History(my15MinG826History);
                g826SIRReportsPWidBased.put(pwidType, g826PerfData);
            }
            g826pwifTypes = g82624HrsHistoryType.getPWIF();
            for (G826PWIFType g826pwifType : g826pwifTypes) {
                // Relies on the 15-minute pass having created the entry for this pseudowire.
                pwidType = PWIDType.getTsc(g826pwifType.getId());
                g826PerfData = g826SIRReportsPWidBased.get(pwidType);;
                my24HrsG826History = parsingPWEG826DataForPWEAndPWERelay(g826pwifType);
                g826PerfData.set24HrsG826History(my24HrsG826History);
                g826SIRReportsPWidBased.put(pwidType, g826PerfData);
            }
            List<G826CounterPWIFType> g826CounterPWIFTypes = g826PerformanceMonitoringCounterType.getPWIF();
            for (G826CounterPWIFType g826CounterPWIFType : g826CounterPWIFTypes) {
                pwidType = PWIDType.getTsc(g826CounterPWIFType.getId());
                g826PerfData = g826SIRReportsPWidBased.get(pwidType);;
                pweG826Counters = new PWEG826Counters();
                // Six counter fields are set; any other fields of PWEG826Counters keep their
                // defaults.
                pweG826Counters.setTotalTime(checkValidHistoryValue(g826CounterPWIFType.getTotalTime()));
                pweG826Counters.setAvailableTime(checkValidHistoryValue(g826CounterPWIFType.getAvailableTime()));
                pweG826Counters.setErroredSeconds(checkValidHistoryValue(g826CounterPWIFType.getErroredSeconds()));
                pweG826Counters.setSeverelyErroredSeconds(checkValidHistoryValue(g826CounterPWIFType.getSeverelyErroredSeconds()));
                pweG826Counters.setBackgroundBlockErrors(checkValidHistoryValue(g826CounterPWIFType.getBackgroundBlockErrors()));
                pweG826Counters.setErroredBlocks(checkValidHistoryValue(g826CounterPWIFType.getErroredBlocks()));
                g826PerfData.setInfinitecounter(pweG826Counters);

                g826SIRReportsPWidBased.put(pwidType, g826PerfData);
            }
            return g826SIRReportsPWidBased;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return g826SIRReportsPWidBased;
    }
    
    /**
     * Converts one interface's serial entries. A malformed end time throws ParseException to the
     * caller, which ends its current pass.
     */
    private ArrayList<PWEG826Data> parsingPWEG826DataForPWEAndPWERelay(G826PWIFType g826pwifType)
            throws ParseException {
        PWEG826Data pweg826Data = null;
        ArrayList<PWEG826Data> myTimerG826History
        = new ArrayList<PWEG826Data>();
        List<G826SerialType> g826SerialTypes = g826pwifType.getSerial();
        for (G826SerialType g826SerialType : g826SerialTypes) {
            pweg826Data = new PWEG826Data();
            pweg826Data.setTimeStamp(formatDateValue(g826SerialType.getEndTime()));
            pweg826Data.setTotalTime(checkValidHistoryValue(g826SerialType.getTotalTime()));
            pweg826Data.setAvailableTime(checkValidHistoryValue(g826SerialType.getAvailableTime()));
            pweg826Data.setErroredSeconds(checkValidHistoryValue(g826SerialType.getErroredSeconds()));
            pweg826Data.setSeverelyErroredSeconds(checkValidHistoryValue(g826SerialType.getSeverelyErroredSeconds()));
            pweg826Data.setErroredBlocks(checkValidHistoryValue(g826SerialType.getErroredBlocks()));
            pweg826Data.setBackgroundBlockErrors(checkValidHistoryValue(g826SerialType.getBackgroundBlockErrors()));
            pweg826Data.setPMFlag(g826SerialType.getPMFlag());
            myTimerG826History.add(pweg826Data);
        }
        return myTimerG826History;
    }

    /**
     * SLA for PWE: both histories and three delay variation counters. On an exception the partly
     * filled object is returned instead of null.
     */
    private SLAPerfData populateSLAPWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        SLAPerfData slaPerfData = new SLAPerfData();
        PWESLACounters pweSLACounters =  null;
        ArrayList<PWESLAData> my15MinSLAHistory = null;
        ArrayList<PWESLAData> my24HrsSLAHistory = null;
        try {
            SLAType slaType = pwePerformanceMonitoring.getSLA();
            SLA15MinHistoryType sla15MinHistoryType = slaType.getSLA15MinHistory();
            SLA24HrsHistoryType sla24HrsHistoryType = slaType.getSLA24HrsHistory();
            SLAPerformanceMonitoringCounterType slaPerformanceMonitoringCounterType = slaType.getSLAPerformanceMonitoringCounter();
            my15MinSLAHistory = parsingPWESLAData(sla15MinHistoryType.getSerial());
            slaPerfData.set15MinSLAHistory(my15MinSLAHistory);
            my24HrsSLAHistory = parsingPWESLAData(sla24HrsHistoryType.getSerial());
            slaPerfData.set24HrsSLAHistory(my24HrsSLAHistory);
            pweSLACounters = new PWESLACounters();
            pweSLACounters.setDelayVariationAverage(
                    checkValidHistoryValue(slaPerformanceMonitoringCounterType.getDelayVariationAvgInMilliseconds()));
            pweSLACounters.setDelayVariationMinimum(
                    checkValidHistoryValue(slaPerformanceMonitoringCounterType.getDelayVariationMinInMilliseconds()));
            pweSLACounters.setDelayVariationMaximum(
                    checkValidHistoryValue(slaPerformanceMonitoringCounterType.getDelayVariationMaxInMilliseconds()));
            slaPerfData.setInfinitecounter(pweSLACounters);

            return slaPerfData;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return slaPerfData;
    }

    /**
     * One PWESLAData per serial entry in report order, with end times parsed by the shared
     * formatter.
     */
    private ArrayList<PWESLAData> parsingPWESLAData(List<SLASerialType> slaSerialTypes)
            throws ParseException {
        ArrayList<PWESLAData> myTimerSLAHistory
        = new ArrayList<PWESLAData>();
        PWESLAData pweSLAData = null;
        for (SLASerialType slaSerialType : slaSerialTypes) {
            pweSLAData = new PWESLAData();
            pweSLAData.setTimeStamp(formatDateValue(slaSerialType.getEndTime()));
            pweSLAData.setDelayVariationAverage(checkValidHistoryValue(slaSerialType.getDelayAverageValue()));
            pweSLAData.setDelayVariationMinimum(checkValidHistoryValue(slaSerialType.getDelayMinimumValue()));
            pweSLAData.setDelayVariationMaximum(checkValidHistoryValue(slaSerialType.getDelayMaximumValue()));
            pweSLAData.setPMFlag(slaSerialType.getPMFlag());
            myTimerSLAHistory.add(pweSLAData);
        }
        return myTimerSLAHistory;
    }

    /**
     * Per-pseudowire PWE histories and four counters, with the same create-then-fill passes and
     * the same partial result on error as the G826 helper.
     */
    private HashMap<PWIDType, PWEPerfData> populateInterfacePWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        HashMap<PWIDType, PWEPerfData> pweSIRReportsPWidBased 
        = new HashMap<PWIDType, PWEPerfData>();
        PWEPerfData pwePerfData = null;
        PWECounters pweCounters =  null;
        ArrayList<PWEData> my15MinPWEHistory = null;
        ArrayList<PWEData> my24HrsPWEHistory = null;
        try {
            PWEType pweType = pwePerformanceMonitoring.getPWE();
            PWE15MinHistoryType pwe15MinHistoryType = pweType.getPWE15MinHistory();
            PWE24HrsHistoryType pwe24HrsHistoryType = pweType.getPWE24HrsHistory();
            PWEPerformanceMonitoringCounterType pwePerformanceMonitoringCounterType = 
                    pweType.getPWEPerformanceMonitoringCounter();
            List<PWEPWIFType> pwePWIFTypes = pwe15MinHistoryType.getPWIF();
            PWIDType pwIDType = null;
            for (PWEPWIFType pwePWIFType : pwePWIFTypes) {
                pwIDType = PWIDType.getTsc(pwePWIFType.getId());
                pwePerfData = new PWEPerfData();
                my15MinPWEHistory = parsingPWEHistoryForPWEAndPWERelay(pwePWIFType);
                pwePerfData.set15MinPWEHistory(my15MinPWEHistory);
                pweSIRReportsPWidBased.put(pwIDType, pwePerfData);
            }
            pwePWIFTypes = pwe24HrsHistoryType.getPWIF();
            for (PWEPWIFType pwePWIFType : pwePWIFTypes) {
                pwIDType = PWIDType.getTsc(pwePWIFType.getId());
                pwePerfData = pweSIRReportsPWidBased.get(pwIDType);
                my24HrsPWEHistory = parsingPWEHistoryForPWEAndPWERelay(pwePWIFType);
                pwePerfData.set24HrsPWEHistory(my24HrsPWEHistory);
                pweSIRReportsPWidBased.put(pwIDType, pwePerfData);
            }
            List<PerPWIFType> perPWIFTypes = pwePerformanceMonitoringCounterType.getPWIF();

            // Counters also expect an entry created by the 15-minute pass for the same pseudowire.
            for (PerPWIFType perPWIFType : perPWIFTypes) {
                pwIDType = PWIDType.getTsc(perPWIFType.getId());
                pwePerfData = pweSIRReportsPWidBased.get(pwIDType);
                pweCounters = new PWECounters();
                pweCounters.setNumPacketsLost(checkValidHistoryValue(perPWIFType.getPWPacketsLost()));
                pweCounters.setReceivedPacketsWithLBitSet(checkValidHistoryValue(perPWIFType.getRxPktsWithLBit()));
                pweCounters.setMyEarlyPWPackets(checkValidHistoryValue(perPWIFType.getEarlyPWPackets()));
                pweCounters.setMyLatePWPackets(checkValidHistoryValue(perPWIFType.getLatePWPackets()));
                pwePerfData.setInfinitecounter(pweCounters);
                pweSIRReportsPWidBased.put(pwIDType, pwePerfData);
            }
            return pweSIRReportsPWidBased;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return pweSIRReportsPWidBased;
    }
    
    /**
     * Lost, early and late packet counts per entry; the PM flag is copied as text.
     */
    private ArrayList<PWEData> parsingPWEHistoryForPWEAndPWERelay(
            PWEPWIFType pwePWIFType) throws ParseException {
        ArrayList<PWEData> myTimerPWEHistory
        = new ArrayList<PWEData>();
        List<PWESerialType> pweSerialTypes = pwePWIFType.getSerial();
        PWEData pweData = null;
        for (PWESerialType pweSerialType : pweSerialTypes) {
            pweData = new PWEData();
            pweData.setTimeStamp(formatDateValue(pweSerialType.getEndTime()));
            pweData.setNumPacketsLost(checkValidHistoryValue(pweSerialType.getPWPacketsLost()));
            pweData.setMyEarlyPWPackets(checkValidHistoryValue(pweSerialType.getEarlyPWPackets()));
            pweData.setMyLatePWPackets(checkValidHistoryValue(pweSerialType.getLatePWPackets()));
            pweData.setPMFlag(pweSerialType.getPMFlag());
            myTimerPWEHistory.add(pweData);
        }
        return myTimerPWEHistory;
    }
    
    /**
     * Tunnel data is one object, not a per-interface map. Six counters are set, and a partial
     * object is returned on error.
     */
    private PWEPerfData populateTunnelPWEAndPWERelayPM(
            PWEPerformanceMonitoringType pwePerformanceMonitoring) {
        PWEPerfData tunnelData = new PWEPerfData();
        PWECounters pweTunnelCounters =  null;
        ArrayList<PWEData> my15MinPWETunnelHistory = null;
        ArrayList<PWEData> my24HrsPWETunnelHistory = null;
        try {
            TunnelType tunnelType = pwePerformanceMonitoring.getTunnel();
            Tunnel15MinHistoryType tunnel15MinHistoryType = tunnelType.getTunnel15MinHistory();
            Tunnel24HrsHistoryType tunnel24HrsHistoryType = tunnelType.getTunnel24HrsHistory();
            TunnelPerformanceMonitoringCounterType tunnelPerformanceMonitoringCounterType = 
                    tunnelType.getTunnelPerformanceMonitoringCounter();
            my15MinPWETunnelHistory = parsingTunnelHistoryTypeForPWEAndPWERelayPM(tunnel15MinHistoryType.getSerial());
            tunnelData.set15MinPWEHistory(my15MinPWETunnelHistory);
            my24HrsPWETunnelHistory = parsingTunnelHistoryTypeForPWEAndPWERelayPM(tunnel24HrsHistoryType.getSerial());
            tunnelData.set24HrsPWEHistory(my24HrsPWETunnelHistory);
            pweTunnelCounters = new PWECounters();
            pweTunnelCounters.setReceivedPacketsInTunnels(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getRxPWPackets()));
            pweTunnelCounters.setTransmittedPacketsInTunnels(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getTxPWPackets()));
            pweTunnelCounters.setMyEarlyPWPackets(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getEarlyPWPackets()));
            pweTunnelCounters.setMyLatePWPackets(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getLatePWPackets()));
            pweTunnelCounters.setNumPacketsLost(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getPWPacketsLost()));
            pweTunnelCounters.setReceivedPacketsWithIncorrectUDPPortId(checkValidHistoryValue(tunnelPerformanceMonitoringCounterType.getPacketsNotMatchingAnyPW()));
            tunnelData.setInfinitecounter(pweTunnelCounters);
            return tunnelData;
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
        return tunnelData;
    }
    
    /**
     * Converts tunnel serial entries, including received and transmitted packet counts, in report
     * order.
     */
    private ArrayList<PWEData> parsingTunnelHistoryTypeForPWEAndPWERelayPM(
            List<TunnelSerialType> tunnelSerialTypes) throws ParseException {
        ArrayList<PWEData> myTimerPWETunnelHistory
        = new ArrayList<PWEData>();
        PWEData pweData = null;
        for (TunnelSerialType tunnelSerialType : tunnelSerialTypes) {
            pweData = new PWEData();
            pweData.setTimeStamp(formatDateValue(tunnelSerialType.getEndTime()));
            pweData.setReceivedPacketsInTunnels(checkValidHistoryValue(tunnelSerialType.getRxPWPackets()));
            pweData.setTransmittedPacketsInTunnels(checkValidHistoryValue(tunnelSerialType.getTxPWPackets()));
            pweData.setMyEarlyPWPackets(checkValidHistoryValue(tunnelSerialType.getEarlyPWPackets()));
            pweData.setMyLatePWPackets(checkValidHistoryValue(tunnelSerialType.getLatePWPackets()));
            pweData.setNumPacketsLost(checkValidHistoryValue(tunnelSerialType.getPWPacketsLost()));
            pweData.setPMFlag(tunnelSerialType.getPMFlag());
            myTimerPWETunnelHistory.add(pweData);
        }
        return myTimerPWETunnelHistory;
    }

    //SIR TO BE populate Ethernet And PWE And PWE Relay Performance Monitoring

    private HashMap<PortIDType,EthernetPerfData> populateEthernetPWEAndPWERelayPM(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // Ethernet reports for PWE, keyed by PortIDType.getTscPortIdMapping. The 24-hour and
        // counter passes expect the entry from the 15-minute pass, and the map built so far is
        // returned on error.
        HashMap<PortIDType,EthernetPerfData> ethernetSIRReportsPortIDBased = new HashMap<PortIDType,EthernetPerfData> ();

        EthernetPerfData ethernetPerfData = null;
        PWEEthernetCounters pweEthernetCounters = null;

        ArrayList<PWEEthernetData> my15MinEthernetHistory = null;
        ArrayList<PWEEthernetData> my24HrsEthernetHistory = null;

        EthernetType ethernetType;
        Ethernet15MinHistoryType ethernet15MinHistoryType;
        Ethernet24HrsHistoryType ethernet24HrsHistoryType;
        EthernetPerformanceMonitoringCounterType ethernetPerformanceMonitoringCounterType;
        List<PORTIDType> portidTypes;
        List<EthernetPORTIDType> ethernetPORTIDTypes;
        PortIDType portIDType=null;

        try {
            ethernetType  =  pwePerformanceMonitoring.getEthernet();
            ethernet15MinHistoryType = ethernetType.getEthernet15MinHistory() ;
            ethernet24HrsHistoryType = ethernetType.getEthernet24HrsHistory() ;
            ethernetPerformanceMonitoringCounterType = ethernetType.getEthernetPerformanceMonitoringCounter();

            //For Ethernet 15 Minute History
            ethernetPORTIDTypes = ethernet15MinHistoryType.getPORTID();
            for (EthernetPORTIDType ethernetPORTIDType : ethernetPORTIDTypes) {

                // The mapping takes the reported id text directly, unlike the PAoPSN path, which
                // cuts the id down to a port number first.
                portIDType = PortIDType.getTscPortIdMapping(ethernetPORTIDType.getId());
                ethernetPerfData = new EthernetPerfData();

                my15MinEthernetHistory = parsingPWEEthernetDataForPWEAndPWERelayPM(ethernetPORTIDType);

                ethernetPerfData.set15MinEthernetHistory(my15MinEthernetHistory);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetPerfData);
            }

            //For Ethernet 24 Hours History
            ethernetPORTIDTypes = ethernet24HrsHistoryType.getPORTID();
            for (EthernetPORTIDType ethernetPORTIDType : ethernetPORTIDTypes) {

                portIDType = PortIDType.getTscPortIdMapping(ethernetPORTIDType.getId());
                ethernetPerfData = ethernetSIRReportsPortIDBased.get(portIDType) ;

                my24HrsEthernetHistory = parsingPWEEthernetDataForPWEAndPWERelayPM (ethernetPORTIDType);

                ethernetPerfData.set24HrsEthernetHistory(my24HrsEthernetHistory);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetPerfData);
            }

            //For Running Counters
            portidTypes = ethernetPerformanceMonitoringCounterType.getPORTID();
            for (PORTIDType portidType : portidTypes) {

                portIDType = PortIDType.getTscPortIdMapping(portidType.getId());
                ethernetPerfData = ethernetSIRReportsPortIDBased.get(portIDType);
                pweEthernetCounters = new PWEEthernetCounters();

                pweEthernetCounters.setReceivedPackets (checkValidHistoryValue(portidType.getRxEthernetFrames()));
                pweEthernetCounters.setTransmittedPackets  (checkValidHistoryValue(portidType.getTxEthernetFrames()));
                pweEthernetCounters.setReceivedErrorPackets  (checkValidHistoryValue(portidType.getRxErroredFrames()));
                pweEthernetCounters.setEROctets  (checkValidHistoryValue(portidType.getReceivedOctets()));
                pweEthernetCounters.setETOctets  (checkValidHistoryValue(portidType.getTransmittedOctets()));

                ethernetPerfData.setInfinitecounter(pweEthernetCounters);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetPerfData);
            }

        } catch (Exception e) {
            EMLogger.logError (e.getMessage(), e);
        }
        return ethernetSIRReportsPortIDBased;
    }


    /**
     * Parses the serial history entries of one Ethernet port, used for both
     * the 15 min and the 24 hr history.
     */


    private ArrayList<PWEEthernetData> parsingPWEEthernetDataForPWEAndPWERelayPM (EthernetPORTIDType ethernetPORTIDType) throws ParseException
    {
        // Five frame and octet values per entry plus the PM flag.
        ArrayList<PWEEthernetData> myTimerEthernetHistory = new ArrayList<PWEEthernetData> ();
        PWEEthernetData pweEthernetData = null;
        List<PORTSerialType> portSerialTypes = ethernetPORTIDType.getSerial();

        for (PORTSerialType portSerialType : portSerialTypes) {
            pweEthernetData = new PWEEthernetData();

            pweEthernetData.setTimeStamp (formatDateValue(portSerialType.getEndTime()));
            pweEthernetData.setReceivedPackets (checkValidHistoryValue(portSerialType.getReceivedFrames()));
            pweEthernetData.setTransmittedPackets (checkValidHistoryValue(portSerialType.getTransmittedFrames()));
            pweEthernetData.setReceivedErrorPackets (checkValidHistoryValue(portSerialType.getReceivedErrorFrames()));
            pweEthernetData.setMyEROctets (checkValidHistoryValue(portSerialType.getReceivedOctets()));
            pweEthernetData.setMyETOctets (checkValidHistoryValue(portSerialType.getTransmittedOctets()));
            pweEthernetData.setPMFlag (portSerialType.getPMFlag());

            myTimerEthernetHistory.add (pweEthernetData);
        }

        return myTimerEthernetHistory;
    }

    //SIR TO BE populate DMC And PWE And PWE Relay Performance Monitoring

    private HashMap<InterfaceIDType,PWEE2EPerfData> populateDMCPWEAndPWERelayPM(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // DMC E2E reports per interface, with the same three passes and partial result on error as
        // the Ethernet helper.
        HashMap<InterfaceIDType,PWEE2EPerfData> e2eSIRReportsInterfaceIDBased = new HashMap<InterfaceIDType,PWEE2EPerfData> ();

        PWEE2EPerfData pweE2EPerfData = null;
        PWEE2ECounters pweE2ECounters = null;

        ArrayList<PWEE2EHistoryData> my15MinE2EHistory = null;
        ArrayList<PWEE2EHistoryData> my24HrsE2EHistory = null;

        PWEDMCType pweDMCType;
        PWEDMC15MinHistoryType dmc15MinHistoryType;
        PWEDMC24HrsHistoryType dmc24HrsHistoryType ;
        PWIFDMCPerformanceMonitoringCounterType dmcPerformanceMonitoringCounterType ;
        List<DMCPWIFType> dmcPWIFTypes ;
        List<PWEDMCPWIFType> pweDMCPWIFTypes;
        InterfaceIDType interfaceIDType=null;

        try {
            pweDMCType = pwePerformanceMonitoring.getDMC();
            dmc15MinHistoryType = pweDMCType.getDMC15MinHistory();
            dmc24HrsHistoryType = pweDMCType.getDMC24HrsHistory();
            dmcPerformanceMonitoringCounterType = pweDMCType.getDMCPerformanceMonitoringCounter();

            //For DMC 15 Minute History
            pweDMCPWIFTypes = dmc15MinHistoryType.getPWIF();
            for (PWEDMCPWIFType pweDMCPWIFType : pweDMCPWIFTypes) {

                interfaceIDType = InterfaceIDType.getTsc (pweDMCPWIFType.getId());
                pweE2EPerfData = new PWEE2EPerfData();

                my15MinE2EHistory = parsingPWEE2EHistoryDataForPWEAndPWERelayPM (pweDMCPWIFType);

                pweE2EPerfData.set15MinE2EHistory(my15MinE2EHistory);
                e2eSIRReportsInterfaceIDBased.put(interfaceIDType, pweE2EPerfData);
            }

            //For DMC 24 Hours History
            pweDMCPWIFTypes = dmc24HrsHistoryType.getPWIF();
            for (PWEDMCPWIFType pweDMCPWIFType : pweDMCPWIFTypes) {

                interfaceIDType = InterfaceIDType.getTsc(pweDMCPWIFType.getId());
                pweE2EPerfData = e2eSIRReportsInterfaceIDBased.get(interfaceIDType) ;

                my24HrsE2EHistory = parsingPWEE2EHistoryDataForPWEAndPWERelayPM (pweDMCPWIFType);

                pweE2EPerfData.set24HrsE2EHistory(my24HrsE2EHistory);
                e2eSIRReportsInterfaceIDBased.put(interfaceIDType, pweE2EPerfData);
            }

            //For Running Counters
            dmcPWIFTypes = dmcPerformanceMonitoringCounterType.getPWIF();
            for (DMCPWIFType dmcPWIFType : dmcPWIFTypes) {

                interfaceIDType = InterfaceIDType.getTsc(dmcPWIFType.getId());
                pweE2EPerfData = e2eSIRReportsInterfaceIDBased.get(interfaceIDType);
                pweE2ECounters = new PWEE2ECounters();

                pweE2ECounters.setNetworkDelay (checkValidHistoryValue(dmcPWIFType.getNetworkDelay()));
                pweE2ECounters.setMyFailedMsmts (checkValidHistoryValue(dmcPWIFType.getFailedE2EMeassurements()));
                pweE2ECounters.setMySuccessRTripDelayMsmts (checkValidHistoryValue(dmcPWIFType.getSuccessfulRTDelayMeassurements()));
                pweE2ECounters.setMySumOfRTripDelayMsmts (checkValidHistoryValue(dmcPWIFType.getSumOfRTDelayMeassurements()));
                pweE2ECounters.setMyJitterBufferFillLevelMsmts (checkValidHistoryValue(dmcPWIFType.getSumJitterBufferFill()));
                pweE2ECounters.setMySumOfProcDelaysMsrd (checkValidHistoryValue(dmcPWIFType.getSumOfProcessingDelay()));

                pweE2EPerfData.setInfinitecounter(pweE2ECounters);
                e2eSIRReportsInterfaceIDBased.put(interfaceIDType, pweE2EPerfData);
            }

        } catch (Exception e) {
            EMLogger.logError (e.getMessage(), e);
        }
        return e2eSIRReportsInterfaceIDBased;
    }


    /**
     * Parses the serial history entries of one DMC pseudowire interface, used
     * for both the 15 min and the 24 hr history.
     */

    private ArrayList<PWEE2EHistoryData> parsingPWEE2EHistoryDataForPWEAndPWERelayPM (PWEDMCPWIFType pweDMCPWIFType) throws ParseException
    {
        // Besides delays, each entry carries the jitter buffer fill sum and the number of jitter
        // buffer level measurements.
        ArrayList<PWEE2EHistoryData> myTimerE2EHistory = new ArrayList<PWEE2EHistoryData> ();
        PWEE2EHistoryData pweE2EHistoryData = null;
        List<PWEDMCSerialType> pweDMCSerialTypes = pweDMCPWIFType.getSerial();

        for (PWEDMCSerialType pweDMCSerialType : pweDMCSerialTypes) {
            pweE2EHistoryData = new PWEE2EHistoryData();

            pweE2EHistoryData.setMyTimeStamp (formatDateValue(pweDMCSerialType.getEndTime()));

            pweE2EHistoryData.setNetworkDelay (checkValidHistoryValue(pweDMCSerialType.getNetworkDelay()));
            pweE2EHistoryData.setMyFailedMsmts (checkValidHistoryValue(pweDMCSerialType.getFailedE2EMeassurements()));
            pweE2EHistoryData.setMySuccessRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getSuccessfulRTDelayMeassurements()));
            pweE2EHistoryData.setMySumOfRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getSumOfRTDelayMeassurements()));
            pweE2EHistoryData.setMyMaxRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getMaximumRTDelay()));
            pweE2EHistoryData.setMyMinRTripDelayMsmts (checkValidHistoryValue(pweDMCSerialType.getMinimumRTDelay()));

            pweE2EHistoryData.setMyJitterBufferFillLevelMsmts (checkValidHistoryValue(pweDMCSerialType.getSumJitterBufferFill()));
            pweE2EHistoryData.setMyNoOfJBFLevelsMsrd (checkValidHistoryValue(pweDMCSerialType.getNumJitterBufferLvlMsr()));
            pweE2EHistoryData.setMyPMFlag (pweDMCSerialType.getPMFlag());

            myTimerE2EHistory.add (pweE2EHistoryData);
        }

        return myTimerE2EHistory;
    }

    //SIR TO BE populate ToP And PWE And PWE Relay Performance Monitoring

    private ToPPerfData populateToPPWEAndPWERelayPM(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // The counter object exists before the try but is attached to the data only after all five
        // fields parse. On error the returned ToPPerfData has no counters.
        ToPPerfData topPerfData = new ToPPerfData();
        ToPCounters topCounters = new ToPCounters ();

        TOPType topType;
        TOPPerformanceMonitoringCounterType topPerformanceMonitoringCounterType;

        try {
            topType = pwePerformanceMonitoring.getTOP();
            topPerformanceMonitoringCounterType = topType.getTOPPerformanceMonitoringCounter();

            topCounters.setMyNoOfLockTrans (checkValidHistoryValue(topPerformanceMonitoringCounterType.getTopNoOfLockTrans()));
            topCounters.setMySyncMsgRate (checkValidHistoryValue(topPerformanceMonitoringCounterType.getTopSyncMsgRate()));
            // Lock status and unicast negotiation are turned into -1, 0 or 1 codes by the two
            // parse helpers.
            topCounters.setMyLockStatus (parseTopLockStatusValue(topPerformanceMonitoringCounterType.getTopLockStatus()));
            topCounters.setMyLockValue (checkValidFloatValue(topPerformanceMonitoringCounterType.getTopLockValue()));
            topCounters.setMyUnicastMsgNeg (parseTopUnicaseMsg(topPerformanceMonitoringCounterType.getTopUnicastMsgNeg()));

            topPerfData.setInfinitecounter(topCounters);

        } catch (Exception e) {
            EMLogger.logError (e.getMessage(), e);
        }
        return topPerfData;
    }

    //SIR TO BE populate EthernetRing And PWE And PWE Relay Performance Monitoring

    private HashMap<PortIDType,EthernetRingPerfData> populateEthernetRing(PWEPerformanceMonitoringType pwePerformanceMonitoring){

        // PWE ring data keyed by the builder's port mapping. Per-port history lists are kept in
        // side maps, so records of one port accumulate across iterations. The map built so far is
        // returned on error.
        HashMap<PortIDType,EthernetRingPerfData> ethernetSIRReportsPortIDBased = new HashMap<PortIDType,EthernetRingPerfData> ();

        EthernetRingPerfData ethernetRing = new EthernetRingPerfData ();
        PWEEthernetRingCounters counters = new PWEEthernetRingCounters();
        ArrayList<PWEEthernetRingData> my15MinEthernetRingHistory = new ArrayList<PWEEthernetRingData> ();

        ArrayList<PWEEthernetRingData> my24HrsEthernetRingHistory = new ArrayList<PWEEthernetRingData> ();
        HashMap<PortIDType, ArrayList<PWEEthernetRingData>> my15MinHistoryByPort = new HashMap<PortIDType, ArrayList<PWEEthernetRingData>>();
        HashMap<PortIDType, ArrayList<PWEEthernetRingData>> my24HrsHistoryByPort = new HashMap<PortIDType, ArrayList<PWEEthernetRingData>>();

        EthernetRingType ethernetRingType;
        List<EthernetRing15MinHistoryType>  ethernetRing15MinHistoryList;
        List<EthernetRing24HrHistoryType> ethernetRing24HrHistoryList;
        List<EthernetRingCounterType>  ethernetRingCounterList;

        EthernetRing15MinHistoryType ethernetRing15MinHistoryType;
        EthernetRing24HrHistoryType ethernetRing24HrHistoryType;
        EthernetRingCounterType ethernetRingCounterType;

        EthernetRingPortIDType ethernetRingPortIDType;
        SerialNOType serialNOType;
        PWEEthernetRingData eRingData;
        PortIDType portIDType=null;

        try {
            ethernetRingType = pwePerformanceMonitoring.getEthernetRing();
            ethernetRing15MinHistoryList = ethernetRingType.getEthernetRing15MinHistory();
            //For Ethernet Ring 15 Minute History
            for (EthernetRing15MinHistoryType ethernetRing15MinHistoryType1 : ethernetRing15MinHistoryList) {
                ethernetRing15MinHistoryType = ethernetRing15MinHistoryType1;


                ethernetRingPortIDType = ethernetRing15MinHistoryType.getEthernetRingPortID();
                // Histories identify their port through the ring port id object, and the builder
                // maps its id text to a PortIDType.
                portIDType = myBuilder.getTscPortIdMapping(ethernetRingPortIDType.getId());

                serialNOType = ethernetRingPortIDType.getSerialNO();
                eRingData  = new PWEEthernetRingData();
                eRingData.setMyPortStateTrans (checkValidHistoryValue(serialNOType.getPortStateTransitions()));
                eRingData.setMyReceivedETHBPDU (checkValidHistoryValue(serialNOType.getReceivedBPDUs()));
                eRingData.setMyTransmittedETHBPDU (checkValidHistoryValue(serialNOType.getTransmittedBPDUs()));

                try {
                    // A null or empty end time gives timestamp 0; a malformed one is only logged
                    // and leaves the timestamp unset.
                    eRingData.setTimeStamp ((serialNOType.getEndTime() != null && !(serialNOType.getEndTime().equals("")))?
                            formatDateValue (serialNOType.getEndTime()) :0l );
                } catch (ParseException e) {
                    EMLogger.logError("An exception occurs", e);
                }

                ethernetRing = getEthernetRingForPort(ethernetSIRReportsPortIDBased, portIDType);
                // The side map holds the growing list per port, so each new record extends the
                // list already set on that port's entry.
                my15MinEthernetRingHistory = my15MinHistoryByPort.get(portIDType);
                if (my15MinEthernetRingHistory == null) {
                    my15MinEthernetRingHistory = new ArrayList<PWEEthernetRingData> ();
                    my15MinHistoryByPort.put(portIDType, my15MinEthernetRingHistory);
                }
                my15MinEthernetRingHistory.add(eRingData);
                ethernetRing.set15MinEthernetRingHistory(my15MinEthernetRingHistory);
                // Unlike the plain Ethernet and DMC methods, every loop here creates a port's
                // entry when it is missing. A port that appears only in the 24 hr history or only
                // in the counters still gets a key, and no loop depends on an earlier one.
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetRing);
            }


            //For Ethernet Ring 24 Hours History
            ethernetRing24HrHistoryList = ethernetRingType.getEthernetRing24HrHistory();
            for (EthernetRing24HrHistoryType ethernetRing24HrHistoryType1 : ethernetRing24HrHistoryList) {

                ethernetRing24HrHistoryType = ethernetRing24HrHistoryType1;

                ethernetRingPortIDType = ethernetRing24HrHistoryType.getEthernetRingPortID();
                portIDType = myBuilder.getTscPortIdMapping( ethernetRingPortIDType.getId());
                serialNOType = ethernetRingPortIDType.getSerialNO();
                eRingData  = new PWEEthernetRingData();

                eRingData.setMyPortStateTrans (checkValidHistoryValue(serialNOType.getPortStateTransitions()));
                eRingData.setMyReceivedETHBPDU (checkValidHistoryValue(serialNOType.getReceivedBPDUs()));
                eRingData.setMyTransmittedETHBPDU (checkValidHistoryValue(serialNOType.getTransmittedBPDUs()));

                try {
                    eRingData.setTimeStamp ((serialNOType.getEndTime() != null && !(serialNOType.getEndTime().equals("")))?
                            formatDateValue (serialNOType.getEndTime()) :0l );
                } catch (ParseException e) {
                    EMLogger.logError("An exception occurs", e);
                }

                ethernetRing = getEthernetRingForPort(ethernetSIRReportsPortIDBased, portIDType);
                my24HrsEthernetRingHistory = my24HrsHistoryByPort.get(portIDType);
                if (my24HrsEthernetRingHistory == null) {
                    my24HrsEthernetRingHistory = new ArrayList<PWEEthernetRingData> ();
                    my24HrsHistoryByPort.put(portIDType, my24HrsEthernetRingHistory);
                }
                my24HrsEthernetRingHistory.add (eRingData);

                ethernetRing.set24HrsEthernetRingHistory(my24HrsEthernetRingHistory);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetRing);

            }

            //For Running Counters
            ethernetRingCounterList = ethernetRingType.getEthernetRingCounter();
            for (EthernetRingCounterType ethernetRingCounterType1 : ethernetRingCounterList) {
                ethernetRingCounterType = ethernetRingCounterType1;

                // Counters identify their port through getPort, not through the ring port id
                // object the histories use.
                portIDType = myBuilder.getTscPortIdMapping( ethernetRingCounterType.getPort());
                ethernetRing = getEthernetRingForPort(ethernetSIRReportsPortIDBased, portIDType);
                counters = new PWEEthernetRingCounters();
                counters.setMyPortStateTrans (checkValidHistoryValue(ethernetRingCounterType.getPortStateTransitions()));
                counters.setMyReceivedETHBPDU (checkValidHistoryValue(ethernetRingCounterType.getReceivedBPDUs()));
                counters.setMyTransmittedETHBPDU (checkValidHistoryValue(ethernetRingCounterType.getTransmittedBPDUs()));
                ethernetRing.setInfinitecounter(counters);
                ethernetSIRReportsPortIDBased.put(portIDType, ethernetRing);
            }

        } catch (Exception e) {
            EMLogger.logError (e.getMessage(), e);
        }

        return ethernetSIRReportsPortIDBased;
    }

	/**
	 * Returns the ring data of the given port, and creates and stores it first when the port has
	 * none yet.
	 */
	private EthernetRingPerfData getEthernetRingForPort(HashMap<PortIDType, EthernetRingPerfData> map, PortIDType port) {
		// A null port is a valid HashMap key, so records whose id maps to null share one entry.
		EthernetRingPerfData data = map.get(port);
		if (data == null) {
			data = new EthernetRingPerfData();
			map.put(port, data);
		}
		return data;
	}

	/**
	 * Six running E2E counters for TDM, each passed through checkValidHistoryValue.
	 */
	private TDME2ECounters parsingE2ECounters(DMCPWIFType dmcpwifType) {
		TDME2ECounters tdmE2ECounters = new TDME2ECounters();		

		 tdmE2ECounters.setNetworkDelay(checkValidHistoryValue(dmcpwifType.getNetworkDelay()));
		 tdmE2ECounters.setMyFailedMsmts(checkValidHistoryValue(dmcpwifType.getFailedE2EMeassurements()));
		 tdmE2ECounters.setMySuccessRTripDelayMsmts(checkValidHistoryValue(dmcpwifType.getSuccessfulRTDelayMeassurements()));
		 tdmE2ECounters.setMySumOfRTripDelayMsmts(checkValidHistoryValue(dmcpwifType.getSumOfRTDelayMeassurements()));
		 tdmE2ECounters.setMyJitterBufferFillLevelMsmts(checkValidHistoryValue(dmcpwifType.getSumJitterBufferFill()));		 				 
		 tdmE2ECounters.setMySumOFProcDelayMsmts(checkValidHistoryValue(dmcpwifType.getSumOfProcessingDelay()));
		
		return tdmE2ECounters;
	}
	
	/**
	 * Parsing E2E History Data
	 * @param tdmDMCpwifType
	 * @return
	 * @throws ParseException 
	 */
	private ArrayList<TDME2EHistoryData> parsingE2EHistoryData(TDMDMCPWIFType tdmDMCpwifType) throws ParseException {
		// One TDME2EHistoryData per serial entry with its parsed end time. A bad time throws
		// ParseException to the caller.
		ArrayList<TDME2EHistoryData> myTimerE2EHistory = new ArrayList<>();
		TDME2EHistoryData tdmE2EHistoryData = null;
		List<TDMDMCSerialType>  tdmDMCSerialTypes = tdmDMCpwifType.getSerial();
		for (TDMDMCSerialType tdmDMCSerialType : tdmDMCSerialTypes) {
			tdmE2EHistoryData = new TDME2EHistoryData();
			
			tdmE2EHistoryData.setMyTimeStamp(formatDateValue(tdmDMCSerialType.getEndTime()));
			tdmE2EHistoryData.setNetworkDelay(checkValidHistoryValue(tdmDMCSerialType.getNetworkDelay()));
			tdmE2EHistoryData.setMyFailedMsmts(checkValidHistoryValue(tdmDMCSerialType.getFailedE2EMeassurements()));
			tdmE2EHistoryData.setMySuccessRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getSuccessfulRTDelayMeassurements()));
			tdmE2EHistoryData.setMySumOfRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getSumOfRTDelayMeassurements()));
			tdmE2EHistoryData.setMySumOfProcessingDelays(checkValidHistoryValue(tdmDMCSerialType.getSumOfProcessingDelay()));
			tdmE2EHistoryData.setMyMaxRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getMaximumRTDelay()));
			tdmE2EHistoryData.setMyMinRTripDelayMsmts(checkValidHistoryValue(tdmDMCSerialType.getMinimumRTDelay()));
			tdmE2EHistoryData.setMyJitterBufferFillLevelMsmts(checkValidHistoryValue(tdmDMCSerialType.getSumJitterBufferFill()));
			tdmE2EHistoryData.setMyNoOfJBFLevelsMsrd(checkValidHistoryValue(tdmDMCSerialType.getNumJitterBufferLvlMsr()));
			tdmE2EHistoryData.setMyPMFlag(tdmDMCSerialType.getPMFlag());
			
			myTimerE2EHistory.add(tdmE2EHistoryData);	
		}
			
		return myTimerE2EHistory;
	}

	/**
	 * Parsing TDM G826 Counters.
	 * @param tdmG826CounterPWIFType
	 * @return
	 */
	private G826InfiniteCounters parsingG826Counters(TDMG826CounterPWIFType tdmG826CounterPWIFType) {
		// Besides the six G826 values, frame sync bit errors, control slips and line code
		// violations are copied.
		G826InfiniteCounters g826InfiniteCounters =  new G826InfiniteCounters();
		
		g826InfiniteCounters.setTotalTime(checkValidHistoryValue(tdmG826CounterPWIFType.getTotalTime()));
		g826InfiniteCounters.setAvailableTime(checkValidHistoryValue(tdmG826CounterPWIFType.getAvailableTime()));
		g826InfiniteCounters.setErroredSeconds(checkValidHistoryValue(tdmG826CounterPWIFType.getErroredSeconds()));
		g826InfiniteCounters.setSeverelyErroredSeconds(checkValidHistoryValue(tdmG826CounterPWIFType.getSeverelyErroredSeconds()));
		g826InfiniteCounters.setBackgroundBlockErrors(checkValidHistoryValue(tdmG826CounterPWIFType.getBackgroundBlockErrors()));
		g826InfiniteCounters.setErroredBlocks(checkValidHistoryValue(tdmG826CounterPWIFType.getErroredBlocks()));
		g826InfiniteCounters.setFrameSynchBitErrorCounter(checkValidHistoryValue(tdmG826CounterPWIFType.getFrameSyncBitErrorTag()));
		g826InfiniteCounters.setControlSlipEventCounter(checkValidHistoryValue(tdmG826CounterPWIFType.getControlSlipEventCounterTag()));
		g826InfiniteCounters.setLineCodeViolationCounter(checkValidHistoryValue(tdmG826CounterPWIFType.getLineCodeViolationEventsTag()));
		
		return g826InfiniteCounters;
	}
	
	/**
	 * Parsing TDM G826 history Data
	 * @param g826pwifType
	 * @return
	 * @throws ParseException 
	 */
	private ArrayList<G826HistoryData> parsingG826HistoryData(G826PWIFType g826pwifType) throws ParseException {
		// Six G826 values and the PM flag per serial entry, in report order.
		List<G826SerialType> g826SerialTypes = g826pwifType.getSerial();
		ArrayList<G826HistoryData> myTimerG826History = new ArrayList<>();
		
		for (G826SerialType g826SerialType : g826SerialTypes) {
			G826HistoryData g826HistoryData = new G826HistoryData();
			
			g826HistoryData.setTimeStamp(formatDateValue(g826SerialType.getEndTime()));
			g826HistoryData.setTotalTime(checkValidHistoryValue(g826SerialType.getTotalTime()));
			g826HistoryData.setAvailableTime(checkValidHistoryValue(g826SerialType.getAvailableTime()));
			g826HistoryData.setErroredSeconds(checkValidHistoryValue(g826SerialType.getErroredSeconds()));
			g826HistoryData.setSeverelyErroredSeconds(checkValidHistoryValue(g826SerialType.getSeverelyErroredSeconds()));
			g826HistoryData.setErroredBlocks(checkValidHistoryValue(g826SerialType.getErroredBlocks()));
			g826HistoryData.setBackgroundBlockErrors(checkValidHistoryValue(g826SerialType.getBackgroundBlockErrors()));
			g826HistoryData.setPMFlag(g826SerialType.getPMFlag());
			
			myTimerG826History.add(g826HistoryData);			
		}
		
		return myTimerG826History;
	}
		
	private String checkValidHistoryValueToString(String input)
	{
		// Returns the validated value as text: "125" stays "125", and null or an invalid marker
		// becomes "-1".
		return String.valueOf(checkValidHistoryValue(input));
	}
	
	private long checkValidHistoryValue(String input)
	{
		// Null and the two invalid markers, compared ignoring case, give -1. Anything else has to
		// parse as a long, so text with spaces or letters throws NumberFormatException to the
		// caller.
		long myReturnVal = -1;
		if(null != input && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(input)
			  && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(input))
		{
			myReturnVal = Long.parseLong(input);
		}
		return myReturnVal;
	}
	
	private float checkValidFloatValue(String input)
	{
		// Same rule for floats; an invalid value gives -1.0.
		float myReturnVal = -1;
		if(null != input && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(input)
			  && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(input))
		{
			myReturnVal = Float.parseFloat(input);
		}
		return myReturnVal;
	}

	private long formatDateValue(String input) throws ParseException{
		// Returns epoch milliseconds in the default time zone. Text that does not match the
		// pattern throws ParseException.
		Date date = simpleDateFormat.parse(input);
		return date.getTime();
	}
	
	private long formatDateValueForEthernetRing(String input) throws ParseException{
		// Same conversion through the ring formatter.
		Date date = simpleDateFormatForEthernetRing.parse(input);
		return date.getTime();
	}
	
	private long checkValueEthernet_OAM(String input)
	{
		// NA, compared ignoring case, returns the default constant at once. Other unparsable text,
		// null included, is logged and also returns the default.
		long returnVal = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
		String naStr = "NA";
		if (naStr.equalsIgnoreCase(input))
		{
			return returnVal;
		}
		
		try {
			returnVal = Long.parseLong(input);
		} catch (Exception e) {
			EMLogger.logError("Error happen when check Value Ethernet OAM in SnapshotTransmissionPopulator class", e);
		}
		return returnVal;
	}

	private int parseInteger(String value) {

		try {
			// Trims before parsing, so " 42 " gives 42. Null, empty or non-numeric text logs a
			// warning and gives -1, which callers use as the failure marker.
			return Integer.parseInt(value.trim());
		}

		catch (Exception ex) {
			EMLogger.logWarning("Exception occured while parsing... returning -1", ex);
			return -1;
		}
	}
	
	private void populateTrafficType_DSCP_PAoTDM(TrafficDSCPMappingType trafficDSCPMapping) {
		try
		{
			// Converts the DSCP mapping and stores it on the PAoTDM data. Errors, including a
			// missing section, are only logged.
			HashMap<String, DSCPClassBehaviorType> dscpClassMap = parseTrafficDSCPMappingType(trafficDSCPMapping);
			PacketAbisTransportOverTDMUIController paOverTransUIController = (PacketAbisTransportOverTDMUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			if(paOverTransUIController != null)
			{
				PAoTDMModel paoTDMDataModel = paOverTransUIController.getMyPAoTDMDataModelForSnapshot();
				PATransportoverTDMData paoTDMData = paoTDMDataModel.get();
				paoTDMData.setDscpClassMappingMap(dscpClassMap);
			}
		}
		catch (Exception e) {
			EMLogger.logError("Error while populating Traffic Type DSCP: " + e.getMessage(), e);
		}
	}
	
	private void populateTrafficType_DSCP_PAoPSN(TrafficDSCPMappingType trafficDSCPMapping) {
		try
		{
			// PAoPSN variant. The container is not null-checked, so a missing entry throws and is
			// logged.
			HashMap<String, DSCPClassBehaviorType> dscpClassMap = parseTrafficDSCPMappingType(trafficDSCPMapping);
	        PacketAbisTransportContainer packetAbisContainer =  (PacketAbisTransportContainer) myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
	        PacketAbisTransportUIController paTransUIController = packetAbisContainer.getPacketAbisUiController();
	        if(paTransUIController != null) {
				PacketAbisTransportModel paTransDataModel = paTransUIController.getPATransportDataModelForSnapshot();
				PacketAbisTransportData paTransData= paTransDataModel.getMyPacketAbisTransportData();
				paTransData.setDscpClassMappingMap(dscpClassMap);
	        }
		} 
		catch (Exception e) {
			EMLogger.logError("Error while populating TrafficType_DSCP_PAoPSN: " + e.getMessage(), e);
		}
	}
	
	private HashMap<String, DSCPClassBehaviorType> parseTrafficDSCPMappingType(
			TrafficDSCPMappingType trafficDSCPMapping) throws EMException {

		// Keys are the traffic plane type strings for voice, data, control, management, site
		// support and ToP, so the map holds six entries at most.
		HashMap<String, DSCPClassBehaviorType> dscpClassMap = new HashMap<>();
		/**
		 * String to DSCPClassBehavior Converter
		 */
		String voiceUserPlane = trafficDSCPMapping.getVoiceUserPlaneMapping();
		DSCPClassBehaviorType dscpVoiceData = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(voiceUserPlane);
		dscpClassMap.put(TrafficPlaneType.U_PLANE_VOICE.getMyTrafficPlaneTypeStr(), dscpVoiceData);

		String dataUserPlane = trafficDSCPMapping.getDataUserPlaneMapping();
		DSCPClassBehaviorType dscpDataPlane = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(dataUserPlane);
		dscpClassMap.put(TrafficPlaneType.U_PLANE_DATA.getMyTrafficPlaneTypeStr(), dscpDataPlane);

		String ctrplane = trafficDSCPMapping.getControlPlaneMapping();
		DSCPClassBehaviorType dscpCtrl = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(ctrplane);
		dscpClassMap.put(TrafficPlaneType.C_PLANE.getMyTrafficPlaneTypeStr(), dscpCtrl);

		String managePlane = trafficDSCPMapping.getManagmentPlaneMapping();
		DSCPClassBehaviorType dscpManage = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(managePlane);
		dscpClassMap.put(TrafficPlaneType.M_PLANE.getMyTrafficPlaneTypeStr(), dscpManage);

		String siteSupport = trafficDSCPMapping.getSiteSupportTrafficMapping();
		DSCPClassBehaviorType dscpSS = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(siteSupport);
		dscpClassMap.put(TrafficPlaneType.SSE_PLANE.getMyTrafficPlaneTypeStr(), dscpSS);

		String topPlane = "";
		topPlane = trafficDSCPMapping.getClockSyncMapping();
		// Fall back to the BFD mapping when no clock sync mapping is given
		if ((topPlane == null) || topPlane.isEmpty()) {
			topPlane = trafficDSCPMapping.getBFDTrafficMapping();
		}
		DSCPClassBehaviorType dscpTOP = DSCPClassBehaviorType.getDSCPClassBehaviorTypeByStr(topPlane);
		dscpClassMap.put(TrafficPlaneType.ToP_PLANE.getMyTrafficPlaneTypeStr(), dscpTOP);
		return dscpClassMap;
	}
	
	/**
	 * Refreshes the service layer from SCF data. Nothing happens without the Ethernet OAM
	 * controller.
	 */
	private void populateServiceLayer(SCFDataModel scfDataModel) {
		EthernetOAMControllerEx5 ethernetOAMControllerEx5 = (EthernetOAMControllerEx5) myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_OAM, myTransmissionMainUIController);
		if (ethernetOAMControllerEx5 != null) {
			ethernetOAMControllerEx5.updateServiceLayerForSnapShot(scfDataModel);
		}
	}

	/**
	 * Refreshes the link layer with the fetched profile data, under the same controller condition.
	 */
	private void populateLinkLayer(TransmissionFetchDataModel data) {
		EthernetOAMControllerEx5 ethernetOAMControllerEx5 = (EthernetOAMControllerEx5) myBuilder.getTRSControllerRef(MenuItemIdTSC.ETHERNET_OAM, myTransmissionMainUIController);
		if (ethernetOAMControllerEx5 != null) {
			ethernetOAMControllerEx5.updateLinkLayerForSnapShot(data);
		}
	}

	public void populateLineInterface(LineInterfacePropertiesType lineInterfaceProperties) {

		// Builds one settings item per line interface in report order, then updates the controller
		// and its timeslot list. Any exception is logged, and the controller keeps what it had
		// before the failing step.
		try {

			List<LineInterfaceType> allLineInterfaces = lineInterfaceProperties.getLineInterface();

			PlatformInterfaceSettingsItem[] tmp = new PlatformInterfaceSettingsItem[allLineInterfaces.size()];

			for (int i = 0; i < allLineInterfaces.size(); i++) {

				tmp[i] = new PlatformInterfaceSettingsItem();
				tmp[i].setInterfaceID(InterfaceIDType.getTsc(allLineInterfaces.get(i).getInterfaceID()));
				tmp[i].setInterfaceInUse(InterfaceUsageType.getTsc(allLineInterfaces.get(i).getInUse()));

			}

			LineInterfaceUIController lineInterfaceCntrRef = (LineInterfaceUIController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.LINE_INTERFACE_SETTINGS);
			if (lineInterfaceCntrRef != null) {
				lineInterfaceCntrRef.updateLIFModel(tmp);
				// The timeslot list is cast to ArrayList. If the report returns another List type,
				// the cast throws and is logged after the interface model has already been
				// updated.
				ArrayList<TimeSlotType> arrTimeSlot = (ArrayList<TimeSlotType>) lineInterfaceProperties.getTimeSlot();
				lineInterfaceCntrRef.setTimeSlotType(arrTimeSlot);
			}

		}

		catch (Exception ex) {
			EMLogger.logError("[Snapshot] Error while populating Line Interface Properties type: " + ex.getMessage(), ex);

		}

	}

    /**
     * This method is used to populate BTS Configuration data into User And Control Plane tab
     * 
     * @param packetAbisConfigurationData
     */
    public void populateUserAndControlPlane(PacketAbisConfigurationDataType packetAbisConfigurationData) {
        // Fills the C/U-plane settings from the report. The controller update sits outside the
        // try, so it still runs with the fields parsed before any failure.
        CUPlaneSettingsUIController myCUPlaneController = (CUPlaneSettingsUIController) myTransmissionMainUIController
                .getTRSControllerRef(MenuItemIdTSC.CU_PLANE_SETTINGS);

        String defaultIp = "0.0.0.0";
        String defaulValue = "0";

        if (myCUPlaneController != null) {
            CUPlaneSettingsData data = new CUPlaneSettingsData();

            try {
                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress localIP = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                localIP.setIPAddressString("".equals(packetAbisConfigurationData.getIPAddresses().getBTSCUPlaneAddress()) ? defaultIp
                        : packetAbisConfigurationData.getIPAddresses().getBTSCUPlaneAddress());
                data.setLocalIPAddress(localIP);

                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress voiceIP = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                voiceIP.setIPAddressString("".equals(packetAbisConfigurationData.getIPAddresses().getBSCVoiceAddress()) ? defaultIp
                        : packetAbisConfigurationData.getIPAddresses().getBSCVoiceAddress());
                data.setUCSRemoteIP(voiceIP);

                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress dataIP = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                dataIP.setIPAddressString("".equals(packetAbisConfigurationData.getIPAddresses().getBSCDataAddress()) ? defaultIp
                        : packetAbisConfigurationData.getIPAddresses().getBSCDataAddress());
                data.setUPSRemoteIP(dataIP);

                // Empty numeric fields become "0" before parsing, and non-numeric text becomes -1
                // through parseInteger.
                data.setMyCSUDPMUXPortNo(parseInteger("".equals(packetAbisConfigurationData.getUDP().getVoiceUDPMuxPort()) ? defaulValue
                        : packetAbisConfigurationData.getUDP().getVoiceUDPMuxPort()));

                data.setMyPSUDPMUXPortNo(parseInteger("".equals(packetAbisConfigurationData.getUDP().getDataUDPMuxPort()) ? defaulValue
                        : packetAbisConfigurationData.getUDP().getDataUDPMuxPort()));

                data.setMyRTPMUXPacketSize(parseInteger("".equals(packetAbisConfigurationData.getMultiplexingParameters()
                        .getPacketSize()) ? defaulValue : packetAbisConfigurationData.getMultiplexingParameters().getPacketSize()));

                data.setMyRTPMUXWaitTime(parseInteger("".equals(packetAbisConfigurationData.getMultiplexingParameters().getWaitTimeBTS()) ? defaulValue
                        : packetAbisConfigurationData.getMultiplexingParameters().getWaitTimeBTS()));

                // The prefix length is 0 when the BTS C/U-plane address is empty; otherwise it is
                // the M-plane subnet mask text parsed by parseInteger.
                int intSubnet = parseInteger("".equals(packetAbisConfigurationData.getIPAddresses().getBTSCUPlaneAddress()) ? defaulValue
                        : packetAbisConfigurationData.getMPlaneIPAddresses().getMPlaneSubnetmask());
                // build the dotted mask from the prefix length
                String strSubnetBit = "";
                for (int i = 0; i < 32; i++) {
                    strSubnetBit += i < intSubnet ? '1' : '0';
                }
                
               int firstOctet = Integer.parseInt(strSubnetBit.substring(0, 8), 2);
               int secondOctet = Integer.parseInt(strSubnetBit.substring(8, 16), 2);
               int thirdOctet = Integer.parseInt(strSubnetBit.substring(16, 24), 2);
               int forthOctet = Integer.parseInt(strSubnetBit.substring(24, 32), 2);
               String strSubnet = "" + firstOctet + "." + secondOctet + "." + thirdOctet + "." + forthOctet;
                com.nokia.ebts.eem.scfhandling.scfutil.IPAddress subnet = new com.nokia.ebts.eem.scfhandling.scfutil.IPAddress();
                subnet.setIPAddressString(strSubnet);
                data.setGatewayIPAddress(subnet);

                List<ControlPlaneRemoteIPDataType> controlPlaneRemoteIPData = packetAbisConfigurationData.getControlPlaneRemoteIPData();

                for (ControlPlaneRemoteIPDataType controlPlaneRemoteIPDataType : controlPlaneRemoteIPData) {

                    String trxId = controlPlaneRemoteIPDataType.getTRXId();

                    try {
                        // Each remote control plane IP is paired with the TRX ids listed in its
                        // comma-separated text. A failure only skips that row.
                        String[] split = trxId.split(","); //$NON-NLS-1$

                        ArrayList<String> trxList = new ArrayList<String>();
                        Collections.addAll(trxList, split);
                        data.setCRemoteIP(controlPlaneRemoteIPDataType.getControlPlaneRemoteIP(), trxList);
                    } catch (Exception e) {
                        EMLogger.logError("[Snapshot] Error while populating BSC BCSU IP Addresses", e); //$NON-NLS-1$                                         
                    }

                }
            } catch (Exception ex) {
                EMLogger.logError("[Snapshot] Error while populating U&C Plane data.", ex);
            }

            // Reached even after a parse failure, so the controller always receives the data
            // object, possibly only partly filled.
            myCUPlaneController.updateDataFromInitialFetch(data);
        }
    }

   
    public PIUModeEnum getCurrentPIUMode() {
        return myCurrentPIUMode;
    }

   
    public void setCurrentPIUMode(PIUModeEnum myCurrentPIUMode) {
        this.myCurrentPIUMode = myCurrentPIUMode;
    }

   
    /**
     * Sets the PIU mode and the mode type derived from it in one step. parseEthernetOAMType reads
     * the mode type, so this should run before the Ethernet OAM populate methods.
     */
    public void setCurrPIUMode(PIUModeEnum piuMode) {
        setCurrentPIUMode(piuMode);
        setCurrentModeType(SnapshotsUtilities.getModeType(piuMode));

    }

   
    public ModeType getCurrentModeType() {
        return myCurrentModeType;
    }

   
    public void setCurrentModeType(ModeType myCurrentModeType) {
        this.myCurrentModeType = myCurrentModeType;
    }

    /**
     * Process the TRS License Data and populate it to the Licensing Controller
     * 
     * @param licenceDataList
     *            holds the TRS License Data
     */
    public void populateTRSLicenses(List<LICENCEDataType> licenceDataList) {
        try {
            // Null or empty lists leave the licensing model untouched.
            if ((licenceDataList == null) || (licenceDataList.isEmpty())) {
                return;
            }

            LicensingController licensingController = myBuilder.getLicensingController(myTransmissionMainUIController);
            ArrayList<LicenseData> trsLicenseList = new ArrayList<LicenseData>();
            LicenseData licenseData = null;
            // One bad entry, such as a non-numeric feature code, throws from createTRSLicenseData,
            // and the whole list is discarded.
            for (LICENCEDataType licenceDataType : licenceDataList) {
                licenseData = createTRSLicenseData(licenceDataType, licensingController);
                trsLicenseList.add(licenseData);
            }

            // This data is stored in LicensingModel for later reference.
            licensingController.getLicensingModel().setTRSLicenseListForSnapshot(trsLicenseList);
        } catch (Exception e) {
            EMLogger.logError("Error happens when populate the TRS License Data: " + e.getMessage(), e);
        }
    }

   
    private LicenseData createTRSLicenseData(LICENCEDataType licenceDataType, LicensingController licensingController) {
        // Looks up the licence name for the feature code and sets validity from the licence count.
        // Non-numeric code or count text throws to the caller.
        LicenseData licenseData = new LicenseData();

        String featureCode = licenceDataType.getFeatureCode();
        String numberOfLicenses = licenceDataType.getNumberOfLicenses();

        LicenceRuleFileParser licenceRuleFileParser = licensingController.getLicenseDataComparator().getLicenceRuleFileParser();

        LicenceCode licenceCode = new LicenceCode(Integer.parseInt(featureCode));
        String licenseName = null;
        int numberOfLicenseValue = Integer.parseInt(numberOfLicenses);
        int featureCodeValue = Integer.parseInt(featureCode);
        try {
            licenseName = licenceRuleFileParser.getLicenceNameFromLicenceCode(licenceCode);
            // A blank or null name falls back to the unknown text. If the lookup throws
            // EMException, the name stays null.
            if ((null == licenseName) || (licenseName.equalsIgnoreCase(""))) {
                licenseName = EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN_UI);
            }
        } catch (EMException e) {

            EMLogger.logError("An exception occurs when get License Name from License Code", e); //$NON-NLS-1$
        }

        licenseData.setLicenceName(licenseName);
        licenseData.setLicenceCode(licenceCode);
        licenseData.setLicenceData(numberOfLicenseValue);
        // Only a count of exactly 1 is valid; 0 and 2 are both invalid.
        if (numberOfLicenseValue == 1) {
            licenseData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_VALID);
        } else {
            licenseData.setLicenceValidity(LicensingConstants.LicenceValidity.LICENCE_INVALID);
        }
        return licenseData;
    }

    /**
     * Process the TRS Configuration Data (Transmission Configuration Data) and populate it to the
     * TRS User Interface Controllers
     * 
     * @param configurationData
     *            holds the transmission configuration Data
     */
    public void populateConfigurationData(ConfigurationDataType configurationData) {
        try {
            if (configurationData == null) {
                return;
            }
            // Licences first, then Abis allocation. The licence step catches its own errors, so it
            // cannot stop the Abis step.
            populateTRSLicenses(configurationData.getLICENCEData());
            populateBSCAbisAllocation(configurationData);
        } catch (Exception e) {
            EMLogger.logError("Error happens when populate the Configuration Data", e); //$NON-NLS-1$

        }

    }

    /*
     * This function takes in the data from the ConfigurationDataType DataObject, parses the Abis
     * mapping, EDAP and CSDAP data and passes it to the BSC Abis mapping controller
     */
    public void populateBSCAbisAllocation(ConfigurationDataType configurationData) {
        if (configurationData == null) {
            return;
        }
        BSCAbisMappingStatusUIController bscAbisMappingController = null;
        try {
            // Collects Abis mappings, EDAPs and CSDAPs and hands all three lists to the controller
            // together. A row that fails in ParseAbisMapping throws to the catch below, and the
            // controller is not updated at all.
            bscAbisMappingController = (BSCAbisMappingStatusUIController) myBuilder.getTRSControllerRef(MenuItemIdTSC.BSC_ABIS_MAPPING,
                    myTransmissionMainUIController);

            if (bscAbisMappingController != null) {
                ArrayList<AbisMappingData> abisDataList = new ArrayList<AbisMappingData>();
                ArrayList<EDAP> EDAPList = new ArrayList<EDAP>();

                List<ABISMAPPINGDataType> abisMappingDataTypeList = configurationData.getABISMAPPINGData();
                for (ABISMAPPINGDataType abisMappingDataType : abisMappingDataTypeList) {
                    AbisMappingData abisMapping = ParseAbisMapping(abisMappingDataType);
                    // add data to list
                    abisDataList.add(abisMapping);
                    // EDAP parsing failures return null and only skip that EDAP, unlike Abis
                    // mapping failures.
                    EDAP myEDAP = ParseEDAP(abisMappingDataType);
                    if (null != myEDAP) {
                        EDAPList.add(myEDAP);
                    }

                }
                List<CSDAPDATAType>  CSDAPTypeList = null;
                // parse CSDAP Data
                ArrayList<CSDAPInformation> CSDAPList = new ArrayList<CSDAPInformation>();

                BCFConfigurationDataType bcfConfdata = configurationData.getBCFConfigurationData();
                // CSDAP data is optional: a missing BCF section or CSDAP list leaves the list
                // empty.
                if (null != bcfConfdata) {
                    CSDAPTypeList = 
                    bcfConfdata.getCSDAPDATA();
                    // check for null to avoid null pointer exception
                    if (null != CSDAPTypeList) {
                        for (CSDAPDATAType csdapDataType : CSDAPTypeList) {
                            CSDAPInformation csdapInfoData = new CSDAPInformation();
                            String csdapID = csdapDataType.getCSDAPID();
                            csdapInfoData.setCsdapId(csdapID);
                            String trsStart = csdapDataType.getPoolStartTSL();
                            csdapInfoData.setPoolStart(trsStart);
                            String trsEnd = csdapDataType.getPoolEndTSL();
                            csdapInfoData.setPoolEnd(trsEnd);
                            String abisIF = csdapDataType.getAbisInterface();
                            csdapInfoData.setAbisInterface(abisIF);
                            String timeOffset = csdapDataType.getTimeOffset();
                            csdapInfoData.setTimeSlotOffset(timeOffset);
                            CSDAPList.add(csdapInfoData);
                        }
                    }
                }

                bscAbisMappingController.populateConfData(abisDataList, EDAPList, CSDAPList);

            }
        } catch (Exception e) {
            EMLogger.logError("Error happens when populate the Abis Mapping Data: " + e.getMessage(), e); //$NON-NLS-1$
        }
    }

    private EDAP ParseEDAP(ABISMAPPINGDataType abisMappingDataType) {
        try {
            // The TRX id comes from the Abis signal type, and the start and end timeslots from the
            // EDAP fields. Any failure returns null.
            int trxID = AbisMappingData.parseAbisSignalID(abisMappingDataType.getAbisSignalType());
            int startTSL = Integer.parseInt(abisMappingDataType.getEDAPStartTSL());
            int endTSL = Integer.parseInt(abisMappingDataType.getEDAPEndTSL());
            return new EDAP(trxID, startTSL, endTSL);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return null;
        }

    }

    private AbisMappingData ParseAbisMapping(ABISMAPPINGDataType abisMappingDataType) {

        AbisMappingData abisMapping = new AbisMappingData();
        int abisBundle = Integer.parseInt(abisMappingDataType.getAbisBundleID());
        abisMapping.setMyAbisBundleID(abisBundle);
        String abisSignalType = abisMappingDataType.getAbisSignalType();
        int abisSig = AbisMappingData.parseAbisSignalID(abisSignalType);
        abisMapping.setMyAbisSignalid(abisSig);
        int sigPos = Integer.parseInt(abisMappingDataType.getSignalPosition());
        abisMapping.setMySignalPosition(sigPos);
        int sigTimeSlot = Integer.parseInt(abisMappingDataType.getSignalTimeslot());
        abisMapping.setMySignalTimeSlot(sigTimeSlot);
        int sigWidth = Integer.parseInt(abisMappingDataType.getSignalWidth());
        abisMapping.setMySignalWidth(sigWidth);
        int trafficTimeSlot;
        // For signal id 0 the traffic timeslot field is not read and the invalid marker is stored.
        // Other ids need a numeric traffic timeslot, or the row throws.
        if (abisSig == 0) {
            trafficTimeSlot = SignalTimeSlotType.INVALID_VALUE.getSignalTimeSlotInt();
        } else {
            String trafficTimeSlotStr = abisMappingDataType.getTrafficTimeslot();
            trafficTimeSlot = Integer.parseInt(trafficTimeSlotStr);
        }
        abisMapping.setMyTrafficTimeSlot(trafficTimeSlot);

        return abisMapping;

    }


    /**
     * This method is used to populate the data received from the IPSecParametersType object to
     * Packet ABIS Security window
     * 
     * @param ipSecParametersType
     */
    @SuppressWarnings("unchecked")
    public void populateIPSecParameters(IPSecParametersType ipSecParametersType) {
        try {
            if (ipSecParametersType == null) {
                return;
            }

            // Builds fresh security data and a fresh model, fills the IPsec, transmission plane
            // and firewall tabs, then updates the Packet Abis security controller. Without a CMP
            // controller nothing is done, and a missing SCF model throws and is logged.
            List<IPSecPlanesType> ipSecPlanesList = ipSecParametersType.getIPSecPlanes();
            List<IPSecTunnelType> ipSecTunnelList = ipSecParametersType.getIPSecTunnel();

            PacketAbisSecurityData packetAbisSecurityData = new PacketAbisSecurityData();
            PacketAbisSecurityModel packetAbisSecurityModel = new PacketAbisSecurityModel();
            CMPController cmpCntrRef = (CMPController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.CMP_MENU_ITEM);
            if (cmpCntrRef != null) {
                // The CMP model is taken from the CMP controller, and populateIPSecTab modifies it
                // in place.
                CMPModel cmpModel = cmpCntrRef.getLatestModel();

                SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
                IPSecurityMo ipSecMO = scfDataModel.getMyIPSecurityMo();

                //populate IPSec Tab
                populateIPSecTab(packetAbisSecurityData, cmpModel, ipSecMO, ipSecParametersType);

                // populate Transmission Planes tab
                populateTransmissionPlaneTab(packetAbisSecurityData, ipSecMO, ipSecPlanesList, ipSecTunnelList);

                // populate firewall tab
                populateFirewallTab(packetAbisSecurityData, ipSecParametersType);

                // The model is updated before the controller lookup, so it already holds the data
                // when the controller's builder receives both.
                packetAbisSecurityModel.update(packetAbisSecurityData);

                PacketAbisSecurityUIController myPacketAbisCntrRef = (PacketAbisSecurityUIController) myTransmissionMainUIController
                        .getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_SECURITY);

                if (myPacketAbisCntrRef != null) {
                    myPacketAbisCntrRef.getMyBuilder().update(packetAbisSecurityData, packetAbisSecurityModel);
                }
            }
        } catch (Exception e) {
            EMLogger.logError("Error when populateIPSecParameters", e); //$NON-NLS-1$
        }

    }

   

    /**
     * This method is used to populate the SCTP parameters for the C plane into the protocol settings
     * 
     * @param sctpParamters
     */
    private void populateProtocolSettingCPlane(SCTPParametersType sctpParamters) {
        EMLogger.logMethodEntry();
        // A null parameter set leaves the controller untouched, but an empty or missing C-plane
        // list stores an empty list and clears the earlier data.
        if (null != sctpParamters) {
            List<CPlaneType> cPlaneList = sctpParamters.getCPlane();
            ArrayList<SCTPConfigData> cPlaneData = new ArrayList<SCTPConfigData>();
            if ((null != cPlaneList) && !cPlaneList.isEmpty()) {
                for (CPlaneType cPlane : cPlaneList) {
                    SCTPConfigData myCPlaneData = new SCTPConfigData(cPlane.getTRXID(), cPlane.getBundling(), cPlane.getMinRetransTimeout(), cPlane.getMaxRetransTimeout(), cPlane.getInitialRetransTimeout(), cPlane.getSelectAckPeriod(), cPlane.getHeartBeatInterval(), cPlane.getMaxRetransPath(),
                            cPlane.getMaxRetransAssoc());
                    cPlaneData.add(myCPlaneData);
                }

            }
            ProtocolSettingsUIController protocolSettingsCntrRef = (ProtocolSettingsUIController) myTransmissionMainUIController.getTRSControllerRef(MenuItemIdTSC.PROTOCOL_SETTINGS);
            if (protocolSettingsCntrRef != null) {
                protocolSettingsCntrRef.getMyBuilder().getProtocolSettingsModelForSnapShot().setProtocolSettingsCPlaneData(cPlaneData);
            }

        }
        EMLogger.logMethodExit();
    }

    /*
     * Populate firewall data for adding into PacketAbisSecurityData Object.
     */
    private void populateFirewallTab(PacketAbisSecurityData packetAbisSecurityData, IPSecParametersType ipSecParametersType) {
        // Stores a newly constructed Firewall, so the firewall tab shows that object's defaults.
        Firewall firewallData = new Firewall();

        packetAbisSecurityData.setMyFirewallData(firewallData);
    }

	
	/***
	 * Populate IPSec Tab
	 * @param  packetAbisSecurityData
	 * @param  cmpModel
	 * @param  ipSecMO     
	 * @param  ipSecParametersType
	 */
	private void populateIPSecTab(final PacketAbisSecurityData packetAbisSecurityData, final CMPModel cmpModel, final IPSecurityMo ipSecMO,
			final IPSecParametersType ipSecParametersType){


		// Authentication mode and encryption text come from the report, and rekey times from the
		// SCF IPsec object.
		ipSecParametersType.getGlobalIPSecState();
		String ikeAuthMode = ipSecParametersType.getIKEAuthMode();
		String ikeSAEncryptAlgo = ipSecParametersType.getIKESAEncryptAlgo();
		String caIPAddress = ipSecParametersType.getCAIPAddress();
		String caPort = ipSecParametersType.getCAPORT();
		String crIPAddress = ipSecParametersType.getCRIPAddress();
		String crPort = ipSecParametersType.getCRPORT();
		String cmpStateStr = ipSecParametersType.getCMPState();
		State cmpState = null;
		// CMP is disabled only on a case-insensitive match with the localized disabled text; any
		// other value, null included, means enabled.
		if(TransmissionUtilities.getMessage(ResourceBundleType.STATE_DISABLED).equalsIgnoreCase(cmpStateStr))
			cmpState = State.DISABLED;
		else
			cmpState = State.ENABLED;

		packetAbisSecurityData.setMyIKEAUTHTYPE(ikeAuthMode);
		packetAbisSecurityData.setMyIKESAEncryptType(ikeSAEncryptAlgo);
		packetAbisSecurityData.setMyIKESARekeyTime(ipSecMO.getIkeSaRekeyTime());
		packetAbisSecurityData.setMyIPSecSARekeyTime(ipSecMO.getIpSecRekeyTime());
		cmpModel.getCmp().setCmpState(cmpState);
		// Authority and repository addresses and ports are written straight into the CMP model's
		// CMP object.
		cmpModel.getCmp().setCmpAuthIP(new IPAddress(caIPAddress));
		cmpModel.getCmp().setCmpAuthPort(caPort);
		cmpModel.getCmp().setRepositoryIP(new IPAddress(crIPAddress));
		cmpModel.getCmp().setRepositoryPort(crPort);
	}

	/**
	 * Populate TransmissionPlane Tab
	 * @param packetAbisSecurityData
	 * @param  ipSecMO     
	 * @param  ipSecPlanesList
	 * @param  ipSecTunnelList
	 */
	private void populateTransmissionPlaneTab(final PacketAbisSecurityData packetAbisSecurityData,
			final IPSecurityMo ipSecMO, final List<IPSecPlanesType> ipSecPlanesList, final List<IPSecTunnelType> ipSecTunnelList) {
		// Plane names are matched ignoring case. Unknown names are skipped, and a repeated plane
		// overwrites the earlier row.
		for(IPSecPlanesType ipSecPlanesType : ipSecPlanesList){
			String plane = ipSecPlanesType.getPlane();
			String tunnelID = ipSecPlanesType.getTunnelID();
			ipSecPlanesType.getDesignationAddress();
			String state = SnapshotsUtilities.getIPSecState(ipSecPlanesType.getState());
			String SAEncryptAlgo = SnapshotsUtilities.getSAEncryptAlgo(ipSecPlanesType.getSAEncryptAlgo());

			if("mplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData mplaneSettingsData = new PlaneSettingsRowData("Management plane", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyMPlaneSettingsData(mplaneSettingsData);
			}else if("cplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData cplaneSettingsData = new PlaneSettingsRowData("Control plane", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyCPlaneSettingsData(cplaneSettingsData);			
			}else if("ucsplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData userPlaneVoiceSettingsData = new PlaneSettingsRowData("User plane voice", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyUserPlaneVoiceSettingsData(userPlaneVoiceSettingsData);
			}else if("upsplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData userPlaneDataSettingsData = new PlaneSettingsRowData("User plane data", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyUserPlaneDataSettingsData(userPlaneDataSettingsData);
			}
			else if("sseplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData ssEPlaneSettingsData = new PlaneSettingsRowData("Site support", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMySSEPlaneSettingsData(ssEPlaneSettingsData);
			}
			else if("topplane".equalsIgnoreCase(plane)){
				PlaneSettingsRowData topPlaneSettingsData = new PlaneSettingsRowData("ToP plane", state, SAEncryptAlgo, tunnelID);
				packetAbisSecurityData.setMyTopPlaneSettingsData(topPlaneSettingsData);
			}
		}
		
		// Tunnel rows come from the SCF IPsec object, not from the report. A mask that fails to
		// convert is shown as empty.
		for(TunnelSettingsItem tunnelSettingsItem : ipSecMO.getMyTunnelSettingsItemList() ){
			String tunnelId = tunnelSettingsItem.getTunnelId();
			String localIpAddress = tunnelSettingsItem.getMyLocalIpAddress();
			int subnetMask = tunnelSettingsItem.getMySubnetMask();
			String subnetMaskStr = "";
			try {
				 subnetMaskStr = GeneralUtil.convertSubNetMaskIntegerToMaskString(subnetMask);
			} catch (EMException e) {
				EMLogger.logError("An exception occurs", e);
				subnetMaskStr = "";
			}
			String remoteIpAddress = tunnelSettingsItem.getMyRemoteIpAddress();
			String gatewayIpAddress = tunnelSettingsItem.getMyGatewayIpAddress();
			// Only tunnel ids 1, 2 and 3 produce rows; any other id is ignored.
			if("1".equalsIgnoreCase(tunnelId)){
				TunnelIPSettingRowData tunnelIPDataRow1 = new TunnelIPSettingRowData( 1 , localIpAddress ,subnetMaskStr , remoteIpAddress , gatewayIpAddress);
				packetAbisSecurityData.setMyMplaneTunnelIPData(tunnelIPDataRow1);
			}
			else if("2".equalsIgnoreCase(tunnelId)){
				TunnelIPSettingRowData tunnelIPDataRow2 = new TunnelIPSettingRowData( 2 , localIpAddress , subnetMaskStr , remoteIpAddress , gatewayIpAddress);
				packetAbisSecurityData.setMyCUTplaneTunnelIPData(tunnelIPDataRow2);
			}
			else if("3".equalsIgnoreCase(tunnelId)){
				TunnelIPSettingRowData tunnelIPDataRow3 = new TunnelIPSettingRowData( 3 , localIpAddress , subnetMaskStr ,remoteIpAddress , gatewayIpAddress);
				packetAbisSecurityData.setMySSEplaneTunnelIPData(tunnelIPDataRow3);
			}
		}

	}

	/***
	 * Populate NW Resiliency Data for Network Plane Settings.
	 * @param  nwResiliencyProperties
	 */
	public void populateNWResileincyDataForNetworkPlaneSetting(final NWResiliencyPropertiesType nwResiliencyProperties){
		try{
		// Runs only when a non-empty M-plane backup address is present; otherwise the resiliency
		// model is left as it was. When it runs, resiliency is marked in use.
		if(nwResiliencyProperties != null && nwResiliencyProperties.getMPlaneBackupIPAddress() != null && !nwResiliencyProperties.getMPlaneBackupIPAddress().equals("")){
			NetworkResiliencyData nwResiliencyData = new NetworkResiliencyData();
			nwResiliencyData.setIsNetworkResiliencyInUse(State.ENABLED);
			nwResiliencyData.setBackupBSCIP(new IPAddress(nwResiliencyProperties.getMPlaneBackupIPAddress()));
			nwResiliencyData.setMplaneGatewayIP(new IPAddress(nwResiliencyProperties.getMPlaneBackupGatewayIPAddress()));
			nwResiliencyData.setCuPlaneGatewayIP(new IPAddress (nwResiliencyProperties.getCUPlaneBackupGatewayIPAddress()));
			nwResiliencyData.setSwitchoverStartTimer(nwResiliencyProperties.getSwitchOverStartTimer());
			nwResiliencyData.setSwitchoverFailbackTimer(nwResiliencyProperties.getSwitchOverFailBackTimer());

			NetworkResiliencyModel nwResileincyModel = new NetworkResiliencyModel();
			nwResileincyModel.setNetworkResiliencyData(nwResiliencyData);
			
			// The container is not null-checked; a missing entry throws and is logged.
			NetworkResiliencyContainer nwResiliencyContainer = (NetworkResiliencyContainer)myBuilder.getTRSControllerRef(MenuItemIdTSC.M_PLANE_SETTINGS, myTransmissionMainUIController);
			NetworkResililencyUIController nwResileincyInterfaceCntrRef = nwResiliencyContainer.getNetworkResililencyUIController();
			if(nwResileincyInterfaceCntrRef != null){
				nwResileincyInterfaceCntrRef.setNetworkResiliencyModel(nwResileincyModel);
			}
		}
	}catch(Exception ex){
		EMLogger.logError("[Snapshot] Error while populating NW Resiliency Data for network plane setting Properties type: " + ex.getMessage(), ex);
	}	
	}

	/***
	 * Populate NW Resiliency Data for Packet Abis Transport.
	 * @param  nwResiliencyProperties
	 */	
	public void populateNWResiliencyDataForPacketAbisTransport(final NWResiliencyPropertiesType nwResiliencyProperties){
		try{
		// Unlike the network plane variant, this runs for any non-null properties, even without
		// backup VLAN ids.
		if(nwResiliencyProperties != null){
			PacketAbisTransportPacketConfigurationData packetAbisTransportData = new PacketAbisTransportPacketConfigurationData();
			packetAbisTransportData.setmPlaneVlanID(nwResiliencyProperties.getMPlaneBackupVlanId());
			packetAbisTransportData.setCuPlaneValnID(nwResiliencyProperties.getCPlaneBackupVlanId());
		
			PacketAbisTransportPacketConfigurationModel packetAbisModel = new PacketAbisTransportPacketConfigurationModel();
			packetAbisModel.setPacketAbisTransportPacketConfigurationData(packetAbisTransportData);
			
			PacketAbisTransportContainer packetAbisContainer = (PacketAbisTransportContainer)myBuilder.getTRSControllerRef(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, myTransmissionMainUIController);
			// A missing container throws NullPointerException here, and the catch logs it.
			PacketAbisTransportPacketConfigurationUIController packetAbisInterfaceCntrRef = packetAbisContainer.getPacketAbisConfigurationController();
			if(packetAbisInterfaceCntrRef != null){
				packetAbisInterfaceCntrRef.setPacketAbisTransportPacketConfigurationModel(packetAbisModel);
			}
		}
	}catch(Exception ex){
		EMLogger.logError("[Snapshot] Error while populating NW Resiliency Data for Packet Abis Configuration Properties type: " + ex.getMessage(), ex);
	}	
	}
	
   /***
	* Populate ACM Data.
	* @param  acmProperties
	*/	
	public void populateACMData(final CertificateManagementPropertiesType acmProperties){
		try{		
			// Builds a fresh ACM model. Numeric timers use Integer.valueOf, so non-numeric text
			// throws and the whole ACM load is skipped.
			if(acmProperties != null){
				ACMModel acmModel = new ACMModel();
				ACM acm = (ACM) acmModel.get();
				acm.setCrlSource(acmProperties.getCrlDpSource());
				acm.setCrlUsageEnabled(CrlSourceStateEnum.getState(acmProperties.getCrlUsageEnabled()));
				acm.setBtsCertificateUpdateTime(Integer.valueOf(acmProperties.getBtsCertificateUpdateTime()));
				acm.setCaCertificateUpdateTime(Integer.valueOf(acmProperties.getCaCertificateUpdateTime()));
				acm.setPeerTrustChainReauthTimer(Integer.valueOf(acmProperties.getPeerTrustChainReauthTimer()));
				acm.setCrlUpdatePeriod(Integer.valueOf(acmProperties.getCrlUpdatePeriod()));
				acm.setRootCASource(acmProperties.getRootCaCertAndCrlSource());
				acm.setCaSubjectName(acmProperties.getCaSubjectName());
                acm.setCmpDirectory(acmProperties.getCmpDirectory());
				//populate CRL Data
				ArrayList<CRLDistributionPoint> crldpDistributionPointList = new ArrayList<CRLDistributionPoint>();
				// Distribution points without an id are skipped, and the primary and secondary
				// values are copied as text.
				for(CrlDistributionPointsBeanListType crlDistributionPoint : acmProperties.getCrlDistributionPointsBeanList()){
					CRLDistributionPoint crlDistPoint = new CRLDistributionPoint();
					if(crlDistributionPoint.getCrlDpId()!= null){ 
						crlDistPoint.setCrldpId(Integer.valueOf(crlDistributionPoint.getCrlDpId()));
						crlDistPoint.setCrldpPrimary(crlDistributionPoint.getCrlDpPrimary());
						crlDistPoint.setCrldpSecondary(crlDistributionPoint.getCrlDpSecondary());
						crldpDistributionPointList.add(crlDistPoint);
					}
				}
				acm.setCrldpDistributionPointList(crldpDistributionPointList);

				//populate Certificates Data
				ArrayList<EMX509Certificate> subCACertificates= new ArrayList<EMX509Certificate>();
				ArrayList<EMX509Certificate> crldpCACertificates = new ArrayList<EMX509Certificate>();
				ArrayList<EMX509Certificate> additionalCACertificates = new ArrayList<EMX509Certificate>();
				ArrayList<EMX509Certificate> trustChainCertificates = new ArrayList<EMX509Certificate>();
				if(acmProperties.getEMX509CertificatePropertiesBeanList() != null){
					for(EMX509CertificatePropertiesBeanListType certProperties:acmProperties.getEMX509CertificatePropertiesBeanList()){
						EMX509Certificate certs=new EMX509Certificate();
						List<String> issuerlist = new ArrayList<String>();
						List<String> issuedToList = new ArrayList<String>(); 
						issuedToList.add(certProperties.getIssuedTo());
						certs.setSubject(issuedToList);
						issuerlist.add(certProperties.getIssuedBy());
						certs.setIssuer(issuerlist);
						// CertificateType.valueOf needs the exact enum constant name. Any other
						// type text throws IllegalArgumentException and ends the whole load.
						certs.setCertificateType(EMX509Certificate.CertificateType.valueOf(certProperties.getType()));
						certs.setIssuedOn(certProperties.getValidFrom());
						certs.setExpiresOn(certProperties.getValidTo());
						certs.setSerialNo(certProperties.getSerialNumber());
						certs.setFingerPrint(certProperties.getFingerPrints());
						// Root, BTS and sub-CA certificates also join the trust chain in report
						// order, while old root, CRL distribution point and additional CA
						// certificates do not. A second root or BTS certificate replaces the
						// first.
						switch(certs.getCertificateType()){
						case ROOT_CA_CERTIFICATE:
							acm.setRootCACertificate(certs);
							trustChainCertificates.add(certs);
							break;
						case BTS_CERTIFICATE:
							acm.setBtsCertificate(certs);
							trustChainCertificates.add(certs);
							break;
						case SUB_CA_CERTIFICATE:
							subCACertificates.add(certs);
							trustChainCertificates.add(certs);
							break;
						case OLD_ROOT_CA_CERTIFICATE:
							acm.setOldRootCACertificate(certs);
							break;
						case CRLDP_CA_CERTIFICATE:
							crldpCACertificates.add(certs);
							break;
						case ADDITIONAL_CA_CERTIFICATES:
							additionalCACertificates.add(certs);
							break;
						default:
							break;
						}
					}
				}

				acm.setSubCACertificates(subCACertificates);
				acm.setCrldpCACertificates(crldpCACertificates);
				acm.setAdditionalCACertificates(additionalCACertificates);
				acm.setTrustChainCertificates(trustChainCertificates);
				// populate the table model
				ACMCertificateTableModel acmCertificateTableModel = new ACMCertificateTableModel(acm.getRootCACertificate(), acm);
				acm.setAcmCertificateModel(acmCertificateTableModel);
				
				//Populate CMP Data for CMT From IPSecurityMO.
				populateIPSecDatainACM(acm);
				// The PSK reference number state is mapped through CertificateState after the SCF
				// CMP fields have been copied.
				acm.setPskCaAndRefnumCertState((CertificateState.getCertificateState(acmProperties.getPSKRefnum())));
				
				acmModel.setCmp(acm);
				// The ACM controller shares the CMP menu id. A controller of another type throws
				// at the cast and is logged.
				ACMController acmController = (ACMController) myBuilder.getTRSControllerRef(MenuItemIdTSC.CMP_MENU_ITEM, myTransmissionMainUIController);
				if(acmController != null ){
					acmController.setAcmModel(acmModel);
					acmController.setACMdata(acm);
				}
			}
		}catch(Exception ex){
			EMLogger.logError("[Snapshot] Error while populating ACM Properties type: " + ex.getMessage(), ex);
		}
	}
	
	/***
	 * Populate IPSec Data in ACM.
	 * @param  acm
	 */
	public void populateIPSecDatainACM(final ACM acm){
		// get the MIB IP Sec Data and set accordingly
		SCFDataModel scfDataModel = myBuilder.getSCFDataModel();
		// Without an SCF model the ACM's CMP fields stay unset. With one, the IPsec object has to
		// exist, or the reads throw.
		if (scfDataModel != null) {
			IPSecurityMo ipSecMO = scfDataModel.getMyIPSecurityMo();			
			acm.setCmpState(State.getState(ipSecMO.getCmpState()));
			acm.setCmpAuthIP(new IPAddress(ipSecMO.getCertAuthorityIpAddress()));
			acm.setCmpAuthPort(ipSecMO.getCertAuthorityPort());
			acm.setRepositoryIP(new IPAddress(ipSecMO.getCertRepositoryIpAddress()));
			acm.setRepositoryPort(ipSecMO.getCertRepositoryPort());	
			acm.setCmpLdapBtsIpAddr(new IPAddress(ipSecMO.getCmpLdapBtsIpAddr()));
			acm.setCmpAndLdapMode(ipSecMO.getCmpAndLdapMode());
			acm.setMyFallbackSettings(ipSecMO.getMyFallbackSettings());
		}
	}
}
