/*
 * Registers the site information report classes with JAXB, so that a JAXBContext built from this
 * class can bind them, and gives a way to create them. Every create method calls the no-argument
 * constructor of one type and returns a new, empty instance with no fields set; the types come
 * from both this package and the transmission package. The only element declaration,
 * createSiteInformationReport, ties the root element name in the EP namespace to PAoPSNDataModel,
 * so a model object can be marshalled as a whole document. No state is kept between calls, so the
 * order of calls does not matter.
 */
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

@XmlRegistry
public class PAoPSNObjectFactory {

    /**
     * Qualified name of the document's root element. The namespace URI and the local name must
     * both match the schema, because unmarshalling matches elements on both parts and a mismatch
     * would leave the root unrecognised. Being static and final, it is shared by every wrapper
     * this factory creates.
     */
    private final static QName _SiteInformationReport_QNAME = new QName(
            "http://www.nokiasiemensnetworks.com/SIRDataModelEP", "Site_Information_Report");

    /**
     * The public no-argument constructor lets JAXB instantiate the registry reflectively when it
     * calls the factory methods; the instance holds no state, so any number of them can coexist.
     */
    public PAoPSNObjectFactory() {
    }

    /**
     * Types from the transmission package, such as this one, are created here as well, so a
     * context built from this registry reaches them through these return types without listing
     * them separately.
     */
    public EthernetInterfaceSettingsType createEthernetInterfaceSettingsType() {
        return new EthernetInterfaceSettingsType();
    }

    public DSCPVLANMappingType createDSCPVLANMappingType() {
        return new DSCPVLANMappingType();
    }

    /**
     * The returned object has every field unset; the caller must fill in required elements before
     * marshalling, or the written document will lack them.
     */
    public AntennaCableType createAntennaCableType() {
        return new AntennaCableType();
    }

    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    public CongestionControlType createCongestionControlType() {
        return new CongestionControlType();
    }

    public CablingInformationType createCablingInformationType() {
        return new CablingInformationType();
    }

    public CongestionReactionType createCongestionReactionType() {
        return new CongestionReactionType();
    }

    public EthernetSettingsType createEthernetSettingsType() {
        return new EthernetSettingsType();
    }

    public MPlaneIPAddressesType createMPlaneIPAddressesType() {
        return new MPlaneIPAddressesType();
    }

    public PDVParametersType createPDVParametersType() {
        return new PDVParametersType();
    }

    public FromType createFromType() {
        return new FromType();
    }

    public EthernetCableType createEthernetCableType() {
        return new EthernetCableType();
    }

    public PBitsType createPBitsType() {
        return new PBitsType();
    }

    public AntennaCablingType createAntennaCablingType() {
        return new AntennaCablingType();
    }

    public ModuleType createModuleType() {
        return new ModuleType();
    }

    public IPAddressesType createIPAddressesType() {
        return new IPAddressesType();
    }

    public ULShapingParametersType createULShapingParametersType() {
        return new ULShapingParametersType();
    }

    public MCPPPType createMCPPPType() {
        return new MCPPPType();
    }

    public QoSAwareEthernetSwitchingType createQoSAwareEthernetSwitchingType() {
        return new QoSAwareEthernetSwitchingType();
    }

    public PacketLossParametersType createPacketLossParametersType() {
        return new PacketLossParametersType();
    }

    public TrafficSchedulingType createTrafficSchedulingType() {
        return new TrafficSchedulingType();
    }

    public UDPType createUDPType() {
        return new UDPType();
    }

    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    public SCTPParametersType createSCTPParametersType() {
        return new SCTPParametersType();
    }

    public PacketAbisConfigurationDataType createPacketAbisConfigurationDataType() {
        return new PacketAbisConfigurationDataType();
    }

    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    public AntennaToType createAntennaToType() {
        return new AntennaToType();
    }

    /**
     * Like the other factory methods, it takes no arguments and has no side effects; calling it
     * twice yields two distinct instances.
     */
    public DTRXType createDTRXType() {
        return new DTRXType();
    }

    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    public EthernetCablingType createEthernetCablingType() {
        return new EthernetCablingType();
    }

    public DTRXResetCauseDataType createDTRXResetCauseDataType() {
        return new DTRXResetCauseDataType();
    }

    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    public EthernetMonitoringPropertiesType createEthernetMonitoringPropertiesType() {
        return new EthernetMonitoringPropertiesType();
    }

    public VlanIdsType createVlanIdsType() {
        return new VlanIdsType();
    }

    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    public EthernetToType createEthernetToType() {
        return new EthernetToType();
    }

    public BFDParametersType createBFDParametersType() {
        return new BFDParametersType();
    }

    public TrafficDSCPMappingType createTrafficDSCPMappingType() {
        return new TrafficDSCPMappingType();
    }

    public DSCPType createDSCPType() {
        return new DSCPType();
    }

    public DualTRXModulePropertiesType createDualTRXModulePropertiesType() {
        return new DualTRXModulePropertiesType();
    }

    public MultiplexingParametersType createMultiplexingParametersType() {
        return new MultiplexingParametersType();
    }

    public BackHaulParametersType createBackHaulParametersType() {
        return new BackHaulParametersType();
    }

    /**
     * The model object created here is the value that createSiteInformationReport expects, and
     * wrapping it there supplies the Site_Information_Report element name.
     */
    public PAoPSNDataModel createPAoPSNDataModel() {
        return new PAoPSNDataModel();
    }

    public PseudowireTunnelLocationPropertiesType createPseudowireTunnelLocationPropertiesType() {
        return new PseudowireTunnelLocationPropertiesType();
    }

    public TrafficClassMappingType createTrafficClassMappingType() {
        return new TrafficClassMappingType();
    }

    public DualDuplexerModulePropertiesType createDualDuplexerModulePropertiesType() {
        return new DualDuplexerModulePropertiesType();
    }

    /**
     * Wraps a model in a JAXBElement that carries the root element name, so the marshaller writes
     * it as Site_Information_Report in the EP namespace. The declared type is fixed to
     * PAoPSNDataModel, and the null scope argument makes JAXBElement treat the declaration as
     * global rather than local to another class.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", name = "Site_Information_Report")
    public JAXBElement<PAoPSNDataModel> createSiteInformationReport(
            PAoPSNDataModel value) {
        // Example: marshalling createSiteInformationReport(createPAoPSNDataModel()) produces a
        // Site_Information_Report root element in the EP namespace, whose content comes from the
        // model's fields.
        return new JAXBElement<PAoPSNDataModel>(_SiteInformationReport_QNAME,
                PAoPSNDataModel.class, null, value);
    }
}
