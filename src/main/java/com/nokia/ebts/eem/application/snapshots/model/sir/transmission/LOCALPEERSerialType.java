package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts End_Time first, then the RTP counters, then the UDP packet and octet counters,
 * and PM_Flag last. Each entry must match a field name, and reordering the list reorders the
 * written elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCALPEERSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "userPlaneVoiceRTPPacketsReceived",
    "userPlaneVoiceRTPPacketsTransmitted",
    "userPlaneVoiceRTPPacketsReceivedTooLate",
    "userPlaneVoiceRTPPacketsReceivedTooEarly",
    "userPlaneVoiceRTPPacketsLost",
    "userPlaneVoiceUDPPacketsReceived",
    "userPlaneVoiceUDPPacketsTransmitted",
    "userPlaneVoiceUDPOctetsReceived",
    "userPlaneVoiceUDPOctetsTransmitted",
    "pmFlag"
})
public class LOCALPEERSerialType {

    // All counters are held as text, not numbers, so "0012" and "12" stay distinct. No range or
    // sign is checked, and a count larger than a long can still be stored. Callers that sum or
    // compare counters must parse them and handle null, empty or non-numeric values themselves.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    // Each setter stores only its own value. Setting one counter never updates a related one, such
    // as lost against received.
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceived;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsTransmitted;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received_Too_Late", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceivedTooLate;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received_Too_Early", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceivedTooEarly;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Lost", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsLost;
    // UDP packet counts and UDP octet counts are separate elements. Octets count bytes, not
    // packets, so the two cannot be compared directly.
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsTransmitted;
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsTransmitted;
    // PM_Flag is stored as given; no set of allowed values is enforced here.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // With no name given, this attribute is bound under the field name "number", so renaming the
    // field changes the XML. It is the only attribute here and is not in propOrder.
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
     * Gets the value of the userPlaneVoiceRTPPacketsReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneVoiceRTPPacketsReceived() {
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
     * Gets the value of the pmFlag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPMFlag() {
        // The accessor names use PMFlag while the field is pmFlag. With FIELD access, only the
        // field and its annotation decide the XML name.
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
