/*
 * Holds the per-BTS configuration values of the SIR model as eleven string elements, bound by JAXB
 * through the fields. It has no lists, no attributes and no root annotation, so it is read and
 * written only as a child of another type. Elements are emitted in propOrder sequence, from the
 * BTS identifiers through the mode settings to the three uplink increase steps. The getter and
 * setter names use upper-case acronyms that differ from the field names, which does not affect
 * binding.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every entry in propOrder must name an existing field exactly as declared; a mismatch such as
 * btsID for btsid makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BTS_Configuration_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "btsid",
    "bssbtsid",
    "compositeCell",
    "hoppingMode",
    "rxDiversity",
    "ahMode",
    "bcchtrxid",
    "stirc",
    "ulrltIncreaseStepAMRHR",
    "ulrltIncreaseStepAMR",
    "ulrltIncreaseStepNonAMR"
})
public class BTSConfigurationDataType {

    // The BTS and BSS BTS identifiers are kept as strings, so leading zeros or non-numeric values
    // pass through unchanged.
    @XmlElement(name = "BTS_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String btsid;
    @XmlElement(name = "BSS_BTS_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String bssbtsid;
    @XmlElement(name = "Composite_Cell", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String compositeCell;
    @XmlElement(name = "Hopping_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String hoppingMode;
    // Diversity, mode and flag values are free text, and no set of allowed values is enforced by
    // this class.
    @XmlElement(name = "RX_Diversity", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String rxDiversity;
    @XmlElement(name = "AH_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String ahMode;
    @XmlElement(name = "BCCH_TRXID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String bcchtrxid;
    @XmlElement(name = "STIRC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String stirc;
    // The three increase steps are distinct required elements; propOrder places the HR step before
    // the other two, so output always writes them in that order.
    @XmlElement(name = "UL_RLT_Increase_Step_AMR_HR", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String ulrltIncreaseStepAMRHR;
    @XmlElement(name = "UL_RLT_Increase_Step_AMR", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String ulrltIncreaseStepAMR;
    @XmlElement(name = "UL_RLT_Increase_Step_Non_AMR", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String ulrltIncreaseStepNonAMR;

    // Getters and setters play no part in binding under field access, so their names can change
    // without altering the XML; Java callers still depend on them.
    public String getBTSID() {
        return btsid;
    }

    public void setBTSID(String value) {
        this.btsid = value;
    }

    public String getBSSBTSID() {
        return bssbtsid;
    }

    public void setBSSBTSID(String value) {
        this.bssbtsid = value;
    }

    public String getCompositeCell() {
        return compositeCell;
    }

    public void setCompositeCell(String value) {
        this.compositeCell = value;
    }

    public String getHoppingMode() {
        return hoppingMode;
    }

    public void setHoppingMode(String value) {
        this.hoppingMode = value;
    }

    public String getRXDiversity() {
        return rxDiversity;
    }

    public void setRXDiversity(String value) {
        this.rxDiversity = value;
    }

    public String getAHMode() {
        return ahMode;
    }

    public void setAHMode(String value) {
        this.ahMode = value;
    }

    public String getBCCHTRXID() {
        return bcchtrxid;
    }

    public void setBCCHTRXID(String value) {
        this.bcchtrxid = value;
    }

    public String getSTIRC() {
        return stirc;
    }

    public void setSTIRC(String value) {
        this.stirc = value;
    }

    public String getULRLTIncreaseStepAMRHR() {
        return ulrltIncreaseStepAMRHR;
    }

    public void setULRLTIncreaseStepAMRHR(String value) {
        this.ulrltIncreaseStepAMRHR = value;
    }

    public String getULRLTIncreaseStepAMR() {
        return ulrltIncreaseStepAMR;
    }

    public void setULRLTIncreaseStepAMR(String value) {
        this.ulrltIncreaseStepAMR = value;
    }

    public String getULRLTIncreaseStepNonAMR() {
        return ulrltIncreaseStepNonAMR;
    }

    public void setULRLTIncreaseStepNonAMR(String value) {
        this.ulrltIncreaseStepNonAMR = value;
    }

}
