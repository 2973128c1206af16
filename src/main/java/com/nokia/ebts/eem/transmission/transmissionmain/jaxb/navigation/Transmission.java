/*
 * Maps the root transmission element, which holds a single navigationBar child. It is the top of
 * the tree Transmission, NavigationBar, Piu, EmConnectionState, Button.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.navigation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "navigationBar"
})
@XmlRootElement(name = "transmission")
public class Transmission {

    @XmlElement(required = true)
    protected NavigationBar navigationBar;

    // Unlike the list getters, this returns null if no navigationBar was read or set.
    public NavigationBar getNavigationBar() {
        return navigationBar;
    }

    public void setNavigationBar(NavigationBar value) {
        this.navigationBar = value;
    }

}
