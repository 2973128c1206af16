/*
 * Carries one G.826 record made of seven descriptive strings for the element, report, site, unit
 * and interface, six long tallies, three counters kept as text, and the 15-minute and 24-hour
 * PWEG826Data histories. Each field is filled and read through plain setters and getters with no
 * checks or derived values, so nothing ties the fields together. Keeping related values
 * consistent, such as totalTime and availableTime, is left to whoever fills the object.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class G826SaveData {

	/**
	 * These labelling strings start as null and are stored as given, with no check on format or
	 * emptiness.
	 */
	private String neType;
	private String reportType;
	private String siteName;
	private String unitType;
	private String interfaceID;
	private String interfaceName;
	private String interfaceType;

	/**
	 * A count that is never set reads 0, so a zero can mean either no errors or no data assigned.
	 * The setters accept any long value, including negative ones.
	 */
	private long totalTime;
	private long availableTime;
	private long erroredSeconds;
	private long severelyErroredSeconds;
	private long backgroundBlockErrors;
	private long erroredBlocks;

	/**
	 * These three counters are held as String rather than as numbers, so callers format and parse
	 * them themselves. A null value means the setter never ran.
	 */
	private String lineCodeViolationCounter;
	private String controlSlipEventCounter;
	private String frameSynchBitErrorCounter;

	/**
	 * The lists are stored and returned by reference, so later changes a caller makes to a list it
	 * passed in, or to one it got back, show up here too.
	 */
	private ArrayList<PWEG826Data> my15MinG826History;
	private ArrayList<PWEG826Data> my24HrsG826History;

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

	public long getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(long totalTime) {
		this.totalTime = totalTime;
	}

	public long getAvailableTime() {
		return availableTime;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	public void setAvailableTime(long availableTime) {
		this.availableTime = availableTime;
	}

	public long getErroredSeconds() {
		return erroredSeconds;
	}

	public void setErroredSeconds(long erroredSeconds) {
		this.erroredSeconds = erroredSeconds;
	}

	public long getSeverelyErroredSeconds() {
		return severelyErroredSeconds;
	}

	public void setSeverelyErroredSeconds(long severelyErroredSeconds) {
		this.severelyErroredSeconds = severelyErroredSeconds;
	}

	public long getBackgroundBlockErrors() {
		return backgroundBlockErrors;
	}

	public void setBackgroundBlockErrors(long backgroundBlockErrors) {
		this.backgroundBlockErrors = backgroundBlockErrors;
	}

	public long getErroredBlocks() {
		return erroredBlocks;
	}

	public void setErroredBlocks(long erroredBlocks) {
		this.erroredBlocks = erroredBlocks;
	}

	public ArrayList<PWEG826Data> getMy15MinG826History() {
		return my15MinG826History;
	}

	public void setMy15MinG826History(ArrayList<PWEG826Data> my15MinG826History) {
		this.my15MinG826History = my15MinG826History;
	}

	public ArrayList<PWEG826Data> getMy24HrsG826History() {
		return my24HrsG826History;
	}

	public void setMy24HrsG826History(ArrayList<PWEG826Data> my24HrsG826History) {
		this.my24HrsG826History = my24HrsG826History;
	}

	/**
	 * The three string-counter setters and getLineCodeViolationCounter log entry and exit through
	 * EMLogger. getControlSlipEventCounter, getFrameSynchBitErrorCounter and all the plain
	 * accessors above return without logging.
	 */
	public void setLineCodeViolationCounter(String lineCodeViolationCounter) {
		EMLogger.logMethodEntry();
		this.lineCodeViolationCounter = lineCodeViolationCounter;
		EMLogger.logMethodExit();
	}

	public String getLineCodeViolationCounter() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return this.lineCodeViolationCounter;
	}

	public void setControlSlipEventCounter(String controlSlipEventCounter) {
		EMLogger.logMethodEntry();
		this.controlSlipEventCounter = controlSlipEventCounter;
		EMLogger.logMethodExit();
	}

	public String getControlSlipEventCounter() {
		return this.controlSlipEventCounter;
	}

	public void setFrameSynchBitErrorCounter(String frameSynchBitErrorCounter) {
		EMLogger.logMethodEntry();
		this.frameSynchBitErrorCounter = frameSynchBitErrorCounter;
		EMLogger.logMethodExit();
	}

	/**
	 * Returns null if setFrameSynchBitErrorCounter was never called.
	 */
	public String getFrameSynchBitErrorCounter() {
		return this.frameSynchBitErrorCounter;
	}
}
