/*
 * Carries one end-to-end measurement record as plain mutable state: strings identifying the
 * report, network element, site, unit and interface, five long counters plus a network delay, and
 * two history lists for 15-minute and 24-hour intervals. Every getter returns its stored field
 * directly and every setter overwrites it, with no validation, logging or derived values. Whoever
 * fills the object decides what the counters mean and whether they agree with each other.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import java.util.ArrayList;

/**
 * Holds the end-to-end measurement counters and history data to be saved.
 */

public class E2ESaveData {
	
	private String reportType;
	private String neType;
	private String siteName;
	private String unitType;	
	private String interfaceID;
	private String interfaceName;
	private String interfaceType;	
	
	/**
	 * Counters are primitive longs, so any counter that was never set reads as 0, the same as a
	 * measured zero.
	 */
	private long failedMsmts;
	
	private long sumOfRTripDelayMsmts;
	
	private long sumOfJBFLMsmts;
	
	private long successRTripDelayMsmts;
	
	private long sumOfProcessingDelays;
	
	private long networkDelay;
	
	/**
	 * Both history lists stay null until their setters run, so callers must handle a null list.
	 */
	private ArrayList<PWEE2EHistoryData> my15MinE2EHistory;
	private ArrayList<PWEE2EHistoryData> my24HrsE2EHistory;

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public String getNeType() {
		return neType;
	}

	public void setNeType(String neType) {
		this.neType = neType;
	}

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public String getUnitType() {
		return unitType;
	}

	public void setUnitType(String unitType) {
		this.unitType = unitType;
	}

	public String getInterfaceID() {
		return interfaceID;
	}

	public void setInterfaceID(String interfaceID) {
		this.interfaceID = interfaceID;
	}
	
	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}
	
	public String getInterfaceType() {
		return interfaceType;
	}

	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}

	public ArrayList<PWEE2EHistoryData> get15MinE2EHistory() {
		return my15MinE2EHistory;
	}

	public void set15MinE2EHistory(ArrayList<PWEE2EHistoryData> e2eList) {
		// Stores the caller's list reference as is, so later changes to that list through the
		// caller also show up here.
		my15MinE2EHistory = e2eList;
	}
	
	public ArrayList<PWEE2EHistoryData> get24HrsE2EHistory() {
		return my24HrsE2EHistory;
	}

	public void set24HrsE2EHistory(ArrayList<PWEE2EHistoryData> e2eList) {
		my24HrsE2EHistory = e2eList;
	}

	public void setNetworkDelay(long networkDelay) {
		this.networkDelay = networkDelay;
	}
	
	public long getNetworkDelay() {
		return networkDelay;
	}

	public void setSumOfJBFLMsmts(long sumOfJBFLMsmts) {
		this.sumOfJBFLMsmts = sumOfJBFLMsmts;
	}
	
	public long getSumOfJBFLMsmts() {
		return sumOfJBFLMsmts;
	}

	public void setSuccessRTripDelayMsmts(long successRTripDelayMsmts) {
		this.successRTripDelayMsmts = successRTripDelayMsmts;
	}
	
	public long getSuccessRTripDelayMsmts() {
		return successRTripDelayMsmts;
	}

	public void setFailedMsmts(long failedMsmts) {
		this.failedMsmts = failedMsmts;
	}
	
	public long getFailedMsmts() {
		return failedMsmts;
	}

	public void setSumOfRTripDelayMsmts(long sumOfRTripDelayMsmts) {
		this.sumOfRTripDelayMsmts = sumOfRTripDelayMsmts;
	}
	
	public long getSumOfRTripDelayMsmts() {
		return sumOfRTripDelayMsmts;
	}

	public void setSumOfProcessingDelays(long sumOfProcessingDelays) {
		this.sumOfProcessingDelays = sumOfProcessingDelays;
	}
	
	public long getSumOfProcessingDelays() {
		return sumOfProcessingDelays;
	}
}
