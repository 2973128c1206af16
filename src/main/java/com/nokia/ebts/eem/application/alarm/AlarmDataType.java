package com.nokia.ebts.eem.application.alarm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AlarmDataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Timestamp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Event" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Object" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Alarm_Details" type="AlarmDetailsType"/>
 *         &lt;element name="Diagnostic_Info" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="Severity" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmDataType", propOrder = {
        "timestamp",
        "event",
        "object",
        "alarmDetails",
        "diagnosticInfo",
        "description"
})
public class AlarmDataType {

    // propOrder fixes the marshalling order of these six elements. It names fields, so a renamed
    // field must be renamed there as well. Timestamp is kept as a plain string with no date
    // parsing, so its format is whatever the sender wrote.
    @XmlElement(name = "Timestamp", required = true)
    protected String timestamp;
    @XmlElement(name = "Event", required = true)
    protected String event;
    @XmlElement(name = "Object", required = true)
    protected String object;
    // Holds the nested Code and State pair. The name attribute is needed because the XML name has
    // an underscore that the field name lacks.
    @XmlElement(name = "Alarm_Details", required = true)
    protected AlarmDetailsType alarmDetails;
    // As with Alarm_Details, the explicit name keeps the underscore form on the wire.
    @XmlElement(name = "Diagnostic_Info", required = true)
    protected String diagnosticInfo;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // Severity is an XML attribute rather than an element, so it stays out of propOrder and is
    // optional. It is null when the attribute is absent.
    @XmlAttribute(name = "Severity")
    protected String severity;

    /**
     * Gets the value of the timestamp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimestamp(String value) {
        // No check is made here or in the other setters. null is accepted even for elements that
        // required marks as mandatory, because required only describes the schema.
        this.timestamp = value;
    }

    /**
     * Gets the value of the event property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEvent(String value) {
        this.event = value;
    }

    /**
     * Gets the value of the object property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getObject() {
        return object;
    }

    /**
     * Sets the value of the object property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setObject(String value) {
        this.object = value;
    }

    /**
     * Gets the value of the alarmDetails property.
     * 
     * @return
     *     possible object is
     *     {@link AlarmDetailsType }
     *     
     */
    public AlarmDetailsType getAlarmDetails() {
        return alarmDetails;
    }

    /**
     * Sets the value of the alarmDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlarmDetailsType }
     *     
     */
    public void setAlarmDetails(AlarmDetailsType value) {
        this.alarmDetails = value;
    }

    /**
     * Gets the value of the diagnosticInfo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    /**
     * Sets the value of the diagnosticInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiagnosticInfo(String value) {
        this.diagnosticInfo = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the severity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSeverity() {
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSeverity(String value) {
        this.severity = value;
    }

}
