/*
 * Holds one local switching entry that JAXB reads from or writes to XML, with three text elements
 * bound straight onto fields and plain getters and setters for application code.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the fields directly and bypasses the accessors below,
 * so any logic added to them would not run during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LocalSwitchingType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "localSwitchingAreaID",
    "ipAddress",
    "peerBCFID"
})
public class LocalSwitchingType {

    // The annotation gives no name, so the element is named after the field, localSwitchingAreaID.
    // Renaming the field therefore changes the XML, and the propOrder entry must be changed to
    // match.
    @XmlElement(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String localSwitchingAreaID;
    @XmlElement(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String ipAddress;
    @XmlElement(namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String peerBCFID;

    public String getLocalSwitchingAreaID() {
        return localSwitchingAreaID;
    }

    public void setLocalSwitchingAreaID(String value) {
        this.localSwitchingAreaID = value;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    public String getPeerBCFID() {
        return peerBCFID;
    }

    public void setPeerBCFID(String value) {
        this.peerBCFID = value;
    }
}
