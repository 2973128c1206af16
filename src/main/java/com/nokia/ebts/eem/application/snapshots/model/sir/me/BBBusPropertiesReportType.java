package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BB_Bus_Properties_ReportType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BB_Bus_Properties_ReportType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "bbBusProperties"
})
public class BBBusPropertiesReportType {

    // The local name is BB_bus_Properties, with a lowercase bus, unlike the type name. XML names
    // are case sensitive, so any other spelling leaves this field null.
    @XmlElement(name = "BB_bus_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected BBBusPropertiesType bbBusProperties;

    /**
     * Gets the value of the bbBusProperties property.
     * 
     * @return
     *     possible object is
     *     {@link BBBusPropertiesType }
     *     
     */
    public BBBusPropertiesType getBBBusProperties() {
        // Returns null until the field is set or the element has been read.
        return bbBusProperties;
    }

    /**
     * Sets the value of the bbBusProperties property.
     * 
     * @param value
     *     allowed object is
     *     {@link BBBusPropertiesType }
     *     
     */
    public void setBBBusProperties(BBBusPropertiesType value) {
        this.bbBusProperties = value;
    }

}
