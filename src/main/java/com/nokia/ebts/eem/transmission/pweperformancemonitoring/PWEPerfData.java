/*
 * Holds one set of PWE performance results: a PWECounters object plus two separate lists of
 * PWEData records, kept in 15-minute and 24-hour history fields. Each accessor logs entry and exit
 * around a plain field read or write. The setters store the reference they are given.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class PWEPerfData {
	/**
	 * Stays null until setInfinitecounter is called, and getInfinitecounter returns whatever was
	 * last stored, null included.
	 */
	private PWECounters myInfiniteCounters;
	private ArrayList<PWEData> my15MinPWEHistory;
	private ArrayList<PWEData> my24HrsPWEHistory;
	
	public void setInfinitecounter(PWECounters infinitecounter) {
		EMLogger.logMethodEntry();
		myInfiniteCounters = infinitecounter;
		EMLogger.logMethodExit();
	}

	public PWECounters getInfinitecounter() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInfiniteCounters;
	}

	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to it show through
	 * get15MinPWEHistory; set24HrsPWEHistory behaves the same way.
	 */
	public void set15MinPWEHistory(ArrayList<PWEData> minPWEHistory) {
		EMLogger.logMethodEntry();
		my15MinPWEHistory = minPWEHistory;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEData> get15MinPWEHistory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinPWEHistory;
	}

	public void set24HrsPWEHistory(ArrayList<PWEData> hrsPWEHistory) {
		EMLogger.logMethodEntry();
		my24HrsPWEHistory = hrsPWEHistory;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEData> get24HrsPWEHistory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsPWEHistory;
	}
	
	
}
