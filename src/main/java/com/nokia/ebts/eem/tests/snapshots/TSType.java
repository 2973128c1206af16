/*
 * Holds the four text values of one slot, written as the Power, AGCMain, AGCDiversity and ARFN
 * elements in that order. Field access means JAXB binds through the fields, so renaming an
 * accessor such as getARFN leaves the XML unchanged.
 */
package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TSType", propOrder = {
    "power",
    "agcMain",
    "agcDiversity",
    "arfn"
})
public class TSType {

    // All four values are strings, so their content is neither parsed nor range-checked here;
    // callers that need numbers must convert the text and handle malformed values themselves.
    @XmlElement(name = "Power", required = true)
    protected String power;
    @XmlElement(name = "AGCMain", required = true)
    protected String agcMain;
    @XmlElement(name = "AGCDiversity", required = true)
    protected String agcDiversity;
    @XmlElement(name = "ARFN", required = true)
    protected String arfn;

    public String getPower() {
        return power;
    }

    public void setPower(String value) {
        this.power = value;
    }

    public String getAGCMain() {
        return agcMain;
    }

    public void setAGCMain(String value) {
        this.agcMain = value;
    }

    public String getAGCDiversity() {
        return agcDiversity;
    }

    public void setAGCDiversity(String value) {
        this.agcDiversity = value;
    }

    public String getARFN() {
        return arfn;
    }

    public void setARFN(String value) {
        this.arfn = value;
    }

}
