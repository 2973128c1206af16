package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Radio_DefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Radio_DefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TSL_Number" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Mobile_Allocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HSN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Mobile_Allocation_Index_Offset" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Radio_DefinitionType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "tslNumber",
    "mobileAllocation",
    "hsn",
    "mobileAllocationIndexOffset"
})
public class RadioDefinitionType {

    // Binding is by field, so JAXB reads and writes these fields directly and the accessors below
    // play no part in marshalling. Each propOrder entry must name one of these fields, and
    // renaming a field without updating propOrder makes JAXBContext creation fail. Marshalling
    // writes the elements in propOrder order, which is the order the schema sequence requires.
    @XmlElement(name = "TSL_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String tslNumber;
    @XmlElement(name = "Mobile_Allocation", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String mobileAllocation;
    // All four values stay as strings. Nothing here parses or range-checks them, so HSN may hold
    // any text the document carries.
    @XmlElement(name = "HSN", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String hsn;
    // required = true shapes the schema but is not checked on a plain unmarshal. Without schema
    // validation, an absent element leaves the field null.
    @XmlElement(name = "Mobile_Allocation_Index_Offset", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String mobileAllocationIndexOffset;

    /**
     * Gets the value of the tslNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTSLNumber() {
        // Returns null when TSL_Number was absent from the unmarshalled document or was never set.
        return tslNumber;
    }

    /**
     * Sets the value of the tslNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTSLNumber(String value) {
        this.tslNumber = value;
    }

    /**
     * Gets the value of the mobileAllocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMobileAllocation() {
        return mobileAllocation;
    }

    /**
     * Sets the value of the mobileAllocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMobileAllocation(String value) {
        this.mobileAllocation = value;
    }

    /**
     * Gets the value of the hsn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHSN() {
        return hsn;
    }

    /**
     * Sets the value of the hsn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHSN(String value) {
        this.hsn = value;
    }

    /**
     * Gets the value of the mobileAllocationIndexOffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMobileAllocationIndexOffset() {
        return mobileAllocationIndexOffset;
    }

    /**
     * Sets the value of the mobileAllocationIndexOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMobileAllocationIndexOffset(String value) {
        this.mobileAllocationIndexOffset = value;
    }

}
