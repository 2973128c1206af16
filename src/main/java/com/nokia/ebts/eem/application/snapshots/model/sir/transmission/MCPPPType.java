/*
 * Carries six text values that JAXB binds to the elements AF1_MC_PPP through AF4_MC_PPP, BE_MC_PPP
 * and EF_MC_PPP. JAXB fills the fields directly, and callers read and replace them through the
 * matching getters and setters.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names, not XML names, which is why it holds bemcppp and efmcppp.
 * Marshalling writes the elements in this order, and JAXB refuses to build a context if a bound
 * field is left out of this list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MCPPPType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {
    "af1MCPPP",
    "af2MCPPP",
    "af3MCPPP",
    "af4MCPPP",
    "bemcppp",
    "efmcppp"
})
public class MCPPPType {

    // The explicit name separates the XML element from the field name. The required flag only
    // marks the element as mandatory in a generated schema; without schema validation, a missing
    // element leaves the field null.
    @XmlElement(name = "AF1_MC_PPP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af1MCPPP;
    @XmlElement(name = "AF2_MC_PPP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af2MCPPP;
    @XmlElement(name = "AF3_MC_PPP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af3MCPPP;
    @XmlElement(name = "AF4_MC_PPP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String af4MCPPP;
    @XmlElement(name = "BE_MC_PPP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String bemcppp;
    @XmlElement(name = "EF_MC_PPP", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
    protected String efmcppp;

    // The accessor names use an upper-case prefix, getAF1MCPPP, unlike the field af1MCPPP. Binding
    // goes through fields, so this difference has no effect on the XML.
    public String getAF1MCPPP() {
        return af1MCPPP;
    }

    public void setAF1MCPPP(String value) {
        this.af1MCPPP = value;
    }

    public String getAF2MCPPP() {
        return af2MCPPP;
    }

    public void setAF2MCPPP(String value) {
        this.af2MCPPP = value;
    }

    public String getAF3MCPPP() {
        return af3MCPPP;
    }

    public void setAF3MCPPP(String value) {
        this.af3MCPPP = value;
    }

    public String getAF4MCPPP() {
        return af4MCPPP;
    }

    public void setAF4MCPPP(String value) {
        this.af4MCPPP = value;
    }

    public String getBEMCPPP() {
        return bemcppp;
    }

    public void setBEMCPPP(String value) {
        this.bemcppp = value;
    }

    public String getEFMCPPP() {
        return efmcppp;
    }

    public void setEFMCPPP(String value) {
        this.efmcppp = value;
    }
}
