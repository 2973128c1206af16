/*
 * Groups four address values bound by JAXB to elements prefixed m_Plane_: local address, subnet
 * mask, remote address and gateway address. Values are held as raw strings with no parsing or
 * format check, so the getters return whatever text the XML carried, unchanged.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * On output, the elements follow propOrder: local address, then subnet mask, then remote address,
 * then gateway address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MPlaneIPAddressesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "mPlaneLocalIPAddress",
    "mPlaneSubnetmask",
    "mPlaneRemoteIPAddress",
    "mPlaneGatewayIPAddress"
})
public class MPlaneIPAddressesType {

    // The element names start with a lower-case m and use underscores, and unmarshalling matches
    // them exactly. For example, input must spell m_Plane_Local_IPAddress with this case to bind
    // here.
    @XmlElement(name = "m_Plane_Local_IPAddress", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String mPlaneLocalIPAddress;
    @XmlElement(name = "m_Plane_Subnetmask", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String mPlaneSubnetmask;
    @XmlElement(name = "m_Plane_Remote_IPAddress", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String mPlaneRemoteIPAddress;
    @XmlElement(name = "m_Plane_Gateway_IPAddress", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String mPlaneGatewayIPAddress;

    // The getter capitalises the M, as in getMPlaneLocalIPAddress, while the field is
    // mPlaneLocalIPAddress. Binding uses the field, so the difference does not affect the XML.
    public String getMPlaneLocalIPAddress() {
        return mPlaneLocalIPAddress;
    }

    public void setMPlaneLocalIPAddress(String value) {
        this.mPlaneLocalIPAddress = value;
    }

    public String getMPlaneSubnetmask() {
        return mPlaneSubnetmask;
    }

    public void setMPlaneSubnetmask(String value) {
        this.mPlaneSubnetmask = value;
    }

    public String getMPlaneRemoteIPAddress() {
        return mPlaneRemoteIPAddress;
    }

    public void setMPlaneRemoteIPAddress(String value) {
        this.mPlaneRemoteIPAddress = value;
    }

    public String getMPlaneGatewayIPAddress() {
        return mPlaneGatewayIPAddress;
    }

    public void setMPlaneGatewayIPAddress(String value) {
        this.mPlaneGatewayIPAddress = value;
    }
}
