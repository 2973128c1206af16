package com.nokia.ebts.eem.application.snapshots.model.sir;

import com.nokia.ebts.eem.application.snapshots.model.sir.me.SIRDataModelMEType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SIRDataModel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SIRDataModel">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BTS_Type" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Site_Properties" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}Site_PropertiesType"/>
 *         &lt;element name="External_Q1_Devices" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}External_Q1_DevicesType"/>
 *         &lt;element name="RSSI_Measurements" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}RSSI_MeasurementsType"/>
 *         &lt;element name="Configuration_Data" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}Configuration_DataType"/>
 *         &lt;element name="Traffic_Traces_and_Channel" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}Traffic_Traces_and_ChannelType"/>
 *         &lt;element name="modeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mivVersion" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="BTS_SW_Information" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_SW_InformationType"/>
 *         &lt;element name="BTS_Manager_SW_Information" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_Manager_SW_InformationType"/>
 *         &lt;element name="BTS_Manager_Connection_Detail" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_Manager_Connection_DetailType"/>
 *         &lt;element name="BTS_Alarms" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_AlarmsType"/>
 *         &lt;element name="Raw_Alarms" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}Raw_AlarmsType"/>
 *         &lt;element name="Clock_Control_Settings" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}Clock_Control_SettingsType"/>
 *         &lt;element name="EAC_Output_Line_States" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}EAC_Output_Line_StatesType"/>
 *         &lt;element name="Site_Commissioning_File" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Commissioning_Report" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SIRDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "btsType",
    "siteProperties",
    "externalQ1Devices",
    "rssiMeasurements",
    "configurationData",
    "trafficTracesAndChannel",
    "modeType",
    "mivVersion",
    "btsswInformation",
    "btsManagerSWInformation",
    "btsManagerConnectionDetail",
    "btsAlarms",
    "rawAlarms",
    "clockControlSettings",
    "eacOutputLineStates",
    "siteCommissioningFile",
    "commissioningReport"
})
@XmlSeeAlso({
    // Listing the subclass here adds it to any JAXBContext built from SIRDataModel. Since this
    // class is abstract, JAXB never instantiates it; reading a document creates a subclass such as
    // SIRDataModelMEType instead.
    SIRDataModelMEType.class
})
public abstract class SIRDataModel {

    // Fields are bound directly and written in the propOrder sequence of seventeen elements, which
    // mirrors the schema sequence. A new field must also be added to propOrder, or JAXBContext
    // creation fails.
    @XmlElement(name = "BTS_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String btsType;
    // Nested sections are held by reference. Each getter returns the same instance, so changes
    // made through it go straight into this model.
    @XmlElement(name = "Site_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected SitePropertiesType siteProperties;
    // Section names must match the document exactly, including case and underscores, and must be
    // in the SIRDataModel namespace. Otherwise the section is not bound and its field stays null.
    @XmlElement(name = "External_Q1_Devices", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected ExternalQ1DevicesType externalQ1Devices;
    @XmlElement(name = "RSSI_Measurements", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected RSSIMeasurementsType rssiMeasurements;
    @XmlElement(name = "Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected ConfigurationDataType configurationData;
    @XmlElement(name = "Traffic_Traces_and_Channel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected TrafficTracesAndChannelType trafficTracesAndChannel;
    // No name is given, so the element name defaults to the field name, modeType. Renaming this
    // field changes the XML element and stops existing documents from filling it.
    @XmlElement(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String modeType;
    // A primitive with no required flag. When the mivVersion element is absent the field stays
    // false, so an absent value and an explicit false cannot be told apart. As with modeType, the
    // element name is the field name.
    @XmlElement(namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
    protected boolean mivVersion;
    @XmlElement(name = "BTS_SW_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected BTSSWInformationType btsswInformation;
    @XmlElement(name = "BTS_Manager_SW_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected BTSManagerSWInformationType btsManagerSWInformation;
    @XmlElement(name = "BTS_Manager_Connection_Detail", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected BTSManagerConnectionDetailType btsManagerConnectionDetail;
    @XmlElement(name = "BTS_Alarms", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected BTSAlarmsType btsAlarms;
    // Only the wrapper is held here; the individual alarms live in the RawAlarmsType list, which
    // is created on demand. This field itself may be null if Raw_Alarms was absent.
    @XmlElement(name = "Raw_Alarms", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected RawAlarmsType rawAlarms;
    @XmlElement(name = "Clock_Control_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected ClockControlSettingsType clockControlSettings;
    @XmlElement(name = "EAC_Output_Line_States", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected EACOutputLineStatesType eacOutputLineStates;
    // The commissioning file and report are carried as whole strings. Nothing here limits their
    // size or checks their content.
    @XmlElement(name = "Site_Commissioning_File", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String siteCommissioningFile;
    @XmlElement(name = "Commissioning_Report", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String commissioningReport;

    /**
     * Gets the value of the btsType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBTSType() {
        // May return null, because required elements are not enforced on unmarshalling unless a
        // schema is set on the unmarshaller.
        return btsType;
    }

    /**
     * Sets the value of the btsType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBTSType(String value) {
        this.btsType = value;
    }

    /**
     * Gets the value of the siteProperties property.
     * 
     * @return
     *     possible object is
     *     {@link SitePropertiesType }
     *     
     */
    public SitePropertiesType getSiteProperties() {
        return siteProperties;
    }

    /**
     * Sets the value of the siteProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link SitePropertiesType }
     *     
     */
    public void setSiteProperties(SitePropertiesType value) {
        // Setters store the reference without copying, so the caller and this model share the same
        // nested object afterwards.
        this.siteProperties = value;
    }

    /**
     * Gets the value of the externalQ1Devices property.
     * 
     * @return
     *     possible object is
     *     {@link ExternalQ1DevicesType }
     *     
     */
    public ExternalQ1DevicesType getExternalQ1Devices() {
        return externalQ1Devices;
    }

    /**
     * Sets the value of the externalQ1Devices property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalQ1DevicesType }
     *     
     */
    public void setExternalQ1Devices(ExternalQ1DevicesType value) {
        this.externalQ1Devices = value;
    }

    /**
     * Gets the value of the rssiMeasurements property.
     * 
     * @return
     *     possible object is
     *     {@link RSSIMeasurementsType }
     *     
     */
    public RSSIMeasurementsType getRSSIMeasurements() {
        return rssiMeasurements;
    }

    /**
     * Sets the value of the rssiMeasurements property.
     * 
     * @param value
     *     allowed object is
     *     {@link RSSIMeasurementsType }
     *     
     */
    public void setRSSIMeasurements(RSSIMeasurementsType value) {
        this.rssiMeasurements = value;
    }

    /**
     * Gets the value of the configurationData property.
     * 
     * @return
     *     possible object is
     *     {@link ConfigurationDataType }
     *     
     */
    public ConfigurationDataType getConfigurationData() {
        return configurationData;
    }

    /**
     * Sets the value of the configurationData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConfigurationDataType }
     *     
     */
    public void setConfigurationData(ConfigurationDataType value) {
        this.configurationData = value;
    }

    /**
     * Gets the value of the trafficTracesAndChannel property.
     * 
     * @return
     *     possible object is
     *     {@link TrafficTracesAndChannelType }
     *     
     */
    public TrafficTracesAndChannelType getTrafficTracesAndChannel() {
        return trafficTracesAndChannel;
    }

    /**
     * Sets the value of the trafficTracesAndChannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link TrafficTracesAndChannelType }
     *     
     */
    public void setTrafficTracesAndChannel(TrafficTracesAndChannelType value) {
        this.trafficTracesAndChannel = value;
    }

    /**
     * Gets the value of the modeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModeType() {
        return modeType;
    }

    /**
     * Sets the value of the modeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModeType(String value) {
        // Any string is accepted; nothing ties modeType to a fixed set of values.
        this.modeType = value;
    }

    /**
     * Gets the value of the mivVersion property.
     * 
     */
    public boolean isMivVersion() {
        // Named isMivVersion, following the bean convention for a primitive boolean. With field
        // access, the XML binding does not depend on this name.
        return mivVersion;
    }

    /**
     * Sets the value of the mivVersion property.
     * 
     */
    public void setMivVersion(boolean value) {
        this.mivVersion = value;
    }

    /**
     * Gets the value of the btsswInformation property.
     * 
     * @return
     *     possible object is
     *     {@link BTSSWInformationType }
     *     
     */
    public BTSSWInformationType getBTSSWInformation() {
        // The getter is getBTSSWInformation while the field is btsswInformation. propOrder uses
        // the field name, so keep the two apart when editing.
        return btsswInformation;
    }

    /**
     * Sets the value of the btsswInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link BTSSWInformationType }
     *     
     */
    public void setBTSSWInformation(BTSSWInformationType value) {
        this.btsswInformation = value;
    }

    /**
     * Gets the value of the btsManagerSWInformation property.
     * 
     * @return
     *     possible object is
     *     {@link BTSManagerSWInformationType }
     *     
     */
    public BTSManagerSWInformationType getBTSManagerSWInformation() {
        return btsManagerSWInformation;
    }

    /**
     * Sets the value of the btsManagerSWInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link BTSManagerSWInformationType }
     *     
     */
    public void setBTSManagerSWInformation(BTSManagerSWInformationType value) {
        this.btsManagerSWInformation = value;
    }

    /**
     * Gets the value of the btsManagerConnectionDetail property.
     * 
     * @return
     *     possible object is
     *     {@link BTSManagerConnectionDetailType }
     *     
     */
    public BTSManagerConnectionDetailType getBTSManagerConnectionDetail() {
        return btsManagerConnectionDetail;
    }

    /**
     * Sets the value of the btsManagerConnectionDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link BTSManagerConnectionDetailType }
     *     
     */
    public void setBTSManagerConnectionDetail(BTSManagerConnectionDetailType value) {
        this.btsManagerConnectionDetail = value;
    }

    /**
     * Gets the value of the btsAlarms property.
     * 
     * @return
     *     possible object is
     *     {@link BTSAlarmsType }
     *     
     */
    public BTSAlarmsType getBTSAlarms() {
        return btsAlarms;
    }

    /**
     * Sets the value of the btsAlarms property.
     * 
     * @param value
     *     allowed object is
     *     {@link BTSAlarmsType }
     *     
     */
    public void setBTSAlarms(BTSAlarmsType value) {
        this.btsAlarms = value;
    }

    /**
     * Gets the value of the rawAlarms property.
     * 
     * @return
     *     possible object is
     *     {@link RawAlarmsType }
     *     
     */
    public RawAlarmsType getRawAlarms() {
        // Returns null when Raw_Alarms was absent, so check for null before calling getRawAlarm.
        return rawAlarms;
    }

    /**
     * Sets the value of the rawAlarms property.
     * 
     * @param value
     *     allowed object is
     *     {@link RawAlarmsType }
     *     
     */
    public void setRawAlarms(RawAlarmsType value) {
        // Replaces the whole wrapper. A list obtained earlier from the old value's getRawAlarm no
        // longer belongs to this model.
        this.rawAlarms = value;
    }

    /**
     * Gets the value of the clockControlSettings property.
     * 
     * @return
     *     possible object is
     *     {@link ClockControlSettingsType }
     *     
     */
    public ClockControlSettingsType getClockControlSettings() {
        return clockControlSettings;
    }

    /**
     * Sets the value of the clockControlSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClockControlSettingsType }
     *     
     */
    public void setClockControlSettings(ClockControlSettingsType value) {
        this.clockControlSettings = value;
    }

    /**
     * Gets the value of the eacOutputLineStates property.
     * 
     * @return
     *     possible object is
     *     {@link EACOutputLineStatesType }
     *     
     */
    public EACOutputLineStatesType getEACOutputLineStates() {
        return eacOutputLineStates;
    }

    /**
     * Sets the value of the eacOutputLineStates property.
     * 
     * @param value
     *     allowed object is
     *     {@link EACOutputLineStatesType }
     *     
     */
    public void setEACOutputLineStates(EACOutputLineStatesType value) {
        this.eacOutputLineStates = value;
    }

    /**
     * Gets the value of the siteCommissioningFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSiteCommissioningFile() {
        return siteCommissioningFile;
    }

    /**
     * Sets the value of the siteCommissioningFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSiteCommissioningFile(String value) {
        this.siteCommissioningFile = value;
    }

    /**
     * Gets the value of the commissioningReport property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommissioningReport() {
        return commissioningReport;
    }

    /**
     * Sets the value of the commissioningReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommissioningReport(String value) {
        this.commissioningReport = value;
    }

}
