package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This represents the various types of trigers available for 
 * BTS tracing such as manual, immidiate, time trigger, signal  
 * quality.
 * It contains information such as Trace Duration and Trigger Data.
 * 
 *
 */
public class TriggerData {

	/**
	 * The parameters run seconds, minutes, hours, the reverse of the fields, so swapped arguments
	 * still compile.
	 */
	public TriggerData(int tracingDurationSecs, int tracingDurationmins,
			int tracingDurationhours, TriggerDataInterface triggerData) {
		myTracingDurationHours = tracingDurationhours;
		myTracingDurationMins = tracingDurationmins;
		myTracingDurationSecs = tracingDurationSecs;
		myTriggerData = triggerData;
	}

	private int myTracingDurationHours = -1;

	private int myTracingDurationMins = -1;

	private int myTracingDurationSecs = -1;

	/**
	 * May be null. The getter returns whatever was passed or set.
	 */
	private TriggerDataInterface myTriggerData = null;

	/**
	 * One constant serves both seconds per minute and minutes per hour.
	 */
	private static final int clockFractions = 60; // min, hours contain 60 Minutes, Seconds respectively

	/**
	 * This returns the trace collection duration at BTS side. <br>
	 * It is calculated using the hours, minute and seconds provided by the user.
	 */
	public long getTraceCollectionDuration() {
		EMLogger.logMethodEntry();
		// Total duration in seconds: 1h 2m 3s gives ((1*60+2)*60)+3 = 3723. It is computed in int
		// before widening, and negative parts reduce the total.
		long traceCollectionDuration = ((((myTracingDurationHours * clockFractions) + myTracingDurationMins) * clockFractions) + myTracingDurationSecs);
		EMLogger.logMethodExit();
		return traceCollectionDuration;
	}

	/**
	 * Getter for TracingDurationHours.
	 * @return myTracingDurationHours.
	 */
	public int getTracingDurationHours() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTracingDurationHours;
	}

	/**
	 * Setter for TracingDurationHours.
	 * @param hour to be set.
	 */
	public void setTracingDurationHours(int hour) {
		EMLogger.logMethodEntry();
		myTracingDurationHours = hour;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for TracingDurationMins.
	 * @return myTracingDurationMins.
	 */
	public int getTracingDurationMins() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTracingDurationMins;
	}

	/**
	 * Setter for TracingDurationMins.
	 * @param min to be set.
	 */
	public void setTracingDurationMins(int min) {
		EMLogger.logMethodEntry();
		myTracingDurationMins = min;
		EMLogger.logMethodExit();

	}

	/**
	 * Getter for TracingDurationSecs.
	 * @return myTracingDurationSecs.
	 */
	public int getTracingDurationSecs() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTracingDurationSecs;
	}

	/**
	 * Setter for TracingDurationSecs.
	 * @param sec to be set.
	 */
	public void setTracingDurationSecs(int sec) {
		EMLogger.logMethodEntry();
		myTracingDurationSecs = sec;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for TriggerData.
	 * @return myTriggerData.
	 */
	public TriggerDataInterface getTriggerData() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTriggerData;
	}

	/**
	 * Setter for TriggerData.
	 * @param triggerData to be set
	 */
	public void setTriggerData(TriggerDataInterface triggerData) {
		EMLogger.logMethodEntry();
		myTriggerData = triggerData;
		EMLogger.logMethodExit();
	}
}
