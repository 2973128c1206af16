/*
 * Holds the software and state properties of one module as eleven string-valued XML elements,
 * bound by JAXB to the Software_PropertiesType type in the SIRDataModelME namespace. JAXB reads
 * and writes the protected fields directly, so the getter and setter pairs serve only Java callers
 * and play no part in how the XML is produced or read. Values pass through unchanged in both
 * directions: nothing is parsed, trimmed or checked, so a caller receives exactly the text found
 * in the document.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, the annotations on the fields decide the element names, not the accessor
 * methods. propOrder fixes the order in which elements are written, so a new field must also be
 * named here, or JAXB reports an error when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Software_PropertiesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME",
        propOrder = {
                "moduleIdentifier",
                "runningSoftwareVersion",
                "standbySoftwareVersion",
                "radioMaster",
                "sharedStatus",
                "positionInChain",
                "nodeId",
                "ipAddress",
                "commissioned",
                "resetCause",
                "operationalState"
        })
public class SoftwarePropertiesType {
    // Every element here is declared required, which shapes a generated schema, but JAXB does not
    // enforce it unless a schema is set for validation; a field left null is simply omitted on
    // output.
    @XmlElement(name = "Module_Identifier", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String moduleIdentifier;
    @XmlElement(name = "Running_Software_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String runningSoftwareVersion;
    @XmlElement(name = "Standby_Software_Version", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String standbySoftwareVersion;
    @XmlElement(name = "Radio_Master", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String radioMaster;
    @XmlElement(name = "Shared_Status", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String sharedStatus;
    @XmlElement(name = "Position_In_Chain", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String positionInChain;
    @XmlElement(name = "Node_Id", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String nodeId;
    // The XML name IP_Address comes from this annotation. The accessors below are named
    // getIPAddress and setIPAddress, which does not affect binding because only the field is read.
    @XmlElement(name = "IP_Address", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String ipAddress;
    @XmlElement(name = "Commissioned", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String commissioned;
    @XmlElement(name = "Reset_Cause", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String resetCause;
    @XmlElement(name = "Operational_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelME", required = true)
    protected String operationalState;


    public String getModuleIdentifier() {
        return moduleIdentifier;
    }


    // Each setter stores the given reference without validation, so passing null removes that
    // element from later output.
    public void setModuleIdentifier(String value) {
        this.moduleIdentifier = value;
    }


    public String getRunningSoftwareVersion() {
        return runningSoftwareVersion;
    }


    public void setRunningSoftwareVersion(String value) {
        this.runningSoftwareVersion = value;
    }


    public String getStandbySoftwareVersion() {
        return standbySoftwareVersion;
    }


    public void setStandbySoftwareVersion(String value) {
        this.standbySoftwareVersion = value;
    }


    public String getRadioMaster() {
        return radioMaster;
    }


    public void setRadioMaster(String value) {
        this.radioMaster = value;
    }


    public String getSharedStatus() {
        return sharedStatus;
    }


    public void setSharedStatus(String value) {
        this.sharedStatus = value;
    }


    public String getPositionInChain() {
        return positionInChain;
    }


    public void setPositionInChain(String value) {
        this.positionInChain = value;
    }


    public String getNodeId() {
        return nodeId;
    }


    public void setNodeId(String value) {
        this.nodeId = value;
    }


    public String getIPAddress() {
        return ipAddress;
    }


    public void setIPAddress(String value) {
        this.ipAddress = value;
    }


    public String getCommissioned() {
        return commissioned;
    }


    public void setCommissioned(String value) {
        this.commissioned = value;
    }


    public String getResetCause() {
        return resetCause;
    }


    public void setResetCause(String value) {
        this.resetCause = value;
    }


    public String getOperationalState() {
        return operationalState;
    }


    public void setOperationalState(String value) {
        this.operationalState = value;
    }

}
