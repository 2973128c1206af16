/*
 * Carries a single antenna number, stored as an XML attribute rather than a child element.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementAntennaType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
public class MeasurementAntennaType {

    /**
     * With no name given, JAXB names the attribute after the field, so renaming the field changes
     * the XML.
     */
    @XmlAttribute
    protected String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String value) {
        this.number = value;
    }

}
