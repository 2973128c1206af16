package com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * Port whose physical settings live in a separate GigabitPhysicalData object. Detection state
 * starts as false.
 */
public class GigabitPort extends ExternalPort
{
	 private boolean portDetected=false;
	 private GigabitPhysicalData gigabitPhysicalData = new GigabitPhysicalData(); 
		
	   
     public GigabitPort()
     {
    	 // The no-argument form always identifies the SFP port.
    	 super(PortIDType.Port_SFP);
     }
	 public GigabitPort(PortIDType portID)
	 {
		 super(portID);
	 }
	 
	 public boolean isPortDetected()
	 {
		 return portDetected;
	 }

	 public void setPortDetectedState(boolean isPortDetected)
	 {
		 portDetected=isPortDetected;
	 }

	 public void setTxPowerMeasurement(PowerMeasurement txPwr)
	 {
		 gigabitPhysicalData.setTxPowerMeasurement(txPwr);
	 }	
		
	/**
	* Sets the Receive Power of the GigabitPort
	* @param rxPwr - RX power of the port
	*/
	public void setRxPowerMeasurment(PowerMeasurement rxPwr)
	{
		gigabitPhysicalData.setRxPowerMeasurment(rxPwr);
	}

	/**
	* Return the RX power of the port
	* @return power measurement.
	*/
	public PowerMeasurement getRxPowerMeasurement()
	{
		return gigabitPhysicalData.getRxPowerMeasurement();
	}
	
	/**
	* Return the TX power of the port
	* @return power measurement.
	*/
	public PowerMeasurement getTxPowerMeasurement()
	{
		return gigabitPhysicalData.getTxPowerMeasurement();
	}
	
	 /**
	  * Set the port speed
	  * 
	  * @param portSpeed
	  */
	 public void setPortSpeed(PortSpeedType portSpeed)
	 {
		gigabitPhysicalData.setPortSpeed(portSpeed);
	 }

	 /**
	  * Set the DuplexMode
	  * 
	  * @param duplexMode
	  */
	 public void setPortDuplexMode(DuplexModeType duplexMode)
	 {
		gigabitPhysicalData.setPortDuplexMode(duplexMode);
	 }
	 
	 /**
	  * Returns the PortSpeedType of the port 
	  * @return PortSpeedType
	  */
	 public PortSpeedType getPortSpeed()
	 {
			return gigabitPhysicalData.getPortSpeed();
	 }
	 
	 /**
	  * Returns the Duplex Mode of the port
	  * @return DuplexModeType
	  */
	 public DuplexModeType getPortDuplexMode()
	 {
		 return gigabitPhysicalData.getPortDuplexMode() ;
	 }	
	/**
	 * Returns a copy of this object.
	 * @return copy
	 */
	 @Override
	 public EthernetPort copy()
	 {
 		GigabitPort copy = null;
 		try
 		{
 			copy = (GigabitPort) super.clone();
			// The physical data must be cloned as well; otherwise the copy and the original would
			// share speed, duplex and power settings.
			copy.gigabitPhysicalData=(GigabitPhysicalData) gigabitPhysicalData.clone();
 		}
 		catch (CloneNotSupportedException e)
 		{
 			EMLogger.logFatal("EthernetPort class should be cloneable",e);
 		}

 		return copy;
 	}
}
