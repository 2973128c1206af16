package com.nokia.ebts.eem.batchupload.btslist.datamodel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}host"/>
 *         &lt;element ref="{}portNum"/>
 *         &lt;element ref="{}bsc" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "host",
    "portNum",
    "bsc"
})
@XmlRootElement(name = "netAct")
public class NetAct {

    // Collapsed like the other strings. NMTOKEN allows no spaces, so host holds a single token
    // such as a host name or address.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NMTOKEN")
    protected String host;
    // No adapter is used here. The xs:integer text is parsed straight into BigInteger.
    protected BigInteger portNum;
    // Without @XmlElement the XML name defaults to the field name under FIELD access. Renaming
    // host, portNum or bsc changes the expected element name.
    protected List<Bsc> bsc;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHost(String value) {
        this.host = value;
    }

    /**
     * Gets the value of the portNum property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPortNum() {
        return portNum;
    }

    /**
     * Sets the value of the portNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPortNum(BigInteger value) {
        this.portNum = value;
    }

    /**
     * Gets the value of the bsc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bsc property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBsc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Bsc }
     * 
     * 
     */
    public List<Bsc> getBsc() {
        // Lazy creation means callers never see null. A netAct with no bsc yields an empty list,
        // and the reader then adds nothing for it. The list is the stored one, so changes to it
        // alter this object.
        if (bsc == null) {
            bsc = new ArrayList<Bsc>();
        }
        return this.bsc;
    }
}
