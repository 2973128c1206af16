/*
 * Wraps a list of satellite entries under one XML element; JAXB adds each GPS_Satellite_Info child
 * to the list field directly.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GPS_Satellites_Data_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "gpsSatelliteInfo"
})
public class GPSSatellitesDataType {

    @XmlElement(name = "GPS_Satellite_Info", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
    protected List<GPSSatelliteInfoType> gpsSatelliteInfo;

    // Creates the list on first call, so it never returns null; callers add or remove entries
    // through the returned live list, since there is no setter.
    public List<GPSSatelliteInfoType> getGPSSatelliteInfo() {
        if (gpsSatelliteInfo == null) {
            gpsSatelliteInfo = new ArrayList<GPSSatelliteInfoType>();
        }
        return this.gpsSatelliteInfo;
    }

}
