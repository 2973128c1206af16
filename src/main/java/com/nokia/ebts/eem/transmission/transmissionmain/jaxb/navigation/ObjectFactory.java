package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.navigation;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this factory when a context is built for the package. Each create method returns a
 * new, empty instance.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema
     * derived classes for package: com.nokia.ebts.eem.transmission.transmissionmain.jaxb.navigation
     *
     */
    public ObjectFactory() {
    }

    public Piu createPiu() {
        return new Piu();
    }

    public NavigationBar createNavigationBar() {
        return new NavigationBar();
    }

    public Button createButton() {
        return new Button();
    }

    public EmConnectionState createEmConnectionState() {
        return new EmConnectionState();
    }

    public Transmission createTransmission() {
        return new Transmission();
    }

}
