package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.UnitColorStateTSC;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.Alarm;

import java.util.ArrayList;
import java.util.LinkedHashMap;


/**
 * Base for one displayed BTS unit. Subclasses supply getProperties. The alarm list must hold only
 * Alarm instances, since every reader casts its elements.
 */
public abstract class BTSObject {
	
	
	/**
	 * Returned by getMostSevereAlarm when no alarm has a non-zero severity; lower values are more
	 * severe.
	 */
	private static final int DEFAULT_SEVERITY = 999;
	private UnitTypeTSC myUnitType;
	private int myIndex;
	private String myName;
	private String mySiteId;
	private ArrayList myAlarmList = new ArrayList();
	private UnitColorStateTSC myColour;
	private int myCommandState;
	private int myCommandType;
	private int myBSS_BTS_ID= 0x00;
	private String myParent;
	private ArrayList<Integer> myEACLines;
	private ArrayList<Integer> myEACOutputLines;
	private int myEACStartLineNum;
	private int myTotalEACLinesCount;
	private int myAlarmState= 0x0000;

	BTSObject(){
		
	}
	
	/**
	 * Shallow copy: the alarm list and both EAC line lists are shared with passedObject, so
	 * changes through either object show in both. myColour and myParent are not copied and start
	 * null.
	 */
	BTSObject(BTSObject passedObject){
		this.myUnitType = passedObject.myUnitType;
		this.myIndex = passedObject.myIndex;
		this.myName = passedObject.myName;
		this.mySiteId = passedObject.mySiteId;
		this.myCommandState = passedObject.myCommandState;
		this.myCommandType = passedObject.myCommandType;
		this.myAlarmList = passedObject.myAlarmList;
		this.myBSS_BTS_ID = passedObject.myBSS_BTS_ID;
		this.myEACLines = passedObject.myEACLines;
		this.myEACStartLineNum = passedObject.myEACStartLineNum;
		this.myTotalEACLinesCount = passedObject.myTotalEACLinesCount;
		this.myEACOutputLines = passedObject.myEACOutputLines;
		this.myAlarmState = passedObject.myAlarmState;
	}
	/* This function gets value for member variable_index.
	 * 	@param: 
	 * 	@return : integer
	 */

	public int getIndex() {
		return myIndex;
	}
	/* This function sets value for member variable_index.
	 * 	@param: New Index
	 * 	@return : none
	 */
	public void setIndex(int newIndex) {
		myIndex = newIndex;
	}
	
	
	
	/* This function gets value for member variable myName.
	 * 	@param: 
	 * 	@return : String
	 */
	public String getName() {
		return myName;
	}
	public String getSiteId() {
		return mySiteId;
	}
	
	/* This function sets value for member variable myName.
	 * 	@param: Unit name
	 * 	@return : None
	 */
	
	public void setName(String name) {
		this.myName = name;
	}
	
	public void setSiteId(String id) {
		this.mySiteId = id;
	}
	/* This function gets value for member variable myUnitType.
	 * 	@param: 
	 * 	@return : Unit type
	 */
	public UnitTypeTSC getUnitType() {
		return myUnitType;
	}
	
	/* This function sets value for member variable myUnitType.
	 * 	@param: Unit type
	 * 	@return : None
	 */
	
	public void setUnitType(UnitTypeTSC newUnitType) {
		myUnitType = newUnitType;
	}
	
	/* This function returns the most severe alarm severity in the alarm list.
	 * 	@param: 
	 * 	@return : severity, or DEFAULT_SEVERITY if none
	 */
	public int  getMostSevereAlarm(){
		
		// Example: severities 0, 3, 1 give 1; an empty list, or one with only zero severities,
		// gives 999.
		final int length = myAlarmList.size();
		//A lower value means a higher severity; 0 is ignored
		int severity = DEFAULT_SEVERITY;
		for (int LoopCount = 0; LoopCount < length ; LoopCount++) {
			Alarm tempAlarm = (Alarm)myAlarmList.get(LoopCount);
			if (tempAlarm.getAlarmSeverity() != 0) {
				
				if( tempAlarm.getAlarmSeverity() < severity)
					severity=tempAlarm.getAlarmSeverity();
			}
		}
		return severity;
	}
	
	/* This function adds the alarm to the alarm list, or on a clear event
	 * removes the matching raised alarms.
	 * 	@param: alarm
	 * 	@return : None
	 */
	public  void updateAlarmList(Alarm AlarmObject)
	{
		// Event 0 clears: it removes every stored raised alarm (event 1 or 2) with the same code
		// and severity, and is not itself stored. Any other event is appended, duplicates
		// included.
		int alarmEvent = AlarmObject.getAlarmEvent();
		if (alarmEvent == 0) {
			String alarmCode = AlarmObject.getAlarmCode();
			int severity = AlarmObject.getAlarmSeverity();
			int length = myAlarmList.size();
			for (int LoopCount = 0; LoopCount < length ; LoopCount++) {
				Alarm tempAlarm = (Alarm)myAlarmList.get(LoopCount);
				// Stored alarm codes must be non-null, since equals is called on them.
				if ((tempAlarm.getAlarmCode().equals(alarmCode)) &&
						(tempAlarm.getAlarmSeverity() == severity) && 
						((tempAlarm.getAlarmEvent() == 1) || 
								(tempAlarm.getAlarmEvent() == 2)))
				{
					// Removal shifts later entries left; stepping LoopCount and length back by one
					// re-checks the shifted entry and keeps the bound in range. Example: removing
					// index 2 of 5 re-tests index 2 with length 4.
					myAlarmList.remove(LoopCount);
					LoopCount--;
					length--;
				}
			}
		}else {
			myAlarmList.add(AlarmObject);
		}
	}
	
	/**
	 * Same effect as clearAlarmList.
	 */
	public void removeAlarmList(){
		myAlarmList.clear();
	}
	public abstract LinkedHashMap<String,String> getProperties();
	

	/* This function gets value for colour.
	 * 	@param: 
	 * 	@return : colour
	 */
	
	public UnitColorStateTSC getColour() {
		return myColour;
	}
	
	/* This function sets value for colour.
	 * 	@param: colour
	 * 	@return : None
	 */
	
	public void setColour(UnitColorStateTSC colour) {
		myColour = colour;
	}
	
	/* This function gets value for command State.
	 * 	@param: 
	 * 	@return : commandstate
	 */
	
	public int getCommandState() {
		return myCommandState;
	}
	
	/* This function sets value for command State.
	 * 	@param: commandstate
	 * 	@return : None
	 */
	
	public void setCommandState(int newCommandState) {
		myCommandState = newCommandState;
	}
	
	/* This function gets value for command Type.
	 * 	@param: 
	 * 	@return : commandtype
	 */
	
	public int getCommandType() {
		return myCommandType;
	}
	
	/* This function sets value for command Type.
	 * 	@param: commandtype
	 * 	@return : None
	 */
	
	public void setCommandType(int newCommandType) {
		myCommandType = newCommandType;
	}
	
	/* Function for fetching name of unit from its type
	 * 
	 *  @param: unit index
	 *  @return: String 
	 * */
	
	public String fetchName(int nIndex){
		
		// The name comes from this object's unit type, not from nIndex. nIndex is appended only
		// for indexed types, with a space for Sector and TRX and none otherwise ("TRX 3",
		// "ERXA3"). An unknown type is logged and null is returned.
		UnitTypeTSC unittype = myUnitType;
		String name = null;
		
		if(UnitTypeTSC.BCF==unittype)
		{
			name = "BCF";
		}else
		if(UnitTypeTSC.SECTOR==unittype){
			name = "Sector " + nIndex;
		}else
		if(UnitTypeTSC.TRX==unittype){
			name = "TRX " + nIndex;
		}else
		if(UnitTypeTSC.ERxA==unittype){
			name = "ERXA" + nIndex;
		}else
		if(UnitTypeTSC.EXxA==unittype){
			name = "EXXA" + nIndex;
		}else
		if(UnitTypeTSC.ESMA==unittype){
			name = "ESMA";
		}else
		if(UnitTypeTSC.FSMF==unittype){
			name = "FSMF";
		}else
		if(UnitTypeTSC.FSMG==unittype){
			name = "FSMG";
		}else
		if(UnitTypeTSC.FSML==unittype){
			name = "FSML";
		}else
		if(UnitTypeTSC.FSIL==unittype){
			name = "FSIL";
		}else
		if(UnitTypeTSC.FSIF==unittype){
			name = "FSIF";
		}else
		if(UnitTypeTSC.FSIG==unittype){
			name = "FSIG";
		}else
		if(UnitTypeTSC.ECxA==unittype){
			name = "ECXA" + nIndex;
		}else
		if(UnitTypeTSC.ESEA==unittype){
			name = "ESEA" + nIndex;
		}else
		if(UnitTypeTSC.TRS==unittype){
			// Requires a TRS instance when the unit type is TRS; otherwise the cast throws
			// ClassCastException.
			name = Mapping.trsType(((TRS)this).getTrsType());
		}else
		if(UnitTypeTSC.EAC==unittype){
			name = "FSEX";
		}else
		if(UnitTypeTSC.ANTENNA==unittype){
			name = "ANT" + nIndex;
		}
		else if(UnitTypeTSC.MHA == unittype){
			name = "MHA"+ nIndex;
		}
		//For OCA
		else if(UnitTypeTSC.LEOCA == unittype){
			name = "LEOCA"+ nIndex;
		}
		else if(UnitTypeTSC.REOCA == unittype){
			name = "REOCA"+ nIndex;
		}
		else{
			EMLogger.logError("Unknown unit type");
		}
		
		
		return name;
	}
	
	/**
	 * To initialise the BSS_BTS_ID. 
	 * @param BSS_BTS_ID
	 */
	public void setBSS_BTS_ID(int BSS_BTS_ID) {
		myBSS_BTS_ID = BSS_BTS_ID;
	}
	
	/**
	 * This function return the BSS_BTS_ID of the object/unit type.
	 * @return int
	 */
	public int getBSS_BTS_ID() {
		return myBSS_BTS_ID;
	}
	


	/*
	 * This function checks whether bss bts id is there or not.
	 *  @param none
	 *  @return boolean
	 */
	public boolean isBssBtsIdPresent()
	{
		// An id equal to BSS_BTS_ID_DEFAULT_INITIALIZER (0) counts as absent.
		if(BTSDisplayConstants.BSS_BTS_ID_DEFAULT_INITIALIZER == myBSS_BTS_ID)
			return false;
		else
			return true;
	}
	
	/**
	 * clearAlarmList()- clear the alarm list for Object
	 */
	public void clearAlarmList()
	{
		myAlarmList.clear();
	}
	
	/**
	 * This method is used to get the parent id of particular BTS object
	 * @return parent id
	 */
	public String getParentId() {
		return myParent;
	}
	/**
	 * This method is used to set/update parent id
	 * @param parent
	 */
	public void setParentId(String parent) {
		this.myParent = parent;
	}

	public int getEACStartLineNum() {
		return myEACStartLineNum;
	}

	public void setEACStartLineNum(int myEACStartLineNum) {
		this.myEACStartLineNum = myEACStartLineNum;
	}

	public int getTotalEACLines() {
		return myTotalEACLinesCount;
	}

	public void setTotalEACLines(int myTotalEACLinesCount) {
		this.myTotalEACLinesCount = myTotalEACLinesCount;
	}

	public int getMyAlarmState() {
		return myAlarmState;
	}

	public ArrayList<Integer> getEACOutputLines() {
		return myEACOutputLines;
	}

	public ArrayList<Integer> getEACLines() {
		return myEACLines;
	}

	public void setEACOutputLines(ArrayList<Integer> myEACOutputLines) {
		this.myEACOutputLines = myEACOutputLines;
	}

	public void setEACLines(ArrayList<Integer> myEACLines) {
		this.myEACLines = myEACLines;
	}

	public void setMyAlarmState(int myAlarmState) {
		this.myAlarmState = myAlarmState;
	}
	
	/**
	 * Returns the live list, not a copy; changes made by the caller alter this object's alarms.
	 */
	public ArrayList getAlarmList()
	{
		return myAlarmList;
	}
	/**
	 * Unlike updateAlarmList, matching ignores the event and also compares getAlarmOb0j. Every
	 * match is removed, and i-- re-checks the entry shifted into the freed slot.
	 */
	public void removeAlarmInAlarmList(Alarm alarm)
	{
		for(int i=0;i<myAlarmList.size();i++)
		{
			Alarm tempAlarm = (Alarm)myAlarmList.get(i);
			if((tempAlarm.getAlarmCode().equals(alarm.getAlarmCode())) &&
					(tempAlarm.getAlarmSeverity() == alarm.getAlarmSeverity()) && 
					(tempAlarm.getAlarmOb0j().equals(alarm.getAlarmOb0j())))
			{
				myAlarmList.remove(i);
				i--;
			}
		}
	}

}
