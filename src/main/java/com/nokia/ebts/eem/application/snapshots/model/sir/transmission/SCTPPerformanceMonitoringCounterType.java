package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCTP_Performance_Monitoring_CounterType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SCTP_Performance_Monitoring_CounterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Received_SCTP_Packets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Transmitted_SCTP_Packets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Received_SCTP_Octets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Transmitted_SCTP_Octets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Retransmitted_SCTP_Packets" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCTP_Performance_Monitoring_CounterType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "receivedSCTPPackets",
    "transmittedSCTPPackets",
    "receivedSCTPOctets",
    "transmittedSCTPOctets",
    "retransmittedSCTPPackets"
})
public class SCTPPerformanceMonitoringCounterType {

    // Counters are strings, so values of any size are read without overflow. Parsing is left to
    // the caller: for example, Long.parseLong("4294967296") works where Integer.parseInt throws,
    // and non-numeric text throws in both.
    @XmlElement(name = "Received_SCTP_Packets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedSCTPPackets;

    // The XML uses the element name given here, not the field name. Renaming the field therefore
    // only needs a matching propOrder change.
    @XmlElement(name = "Transmitted_SCTP_Packets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedSCTPPackets;

    // Octet counts can exceed the int range. For example, 3000000000 octets fits a long but
    // overflows an int if parsed as one.
    @XmlElement(name = "Received_SCTP_Octets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String receivedSCTPOctets;

    @XmlElement(name = "Transmitted_SCTP_Octets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String transmittedSCTPOctets;

    // Retransmitted packets are a separate count. Nothing here enforces any relation to the
    // transmitted count.
    @XmlElement(name = "Retransmitted_SCTP_Packets",
                namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String retransmittedSCTPPackets;

    /**
     * Gets the value of the receivedSCTPPackets property.
     *
     * @return possible object is {@link String }
     */
    public String getReceivedSCTPPackets() {
        // A null counter is left out when marshalling, so the written XML may lack an element the
        // schema requires.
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

}
