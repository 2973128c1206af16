package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BFDParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BackHaulParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionControlType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionReactionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetMonitoringPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MCPPPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MPlaneIPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MultiplexingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PDVParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketLossParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PseudowireTunnelLocationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SCTPParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficDSCPMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.TrafficSchedulingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.UDPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ULShapingParametersType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in the com.nokia.ebts.eem.application.snapshots.model.sir.ep package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class PAoTDMObjectFactory {

    private final static QName _SiteInformationReport_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRDataModelEP", "Site_Information_Report");

    /**
     * Create a new PassiveHWUnitPropertiesType
     * 
     */
    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        // Every create method returns a new instance on each call. The factory holds no state
        // beyond the constant QName, so one factory instance can be reused.
        return new PassiveHWUnitPropertiesType();
    }

    /**
     * Create a new ActiveHWUnitPropertiesType
     * 
     */
    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    /**
     * Create a new BackHaulParametersType
     * 
     */
    public BackHaulParametersType createBackHaulParametersType() {
        // BackHaulParametersType and the other transmission types built here come from the
        // imported transmission package, not from this one.
        return new BackHaulParametersType();
    }

    /**
     * Create a new ULShapingParametersType
     * 
     */
    public ULShapingParametersType createULShapingParametersType() {
        return new ULShapingParametersType();
    }

    /**
     * Create a new SystemModuleEACInputLinesType
     * 
     */
    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    /**
     * Create a new TrafficDSCPMappingType
     * 
     */
    public TrafficDSCPMappingType createTrafficDSCPMappingType() {
        return new TrafficDSCPMappingType();
    }

    /**
     * Create a new AntennaCablingType
     * 
     */
    public AntennaCablingType createAntennaCablingType() {
        return new AntennaCablingType();
    }

    /**
     * Create a new DTRXType
     * 
     */
    public DTRXType createDTRXType() {
        return new DTRXType();
    }

    /**
     * Create a new EthernetCablingType
     * 
     */
    public EthernetCablingType createEthernetCablingType() {
        return new EthernetCablingType();
    }

    /**
     * Create a new DualTRXModulePropertiesType
     * 
     */
    public DualTRXModulePropertiesType createDualTRXModulePropertiesType() {
        return new DualTRXModulePropertiesType();
    }

    /**
     * Create a new BFDParametersType
     * 
     */
    public BFDParametersType createBFDParametersType() {
        return new BFDParametersType();
    }

    /**
     * Create a new CablingInformationType
     * 
     */
    public CablingInformationType createCablingInformationType() {
        return new CablingInformationType();
    }

    /**
     * Create a new EthernetSettingsType
     * 
     */
    public EthernetSettingsType createEthernetSettingsType() {
        return new EthernetSettingsType();
    }

    /**
     * Create a new AntennaType
     * 
     */
    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    /**
     * Create a new EACInputLineStatesType
     * 
     */
    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    /**
     * Create a new CongestionReactionType
     * 
     */
    public CongestionReactionType createCongestionReactionType() {
        return new CongestionReactionType();
    }

    /**
     * Create a new EthernetCableType
     * 
     */
    public EthernetCableType createEthernetCableType() {
        return new EthernetCableType();
    }

    /**
     * Create a new TransmissionModulePropertiesType
     * 
     */
    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    /**
     * Create a new IPAddressesType
     * 
     */
    public IPAddressesType createIPAddressesType() {
        return new IPAddressesType();
    }

    /**
     * Create a new EACInputLineType
     * 
     */
    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    /**
     * Create a new DualDuplexerModulePropertiesType
     * 
     */
    public DualDuplexerModulePropertiesType createDualDuplexerModulePropertiesType() {
        return new DualDuplexerModulePropertiesType();
    }

    /**
     * Create a new MPlaneIPAddressesType
     * 
     */
    public MPlaneIPAddressesType createMPlaneIPAddressesType() {
        return new MPlaneIPAddressesType();
    }

    /**
     * Create a new SystemModulePropertiesType
     * 
     */
    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    /**
     * Create a new DTRXResetCauseDataType
     * 
     */
    public DTRXResetCauseDataType createDTRXResetCauseDataType() {
        return new DTRXResetCauseDataType();
    }

    /**
     * Create a new MCPPPType
     * 
     */
    public MCPPPType createMCPPPType() {
        return new MCPPPType();
    }

    /**
     * Create a new UDPType
     * 
     */
    public UDPType createUDPType() {
        return new UDPType();
    }

    /**
     * Create a new SCTPParametersType
     * 
     */
    public SCTPParametersType createSCTPParametersType() {
        return new SCTPParametersType();
    }

    /**
     * Create a new ModuleType
     * 
     */
    public ModuleType createModuleType() {
        return new ModuleType();
    }

    /**
     * Create a new EthernetToType
     * 
     */
    public EthernetToType createEthernetToType() {
        return new EthernetToType();
    }

    /**
     * Create a new MultiplexingParametersType
     * 
     */
    public MultiplexingParametersType createMultiplexingParametersType() {
        return new MultiplexingParametersType();
    }

    /**
     * Create a new EthernetMonitoringPropertiesType
     * 
     */
    public EthernetMonitoringPropertiesType createEthernetMonitoringPropertiesType() {
        return new EthernetMonitoringPropertiesType();
    }

    /**
     * Create a new PacketAbisConfigurationDataType
     * 
     */
    public PacketAbisConfigurationDataType createPacketAbisConfigurationDataType() {
        // This is the type of PAoTDMDataModel's packetAbisConfigurationData field.
        return new PacketAbisConfigurationDataType();
    }

    /**
     * Create a new PAoTDMDataModel
     * 
     */
    public PAoTDMDataModel createPAoTDMDataModel() {
        // The new model has every single-valued field null and its lists unset. Set the required
        // elements before marshalling if the output has to validate against the schema.
        return new PAoTDMDataModel();
    }

    /**
     * Create a new AntennaToType
     * 
     */
    public AntennaToType createAntennaToType() {
        return new AntennaToType();
    }

    /**
     * Create a new PseudowireTunnelLocationPropertiesType
     * 
     */
    public PseudowireTunnelLocationPropertiesType createPseudowireTunnelLocationPropertiesType() {
        // PseudowireTunnelLocationPropertiesType is also the type of a field in PWEDataModel, not
        // in PAoTDMDataModel.
        return new PseudowireTunnelLocationPropertiesType();
    }

    /**
     * Create a new CongestionControlType
     * 
     */
    public CongestionControlType createCongestionControlType() {
        return new CongestionControlType();
    }

    /**
     * Create a new TrafficSchedulingType
     * 
     */
    public TrafficSchedulingType createTrafficSchedulingType() {
        return new TrafficSchedulingType();
    }

    /**
     * Create a new AntennaCableType
     * 
     */
    public AntennaCableType createAntennaCableType() {
        return new AntennaCableType();
    }

    /**
     * Create a new FromType
     * 
     */
    public FromType createFromType() {
        return new FromType();
    }

    /**
     * Create a new DSCPVLANMappingType
     * 
     */
    public DSCPVLANMappingType createDSCPVLANMappingType() {
        return new DSCPVLANMappingType();
    }

    /**
     * Create a new PacketLossParametersType
     * 
     */
    public PacketLossParametersType createPacketLossParametersType() {
        return new PacketLossParametersType();
    }

    /**
     * Create a new PDVParametersType
     * 
     */
    public PDVParametersType createPDVParametersType() {
        return new PDVParametersType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PAoTDMDataModel }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", name = "Site_Information_Report")
    public JAXBElement<PAoTDMDataModel> createSiteInformationReport(PAoTDMDataModel value) {
        // PAoTDMDataModel has no @XmlRootElement, so marshalling it as a document needs this
        // wrapper to supply the Site_Information_Report element name. The null scope makes this a
        // global element. PWEObjectFactory declares the same element name for PWEDataModel, so
        // which class such an element becomes depends on the factory the JAXBContext is built
        // from.
        return new JAXBElement<PAoTDMDataModel>(_SiteInformationReport_QNAME, PAoTDMDataModel.class, null, value);
    }

}
