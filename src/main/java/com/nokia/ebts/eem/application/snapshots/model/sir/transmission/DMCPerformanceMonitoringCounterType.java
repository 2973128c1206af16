package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DMC_Performance_Monitoring_CounterType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DMC_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "networkDelay",
    "failedE2EMeassurementsSliding1MW",
    "failedE2EMeassurementsSliding5MW",
    "successfulRTDelayMeasurementsSliding1MW",
    "successfulRTDelayMeasurementsSliding5MW",
    "sumOfRTDelayMeasurementsSliding1MW",
    "sumOfRTDelayMeasurementsSliding5MW",
    "sumOfRTVariationSliding1MW",
    "sumOfRTVariationSliding5MW",
    "successfulRTVariationSliding1MW",
    "successfulRTVariationSliding5MW",
    "sumOfProcessingDelaySliding1MW",
    "sumOfProcessingDelaySliding5MW"
})
public class DMCPerformanceMonitoringCounterType {

    // Field access binds these fields directly, so the getters and setters below are not called
    // during marshalling or unmarshalling. The propOrder list names these Java fields, not the XML
    // element names, and sets the order in which elements are written. If a field is renamed
    // without updating propOrder, the JAXB context fails to build.
    @XmlElement(name = "Network_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String networkDelay;
    // Every counter is held as a String, so no numeric parsing or range check happens here. Text
    // is kept exactly as read, and any arithmetic on these values has to parse them first. The
    // element name must match the document character for character, including "Meassurements";
    // with any other spelling this field stays null when the document is read.
    @XmlElement(name = "Failed_E2E_Meassurements_Sliding_1MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String failedE2EMeassurementsSliding1MW;
    @XmlElement(name = "Failed_E2E_Meassurements_Sliding_5MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String failedE2EMeassurementsSliding5MW;
    // required = true only shapes the schema. Unmarshalling without a schema does not reject a
    // document that lacks this element; it just leaves the field null. A null field is left out on
    // marshalling rather than written as an empty element.
    @XmlElement(name = "Successful_RT_Delay_Measurements_Sliding_1MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTDelayMeasurementsSliding1MW;
    @XmlElement(name = "Successful_RT_Delay_Measurements_Sliding_5MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTDelayMeasurementsSliding5MW;
    // The 1MW and 5MW fields come in pairs whose element names differ only by suffix. When adding
    // or renaming one, keep both in propOrder so the written element order stays paired.
    @XmlElement(name = "Sum_Of_RT_Delay_Measurements_Sliding_1MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTDelayMeasurementsSliding1MW;
    @XmlElement(name = "Sum_Of_RT_Delay_Measurements_Sliding_5MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTDelayMeasurementsSliding5MW;
    @XmlElement(name = "Sum_Of_RT_Variation_Sliding_1MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTVariationSliding1MW;
    @XmlElement(name = "Sum_Of_RT_Variation_Sliding_5MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTVariationSliding5MW;
    @XmlElement(name = "Successful_RT_Variation_Sliding_1MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTVariationSliding1MW;
    @XmlElement(name = "Successful_RT_Variation_Sliding_5MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTVariationSliding5MW;
    // Every element here repeats the same namespace URI, and it must match the document exactly;
    // an element in any other namespace is not bound to this field.
    @XmlElement(name = "Sum_Of_Processing_Delay_Sliding_1MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfProcessingDelaySliding1MW;
    @XmlElement(name = "Sum_Of_Processing_Delay_Sliding_5MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfProcessingDelaySliding5MW;

    /**
     * Gets the value of the networkDelay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkDelay() {
        // Returns null when the element was absent from the source document or was never set.
        return networkDelay;
    }

    /**
     * Sets the value of the networkDelay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkDelay(String value) {
        // Accepts null, which drops the element from marshalled output.
        this.networkDelay = value;
    }

    /**
     * Gets the value of the failedE2EMeassurementsSliding1MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailedE2EMeassurementsSliding1MW() {
        return failedE2EMeassurementsSliding1MW;
    }

    /**
     * Sets the value of the failedE2EMeassurementsSliding1MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailedE2EMeassurementsSliding1MW(String value) {
        this.failedE2EMeassurementsSliding1MW = value;
    }

    /**
     * Gets the value of the failedE2EMeassurementsSliding5MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailedE2EMeassurementsSliding5MW() {
        return failedE2EMeassurementsSliding5MW;
    }

    /**
     * Sets the value of the failedE2EMeassurementsSliding5MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailedE2EMeassurementsSliding5MW(String value) {
        this.failedE2EMeassurementsSliding5MW = value;
    }

    /**
     * Gets the value of the successfulRTDelayMeasurementsSliding1MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccessfulRTDelayMeasurementsSliding1MW() {
        return successfulRTDelayMeasurementsSliding1MW;
    }

    /**
     * Sets the value of the successfulRTDelayMeasurementsSliding1MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccessfulRTDelayMeasurementsSliding1MW(String value) {
        this.successfulRTDelayMeasurementsSliding1MW = value;
    }

    /**
     * Gets the value of the successfulRTDelayMeasurementsSliding5MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccessfulRTDelayMeasurementsSliding5MW() {
        return successfulRTDelayMeasurementsSliding5MW;
    }

    /**
     * Sets the value of the successfulRTDelayMeasurementsSliding5MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccessfulRTDelayMeasurementsSliding5MW(String value) {
        this.successfulRTDelayMeasurementsSliding5MW = value;
    }

    /**
     * Gets the value of the sumOfRTDelayMeasurementsSliding1MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfRTDelayMeasurementsSliding1MW() {
        return sumOfRTDelayMeasurementsSliding1MW;
    }

    /**
     * Sets the value of the sumOfRTDelayMeasurementsSliding1MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfRTDelayMeasurementsSliding1MW(String value) {
        this.sumOfRTDelayMeasurementsSliding1MW = value;
    }

    /**
     * Gets the value of the sumOfRTDelayMeasurementsSliding5MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfRTDelayMeasurementsSliding5MW() {
        return sumOfRTDelayMeasurementsSliding5MW;
    }

    /**
     * Sets the value of the sumOfRTDelayMeasurementsSliding5MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfRTDelayMeasurementsSliding5MW(String value) {
        this.sumOfRTDelayMeasurementsSliding5MW = value;
    }

    /**
     * Gets the value of the sumOfRTVariationSliding1MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfRTVariationSliding1MW() {
        return sumOfRTVariationSliding1MW;
    }

    /**
     * Sets the value of the sumOfRTVariationSliding1MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfRTVariationSliding1MW(String value) {
        this.sumOfRTVariationSliding1MW = value;
    }

    /**
     * Gets the value of the sumOfRTVariationSliding5MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfRTVariationSliding5MW() {
        return sumOfRTVariationSliding5MW;
    }

    /**
     * Sets the value of the sumOfRTVariationSliding5MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfRTVariationSliding5MW(String value) {
        this.sumOfRTVariationSliding5MW = value;
    }

    /**
     * Gets the value of the successfulRTVariationSliding1MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccessfulRTVariationSliding1MW() {
        return successfulRTVariationSliding1MW;
    }

    /**
     * Sets the value of the successfulRTVariationSliding1MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccessfulRTVariationSliding1MW(String value) {
        this.successfulRTVariationSliding1MW = value;
    }

    /**
     * Gets the value of the successfulRTVariationSliding5MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccessfulRTVariationSliding5MW() {
        return successfulRTVariationSliding5MW;
    }

    /**
     * Sets the value of the successfulRTVariationSliding5MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccessfulRTVariationSliding5MW(String value) {
        this.successfulRTVariationSliding5MW = value;
    }

    /**
     * Gets the value of the sumOfProcessingDelaySliding1MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfProcessingDelaySliding1MW() {
        return sumOfProcessingDelaySliding1MW;
    }

    /**
     * Sets the value of the sumOfProcessingDelaySliding1MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfProcessingDelaySliding1MW(String value) {
        this.sumOfProcessingDelaySliding1MW = value;
    }

    /**
     * Gets the value of the sumOfProcessingDelaySliding5MW property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfProcessingDelaySliding5MW() {
        return sumOfProcessingDelaySliding5MW;
    }

    /**
     * Sets the value of the sumOfProcessingDelaySliding5MW property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfProcessingDelaySliding5MW(String value) {
        this.sumOfProcessingDelaySliding5MW = value;
    }

}
