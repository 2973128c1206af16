package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LoopTestOutputForTRXNumberType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="LoopTestOutputForTRXNumberType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TestReport" type="LoopTestReportType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LoopTestOutputForTRXNumberType", propOrder = {
        "testReport"
})
public class LoopTestOutputForTRXNumberType {

    // The only child element. It is null when TestReport is absent on unmarshalling and is left
    // out when marshalled while null.
    @XmlElement(name = "TestReport", required = true)
    protected LoopTestReportType testReport;

    /**
     * Gets the value of the testReport property.
     *
     * @return possible object is
     *         {@link LoopTestReportType }
     */
    public LoopTestReportType getTestReport() {
        return testReport;
    }

    /**
     * Sets the value of the testReport property.
     *
     * @param value allowed object is
     *              {@link LoopTestReportType }
     */
    public void setTestReport(LoopTestReportType value) {
        // The report is stored by reference with no checks.
        this.testReport = value;
    }

}
