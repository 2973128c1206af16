package com.nokia.ebts.eem.rnwplanvalidation.report.datamodel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{msg10.xsd}header"/>
 *         &lt;element ref="{msg10.xsd}message" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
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
    "header", "message"
})
@XmlRootElement(name = "msgml")
public class Msgml
{

    // propOrder fixes the child order: the single header first, then the message elements.
    @XmlElement(namespace = "msg10.xsd", required = true)
    protected Header header;
    // Holds the repeated message elements, one entry per element in document order. There is no
    // setter, so callers fill it through getMessage.
    @XmlElement(namespace = "msg10.xsd", required = true)
    protected List<Message> message;
    // xs:decimal is bound to BigDecimal so the version keeps its exact digits; for example, 1.0
    // and 1.00 differ in scale.
    @XmlAttribute(required = true)
    protected BigDecimal version;

    /**
     * Gets the value of the header property.
     * 
     * @return possible object is {@link Header }
     * 
     */
    public Header getHeader()
    {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *            allowed object is {@link Header }
     * 
     */
    public void setHeader(Header value)
    {
        this.header = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the message property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMessage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Message }
     * 
     * 
     */
    public List<Message> getMessage()
    {
        // Created lazily so getMessage never returns null; a document without message elements
        // also yields an empty list here.
        if (message == null)
        {
            message = new ArrayList<Message>();
        }
        return this.message;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getVersion()
    {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setVersion(BigDecimal value)
    {
        this.version = value;
    }

}
