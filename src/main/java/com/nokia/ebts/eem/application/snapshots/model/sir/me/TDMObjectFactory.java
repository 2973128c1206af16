package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1EOCAllocationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface of this package.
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

	private final static QName _SiteInformationReport_QNAME = new QName(
			"http://www.nokiasiemensnetworks.com/SIRDataModelME",
			"Site_Information_Report");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes of this package.
	 * 
	 */
	public TDMObjectFactory() {
	}

	/**
	 * Create an instance of {@link RP3TxRxStateRegisterType }
	 * 
	 */
	public RP3TxRxStateRegisterType createRP3TxRxStateRegisterType() {
		// Each create method returns a new instance that shares no state with earlier calls. JAXB
		// and callers can use these methods in place of the constructors.
		return new RP3TxRxStateRegisterType();
	}

	/**
	 * Create an instance of {@link SMTimingType }
	 * 
	 */
	public SMTimingType createSMTimingType() {
		return new SMTimingType();
	}

	/**
	 * Create an instance of {@link OtherPassiveUnitType }
	 * 
	 */
	public OtherPassiveUnitType createOtherPassiveUnitType() {
		return new OtherPassiveUnitType();
	}

	/**
	 * Create an instance of {@link PassiveHWUnitPropertiesType }
	 * 
	 */
	public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
		return new PassiveHWUnitPropertiesType();
	}

	/**
	 * Create an instance of {@link Q1EOCAllocationType }
	 * 
	 */
	public Q1EOCAllocationType createQ1EOCAllocationType() {
		// The Q1 types come from the transmission package but are listed here as well. A
		// JAXBContext built from this factory therefore also knows those classes, because it takes
		// in the return types of the factory methods.
		return new Q1EOCAllocationType();
	}

	/**
	 * Create an instance of {@link ModuleType }
	 * 
	 */
	public ModuleType createModuleType() {
		return new ModuleType();
	}

	/**
	 * Create an instance of {@link RegisterViewsType }
	 * 
	 */
	public RegisterViewsType createRegisterViewsType() {
		return new RegisterViewsType();
	}

	/**
	 * Create an instance of {@link TDMDataModel }
	 * 
	 */
	public TDMDataModel createTDMDataModel() {
		// Here a TDMDataModel carries no element name of its own. Pass it to
		// createSiteInformationReport to give it the Site_Information_Report root name.
		return new TDMDataModel();
	}

	/**
	 * Create an instance of {@link Q1RemotePortSettingsType }
	 * 
	 */
	public Q1RemotePortSettingsType createQ1RemotePortSettingsType() {
		return new Q1RemotePortSettingsType();
	}

	/**
	 * Create an instance of {@link BBBusKeyAttType }
	 * 
	 */
	public BBBusKeyAttType createBBBusKeyAttType() {
		return new BBBusKeyAttType();
	}

	/**
	 * Create an instance of {@link EACInputLineStatesType }
	 * 
	 */
	public EACInputLineStatesType createEACInputLineStatesType() {
		return new EACInputLineStatesType();
	}

	/**
	 * Create an instance of {@link FlexiRadioModulePropertiesType }
	 * 
	 */
	public FlexiRadioModulePropertiesType createFlexiRadioModulePropertiesType() {
		return new FlexiRadioModulePropertiesType();
	}

	/**
	 * Create an instance of {@link RoutingType }
	 * 
	 */
	public RoutingType createRoutingType() {
		return new RoutingType();
	}

	/**
	 * Create an instance of {@link BBBusNonKeyAttType }
	 * 
	 */
	public BBBusNonKeyAttType createBBBusNonKeyAttType() {
		return new BBBusNonKeyAttType();
	}

	/**
	 * Create an instance of {@link BatteryBackupUnitType }
	 * 
	 */
	public BatteryBackupUnitType createBatteryBackupUnitType() {
		return new BatteryBackupUnitType();
	}

	/**
	 * Create an instance of {@link RFMTimingType }
	 * 
	 */
	public RFMTimingType createRFMTimingType() {
		return new RFMTimingType();
	}

	/**
	 * Create an instance of {@link AntennaType }
	 * 
	 */
	public AntennaType createAntennaType() {
		return new AntennaType();
	}

	/**
	 * Create an instance of {@link SystemModulePropertiesType }
	 * 
	 */
	public SystemModulePropertiesType createSystemModulePropertiesType() {
		return new SystemModulePropertiesType();
	}

	/**
	 * Create an instance of {@link SystemModuleEACInputLinesType }
	 * 
	 */
	public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
		return new SystemModuleEACInputLinesType();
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
	 * Create an instance of {@link BBBusPropertiesType }
	 * 
	 */
	public BBBusPropertiesType createBBBusPropertiesType() {
		return new BBBusPropertiesType();
	}

	/**
	 * Create an instance of {@link BBBusPropertiesReportType }
	 * 
	 */
	public BBBusPropertiesReportType createBBBusPropertiesReportType() {
		return new BBBusPropertiesReportType();
	}

	/**
	 * Create an instance of {@link TransmissionModulePropertiesType }
	 * 
	 */
	public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
		return new TransmissionModulePropertiesType();
	}

	/**
	 * Create an instance of {@link Q1ManagementType }
	 * 
	 */
	public Q1ManagementType createQ1ManagementType() {
		return new Q1ManagementType();
	}

	/**
	 * Create an instance of {@link SoftwarePropertiesType }
	 * 
	 */
	public SoftwarePropertiesType createSoftwarePropertiesType() {
		return new SoftwarePropertiesType();
	}

	/**
	 * Create an instance of {@link FlexiRadioModuleAntennaPortPropertiesType }
	 * 
	 */
	public FlexiRadioModuleAntennaPortPropertiesType createFlexiRadioModuleAntennaPortPropertiesType() {
		return new FlexiRadioModuleAntennaPortPropertiesType();
	}

	/**
	 * Create an instance of {@link ActiveHWUnitPropertiesType }
	 * 
	 */
	public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
		return new ActiveHWUnitPropertiesType();
	}

	/**
	 * Create an instance of {@link EACInputLineType }
	 * 
	 */
	public EACInputLineType createEACInputLineType() {
		return new EACInputLineType();
	}

	/**
	 * Create an instance of {@link HardwarePropertiesType }
	 * 
	 */
	public HardwarePropertiesType createHardwarePropertiesType() {
		return new HardwarePropertiesType();
	}

	/**
	 * Create an instance of {@link MastHeadAmplifierNONAISGType }
	 * 
	 */
	public MastHeadAmplifierNONAISGType createMastHeadAmplifierNONAISGType() {
		return new MastHeadAmplifierNONAISGType();
	}

	/**
	 * Create an instance of {@link Q1ManagementPropertiesType }
	 * 
	 */
	public Q1ManagementPropertiesType createQ1ManagementPropertiesType() {
		return new Q1ManagementPropertiesType();
	}

	/**
	 * Create an instance of {@link ActiveMHAPropertiesType }
	 * 
	 */
	public ActiveMHAPropertiesType createActiveMHAPropertiesType() {
		return new ActiveMHAPropertiesType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TDMDataModel }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", name = "Site_Information_Report")
	public JAXBElement<TDMDataModel> createSiteInformationReport(
			TDMDataModel value) {

		// The null scope makes this a global element declaration, which is what allows it to
		// appear as the document root. The value is passed through without any check.
		return new JAXBElement<TDMDataModel>(_SiteInformationReport_QNAME,
				TDMDataModel.class, null, value);
	}

}
