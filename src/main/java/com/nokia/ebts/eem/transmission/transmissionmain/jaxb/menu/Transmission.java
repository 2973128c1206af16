/*
 * Binds the root transmission element, which wraps one menuState; a document is read from here
 * down through MenuState, Piu and EmConnectionState to the menu items.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "menuState"
})
@XmlRootElement(name = "transmission")
public class Transmission {

    @XmlElement(required = true)
    protected MenuState menuState;

    // Unlike the list getters, this returns null when no menuState has been set.
    public MenuState getMenuState() {
        return menuState;
    }

    public void setMenuState(MenuState value) {
        this.menuState = value;
    }

}
