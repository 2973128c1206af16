package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Loop Test
 * 
 * <p>Java class for LoopTestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LoopTestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ExecutionDateAndTime" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CommandParameters" type="{}LoopTestCommandParametersType" /&gt;
 *         &lt;element name="OutputForTRXNumber" type="{}LoopTestOutputForTRXNumberType" /&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoopTestType", propOrder = {
    "executionDateAndTime",
    "commandParameters",
    "outputForTRXNumber"
})
public class LoopTestType {

    // Date and time are kept as free text and never parsed here. Sorting or comparing runs by this
    // value compares strings, not instants.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    // The nested parameters are held by reference. The getter hands back the same instance, so
    // edits made through it appear in this test's XML. A null value leaves the element out on
    // marshal.
    @XmlElement(name = "CommandParameters", required = true)
    protected LoopTestCommandParametersType commandParameters;
    // Results for a loop test sit inside this nested output type. There is no TestReport element
    // here, unlike TestPatternTransmissionType.
    @XmlElement(name = "OutputForTRXNumber", required = true)
    protected LoopTestOutputForTRXNumberType outputForTRXNumber;

    /**
     * Gets the value of the executionDateAndTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExecutionDateAndTime() {
        return executionDateAndTime;
    }

    /**
     * Sets the value of the executionDateAndTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExecutionDateAndTime(String value) {
        this.executionDateAndTime = value;
    }

    /**
     * Gets the value of the commandParameters property.
     * 
     * @return
     *     possible object is
     *     {@link LoopTestCommandParametersType }
     *     
     */
    public LoopTestCommandParametersType getCommandParameters() {
        return commandParameters;
    }

    /**
     * Sets the value of the commandParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoopTestCommandParametersType }
     *     
     */
    public void setCommandParameters(LoopTestCommandParametersType value) {
        this.commandParameters = value;
    }

    /**
     * Gets the value of the outputForTRXNumber property.
     * 
     * @return
     *     possible object is
     *     {@link LoopTestOutputForTRXNumberType }
     *     
     */
    public LoopTestOutputForTRXNumberType getOutputForTRXNumber() {
        return outputForTRXNumber;
    }

    /**
     * Sets the value of the outputForTRXNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link LoopTestOutputForTRXNumberType }
     *     
     */
    public void setOutputForTRXNumber(LoopTestOutputForTRXNumberType value) {
        this.outputForTRXNumber = value;
    }

}
