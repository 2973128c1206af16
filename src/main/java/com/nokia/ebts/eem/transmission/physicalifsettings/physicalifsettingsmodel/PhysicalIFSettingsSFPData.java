/*
 * Extends the inherited interface settings with a stored transmit and receive power measurement,
 * each set and read back on its own.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;

public class PhysicalIFSettingsSFPData extends PhysicalIFSettingsData
{

	/**
	 * Both readings stay null until their setter runs, so callers must handle a null result from
	 * either getter.
	 */
	private PowerMeasurement myTxPowerMeasurement = null;
	private PowerMeasurement myRxPowerMeasurement = null;
	public void setTxPowerMeasurement(PowerMeasurement txPowerMeasurement)
	{
		myTxPowerMeasurement = txPowerMeasurement;
	}
	
	public void setRxPowerMeasurment(PowerMeasurement rxPowerMeasurement)
	{
		myRxPowerMeasurement = rxPowerMeasurement;
	}
	
	public  PowerMeasurement getRxPowerMeasurement()
	{
		return myRxPowerMeasurement;
	}
	
	public PowerMeasurement getTxPowerMeasurement()
	{
		return myTxPowerMeasurement;
	}

}
