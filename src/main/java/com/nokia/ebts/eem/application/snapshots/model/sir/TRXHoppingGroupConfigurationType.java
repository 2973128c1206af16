package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> TRX_Hopping_Group_ConfigurationType </b><p/>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TRX_Hopping_Group_ConfigurationType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
	"hoppingGroupNumber", "hoppingGroupType", "hsn", "timeslotMap", "arfnMapTable", "trxMapTable", "maioTable"
} )
public class TRXHoppingGroupConfigurationType
{

	// JAXB binds these fields directly, in propOrder order. Renaming a field without updating
	// propOrder makes JAXB context creation fail. required = true is not enforced here, and a null
	// field is omitted on marshalling.
	@XmlElement( name = "Hopping_Group_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String hoppingGroupNumber;
	@XmlElement( name = "Hopping_Group_Type", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String hoppingGroupType;
	@XmlElement( name = "HSN", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String hsn;
	// Timeslot_Map, ARFN_Map_Table, TRX_Map_Table and MAIO_Table are each a single string. This
	// class neither parses them nor checks that they agree with each other or with
	// Hopping_Group_Number.
	@XmlElement( name = "Timeslot_Map", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String timeslotMap;
	@XmlElement( name = "ARFN_Map_Table", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String arfnMapTable;
	@XmlElement( name = "TRX_Map_Table", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String trxMapTable;
	@XmlElement( name = "MAIO_Table", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String maioTable;

	/**
	 * Gets the value of the hoppingGroupNumber property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHoppingGroupNumber()
	{
		// Returns the stored text unchanged, or null if the element was absent or never set.
		return hoppingGroupNumber;
	}

	/**
	 * Sets the value of the hoppingGroupNumber property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setHoppingGroupNumber(String value)
	{
		hoppingGroupNumber = value;
	}

	/**
	 * Gets the value of the hoppingGroupType property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHoppingGroupType()
	{
		return hoppingGroupType;
	}

	/**
	 * Sets the value of the hoppingGroupType property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setHoppingGroupType(String value)
	{
		hoppingGroupType = value;
	}

	/**
	 * Gets the value of the hsn property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHSN()
	{
		return hsn;
	}

	/**
	 * Sets the value of the hsn property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setHSN(String value)
	{
		// No validation is done, so any text, including an empty string, is stored as given.
		hsn = value;
	}

	/**
	 * Gets the value of the timeslotMap property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTimeslotMap()
	{
		return timeslotMap;
	}

	/**
	 * Sets the value of the timeslotMap property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTimeslotMap(String value)
	{
		timeslotMap = value;
	}

	/**
	 * Gets the value of the arfnMapTable property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getARFNMapTable()
	{
		return arfnMapTable;
	}

	/**
	 * Sets the value of the arfnMapTable property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setARFNMapTable(String value)
	{
		arfnMapTable = value;
	}

	/**
	 * Gets the value of the trxMapTable property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTRXMapTable()
	{
		return trxMapTable;
	}

	/**
	 * Sets the value of the trxMapTable property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTRXMapTable(String value)
	{
		trxMapTable = value;
	}

	/**
	 * Gets the value of the maioTable property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getMAIOTable()
	{
		return maioTable;
	}

	/**
	 * Sets the value of the maioTable property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setMAIOTable(String value)
	{
		maioTable = value;
	}

}
