/*
 * Maps the button XML element to a Java object. JAXB reads and writes the four fields directly as
 * attributes of that element, so the getters and setters only expose them to other code. Each
 * field is null when its attribute is absent.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.navigation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "button")
public class Button {

    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String visible;
    @XmlAttribute
    protected String enabled;
    /**
     * Kept as a Float wrapper so that an absent attribute stays null instead of becoming zero.
     */
    @XmlAttribute
    protected Float miv;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String value) {
        this.visible = value;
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
