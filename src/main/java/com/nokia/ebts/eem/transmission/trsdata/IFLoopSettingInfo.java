/*
 * Holds a selected interface, loop type, remaining time and control timeout, all as strings with
 * plain getters and setters.
 */
package com.nokia.ebts.eem.transmission.trsdata;

public class IFLoopSettingInfo {
	
	private String selectedInterface;
	private String loopType;
	/**
	 * The times are kept as text, so no unit, range or parsing is applied here.
	 */
	private String remainingTime;
	private String controlTimeout;
	
	public String getSelectedInterface() {
		return selectedInterface;
	}
	public void setSelectedInterface(String interfaceName) {
		this.selectedInterface = interfaceName;
	}
	public String getLoopType() {
		return loopType;
	}
	public void setLoopType(String loopType) {
		this.loopType = loopType;
	}
	public String getRemainingTime() {
		return remainingTime;
	}
	public void setRemainingTime(String remainingTime) {
		this.remainingTime = remainingTime;
	}
	public String getControlTimeout() {
		return controlTimeout;
	}
	public void setControlTimeout(String controlTimeout) {
		this.controlTimeout = controlTimeout;
	}
	
	/**
	 * Default constructor
	 */
	public IFLoopSettingInfo() {
		// Every field starts as "Unknown", so each getter returns that text rather than null until
		// its setter is called.
		selectedInterface = "Unknown";
		loopType		  = "Unknown";
		remainingTime	  = "Unknown";
		controlTimeout	  = "Unknown";
	}

}
