package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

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
public class PWEObjectFactory {

    private final static QName _SiteInformationReport_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRDataModelEP", "Site_Information_Report");

    /**
     * Create a new DualDuplexerModulePropertiesType
     * 
     */
    public DualDuplexerModulePropertiesType createDualDuplexerModulePropertiesType() {
        // Each create method returns a new instance per call, and the factory holds no state
        // beyond the QName constant.
        return new DualDuplexerModulePropertiesType();
    }

    /**
     * Create a new EthernetCablingType
     * 
     */
    public EthernetCablingType createEthernetCablingType() {
        return new EthernetCablingType();
    }

    /**
     * Create a new DTRXType
     * 
     */
    public DTRXType createDTRXType() {
        return new DTRXType();
    }

    /**
     * Create a new EthernetCableType
     * 
     */
    public EthernetCableType createEthernetCableType() {
        return new EthernetCableType();
    }

    /**
     * Create a new ActiveHWUnitPropertiesType
     * 
     */
    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    /**
     * Create a new EACInputLineStatesType
     * 
     */
    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    /**
     * Create a new PassiveHWUnitPropertiesType
     * 
     */
    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    /**
     * Create a new AntennaToType
     * 
     */
    public AntennaToType createAntennaToType() {
        return new AntennaToType();
    }

    /**
     * Create a new DualTRXModulePropertiesType
     * 
     */
    public DualTRXModulePropertiesType createDualTRXModulePropertiesType() {
        return new DualTRXModulePropertiesType();
    }

    /**
     * Create a new CablingInformationType
     * 
     */
    public CablingInformationType createCablingInformationType() {
        return new CablingInformationType();
    }

    /**
     * Create a new AntennaType
     * 
     */
    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    /**
     * Create a new AntennaCableType
     * 
     */
    public AntennaCableType createAntennaCableType() {
        return new AntennaCableType();
    }

    /**
     * Create a new EthernetToType
     * 
     */
    public EthernetToType createEthernetToType() {
        return new EthernetToType();
    }

    /**
     * Create a new PWEDataModel
     * 
     */
    public PWEDataModel createPWEDataModel() {
        // The new model has all single-valued fields null and its lists unset. Set the required
        // elements before marshalling if the output has to validate.
        return new PWEDataModel();
    }

    /**
     * Create a new ModuleType
     * 
     */
    public ModuleType createModuleType() {
        return new ModuleType();
    }

    /**
     * Create a new TransmissionModulePropertiesType
     * 
     */
    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    /**
     * Create a new FromType
     * 
     */
    public FromType createFromType() {
        return new FromType();
    }

    /**
     * Create a new EACInputLineType
     * 
     */
    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    /**
     * Create a new SystemModulePropertiesType
     * 
     */
    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    /**
     * Create a new SystemModuleEACInputLinesType
     * 
     */
    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    /**
     * Create a new AntennaCablingType
     * 
     */
    public AntennaCablingType createAntennaCablingType() {
        return new AntennaCablingType();
    }

    /**
     * Create a new DTRXResetCauseDataType
     * 
     */
    public DTRXResetCauseDataType createDTRXResetCauseDataType() {
        return new DTRXResetCauseDataType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PWEDataModel }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", name = "Site_Information_Report")
    public JAXBElement<PWEDataModel> createSiteInformationReport(PWEDataModel value) {
        // PWEDataModel has no @XmlRootElement, so this wrapper supplies the
        // Site_Information_Report element name needed to marshal it as a document. The null scope
        // makes the element global.
        return new JAXBElement<PWEDataModel>(_SiteInformationReport_QNAME, PWEDataModel.class, null, value);
    }

}
