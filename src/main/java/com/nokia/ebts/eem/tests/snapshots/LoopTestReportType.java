package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Loop Test Report
 * 
 * <p>Java class for LoopTestReportType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LoopTestReportType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Result" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="FailureReason" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ActualTestDuration" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NodeId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BeamId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SNR" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RXQuality" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MainRX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DiversityRX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="FER" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BER" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RBER1" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="RBER2" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Diversity2RX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Diversity3RX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam1RX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam2RX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam1DiversityRX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam2DiversityRX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoopTestReportType", propOrder = {
    "result",
    "failureReason",
    "actualTestDuration",
    "nodeId",
    "beamId",
    "snr",
    "rxQuality",
    "mainRX",
    "diversityRX",
    "fer",
    "ber",
    "rber1",
    "rber2",
    "diversity2RX",
    "diversity3RX",
    "beam1RX",
    "beam2RX",
    "beam1DiversityRX",
    "beam2DiversityRX"
})
public class LoopTestReportType {

    // FIELD access means JAXB reads and writes these fields directly, so the annotations here
    // decide the XML and the getters do not. Element names are matched case-sensitively. The
    // propOrder list above names fields, not elements, and sets the order in which elements are
    // written. Renaming a field without updating that list makes creating the JAXB context fail.
    @XmlElement(name = "Result", required = true)
    protected String result;
    // Marked required like Result, but nothing here links the two. A report can carry a reason
    // with any result, or with none.
    @XmlElement(name = "FailureReason", required = true)
    protected String failureReason;
    // Free text with no unit or format check, so whatever string was read comes back unchanged on
    // the next marshal.
    @XmlElement(name = "ActualTestDuration", required = true)
    protected String actualTestDuration;
    // NodeId and BeamId are kept as strings, so leading zeros or non-numeric identifiers survive a
    // round trip as written.
    @XmlElement(name = "NodeId", required = true)
    protected String nodeId;
    @XmlElement(name = "BeamId", required = true)
    protected String beamId;
    // The XML names are upper-case (SNR, RXQuality) while the fields are lower-case. The accessors
    // follow the XML spelling (getSNR). Only the annotation name takes part in binding.
    @XmlElement(name = "SNR", required = true)
    protected String snr;
    @XmlElement(name = "RXQuality", required = true)
    protected String rxQuality;
    // MainRX and DiversityRX come before the error rates, but Diversity2RX and Diversity3RX come
    // only after RBER2. Output order follows propOrder, not the numbering in the names.
    @XmlElement(name = "MainRX", required = true)
    protected String mainRX;
    @XmlElement(name = "DiversityRX", required = true)
    protected String diversityRX;
    // FER, BER, RBER1 and RBER2 are measurements held as text. Nothing parses or range-checks
    // them, so an empty string or a non-numeric marker passes through unchanged.
    @XmlElement(name = "FER", required = true)
    protected String fer;
    @XmlElement(name = "BER", required = true)
    protected String ber;
    @XmlElement(name = "RBER1", required = true)
    protected String rber1;
    @XmlElement(name = "RBER2", required = true)
    protected String rber2;
    // Listed after RBER2 in propOrder. Moving this field in the list moves the element in every
    // written report.
    @XmlElement(name = "Diversity2RX", required = true)
    protected String diversity2RX;
    @XmlElement(name = "Diversity3RX", required = true)
    protected String diversity3RX;
    // Beam1RX through Beam2DiversityRX end the sequence. A new element added after them must also
    // be appended to propOrder, or the context cannot be built.
    @XmlElement(name = "Beam1RX", required = true)
    protected String beam1RX;
    @XmlElement(name = "Beam2RX", required = true)
    protected String beam2RX;
    @XmlElement(name = "Beam1DiversityRX", required = true)
    protected String beam1DiversityRX;
    @XmlElement(name = "Beam2DiversityRX", required = true)
    protected String beam2DiversityRX;

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResult() {
        // Returns null when the element was absent from the input or never set. Callers that
        // compare or parse the value must handle null themselves.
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
        // Stores the reference as given and accepts null. A null field is left out on marshal
        // despite required=true, unless a schema is set on the marshaller to validate.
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
     * Gets the value of the actualTestDuration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getActualTestDuration() {
        return actualTestDuration;
    }

    /**
     * Sets the value of the actualTestDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setActualTestDuration(String value) {
        this.actualTestDuration = value;
    }

    /**
     * Gets the value of the nodeId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Sets the value of the nodeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNodeId(String value) {
        this.nodeId = value;
    }

    /**
     * Gets the value of the beamId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeamId() {
        return beamId;
    }

    /**
     * Sets the value of the beamId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeamId(String value) {
        this.beamId = value;
    }

    /**
     * Gets the value of the snr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSNR() {
        return snr;
    }

    /**
     * Sets the value of the snr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSNR(String value) {
        this.snr = value;
    }

    /**
     * Gets the value of the rxQuality property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRXQuality() {
        return rxQuality;
    }

    /**
     * Sets the value of the rxQuality property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRXQuality(String value) {
        this.rxQuality = value;
    }

    /**
     * Gets the value of the mainRX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMainRX() {
        // Same string instance that was stored or unmarshalled; no trimming or normalising is
        // applied on the way out.
        return mainRX;
    }

    /**
     * Sets the value of the mainRX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMainRX(String value) {
        this.mainRX = value;
    }

    /**
     * Gets the value of the diversityRX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiversityRX() {
        return diversityRX;
    }

    /**
     * Sets the value of the diversityRX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiversityRX(String value) {
        this.diversityRX = value;
    }

    /**
     * Gets the value of the fer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFER() {
        return fer;
    }

    /**
     * Sets the value of the fer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFER(String value) {
        this.fer = value;
    }

    /**
     * Gets the value of the ber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBER() {
        return ber;
    }

    /**
     * Sets the value of the ber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBER(String value) {
        this.ber = value;
    }

    /**
     * Gets the value of the rber1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRBER1() {
        return rber1;
    }

    /**
     * Sets the value of the rber1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRBER1(String value) {
        this.rber1 = value;
    }

    /**
     * Gets the value of the rber2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRBER2() {
        return rber2;
    }

    /**
     * Sets the value of the rber2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRBER2(String value) {
        this.rber2 = value;
    }

    /**
     * Gets the value of the diversity2RX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiversity2RX() {
        return diversity2RX;
    }

    /**
     * Sets the value of the diversity2RX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiversity2RX(String value) {
        // Diversity2RX has no setter-side check against DiversityRX or Diversity3RX. Each value is
        // independent, and any subset may be null.
        this.diversity2RX = value;
    }

    /**
     * Gets the value of the diversity3RX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiversity3RX() {
        return diversity3RX;
    }

    /**
     * Sets the value of the diversity3RX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiversity3RX(String value) {
        this.diversity3RX = value;
    }

    /**
     * Gets the value of the beam1RX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam1RX() {
        return beam1RX;
    }

    /**
     * Sets the value of the beam1RX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam1RX(String value) {
        this.beam1RX = value;
    }

    /**
     * Gets the value of the beam2RX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam2RX() {
        return beam2RX;
    }

    /**
     * Sets the value of the beam2RX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam2RX(String value) {
        this.beam2RX = value;
    }

    /**
     * Gets the value of the beam1DiversityRX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam1DiversityRX() {
        return beam1DiversityRX;
    }

    /**
     * Sets the value of the beam1DiversityRX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam1DiversityRX(String value) {
        this.beam1DiversityRX = value;
    }

    /**
     * Gets the value of the beam2DiversityRX property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam2DiversityRX() {
        return beam2DiversityRX;
    }

    /**
     * Sets the value of the beam2DiversityRX property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam2DiversityRX(String value) {
        this.beam2DiversityRX = value;
    }

}
