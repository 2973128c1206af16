package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> TRX_Frequency_Hopping_ConfigurationType </b><p/>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TRX_Frequency_Hopping_ConfigurationType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
	"numberOfHoppingGroups", "bccharfn", "bcchtrxid", "arfnTable"
} )
public class TRXFrequencyHoppingConfigurationType
{

	// JAXB maps these fields directly, so each field name must stay equal to its propOrder entry.
	// Number_of_Hopping_Groups is text and is not compared against any count in this class.
	@XmlElement( name = "Number_of_Hopping_Groups", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String numberOfHoppingGroups;
	@XmlElement( name = "BCCH_ARFN", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String bccharfn;
	@XmlElement( name = "BCCH_TRX_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String bcchtrxid;
	// ARFN_Table is held as one string and is not split into entries here.
	@XmlElement( name = "ARFN_Table", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String arfnTable;

	/**
	 * Gets the value of the numberOfHoppingGroups property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNumberOfHoppingGroups()
	{
		return numberOfHoppingGroups;
	}

	/**
	 * Sets the value of the numberOfHoppingGroups property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNumberOfHoppingGroups(String value)
	{
		numberOfHoppingGroups = value;
	}

	/**
	 * Gets the value of the bccharfn property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBCCHARFN()
	{
		// With field access the mapping ignores this getter name, so it does not have to match the
		// field.
		return bccharfn;
	}

	/**
	 * Sets the value of the bccharfn property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setBCCHARFN(String value)
	{
		bccharfn = value;
	}

	/**
	 * Gets the value of the bcchtrxid property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBCCHTRXID()
	{
		return bcchtrxid;
	}

	/**
	 * Sets the value of the bcchtrxid property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setBCCHTRXID(String value)
	{
		bcchtrxid = value;
	}

	/**
	 * Gets the value of the arfnTable property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getARFNTable()
	{
		return arfnTable;
	}

	/**
	 * Sets the value of the arfnTable property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setARFNTable(String value)
	{
		arfnTable = value;
	}

}
