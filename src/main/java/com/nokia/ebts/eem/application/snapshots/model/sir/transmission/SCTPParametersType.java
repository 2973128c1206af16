package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SCTP_ParametersType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCTP_ParametersType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"cPlane", "mPlane"})
public class SCTPParametersType {

    // There is no required flag here. Zero or more C_Plane elements are allowed, and when there
    // are none getCPlane returns an empty list.
    @XmlElement(name = "C_Plane", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected List<CPlaneType> cPlane;

    // M_Plane is a single element. It is required in the schema but null if absent and no
    // validation is in place.
    @XmlElement(name = "M_Plane", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected MPlaneType mPlane;

    /**
     * Gets the value of the cPlane property.     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the cPlane property.     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCPlane().add(newItem);
     * </pre>     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list {@link CPlaneType }
     */
    public List<CPlaneType> getCPlane() {
        // The field stays null until this getter runs. Once created, the same list instance is
        // returned each time, so callers add to it directly.
        if (cPlane == null) {
            cPlane = new ArrayList<CPlaneType>();
        }
        return cPlane;
    }

    /**
     * Gets the value of the mPlane property.
     *
     * @return possible object is {@link MPlaneType }
     */
    public MPlaneType getMPlane() {
        return mPlane;
    }

    /**
     * Sets the value of the mPlane property.
     *
     * @param value allowed object is {@link MPlaneType }
     */
    public void setMPlane(MPlaneType value) {
        this.mPlane = value;
    }

}
