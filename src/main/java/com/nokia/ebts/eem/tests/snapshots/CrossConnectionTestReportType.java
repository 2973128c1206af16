package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CrossConnectionTestReportType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CrossConnectionTestReportType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Result" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FailureReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ByPassCapPresent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MPlaneConfigured" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ControlPlaneConfigured" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="EDAPPresent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CSDAPPresent" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OMUConfigured" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NoOfCarriersConfigured" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PrimSyncSrc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIfMode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PWEConfigured" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF1Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF2Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF3Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF4Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF5Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF6Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF7Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF8Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF9Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF10Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF11Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF12Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF13Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF14Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF15Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LineIF16Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CrossConnectionTestReportType", propOrder = {
        "result",
        "failureReason",
        "byPassCapPresent",
        "mPlaneConfigured",
        "controlPlaneConfigured",
        "edapPresent",
        "csdapPresent",
        "omuConfigured",
        "noOfCarriersConfigured",
        "primSyncSrc",
        "lineIfMode",
        "pweConfigured",
        "lineIF1Status",
        "lineIF2Status",
        "lineIF3Status",
        "lineIF4Status",
        "lineIF5Status",
        "lineIF6Status",
        "lineIF7Status",
        "lineIF8Status",
        "lineIF9Status",
        "lineIF10Status",
        "lineIF11Status",
        "lineIF12Status",
        "lineIF13Status",
        "lineIF14Status",
        "lineIF15Status",
        "lineIF16Status"
})
public class CrossConnectionTestReportType {

    // Field access means JAXB reads and writes these fields directly and never calls the accessors
    // below. Each field name must match its propOrder entry exactly, or building the JAXBContext
    // fails. The propOrder sequence fixes the order in which elements are written. "required =
    // true" is checked only when a schema is set on the marshaller or unmarshaller. Without one, a
    // document lacking Result still unmarshals, and this field is left null.
    @XmlElement(name = "Result", required = true)
    protected String result;
    // FailureReason is required whatever Result holds, so output must include the element on a
    // pass too. Any string, including an empty one, satisfies the schema type.
    @XmlElement(name = "FailureReason", required = true)
    protected String failureReason;
    // This is the first of seven optional elements (minOccurs 0). When one is absent from input
    // the field stays null, and a null value is left out on output, not written as an empty
    // element.
    @XmlElement(name = "ByPassCapPresent")
    protected String byPassCapPresent;
    // The field is mPlaneConfigured but the element is MPlaneConfigured. The XML name comes only
    // from the annotation, so renaming the field leaves the wire format alone. The rename must
    // still be copied into propOrder.
    @XmlElement(name = "MPlaneConfigured")
    protected String mPlaneConfigured;
    @XmlElement(name = "ControlPlaneConfigured")
    protected String controlPlaneConfigured;
    // The field spelling (edapPresent) differs from the element and accessor spelling
    // (EDAPPresent, getEDAPPresent). A text search for one spelling misses the others.
    @XmlElement(name = "EDAPPresent")
    protected String edapPresent;
    @XmlElement(name = "CSDAPPresent")
    protected String csdapPresent;
    @XmlElement(name = "OMUConfigured")
    protected String omuConfigured;
    // This is held as text, not a number, and nothing here checks its range or format. Code that
    // parses it must handle null, because the element is optional, and text that is not numeric.
    @XmlElement(name = "NoOfCarriersConfigured")
    protected String noOfCarriersConfigured;
    // From here to the end of the sequence every element is required again. PrimSyncSrc must
    // follow the optional block in output, and propOrder keeps that order.
    @XmlElement(name = "PrimSyncSrc", required = true)
    protected String primSyncSrc;
    @XmlElement(name = "LineIfMode", required = true)
    protected String lineIfMode;
    // PWEConfigured is required, unlike the other "Configured" flags above, which are optional.
    @XmlElement(name = "PWEConfigured", required = true)
    protected String pweConfigured;
    // There are sixteen separately named LineIF status fields instead of a list, because the
    // schema names and requires each one. A report about fewer interfaces still needs all sixteen
    // elements to validate. Adding a seventeenth needs a new field, a propOrder entry and a pair
    // of accessors.
    @XmlElement(name = "LineIF1Status", required = true)
    protected String lineIF1Status;
    @XmlElement(name = "LineIF2Status", required = true)
    protected String lineIF2Status;
    @XmlElement(name = "LineIF3Status", required = true)
    protected String lineIF3Status;
    @XmlElement(name = "LineIF4Status", required = true)
    protected String lineIF4Status;
    @XmlElement(name = "LineIF5Status", required = true)
    protected String lineIF5Status;
    @XmlElement(name = "LineIF6Status", required = true)
    protected String lineIF6Status;
    @XmlElement(name = "LineIF7Status", required = true)
    protected String lineIF7Status;
    @XmlElement(name = "LineIF8Status", required = true)
    protected String lineIF8Status;
    @XmlElement(name = "LineIF9Status", required = true)
    protected String lineIF9Status;
    @XmlElement(name = "LineIF10Status", required = true)
    protected String lineIF10Status;
    @XmlElement(name = "LineIF11Status", required = true)
    protected String lineIF11Status;
    @XmlElement(name = "LineIF12Status", required = true)
    protected String lineIF12Status;
    @XmlElement(name = "LineIF13Status", required = true)
    protected String lineIF13Status;
    @XmlElement(name = "LineIF14Status", required = true)
    protected String lineIF14Status;
    @XmlElement(name = "LineIF15Status", required = true)
    protected String lineIF15Status;
    // This is the last entry in propOrder and must stay last, to match the schema sequence.
    @XmlElement(name = "LineIF16Status", required = true)
    protected String lineIF16Status;

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResult() {
        // Without schema validation this returns null when Result was absent from the input,
        // despite "required".
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResult(String value) {
        // No check is made, so null or any text is stored as given. Setting null drops the element
        // from the next marshal.
        this.result = value;
    }

    /**
     * Gets the value of the failureReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Sets the value of the failureReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFailureReason(String value) {
        this.failureReason = value;
    }

    /**
     * Gets the value of the byPassCapPresent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getByPassCapPresent() {
        return byPassCapPresent;
    }

    /**
     * Sets the value of the byPassCapPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setByPassCapPresent(String value) {
        this.byPassCapPresent = value;
    }

    /**
     * Gets the value of the mPlaneConfigured property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMPlaneConfigured() {
        // JavaBeans decapitalization leaves "MPlaneConfigured" unchanged because its first two
        // letters are capitals, so bean tools see property "MPlaneConfigured", not the field name.
        // JAXB is unaffected because it binds by field.
        return mPlaneConfigured;
    }

    /**
     * Sets the value of the mPlaneConfigured property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMPlaneConfigured(String value) {
        this.mPlaneConfigured = value;
    }

    /**
     * Gets the value of the controlPlaneConfigured property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlPlaneConfigured() {
        return controlPlaneConfigured;
    }

    /**
     * Sets the value of the controlPlaneConfigured property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlPlaneConfigured(String value) {
        this.controlPlaneConfigured = value;
    }

    /**
     * Gets the value of the edapPresent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEDAPPresent() {
        // Bean tools see property "EDAPPresent" here, by the same two-capitals rule, while the
        // field is edapPresent.
        return edapPresent;
    }

    /**
     * Sets the value of the edapPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEDAPPresent(String value) {
        this.edapPresent = value;
    }

    /**
     * Gets the value of the csdapPresent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCSDAPPresent() {
        return csdapPresent;
    }

    /**
     * Sets the value of the csdapPresent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCSDAPPresent(String value) {
        this.csdapPresent = value;
    }

    /**
     * Gets the value of the omuConfigured property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOMUConfigured() {
        return omuConfigured;
    }

    /**
     * Sets the value of the omuConfigured property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOMUConfigured(String value) {
        this.omuConfigured = value;
    }

    /**
     * Gets the value of the noOfCarriersConfigured property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoOfCarriersConfigured() {
        return noOfCarriersConfigured;
    }

    /**
     * Sets the value of the noOfCarriersConfigured property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoOfCarriersConfigured(String value) {
        this.noOfCarriersConfigured = value;
    }

    /**
     * Gets the value of the primSyncSrc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrimSyncSrc() {
        return primSyncSrc;
    }

    /**
     * Sets the value of the primSyncSrc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrimSyncSrc(String value) {
        this.primSyncSrc = value;
    }

    /**
     * Gets the value of the lineIfMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIfMode() {
        return lineIfMode;
    }

    /**
     * Sets the value of the lineIfMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIfMode(String value) {
        this.lineIfMode = value;
    }

    /**
     * Gets the value of the pweConfigured property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPWEConfigured() {
        // Bean tools see property "PWEConfigured" here, while the field is pweConfigured.
        return pweConfigured;
    }

    /**
     * Sets the value of the pweConfigured property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPWEConfigured(String value) {
        this.pweConfigured = value;
    }

    /**
     * Gets the value of the lineIF1Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF1Status() {
        // "LineIF1Status" decapitalizes to "lineIF1Status", so the bean property and the field
        // agree for all sixteen LineIF accessors.
        return lineIF1Status;
    }

    /**
     * Sets the value of the lineIF1Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF1Status(String value) {
        this.lineIF1Status = value;
    }

    /**
     * Gets the value of the lineIF2Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF2Status() {
        return lineIF2Status;
    }

    /**
     * Sets the value of the lineIF2Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF2Status(String value) {
        this.lineIF2Status = value;
    }

    /**
     * Gets the value of the lineIF3Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF3Status() {
        return lineIF3Status;
    }

    /**
     * Sets the value of the lineIF3Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF3Status(String value) {
        this.lineIF3Status = value;
    }

    /**
     * Gets the value of the lineIF4Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF4Status() {
        return lineIF4Status;
    }

    /**
     * Sets the value of the lineIF4Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF4Status(String value) {
        this.lineIF4Status = value;
    }

    /**
     * Gets the value of the lineIF5Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF5Status() {
        return lineIF5Status;
    }

    /**
     * Sets the value of the lineIF5Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF5Status(String value) {
        this.lineIF5Status = value;
    }

    /**
     * Gets the value of the lineIF6Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF6Status() {
        return lineIF6Status;
    }

    /**
     * Sets the value of the lineIF6Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF6Status(String value) {
        this.lineIF6Status = value;
    }

    /**
     * Gets the value of the lineIF7Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF7Status() {
        return lineIF7Status;
    }

    /**
     * Sets the value of the lineIF7Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF7Status(String value) {
        this.lineIF7Status = value;
    }

    /**
     * Gets the value of the lineIF8Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF8Status() {
        return lineIF8Status;
    }

    /**
     * Sets the value of the lineIF8Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF8Status(String value) {
        this.lineIF8Status = value;
    }

    /**
     * Gets the value of the lineIF9Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF9Status() {
        return lineIF9Status;
    }

    /**
     * Sets the value of the lineIF9Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF9Status(String value) {
        this.lineIF9Status = value;
    }

    /**
     * Gets the value of the lineIF10Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF10Status() {
        return lineIF10Status;
    }

    /**
     * Sets the value of the lineIF10Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF10Status(String value) {
        this.lineIF10Status = value;
    }

    /**
     * Gets the value of the lineIF11Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF11Status() {
        return lineIF11Status;
    }

    /**
     * Sets the value of the lineIF11Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF11Status(String value) {
        this.lineIF11Status = value;
    }

    /**
     * Gets the value of the lineIF12Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF12Status() {
        return lineIF12Status;
    }

    /**
     * Sets the value of the lineIF12Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF12Status(String value) {
        this.lineIF12Status = value;
    }

    /**
     * Gets the value of the lineIF13Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF13Status() {
        return lineIF13Status;
    }

    /**
     * Sets the value of the lineIF13Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF13Status(String value) {
        this.lineIF13Status = value;
    }

    /**
     * Gets the value of the lineIF14Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF14Status() {
        return lineIF14Status;
    }

    /**
     * Sets the value of the lineIF14Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF14Status(String value) {
        this.lineIF14Status = value;
    }

    /**
     * Gets the value of the lineIF15Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF15Status() {
        return lineIF15Status;
    }

    /**
     * Sets the value of the lineIF15Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF15Status(String value) {
        this.lineIF15Status = value;
    }

    /**
     * Gets the value of the lineIF16Status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLineIF16Status() {
        return lineIF16Status;
    }

    /**
     * Sets the value of the lineIF16Status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLineIF16Status(String value) {
        this.lineIF16Status = value;
    }

}
