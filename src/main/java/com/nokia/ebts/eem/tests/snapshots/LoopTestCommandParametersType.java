package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoopTestCommandParametersType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="LoopTestCommandParametersType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TRXNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Timeslot" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LoopType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LoopData" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MeasureSeq" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonMeasureSeq" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MeasureSeqSet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonMeasureSeqSet" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DiversityInfo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ModulationScheme" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TestDuration" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PassCriteriaPercentage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PartialPassCriteriaPercentage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NodeId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BeamId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TSControl" type="TSControlType"/>
 *         &lt;element name="IDDTRX" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SDB_TRX" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoopTestCommandParametersType", propOrder = {
        "trxNumber",
        "timeslot",
        "loopType",
        "loopData",
        "measureSeq",
        "nonMeasureSeq",
        "measureSeqSet",
        "nonMeasureSeqSet",
        "diversityInfo",
        "modulationScheme",
        "testDuration",
        "passCriteriaPercentage",
        "partialPassCriteriaPercentage",
        "nodeId",
        "beamId",
        "tsControl",
        "iddtrx",
        "sdbtrx"
})
public class LoopTestCommandParametersType {

    // Every child except TSControl is a string, so values such as Timeslot, TestDuration and the
    // two percentages are kept as text, with no parsing or range checks here. propOrder holds all
    // 18 field names in schema sequence; a new field must be added to it, or JAXB rejects the
    // class.
    @XmlElement(name = "TRXNumber", required = true)
    protected String trxNumber;
    @XmlElement(name = "Timeslot", required = true)
    protected String timeslot;
    @XmlElement(name = "LoopType", required = true)
    protected String loopType;
    @XmlElement(name = "LoopData", required = true)
    protected String loopData;
    @XmlElement(name = "MeasureSeq", required = true)
    protected String measureSeq;
    @XmlElement(name = "NonMeasureSeq", required = true)
    protected String nonMeasureSeq;
    @XmlElement(name = "MeasureSeqSet", required = true)
    protected String measureSeqSet;
    @XmlElement(name = "NonMeasureSeqSet", required = true)
    protected String nonMeasureSeqSet;
    @XmlElement(name = "DiversityInfo", required = true)
    protected String diversityInfo;
    @XmlElement(name = "ModulationScheme", required = true)
    protected String modulationScheme;
    @XmlElement(name = "TestDuration", required = true)
    protected String testDuration;
    // The pass and partial pass percentages are independent strings; no relation between them is
    // enforced here.
    @XmlElement(name = "PassCriteriaPercentage", required = true)
    protected String passCriteriaPercentage;
    @XmlElement(name = "PartialPassCriteriaPercentage", required = true)
    protected String partialPassCriteriaPercentage;
    @XmlElement(name = "NodeId", required = true)
    protected String nodeId;
    @XmlElement(name = "BeamId", required = true)
    protected String beamId;
    // TSControl is the only complex child element.
    @XmlElement(name = "TSControl", required = true)
    protected TSControlType tsControl;
    @XmlElement(name = "IDDTRX", required = true)
    protected String iddtrx;
    // The element name keeps its underscore (SDB_TRX) while the field and accessors drop it; only
    // the annotation name appears in the XML.
    @XmlElement(name = "SDB_TRX", required = true)
    protected String sdbtrx;

    /**
     * Gets the value of the trxNumber property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTRXNumber() {
        // Returns null when the element was absent in unmarshalled input, since nothing here sets
        // a default.
        return trxNumber;
    }

    /**
     * Sets the value of the trxNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTRXNumber(String value) {
        // Setters store the value as given; null omits the element when marshalled despite
        // required = true.
        this.trxNumber = value;
    }

    /**
     * Gets the value of the timeslot property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTimeslot() {
        return timeslot;
    }

    /**
     * Sets the value of the timeslot property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTimeslot(String value) {
        this.timeslot = value;
    }

    /**
     * Gets the value of the loopType property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLoopType() {
        return loopType;
    }

    /**
     * Sets the value of the loopType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLoopType(String value) {
        this.loopType = value;
    }

    /**
     * Gets the value of the loopData property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getLoopData() {
        return loopData;
    }

    /**
     * Sets the value of the loopData property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLoopData(String value) {
        this.loopData = value;
    }

    /**
     * Gets the value of the measureSeq property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMeasureSeq() {
        return measureSeq;
    }

    /**
     * Sets the value of the measureSeq property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMeasureSeq(String value) {
        this.measureSeq = value;
    }

    /**
     * Gets the value of the nonMeasureSeq property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNonMeasureSeq() {
        return nonMeasureSeq;
    }

    /**
     * Sets the value of the nonMeasureSeq property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNonMeasureSeq(String value) {
        this.nonMeasureSeq = value;
    }

    /**
     * Gets the value of the measureSeqSet property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getMeasureSeqSet() {
        return measureSeqSet;
    }

    /**
     * Sets the value of the measureSeqSet property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMeasureSeqSet(String value) {
        this.measureSeqSet = value;
    }

    /**
     * Gets the value of the nonMeasureSeqSet property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNonMeasureSeqSet() {
        return nonMeasureSeqSet;
    }

    /**
     * Sets the value of the nonMeasureSeqSet property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNonMeasureSeqSet(String value) {
        this.nonMeasureSeqSet = value;
    }

    /**
     * Gets the value of the diversityInfo property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDiversityInfo() {
        return diversityInfo;
    }

    /**
     * Sets the value of the diversityInfo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDiversityInfo(String value) {
        this.diversityInfo = value;
    }

    /**
     * Gets the value of the modulationScheme property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getModulationScheme() {
        return modulationScheme;
    }

    /**
     * Sets the value of the modulationScheme property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setModulationScheme(String value) {
        this.modulationScheme = value;
    }

    /**
     * Gets the value of the testDuration property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getTestDuration() {
        return testDuration;
    }

    /**
     * Sets the value of the testDuration property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTestDuration(String value) {
        this.testDuration = value;
    }

    /**
     * Gets the value of the passCriteriaPercentage property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPassCriteriaPercentage() {
        return passCriteriaPercentage;
    }

    /**
     * Sets the value of the passCriteriaPercentage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPassCriteriaPercentage(String value) {
        this.passCriteriaPercentage = value;
    }

    /**
     * Gets the value of the partialPassCriteriaPercentage property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPartialPassCriteriaPercentage() {
        return partialPassCriteriaPercentage;
    }

    /**
     * Sets the value of the partialPassCriteriaPercentage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPartialPassCriteriaPercentage(String value) {
        this.partialPassCriteriaPercentage = value;
    }

    /**
     * Gets the value of the nodeId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNodeId() {
        return nodeId;
    }

    /**
     * Sets the value of the nodeId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNodeId(String value) {
        this.nodeId = value;
    }

    /**
     * Gets the value of the beamId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBeamId() {
        return beamId;
    }

    /**
     * Sets the value of the beamId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBeamId(String value) {
        this.beamId = value;
    }

    /**
     * Gets the value of the tsControl property.
     *
     * @return possible object is
     *         {@link TSControlType }
     */
    public TSControlType getTSControl() {
        return tsControl;
    }

    /**
     * Sets the value of the tsControl property.
     *
     * @param value allowed object is
     *              {@link TSControlType }
     */
    public void setTSControl(TSControlType value) {
        this.tsControl = value;
    }

    /**
     * Gets the value of the iddtrx property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getIDDTRX() {
        return iddtrx;
    }

    /**
     * Sets the value of the iddtrx property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIDDTRX(String value) {
        this.iddtrx = value;
    }

    /**
     * Gets the value of the sdbtrx property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSDBTRX() {
        return sdbtrx;
    }

    /**
     * Sets the value of the sdbtrx property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSDBTRX(String value) {
        this.sdbtrx = value;
    }

}
