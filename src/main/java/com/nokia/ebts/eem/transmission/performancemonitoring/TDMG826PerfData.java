package com.nokia.ebts.eem.transmission.performancemonitoring;

import java.util.ArrayList;

/**
 * Result holder for one G826 fetch: infinite counters and two history lists. Setters keep the
 * given reference, and any field stays null until it is set.
 */
public class TDMG826PerfData {
	private G826InfiniteCounters myInfiniteCounters;
	private ArrayList<G826HistoryData> my15MinG826History;
	private ArrayList<G826HistoryData> my24HrsG826History;

	/**
	 * @return the myInfiniteCounters
	 */
	public G826InfiniteCounters getMyInfiniteCounters() {
		return myInfiniteCounters;
	}

	/**
	 * @param myInfiniteCounters the myInfiniteCounters to set
	 */
	public void setMyInfiniteCounters(G826InfiniteCounters myInfiniteCounters) {
		this.myInfiniteCounters = myInfiniteCounters;
	}
	
	/**
	 * @return the my15MinG826History
	 */
	public ArrayList<G826HistoryData> getMy15MinG826History() {
		return my15MinG826History;
	}
	/**
	 * @param my15MinG826History the my15MinG826History to set
	 */
	public void setMy15MinG826History(ArrayList<G826HistoryData> my15MinG826History) {
		this.my15MinG826History = my15MinG826History;
	}
	/**
	 * @return the my24HrsG826History
	 */
	public ArrayList<G826HistoryData> getMy24HrsG826History() {
		return my24HrsG826History;
	}
	/**
	 * @param my24HrsG826History the my24HrsG826History to set
	 */
	public void setMy24HrsG826History(ArrayList<G826HistoryData> my24HrsG826History) {
		this.my24HrsG826History = my24HrsG826History;
	}
	

	
}
