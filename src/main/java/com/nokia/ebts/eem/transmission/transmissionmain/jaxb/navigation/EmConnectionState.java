/*
 * Maps the emConnectionState element: a repeatable list of button child elements plus three string
 * attributes, each null when absent. JAXB binds the fields directly. There is no setter for the
 * buttons, so they are added by changing the list that getButton returns.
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
    "button"
})
@XmlRootElement(name = "emConnectionState")
public class EmConnectionState {

    @XmlElement(required = true)
    protected List<Button> button;
    @XmlAttribute
    protected String locallyOnline;
    @XmlAttribute
    protected String offline;
    @XmlAttribute
    protected String remotelyOnline;

    // Creates the list on the first call, so it never returns null. An element with no buttons
    // yields an empty list, and changes to the returned list change this object.
    public List<Button> getButton() {
        if (button == null) {
            button = new ArrayList<Button>();
        }
        return this.button;
    }

    public String getLocallyOnline() {
        return locallyOnline;
    }

    public void setLocallyOnline(String value) {
        this.locallyOnline = value;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String value) {
        this.offline = value;
    }

    public String getRemotelyOnline() {
        return remotelyOnline;
    }

    public void setRemotelyOnline(String value) {
        this.remotelyOnline = value;
    }

}
