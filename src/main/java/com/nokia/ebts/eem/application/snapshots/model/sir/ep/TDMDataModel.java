package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TDMDataModel complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEPTDM", propOrder = {
    "synchronizationProperties",
    "abisProtectionProperties",
    "crossConnectionProperties",
    "q1ManagementProperties",
    "performanceMonitoring",
    "interfaceLoopSetting",
    "lineInterfaceSettings"
})
public class TDMDataModel
    extends SIRDataModelEPType
{

    // Field access: JAXB reads and writes these fields directly. Every field name must appear
    // exactly once in propOrder. Output starts with synchronization properties here, unlike the
    // PAoTDM model, which starts with protection properties.
    @XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected SynchronizationPropertiesType synchronizationProperties;
    // required = true only shapes the generated schema. A null field is omitted on marshal instead
    // of causing an error.
    @XmlElement(name = "Abis_Protection_properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected AbisProtectionPropertiesType abisProtectionProperties;
    // Elements are bound in the transmission namespace, not this type's own. Input with another
    // name or namespace is not matched, and the field stays null.
    @XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected CrossConnectionPropertiesType crossConnectionProperties;
    @XmlElement(name = "Q1_Management_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected Q1ManagementPropertiesType q1ManagementProperties;
    // This field uses PerformanceMonitoringType under the element name Performance_Monitoring. An
    // input element with a different name is not bound here.
    @XmlElement(name = "Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected PerformanceMonitoringType performanceMonitoring;
    // Repeated element: one Interface_Loop_Setting per entry, in list order with duplicates kept.
    // A null or empty list writes none.
    @XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<InterfaceLoopSettingType> interfaceLoopSetting;
    @XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LineInterfacePropertiesType lineInterfaceSettings;

    /**
     * Gets the value of the synchronizationProperties property.
     * 
     * @return
     *     possible object is
     *     {@link SynchronizationPropertiesType }
     *     
     */
    public SynchronizationPropertiesType getSynchronizationProperties() {
        // Returns null when Synchronization_Properties was absent or never set.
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
        // Stores the reference without copying; later changes to that object are seen here. Null
        // removes the element from output.
        this.synchronizationProperties = value;
    }

    /**
     * Gets the value of the abisProtectionProperties property.
     * 
     * @return
     *     possible object is
     *     {@link AbisProtectionPropertiesType }
     *     
     */
    public AbisProtectionPropertiesType getAbisProtectionProperties() {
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
     * Gets the value of the performanceMonitoring property.
     * 
     * @return
     *     possible object is
     *     {@link PerformanceMonitoringType }
     *     
     */
    public PerformanceMonitoringType getPerformanceMonitoring() {
        return performanceMonitoring;
    }

    /**
     * Sets the value of the performanceMonitoring property.
     * 
     * @param value
     *     allowed object is
     *     {@link PerformanceMonitoringType }
     *     
     */
    public void setPerformanceMonitoring(PerformanceMonitoringType value) {
        this.performanceMonitoring = value;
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
        // Created on first access so callers never get null. Unmarshalling may already have filled
        // the field directly.
        if (interfaceLoopSetting == null) {
            // A read-only call still leaves an empty list behind, which marshals the same as null.
            interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
        }
        // There is no setter; change the contents through this live list, for example with clear()
        // and then addAll().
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
