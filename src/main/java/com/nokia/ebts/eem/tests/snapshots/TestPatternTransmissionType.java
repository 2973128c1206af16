package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Test Pattern Transmission
 * 
 * <p>Java class for TestPatternTransmissionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TestPatternTransmissionType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ExecutionDateAndTime" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="CommandParameters" type="{}TestPatternTransmissionCommandParametersType" /&gt;
 *         &lt;element name="TestReport" type="{}TestReportType" /&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TestPatternTransmissionType", propOrder = {
    "executionDateAndTime",
    "commandParameters",
    "testReport"
})
public class TestPatternTransmissionType {

    // Date and time are plain text, never parsed or validated here. A null value leaves the
    // element out even though it is marked required.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    // Held by reference. Changes made to the returned parameters, including its TS list, show up
    // when this transmission is marshalled.
    @XmlElement(name = "CommandParameters", required = true)
    protected TestPatternTransmissionCommandParametersType commandParameters;
    // Unlike LoopTestType, the outcome sits in a TestReport element. The same TestReportType
    // layout serves every transmission, with each measurement as a string.
    @XmlElement(name = "TestReport", required = true)
    protected TestReportType testReport;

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
     *     {@link TestPatternTransmissionCommandParametersType }
     *     
     */
    public TestPatternTransmissionCommandParametersType getCommandParameters() {
        return commandParameters;
    }

    /**
     * Sets the value of the commandParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link TestPatternTransmissionCommandParametersType }
     *     
     */
    public void setCommandParameters(TestPatternTransmissionCommandParametersType value) {
        this.commandParameters = value;
    }

    /**
     * Gets the value of the testReport property.
     * 
     * @return
     *     possible object is
     *     {@link TestReportType }
     *     
     */
    public TestReportType getTestReport() {
        return testReport;
    }

    /**
     * Sets the value of the testReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link TestReportType }
     *     
     */
    public void setTestReport(TestReportType value) {
        this.testReport = value;
    }

}
