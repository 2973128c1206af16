/*
 * Holds one set of delay and variation measurement results bound by JAXB. It has fifteen text
 * elements, covering an end time, a network delay, counts and sums of RT delay and variation,
 * minimum and maximum values, sliding-window maxima and a flag, plus an attribute named number.
 * Counts and sums are kept as separate raw strings, and nothing here combines them into averages
 * or totals. Any arithmetic on them, including the case of a zero count, is up to the code that
 * reads the getters.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the fifteen element fields. The attribute number is written on the start
 * tag, so element order does not apply to it and it is left out of the list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PADMCSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "networkDelay",
    "failedE2EMeassurements",
    "successfulRTDelayMeassurements",
    "sumOfRTDelayMeassurements",
    "sumOfProcessingDelay",
    "sumOfRTVariation",
    "successfulRTVariation",
    "maximumRTDelay",
    "minimumRTDelay",
    "maximumRTAverageSliding1MW",
    "maximumRTAverageSliding5MW",
    "maximumRTVariation",
    "minimumRTVariation",
    "pmFlag"
})
public class PADMCSerialType {

    // End_Time is stored as text rather than a date type, so no parsing or time-zone handling
    // happens on read or write.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "Network_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String networkDelay;
    // The element name is matched exactly as written, Failed_E2E_Meassurements. The Java field can
    // be renamed freely, but editing the name attribute changes which XML element binds to this
    // field.
    @XmlElement(name = "Failed_E2E_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String failedE2EMeassurements;
    // The count of successful measurements and the sum in the next field arrive as independent
    // strings. Nothing checks that they belong together, or that the count is nonzero when a sum
    // is present.
    @XmlElement(name = "Successful_RT_Delay_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTDelayMeassurements;
    @XmlElement(name = "Sum_Of_RT_Delay_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTDelayMeassurements;
    @XmlElement(name = "Sum_Of_Processing_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfProcessingDelay;
    @XmlElement(name = "Sum_Of_RT_Variation", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTVariation;
    @XmlElement(name = "Successful_RT_Variation", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTVariation;
    @XmlElement(name = "Maximum_RT_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maximumRTDelay;
    @XmlElement(name = "Minimum_RT_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String minimumRTDelay;
    // The suffixes 1MW and 5MW are part of the element names, as in
    // Maximum_RT_Average_Sliding_1MW, and carry over unchanged into the field and accessor names.
    @XmlElement(name = "Maximum_RT_Average_Sliding_1MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maximumRTAverageSliding1MW;
    @XmlElement(name = "Maximum_RT_Average_Sliding_5MW", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maximumRTAverageSliding5MW;
    @XmlElement(name = "Maximum_RT_Variation", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maximumRTVariation;
    @XmlElement(name = "Minimum_RT_Variation", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String minimumRTVariation;
    // PM_Flag is a string like the other values, so this class does not restrict it to any fixed
    // set of flag values.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // The annotation gives no name, so the attribute is called number after the field. It is not
    // marked required, so the field stays null when the start tag lacks the attribute.
    @XmlAttribute
    protected String number;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String value) {
        this.endTime = value;
    }

    public String getNetworkDelay() {
        return networkDelay;
    }

    public void setNetworkDelay(String value) {
        this.networkDelay = value;
    }

    public String getFailedE2EMeassurements() {
        return failedE2EMeassurements;
    }

    public void setFailedE2EMeassurements(String value) {
        this.failedE2EMeassurements = value;
    }

    public String getSuccessfulRTDelayMeassurements() {
        return successfulRTDelayMeassurements;
    }

    public void setSuccessfulRTDelayMeassurements(String value) {
        this.successfulRTDelayMeassurements = value;
    }

    public String getSumOfRTDelayMeassurements() {
        return sumOfRTDelayMeassurements;
    }

    public void setSumOfRTDelayMeassurements(String value) {
        this.sumOfRTDelayMeassurements = value;
    }

    public String getSumOfProcessingDelay() {
        return sumOfProcessingDelay;
    }

    public void setSumOfProcessingDelay(String value) {
        this.sumOfProcessingDelay = value;
    }

    public String getSumOfRTVariation() {
        return sumOfRTVariation;
    }

    public void setSumOfRTVariation(String value) {
        this.sumOfRTVariation = value;
    }

    public String getSuccessfulRTVariation() {
        return successfulRTVariation;
    }

    public void setSuccessfulRTVariation(String value) {
        this.successfulRTVariation = value;
    }

    public String getMaximumRTDelay() {
        return maximumRTDelay;
    }

    public void setMaximumRTDelay(String value) {
        this.maximumRTDelay = value;
    }

    public String getMinimumRTDelay() {
        return minimumRTDelay;
    }

    public void setMinimumRTDelay(String value) {
        this.minimumRTDelay = value;
    }

    public String getMaximumRTAverageSliding1MW() {
        return maximumRTAverageSliding1MW;
    }

    public void setMaximumRTAverageSliding1MW(String value) {
        this.maximumRTAverageSliding1MW = value;
    }

    public String getMaximumRTAverageSliding5MW() {
        return maximumRTAverageSliding5MW;
    }

    public void setMaximumRTAverageSliding5MW(String value) {
        this.maximumRTAverageSliding5MW = value;
    }

    public String getMaximumRTVariation() {
        return maximumRTVariation;
    }

    public void setMaximumRTVariation(String value) {
        this.maximumRTVariation = value;
    }

    public String getMinimumRTVariation() {
        return minimumRTVariation;
    }

    public void setMinimumRTVariation(String value) {
        this.minimumRTVariation = value;
    }

    // getPMFlag and setPMFlag differ in case from the field pmFlag. Binding uses fields, so this
    // has no effect on the XML.
    public String getPMFlag() {
        return pmFlag;
    }

    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

    // Returns the number attribute as a string, never converted to an integer. A value such as 07
    // comes back exactly as written, leading zero included.
    public String getNumber() {
        return number;
    }

    public void setNumber(String value) {
        this.number = value;
    }
}
