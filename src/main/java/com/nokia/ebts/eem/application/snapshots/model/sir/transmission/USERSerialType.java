package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for USERSerialType complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="USERSerialType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="End_Time" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_RTP_Packets_Received" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_RTP_Packets_Transmitted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_RTP_Packets_Received_Too_Late" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_RTP_Packets_Received_Too_Early" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_RTP_Packets_Lost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Data_RTP_Packets_Received" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Data_RTP_Packets_Transmitted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Data_RTP_Packets_Received_Too_Late" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Data_RTP_Packets_Received_Too_Early" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Data_RTP_Packets_Lost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_UDP_Packets_Received" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_UDP_Packets_Transmitted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_UDP_Octets_Received" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Voice_UDP_Octets_Transmitted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Data_Octets_Received" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="User_Plane_Data_Octets_Transmitted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PS_User_Plane_UDP_Packets_Transmitted" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PS_User_Plane_UDP_Packets_Received" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PM_Flag" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "USERSerialType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "endTime",
    "userPlaneVoiceRTPPacketsReceived",
    "userPlaneVoiceRTPPacketsTransmitted",
    "userPlaneVoiceRTPPacketsReceivedTooLate",
    "userPlaneVoiceRTPPacketsReceivedTooEarly",
    "userPlaneVoiceRTPPacketsLost",
    "userPlaneDataRTPPacketsReceived",
    "userPlaneDataRTPPacketsTransmitted",
    "userPlaneDataRTPPacketsReceivedTooLate",
    "userPlaneDataRTPPacketsReceivedTooEarly",
    "userPlaneDataRTPPacketsLost",
    "userPlaneVoiceUDPPacketsReceived",
    "userPlaneVoiceUDPPacketsTransmitted",
    "userPlaneVoiceUDPOctetsReceived",
    "userPlaneVoiceUDPOctetsTransmitted",
    "userPlaneDataOctetsReceived",
    "userPlaneDataOctetsTransmitted",
    "psUserPlaneUDPPacketsTransmitted",
    "psUserPlaneUDPPacketsReceived",
    "pmFlag"
})
public class USERSerialType {

    // With FIELD access, JAXB reads and writes these fields directly, so the getters and setters
    // below are never called during marshalling or unmarshalling. Each field name must match its
    // propOrder entry exactly. If one is renamed without the other, JAXB rejects the class when
    // the context is built. Elements are written in propOrder sequence, End_Time first and PM_Flag
    // last.
    @XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String endTime;
    // required = true only shapes a derived schema. Unless a Schema is set on the Unmarshaller, a
    // missing element is accepted and its field stays null, so every getter in this class may
    // return null.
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
    // The five data RTP counters follow the voice RTP counters in the same order: received,
    // transmitted, too late, too early, lost. Keep the two groups aligned in propOrder and the
    // fields when either changes.
    @XmlElement(name = "User_Plane_Data_RTP_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataRTPPacketsReceived;
    @XmlElement(name = "User_Plane_Data_RTP_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataRTPPacketsTransmitted;
    @XmlElement(name = "User_Plane_Data_RTP_Packets_Received_Too_Late", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataRTPPacketsReceivedTooLate;
    @XmlElement(name = "User_Plane_Data_RTP_Packets_Received_Too_Early", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataRTPPacketsReceivedTooEarly;
    @XmlElement(name = "User_Plane_Data_RTP_Packets_Lost", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataRTPPacketsLost;
    // All counters hold the raw element text, so no number format or range is checked here. A
    // caller that parses them must handle null, blank or non-numeric text.
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsTransmitted;
    // Octet counts are kept as String too. A count such as 5000000000, above the int limit of
    // 2147483647, round-trips unchanged here and only overflows if a caller parses it as int.
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsTransmitted;
    @XmlElement(name = "User_Plane_Data_Octets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataOctetsReceived;
    @XmlElement(name = "User_Plane_Data_Octets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataOctetsTransmitted;
    @XmlElement(name = "PS_User_Plane_UDP_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String psUserPlaneUDPPacketsTransmitted;
    @XmlElement(name = "PS_User_Plane_UDP_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String psUserPlaneUDPPacketsReceived;
    // The flag text is stored as given and is not interpreted in this class. PM_Flag closes the
    // sequence, so an element added after it must follow pmFlag in both propOrder and the field
    // list.
    @XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pmFlag;
    // number is an attribute, not an element, so it is absent from propOrder and carries no
    // namespace, unlike the elements above. With no name given, the attribute name is taken from
    // the field, "number". It has no required flag, so it may be absent.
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
        // Returns the reference last stored by the setter or by unmarshalling. It is null when
        // End_Time was absent and no schema validation ran.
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
        // Passing null drops End_Time from marshalled output, since the element is not nillable.
        // The document then no longer matches the required sequence.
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
        // The value is stored as given with no check, so an empty string is written as an empty
        // element rather than omitted.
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
     * Gets the value of the userPlaneDataRTPPacketsReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneDataRTPPacketsReceived() {
        return userPlaneDataRTPPacketsReceived;
    }

    /**
     * Sets the value of the userPlaneDataRTPPacketsReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneDataRTPPacketsReceived(String value) {
        this.userPlaneDataRTPPacketsReceived = value;
    }

    /**
     * Gets the value of the userPlaneDataRTPPacketsTransmitted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneDataRTPPacketsTransmitted() {
        return userPlaneDataRTPPacketsTransmitted;
    }

    /**
     * Sets the value of the userPlaneDataRTPPacketsTransmitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneDataRTPPacketsTransmitted(String value) {
        this.userPlaneDataRTPPacketsTransmitted = value;
    }

    /**
     * Gets the value of the userPlaneDataRTPPacketsReceivedTooLate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneDataRTPPacketsReceivedTooLate() {
        return userPlaneDataRTPPacketsReceivedTooLate;
    }

    /**
     * Sets the value of the userPlaneDataRTPPacketsReceivedTooLate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneDataRTPPacketsReceivedTooLate(String value) {
        this.userPlaneDataRTPPacketsReceivedTooLate = value;
    }

    /**
     * Gets the value of the userPlaneDataRTPPacketsReceivedTooEarly property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneDataRTPPacketsReceivedTooEarly() {
        return userPlaneDataRTPPacketsReceivedTooEarly;
    }

    /**
     * Sets the value of the userPlaneDataRTPPacketsReceivedTooEarly property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneDataRTPPacketsReceivedTooEarly(String value) {
        this.userPlaneDataRTPPacketsReceivedTooEarly = value;
    }

    /**
     * Gets the value of the userPlaneDataRTPPacketsLost property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneDataRTPPacketsLost() {
        return userPlaneDataRTPPacketsLost;
    }

    /**
     * Sets the value of the userPlaneDataRTPPacketsLost property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneDataRTPPacketsLost(String value) {
        this.userPlaneDataRTPPacketsLost = value;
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
     * Gets the value of the userPlaneDataOctetsReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneDataOctetsReceived() {
        return userPlaneDataOctetsReceived;
    }

    /**
     * Sets the value of the userPlaneDataOctetsReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneDataOctetsReceived(String value) {
        this.userPlaneDataOctetsReceived = value;
    }

    /**
     * Gets the value of the userPlaneDataOctetsTransmitted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserPlaneDataOctetsTransmitted() {
        return userPlaneDataOctetsTransmitted;
    }

    /**
     * Sets the value of the userPlaneDataOctetsTransmitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserPlaneDataOctetsTransmitted(String value) {
        this.userPlaneDataOctetsTransmitted = value;
    }

    /**
     * Gets the value of the psUserPlaneUDPPacketsTransmitted property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPSUserPlaneUDPPacketsTransmitted() {
        // The accessor spells PS in capitals while the field uses ps. Because binding goes by
        // field and annotation, this mismatch has no effect on the XML name
        // PS_User_Plane_UDP_Packets_Transmitted.
        return psUserPlaneUDPPacketsTransmitted;
    }

    /**
     * Sets the value of the psUserPlaneUDPPacketsTransmitted property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPSUserPlaneUDPPacketsTransmitted(String value) {
        // As with the other setters, null here removes the element from marshalled output rather
        // than writing it empty.
        this.psUserPlaneUDPPacketsTransmitted = value;
    }

    /**
     * Gets the value of the psUserPlaneUDPPacketsReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPSUserPlaneUDPPacketsReceived() {
        return psUserPlaneUDPPacketsReceived;
    }

    /**
     * Sets the value of the psUserPlaneUDPPacketsReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPSUserPlaneUDPPacketsReceived(String value) {
        this.psUserPlaneUDPPacketsReceived = value;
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
        // The capital PM in the accessor name differs from the field pmFlag. The XML name still
        // comes from the annotation, PM_Flag.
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
        // Returns null when the input carried no number attribute. Unlike the elements, that is a
        // valid document.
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
        // Setting null leaves the attribute off marshalled output. Any other string, including
        // non-digit text, is written as given, since the attribute is typed as a plain string.
        this.number = value;
    }

}
