package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Raw_AlarmType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Raw_AlarmType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Object" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Timestamp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Code" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Alarm_Literal" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="State" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Raw_AlarmType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "object",
    "timestamp",
    "code",
    "alarmLiteral",
    "state"
})
public class RawAlarmType {

    // Fields are bound directly, bypassing the accessors, and are written in propOrder order:
    // Object, Timestamp, Code, Alarm_Literal, State. If a field is renamed without the matching
    // propOrder entry, the JAXBContext cannot be built.
    @XmlElement(name = "Object", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String object;
    // Timestamp is kept as raw text with no date parsing, so any ordering or comparison has to
    // work on the string as received.
    @XmlElement(name = "Timestamp", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String timestamp;
    // Code and State are plain strings too, so no set of allowed values is enforced when a
    // document is read.
    @XmlElement(name = "Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String code;
    @XmlElement(name = "Alarm_Literal", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String alarmLiteral;
    // An element outside the SIRDataModel namespace, or with a different local name, is not bound.
    // It leaves this field null rather than failing the read.
    @XmlElement(name = "State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String state;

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
        // Stores the reference as given. Null is accepted, and a null field is left out of the
        // marshalled output.
        this.object = value;
    }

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
        this.timestamp = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the alarmLiteral property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlarmLiteral() {
        return alarmLiteral;
    }

    /**
     * Sets the value of the alarmLiteral property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlarmLiteral(String value) {
        this.alarmLiteral = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

}
