/*
 * Binds one menuItem element, whose name, enabled and miv attributes map straight onto the fields;
 * it has no child elements.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "menuItem")
public class MenuItem {

    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String enabled;
    /**
     * Unlike the text attributes, miv is converted to a Float, and it stays null when the
     * attribute is absent.
     */
    @XmlAttribute
    protected Float miv;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String value) {
        this.enabled = value;
    }

    public Float getMiv() {
        return miv;
    }

    public void setMiv(Float value) {
        this.miv = value;
    }

}
