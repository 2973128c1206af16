/*
 * Holds one power measurement as a double and offers two setters: a checked setter that accepts
 * only values from 0.0 to 100.0 inclusive and throws EMException otherwise, and an unchecked
 * setter that stores any value.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

public class PowerMeasurement {

	private double powerMeasurement;
	public double getPoweMeasurementValue() {
		EMLogger.logMethodEntry();		
		EMLogger.logMethodExit();		
		return powerMeasurement;
	}
	public void setPoweMeasurementValue(double powerMeasurement) throws EMException {
		EMLogger.logMethodEntry();
		// Stored before the check so that a rejected value leaves -99 rather than the previous
		// reading; for example, setting 150.0 throws and the getter then returns -99.
		this.powerMeasurement = -99;
		/* before assignment value check it */
		checkPowerMeasurment(powerMeasurement);
		this.powerMeasurement = powerMeasurement;
		EMLogger.logMethodExit();		
	}
	
	public void setNewMeasurementValue(double powerMeasurement) {
		this.powerMeasurement = powerMeasurement;
	}
	
	private void checkPowerMeasurment(double myPower)
			throws EMException {
		EMLogger.logMethodEntry();
		if ((myPower < 0.0) || (myPower > 100.0)) {
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Power measurement is out of range");
		}
		else {
			EMLogger.logInfo("Power measurement values are in range");
			EMLogger.logMethodExit();
		}
		
	}
}
