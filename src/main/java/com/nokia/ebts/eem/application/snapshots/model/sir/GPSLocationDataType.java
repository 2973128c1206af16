/*
 * Holds one GPS position as three text values that JAXB reads and writes straight from the fields
 * under field access, so the getters and setters serve Java callers only. Values are kept exactly
 * as read; nothing here parses or checks them as numbers.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names fields, not XML elements, and fixes the output order Latitude, Longitude,
 * Altitude; renaming a field without updating this list makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GPS_Location_Data_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "latitude",
    "longitude",
    "altitude"
})
public class GPSLocationDataType {

    @XmlElement(name = "Latitude", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String latitude;
    @XmlElement(name = "Longitude", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String longitude;
    @XmlElement(name = "Altitude", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String altitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String value) {
        this.latitude = value;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String value) {
        this.longitude = value;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String value) {
        this.altitude = value;
    }

}
