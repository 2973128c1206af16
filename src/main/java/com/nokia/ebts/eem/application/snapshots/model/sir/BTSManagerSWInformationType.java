package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BTS_Manager_SW_InformationType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BTS_Manager_SW_InformationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}OS_Version"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}EM_Version"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}JRE_Version"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}GCS_Version"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BTS_Manager_SW_InformationType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "osVersion",
        "emVersion",
        "jreVersion",
        "gcsVersion"
})
public class BTSManagerSWInformationType {

    // Output order follows the propOrder list, not the order of these declarations. Both must name
    // the same four fields.
    @XmlElement(name = "OS_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String osVersion;
    // Version strings are stored verbatim. Comparing two of them is a text comparison unless a
    // caller parses them first, so "10.0" sorts before "9.0".
    @XmlElement(name = "EM_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String emVersion;
    @XmlElement(name = "JRE_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String jreVersion;
    @XmlElement(name = "GCS_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String gcsVersion;

    /**
     * Gets the value of the osVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOSVersion() {
        // Null until set or unmarshalled. The required flag does not supply a value.
        return osVersion;
    }

    /**
     * Sets the value of the osVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOSVersion(String value) {
        // Stores the value as given, null included. The required flag is not checked here.
        this.osVersion = value;
    }

    /**
     * Gets the value of the emVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEMVersion() {
        return emVersion;
    }

    /**
     * Sets the value of the emVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEMVersion(String value) {
        this.emVersion = value;
    }

    /**
     * Gets the value of the jreVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getJREVersion() {
        return jreVersion;
    }

    /**
     * Sets the value of the jreVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setJREVersion(String value) {
        this.jreVersion = value;
    }

    /**
     * Gets the value of the gcsVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGCSVersion() {
        return gcsVersion;
    }

    /**
     * Sets the value of the gcsVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGCSVersion(String value) {
        this.gcsVersion = value;
    }
}
