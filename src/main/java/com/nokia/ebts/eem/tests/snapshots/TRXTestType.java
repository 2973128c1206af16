/*
 * Holds one snapshot record of a test run in the same XML shape as the continuous transmission
 * record: the same three element names in the same order. It binds the parameters to
 * TRXTestCommandParametersType and the report to the shared TestReportType instead.
 */
package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRXTestType", propOrder = {
    "executionDateAndTime",
    "commandParameters",
    "testReport"
})
public class TRXTestType {

    // These elements are marked required only in the schema mapping; the setters assign null or
    // any other value without checks.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    @XmlElement(name = "CommandParameters", required = true)
    protected TRXTestCommandParametersType commandParameters;
    @XmlElement(name = "TestReport", required = true)
    protected TestReportType testReport;

    public String getExecutionDateAndTime() {
        return executionDateAndTime;
    }

    public void setExecutionDateAndTime(String value) {
        this.executionDateAndTime = value;
    }

    public TRXTestCommandParametersType getCommandParameters() {
        return commandParameters;
    }

    public void setCommandParameters(TRXTestCommandParametersType value) {
        this.commandParameters = value;
    }

    public TestReportType getTestReport() {
        return testReport;
    }

    public void setTestReport(TestReportType value) {
        this.testReport = value;
    }

}
