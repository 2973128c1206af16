/*
 * Holds one snapshot of Ethernet ring performance data: a set of running counters plus 15-minute
 * and 24-hour history lists. Each setter stores the reference it is given, and each getter returns
 * that stored reference, so callers share the same list objects. Every value stays null until its
 * setter runs, so callers need to check for null before use.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class EthernetRingPerfData {

	
	/**
	 * Unlike the two history lists, which hold one entry per interval, these counters are not tied
	 * to any interval.
	 */
	private PWEEthernetRingCounters myInfiniteCounters;
	private ArrayList<PWEEthernetRingData> my15MinEthernetRingHistory;
	private ArrayList<PWEEthernetRingData> my24HrsEthernetRingHistory;
	
	/**
	 * Leaves all three fields null.
	 */
	public EthernetRingPerfData() {
		
	}

	public void setInfinitecounter(PWEEthernetRingCounters infinitecounter) {
		EMLogger.logMethodEntry();
		myInfiniteCounters = infinitecounter;
		EMLogger.logMethodExit();
	}

	public PWEEthernetRingCounters getInfinitecounter() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInfiniteCounters;
	}

	public void set15MinEthernetRingHistory(
			ArrayList<PWEEthernetRingData> minEthernetRingHistory) {
		EMLogger.logMethodEntry();
	    my15MinEthernetRingHistory = minEthernetRingHistory;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEEthernetRingData> get15MinEthernetRingHistory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinEthernetRingHistory;
	}

	public void set24HrsEthernetRingHistory(
			ArrayList<PWEEthernetRingData> hrsEthernetRingHistory) {
		EMLogger.logMethodEntry();
		my24HrsEthernetRingHistory = hrsEthernetRingHistory;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEEthernetRingData> get24HrsEthernetRingHistory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsEthernetRingHistory;
	}
	
	

}
