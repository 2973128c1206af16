package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BTS_OBJECT_MAPPING_DataType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BTS_OBJECT_MAPPING_DataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BTS_ID"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BSS_BTS_ID"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BTS_OBJECT_MAPPING_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "btsid",
        "bssbtsid"
})
public class BTSOBJECTMAPPINGDataType {

    // Pairs one BTS_ID with one BSS_BTS_ID. Both are held as text, so neither is parsed or
    // range-checked here.
    @XmlElement(name = "BTS_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String btsid;
    // The field name bssbtsid must match its propOrder entry exactly, or building the JAXB context
    // fails.
    @XmlElement(name = "BSS_BTS_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String bssbtsid;

    /**
     * Gets the value of the btsid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBTSID() {
        return btsid;
    }

    /**
     * Sets the value of the btsid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBTSID(String value) {
        this.btsid = value;
    }

    /**
     * Gets the value of the bssbtsid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBSSBTSID() {
        return bssbtsid;
    }

    /**
     * Sets the value of the bssbtsid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBSSBTSID(String value) {
        // Stores the value as given, null included.
        this.bssbtsid = value;
    }
}
