/*
 * Groups two nested performance-monitoring records, a G826 block and a DMC block, under one XML
 * element, each bound by JAXB to its own type through direct field access.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Performance_MonitoringType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"g826", "dmc"})
public class PerformanceMonitoringType {

    @XmlElement(name = "G826", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
                required = true)
    protected TDMG826Type g826;
    @XmlElement(name = "DMC", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",
                required = true)
    protected TDMDMCType dmc;

    // Returns the held object itself, not a copy, so a caller that modifies it changes this record
    // too; null if the element was absent from the XML.
    public TDMG826Type getG826() {
        return g826;
    }

    public void setG826(TDMG826Type value) {
        this.g826 = value;
    }

    public TDMDMCType getDMC() {
        return dmc;
    }

    public void setDMC(TDMDMCType value) {
        this.dmc = value;
    }

}
