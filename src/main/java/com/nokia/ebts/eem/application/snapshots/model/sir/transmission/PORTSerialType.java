package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PORTSerialType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PORTSerialType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}End_Time"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Received_Frames"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Transmitted_Frames"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Received_Error_Frames"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Received_Octets"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}Transmitted_Octets"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}PM_Flag"/>
 *       &lt;/sequence>
 *       &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PORTSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "endTime",
    "receivedFrames",
    "transmittedFrames",
    "receivedErrorFrames",
    "receivedOctets",
    "transmittedOctets",
    "pmFlag"
})
public class PORTSerialType {

    // End_Time is kept as plain text and is not parsed as a date or time. Its format is whatever
    // the document holds, so sorting by it means parsing first.
    @XmlElement(name = "End_Time",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    // The frame and octet counters are Strings kept exactly as read, with no range check. A value
    // that would overflow a long is still kept.
    @XmlElement(name = "Received_Frames",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedFrames;
    @XmlElement(name = "Transmitted_Frames",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedFrames;
    @XmlElement(name = "Received_Error_Frames",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedErrorFrames;
    // Received_Octets and Transmitted_Octets share their element names and namespace with
    // PORTIDType, so a rename here must match there too.
    @XmlElement(name = "Received_Octets",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedOctets;
    @XmlElement(name = "Transmitted_Octets",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedOctets;
    // PM_Flag is also a String. No set of allowed values is enforced, so callers compare the text
    // themselves.
    @XmlElement(name = "PM_Flag",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // With no name given, the attribute takes its name from the field, "number". Renaming the
    // field changes the XML attribute name unless a name is added to the annotation. The attribute
    // is optional and stays null when absent.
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
     * Gets the value of the receivedFrames property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceivedFrames() {
        return receivedFrames;
    }

    /**
     * Sets the value of the receivedFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceivedFrames(String value) {
        this.receivedFrames = value;
    }

    /**
     * Gets the value of the transmittedFrames property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransmittedFrames() {
        return transmittedFrames;
    }

    /**
     * Sets the value of the transmittedFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransmittedFrames(String value) {
        this.transmittedFrames = value;
    }

    /**
     * Gets the value of the receivedErrorFrames property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceivedErrorFrames() {
        return receivedErrorFrames;
    }

    /**
     * Sets the value of the receivedErrorFrames property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceivedErrorFrames(String value) {
        this.receivedErrorFrames = value;
    }

    /**
     * Gets the value of the receivedOctets property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceivedOctets() {
        return receivedOctets;
    }

    /**
     * Sets the value of the receivedOctets property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceivedOctets(String value) {
        this.receivedOctets = value;
    }

    /**
     * Gets the value of the transmittedOctets property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTransmittedOctets() {
        return transmittedOctets;
    }

    /**
     * Sets the value of the transmittedOctets property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTransmittedOctets(String value) {
        this.transmittedOctets = value;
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
        // Returned as text; "number" is not converted to a numeric type.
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
        // Null drops the number attribute when marshalling.
        this.number = value;
    }

}
