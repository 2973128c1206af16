package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IP_AddressesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IP_AddressesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "btscuPlaneAddress",
        "bscVoiceAddress",
        "bscDataAddress",
        "bscControlPlaneAddress",
        "cuPlaneGateWayAddress"
})
public class IPAddressesType {

    // The XML names differ from the Java names, for example BTSCUPlane_Address versus
    // btscuPlaneAddress. The annotation fixes what is read and written, while propOrder refers to
    // the field names.
    @XmlElement(name = "BTSCUPlane_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String btscuPlaneAddress;
    // Addresses are stored as received text with no format check. Any string, including an empty
    // one, passes through unchanged.
    @XmlElement(name = "BSCVoice_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bscVoiceAddress;
    @XmlElement(name = "BSCData_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bscDataAddress;
    @XmlElement(name = "BSCControlPlane_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bscControlPlaneAddress;
    // This field is last in propOrder, so it is written after the four other address elements.
    // Reordering the list changes the document order, which a schema sequence would reject.
    @XmlElement(name = "CUPlane_GateWay_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String cuPlaneGateWayAddress;

    /**
     * Gets the value of the btscuPlaneAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBTSCUPlaneAddress() {
        return btscuPlaneAddress;
    }

    /**
     * Sets the value of the btscuPlaneAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBTSCUPlaneAddress(String value) {
        // Setting null drops the element from marshalled output, even though the schema marks it
        // required.
        this.btscuPlaneAddress = value;
    }

    /**
     * Gets the value of the bscVoiceAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBSCVoiceAddress() {
        return bscVoiceAddress;
    }

    /**
     * Sets the value of the bscVoiceAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBSCVoiceAddress(String value) {
        this.bscVoiceAddress = value;
    }

    /**
     * Gets the value of the bscDataAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBSCDataAddress() {
        return bscDataAddress;
    }

    /**
     * Sets the value of the bscDataAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBSCDataAddress(String value) {
        this.bscDataAddress = value;
    }

    /**
     * Gets the value of the bscControlPlaneAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBSCControlPlaneAddress() {
        return bscControlPlaneAddress;
    }

    /**
     * Sets the value of the bscControlPlaneAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBSCControlPlaneAddress(String value) {
        this.bscControlPlaneAddress = value;
    }

    /**
     * Gets the value of the cuPlaneGateWayAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCUPlaneGateWayAddress() {
        return cuPlaneGateWayAddress;
    }

    /**
     * Sets the value of the cuPlaneGateWayAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCUPlaneGateWayAddress(String value) {
        this.cuPlaneGateWayAddress = value;
    }

}
