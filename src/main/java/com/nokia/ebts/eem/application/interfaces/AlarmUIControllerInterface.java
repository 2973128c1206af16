package com.nokia.ebts.eem.application.interfaces;

/**
 * This interface has declaration of the methods which are exposed by <<AlarmUIController>> class
 * in CTRL component.
 * 
 * 
 * 
 */
public interface AlarmUIControllerInterface {
	
	/**
	 * Invokes the <<AlarmUIController>> and launches Alarms UI.
	 * 
	 * @param 	alarmLogId
	 * 			Path where alarm logs  will be saved
	 */
	public void saveAlarmLogId(String alarmLogId);
	
	/**
	 * Invokes the <<AlarmUIController>> and launches Alarms UI.
	 * 
	 * @param	myAlarmOpt
     * 			Option to show/hide other alarm,  true to hide other alarms
	 */
	public void setmyAlarmOpt(boolean myAlarmOpt);
	
	/**
	 * This method executes on save button on Log Collection UI of Alarms
	 * 
	 */
	public void doSave();
	
	/**
	 * This method executes on Print As Text button on Log Collection UI of Alarms
	 * 
	 */
	public void doPrintAsText();
	
	/**
	 * This method executes to open Print Preview UI for Alarm.
	 * 
	 */
	public void selectPrintOption();
}
