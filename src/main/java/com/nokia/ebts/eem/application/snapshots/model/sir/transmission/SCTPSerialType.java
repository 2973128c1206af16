package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCTPSerialType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SCTPSerialType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="End_Time" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Received_SCTP_Packets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Transmitted_SCTP_Packets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Received_SCTP_Octets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Transmitted_SCTP_Octets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Retransmitted_SCTP_Packets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PM_Flag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCTPSerialType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "receivedSCTPPackets",
    "transmittedSCTPPackets",
    "receivedSCTPOctets",
    "transmittedSCTPOctets",
    "retransmittedSCTPPackets",
    "pmFlag"
})
public class SCTPSerialType {

    // End_Time is free text. Entries are neither parsed nor sorted by it, so list order in a
    // history is document order.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;

    // These five counters repeat the element names of SCTP_Performance_Monitoring_CounterType.
    // Keep both classes in step if one is renamed.
    @XmlElement(name = "Received_SCTP_Packets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedSCTPPackets;

    @XmlElement(name = "Transmitted_SCTP_Packets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedSCTPPackets;

    @XmlElement(name = "Received_SCTP_Octets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedSCTPOctets;

    @XmlElement(name = "Transmitted_SCTP_Octets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedSCTPOctets;

    @XmlElement(name = "Retransmitted_SCTP_Packets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String retransmittedSCTPPackets;

    // The accessors are named getPMFlag and setPMFlag, while propOrder refers to the field name
    // pmFlag. With field access, only the field name and propOrder must agree.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;

    // With no name given, the attribute takes the field name, number. It is a String with no
    // required flag, so it is null when the attribute is absent. Its text is never interpreted as
    // a number here.
    @XmlAttribute
    protected String number;

    /**
     * Gets the value of the endTime property.
     *
     * @return possible object is {@link String }
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * Sets the value of the endTime property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEndTime(String value) {
        // Setting null removes End_Time from the marshalled output instead of writing an empty
        // element.
        this.endTime = value;
    }

    /**
     * Gets the value of the receivedSCTPPackets property.
     *
     * @return possible object is {@link String }
     */
    public String getReceivedSCTPPackets() {
        return receivedSCTPPackets;
    }

    /**
     * Sets the value of the receivedSCTPPackets property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReceivedSCTPPackets(String value) {
        this.receivedSCTPPackets = value;
    }

    /**
     * Gets the value of the transmittedSCTPPackets property.
     *
     * @return possible object is {@link String }
     */
    public String getTransmittedSCTPPackets() {
        return transmittedSCTPPackets;
    }

    /**
     * Sets the value of the transmittedSCTPPackets property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransmittedSCTPPackets(String value) {
        this.transmittedSCTPPackets = value;
    }

    /**
     * Gets the value of the receivedSCTPOctets property.
     *
     * @return possible object is {@link String }
     */
    public String getReceivedSCTPOctets() {
        return receivedSCTPOctets;
    }

    /**
     * Sets the value of the receivedSCTPOctets property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReceivedSCTPOctets(String value) {
        this.receivedSCTPOctets = value;
    }

    /**
     * Gets the value of the transmittedSCTPOctets property.
     *
     * @return possible object is {@link String }
     */
    public String getTransmittedSCTPOctets() {
        return transmittedSCTPOctets;
    }

    /**
     * Sets the value of the transmittedSCTPOctets property.
     *
     * @param value allowed object is {@link String }
     */
    public void setTransmittedSCTPOctets(String value) {
        this.transmittedSCTPOctets = value;
    }

    /**
     * Gets the value of the retransmittedSCTPPackets property.
     *
     * @return possible object is {@link String }
     */
    public String getRetransmittedSCTPPackets() {
        return retransmittedSCTPPackets;
    }

    /**
     * Sets the value of the retransmittedSCTPPackets property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRetransmittedSCTPPackets(String value) {
        this.retransmittedSCTPPackets = value;
    }

    /**
     * Gets the value of the pmFlag property.
     *
     * @return possible object is {@link String }
     */
    public String getPMFlag() {
        return pmFlag;
    }

    /**
     * Sets the value of the pmFlag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPMFlag(String value) {
        this.pmFlag = value;
    }

    /**
     * Gets the value of the number property.
     *
     * @return possible object is {@link String }
     */
    public String getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNumber(String value) {
        this.number = value;
    }

}
