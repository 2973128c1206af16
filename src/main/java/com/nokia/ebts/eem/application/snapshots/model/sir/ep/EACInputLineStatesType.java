package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EAC_Input_Line_StatesType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EAC_Input_Line_StatesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="System_Module_EAC_Input_Lines"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EAC_Input_Line_StatesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "systemModuleEACInputLines"
})
public class EACInputLineStatesType {

    // Wraps a single SystemModuleEACInputLinesType, not a list. Nothing is created on access, so
    // the getter returns null until the element is read or set.
    @XmlElement(name = "System_Module_EAC_Input_Lines", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected SystemModuleEACInputLinesType systemModuleEACInputLines;

    /**
     * Gets the value of the systemModuleEACInputLines property.
     * 
     * @return possible object is {@link SystemModuleEACInputLinesType }
     * 
     */
    public SystemModuleEACInputLinesType getSystemModuleEACInputLines() {
        // Unlike the list getters in this package, this getter never creates a default value.
        return systemModuleEACInputLines;
    }

    /**
     * Sets the value of the systemModuleEACInputLines property.
     * 
     * @param value
     *            allowed object is {@link SystemModuleEACInputLinesType }
     * 
     */
    public void setSystemModuleEACInputLines(SystemModuleEACInputLinesType value) {
        this.systemModuleEACInputLines = value;
    }

}
