/*
 * Carries one snapshot of user plane traffic counters. They cover voice and data RTP packet counts
 * (received, transmitted, too late, too early, lost), voice UDP packet and octet counts, data
 * octet counts and PS data packet counts. JAXB fills each field from its element and writes them
 * back in propOrder sequence, and the accessors only pass values through. Every counter is held as
 * a String, so this class does no numeric parsing, range checking or arithmetic. Any computation
 * must be done by the reader after converting the text.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order: the ten RTP counters first, voice before data, then the voice
 * UDP counters, the data octet counters and finally the two PS counters. The PS pair is written
 * transmitted before received, unlike every other pair here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "USER_PLANE_Performance_Monitoring_CounterType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"userPlaneVoiceRTPPacketsReceived", "userPlaneVoiceRTPPacketsTransmitted", "userPlaneVoiceRTPPacketsReceivedTooLate", "userPlaneVoiceRTPPacketsReceivedTooEarly", "userPlaneVoiceRTPPacketsLost", "userPlaneDataRTPPacketsReceived", "userPlaneDataRTPPacketsTransmitted", "userPlaneDataRTPPacketsReceivedTooLate", "userPlaneDataRTPPacketsReceivedTooEarly", "userPlaneDataRTPPacketsLost", "userPlaneVoiceUDPPacketsReceived", "userPlaneVoiceUDPPacketsTransmitted", "userPlaneVoiceUDPOctetsReceived", "userPlaneVoiceUDPOctetsTransmitted", "userPlaneDataOctetsReceived", "userPlaneDataOctetsTransmitted", "psUserPlaneDataPacketsTransmitted", "psUserPlaneDataPacketsReceived"})
public class USERPLANEPerformanceMonitoringCounterType {
    // Storing counters as text keeps values beyond int or long range intact, and an empty or
    // non-numeric string is accepted as is. A reader converting with Long.parseLong must handle
    // null and NumberFormatException.
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceived;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsTransmitted;
    // The too-late and too-early counts are separate elements from the lost count, and nothing
    // here relates them. For example, a received count of 100 with 3 too late is stored as the
    // strings 100 and 3, with no check that one does not exceed the other.
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received_Too_Late", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceivedTooLate;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Received_Too_Early", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsReceivedTooEarly;
    @XmlElement(name = "User_Plane_Voice_RTP_Packets_Lost", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceRTPPacketsLost;
    // The data RTP group mirrors the five voice RTP counters one for one. Any new counter field
    // must also be added to propOrder, or JAXB rejects the class.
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
    // Voice UDP has both packet and octet counts, while the data counters that follow have octet
    // counts but no UDP packet counts.
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPPacketsTransmitted;
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsReceived;
    @XmlElement(name = "User_Plane_Voice_UDP_Octets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneVoiceUDPOctetsTransmitted;
    @XmlElement(name = "User_Plane_Data_Octets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataOctetsReceived;
    @XmlElement(name = "User_Plane_Data_Octets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String userPlaneDataOctetsTransmitted;
    // The PS counters are kept apart from the user plane data octet counters above, and their
    // elements are written transmitted first.
    @XmlElement(name = "PS_User_Plane_Data_Packets_Transmitted", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String psUserPlaneDataPacketsTransmitted;
    @XmlElement(name = "PS_User_Plane_Data_Packets_Received", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String psUserPlaneDataPacketsReceived;

    // Each getter returns the stored text. The value is null if the element was absent from the
    // unmarshalled input or was never set, despite required = true.
    public String getUserPlaneVoiceRTPPacketsReceived() {
        return this.userPlaneVoiceRTPPacketsReceived;
    }

    // Each setter stores the text unchecked, and a null value makes the marshaller leave the
    // element out.
    public void setUserPlaneVoiceRTPPacketsReceived(String value) {
        this.userPlaneVoiceRTPPacketsReceived = value;
    }

    public String getUserPlaneVoiceRTPPacketsTransmitted() {
        return this.userPlaneVoiceRTPPacketsTransmitted;
    }

    public void setUserPlaneVoiceRTPPacketsTransmitted(String value) {
        this.userPlaneVoiceRTPPacketsTransmitted = value;
    }

    public String getUserPlaneVoiceRTPPacketsReceivedTooLate() {
        return this.userPlaneVoiceRTPPacketsReceivedTooLate;
    }

    public void setUserPlaneVoiceRTPPacketsReceivedTooLate(String value) {
        this.userPlaneVoiceRTPPacketsReceivedTooLate = value;
    }

    public String getUserPlaneVoiceRTPPacketsReceivedTooEarly() {
        return this.userPlaneVoiceRTPPacketsReceivedTooEarly;
    }

    public void setUserPlaneVoiceRTPPacketsReceivedTooEarly(String value) {
        this.userPlaneVoiceRTPPacketsReceivedTooEarly = value;
    }

    public String getUserPlaneVoiceRTPPacketsLost() {
        return this.userPlaneVoiceRTPPacketsLost;
    }

    public void setUserPlaneVoiceRTPPacketsLost(String value) {
        this.userPlaneVoiceRTPPacketsLost = value;
    }

    public String getUserPlaneDataRTPPacketsReceived() {
        return this.userPlaneDataRTPPacketsReceived;
    }

    public void setUserPlaneDataRTPPacketsReceived(String value) {
        this.userPlaneDataRTPPacketsReceived = value;
    }

    public String getUserPlaneDataRTPPacketsTransmitted() {
        return this.userPlaneDataRTPPacketsTransmitted;
    }

    public void setUserPlaneDataRTPPacketsTransmitted(String value) {
        this.userPlaneDataRTPPacketsTransmitted = value;
    }

    public String getUserPlaneDataRTPPacketsReceivedTooLate() {
        return this.userPlaneDataRTPPacketsReceivedTooLate;
    }

    public void setUserPlaneDataRTPPacketsReceivedTooLate(String value) {
        this.userPlaneDataRTPPacketsReceivedTooLate = value;
    }

    public String getUserPlaneDataRTPPacketsReceivedTooEarly() {
        return this.userPlaneDataRTPPacketsReceivedTooEarly;
    }

    public void setUserPlaneDataRTPPacketsReceivedTooEarly(String value) {
        this.userPlaneDataRTPPacketsReceivedTooEarly = value;
    }

    public String getUserPlaneDataRTPPacketsLost() {
        return this.userPlaneDataRTPPacketsLost;
    }

    public void setUserPlaneDataRTPPacketsLost(String value) {
        this.userPlaneDataRTPPacketsLost = value;
    }

    public String getUserPlaneVoiceUDPPacketsReceived() {
        return this.userPlaneVoiceUDPPacketsReceived;
    }

    public void setUserPlaneVoiceUDPPacketsReceived(String value) {
        this.userPlaneVoiceUDPPacketsReceived = value;
    }

    public String getUserPlaneVoiceUDPPacketsTransmitted() {
        return this.userPlaneVoiceUDPPacketsTransmitted;
    }

    public void setUserPlaneVoiceUDPPacketsTransmitted(String value) {
        this.userPlaneVoiceUDPPacketsTransmitted = value;
    }

    public String getUserPlaneVoiceUDPOctetsReceived() {
        return this.userPlaneVoiceUDPOctetsReceived;
    }

    public void setUserPlaneVoiceUDPOctetsReceived(String value) {
        this.userPlaneVoiceUDPOctetsReceived = value;
    }

    public String getUserPlaneVoiceUDPOctetsTransmitted() {
        return this.userPlaneVoiceUDPOctetsTransmitted;
    }

    public void setUserPlaneVoiceUDPOctetsTransmitted(String value) {
        this.userPlaneVoiceUDPOctetsTransmitted = value;
    }

    public String getUserPlaneDataOctetsReceived() {
        return this.userPlaneDataOctetsReceived;
    }

    public void setUserPlaneDataOctetsReceived(String value) {
        this.userPlaneDataOctetsReceived = value;
    }

    public String getUserPlaneDataOctetsTransmitted() {
        return this.userPlaneDataOctetsTransmitted;
    }

    public void setUserPlaneDataOctetsTransmitted(String value) {
        this.userPlaneDataOctetsTransmitted = value;
    }

    public String getPSUserPlaneDataPacketsTransmitted() {
        return this.psUserPlaneDataPacketsTransmitted;
    }

    public void setPSUserPlaneDataPacketsTransmitted(String value) {
        this.psUserPlaneDataPacketsTransmitted = value;
    }

    public String getPSUserPlaneDataPacketsReceived() {
        return this.psUserPlaneDataPacketsReceived;
    }

    // This is the last element in propOrder, so it is written after its transmitted counterpart.
    public void setPSUserPlaneDataPacketsReceived(String value) {
        this.psUserPlaneDataPacketsReceived = value;
    }
}
