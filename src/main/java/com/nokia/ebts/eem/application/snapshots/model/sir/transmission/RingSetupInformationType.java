package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Ring_Setup_InformationType complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="Ring_Setup_InformationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Object_Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port_Role" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port_State" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Port_Path_Cost" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ring_Setup_InformationType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "objectName",
    "port",
    "portRole",
    "portState",
    "portPathCost"
})
public class RingSetupInformationType {

    // The five elements are written in propOrder sequence: Object_Name, Port, Port_Role,
    // Port_State, Port_Path_Cost. Reordering these field declarations leaves the output unchanged;
    // editing propOrder changes it.
    @XmlElement(name = "Object_Name", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String objectName;

    // Port is held exactly as read. Nothing is parsed here, so leading zeros and non-numeric text
    // survive a round trip.
    @XmlElement(name = "Port", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String port;

    // required = true is not enforced at unmarshal time unless a schema is attached, so this and
    // every other field in the class may be null.
    @XmlElement(name = "Port_Role", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portRole;

    // Port_Role and Port_State are raw strings. This class checks them against no fixed set of
    // values.
    @XmlElement(name = "Port_State", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portState;

    // Path cost is also a string. Compare values only after parsing them, because as text "10"
    // sorts before "9".
    @XmlElement(name = "Port_Path_Cost", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String portPathCost;

    /**
     * Gets the value of the objectName property.
     *
     * @return possible object is {@link String }
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * Sets the value of the objectName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setObjectName(String value) {
        this.objectName = value;
    }

    /**
     * Gets the value of the port property.
     *
     * @return possible object is {@link String }
     */
    public String getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPort(String value) {
        this.port = value;
    }

    /**
     * Gets the value of the portRole property.
     *
     * @return possible object is {@link String }
     */
    public String getPortRole() {
        return portRole;
    }

    /**
     * Sets the value of the portRole property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPortRole(String value) {
        this.portRole = value;
    }

    /**
     * Gets the value of the portState property.
     *
     * @return possible object is {@link String }
     */
    public String getPortState() {
        return portState;
    }

    /**
     * Sets the value of the portState property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPortState(String value) {
        this.portState = value;
    }

    /**
     * Gets the value of the portPathCost property.
     *
     * @return possible object is {@link String }
     */
    public String getPortPathCost() {
        return portPathCost;
    }

    /**
     * Sets the value of the portPathCost property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPortPathCost(String value) {
        this.portPathCost = value;
    }
}
