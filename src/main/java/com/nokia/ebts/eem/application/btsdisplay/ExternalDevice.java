/*
 * Holds one external device's identifying values and a list of Alarm objects, and maps its numeric
 * severity code to an AlarmSeverityType for display. updateAlarmList keeps the list current: event
 * 0 removes matching entries with event 1 or 2, and any other event appends the alarm.
 * getMostSevereAlarm scans the same list for the lowest non-zero severity. The list is held by
 * reference from the constructor or setter, so whoever else holds it sees these changes. It must
 * be non-null before either method is called.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.constants.AlarmSeverityType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.ArrayList;

public class ExternalDevice {
    
	/**
	 * The severity code is expected in 0..4; any other value, including this -1, makes
	 * getAlarmSeverityString return null.
	 */
	private int myAlarmSeverity = -1; // -1 when not set  
	/**
	 * These symbols appear only in the log lines of getAlarmSeverityString.
	 */
	public  final static String SEVERITY_INDETERMINATE_STR = "?";
	public  final static String SEVERITY_CRITICAL_STR = "***";
	public  final static String SEVERITY_MAJOR_STR = "**";
	public  final static String SEVERITY_MINOR_STR = "*";
	public  final static String SEVERITY_WARNING_STR = "W";
	/**
	 * Returned by getMostSevereAlarm when no alarm has a non-zero severity; it is larger than any
	 * code from 0 to 4.
	 */
	private final static int    DEFAULT_SEVERITY  = 999;
	private int    myAddress;
	private String myDeviceName;
	private String myDeviceType;
	private String myDeviceTypeObtainedFromBTS;
	private int    myDeviceNumber;
	private ArrayList myAlarmList;
	private ExternalDeviceBuilder myBuilder;
	
	/**
	 * Wraps the resource bundle lookup so that the first constructor can be given a different
	 * builder.
	 */
	protected class ExternalDeviceBuilder{
		public String getMessageFromResBundle(ResourceBundleType name){
			return EMResourceBundle.getMessage(name);
		}
	}
	
    public String getDeviceName() {
		return myDeviceName;
	}

	public void setDeviceName(String myDeviceName) {
		this.myDeviceName = myDeviceName;
	}

	/**
	 * The builder argument replaces the default ExternalDeviceBuilder that the second constructor
	 * creates.
	 */
	public ExternalDevice(int alarmSeverity,
            String deviceType, int address,
            int recordType, ArrayList alarmList,String deviceName,String deviceTypeObtainedFromBTS,int deviceNumber, ExternalDeviceBuilder builder){
		
		myBuilder = builder;
		myAlarmSeverity = alarmSeverity;
		myDeviceType = deviceType;
		myAddress = address;
		myDeviceName = deviceName;
		myAlarmList = alarmList;
		myDeviceTypeObtainedFromBTS=deviceTypeObtainedFromBTS;
		myDeviceNumber=deviceNumber;
	}

	public ExternalDevice(int alarmSeverity, String deviceType,
			           int address, ArrayList alarmList, String deviceName,String deviceTypeObtainedFromBTS,int deviceNumber){
		
		myBuilder = new ExternalDeviceBuilder();
		myAlarmSeverity = alarmSeverity;
		myDeviceType = deviceType;
		myDeviceName = deviceName;
		myAddress = address;
		myAlarmList = alarmList;
		myDeviceTypeObtainedFromBTS =deviceTypeObtainedFromBTS;
		myDeviceNumber=deviceNumber;
	}
	
	public String getDeviceType(){
		return myDeviceType;
	}
	
	public int getAlarmSeverity(){
		return myAlarmSeverity;
	}
	
	public int getAddress(){
		return myAddress;
	}

	
	public AlarmSeverityType getAlarmSeverityString() {
		AlarmSeverityType deviceAlarmSeverityString = null;
		// The mapping goes 0 to indeterminate, 1 to critical, 2 to major, 3 to minor and 4 to
		// warning; for example, a code of 2 logs "**" and returns SEVERITY_MAJOR_STR.
		switch (myAlarmSeverity){
		case 0:
		    EMLogger.logInfo("Alarm severity string is: "+ SEVERITY_INDETERMINATE_STR);
		    deviceAlarmSeverityString = AlarmSeverityType.SEVERITY_INDETERMINATE_STR;
			break;
		case 1:
		    EMLogger.logInfo("Alarm severity string is: "+SEVERITY_CRITICAL_STR);
		    deviceAlarmSeverityString = AlarmSeverityType.SEVERITY_CRITICAL_STR;
			break;
		case 2:
		    EMLogger.logInfo("Alarm severity string is: "+SEVERITY_MAJOR_STR);
		    deviceAlarmSeverityString = AlarmSeverityType.SEVERITY_MAJOR_STR;
			break;
		case 3:
		    EMLogger.logInfo("Alarm severity string is: "+SEVERITY_MINOR_STR);
		    deviceAlarmSeverityString = AlarmSeverityType.SEVERITY_MINOR_STR;
			break;
		case 4:
		    EMLogger.logInfo("Alarm severity string is: "+SEVERITY_WARNING_STR);
		    deviceAlarmSeverityString = AlarmSeverityType.SEVERITY_WARNING_STR;
			break;
		// Any other code leaves the result null, which ExternalDevicesModel then shows in its
		// severity column.
		default:
		    EMLogger.logInfo("Default case reached in Alarm.getAlarmSeverityString()");
		}
		
		return deviceAlarmSeverityString;
	}

	public void setDeviceType(String deviceType) {
		myDeviceType = deviceType;
	}

	public void setAlarmSeverity(int alarmSeverity) {
		myAlarmSeverity = alarmSeverity;
	}

	public void setAddress(int address) {
		myAddress = address;
	}

	public ArrayList getAlarmList() {
		return myAlarmList;
	}

	public void setAlarmList(ArrayList alarmList) {
		myAlarmList = alarmList;
	}
	
	public void updateAlarmList(Alarm alarm){
	    EMLogger.logMethodEntry();
	    int recordType = alarm.getAlarmEvent();
	    
	    // Event 0 removes entries from the list; it is never itself added.
	    if (recordType == 0){
	        String alarmCode = alarm.getAlarmCode();
	        int alarmSeverity = alarm.getAlarmSeverity();
			int alarmListSize = myAlarmList.size();
			for (int i=0; i<alarmListSize; i++){
				// An entry matches when it has an equal alarm code (compared with equals), the
				// same severity and a stored event of 1 or 2.
				if ((((Alarm)(myAlarmList.get(i))).getAlarmCode().equals(alarmCode)) && 
						(((Alarm)(myAlarmList.get(i))).getAlarmSeverity() == alarmSeverity) &&
						((((Alarm)(myAlarmList.get(i))).getAlarmEvent() == 1) || 
								(((Alarm)(myAlarmList.get(i))).getAlarmEvent() == 2))) {
					myAlarmList.remove(i);
					// Stepping i and the size back keeps the scan on the element that shifted into
					// slot i. For example, in [A, A, B] with both A entries matching, index 0 is
					// removed, i returns to 0, and the second A is removed as well.
					i--;
					alarmListSize--;
				}
			}
	    } else {
	        // Every non-zero event is appended without a duplicate check.
	        myAlarmList.add(alarm);
	    }
	    EMLogger.logMethodExit();
	} // end of method to update alarm list
	
	
	/**
	 * Method to get most severe alarm from the alarm list
	 * @return int
	 */
	public int getMostSevereAlarm(){
	    EMLogger.logMethodEntry();
	    int alarmListSize = this.myAlarmList.size();

	    // Lower numbers count as more severe, and severity 0 is skipped. For example, severities
	    // [0, 3, 1] give 1, while an empty list or all zeros gives 999.
	    int highestSeverityVal = DEFAULT_SEVERITY;

	    for (int i = 0; i < alarmListSize; i++) { 
	        Alarm currentAlarm = (Alarm)myAlarmList.get(i);
	        if ((currentAlarm.getAlarmSeverity() != 0) && 
	                (currentAlarm.getAlarmSeverity() < highestSeverityVal))
	            highestSeverityVal = currentAlarm.getAlarmSeverity();
	    }
	    EMLogger.logMethodExit();
	    
	    return highestSeverityVal;	    
	} // end of method to get most severe alarm

	public int getDeviceNumber() {
		return myDeviceNumber;
	}

	public void setDeviceNumber(int deviceNumber) {
		this.myDeviceNumber = deviceNumber;
	}

	public String getDeviceTypeObtainedFromBTS() {
		return myDeviceTypeObtainedFromBTS;
	}

	public void setDeviceTypeObtainedFromBTS(String deviceTypeObtainedFromBTS) {
		this.myDeviceTypeObtainedFromBTS = deviceTypeObtainedFromBTS;
	}

	
	
}  // end of class ExternalDevice
