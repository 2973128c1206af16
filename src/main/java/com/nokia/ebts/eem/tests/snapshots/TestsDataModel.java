package com.nokia.ebts.eem.tests.snapshots;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Tests Root Entity
 * 
 * <p>Java class for TestsDataModel complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestsDataModel"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="TRXTest" type="{}TRXTestType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="LoopTest" type="{}LoopTestType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="EACOutput" type="{}EACOutputType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="EACInput" type="{}EACInputType" /&gt;
 *         &lt;element name="TRXContinuousTransmission" type="{}TRXContinuousTransmissionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="CrossConnectionValidityCheck" type="{}CrossConnectionValidateCheckType" /&gt;
 *         &lt;element name="TestPatternTransmission" type="{}TestPatternTransmissionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="BCCHTransmission" type="{}BCCHTransmissionType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="BTSType" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestsDataModel", propOrder = {
    "trxTest",
    "loopTest",
    "eacOutput",
    "eacInput",
    "trxContinuousTransmission",
    "crossConnectionValidityCheck",
    "testPatternTransmission",
    "bcchTransmission"
})
public class TestsDataModel {

    // propOrder groups children by kind: all TRXTest entries, then all LoopTest entries, and so
    // on. Marshalling therefore cannot interleave kinds, and the order within each kind is list
    // order.
    @XmlElement(name = "TRXTest")
    protected List<TRXTestType> trxTest;
    @XmlElement(name = "LoopTest")
    protected List<LoopTestType> loopTest;
    @XmlElement(name = "EACOutput")
    protected List<EACOutputType> eacOutput;
    // A single required element placed between optional lists. It is null on a new instance, and
    // if still null at marshal time it is simply left out.
    @XmlElement(name = "EACInput", required = true)
    protected EACInputType eacInput;
    @XmlElement(name = "TRXContinuousTransmission")
    protected List<TRXContinuousTransmissionType> trxContinuousTransmission;
    // The element name says Validity while the type name says Validate. XML must use
    // CrossConnectionValidityCheck, the annotation name.
    @XmlElement(name = "CrossConnectionValidityCheck", required = true)
    protected CrossConnectionValidateCheckType crossConnectionValidityCheck;
    @XmlElement(name = "TestPatternTransmission")
    protected List<TestPatternTransmissionType> testPatternTransmission;
    @XmlElement(name = "BCCHTransmission")
    protected List<BCCHTransmissionType> bcchTransmission;
    // Optional attribute, not listed in propOrder. It is null when absent and dropped from output
    // when null.
    @XmlAttribute(name = "BTSType")
    protected String btsType;

    /**
     * Gets the value of the trxTest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trxTest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTRXTest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TRXTestType }
     * 
     * 
     */
    public List<TRXTestType> getTRXTest() {
        // The list is created on first read, so this getter never returns null. Until then the
        // field stays null unless unmarshalling has filled it through the field.
        if (trxTest == null) {
            trxTest = new ArrayList<TRXTestType>();
        }
        // The same list instance is returned on every call. Changes to it are what gets
        // marshalled, since no setter exists to replace it.
        return this.trxTest;
    }

    /**
     * Gets the value of the loopTest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the loopTest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLoopTest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LoopTestType }
     * 
     * 
     */
    public List<LoopTestType> getLoopTest() {
        if (loopTest == null) {
            loopTest = new ArrayList<LoopTestType>();
        }
        return this.loopTest;
    }

    /**
     * Gets the value of the eacOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eacOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEACOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EACOutputType }
     * 
     * 
     */
    public List<EACOutputType> getEACOutput() {
        if (eacOutput == null) {
            eacOutput = new ArrayList<EACOutputType>();
        }
        return this.eacOutput;
    }

    /**
     * Gets the value of the eacInput property.
     * 
     * @return
     *     possible object is
     *     {@link EACInputType }
     *     
     */
    public EACInputType getEACInput() {
        // May return null on a new instance or when the input lacked EACInput.
        return eacInput;
    }

    /**
     * Sets the value of the eacInput property.
     * 
     * @param value
     *     allowed object is
     *     {@link EACInputType }
     *     
     */
    public void setEACInput(EACInputType value) {
        this.eacInput = value;
    }

    /**
     * Gets the value of the trxContinuousTransmission property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trxContinuousTransmission property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTRXContinuousTransmission().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TRXContinuousTransmissionType }
     * 
     * 
     */
    public List<TRXContinuousTransmissionType> getTRXContinuousTransmission() {
        if (trxContinuousTransmission == null) {
            trxContinuousTransmission = new ArrayList<TRXContinuousTransmissionType>();
        }
        return this.trxContinuousTransmission;
    }

    /**
     * Gets the value of the crossConnectionValidityCheck property.
     * 
     * @return
     *     possible object is
     *     {@link CrossConnectionValidateCheckType }
     *     
     */
    public CrossConnectionValidateCheckType getCrossConnectionValidityCheck() {
        // May return null for the same reasons; callers must check before reading nested values.
        return crossConnectionValidityCheck;
    }

    /**
     * Sets the value of the crossConnectionValidityCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link CrossConnectionValidateCheckType }
     *     
     */
    public void setCrossConnectionValidityCheck(CrossConnectionValidateCheckType value) {
        this.crossConnectionValidityCheck = value;
    }

    /**
     * Gets the value of the testPatternTransmission property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the testPatternTransmission property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTestPatternTransmission().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TestPatternTransmissionType }
     * 
     * 
     */
    public List<TestPatternTransmissionType> getTestPatternTransmission() {
        if (testPatternTransmission == null) {
            testPatternTransmission = new ArrayList<TestPatternTransmissionType>();
        }
        return this.testPatternTransmission;
    }

    /**
     * Gets the value of the bcchTransmission property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bcchTransmission property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBCCHTransmission().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BCCHTransmissionType }
     * 
     * 
     */
    public List<BCCHTransmissionType> getBCCHTransmission() {
        // Same lazy creation as the other lists. Null and empty both produce no BCCHTransmission
        // elements.
        if (bcchTransmission == null) {
            bcchTransmission = new ArrayList<BCCHTransmissionType>();
        }
        // The live list is returned with no copy and no locking. Concurrent changes to it must be
        // guarded by the caller.
        return this.bcchTransmission;
    }

    /**
     * Gets the value of the btsType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBTSType() {
        return btsType;
    }

    /**
     * Sets the value of the btsType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBTSType(String value) {
        this.btsType = value;
    }

}
