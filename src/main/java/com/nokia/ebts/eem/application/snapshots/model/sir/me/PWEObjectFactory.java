/*
 * Registers with JAXB the classes needed for this site report variant and creates a new instance
 * of each. The last method wraps a PWEDataModel as the Site_Information_Report root element. It
 * uses the same element name as the other report factory, but a different content type. None of
 * the transmission package types are listed here, so a context built only from this factory learns
 * about them only through references from the registered classes.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when a context is built from it. It then binds each class returned by a
 * create method here, along with the element declared below.
 */
@XmlRegistry
public class PWEObjectFactory {
	
	/**
	 * The name stored in every wrapper that createSiteInformationReport returns. It has to agree
	 * with the XmlElementDecl on that method.
	 */
	private final static QName _SiteInformationReport_QNAME = new QName(
			"http://www.nokiasiemensnetworks.com/SIRDataModelME",
			"Site_Information_Report");

	/**
	 * The public constructor that takes no arguments lets JAXB create the registry itself through
	 * reflection.
	 */
	public PWEObjectFactory() {
		// Do nothing
	}
	
	/**
	 * Each create method returns a new, unfilled object made with the type's default constructor.
	 * The factory keeps nothing between calls.
	 */
	public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    public BBBusPropertiesReportType createBBBusPropertiesReportType() {
        return new BBBusPropertiesReportType();
    }

    public FlexiRadioModuleAntennaPortPropertiesType createFlexiRadioModuleAntennaPortPropertiesType() {
        return new FlexiRadioModuleAntennaPortPropertiesType();
    }

    public BBBusNonKeyAttType createBBBusNonKeyAttType() {
        return new BBBusNonKeyAttType();
    }

    public ActiveMHAPropertiesType createActiveMHAPropertiesType() {
        return new ActiveMHAPropertiesType();
    }

    public SMTimingType createSMTimingType() {
        return new SMTimingType();
    }

    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    public FlexiRadioModulePropertiesType createFlexiRadioModulePropertiesType() {
        return new FlexiRadioModulePropertiesType();
    }

    public OtherPassiveUnitType createOtherPassiveUnitType() {
        return new OtherPassiveUnitType();
    }

    public RETPropertiesType createRETPropertiesType() {
        return new RETPropertiesType();
    }

    public HardwarePropertiesType createHardwarePropertiesType() {
        return new HardwarePropertiesType();
    }

    public RulesType createRulesType() {
        return new RulesType();
    }

    /**
     * The returned model has its list fields still null until their getters are first called, and
     * its element name is not yet attached.
     */
    public PWEDataModel createPWEDataModel() {
        return new PWEDataModel();
    }

    public SoftwarePropertiesType createSoftwarePropertiesType() {
        return new SoftwarePropertiesType();
    }

    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    public RoutingType createRoutingType() {
        return new RoutingType();
    }

    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    public RP3TxRxStateRegisterType createRP3TxRxStateRegisterType() {
        return new RP3TxRxStateRegisterType();
    }

    public ModuleType createModuleType() {
        return new ModuleType();
    }

    public BBBusKeyAttType createBBBusKeyAttType() {
        return new BBBusKeyAttType();
    }

    public RFMTimingType createRFMTimingType() {
        return new RFMTimingType();
    }

    public MastHeadAmplifierNONAISGType createMastHeadAmplifierNONAISGType() {
        return new MastHeadAmplifierNONAISGType();
    }

    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    public BBBusPropertiesType createBBBusPropertiesType() {
        return new BBBusPropertiesType();
    }

    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    public RegisterViewsType createRegisterViewsType() {
        return new RegisterViewsType();
    }

    public BatteryBackupUnitType createBatteryBackupUnitType() {
        return new BatteryBackupUnitType();
    }

    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }
    
    /**
     * The declaration maps the root element to PWEDataModel, so reading that element through a
     * context built on this factory produces this model type.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", 
                    name = "Site_Information_Report")
    public JAXBElement<PWEDataModel> createSiteInformationReport(PWEDataModel value) {
        // The scope of null marks a global element. The model is stored in the wrapper without
        // being copied.
        return new JAXBElement<PWEDataModel>(_SiteInformationReport_QNAME, PWEDataModel.class, null, value);
    }
}
