package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the protected fields directly, so renaming a getter or setter
 * leaves the XML unchanged. Renaming a field does change it, and the propOrder entry must then be
 * renamed to match. The propOrder list fixes the order in which the five elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPSec_PlanesType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "plane",
    "state",
    "tunnelID",
    "designationAddress",
    "saEncryptAlgo"
})
public class IPSecPlanesType {

    // Every element here is declared required, yet each value is a plain string and each setter
    // stores what it is given, null included. Nothing in this class checks content or format.
    @XmlElement(name = "Plane", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String plane;
    @XmlElement(name = "State", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String state;
    @XmlElement(name = "Tunnel_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String tunnelID;
    @XmlElement(name = "Designation_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String designationAddress;
    // The accessors for this field are spelled getSAEncryptAlgo and setSAEncryptAlgo. Only the
    // field name and this annotation bind it to SA_Encrypt_Algo.
    @XmlElement(name = "SA_Encrypt_Algo", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String saEncryptAlgo;

    /**
     * Gets the value of the plane property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPlane() {
        return plane;
    }

    /**
     * Sets the value of the plane property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPlane(String value) {
        this.plane = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the tunnelID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTunnelID() {
        return tunnelID;
    }

    /**
     * Sets the value of the tunnelID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTunnelID(String value) {
        this.tunnelID = value;
    }

    /**
     * Gets the value of the designationAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesignationAddress() {
        return designationAddress;
    }

    /**
     * Sets the value of the designationAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesignationAddress(String value) {
        this.designationAddress = value;
    }

    /**
     * Gets the value of the saEncryptAlgo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSAEncryptAlgo() {
        return saEncryptAlgo;
    }

    /**
     * Sets the value of the saEncryptAlgo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSAEncryptAlgo(String value) {
        this.saEncryptAlgo = value;
    }

}
