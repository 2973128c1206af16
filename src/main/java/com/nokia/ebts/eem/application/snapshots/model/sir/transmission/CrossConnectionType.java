package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cross_ConnectionType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cross_ConnectionType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "label",
    "type",
    "granularity",
    "clazz",
    "firstTerminationPoint",
    "secondTerminationPoint",
    "protectingTerminationPoint",
    "conditionType",
    "conditionOne",
    "conditionTwo",
    "fixedDataPatternBits",
    "maskingBits"
})
public class CrossConnectionType {

    // All twelve elements are plain strings bound by field, written in propOrder order. Because
    // that list names Java fields, a renamed field must be renamed there too, or JAXB context
    // creation fails. required only marks each element mandatory in a derived schema; without
    // validation, a missing element leaves its field null.
    @XmlElement(name = "Label", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String label;
    @XmlElement(name = "Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String type;
    @XmlElement(name = "Granularity", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String granularity;
    // The field cannot be named class, since that is a Java keyword. The XML element is still
    // named Class because the annotation sets the name. getClazz and setClazz follow the field
    // name.
    @XmlElement(name = "Class", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String clazz;
    // The three termination points are independent strings. Nothing here checks that they differ,
    // or that a protecting point goes with any particular Type value.
    @XmlElement(name = "First_Termination_Point", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String firstTerminationPoint;
    @XmlElement(name = "Second_Termination_Point", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String secondTerminationPoint;
    @XmlElement(name = "Protecting_Termination_Point", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String protectingTerminationPoint;
    // Condition_Type, Condition_One and Condition_Two are stored separately. No link is enforced
    // between the type and the two condition values.
    @XmlElement(name = "Condition_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String conditionType;
    @XmlElement(name = "Condition_One", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String conditionOne;
    @XmlElement(name = "Condition_Two", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String conditionTwo;
    // These bit values are text, not numbers or byte arrays. Their width and format are whatever
    // the document holds, and no masking is applied in this class.
    @XmlElement(name = "Fixed_Data_Pattern_Bits", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String fixedDataPatternBits;
    @XmlElement(name = "Masking_Bits", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maskingBits;

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        // Null when Label was absent. No uniqueness of labels across a list of cross connections
        // is enforced here.
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the granularity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGranularity() {
        return granularity;
    }

    /**
     * Sets the value of the granularity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGranularity(String value) {
        this.granularity = value;
    }

    /**
     * Gets the value of the clazz property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClazz() {
        // Returns the value of the Class element, or null if it was absent.
        return clazz;
    }

    /**
     * Sets the value of the clazz property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClazz(String value) {
        // Renaming this accessor has no effect on the XML; only the field and its annotation
        // determine the binding.
        this.clazz = value;
    }

    /**
     * Gets the value of the firstTerminationPoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstTerminationPoint() {
        return firstTerminationPoint;
    }

    /**
     * Sets the value of the firstTerminationPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstTerminationPoint(String value) {
        this.firstTerminationPoint = value;
    }

    /**
     * Gets the value of the secondTerminationPoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondTerminationPoint() {
        return secondTerminationPoint;
    }

    /**
     * Sets the value of the secondTerminationPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondTerminationPoint(String value) {
        this.secondTerminationPoint = value;
    }

    /**
     * Gets the value of the protectingTerminationPoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProtectingTerminationPoint() {
        return protectingTerminationPoint;
    }

    /**
     * Sets the value of the protectingTerminationPoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProtectingTerminationPoint(String value) {
        this.protectingTerminationPoint = value;
    }

    /**
     * Gets the value of the conditionType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConditionType() {
        return conditionType;
    }

    /**
     * Sets the value of the conditionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConditionType(String value) {
        this.conditionType = value;
    }

    /**
     * Gets the value of the conditionOne property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConditionOne() {
        return conditionOne;
    }

    /**
     * Sets the value of the conditionOne property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConditionOne(String value) {
        this.conditionOne = value;
    }

    /**
     * Gets the value of the conditionTwo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConditionTwo() {
        return conditionTwo;
    }

    /**
     * Sets the value of the conditionTwo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConditionTwo(String value) {
        this.conditionTwo = value;
    }

    /**
     * Gets the value of the fixedDataPatternBits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFixedDataPatternBits() {
        return fixedDataPatternBits;
    }

    /**
     * Sets the value of the fixedDataPatternBits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFixedDataPatternBits(String value) {
        this.fixedDataPatternBits = value;
    }

    /**
     * Gets the value of the maskingBits property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaskingBits() {
        return maskingBits;
    }

    /**
     * Sets the value of the maskingBits property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaskingBits(String value) {
        this.maskingBits = value;
    }

}
