/*
 * Models one measurement: lists of sectors and antenna groups, a text content element and a Type
 * attribute, all bound by JAXB through the fields. The two list getters build their lists on
 * demand, so callers fill them by adding to the returned list; only content and type have setters.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * type is not listed here because propOrder orders elements only, and attributes need no entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MeasurementType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "sector",
    "antennaGroup",
    "content"
})
public class MeasurementType {

    // Each Sector element on input becomes one list entry in document order; without any, the
    // field stays null until getSector is called.
    @XmlElement(name = "Sector", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<SectorType> sector;
    @XmlElement(name = "Antenna_Group", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<AntennaGroupType> antennaGroup;
    @XmlElement(name = "Content", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String content;
    @XmlAttribute(name = "Type")
    protected String type;

    public List<SectorType> getSector() {
        if (sector == null) {
            sector = new ArrayList<SectorType>();
        }
        return this.sector;
    }

    public List<AntennaGroupType> getAntennaGroup() {
        if (antennaGroup == null) {
            antennaGroup = new ArrayList<AntennaGroupType>();
        }
        return this.antennaGroup;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String value) {
        this.content = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
