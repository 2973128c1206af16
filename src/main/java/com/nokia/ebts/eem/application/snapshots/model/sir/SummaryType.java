package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SummaryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SummaryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Software_Package" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BTS" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SW_Master_FRM_2G" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SW_Master_FRM_3G" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SW_Master_FRM_LTE" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SummaryType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "softwarePackage",
    "bts",
    "swMasterFRM2G",
    "swMasterFRM3G",
    "swMasterFRMLTE"
})
public class SummaryType {

    // Fields are bound directly and written in propOrder order. propOrder names the fields, such
    // as swMasterFRM2G, not the element names, so both must change together when a field is
    // renamed.
    @XmlElement(name = "Software_Package", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String softwarePackage;
    // BTS and the three SW_Master_FRM values are kept as text, with no comparison or format check
    // here.
    @XmlElement(name = "BTS", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String bts;
    // The 2G, 3G and LTE elements are separate, and the schema requires each one. On a
    // non-validating read, a missing one simply leaves its field null.
    @XmlElement(name = "SW_Master_FRM_2G", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String swMasterFRM2G;
    @XmlElement(name = "SW_Master_FRM_3G", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String swMasterFRM3G;
    @XmlElement(name = "SW_Master_FRM_LTE", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String swMasterFRMLTE;

    /**
     * Gets the value of the softwarePackage property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftwarePackage() {
        return softwarePackage;
    }

    /**
     * Sets the value of the softwarePackage property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftwarePackage(String value) {
        this.softwarePackage = value;
    }

    /**
     * Gets the value of the bts property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBTS() {
        // Named getBTS while the field is bts. With field access, the accessor names have no
        // effect on the XML.
        return bts;
    }

    /**
     * Sets the value of the bts property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBTS(String value) {
        this.bts = value;
    }

    /**
     * Gets the value of the swMasterFRM2G property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSWMasterFRM2G() {
        return swMasterFRM2G;
    }

    /**
     * Sets the value of the swMasterFRM2G property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSWMasterFRM2G(String value) {
        // Null clears the value, and the element is then left out when the model is marshalled.
        this.swMasterFRM2G = value;
    }

    /**
     * Gets the value of the swMasterFRM3G property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSWMasterFRM3G() {
        return swMasterFRM3G;
    }

    /**
     * Sets the value of the swMasterFRM3G property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSWMasterFRM3G(String value) {
        this.swMasterFRM3G = value;
    }

    /**
     * Gets the value of the swMasterFRMLTE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSWMasterFRMLTE() {
        // Returns null when SW_Master_FRM_LTE was not present in the document.
        return swMasterFRMLTE;
    }

    /**
     * Sets the value of the swMasterFRMLTE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSWMasterFRMLTE(String value) {
        this.swMasterFRMLTE = value;
    }

}
