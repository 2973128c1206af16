package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for QoS_Aware_Ethernet_SwitchingType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QoS_Aware_Ethernet_SwitchingType",
         namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "state",
    "classificationRule",
    "trafficClassMapping"
})
public class QoSAwareEthernetSwitchingType {

    // State is a primitive boolean, so an absent State element leaves it false. After
    // unmarshalling, a missing value and an explicit false cannot be told apart.
    @XmlElement(name = "State", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel")
    protected boolean state;

    // With field access, JAXB binds this field by its name, and that name must match its entry in
    // propOrder. Renaming one without the other makes JAXBContext creation fail.
    @XmlElement(name = "Classification_Rule", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String classificationRule;

    // required only shapes the generated schema. Unless a schema is set on the unmarshaller, a
    // missing Traffic_Class_Mapping leaves this null, so callers must check for null.
    @XmlElement(name = "Traffic_Class_Mapping", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected TrafficClassMappingType trafficClassMapping;

    /**
     * Gets the value of the state property.
     */
    public boolean isState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     */
    public void setState(boolean value) {
        this.state = value;
    }

    /**
     * Gets the value of the classificationRule property.
     *
     * @return possible object is {@link String }
     */
    public String getClassificationRule() {
        return classificationRule;
    }

    /**
     * Sets the value of the classificationRule property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClassificationRule(String value) {
        this.classificationRule = value;
    }

    /**
     * Gets the value of the trafficClassMapping property.
     *
     * @return possible object is {@link TrafficClassMappingType }
     */
    public TrafficClassMappingType getTrafficClassMapping() {
        return trafficClassMapping;
    }

    /**
     * Sets the value of the trafficClassMapping property.
     *
     * @param value allowed object is {@link TrafficClassMappingType }
     */
    public void setTrafficClassMapping(TrafficClassMappingType value) {
        this.trafficClassMapping = value;
    }
}
