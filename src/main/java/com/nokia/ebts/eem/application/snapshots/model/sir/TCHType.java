package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TCHType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TCHType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TRX" type="{http://www.nokiasiemensnetworks.com/SIRDataModel}TRXType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TCHType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "trx"
})
public class TCHType {

    // Each TRX element becomes one TRXType entry, in document order and without limit. The name
    // and namespace must match exactly or the entries are skipped.
    @XmlElement(name = "TRX", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<TRXType> trx;

    /**
     * Gets the value of the trx property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trx property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTRX().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TRXType }
     * 
     * 
     */
    public List<TRXType> getTRX() {
        // Lazily created, so a TCH with no TRX elements reports an empty list, not null. The same
        // list is returned on each call.
        if (trx == null) {
            trx = new ArrayList<TRXType>();
        }
        return this.trx;
    }

}
