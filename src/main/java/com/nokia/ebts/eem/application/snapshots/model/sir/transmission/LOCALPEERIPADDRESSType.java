package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCALPEER_IP_ADDRESSType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "serial"
})
public class LOCALPEERIPADDRESSType {

    @XmlElement(name = "Serial", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected List<LOCALPEERSerialType> serial;
    // PeerIP is an attribute of the peer element and is not listed in propOrder. It is optional
    // and may be null.
    @XmlAttribute(name = "PeerIP")
    protected String peerIP;

    /**
     * Gets the value of the serial property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serial property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerial().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LOCALPEERSerialType }
     * 
     * 
     */
    public List<LOCALPEERSerialType> getSerial() {
        // The list is created lazily, so this getter never returns null. Each Serial entry carries
        // its own set of counters for this peer.
        if (serial == null) {
            serial = new ArrayList<LOCALPEERSerialType>();
        }
        return this.serial;
    }

    /**
     * Gets the value of the peerIP property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeerIP() {
        return peerIP;
    }

    /**
     * Sets the value of the peerIP property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeerIP(String value) {
        this.peerIP = value;
    }

}
