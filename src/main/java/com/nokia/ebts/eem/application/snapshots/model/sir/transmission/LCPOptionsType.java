package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCP_OptionsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "configured",
    "usedTx",
    "usedRx"
})
public class LCPOptionsType {

    // Configured, Used_Tx and Used_Rx are kept as raw text. Any comparison of configured against
    // used values is left to callers, who must handle null when an element was absent.
    @XmlElement(name = "Configured", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String configured;
    @XmlElement(name = "Used_Tx", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String usedTx;
    @XmlElement(name = "Used_Rx", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String usedRx;
    // LcpOption is an XML attribute rather than a child element, which is why it is absent from
    // propOrder. It is not marked required and may be null.
    @XmlAttribute(name = "LcpOption")
    protected String lcpOption;

    /**
     * Gets the value of the configured property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConfigured() {
        return configured;
    }

    /**
     * Sets the value of the configured property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConfigured(String value) {
        this.configured = value;
    }

    /**
     * Gets the value of the usedTx property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsedTx() {
        return usedTx;
    }

    /**
     * Sets the value of the usedTx property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsedTx(String value) {
        this.usedTx = value;
    }

    /**
     * Gets the value of the usedRx property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsedRx() {
        return usedRx;
    }

    /**
     * Sets the value of the usedRx property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsedRx(String value) {
        this.usedRx = value;
    }

    /**
     * Gets the value of the lcpOption property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLcpOption() {
        return lcpOption;
    }

    /**
     * Sets the value of the lcpOption property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLcpOption(String value) {
        this.lcpOption = value;
    }

}
