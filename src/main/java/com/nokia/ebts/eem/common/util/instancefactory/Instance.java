/*
 * JAXB-bound data for one configured entry: an instance type, a feature ID, or both, plus the
 * per-platform class choices under it. Fields are bound directly through FIELD access, and
 * propOrder fixes the element order expected in the XML.
 */
package com.nokia.ebts.eem.common.util.instancefactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Instance", propOrder = {
    "instanceType",
    "featureID",
    "platformToInstance"
})
public class Instance {

    protected String instanceType;
    protected String featureID;
    @XmlElement(required = true)
    protected List<PlatformToInstance> platformToInstance;

    public String getInstanceType() {
        return instanceType;
    }

    public void setInstanceType(String value) {
        this.instanceType = value;
    }

    public String getFeatureID() {
        return featureID;
    }

    public void setFeatureID(String value) {
        this.featureID = value;
    }

    // Creates the list on first use and returns the live list, so callers add entries through it;
    // there is no setter.
    public List<PlatformToInstance> getPlatformToInstance() {
        if (platformToInstance == null) {
            platformToInstance = new ArrayList<PlatformToInstance>();
        }
        return this.platformToInstance;
    }

}
