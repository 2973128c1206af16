package com.nokia.em.bts.common.core;

/**
 * Runs the GPS device control mode change; the shown implementation reports its outcome through
 * its listener.
 */
public interface ChangeGPSTakeOverModeScenario {

	/**
	 * This is the execution step of M_BTS_GPS_DEVICE_CONTROL_MODE_CHANGE
	 */
	void execute();

}
