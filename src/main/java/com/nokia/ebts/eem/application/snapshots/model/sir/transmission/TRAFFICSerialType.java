package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TRAFFICSerialType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TRAFFICSerialType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="End_Time"/>
 *         &lt;element ref="Uplink_IP_Octets"/>
 *         &lt;element ref="Downlink_IP_Octets"/>
 *         &lt;element ref="Uplink_IP_Packets"/>
 *         &lt;element ref="Downlink_IP_Packets"/>
 *         &lt;element ref="PM_Flag"/>
 *       &lt;/sequence>
 *       &lt;attribute name="number" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRAFFICSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "uplinkIPOctets",
    "downlinkIPOctets",
    "uplinkIPPackets",
    "downlinkIPPackets",
    "pmFlag"
})
public class TRAFFICSerialType {

    // The end time is kept as text, with no date parsing or time zone handling. Its format is
    // whatever the document supplies.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    // These four traffic elements share names with TRAFFICPerformanceMonitoringCounterType but are
    // bound independently, so the two classes must be kept in step.
    @XmlElement(name = "Uplink_IP_Octets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPOctets;
    @XmlElement(name = "Downlink_IP_Octets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPOctets;
    // Packet counts are held as strings, so no overflow or sign check happens here. Empty or
    // non-numeric text passes through unchanged.
    @XmlElement(name = "Uplink_IP_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPPackets;
    @XmlElement(name = "Downlink_IP_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPPackets;
    // The flag is plain text with no boolean or enumeration conversion, so any value is kept as
    // read.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // No name is given, so the attribute name comes from the field name. Renaming this field
    // renames the number attribute in the XML. The value is text, and nothing checks that it is
    // unique or matches the entry's position in the list.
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
        // This returns null when End_Time was absent. Callers must check before parsing it as a
        // time.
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
     * Gets the value of the uplinkIPOctets property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUplinkIPOctets() {
        return uplinkIPOctets;
    }

    /**
     * Sets the value of the uplinkIPOctets property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUplinkIPOctets(String value) {
        this.uplinkIPOctets = value;
    }

    /**
     * Gets the value of the downlinkIPOctets property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDownlinkIPOctets() {
        return downlinkIPOctets;
    }

    /**
     * Sets the value of the downlinkIPOctets property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDownlinkIPOctets(String value) {
        this.downlinkIPOctets = value;
    }

    /**
     * Gets the value of the uplinkIPPackets property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUplinkIPPackets() {
        return uplinkIPPackets;
    }

    /**
     * Sets the value of the uplinkIPPackets property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUplinkIPPackets(String value) {
        this.uplinkIPPackets = value;
    }

    /**
     * Gets the value of the downlinkIPPackets property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDownlinkIPPackets() {
        return downlinkIPPackets;
    }

    /**
     * Sets the value of the downlinkIPPackets property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDownlinkIPPackets(String value) {
        this.downlinkIPPackets = value;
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
        // The getter is spelled differently from the field. Binding uses the field, so the getter
        // name does not affect the XML.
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
        // This returns null when the number attribute is missing from the Serial element.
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
