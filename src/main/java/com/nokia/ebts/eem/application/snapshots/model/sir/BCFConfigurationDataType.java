/*
 * Holds BCF-level configuration values and a list of CSDAP_DATA entries for JAXB binding in the
 * SIR namespace. The four scalar settings are plain strings. The list is exposed only through a
 * lazily created getter, so callers add entries to it rather than replacing it. Fields are bound
 * directly and written in propOrder order.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BCF_Configuration_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "rxDifferenceLimit",
    "lapDmFACCHT200",
    "lapDmSDCCHT200",
    "randomFillBitsUsage",
    "csdapdata"
})
public class BCFConfigurationDataType {

    // Limit and timer values are stored as text; nothing here checks that they are numeric or
    // within a range.
    @XmlElement(name = "RX_Difference_Limit", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String rxDifferenceLimit;
    @XmlElement(name = "LAPDm_FACCH_T200", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String lapDmFACCHT200;
    @XmlElement(name = "LAPDm_SDCCH_T200", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String lapDmSDCCHT200;
    @XmlElement(name = "Random_Fill_Bits_Usage", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String randomFillBitsUsage;
    // Mapped from the CSDAP_DATA element, which may repeat; each occurrence becomes one entry of
    // this list.
    @XmlElement(name = "CSDAP_DATA", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected List<CSDAPDATAType> csdapdata;

    public String getRXDifferenceLimit() {
        return rxDifferenceLimit;
    }

    public void setRXDifferenceLimit(String value) {
        this.rxDifferenceLimit = value;
    }

    public String getLAPDmFACCHT200() {
        return lapDmFACCHT200;
    }

    public void setLAPDmFACCHT200(String value) {
        this.lapDmFACCHT200 = value;
    }

    public String getLAPDmSDCCHT200() {
        return lapDmSDCCHT200;
    }

    public void setLAPDmSDCCHT200(String value) {
        this.lapDmSDCCHT200 = value;
    }

    public String getRandomFillBitsUsage() {
        return randomFillBitsUsage;
    }

    public void setRandomFillBitsUsage(String value) {
        this.randomFillBitsUsage = value;
    }

    // Returns the same list instance on every call once it exists, so a list obtained before any
    // additions is the one that is filled later.
    public List<CSDAPDATAType> getCSDAPDATA() {
        if (csdapdata == null) {
            csdapdata = new ArrayList<CSDAPDATAType>();
        }
        return this.csdapdata;
    }

}
