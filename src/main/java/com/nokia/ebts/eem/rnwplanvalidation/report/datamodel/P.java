/*
 * Holds one named parameter of a report message, filled through plain setters and read back
 * through getters, while JAXB field access maps content to the element text and name to an
 * attribute.
 */
package com.nokia.ebts.eem.rnwplanvalidation.report.datamodel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A named parameter of a feedback message: &lt;p name="dn"&gt;content&lt;/p&gt;.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
    "content"
})
@XmlRootElement(name = "p")
public class P
{

    // With XmlValue, this string becomes the whole text of the p element, and an XmlValue class
    // cannot also map child elements.
    @XmlValue
    protected String content;

    @XmlAttribute(required = true)
    protected String name;

    public String getContent()
    {
        return content;
    }

    public void setContent(String value)
    {
        this.content = value;
    }

    public String getName()
    {
        return name;
    }

    // Stores the value as given, with no checks for null or empty.
    public void setName(String value)
    {
        this.name = value;
    }

}
