package com.nokia.ebts.eem.application.interfaces;

/**
 * Interface to be implemented by other controllers who need periodic updation
 * of TimeStamp of real time alarm.
 * 
 * 
 * 
 */
public interface RealTimeUpdationInterface {

	/**
	 * This method will be invoked periodically
	 * to update the time stamp of real time alarms.
	 */
	public void updateRealTime();
}
