/*
 * Holds the parameter names of the Q1 management MO and its EOC settings list as fixed constants,
 * with a name-to-constant lookup and builders of fresh name lists. The static constants are
 * created during class initialisation, while the lookup map is filled only on the first getTsc
 * call. The four MO-level names and the six list-item names are kept apart by getParamList and
 * getListParamList.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parameter names of the Q1 management MO and of its EOC settings list.
 */
public class Q1ManagementMoPnameValueType
{
	/**
	 * The constructor is private, so these ten objects are the only instances, and each wraps its
	 * parameter name exactly as written.
	 */
	public static final Q1ManagementMoPnameValueType Q1_REMOTE_ADDRESS=new Q1ManagementMoPnameValueType("q1RemoteAddress");
	public static final Q1ManagementMoPnameValueType Q1_REMOTE_GROUP_ADDRESS=new Q1ManagementMoPnameValueType("q1RemoteGroupAddress");
	public static final Q1ManagementMoPnameValueType Q1_REMOTE_BAUD_RATE=new Q1ManagementMoPnameValueType("q1RemoteBaudRate");
	public static final Q1ManagementMoPnameValueType CONTROL_TIMEOUT=new Q1ManagementMoPnameValueType("controlTimeout");
	public static final Q1ManagementMoPnameValueType EOC_INTERFACE=new Q1ManagementMoPnameValueType("eocInterface");
	public static final Q1ManagementMoPnameValueType EOC_TS=new Q1ManagementMoPnameValueType("eocTs");
	public static final Q1ManagementMoPnameValueType EOC_BITS=new Q1ManagementMoPnameValueType("eocBits");
	public static final Q1ManagementMoPnameValueType EOC_BIT_RATE=new Q1ManagementMoPnameValueType("eocBitRate");
	public static final Q1ManagementMoPnameValueType EOC_USE=new Q1ManagementMoPnameValueType("eocUse");
	public static final Q1ManagementMoPnameValueType PROTECTING_INTERFACE=new Q1ManagementMoPnameValueType("protectingInterface");

	private String myQ1ManagementMoPnameValueTypeStr=null;
	/**
	 * The map stays empty until addMap runs; its keys repeat the constants' strings literally, so
	 * renaming a constant's string also needs the matching key changed there.
	 */
	private static HashMap<String, Q1ManagementMoPnameValueType> myMap=new HashMap<String, Q1ManagementMoPnameValueType>();
	private static boolean myMapInit=false;

	private Q1ManagementMoPnameValueType(String theQ1ManagementMoPnameValueTypeStr) {
		myQ1ManagementMoPnameValueTypeStr=theQ1ManagementMoPnameValueTypeStr;
	}

	/**
	 * @return the parameter name
	 */
	public String getQ1ManagementMoPnameValueTypeStr() {
		return myQ1ManagementMoPnameValueTypeStr;
	}

	/**
	 * Fills the lookup table on first use; each key equals its constant's string.
	 */
	static private void addMap() {
		myMapInit=true;
		myMap.put("q1RemoteAddress", Q1_REMOTE_ADDRESS);
		myMap.put("q1RemoteGroupAddress", Q1_REMOTE_GROUP_ADDRESS);
		myMap.put("q1RemoteBaudRate", Q1_REMOTE_BAUD_RATE);
		myMap.put("controlTimeout", CONTROL_TIMEOUT);
		myMap.put("eocInterface", EOC_INTERFACE);
		myMap.put("eocTs", EOC_TS);
		myMap.put("eocBits", EOC_BITS);
		myMap.put("eocBitRate", EOC_BIT_RATE);
		myMap.put("eocUse", EOC_USE);
		myMap.put("protectingInterface", PROTECTING_INTERFACE);
	}

	/**
	 * Matching is an exact, case-sensitive HashMap lookup: "eocTs" gives EOC_TS while "EOCTS" or
	 * any unknown name gives null, and a null name also gives null.
	 */
	public static Q1ManagementMoPnameValueType getTsc(String str){
		if(!myMapInit){
			addMap();
		}
		return myMap.get(str);
	}

	/**
	 * Returns the raw parameter name.
	 */
	public String toString(){
		return getQ1ManagementMoPnameValueTypeStr();
	}

	/**
	 * Builds a new list of the MO parameter names on every call.
	 */
	public static ArrayList<String> getParamList(){
		// Only the four MO-level parameters go in, in this fixed order; the six EOC names come
		// from getListParamList.
		ArrayList<String> paramList = new ArrayList<String>();
		paramList.add(Q1_REMOTE_ADDRESS.getQ1ManagementMoPnameValueTypeStr());
		paramList.add(Q1_REMOTE_GROUP_ADDRESS.getQ1ManagementMoPnameValueTypeStr());
		paramList.add(Q1_REMOTE_BAUD_RATE.getQ1ManagementMoPnameValueTypeStr());
		paramList.add(CONTROL_TIMEOUT.getQ1ManagementMoPnameValueTypeStr());
		return paramList;
	}

	/**
	 * Builds a new list of the parameter names of the given list; empty for other lists.
	 */
	public static ArrayList<String> getListParamList(ListNamesType listNamesType){
		ArrayList<String> paramList = new ArrayList<String>();
		// Calling equals on the constant means a null list type yields an empty list rather than
		// an exception.
		if(ListNamesType.EOCSETTINGS.equals(listNamesType)){
			paramList.add(EOC_INTERFACE.getQ1ManagementMoPnameValueTypeStr());
			paramList.add(EOC_TS.getQ1ManagementMoPnameValueTypeStr());
			paramList.add(EOC_BITS.getQ1ManagementMoPnameValueTypeStr());
			paramList.add(EOC_BIT_RATE.getQ1ManagementMoPnameValueTypeStr());
			paramList.add(EOC_USE.getQ1ManagementMoPnameValueTypeStr());
			paramList.add(PROTECTING_INTERFACE.getQ1ManagementMoPnameValueTypeStr());
		}
		return paramList;
	}
}
