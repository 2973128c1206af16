package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DMCPW_IFType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DMCPW_IFType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "networkDelay",
    "failedE2EMeassurements",
    "successfulRTDelayMeassurements",
    "sumOfRTDelayMeassurements",
    "sumJitterBufferFill",
    "sumOfProcessingDelay"
})
public class DMCPWIFType {

    // The six measurement elements are kept as text in propOrder order. The sums and counts are
    // not parsed, and nothing here derives an average or guards against a zero count. Element
    // names must match the document exactly as spelled in these annotations.
    @XmlElement(name = "Network_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String networkDelay;
    @XmlElement(name = "Failed_E2E_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String failedE2EMeassurements;
    @XmlElement(name = "Successful_RT_Delay_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String successfulRTDelayMeassurements;
    @XmlElement(name = "Sum_Of_RT_Delay_Meassurements", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfRTDelayMeassurements;
    @XmlElement(name = "Sum_Jitter_Buffer_Fill", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumJitterBufferFill;
    @XmlElement(name = "Sum_Of_Processing_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sumOfProcessingDelay;
    // Id is an XML attribute, so it is not in propOrder, which orders elements only. It has no
    // namespace and no required flag, so it binds to an unqualified Id attribute and is null when
    // that attribute is missing.
    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Gets the value of the networkDelay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkDelay() {
        // Null when Network_Delay was absent and the unmarshaller did not validate against a
        // schema.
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
        this.networkDelay = value;
    }

    /**
     * Gets the value of the failedE2EMeassurements property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailedE2EMeassurements() {
        return failedE2EMeassurements;
    }

    /**
     * Sets the value of the failedE2EMeassurements property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailedE2EMeassurements(String value) {
        this.failedE2EMeassurements = value;
    }

    /**
     * Gets the value of the successfulRTDelayMeassurements property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuccessfulRTDelayMeassurements() {
        return successfulRTDelayMeassurements;
    }

    /**
     * Sets the value of the successfulRTDelayMeassurements property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuccessfulRTDelayMeassurements(String value) {
        this.successfulRTDelayMeassurements = value;
    }

    /**
     * Gets the value of the sumOfRTDelayMeassurements property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfRTDelayMeassurements() {
        // A total kept as text; no arithmetic on it happens in this class.
        return sumOfRTDelayMeassurements;
    }

    /**
     * Sets the value of the sumOfRTDelayMeassurements property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfRTDelayMeassurements(String value) {
        this.sumOfRTDelayMeassurements = value;
    }

    /**
     * Gets the value of the sumJitterBufferFill property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumJitterBufferFill() {
        return sumJitterBufferFill;
    }

    /**
     * Sets the value of the sumJitterBufferFill property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumJitterBufferFill(String value) {
        this.sumJitterBufferFill = value;
    }

    /**
     * Gets the value of the sumOfProcessingDelay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSumOfProcessingDelay() {
        return sumOfProcessingDelay;
    }

    /**
     * Sets the value of the sumOfProcessingDelay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSumOfProcessingDelay(String value) {
        this.sumOfProcessingDelay = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        // Null if the element carried no Id attribute.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        // A null value leaves the Id attribute out when the object is marshalled.
        this.id = value;
    }

}
