package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Test Report 
 * 		
 * 
 * <p>Java class for TestReportType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestReportType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Result" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="FailureReason" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NodeId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BeamId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TimeSlot" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SWR" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="TxPower" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MainBER" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="MainRxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="DivBER" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Diversity1RxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Diversity2RxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Diversity3RxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam1BER" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam1RxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam2BER" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam2RxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam1DivRxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Beam2DivRxResult" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestReportType", propOrder = {
    "result",
    "failureReason",
    "nodeId",
    "beamId",
    "timeSlot",
    "swr",
    "txPower",
    "mainBER",
    "mainRxResult",
    "divBER",
    "diversity1RxResult",
    "diversity2RxResult",
    "diversity3RxResult",
    "beam1BER",
    "beam1RxResult",
    "beam2BER",
    "beam2RxResult",
    "beam1DivRxResult",
    "beam2DivRxResult"
})
public class TestReportType {

    // Result and FailureReason share their names with LoopTestReportType, but the two classes are
    // unrelated and cannot be assigned to each other. FIELD access means these annotations and
    // propOrder fix the XML.
    @XmlElement(name = "Result", required = true)
    protected String result;
    // Required, but nothing in this class links it to Result. It may be empty, null, or set
    // alongside any result.
    @XmlElement(name = "FailureReason", required = true)
    protected String failureReason;
    // Identifiers are kept as strings, so leading zeros and non-numeric values are written back
    // exactly as read.
    @XmlElement(name = "NodeId", required = true)
    protected String nodeId;
    @XmlElement(name = "BeamId", required = true)
    protected String beamId;
    // Spelled TimeSlot here but Timeslot in TRXTestCommandParametersType. Case-sensitive matching
    // means XML from one type does not fill the other.
    @XmlElement(name = "TimeSlot", required = true)
    protected String timeSlot;
    // SWR and TxPower are text measurements with no unit or range check. Values such as an empty
    // string pass through untouched.
    @XmlElement(name = "SWR", required = true)
    protected String swr;
    @XmlElement(name = "TxPower", required = true)
    protected String txPower;
    // Each receive path pairs a BER element with an RxResult element, in that order in propOrder.
    // Main comes first, then one DivBER ahead of the three diversity results.
    @XmlElement(name = "MainBER", required = true)
    protected String mainBER;
    @XmlElement(name = "MainRxResult", required = true)
    protected String mainRxResult;
    // A single DivBER element stands for the diversity side, while Diversity1RxResult to
    // Diversity3RxResult each have their own result. No per-diversity BER exists in this type.
    @XmlElement(name = "DivBER", required = true)
    protected String divBER;
    @XmlElement(name = "Diversity1RxResult", required = true)
    protected String diversity1RxResult;
    @XmlElement(name = "Diversity2RxResult", required = true)
    protected String diversity2RxResult;
    @XmlElement(name = "Diversity3RxResult", required = true)
    protected String diversity3RxResult;
    // Beam1BER, Beam1RxResult, Beam2BER and Beam2RxResult alternate per beam. The two beam
    // diversity results follow only after both beams, so the element order is not grouped by beam.
    @XmlElement(name = "Beam1BER", required = true)
    protected String beam1BER;
    @XmlElement(name = "Beam1RxResult", required = true)
    protected String beam1RxResult;
    @XmlElement(name = "Beam2BER", required = true)
    protected String beam2BER;
    @XmlElement(name = "Beam2RxResult", required = true)
    protected String beam2RxResult;
    // Beam1DivRxResult and Beam2DivRxResult close the sequence. Appending an element means adding
    // its field name to the end of propOrder as well.
    @XmlElement(name = "Beam1DivRxResult", required = true)
    protected String beam1DivRxResult;
    @XmlElement(name = "Beam2DivRxResult", required = true)
    protected String beam2DivRxResult;

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResult() {
        // Returns null when the element was missing from the input or never set. Callers that test
        // the result text must guard against null.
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
        // Stores the reference as given. Null is accepted and the element is then omitted on
        // marshal, since required=true is not enforced unless a schema is set on the marshaller.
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
     * Gets the value of the timeSlot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeSlot() {
        return timeSlot;
    }

    /**
     * Sets the value of the timeSlot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeSlot(String value) {
        this.timeSlot = value;
    }

    /**
     * Gets the value of the swr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSWR() {
        return swr;
    }

    /**
     * Sets the value of the swr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSWR(String value) {
        this.swr = value;
    }

    /**
     * Gets the value of the txPower property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxPower() {
        return txPower;
    }

    /**
     * Sets the value of the txPower property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxPower(String value) {
        this.txPower = value;
    }

    /**
     * Gets the value of the mainBER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMainBER() {
        // Returned exactly as stored; no parsing into a number happens here, so comparisons
        // between BER values are string comparisons unless the caller converts them.
        return mainBER;
    }

    /**
     * Sets the value of the mainBER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMainBER(String value) {
        this.mainBER = value;
    }

    /**
     * Gets the value of the mainRxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMainRxResult() {
        return mainRxResult;
    }

    /**
     * Sets the value of the mainRxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMainRxResult(String value) {
        this.mainRxResult = value;
    }

    /**
     * Gets the value of the divBER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDivBER() {
        return divBER;
    }

    /**
     * Sets the value of the divBER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDivBER(String value) {
        this.divBER = value;
    }

    /**
     * Gets the value of the diversity1RxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiversity1RxResult() {
        return diversity1RxResult;
    }

    /**
     * Sets the value of the diversity1RxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiversity1RxResult(String value) {
        this.diversity1RxResult = value;
    }

    /**
     * Gets the value of the diversity2RxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiversity2RxResult() {
        return diversity2RxResult;
    }

    /**
     * Sets the value of the diversity2RxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiversity2RxResult(String value) {
        this.diversity2RxResult = value;
    }

    /**
     * Gets the value of the diversity3RxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiversity3RxResult() {
        return diversity3RxResult;
    }

    /**
     * Sets the value of the diversity3RxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiversity3RxResult(String value) {
        this.diversity3RxResult = value;
    }

    /**
     * Gets the value of the beam1BER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam1BER() {
        return beam1BER;
    }

    /**
     * Sets the value of the beam1BER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam1BER(String value) {
        this.beam1BER = value;
    }

    /**
     * Gets the value of the beam1RxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam1RxResult() {
        return beam1RxResult;
    }

    /**
     * Sets the value of the beam1RxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam1RxResult(String value) {
        this.beam1RxResult = value;
    }

    /**
     * Gets the value of the beam2BER property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam2BER() {
        return beam2BER;
    }

    /**
     * Sets the value of the beam2BER property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam2BER(String value) {
        this.beam2BER = value;
    }

    /**
     * Gets the value of the beam2RxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam2RxResult() {
        return beam2RxResult;
    }

    /**
     * Sets the value of the beam2RxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam2RxResult(String value) {
        this.beam2RxResult = value;
    }

    /**
     * Gets the value of the beam1DivRxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam1DivRxResult() {
        return beam1DivRxResult;
    }

    /**
     * Sets the value of the beam1DivRxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam1DivRxResult(String value) {
        this.beam1DivRxResult = value;
    }

    /**
     * Gets the value of the beam2DivRxResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeam2DivRxResult() {
        return beam2DivRxResult;
    }

    /**
     * Sets the value of the beam2DivRxResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeam2DivRxResult(String value) {
        this.beam2DivRxResult = value;
    }

}
