package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for IPCP_OptionsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPCP_OptionsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
        "configured",
        "usedTx",
        "usedRx"
})
public class IPCPOptionsType {

    // Configured, Used_Tx and Used_Rx are independent text values. Nothing here compares the
    // configured value with the used ones.
    @XmlElement(name = "Configured", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String configured;
    @XmlElement(name = "Used_Tx", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String usedTx;
    @XmlElement(name = "Used_Rx", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String usedRx;
    // The option identifier comes from the IpcpOption attribute, while the three values are
    // namespaced child elements. A missing attribute leaves this null.
    @XmlAttribute(name = "IpcpOption")
    protected String ipcpOption;

    /**
     * Gets the value of the configured property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConfigured() {
        return configured;
    }

    /**
     * Sets the value of the configured property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConfigured(String value) {
        this.configured = value;
    }

    /**
     * Gets the value of the usedTx property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUsedTx() {
        return usedTx;
    }

    /**
     * Sets the value of the usedTx property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUsedTx(String value) {
        this.usedTx = value;
    }

    /**
     * Gets the value of the usedRx property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUsedRx() {
        return usedRx;
    }

    /**
     * Sets the value of the usedRx property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUsedRx(String value) {
        this.usedRx = value;
    }

    /**
     * Gets the value of the ipcpOption property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIpcpOption() {
        return ipcpOption;
    }

    /**
     * Sets the value of the ipcpOption property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIpcpOption(String value) {
        this.ipcpOption = value;
    }

}
