package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for G826CounterPW_IFType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "G826CounterPW_IFType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "totalTime",
        "availableTime",
        "erroredSeconds",
        "severelyErroredSeconds",
        "backgroundBlockErrors",
        "erroredBlocks"
})
public class G826CounterPWIFType {

    // Field access means JAXB reads and writes these fields directly, bypassing the setters, so
    // logic added to a setter does not run during unmarshalling. Each field must keep a matching
    // entry in propOrder, or creating the JAXB context fails.
    @XmlElement(name = "Total_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String totalTime;
    // required = true only shapes the schema. Without schema validation, an absent element leaves
    // its field null, so callers must not assume every counter is present.
    @XmlElement(name = "Available_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String availableTime;
    // Counters are kept as text, so no number format or range is checked here. Callers that parse
    // them must handle null and non-numeric values.
    @XmlElement(name = "Errored_Seconds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String erroredSeconds;
    @XmlElement(name = "Severely_Errored_Seconds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String severelyErroredSeconds;
    // In this type Background_Block_Errors is written before Errored_Blocks. G826SerialType uses
    // the reverse order, so the two propOrder lists must not be copied into each other.
    @XmlElement(name = "Background_Block_Errors", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String backgroundBlockErrors;
    @XmlElement(name = "Errored_Blocks", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String erroredBlocks;
    // The Id attribute is unqualified, unlike the namespaced child elements. A missing attribute
    // leaves this null.
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the totalTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTotalTime() {
        return totalTime;
    }

    /**
     * Sets the value of the totalTime property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setTotalTime(String value) {
        this.totalTime = value;
    }

    /**
     * Gets the value of the availableTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAvailableTime() {
        return availableTime;
    }

    /**
     * Sets the value of the availableTime property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAvailableTime(String value) {
        this.availableTime = value;
    }

    /**
     * Gets the value of the erroredSeconds property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErroredSeconds() {
        return erroredSeconds;
    }

    /**
     * Sets the value of the erroredSeconds property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setErroredSeconds(String value) {
        this.erroredSeconds = value;
    }

    /**
     * Gets the value of the severelyErroredSeconds property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSeverelyErroredSeconds() {
        return severelyErroredSeconds;
    }

    /**
     * Sets the value of the severelyErroredSeconds property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSeverelyErroredSeconds(String value) {
        this.severelyErroredSeconds = value;
    }

    /**
     * Gets the value of the backgroundBlockErrors property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBackgroundBlockErrors() {
        return backgroundBlockErrors;
    }

    /**
     * Sets the value of the backgroundBlockErrors property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBackgroundBlockErrors(String value) {
        this.backgroundBlockErrors = value;
    }

    /**
     * Gets the value of the erroredBlocks property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErroredBlocks() {
        return erroredBlocks;
    }

    /**
     * Sets the value of the erroredBlocks property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setErroredBlocks(String value) {
        this.erroredBlocks = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

}
