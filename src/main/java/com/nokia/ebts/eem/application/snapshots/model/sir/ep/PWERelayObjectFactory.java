package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.nokia.ebts.eem.application.snapshots.model.sir.ep package. 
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
public class PWERelayObjectFactory {

    /**
     * Qualified name of the Site_Information_Report root. It is in the EP namespace, not in the
     * namespace of the PWERelayDataModel type, so a root element must use this namespace and local
     * name to be matched.
     */
    private final static QName _SiteInformationReport_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRDataModelEP", "Site_Information_Report");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.nokia.ebts.eem.application.snapshots.model.sir.ep
     * 
     */
    public PWERelayObjectFactory() {
    }

    /**
     * Create an instance of {@link PWERelayDataModel }
     * 
     */
    public PWERelayDataModel createPWERelayDataModel() {
        // Returns a bare instance. Every field is null, and list fields appear only when their
        // getters are first called. This class is not named ObjectFactory, so a context built from
        // the package name alone does not find it by that convention.
        return new PWERelayDataModel();
    }

    /**
     * Create an instance of {@link AntennaCableType }
     * 
     */
    public AntennaCableType createAntennaCableType() {
        // Plain no-argument construction, with no defaults applied. The same holds for every
        // create method below.
        return new AntennaCableType();
    }

    /**
     * Create an instance of {@link EACInputLineType }
     * 
     */
    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    /**
     * Create an instance of {@link EthernetToType }
     * 
     */
    public EthernetToType createEthernetToType() {
        return new EthernetToType();
    }

    /**
     * Create an instance of {@link EthernetCablingType }
     * 
     */
    public EthernetCablingType createEthernetCablingType() {
        return new EthernetCablingType();
    }

    /**
     * Create an instance of {@link PassiveHWUnitPropertiesType }
     * 
     */
    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link EACInputLineStatesType }
     * 
     */
    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    /**
     * Create an instance of {@link DualDuplexerModulePropertiesType }
     * 
     */
    public DualDuplexerModulePropertiesType createDualDuplexerModulePropertiesType() {
        return new DualDuplexerModulePropertiesType();
    }

    /**
     * Create an instance of {@link CablingInformationType }
     * 
     */
    public CablingInformationType createCablingInformationType() {
        return new CablingInformationType();
    }

    /**
     * Create an instance of {@link AntennaType }
     * 
     */
    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    /**
     * Create an instance of {@link AntennaCablingType }
     * 
     */
    public AntennaCablingType createAntennaCablingType() {
        return new AntennaCablingType();
    }

    /**
     * Create an instance of {@link EthernetCableType }
     * 
     */
    public EthernetCableType createEthernetCableType() {
        return new EthernetCableType();
    }

    /**
     * Create an instance of {@link DTRXType }
     * 
     */
    public DTRXType createDTRXType() {
        return new DTRXType();
    }

    /**
     * Create an instance of {@link SystemModulePropertiesType }
     * 
     */
    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    /**
     * Create an instance of {@link FromType }
     * 
     */
    public FromType createFromType() {
        return new FromType();
    }

    /**
     * Create an instance of {@link TransmissionModulePropertiesType }
     * 
     */
    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    /**
     * Create an instance of {@link SystemModuleEACInputLinesType }
     * 
     */
    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    /**
     * Create an instance of {@link ActiveHWUnitPropertiesType }
     * 
     */
    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link DTRXResetCauseDataType }
     * 
     */
    public DTRXResetCauseDataType createDTRXResetCauseDataType() {
        return new DTRXResetCauseDataType();
    }

    /**
     * Create an instance of {@link ModuleType }
     * 
     */
    public ModuleType createModuleType() {
        return new ModuleType();
    }

    /**
     * Create an instance of {@link DualTRXModulePropertiesType }
     * 
     */
    public DualTRXModulePropertiesType createDualTRXModulePropertiesType() {
        return new DualTRXModulePropertiesType();
    }

    /**
     * Create an instance of {@link AntennaToType }
     * 
     */
    public AntennaToType createAntennaToType() {
        return new AntennaToType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PWERelayDataModel }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", name = "Site_Information_Report")
    public JAXBElement<PWERelayDataModel> createSiteInformationReport(PWERelayDataModel value) {
        // PWERelayDataModel carries no @XmlRootElement, so it is wrapped here before it can be
        // marshalled as a document root. The null scope marks a global element. The declared class
        // binds the element to this type when unmarshalling.
        return new JAXBElement<PWERelayDataModel>(_SiteInformationReport_QNAME, PWERelayDataModel.class, null, value);
    }

}
