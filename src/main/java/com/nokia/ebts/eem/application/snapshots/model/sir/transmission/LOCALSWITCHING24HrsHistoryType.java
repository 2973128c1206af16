package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type mirrors the 15-minute history type element for element; the two are told apart only by
 * their XML type name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCAL_SWITCHING_24_hrs_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "peeripaddress"
})
public class LOCALSWITCHING24HrsHistoryType {

    @XmlElement(name = "PEER_IP_ADDRESS", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LOCALPEERIPADDRESSType> peeripaddress;

    /**
     * Gets the value of the peeripaddress property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the peeripaddress property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPEERIPADDRESS().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LOCALPEERIPADDRESSType }
     * 
     */
    public List<LOCALPEERIPADDRESSType> getPEERIPADDRESS() {
        // The list is created lazily here, so callers get an empty list rather than null when no
        // PEER_IP_ADDRESS element was present.
        if (peeripaddress == null) {
            peeripaddress = new ArrayList<LOCALPEERIPADDRESSType>();
        }
        return this.peeripaddress;
    }

}
