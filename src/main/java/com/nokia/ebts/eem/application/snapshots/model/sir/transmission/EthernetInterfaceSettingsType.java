package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Ethernet_Interface_SettingsType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ethernet_Interface_SettingsType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "_interface",
    "inUse",
    "portRole",
    "macAddress",
    "advPortSpeed",
    "advClockMode",
    "negotiatedPortSpeed",
    "negotiatedClockMode",
    "ingressPolicing",
    "ingressCIR",
    "egressPolicing",
    "egressCIR",
    "duplexMode"
})
public class EthernetInterfaceSettingsType {

    // The field is named _interface because interface is a reserved word in Java. propOrder must
    // therefore list "_interface", while the element is still Interface and the accessors are
    // getInterface and setInterface. All String fields here are stored without parsing; null means
    // the element was absent or never set.
    @XmlElement(name = "Interface", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String _interface;
    @XmlElement(name = "InUse", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String inUse;
    @XmlElement(name = "PortRole", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portRole;
    // The MAC address is plain text with no format check, so any string read from the document is
    // accepted and written back as is. The getter is getMACAddress, but binding goes by the field
    // name macAddress.
    @XmlElement(name = "MAC_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String macAddress;
    // Advertised and negotiated values are separate fields, and nothing here keeps them
    // consistent, so each has to be set on its own.
    @XmlElement(name = "Adv_Port_Speed", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String advPortSpeed;
    @XmlElement(name = "Adv_Clock_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String advClockMode;
    @XmlElement(name = "Negotiated_Port_Speed", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String negotiatedPortSpeed;
    @XmlElement(name = "Negotiated_Clock_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String negotiatedClockMode;
    // This is a primitive boolean, so an absent element leaves it false, and it is always written
    // on output. The following Ingress_CIR string is not tied to it, so a CIR value can be present
    // while policing is false.
    @XmlElement(name = "Ingress_Policing", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected boolean ingressPolicing;
    @XmlElement(name = "Ingress_CIR", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String ingressCIR;
    // Like the ingress flag, an absent Egress_Policing reads as false and the element is always
    // emitted. It is independent of Egress_CIR.
    @XmlElement(name = "Egress_Policing", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected boolean egressPolicing;
    @XmlElement(name = "Egress_CIR", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String egressCIR;
    @XmlElement(name = "Duplex_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String duplexMode;

    /**
     * Gets the value of the interface property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterface() {
        // Returns null when the Interface element was missing, because required is not enforced
        // without a schema.
        return _interface;
    }

    /**
     * Sets the value of the interface property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterface(String value) {
        this._interface = value;
    }

    /**
     * Gets the value of the inUse property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInUse() {
        return inUse;
    }

    /**
     * Sets the value of the inUse property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInUse(String value) {
        this.inUse = value;
    }

    /**
     * Gets the value of the portRole property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortRole() {
        return portRole;
    }

    /**
     * Sets the value of the portRole property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortRole(String value) {
        this.portRole = value;
    }

    /**
     * Gets the value of the macAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMACAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMACAddress(String value) {
        this.macAddress = value;
    }

    /**
     * Gets the value of the advPortSpeed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdvPortSpeed() {
        return advPortSpeed;
    }

    /**
     * Sets the value of the advPortSpeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdvPortSpeed(String value) {
        this.advPortSpeed = value;
    }

    /**
     * Gets the value of the advClockMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdvClockMode() {
        return advClockMode;
    }

    /**
     * Sets the value of the advClockMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdvClockMode(String value) {
        this.advClockMode = value;
    }

    /**
     * Gets the value of the negotiatedPortSpeed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNegotiatedPortSpeed() {
        return negotiatedPortSpeed;
    }

    /**
     * Sets the value of the negotiatedPortSpeed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNegotiatedPortSpeed(String value) {
        this.negotiatedPortSpeed = value;
    }

    /**
     * Gets the value of the negotiatedClockMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNegotiatedClockMode() {
        return negotiatedClockMode;
    }

    /**
     * Sets the value of the negotiatedClockMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNegotiatedClockMode(String value) {
        this.negotiatedClockMode = value;
    }

    /**
     * Gets the value of the ingressPolicing property.
     * 
     */
    public boolean isIngressPolicing() {
        // The "is" prefix follows the boolean getter convention; binding does not depend on it
        // because access is by field.
        return ingressPolicing;
    }

    /**
     * Sets the value of the ingressPolicing property.
     * 
     */
    public void setIngressPolicing(boolean value) {
        this.ingressPolicing = value;
    }

    /**
     * Gets the value of the ingressCIR property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIngressCIR() {
        return ingressCIR;
    }

    /**
     * Sets the value of the ingressCIR property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIngressCIR(String value) {
        this.ingressCIR = value;
    }

    /**
     * Gets the value of the egressPolicing property.
     * 
     */
    public boolean isEgressPolicing() {
        return egressPolicing;
    }

    /**
     * Sets the value of the egressPolicing property.
     * 
     */
    public void setEgressPolicing(boolean value) {
        this.egressPolicing = value;
    }

    /**
     * Gets the value of the egressCIR property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEgressCIR() {
        return egressCIR;
    }

    /**
     * Sets the value of the egressCIR property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEgressCIR(String value) {
        this.egressCIR = value;
    }

    /**
     * Gets the value of the duplexMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDuplexMode() {
        return duplexMode;
    }

    /**
     * Sets the value of the duplexMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDuplexMode(String value) {
        this.duplexMode = value;
    }

}
