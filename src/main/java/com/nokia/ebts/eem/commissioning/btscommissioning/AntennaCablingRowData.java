package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.AntennaCablingColumnType;
import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class represents each row in the Antenna Cabling panel. 
 * Each object of this class is present in the <b> tableData </b> Vector of the AntennaCablingModel
 * 
 */
public class AntennaCablingRowData {
	/**
	 * The combiner name is held as a CombinerWarningMapping, unlike the port and antenna ID, which
	 * are strings.
	 */
	private CombinerWarningMapping combinerName = null;
	private String combinerPort = null;
	private String antennaID = null;
	/**
	 * 
	 * @param combinerName
	 * @param combinerPort
	 * @param antennID
	 */
	public AntennaCablingRowData(CombinerWarningMapping combinerName, String combinerPort,
								 String antennID)
	{
		this.antennaID=antennID;
		this.combinerName=combinerName;
		this.combinerPort=combinerPort;
	}
	/**
	 * 
	 * @return Antenna ID
	 */
	public String getAntennaID() {
		return antennaID;
	}
	/**
	 * Sets the Antenna ID
	 * @param antennaID
	 */
	public void setAntennaID(String antennaID) {
		this.antennaID = antennaID;
	}
	/**
	 * @return Returns the combinerName.
	 */
	public CombinerWarningMapping getCombinerName() {
		return combinerName;
	}

	/**
	  * @param combinerName The combinerName to set.
	  */
	public void setCombinerName(CombinerWarningMapping combinerName) {
		this.combinerName = combinerName;
	}

	/**
	 * @return Returns the combinerPort.
	 */
	public String getCombinerPort() {
		return combinerPort;
	}

	/**
	  * @param combinerPort The combinerPort to set.
	  */
	public void setCombinerPort(String combinerPort) {
		this.combinerPort = combinerPort;
	}

	/**
	 * A null or unknown column type returns null. Comparing via the constant's equals avoids a
	 * NullPointerException on null.
	 */
	public Object getValueAt(AntennaCablingColumnType antCabType)
	{
		Object toBeReturned = null;
		if(AntennaCablingColumnType.COMBINER_NAME.equals(antCabType))
		{
			toBeReturned = getCombinerName();
		}
		else if ( AntennaCablingColumnType.COMBINER_PORT.equals(antCabType))
		{
			toBeReturned = getCombinerPort();
		}
		else if (AntennaCablingColumnType.ANTENNA_ID.equals(antCabType))
		{
			toBeReturned = getAntennaID();	
		}
		return toBeReturned;
	}
	
	/**
	 * A null or unknown column type is ignored. The value must be a CombinerWarningMapping for the
	 * name and a String for the other columns, otherwise the cast throws.
	 */
	public void setValueAt(Object aValue, AntennaCablingColumnType antCabType)
	{
		EMLogger.logMethodEntry();
		if(AntennaCablingColumnType.COMBINER_NAME.equals(antCabType))
		{
			setCombinerName((CombinerWarningMapping)aValue);
		}
		else if ( AntennaCablingColumnType.COMBINER_PORT.equals(antCabType))
		{
			setCombinerPort((String)aValue);
		}
		else if (AntennaCablingColumnType.ANTENNA_ID.equals(antCabType))
		{
			setAntennaID((String)aValue);	
		}
		EMLogger.logMethodExit();
	}
}
