package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ModuleType complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ModuleType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="EAC_Input_Line" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModuleType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "eacInputLine"
})
public class ModuleType {

    // The schema expects at least one EAC_Input_Line, but the Java list may be empty, and then
    // nothing is written.
    @XmlElement(name = "EAC_Input_Line", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<EACInputLineType> eacInputLine;
    // Named after the field, so renaming id renames the XML attribute. It is a plain string, not
    // bound as an XML ID, so duplicate ids across modules are not rejected.
    @XmlAttribute
    protected String id;

    /**
     * Gets the value of the eacInputLine property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the eacInputLine property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEACInputLine().add(newItem);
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
        // Created lazily so the getter never returns null. JAXB fills the same field directly
        // while unmarshalling, and callers add lines through the returned live list.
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

}
