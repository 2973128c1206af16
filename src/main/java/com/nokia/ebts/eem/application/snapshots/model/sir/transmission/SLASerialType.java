package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One timed sample of the SLA delay counters. JAXB binds the fields directly, so the getters and
 * setters play no part in reading or writing XML. Child elements are written in propOrder
 * sequence, and propOrder holds field names: renaming a field without updating it makes JAXB
 * context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLASerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "delayAverageValue",
    "delayMinimumValue",
    "delayMaximumValue",
    "pmFlag"
})
public class SLASerialType {

    // Times and delays are kept as unparsed text, so nothing here checks that minimum, average and
    // maximum are in order. required is only checked when a schema is validated; otherwise a
    // missing element leaves the field null, and a null field is left out when writing.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "Delay_Average_Value", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String delayAverageValue;
    @XmlElement(name = "Delay_Minimum_Value", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String delayMinimumValue;
    @XmlElement(name = "Delay_Maximum_Value", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String delayMaximumValue;
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // With no name given, the attribute is written unqualified as "number". A null value omits it.
    @XmlAttribute
    protected String number;

    /**
     * Gets the value of the endTime property.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     */
    public void setEndTime(String value) {
        endTime = value;
    }

    /**
     * Gets the value of the delayAverageValue property.
     */
    public String getDelayAverageValue() {
        return delayAverageValue;
    }

    /**
     * Sets the value of the delayAverageValue property.
     */
    public void setDelayAverageValue(String value) {
        delayAverageValue = value;
    }

    /**
     * Gets the value of the delayMinimumValue property.
     */
    public String getDelayMinimumValue() {
        return delayMinimumValue;
    }

    /**
     * Sets the value of the delayMinimumValue property.
     */
    public void setDelayMinimumValue(String value) {
        delayMinimumValue = value;
    }

    /**
     * Gets the value of the delayMaximumValue property.
     */
    public String getDelayMaximumValue() {
        return delayMaximumValue;
    }

    /**
     * Sets the value of the delayMaximumValue property.
     */
    public void setDelayMaximumValue(String value) {
        delayMaximumValue = value;
    }

    /**
     * Gets the value of the pmFlag property.
     */
    public String getPMFlag() {
        return pmFlag;
    }

    /**
     * Sets the value of the pmFlag property.
     */
    public void setPMFlag(String value) {
        pmFlag = value;
    }

    /**
     * Gets the value of the number property.
     */
    public String getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     */
    public void setNumber(String value) {
        number = value;
    }
}
