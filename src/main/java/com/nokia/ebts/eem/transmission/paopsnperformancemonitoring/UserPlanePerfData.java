package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import java.util.ArrayList;

/**
 * Groups the cumulative user plane counters with the 15-minute and 24-hour history samples. Every
 * field stays null until its setter is called; getters return the stored lists themselves.
 */
public class UserPlanePerfData {
	private UserPlaneCounters myInfiniteCounters;
	private ArrayList<UserPlaneHistoryData> my15MinUserPlaneHistory;
	private ArrayList<UserPlaneHistoryData> my24HrsUserPlaneHistory;

	/**
	 * @return the cumulative counters
	 */
	public UserPlaneCounters getMyInfiniteCounters() {
		return myInfiniteCounters;
	}

	/**
	 * @param theInfiniteCounters the cumulative counters
	 */
	public void setMyInfiniteCounters(UserPlaneCounters theInfiniteCounters) {
		this.myInfiniteCounters = theInfiniteCounters;
	}

	/**
	 * @return the 15-minute history samples
	 */
	public ArrayList<UserPlaneHistoryData> getMy15MinUserPlaneHistory() {
		return my15MinUserPlaneHistory;
	}

	/**
	 * @param theHistory the 15-minute history samples
	 */
	public void setMy15MinUserPlaneHistory(ArrayList<UserPlaneHistoryData> theHistory) {
		this.my15MinUserPlaneHistory = theHistory;
	}

	/**
	 * @return the 24-hour history samples
	 */
	public ArrayList<UserPlaneHistoryData> getMy24HrsUserPlaneHistory() {
		return my24HrsUserPlaneHistory;
	}

	/**
	 * @param theHistory the 24-hour history samples
	 */
	public void setMy24HrsUserPlaneHistory(ArrayList<UserPlaneHistoryData> theHistory) {
		this.my24HrsUserPlaneHistory = theHistory;
	}
}
