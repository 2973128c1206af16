package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The PW_IF entries of the 15-minute PWE DMC history.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PWEDMC_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "pwif"
})
public class PWEDMC15MinHistoryType {

    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<PWEDMCPWIFType> pwif;

    /**
     * Gets the live list of the pwif property; it is never null.
     */
    public List<PWEDMCPWIFType> getPWIF() {
        if (pwif == null) {
            pwif = new ArrayList<PWEDMCPWIFType>();
        }
        return this.pwif;
    }
}
