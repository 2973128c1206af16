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
 *         &lt;element ref="{}sourceInfo"/>
 *         &lt;element ref="{}destinationInfo"/>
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
	"sourceInfo",
	"destinationInfo"
})
@XmlRootElement(name = "transformInfo")
public class TransformInfo {

	// sourceInfo is marshalled before destinationInfo, per propOrder. Both are marked required,
	// but a missing one is left null after unmarshalling.
	@XmlElement(required = true)
	protected SourceInfo sourceInfo;
	@XmlElement(required = true)
	protected DestinationInfo destinationInfo;

	/**
	 * Gets the value of the sourceInfo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SourceInfo }
	 *     
	 */
	public SourceInfo getSourceInfo() {
		// Null if the input had no sourceInfo element, so callers must check before reading its
		// fields.
		return sourceInfo;
	}

	/**
	 * Sets the value of the sourceInfo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SourceInfo }
	 *     
	 */
	public void setSourceInfo(SourceInfo value) {
		this.sourceInfo = value;
	}

	/**
	 * Gets the value of the destinationInfo property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DestinationInfo }
	 *     
	 */
	public DestinationInfo getDestinationInfo() {
		return destinationInfo;
	}

	/**
	 * Sets the value of the destinationInfo property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DestinationInfo }
	 *     
	 */
	public void setDestinationInfo(DestinationInfo value) {
		this.destinationInfo = value;
	}

}
