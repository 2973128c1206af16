/*
 * Maps the piu element: a mode attribute, null when absent, and a list of emConnectionState
 * children bound in document order.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.navigation;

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

    // Returns the live list, creating an empty one on the first call, so it is never null. Adding
    // to this list is the only way to set the children.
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
