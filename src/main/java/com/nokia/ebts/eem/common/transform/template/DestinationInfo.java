package com.nokia.ebts.eem.common.transform.template;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element ref="{}structure"/>
 *         &lt;element ref="{}template"/>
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
	"structure",
	"template"
})
@XmlRootElement(name = "destinationInfo")
public class DestinationInfo {

	// With FIELD access JAXB reads and writes these fields directly, not through the accessors.
	// The required flag only shapes a generated schema; a missing element is left null after
	// unmarshalling.
	@XmlElement(required = true)
	protected Structure structure;
	// Marshalled after structure, as fixed by propOrder; changing propOrder changes the output
	// order.
	@XmlElement(required = true)
	protected Template template;

	/**
	 * Gets the value of the structure property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Structure }
	 *     
	 */
	public Structure getStructure() {
		return structure;
	}

	/**
	 * Sets the value of the structure property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Structure }
	 *     
	 */
	public void setStructure(Structure value) {
		this.structure = value;
	}

	/**
	 * Gets the value of the template property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Template }
	 *     
	 */
	public Template getTemplate() {
		return template;
	}

	/**
	 * Sets the value of the template property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Template }
	 *     
	 */
	public void setTemplate(Template value) {
		this.template = value;
	}

}
