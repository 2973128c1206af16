package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.nokia.ebts.eem.application.snapshots.model.sir.ep
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _SiteInformationReport_QNAME = new QName(
			"http://www.nokiasiemensnetworks.com/SIRDataModelEPTDM",
			"Site_Information_Report");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.nokia.ebts.eem.application.snapshots.model.sir.ep
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link EthernetCableType }
	 * 
	 */
	public EthernetCableType createEthernetCableType() {
		// Each call returns a new, empty instance. The registry keeps no state, and JAXB also uses
		// these methods to learn which classes the package contains.
		return new EthernetCableType();
	}

	/**
	 * Create an instance of {@link EACInputLineType }
	 * 
	 */
	public EACInputLineType createEACInputLineType() {
		return new EACInputLineType();
	}

	/**
	 * Create an instance of {@link AntennaCableType }
	 * 
	 */
	public AntennaCableType createAntennaCableType() {
		return new AntennaCableType();
	}

	/**
	 * Create an instance of {@link ModuleType }
	 * 
	 */
	public ModuleType createModuleType() {
		return new ModuleType();
	}

	/**
	 * Create an instance of {@link AntennaType }
	 * 
	 */
	public AntennaType createAntennaType() {
		return new AntennaType();
	}

	/**
	 * Create an instance of {@link EthernetCablingType }
	 * 
	 */
	public EthernetCablingType createEthernetCablingType() {
		return new EthernetCablingType();
	}

	/**
	 * Create an instance of {@link DTRXType }
	 * 
	 */
	public DTRXType createDTRXType() {
		return new DTRXType();
	}

	/**
	 * Create an instance of {@link FromType }
	 * 
	 */
	public FromType createFromType() {
		return new FromType();
	}

	/**
	 * Create an instance of {@link EOCAPortType }
	 * 
	 */
	public EOCAPortType createEOCAPortType() {
		return new EOCAPortType();
	}

	/**
	 * Create an instance of {@link ObjectPropertiesType }
	 * 
	 */
	public ObjectPropertiesType createObjectPropertiesType() {
		return new ObjectPropertiesType();
	}

	/**
	 * Create an instance of {@link TDMDataModel }
	 * 
	 */
	public TDMDataModel createTDMDataModel() {
		// TDMDataModel is the content type of the Site_Information_Report root element built
		// below. A change to its class name must be mirrored in that declaration.
		return new TDMDataModel();
	}

	/**
	 * Create an instance of {@link REOCAModulePropertiesType }
	 * 
	 */
	public REOCAModulePropertiesType createREOCAModulePropertiesType() {
		return new REOCAModulePropertiesType();
	}

	/**
	 * Create an instance of {@link LEOCAModulePropertiesType }
	 * 
	 */
	public LEOCAModulePropertiesType createLEOCAModulePropertiesType() {
		return new LEOCAModulePropertiesType();
	}

	/**
	 * Create an instance of {@link DualTRXModulePropertiesType }
	 * 
	 */
	public DualTRXModulePropertiesType createDualTRXModulePropertiesType() {
		return new DualTRXModulePropertiesType();
	}

	/**
	 * Create an instance of {@link PassiveHWUnitPropertiesType }
	 * 
	 */
	public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
		return new PassiveHWUnitPropertiesType();
	}

	/**
	 * Create an instance of {@link SystemModulePropertiesType }
	 * 
	 */
	public SystemModulePropertiesType createSystemModulePropertiesType() {
		return new SystemModulePropertiesType();
	}

	/**
	 * Create an instance of {@link TRXPropertiesType }
	 * 
	 */
	public TRXPropertiesType createTRXPropertiesType() {
		return new TRXPropertiesType();
	}

	/**
	 * Create an instance of {@link SectorPropertiesType }
	 * 
	 */
	public SectorPropertiesType createSectorPropertiesType() {
		return new SectorPropertiesType();
	}

	/**
	 * Create an instance of {@link TransmissionModulePropertiesType }
	 * 
	 */
	public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
		return new TransmissionModulePropertiesType();
	}

	/**
	 * Create an instance of {@link CablingInformationType }
	 * 
	 */
	public CablingInformationType createCablingInformationType() {
		return new CablingInformationType();
	}

	/**
	 * Create an instance of {@link EACInputLineStatesType }
	 * 
	 */
	public EACInputLineStatesType createEACInputLineStatesType() {
		return new EACInputLineStatesType();
	}

	/**
	 * Create an instance of {@link RemoteTuneCombinerPropertiesType }
	 * 
	 */
	public RemoteTuneCombinerPropertiesType createRemoteTuneCombinerPropertiesType() {
		return new RemoteTuneCombinerPropertiesType();
	}

	/**
	 * Create an instance of {@link DTRXResetCauseDataType }
	 * 
	 */
	public DTRXResetCauseDataType createDTRXResetCauseDataType() {
		return new DTRXResetCauseDataType();
	}

	/**
	 * Create an instance of {@link BCFPropertiesType }
	 * 
	 */
	public BCFPropertiesType createBCFPropertiesType() {
		// This builds the properties bean whose elements all carry the EP namespace. It is filled
		// field by field through its setters.
		return new BCFPropertiesType();
	}

	/**
	 * Create an instance of {@link AntennaToType }
	 * 
	 */
	public AntennaToType createAntennaToType() {
		return new AntennaToType();
	}

	/**
	 * Create an instance of {@link SystemExtensionModulePropertiesType }
	 * 
	 */
	public SystemExtensionModulePropertiesType createSystemExtensionModulePropertiesType() {
		return new SystemExtensionModulePropertiesType();
	}

	/**
	 * Create an instance of {@link ActiveHWUnitPropertiesType }
	 * 
	 */
	public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
		return new ActiveHWUnitPropertiesType();
	}

	/**
	 * Create an instance of {@link DualDuplexerModulePropertiesType }
	 * 
	 */
	public DualDuplexerModulePropertiesType createDualDuplexerModulePropertiesType() {
		return new DualDuplexerModulePropertiesType();
	}

	/**
	 * Create an instance of {@link PortMapType }
	 * 
	 */
	public PortMapType createPortMapType() {
		return new PortMapType();
	}

	/**
	 * Create an instance of {@link AntennaCablingType }
	 * 
	 */
	public AntennaCablingType createAntennaCablingType() {
		return new AntennaCablingType();
	}

	/**
	 * Create an instance of {@link EthernetToType }
	 * 
	 */
	public EthernetToType createEthernetToType() {
		return new EthernetToType();
	}

	/**
	 * Create an instance of {@link SystemModuleEACInputLinesType }
	 * 
	 */
	public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
		// This is the last plain factory method. Site_Information_Report is the only element
		// declaration in this registry.
		return new SystemModuleEACInputLinesType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TDMDataModel }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEPTDM", name = "Site_Information_Report")
	public JAXBElement<TDMDataModel> createSiteInformationReport(
			TDMDataModel value) {
		// The wrapper attaches the root element name, which TDMDataModel does not carry itself. A
		// null scope makes it a global element. The value is held by reference, not copied.
		return new JAXBElement<TDMDataModel>(_SiteInformationReport_QNAME,
				TDMDataModel.class, null, value);
	}

}
