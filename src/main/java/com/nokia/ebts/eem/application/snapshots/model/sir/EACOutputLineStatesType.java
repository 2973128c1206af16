package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EAC_Output_Line_StatesType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="EAC_Output_Line_StatesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}EAC_Output_Line" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EAC_Output_Line_StatesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "eacOutputLine"
})
public class EACOutputLineStatesType {

    // Each EAC_Output_Line becomes one list entry in document order. Entries with the same number
    // attribute are kept as separate items.
    @XmlElement(name = "EAC_Output_Line", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<EACOutputLineType> eacOutputLine;

    /**
     * Gets the value of the eacOutputLine property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eacOutputLine property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEACOutputLine().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EACOutputLineType }
     */
    public List<EACOutputLineType> getEACOutputLine() {
        // Created on first call, so the getter never returns null. It is empty when the input had
        // no lines.
        if (eacOutputLine == null) {
            eacOutputLine = new ArrayList<>();
        }
        return this.eacOutputLine;
    }
}
