/*
 * Holds the local switching performance data of one source: a set of infinite counters, separate
 * history lists for 15-minute and 24-hour periods, and the peer IP addresses. Each field is null
 * until its setter is called, and each getter returns the stored reference unchanged.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;

import java.util.ArrayList;

public class LocalSwitchingPerfData {
	private LocalSwitchingCounters myInfiniteCounters;
	private ArrayList<LocalSwitchingHistoryData> my15MinLocalSwitchingHistory;
	private ArrayList<LocalSwitchingHistoryData> my24HrsLocalSwitchingHistory;
	/**
	 * Null until setMyPeerIpAddress runs; callers must check for null before iterating.
	 */
	private ArrayList<IPAddress> myPeerIpAddress;

	public LocalSwitchingCounters getMyInfiniteCounters() {
		return myInfiniteCounters;
	}

	public void setMyInfiniteCounters(LocalSwitchingCounters myInfiniteCounters) {
		this.myInfiniteCounters = myInfiniteCounters;
	}

	public ArrayList<LocalSwitchingHistoryData> getMy15MinLocalSwitchingHistory() {
		return my15MinLocalSwitchingHistory;
	}

	/**
	 * Keeps the caller's list itself, so later changes made through either reference are seen by
	 * both.
	 */
	public void setMy15MinLocalSwitchingHistory(ArrayList<LocalSwitchingHistoryData> my15MinLocalSwitchingHistory) {
		this.my15MinLocalSwitchingHistory = my15MinLocalSwitchingHistory;
	}

	public ArrayList<LocalSwitchingHistoryData> getMy24HrsLocalSwitchingHistory() {
		return my24HrsLocalSwitchingHistory;
	}

	public void setMy24HrsLocalSwitchingHistory(ArrayList<LocalSwitchingHistoryData> my24HrsLocalSwitchingHistory) {
		this.my24HrsLocalSwitchingHistory = my24HrsLocalSwitchingHistory;
	}

	public ArrayList<IPAddress> getMyPeerIpAddress() {
		return myPeerIpAddress;
	}

	public void setMyPeerIpAddress(ArrayList<IPAddress> myPeerIpAddress) {
		this.myPeerIpAddress = myPeerIpAddress;
	}
}
