package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DTRX_Reset_Cause_DataType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "dtrx"
})
public class DTRXResetCauseDataType {

    // Each DTRXType is written as its own DTRX element, in list order, with no wrapper. A null or
    // empty list writes no DTRX elements.
    @XmlElement(name = "DTRX", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected List<DTRXType> dtrx;

    /**
     * Gets the value of the dtrx property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dtrx property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDTRX().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DTRXType }
     * 
     * 
     */
    public List<DTRXType> getDTRX() {
        // Created on demand so getDTRX never returns null, even when the source document had no
        // DTRX elements.
        if (dtrx == null) {
            dtrx = new ArrayList<DTRXType>();
        }
        return this.dtrx;
    }

}
