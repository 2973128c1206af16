package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * The Class EthernetPerfData.
 */
public class EthernetPerfData {

	/**
	 * Holds the infinite counters and the 15 minute and 24 hour Ethernet histories. Each stays
	 * null until its setter is called.
	 */
	private PWEEthernetCounters myInfiniteCounters;
	private ArrayList<PWEEthernetData> my15MinEthernetHistory;
	private ArrayList<PWEEthernetData> my24HrsEthernetHistory;

	/**
	 * Sets the infinitecounter.
	 * 
	 * @param counter
	 *            the counter to set
	 */
	public void setInfinitecounter(PWEEthernetCounters counter) { 
		EMLogger.logMethodEntry();

		// Stores the given reference, so later changes by the caller are visible here.
		myInfiniteCounters = counter;

		EMLogger.logMethodExit();
	}
		 
	/**
	 * Gets the infinitecounter.
	 * 
	 * @return the infinitecounter
	 */
	public PWEEthernetCounters getInfinitecounter() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return myInfiniteCounters;
	}

	/**
	 * Sets the 15 minute ethernet history.
	 * 
	 * @param minEthernetHistory
	 *            the 15 minute ethernet history to set
	 */
	public void set15MinEthernetHistory(
			ArrayList<PWEEthernetData> minEthernetHistory) {
		EMLogger.logMethodEntry();

		// The caller's list is kept, not copied. Null is accepted and returned later as null.
		my15MinEthernetHistory = minEthernetHistory;

		EMLogger.logMethodExit();
	}

	/**
	 * 
	 * @return a list of {@link PWEEthernetData}
	 */
	public ArrayList<PWEEthernetData> get15MinEthernetHistory() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		// Returns the stored list, so callers share it with this object.
		return my15MinEthernetHistory;
	}

	/**
	 * Set 24 hr ethernet data
	 * 
	 * @param hrsEthernetHistory
	 */
	public void set24HrsEthernetHistory(
			ArrayList<PWEEthernetData> hrsEthernetHistory) {
		EMLogger.logMethodEntry();

		my24HrsEthernetHistory = hrsEthernetHistory;

		EMLogger.logMethodExit();
	}

	public ArrayList<PWEEthernetData> get24HrsEthernetHistory() {
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
		return my24HrsEthernetHistory;
	}
}
