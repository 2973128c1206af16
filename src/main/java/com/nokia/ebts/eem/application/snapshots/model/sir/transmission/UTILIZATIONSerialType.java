package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UTILIZATIONSerialType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UTILIZATIONSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "uplinkIPUtilization0To25",
    "uplinkIPUtilization25To50",
    "uplinkIPUtilization50To75",
    "uplinkIPUtilization75To90",
    "uplinkIPUtilization90To100",
    "downlinkIPUtilization0To25",
    "downlinkIPUtilization25To50",
    "downlinkIPUtilization50To75",
    "downlinkIPUtilization75To90",
    "downlinkIPUtilization90To100",
    "peakUplinkBandwidth",
    "peakDownlinkBandwidth",
    "pmFlag"
})
public class UTILIZATIONSerialType {

    // JAXB reads and writes these fields directly because access is by field, so the setters below
    // are never called during unmarshalling, and logic added to them would be skipped. The
    // propOrder list names these fields, not the XML element names, so renaming a field means
    // editing that list as well. The order of the XML children follows the list.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    // The required flag only shapes the schema. The unmarshaller does not reject a missing element
    // unless a schema is set on it, so any of these fields can be null after reading.
    @XmlElement(name = "Uplink_IP_Utilization0to25", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPUtilization0To25;
    // Every utilization bucket is kept as raw text. Nothing here checks that a value is numeric,
    // within 0 to 100, or that the five buckets of one direction add up to anything. Callers that
    // parse them must handle null and non-numeric strings.
    @XmlElement(name = "Uplink_IP_Utilization25to50", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPUtilization25To50;
    @XmlElement(name = "Uplink_IP_Utilization50to75", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPUtilization50To75;
    @XmlElement(name = "Uplink_IP_Utilization75to90", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPUtilization75To90;
    @XmlElement(name = "Uplink_IP_Utilization90to100", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPUtilization90To100;
    // The downlink buckets mirror the uplink ones element for element, with the same bucket edges.
    // Keep both groups in matching order in propOrder so the two directions stay parallel in the
    // document.
    @XmlElement(name = "Downlink_IP_Utilization0to25", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPUtilization0To25;
    @XmlElement(name = "Downlink_IP_Utilization25to50", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPUtilization25To50;
    @XmlElement(name = "Downlink_IP_Utilization50to75", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPUtilization50To75;
    @XmlElement(name = "Downlink_IP_Utilization75to90", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPUtilization75To90;
    @XmlElement(name = "Downlink_IP_Utilization90to100", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPUtilization90To100;
    // Peak bandwidth carries no unit or number format in this type. It is passed through as text
    // exactly as read.
    @XmlElement(name = "Peak_Uplink_Bandwidth", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String peakUplinkBandwidth;
    @XmlElement(name = "Peak_Downlink_Bandwidth", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String peakDownlinkBandwidth;
    // The Java name pmFlag differs in case from the getter and setter names. The XML side takes
    // PM_Flag from this annotation, so renaming the accessors does not change the document.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // No name is given, so the attribute appears as "number" with no namespace. Attributes take no
    // part in propOrder. Nothing marks it required, and it stays null when the element lacks it.
    @XmlAttribute
    protected String number;

    /**
     * Gets the value of the endTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndTime() {
        // This returns the stored text unchanged. It is null when End_Time was absent from the
        // input, and no date parsing or format check happens here.
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndTime(String value) {
        this.endTime = value;
    }

    /**
     * Gets the value of the uplinkIPUtilization0To25 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkIPUtilization0To25() {
        return uplinkIPUtilization0To25;
    }

    /**
     * Sets the value of the uplinkIPUtilization0To25 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkIPUtilization0To25(String value) {
        this.uplinkIPUtilization0To25 = value;
    }

    /**
     * Gets the value of the uplinkIPUtilization25To50 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkIPUtilization25To50() {
        return uplinkIPUtilization25To50;
    }

    /**
     * Sets the value of the uplinkIPUtilization25To50 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkIPUtilization25To50(String value) {
        this.uplinkIPUtilization25To50 = value;
    }

    /**
     * Gets the value of the uplinkIPUtilization50To75 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkIPUtilization50To75() {
        return uplinkIPUtilization50To75;
    }

    /**
     * Sets the value of the uplinkIPUtilization50To75 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkIPUtilization50To75(String value) {
        this.uplinkIPUtilization50To75 = value;
    }

    /**
     * Gets the value of the uplinkIPUtilization75To90 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkIPUtilization75To90() {
        return uplinkIPUtilization75To90;
    }

    /**
     * Sets the value of the uplinkIPUtilization75To90 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkIPUtilization75To90(String value) {
        this.uplinkIPUtilization75To90 = value;
    }

    /**
     * Gets the value of the uplinkIPUtilization90To100 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUplinkIPUtilization90To100() {
        return uplinkIPUtilization90To100;
    }

    /**
     * Sets the value of the uplinkIPUtilization90To100 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUplinkIPUtilization90To100(String value) {
        this.uplinkIPUtilization90To100 = value;
    }

    /**
     * Gets the value of the downlinkIPUtilization0To25 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownlinkIPUtilization0To25() {
        return downlinkIPUtilization0To25;
    }

    /**
     * Sets the value of the downlinkIPUtilization0To25 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownlinkIPUtilization0To25(String value) {
        this.downlinkIPUtilization0To25 = value;
    }

    /**
     * Gets the value of the downlinkIPUtilization25To50 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownlinkIPUtilization25To50() {
        return downlinkIPUtilization25To50;
    }

    /**
     * Sets the value of the downlinkIPUtilization25To50 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownlinkIPUtilization25To50(String value) {
        this.downlinkIPUtilization25To50 = value;
    }

    /**
     * Gets the value of the downlinkIPUtilization50To75 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownlinkIPUtilization50To75() {
        return downlinkIPUtilization50To75;
    }

    /**
     * Sets the value of the downlinkIPUtilization50To75 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownlinkIPUtilization50To75(String value) {
        this.downlinkIPUtilization50To75 = value;
    }

    /**
     * Gets the value of the downlinkIPUtilization75To90 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownlinkIPUtilization75To90() {
        return downlinkIPUtilization75To90;
    }

    /**
     * Sets the value of the downlinkIPUtilization75To90 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownlinkIPUtilization75To90(String value) {
        this.downlinkIPUtilization75To90 = value;
    }

    /**
     * Gets the value of the downlinkIPUtilization90To100 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownlinkIPUtilization90To100() {
        return downlinkIPUtilization90To100;
    }

    /**
     * Sets the value of the downlinkIPUtilization90To100 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownlinkIPUtilization90To100(String value) {
        this.downlinkIPUtilization90To100 = value;
    }

    /**
     * Gets the value of the peakUplinkBandwidth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeakUplinkBandwidth() {
        return peakUplinkBandwidth;
    }

    /**
     * Sets the value of the peakUplinkBandwidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeakUplinkBandwidth(String value) {
        this.peakUplinkBandwidth = value;
    }

    /**
     * Gets the value of the peakDownlinkBandwidth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeakDownlinkBandwidth() {
        return peakDownlinkBandwidth;
    }

    /**
     * Sets the value of the peakDownlinkBandwidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeakDownlinkBandwidth(String value) {
        this.peakDownlinkBandwidth = value;
    }

    /**
     * Gets the value of the pmFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPMFlag() {
        // Only Java callers see the name getPMFlag. With field access the accessor name has no
        // bearing on the XML binding.
        return pmFlag;
    }

    /**
     * Sets the value of the pmFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumber() {
        // This is null whenever the number attribute was absent on read.
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumber(String value) {
        this.number = value;
    }

}
