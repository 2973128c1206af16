package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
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
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PAoTDMDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEPPAoTDM", propOrder = {
    "abisProtectionProperties",
    "crossConnectionProperties",
    "q1ManagementProperties",
    "pAoPSNPerformanceMonitoring",
    "packetAbisConfigurationData",
    "synchronizationProperties",
    "localSwitching",
    "lcpipcpOptionsStatus",
    "interfaceLoopSetting",
    "lineInterfaceSettings"
})
public class PAoTDMDataModel
    extends SIRDataModelEPType
{

    // Field access means JAXB reads and writes these fields directly and bypasses the accessors
    // below. Every field name must appear exactly once in propOrder, or building the JAXB context
    // fails. Elements are written in propOrder sequence, starting here with the protection
    // properties.
    @XmlElement(name = "Abis_Protection_properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected AbisProtectionPropertiesType abisProtectionProperties;
    // required = true only shapes the generated schema and is not checked when marshalling. A null
    // field is left out of the XML, so a schema-validating reader would reject the output.
    @XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CrossConnectionPropertiesType crossConnectionProperties;
    // These elements use the transmission namespace, not the one in @XmlType. An incoming element
    // whose name or namespace differs from the annotation is not matched, and the field stays
    // null.
    @XmlElement(name = "Q1_Management_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected Q1ManagementPropertiesType q1ManagementProperties;
    // The propOrder entry is the field name pAoPSNPerformanceMonitoring, not a name derived from
    // getPAoPSNPerformanceMonitoring. Renaming the field needs the same change in propOrder.
    @XmlElement(name = "PAoPSN_Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PAoPSNPerformanceMonitoringType pAoPSNPerformanceMonitoring;
    @XmlElement(name = "Packet_Abis_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PacketAbisConfigurationDataType packetAbisConfigurationData;
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    // Repeated element: each list entry becomes one LocalSwitching element, in list order and
    // including duplicates. A null or empty list writes none.
    @XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LocalSwitchingType> localSwitching;
    // propOrder refers to the field lcpipcpOptionsStatus, while the accessors spell it
    // LCPIPCPOptionsStatus. Keep the field name and propOrder in step.
    @XmlElement(name = "LCP_IPCP_Options_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LCPIPCPOptionsStatusType lcpipcpOptionsStatus;
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;

    /**
     * Gets the value of the abisProtectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link AbisProtectionPropertiesType }
     *     
     */
    public AbisProtectionPropertiesType getAbisProtectionProperties() {
        // Returns null when the element was absent from the input or was never set.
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
        // Stores the reference as given, so later changes to that object are seen here. Passing
        // null removes the element from marshalled output.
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
        // Created on first access, so callers never get null. Unmarshalling writes the field
        // directly and may already have filled it.
        if (localSwitching == null) {
            // A getter called only to read leaves an empty list behind. That marshals the same as
            // null: no elements.
            localSwitching = new ArrayList<LocalSwitchingType>();
        }
        // There is no setter, so replace the contents with clear() and then addAll() on this
        // returned list.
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
        // Same lazy creation as getLocalSwitching: the result is never null, and one
        // Interface_Loop_Setting element is written per entry, in list order.
        if (interfaceLoopSetting == null) {
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        return this.interfaceLoopSetting;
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
        // Returns null if LineInterface_Settings was absent. It is the last element in propOrder,
        // so it is written after both lists.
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

}
