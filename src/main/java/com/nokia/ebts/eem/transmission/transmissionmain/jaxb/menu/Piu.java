/*
 * Binds a piu element, which has an optional mode attribute and an ordered list of
 * emConnectionState children, placing it between MenuState and EmConnectionState in the tree.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "emConnectionState"
})
@XmlRootElement(name = "piu")
public class Piu {

    @XmlElement(required = true)
    protected List<EmConnectionState> emConnectionState;
    @XmlAttribute
    protected String mode;

    // Returns the live list, created empty on first access, so unmarshalled children and entries
    // added by callers share one list and null is never returned.
    public List<EmConnectionState> getEmConnectionState() {
        if (emConnectionState == null) {
            emConnectionState = new ArrayList<EmConnectionState>();
        }
        return this.emConnectionState;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String value) {
        this.mode = value;
    }

}
