/*
 * Bundles one interface's performance data: an InfiniteCounters object plus 15-minute and 24-hour
 * G.826 history lists. The constructor fills all three, so getters return non-null objects unless
 * a setter is later given null.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class PerformanceMonitoringData {

	public void setInfinitecounter(InfiniteCounters infinitecounter) {
		EMLogger.logMethodEntry();
		myInfiniteCounters = infinitecounter;
		EMLogger.logMethodExit();
	}

	public InfiniteCounters getInfinitecounter() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInfiniteCounters;
	}

	/**
	 * Raw ArrayList, so element types are not checked; the list is stored, not copied.
	 */
	public void set15MinG826History(ArrayList min15History) {
		EMLogger.logMethodEntry();
		my15MinG826History = min15History;
		EMLogger.logMethodExit();
	}

	public ArrayList get15MinG826History() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinG826History;
	}

	public void set24HrsG826History(ArrayList hrs24History) {
		EMLogger.logMethodEntry();
		my24HrsG826History = hrs24History;
		EMLogger.logMethodExit();
	}

	public ArrayList get24HrsG826History() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsG826History;
	}

	/**
	 * Lists start empty and every counter reads "Unknown" until set.
	 */
	public PerformanceMonitoringData() {
		EMLogger.logMethodEntry();
		my15MinG826History = new ArrayList();
		my24HrsG826History = new ArrayList();
		myInfiniteCounters = new InfiniteCounters();
		EMLogger.logMethodExit();
	}

	private InfiniteCounters myInfiniteCounters;

	private ArrayList my15MinG826History;

	private ArrayList my24HrsG826History;
}
