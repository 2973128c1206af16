package com.nokia.ebts.eem.rnwplanvalidation.report.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *       &lt;attribute name="action" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="dateTime" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "log")
public class Log
{

    /**
     * Both values are XML attributes of log, not child elements. required=true is recorded in the
     * generated schema, but marshalling does not check it, so a null action is simply left out.
     */
    @XmlAttribute(required = true)
    protected String action;
    /**
     * dateTime is a plain string, not a date type, so whatever format is set here is copied into
     * the XML unchanged.
     */
    @XmlAttribute(required = true)
    protected String dateTime;

    /**
     * Gets the value of the action property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAction()
    {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAction(String value)
    {
        this.action = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDateTime()
    {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDateTime(String value)
    {
        this.dateTime = value;
    }

}
