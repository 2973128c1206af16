package com.nokia.ebts.eem.application.alarm;

import java.util.ArrayList;

/**
* <code>RealAlarmToProcessorInterface</code> interface defines the 
* signature of two methods for alarm and nack responses.
* 
*/
public interface RealAlarmToProcessorInterface {

	public void alarmResponse(ArrayList alarms);

	/**
	 * Receives a negative acknowledgement code instead of alarm data.
	 */
	public void nackResponse(int code);

}
