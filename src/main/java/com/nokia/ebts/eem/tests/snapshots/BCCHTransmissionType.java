package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BCCHTransmissionType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BCCHTransmissionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ExecutionDateAndTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CommandParameters" type="BCCHTestCommandParametersType"/>
 *         &lt;element name="TestReport" type="TestReportType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BCCHTransmissionType", propOrder = {
        "executionDateAndTime",
        "commandParameters",
        "testReport"
})
public class BCCHTransmissionType {

    // The execution time is a plain string as in the schema; nothing here parses it or checks its
    // format.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    // propOrder lists Java field names, not element names. A new field must be added there too, or
    // JAXB rejects the class.
    @XmlElement(name = "CommandParameters", required = true)
    protected BCCHTestCommandParametersType commandParameters;
    // This uses TestReportType, while the loop test output uses LoopTestReportType.
    @XmlElement(name = "TestReport", required = true)
    protected TestReportType testReport;

    /**
     * Gets the value of the executionDateAndTime property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getExecutionDateAndTime() {
        return executionDateAndTime;
    }

    /**
     * Sets the value of the executionDateAndTime property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExecutionDateAndTime(String value) {
        // No format check is done; null omits the element when marshalled.
        this.executionDateAndTime = value;
    }

    /**
     * Gets the value of the commandParameters property.
     *
     * @return possible object is
     *         {@link BCCHTestCommandParametersType }
     */
    public BCCHTestCommandParametersType getCommandParameters() {
        return commandParameters;
    }

    /**
     * Sets the value of the commandParameters property.
     *
     * @param value allowed object is
     *              {@link BCCHTestCommandParametersType }
     */
    public void setCommandParameters(BCCHTestCommandParametersType value) {
        this.commandParameters = value;
    }

    /**
     * Gets the value of the testReport property.
     *
     * @return possible object is
     *         {@link TestReportType }
     */
    public TestReportType getTestReport() {
        return testReport;
    }

    /**
     * Sets the value of the testReport property.
     *
     * @param value allowed object is
     *              {@link TestReportType }
     */
    public void setTestReport(TestReportType value) {
        this.testReport = value;
    }

}
