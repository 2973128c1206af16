package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.commissioning.util.ReceiverCablingColumnType;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This object is used to represent the table data in the
 * ReceiverConnectionModel
 *
 * @see ReceiverConnectionModel
 */
public class ReceiverConnectionRowData
{

	/**
	 * Creates a new ReceiverConnectionRowData object.
	 *
	 * @param source It is the formal combiner/module name as the source.
	 * @param sourcePort It is the formal number as the source.
	 * @param dest It is the formal combiner/module name as the destination.
	 * @param destPort It is the number as the destination.
	 */
	public ReceiverConnectionRowData(CombinerWarningMapping source, String sourcePort,
							CombinerWarningMapping dest, String destPort, String cableLoss)
	{

		// Stored as given, with no checks; any argument may be null.
		this.source     = source;
		this.sourcePort = sourcePort;
		this.dest       = dest;
		this.destPort   = destPort;
		this.cableLoss = cableLoss;
	}

	/**
	 * This method is used to set the source unit of the
	 * ReceiverConnectionRowData object.
	 *
	 * @param source the source unit of the ReceiverConnectionRowData
	 * object.
	 */

	public void setSourceUnit(CombinerWarningMapping source)
	{

		this.source = source;
	}

	/**
	 * This method is used to get the dest ECxA unit name of the
	 * ReceiverConnectionRowData object.
	 *
	 * @return the dest ECxA unit name of the ReceiverConnectionRowData
	 * object.
	 */
	public CombinerWarningMapping getDestUnit()
	{

		return dest;
	}

	/**
	 * This method is used to get the source unit of the
	 * ReceiverConnectionRowData object.
	 *
	 * @return the source unit of the ReceiverConnectionRowData
	 * object.
	 */
	public CombinerWarningMapping getSourceUnit()
	{

		return source;
	}

	/**
	 * This method is used to set the dest unit of the
	 * ReceiverConnectionRowData object.
	 *
	 * @param dest dest unit of the ReceiverConnectionRowData
	 * object.
	 */
	public void setDestUnit(CombinerWarningMapping dest)
	{

		this.dest = dest;
	}

	/**
	 * This method gets the value of the column of ECxA table in
	 * ReceiverConnectionRowData object.
	 *
	 * @param cloumnType It is the type for ECxA column.
	 *
	 * @return value of the column having the type ECxAColumnType
	 */
	public Object getValueAt(ReceiverCablingColumnType cloumnType)
	{

		// A column type matching no branch, or null, returns null.
		Object toBeReturned = null;

		if (ReceiverCablingColumnType.COLUMN_SOURCE_UNIT.equals(cloumnType))
		{
			toBeReturned = source;
		}
		else if (ReceiverCablingColumnType.COLUMN_SOURCE_PORT.equals(cloumnType))
		{
			toBeReturned = sourcePort;
		}
		else if (ReceiverCablingColumnType.COLUMN_DEST_UNIT.equals(cloumnType))
		{
			toBeReturned = dest;
		}
		else if (ReceiverCablingColumnType.COLUMN_DEST_PORT.equals(cloumnType))
		{
			toBeReturned = destPort;
		}
		else if (ReceiverCablingColumnType.COLUMN_CABLE_LOSS.equals(cloumnType))
		{
			toBeReturned = cableLoss;
		}
		return toBeReturned;
	}

	/**
	 * This method is used to update the value for the column of ECxA table
	 * in ReceiverConnectionRowData object.
	 *
	 * @param aValue This is the value to be updated in ECxA table.
	 * @param cloumnType It is the type for ECxA column.
	 */
	public void setValueAt(Object aValue, ReceiverCablingColumnType cloumnType)
	{

		EMLogger.logMethodEntry();

		// Unit columns require a CombinerWarningMapping and the other columns a String. Any other
		// type throws ClassCastException, null is stored as null, and an unmatched column type
		// changes nothing.
		if (ReceiverCablingColumnType.COLUMN_SOURCE_UNIT.equals(cloumnType))
		{
			source = (CombinerWarningMapping) aValue;
		}
		else if (ReceiverCablingColumnType.COLUMN_SOURCE_PORT.equals(cloumnType))
		{
			sourcePort = (String) aValue;
		}
		else if (ReceiverCablingColumnType.COLUMN_DEST_UNIT.equals(cloumnType))
		{
			dest = (CombinerWarningMapping) aValue;
		}
		else if (ReceiverCablingColumnType.COLUMN_DEST_PORT.equals(cloumnType))
		{
			destPort = (String) aValue;
		}
		else if (ReceiverCablingColumnType.COLUMN_CABLE_LOSS.equals(cloumnType))
		{
			cableLoss = (String) aValue;
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to get the dest ECxA port name of the
	 * ReceiverConnectionRowData object.
	 *
	 * @return the dest ECxA port name of the ReceiverConnectionRowData
	 * object.
	 */
	public String getDestPort()
	{

		return destPort;
	}

	/**
	 * This method is used to set the dest ECxA port name of the
	 * ReceiverConnectionRowData object.
	 *
	 * @param destECxAPort dest ECxA port name of the
	 * ReceiverConnectionRowData object.
	 */
	public void setDestPort(String destECxAPort)
	{

		this.destPort = destECxAPort;
	}

	/**
	 * This method is used to get the source ECxA port name of the
	 * ReceiverConnectionRowData object.
	 *
	 * @return the source ECxA port name of the ReceiverConnectionRowData
	 * object.
	 */
	public String getSourcePort()
	{

		return sourcePort;
	}

	/**
	 * This method is used to set the source ECxA port name of the
	 * ReceiverConnectionRowData object.
	 *
	 * @param sourceECxAPort source ECxA port name of the ReceiverConnectionRowData
	 * object.
	 */
	public void setSourcePort(String sourceECxAPort)
	{

		this.sourcePort = sourceECxAPort;
	}

	/**
	 * This method is used to get the cable loss of the
	 * ReceiverConnectionRowData object.
	 *
	 * @return the cable loss of the ReceiverConnectionRowData
	 * object.
	 */
	public String getCableLoss()
	{

		return cableLoss;
	}

	/**
	 * This method is used to set the cable loss of the
	 * ReceiverConnectionRowData object.
	 *
	 * @param cableLossValue cable loss value of the ReceiverConnectionRowData
	 * object.
	 */
	public void setCableLoss(String cableLossValue)
	{

		this.cableLoss = cableLossValue;
	}
	
	/**
	 * All start as null until the constructor assigns them.
	 */
	private CombinerWarningMapping source = null;
	private String                   sourcePort = null;
	private CombinerWarningMapping dest   = null;
	private String                    destPort = null;
	private String cableLoss = null;

}
