/*
 * Describes one input line as a JAXB-bound XML type. Four text elements carry its status,
 * polarity, alarm and alarm state, and an attribute on the same element carries its number. Every
 * value is a String that its getter and setter pass through unchanged.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists only the four elements, because XML attributes have no order and are not part of
 * it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EAC_Input_LineType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
        "status",
        "polarity",
        "alarm",
        "alarmState"
})
public class EACInputLineType {

    @XmlElement(name = "Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String status;
    @XmlElement(name = "Polarity", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String polarity;
    @XmlElement(name = "Alarm", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String alarm;
    @XmlElement(name = "Alarm_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String alarmState;
    // With no name given, the attribute takes the field name and no namespace, unlike the
    // elements, which all use the model namespace. It is optional, so the field is null when the
    // attribute is missing.
    @XmlAttribute
    protected String number;

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getPolarity() {
        return this.polarity;
    }

    public void setPolarity(String value) {
        this.polarity = value;
    }

    public String getAlarm() {
        return this.alarm;
    }

    public void setAlarm(String value) {
        this.alarm = value;
    }

    public String getAlarmState() {
        return this.alarmState;
    }

    public void setAlarmState(String value) {
        this.alarmState = value;
    }

    public String getNumber() {
        return this.number;
    }

    public void setNumber(String value) {
        this.number = value;
    }
    
}
