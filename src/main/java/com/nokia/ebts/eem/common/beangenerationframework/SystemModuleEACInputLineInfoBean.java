package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * This class serves to encapsulate EAC input line state information.
 */
public class SystemModuleEACInputLineInfoBean {

	/**
	 * Every field, the line number included, is kept as a string and starts empty. No parsing or
	 * range check is done here.
	 */
	private String  myEACInputLineNumber 		= new String();
	private String  myEACInputLineStatus 		= new String();
	private String  myEACInputLinePolarity 		= new String();
	private String  myEACInputLineSeverity 		= new String();
	/**
	 * Alarm and alarm state are separate fields set on their own. The bean never derives one from
	 * the other.
	 */
	private String  myEACInputLineAlarm 		= new String();
	private String  myEACInputLineAlarmState 	= new String();
	
	/**
	 * Gets EAC input line number.
	 * @return EAC input line number.
	 */
	public String getEACInputLineNumber() {
		return myEACInputLineNumber;
	}
	
	/**
	 * Gets EAC input line status.
	 * @return EAC input line status.
	 */
	public String getEACInputLineStatus() {
		return myEACInputLineStatus;
	}
	
	/**
	 * Gets EAC input line polarity
	 * @return EAC input line polarity.
	 */
	public String getEACInputLinePolarity() {
		return myEACInputLinePolarity;
	}
	
	/**
	 * Gets EAC input line severity
	 * @return EAC input line severity.
	 */
	public String getEACInputLineSeverity() {
		return myEACInputLineSeverity;
	}
	
	/**
	 * Gets EAC input line alarm
	 * @return EAC input line alarm.
	 */
	public String getEACInputLineAlarm() {
		return myEACInputLineAlarm;
	}
	
	/**
	 * Gets EAC input line alarm state.
	 * @return EAC input line alarm state.
	 */
	public String getEACInputLineAlarmState() {
		return myEACInputLineAlarmState;
	}
	
	/**
	 * Sets EAC input line number.
	 * @param argEACInputLineNumber EAC input line number.
	 */
	public void setEACInputLineNumber(final String argEACInputLineNumber) {
		// Stored as given, so a null argument makes the getter return null instead of the initial
		// empty string.
		myEACInputLineNumber = argEACInputLineNumber;
	}
	
	/**
	 * Sets EAC input line status.
	 * @param argEACInputLineStatus EAC input line status.
	 */
	public void setEACInputLineStatus(final String argEACInputLineStatus) {
		myEACInputLineStatus = argEACInputLineStatus;
	}
	
	/**
	 * Sets EAC input line polarity.
	 * @param argEACInputLinePolarity EAC input line polarity.
	 */
	public void setEACInputLinePolarity(final String argEACInputLinePolarity) {
		myEACInputLinePolarity = argEACInputLinePolarity;
	}
	
	/**
	 * Sets EAC input line severity.
	 * @param argEACInputLineSeverity EAC input line severity.
	 */
	public void setEACInputLineSeverity(final String argEACInputLineSeverity) {
		myEACInputLineSeverity = argEACInputLineSeverity;
	}
	
	/**
	 * Sets EAC input line alarm.
	 * @param argEACInputLineAlarm EAC input line alarm.
	 */
	public void setEACInputLineAlarm(final String argEACInputLineAlarm) {
		myEACInputLineAlarm = argEACInputLineAlarm;
	}
	
	/**
	 * Sets EAC input line alarm state.
	 * @param argEACInputLineAlarmState EAC input line alarm state.
	 */
	public void setEACInputLineAlarmState(final String argEACInputLineAlarmState) {
		myEACInputLineAlarmState = argEACInputLineAlarmState;
	}
	
}
