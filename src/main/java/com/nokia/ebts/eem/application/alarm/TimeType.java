package com.nokia.ebts.eem.application.alarm;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * The Time element of the alarms report: the time the report was made, as its text and as its
 * time attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeType", propOrder = { "value" })
public class TimeType {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "time")
    protected String time;

    /**
     * @return the text of the element
     */
    public String getValue() {
        return value;
    }

    /**
     * @param theValue the text of the element
     */
    public void setValue(String theValue) {
        value = theValue;
    }

    /**
     * @return the time attribute
     */
    public String getTime() {
        return time;
    }

    /**
     * @param theTime the time attribute
     */
    public void setTime(String theTime) {
        time = theTime;
    }
}
