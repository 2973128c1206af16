/*
 * Groups input-line state data from two modules into one JAXB-bound XML type. The system module
 * side is a nested structured type, while the radio module side is held as a single string.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EAC_Input_Line_StatesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
        "systemModuleEACInputLines",
        "flexiRadioModuleEACInputLines"
})
public class EACInputLineStatesType {

    // Required only in the schema sense: the setter accepts null, and a null field is simply left
    // out when marshalling.
    @XmlElement(name = "System_Module_EAC_Input_Lines", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected SystemModuleEACInputLinesType systemModuleEACInputLines;
    // Unlike its sibling, this element maps to a plain String, so only the element's text content
    // is kept.
    @XmlElement(name = "Flexi_Radio_Module_EAC_Input_Lines", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String flexiRadioModuleEACInputLines;

    public SystemModuleEACInputLinesType getSystemModuleEACInputLines() {
        return this.systemModuleEACInputLines;
    }

    public void setSystemModuleEACInputLines(SystemModuleEACInputLinesType value) {
        this.systemModuleEACInputLines = value;
    }

    public String getFlexiRadioModuleEACInputLines() {
        return this.flexiRadioModuleEACInputLines;
    }

    public void setFlexiRadioModuleEACInputLines(String value) {
        this.flexiRadioModuleEACInputLines = value;
    }
}
