/*
 * Maps one Abis mapping entry onto a named type in the SIR namespace for JAXB binding. It has no
 * root element annotation, so it is only read or written as a child of another bound type. Field
 * access binds the protected fields under the element names given in their annotations, in
 * propOrder order, while the getters and setters serve Java code only.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder uses the Java field names, not the XML element names, so a renamed field must be
 * renamed here as well.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ABIS_MAPPING_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "abisBundleID",
    "abisSignalType",
    "signalTimeslot",
    "signalPosition",
    "signalWidth",
    "trafficTimeslot",
    "edapStartTSL",
    "edapEndTSL"
})
public class ABISMAPPINGDataType {

    // Every element here is required and typed as a string, so timeslot, position and width values
    // are not checked as numbers by this class.
    @XmlElement(name = "Abis_Bundle_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String abisBundleID;
    @XmlElement(name = "Abis_Signal_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String abisSignalType;
    @XmlElement(name = "Signal_Timeslot", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String signalTimeslot;
    @XmlElement(name = "Signal_Position", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String signalPosition;
    @XmlElement(name = "Signal_Width", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String signalWidth;
    @XmlElement(name = "Traffic_Timeslot", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String trafficTimeslot;
    // The EDAP_Start_TSL and EDAP_End_TSL elements map to fields whose accessors use different
    // capitalisation, getEDAPStartTSL and getEDAPEndTSL; under field access only the field name
    // matters for binding.
    @XmlElement(name = "EDAP_Start_TSL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String edapStartTSL;
    @XmlElement(name = "EDAP_End_TSL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String edapEndTSL;

    public String getAbisBundleID() {
        return abisBundleID;
    }

    public void setAbisBundleID(String value) {
        this.abisBundleID = value;
    }

    public String getAbisSignalType() {
        return abisSignalType;
    }

    public void setAbisSignalType(String value) {
        this.abisSignalType = value;
    }

    public String getSignalTimeslot() {
        return signalTimeslot;
    }

    public void setSignalTimeslot(String value) {
        this.signalTimeslot = value;
    }

    public String getSignalPosition() {
        return signalPosition;
    }

    public void setSignalPosition(String value) {
        this.signalPosition = value;
    }

    public String getSignalWidth() {
        return signalWidth;
    }

    public void setSignalWidth(String value) {
        this.signalWidth = value;
    }

    public String getTrafficTimeslot() {
        return trafficTimeslot;
    }

    public void setTrafficTimeslot(String value) {
        this.trafficTimeslot = value;
    }

    public String getEDAPStartTSL() {
        return edapStartTSL;
    }

    public void setEDAPStartTSL(String value) {
        this.edapStartTSL = value;
    }

    public String getEDAPEndTSL() {
        return edapEndTSL;
    }

    public void setEDAPEndTSL(String value) {
        this.edapEndTSL = value;
    }

}
