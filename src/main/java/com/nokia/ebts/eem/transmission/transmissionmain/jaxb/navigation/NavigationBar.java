/*
 * Maps the navigationBar element, whose content is a list of piu children kept in document order.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.navigation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "piu"
})
@XmlRootElement(name = "navigationBar")
public class NavigationBar {

    @XmlElement(required = true)
    protected List<Piu> piu;

    // Creates the list lazily, so callers get a live, non-null list to read or add to, since there
    // is no setter.
    public List<Piu> getPiu() {
        if (piu == null) {
            piu = new ArrayList<Piu>();
        }
        return this.piu;
    }

}
