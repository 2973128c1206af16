package com.nokia.em.bts.common.util.snapshotfetchconfig;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for OptionalSnapshotFetchList complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="OptionalSnapshotFetchList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.example.org/SnapshotFetch}SnapshotFetchItem" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OptionalSnapshotFetchList", namespace = "http://www.example.org/SnapshotFetch", propOrder = { "snapshotFetchItem" })
public class OptionalSnapshotFetchList {

	// JAXB fills this field directly. The schema requires at least one item, but a file without
	// any leaves the field null.
	@XmlElement(name = "SnapshotFetchItem", namespace = "http://www.example.org/SnapshotFetch", required = true)
	protected List<SnapshotFetchItem> snapshotFetchItem;

	/**
	 * Gets the value of the snapshotFetchItem property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getSnapshotFetchItem().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link SnapshotFetchItem }
	 * 
	 * 
	 */
	public List<SnapshotFetchItem> getSnapshotFetchItem() {
		// Created lazily, so the getter never returns null, and a missing element reads as an
		// empty list.
		if (snapshotFetchItem == null) {
			snapshotFetchItem = new ArrayList<SnapshotFetchItem>();
		}
		return this.snapshotFetchItem;
	}
	
	/**
	 * Sets the value of the snapshotFetchItem property.
	 * 
	 * @param snapshotFetchItem the snapshotFetchItem to set
	 */
	public void setSnapshotFetchItem(List<SnapshotFetchItem> snapshotFetchItem) {
		// Keeps the caller's list reference as is; null is allowed and becomes an empty list on
		// the next get.
		this.snapshotFetchItem = snapshotFetchItem;
	}
}
