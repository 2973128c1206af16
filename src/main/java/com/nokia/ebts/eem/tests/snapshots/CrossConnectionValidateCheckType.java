package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CrossConnectionValidateCheckType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CrossConnectionValidateCheckType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ExecutionDateAndTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CommandParameters" type="{}CrossConnectionCommandParametersType"/>
 *         &lt;element name="TestReport" type="{}CrossConnectionTestReportType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CrossConnectionValidateCheckType", propOrder = {
        "executionDateAndTime",
        "commandParameters",
        "testReport"
})
public class CrossConnectionValidateCheckType {

    // The timestamp is free text, and no date parsing or format check happens here. Ordering or
    // comparing runs requires the caller to parse it.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    // CrossConnectionCommandParametersType has no fields, so this marshals as an empty element. It
    // is still required, and leaving it null drops the element, so the output no longer matches
    // the schema sequence.
    @XmlElement(name = "CommandParameters", required = true)
    protected CrossConnectionCommandParametersType commandParameters;
    // Without validation this is null when the element is missing from input. Callers must check
    // it before reading report fields.
    @XmlElement(name = "TestReport", required = true)
    protected CrossConnectionTestReportType testReport;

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
     *     {@link CrossConnectionCommandParametersType }
     *     
     */
    public CrossConnectionCommandParametersType getCommandParameters() {
        return commandParameters;
    }

    /**
     * Sets the value of the commandParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link CrossConnectionCommandParametersType }
     *     
     */
    public void setCommandParameters(CrossConnectionCommandParametersType value) {
        this.commandParameters = value;
    }

    /**
     * Gets the value of the testReport property.
     * 
     * @return
     *     possible object is
     *     {@link CrossConnectionTestReportType }
     *     
     */
    public CrossConnectionTestReportType getTestReport() {
        return testReport;
    }

    /**
     * Sets the value of the testReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link CrossConnectionTestReportType }
     *     
     */
    public void setTestReport(CrossConnectionTestReportType value) {
        this.testReport = value;
    }

}
