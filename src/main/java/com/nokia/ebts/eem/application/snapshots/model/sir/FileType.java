package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FileType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="FileType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Name"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Version"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "name",
        "version"
})
public class FileType {

    // Name and version are both kept as text. Compared as strings, version "1.10" sorts before
    // "1.9".
    @XmlElement(name = "Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String name;
    // The field names name and version must match the propOrder entries exactly.
    @XmlElement(name = "Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String version;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        // Null until set or unmarshalled.
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        // Stores the value as given, null included. The required flag is not enforced here.
        this.name = value;
    }

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVersion(String value) {
        this.version = value;
    }
}
