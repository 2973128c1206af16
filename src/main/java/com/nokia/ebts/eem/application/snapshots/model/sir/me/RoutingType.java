package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  
Sub-structure containing TRX routing information.
            
 * 
 * <p>Java class for RoutingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RoutingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TRX_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RP3_Port_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Modulo_Index" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UL_Virtual_Channel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DL_Virtual_Channel" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoutingType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "trxid",
    "rp3PortID",
    "moduloIndex",
    "ulVirtualChannel",
    "dlVirtualChannel"
})
public class RoutingType {

    // Fields are bound in propOrder sequence: TRX_ID, RP3_Port_ID, Modulo_Index, then the UL and
    // DL virtual channels. The Java names (trxid, getTRXID) do not affect the XML; only the
    // @XmlElement name and propOrder do.
    @XmlElement(name = "TRX_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String trxid;
    // RP3_Port_ID is the same element name used in RulesType, SMTimingType and
    // RP3TxRxStateRegisterType, and all of them hold it as text. Comparing port IDs across these
    // types is a string comparison, so "01" and "1" are not equal.
    @XmlElement(name = "RP3_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String rp3PortID;
    // The modulo index and both virtual channels are kept as text and are never parsed or
    // range-checked here. Callers comparing them numerically must convert them and handle bad
    // input.
    @XmlElement(name = "Modulo_Index", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String moduloIndex;
    @XmlElement(name = "UL_Virtual_Channel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String ulVirtualChannel;
    @XmlElement(name = "DL_Virtual_Channel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String dlVirtualChannel;

    /**
     * Gets the value of the trxid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTRXID() {
        return trxid;
    }

    /**
     * Sets the value of the trxid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTRXID(String value) {
        // The value is stored as given, null included. Nothing here checks it against the port or
        // channel fields.
        this.trxid = value;
    }

    /**
     * Gets the value of the rp3PortID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRP3PortID() {
        return rp3PortID;
    }

    /**
     * Sets the value of the rp3PortID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRP3PortID(String value) {
        this.rp3PortID = value;
    }

    /**
     * Gets the value of the moduloIndex property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuloIndex() {
        return moduloIndex;
    }

    /**
     * Sets the value of the moduloIndex property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModuloIndex(String value) {
        this.moduloIndex = value;
    }

    /**
     * Gets the value of the ulVirtualChannel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getULVirtualChannel() {
        return ulVirtualChannel;
    }

    /**
     * Sets the value of the ulVirtualChannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setULVirtualChannel(String value) {
        this.ulVirtualChannel = value;
    }

    /**
     * Gets the value of the dlVirtualChannel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDLVirtualChannel() {
        return dlVirtualChannel;
    }

    /**
     * Sets the value of the dlVirtualChannel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDLVirtualChannel(String value) {
        this.dlVirtualChannel = value;
    }

}
