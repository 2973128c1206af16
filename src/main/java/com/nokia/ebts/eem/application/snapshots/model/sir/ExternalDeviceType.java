package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for External_DeviceType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="External_DeviceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Severity"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Equipment_Name"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Q1_Address"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}TRE_Number"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Equipment_Type"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "External_DeviceType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "severity",
        "equipmentName",
        "q1Address",
        "treNumber",
        "equipmentType"
})
public class ExternalDeviceType {

    // Five required text elements written in propOrder sequence. The field names must match that
    // list.
    @XmlElement(name = "Severity", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String severity;
    // Severity is free text. No fixed set of levels is checked here.
    @XmlElement(name = "Equipment_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String equipmentName;
    // The Q1 address is held as a string. Nothing here parses it or checks its range.
    @XmlElement(name = "Q1_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String q1Address;
    // The TRE number is text, so values are not parsed or compared numerically here.
    @XmlElement(name = "TRE_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String treNumber;
    @XmlElement(name = "Equipment_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String equipmentType;

    /**
     * Gets the value of the severity property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSeverity() {
        // Null until set or unmarshalled. The required flag does not supply a value.
        return severity;
    }

    /**
     * Sets the value of the severity property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSeverity(String value) {
        // Stores the value as given, null included.
        this.severity = value;
    }

    /**
     * Gets the value of the equipmentName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEquipmentName() {
        return equipmentName;
    }

    /**
     * Sets the value of the equipmentName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEquipmentName(String value) {
        this.equipmentName = value;
    }

    /**
     * Gets the value of the q1Address property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getQ1Address() {
        return q1Address;
    }

    /**
     * Sets the value of the q1Address property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setQ1Address(String value) {
        this.q1Address = value;
    }

    /**
     * Gets the value of the treNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTRENumber() {
        return treNumber;
    }

    /**
     * Sets the value of the treNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTRENumber(String value) {
        this.treNumber = value;
    }

    /**
     * Gets the value of the equipmentType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEquipmentType() {
        return equipmentType;
    }

    /**
     * Sets the value of the equipmentType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEquipmentType(String value) {
        this.equipmentType = value;
    }
}
