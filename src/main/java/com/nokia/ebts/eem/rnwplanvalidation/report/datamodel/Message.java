package com.nokia.ebts.eem.rnwplanvalidation.report.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One feedback message of the msgml report: a sequence of named p parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "p"
})
@XmlRootElement(name = "message")
public class Message
{

    @XmlElement(namespace = "msg10.xsd")
    protected List<P> p;

    /**
     * Returns the live list of parameters; it is created on first use.
     */
    public List<P> getP()
    {
        if (p == null)
        {
            p = new ArrayList<P>();
        }
        return this.p;
    }

}
