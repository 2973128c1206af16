/*
 * Wraps a repeated PW_IF element list of G826PWIFType. The getter creates the list when it is null
 * and returns it live, so entries are added through it.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "G826_15_min_HistoryType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = { "pwif" })
public class G82615MinHistoryType {

    @XmlElement(name = "PW_IF", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<G826PWIFType> pwif;

    // Same element name and item type as G82624HrsHistoryType; only the XML type name differs.
    public List<G826PWIFType> getPWIF() {
        if (pwif == null) {
            pwif = new ArrayList<G826PWIFType>();
        }
        return this.pwif;
    }

}
