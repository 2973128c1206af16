package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BFDParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BackHaulParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionControlType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionReactionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetInterfaceSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetMonitoringPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MCPPPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MPlaneIPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MultiplexingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PBitsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PDVParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketLossParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PseudowireTunnelLocationPropertiesType;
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
 * <p>
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.nokia.ebts.eem.application.snapshots.model.sir.ep package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class PAoPSNRelayObjectFactory {

    private final static QName _SiteInformationReport_QNAME = new QName(
            "http://www.nokiasiemensnetworks.com/SIRDataModelEP",
            "Site_Information_Report");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.nokia.ebts.eem.application.snapshots.model.sir.ep
     */
    public PAoPSNRelayObjectFactory() {
    }

    /**
     * Create an instance of {@link EthernetInterfaceSettingsType }
     */
    public EthernetInterfaceSettingsType createEthernetInterfaceSettingsType() {
        // Every factory method returns a new, empty object and keeps no state, so one factory
        // instance can be reused. When this registry class is passed to JAXBContext, the return
        // types of these methods are added to the context.
        return new EthernetInterfaceSettingsType();
    }

    /**
     * Create an instance of {@link DSCPVLANMappingType }
     */
    public DSCPVLANMappingType createDSCPVLANMappingType() {
        // A fresh instance. No fields are set, so every single-valued property starts out null.
        return new DSCPVLANMappingType();
    }

    /**
     * Create an instance of {@link AntennaCableType }
     */
    public AntennaCableType createAntennaCableType() {
        // Types used without an import, such as AntennaCableType, resolve to this package. Classes
        // from the transmission package must be imported explicitly.
        return new AntennaCableType();
    }

    /**
     * Create an instance of {@link EACInputLineType }
     */
    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    /**
     * Create an instance of {@link CongestionControlType }
     */
    public CongestionControlType createCongestionControlType() {
        return new CongestionControlType();
    }

    /**
     * Create an instance of {@link CablingInformationType }
     */
    public CablingInformationType createCablingInformationType() {
        return new CablingInformationType();
    }

    /**
     * Create an instance of {@link CongestionReactionType }
     */
    public CongestionReactionType createCongestionReactionType() {
        return new CongestionReactionType();
    }

    /**
     * Create an instance of {@link EthernetSettingsType }
     */
    public EthernetSettingsType createEthernetSettingsType() {
        // The same class as the ethernetSettings field of PAoPSNRelayDataModel. Creating it here
        // does not attach it to any model; setEthernetSettings must be called.
        return new EthernetSettingsType();
    }

    /**
     * Create an instance of {@link MPlaneIPAddressesType }
     */
    public MPlaneIPAddressesType createMPlaneIPAddressesType() {
        return new MPlaneIPAddressesType();
    }

    /**
     * Create an instance of {@link PDVParametersType }
     */
    public PDVParametersType createPDVParametersType() {
        return new PDVParametersType();
    }

    /**
     * Create an instance of {@link FromType }
     */
    public FromType createFromType() {
        return new FromType();
    }

    /**
     * Create an instance of {@link EthernetCableType }
     */
    public EthernetCableType createEthernetCableType() {
        return new EthernetCableType();
    }

    /**
     * Create an instance of {@link PBitsType }
     */
    public PBitsType createPBitsType() {
        return new PBitsType();
    }

    /**
     * Create an instance of {@link AntennaCablingType }
     */
    public AntennaCablingType createAntennaCablingType() {
        return new AntennaCablingType();
    }

    /**
     * Create an instance of {@link ModuleType }
     */
    public ModuleType createModuleType() {
        return new ModuleType();
    }

    /**
     * Create an instance of {@link IPAddressesType }
     */
    public IPAddressesType createIPAddressesType() {
        return new IPAddressesType();
    }

    /**
     * Create an instance of {@link ULShapingParametersType }
     */
    public ULShapingParametersType createULShapingParametersType() {
        return new ULShapingParametersType();
    }

    /**
     * Create an instance of {@link MCPPPType }
     */
    public MCPPPType createMCPPPType() {
        return new MCPPPType();
    }

    /**
     * Create an instance of {@link QoSAwareEthernetSwitchingType }
     */
    public QoSAwareEthernetSwitchingType createQoSAwareEthernetSwitchingType() {
        return new QoSAwareEthernetSwitchingType();
    }

    /**
     * Create an instance of {@link PacketLossParametersType }
     */
    public PacketLossParametersType createPacketLossParametersType() {
        return new PacketLossParametersType();
    }

    /**
     * Create an instance of {@link TrafficSchedulingType }
     */
    public TrafficSchedulingType createTrafficSchedulingType() {
        return new TrafficSchedulingType();
    }

    /**
     * Create an instance of {@link UDPType }
     */
    public UDPType createUDPType() {
        return new UDPType();
    }

    /**
     * Create an instance of {@link ActiveHWUnitPropertiesType }
     */
    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link SCTPParametersType }
     */
    public SCTPParametersType createSCTPParametersType() {
        return new SCTPParametersType();
    }

    /**
     * Create an instance of {@link PacketAbisConfigurationDataType }
     */
    public PacketAbisConfigurationDataType createPacketAbisConfigurationDataType() {
        // Must be attached through setPacketAbisConfigurationData to appear in a report.
        return new PacketAbisConfigurationDataType();
    }

    /**
     * Create an instance of {@link TransmissionModulePropertiesType }
     */
    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    /**
     * Create an instance of {@link PassiveHWUnitPropertiesType }
     */
    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link AntennaToType }
     */
    public AntennaToType createAntennaToType() {
        return new AntennaToType();
    }

    /**
     * Create an instance of {@link DTRXType }
     */
    public DTRXType createDTRXType() {
        // The returned object is not shared. Each call allocates a new one.
        return new DTRXType();
    }

    /**
     * Create an instance of {@link AntennaType }
     */
    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    /**
     * Create an instance of {@link EthernetCablingType }
     */
    public EthernetCablingType createEthernetCablingType() {
        return new EthernetCablingType();
    }

    /**
     * Create an instance of {@link DTRXResetCauseDataType }
     */
    public DTRXResetCauseDataType createDTRXResetCauseDataType() {
        return new DTRXResetCauseDataType();
    }

    /**
     * Create an instance of {@link SystemModuleEACInputLinesType }
     */
    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    /**
     * Create an instance of {@link SystemModulePropertiesType }
     */
    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    /**
     * Create an instance of {@link EthernetMonitoringPropertiesType }
     */
    public EthernetMonitoringPropertiesType createEthernetMonitoringPropertiesType() {
        return new EthernetMonitoringPropertiesType();
    }

    /**
     * Create an instance of {@link VlanIdsType }
     */
    public VlanIdsType createVlanIdsType() {
        return new VlanIdsType();
    }

    /**
     * Create an instance of {@link EthernetToType }
     */
    public EthernetToType createEthernetToType() {
        return new EthernetToType();
    }

    /**
     * Create an instance of {@link BFDParametersType }
     */
    public BFDParametersType createBFDParametersType() {
        return new BFDParametersType();
    }

    /**
     * Create an instance of {@link TrafficDSCPMappingType }
     */
    public TrafficDSCPMappingType createTrafficDSCPMappingType() {
        return new TrafficDSCPMappingType();
    }

    /**
     * Create an instance of {@link DSCPType }
     */
    public DSCPType createDSCPType() {
        return new DSCPType();
    }

    /**
     * Create an instance of {@link DualTRXModulePropertiesType }
     */
    public DualTRXModulePropertiesType createDualTRXModulePropertiesType() {
        return new DualTRXModulePropertiesType();
    }

    /**
     * Create an instance of {@link MultiplexingParametersType }
     */
    public MultiplexingParametersType createMultiplexingParametersType() {
        return new MultiplexingParametersType();
    }

    /**
     * Create an instance of {@link BackHaulParametersType }
     */
    public BackHaulParametersType createBackHaulParametersType() {
        return new BackHaulParametersType();
    }

    /**
     * Create an instance of {@link EACInputLineStatesType }
     */
    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    /**
     * Create an instance of {@link PAoPSNRelayDataModel }
     */
    public PAoPSNRelayDataModel createPAoPSNRelayDataModel() {
        // Single-valued properties start null, and list properties stay null until their getters
        // create them. Marshalling this object right away writes none of its child elements.
        return new PAoPSNRelayDataModel();
    }

    /**
     * Create an instance of {@link PseudowireTunnelLocationPropertiesType }
     */
    public PseudowireTunnelLocationPropertiesType createPseudowireTunnelLocationPropertiesType() {
        // Must be attached through setPseudowireTunnelLocationProperties to appear in a report.
        return new PseudowireTunnelLocationPropertiesType();
    }

    /**
     * Create an instance of {@link TrafficClassMappingType }
     */
    public TrafficClassMappingType createTrafficClassMappingType() {
        return new TrafficClassMappingType();
    }

    /**
     * Create an instance of {@link DualDuplexerModulePropertiesType }
     */
    public DualDuplexerModulePropertiesType createDualDuplexerModulePropertiesType() {
        return new DualDuplexerModulePropertiesType();
    }

    /**
     * Create an instance of {@link JAXBElement
     * }{@code <}{@link PAoPSNRelayDataModel }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", name = "Site_Information_Report")
    public JAXBElement<PAoPSNRelayDataModel> createSiteInformationReport(
            PAoPSNRelayDataModel value) {
        // The wrapper is needed because PAoPSNRelayDataModel carries only @XmlType, so JAXB has no
        // element name for it on its own. The null scope makes this a global element, and the
        // marshaller writes Site_Information_Report as the document root. The wrapped value is
        // held by reference, not copied.
        return new JAXBElement<PAoPSNRelayDataModel>(
                _SiteInformationReport_QNAME, PAoPSNRelayDataModel.class,
                null, value);
    }

}
