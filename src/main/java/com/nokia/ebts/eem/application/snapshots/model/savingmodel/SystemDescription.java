/*
 * Carries a description of the host system as a JAXB root element, with every value held as plain
 * text. Field access binds each private field directly under its own name. propOrder fixes the
 * element order, so the getters and setters only serve Java callers.
 */
package com.nokia.ebts.eem.application.snapshots.model.savingmodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each name in propOrder must match a field name, because JAXB rejects the class when creating its
 * context if a listed name has no matching field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {
    "java",
    "locale",
    "cpu",
    "os",
    "path",
    "patch",
    "availableMemory",
    "cpuSpeed",
    "driveInfo",
    "totalMemory"
})
@XmlRootElement (name = "systemDescription")
public class SystemDescription {

    // The first five fields are marked required for schema generation; the remaining five are
    // optional and are left out of the output when null.
    @XmlElement(required = true)
    private String java;
    @XmlElement(required = true)
    private String locale;
    @XmlElement(required = true)
    private String cpu;
    @XmlElement(required = true)
    private String os;
    @XmlElement(required = true)
    private String path;
    // Memory, speed and drive values are stored as strings, so no unit or number format is checked
    // here.
    private String patch;
    private String availableMemory;
    private String cpuSpeed;
    private String driveInfo;
    private String totalMemory;

    public String getJava() {
        return java;
    }

    public void setJava(String value) {
        this.java = value;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getCpu() {
        return cpu;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPatch() {
        return patch;
    }

    public void setPatch(String patch) {
        this.patch = patch;
    }

    public String getAvailableMemory() {
        return availableMemory;
    }

    public void setAvailableMemory(String availableMemory) {
        this.availableMemory = availableMemory;
    }

    public String getCpuSpeed() {
        return cpuSpeed;
    }

    public void setCpuSpeed(String cpuSpeed) {
        this.cpuSpeed = cpuSpeed;
    }

    public String getDriveInfo() {
        return driveInfo;
    }

    public void setDriveInfo(String driveInfo) {
        this.driveInfo = driveInfo;
    }

    public String getTotalMemory() {
        return totalMemory;
    }

    public void setTotalMemory(String totalMemory) {
        this.totalMemory = totalMemory;
    }


}
