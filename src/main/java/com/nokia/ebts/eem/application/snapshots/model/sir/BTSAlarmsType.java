/*
 * Wraps the repeated Alarm elements of a BTS into one JAXB type in the SIR namespace, each alarm
 * being an AlarmType.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BTS_AlarmsType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "alarm"
})
public class BTSAlarmsType {

    @XmlElement(name = "Alarm", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<AlarmType> alarm;

    // Creates the list on first use, so reading an alarms element with no Alarm children returns
    // an empty list, not null.
    public List<AlarmType> getAlarm() {
        if (alarm == null) {
            alarm = new ArrayList<AlarmType>();
        }
        return this.alarm;
    }

}
