package com.nokia.ebts.eem.batchupload.btslist.datamodel;

import java.util.ArrayList;
import java.util.List;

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
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}netAct" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "netAct" })
@XmlRootElement(name = "remoteConnections")
public class RemoteConnections {

	// required only marks the schema. Without validation, a file with no netAct still unmarshals,
	// and the reader then returns an empty list.
	@XmlElement(required = true)
	protected List<NetAct> netAct;

	/**
	 * Gets the value of the netAct property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the netAct property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getNetAct().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link NetAct }
	 * 
	 * 
	 */
	public List<NetAct> getNetAct() {
		// Created lazily so the reader can iterate without a null check. The returned list is the
		// stored one, not a copy.
		if (netAct == null) {
			netAct = new ArrayList<NetAct>();
		}
		return this.netAct;
	}
}
