package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EACOutputType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EACOutputType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ExecutionDateAndTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="TestReport" type="{}IOTestReportType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EACOutputType", propOrder = {
        "executionDateAndTime",
        "testReport"
})
public class EACOutputType {

    // This has the same content as EACInputType but is a separate type named EACOutputType. The
    // two stay interchangeable only while both schema types stay identical.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    // This uses the same IOTestReportType as the input report, so both carry only a Result string.
    @XmlElement(name = "TestReport", required = true)
    protected IOTestReportType testReport;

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
     * Gets the value of the testReport property.
     * 
     * @return
     *     possible object is
     *     {@link IOTestReportType }
     *     
     */
    public IOTestReportType getTestReport() {
        return testReport;
    }

    /**
     * Sets the value of the testReport property.
     * 
     * @param value
     *     allowed object is
     *     {@link IOTestReportType }
     *     
     */
    public void setTestReport(IOTestReportType value) {
        // The reference is stored as given, not copied. Later changes to the passed object are
        // what gets marshalled.
        this.testReport = value;
    }

}
