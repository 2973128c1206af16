/*
 * Binds the menuState element, which holds only a sequence of piu children and is the single child
 * of Transmission.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu;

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
@XmlRootElement(name = "menuState")
public class MenuState {

    @XmlElement(required = true)
    protected List<Piu> piu;

    // Lazily creates the list so it is never null; Piu entries are added through this returned
    // list.
    public List<Piu> getPiu() {
        if (piu == null) {
            piu = new ArrayList<Piu>();
        }
        return this.piu;
    }

}
