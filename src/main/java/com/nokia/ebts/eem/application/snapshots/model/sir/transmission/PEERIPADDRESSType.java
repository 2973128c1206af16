package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PEER_IP_ADDRESSType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PEER_IP_ADDRESSType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_RTP_Packets_Received"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_RTP_Packets_Transmitted"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_RTP_Packets_Received_Too_Late"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_RTP_Packets_Received_Too_Early"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_RTP_Packets_Lost"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_UDP_Packets_Received"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_UDP_Packets_Transmitted"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_UDP_Octets_Received"/>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}User_Plane_Voice_UDP_Octets_Transmitted"/>
 *       &lt;/sequence>
 *       &lt;attribute name="PeerIP" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PEER_IP_ADDRESSType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "userPlaneVoiceRTPPacketsReceived",
    "userPlaneVoiceRTPPacketsTransmitted",
    "userPlaneVoiceRTPPacketsReceivedTooLate",
    "userPlaneVoiceRTPPacketsReceivedTooEarly",
    "userPlaneVoiceRTPPacketsLost",
    "userPlaneVoiceUDPPacketsReceived",
    "userPlaneVoiceUDPPacketsTransmitted",
    "userPlaneVoiceUDPOctetsReceived",
    "userPlaneVoiceUDPOctetsTransmitted"
})
public class PEERIPADDRESSType {

    // All nine counters are held as String, so the text is kept exactly as read, with no range
    // limit, no overflow and no numeric check. Code that sums or compares them has to parse each
    // value and handle null, empty or non-numeric text.
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceived;
    // propOrder fixes the marshalled order: the five RTP counters first, then the UDP packet
    // counters, then the UDP octet counters.
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Transmitted",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsTransmitted;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received_Too_Late",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceivedTooLate;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received_Too_Early",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceivedTooEarly;
    // Lost is a separate counter from Too_Late and Too_Early. Nothing here derives one from the
    // others or checks that they add up to Received.
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Lost",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsLost;
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Received",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Transmitted",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsTransmitted;
    // Octet counts sit beside packet counts with the same String type. Nothing in the type marks
    // the unit, so take care not to swap them.
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Received",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Transmitted",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsTransmitted;
    // PeerIP is an attribute, not an element, so it has no entry in propOrder and is written on
    // the PEER_IP_ADDRESS element itself. It is optional, stays null when absent, and is not
    // parsed as an address; any text is accepted.
    @XmlAttribute(name = "PeerIP")
    protected String peerIP;

    /**
     * Gets the value of the userPlaneVoiceRTPPacketsReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceRTPPacketsReceived() {
        // Returns the raw counter text, or null.
        return userPlaneVoiceRTPPacketsReceived;
    }

    /**
     * Sets the value of the userPlaneVoiceRTPPacketsReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceRTPPacketsReceived(String value) {
        this.userPlaneVoiceRTPPacketsReceived = value;
    }

    /**
     * Gets the value of the userPlaneVoiceRTPPacketsTransmitted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceRTPPacketsTransmitted() {
        return userPlaneVoiceRTPPacketsTransmitted;
    }

    /**
     * Sets the value of the userPlaneVoiceRTPPacketsTransmitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceRTPPacketsTransmitted(String value) {
        this.userPlaneVoiceRTPPacketsTransmitted = value;
    }

    /**
     * Gets the value of the userPlaneVoiceRTPPacketsReceivedTooLate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceRTPPacketsReceivedTooLate() {
        return userPlaneVoiceRTPPacketsReceivedTooLate;
    }

    /**
     * Sets the value of the userPlaneVoiceRTPPacketsReceivedTooLate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceRTPPacketsReceivedTooLate(String value) {
        this.userPlaneVoiceRTPPacketsReceivedTooLate = value;
    }

    /**
     * Gets the value of the userPlaneVoiceRTPPacketsReceivedTooEarly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceRTPPacketsReceivedTooEarly() {
        return userPlaneVoiceRTPPacketsReceivedTooEarly;
    }

    /**
     * Sets the value of the userPlaneVoiceRTPPacketsReceivedTooEarly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceRTPPacketsReceivedTooEarly(String value) {
        this.userPlaneVoiceRTPPacketsReceivedTooEarly = value;
    }

    /**
     * Gets the value of the userPlaneVoiceRTPPacketsLost property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceRTPPacketsLost() {
        return userPlaneVoiceRTPPacketsLost;
    }

    /**
     * Sets the value of the userPlaneVoiceRTPPacketsLost property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceRTPPacketsLost(String value) {
        this.userPlaneVoiceRTPPacketsLost = value;
    }

    /**
     * Gets the value of the userPlaneVoiceUDPPacketsReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceUDPPacketsReceived() {
        return userPlaneVoiceUDPPacketsReceived;
    }

    /**
     * Sets the value of the userPlaneVoiceUDPPacketsReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceUDPPacketsReceived(String value) {
        this.userPlaneVoiceUDPPacketsReceived = value;
    }

    /**
     * Gets the value of the userPlaneVoiceUDPPacketsTransmitted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceUDPPacketsTransmitted() {
        return userPlaneVoiceUDPPacketsTransmitted;
    }

    /**
     * Sets the value of the userPlaneVoiceUDPPacketsTransmitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceUDPPacketsTransmitted(String value) {
        this.userPlaneVoiceUDPPacketsTransmitted = value;
    }

    /**
     * Gets the value of the userPlaneVoiceUDPOctetsReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceUDPOctetsReceived() {
        return userPlaneVoiceUDPOctetsReceived;
    }

    /**
     * Sets the value of the userPlaneVoiceUDPOctetsReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceUDPOctetsReceived(String value) {
        this.userPlaneVoiceUDPOctetsReceived = value;
    }

    /**
     * Gets the value of the userPlaneVoiceUDPOctetsTransmitted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceUDPOctetsTransmitted() {
        return userPlaneVoiceUDPOctetsTransmitted;
    }

    /**
     * Sets the value of the userPlaneVoiceUDPOctetsTransmitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneVoiceUDPOctetsTransmitted(String value) {
        this.userPlaneVoiceUDPOctetsTransmitted = value;
    }

    /**
     * Gets the value of the peerIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeerIP() {
        // Returns the peer address as unparsed text, or null.
        return peerIP;
    }

    /**
     * Sets the value of the peerIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeerIP(String value) {
        // Any string is accepted. Null drops the PeerIP attribute from the marshalled output.
        this.peerIP = value;
    }

}
