/*
 * Holds one PWEG826Counters object and two lists of PWEG826Data behind accessors that log method
 * entry and exit through EMLogger. Setters store the given reference without copying, and getters
 * return it as stored, so the caller and this holder share the same objects and lists.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class G826PerfData {

	/**
	 * Stays null until setInfinitecounter runs, because nothing here creates a default value.
	 */
	private PWEG826Counters myInfiniteCounters;
	private ArrayList<PWEG826Data> my15MinG826History;
	private ArrayList<PWEG826Data> my24HrsG826History;

	public void setInfinitecounter(PWEG826Counters infinitecounter) {
		EMLogger.logMethodEntry();
		myInfiniteCounters = infinitecounter;
		EMLogger.logMethodExit();
	}

	public PWEG826Counters getInfinitecounter() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInfiniteCounters;
	}

	public void set15MinG826History(ArrayList<PWEG826Data> minG826History) {
		EMLogger.logMethodEntry();
		my15MinG826History = minG826History;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEG826Data> get15MinG826History() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinG826History;
	}

	public void set24HrsG826History(ArrayList<PWEG826Data> hrsG826History) {
		EMLogger.logMethodEntry();
		my24HrsG826History = hrsG826History;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEG826Data> get24HrsG826History() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsG826History;
	}
}
