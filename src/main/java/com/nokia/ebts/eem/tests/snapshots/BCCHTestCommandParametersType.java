package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BCCHTestCommandParametersType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BCCHTestCommandParametersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TRXNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Power" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BSIC" type="BSICType"/>
 *         &lt;element name="ARFN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BCCHTestCommandParametersType", propOrder = {
        "trxNumber",
        "power",
        "bsic",
        "arfn"
})
public class BCCHTestCommandParametersType {

    // FIELD access binds these fields directly, so the accessors below can be renamed without
    // changing the XML. Element names must match the schema exactly, including case: TRXNumber,
    // not trxNumber.
    @XmlElement(name = "TRXNumber", required = true)
    protected String trxNumber;
    // Power is kept as plain text; nothing here parses it or checks its range.
    @XmlElement(name = "Power", required = true)
    protected String power;
    // BSIC is a nested complex element, not a string.
    @XmlElement(name = "BSIC", required = true)
    protected BSICType bsic;
    @XmlElement(name = "ARFN", required = true)
    protected String arfn;

    /**
     * Gets the value of the trxNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTRXNumber() {
        return trxNumber;
    }

    /**
     * Sets the value of the trxNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTRXNumber(String value) {
        // No checking is done; a null value makes the element disappear when marshalled, even
        // though the annotation marks it required.
        this.trxNumber = value;
    }

    /**
     * Gets the value of the power property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPower() {
        return power;
    }

    /**
     * Sets the value of the power property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPower(String value) {
        this.power = value;
    }

    /**
     * Gets the value of the bsic property.
     *
     * @return possible object is
     *         {@link BSICType }
     */
    public BSICType getBSIC() {
        return bsic;
    }

    /**
     * Sets the value of the bsic property.
     *
     * @param value allowed object is
     *              {@link BSICType }
     */
    public void setBSIC(BSICType value) {
        this.bsic = value;
    }

    /**
     * Gets the value of the arfn property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getARFN() {
        return arfn;
    }

    /**
     * Sets the value of the arfn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setARFN(String value) {
        this.arfn = value;
    }

}
