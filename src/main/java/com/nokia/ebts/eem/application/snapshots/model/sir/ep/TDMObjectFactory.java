package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.nokia.ebts.eem.application.snapshots.model.sir.ep package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class TDMObjectFactory {

    /**
     * The root element is in the SIRDataModelEP namespace, not TDMDataModel's type namespace.
     * Changing either string changes which root element is produced and recognised.
     */
    private final static QName _SiteInformationReport_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRDataModelEP", "Site_Information_Report");

    /**
     * Create an instance of {@link EACInputLineStatesType }
     * 
     */
    public EACInputLineStatesType createEACInputLineStatesType() {
        // A context built from the package name looks for a class called ObjectFactory. This
        // registry and its Site_Information_Report declaration are read only when the class is
        // passed to JAXBContext.newInstance.
        return new EACInputLineStatesType();
    }

    /**
     * Create an instance of {@link AntennaType }
     * 
     */
    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    /**
     * Create an instance of {@link AntennaCableType }
     * 
     */
    public AntennaCableType createAntennaCableType() {
        return new AntennaCableType();
    }

    /**
     * Create an instance of {@link EthernetToType }
     * 
     */
    public EthernetToType createEthernetToType() {
        return new EthernetToType();
    }

    /**
     * Create an instance of {@link AntennaToType }
     * 
     */
    public AntennaToType createAntennaToType() {
        return new AntennaToType();
    }

    /**
     * Create an instance of {@link TransmissionModulePropertiesType }
     * 
     */
    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    /**
     * Create an instance of {@link AntennaCablingType }
     * 
     */
    public AntennaCablingType createAntennaCablingType() {
        return new AntennaCablingType();
    }

    /**
     * Create an instance of {@link TDMDataModel }
     * 
     */
    public TDMDataModel createTDMDataModel() {
        // TDMDataModel carries no root element annotation, so an instance cannot be marshalled
        // directly. It must first be wrapped by createSiteInformationReport.
        return new TDMDataModel();
    }

    /**
     * Create an instance of {@link ActiveHWUnitPropertiesType }
     * 
     */
    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link DualTRXModulePropertiesType }
     * 
     */
    public DualTRXModulePropertiesType createDualTRXModulePropertiesType() {
        return new DualTRXModulePropertiesType();
    }

    /**
     * Create an instance of {@link FromType }
     * 
     */
    public FromType createFromType() {
        return new FromType();
    }

    /**
     * Create an instance of {@link EACInputLineType }
     * 
     */
    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    /**
     * Create an instance of {@link CablingInformationType }
     * 
     */
    public CablingInformationType createCablingInformationType() {
        return new CablingInformationType();
    }

    /**
     * Create an instance of {@link EthernetCableType }
     * 
     */
    public EthernetCableType createEthernetCableType() {
        return new EthernetCableType();
    }

    /**
     * Create an instance of {@link PassiveHWUnitPropertiesType }
     * 
     */
    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link SystemModuleEACInputLinesType }
     * 
     */
    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    /**
     * Create an instance of {@link DTRXResetCauseDataType }
     * 
     */
    public DTRXResetCauseDataType createDTRXResetCauseDataType() {
        return new DTRXResetCauseDataType();
    }

    /**
     * Create an instance of {@link SystemModulePropertiesType }
     * 
     */
    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    /**
     * Create an instance of {@link DualDuplexerModulePropertiesType }
     * 
     */
    public DualDuplexerModulePropertiesType createDualDuplexerModulePropertiesType() {
        return new DualDuplexerModulePropertiesType();
    }

    /**
     * Create an instance of {@link EthernetCablingType }
     * 
     */
    public EthernetCablingType createEthernetCablingType() {
        return new EthernetCablingType();
    }

    /**
     * Create an instance of {@link ModuleType }
     * 
     */
    public ModuleType createModuleType() {
        return new ModuleType();
    }

    /**
     * Create an instance of {@link DTRXType }
     * 
     */
    public DTRXType createDTRXType() {
        return new DTRXType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TDMDataModel }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", name = "Site_Information_Report")
    public JAXBElement<TDMDataModel> createSiteInformationReport(TDMDataModel value) {
        // A null scope makes this a global element, so Site_Information_Report is valid as a
        // document root. The value passed in is wrapped, not copied.
        return new JAXBElement<TDMDataModel>(_SiteInformationReport_QNAME, TDMDataModel.class, null, value);
    }

}
