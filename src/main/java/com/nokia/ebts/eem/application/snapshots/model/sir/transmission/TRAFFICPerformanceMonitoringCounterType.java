package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TRAFFIC_Performance_Monitoring_CounterType complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="TRAFFIC_Performance_Monitoring_CounterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Uplink_IP_Octets"/>
 *         &lt;element ref="Downlink_IP_Octets"/>
 *         &lt;element ref="Uplink_IP_Packets"/>
 *         &lt;element ref="Downlink_IP_Packets"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRAFFIC_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "uplinkIPOctets",
    "downlinkIPOctets",
    "uplinkIPPackets",
    "downlinkIPPackets"
})
public class TRAFFICPerformanceMonitoringCounterType {

    // TRAFFICSerialType binds these same element names in the same namespace, but each class binds
    // them separately. Renaming an element means changing both classes.
    @XmlElement(name = "Uplink_IP_Octets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPOctets;
    // Octet totals are kept as text, so a large count cannot overflow here. Callers converting to
    // a number need a type wide enough for the value.
    @XmlElement(name = "Downlink_IP_Octets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPOctets;
    // The required flag is schema information only. Without a schema on the unmarshaller, a
    // missing element leaves this field null.
    @XmlElement(name = "Uplink_IP_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String uplinkIPPackets;
    // Fields are bound directly under FIELD access. propOrder must name these exact fields, and it
    // sets the order in which the four elements are written.
    @XmlElement(name = "Downlink_IP_Packets", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String downlinkIPPackets;

    /**
     * Gets the value of the uplinkIPOctets property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUplinkIPOctets() {
        // This returns null when the element was absent or never set. Callers must check before
        // parsing.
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

}
