package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One software package of the station in the SIR (running, active or standby package): its name,
 * its version and its files.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PackageType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
    "name",
    "version",
    "file"
})
public class PackageType {

    @XmlElement(name = "Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String name;
    @XmlElement(name = "Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String version;
    @XmlElement(name = "File", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel")
    protected List<FileType> file;

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        name = value;
    }

    /**
     * Gets the value of the version property.
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     */
    public void setVersion(String value) {
        version = value;
    }

    /**
     * Gets the live list of the files of the package; it is never null.
     */
    public List<FileType> getFile() {
        if (file == null) {
            file = new ArrayList<FileType>();
        }
        return file;
    }
}
