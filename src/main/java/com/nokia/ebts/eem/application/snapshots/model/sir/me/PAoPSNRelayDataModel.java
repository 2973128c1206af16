package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CertificateManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetSettingsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PseudowireTunnelLocationPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.RingSetupInformationType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SFPPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SSEPlaneDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PAoPSNRelayDataModel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PAoPSNRelayDataModel">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.nokiasiemensnetworks.com/SIRDataModelMEPAoPSNRelay}SIRDataModelMEType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Abis_Protection_properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Cross_Connection_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}PAoPSN_Performance_Monitoring"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Pseudowire_Tunnel_Location_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Ethernet_Settings"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Packet_Abis_Configuration_Data"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Synchronization_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LocalSwitching" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Interface_Loop_Setting" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}ARPData" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}SSEPlaneData" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}SFP_Properties" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Ethernet_OAM"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Ring_Setup_Information" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LineInterface_Settings"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}IPSec_Parameters"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}CertificateManagementProperties"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAoPSNRelayDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelMEPAoPSNRelay", propOrder = {
    "abisProtectionProperties",
    "crossConnectionProperties",
    "pAoPSNPerformanceMonitoring",
    "pseudowireTunnelLocationProperties",
    "ethernetSettings",
    "packetAbisConfigurationData",
    "synchronizationProperties",
    "localSwitching",
    "interfaceLoopSetting",
    "arpData",
    "ssePlaneData",
    "sfpProperties",
    "ethernetOAM",
    "ringSetupInformation",
    "lineInterfaceSettings",
    "ipSecParameters",
    "certificateManagementProperties"
})
public class PAoPSNRelayDataModel
    extends SIRDataModelMEType
{

    // Because of field access, JAXB reads and writes these fields directly and never calls the
    // accessors below, so a list that was never touched stays null. Each propOrder entry must name
    // one of these fields exactly, and every bound field must appear there, or creating the JAXB
    // context fails. That order also fixes the order of elements on output, after those of
    // SIRDataModelMEType, and it has to follow the schema sequence.
    @XmlElement(name = "Abis_Protection_properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected AbisProtectionPropertiesType abisProtectionProperties;
    // Cross_Connection_Properties, Pseudowire_Tunnel_Location_Properties and
    // Interface_Loop_Setting appear only in this relay type. Each sits at a fixed point in the
    // sequence, so propOrder must keep it between the neighbouring elements as listed.
    @XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CrossConnectionPropertiesType crossConnectionProperties;
    // The XML name comes from the annotation, not from the field or the getter. The lower-case p
    // in the field name and the capital P in the accessor names do not affect the document; only
    // the propOrder entry has to match the field.
    @XmlElement(name = "PAoPSN_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring;
    @XmlElement(name = "Pseudowire_Tunnel_Location_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PseudowireTunnelLocationPropertiesType pseudowireTunnelLocationProperties;
    @XmlElement(name = "Ethernet_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetSettingsType ethernetSettings;
    @XmlElement(name = "Packet_Abis_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PacketAbisConfigurationDataType packetAbisConfigurationData;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    // This list and the other required lists need at least one entry for schema-valid output. An
    // empty or null list writes no element, while the schema asks for one or more.
    @XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LocalSwitchingType> localSwitching;
    // Interface_Loop_Setting is a required, unbounded list, so output needs at least one entry.
    // Items are written in list order.
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    @XmlElement(name = "ARPData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<ARPDataType> arpData;
    // Here SSEPlaneData is required, unlike in PAoPSNDataModel where it may be left out. An empty
    // list writes no element, so valid output needs at least one entry.
    @XmlElement(name = "SSEPlaneData", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SSEPlaneDataType> ssePlaneData;
    @XmlElement(name = "SFP_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<SFPPropertiesType> sfpProperties;
    // Ethernet_OAM sits between list elements in the sequence. Moving this field in propOrder
    // would change where it is written and break the order the schema expects.
    @XmlElement(name = "Ethernet_OAM", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected EthernetOAMType ethernetOAM;
    @XmlElement(name = "Ring_Setup_Information", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<RingSetupInformationType> ringSetupInformation;
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;
    @XmlElement(name = "IPSec_Parameters", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected IPSecParametersType ipSecParameters;
    // This type has no NWResiliencyProperties element, so CertificateManagementProperties follows
    // IPSec_Parameters directly. A value copied from PAoPSNDataModel for that element has no place
    // here.
    @XmlElement(name = "CertificateManagementProperties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CertificateManagementPropertiesType certificateManagementProperties;

    /**
     * Gets the value of the abisProtectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link AbisProtectionPropertiesType }
     *     
     */
    public AbisProtectionPropertiesType getAbisProtectionProperties() {
        // This is null when the element was absent from the input or never set. The required flag
        // only shapes the schema and is not checked when unmarshalling without a schema.
        return abisProtectionProperties;
    }

    /**
     * Sets the value of the abisProtectionProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbisProtectionPropertiesType }
     *     
     */
    public void setAbisProtectionProperties(AbisProtectionPropertiesType value) {
        // Passing null drops Abis_Protection_properties from the next marshal. Nothing here
        // enforces the required flag, so output built that way does not fit the schema.
        this.abisProtectionProperties = value;
    }

    /**
     * Gets the value of the crossConnectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link CrossConnectionPropertiesType }
     *     
     */
    public CrossConnectionPropertiesType getCrossConnectionProperties() {
        return crossConnectionProperties;
    }

    /**
     * Sets the value of the crossConnectionProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link CrossConnectionPropertiesType }
     *     
     */
    public void setCrossConnectionProperties(CrossConnectionPropertiesType value) {
        // The argument is stored as given, not copied, so later changes to that object show up in
        // this model.
        this.crossConnectionProperties = value;
    }

    /**
     * Gets the value of the pAoPSNPerformanceMonitoring property.
     * 
     * @return
     *     possible object is
     *     {@link PAoPSNPerformanceMonitoringType }
     *     
     */
    public PAoPSNPerformanceMonitoringType getPAoPSNPerformanceMonitoring() {
        return pAoPSNPerformanceMonitoring;
    }

    /**
     * Sets the value of the pAoPSNPerformanceMonitoring property.
     * 
     * @param value
     *     allowed object is
     *     {@link PAoPSNPerformanceMonitoringType }
     *     
     */
    public void setPAoPSNPerformanceMonitoring(PAoPSNPerformanceMonitoringType value) {
        this.pAoPSNPerformanceMonitoring = value;
    }

    /**
     * Gets the value of the pseudowireTunnelLocationProperties property.
     * 
     * @return
     *     possible object is
     *     {@link PseudowireTunnelLocationPropertiesType }
     *     
     */
    public PseudowireTunnelLocationPropertiesType getPseudowireTunnelLocationProperties() {
        return pseudowireTunnelLocationProperties;
    }

    /**
     * Sets the value of the pseudowireTunnelLocationProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link PseudowireTunnelLocationPropertiesType }
     *     
     */
    public void setPseudowireTunnelLocationProperties(PseudowireTunnelLocationPropertiesType value) {
        // Passing null leaves Pseudowire_Tunnel_Location_Properties out of the next marshal, and
        // the schema requires that element.
        this.pseudowireTunnelLocationProperties = value;
    }

    /**
     * Gets the value of the ethernetSettings property.
     * 
     * @return
     *     possible object is
     *     {@link EthernetSettingsType }
     *     
     */
    public EthernetSettingsType getEthernetSettings() {
        return ethernetSettings;
    }

    /**
     * Sets the value of the ethernetSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link EthernetSettingsType }
     *     
     */
    public void setEthernetSettings(EthernetSettingsType value) {
        this.ethernetSettings = value;
    }

    /**
     * Gets the value of the packetAbisConfigurationData property.
     * 
     * @return
     *     possible object is
     *     {@link PacketAbisConfigurationDataType }
     *     
     */
    public PacketAbisConfigurationDataType getPacketAbisConfigurationData() {
        return packetAbisConfigurationData;
    }

    /**
     * Sets the value of the packetAbisConfigurationData property.
     * 
     * @param value
     *     allowed object is
     *     {@link PacketAbisConfigurationDataType }
     *     
     */
    public void setPacketAbisConfigurationData(PacketAbisConfigurationDataType value) {
        this.packetAbisConfigurationData = value;
    }

    /**
     * Gets the value of the synchronizationProperties property.
     * 
     * @return
     *     possible object is
     *     {@link SynchronizationPropertiesType }
     *     
     */
    public SynchronizationPropertiesType getSynchronizationProperties() {
        return synchronizationProperties;
    }

    /**
     * Sets the value of the synchronizationProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link SynchronizationPropertiesType }
     *     
     */
    public void setSynchronizationProperties(SynchronizationPropertiesType value) {
        this.synchronizationProperties = value;
    }

    /**
     * Gets the value of the localSwitching property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the localSwitching property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLocalSwitching().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalSwitchingType }
     * 
     * 
     */
    public List<LocalSwitchingType> getLocalSwitching() {
        if (localSwitching == null) {
            localSwitching = new ArrayList<LocalSwitchingType>();
        }
        return this.localSwitching;
    }

    /**
     * Gets the value of the interfaceLoopSetting property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interfaceLoopSetting property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInterfaceLoopSetting().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InterfaceLoopSettingType }
     * 
     * 
     */
    public List<InterfaceLoopSettingType> getInterfaceLoopSetting() {
        // The list is made on first access rather than at construction, so a caller gets a list
        // instead of null, and the field keeps it afterwards. There is no setter, so to replace
        // the content, call clear() and then addAll() on the returned list.
        if (interfaceLoopSetting == null) {
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        // Every call returns the same instance. Items added or removed through it change this
        // object and the next marshal.
        return this.interfaceLoopSetting;
    }

    /**
     * Gets the value of the arpData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the arpData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getARPData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ARPDataType }
     * 
     * 
     */
    public List<ARPDataType> getARPData() {
        // A read-only call leaves an empty ARPData list in place. If nothing is added, the
        // required ARPData element is missing from the output.
        if (arpData == null) {
            arpData = new ArrayList<ARPDataType>();
        }
        return this.arpData;
    }

    /**
     * Gets the value of the ssePlaneData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ssePlaneData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSSEPlaneData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SSEPlaneDataType }
     * 
     * 
     */
    public List<SSEPlaneDataType> getSSEPlaneData() {
        // A read-only call leaves an empty list behind. Because the element is required here,
        // output stays schema-invalid until an entry is added.
        if (ssePlaneData == null) {
            ssePlaneData = new ArrayList<SSEPlaneDataType>();
        }
        return this.ssePlaneData;
    }

    /**
     * Gets the value of the sfpProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sfpProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSFPProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SFPPropertiesType }
     * 
     * 
     */
    public List<SFPPropertiesType> getSFPProperties() {
        if (sfpProperties == null) {
            sfpProperties = new ArrayList<SFPPropertiesType>();
        }
        return this.sfpProperties;
    }

    /**
     * Gets the value of the ethernetOAM property.
     * 
     * @return
     *     possible object is
     *     {@link EthernetOAMType }
     *     
     */
    public EthernetOAMType getEthernetOAM() {
        return ethernetOAM;
    }

    /**
     * Sets the value of the ethernetOAM property.
     * 
     * @param value
     *     allowed object is
     *     {@link EthernetOAMType }
     *     
     */
    public void setEthernetOAM(EthernetOAMType value) {
        this.ethernetOAM = value;
    }

    /**
     * Gets the value of the ringSetupInformation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ringSetupInformation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRingSetupInformation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RingSetupInformationType }
     * 
     * 
     */
    public List<RingSetupInformationType> getRingSetupInformation() {
        if (ringSetupInformation == null) {
            ringSetupInformation = new ArrayList<RingSetupInformationType>();
        }
        return this.ringSetupInformation;
    }

    /**
     * Gets the value of the lineInterfaceSettings property.
     * 
     * @return
     *     possible object is
     *     {@link LineInterfacePropertiesType }
     *     
     */
    public LineInterfacePropertiesType getLineInterfaceSettings() {
        return lineInterfaceSettings;
    }

    /**
     * Sets the value of the lineInterfaceSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link LineInterfacePropertiesType }
     *     
     */
    public void setLineInterfaceSettings(LineInterfacePropertiesType value) {
        this.lineInterfaceSettings = value;
    }

    /**
     * Gets the value of the ipSecParameters property.
     * 
     * @return
     *     possible object is
     *     {@link IPSecParametersType }
     *     
     */
    public IPSecParametersType getIPSecParameters() {
        return ipSecParameters;
    }

    /**
     * Sets the value of the ipSecParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link IPSecParametersType }
     *     
     */
    public void setIPSecParameters(IPSecParametersType value) {
        this.ipSecParameters = value;
    }

    /**
     * Gets the value of the certificateManagementProperties property.
     * 
     * @return
     *     possible object is
     *     {@link CertificateManagementPropertiesType }
     *     
     */
    public CertificateManagementPropertiesType getCertificateManagementProperties() {
        return certificateManagementProperties;
    }

    /**
     * Sets the value of the certificateManagementProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link CertificateManagementPropertiesType }
     *     
     */
    public void setCertificateManagementProperties(CertificateManagementPropertiesType value) {
        this.certificateManagementProperties = value;
    }

    

}
