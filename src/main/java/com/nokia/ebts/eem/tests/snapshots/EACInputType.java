package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EACInputType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EACInputType">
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
@XmlType(name = "EACInputType", propOrder = {
        "executionDateAndTime",
        "testReport"
})
public class EACInputType {

    // The timestamp is kept as text, with no format check.
    @XmlElement(name = "ExecutionDateAndTime", required = true)
    protected String executionDateAndTime;
    // IOTestReportType is shared with EACOutputType, so a change to that type alters both
    // elements. Without validation this field is null if TestReport is missing.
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
        // The returned object is the stored instance, not a copy, so changes to it show up on the
        // next marshal.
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
        this.testReport = value;
    }

}
