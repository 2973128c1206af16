package com.nokia.ebts.eem.application.snapshots.model.sir.ep;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Cause and timestamp are child elements, while number is carried as an XML attribute. Attributes
 * need not appear in propOrder, which is why number is absent from it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DTRXType",namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", propOrder = {
    "dtrxResetCause",
    "dtrxResetTimestamp"
})
public class DTRXType {

    @XmlElement(name = "DTRX_Reset_Cause", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    protected String dtrxResetCause;
    // Bound as xs:dateTime. Text without an offset unmarshals with its timezone undefined, so
    // check getTimezone before comparing two timestamps.
    @XmlElement(name = "DTRX_Reset_Timestamp", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelEP", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dtrxResetTimestamp;
    // An Integer rather than an int, so a missing attribute stays null. A null value writes no
    // attribute at all.
    @XmlAttribute
    protected Integer number;

    /**
     * Gets the value of the dtrxResetCause property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDTRXResetCause() {
        return dtrxResetCause;
    }

    /**
     * Sets the value of the dtrxResetCause property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDTRXResetCause(String value) {
        this.dtrxResetCause = value;
    }

    /**
     * Gets the value of the dtrxResetTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDTRXResetTimestamp() {
        return dtrxResetTimestamp;
    }

    /**
     * Sets the value of the dtrxResetTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDTRXResetTimestamp(XMLGregorianCalendar value) {
        this.dtrxResetTimestamp = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setNumber(Integer value) {
        this.number = value;
    }

}
