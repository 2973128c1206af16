/*
 * Constants for ToP VLAN priority values "0" through "7". A static map keyed by the value string
 * is filled once, either by getTsc or by getVlanPriorityMap, since both check the shared
 * theMapInit flag first. getTsc returns the matching constant, or logs and throws an EMException
 * naming the pseudowire ToP VLAN priority parameter. getInt turns a value into its number.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class ToPVlanPriorityValueType 
{
	
	/**
	 * The constructor is public, so callers can create values outside "0" to "7". Such values are
	 * never in the map.
	 */
	public ToPVlanPriorityValueType(String topVlanPriorityValue ) 
	{
		myToPVlanPriorityValue = topVlanPriorityValue;
	}

	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_0 = new ToPVlanPriorityValueType("0");
	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_1 = new ToPVlanPriorityValueType("1");
	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_2 = new ToPVlanPriorityValueType("2");
	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_3 = new ToPVlanPriorityValueType("3");
	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_4 = new ToPVlanPriorityValueType("4");
	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_5 = new ToPVlanPriorityValueType("5");
	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_6 = new ToPVlanPriorityValueType("6");
	public static final ToPVlanPriorityValueType TOPVLANPRIORITYVALUE_7 = new ToPVlanPriorityValueType("7");

	private static HashMap theMap = new HashMap();
	private static boolean theMapInit = false;
	private String myToPVlanPriorityValue;

	public String getToPVlanPriorityValue() 
	{
		return myToPVlanPriorityValue;
	}

	public String getParamString() 
	{
		return myToPVlanPriorityValue;
	}

	public String toString()
	{
		return getToPVlanPriorityValue();
	}	

	/**
	 * For example, TOPVLANPRIORITYVALUE_5 gives 5. A constructed instance holding non-digit text
	 * makes Integer.parseInt throw NumberFormatException.
	 */
	public int getInt() 
	{
		return Integer.parseInt(getToPVlanPriorityValue());
	}

	private static void addMap() 
	{
		if (theMapInit == false) 
		{
			theMapInit = true;
			theMap.put("0", TOPVLANPRIORITYVALUE_0);
			theMap.put("1", TOPVLANPRIORITYVALUE_1);
			theMap.put("2", TOPVLANPRIORITYVALUE_2);
			theMap.put("3", TOPVLANPRIORITYVALUE_3);
			theMap.put("4", TOPVLANPRIORITYVALUE_4);
			theMap.put("5", TOPVLANPRIORITYVALUE_5);
			theMap.put("6", TOPVLANPRIORITYVALUE_6);
			theMap.put("7", TOPVLANPRIORITYVALUE_7);
		}
	}
	
	/**
	 * Fills the map the same way addMap does when needed, then returns the shared map itself. Any
	 * changes the caller makes to it are also seen by getTsc.
	 */
	public static HashMap getVlanPriorityMap()
	{
		if(theMapInit == false)
		{
			theMapInit = true;
			theMap.put("0", TOPVLANPRIORITYVALUE_0);
			theMap.put("1", TOPVLANPRIORITYVALUE_1);
			theMap.put("2", TOPVLANPRIORITYVALUE_2);
			theMap.put("3", TOPVLANPRIORITYVALUE_3);
			theMap.put("4", TOPVLANPRIORITYVALUE_4);
			theMap.put("5", TOPVLANPRIORITYVALUE_5);
			theMap.put("6", TOPVLANPRIORITYVALUE_6);
			theMap.put("7", TOPVLANPRIORITYVALUE_7);
		}
		return theMap;
	}

	/**
	 * Keys are exact strings, so "8", " 3" or null all reach the exception branch.
	 */
	public static ToPVlanPriorityValueType getTsc(String value) throws EMException 
	{
		addMap();
		if (theMap.get(value) != null) 
		{
			return (ToPVlanPriorityValueType) theMap.get(value);
		} 
		else 
		{
			// Throw invalid value found exception.
			EMLogger.logError("Invalid value "+ value+ "passed in ToPVlanPriorityValueType");
			throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+PseudoWireConfigPnameValueType.TOP_VLAN_PRIORITYVALUE.getPseudoWireConfigPnameValueTypetr());
		}
	}

}
