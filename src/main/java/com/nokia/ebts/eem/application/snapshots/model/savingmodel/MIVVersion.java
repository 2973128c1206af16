package com.nokia.ebts.eem.application.snapshots.model.savingmodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The management interface (MIV) version of the station written into snapshotDesc.xml: major, minor and build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = {
    "major",
    "minor",
    "build"
})
public class MIVVersion {

    @XmlElement(required = true)
    private String major;
    @XmlElement(required = true)
    private String minor;
    @XmlElement(required = true)
    private String build;

    /**
     * @return the major version
     */
    public String getMajor() {
        return major;
    }

    /**
     * @param theMajor the major version
     */
    public void setMajor(String theMajor) {
        major = theMajor;
    }

    /**
     * @return the minor version
     */
    public String getMinor() {
        return minor;
    }

    /**
     * @param theMinor the minor version
     */
    public void setMinor(String theMinor) {
        minor = theMinor;
    }

    /**
     * @return the build
     */
    public String getBuild() {
        return build;
    }

    /**
     * @param theBuild the build
     */
    public void setBuild(String theBuild) {
        build = theBuild;
    }
}
