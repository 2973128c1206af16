/*
 * Describes one satellite entry with its number, in-use flag and signal level, bound by JAXB as
 * text fields written in that order. The in-use flag is a String rather than a boolean, so
 * whatever text the document carries is kept unchanged; GPSSatellitesDataType holds these entries
 * in a list.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GPS_Satellite_Info_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "number",
    "inUse",
    "signalLevel"
})
public class GPSSatelliteInfoType {

    @XmlElement(name = "Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String number;
    // Setters store values as given, without trimming or checking them against any allowed set.
    @XmlElement(name = "In_Use", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String inUse;
    @XmlElement(name = "Signal_Level", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String signalLevel;

    public String getNumber() {
        return number;
    }

    public void setNumber(String value) {
        this.number = value;
    }

    public String getInUse() {
        return inUse;
    }

    public void setInUse(String value) {
        this.inUse = value;
    }

    public String getSignalLevel() {
        return signalLevel;
    }

    public void setSignalLevel(String value) {
        this.signalLevel = value;
    }

}
