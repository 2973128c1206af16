package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SectorCarrierType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SectorCarrierType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TimeStamp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Sample_Count" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Antenna" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}Measurement_AntennaType" maxOccurs="unbounded"/>
 *         &lt;element name="Difference" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Relative_Difference" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SectorCarrierType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "timeStamp",
    "sampleCount",
    "antenna",
    "difference",
    "relativeDifference"
})
public class SectorCarrierType {

    // Fields are bound directly, in propOrder order. The ID attribute is left out of propOrder
    // because propOrder governs only child elements, and attributes carry no order.
    @XmlElement(name = "TimeStamp", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String timeStamp;
    // Sample_Count, Difference and Relative_Difference are kept as strings. Nothing here parses
    // them as numbers or checks the differences against the antenna readings.
    @XmlElement(name = "Sample_Count", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String sampleCount;
    // One entry per Antenna element, with no upper limit. The list keeps document order and is
    // filled through the field, since there is no setter.
    @XmlElement(name = "Antenna", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<MeasurementAntennaType> antenna;
    @XmlElement(name = "Difference", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String difference;
    @XmlElement(name = "Relative_Difference", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String relativeDifference;
    // An unqualified, optional attribute. It is read only when written as ID with no namespace
    // prefix, and it is null when absent.
    @XmlAttribute(name = "ID")
    protected String id;

    /**
     * Gets the value of the timeStamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeStamp() {
        // The timestamp is raw text, and no format is enforced here.
        return timeStamp;
    }

    /**
     * Sets the value of the timeStamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeStamp(String value) {
        this.timeStamp = value;
    }

    /**
     * Gets the value of the sampleCount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSampleCount() {
        return sampleCount;
    }

    /**
     * Sets the value of the sampleCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSampleCount(String value) {
        this.sampleCount = value;
    }

    /**
     * Gets the value of the antenna property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the antenna property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAntenna().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MeasurementAntennaType }
     * 
     * 
     */
    public List<MeasurementAntennaType> getAntenna() {
        // Created lazily, so a carrier with no Antenna elements yields an empty list, never null.
        // Repeated calls return the same list.
        if (antenna == null) {
            antenna = new ArrayList<MeasurementAntennaType>();
        }
        return this.antenna;
    }

    /**
     * Gets the value of the difference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDifference() {
        return difference;
    }

    /**
     * Sets the value of the difference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDifference(String value) {
        this.difference = value;
    }

    /**
     * Gets the value of the relativeDifference property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelativeDifference() {
        return relativeDifference;
    }

    /**
     * Sets the value of the relativeDifference property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelativeDifference(String value) {
        this.relativeDifference = value;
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
        // Null when the ID attribute was missing, so check it before using it as a key.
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
        // Passing null removes the ID attribute from the marshalled output.
        this.id = value;
    }

}
