package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> TrafficTRXType </b><p/>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TrafficTRXType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = { "ts" } )
public class TrafficTRXType
{

	// Each TSType becomes its own TS element, in list order, with no wrapping element.
	@XmlElement( name = "TS", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected List<TSType> ts;
	// As an attribute, Id stays outside propOrder, and a null value leaves the attribute out.
	@XmlAttribute( name = "Id" )
	protected String id;

	/**
	 * Gets the value of the ts property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
	 * to the returned list will be present inside the JAXB object. This is why there is not a <code>set</code> method
	 * for the ts property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getTS().add(newItem);
	 * </pre>
	 *
	 *
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link TSType }
	 *
	 *
	 */
	public List<TSType> getTS()
	{
		// The list is created on first call, so getTS never returns null. An empty list writes no
		// TS elements, the same as a null one.
		if(ts == null)
		{
			ts = new ArrayList<TSType>();
		}
		return ts;
	}

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setId(String value)
	{
		id = value;
	}

}
