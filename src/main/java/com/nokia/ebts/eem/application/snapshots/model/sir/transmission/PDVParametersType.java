package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *CES specific parameters
 * 
 * <p>Java class for PDV_ParametersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PDV_ParametersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}PDV"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PDV_ParametersType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "pdv"
})
public class PDVParametersType {

    // PDV is kept as raw text. Nothing here parses or checks its format, so any conversion is left
    // to the caller. It is the only child, so propOrder holds just "pdv".
    @XmlElement(name = "PDV",namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String pdv;

    /**
     * Gets the value of the pdv property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPDV() {
        // Null when the PDV element was absent from a document read without a schema.
        return pdv;
    }

    /**
     * Sets the value of the pdv property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPDV(String value) {
        this.pdv = value;
    }

}
