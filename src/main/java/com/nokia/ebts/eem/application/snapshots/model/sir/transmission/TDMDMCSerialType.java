package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One timed sample of the DMC counters for a PW_IF. The eleven child elements are written exactly
 * in propOrder sequence. Those entries are field names, so renaming a field, including changing
 * the "Meassurements" spelling, must be done in both places or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMDMCSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "networkDelay",
    "failedE2EMeassurements",
    "successfulRTDelayMeassurements",
    "sumOfRTDelayMeassurements",
    "sumOfProcessingDelay",
    "maximumRTDelay",
    "minimumRTDelay",
    "sumJitterBufferFill",
    "numJitterBufferLvlMsr",
    "pmFlag"
})
public class TDMDMCSerialType {

    // Every count, sum and delay is unparsed text. Nothing here checks that minimum does not
    // exceed maximum or that sums and counts agree, and no arithmetic is done; callers parse the
    // values.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    @XmlElement(name = "Network_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String networkDelay;
    // The "Meassurements" spelling is part of the XML element name. Changing it breaks reading and
    // writing of documents that use the current name.
    @XmlElement(name = "Failed_E2E_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String failedE2EMeassurements;
    @XmlElement(name = "Successful_RT_Delay_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTDelayMeassurements;
    @XmlElement(name = "Sum_Of_RT_Delay_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTDelayMeassurements;
    @XmlElement(name = "Sum_Of_Processing_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfProcessingDelay;
    @XmlElement(name = "Maximum_RT_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String maximumRTDelay;
    @XmlElement(name = "Minimum_RT_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String minimumRTDelay;
    @XmlElement(name = "Sum_Jitter_Buffer_Fill", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumJitterBufferFill;
    // The element name has a lower-case "lvl". XML names are case sensitive, so it must match
    // exactly.
    @XmlElement(name = "Num_Jitter_Buffer_lvl_Msr", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String numJitterBufferLvlMsr;
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // Unqualified "number" attribute, named after the field. A null value omits it.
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
     * Gets the value of the networkDelay property.
     */
    public String getNetworkDelay() {
        return networkDelay;
    }

    /**
     * Sets the value of the networkDelay property.
     */
    public void setNetworkDelay(String value) {
        networkDelay = value;
    }

    /**
     * Gets the value of the failedE2EMeassurements property.
     */
    public String getFailedE2EMeassurements() {
        return failedE2EMeassurements;
    }

    /**
     * Sets the value of the failedE2EMeassurements property.
     */
    public void setFailedE2EMeassurements(String value) {
        failedE2EMeassurements = value;
    }

    /**
     * Gets the value of the successfulRTDelayMeassurements property.
     */
    public String getSuccessfulRTDelayMeassurements() {
        return successfulRTDelayMeassurements;
    }

    /**
     * Sets the value of the successfulRTDelayMeassurements property.
     */
    public void setSuccessfulRTDelayMeassurements(String value) {
        successfulRTDelayMeassurements = value;
    }

    /**
     * Gets the value of the sumOfRTDelayMeassurements property.
     */
    public String getSumOfRTDelayMeassurements() {
        return sumOfRTDelayMeassurements;
    }

    /**
     * Sets the value of the sumOfRTDelayMeassurements property.
     */
    public void setSumOfRTDelayMeassurements(String value) {
        sumOfRTDelayMeassurements = value;
    }

    /**
     * Gets the value of the sumOfProcessingDelay property.
     */
    public String getSumOfProcessingDelay() {
        return sumOfProcessingDelay;
    }

    /**
     * Sets the value of the sumOfProcessingDelay property.
     */
    public void setSumOfProcessingDelay(String value) {
        sumOfProcessingDelay = value;
    }

    /**
     * Gets the value of the maximumRTDelay property.
     */
    public String getMaximumRTDelay() {
        return maximumRTDelay;
    }

    /**
     * Sets the value of the maximumRTDelay property.
     */
    public void setMaximumRTDelay(String value) {
        maximumRTDelay = value;
    }

    /**
     * Gets the value of the minimumRTDelay property.
     */
    public String getMinimumRTDelay() {
        return minimumRTDelay;
    }

    /**
     * Sets the value of the minimumRTDelay property.
     */
    public void setMinimumRTDelay(String value) {
        minimumRTDelay = value;
    }

    /**
     * Gets the value of the sumJitterBufferFill property.
     */
    public String getSumJitterBufferFill() {
        return sumJitterBufferFill;
    }

    /**
     * Sets the value of the sumJitterBufferFill property.
     */
    public void setSumJitterBufferFill(String value) {
        sumJitterBufferFill = value;
    }

    /**
     * Gets the value of the numJitterBufferLvlMsr property.
     */
    public String getNumJitterBufferLvlMsr() {
        return numJitterBufferLvlMsr;
    }

    /**
     * Sets the value of the numJitterBufferLvlMsr property.
     */
    public void setNumJitterBufferLvlMsr(String value) {
        numJitterBufferLvlMsr = value;
    }

    /**
     * Gets the value of the pmFlag property.
     */
    public String getPMFlag() {
        // Getter and setter names such as getPMFlag do not affect binding, because JAXB reads and
        // writes the field directly.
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
