/*
 * Collects the carriers of one antenna group plus two text attributes, Average_Diff and
 * Connected_Antenna, for JAXB binding in the SIR namespace. Each carrier is an AntennaCarrierType
 * that in turn holds antenna measurements, forming a three-level tree.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Antenna_GroupType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "carrier"
})
public class AntennaGroupType {

    @XmlElement(name = "Carrier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<AntennaCarrierType> carrier;
    // The attributes are not listed in propOrder, because propOrder orders child elements only.
    @XmlAttribute(name = "Average_Diff")
    protected String averageDiff;
    @XmlAttribute(name = "Connected_Antenna")
    protected String connectedAntenna;

    // Lazily creates the list, so a group read from XML with no Carrier elements still yields an
    // empty list rather than null.
    public List<AntennaCarrierType> getCarrier() {
        if (carrier == null) {
            carrier = new ArrayList<AntennaCarrierType>();
        }
        return this.carrier;
    }

    public String getAverageDiff() {
        return averageDiff;
    }

    public void setAverageDiff(String value) {
        this.averageDiff = value;
    }

    public String getConnectedAntenna() {
        return connectedAntenna;
    }

    public void setConnectedAntenna(String value) {
        this.connectedAntenna = value;
    }

}
