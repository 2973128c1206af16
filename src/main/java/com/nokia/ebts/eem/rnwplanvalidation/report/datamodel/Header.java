package com.nokia.ebts.eem.rnwplanvalidation.report.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{msg10.xsd}log"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "log"
})
@XmlRootElement(name = "header")
public class Header
{

    // The log element is qualified with msg10.xsd and declared required; propOrder above makes it
    // the only child, so a header holds exactly one log.
    @XmlElement(namespace = "msg10.xsd", required = true)
    protected Log log;

    /**
     * Gets the value of the log property.
     * 
     * @return possible object is {@link Log }
     * 
     */
    public Log getLog()
    {
        // Null until set or unmarshalled; with FIELD access JAXB writes the field directly and
        // never calls setLog.
        return log;
    }

    /**
     * Sets the value of the log property.
     * 
     * @param value
     *            allowed object is {@link Log }
     * 
     */
    public void setLog(Log value)
    {
        this.log = value;
    }

}
