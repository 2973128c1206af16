package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Physical layer settings of a gigabit port: power measurements, speed and duplex mode.
 * GigabitPort owns one instance and delegates its setters and getters to it.
 */
public class GigabitPhysicalData extends PhysicalSettingsData implements Cloneable
{
	private PowerMeasurement myTxPowerMeasurement;
	private PowerMeasurement myRxPowerMeasurement; 
	private GigabitPort gigabitPort;
	private PortSpeedType myPortSpeed ;
	private DuplexModeType myDuplexMode ;
	/**
	* Sets the transmission Power of the GigabitPort
	* @param txPwr - transmission power of the port
	*/
	public void setTxPowerMeasurement(PowerMeasurement txPwr)
	{
		myTxPowerMeasurement=txPwr;
	}	
	
	/**
	* Sets the Receive Power of the GigabitPort
	* @param rxPwr - RX power of the port
	*/
	public void setRxPowerMeasurment(PowerMeasurement rxPwr)
	{
		myRxPowerMeasurement=rxPwr;
	}

	/**
	* Return the RX power of the port
	* @return power measurement.
	*/
	public PowerMeasurement getRxPowerMeasurement()
	{
		return myRxPowerMeasurement;
	}
	
	/**
	* Return the TX power of the port
	* @return power measurement.
	*/
	public PowerMeasurement getTxPowerMeasurement()
	{
		return myTxPowerMeasurement;
	}


	/**
	 * Set the port speed
	 * 
	 * @param portSpeed
	 */
	public void setPortSpeed(PortSpeedType portSpeed)
	{
		myPortSpeed=portSpeed;
	}

	/**
	 * Set the DuplexMode
	 * 
	 * @param duplexMode
	 */
	public void setPortDuplexMode(DuplexModeType duplexMode)
	{
		myDuplexMode=duplexMode;
	}
	
	/**
	 * Returns the PortSpeedType of the port 
	 * @return PortSpeedType
	 */
	public PortSpeedType getPortSpeed()
	{
		return myPortSpeed;
	}
	
	/**
	 * Returns the Duplex Mode of the port
	 * @return DuplexModeType
	 */
	public DuplexModeType getPortDuplexMode()
	{
		return myDuplexMode ;
	}	
	
	/**
	* Returns a copy of this object.
	* @return copy
	*/
	public Object clone()
	{		
		GigabitPhysicalData physicalData = null;
		try
		{
			physicalData = (GigabitPhysicalData) super.clone();			
		}
		catch (CloneNotSupportedException e)
		{
			// After logging, null is returned, so callers get no copy instead of an exception.
			EMLogger.logFatal("GigabitPhysicalData class should be cloneable",e);
		}

		return physicalData;	
	}
}
