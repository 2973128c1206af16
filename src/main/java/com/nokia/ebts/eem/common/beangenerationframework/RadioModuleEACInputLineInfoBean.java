/*
 * Describes one input line by number, status, polarity, severity, alarm, alarm state and free-text
 * description, all as text that starts empty. Instances are the entries of the list in
 * RadioModuleEACInputLineStatesBean, which pairs them with a module identifier. Each getter and
 * setter reads or replaces one field only, so the line number is not checked for duplicates or
 * range.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class RadioModuleEACInputLineInfoBean {
	
	/**
	 * The line number is text, so ordering lines by it requires parsing; compared as strings, "10"
	 * sorts before "2".
	 */
	private String myEACInputLineNumber = new String();
	private String myEACInputLineStatus = new String();
	private String myEACInputLinePolarity = new String();
	private String myEACInputLineSeverity = new String();
	private String myEACInputLineAlarm = new String();
	/**
	 * Alarm and alarm state are separate fields; setting one never updates the other, so callers
	 * must keep them consistent.
	 */
	private String myEACInputLineAlarmState = new String();
	private String myDescription = new String();

	public String getEACInputLineNumber() {
		return myEACInputLineNumber;
	}
	public String getEACInputLineStatus() {
		return myEACInputLineStatus;
	}
	public String getEACInputLinePolarity() {
		return myEACInputLinePolarity;
	}
	public String getEACInputLineSeverity() {
		return myEACInputLineSeverity;
	}
	public String getEACInputLineAlarm() {
		return myEACInputLineAlarm;
	}
	public String getEACInputLineAlarmState() {
		return myEACInputLineAlarmState;
	}
	public String getDescription() {
		return myDescription;
	}
	public void setEACInputLineNumber(String argEACInputLineNumber) {
		myEACInputLineNumber = argEACInputLineNumber;
	}
	public void setEACInputLineStatus(String argEACInputLineStatus) {
		myEACInputLineStatus = argEACInputLineStatus;
	}
	public void setEACInputLinePolarity(String argEACInputLinePolarity) {
		myEACInputLinePolarity = argEACInputLinePolarity;
	}
	public void setEACInputLineSeverity(String argEACInputLineSeverity) {
		myEACInputLineSeverity = argEACInputLineSeverity;
	}
	public void setEACInputLineAlarm(String argEACInputLineAlarm) {
		myEACInputLineAlarm = argEACInputLineAlarm;
	}
	public void setEACInputLineAlarmState(String argEACInputLineAlarmState) {
		myEACInputLineAlarmState = argEACInputLineAlarmState;
	}
	public void setDescription(String argDescription) {
		// Accepts any text, including null, which getDescription then returns unchanged.
		myDescription = argDescription;
	}
	
	
}
