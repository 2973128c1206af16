package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.GPSPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Active_HW_Unit_PropertiesType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Active_HW_Unit_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "systemModuleProperties",
    "flexiRadioModuleProperties",
    "mastHeadAmplifierAISG",
    "retProperties",
    "transmissionModuleProperties",
    "gpsProperties"
})
public class ActiveHWUnitPropertiesType {

    // Fields are bound directly. The propOrder list must name each of these six fields, and it
    // fixes their order on output.
    @XmlElement(name = "System_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected SystemModulePropertiesType systemModuleProperties;
    @XmlElement(name = "Flexi_Radio_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected FlexiRadioModulePropertiesType flexiRadioModuleProperties;
    // Each repeated Mast_Head_Amplifier_AISG element becomes one list entry, in document order.
    @XmlElement(name = "Mast_Head_Amplifier_AISG", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<ActiveMHAPropertiesType> mastHeadAmplifierAISG;
    @XmlElement(name = "RET_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<RETPropertiesType> retProperties;
    // With no import, TransmissionModulePropertiesType resolves to the class in this package, not
    // the one in the ep package.
    @XmlElement(name = "Transmission_Module_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected TransmissionModulePropertiesType transmissionModuleProperties;
    // This is the only element here bound to a different namespace and the only one without
    // required. It is therefore optional, and its type comes from the parent package.
    @XmlElement(name = "GPS_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
    protected GPSPropertiesType gpsProperties;

    /**
     * Gets the value of the systemModuleProperties property.
     * 
     * @return
     *     possible object is
     *     {@link SystemModulePropertiesType }
     *     
     */
    public SystemModulePropertiesType getSystemModuleProperties() {
        return systemModuleProperties;
    }

    /**
     * Sets the value of the systemModuleProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link SystemModulePropertiesType }
     *     
     */
    public void setSystemModuleProperties(SystemModulePropertiesType value) {
        this.systemModuleProperties = value;
    }

    /**
     * Gets the value of the flexiRadioModuleProperties property.
     * 
     * @return
     *     possible object is
     *     {@link FlexiRadioModulePropertiesType }
     *     
     */
    public FlexiRadioModulePropertiesType getFlexiRadioModuleProperties() {
        return flexiRadioModuleProperties;
    }

    /**
     * Sets the value of the flexiRadioModuleProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link FlexiRadioModulePropertiesType }
     *     
     */
    public void setFlexiRadioModuleProperties(FlexiRadioModulePropertiesType value) {
        this.flexiRadioModuleProperties = value;
    }

    /**
     * Gets the value of the mastHeadAmplifierAISG property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the mastHeadAmplifierAISG property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMastHeadAmplifierAISG().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ActiveMHAPropertiesType }
     * 
     * 
     * @return The value of the mastHeadAmplifierAISG property, may be empty.
     */
    public List<ActiveMHAPropertiesType> getMastHeadAmplifierAISG() {
        // The list is created on first access, so this getter never returns null. An empty list
        // marshals to no elements at all.
        if (mastHeadAmplifierAISG == null) {
            mastHeadAmplifierAISG = new ArrayList<ActiveMHAPropertiesType>();
        }
        // Returns the live list. Since there is no setter, replace the contents with clear()
        // followed by addAll().
        return this.mastHeadAmplifierAISG;
    }

    /**
     * Gets the value of the retProperties property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the retProperties property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRETProperties().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RETPropertiesType }
     * 
     * 
     * @return The value of the retProperties property, may be empty.
     */
    public List<RETPropertiesType> getRETProperties() {
        // Created lazily in the same way. The accessor is named getRETProperties, but the bound
        // field is retProperties.
        if (retProperties == null) {
            retProperties = new ArrayList<RETPropertiesType>();
        }
        return this.retProperties;
    }

    /**
     * Gets the value of the transmissionModuleProperties property.
     * 
     * @return
     *     possible object is
     *     {@link TransmissionModulePropertiesType }
     *     
     */
    public TransmissionModulePropertiesType getTransmissionModuleProperties() {
        return transmissionModuleProperties;
    }

    /**
     * Sets the value of the transmissionModuleProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransmissionModulePropertiesType }
     *     
     */
    public void setTransmissionModuleProperties(TransmissionModulePropertiesType value) {
        this.transmissionModuleProperties = value;
    }

    /**
     * Gets the value of the gpsProperties property.
     * 
     * @return
     *     possible object is
     *     {@link GPSPropertiesType }
     *     
     */
    public GPSPropertiesType getGPSProperties() {
        // May return null even for a complete document, because this element is optional.
        return gpsProperties;
    }

    /**
     * Sets the value of the gpsProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link GPSPropertiesType }
     *     
     */
    public void setGPSProperties(GPSPropertiesType value) {
        this.gpsProperties = value;
    }

}
