package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.NWResiliencyPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PAoTDMDataModel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PAoTDMDataModel">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.nokiasiemensnetworks.com/SIRDataModelMEPAoTDM}SIRDataModelMEType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Abis_Protection_properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Cross_Connection_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Q1_Management_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}PAoPSN_Performance_Monitoring"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Synchronization_Properties"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LocalSwitching" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LCP_IPCP_Options_Status"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Interface_Loop_Setting" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Packet_Abis_Configuration_Data"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}LineInterface_Settings"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}NWResiliencyProperties"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAoTDMDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelMEPAoTDM", propOrder = {
    "abisProtectionProperties",
    "crossConnectionProperties",
    "q1ManagementProperties",
    "pAoPSNPerformanceMonitoring",
    "synchronizationProperties",
    "localSwitching",
    "lcpipcpOptionsStatus",
    "interfaceLoopSetting",
    "packetAbisConfigurationData",
    "lineInterfaceSettings",
    "nwResiliencyProperties"
})
public class PAoTDMDataModel 
    extends SIRDataModelMEType
{

    // With FIELD access JAXB reads and writes these fields directly, so each propOrder entry must
    // equal a field name. Renaming a field without changing propOrder makes JAXB reject the class
    // when its context is created.
    @XmlElement(name = "Abis_Protection_properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected AbisProtectionPropertiesType abisProtectionProperties;
    // The element is matched by this name in the transmission namespace, not in this class's own
    // namespace. An element with the same local name in another namespace does not bind to this
    // field.
    @XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CrossConnectionPropertiesType crossConnectionProperties;
    // The required flag is not checked by the setter, so the field may be null. Marshalling a null
    // field writes no element at all.
    @XmlElement(name = "Q1_Management_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected Q1ManagementPropertiesType q1ManagementProperties;
    // The field keeps the lower-case p, while the accessors are spelled getPAoPSN... Binding
    // follows the field, so propOrder must use the field's spelling.
    @XmlElement(name = "PAoPSN_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    // This element repeats, so it is held as a list with no setter. The field has no initializer
    // and stays null until the getter runs or JAXB fills it.
    @XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LocalSwitchingType> localSwitching;
    // This element is written seventh, between LocalSwitching and Interface_Loop_Setting, because
    // propOrder fixes the output order regardless of where the field is declared.
    @XmlElement(name = "LCP_IPCP_Options_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LCPIPCPOptionsStatusType lcpipcpOptionsStatus;
    // In the schema, required on a repeating element asks for at least one entry, but this class
    // accepts an empty list.
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    @XmlElement(name = "Packet_Abis_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PacketAbisConfigurationDataType packetAbisConfigurationData;
    // The XML uses the annotation's element name, LineInterface_Settings, not the Java type name
    // LineInterfacePropertiesType. Renaming the type leaves the document unchanged.
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;
    // Because this class extends SIRDataModelMEType, the base type's elements come first in the
    // document, followed by the eleven listed here.
    @XmlElement(name = "NWResiliencyProperties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected NWResiliencyPropertiesType nwResiliencyProperties;

    /**
     * Gets the value of the abisProtectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link AbisProtectionPropertiesType }
     *     
     */
    public AbisProtectionPropertiesType getAbisProtectionProperties() {
        // Returns the stored reference, which can be null. Unlike the list getters, no default
        // object is created.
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
        // Stores the caller's object itself, not a copy, so later changes made through that
        // reference show up here. Passing null clears the value.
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
        // Replaces the reference only; the previous object is not altered.
        this.crossConnectionProperties = value;
    }

    /**
     * Gets the value of the q1ManagementProperties property.
     * 
     * @return
     *     possible object is
     *     {@link Q1ManagementPropertiesType }
     *     
     */
    public Q1ManagementPropertiesType getQ1ManagementProperties() {
        return q1ManagementProperties;
    }

    /**
     * Sets the value of the q1ManagementProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link Q1ManagementPropertiesType }
     *     
     */
    public void setQ1ManagementProperties(Q1ManagementPropertiesType value) {
        this.q1ManagementProperties = value;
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
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the localSwitching property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLocalSwitching().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LocalSwitchingType }
     * 
     * 
     */
    public List<LocalSwitchingType> getLocalSwitching() {
        // The field is null on a new object and can be null after reading input without
        // LocalSwitching elements. This check means callers never receive null.
        if (localSwitching == null) {
            // The new list is kept in the field, so items added to the returned list are
            // marshalled with this object.
            localSwitching = new ArrayList<LocalSwitchingType>();
        }
        // Later calls return this same instance, which can be edited or cleared but never
        // replaced.
        return this.localSwitching;
    }

    /**
     * Gets the value of the lcpipcpOptionsStatus property.
     * 
     * @return
     *     possible object is
     *     {@link LCPIPCPOptionsStatusType }
     *     
     */
    public LCPIPCPOptionsStatusType getLCPIPCPOptionsStatus() {
        return lcpipcpOptionsStatus;
    }

    /**
     * Sets the value of the lcpipcpOptionsStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link LCPIPCPOptionsStatusType }
     *     
     */
    public void setLCPIPCPOptionsStatus(LCPIPCPOptionsStatusType value) {
        this.lcpipcpOptionsStatus = value;
    }

    /**
     * Gets the value of the interfaceLoopSetting property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interfaceLoopSetting property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInterfaceLoopSetting().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link InterfaceLoopSettingType }
     * 
     * 
     */
    public List<InterfaceLoopSettingType> getInterfaceLoopSetting() {
        // Same lazy creation as getLocalSwitching(). An empty list means no Interface_Loop_Setting
        // elements are written.
        if (interfaceLoopSetting == null) {
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        return this.interfaceLoopSetting;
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
        // Returns null when the element was missing from the input, since the required flag is not
        // enforced here. Callers must check before use.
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
     * Gets the value of the nwResiliencyProperties property.
     * 
     * @return
     *     possible object is
     *     {@link NWResiliencyPropertiesType }
     *     
     */
    public NWResiliencyPropertiesType getNWResiliencyProperties() {
        return nwResiliencyProperties;
    }

    /**
     * Sets the value of the nwResiliencyProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link NWResiliencyPropertiesType }
     *     
     */
    public void setNWResiliencyProperties(NWResiliencyPropertiesType value) {
        this.nwResiliencyProperties = value;
    }

}
