/*
 * Holds one snapshot record of a transmission run for JAXB. Its three fields are bound directly as
 * the ExecutionDateAndTime, CommandParameters and TestReport elements, in that order. The
 * parameters and the result sit in their own nested bound types.
 */
package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TRXContinuousTransmissionType", propOrder = {
    "executionDateAndTime",
    "commandParameters",
    "testReport"
})
public class TRXContinuousTransmissionType {

    // Kept as plain text with no date parsing or format check, so whatever string is unmarshalled
    // is returned unchanged by the getter.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    @XmlElement(name = "CommandParameters", required = true)
    protected TRXTransmissionCommandParametersType commandParameters;
    @XmlElement(name = "TestReport", required = true)
    protected TRXTransmissionTestReportType testReport;

    public String getExecutionDateAndTime() {
        return executionDateAndTime;
    }

    public void setExecutionDateAndTime(String value) {
        this.executionDateAndTime = value;
    }

    public TRXTransmissionCommandParametersType getCommandParameters() {
        return commandParameters;
    }

    public void setCommandParameters(TRXTransmissionCommandParametersType value) {
        this.commandParameters = value;
    }

    public TRXTransmissionTestReportType getTestReport() {
        return testReport;
    }

    public void setTestReport(TRXTransmissionTestReportType value) {
        this.testReport = value;
    }

}
