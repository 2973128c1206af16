/*
 * Holds the PW_IF entries of a 15-minute history for JAXB, which binds the list field directly;
 * other code reaches it only through one getter that creates the list on first use.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMDMC_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "pwif"
})
public class TDMDMC15MinHistoryType {

    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<TDMDMCPWIFType> pwif;

    /**
     * Gets the value of the pwif property.
     * Nothing is duplicated on get operations.
     */
    public List<TDMDMCPWIFType> getPWIF() {
        // Lazy creation means the getter never returns null; with no setter, callers add entries
        // to the returned live list.
        if (pwif == null) {
            pwif = new ArrayList<TDMDMCPWIFType>();
        }
        return this.pwif;
    }
}
