package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PW_IF entries of the 24-hour PWE history.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWE_24_hrs_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "pwif"
})
public class PWE24HrsHistoryType {

    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PWEPWIFType> pwif;

    /**
     * Gets the live list of the pwif property; it is never null.
     */
    public List<PWEPWIFType> getPWIF() {
        if (pwif == null) {
            pwif = new ArrayList<PWEPWIFType>();
        }
        return this.pwif;
    }
}
