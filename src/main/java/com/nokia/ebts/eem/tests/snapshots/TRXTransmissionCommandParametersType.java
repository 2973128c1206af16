/*
 * Carries the two text parameters of a transmission command, written as the TRXNumber element and
 * then Data_Pattern under CommandParameters.
 */
package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRXTransmissionCommandParametersType", propOrder = {"trxNumber", "dataPattern"})
public class TRXTransmissionCommandParametersType {

    @XmlElement(name = "TRXNumber", required = true)
    protected String trxNumber;
    // The Java field name differs from Data_Pattern, so only this annotation keeps the underscore
    // in the XML name; like TRXNumber, the value stays a string with no range check.
    @XmlElement(name = "Data_Pattern", required = true)
    protected String dataPattern;

    public String getTRXNumber() {
        return trxNumber;
    }

    public void setTRXNumber(String value) {
        this.trxNumber = value;
    }

    public String getDataPattern() {
        return dataPattern;
    }

    public void setDataPattern(String value) {
        this.dataPattern = value;
    }

}
