/*
 * Wraps a single required Module element so that the System_Module_EAC_Input_LinesType XML type
 * can be marshalled and unmarshalled by JAXB through field access.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "System_Module_EAC_Input_LinesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME",
        propOrder = {
                "module"
        })
public class SystemModuleEACInputLinesType {
    // Holds the ModuleType reference as given; if it is left null, the Module element is left out
    // when marshalling.
    @XmlElement(name = "Module", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected ModuleType module;


    public ModuleType getModule() {
        return module;
    }


    public void setModule(ModuleType value) {
        this.module = value;
    }

}
