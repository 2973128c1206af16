package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type groups the LCP and IPCP option statuses as two nested complex elements, written LCP
 * first, then IPCP.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCP_IPCP_Options_StatusType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "lcpOptionsStatus",
    "ipcpOptionsStatus"
})
public class LCPIPCPOptionsStatusType {

    // These fields start null and, unlike the list properties in this package, are never created
    // on demand. Callers reading through them must handle null until they are set or unmarshalled.
    @XmlElement(name = "LCP_Options_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected LCPOptionsStatusType lcpOptionsStatus;
    @XmlElement(name = "IPCP_Options_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected IPCPOptionsStatusType ipcpOptionsStatus;

    /**
     * Gets the value of the lcpOptionsStatus property.
     * 
     * @return
     *     possible object is
     *     {@link LCPOptionsStatusType }
     *     
     */
    public LCPOptionsStatusType getLCPOptionsStatus() {
        return lcpOptionsStatus;
    }

    /**
     * Sets the value of the lcpOptionsStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link LCPOptionsStatusType }
     *     
     */
    public void setLCPOptionsStatus(LCPOptionsStatusType value) {
        this.lcpOptionsStatus = value;
    }

    /**
     * Gets the value of the ipcpOptionsStatus property.
     * 
     * @return
     *     possible object is
     *     {@link IPCPOptionsStatusType }
     *     
     */
    public IPCPOptionsStatusType getIPCPOptionsStatus() {
        return ipcpOptionsStatus;
    }

    /**
     * Sets the value of the ipcpOptionsStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link IPCPOptionsStatusType }
     *     
     */
    public void setIPCPOptionsStatus(IPCPOptionsStatusType value) {
        this.ipcpOptionsStatus = value;
    }

}
