package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PWE_15_min_HistoryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PWE_15_min_HistoryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel}PW_IF" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWE_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",  propOrder = {
    "pwif"
})
public class PWE15MinHistoryType {

    // The schema allows any number of PW_IF elements, so they bind to a list in document order.
    // There is no setter; the list is changed only through getPWIF.
    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel",required = true)
    protected List<PWEPWIFType> pwif;

    /**
     * Gets the value of the pwif property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the pwif property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPWIF().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PWEPWIFType }
     * 
     * 
     */
    public List<PWEPWIFType> getPWIF() {
        // The list is created on first access, so this getter never returns null, even for an
        // object built in code or a document with no PW_IF elements.
        if (pwif == null) {
            // An empty list marshals to no PW_IF elements at all.
            pwif = new ArrayList<PWEPWIFType>();
        }
        // Returns the live list, so the caller's additions and removals are marshalled.
        return this.pwif;
    }

}
