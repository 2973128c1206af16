package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Module type.
 * 
 *          
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModuleType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", propOrder = {
    "eacInputLine"
})

public class ModuleType {

    /**
     * List of EAC input lines.
     * 
     */
    @XmlElement(name = "EAC_Input_Line", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected List<EACInputLineType> eacInputLine;

    // No name is given, so the attribute takes the field name, id, with no namespace. A null value
    // leaves the attribute out.
    @XmlAttribute
    protected String id;

    /**
     * Gets the value of the eacInputLine property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eacInputLine property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEACInputLine().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EACInputLineType }
     * 
     * 
     */
    public List<EACInputLineType> getEACInputLine() {
        // Created on first access so callers never see null. An absent list and an empty one
        // marshal the same way, with no EAC_Input_Line elements written.
        if (eacInputLine == null) {
            eacInputLine = new ArrayList<EACInputLineType>();
        }
        return this.eacInputLine;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

}
