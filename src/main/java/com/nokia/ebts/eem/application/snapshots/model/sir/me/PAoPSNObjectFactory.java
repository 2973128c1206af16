/*
 * Registers the site-report schema types with JAXB. Each factory method returns a fresh, empty
 * instance of one bean, drawn from this package or from the sibling transmission package. A
 * JAXBContext built over this registry can therefore create every type it meets while reading or
 * writing a report. The methods share no state and may be called in any order. The single element
 * declaration ties the report's root element name to PAoPSNDataModel, which tells unmarshalling
 * what to build for the document root and gives marshalling a way to wrap a model as that root.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BFDParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BackHaulParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionControlType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionReactionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetInterfaceSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetMonitoringPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MCPPPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MPlaneIPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MultiplexingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PBitsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PDVParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketLossParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PseudowireTunnelLocationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1EOCAllocationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.QoSAwareEthernetSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficClassMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficDSCPMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficSchedulingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UDPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ULShapingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.VlanIdsType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB looks for this annotation when it scans a package or is handed this class directly; without
 * it the element declaration further down would not be registered and the root element name could
 * not be resolved to a type.
 */
@XmlRegistry
public class PAoPSNObjectFactory
{
    /**
     * Namespace and local name of the report root, used by createSiteInformationReport when it
     * builds the element. The same two strings are repeated in the annotation on that method, so
     * both places must be changed together or written output and read input would disagree on the
     * root name.
     */
    private final static QName _SiteInformationReport_QNAME =
        new QName("http://www.nokiasiemensnetworks.com/SIRDataModelME", "Site_Information_Report");

    /**
     * JAXB creates the registry reflectively, so this public no-argument constructor must remain;
     * the class keeps no instance fields, so nothing needs initialising here.
     */
    public PAoPSNObjectFactory()
    {

    }

    /**
     * Like every create method in this registry, it builds a new object with default field values
     * on each call rather than returning a shared or cached one, so the caller owns the result and
     * may fill it in freely.
     */
    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType()
    {
        return new SystemModuleEACInputLinesType();
    }

    public BBBusNonKeyAttType createBBBusNonKeyAttType()
    {
        return new BBBusNonKeyAttType();
    }

    public HardwarePropertiesType createHardwarePropertiesType()
    {
        return new HardwarePropertiesType();
    }

    /**
     * Beans from the transmission package are exposed through this same registry, so one context
     * covers both the module and the transmission parts of a report without a second factory.
     */
    public CrossConnectionType createCrossConnectionType()
    {
        return new CrossConnectionType();
    }

    public RFMTimingType createRFMTimingType()
    {
        return new RFMTimingType();
    }

    public PacketLossParametersType createPacketLossParametersType()
    {
        return new PacketLossParametersType();
    }

    public PDVParametersType createPDVParametersType()
    {
        return new PDVParametersType();
    }

    public RegisterViewsType createRegisterViewsType()
    {
        return new RegisterViewsType();
    }

    public VlanIdsType createVlanIdsType()
    {
        return new VlanIdsType();
    }

    public TrafficSchedulingType createTrafficSchedulingType()
    {
        return new TrafficSchedulingType();
    }

    public TrafficClassMappingType createTrafficClassMappingType()
    {
        return new TrafficClassMappingType();
    }

    /**
     * Builds the bean that backs the report root. On its own it carries no element name, so to
     * marshal it as the document root pass it to createSiteInformationReport, which attaches the
     * root QName.
     */
    public PAoPSNDataModel createPAoPSNDataModel()
    {
        return new PAoPSNDataModel();
    }

    public IPAddressesType createIPAddressesType()
    {
        return new IPAddressesType();
    }

    public EthernetMonitoringPropertiesType createEthernetMonitoringPropertiesType()
    {
        return new EthernetMonitoringPropertiesType();
    }

    public EthernetInterfaceSettingsType createEthernetInterfaceSettingsType()
    {
        return new EthernetInterfaceSettingsType();
    }

    public AbisProtectionPropertiesType createAbisProtectionPropertiesType()
    {
        return new AbisProtectionPropertiesType();
    }

    public EACInputLineType createEACInputLineType()
    {
        return new EACInputLineType();
    }

    public FlexiRadioModulePropertiesType createFlexiRadioModulePropertiesType()
    {
        return new FlexiRadioModulePropertiesType();
    }

    public BackHaulParametersType createBackHaulParametersType()
    {
        return new BackHaulParametersType();
    }

    public TransmissionModulePropertiesType createTransmissionModulePropertiesType()
    {
        return new TransmissionModulePropertiesType();
    }

    public MCPPPType createMCPPPType()
    {
        return new MCPPPType();
    }

    public CongestionControlType createCongestionControlType()
    {
        return new CongestionControlType();
    }

    public RETPropertiesType createRETPropertiesType()
    {
        return new RETPropertiesType();
    }

    public PBitsType createPBitsType()
    {
        return new PBitsType();
    }

    public EthernetSettingsType createEthernetSettingsType()
    {
        return new EthernetSettingsType();
    }

    public SystemModulePropertiesType createSystemModulePropertiesType()
    {
        return new SystemModulePropertiesType();
    }

    public MastHeadAmplifierNONAISGType createMastHeadAmplifierNONAISGType()
    {
        return new MastHeadAmplifierNONAISGType();
    }

    public Q1ManagementPropertiesType createQ1ManagementPropertiesType()
    {
        return new Q1ManagementPropertiesType();
    }

    public Q1EOCAllocationType createQ1EOCAllocationType()
    {
        return new Q1EOCAllocationType();
    }

    /**
     * Adding or removing a bean type in the schema means adding or removing its factory method
     * here as well, keeping the registry in step with the types the data model references.
     */
    public PseudowireTunnelLocationPropertiesType createPseudowireTunnelLocationPropertiesType()
    {
        return new PseudowireTunnelLocationPropertiesType();
    }

    public Q1ManagementType createQ1ManagementType()
    {
        return new Q1ManagementType();
    }

    public BBBusPropertiesReportType createBBBusPropertiesReportType()
    {
        return new BBBusPropertiesReportType();
    }

    public OtherPassiveUnitType createOtherPassiveUnitType()
    {
        return new OtherPassiveUnitType();
    }

    public LocalSwitchingType createLocalSwitchingType()
    {
        return new LocalSwitchingType();
    }

    public SCTPParametersType createSCTPParametersType()
    {
        return new SCTPParametersType();
    }

    /**
     * The result is an empty shell; nothing in this factory links it to a parent report or to
     * other beans, so attaching it is up to the code that fills it.
     */
    public ModuleType createModuleType()
    {
        return new ModuleType();
    }

    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType()
    {
        return new PassiveHWUnitPropertiesType();
    }

    public MPlaneIPAddressesType createMPlaneIPAddressesType()
    {
        return new MPlaneIPAddressesType();
    }

    public UDPType createUDPType()
    {
        return new UDPType();
    }

    public EACInputLineStatesType createEACInputLineStatesType()
    {
        return new EACInputLineStatesType();
    }

    public DSCPVLANMappingType createDSCPVLANMappingType()
    {
        return new DSCPVLANMappingType();
    }

    public QoSAwareEthernetSwitchingType createQoSAwareEthernetSwitchingType()
    {
        return new QoSAwareEthernetSwitchingType();
    }

    public CrossConnectionPropertiesType createCrossConnectionPropertiesType()
    {
        return new CrossConnectionPropertiesType();
    }

    public BBBusKeyAttType createBBBusKeyAttType()
    {
        return new BBBusKeyAttType();
    }

    public ActiveMHAPropertiesType createActiveMHAPropertiesType()
    {
        return new ActiveMHAPropertiesType();
    }

    public BatteryBackupUnitType createBatteryBackupUnitType()
    {
        return new BatteryBackupUnitType();
    }

    public RulesType createRulesType()
    {
        return new RulesType();
    }

    public RP3TxRxStateRegisterType createRP3TxRxStateRegisterType()
    {
        return new RP3TxRxStateRegisterType();
    }

    public ULShapingParametersType createULShapingParametersType()
    {
        return new ULShapingParametersType();
    }

    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType()
    {
        return new ActiveHWUnitPropertiesType();
    }

    /**
     * Returns an unpopulated configuration container; its fields stay at their defaults until set,
     * so reading one straight from this method yields no configuration data.
     */
    public PacketAbisConfigurationDataType createPacketAbisConfigurationDataType()
    {
        return new PacketAbisConfigurationDataType();
    }

    public BFDParametersType createBFDParametersType()
    {
        return new BFDParametersType();
    }

    public MultiplexingParametersType createMultiplexingParametersType()
    {
        return new MultiplexingParametersType();
    }

    public RoutingType createRoutingType()
    {
        return new RoutingType();
    }

    public BBBusPropertiesType createBBBusPropertiesType()
    {
        return new BBBusPropertiesType();
    }

    public SoftwarePropertiesType createSoftwarePropertiesType()
    {
        return new SoftwarePropertiesType();
    }

    public AntennaType createAntennaType()
    {
        return new AntennaType();
    }

    /**
     * The congestion control and congestion reaction beans come from separate methods, and each
     * call yields an unrelated instance, so changing one object never changes another.
     */
    public CongestionReactionType createCongestionReactionType()
    {
        return new CongestionReactionType();
    }

    public Q1RemotePortSettingsType createQ1RemotePortSettingsType()
    {
        return new Q1RemotePortSettingsType();
    }

    public TrafficDSCPMappingType createTrafficDSCPMappingType()
    {
        return new TrafficDSCPMappingType();
    }

    public DSCPType createDSCPType()
    {
        return new DSCPType();
    }

    public FlexiRadioModuleAntennaPortPropertiesType createFlexiRadioModuleAntennaPortPropertiesType()
    {
        return new FlexiRadioModuleAntennaPortPropertiesType();
    }

    public AbisProtectionType createAbisProtectionType()
    {
        return new AbisProtectionType();
    }

    public SMTimingType createSMTimingType()
    {
        return new SMTimingType();
    }

    /**
     * Declares a global element in the report namespace whose content type is PAoPSNDataModel. The
     * namespace and name here must match the QName constant, because JAXB reads this annotation
     * when resolving incoming elements while the constant is what gets attached when an element is
     * built for output.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", name = "Site_Information_Report")
    public JAXBElement<PAoPSNDataModel> createSiteInformationReport(PAoPSNDataModel value)
    {
        // A null scope makes the element global rather than local to an enclosing type. A null
        // value still yields an element, and its isNil() then reports true. For example,
        // unmarshalling a document whose root is Site_Information_Report returns a JAXBElement
        // whose getValue() is the populated PAoPSNDataModel, and passing that same model back here
        // produces an element that marshals under the same root name.
        return new JAXBElement<PAoPSNDataModel>(_SiteInformationReport_QNAME, PAoPSNDataModel.class, null, value);
    }
}
