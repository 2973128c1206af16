package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BTS_Manager_Connection_DetailType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="BTS_Manager_Connection_DetailType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Connection_Mode"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Connection_Name"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BCF_ID"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}BSC_ID"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}IP_Address"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Port_Number"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BTS_Manager_Connection_DetailType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "connectionMode",
        "connectionName",
        "bcfid",
        "bscid",
        "ipAddress",
        "portNumber"
})
public class BTSManagerConnectionDetailType {

    // With FIELD access JAXB reads and writes these fields directly, so unmarshalling bypasses the
    // setters below. Each field name must match its entry in propOrder. Renaming one without the
    // other makes creating the JAXB context fail.
    @XmlElement(name = "Connection_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String connectionMode;
    @XmlElement(name = "Connection_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String connectionName;
    // Element BCF_ID maps to field bcfid, but the accessors use the upper-case form getBCFID and
    // setBCFID. Keep all three in step when renaming.
    @XmlElement(name = "BCF_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String bcfid;
    @XmlElement(name = "BSC_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String bscid;
    // The address is a plain string. Nothing here checks it as IPv4 or IPv6, so an empty or
    // malformed value passes through unchanged.
    @XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String ipAddress;
    // The port is held as text, so a value such as "70000" is not checked against the 0 to 65535
    // range. Callers that convert it must handle non-numeric input.
    @XmlElement(name = "Port_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String portNumber;

    /**
     * Gets the value of the connectionMode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getConnectionMode() {
        // Returns null until the field is set or unmarshalled. The required flag on the field does
        // not give it a default.
        return connectionMode;
    }

    /**
     * Sets the value of the connectionMode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConnectionMode(String value) {
        // Accepts null even though the element is marked required. Nothing in this class enforces
        // that flag.
        this.connectionMode = value;
    }

    /**
     * Gets the value of the connectionName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getConnectionName() {
        return connectionName;
    }

    /**
     * Sets the value of the connectionName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setConnectionName(String value) {
        this.connectionName = value;
    }

    /**
     * Gets the value of the bcfid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBCFID() {
        return bcfid;
    }

    /**
     * Sets the value of the bcfid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBCFID(String value) {
        this.bcfid = value;
    }

    /**
     * Gets the value of the bscid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBSCID() {
        return bscid;
    }

    /**
     * Sets the value of the bscid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBSCID(String value) {
        this.bscid = value;
    }

    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIPAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIPAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the portNumber property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPortNumber() {
        return portNumber;
    }

    /**
     * Sets the value of the portNumber property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPortNumber(String value) {
        this.portNumber = value;
    }
}
