package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  
Sub-structure containing information about RP3 port register dump.
            
 * 
 * <p>Java class for RP3_TxRx_State_RegisterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RP3_TxRx_State_RegisterType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RP3_Port_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Tx_Rx_State_Register_Value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RP3_TxRx_State_RegisterType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "rp3PortID",
    "txRxStateRegisterValue"
})
public class RP3TxRxStateRegisterType {

    // Fields are bound directly and written in propOrder sequence, port ID first. A field rename
    // needs the same change in propOrder.
    @XmlElement(name = "RP3_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String rp3PortID;
    // The register value is held as undecoded text; no format or width is checked. If the element
    // is absent, the field stays null, because required is not enforced on unmarshal.
    @XmlElement(name = "Tx_Rx_State_Register_Value", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String txRxStateRegisterValue;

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
     * Gets the value of the txRxStateRegisterValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxRxStateRegisterValue() {
        return txRxStateRegisterValue;
    }

    /**
     * Sets the value of the txRxStateRegisterValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxRxStateRegisterValue(String value) {
        // Any string, including null, is stored as given.
        this.txRxStateRegisterValue = value;
    }

}
