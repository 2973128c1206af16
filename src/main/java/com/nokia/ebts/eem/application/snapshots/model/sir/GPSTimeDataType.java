/*
 * Holds four GPS time values as JAXB-bound text, written in the order GPS_Time, Time_Of_Week,
 * Week_Number, UTC_Off_Set. Each setter changes one field alone, and nothing here combines week
 * number, time of week and offset into a calendar time or checks that they agree.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GPS_Time_Data_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "gpsTime",
    "timeOfWeek",
    "weekNumber",
    "utcOffSet"
})
public class GPSTimeDataType {

    @XmlElement(name = "GPS_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String gpsTime;
    @XmlElement(name = "Time_Of_Week", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String timeOfWeek;
    // Week number and time of week are strings, so any arithmetic on them needs parsing by the
    // caller, and a non-numeric value is stored without complaint.
    @XmlElement(name = "Week_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String weekNumber;
    @XmlElement(name = "UTC_Off_Set", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String utcOffSet;

    public String getGPSTime() {
        return gpsTime;
    }

    public void setGPSTime(String value) {
        this.gpsTime = value;
    }

    public String getTimeOfWeek() {
        return timeOfWeek;
    }

    public void setTimeOfWeek(String value) {
        this.timeOfWeek = value;
    }

    public String getWeekNumber() {
        return weekNumber;
    }

    public void setWeekNumber(String value) {
        this.weekNumber = value;
    }

    public String getUTCOffSet() {
        return utcOffSet;
    }

    public void setUTCOffSet(String value) {
        this.utcOffSet = value;
    }

}
