/*
 * Wraps the single Result text of a transmission test; propOrder lists only this field, so Result
 * is the sole child element read or written.
 */
package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRXTransmissionTestReportType", propOrder = "result")
public class TRXTransmissionTestReportType {

    @XmlElement(name = "Result", required = true)
    protected String result;

    public String getResult() {
        return result;
    }

    public void setResult(String value) {
        this.result = value;
    }

}
