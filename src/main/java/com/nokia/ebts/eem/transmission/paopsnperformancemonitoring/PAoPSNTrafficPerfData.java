package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

/**
 * Groups the cumulative traffic counters with the 15-minute and 24-hour history samples. Every
 * field stays null until its setter is called; getters return the stored lists themselves.
 */
public class PAoPSNTrafficPerfData {
	private PAoPSNTrafficCounters myInfiniteCounters;
	private ArrayList<PAoPSNTrafficHistoryData> my15MinTrafficHistory;
	private ArrayList<PAoPSNTrafficHistoryData> my24HrsTrafficHistory;

	/**
	 * @return the cumulative counters
	 */
	public PAoPSNTrafficCounters getMyInfiniteCounters() {
		return myInfiniteCounters;
	}

	/**
	 * @param theInfiniteCounters the cumulative counters
	 */
	public void setMyInfiniteCounters(PAoPSNTrafficCounters theInfiniteCounters) {
		this.myInfiniteCounters = theInfiniteCounters;
	}

	/**
	 * @return the 15-minute history samples
	 */
	public ArrayList<PAoPSNTrafficHistoryData> getMy15MinTrafficHistory() {
		return my15MinTrafficHistory;
	}

	/**
	 * @param theHistory the 15-minute history samples
	 */
	public void setMy15MinTrafficHistory(ArrayList<PAoPSNTrafficHistoryData> theHistory) {
		this.my15MinTrafficHistory = theHistory;
	}

	/**
	 * @return the 24-hour history samples
	 */
	public ArrayList<PAoPSNTrafficHistoryData> getMy24HrsTrafficHistory() {
		return my24HrsTrafficHistory;
	}

	/**
	 * @param theHistory the 24-hour history samples
	 */
	public void setMy24HrsTrafficHistory(ArrayList<PAoPSNTrafficHistoryData> theHistory) {
		this.my24HrsTrafficHistory = theHistory;
	}
}
