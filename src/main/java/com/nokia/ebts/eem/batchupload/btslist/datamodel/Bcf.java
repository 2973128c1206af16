package com.nokia.ebts.eem.batchupload.btslist.datamodel;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}q1Address"/>
 *         &lt;element ref="{}pollTimeOut"/>
 *         &lt;element ref="{}password"/>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "q1Address", "pollTimeOut", "password" })
@XmlRootElement(name = "bcf")
public class Bcf {

	// Field names and propOrder must agree with the schema sequence q1Address, pollTimeOut,
	// password. Renaming a field means updating propOrder too. required only marks the schema.
	// Without validation JAXB does not reject a missing element, so these fields can still be
	// null.
	@XmlElement(required = true)
	protected BigInteger q1Address;
	@XmlElement(required = true)
	protected BigInteger pollTimeOut;
	// CollapsedStringAdapter strips leading and trailing whitespace and turns inner runs into one
	// space, so the password is read with that whitespace already changed. NCName admits no spaces
	// or colons.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String password;
	// id comes from an attribute, not a child element. BigInteger holds any xs:integer without
	// overflow.
	@XmlAttribute(required = true)
	protected BigInteger id;

	/**
	 * Gets the value of the q1Address property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getQ1Address() {
		return q1Address;
	}

	/**
	 * Sets the value of the q1Address property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setQ1Address(BigInteger value) {
		this.q1Address = value;
	}

	/**
	 * Gets the value of the pollTimeOut property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getPollTimeOut() {
		return pollTimeOut;
	}

	/**
	 * Sets the value of the pollTimeOut property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setPollTimeOut(BigInteger value) {
		this.pollTimeOut = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link BigInteger }
	 * 
	 */
	public BigInteger getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link BigInteger }
	 * 
	 */
	public void setId(BigInteger value) {
		this.id = value;
	}
}
