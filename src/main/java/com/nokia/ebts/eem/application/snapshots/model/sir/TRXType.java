package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> TRXType </b><p/>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TRXType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
	"_interface", "abisTimeslot", "bitRate"
} )
public class TRXType
{

	// "interface" is a Java keyword, so the field carries a leading underscore. The XML name comes
	// from the annotation, and propOrder must name the field as "_interface".
	@XmlElement( name = "Interface", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String _interface;
	@XmlElement( name = "Abis_Timeslot", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String abisTimeslot;
	@XmlElement( name = "Bit_rate", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String bitRate;
	// This is mapped to an unqualified "Id" attribute rather than an element. For that reason it
	// is not listed in propOrder, and a null value leaves the attribute out.
	@XmlAttribute( name = "Id" )
	protected String id;

	/**
	 * Gets the value of the interface property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInterface()
	{
		// The accessor drops the underscore; with field access this has no effect on the mapping.
		return _interface;
	}

	/**
	 * Sets the value of the interface property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setInterface(String value)
	{
		_interface = value;
	}

	/**
	 * Gets the value of the abisTimeslot property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAbisTimeslot()
	{
		return abisTimeslot;
	}

	/**
	 * Sets the value of the abisTimeslot property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setAbisTimeslot(String value)
	{
		abisTimeslot = value;
	}

	/**
	 * Gets the value of the bitRate property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBitRate()
	{
		return bitRate;
	}

	/**
	 * Sets the value of the bitRate property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setBitRate(String value)
	{
		bitRate = value;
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
