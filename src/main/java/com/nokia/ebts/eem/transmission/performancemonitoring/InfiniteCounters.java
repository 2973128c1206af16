/*
 * Keeps nine running counters for one interface, taking each as a long and storing its decimal
 * string so readers get text ready to show. Every counter starts as "Unknown" and stays so until
 * its setter or clear() runs; clear() sets all nine to "0" through the same setters. Getters
 * return the stored string with no conversion.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class InfiniteCounters {

	/**
	 * Converts by string concatenation: 1234L becomes "1234" and -1L becomes "-1"; there is no
	 * range check, so any long is kept.
	 */
	public void setLineCodeViolationCounter(long myLineCodeViolationCounter) {
		EMLogger.logMethodEntry();
		this.myLineCodeViolationCounter = ""
				+ myLineCodeViolationCounter;
		EMLogger.logMethodExit();
	}

	/**
	 * Goes through each setter rather than writing fields directly, so every counter, even one
	 * never set and still "Unknown", ends as "0"; for example getTotalTime() returns "0"
	 * afterwards.
	 */
	public void clear() {
		EMLogger.logMethodEntry();
		long clearValue = 0L;
		setAvailableTime(clearValue);
		setBackgroundBlockErrors(clearValue);
		setControlSlipEventCounter(clearValue);
		setLineCodeViolationCounter(clearValue);
		setErroredBlocks(clearValue);
		setErroredSeconds(clearValue);
		setFrameSynchBitErrorCounter(clearValue);
		setSeverelyErroredSeconds(clearValue);
		setTotalTime(clearValue);
		EMLogger.logMethodExit();
	}

	/**
	 * Only this getter logs entry and exit; the other eight return without logging.
	 */
	public String getLineCodeViolationCounter() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLineCodeViolationCounter;
	}

	public void setControlSlipEventCounter(long myControlSlipEventCounter) {
		EMLogger.logMethodEntry();
		this.myControlSlipEventCounter = ""
				+ myControlSlipEventCounter;
		EMLogger.logMethodExit();
	}

	public String getControlSlipEventCounter() {
		return myControlSlipEventCounter;
	}

	public void setFrameSynchBitErrorCounter(long myFrameSynchBitErrorCounter) {
		EMLogger.logMethodEntry();
		this.myFrameSynchBitErrorCounter = ""
				+ myFrameSynchBitErrorCounter;
		EMLogger.logMethodExit();
	}

	public String getFrameSynchBitErrorCounter() {
		return myFrameSynchBitErrorCounter;
	}

	public void setTotalTime(long myTotalTime) {
		EMLogger.logMethodEntry();
		this.myTotalTime = "" + myTotalTime;
		EMLogger.logMethodExit();
	}

	public String getTotalTime() {
		return myTotalTime;
	}

	public void setAvailableTime(long myAvailableTime) {
		EMLogger.logMethodEntry();
		this.myAvailableTime = "" + myAvailableTime;
		EMLogger.logMethodExit();
	}

	public String getAvailableTime() {
		return myAvailableTime;
	}

	public void setErroredSeconds(long myErroredSeconds) {
		EMLogger.logMethodEntry();
		this.myErroredSeconds = "" + myErroredSeconds;
		EMLogger.logMethodExit();
	}

	public String getErroredSeconds() {
		return myErroredSeconds;
	}

	public void setSeverelyErroredSeconds(long mySeverelyErroredSeconds) {
		EMLogger.logMethodEntry();
		this.mySeverelyErroredSeconds = ""
				+ mySeverelyErroredSeconds;
		EMLogger.logMethodExit();
	}

	public String getSeverelyErroredSeconds() {
		return mySeverelyErroredSeconds;
	}

	public void setErroredBlocks(long myErroredBlocks) {
		EMLogger.logMethodEntry();
		this.myErroredBlocks = "" + myErroredBlocks;
		EMLogger.logMethodExit();
	}

	public String getErroredBlocks() {
		return myErroredBlocks;
	}

	public void setBackgroundBlockErrors(long myBackgroundBlockErrors) {
		EMLogger.logMethodEntry();
		this.myBackgroundBlockErrors = ""
				+ myBackgroundBlockErrors;
		EMLogger.logMethodExit();
	}

	public String getBackgroundBlockErrors() {
		return myBackgroundBlockErrors;
	}

	/**
	 * Private class variables used in this class.
	 */
	private String myLineCodeViolationCounter = "Unknown";

	private String myControlSlipEventCounter = "Unknown";

	private String myFrameSynchBitErrorCounter = "Unknown";

	private String myTotalTime = "Unknown";

	private String myAvailableTime = "Unknown";

	private String myErroredSeconds = "Unknown";

	private String mySeverelyErroredSeconds = "Unknown";

	private String myErroredBlocks = "Unknown";

	private String myBackgroundBlockErrors = "Unknown";

}
