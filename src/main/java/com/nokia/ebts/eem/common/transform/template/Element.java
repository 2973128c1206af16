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
 * <p>Java class for anonymous complex type: one element of the destination structure, created
 * under its parent when a source node carries its match value.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}parent"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="matchValue" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"parent"
})
@XmlRootElement(name = "element")
public class Element {

	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String parent;
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String matchValue;

	/**
	 * Gets the name of the parent element ("root" for the document element).
	 */
	public String getParent() {
		return parent;
	}

	/**
	 * Sets the name of the parent element.
	 */
	public void setParent(String value) {
		this.parent = value;
	}

	/**
	 * Gets the name of the element to create.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of the element to create.
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the source value that makes this element be created.
	 */
	public String getMatchValue() {
		return matchValue;
	}

	/**
	 * Sets the source value that makes this element be created.
	 */
	public void setMatchValue(String value) {
		this.matchValue = value;
	}

}
