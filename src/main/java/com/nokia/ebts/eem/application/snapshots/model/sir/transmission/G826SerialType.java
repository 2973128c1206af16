package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for G826SerialType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "G826SerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "endTime",
        "totalTime",
        "availableTime",
        "erroredSeconds",
        "severelyErroredSeconds",
        "erroredBlocks",
        "backgroundBlockErrors",
        "pmFlag"
})
public class G826SerialType {

    // The propOrder here puts Errored_Blocks before Background_Block_Errors, the reverse of
    // G826CounterPWIFType. Code that handles both must not assume one element order. Every value,
    // End_Time included, is unparsed text in whatever format the source supplied.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "Total_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String totalTime;
    @XmlElement(name = "Available_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String availableTime;
    // All counters here are Strings, so nothing checks that they are numeric or that they fit any
    // range. A required element missing from the input stays null.
    @XmlElement(name = "Errored_Seconds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String erroredSeconds;
    @XmlElement(name = "Severely_Errored_Seconds", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String severelyErroredSeconds;
    @XmlElement(name = "Errored_Blocks", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String erroredBlocks;
    @XmlElement(name = "Background_Block_Errors", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String backgroundBlockErrors;
    // PM_Flag is plain text as well. No set of allowed values is enforced by this class.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // With no explicit name, the attribute takes the field name. Renaming this field would change
    // the XML attribute name unless name= is added first. The field is null when the attribute is
    // absent.
    @XmlAttribute
    protected String number;

    /**
     * Gets the value of the endTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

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
     * Gets the value of the pmFlag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPMFlag() {
        // With field access, the accessor name does not affect the XML. The element name comes
        // only from the annotation on the field.
        return pmFlag;
    }

    /**
     * Sets the value of the pmFlag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNumber(String value) {
        this.number = value;
    }

}
