/*
 * JAXB-bound root content of the instance factory XML, holding each Instance entry in document
 * order. getInstance creates the list lazily and returns the live list.
 */
package com.nokia.ebts.eem.common.util.instancefactory;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InstanceFactory", propOrder = {
    "instance"
})
public class InstanceFactory {

    @XmlElement(required = true)
    protected List<Instance> instance;

    public List<Instance> getInstance() {
        if (instance == null) {
            instance = new ArrayList<Instance>();
        }
        return this.instance;
    }

}
