package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BSICType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BSICType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NCC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BCC" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BSICType", propOrder = {
        "ncc",
        "bcc"
})
public class BSICType {

    // NCC and BCC are strings with no range checks here; propOrder fixes NCC before BCC in the
    // output.
    @XmlElement(name = "NCC", required = true)
    protected String ncc;
    // The required flag only affects the schema; at runtime a null value is omitted when
    // marshalled.
    @XmlElement(name = "BCC", required = true)
    protected String bcc;

    /**
     * Gets the value of the ncc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNCC() {
        return ncc;
    }

    /**
     * Sets the value of the ncc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNCC(String value) {
        this.ncc = value;
    }

    /**
     * Gets the value of the bcc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBCC() {
        return bcc;
    }

    /**
     * Sets the value of the bcc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBCC(String value) {
        this.bcc = value;
    }

}
