package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for System_Module_EAC_Input_LinesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "System_Module_EAC_Input_LinesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "module"
})
public class SystemModuleEACInputLinesType {

    // This holds a single Module child, not a list. A document without it leaves module null, so
    // callers of getModule must handle null.
    @XmlElement(name = "Module", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected ModuleType module;

    /**
     * Gets the value of the module property.
     * 
     * @return
     *     possible object is
     *     {@link ModuleType }
     *     
     */
    public ModuleType getModule() {
        return module;
    }

    /**
     * Sets the value of the module property.
     * 
     * @param value
     *     allowed object is
     *     {@link ModuleType }
     *     
     */
    public void setModule(ModuleType value) {
        // Stores the given instance itself, so later changes to that object show up here.
        this.module = value;
    }

}
