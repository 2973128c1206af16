package com.nokia.ebts.eem.application.alarm;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for storing Alarm Data read from an XML file.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmDataModel", propOrder = { "activeAlarm", "time", "alarm" })
public class AlarmDataModel {

    // propOrder fixes the element order as Active_Alarm, then Time, then any number of Alarm
    // elements. The first two are marked required.
    @XmlElement(name = "Active_Alarm", required = true)
    protected String activeAlarm;

    @XmlElement(name = "Time", required = true)
    protected TimeType time;

    // Alarm is not required, so a file with no Alarm elements leaves this field null until
    // getAlarm is called.
    @XmlElement(name = "Alarm")
    protected List<AlarmDataType> alarm;

    /**
     * Gets the value of the time property.
     * 
     * @return possible object is {@link TimeType }
     */
    public TimeType getTime() {
        return time;
    }

    /**
     * Sets the value of the time property.
     * 
     * @param value
     *            allowed object is {@link TimeType }
     */
    public void setTime(TimeType value) {
        this.time = value;
    }

    /**
     * Gets the value of the activeAlarm property.
     * 
     * @return possible object is {@link String }
     */
    public String getActiveAlarm() {
        return activeAlarm;
    }

    /**
     * Sets the value of the activeAlarm property.
     * 
     * @param activeAlarm
     *            allowed object is {@link String }
     */
    public void setActiveAlarm(String activeAlarm) {
        this.activeAlarm = activeAlarm;
    }

    /**
     * Gets the value of the alarm property.
     * 
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the alarm property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAlarm().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlarmDataType }
     */
    public List<AlarmDataType> getAlarm() {
        // Creating the list lazily means callers never get null, even when no Alarm element was
        // read. The list returned is the live field.
        if (alarm == null) {
            alarm = new ArrayList<AlarmDataType>();
        }
        return this.alarm;
    }
}
