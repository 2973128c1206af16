package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> TSType </b><p/>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TSType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel" )
public class TSType
{

	/**
	 * No name is given, so the attribute takes the field name "number". Renaming the field renames
	 * the attribute in the XML. There is no propOrder because this type has no elements.
	 */
	@XmlAttribute
	protected String number;

	/**
	 * Gets the value of the number property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNumber()
	{
		return number;
	}

	/**
	 * Sets the value of the number property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNumber(String value)
	{
		number = value;
	}

}
