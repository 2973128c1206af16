package com.nokia.ebts.eem.application.interfaces;

import java.util.ArrayList;

/**
 * Interface for providing the real time alarms.
 * 
 * 
 * 
 */
public interface RealAlarmNotificationInterface {
	
	/**
	 * This method returns the list of real time alarms object available in AlarmModel
	 *
	 * @return List of Alarm Objects.
	 */
	public ArrayList getRealAlarms();
}
