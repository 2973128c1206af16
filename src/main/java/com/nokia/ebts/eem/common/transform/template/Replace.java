package com.nokia.ebts.eem.common.transform.template;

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
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}nodeName"/>
 *         &lt;element ref="{}nodeValue"/>
 *         &lt;element ref="{}parent"/>
 *       &lt;/sequence>
 *       &lt;attribute name="matchvalue" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"nodeName",
	"nodeValue",
	"parent"
})
@XmlRootElement(name = "replace")
public class Replace {

	// Each of these strings is collapsed on unmarshal: outer whitespace removed, inner runs
	// reduced to one space. NCName only labels the schema type; values are not checked against it
	// when read.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String nodeName;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String nodeValue;
	// Last in propOrder, so marshalled after nodeName and nodeValue.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String parent;
	// Bound as an XML attribute, not an element, which is why it is absent from propOrder.
	// Required shows in a generated schema but is not enforced on unmarshal.
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String matchvalue;

	/**
	 * Gets the value of the nodeName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * Sets the value of the nodeName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNodeName(String value) {
		this.nodeName = value;
	}

	/**
	 * Gets the value of the nodeValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getNodeValue() {
		return nodeValue;
	}

	/**
	 * Sets the value of the nodeValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setNodeValue(String value) {
		this.nodeValue = value;
	}

	/**
	 * Gets the value of the parent property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getParent() {
		return parent;
	}

	/**
	 * Sets the value of the parent property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setParent(String value) {
		this.parent = value;
	}

	/**
	 * Gets the value of the matchvalue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMatchvalue() {
		return matchvalue;
	}

	/**
	 * Sets the value of the matchvalue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMatchvalue(String value) {
		this.matchvalue = value;
	}

}
