/*
 * Describes one alarm record as a named type in the SIR namespace, bound by JAXB through its
 * fields. It has no root annotation, so it appears only nested inside another type, such as the
 * alarm list of BTSAlarmsType. Elements are written in the propOrder sequence, from severity to
 * diagnostic info.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "severity",
    "time",
    "event",
    "description",
    "object",
    "code",
    "state",
    "diagnosticInfo"
})
public class AlarmType {

    // All eight values, including time and code, are kept as unparsed strings, so no date or
    // number format is enforced on them here.
    @XmlElement(name = "Severity", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String severity;
    @XmlElement(name = "Time", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String time;
    @XmlElement(name = "Event", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String event;
    @XmlElement(name = "Description", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String description;
    // The field named object is an ordinary String bound to the Object element, and its getter
    // getObject does not override anything from java.lang.Object.
    @XmlElement(name = "Object", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String object;
    @XmlElement(name = "Code", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String code;
    @XmlElement(name = "State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String state;
    @XmlElement(name = "Diagnostic_Info", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String diagnosticInfo;

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String value) {
        this.severity = value;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String value) {
        this.time = value;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String value) {
        this.event = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String value) {
        this.object = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getDiagnosticInfo() {
        return diagnosticInfo;
    }

    public void setDiagnosticInfo(String value) {
        this.diagnosticInfo = value;
    }

}
