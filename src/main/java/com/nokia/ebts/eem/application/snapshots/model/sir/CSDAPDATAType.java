package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CSDAP_DATAType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained
 * within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="CSDAP_DATAType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}CSDAP_ID"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Pool_Start_TSL"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}Pool_End_TSL"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}AbisInterface"/&gt;
 *         &lt;element ref="{http://www.nokiasiemensnetworks.com/SIRDataModel}TimeOffset"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CSDAP_DATAType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
        "csdapid",
        "poolStartTSL",
        "poolEndTSL",
        "abisInterface",
        "timeOffset"
})
public class CSDAPDATAType {

    // All five values are kept as text, so nothing here parses or range-checks them.
    @XmlElement(name = "CSDAP_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String csdapid;
    // Start and end timeslot are separate strings. Nothing checks that start does not exceed end.
    // Compared as text, "10" sorts before "9".
    @XmlElement(name = "Pool_Start_TSL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String poolStartTSL;
    @XmlElement(name = "Pool_End_TSL", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String poolEndTSL;
    // The element name AbisInterface has no underscores, unlike its siblings. Copy the name
    // attribute exactly rather than deriving it from the field name.
    @XmlElement(name = "AbisInterface", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String abisInterface;
    // Kept as text, so no unit or sign is applied to the offset here.
    @XmlElement(name = "TimeOffset", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true)
    protected String timeOffset;

    /**
     * Gets the value of the csdapid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCSDAPID() {
        return csdapid;
    }

    /**
     * Sets the value of the csdapid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCSDAPID(String value) {
        // Stores the value as given, null included. The required flag is not enforced by this
        // class.
        this.csdapid = value;
    }

    /**
     * Gets the value of the poolStartTSL property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPoolStartTSL() {
        return poolStartTSL;
    }

    /**
     * Sets the value of the poolStartTSL property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPoolStartTSL(String value) {
        this.poolStartTSL = value;
    }

    /**
     * Gets the value of the poolEndTSL property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPoolEndTSL() {
        return poolEndTSL;
    }

    /**
     * Sets the value of the poolEndTSL property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPoolEndTSL(String value) {
        this.poolEndTSL = value;
    }

    /**
     * Gets the value of the abisInterface property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAbisInterface() {
        return abisInterface;
    }

    /**
     * Sets the value of the abisInterface property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAbisInterface(String value) {
        this.abisInterface = value;
    }

    /**
     * Gets the value of the timeOffset property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getTimeOffset() {
        return timeOffset;
    }

    /**
     * Sets the value of the timeOffset property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setTimeOffset(String value) {
        this.timeOffset = value;
    }
}
