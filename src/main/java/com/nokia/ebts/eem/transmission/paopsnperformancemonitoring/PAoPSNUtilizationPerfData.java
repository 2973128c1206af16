package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

/**
 * Groups the cumulative utilization counters with the 15-minute and 24-hour history samples. Every
 * field stays null until its setter is called; getters return the stored lists themselves.
 */
public class PAoPSNUtilizationPerfData {
	private PAoPSNUtilizationCounters myInfiniteCounters;
	private ArrayList<PAoPSNUtilizationHistoryData> my15MinUtilizationHistory;
	private ArrayList<PAoPSNUtilizationHistoryData> my24HrsUtilizationHistory;

	/**
	 * @return the cumulative counters
	 */
	public PAoPSNUtilizationCounters getMyInfiniteCounters() {
		return myInfiniteCounters;
	}

	/**
	 * @param theInfiniteCounters the cumulative counters
	 */
	public void setMyInfiniteCounters(PAoPSNUtilizationCounters theInfiniteCounters) {
		this.myInfiniteCounters = theInfiniteCounters;
	}

	/**
	 * @return the 15-minute history samples
	 */
	public ArrayList<PAoPSNUtilizationHistoryData> getMy15MinUtilizationHistory() {
		return my15MinUtilizationHistory;
	}

	/**
	 * @param theHistory the 15-minute history samples
	 */
	public void setMy15MinUtilizationHistory(ArrayList<PAoPSNUtilizationHistoryData> theHistory) {
		this.my15MinUtilizationHistory = theHistory;
	}

	/**
	 * @return the 24-hour history samples
	 */
	public ArrayList<PAoPSNUtilizationHistoryData> getMy24HrsUtilizationHistory() {
		return my24HrsUtilizationHistory;
	}

	/**
	 * @param theHistory the 24-hour history samples
	 */
	public void setMy24HrsUtilizationHistory(ArrayList<PAoPSNUtilizationHistoryData> theHistory) {
		this.my24HrsUtilizationHistory = theHistory;
	}
}
