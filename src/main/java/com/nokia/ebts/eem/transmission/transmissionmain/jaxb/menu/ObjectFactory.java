/*
 * Registry that a JAXB context can use to create each of the five bound classes in this package;
 * every method just returns a new empty instance.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public EmConnectionState createEmConnectionState() {
        return new EmConnectionState();
    }

    public Transmission createTransmission() {
        return new Transmission();
    }

    public MenuItem createMenuItem() {
        return new MenuItem();
    }

    public Piu createPiu() {
        return new Piu();
    }

    public MenuState createMenuState() {
        return new MenuState();
    }

}
