package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface
 * in the com.nokia.ebts.eem.application.snapshots.model.sir.me package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation
 * for XML content. The Java representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element declarations and model
 * groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The root element lives in the METDM namespace, not the ME namespace used by the types. This
	 * QName must stay identical to the namespace and name in the XmlElementDecl below. Otherwise
	 * marshalled documents carry a root that the declaration does not match, and unmarshalling
	 * them will not yield a TDMDataModel.
	 */
	private final static QName _SiteInformationReport_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRDataModelMETDM", "Site_Information_Report");
	
	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes
	 * for package: com.nokia.ebts.eem.application.snapshots.model.sir.me
	 * 
	 */
	public ObjectFactory() {
	}
	/**
	 * Create an instance of {@link ActiveMHAPropertiesType }
	 * 
	 */
	public ActiveMHAPropertiesType createActiveMHAPropertiesType() {
		// Each create method returns a new instance with every field null. No defaults are filled
		// in, so required elements stay unset until the caller sets them.
		return new ActiveMHAPropertiesType();
	}
	/**
	 * Create an instance of {@link EACInputLineType }
	 * 
	 */
	public EACInputLineType createEACInputLineType() {
		return new EACInputLineType();
	}
	/**
	 * Create an instance of {@link ModuleType }
	 * 
	 */
	public ModuleType createModuleType() {
		return new ModuleType();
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
	 * Create an instance of {@link TDMDataModel }
	 * 
	 */
	public TDMDataModel createTDMDataModel() {
		return new TDMDataModel();
	}
	/**
	 * Create an instance of {@link BCFPropertiesType }
	 * 
	 */
	public BCFPropertiesType createBCFPropertiesType() {
		return new BCFPropertiesType();
	}
	/**
	 * Create an instance of {@link RulesType }
	 * 
	 */
	public RulesType createRulesType() {
		return new RulesType();
	}
	/**
	 * Create an instance of {@link RETPropertiesType }
	 * 
	 */
	public RETPropertiesType createRETPropertiesType() {
		return new RETPropertiesType();
	}
	/**
	 * Create an instance of {@link PassiveHWUnitPropertiesType }
	 * 
	 */
	public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
		return new PassiveHWUnitPropertiesType();
	}
	/**
	 * Create an instance of {@link BBBusPropertiesReportType }
	 * 
	 */
	public BBBusPropertiesReportType createBBBusPropertiesReportType() {
		return new BBBusPropertiesReportType();
	}
	/**
	 * Create an instance of {@link BBBusPropertiesType }
	 * 
	 */
	public BBBusPropertiesType createBBBusPropertiesType() {
		return new BBBusPropertiesType();
	}
	/**
	 * Create an instance of {@link RFMTimingType }
	 * 
	 */
	public RFMTimingType createRFMTimingType() {
		return new RFMTimingType();
	}
	/**
	 * Create an instance of {@link SMTimingType }
	 * 
	 */
	public SMTimingType createSMTimingType() {
		return new SMTimingType();
	}
	/**
	 * Create an instance of {@link SectorPropertiesType }
	 * 
	 */
	public SectorPropertiesType createSectorPropertiesType() {
		return new SectorPropertiesType();
	}
	/**
	 * Create an instance of {@link AntennaType }
	 * 
	 */
	public AntennaType createAntennaType() {
		return new AntennaType();
	}
	/**
	 * Create an instance of {@link FlexiRadioModuleAntennaPortPropertiesType }
	 * 
	 */
	public FlexiRadioModuleAntennaPortPropertiesType createFlexiRadioModuleAntennaPortPropertiesType() {
		return new FlexiRadioModuleAntennaPortPropertiesType();
	}
	/**
	 * Create an instance of {@link BBBusKeyAttType }
	 * 
	 */
	public BBBusKeyAttType createBBBusKeyAttType() {
		return new BBBusKeyAttType();
	}
	/**
	 * Create an instance of {@link BatteryBackupUnitType }
	 * 
	 */
	public BatteryBackupUnitType createBatteryBackupUnitType() {
		return new BatteryBackupUnitType();
	}
	/**
	 * Create an instance of {@link OtherPassiveUnitType }
	 * 
	 */
	public OtherPassiveUnitType createOtherPassiveUnitType() {
		return new OtherPassiveUnitType();
	}
	/**
	 * Create an instance of {@link SystemModulePropertiesType }
	 * 
	 */
	public SystemModulePropertiesType createSystemModulePropertiesType() {
		return new SystemModulePropertiesType();
	}
	/**
	 * Create an instance of {@link BBBusNonKeyAttType }
	 * 
	 */
	public BBBusNonKeyAttType createBBBusNonKeyAttType() {
		return new BBBusNonKeyAttType();
	}
	/**
	 * Create an instance of {@link TRXPropertiesType }
	 * 
	 */
	public TRXPropertiesType createTRXPropertiesType() {
		return new TRXPropertiesType();
	}
	/**
	 * Create an instance of {@link MastHeadAmplifierNONAISGType }
	 * 
	 */
	public MastHeadAmplifierNONAISGType createMastHeadAmplifierNONAISGType() {
		return new MastHeadAmplifierNONAISGType();
	}
	/**
	 * Create an instance of {@link FlexiRadioModulePropertiesType }
	 * 
	 */
	public FlexiRadioModulePropertiesType createFlexiRadioModulePropertiesType() {
		return new FlexiRadioModulePropertiesType();
	}
	/**
	 * Create an instance of {@link ObjectPropertiesType }
	 * 
	 */
	public ObjectPropertiesType createObjectPropertiesType() {
		return new ObjectPropertiesType();
	}
	/**
	 * Create an instance of {@link EACInputLineStatesType }
	 * 
	 */
	public EACInputLineStatesType createEACInputLineStatesType() {
		return new EACInputLineStatesType();
	}
	/**
	 * Create an instance of {@link SoftwarePropertiesType }
	 * 
	 */
	public SoftwarePropertiesType createSoftwarePropertiesType() {
		return new SoftwarePropertiesType();
	}
	/**
	 * Create an instance of {@link RP3TxRxStateRegisterType }
	 * 
	 */
	public RP3TxRxStateRegisterType createRP3TxRxStateRegisterType() {
		return new RP3TxRxStateRegisterType();
	}
	/**
	 * Create an instance of {@link HardwarePropertiesType }
	 * 
	 */
	public HardwarePropertiesType createHardwarePropertiesType() {
		return new HardwarePropertiesType();
	}
	/**
	 * Create an instance of {@link RegisterViewsType }
	 * 
	 */
	public RegisterViewsType createRegisterViewsType() {
		return new RegisterViewsType();
	}
	/**
	 * Create an instance of {@link TransmissionModulePropertiesType }
	 * 
	 */
	public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
		return new TransmissionModulePropertiesType();
	}
	/**
	 * Create an instance of {@link RoutingType }
	 * 
	 */
	public RoutingType createRoutingType() {
		// A JAXBContext built from this registry finds the bound types through these methods.
		// Removing a method can drop its type from the context if nothing else refers to it.
		return new RoutingType();
	}
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TDMDataModel }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelMETDM", name = "Site_Information_Report")
	public JAXBElement<TDMDataModel> createSiteInformationReport(TDMDataModel value) {
		// Wrapping the model in a JAXBElement supplies the root element name for marshalling. The
		// null scope marks the element as global rather than local to another type.
		return new JAXBElement<TDMDataModel>(_SiteInformationReport_QNAME, TDMDataModel.class, null, value);
	}
	
}
