package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SectorType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SectorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Carrier" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}SectorCarrierType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Average_Diff" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SectorType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "carrier"
})
public class SectorType {

    // Carrier entries repeat without limit and keep document order. The Average_Diff and ID
    // attributes below sit outside propOrder, which lists child elements only.
    @XmlElement(name = "Carrier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<SectorCarrierType> carrier;
    // Average_Diff is stored as text and is not recomputed from the carriers' Difference values,
    // so it can disagree with them.
    @XmlAttribute(name = "Average_Diff")
    protected String averageDiff;
    // Both attributes are optional and unqualified, and they are null when absent from the Sector
    // element.
    @XmlAttribute(name = "ID")
    protected String id;

    /**
     * Gets the value of the carrier property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the carrier property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCarrier().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SectorCarrierType }
     * 
     * 
     */
    public List<SectorCarrierType> getCarrier() {
        // Created on first access, so a sector with no Carrier elements reports an empty list
        // rather than null. The same instance is returned every time.
        if (carrier == null) {
            carrier = new ArrayList<SectorCarrierType>();
        }
        return this.carrier;
    }

    /**
     * Gets the value of the averageDiff property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAverageDiff() {
        return averageDiff;
    }

    /**
     * Sets the value of the averageDiff property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAverageDiff(String value) {
        this.averageDiff = value;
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

}
