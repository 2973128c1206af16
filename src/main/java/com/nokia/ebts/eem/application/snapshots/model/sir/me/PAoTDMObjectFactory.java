/*
 * Registers the element and content classes with JAXB and supplies a fresh instance of each one.
 * The classes come from this package and from the transmission package, so a JAXB context built
 * from this factory can bind both sets. Each create method calls the class's no-argument
 * constructor and returns the new object. The factory keeps no state besides one constant element
 * name. The last method wraps a filled PAoTDMDataModel in a JAXBElement under the element name
 * Site_Information_Report. This lets it be written as a root element, and lets that element be
 * read back as a PAoTDMDataModel.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BFDParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BackHaulParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionControlType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CongestionReactionType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.DSCPVLANMappingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MCPPPType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MPlaneIPAddressesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.MultiplexingParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PDVParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketLossParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1EOCAllocationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1RemotePortSettingsType;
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
 * The XmlRegistry marker lets JAXB scan this class for create methods and element declarations
 * when a context is built from it. Each class returned by a create method then becomes known to
 * that context, even if no other class refers to it.
 */
@XmlRegistry
public class PAoTDMObjectFactory {
	
	/**
	 * Namespace and local name of the root element. They must match the XmlElementDecl on
	 * createSiteInformationReport, since that annotation declares the element while this constant
	 * is the name actually stored in the wrapper it returns.
	 */
	private final static QName _SiteInformationReport_QNAME = new QName(
			"http://www.nokiasiemensnetworks.com/SIRDataModelME",
			"Site_Information_Report");

	/**
	 * JAXB creates the registry itself through reflection, so a public constructor that takes no
	 * arguments is needed.
	 */
	public PAoTDMObjectFactory() {
		// Do nothing
	}
		
	/**
	 * Every create method returns a new object that is not shared, with whatever defaults its own
	 * constructor sets. Lists and nested objects inside it are not set up here, so callers fill
	 * them in through the object's own accessors.
	 */
	public RETPropertiesType createRETPropertiesType() {
        return new RETPropertiesType();
    }

    public OtherPassiveUnitType createOtherPassiveUnitType() {
        return new OtherPassiveUnitType();
    }

    public PassiveHWUnitPropertiesType createPassiveHWUnitPropertiesType() {
        return new PassiveHWUnitPropertiesType();
    }

    /**
     * This is the first of several types imported from the transmission package. Listing them here
     * is what lets a context made from this single factory cover them without a second factory.
     */
    public MCPPPType createMCPPPType() {
        return new MCPPPType();
    }

    public MultiplexingParametersType createMultiplexingParametersType() {
        return new MultiplexingParametersType();
    }

    public Q1EOCAllocationType createQ1EOCAllocationType() {
        return new Q1EOCAllocationType();
    }

    public AntennaType createAntennaType() {
        return new AntennaType();
    }

    public ActiveMHAPropertiesType createActiveMHAPropertiesType() {
        return new ActiveMHAPropertiesType();
    }

    public SystemModulePropertiesType createSystemModulePropertiesType() {
        return new SystemModulePropertiesType();
    }

    public RulesType createRulesType() {
        return new RulesType();
    }

    public CongestionReactionType createCongestionReactionType() {
        return new CongestionReactionType();
    }

    public RoutingType createRoutingType() {
        return new RoutingType();
    }

    public TransmissionModulePropertiesType createTransmissionModulePropertiesType() {
        return new TransmissionModulePropertiesType();
    }

    public BBBusPropertiesType createBBBusPropertiesType() {
        return new BBBusPropertiesType();
    }

    public TrafficDSCPMappingType createTrafficDSCPMappingType() {
        return new TrafficDSCPMappingType();
    }

    public FlexiRadioModuleAntennaPortPropertiesType createFlexiRadioModuleAntennaPortPropertiesType() {
        return new FlexiRadioModuleAntennaPortPropertiesType();
    }

    public RP3TxRxStateRegisterType createRP3TxRxStateRegisterType() {
        return new RP3TxRxStateRegisterType();
    }

    public HardwarePropertiesType createHardwarePropertiesType() {
        return new HardwarePropertiesType();
    }

    /**
     * The type is built here with no fields set, so callers fill the addresses in afterward
     * through its own setters.
     */
    public IPAddressesType createIPAddressesType() {
        return new IPAddressesType();
    }

    public MastHeadAmplifierNONAISGType createMastHeadAmplifierNONAISGType() {
        return new MastHeadAmplifierNONAISGType();
    }

    public Q1ManagementPropertiesType createQ1ManagementPropertiesType() {
        return new Q1ManagementPropertiesType();
    }

    /**
     * The result is a bare configuration object that callers fill in. It is returned like every
     * other type here and carries no element wrapper.
     */
    public PacketAbisConfigurationDataType createPacketAbisConfigurationDataType() {
        return new PacketAbisConfigurationDataType();
    }

    public SMTimingType createSMTimingType() {
        return new SMTimingType();
    }

    public FlexiRadioModulePropertiesType createFlexiRadioModulePropertiesType() {
        return new FlexiRadioModulePropertiesType();
    }

    public ActiveHWUnitPropertiesType createActiveHWUnitPropertiesType() {
        return new ActiveHWUnitPropertiesType();
    }

    public EthernetOAMType createEthernetOAMType() {
        return new EthernetOAMType();
    }

    /**
     * The returned module object is new and not linked to any data model. Callers attach it to a
     * report themselves.
     */
    public ModuleType createModuleType() {
        return new ModuleType();
    }

    public RegisterViewsType createRegisterViewsType() {
        return new RegisterViewsType();
    }

    public PacketLossParametersType createPacketLossParametersType() {
        return new PacketLossParametersType();
    }

    public BBBusNonKeyAttType createBBBusNonKeyAttType() {
        return new BBBusNonKeyAttType();
    }

    public Q1RemotePortSettingsType createQ1RemotePortSettingsType() {
        return new Q1RemotePortSettingsType();
    }

    public DSCPVLANMappingType createDSCPVLANMappingType() {
        return new DSCPVLANMappingType();
    }

    public TrafficSchedulingType createTrafficSchedulingType() {
        return new TrafficSchedulingType();
    }

    public EACInputLineStatesType createEACInputLineStatesType() {
        return new EACInputLineStatesType();
    }

    public MPlaneIPAddressesType createMPlaneIPAddressesType() {
        return new MPlaneIPAddressesType();
    }

    public ULShapingParametersType createULShapingParametersType() {
        return new ULShapingParametersType();
    }

    public SoftwarePropertiesType createSoftwarePropertiesType() {
        return new SoftwarePropertiesType();
    }

    public BatteryBackupUnitType createBatteryBackupUnitType() {
        return new BatteryBackupUnitType();
    }

    /**
     * This is another of the transmission package types. It is created directly and is not wrapped
     * in an element.
     */
    public BFDParametersType createBFDParametersType() {
        return new BFDParametersType();
    }

    public SystemModuleEACInputLinesType createSystemModuleEACInputLinesType() {
        return new SystemModuleEACInputLinesType();
    }

    public Q1ManagementType createQ1ManagementType() {
        return new Q1ManagementType();
    }

    public BBBusPropertiesReportType createBBBusPropertiesReportType() {
        return new BBBusPropertiesReportType();
    }

    public RFMTimingType createRFMTimingType() {
        return new RFMTimingType();
    }

    public CongestionControlType createCongestionControlType() {
        return new CongestionControlType();
    }

    public SCTPParametersType createSCTPParametersType() {
        return new SCTPParametersType();
    }

    public PDVParametersType createPDVParametersType() {
        return new PDVParametersType();
    }

    public UDPType createUDPType() {
        return new UDPType();
    }

    public EACInputLineType createEACInputLineType() {
        return new EACInputLineType();
    }

    public BackHaulParametersType createBackHaulParametersType() {
        return new BackHaulParametersType();
    }

    public BBBusKeyAttType createBBBusKeyAttType() {
        return new BBBusKeyAttType();
    }

    /**
     * The returned model is empty and has no element name. To marshal it as the report root, pass
     * it to createSiteInformationReport.
     */
    public PAoTDMDataModel createPAoTDMDataModel() {
        return new PAoTDMDataModel();
    }
    
    /**
     * The declaration ties the Site_Information_Report element to PAoTDMDataModel. Without it, the
     * model could not be read or written as a root element by name, only as the content of another
     * element.
     */
    @XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", 
                    name = "Site_Information_Report")
    public JAXBElement<PAoTDMDataModel> createSiteInformationReport(PAoTDMDataModel value) {
        // The scope argument of null makes this a global element declaration. The value is stored
        // in the wrapper as passed, so later changes to the model appear when the wrapper is
        // marshalled.
        return new JAXBElement<PAoTDMDataModel>(_SiteInformationReport_QNAME, PAoTDMDataModel.class, null, value);
    }
}
