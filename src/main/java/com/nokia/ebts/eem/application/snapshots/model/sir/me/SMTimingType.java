package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  
Sub-structure containing SM timing properties information.
            
 * 
 * <p>Java class for SM_TimingType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SM_TimingType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RP3_Port_ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Max_Offset" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Delta_DL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PI_Measurement_UL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PI_UL" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Reception_Delay" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SM_TimingType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "rp3PortID",
    "maxOffset",
    "deltaDL",
    "piMeasurementUL",
    "piul",
    "receptionDelay"
})
public class SMTimingType {

    // Fields are bound in propOrder sequence, so a field may only be renamed together with its
    // propOrder entry. Unlike RFMTimingType, the port element here is RP3_Port_ID.
    @XmlElement(name = "RP3_Port_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String rp3PortID;
    // All timing values are kept as raw text, with no unit, sign or range check. An empty string
    // marshals as an empty element, while null omits the element.
    @XmlElement(name = "Max_Offset", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String maxOffset;
    @XmlElement(name = "Delta_DL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String deltaDL;
    // piMeasurementUL is bound to PI_Measurement_UL and piul to PI_UL; the element names come from
    // @XmlElement, not from the field names. Swapping their propOrder entries only reorders the
    // output elements, but a reader validating against the schema sequence would then reject the
    // document.
    @XmlElement(name = "PI_Measurement_UL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String piMeasurementUL;
    @XmlElement(name = "PI_UL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String piul;
    // This is the last element, written after PI_UL. If it is missing from the input, the field
    // stays null, because required is not checked on unmarshal.
    @XmlElement(name = "Reception_Delay", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String receptionDelay;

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
     * Gets the value of the maxOffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMaxOffset() {
        return maxOffset;
    }

    /**
     * Sets the value of the maxOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMaxOffset(String value) {
        this.maxOffset = value;
    }

    /**
     * Gets the value of the deltaDL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeltaDL() {
        return deltaDL;
    }

    /**
     * Sets the value of the deltaDL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeltaDL(String value) {
        this.deltaDL = value;
    }

    /**
     * Gets the value of the piMeasurementUL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIMeasurementUL() {
        return piMeasurementUL;
    }

    /**
     * Sets the value of the piMeasurementUL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIMeasurementUL(String value) {
        this.piMeasurementUL = value;
    }

    /**
     * Gets the value of the piul property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPIUL() {
        return piul;
    }

    /**
     * Sets the value of the piul property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPIUL(String value) {
        this.piul = value;
    }

    /**
     * Gets the value of the receptionDelay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceptionDelay() {
        return receptionDelay;
    }

    /**
     * Sets the value of the receptionDelay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceptionDelay(String value) {
        this.receptionDelay = value;
    }

}
