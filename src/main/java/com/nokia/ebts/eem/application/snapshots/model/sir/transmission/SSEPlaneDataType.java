/*
 * Holds an identity, an address and an IPsec flag as three text values, bound by JAXB to the
 * elements named in propOrder and written in that order. All three are plain strings, so the
 * address and the flag are neither parsed nor checked here. Whatever text the XML held is returned
 * unchanged.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SSEPlaneDataType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"sseId", "ipAddress", "ipsecEnabled"})
public class SSEPlaneDataType {
    @XmlElement(name = "SSEId", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String sseId;
    @XmlElement(name = "IPAddress", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String ipAddress;
    @XmlElement(name = "IpsecEnabled", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String ipsecEnabled;

    public String getSSEId() {
        return this.sseId;
    }

    public void setSSEId(String value) {
        this.sseId = value;
    }

    public String getIPAddress() {
        return this.ipAddress;
    }

    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

    // Returns the flag as raw text, with no boolean conversion here. Callers comparing it must
    // match the exact spelling the XML uses.
    public String getIpsecEnabled() {
        return this.ipsecEnabled;
    }

    public void setIpsecEnabled(String value) {
        this.ipsecEnabled = value;
    }
}
