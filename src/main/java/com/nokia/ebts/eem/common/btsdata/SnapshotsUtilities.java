/*
 * Converts the display strings stored in a snapshot XML back into the integer codes, enums, lists
 * and maps that the rest of the program uses, and loads that XML into a SIRDataModel through JAXB.
 * Most converters compare the input, ignoring case, with localized texts from EMResourceBundle,
 * and return a fixed code on the first match or a fallback (-1, EMDefaultConstants.DEFAULT_VAL,
 * null or an enum default) otherwise. loadSIRFileInSIRDataModel first calls processSIRDataContent,
 * which reads the file and inserts xmlns attributes chosen per launching mode from a namespaces
 * config, and then unmarshals the result. Two pieces of static state are shared by all callers:
 * BASE_INDEX, which getRadioModuleIndex and getAntennaPortIndex set just before reading it, and
 * the PPP bundle status list behind setPPPStatusData and getPPPStatusData.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.application.appprocessor.ApplicationCompositeCellProcessor;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInfoConstants;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsSIRModelPopulatorBase;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.MIVVersion;
import com.nokia.ebts.eem.application.snapshots.model.savingmodel.SnapshotsInfo;
import com.nokia.ebts.eem.application.snapshots.model.sir.AlarmType;
import com.nokia.ebts.eem.application.snapshots.model.sir.AntennaCarrierType;
import com.nokia.ebts.eem.application.snapshots.model.sir.AntennaGroupType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BCFConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSAlarmsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSManagerConnectionDetailType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSManagerSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSWInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.BTSSoftwarePackageInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ClockControlSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.EACOutputLineStatesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.EACOutputLineType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalDeviceType;
import com.nokia.ebts.eem.application.snapshots.model.sir.ExternalQ1DevicesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.FileType;
import com.nokia.ebts.eem.application.snapshots.model.sir.MeasurementAntennaType;
import com.nokia.ebts.eem.application.snapshots.model.sir.MeasurementType;
import com.nokia.ebts.eem.application.snapshots.model.sir.PackageType;
import com.nokia.ebts.eem.application.snapshots.model.sir.RSSIMeasurementsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.RSSISampleCountType;
import com.nokia.ebts.eem.application.snapshots.model.sir.RawAlarmType;
import com.nokia.ebts.eem.application.snapshots.model.sir.RawAlarmsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SIRDataModel;
import com.nokia.ebts.eem.application.snapshots.model.sir.SectorCarrierType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SectorType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SitePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SoftwareVersionSummaryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.SummaryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.TCHType;
import com.nokia.ebts.eem.application.snapshots.model.sir.TRXType;
import com.nokia.ebts.eem.application.snapshots.model.sir.TSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.TrafficTRXType;
import com.nokia.ebts.eem.application.snapshots.model.sir.TrafficTracesAndChannelType;
import com.nokia.ebts.eem.application.snapshots.model.sir.TrafficTracesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.me.TransmissionModulePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BFDParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BackHaulParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionControlType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionReactionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CountersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Ethernet15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Ethernet24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetInterfaceSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetMonitoringPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82615MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G82624HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826PerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826SerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.G826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPBundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPOptionsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPOptionsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALPEERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHING24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LOCALSWITCHINGPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MCPPPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MPlaneIPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MultiplexingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PADMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PALOCALSWITCHINGType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PBitsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PDVParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PEERIPADDRESSType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTIDType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PORTSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PPPBundleStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWE15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWE24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWESerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWIFDMCPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketLossParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PortType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PriorityListType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PseudowireTunnelLocationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1EOCAllocationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.QoSAwareEthernetSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTP15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTP24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLA15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLA24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLASerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SLAType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SSEPlaneDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMDMCType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826CounterPWIFType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826PerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TDMG826Type;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TOPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFIC15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFIC24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TRAFFICType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficClassMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficDSCPMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficSchedulingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TransmissionModelObjectFactory;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Tunnel15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Tunnel24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TunnelType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UDPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ULShapingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANE15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANE24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERPLANEType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.USERSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATION15MinHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATION24HrsHistoryType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONPerformanceMonitoringCounterType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONSerialType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UTILIZATIONType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.VlanIdsType;
import com.nokia.ebts.eem.common.EMConstants;
import com.nokia.ebts.eem.common.communication.ResetReasonTypeEnum;
import com.nokia.ebts.eem.common.communication.SyncMasterTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMGSMConstants;
import com.nokia.ebts.eem.common.constants.EMOscAdjStatesConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.tests.testsmain.TRXData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.FastEthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.GigabitPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.InternalPort;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmissionnew.common.data.State;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used for getting the equivalent values of the BTS properties
 */

public class SnapshotsUtilities {

    /**
     * Array positions used when splitting identifier strings; INDEX1 to INDEX3 are added to
     * BASE_INDEX so the same positions still work when the identifier has one extra leading token.
     */
    private static final int INDEX0 = 0;
    private static final int INDEX1 = 1;
    private static final int INDEX2 = 2;
    private static final int INDEX3 = 3;
    private static final int INDEX6 = 6;
    private static final int INDEX7 = 7;
    /**
     * Property key texts made public for other classes; ASSOCIATED_ANTENNAS_SECTOR and
     * ASSOCIATED_ANTENNAS_TRX hold the same text, so a lookup by either constant finds the same
     * entry.
     */
    public static final String INCLUDED_OBJECT_SECTOR = "Included_Objects";
    public static final String ASSOCIATED_ANTENNAS_SECTOR = "Associated_Antennas";
    public static final String ASSOCIATED_ANTENNAS_TRX = "Associated_Antennas";
    public static final String MONITORING_STATE = "Monitoring_State";
    public static final String EGRESS_SOURCE_PORTS = "Egress_Monitoring_Source_Ports";
    public static final String INGRESS_SOURCE_PORTS = "Ingress_Monitoring_Source_Ports";
    public static final String EGRESS_DESTINATION_PORT = "Egress_Monitoring_Destination_Port";
    public static final String INGRESS_DESTINATION_PORT = "Ingress_Monitoring_Destination_Port";
    /**
     * Standard Java charset names, kept as constants so callers can pick the encoding used when
     * saving snapshot content.
     */
    public static final String SAVING_ENCODING_ISO88591_TYPE = "ISO-8859-1";
    public static final String SAVING_ENCODING_UTF8_TYPE = "UTF-8";

    /**
     * Offset of 0 or 1 added to the INDEX constants; the two parsing methods that read it assign
     * it first on every call, so no value carries over between calls, but being static it is one
     * variable shared by all threads.
     */
    private static int BASE_INDEX = 0;

    /**
     * Holds the same offset of 3 that getTRXIndexForLeanGsm adds to an auxiliary or beam-2 TRX
     * number, so the two must change together.
     */
    public static final int LEAN_GSM_INCREMENT_VALUE_FOR_AUX_TRX = 3;

    /**
     * SIR model classes of the base BTS data.
     */
    protected static final Class<?>[] BaseProperties = { AlarmType.class, AntennaCarrierType.class,
            AntennaGroupType.class, BCFConfigurationDataType.class, BTSAlarmsType.class,
            BTSManagerConnectionDetailType.class, BTSManagerSWInformationType.class,
            BTSSoftwarePackageInformationType.class, BTSSWInformationType.class, ClockControlSettingsType.class,
            ConfigurationDataType.class, EACOutputLineStatesType.class, EACOutputLineType.class,
            ExternalDeviceType.class, ExternalQ1DevicesType.class, FileType.class, MeasurementAntennaType.class,
            MeasurementType.class, PackageType.class, PriorityListType.class, RawAlarmsType.class,
            RawAlarmType.class, RSSIMeasurementsType.class, RSSISampleCountType.class, SectorCarrierType.class,
            SectorType.class, SIRDataModel.class, SitePropertiesType.class, SoftwareVersionSummaryType.class,
            SummaryType.class, SynchronizationPropertiesType.class, SynchronizationType.class, TCHType.class,
            TrafficTracesAndChannelType.class, TrafficTracesType.class, TrafficTRXType.class, TRXType.class,
            TSType.class };

    /**
     * SIR model classes of the transmission data.
     */
    protected static final Class<?>[] TransmissionProperties = { AbisProtectionPropertiesType.class,
            AbisProtectionType.class, ARPDataType.class, BackHaulParametersType.class, BFDParametersType.class,
            BundleIdType.class, CongestionControlType.class, CongestionReactionType.class, CountersType.class,
            CrossConnectionPropertiesType.class, CrossConnectionType.class, DMC15MinHistoryType.class,
            DMC24HrsHistoryType.class, DMCPerformanceMonitoringCounterType.class, DMCPWIFType.class,
            DMCType.class, DSCPType.class, DSCPVLANMappingType.class, Ethernet15MinHistoryType.class,
            Ethernet24HrsHistoryType.class, EthernetInterfaceSettingsType.class,
            EthernetMonitoringPropertiesType.class, EthernetOAMType.class,
            EthernetPerformanceMonitoringCounterType.class, EthernetPORTIDType.class, EthernetSettingsType.class,
            EthernetType.class, G82615MinHistoryType.class, G82624HrsHistoryType.class, G826CounterPWIFType.class,
            G826PerformanceMonitoringCounterType.class, G826PWIFType.class, G826SerialType.class, G826Type.class,
            InterfaceLoopSettingType.class, IPAddressesType.class, IPCPBundleIdType.class,
            IPCPOptionsStatusType.class, IPCPOptionsType.class, LCPIPCPOptionsStatusType.class,
            LCPOptionsStatusType.class, LCPOptionsType.class, LOCALPEERIPADDRESSType.class,
            LOCALPEERSerialType.class, LOCALSWITCHING15MinHistoryType.class, LOCALSWITCHING24HrsHistoryType.class,
            LOCALSWITCHINGPerformanceMonitoringCounterType.class, LocalSwitchingType.class, MCPPPType.class,
            MPlaneIPAddressesType.class, MultiplexingParametersType.class, PacketAbisConfigurationDataType.class,
            PacketLossParametersType.class, PADMCSerialType.class, PALOCALSWITCHINGType.class,
            PAoPSNPerformanceMonitoringType.class, PBitsType.class, PDVParametersType.class,
            PEERIPADDRESSType.class, PerformanceMonitoringType.class, PerPWIFType.class, PORTIDType.class,
            PORTSerialType.class, PortType.class, PseudowireTunnelLocationPropertiesType.class,
            PWE15MinHistoryType.class, PWE24HrsHistoryType.class, PWEDMC15MinHistoryType.class,
            PWEDMC24HrsHistoryType.class, PWEDMCPWIFType.class, PWEDMCSerialType.class, PWEDMCType.class,
            PWEPerformanceMonitoringCounterType.class, PWEPerformanceMonitoringType.class, PWEPWIFType.class,
            PWESerialType.class, PWEType.class, PWIFDMCPerformanceMonitoringCounterType.class,
            Q1EOCAllocationType.class, Q1ManagementPropertiesType.class, Q1ManagementType.class,
            Q1RemotePortSettingsType.class, QoSAwareEthernetSwitchingType.class, SCTP15MinHistoryType.class,
            SCTP24HrsHistoryType.class, SCTPParametersType.class, SCTPPerformanceMonitoringCounterType.class,
            SCTPSerialType.class, SCTPType.class, SFPPropertiesType.class, SLA15MinHistoryType.class,
            SLA24HrsHistoryType.class, SLAPerformanceMonitoringCounterType.class, SLASerialType.class,
            SLAType.class, TDMDMC15MinHistoryType.class, TDMDMC24HrsHistoryType.class, TDMDMCPWIFType.class,
            TDMDMCSerialType.class, TDMDMCType.class, TDMG826CounterPWIFType.class,
            TDMG826PerformanceMonitoringCounterType.class, TDMG826Type.class,
            TOPPerformanceMonitoringCounterType.class, TOPType.class, TRAFFIC15MinHistoryType.class,
            TRAFFIC24HrsHistoryType.class, TrafficClassMappingType.class, TrafficDSCPMappingType.class,
            TRAFFICPerformanceMonitoringCounterType.class, TrafficSchedulingType.class, TRAFFICSerialType.class,
            TRAFFICType.class, TransmissionModelObjectFactory.class, Tunnel15MinHistoryType.class,
            Tunnel24HrsHistoryType.class, TunnelPerformanceMonitoringCounterType.class, TunnelSerialType.class,
            TunnelType.class, UDPType.class, ULShapingParametersType.class, USERPLANE15MinHistoryType.class,
            USERPLANE24HrsHistoryType.class, USERPLANEPerformanceMonitoringCounterType.class,
            USERPLANEType.class, USERSerialType.class, UTILIZATION15MinHistoryType.class,
            UTILIZATION24HrsHistoryType.class, UTILIZATIONPerformanceMonitoringCounterType.class,
            UTILIZATIONSerialType.class, UTILIZATIONType.class, VlanIdsType.class, SSEPlaneDataType.class };

    /**
     * Gets the Device Existence value from XML string.
     * 
     * @param existence
     *            Device Existence string.
     * @return Device Existence value from MCH.
     */
    public static int getDeviceExistence(String existence) {
        // The result starts at -1 and each branch compares, ignoring case, against one bundle
        // text, so the first match wins and unmatched text stays -1. Example: the MAP_POWERED_OFF
        // text gives 5 and the MAP_DUMB text gives 1. A null argument throws NullPointerException
        // because equalsIgnoreCase is called on it.
        int devExistence = -1;
        if (existence.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_DUMB))) {
            devExistence = 1;
        } else if (existence.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_OK))) {
            devExistence = 0;
        } else if (existence.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_POWERED_OFF))) {
            devExistence = 5;
        } else if (existence.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_POWERSAVE))) {
            devExistence = 6;
        } else if (existence.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SUSPENDED))) {
            devExistence = 2;
        } else if (existence.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_TMS))) {
            devExistence = 3;
        } else if (existence.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_CHANGED))) {
            devExistence = 4;
        } else {
            devExistence = -1;
        }
        return devExistence;
    }

    /**
     * Gets VSWR Value from XML string
     * 
     * @param VSWRString
     *            VSWR string
     * @return VSWR float value
     */
    public static float getVSWRValue(String VSWRString) {
        // Trims before parsing, so " 1.25 " gives 1.25f. Any exception, including
        // NumberFormatException for non-numeric text and NullPointerException for null, is logged
        // and turned into 0, so callers can't tell a parsed zero from a failure.
        try {
            return Float.parseFloat(VSWRString.trim());

        } catch (Exception ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            return 0;
        }

    }

    /**
     * Gets the site IP address as an array.
     * 
     * @param siteIPAddress
     *            site IP address string.
     * @return site IP address array, or null if unknown.
     */
    public static short [] getSiteIPAddress(String siteIPAddress) {
        // The UNKNOWN bundle text, in any case, returns null instead of an array, so every caller
        // must check for null before indexing the result.
        if (siteIPAddress.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) return null;
        String[] ips = siteIPAddress.split("\\.");
        short result[] = new short[4];
        result[0] = Short.parseShort(ips[0]);
        result[1] = Short.parseShort(ips[1]);
        result[2] = Short.parseShort(ips[2]);
        result[3] = Short.parseShort(ips[3]);
        return result;
    }

    /**
     * Gets LedColor Value from XML string.
     * 
     * @param ledColorStr
     *            Led Color string.
     * @return Led Color value from MCH.
     */
    public static int getLedColor(String ledColorStr) {
        // No checks happen here; what unmatched or null text returns is decided entirely by
        // Mapping.ledColor2Integer.
        return Mapping.ledColor2Integer(ledColorStr);
    }

    /**
     * Gets VLanSeperationStatus Value from XML string.
     * 
     * @param statusStr
     *            VLAN separation status string.
     * @return VLAN separation status value.
     */
    public static int getVLanSeperationStatus(String statusStr) {
        // Returns 0 for disabled, 1 for enabled, 2 for not applicable and -1 for anything else. It
        // uses the DISABLED and ENABLED keys rather than the MAP_DISABLED and MAP_ENABLED keys
        // that several other converters use, so the accepted texts may differ.
        if (statusStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DISABLED))) {
            return 0;
        } else if (statusStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.ENABLED))) {
            return 1;
        } else if (statusStr.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE))) {
            return 2;
        } else {
            return -1;
        }

    }

    /**
     * Gets Fan Vendor Id value from XML string.
     * 
     * @param id
     *            Fan vendor ID string.
     * @return Fan Vendor ID value from MCH.
     */
    public static int getFanVendorId(String id) {
        // The NO_FANS text gives 7, and the NOT_KNOWN or not-applicable texts give 255. Any other
        // text is parsed as a decimal integer, so "3" gives 3 and unrecognized non-numeric text
        // throws NumberFormatException.
        if (id.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NO_FANS))) {
            return 7;
        } else if (id.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NOT_KNOWN))
                || id.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE))) {
            return 255;
        } else {
            return Integer.parseInt(id);
        }
    }

    /**
     * Gets the RadioModuleType from the XML string.
     * 
     * @param moduleIdentifier
     *            module id string.
     * @return Radio Module Type from MCH.
     */
    public static UnitTypeTSC getRadioModuleType(String moduleIdentifier) {
        // Only an identifier starting with "FH" (case-sensitive) gives RRH; every other
        // identifier, including an empty one, gives FRM, and null throws NullPointerException.
        if (moduleIdentifier.startsWith("FH")) {
            return UnitTypeTSC.RRH;
        } else {
            return UnitTypeTSC.FRM;
        }

    }

    /**
     * Gets the RadioModule Index from the module id string, i.e; 0-255 positive
     * values.
     * 
     * @param moduleIdentifier
     *            module id string.
     * @return Radio Module Index value from MCH.
     */
    public static int getRadioModuleIndex(String moduleIdentifier) {
        // The "(Integ.)" marker contains its own dot, so splitting on dots yields one more token
        // in front of the port number; BASE_INDEX = 1 moves the reads past it.
        if (moduleIdentifier.contains("(Integ.)")) {
            BASE_INDEX = 1;
        } else {
            BASE_INDEX = 0;
        }
        // Example without the marker: "X.2.3" splits into [X, 2, 3], giving port 2 and chain
        // position 3. For "A(Integ.).2.3" the split is [A(Integ, ), 2, 3], and the offset of 1
        // reads the same two numbers.
        String[] strings = moduleIdentifier.split("\\.");

        // Both fields are one-based in the text; a missing token throws
        // ArrayIndexOutOfBoundsException and a non-numeric one throws NumberFormatException.
        int rp3port = Integer.parseInt(strings[INDEX1 + BASE_INDEX]);
        int positionInChain = Integer.parseInt(strings[INDEX2 + BASE_INDEX]);
        // Packs the port into bits 6 and 7 and the chain position into bits 3 to 5, leaving bits 0
        // to 2 at zero. Worked example for port 2, position 3: (2-1)&3 = 1, shifted left by 6
        // gives 64; (3-1)&7 = 2, shifted left by 3 gives 16; the result is 80. The masks wrap a
        // port of 0 to 3 (result 192) instead of going negative.
        rp3port--;
        rp3port &= 0x03;
        rp3port <<= 6;
        positionInChain--;
        positionInChain &= 0x07;
        positionInChain <<= 3;
        return rp3port + positionInChain;
    }

    /**
     * Gets the Network Type from the XML property string.
     * 
     * @param networkType
     *            Network Type string.
     * @return Network Type integer from MCH.
     */
    public static int getNetworkType(String networkType) {
        // Compares, ignoring case, with the display texts of four EMGSMConstants and two
        // EMConstants, returning 26, 29, 27, 28, 9998 or 9999 in that order, or -1 if none match.
        // These codes are fixed only by this method, so callers depend on them exactly.
        if (networkType.equalsIgnoreCase(EMGSMConstants.GSM_900.getEMGSMConstantsValForDisplay())) {
            return 26;
        } else if (networkType.equalsIgnoreCase(EMGSMConstants.GSM_850.getEMGSMConstantsValForDisplay())) {
            return 29;
        } else if (networkType.equalsIgnoreCase(EMGSMConstants.GSM_1800.getEMGSMConstantsValForDisplay())) {
            return 27;
        } else if (networkType.equalsIgnoreCase(EMGSMConstants.GSM_1900.getEMGSMConstantsValForDisplay())) {
            return 28;
        } else if (networkType.equalsIgnoreCase(EMConstants.GSM_900_J)) {
            return 9998;
        } else if (networkType.equalsIgnoreCase(EMConstants.GSM_900_H)) {
            return 9999;
        } else {
            return -1;
        }
    }

    /**
     * Gets the FRM Last Reset Type from the XML string.
     * 
     * @param lastResetType
     *            Last reset type string.
     * @return Last reset type integer from MCH.
     */
    public static int getFRMLastResetType(String lastResetType) {
        // Results come from ResetReasonTypeEnum values; unlike most converters here, unmatched
        // text falls back to ResetReasonTypeEnum.UNKNOWN rather than to -1 or DEFAULT_VAL.
        if (lastResetType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.POWER_ON))) {
            return ResetReasonTypeEnum.POWER_ON.getValue();
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.WATCHDOG))) {
            return ResetReasonTypeEnum.WATCHDOG.getValue();
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SW_FAILURE))) {
            return ResetReasonTypeEnum.SW_FAILURE.getValue();
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MANAGEMENT))) {
            return ResetReasonTypeEnum.MANAGEMENT.getValue();
        } else
            return ResetReasonTypeEnum.UNKNOWN.getValue();
    }

    /**
     * Gets the FRM Operational State from the XML string.
     * 
     * @param state
     *            Operational State string.
     * @return Operational State integer from MCH.
     */

    public static int getFRMOperationState(String state) {
        // Each check returns at once, giving 0 to 5 in the order disabled, enabled, blocked,
        // blocked by peer, reset and dedicated to peer, or -1 if none match.
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DISABLED))) {
            return 0;
        }
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.ENABLED))) {
            return 1;
        }
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BLOCK))) {
            return 2;
        }
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BLOCKED_BY_PEER))) {
            return 3;
        }
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RESET))) {
            return 4;
        }
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DEDICATED_TO_PEER))) {
            return 5;
        }
        return -1;
    }

    /**
     * Gets the Antenna Port Index from the XML string.
     * 
     * @param antennaPortID
     *            Antenna Port ID string.
     * @param antennaPort
     *            of type AntennaPort.
     * @return Antenna Port index integer from MCH.
     */
    public static int getAntennaPortIndex(String antennaPortID, AntennaPort antennaPort) {

        // A null identifier returns 0 without touching antennaPort; "None" in any case also
        // returns 0 early, so a real port encoding to 0 can't be told apart from these.
        int deviceNumber = 0;
        if (antennaPortID != null) {
            if (antennaPortID.equalsIgnoreCase("None")) {
                return deviceNumber;
            }
            // This test looks for "Integ" without brackets or dot, which is looser than the
            // "(Integ.)" check in getRadioModuleIndex, and it sets the shared BASE_INDEX in the
            // same way.
            if (antennaPortID.contains("Integ")) {
                BASE_INDEX = 1;
            } else {
                BASE_INDEX = 0;
            }
            // Splits on dot, hyphen or comma. Example: "X.1.2-ANT3" gives [X, 1, 2, ANT3];
            // substring(3) drops the three-letter prefix, so the antenna number is 3. A token
            // shorter than three characters throws StringIndexOutOfBoundsException.
            String[] strings = antennaPortID.split("\\.|-|,");
            int rp3Port = Integer.parseInt(strings[INDEX1 + BASE_INDEX]);
            int positionInChain = Integer.parseInt(strings[INDEX2 + BASE_INDEX]);
            int antPosition = Integer.parseInt(strings[INDEX3 + BASE_INDEX].substring(3));

            // antennaPort is an optional output that receives the raw one-based numbers before
            // they are packed; pass null to get only the packed index.
            if (null != antennaPort) {
                antennaPort.setRPPortNo(rp3Port);
                antennaPort.setPositionInChain(positionInChain);
                antennaPort.setAntennaPortNo(antPosition);
            }

            // Packs port, chain position and antenna as 2, 3 and 3 bits without masking. Example
            // "X.1.2-ANT3": (1-1)<<6 | (2-1)<<3 | (3-1) = 0 | 8 | 2 = 10. An antenna number of 0
            // or less leaves the low bits at zero. The fields stay separate only when position and
            // antenna stay within 1 to 8.
            if (antPosition > 0) {
                deviceNumber = (rp3Port - 1) << 6 | (positionInChain - 1) << 3 | (antPosition - 1) << 0;
            } else {
                deviceNumber = (rp3Port - 1) << 6 | (positionInChain - 1) << 3;

            }
        }
        return deviceNumber;
    }

    /**
     * This function get the parent name of the antenna port.
     * 
     * @param antennaPortID
     *            as string
     * @return Parent name as string.
     */
    public static String getParentNameOfAntennaPort(String antennaPortID) {
        // Returns the text before the first hyphen, so "X.1.2-ANT3" gives "X.1.2"; without a
        // hyphen the whole string comes back.
        String[] strings = antennaPortID.split("-");
        return strings[0];
    }

    /**
     * Gets the RX Diversity type from the XML string.
     * 
     * @param rxDiverSityType
     *            RX Diversity type string.
     * @return RX Diversity type integer from MCH.
     */
    public static int getRXDiversityType(String rxDiverSityType) {
        // Returns 0 for direct, 1 for internal, 2 for not applicable and -1 otherwise; the
        // comparison ignores case.
        if (rxDiverSityType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_DIRECT))) {
            return 0;
        }
        if (rxDiverSityType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_INTERNAL))) {
            return 1;
        }
        if (rxDiverSityType.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE))) {
            return 2;
        } else
            return -1;
    }

    /**
     * Returns the ArrayList with STRING values. Used where the array list
     * element's values are comma separated.
     * 
     * @param property
     *            comma separated string
     * @return ArrayList of string values
     */
    public static ArrayList<String> chkForStrValidity(String property) {
        // The not-applicable and unknown texts give an empty list. Otherwise the split is on the
        // exact two-character separator ", ", so "A, B" gives [A, B] while "A,B" stays one
        // element. Wrapping Arrays.asList in a new ArrayList lets the caller add or remove
        // elements.
        if (!property.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE))
                && !property.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
            String[] strings = property.split(", ");
            return new ArrayList<String>(Arrays.asList(strings));
        } else {
            return new ArrayList<String>();
        }
    }

    /**
     * This function get the RET state from the XML string.
     * 
     * @param state
     *            string
     * @return RET state integer.
     */
    public static int getRETState(String state) {
        // Returns 0 for disabled, 1 for configuring and 2 for ready, or -1 when nothing matches;
        // getActiveMHAState uses the same three texts and codes.
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_DISABLED))) {
            return 0;
        }
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_CONFIGURING))) {
            return 1;
        }
        if (state.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_READY))) {
            return 2;
        }
        return -1;
    }

    /**
     * Gets the Active MHA State from the XML string.
     * 
     * @param activeMHAState
     *            string.
     * @return Active MHA State integer from MCH.
     */
    public static int getActiveMHAState(String activeMHAState) {
        // Same mapping as getRETState: 0 disabled, 1 configuring, 2 ready, -1 otherwise.
        if (activeMHAState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_DISABLED))) {
            return 0;
        }

        if (activeMHAState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_CONFIGURING))) {
            return 1;
        }

        if (activeMHAState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_READY))) {
            return 2;
        }
        return -1;
    }

    /**
     * Gets the OMU_SIG State from the XML string.
     * 
     * @param omuSig
     *            string.
     * @return OMUS State integer from MCH.
     */
    public static int getOMUSIG(String omuSig) {
        // Only the MAP_ON text gives 1; every other value, including off, unknown or empty, gives
        // 0, so this converter has no error code.
        return omuSig.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ON)) ? 1 : 0;

    }

    /**
     * Gets the Clock Sync Source from the XML string.
     * 
     * @param clockSyncSource
     *            Clock Sync Source string.
     * @return Clock Sync Source integer from MCH.
     */
    public static int getClockSyncSource(String clockSyncSource) {
        // Starts at DEFAULT_VAL, which stays when nothing matches. Two bundle texts each share the
        // codes 50, 51 and 52, so the conversion can't be reversed to the exact original text.
        // Example: the MAP_PCM_EXT text gives 2 and the MAP_ToP_PHASE text gives 6. The code 5 is
        // never produced here.
        int clockSyncSourceValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_INT))) {
            clockSyncSourceValue = 0;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_EXT))) {
            clockSyncSourceValue = 1;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_PCM_EXT))) {
            clockSyncSourceValue = 2;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_OTH_EXT))) {
            clockSyncSourceValue = 3;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ONE_PPS))) {
            clockSyncSourceValue = 4;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_NODEB))
                || clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_CMCC))) {
            clockSyncSourceValue = 50;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_ENODEB))
                || clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_TSIP))) {
            clockSyncSourceValue = 51;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_GPS_DEV))
                || clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BTS_CLOCK_SYNC_SOURCE_1PPS_TOD_GPS_TSIP))) {
            clockSyncSourceValue = 52;
        } else if (clockSyncSource.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ToP_PHASE))) {
            clockSyncSourceValue = 6;
        }
        return clockSyncSourceValue;
    }

    /**
     * Gets the Oscillator State from the XML string.
     * 
     * @param oscState
     *            Oscillator State string.
     * @return Oscillator State value from MCH.
     */
    public static int getOscillatorState(String oscState) {
        // Returns 0 for not ready, 1 for warming up and 2 for ready; other text keeps DEFAULT_VAL.
        int oscillatorStateValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

        if (oscState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_READY))) {
            oscillatorStateValue = 0;
        } else if (oscState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_UPWARMING))) {
            oscillatorStateValue = 1;
        } else if (oscState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_READY))) {
            oscillatorStateValue = 2;
        }
        return oscillatorStateValue;
    }

    /**
     * Gets the Clock Sync State from the XML string.
     * 
     * @param clockSyncState
     *            Clock Sync State string.
     * @return Clock Sync State value from MCH.
     */
    public static int getClockSyncState(String clockSyncState) {
        // Returns 0 to 4 for independent, master, slave, independent 1PPS and master 1PPS, in that
        // order; unmatched text keeps DEFAULT_VAL.
        int returnVal = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

        if (clockSyncState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_IND))) {
            returnVal = 0;
        } else if (clockSyncState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_MASTER))) {
            returnVal = 1;
        } else if (clockSyncState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SLAVE))) {
            returnVal = 2;
        } else if (clockSyncState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_INDEPENDENT_1PPS))) {
            returnVal = 3;
        } else if (clockSyncState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_MASTER_1PPS))) {
            returnVal = 4;
        }
        return returnVal;
    }

    /**
     * Gets the Oven Tunning State from the XML string.
     * 
     * @param ovenTuningState
     *            Oven Tunning State string.
     * @return Oven Tunning State value from MCH.
     */
    public static int getOvenTunningState(String ovenTuningState) {
        // The suspended text maps to OSC_ADJ_STATE_DISABLE, not to a separate suspended code, so
        // suspended and disabled can't be told apart after conversion.
        int ovenTunningStateValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (ovenTuningState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ENABLED))) {
            ovenTunningStateValue = EMOscAdjStatesConstants.OSC_ADJ_STATE_ENABLE.getEMOscAdjStatesConstantsVal();
        } else if (ovenTuningState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SUSPENDED))) {
            ovenTunningStateValue = EMOscAdjStatesConstants.OSC_ADJ_STATE_DISABLE.getEMOscAdjStatesConstantsVal();
        } else if (ovenTuningState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_NOT_APPLICABLE))) {
            ovenTunningStateValue = EMOscAdjStatesConstants.NOT_APPLICABLE_VAL.getEMOscAdjStatesConstantsVal();
        }

        return ovenTunningStateValue;
    }

    /**
     * Gets the Last Reset Type from the XML string.
     * 
     * @param lastResetType
     *            Last Reset Type string
     * @return Last Reset Type value
     */
    public static int getLastResetType(String lastResetType) {
        // Codes here are not sequential: local mode reset 2, site reset 1, TRS LLP failure 5,
        // thread stuck 6, autocommission 3, BSC switchover 8. Codes 4 and 7 and other text are
        // never produced; unmatched text gives DEFAULT_VAL.
        int lastResetTypeValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (lastResetType.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.MAP_LOCAL_MODE_RESET))) {
            lastResetTypeValue = 2;
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.MAP_SITE_RESET))) {
            lastResetTypeValue = 1;
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.MAP_TRS_LLP_FAILURE_RESET))) {
            lastResetTypeValue = 5;
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.MAP_EM_UCODE_THREAD_STUCK_ERROR_RESET))) {
            lastResetTypeValue = 6;
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.MAP_AUTOCOMMISSION_RESET))) {
            lastResetTypeValue = 3;
        } else if (lastResetType.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.EM_BSC_SWITCHOVER_RESET_TYPE))) {
            lastResetTypeValue = 8;
        }

        return lastResetTypeValue;
    }

    /**
     * Gets the Abis Signal Timming from the XML string.
     * 
     * @param abisSignalTimming
     *            Abis Signal Timming string
     * @return Abis Signal Timming value
     */
    public static String getAbisSignalTimming(String abisSignalTimming) {
        // Both candidate texts are built as a BTSDisplayConstants prefix, a space and the
        // localized ABIS_TIMING_CONST suffix.
        String normalTimming = BTSDisplayConstants.ABIS_SIGNAL_DEFAULT + " "
                + EMResourceBundle.getMessage(ResourceBundleType.ABIS_TIMING_CONST);
        String satteliteTimming = BTSDisplayConstants.ABIS_SIGNAL_SATTELITE + " "
                + EMResourceBundle.getMessage(ResourceBundleType.ABIS_TIMING_CONST);

        // Any input that isn't the normal text, even unknown or empty text, returns the satellite
        // text; a matching input comes back in the canonical spelling rather than the caller's
        // case.
        if (abisSignalTimming.equalsIgnoreCase(normalTimming)) {
            return normalTimming;
        } else {
            return satteliteTimming;
        }
    }

    /**
     * Gets the Object State from the XML string.
     * 
     * @param objectState
     *            Object State string
     * @return Object State value
     */
    public static int getObjectState(String objectState) {
        // Codes are not contiguous: enabled 0, disabled 1, lock 2, unlock 3, shutdown 4, power
        // save 5, block 17, and pending block, deblock and reset 99, 98 and 97. Unmatched text
        // keeps DEFAULT_VAL.
        int objectStateValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

        if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ENABLED))) {
            objectStateValue = 0;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_DISABLED))) {
            objectStateValue = 1;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BLOCK))) {
            objectStateValue = 17;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_LOCK))) {
            objectStateValue = 2;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_UNLOCK))) {
            objectStateValue = 3;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_SHUTDOWN))) {
            objectStateValue = 4;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_POWERSAVE))) {
            objectStateValue = 5;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.BLOCK_PENDING))) {
            objectStateValue = 99;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DEBLOCK_PENDING))) {
            objectStateValue = 98;
        } else if (objectState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.RESET_PENDING))) {
            objectStateValue = 97;
        }
        return objectStateValue;
    }

    /**
     * Gets the TRX numbers of the Included Objects String.
     * 
     * @param includedObjects
     *            Included Objects string
     * @return Set of TRX numbers
     */
    public static Set getIncludedObjects(String includedObjects) {
        // The LinkedHashSet keeps first-seen order and drops repeats, so "TRX1,TRX2,TRX1" gives
        // {1, 2}.
        Set<Integer> trxList = new LinkedHashSet<Integer>();
        boolean isCompositeCellSite = false;
        // An apostrophe anywhere marks a composite cell site; that parsing goes to
        // ApplicationCompositeCellProcessor and the loop below is skipped.
        if (includedObjects.contains("'")) {
            isCompositeCellSite = true;
            trxList = getIncludedObjectsForCompositeCellSite(includedObjects);
        }
        // Removes every "TRX" before splitting on a bare comma; the surrounding spaces are trimmed
        // later per element.
        includedObjects = includedObjects.replaceAll("TRX", "");
        if (!isCompositeCellSite) {
            String[] objects = includedObjects.split(",");

            String b1Str = EMResourceBundle.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER);
            String b2Str = EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER);

            for (String object : objects) {
                try {
                    String target = null;
                    // Removes the bracketed MAIN and IDD_AUX texts and the beam identifiers from
                    // an element so only the number is left. Example: "TRX3 (M)", where M is the
                    // MAIN text, becomes "3 " and then "3" after trimming.
                    if (object.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN))
                            || object.contains(EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX))
                            || object.contains(b1Str) || object.contains(b2Str)) {
                        target = "(" + EMResourceBundle.getMessage(ResourceBundleType.MAIN) + ")";
                        object = object.replace(target, "");

                        target = "(" + EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) + ")";
                        object = object.replace(target, "");

                        object = object.replace(b1Str, "");
                        object = object.replace(b2Str, "");
                    }
                    object = object.trim();
                    // An element that still isn't a plain integer is logged and skipped, so the
                    // set can hold fewer numbers than the input has elements.
                    final int index = Integer.parseInt(object);
                    trxList.add(index);
                } catch (NumberFormatException e) {
                    EMLogger.logError("Can not parsing TRX number", e);
                }
            }

        }
        return trxList;
    }

    /**
     * Gets the TRX numbers of the Included Objects String for Composite cell site.
     * 
     * @param includedObjects
     *            Included Objects string
     * @return Set of TRX numbers
     */
    private static Set getIncludedObjectsForCompositeCellSite(String includedObjects) {
        // The LinkedHashSet made first is discarded; the returned set is exactly what
        // getTRXIDListFromReplicatedTRXID returns, including its ordering and its handling of bad
        // input.
        Set<Integer> trxList = new LinkedHashSet<Integer>();
        trxList = ApplicationCompositeCellProcessor.getTRXIDListFromReplicatedTRXID(includedObjects);
        return trxList;
    }

    /**
     * Gets the Included Objects String for the particular antenna
     * 
     * @param associatedAntennas
     *            Associated antennas list
     * @param includedObjects
     *            included Objects string
     * @param trxAndAssociatedAntennasList
     *            Hashmap of TRX and its antennas.
     * @return HashMap of included Objects string
     */
    public static HashMap<String, ArrayList<String>> getSectorAssociatedAntennas(String associatedAntennas,
            String includedObjects, HashMap<String, String> trxAndAssociatedAntennasList) {
        // The UNKNOWN text returns a new empty map, so callers don't need a null check.
        if (associatedAntennas.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
            return new HashMap<String, ArrayList<String>>();
        }
        HashMap<String, ArrayList<String>> antennaIncludedObjects = new HashMap<String, ArrayList<String>>();

        String txRxPath = EMResourceBundle.getMessage(ResourceBundleType.TX_RX_PATH);
        String rxDivPath = EMResourceBundle.getMessage(ResourceBundleType.RX_DIV_PATH);

        // Sector TRX names are split on ", " and sector antennas on single spaces, so the two
        // inputs use different separators.
        String[] trxListInCurrentSector = includedObjects.split(", ");
        String[] assAntennasInCurrSector = associatedAntennas.split(" ");

        // For every TRX in the map that is also listed in this sector (ignoring case), the TRX is
        // grouped under its antenna, or under the UNALLOCATED text when its antennas are NONE.
        // Lists fill in HashMap iteration order, not in sector order, and a TRX listed twice in
        // includedObjects is added twice.
        final Set set = trxAndAssociatedAntennasList.entrySet();
        final Iterator i = set.iterator();
        while (i.hasNext()) {
            final Map.Entry me = (Map.Entry) i.next();
            final String trxName = (String) me.getKey();
            String trxAssociatedAntennas = (String) me.getValue();
            for (int k = 0; k < trxListInCurrentSector.length; k++) {
                if (trxName.equalsIgnoreCase(trxListInCurrentSector[k].toString())) {
                    if (!trxAssociatedAntennas.equalsIgnoreCase(EMResourceBundle
                            .getMessage(ResourceBundleType.NONE))) {
                        // Removes the path suffixes together with the space before them, so an
                        // entry of antenna name, space and TX_RX_PATH text becomes the bare
                        // antenna name.
                        trxAssociatedAntennas = trxAssociatedAntennas.replace(" " + txRxPath, "");
                        trxAssociatedAntennas = trxAssociatedAntennas.replace(" " + rxDivPath, "");

                        // With several antennas only the first one decides the grouping. Example:
                        // "A1, A2" loses its spaces, becomes "A1,A2", and the TRX is grouped under
                        // "A1" only.
                        if (trxAssociatedAntennas.contains(",")) {
                            trxAssociatedAntennas = trxAssociatedAntennas.replace(" ", "");
                            final String[] trxAssociatedAntennasArray = trxAssociatedAntennas.split(",");
                            final String trxAssAntStr = trxAssociatedAntennasArray[0];
                            collectTRXAssAnt(antennaIncludedObjects, assAntennasInCurrSector, trxName,
                                    trxAssAntStr);

                        } else {
                            collectTRXAssAnt(antennaIncludedObjects, assAntennasInCurrSector, trxName,
                                    trxAssociatedAntennas);

                        }
                    } else {
                        final String unallocatedTRXStr = EMResourceBundle
                                .getMessage(ResourceBundleType.UNALLOCATED);

                        // The first unallocated TRX creates the list and later ones are appended;
                        // containsKey already implies a non-empty map.
                        if (!antennaIncludedObjects.isEmpty() && antennaIncludedObjects.containsKey(unallocatedTRXStr)) {
                            if (antennaIncludedObjects.containsKey(unallocatedTRXStr)) {

                                antennaIncludedObjects.get(unallocatedTRXStr).add(trxName);
                            }
                        } else {
                            final ArrayList<String> newTRXArray = new ArrayList<String>();
                            newTRXArray.add(trxName);
                            antennaIncludedObjects.put(unallocatedTRXStr, newTRXArray);

                        }
                    }
                }
            }
        }
        return antennaIncludedObjects;
    }

    /**
     * Adds trxName under trxAssAntStr only when that antenna is one of the sector's antennas
     * (ignoring case); the key keeps the TRX's spelling. An antenna listed twice in the sector
     * array adds the TRX twice.
     */
    protected static void collectTRXAssAnt(HashMap<String, ArrayList<String>> antennaIncludedObjects,
            String[] assAntennasInCurrSector, String trxName, String trxAssAntStr) {
        for (int j = 0; j < assAntennasInCurrSector.length; j++) {
            if (trxAssAntStr.equalsIgnoreCase(assAntennasInCurrSector[j].toString())) {
                if (!antennaIncludedObjects.isEmpty() && antennaIncludedObjects.containsKey(trxAssAntStr)) {
                    if (antennaIncludedObjects.containsKey(trxAssAntStr)) {

                        antennaIncludedObjects.get(trxAssAntStr).add(trxName);
                    }
                } else {
                    final ArrayList<String> newTRXArray = new ArrayList<String>();
                    newTRXArray.add(trxName);
                    antennaIncludedObjects.put(trxAssAntStr, newTRXArray);
                }
            }
        }
    }
    
	/**
	 * Gets the Included Objects String for the particular antenna for Composite cell site
	 *
	 * @param associatedAntennas Associated antennas list
	 * @param trxAndAssoAntListForCompositeCell Associated antennas list For composite cell sites
	 * @return HashMap<String, ArrayList<String>> Map of included Objects string
	 */
	public static HashMap<String, ArrayList<String>>
			getSectorAssociatedAntennasForCompositeCell(final String associatedAntennas,
					final List<String> trxAndAssoAntListForCompositeCell) {
		// The map is created before the UNKNOWN check, so unknown input returns an empty map
		// rather than null.
		final HashMap<String, ArrayList<String>> antennaIncludedObjects =
				new HashMap<String, ArrayList<String>>();
		// Collects RxDiv-only antenna names so they can be given an empty entry after all TRX have
		// been placed.
		final List<String> antIncludedObjHasRxdivList = new ArrayList<String>();
		if (associatedAntennas.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
			return antennaIncludedObjects;
		}

		final String[] assAntennasInCurrSector = associatedAntennas.split(" ");

		// Each element must have the form name=antennas; an element without "=" throws
		// ArrayIndexOutOfBoundsException, and any text after a second "=" is ignored.
		for (final String data : trxAndAssoAntListForCompositeCell) {
			final String[] strArray = data.split("=");
			final String trxName = strArray[0];
			final String trxAssociatedAntennas = strArray[1];

			// Unlike getSectorAssociatedAntennas, every antenna of the TRX is checked, not only
			// the first, so one TRX can appear under several antennas.
			final String[] trxAssociatedAntArray = trxAssociatedAntennas.split(", ");
			if (!trxAssociatedAntennas.equalsIgnoreCase(EMResourceBundle
					.getMessage(ResourceBundleType.NONE))) {
				boolean isCurrAntContainRxdiv = false;
				for (int i = 0; i < trxAssociatedAntArray.length; i++) {
					String trxAssociatedAntStr = trxAssociatedAntArray[i];

					// The flag is set per antenna entry, so whether one entry is RxDiv has no
					// effect on the next entry.
					isCurrAntContainRxdiv =
							trxAssociatedAntStr.contains(EMResourceBundle
									.getMessage(ResourceBundleType.RX_DIV_PATH));

					if (trxAssociatedAntStr.contains(EMResourceBundle
							.getMessage(ResourceBundleType.TX_RX_PATH))) {
						// The bundle text decides which suffix is present, but the removal uses
						// the literal " (Tx/Rx)" and " (RxDiv)", so the name is cleaned only when
						// the two spellings agree.
						trxAssociatedAntStr = trxAssociatedAntStr.replace(" (Tx/Rx)", "");
					} else if (isCurrAntContainRxdiv) {
						trxAssociatedAntStr = trxAssociatedAntStr.replace(" (RxDiv)", "");
						antIncludedObjHasRxdivList.add(trxAssociatedAntStr);
						// RxDiv antennas are never grouped with a TRX; they only get empty entries
						// at the end.
						continue;
					}

					for (int j = 0; j < assAntennasInCurrSector.length; j++) {

						// Uses contains rather than equality, so a sector antenna "ANT1" also
						// matches a TRX antenna "ANT10", and a TRX matching two sector antennas is
						// added once for each.
						if (trxAssociatedAntStr.contains(assAntennasInCurrSector[j].toString())) {
							if (!antennaIncludedObjects.isEmpty() &&
									antennaIncludedObjects.containsKey(trxAssociatedAntStr)) {
								if (antennaIncludedObjects.containsKey(trxAssociatedAntStr)) {
									antennaIncludedObjects.get(trxAssociatedAntStr).add(trxName);
								}
							} else {
								final ArrayList<String> newTRXArray = new ArrayList<String>();
								newTRXArray.add(trxName);
								antennaIncludedObjects.put(trxAssociatedAntStr, newTRXArray);
							}
						}
					}
				}
			} else {
				// TRX whose antennas are NONE collect under the UNALLOCATED text, as in the
				// non-composite version.
				final String unallocatedTRXStr = EMResourceBundle
						.getMessage(ResourceBundleType.UNALLOCATED);

				if (!antennaIncludedObjects.isEmpty() && antennaIncludedObjects.containsKey(unallocatedTRXStr)) {
					if (antennaIncludedObjects.containsKey(unallocatedTRXStr)) {

						antennaIncludedObjects.get(unallocatedTRXStr).add(trxName);
					}
				} else {
					final ArrayList<String> newTRXArray = new ArrayList<String>();
					newTRXArray.add(trxName);
					antennaIncludedObjects.put(unallocatedTRXStr, newTRXArray);

				}
			}
		}

		// Each recorded RxDiv antenna that has no TRX list gets an empty one, so it still appears
		// as a key. These antennas are added whether or not they belong to this sector.
		for (final String element : antIncludedObjHasRxdivList) {
			if (!antennaIncludedObjects.containsKey(element)) {
				final ArrayList<String> newArray = new ArrayList<String>();
				antennaIncludedObjects.put(element, newArray);
			}
		}

		return antennaIncludedObjects;
	}

    /**
     * Gets the parent sector of the TRX.
     * 
     * @param list
     *            Sector and TRX hashmap
     * @param trxName
     *            TRX Name
     * @return sector ID, or an empty string if not found
     */
    public static String getSectorParentIdOfTRX(HashMap<String, ArrayList<String>> list, String trxName) {
        // An empty string means the TRX was not found under any sector.
        String sectorParentID = "";
        ArrayList<String> trxList = new ArrayList<String>();

        final Set set = list.entrySet();
        final Iterator i = set.iterator();
        // The break leaves only the inner loop, so if a TRX is listed under several sectors, the
        // last one in HashMap iteration order wins. The match ignores case.
        while (i.hasNext()) {
            final Map.Entry me = (Map.Entry) i.next();
            final String sectorID = (String) me.getKey();
            trxList = (ArrayList) me.getValue();

            for (int j = 0; j < trxList.size(); j++) {
                if (trxName.equalsIgnoreCase((String) trxList.get(j))) {
                    sectorParentID = sectorID;
                    break;
                }

            }
        }
        return sectorParentID;
    }

    /**
     * Gets the Operational State value of the BCF from the XML string.
     * 
     * @param operationalState
     * @return Operational State
     */
    public static int getOperationalState(final String operationalState) {
        // Delegates to Mapping.state2IntegerForBCF; this method adds no default of its own.
        return Mapping.state2IntegerForBCF(operationalState);
    }

    /**
     * For RTC, gets the Operational State value from the XML string.
     * 
     * @param operationalState
     * @return Operational State
     */
    public static int getOperationalStateForRTC(final String operationalState) {
        // Same as getOperationalState but uses Mapping's RTC table, so the same text may map to a
        // different number.
        return Mapping.state2IntegerForRTC(operationalState);
    }

    /**
     * this method returns the background SW Loading state of site return
     * integer values of background s/w loading state
     * 
     * @param bgSWLoading
     *            background SW loading status
     * @return background sw loading state for background swloading value as 0
     *         or 1
     */
    public static int getBackgroundSWLoading(String bgSWLoading) {
        int backgroundSWLoadingValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        // equalsIgnoreCase is called on the bundle text, so a null argument gives DEFAULT_VAL
        // instead of throwing. Start gives 1 and stopped gives 0.
        if (EMResourceBundle.getMessage(ResourceBundleType.BG_DL_START).equalsIgnoreCase(bgSWLoading)) {
            backgroundSWLoadingValue = 1;
        } else if (EMResourceBundle.getMessage(ResourceBundleType.BG_DL_STOPPED).equalsIgnoreCase(bgSWLoading)) {
            backgroundSWLoadingValue = 0;
        }
        return backgroundSWLoadingValue;
    }

    /**
     * Get Local sector ID of configured site.
     * 
     * @param localSectorID
     *            Local Sector ID of the site
     * @return localSectorID Local Sector ID of site to be uploaded
     */
    public static int getLocalSectorId(String localSectorID) {
        // Checks the literal "Unknown", not a bundle text, in any case; anything else must be a
        // decimal integer, so "2" gives 2 and other text throws NumberFormatException.
        if (localSectorID.equalsIgnoreCase("Unknown")) {
            return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        }else{
        	 return Integer.parseInt(localSectorID);
        	
        }
       
    }

    /**
     * Get composite cell status, compositeCellStatus enum
     * 
     * @param compositeCellStatus
     *            Composite cell Status of the site
     * @return compositeCellStatus enum Composite cell Status of site
     */
    public static CompositeCellStatusEnum getCompositeCellStatus(String compositeCellStatus) {
        // Starts at CompositeCellStatusEnum.UNKNOW, which stays for unmatched text; multi-floor,
        // high-speed and disable are compared with EMConstants texts, ignoring case.
        CompositeCellStatusEnum compositeCellStatusEnum = CompositeCellStatusEnum.UNKNOW;
        if (compositeCellStatus.equalsIgnoreCase(EMConstants.COMP_CELL_MUL_FLOOR)) {
            compositeCellStatusEnum = CompositeCellStatusEnum.COMP_CELL_MUL_FLOOR;
        } else if (compositeCellStatus.equalsIgnoreCase(EMConstants.COMP_CELL_HIGH_SPEED)) {
            compositeCellStatusEnum = CompositeCellStatusEnum.COMP_CELL_HIGH_SPEED;
        } else if (compositeCellStatus.equalsIgnoreCase(EMConstants.COMP_CELL_DISABLE)) {
            compositeCellStatusEnum = CompositeCellStatusEnum.COMP_CELL_DISABLE;
        }
        return compositeCellStatusEnum;
    }
    
      
    /**
     * Get Lean GSM status, LeanGSMStatus enum
     * 
     * @param leanGSMStatus
     *            Lean GSM status string, may be null
     * @return Lean GSM status enum.
     */
    public static CompositeCellStatusEnum getLeanGSMStatus(String leanGSMStatus) {
    	CompositeCellStatusEnum compositeCellStatusEnum = CompositeCellStatusEnum.UNKNOW;
    	// Unlike getCompositeCellStatus this accepts null and returns UNKNOW; only the lean GSM
    	// and disable texts change the result.
    	if(leanGSMStatus != null) {
            if (leanGSMStatus.equalsIgnoreCase(EMConstants.COMP_CELL_LEAN_GSM)) {
                compositeCellStatusEnum = CompositeCellStatusEnum.COMP_CELL_LEAN_GSM;
            } else if (leanGSMStatus.equalsIgnoreCase(EMConstants.COMP_CELL_DISABLE)) {
                compositeCellStatusEnum = CompositeCellStatusEnum.COMP_CELL_DISABLE;
            }
    	}
        return compositeCellStatusEnum;
    }

    /**
     * Get no of nodes transmitting for composite cell site
     * 
     * @param noOfNodesTransmitting
     *            No Of Nodes transmitting for composite cell of site
     * @return noOfNodesTransmitting No Of Nodes transmitting for composite cell
     *         of site
     */
    public static String getNoOfNodesTransmitting(final String noOfNodesTransmitting) {
        // Any non-null text other than "Unknown" comes back unchanged without a numeric check;
        // null or "Unknown" gives DEFAULT_STR.
        String strNoOfNodesTransmitting = EMDefaultConstants.DEFAULT_STR.getEMDefaultConstantsValStr();
        if ((noOfNodesTransmitting != null) && !(noOfNodesTransmitting.equalsIgnoreCase("Unknown"))) {
            strNoOfNodesTransmitting = noOfNodesTransmitting;
        }
       
        return strNoOfNodesTransmitting;
    }

    /**
     * Get Node Selection Threshold for composite cell site
     * 
     * @param nodeSelectionThreshold
     *            Node selection Threshold for composite cell of site
     * @return nodeSelectionThreshold Node selection Threshold for composite
     *         cell of site
     */
    public static int getNodeSelectionThreshold(String nodeSelectionThreshold) {
        // null or "Unknown" gives DEFAULT_VAL; other text is parsed as an integer and throws
        // NumberFormatException if not numeric.
        if ((nodeSelectionThreshold != null) && !(nodeSelectionThreshold.equalsIgnoreCase("Unknown"))) {
            return Integer.parseInt(nodeSelectionThreshold);
        } 
      return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
    }

    /**
     * Gets HoppingMode Value from XML string.
     * 
     * @param hoppingMode
     *            HoppingMode string.
     * @return hoppingMode value from MCH.
     */
    public static int getHoppingMode(final String hoppingMode) {
        // Returns none 0, BB 1, RF 2, AHNH 3, AHRF 4 and DFCA 5; other text keeps DEFAULT_VAL.
        int hoppingModeValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (hoppingMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_NONE))) {
            hoppingModeValue = 0;
        } else if (hoppingMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_BB))) {
            hoppingModeValue = 1;
        } else if (hoppingMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_RF))) {
            hoppingModeValue = 2;
        } else if (hoppingMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_AHNH))) {
            hoppingModeValue = 3;
        } else if (hoppingMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_AHRF))) {
            hoppingModeValue = 4;
        } else if (hoppingMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_DFCA))) {
            hoppingModeValue = 5;
        }
        return hoppingModeValue;
    }

    /**
     * Gets Antenna Hopping Mode Value from XML string.
     * 
     * @param ahMode
     *            Antenna Hopping Mode string.
     * @return Antenna Hopping Mode value from MCH.
     */
    public static int getAHMode(final String ahMode) {
        // Returns 0 for disabled and 1 for enabled; anything else keeps DEFAULT_VAL.
        int ahModeValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (ahMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_DISABLED))) {
            ahModeValue = 0;
        } else if (ahMode.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ENABLED))) {
            ahModeValue = 1;
        }
        return ahModeValue;
    }

    /**
     * get RX Diversity Value from XML string.
     * 
     * @param diversity
     *            RX Diversity
     * @return RXDiversity value from MCH.
     */
    public static int getRXDiversity(final String diversity) {
        // Returns 1 for on and 0 for off; other text keeps DEFAULT_VAL.
        int rxDiversityValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (diversity.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ON))) {
            rxDiversityValue = 1;
        } else if (diversity.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_OFF))) {
            rxDiversityValue = 0;
        }
        return rxDiversityValue;
    }

    /**
     * get DFCA State Value from XML string.
     * 
     * @param DFCAState
     *            DFCA State String
     * @return DFCA State value from MCH.
     */
    public static int getDFCAState(final String DFCAState) {

        // Uses the DFCA-specific bundle keys; disabled gives 0, enabled gives 1, and other text
        // keeps DEFAULT_VAL.
        int dfcaStateValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (DFCAState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DFCA_Disabled))) {
            dfcaStateValue = 0;
        } else if (DFCAState.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.DFCA_Enabled))) {
            dfcaStateValue = 1;
        }
        return dfcaStateValue;
    }

    /**
     * get STIRCOptionSetting Value from XML string.
     * 
     * @param STIRCOptionSetting
     *            STIRC String
     * @return STIRCOptionSetting value from MCH.
     */
    public static int getSTIRCOptionSetting(final String STIRCOptionSetting) {
        // Enabled gives 1 and disabled gives 0; other text keeps DEFAULT_VAL.
        int stirOptionSettingValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (STIRCOptionSetting.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.STIRC_ENABLED))) {
            stirOptionSettingValue = 1;
        } else if (STIRCOptionSetting.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.STIRC_DISABLED))) {
            stirOptionSettingValue = 0;

        }
        return stirOptionSettingValue;
    }

    /**
     * get Dynamic Power Pooling Value from XML string.
     * 
     * @param dynamicPowerPooling
     *            String
     * @return Dynamic Power Pooling value from MCH.
     */
    public static int getDynamicPowerPooling(String dynamicPowerPooling) {
        // Active compression gives 1 and inactive gives 0; other text keeps DEFAULT_VAL.
        int dynamicPowerPoolingValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (dynamicPowerPooling.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.LOCAL_SECTOR_DYNAMIC_POWER_COMPRESSION_ACTIVE))) {
            dynamicPowerPoolingValue = 1;
        } else if (dynamicPowerPooling.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.LOCAL_SECTOR_DYNAMIC_POWER_COMPRESSION_INACTIVE))) {
            dynamicPowerPoolingValue = 0;
        }
        return dynamicPowerPoolingValue;
    }

    /**
     * get BCCH Power Level Value from XML string.
     * 
     * @param bcchPowerLevel
     *            BCCHPowerLevel String
     * @return BCCH Power Level value from MCH.
     */
    public static int getBCCHPowerLevel(String bcchPowerLevel) {
        // Literal "Unknown" in any case gives DEFAULT_VAL; otherwise the text must be a plain
        // integer with no unit, so "5 dB" would throw NumberFormatException.
        if (bcchPowerLevel.equalsIgnoreCase("Unknown")) {
            return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        }else{
            return Integer.parseInt(bcchPowerLevel);

        }

    }

    /**
     * Get per TRX Power Value from XML string.
     * 
     * @param perTRXPower
     *            perTRXPower String
     * @return float.
     */
    public static float getPerTRXPower(String perTRXPower) {
        if (perTRXPower.equalsIgnoreCase("Unknown")) {
            // DEFAULT_VAL is an int widened to float on return.
            return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        } else {
            // Takes the text up to the first space as the number, so "20.5 W" gives 20.5f. With no
            // space endIndex stays 0, the substring is empty and parseFloat throws
            // NumberFormatException, so a bare "20.5" is rejected.
            int endIndex = 0;
            for (int i = 0; i < perTRXPower.length(); i++) {
                if (perTRXPower.charAt(i) == ' ') {
                    endIndex = i;
                    break;
                }
            }

            final String powerValueWattStr = perTRXPower.substring(0, endIndex);
            return Float.parseFloat(powerValueWattStr);
        }

    }

    /**
     * Gets PowerControlRange Value from XML string.
     * 
     * @param powerControlRange
     *            Power Control Range string to be converted.
     * @return Power Control Range value from MCH.
     */
    public static int getPowerControlRange(final String powerControlRange) {
        // Delegates to Mapping.powerLevelToInteger with no handling of its own.
        return Mapping.powerLevelToInteger(powerControlRange);

    }

    /**
     * Gets the TRX name with the main/auxiliary identifier in brackets.
     * 
     * @param trxObj
     *            TRX object.
     * @return TRX name.
     */
    public static String getTRXName(final TRX trxObj) {
        // Replaces the visible main marker with the bracketed MAIN text, or else the auxiliary
        // marker with the bracketed IDD_AUX text. Main is checked first, so a name containing both
        // only gets the main replacement. A null visible name is returned as null.
        String trxName = trxObj.getVisibleName();
        String target = null;
        String replacement = null;

        if (null != trxName && trxName.contains(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER))) {
            target = EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER);
            replacement = "(" + EMResourceBundle.getMessage(ResourceBundleType.MAIN) + ")";
            trxName = trxName.replace(target, replacement);
        } else if (null != trxName && trxName.contains(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER))) {
            target = EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER);
            replacement = "(" + EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX) + ")";
            trxName = trxName.replace(target, replacement);
        }

        return trxName;
    }

    /**
     * Gets TX Power Level Value from XML string.
     * 
     * @param txPowerLevel
     *            TX Power Level string to be converted.
     * @return TX Power Level float value from MCH in watt.
     */
    public static float getTXPowerLevel(final String txPowerLevel) {
        // Same parsing as getPerTRXPower: literal "Unknown" gives DEFAULT_VAL, and the number must
        // be followed by a space and a unit, as in "10 W", or parseFloat fails on the empty
        // substring.
        if (txPowerLevel.equalsIgnoreCase("Unknown")) {
            return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        } else {
            int endIndex = 0;
            for (int i = 0; i < txPowerLevel.length(); i++) {
                if (txPowerLevel.charAt(i) == ' ') {
                    endIndex = i;
                    break;
                }
            }

            final String powerValueWattStr = txPowerLevel.substring(0, endIndex);
            return Float.parseFloat(powerValueWattStr);
        }

    }

    /**
     * Gets ARFN Value from XML string.
     * 
     * @param arfn
     *            ARFN string of TX
     * @return ARFN int value of TX.
     */
    public static int getARFN(final String arfn) {
        // The NOT_DEFINED text gives DEFAULT_VAL; any other text must be an integer or
        // NumberFormatException is thrown.
        if (arfn.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NOT_DEFINED))) {
            return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        }
              int arfnValue = Integer.parseInt(arfn);
        return arfnValue;
    }



    /**
     * Gets TRXSIG Value from XML string.
     * 
     * @param trxSIG
     *            TXRSIG String
     * @return TXRSIG value from MCH.
     */
    public static int getTRXSIG(String trxSIG) {
        // Returns 1 for on and 0 for off; other text keeps DEFAULT_VAL.
        int trxsigValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (trxSIG.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_ON))) {
            trxsigValue = 1;
        } else if (trxSIG.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.MAP_OFF))) {
            trxsigValue = 0;
        }
        return trxsigValue;
    }

    /**
     * Gets Radius Extension Value from XML string.
     * 
     * @param radiusExtension
     *            Radius Extension string to be converted.
     * @return Radius Extension value from MCH.
     */
    public static int getRadiusExtension(final String radiusExtension) {
        // Checks the UNKNOWN bundle text, not the literal "Unknown" used by nearby methods; other
        // text must be an integer.
        if (radiusExtension.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.UNKNOWN))) {
            return EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        } 
            return Integer.parseInt(radiusExtension);

    }

    /**
     * get Antenna Hopping State Value from XML string.
     * 
     * @param antennaHoppingState
     *            antenna Hopping State String
     * @return antennaHoppingState value from MCH.
     */
    public static int getAntennaHoppingState(String antennaHoppingState) {
        // Uses the AH_Enabled and AH_Disabled keys: enabled gives 1, disabled gives 0, and other
        // text keeps DEFAULT_VAL.
        int antennaHoppingStateValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (antennaHoppingState.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.AH_Enabled))) {
            antennaHoppingStateValue = 1;
        } else if (antennaHoppingState.equalsIgnoreCase(EMResourceBundle
                .getMessage(ResourceBundleType.AH_Disabled))) {
            antennaHoppingStateValue = 0;

        }
        return antennaHoppingStateValue;
    }

    /**
     * Gets Coverage Feature Value from XML string.
     * 
     * @param coverageFeature
     *            CoverageFeature String
     * @return coverageFeature value from MCH.
     */
    public static int getCoverageFeature(String coverageFeature) {
        int coverageFeatureValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        // A TRX writes its not known coverage feature as "Unknown" (TRX.getDTRXStateStr); it stays
        // the default. Any other text is the value from TRXStateEnum.
        if ("Unknown".equalsIgnoreCase(coverageFeature)) {
            return coverageFeatureValue;
        }
        // Any text other than "Unknown", including null, goes to the enum lookup, and its
        // identifier value is returned; what happens with text the enum doesn't know is decided by
        // getTRXStateEnumByCoverageStr.
        final TRXStateEnum trxStateEnum = TRXStateEnum.getTRXStateEnumByCoverageStr(coverageFeature);

        coverageFeatureValue = trxStateEnum.getTRXIdentifierEnumValue();
        return coverageFeatureValue;
    }

    /**
     * This function get the associated antennas available for the TRX
     * 
     * @param associatedAntennas
     *            string
     * @return Associated antennas available for the TRX
     */
    public static ArrayList<String> getTRXAssociatedAntennas(String associatedAntennas) {
        // The NONE text gives an empty list; other text always yields at least one element.
        if (associatedAntennas.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))) {
            return new ArrayList<String>();
        }
        // Turning " (" into "_(" keeps each path suffix attached once spaces are removed. Example:
        // "A-ANT1 (P), A-ANT2 (Q)" becomes "A-ANT1_(P),A-ANT2_(Q)" and then two entries. These
        // underscore forms are what getParentOfAntennaPort strips.
        associatedAntennas = associatedAntennas.replace(" (", "_(");
        ArrayList<String> associatedAntennasList = new ArrayList<String>();
        if (associatedAntennas.contains(",")) {
            associatedAntennas = associatedAntennas.replace(" ", "");
            final String associatedAntArray[] = associatedAntennas.split(",");
            for (String associatedAntStr : associatedAntArray) {
                associatedAntennasList.add(associatedAntStr);
            }
        } else {
            // With a single antenna no spaces are removed, so other spaces in the name are kept.
            associatedAntennasList.add(associatedAntennas);
        }

        return associatedAntennasList;

    }

    /**
     * This function get the parent of the antenna port
     * 
     * @param parentOfTRX
     *            string
     * @return antenna port parent
     */
    public static String getParentOfAntennaPort(String parentOfTRX) {
        // Removes the literal "_(Tx/Rx)" or "_(RxDiv)" suffix produced by
        // getTRXAssociatedAntennas, choosing which one by the bundle text.
        if (parentOfTRX.contains(EMResourceBundle.getMessage(ResourceBundleType.TX_RX_PATH))) {
            parentOfTRX = parentOfTRX.replace("_(Tx/Rx)", "");
        } else if (parentOfTRX.contains(EMResourceBundle.getMessage(ResourceBundleType.RX_DIV_PATH))) {
            parentOfTRX = parentOfTRX.replace("_(RxDiv)", "");
        }

        // Treats the last character as the antenna port digit and removes "-ANT" plus that digit.
        // Example: "X.1.2-ANT3_(Tx/Rx)" becomes "X.1.2-ANT3", the digit is "3", and the result is
        // "X.1.2". Only single-digit ports are stripped, and an empty string throws
        // StringIndexOutOfBoundsException.
        final String portOfAntenna = Character.toString(parentOfTRX.charAt(parentOfTRX.length() - 1));
        final String parentOfAntennaPort = parentOfTRX.replace("-ANT" + portOfAntenna, "");
        return parentOfAntennaPort;

    }

    /**
     * This function get the TRX list available to the antenna Port
     * 
     * @param includedObjects
     *            string
     * @param antennaPortID
     * @return TRX list available for the antennaPort
     */
    public static HashMap<String, ArrayList<String>> getAntennaPortIncludedObjects(final String includedObjects,
            final String antennaPortID) {
        // The NONE text gives an empty map; otherwise the single key antennaPortID gets every TRX
        // in input order.
        if (includedObjects.equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.NONE))) {
            return new HashMap<String, ArrayList<String>>();
        }
        HashMap<String, ArrayList<String>> antennaIncludedObjects = new HashMap<String, ArrayList<String>>();

        // Example: "TRX1, TRX2" gives {antennaPortID: [TRX1, TRX2]}; repeated names are kept,
        // since a list is used.
        String[] trxListInSector = includedObjects.split(", ");

        for (int i = 0; i < trxListInSector.length; i++) {
            String trxName = trxListInSector[i];
            if (!antennaIncludedObjects.isEmpty()
                    && antennaIncludedObjects.containsKey(antennaPortID)) {
                if (antennaIncludedObjects.containsKey(antennaPortID)) {
                    antennaIncludedObjects.get(antennaPortID).add(trxName);
                }
            } else {

                final ArrayList<String> newTRXArray = new ArrayList<String>();
                newTRXArray.add(trxName);
                antennaIncludedObjects.put(antennaPortID, newTRXArray);
            }
        }
        return antennaIncludedObjects;

    }

    /**
     * Get the TRX Index from TRX ID.
     * 
     * @param trxId
     *            of the TRX, String
     * @return The TRX index
     */
    public static int getTRXIndex(final String trxId) {

        // The result stays 0 when parsing fails, and the increment is then not added.
        int result = 0;
        int increment = 0;
        // Auxiliary or beam-2 TRX get +1. Example: "TRX4(A)", where A contains the IDD_AUX text,
        // gives 1 + 4 = 5.
        if (trxId.contains(EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX)) || trxId.contains(EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER))) {
            increment = 1;
        }

        String tmp = trxId;

        // Only the text before the first "(" is used, and it is not trimmed, so "TRX4 (A)" leaves
        // "4 " after the split; parseInt rejects the trailing space, the error is logged and 0 is
        // returned.
        if (tmp.contains("(")) {
            tmp = tmp.substring(0, tmp.indexOf("("));
        }

        try {
            // Without "TRX" in the name, split returns one element, index 1 throws, and the catch
            // turns it into 0.
            result = increment + Integer.parseInt(tmp.split("TRX")[1]);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return result;

    }

    /**
     * Get the TRX Index from TRX ID for LeanGSM Configuration.
     * 
     * @param trxId
     *            of the TRX, String
     * @return The TRX index
     */
    public static int getTRXIndexForLeanGsm(final String trxId) {

        int result = 0;
        int increment = 0;
        // Same parsing as getTRXIndex, but auxiliary or beam-2 TRX get +3, the value of
        // LEAN_GSM_INCREMENT_VALUE_FOR_AUX_TRX. Example: "TRX4(A)" gives 7.
        if (trxId.contains(EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX)) || trxId.contains(EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER))) {
            increment = 3;
        }

        String tmp = trxId;

        if (tmp.contains("(")) {
            tmp = tmp.substring(0, tmp.indexOf("("));
        }

        try {
            result = increment + Integer.parseInt(tmp.split("TRX")[1]);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return result;

    }

    /**
     * Loads data from XML and saves content such that in case of PIU units each
     * tag is prefixed with respective NameSpace value.
     * 
     * @param sirPopulator
     *            - abstract polulator class
     * @param myDataFilePath
     *            - XML file location.
     * @param myLaunchingMode
     *            - Launch mode options.
     * @return SIRDataModel - Data model for SIR.
     * @throws Exception
     */
    public static SIRDataModel loadSIRFileInSIRDataModel(SnapshotsSIRModelPopulatorBase sirPopulator,
            String myDataFilePath, LaunchingModeBTSType myLaunchingMode) throws Exception, JAXBException {

        // process the SIR XML Data to add NamespaceValues to the tags based on
        // launching mode
        final String sirData = processSIRDataContent(myDataFilePath, myLaunchingMode);

        // convert the string into bytearrayinputstream.
        final ByteArrayInputStream SIRDataContent = new ByteArrayInputStream(sirData.getBytes());

        // create the unmashaller
        JAXBContext context = JAXBContext.newInstance(sirPopulator.getPIUModeClassesPattern());
        // The context is built from the populator's class pattern, so the xmlns attributes added
        // by processSIRDataContent select the classes for the launching mode. The bytes were
        // produced with the platform default charset.
        Unmarshaller unmarshaller = context.createUnmarshaller();

        // Unmarshal XML to SIRDataModel
        JAXBElement<SIRDataModel> dataModel = (JAXBElement<SIRDataModel>) unmarshaller.unmarshal(SIRDataContent);

        // The cast requires the root to unmarshal as a JAXBElement. Read, parse and unmarshal
        // failures all propagate to the caller, since none are caught here.
        SIRDataModel sirDataModel = dataModel.getValue();

        return sirDataModel;
    }

    /**
     * This API will read the snapshot xml file and append namespace values to
     * it see {@link SnapshotsUtilities#loadSIRFileInSIRDataModel} for details
     * 
     * @param myDataFilePath
     * @param myLaunchingMode
     * @return SIR content with namespaces
     * @throws Exception
     */
    public static String processSIRDataContent(String myDataFilePath, LaunchingModeBTSType myLaunchingMode)
            throws Exception {
        final String fileName = myDataFilePath;
        // Collects the file content; every line gets "\r\n", whatever line ending the file used,
        // so the result always ends with a line break.
        final StringBuffer sbuffer = new StringBuffer();
        String line = null;

        // Read the whole file into one string.
        try (final BufferedReader br = new BufferedReader(new FileReader(fileName))) {
            while ((line = br.readLine()) != null) {
                sbuffer.append(line).append("\r\n");
            }
        }

        String sirContent = sbuffer.toString();
        // The config file name comes from ConfigUtil and is then resolved to a location by
        // ConfigResourceUtil before parsing.
        final String namespacesConfigFile = ConfigResourceUtil.getConfigResource(ConfigUtil
                .getConfigValue(ConfigUtilType.SNAPSHOT_NAMESPACES_CONFIG_FILE));

        /* Loading the namespaces config file to check the mode specific namespaces */
        final DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Turns off external general and parameter entities, so entity references in the
        // namespaces config are not resolved from outside sources.
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        final Document snapshotSIRNamespace = documentBuilderFactory.newDocumentBuilder()
                .parse(ensurePlatformIndependentFilePath(namespacesConfigFile));
        // normalize merges adjacent text nodes, so getTextContent on a Property returns its whole
        // tag name in one piece.
        snapshotSIRNamespace.getDocumentElement().normalize();

        // Finds every Mode element at any depth, in document order; that order decides which
        // namespace a tag receives.
        final NodeList modes = snapshotSIRNamespace.getElementsByTagName("Mode");

        /*
         * For each Mode parse the namespace (which is applicable for launching
         * mode) and substitute it into the SIR content.
         */
        for (int i = 0; i < modes.getLength(); i++) {

            final Node node = modes.item(i);

            if (node.getNodeType() == Node.ELEMENT_NODE) {

                final Element element = (Element) node;

                // DOM getAttribute returns an empty string for a missing attribute, and
                // appendNamespaceToSIRContent treats an empty name as applying to every launching
                // mode.
                final String modeNamespace = element.getAttribute("NamespaceValue");
                final String modeName = element.getAttribute("name");
                // Each applicable Mode rewrites the result of the previous one. Once a tag has an
                // xmlns it no longer matches the pattern, so the first applicable Mode listing a
                // tag decides its namespace.
                sirContent = appendNamespaceToSIRContent(sirContent, myLaunchingMode, modeName, modeNamespace,
                        element);
            }
        }
        return sirContent;
    }

    public static int getExternalDeviceSeverity(String severityString) {
        // The bundle text is the receiver, so null input returns -1 instead of throwing;
        // indeterminate, critical, major, minor and warning give 0 to 4.
        int ret = -1;
        if (EMResourceBundle.getMessage(ResourceBundleType.ALARM_SEVERITY_INDETERMINATE).equalsIgnoreCase(
                severityString))
            ret = 0;
        else if (EMResourceBundle.getMessage(ResourceBundleType.ALARM_SEVERITY_CRITICAL).equalsIgnoreCase(
                severityString))
            ret = 1;
        else if (EMResourceBundle.getMessage(ResourceBundleType.ALARM_SEVERITY_MAJOR).equalsIgnoreCase(
                severityString))
            ret = 2;
        else if (EMResourceBundle.getMessage(ResourceBundleType.ALARM_SEVERITY_MINOR).equalsIgnoreCase(
                severityString))
            ret = 3;
        else if (EMResourceBundle.getMessage(ResourceBundleType.ALARM_SEVERITY_WARNING).equalsIgnoreCase(
                severityString))
            ret = 4;
        return ret;
    }

    /**
     * Returns the given file path unchanged.
     *
     * @param namespacesConfigFile
     * @return file path
     */
    private static String ensurePlatformIndependentFilePath(String namespacesConfigFile) {

        return namespacesConfigFile;
    }

    /**
     * This API will substitutes the namespace information <br/>
     * retrieved from the snapshot namespaces config file <br/>
     * into the <b>sirContent</b>.
     *
     * @param sirContent
     * @param launchingMode
     * @param modeName
     * @param modeNamespace
     * @param data
     * @return SIR content with the namespace
     */
    private static String appendNamespaceToSIRContent(String sirContent, LaunchingModeBTSType launchingMode,
            String modeName, String modeNamespace, Element data) {
        // A Mode whose name differs from the launching mode string (trimmed, ignoring case) leaves
        // the content untouched; a null or empty name always applies.
        if (modeName != null && modeName.length() != 0
                && !modeName.trim().equalsIgnoreCase(launchingMode.getLaunchingModeBTSTypeString())) {
            return sirContent;
        }

        // Property elements are searched at any depth under this Mode, and each one's text is used
        // as a tag name.
        final NodeList properties = data.getElementsByTagName("Property");

        for (int i = 0; i < properties.getLength(); i++) {
            // The pattern matches only a bare opening tag with no attributes, or the empty tag of a
            // section written without content, allowing one optional whitespace after "<" and
            // before ">". Closing tags are not matched, nor is a tag that already has attributes,
            // including one that got an xmlns from an earlier Mode. Example: property "Summary"
            // with namespace "urn:a" turns "<Summary>" into "<Summary xmlns="urn:a">".
            final String pattern = "<\\s?" + properties.item(i).getTextContent() + "\\s?(/?)>";
            // $1 puts back the captured slash, so an empty tag stays empty: "<Summary/>" becomes
            // "<Summary xmlns=\"urn:a\"/>".
            final String replacement = "<" + properties.item(i).getTextContent() + " xmlns=\"" + modeNamespace
                    + "\"$1>";

            // The tag name and namespace go into the pattern and the replacement without quoting,
            // so they must not contain regex metacharacters, "$" or backslashes. Each property
            // rescans the whole content.
            sirContent = sirContent.replaceAll(pattern, replacement);
        }

        return sirContent;
    }
    
	/**
	 * Gets errSymbolLocal String Value from errSymbolLocal long value.
	 * 
	 * @param errSymbolLocalValue errSymbolLocal long value
	 * @return errSymbolLocal String Value from errSymbolLocal.
	 */
	public static String getErrSymbolLocalStr(final long errSymbolLocalValue) {
		// Both errSymbolLocal conversions delegate to Mapping, which holds the table; this method
		// adds no checks.
		return Mapping.getErrSymbolLocalStr(errSymbolLocalValue);
	}

	/**
	 * Gets errSymbolLocal long Value from errSymbolLocal string.
	 * 
	 * @param errSymbolLocalStr errSymbolLocal string
	 * @return errSymbolLocal long Value from errSymbolLocal String.
	 */
	public static long getErrSymbolLocalValue(final String errSymbolLocalStr) {
		return Mapping.getErrSymbolLocalValue(errSymbolLocalStr);
	}
	
	  /** Get Ethernet Interface Setting PortType from the Port Role string.
	 * 
	 * @param portRoleStr
	 *            Port Role string
	 * @return PortType enum.
	 */
	public static PortIDType getEthernetIFSettingPortType(final String portRoleStr) {
		// Returns null when none of the FE1, FE2, SFP or NONE names match; Port_PWE is not
		// recognized here, unlike in getPortIDType.
		PortIDType portType = null;
		if (PortIDType.Port_FE1.getNameString().equalsIgnoreCase(portRoleStr)) {
			portType = PortIDType.Port_FE1;
		} else if (PortIDType.Port_FE2.getNameString().equalsIgnoreCase(portRoleStr)) {
			portType = PortIDType.Port_FE2;
		} else if (PortIDType.Port_SFP.getNameString().equalsIgnoreCase(portRoleStr)) {
			portType = PortIDType.Port_SFP;
		} else if (PortIDType.Port_NONE.getNameString().equalsIgnoreCase(portRoleStr)){
			portType = PortIDType.Port_NONE;
		}
		return portType;
	 
	 }

	public static DuplexModeType getDuplexMode (final String duplexModeStr) {
		// Defaults to NONE_DUPLEX, so unmatched or null text gives a usable value rather than
		// null.
		DuplexModeType duplexModeType = DuplexModeType.NONE_DUPLEX;
		if (DuplexModeType.FULL_DUPLEX.getDuplexModeTypeString().equalsIgnoreCase(duplexModeStr)) {
			duplexModeType = DuplexModeType.FULL_DUPLEX;
		} else if (DuplexModeType.HALF_DUPLEX.getDuplexModeTypeString().equalsIgnoreCase(duplexModeStr)) {
			duplexModeType = DuplexModeType.HALF_DUPLEX;
		}
		return duplexModeType;
	 }

	public static PortSpeedType getPortSpeed(final String portSpeedStr) {
		// Unmatched or null text returns null, so callers must check before use.
		PortSpeedType portSpeedType = null;
		if (PortSpeedType.BASE_0_T.getSpeedTypeString().equalsIgnoreCase(portSpeedStr)) {
			portSpeedType = PortSpeedType.BASE_0_T;
		} else if (PortSpeedType.BASE_1000_T.getSpeedTypeString().equalsIgnoreCase(portSpeedStr)) {
			portSpeedType = PortSpeedType.BASE_1000_T;
		} else if (PortSpeedType.BASE_100_T.getSpeedTypeString().equalsIgnoreCase(portSpeedStr)) {
			portSpeedType = PortSpeedType.BASE_100_T;
		} else if (PortSpeedType.BASE_10_T.getSpeedTypeString().equalsIgnoreCase(portSpeedStr)) {
			portSpeedType = PortSpeedType.BASE_10_T;
		}
		return portSpeedType;
	
	}

	public static PortIDType getPortIDType(final String portIDTypeStr) {
		// The port texts come from the bundle: EIF3 gives SFP, EIF1 gives FE1, EIF2 gives FE2 and
		// PWE gives Port_PWE; anything else, including null, gives Port_NONE.
		PortIDType portIDType = PortIDType.Port_NONE;
		if (EMResourceBundle.getMessage(ResourceBundleType.EIF3).equalsIgnoreCase(portIDTypeStr)) {
			portIDType = PortIDType.Port_SFP;
	    } else if (EMResourceBundle.getMessage(ResourceBundleType.EIF1).equalsIgnoreCase(portIDTypeStr)) {
	    	portIDType = PortIDType.Port_FE1;
		} else if (EMResourceBundle.getMessage(ResourceBundleType.EIF2).equalsIgnoreCase(portIDTypeStr)) {
			portIDType = PortIDType.Port_FE2;
		} else if (EMResourceBundle.getMessage(ResourceBundleType.PWE).equalsIgnoreCase(portIDTypeStr)) {
			portIDType = PortIDType.Port_PWE;
		}
		return portIDType;
	}

	public static EthernetPort getEthernetPort(final PortIDType portID) {
		// Each call builds a new port object. Port_NONE gets an anonymous EthernetPort subclass;
		// any other value, including null, is logged and returns null.
		EthernetPort ethernetPort = null;
		if (portID == PortIDType.Port_FE1) {
			ethernetPort = new FastEthernetPort(PortIDType.Port_FE1);
		} else if (portID == PortIDType.Port_FE2) {
			ethernetPort = new FastEthernetPort(PortIDType.Port_FE2);
		} else if (portID == PortIDType.Port_SFP) {
			ethernetPort = new GigabitPort();
		} else if (portID == PortIDType.Port_PWE) {
			ethernetPort = new InternalPort();
		} else if (portID == PortIDType.Port_NONE) {
			ethernetPort = new EthernetPort(portID) {
				
			};
		} else {
			EMLogger.logError("Port id not valid");
		}
		return ethernetPort;
	}

	 public static ModeType getModeType (final PIUModeEnum piuMode) {
		 // Maps each of the six listed PIUModeEnum values to its ModeType; any other value or null
		 // returns null.
		 ModeType modeType = null;
		 if (piuMode == PIUModeEnum.TDM) {
			 modeType = ModeType.TDMMode;
		 } else if (piuMode == PIUModeEnum.PWE) {
			 modeType = ModeType.PWEMode;
		 } else if (piuMode == PIUModeEnum.PWE_Relay) {
			 modeType = ModeType.PWE_relayMode; 
		 } else if (piuMode == PIUModeEnum.PAoPSN) {
			 modeType = ModeType.PAoPSNMode;
		 } else if (piuMode == PIUModeEnum.PAoPSNRelay) {
			 modeType = ModeType.PAoPSN_relayMode;
		 } else if (piuMode == PIUModeEnum.PAoTDM) {
			 modeType = ModeType.PAoTDMMode;
		 }
		 return modeType;
	  }
	 
	 public static PortRoleType getPortRoleType (final String port, final HashMap<String, String> map) {
		 // "Packet Abis" and the PWE port name return PORT_ROLE_NONE without using the map.
		 PortRoleType portRoleType = PortRoleType.PORT_ROLE_NONE;
		 if (("Packet Abis".equalsIgnoreCase(port)) || (PortIDType.Port_PWE.getNameString().equalsIgnoreCase(port))) {
			 return portRoleType;
		 }
		 // Every other port must be a key in map; a missing key gives null, and the following
		 // equalsIgnoreCase throws NullPointerException. Unmatched role text stays PORT_ROLE_NONE.
		 String portRoleStr = map.get(port);
		 if (portRoleStr.equalsIgnoreCase(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr())) {
			 portRoleType = PortRoleType.PORT_ROLE_BACKHAUL;
		 } else if (portRoleStr.equalsIgnoreCase(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr())) {
			 portRoleType = PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED;
		 } else if (portRoleStr.equalsIgnoreCase(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr())) {
			 portRoleType = PortRoleType.PORT_ROLE_MONITORING;
		 } else if (portRoleStr.equalsIgnoreCase(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr())) {
			 portRoleType = PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
		 }
		 return portRoleType;
	 }
	 /**
	  * Checks whether all PIU module properties are present.
	  * 
	  * @param transmissionModulePropertiesType
	  * @return true if no property is null
	  */
	 public static boolean checkPIUAvailable(final TransmissionModulePropertiesType transmissionModulePropertiesType) {
		 boolean isAvailable = true;
		 // Returns false as soon as any of the five properties is null; a null argument throws
		 // NullPointerException.
		 isAvailable = ((( transmissionModulePropertiesType.getHardwareStatus() == null )
	                || ( transmissionModulePropertiesType.getHardwareVersion() == null )
	                || ( transmissionModulePropertiesType.getModuleIdentifier() == null )
	                || ( transmissionModulePropertiesType.getProductCode() == null )
	                || ( transmissionModulePropertiesType.getSerialNumber() == null ))
	                ? false : true ) ;
		 return isAvailable;
	 }
	 
	 /**
      * Get clockMode from the MCH.
      * 
      * @param clockModeStr
      *            for clock mode from the snapshot file.
      *            
      * @return ClockModeType clock mode from the MCH.
      */
     public static ClockModeType getClockMode(String clockModeStr) {
         // The four clock-mode methods below only delegate to Mapping, which holds both directions
         // of each table.
         ClockModeType clockModeType = Mapping.getClockMode(clockModeStr);
         return clockModeType;
     }
 
     /**
      * Get clock mode string from MCH after clock mode type.
      * 
      * @param clockModeType
      *            clockModeType from MCH.
      *            
      * @return String clock mode string snapshot file.
      */
     public static String getClockModeStr(ClockModeType clockModeType) {
         String clockModeStr = Mapping.getClockModeStr(clockModeType);
         return clockModeStr;
     }
     
     /**
      * Get Negotiated clockMode from the MCH.
      * 
      * @param negotiatedClockMode
      *            for clock mode from the snapshot file.
      * @return NegClockModeType clock mode from the MCH.
      */
     public static NegClockModeType getNegotiatedClockMode(String negotiatedClockMode) {
         NegClockModeType negClockModeTypeStr = Mapping.getNegotiatedClockMode(negotiatedClockMode);
         return negClockModeTypeStr;
     }
 
     /**
      * Get negotiated clock mode string from MCH after clock mode type.
      * 
      * @param negClockModeType
      *            negClockModeType from MCH.
      *            
      * @return String negotiated clock mode string snapshot file.
      */
     public static String getNegotiatedClockModeStr(NegClockModeType negClockModeType) {
         String negClockModeTypeStr = Mapping.getNegotiatedClockModeStr(negClockModeType);
         return negClockModeTypeStr;
     }
     
     /**
      * Get Hopping mode value for input trx name.
      * 
      * @param trxName
      *            trx name
      * @param trxDataList
      *            TrxData instances from snapshot file
      *            
      * @return int hopping mode value for trx.
      */
     public static int getHoppingModeValue(final String trxName,
             final List<TRXData> trxDataList) {

         // A null or empty list returns DEFAULT_VAL without parsing trxName.
         int hoppingModeValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();

         if (null == trxDataList || trxDataList.isEmpty()) {
             return hoppingModeValue;
         }

         for (int index = 0; index < trxDataList.size(); index++) {
             final TRXData trxData = trxDataList.get(index);
             // Example: "TRX3" gives "3" and byte 3; the first TRXData whose number is 3 supplies
             // the hopping state. Names containing an apostrophe give "0" and so match a TRX
             // numbered 0. Numbers above 127 or non-numeric IDs throw NumberFormatException from
             // Byte.parseByte.
             final String trxIDStr = getTrxIDFromTRXNameStr(trxName);
             final byte trxID = Byte.parseByte(trxIDStr);
             final byte trxIDInTRXDataList = trxData.getTRXNumber();
             if (trxID == trxIDInTRXDataList) {
                 hoppingModeValue = trxData.getTRXHoppingState();
                 break;
             }

         }
         return hoppingModeValue;
     }
     
     /**
      * Get Antenna name after removing the suffix of Rx, Tx , Tx/Rx etc.
      * 
      * @param antName
      *            antenna name
      *            
      * @return String Ant name without Rx, Tx etc.
      */
     public static String getAntNameWithoutRxTx(final String antName) {
         // Removes each of the four path texts together with the space before it, at every
         // position, in the order Tx/Rx, RxDiv, Tx, Rx; text without those suffixes comes back
         // unchanged.
         String antNameWithoutRxTx = antName;
         final String txRxPath = EMResourceBundle.getMessage(ResourceBundleType.TX_RX_PATH);
         final String rxDivPath = EMResourceBundle.getMessage(ResourceBundleType.RX_DIV_PATH);
         final String txPath = EMResourceBundle.getMessage(ResourceBundleType.TX_PATH);
         final String rxPath = EMResourceBundle.getMessage(ResourceBundleType.RX_PATH);

         antNameWithoutRxTx = antNameWithoutRxTx.replace(" " + txRxPath, "");
         antNameWithoutRxTx = antNameWithoutRxTx.replace(" " + rxDivPath, "");
         antNameWithoutRxTx = antNameWithoutRxTx.replace(" " + txPath, "");
         antNameWithoutRxTx = antNameWithoutRxTx.replace(" " + rxPath, "");

         return antNameWithoutRxTx;
     }
	 
	     /**
	      * Get TOP lock Value
	  *
	      * @param topLockValue
	  *   
	  *   @return topLockValue
	  */
	 public static Float getTopLockValue(String topLockValue) {
		// null, or either invalid marker from SiteInfoConstants (ignoring case), gives -1; other
		// text is parsed, so "0.5" gives 0.5 and non-numeric text throws NumberFormatException.
		Float ret = new Float(0);
	        if (null != topLockValue && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(topLockValue) 
	                && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(topLockValue)) {
	            ret = Float.parseFloat(topLockValue);
	        } else {
	            ret = new Float(-1);
	        }
	        return ret;
	}

	    /**
	     * Get TOP Sync Message Rate Value
	     * 
	     * @param topSyncMsgRate
	     * 
	     * @return topSyncMsgRate
	     */
	public static String getTopSyncMsgRateStr(final String topSyncMsgRate) {
		long value = 0;
	        // Parsing to long and back normalizes the text, so "007" gives "7". Invalid markers or
	        // null give "-1", and decimal text like "1.5" throws NumberFormatException.
	        if (null != topSyncMsgRate && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(topSyncMsgRate)
	                && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(topSyncMsgRate)) {
	            value = Long.parseLong(topSyncMsgRate);
	        } else {
	            value = -1;
	        }
		String ret = String.valueOf(value);
		return ret;

	}

	    /**
	     * Get TOP No Of Lock Trans Value
	     * 
	     * @param topNoOfLockTrans
	     *
	     * @return topNoOfLockTrans
	     */
	public static String getTopNoOfLockTransStr(final String topNoOfLockTrans) {
		long value = 0;
	        // Same rules as getTopSyncMsgRateStr: null or invalid markers give "-1", and other
	        // text must be a whole number.
	        if (null != topNoOfLockTrans && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_HISTORY.equalsIgnoreCase(topNoOfLockTrans)
	                && !SiteInfoConstants.PWE_PERFORMANCE_INVALID_COUNTER.equalsIgnoreCase(topNoOfLockTrans)) {
	            value = Long.parseLong(topNoOfLockTrans);
	        } else {
	            value = -1;
	        }
		String ret = String.valueOf(value);
		return ret;

	}
     
    /**
     * Get TRX ID from TRX name string
     *
     * @param trxName
     *            trx Name String
     * @return TRX ID value in String
     */
    public static String getTrxIDFromTRXNameStr(final String trxName) {

        // "0" is the default for names that have no main, auxiliary or beam marker and contain an
        // apostrophe.
        String trxID = "0";
        final String b1Str =
                EMResourceBundle.getMessage(ResourceBundleType.BEAM_1_TRX_VISIBLE_IDENTIFER);
        final String b2Str =
                EMResourceBundle.getMessage(ResourceBundleType.BEAM_2_TRX_VISIBLE_IDENTIFER);

        // The literal "Aux" and "Main" tests are case-sensitive; the beam identifiers come from
        // the bundle.
        if ((trxName.contains("Aux") || trxName.contains("Main") || trxName.contains(b1Str) || trxName
                .contains(b2Str))) {

            int trxIdValue = 0;
            final String iddAuxWithParenthese =
                    EMResourceBundle.getMessage(ResourceBundleType.IDD_AUX_WITH_PARENTHESES);
            final String iddMainWithParenthese =
                    EMResourceBundle.getMessage(ResourceBundleType.IDD_MAIN_WITH_PARENTHESES);

            // The trim runs before the markers are removed, so what remains after the removals
            // must be digits only, with no space left around a marker, or parseInt throws
            // NumberFormatException.
            trxID = trxName.replace("TRX", "").trim();

            trxID = trxID.replace(iddAuxWithParenthese, "");
            trxID = trxID.replace(iddMainWithParenthese, "");
            trxID = trxID.replace(b1Str, "");
            trxID = trxID.replace(b2Str, "");

            trxIdValue = Integer.parseInt(trxID);

            // A main-marked TRX is shifted down by one, so a main name numbered 4 gives "3"; this
            // check uses the IDD_MAIN bundle text, not the literal "Main" tested above.
            if (trxName.contains(EMResourceBundle
                    .getMessage(ResourceBundleType.IDD_MAIN))) {
                trxIdValue--;
            }
            trxID = String.valueOf(trxIdValue);
        } else {

            // Names containing an apostrophe keep the default ID
            if (!trxName.contains("'")) {
                // Unmarked names only lose "TRX" and outer spaces, so "TRX5" gives "5"; this value
                // is not checked to be numeric.
                trxID = trxName.replace("TRX", "").trim();
            }
        }
        return trxID;

    }
    
    public static State getStateFromStr (final String state) {
    	// "Enabled" or "true" in any case gives ENABLED; anything else, including null, gives
    	// DISABLED.
    	State ret = State.DISABLED;
    	if ("Enabled".equalsIgnoreCase(state) || "true".equalsIgnoreCase(state)) {
    		ret = State.ENABLED;
    	}
    	return ret;
    }
    
    public static String getSAEncryptAlgo(final String saEncryptAlgo) {
    	// null or an empty string gives the four-letter text "NULL", not a null reference; any
    	// other text is returned as given.
    	String ret = "NULL";
    	if (null != saEncryptAlgo && !"".equalsIgnoreCase(saEncryptAlgo)) {
    		ret = saEncryptAlgo;
    	}

		return ret;
    }
    
    public static String getIPSecState(final String state) {
    	// Only "Enabled" in any case gives the MAP_ON text; null or any other value gives the
    	// MAP_OFF text.
    	String ret = EMResourceBundle.getMessage(ResourceBundleType.MAP_OFF);
    	if ("Enabled".equalsIgnoreCase(state)) {
    		ret = EMResourceBundle.getMessage(ResourceBundleType.MAP_ON);
    	}
    	return ret;
    }
    
    public static int getTempSyncMasterMode(final String synMaster) {
    	// Compares with the enum constant's toString, ignoring case; a match gives 1 and anything
    	// else, including null, gives 0.
    	int ret = 0;
    	if (SyncMasterTypeEnum.MASTER2G_TEMP.toString().equalsIgnoreCase(synMaster)) {
    		ret = 1;
    	}
		return ret;

    }	
    
    /**
     * Gives string value in terms of subnet mask. i.e.;255.255.255.0
     * 
     * @param numberOfBype
     *            prefix length
     * @return String subnetmask
     */
    public static String getSubnetMask(int numberOfBype) {
        String subnetMask;
        // Only prefix lengths 8, 16, 24 and 32 are mapped; any other value, such as 20, gives
        // "NA".
        if (numberOfBype == 8) {
            subnetMask = "255.0.0.0";
        } else if (numberOfBype == 16) {
            subnetMask = "255.255.0.0";
        } else if (numberOfBype == 24) {
            subnetMask = "255.255.255.0";
        } else if (numberOfBype == 32) {
            subnetMask = "255.255.255.255";
        } else {
            subnetMask = "NA";
        }
        return subnetMask;
    }
       
   /**
    * Convert Boolean string from the XML to boolean value.
    * 
    * @param boolStrng
    * @return boolean value
    */
   public static boolean convertBooleanString(String boolStrng) {
       // Unlike most converters here the comparison is case-sensitive, so only the exact
       // STATE_ENABLED text gives true; null gives false.
       if (EMResourceBundle.getMessage(ResourceBundleType.STATE_ENABLED).equals(boolStrng)) {
           return true;
       }
       return false;
   }

    /**
     * Reads the MIV version from the snapshot description file.
     * 
     * @param snapShotDescPath
     *            path of the snapshot description file
     * @return MIV version, or null if it can not be read
     */
    public static MIVVersion loadSnapShotDescFile(String snapShotDescPath) {
        MIVVersion mivVersion = null;
        // A new JAXBContext is built on each call. Only JAXBException is caught and logged, so a
        // missing or unreadable file gives null rather than an exception.
        try {
            JAXBContext context = JAXBContext.newInstance(SnapshotsInfo.class);
            Unmarshaller unmarshaller = context.createUnmarshaller();
            SnapshotsInfo dataModel = (SnapshotsInfo) unmarshaller.unmarshal(new File(snapShotDescPath));
            if (dataModel != null) {
                mivVersion = dataModel.getMivVersion();
            }
        } catch (JAXBException e) {
            EMLogger.logError("Unable to parse snapshotDesc.xml" + e.getMessage(), e);
        }
        return mivVersion;
    }
  
    /**
     * Not static, so an instance can only be created through an enclosing SnapshotsUtilities
     * instance; getMessage just forwards to EMResourceBundle.
     */
    public class SnapshotsUtilitiesBuilder{
        
    	/**
    	 * Gets the resource bundle message for the key.
    	 *
    	 * @param key
    	 * @return message
    	 */
    	public String getMessage(final ResourceBundleType key){
    		  return EMResourceBundle .getMessage(key);
    	}
    	
    }
    
    /**
     * Stores the PPP bundle status data.
     * @param pppBundleStatusParam
     */ 
    public static void setPPPStatusData(List<PPPBundleStatusType>pppBundleStatusParam)
    {
        // Stores the caller's list reference in a static field without copying it, so later
        // changes to that list are seen by getPPPStatusData and every caller shares the same data.
        pppBundleStatus = pppBundleStatusParam;
    }
    
    /**
     * Returns the stored PPP bundle status data.
     * @return PPP Bundle status
     */ 
    public static List<PPPBundleStatusType> getPPPStatusData()
    {
         // Returns null until setPPPStatusData has been called, and otherwise the same list object
         // that was passed in.
         return pppBundleStatus;
    }

    /**
     * Static state behind setPPPStatusData and getPPPStatusData; the class itself neither resets
     * nor synchronizes it.
     */
    private static List<PPPBundleStatusType> pppBundleStatus;	

    /**
     * Gets the loose phase synchronization status from the XML string.
     * 
     * @param loosePhaseSyncStatus as string
     * @return loosePhaseSyncStatusValue as integer
     */
    public static int getLoosePhaseSyncStatus(String loosePhaseSyncStatus) {
        // The bundle text is the receiver, so null input keeps DEFAULT_VAL; disabled gives 0 and
        // enabled gives 1.
        int loosePhaseSyncStatusValue = EMDefaultConstants.DEFAULT_VAL.getEMDefaultConstantsVal();
        if (EMResourceBundle.getMessage(ResourceBundleType.LPS_DISABLED).equalsIgnoreCase(
                loosePhaseSyncStatus)) {
            loosePhaseSyncStatusValue = 0;
        } else if (EMResourceBundle.getMessage(ResourceBundleType.LPS_ENABLED).equalsIgnoreCase(
                loosePhaseSyncStatus)) {
            loosePhaseSyncStatusValue = 1;
        }
        return loosePhaseSyncStatusValue;
    }
}
