/*
 * Gives JAXB and application code one place to obtain instances of the transmission snapshot model
 * and to wrap them as the namespace's top-level XML elements. The no-argument create methods each
 * return a new object from that class's constructor, for callers building a tree to marshal. The
 * QName constants feed the JAXBElement wrapper methods at the end. Each wrapper is declared to
 * JAXB through @XmlElementDecl, so a context built from this package can map those element names
 * to their model classes in both directions. Nothing is stored per instance, and the only shared
 * values are the immutable QName constants, so calls may come in any order.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _NWResiliencyProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "NWResiliencyProperties");
    /**
     * Local names are compared exactly and case-sensitively, so the lowercase final word here and
     * the underscores throughout must stay as written for existing documents to keep matching.
     */
    private final static QName _AbisProtectionProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Abis_Protection_properties");
    /**
     * The element LineInterface_Settings carries LineInterfacePropertiesType rather than
     * LineInterfaceType, so the element name does not predict the class; the wrapper further down
     * fixes the pairing.
     */
    private final static QName _LineInterfaceSettings_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "LineInterface_Settings");
    private final static QName _QoSAwareEthernetSwitching_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "QoS_Aware_Ethernet_Switching");
    private final static QName _RingSetupInformation_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Ring_Setup_Information");
    /**
     * SSEPlaneData has no underscores, like NWResiliencyProperties, LocalSwitching,
     * CertificateManagementProperties and ARPData, while the other constants here do. A local name
     * therefore cannot be rebuilt from its Java constant name by a fixed rule.
     */
    private final static QName _SSEPlaneData_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "SSEPlaneData");
    private final static QName _CrossConnectionProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Cross_Connection_Properties");
    private final static QName _SFPProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "SFP_Properties");
    private final static QName _EthernetOAM_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Ethernet_OAM");
    private final static QName _PacketAbisConfigurationData_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Packet_Abis_Configuration_Data");
    private final static QName _IPSecParameters_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "IPSec_Parameters");
    private final static QName _InterfaceLoopSetting_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Interface_Loop_Setting");
    private final static QName _PWEPerformanceMonitoring_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "PWE_Performance_Monitoring");
    private final static QName _SynchronizationProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Synchronization_Properties");
    private final static QName _LocalSwitching_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "LocalSwitching");
    private final static QName _EthernetSettings_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Ethernet_Settings");
    private final static QName _CertificateManagementProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "CertificateManagementProperties");
    private final static QName _Q1ManagementProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Q1_Management_Properties");
    private final static QName _PAoPSNPerformanceMonitoring_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "PAoPSN_Performance_Monitoring");
    private final static QName _LCPIPCPOptionsStatus_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "LCP_IPCP_Options_Status");
    private final static QName _PerformanceMonitoring_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Performance_Monitoring");
    private final static QName _ARPData_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "ARPData");
    /**
     * All constants are created once at class loading and never reassigned. Each wrapper reuses
     * its own constant instead of allocating a QName per call, and no other code in the class
     * reads them.
     */
    private final static QName _PseudowireTunnelLocationProperties_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", "Pseudowire_Tunnel_Location_Properties");

    /**
     * A plain create method takes no input and returns a new object each time, so no two calls
     * share an instance. What the object holds at first is whatever its no-argument constructor
     * sets, and the factory keeps no reference to it afterwards.
     */
    public SCTPPerformanceMonitoringCounterType createSCTPPerformanceMonitoringCounterType() {
        return new SCTPPerformanceMonitoringCounterType();
    }

    public LOCALPEERSerialType createLOCALPEERSerialType() {
        return new LOCALPEERSerialType();
    }

    public DNSServerSettingsType createDNSServerSettingsType() {
        return new DNSServerSettingsType();
    }

    /**
     * PWEType is separate from PWEPWIFType, PWESerialType, PWEDMCType and the PWE history and
     * counter types below. Each class in such a family has its own creator, and every one of these
     * methods returns exactly the class it names, never a subtype.
     */
    public PWEType createPWEType() {
        return new PWEType();
    }

    public VlanIdsType createVlanIdsType() {
        return new VlanIdsType();
    }

    public PWEPWIFType createPWEPWIFType() {
        return new PWEPWIFType();
    }

    public USERPLANEPerformanceMonitoringCounterType createUSERPLANEPerformanceMonitoringCounterType() {
        return new USERPLANEPerformanceMonitoringCounterType();
    }

    public ClockStateType createClockStateType() {
        return new ClockStateType();
    }

    /**
     * History and counter classes come in parallel sets sharing a stem, such as the 15Min and
     * 24Hrs variants. No method here is parameterised by period or family, so offering a new
     * variant through this factory means adding a creator for it.
     */
    public G82624HrsHistoryType createG82624HrsHistoryType() {
        return new G82624HrsHistoryType();
    }

    public Q1ManagementType createQ1ManagementType() {
        return new Q1ManagementType();
    }

    public SLASerialType createSLASerialType() {
        return new SLASerialType();
    }

    /**
     * PortType, PORTIDType, EthernetPORTIDType and EthernetRingPortIDType are four distinct
     * classes whose names partly differ only in letter case, so callers must pick the creator by
     * exact spelling.
     */
    public PortType createPortType() {
        return new PortType();
    }

    public PWIFDMCPerformanceMonitoringCounterType createPWIFDMCPerformanceMonitoringCounterType() {
        return new PWIFDMCPerformanceMonitoringCounterType();
    }

    public PWE24HrsHistoryType createPWE24HrsHistoryType() {
        return new PWE24HrsHistoryType();
    }

    public TrafficSchedulingType createTrafficSchedulingType() {
        return new TrafficSchedulingType();
    }

    public LOCALPEERIPADDRESSType createLOCALPEERIPADDRESSType() {
        return new LOCALPEERIPADDRESSType();
    }

    public CountersType createCountersType() {
        return new CountersType();
    }

    public CongestionReactionType createCongestionReactionType() {
        return new CongestionReactionType();
    }

    public Tunnel24HrsHistoryType createTunnel24HrsHistoryType() {
        return new Tunnel24HrsHistoryType();
    }

    public LCPOptionsType createLCPOptionsType() {
        return new LCPOptionsType();
    }

    public IPCPOptionsType createIPCPOptionsType() {
        return new IPCPOptionsType();
    }

    public PWEDMC24HrsHistoryType createPWEDMC24HrsHistoryType() {
        return new PWEDMC24HrsHistoryType();
    }

    /**
     * PAoPSNPerformanceMonitoringType is also the value type of the PAoPSN_Performance_Monitoring
     * element. An object made here can be filled and passed to createPAoPSNPerformanceMonitoring
     * when it has to be written as a top-level element.
     */
    public PAoPSNPerformanceMonitoringType createPAoPSNPerformanceMonitoringType() {
        return new PAoPSNPerformanceMonitoringType();
    }

    public G826Type createG826Type() {
        return new G826Type();
    }

    /**
     * EMX509CertificatePropertiesBeanListType and CrlDistributionPointsBeanListType sit beside
     * CertificateManagementPropertiesType, but only the last of these is bound to a top-level
     * element by a wrapper below.
     */
    public EMX509CertificatePropertiesBeanListType createEMX509CertificatePropertiesBeanListType() {
        return new EMX509CertificatePropertiesBeanListType();
    }

    public PSUplaneMultiplexingParametersType createPSUplaneMultiplexingParametersType() {
        return new PSUplaneMultiplexingParametersType();
    }

    /**
     * PALOCALSWITCHINGType is a different class from LocalSwitchingType, which is the one bound to
     * the LocalSwitching element. An instance made here cannot be passed to createLocalSwitching
     * because the parameter types differ.
     */
    public PALOCALSWITCHINGType createPALOCALSWITCHINGType() {
        return new PALOCALSWITCHINGType();
    }

    public CPlaneType createCPlaneType() {
        return new CPlaneType();
    }

    public ULShapingParametersType createULShapingParametersType() {
        return new ULShapingParametersType();
    }

    public IPSecParametersType createIPSecParametersType() {
        return new IPSecParametersType();
    }

    public SCTPParametersType createSCTPParametersType() {
        return new SCTPParametersType();
    }

    public EthernetPORTIDType createEthernetPORTIDType() {
        return new EthernetPORTIDType();
    }

    public BundleIdType createBundleIdType() {
        return new BundleIdType();
    }

    public ToPPhase1MinHistoryType createToPPhase1MinHistoryType() {
        return new ToPPhase1MinHistoryType();
    }

    public EthernetInterfaceSettingsType createEthernetInterfaceSettingsType() {
        return new EthernetInterfaceSettingsType();
    }

    public IPSecTunnelType createIPSecTunnelType() {
        return new IPSecTunnelType();
    }

    public SLAPerformanceMonitoringCounterType createSLAPerformanceMonitoringCounterType() {
        return new SLAPerformanceMonitoringCounterType();
    }

    /**
     * AbisProtectionPropertiesType is the class bound to the Abis_Protection_properties element,
     * while AbisProtectionType further down is a separate class with no wrapper of its own.
     */
    public AbisProtectionPropertiesType createAbisProtectionPropertiesType() {
        return new AbisProtectionPropertiesType();
    }

    public Q1RemotePortSettingsType createQ1RemotePortSettingsType() {
        return new Q1RemotePortSettingsType();
    }

    public G826PerformanceMonitoringCounterType createG826PerformanceMonitoringCounterType() {
        return new G826PerformanceMonitoringCounterType();
    }

    public PWE15MinHistoryType createPWE15MinHistoryType() {
        return new PWE15MinHistoryType();
    }

    public MPlaneIPAddressesType createMPlaneIPAddressesType() {
        return new MPlaneIPAddressesType();
    }

    public PBitsType createPBitsType() {
        return new PBitsType();
    }

    /**
     * The TDM-prefixed G826 classes are separate from the unprefixed G826 ones, so a
     * TDMG826PerformanceMonitoringCounterType cannot stand where a
     * G826PerformanceMonitoringCounterType is expected.
     */
    public TDMG826PerformanceMonitoringCounterType createTDMG826PerformanceMonitoringCounterType() {
        return new TDMG826PerformanceMonitoringCounterType();
    }

    public Q1ManagementPropertiesType createQ1ManagementPropertiesType() {
        return new Q1ManagementPropertiesType();
    }

    public Ethernet15MinHistoryType createEthernet15MinHistoryType() {
        return new Ethernet15MinHistoryType();
    }

    public LOCALSWITCHING15MinHistoryType createLOCALSWITCHING15MinHistoryType() {
        return new LOCALSWITCHING15MinHistoryType();
    }

    /**
     * LCPIPCPOptionsStatusType is bound to the LCP_IPCP_Options_Status element. It is distinct
     * from LCPOptionsStatusType and IPCPOptionsStatusType, which are created by their own methods
     * and have no top-level element here.
     */
    public LCPIPCPOptionsStatusType createLCPIPCPOptionsStatusType() {
        return new LCPIPCPOptionsStatusType();
    }

    public InterfaceLoopSettingType createInterfaceLoopSettingType() {
        return new InterfaceLoopSettingType();
    }

    public USERPLANE15MinHistoryType createUSERPLANE15MinHistoryType() {
        return new USERPLANE15MinHistoryType();
    }

    public TDMG826Type createTDMG826Type() {
        return new TDMG826Type();
    }

    public TDMDMCSerialType createTDMDMCSerialType() {
        return new TDMDMCSerialType();
    }

    public DMC24HrsHistoryType createDMC24HrsHistoryType() {
        return new DMC24HrsHistoryType();
    }

    public CrlDistributionPointsBeanListType createCrlDistributionPointsBeanListType() {
        return new CrlDistributionPointsBeanListType();
    }

    public PseudowireTunnelLocationPropertiesType createPseudowireTunnelLocationPropertiesType() {
        return new PseudowireTunnelLocationPropertiesType();
    }

    public SCTPSerialType createSCTPSerialType() {
        return new SCTPSerialType();
    }

    public IPCPOptionsStatusType createIPCPOptionsStatusType() {
        return new IPCPOptionsStatusType();
    }

    public PADMCSerialType createPADMCSerialType() {
        return new PADMCSerialType();
    }

    /**
     * PerformanceMonitoringType backs the Performance_Monitoring element. The PWE and PAoPSN
     * monitoring types are separate classes with their own elements, so each of these three
     * monitoring element names maps to exactly one class.
     */
    public PerformanceMonitoringType createPerformanceMonitoringType() {
        return new PerformanceMonitoringType();
    }

    public PWESerialType createPWESerialType() {
        return new PWESerialType();
    }

    public TXQueueHandlingParametersType createTXQueueHandlingParametersType() {
        return new TXQueueHandlingParametersType();
    }

    public LocalSwitchingType createLocalSwitchingType() {
        return new LocalSwitchingType();
    }

    public PacketLossParametersType createPacketLossParametersType() {
        return new PacketLossParametersType();
    }

    public USERPLANEType createUSERPLANEType() {
        return new USERPLANEType();
    }

    public Ethernet24HrsHistoryType createEthernet24HrsHistoryType() {
        return new Ethernet24HrsHistoryType();
    }

    public SCTPType createSCTPType() {
        return new SCTPType();
    }

    public TRAFFICType createTRAFFICType() {
        return new TRAFFICType();
    }

    public USERPLANE24HrsHistoryType createUSERPLANE24HrsHistoryType() {
        return new USERPLANE24HrsHistoryType();
    }

    public TRAFFIC24HrsHistoryType createTRAFFIC24HrsHistoryType() {
        return new TRAFFIC24HrsHistoryType();
    }

    public MCPPPType createMCPPPType() {
        return new MCPPPType();
    }

    public PerPWIFType createPerPWIFType() {
        return new PerPWIFType();
    }

    public PORTIDType createPORTIDType() {
        return new PORTIDType();
    }

    public SLA15MinHistoryType createSLA15MinHistoryType() {
        return new SLA15MinHistoryType();
    }

    public DSCPVLANMappingType createDSCPVLANMappingType() {
        return new DSCPVLANMappingType();
    }

    public CongestionControlType createCongestionControlType() {
        return new CongestionControlType();
    }

    public G826SerialType createG826SerialType() {
        return new G826SerialType();
    }

    public TDMDMC15MinHistoryType createTDMDMC15MinHistoryType() {
        return new TDMDMC15MinHistoryType();
    }

    public EthernetRingCounterType createEthernetRingCounterType() {
        return new EthernetRingCounterType();
    }

    public SerialNOType createSerialNOType() {
        return new SerialNOType();
    }

    public Tunnel15MinHistoryType createTunnel15MinHistoryType() {
        return new Tunnel15MinHistoryType();
    }

    public PWEDMCPWIFType createPWEDMCPWIFType() {
        return new PWEDMCPWIFType();
    }

    public PacketAbisConfigurationDataType createPacketAbisConfigurationDataType() {
        return new PacketAbisConfigurationDataType();
    }

    public EthernetSettingsType createEthernetSettingsType() {
        return new EthernetSettingsType();
    }

    public G82615MinHistoryType createG82615MinHistoryType() {
        return new G82615MinHistoryType();
    }

    public TOPPerformanceMonitoringCounterType createTOPPerformanceMonitoringCounterType() {
        return new TOPPerformanceMonitoringCounterType();
    }

    public PWEDMC15MinHistoryType createPWEDMC15MinHistoryType() {
        return new PWEDMC15MinHistoryType();
    }

    public PPPBundleStatusType createPPPBundleStatusType() {
        return new PPPBundleStatusType();
    }

    public USERSerialType createUSERSerialType() {
        return new USERSerialType();
    }

    public EthernetMonitoringPropertiesType createEthernetMonitoringPropertiesType() {
        return new EthernetMonitoringPropertiesType();
    }

    public MPlaneType createMPlaneType() {
        return new MPlaneType();
    }

    public TRAFFICPerformanceMonitoringCounterType createTRAFFICPerformanceMonitoringCounterType() {
        return new TRAFFICPerformanceMonitoringCounterType();
    }

    /**
     * ToPPhaseType and the ToPPhase history types use mixed case, while TOPType and
     * TOPPerformanceMonitoringCounterType use capitals. Java treats these as unrelated names, so
     * the spelling must match exactly.
     */
    public ToPPhaseType createToPPhaseType() {
        return new ToPPhaseType();
    }

    public TunnelSerialType createTunnelSerialType() {
        return new TunnelSerialType();
    }

    public SFPPropertiesType createSFPPropertiesType() {
        return new SFPPropertiesType();
    }

    public SCTP24HrsHistoryType createSCTP24HrsHistoryType() {
        return new SCTP24HrsHistoryType();
    }

    public PWEPerformanceMonitoringCounterType createPWEPerformanceMonitoringCounterType() {
        return new PWEPerformanceMonitoringCounterType();
    }

    public MultiplexingParametersType createMultiplexingParametersType() {
        return new MultiplexingParametersType();
    }

    public ToPPhase15MinHistoryType createToPPhase15MinHistoryType() {
        return new ToPPhase15MinHistoryType();
    }

    public G826CounterPWIFType createG826CounterPWIFType() {
        return new G826CounterPWIFType();
    }

    public G826PWIFType createG826PWIFType() {
        return new G826PWIFType();
    }

    public UTILIZATIONSerialType createUTILIZATIONSerialType() {
        return new UTILIZATIONSerialType();
    }

    public IPAddressesType createIPAddressesType() {
        return new IPAddressesType();
    }

    public TrafficClassMappingType createTrafficClassMappingType() {
        return new TrafficClassMappingType();
    }

    public BFDParametersType createBFDParametersType() {
        return new BFDParametersType();
    }

    public DMCPWIFType createDMCPWIFType() {
        return new DMCPWIFType();
    }

    public ChildSAConfigurationType createChildSAConfigurationType() {
        return new ChildSAConfigurationType();
    }

    public DMCType createDMCType() {
        return new DMCType();
    }

    /**
     * NWResiliencyPropertiesType is the content class of the NWResiliencyProperties element. An
     * object from here can be filled and then wrapped with createNWResiliencyProperties.
     */
    public NWResiliencyPropertiesType createNWResiliencyPropertiesType() {
        return new NWResiliencyPropertiesType();
    }

    public PDVParametersType createPDVParametersType() {
        return new PDVParametersType();
    }

    public SSEPlaneDataType createSSEPlaneDataType() {
        return new SSEPlaneDataType();
    }

    public PriorityListType createPriorityListType() {
        return new PriorityListType();
    }

    public PWEDMCSerialType createPWEDMCSerialType() {
        return new PWEDMCSerialType();
    }

    public IPCPBundleIdType createIPCPBundleIdType() {
        return new IPCPBundleIdType();
    }

    public CrossConnectionType createCrossConnectionType() {
        return new CrossConnectionType();
    }

    public PWEPerformanceMonitoringType createPWEPerformanceMonitoringType() {
        return new PWEPerformanceMonitoringType();
    }

    public TDMDMCPWIFType createTDMDMCPWIFType() {
        return new TDMDMCPWIFType();
    }

    public DSCPType createDSCPType() {
        return new DSCPType();
    }

    public EthernetRing15MinHistoryType createEthernetRing15MinHistoryType() {
        return new EthernetRing15MinHistoryType();
    }

    public BackHaulParametersType createBackHaulParametersType() {
        return new BackHaulParametersType();
    }

    public ControlPlaneRemoteIPDataType createControlPlaneRemoteIPDataType() {
        return new ControlPlaneRemoteIPDataType();
    }

    public LCPOptionsStatusType createLCPOptionsStatusType() {
        return new LCPOptionsStatusType();
    }

    public Q1EOCAllocationType createQ1EOCAllocationType() {
        return new Q1EOCAllocationType();
    }

    public DMCPerformanceMonitoringCounterType createDMCPerformanceMonitoringCounterType() {
        return new DMCPerformanceMonitoringCounterType();
    }

    public EthernetOAMType createEthernetOAMType() {
        return new EthernetOAMType();
    }

    public QoSAwareEthernetSwitchingType createQoSAwareEthernetSwitchingType() {
        return new QoSAwareEthernetSwitchingType();
    }

    public PORTSerialType createPORTSerialType() {
        return new PORTSerialType();
    }

    public IPSecPlanesType createIPSecPlanesType() {
        return new IPSecPlanesType();
    }

    public TRAFFIC15MinHistoryType createTRAFFIC15MinHistoryType() {
        return new TRAFFIC15MinHistoryType();
    }

    public SLA24HrsHistoryType createSLA24HrsHistoryType() {
        return new SLA24HrsHistoryType();
    }

    /**
     * RingSetupInformationType pairs with the Ring_Setup_Information element, while
     * EthernetRingType has no wrapper here. Through this factory, only the classes taken by the
     * wrapper methods can be written as document roots.
     */
    public RingSetupInformationType createRingSetupInformationType() {
        return new RingSetupInformationType();
    }

    public SynchronizationPropertiesType createSynchronizationPropertiesType() {
        return new SynchronizationPropertiesType();
    }

    public UTILIZATION24HrsHistoryType createUTILIZATION24HrsHistoryType() {
        return new UTILIZATION24HrsHistoryType();
    }

    public LOCALSWITCHINGPerformanceMonitoringCounterType createLOCALSWITCHINGPerformanceMonitoringCounterType() {
        return new LOCALSWITCHINGPerformanceMonitoringCounterType();
    }

    public SLAType createSLAType() {
        return new SLAType();
    }

    public UTILIZATIONPerformanceMonitoringCounterType createUTILIZATIONPerformanceMonitoringCounterType() {
        return new UTILIZATIONPerformanceMonitoringCounterType();
    }

    public LOCALSWITCHING24HrsHistoryType createLOCALSWITCHING24HrsHistoryType() {
        return new LOCALSWITCHING24HrsHistoryType();
    }

    /**
     * LineInterfacePropertiesType is the class that the LineInterface_Settings element carries.
     * LineInterfaceType, near the end of the creators, is not tied to that element.
     */
    public LineInterfacePropertiesType createLineInterfacePropertiesType() {
        return new LineInterfacePropertiesType();
    }

    public TRAFFICSerialType createTRAFFICSerialType() {
        return new TRAFFICSerialType();
    }

    public TDMG826CounterPWIFType createTDMG826CounterPWIFType() {
        return new TDMG826CounterPWIFType();
    }

    public CertificateManagementPropertiesType createCertificateManagementPropertiesType() {
        return new CertificateManagementPropertiesType();
    }

    public PEERIPADDRESSType createPEERIPADDRESSType() {
        return new PEERIPADDRESSType();
    }

    public TrafficDSCPMappingType createTrafficDSCPMappingType() {
        return new TrafficDSCPMappingType();
    }

    public TunnelPerformanceMonitoringCounterType createTunnelPerformanceMonitoringCounterType() {
        return new TunnelPerformanceMonitoringCounterType();
    }

    public PWEDMCType createPWEDMCType() {
        return new PWEDMCType();
    }

    public UTILIZATIONType createUTILIZATIONType() {
        return new UTILIZATIONType();
    }

    public TOPType createTOPType() {
        return new TOPType();
    }

    public AbisProtectionType createAbisProtectionType() {
        return new AbisProtectionType();
    }

    public EthernetRingType createEthernetRingType() {
        return new EthernetRingType();
    }

    public UTILIZATION15MinHistoryType createUTILIZATION15MinHistoryType() {
        return new UTILIZATION15MinHistoryType();
    }

    public TDMDMC24HrsHistoryType createTDMDMC24HrsHistoryType() {
        return new TDMDMC24HrsHistoryType();
    }

    public TunnelType createTunnelType() {
        return new TunnelType();
    }

    public CrossConnectionPropertiesType createCrossConnectionPropertiesType() {
        return new CrossConnectionPropertiesType();
    }

    public DMC15MinHistoryType createDMC15MinHistoryType() {
        return new DMC15MinHistoryType();
    }

    public SCTP15MinHistoryType createSCTP15MinHistoryType() {
        return new SCTP15MinHistoryType();
    }

    public SynchronizationType createSynchronizationType() {
        return new SynchronizationType();
    }

    public EthernetRingPortIDType createEthernetRingPortIDType() {
        return new EthernetRingPortIDType();
    }

    public TimeSlotDataType createTimeSlotDataType() {
        return new TimeSlotDataType();
    }

    public TDMDMCType createTDMDMCType() {
        return new TDMDMCType();
    }

    public UDPType createUDPType() {
        return new UDPType();
    }

    public ARPDataType createARPDataType() {
        return new ARPDataType();
    }

    public EthernetPerformanceMonitoringCounterType createEthernetPerformanceMonitoringCounterType() {
        return new EthernetPerformanceMonitoringCounterType();
    }

    /**
     * This name spells the period as 24Hr, unlike the 24Hrs used by the other history types, so a
     * search or rename by the usual suffix will miss it.
     */
    public EthernetRing24HrHistoryType createEthernetRing24HrHistoryType() {
        return new EthernetRing24HrHistoryType();
    }

    public TimeSlotType createTimeSlotType() {
        return new TimeSlotType();
    }

    public LineInterfaceType createLineInterfaceType() {
        return new LineInterfaceType();
    }

    /**
     * EthernetType closes the plain creators; every method after it returns a JAXBElement instead
     * of a bare model object.
     */
    public EthernetType createEthernetType() {
        return new EthernetType();
    }

    /**
     * Wraps a filled NWResiliencyPropertiesType as the NWResiliencyProperties element. For
     * example, passing an object p returns a JAXBElement whose getName() is the QName built from
     * the namespace URI and NWResiliencyProperties. Its getDeclaredType() is
     * NWResiliencyPropertiesType.class and its getValue() is p, so marshalling it writes one
     * element with that local name in that namespace, holding p's content.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "NWResiliencyProperties")
    public JAXBElement<NWResiliencyPropertiesType> createNWResiliencyProperties(NWResiliencyPropertiesType value) {
        // The third constructor argument is the scope. Passing null makes JAXBElement record the
        // global scope, which matches a top-level element declaration rather than one local to an
        // enclosing class.
        return new JAXBElement<NWResiliencyPropertiesType>(_NWResiliencyProperties_QNAME, NWResiliencyPropertiesType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Abis_Protection_properties")
    public JAXBElement<AbisProtectionPropertiesType> createAbisProtectionProperties(AbisProtectionPropertiesType value) {
        // A null value is accepted and yields an element whose isNil() is true, because
        // JAXBElement treats a missing value as nil; the wrapper itself performs no check.
        return new JAXBElement<AbisProtectionPropertiesType>(_AbisProtectionProperties_QNAME, AbisProtectionPropertiesType.class, null, value);
    }

    /**
     * This declaration ties the name LineInterface_Settings to LineInterfacePropertiesType, so a
     * document rooted there can come back from unmarshalling wrapped in a JAXBElement. Callers can
     * read the content with JAXBIntrospector.getValue(), which handles both wrapped and unwrapped
     * results.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "LineInterface_Settings")
    public JAXBElement<LineInterfacePropertiesType> createLineInterfaceSettings(LineInterfacePropertiesType value) {
        return new JAXBElement<LineInterfacePropertiesType>(_LineInterfaceSettings_QNAME, LineInterfacePropertiesType.class, null, value);
    }

    /**
     * The declared type passed in is the same class as the generic type argument, so
     * getDeclaredType() on the result reports QoSAwareEthernetSwitchingType.class whatever the
     * runtime class of the value.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "QoS_Aware_Ethernet_Switching")
    public JAXBElement<QoSAwareEthernetSwitchingType> createQoSAwareEthernetSwitching(QoSAwareEthernetSwitchingType value) {
        return new JAXBElement<QoSAwareEthernetSwitchingType>(_QoSAwareEthernetSwitching_QNAME, QoSAwareEthernetSwitchingType.class, null, value);
    }

    /**
     * Returns a new JAXBElement on every call, so wrapping the same RingSetupInformationType twice
     * gives two distinct wrapper objects.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Ring_Setup_Information")
    public JAXBElement<RingSetupInformationType> createRingSetupInformation(RingSetupInformationType value) {
        return new JAXBElement<RingSetupInformationType>(_RingSetupInformation_QNAME, RingSetupInformationType.class, null, value);
    }

    /**
     * The namespace in this annotation must equal the URI inside _SSEPlaneData_QNAME; both are the
     * same literal, and the method simply relays that constant.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "SSEPlaneData")
    public JAXBElement<SSEPlaneDataType> createSSEPlaneData(SSEPlaneDataType value) {
        return new JAXBElement<SSEPlaneDataType>(_SSEPlaneData_QNAME, SSEPlaneDataType.class, null, value);
    }

    /**
     * Cross_Connection_Properties maps to CrossConnectionPropertiesType, not CrossConnectionType;
     * the latter is a separate class with only a plain creator.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Cross_Connection_Properties")
    public JAXBElement<CrossConnectionPropertiesType> createCrossConnectionProperties(CrossConnectionPropertiesType value) {
        return new JAXBElement<CrossConnectionPropertiesType>(_CrossConnectionProperties_QNAME, CrossConnectionPropertiesType.class, null, value);
    }

    /**
     * SFP_Properties wraps SFPPropertiesType. Like every wrapper here, the method has one
     * statement and rejects no argument itself, null included.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "SFP_Properties")
    public JAXBElement<SFPPropertiesType> createSFPProperties(SFPPropertiesType value) {
        return new JAXBElement<SFPPropertiesType>(_SFPProperties_QNAME, SFPPropertiesType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Ethernet_OAM")
    public JAXBElement<EthernetOAMType> createEthernetOAM(EthernetOAMType value) {
        return new JAXBElement<EthernetOAMType>(_EthernetOAM_QNAME, EthernetOAMType.class, null, value);
    }

    /**
     * Packet_Abis_Configuration_Data maps to PacketAbisConfigurationDataType. The method does not
     * validate the value's content, so an incomplete object is wrapped as it is, leaving any
     * checks to the marshaller.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Packet_Abis_Configuration_Data")
    public JAXBElement<PacketAbisConfigurationDataType> createPacketAbisConfigurationData(PacketAbisConfigurationDataType value) {
        return new JAXBElement<PacketAbisConfigurationDataType>(_PacketAbisConfigurationData_QNAME, PacketAbisConfigurationDataType.class, null, value);
    }

    /**
     * IPSec_Parameters maps to IPSecParametersType, which is distinct from IPSecTunnelType and
     * IPSecPlanesType; only the parameters class has a top-level element.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "IPSec_Parameters")
    public JAXBElement<IPSecParametersType> createIPSecParameters(IPSecParametersType value) {
        return new JAXBElement<IPSecParametersType>(_IPSecParameters_QNAME, IPSecParametersType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Interface_Loop_Setting")
    public JAXBElement<InterfaceLoopSettingType> createInterfaceLoopSetting(InterfaceLoopSettingType value) {
        return new JAXBElement<InterfaceLoopSettingType>(_InterfaceLoopSetting_QNAME, InterfaceLoopSettingType.class, null, value);
    }

    /**
     * PWE_Performance_Monitoring is one of three monitoring roots. This wrapper accepts only a
     * PWEPerformanceMonitoringType, and the parameter type enforces that at compile time.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "PWE_Performance_Monitoring")
    public JAXBElement<PWEPerformanceMonitoringType> createPWEPerformanceMonitoring(PWEPerformanceMonitoringType value) {
        return new JAXBElement<PWEPerformanceMonitoringType>(_PWEPerformanceMonitoring_QNAME, PWEPerformanceMonitoringType.class, null, value);
    }

    /**
     * Synchronization_Properties wraps SynchronizationPropertiesType; SynchronizationType and
     * ClockStateType have only plain creators and cannot be passed here.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Synchronization_Properties")
    public JAXBElement<SynchronizationPropertiesType> createSynchronizationProperties(SynchronizationPropertiesType value) {
        return new JAXBElement<SynchronizationPropertiesType>(_SynchronizationProperties_QNAME, SynchronizationPropertiesType.class, null, value);
    }

    /**
     * LocalSwitching takes a LocalSwitchingType. The PA-prefixed local switching class has a
     * different type and cannot be wrapped here.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "LocalSwitching")
    public JAXBElement<LocalSwitchingType> createLocalSwitching(LocalSwitchingType value) {
        return new JAXBElement<LocalSwitchingType>(_LocalSwitching_QNAME, LocalSwitchingType.class, null, value);
    }

    /**
     * Ethernet_Settings wraps EthernetSettingsType, which is a separate class from
     * EthernetInterfaceSettingsType and EthernetType.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Ethernet_Settings")
    public JAXBElement<EthernetSettingsType> createEthernetSettings(EthernetSettingsType value) {
        return new JAXBElement<EthernetSettingsType>(_EthernetSettings_QNAME, EthernetSettingsType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "CertificateManagementProperties")
    public JAXBElement<CertificateManagementPropertiesType> createCertificateManagementProperties(CertificateManagementPropertiesType value) {
        return new JAXBElement<CertificateManagementPropertiesType>(_CertificateManagementProperties_QNAME, CertificateManagementPropertiesType.class, null, value);
    }

    /**
     * Q1_Management_Properties wraps Q1ManagementPropertiesType, not Q1ManagementType. Both have
     * plain creators, but only the properties class is bound to an element.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Q1_Management_Properties")
    public JAXBElement<Q1ManagementPropertiesType> createQ1ManagementProperties(Q1ManagementPropertiesType value) {
        return new JAXBElement<Q1ManagementPropertiesType>(_Q1ManagementProperties_QNAME, Q1ManagementPropertiesType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "PAoPSN_Performance_Monitoring")
    public JAXBElement<PAoPSNPerformanceMonitoringType> createPAoPSNPerformanceMonitoring(PAoPSNPerformanceMonitoringType value) {
        return new JAXBElement<PAoPSNPerformanceMonitoringType>(_PAoPSNPerformanceMonitoring_QNAME, PAoPSNPerformanceMonitoringType.class, null, value);
    }

    /**
     * LCP_IPCP_Options_Status takes the combined status class. Neither of the separate LCP or IPCP
     * status classes is accepted by this wrapper.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "LCP_IPCP_Options_Status")
    public JAXBElement<LCPIPCPOptionsStatusType> createLCPIPCPOptionsStatus(LCPIPCPOptionsStatusType value) {
        return new JAXBElement<LCPIPCPOptionsStatusType>(_LCPIPCPOptionsStatus_QNAME, LCPIPCPOptionsStatusType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Performance_Monitoring")
    public JAXBElement<PerformanceMonitoringType> createPerformanceMonitoring(PerformanceMonitoringType value) {
        return new JAXBElement<PerformanceMonitoringType>(_PerformanceMonitoring_QNAME, PerformanceMonitoringType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "ARPData")
    public JAXBElement<ARPDataType> createARPData(ARPDataType value) {
        return new JAXBElement<ARPDataType>(_ARPData_QNAME, ARPDataType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", name = "Pseudowire_Tunnel_Location_Properties")
    public JAXBElement<PseudowireTunnelLocationPropertiesType> createPseudowireTunnelLocationProperties(PseudowireTunnelLocationPropertiesType value) {
        // Passing an object made by createPseudowireTunnelLocationPropertiesType yields the
        // element named Pseudowire_Tunnel_Location_Properties wrapping that same object.
        return new JAXBElement<PseudowireTunnelLocationPropertiesType>(_PseudowireTunnelLocationProperties_QNAME, PseudowireTunnelLocationPropertiesType.class, null, value);
    }
}
