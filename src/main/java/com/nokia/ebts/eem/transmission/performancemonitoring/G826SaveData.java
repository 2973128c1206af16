/*
 * Holds one interface's G.826 report as plain strings: identification (ne type, site, unit,
 * interface ID, name and type), the current counters, and two lists of G826HistoryData for the
 * 15-minute and 24-hour periods. Each getter returns its field and each setter stores the given
 * reference, so the lists are shared with the caller, not copied. No field is initialised, so any
 * value never set reads as null.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class G826SaveData {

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

	/**
	 * Only the line code violation, control slip and frame synch setters and the line code
	 * violation getter log entry and exit; the other accessors are silent, so a trace shows just
	 * these calls.
	 */
	public void setLineCodeViolationCounter(String myLineCodeViolationCounter) {
		EMLogger.logMethodEntry();
		lineCodeViolationCounter = myLineCodeViolationCounter;
		EMLogger.logMethodExit();
	}

	public String getLineCodeViolationCounter() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return lineCodeViolationCounter;
	}

	public void setControlSlipEventCounter(
			String myControlSlipEventCounter) {
		EMLogger.logMethodEntry();
		controlSlipEventCounter = myControlSlipEventCounter;
		EMLogger.logMethodExit();
	}

	public String getControlSlipEventCounter() {
		return controlSlipEventCounter;
	}

	public void setFrameSynchBitErrorCounter(
			String myFrameSynchBitErrorCounter) {
		EMLogger.logMethodEntry();
		frameSynchBitErrorCounter = myFrameSynchBitErrorCounter;
		EMLogger.logMethodExit();
	}

	public String getFrameSynchBitErrorCounter() {
		return frameSynchBitErrorCounter;
	}

	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	public String getAvailableTime() {
		return availableTime;
	}

	public void setAvailableTime(String availableTime) {
		this.availableTime = availableTime;
	}

	public String getErroredSeconds() {
		return erroredSeconds;
	}

	public void setErroredSeconds(String erroredSeconds) {
		this.erroredSeconds = erroredSeconds;
	}

	public String getSeverelyErroredSeconds() {
		return severelyErroredSeconds;
	}

	public void setSeverelyErroredSeconds(String severelyErroredSeconds) {
		this.severelyErroredSeconds = severelyErroredSeconds;
	}

	public String getBackgroundBlockErrors() {
		return backgroundBlockErrors;
	}

	public void setBackgroundBlockErrors(String backgroundBlockErrors) {
		this.backgroundBlockErrors = backgroundBlockErrors;
	}

	public String getErroredBlocks() {
		return erroredBlocks;
	}

	public void setErroredBlocks(String erroredBlocks) {
		this.erroredBlocks = erroredBlocks;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object's history without going
	 * through the setter.
	 */
	public ArrayList<G826HistoryData> getMy15MinG826History() {
		return my15MinG826History;
	}

	/**
	 * Keeps the caller's list as is; a null argument is accepted and later handed back by the
	 * getter.
	 */
	public void setMy15MinG826History(
			ArrayList<G826HistoryData> my15MinG826History) {
		this.my15MinG826History = my15MinG826History;
	}

	public ArrayList<G826HistoryData> getMy24HrsG826History() {
		return my24HrsG826History;
	}

	public void setMy24HrsG826History(
			ArrayList<G826HistoryData> my24HrsG826History) {
		this.my24HrsG826History = my24HrsG826History;
	}

	private String neType;

	private String siteName;

	private String unitType;

	private String interfaceID;

	private String interfaceName;

	private String interfaceType;

	/**
	 * Counters are kept as strings, so a text such as "Unknown" fits as well as a decimal count;
	 * callers must parse them before doing arithmetic.
	 */
	private String totalTime;

	private String availableTime;

	private String erroredSeconds;

	private String severelyErroredSeconds;

	private String backgroundBlockErrors;

	private String erroredBlocks;

	/**
	 * Both history lists are typed to G826HistoryData, unlike the raw lists in
	 * PerformanceMonitoringData, so the compiler checks what is added here.
	 */
	private ArrayList<G826HistoryData> my15MinG826History;

	private ArrayList<G826HistoryData> my24HrsG826History;

	private String lineCodeViolationCounter;

	private String controlSlipEventCounter;

	private String frameSynchBitErrorCounter;
}
