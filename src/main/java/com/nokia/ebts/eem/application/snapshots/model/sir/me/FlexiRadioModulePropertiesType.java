/*
 * Collects three repeating groups of module properties (hardware, software and antenna port) as
 * lists in one JAXB-bound XML type. There are no setters: when unmarshalling, JAXB fills the
 * fields directly through field access, and Java callers fill them by adding to the list a getter
 * returns.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Flexi_Radio_Module_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
        "hardwareProperties",
        "softwareProperties",
        "flexiRadioModuleAntennaPortProperties"
})
public class FlexiRadioModulePropertiesType {

    // A list field maps to one XML element with this name per entry, written in list order. Here
    // required applies to the schema, not to the list being non-empty.
    @XmlElement(name = "Hardware_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<HardwarePropertiesType> hardwareProperties;
    @XmlElement(name = "Software_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<SoftwarePropertiesType> softwareProperties;
    @XmlElement(name = "Flexi_Radio_Module_Antenna_Port_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<FlexiRadioModuleAntennaPortPropertiesType> flexiRadioModuleAntennaPortProperties;

    // Creates the list on the first call if the field is null, so callers never get null. The
    // returned list is the stored one, so whatever is added to it is what gets marshalled.
    public List<HardwarePropertiesType> getHardwareProperties() {
        if (this.hardwareProperties == null) {
            this.hardwareProperties = new ArrayList<HardwarePropertiesType>();
        }
        return this.hardwareProperties;
    }

    public List<SoftwarePropertiesType> getSoftwareProperties() {
        if (this.softwareProperties == null) {
            this.softwareProperties = new ArrayList<SoftwarePropertiesType>();
        }
        return this.softwareProperties;
    }

    public List<FlexiRadioModuleAntennaPortPropertiesType> getFlexiRadioModuleAntennaPortProperties() {
        if (this.flexiRadioModuleAntennaPortProperties == null) {
            this.flexiRadioModuleAntennaPortProperties = new ArrayList<FlexiRadioModuleAntennaPortPropertiesType>();
        }
        return this.flexiRadioModuleAntennaPortProperties;
    }

}
