package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Traffic_SchedulingType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Traffic_SchedulingType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "af1WFQWeight",
    "af2WFQWeight",
    "af3WFQWeight",
    "af4WFQWeight",
    "bewfqWeight"
})
public class TrafficSchedulingType {

    // WFQ weights are kept as strings. This class neither parses them nor checks that they are
    // positive or add up to any total, so callers that need numbers must parse them and handle bad
    // text themselves.
    @XmlElement(name = "AF1_WFQ_Weight", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af1WFQWeight;
    // Each weight is required in the schema only. A missing element read without validation leaves
    // null, so the getters may return null.
    @XmlElement(name = "AF2_WFQ_Weight", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af2WFQWeight;
    @XmlElement(name = "AF3_WFQ_Weight", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af3WFQWeight;
    @XmlElement(name = "AF4_WFQ_Weight", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af4WFQWeight;
    // The field bewfqWeight maps to BE_WFQ_Weight, and its accessors are getBEWFQWeight and
    // setBEWFQWeight. Under field access the accessor names play no part in the XML, but propOrder
    // must use the field name.
    @XmlElement(name = "BE_WFQ_Weight", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bewfqWeight;

    /**
     * Gets the value of the af1WFQWeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF1WFQWeight() {
        return af1WFQWeight;
    }

    /**
     * Sets the value of the af1WFQWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF1WFQWeight(String value) {
        // Not called during unmarshalling; JAXB writes the field directly.
        this.af1WFQWeight = value;
    }

    /**
     * Gets the value of the af2WFQWeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF2WFQWeight() {
        return af2WFQWeight;
    }

    /**
     * Sets the value of the af2WFQWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF2WFQWeight(String value) {
        this.af2WFQWeight = value;
    }

    /**
     * Gets the value of the af3WFQWeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF3WFQWeight() {
        return af3WFQWeight;
    }

    /**
     * Sets the value of the af3WFQWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF3WFQWeight(String value) {
        this.af3WFQWeight = value;
    }

    /**
     * Gets the value of the af4WFQWeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAF4WFQWeight() {
        return af4WFQWeight;
    }

    /**
     * Sets the value of the af4WFQWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAF4WFQWeight(String value) {
        this.af4WFQWeight = value;
    }

    /**
     * Gets the value of the bewfqWeight property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBEWFQWeight() {
        // Returns null when BE_WFQ_Weight was absent.
        return bewfqWeight;
    }

    /**
     * Sets the value of the bewfqWeight property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBEWFQWeight(String value) {
        this.bewfqWeight = value;
    }

}
