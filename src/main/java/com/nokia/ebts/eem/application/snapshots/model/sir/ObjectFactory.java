package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the
 * com.nokia.ebts.eem.application.snapshots.model.sir package.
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

	private final static QName _GPSProperties_QNAME = new QName(
			"http://www.nokiasiemensnetworks.com/SIRDataModel",
			"GPS_Properties");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.nokia.ebts.eem.application.snapshots.model.sir
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link FUChannelConfigurationType }
	 * 
	 */
	public FUChannelConfigurationType createFUChannelConfigurationType() {
		// Each call returns a fresh, empty instance. The factory holds no state, so one instance
		// can be shared and none is needed for plain construction.
		return new FUChannelConfigurationType();
	}

	/**
	 * Create an instance of {@link BTSSWInformationType }
	 * 
	 */
	public BTSSWInformationType createBTSSWInformationType() {
		// JAXB finds the types of this package through the create methods of this registry. A type
		// with no method here is known only if some other mapped class refers to it.
		return new BTSSWInformationType();
	}

	/**
	 * Create an instance of {@link SectorType }
	 * 
	 */
	public SectorType createSectorType() {
		return new SectorType();
	}

	/**
	 * Create an instance of {@link FileType }
	 * 
	 */
	public FileType createFileType() {
		return new FileType();
	}

	/**
	 * Create an instance of {@link SummaryType }
	 * 
	 */
	public SummaryType createSummaryType() {
		return new SummaryType();
	}

	/**
	 * Create an instance of {@link TRXConfigurationDataType }
	 * 
	 */
	public TRXConfigurationDataType createTRXConfigurationDataType() {
		// The configuration data types are empty containers when built here. Any child lists or
		// values are filled in by the caller or by unmarshalling.
		return new TRXConfigurationDataType();
	}

	/**
	 * Create an instance of {@link SoftwareVersionSummaryType }
	 * 
	 */
	public SoftwareVersionSummaryType createSoftwareVersionSummaryType() {
		return new SoftwareVersionSummaryType();
	}

	/**
	 * Create an instance of {@link ExternalQ1DevicesType }
	 * 
	 */
	public ExternalQ1DevicesType createExternalQ1DevicesType() {
		return new ExternalQ1DevicesType();
	}

	/**
	 * Create an instance of {@link RSSISampleCountType }
	 * 
	 */
	public RSSISampleCountType createRSSISampleCountType() {
		return new RSSISampleCountType();
	}

	/**
	 * Create an instance of {@link FUChannelConfigurationDataType }
	 * 
	 */
	public FUChannelConfigurationDataType createFUChannelConfigurationDataType() {
		return new FUChannelConfigurationDataType();
	}

	/**
	 * Create an instance of {@link PackageType }
	 * 
	 */
	public PackageType createPackageType() {
		return new PackageType();
	}

	/**
	 * Create an instance of {@link EACOutputLineStatesType }
	 * 
	 */
	public EACOutputLineStatesType createEACOutputLineStatesType() {
		return new EACOutputLineStatesType();
	}

	/**
	 * Create an instance of {@link BTSManagerSWInformationType }
	 * 
	 */
	public BTSManagerSWInformationType createBTSManagerSWInformationType() {
		return new BTSManagerSWInformationType();
	}

	/**
	 * Create an instance of {@link BTSManagerConnectionDetailType }
	 * 
	 */
	public BTSManagerConnectionDetailType createBTSManagerConnectionDetailType() {
		return new BTSManagerConnectionDetailType();
	}

	/**
	 * Create an instance of {@link TSType }
	 * 
	 */
	public TSType createTSType() {
		// Short type names such as TSType and TCHType are bound exactly as the schema declares
		// them. Renaming one changes the registry lookup as well.
		return new TSType();
	}

	/**
	 * Create an instance of {@link GPSPropertiesType }
	 * 
	 */
	public GPSPropertiesType createGPSPropertiesType() {
		return new GPSPropertiesType();
	}

	/**
	 * Create an instance of {@link GPSSatelliteInfoType }
	 * 
	 */
	public GPSSatelliteInfoType createGPSSatelliteInfoType() {
		return new GPSSatelliteInfoType();
	}

	/**
	 * Create an instance of {@link ConfigurationDataType }
	 * 
	 */
	public ConfigurationDataType createConfigurationDataType() {
		// This type, like the others, is created without arguments, so the class needs a public
		// no-argument constructor for JAXB to instantiate it during unmarshalling.
		return new ConfigurationDataType();
	}

	/**
	 * Create an instance of {@link BTSOBJECTMAPPINGDataType }
	 * 
	 */
	public BTSOBJECTMAPPINGDataType createBTSOBJECTMAPPINGDataType() {
		return new BTSOBJECTMAPPINGDataType();
	}

	/**
	 * Create an instance of {@link EACOutputLineType }
	 * 
	 */
	public EACOutputLineType createEACOutputLineType() {
		return new EACOutputLineType();
	}

	/**
	 * Create an instance of {@link MeasurementType }
	 * 
	 */
	public MeasurementType createMeasurementType() {
		return new MeasurementType();
	}

	/**
	 * Create an instance of {@link AntennaCarrierType}
	 * 
	 */
	public AntennaCarrierType createAntennaCarrierType() {
		return new AntennaCarrierType();
	}

	/**
	 * Create an instance of {@link TRXFrequencyHoppingConfigurationType }
	 * 
	 */
	public TRXFrequencyHoppingConfigurationType createTRXFrequencyHoppingConfigurationType() {
		return new TRXFrequencyHoppingConfigurationType();
	}

	/**
	 * Create an instance of {@link GPSSatellitesDataType }
	 * 
	 */
	public GPSSatellitesDataType createGPSSatellitesDataType() {
		return new GPSSatellitesDataType();
	}

	/**
	 * Create an instance of {@link TCHType }
	 * 
	 */
	public TCHType createTCHType() {
		return new TCHType();
	}

	/**
	 * Create an instance of {@link RawAlarmsType }
	 * 
	 */
	public RawAlarmsType createRawAlarmsType() {
		// Raw alarms and interpreted alarms are separate types with separate factory methods. A
		// change to one schema type needs its own entry here.
		return new RawAlarmsType();
	}

	/**
	 * Create an instance of {@link GPSLocationDataType }
	 * 
	 */
	public GPSLocationDataType createGPSLocationDataType() {
		return new GPSLocationDataType();
	}

	/**
	 * Create an instance of {@link AlarmType }
	 * 
	 */
	public AlarmType createAlarmType() {
		return new AlarmType();
	}

	/**
	 * Create an instance of {@link RadioDefinitionType }
	 * 
	 */
	public RadioDefinitionType createRadioDefinitionType() {
		return new RadioDefinitionType();
	}

	/**
	 * Create an instance of {@link RSSIMeasurementsType }
	 * 
	 */
	public RSSIMeasurementsType createRSSIMeasurementsType() {
		return new RSSIMeasurementsType();
	}

	/**
	 * Create an instance of {@link TRXHoppingGroupConfigurationType }
	 * 
	 */
	public TRXHoppingGroupConfigurationType createTRXHoppingGroupConfigurationType() {
		return new TRXHoppingGroupConfigurationType();
	}

	/**
	 * Create an instance of {@link BTSConfigurationDataType }
	 * 
	 */
	public BTSConfigurationDataType createBTSConfigurationDataType() {
		return new BTSConfigurationDataType();
	}

	/**
	 * Create an instance of {@link TRXType }
	 * 
	 */
	public TRXType createTRXType() {
		return new TRXType();
	}

	/**
	 * Create an instance of {@link TrafficTracesType }
	 * 
	 */
	public TrafficTracesType createTrafficTracesType() {
		return new TrafficTracesType();
	}

	/**
	 * Create an instance of {@link SectorCarrierType}
	 * 
	 */
	public SectorCarrierType createSectorCarrierType() {
		return new SectorCarrierType();
	}

	/**
	 * Create an instance of {@link BTSSoftwarePackageInformationType }
	 * 
	 */
	public BTSSoftwarePackageInformationType createBTSSoftwarePackageInformationType() {
		return new BTSSoftwarePackageInformationType();
	}

	/**
	 * Create an instance of {@link TrafficTRXType }
	 * 
	 */
	public TrafficTRXType createTrafficTRXType() {
		return new TrafficTRXType();
	}

	/**
	 * Create an instance of {@link GPSTimeDataType }
	 * 
	 */
	public GPSTimeDataType createGPSTimeDataType() {
		return new GPSTimeDataType();
	}

	/**
	 * Create an instance of {@link ClockControlSettingsType }
	 * 
	 */
	public ClockControlSettingsType createClockControlSettingsType() {
		return new ClockControlSettingsType();
	}

	/**
	 * Create an instance of {@link BCFConfigurationDataType }
	 * 
	 */
	public BCFConfigurationDataType createBCFConfigurationDataType() {
		return new BCFConfigurationDataType();
	}

	/**
	 * Create an instance of {@link CSDAPDATAType }
	 * 
	 */
	public CSDAPDATAType createCSDAPDATAType() {
		// Names made wholly of capitals, such as CSDAPDATAType, are kept as declared, because the
		// method name must stay in step with the class it builds.
		return new CSDAPDATAType();
	}

	/**
	 * Create an instance of {@link AntennaGroupType}
	 * 
	 */
	public AntennaGroupType createAntennaGroupType() {
		return new AntennaGroupType();
	}

	/**
	 * Create an instance of {@link BTSAlarmsType }
	 * 
	 */
	public BTSAlarmsType createBTSAlarmsType() {
		return new BTSAlarmsType();
	}

	/**
	 * Create an instance of {@link TrafficTracesAndChannelType }
	 * 
	 */
	public TrafficTracesAndChannelType createTrafficTracesAndChannelType() {
		return new TrafficTracesAndChannelType();
	}

	/**
	 * Create an instance of {@link MeasurementAntennaType }
	 * 
	 */
	public MeasurementAntennaType createMeasurementAntennaType() {
		return new MeasurementAntennaType();
	}

	/**
	 * Create an instance of {@link ExternalDeviceType }
	 * 
	 */
	public ExternalDeviceType createExternalDeviceType() {
		return new ExternalDeviceType();
	}

	/**
	 * Create an instance of {@link SitePropertiesType }
	 * 
	 */
	public SitePropertiesType createSitePropertiesType() {
		return new SitePropertiesType();
	}

	/**
	 * Create an instance of {@link LICENCEDataType }
	 * 
	 */
	public LICENCEDataType createLICENCEDataType() {
		return new LICENCEDataType();
	}

	/**
	 * Create an instance of {@link RawAlarmType }
	 * 
	 */
	public RawAlarmType createRawAlarmType() {
		return new RawAlarmType();
	}

	/**
	 * Create an instance of {@link ABISMAPPINGDataType }
	 * 
	 */
	public ABISMAPPINGDataType createABISMAPPINGDataType() {
		// This is the last plain factory method. The only global element this registry declares is
		// GPS_Properties, shown below.
		return new ABISMAPPINGDataType();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link GPSPropertiesType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", name = "GPS_Properties")
	public JAXBElement<GPSPropertiesType> createGPSProperties(
			GPSPropertiesType value) {
		// The wrapper supplies the element name that GPSPropertiesType is written under. A null
		// scope marks GPS_Properties as a global declaration. The value is held by reference, so
		// later changes to it appear in the wrapped element.
		return new JAXBElement<GPSPropertiesType>(_GPSProperties_QNAME,
				GPSPropertiesType.class, null, value);
	}

}
