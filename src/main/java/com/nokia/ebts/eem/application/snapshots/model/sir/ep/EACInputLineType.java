package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EAC_Input_LineType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EAC_Input_LineType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Status"/>
 *         &lt;element ref="Polarity"/>
 *         &lt;element ref="Alarm"/>
 *         &lt;element ref="Alarm_State"/>
 *       &lt;/sequence>
 *       &lt;attribute name="number" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EAC_Input_LineType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "status",
    "polarity",
    "alarm",
    "alarmState"
})
public class EACInputLineType {

    // One EAC input line has four required child elements, written in propOrder order, plus an
    // optional number attribute. Status, Polarity, Alarm and Alarm_State are free text; no allowed
    // set of values is checked here.
    @XmlElement(name = "Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String status;
    @XmlElement(name = "Polarity", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String polarity;
    @XmlElement(name = "Alarm", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String alarm;
    @XmlElement(name = "Alarm_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String alarmState;
    // With no name given, the attribute is named after the field, so renaming number also renames
    // the XML attribute. The schema type integer is unbounded, but Integer holds only values from
    // -2147483648 to 2147483647.
    @XmlAttribute
    protected Integer number;

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the polarity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPolarity() {
        return polarity;
    }

    /**
     * Sets the value of the polarity property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPolarity(String value) {
        this.polarity = value;
    }

    /**
     * Gets the value of the alarm property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAlarm() {
        return alarm;
    }

    /**
     * Sets the value of the alarm property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAlarm(String value) {
        this.alarm = value;
    }

    /**
     * Gets the value of the alarmState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAlarmState() {
        return alarmState;
    }

    /**
     * Sets the value of the alarmState property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAlarmState(String value) {
        this.alarmState = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getNumber() {
        // Returns null when the attribute is absent. Unboxing the result into an int without a
        // check throws NullPointerException.
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setNumber(Integer value) {
        this.number = value;
    }

}
