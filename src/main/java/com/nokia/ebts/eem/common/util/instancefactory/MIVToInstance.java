package com.nokia.ebts.eem.common.util.instancefactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MIVToInstance", propOrder = {
    "content"
})
public class MIVToInstance {

    // Elements are kept in document order, and the getters below read them by position: 0
    // className, 1 startMIV, 2 endMIV. They do not look at element names, so the XML must list
    // them in that order.
    @XmlElementRefs({
        @XmlElementRef(name = "endMIV", namespace = "http://www.example.org/FactoryForController", type = JAXBElement.class),
        @XmlElementRef(name = "startMIV", namespace = "http://www.example.org/FactoryForController", type = JAXBElement.class),
        @XmlElementRef(name = "className", namespace = "http://www.example.org/FactoryForController", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> content;

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Float }{@code >}
     * {@link JAXBElement }{@code <}{@link Float }{@code >}
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * 
     */
    public List<JAXBElement<? extends Serializable>> getContent() {
        if (content == null) {
            content = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.content;
    }

    // Needs at least two elements, so a className with no startMIV yields null. Also null when
    // element 0 is not a String.
    public String getcontrollerClassName() {
        String controllerNameClassName = null;
        if (content != null) {
            if (content.size() > 1) {
                if (content.get(0).getValue() instanceof String) {
                    controllerNameClassName = (String) content.get(0).getValue();
                }
            }
        }
        return controllerNameClassName;
    }

    // Null when there is no second element or it is not a Float. isMIVInRange cannot unbox a null
    // start.
    public Float getStartMIV() {
        Float start = null;
        if (content != null) {
            if (content.size() >= 2) {
                if (content.get(1).getValue() instanceof Float) {
                    start = (Float) content.get(1).getValue();
                }
            }
        }
        return start;
    }

    // A missing or non-Float third element yields null, which isMIVInRange treats as an open-ended
    // range.
    public Float getEndMIV() {
        Float end = null;
        if (content != null) {
            if (content.size() >= 3) {
                if (content.get(2).getValue() instanceof Float) {
                    end = (Float) content.get(2).getValue();
                }
            }
        }
        return end;
    }

}
