/*
 * Defines a fixed set of shared instances, each holding one parameter-name string for an OAM
 * profile object, in the style of a string-valued enum. getParamList returns all fifteen strings
 * in a set order for callers that walk every parameter. getTsc maps a string back to its instance
 * through myMap, which is filled on the first lookup from each instance's toString. toString
 * returns the stored string, so the map keys match the constructor arguments unless the setter
 * changed them before that first lookup.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

public class OAMPRFMoPnameValueEnum {
	
	/**
	 * Each constant is built once at class load by the private constructor, so instances can be
	 * compared by reference; the string passed here is what toString and the getter return.
	 */
	public static final OAMPRFMoPnameValueEnum LINK_OAM_PROFILE_NAME = new OAMPRFMoPnameValueEnum
		("linkOAMProfileName");

	public static final OAMPRFMoPnameValueEnum ACTIVE_MODE = new OAMPRFMoPnameValueEnum
		("activeMode");
	
	public static final OAMPRFMoPnameValueEnum OAM_PDU_COUNTER = new OAMPRFMoPnameValueEnum
		("oamPDUCounter");
	
	public static final OAMPRFMoPnameValueEnum LINK_LOST_TIME = new OAMPRFMoPnameValueEnum
		("linkLostTime");

	public static final OAMPRFMoPnameValueEnum LOOPBACK_TIME = new OAMPRFMoPnameValueEnum
		("loopBackTime");
	
	public static final OAMPRFMoPnameValueEnum TEST_FRAME_RATE = new OAMPRFMoPnameValueEnum
		("testFrameRate");
	
	public static final OAMPRFMoPnameValueEnum EVENT_SUPPORT = new OAMPRFMoPnameValueEnum
		("eventSupport");
	
	public static final OAMPRFMoPnameValueEnum EVENT_REPETITION = new OAMPRFMoPnameValueEnum
		("eventRepetition");

	public static final OAMPRFMoPnameValueEnum ALARM_CLEARANCE_DELAY = new OAMPRFMoPnameValueEnum
		("alarmClearanceDelay");
	
	public static final OAMPRFMoPnameValueEnum EF_EVENT_THRES = new OAMPRFMoPnameValueEnum
		("efEventThreshold");

	public static final OAMPRFMoPnameValueEnum EFP_EVENT_THRES = new OAMPRFMoPnameValueEnum
		("efpEventThreshold");
	
	public static final OAMPRFMoPnameValueEnum EF_EVENT_WINDOWS = new OAMPRFMoPnameValueEnum
		("efEventWindow");

	public static final OAMPRFMoPnameValueEnum EFP_EVENT_WINDOWS = new OAMPRFMoPnameValueEnum
		("efpEventWindow");
	
	public static final OAMPRFMoPnameValueEnum EFSS_EVENT_THRES = new OAMPRFMoPnameValueEnum
		("efssEventThreshold");

	public static final OAMPRFMoPnameValueEnum EFSS_EVENT_WINDOWS = new OAMPRFMoPnameValueEnum
		("efssEventWindow");
	
	
	
	/*This map looks up the enum instance for its string value*/ 
	private static HashMap<String, OAMPRFMoPnameValueEnum> myMap;
	
	/*This function returns the param list */
	public static ArrayList<String> getParamList()
	{
		// A new list is built on every call, so a caller may change it without affecting later
		// calls.
		ArrayList<String> oamPRFParamList = new ArrayList<String>();
		oamPRFParamList .add(LINK_OAM_PROFILE_NAME.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(ACTIVE_MODE.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(OAM_PDU_COUNTER.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(LINK_LOST_TIME.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(LOOPBACK_TIME.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(TEST_FRAME_RATE.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(EVENT_SUPPORT.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(EVENT_REPETITION.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(ALARM_CLEARANCE_DELAY.getMyOAMPRFMoPnameValueTypeStr());
		// From here on, thresholds and windows go in pairs: efEventThreshold then efEventWindow,
		// then the efp pair, then the efss pair. This differs from declaration order, where the
		// efp threshold comes before the ef window.
		oamPRFParamList .add(EF_EVENT_THRES.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(EF_EVENT_WINDOWS.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(EFP_EVENT_THRES.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(EFP_EVENT_WINDOWS.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(EFSS_EVENT_THRES.getMyOAMPRFMoPnameValueTypeStr());
		oamPRFParamList .add(EFSS_EVENT_WINDOWS.getMyOAMPRFMoPnameValueTypeStr());
		return oamPRFParamList;
	}

	/* This function returns the list of the params used in a list; there are none here*/
	public static ArrayList<String> getListParamList(ListNamesType listNamesType)
	{
		// No list parameters exist for this type, so null comes back for any listNamesType,
		// including null.
		return null;
	}
	
	/*This function fills the Map that looks up the enum instances by their values */
	private static void addMap()
	{
		// Reached only from getTsc while myMap is null, so the map is built once and reused by
		// every later lookup.
		myMap = new HashMap<String, OAMPRFMoPnameValueEnum>();
		// Keys come from toString, which returns the string stored at this moment:
		// LINK_OAM_PROFILE_NAME is keyed "linkOAMProfileName" unless its setter ran before this
		// first fill.
		myMap.put(LINK_OAM_PROFILE_NAME.toString(), LINK_OAM_PROFILE_NAME);
		myMap.put(ACTIVE_MODE.toString(), ACTIVE_MODE);		
		myMap.put(OAM_PDU_COUNTER.toString(), OAM_PDU_COUNTER);
		myMap.put(LINK_LOST_TIME.toString(), LINK_LOST_TIME);	
		myMap.put(LOOPBACK_TIME.toString(), LOOPBACK_TIME);
		myMap.put(TEST_FRAME_RATE.toString(), TEST_FRAME_RATE);		
		myMap.put(EVENT_SUPPORT.toString(), EVENT_SUPPORT);
		myMap.put(EVENT_REPETITION.toString(), EVENT_REPETITION);
		myMap.put(ALARM_CLEARANCE_DELAY.toString(), ALARM_CLEARANCE_DELAY);
		myMap.put(EF_EVENT_THRES.toString(), EF_EVENT_THRES);
		myMap.put(EF_EVENT_WINDOWS.toString(), EF_EVENT_WINDOWS);
		myMap.put(EFP_EVENT_THRES.toString(), EFP_EVENT_THRES);
		myMap.put(EFP_EVENT_WINDOWS.toString(), EFP_EVENT_WINDOWS);
		myMap.put(EFSS_EVENT_THRES.toString(), EFSS_EVENT_THRES);
		myMap.put(EFSS_EVENT_WINDOWS.toString(), EFSS_EVENT_WINDOWS);
	
	}
	
	/*This stores the actual String values corresponding to the enum instances*/
	private String myOAMPRFMoPnameValueTypeStr = null;
	
	/*getter method*/
	public String getMyOAMPRFMoPnameValueTypeStr()
	{
		return myOAMPRFMoPnameValueTypeStr;
	}
	
	/*setter method*/
	public void setMyOAMPRFMoPnameValueTypeStr(
		String myOAMPRFMoPnameValueTypeStr)
	{
		// A new value shows up at once in toString and getParamList. Once myMap has been filled,
		// the instance's key there stays the same.
		this.myOAMPRFMoPnameValueTypeStr = myOAMPRFMoPnameValueTypeStr;
	}
	
	/*Private constructor*/
	private OAMPRFMoPnameValueEnum(String oamPRFMoPnameValueEnumStr) {
		myOAMPRFMoPnameValueTypeStr = oamPRFMoPnameValueEnumStr;
	}
	
	/*This function returns the enum instance corresponding to the string key provided*/
	public OAMPRFMoPnameValueEnum getTsc(String key)
	{
		// The first lookup triggers the one-time fill.
		if(myMap == null)
			addMap();
		// Matching is exact and case-sensitive, and an unknown or null key gives null rather than
		// an exception. For example, "activeMode" returns ACTIVE_MODE, while "ActiveMode" returns
		// null.
		return myMap.get(key);
	}
	
	/*toString returns the string equivalent of the enum*/
	public String toString()
	{
		return getMyOAMPRFMoPnameValueTypeStr();
	}
}
