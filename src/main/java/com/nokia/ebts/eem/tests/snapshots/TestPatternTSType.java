package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * TS
 * 
 * <p>Java class for TestPatternTSType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestPatternTSType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Modulation" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DataPattern" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Power" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ARFN" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="ISTSSelected" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPatternTSType", propOrder = {
    "modulation",
    "dataPattern",
    "power",
    "arfn"
})
public class TestPatternTSType {

    // The four elements below are written in propOrder. ID and ISTSSelected are attributes and so
    // are not listed in propOrder, which covers elements only.
    @XmlElement(name = "Modulation", required = true)
    protected String modulation;
    @XmlElement(name = "DataPattern", required = true)
    protected String dataPattern;
    @XmlElement(name = "Power", required = true)
    protected String power;
    @XmlElement(name = "ARFN", required = true)
    protected String arfn;
    // A plain string attribute, not xs:ID, so no uniqueness is checked across the TS entries of
    // one command. The field is null when the attribute is absent.
    @XmlAttribute(name = "ID")
    protected String id;
    // A Boolean wrapper holds three states: true, false, and null when the attribute is missing.
    // Accepted text follows xs:boolean: true, false, 1 or 0.
    @XmlAttribute(name = "ISTSSelected")
    protected Boolean istsSelected;

    /**
     * Gets the value of the modulation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModulation() {
        return modulation;
    }

    /**
     * Sets the value of the modulation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModulation(String value) {
        this.modulation = value;
    }

    /**
     * Gets the value of the dataPattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataPattern() {
        return dataPattern;
    }

    /**
     * Sets the value of the dataPattern property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataPattern(String value) {
        this.dataPattern = value;
    }

    /**
     * Gets the value of the power property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPower() {
        return power;
    }

    /**
     * Sets the value of the power property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPower(String value) {
        this.power = value;
    }

    /**
     * Gets the value of the arfn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getARFN() {
        return arfn;
    }

    /**
     * Sets the value of the arfn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setARFN(String value) {
        this.arfn = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the istsSelected property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isISTSSelected() {
        // May return null. Unboxing it directly in a condition throws NullPointerException when
        // the attribute was absent, so Boolean.TRUE.equals(isISTSSelected()) treats missing as not
        // selected.
        return istsSelected;
    }

    /**
     * Sets the value of the istsSelected property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setISTSSelected(Boolean value) {
        // Passing null removes the attribute from the next marshalled output.
        this.istsSelected = value;
    }

}
