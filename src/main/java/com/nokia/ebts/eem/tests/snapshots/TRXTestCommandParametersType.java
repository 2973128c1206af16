package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Command Parameters (TRXTest)
 * 
 * <p>Java class for TRXTestCommandParametersType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TRXTestCommandParametersType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TRXNumber" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Timeslot" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ModulationScheme" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ARFN" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="IDDTRX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="NodeId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="BeamId" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="SDB_TRX" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRXTestCommandParametersType", propOrder = {
    "trxNumber",
    "timeslot",
    "modulationScheme",
    "arfn",
    "iddtrx",
    "nodeId",
    "beamId",
    "sdbtrx"
})
public class TRXTestCommandParametersType {

    // FIELD access again: propOrder names these fields, and the element names come from the
    // annotations. Renaming a field means editing propOrder in the same change.
    @XmlElement(name = "TRXNumber", required = true)
    protected String trxNumber;
    @XmlElement(name = "Timeslot", required = true)
    protected String timeslot;
    @XmlElement(name = "ModulationScheme", required = true)
    protected String modulationScheme;
    // The element is spelled ARFN exactly, as it is in TestPatternTSType. Matching is
    // case-sensitive, so a document using any other spelling leaves this field null.
    @XmlElement(name = "ARFN", required = true)
    protected String arfn;
    // IDDTRX is kept as a string; nothing here interprets its content.
    @XmlElement(name = "IDDTRX", required = true)
    protected String iddtrx;
    @XmlElement(name = "NodeId", required = true)
    protected String nodeId;
    @XmlElement(name = "BeamId", required = true)
    protected String beamId;
    // The underscore exists only in the XML name SDB_TRX. The field and accessors drop it (sdbtrx,
    // getSDBTRX), so searching the code for the XML name finds only this annotation.
    @XmlElement(name = "SDB_TRX", required = true)
    protected String sdbtrx;

    /**
     * Gets the value of the trxNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTRXNumber() {
        // The TRX number is held as text. A caller parsing it with Integer.parseInt must handle
        // both null and non-numeric input, since this class rejects neither.
        return trxNumber;
    }

    /**
     * Sets the value of the trxNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTRXNumber(String value) {
        this.trxNumber = value;
    }

    /**
     * Gets the value of the timeslot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTimeslot() {
        // This element is Timeslot, while TestReportType uses TimeSlot. Because names are
        // case-sensitive, the two cannot be swapped between types.
        return timeslot;
    }

    /**
     * Sets the value of the timeslot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTimeslot(String value) {
        this.timeslot = value;
    }

    /**
     * Gets the value of the modulationScheme property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModulationScheme() {
        return modulationScheme;
    }

    /**
     * Sets the value of the modulationScheme property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModulationScheme(String value) {
        this.modulationScheme = value;
    }

    /**
     * Gets the value of the arfn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getARFN() {
        return arfn;
    }

    /**
     * Sets the value of the arfn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setARFN(String value) {
        this.arfn = value;
    }

    /**
     * Gets the value of the iddtrx property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDDTRX() {
        return iddtrx;
    }

    /**
     * Sets the value of the iddtrx property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDDTRX(String value) {
        this.iddtrx = value;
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
     * Gets the value of the sdbtrx property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSDBTRX() {
        return sdbtrx;
    }

    /**
     * Sets the value of the sdbtrx property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSDBTRX(String value) {
        // Stores the reference as given. Null is accepted, and the SDB_TRX element is then omitted
        // on marshal.
        this.sdbtrx = value;
    }

}
