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
 * A JAXBContext built from this registry learns each class through the return type of a create
 * method. Removing a method can leave a class unknown to the context unless it is reachable some
 * other way.
 */
@XmlRegistry
public class PWERelayObjectFactory
{

    /**
     * This root element name lives in a different namespace from the PWERelayDataModel type's own.
     * Documents must use this exact namespace and local name, or the root is not recognised on
     * unmarshal.
     */
    private final static QName _SiteInformationReport_QNAME = new QName("http://www.nokiasiemensnetworks.com/SIRDataModelME", "Site_Information_Report");

    /**
     * Create a new PWERelayObjectFactory that can be used to create new instances of schema derived classes for package: com.nokia.ebts.eem.application.snapshots.model.sir.me
     * 
     */
    public PWERelayObjectFactory() {
    }

    /**
     * Create an instance of {@link BBBusNonKeyAttType }
     * 
     */
    public BBBusNonKeyAttType createBBBusNonKeyAttType() {
        // Every create method returns a fresh instance with all fields null and no lists yet. The
        // factory itself holds no state, so one instance can be shared.
        return new BBBusNonKeyAttType();
    }

    /**
     * Create an instance of {@link RETPropertiesType }
     * 
     */
    public RETPropertiesType createRETPropertiesType() {
        return new RETPropertiesType();
    }

    /**
     * Create an instance of {@link SoftwarePropertiesType }
     * 
     */
    public SoftwarePropertiesType createSoftwarePropertiesType() {
        return new SoftwarePropertiesType();
    }

    /**
     * Create an instance of {@link FlexiRadioModulePropertiesType }
     * 
     */
    public FlexiRadioModulePropertiesType createFlexiRadioModulePropertiesType() {
        return new FlexiRadioModulePropertiesType();
    }

    /**
     * Create an instance of {@link Q1RemotePortSettingsType }
     * 
     */
    public Q1RemotePortSettingsType createQ1RemotePortSettingsType() {
        // This type comes from the transmission package but is registered here as well. That makes
        // it known to a context built from this registry alone.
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
     * Create an instance of {@link ModuleType }
     * 
     */
    public ModuleType createModuleType() {
        return new ModuleType();
    }

    /**
     * Create an instance of {@link ActiveHWUnitPropertiesType }
     * 
     */
    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link Q1EOCAllocationType }
     * 
     */
    public Q1EOCAllocationType createQ1EOCAllocationType() {
        return new Q1EOCAllocationType();
    }

    /**
     * Create an instance of {@link PassiveHWUnitPropertiesType }
     * 
     */
    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    /**
     * Create an instance of {@link OtherPassiveUnitType }
     * 
     */
    public OtherPassiveUnitType createOtherPassiveUnitType() {
        return new OtherPassiveUnitType();
    }

    /**
     * Create an instance of {@link PWERelayDataModel }
     * 
     */
    public PWERelayDataModel createPWERelayDataModel() {
        // Returns a bare model object. Wrap it with createSiteInformationReport to marshal it as a
        // root element, since the class carries no root annotation of its own.
        return new PWERelayDataModel();
    }

    /**
     * Create an instance of {@link AntennaType }
     * 
     */
    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    /**
     * Create an instance of {@link EACInputLineStatesType }
     * 
     */
    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    /**
     * Create an instance of {@link EACInputLineType }
     * 
     */
    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    /**
     * Create an instance of {@link RFMTimingType }
     * 
     */
    public RFMTimingType createRFMTimingType() {
        return new RFMTimingType();
    }

    /**
     * Create an instance of {@link HardwarePropertiesType }
     * 
     */
    public HardwarePropertiesType createHardwarePropertiesType() {
        return new HardwarePropertiesType();
    }

    /**
     * Create an instance of {@link RulesType }
     * 
     */
    public RulesType createRulesType() {
        return new RulesType();
    }

    /**
     * Create an instance of {@link RegisterViewsType }
     * 
     */
    public RegisterViewsType createRegisterViewsType() {
        return new RegisterViewsType();
    }

    /**
     * Create an instance of {@link MastHeadAmplifierNONAISGType }
     * 
     */
    public MastHeadAmplifierNONAISGType createMastHeadAmplifierNONAISGType() {
        return new MastHeadAmplifierNONAISGType();
    }

    /**
     * Create an instance of {@link SystemModuleEACInputLinesType }
     * 
     */
    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    /**
     * Create an instance of {@link RoutingType }
     * 
     */
    public RoutingType createRoutingType() {
        return new RoutingType();
    }

    /**
     * Create an instance of {@link BBBusPropertiesReportType }
     * 
     */
    public BBBusPropertiesReportType createBBBusPropertiesReportType() {
        return new BBBusPropertiesReportType();
    }

    /**
     * Create an instance of {@link BatteryBackupUnitType }
     * 
     */
    public BatteryBackupUnitType createBatteryBackupUnitType() {
        return new BatteryBackupUnitType();
    }

    /**
     * Create an instance of {@link Q1ManagementType }
     * 
     */
    public Q1ManagementType createQ1ManagementType() {
        return new Q1ManagementType();
    }

    /**
     * Create an instance of {@link TransmissionModulePropertiesType }
     * 
     */
    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    /**
     * Create an instance of {@link RP3TxRxStateRegisterType }
     * 
     */
    public RP3TxRxStateRegisterType createRP3TxRxStateRegisterType() {
        return new RP3TxRxStateRegisterType();
    }

    /**
     * Create an instance of {@link FlexiRadioModuleAntennaPortPropertiesType }
     * 
     */
    public FlexiRadioModuleAntennaPortPropertiesType createFlexiRadioModuleAntennaPortPropertiesType() {
        return new FlexiRadioModuleAntennaPortPropertiesType();
    }

    /**
     * Create an instance of {@link SystemModulePropertiesType }
     * 
     */
    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    /**
     * Create an instance of {@link SMTimingType }
     * 
     */
    public SMTimingType createSMTimingType() {
        return new SMTimingType();
    }

    /**
     * Create an instance of {@link Q1ManagementPropertiesType }
     * 
     */
    public Q1ManagementPropertiesType createQ1ManagementPropertiesType() {
        return new Q1ManagementPropertiesType();
    }

    /**
     * Create an instance of {@link BBBusPropertiesType }
     * 
     */
    public BBBusPropertiesType createBBBusPropertiesType() {
        return new BBBusPropertiesType();
    }

    /**
     * Create an instance of {@link ActiveMHAPropertiesType }
     * 
     */
    public ActiveMHAPropertiesType createActiveMHAPropertiesType() {
        return new ActiveMHAPropertiesType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PWERelayDataModel }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", name = "Site_Information_Report")
    public JAXBElement<PWERelayDataModel> createSiteInformationReport(PWERelayDataModel value) {
        // A null scope makes this a global element that can appear as the document root. The value
        // is stored as given, not copied.
        return new JAXBElement<PWERelayDataModel>(_SiteInformationReport_QNAME, PWERelayDataModel.class, null, value);
    }

}
