package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Software_version_summaryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Software_version_summaryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Summary" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Software_version_summaryType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "summary"
})
public class SoftwareVersionSummaryType {

    // The schema refers to the global Summary element, so this name and namespace must match it.
    // Each Summary element becomes one SummaryType entry, kept in document order with no upper
    // limit.
    @XmlElement(name = "Summary", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<SummaryType> summary;

    /**
     * Gets the value of the summary property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the summary property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSummary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SummaryType }
     * 
     * 
     */
    public List<SummaryType> getSummary() {
        // Made on first access, so a summary with no Summary entries gives an empty list, never
        // null. Every call returns the same list.
        if (summary == null) {
            summary = new ArrayList<SummaryType>();
        }
        return this.summary;
    }

}
