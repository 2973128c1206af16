package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  
Sub-structure containing information about modulo rules for RP3 ports.
            
 * 
 * <p>Java class for RulesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RulesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RP3_Port_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Modulo_Rule" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RulesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "rp3PortID",
    "moduloRule"
})
public class RulesType {

    // Fields are bound directly and written as RP3_Port_ID, then Modulo_Rule, per propOrder. A
    // field rename needs a matching propOrder change, or JAXBContext creation fails.
    @XmlElement(name = "RP3_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String rp3PortID;
    // The rule is opaque text and is not parsed or checked here. Because required is not enforced
    // on unmarshal, a missing element leaves null.
    @XmlElement(name = "Modulo_Rule", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String moduloRule;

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
     * Gets the value of the moduloRule property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModuloRule() {
        return moduloRule;
    }

    /**
     * Sets the value of the moduloRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModuloRule(String value) {
        this.moduloRule = value;
    }

}
