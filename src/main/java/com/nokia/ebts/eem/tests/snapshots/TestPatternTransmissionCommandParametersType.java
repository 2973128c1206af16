package com.nokia.ebts.eem.tests.snapshots;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Command Parameters (TestPatternTransmission)
 * 
 * <p>Java class for TestPatternTransmissionCommandParametersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestPatternTransmissionCommandParametersType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TRXNumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TS" type="{}TestPatternTSType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPatternTransmissionCommandParametersType", propOrder = {
    "trxNumber",
    "ts"
})
public class TestPatternTransmissionCommandParametersType {

    @XmlElement(name = "TRXNumber", required = true)
    protected String trxNumber;
    // Zero or more TS elements, written after TRXNumber. There is no setter: unmarshalling fills
    // the field directly, and callers change the list through getTS.
    @XmlElement(name = "TS")
    protected List<TestPatternTSType> ts;

    /**
     * Gets the value of the trxNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTRXNumber() {
        return trxNumber;
    }

    /**
     * Sets the value of the trxNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTRXNumber(String value) {
        this.trxNumber = value;
    }

    /**
     * Gets the value of the ts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTS().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestPatternTSType }
     * 
     * 
     */
    public List<TestPatternTSType> getTS() {
        // The list is created on first read, so the getter never returns null. A null field and an
        // empty list both marshal to no TS elements.
        if (ts == null) {
            ts = new ArrayList<TestPatternTSType>();
        }
        // The live ArrayList is returned. Adding, removing or reordering entries changes the order
        // in which TS elements are written, and the list has no locking of its own.
        return this.ts;
    }

}
