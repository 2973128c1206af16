package com.nokia.ebts.eem.common.util;

/**
 * This class encapsulates the type of Alarm.
 * Type can be BTS or TRE.
 * Typically the class will be used a pattern of Enum..
 */
public class AlarmType {

	// BTS Type.
	public static final AlarmType ALARM_TYPE_BTS = new AlarmType("ALARM_TYPE_BTS");
	// TRE Type.
	public static final AlarmType ALARM_TYPE_TRE = new AlarmType("TRE_TYPE_TRE");

	String myAlarmType = "";

	/**
	 * Private, so the two constants are the only instances and can be compared by reference.
	 */
	private AlarmType(String alarmType) {
		this.myAlarmType = alarmType;
	}


	public String getAlarmType() {
		return myAlarmType;
	}

}//End of class
