package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;

import java.util.ArrayList;

/**
 * 
 * This enum defines the values of attributes 
 * a  RMODMoPnameValueType
 *
 */
public enum RMODMoPnameValueEnum 
{
	/**
	 * toString returns these strings; SERIAL_NO reads as "serNum" and MCPA_POWER_PNAME as
	 * "mcpaPower".
	 */
	NODE_ID("nodeId"),
	SMOD_ID("sModId"),
	LINK_ID("linkId"),
	POSITION_IN_CHAIN("positionInChain"),
	PROTECTING_LINK_ID("protectingLinkId"),
	HW_TYPE("hwType"),
	CLIMATE_CONTROL_PROFILING("climateControlProfiling"),
	MODULE_LOCATION("moduleLocation"),
	SERIAL_NO("serNum"),
	PROD_CODE("prodCode"),
	DESCR("descr"),
	ID("id"),
	IN_USE("inUse"),
	POLARITY("polarity"),
	SEVERITY("severity"),
	OBJECT_MAPPING_FOR_ALARM("objectMappingForAlarm"),
	USED_IN_GERAN("usedInGeran"),
	MCPA_POWER_PNAME("mcpaPower"),
	SUPPRESS_AMBIENT_ALARM("suppressAmbientAlarmEnabled"),
	TEMPERATURE_POWER_CONTROL("temperaturePowerControlProfiling"),
	BBMOD_ID("bbModId");
	
	/**
	 * To get a Mandatory Object list of RMODMoPnameValue.
	 * @return rmodParamList  A list of Object of RMODMoPnameValueEnum
	 *
	 */
	public static ArrayList<String> getParamList()
	{
		// NODE_ID, BBMOD_ID and the alarm-list names are never in this list; a new list is
		// returned on each call.
		ArrayList<String> rmodParamList = new ArrayList<String>();
		rmodParamList.add(SMOD_ID.toString());
		rmodParamList.add(LINK_ID.toString());
		rmodParamList.add(POSITION_IN_CHAIN.toString());
		rmodParamList.add(PROTECTING_LINK_ID.toString());
		rmodParamList.add(HW_TYPE.toString());
		rmodParamList.add(MODULE_LOCATION.toString());
		rmodParamList.add(SERIAL_NO.toString());
		rmodParamList.add(PROD_CODE.toString());
		rmodParamList.add(CLIMATE_CONTROL_PROFILING.toString());	
		// With this check the list holds twelve names, or eleven when FEATURE_SUPPORTED_GFC1_ONLY
		// is supported.
		if(!(CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FEATURE_SUPPORTED_GFC1_ONLY))) //GFC1 doesn't support mcpa power change
		{
			rmodParamList.add(MCPA_POWER_PNAME.toString());
		}
		rmodParamList.add(SUPPRESS_AMBIENT_ALARM.toString());
		rmodParamList.add(TEMPERATURE_POWER_CONTROL.toString());
		return rmodParamList;	
	}
	
	/**
	 * getListParamList:
	 * 
	 * This method returns list of RMOD MO parameters
	 * 
	 * @param listType
	 * @return ArrayList<String>
	 */
	public static ArrayList<String> getListParamList(ListNamesType listType)
	{
		// Any other list type, null included, yields an empty list, never null.
		ArrayList<String> rmodParamList = new ArrayList<String>();

		// Checking the input list name and returning the required parameter list into
		// rmodParamList.
		if(listType==ListNamesType.ExtAlList)
		{
			rmodParamList.add(DESCR.toString());
			rmodParamList.add(ID.toString());
			rmodParamList.add(IN_USE.toString());
			rmodParamList.add(POLARITY.toString());
			rmodParamList.add(SEVERITY.toString());
			rmodParamList.add(OBJECT_MAPPING_FOR_ALARM.toString());
			rmodParamList.add(USED_IN_GERAN.toString());
		}
		else if(listType==ListNamesType.ConnList)
		{
			// The connection list repeats four names from getParamList, so one name can appear in
			// both lists.
			rmodParamList.add(BBMOD_ID.toString());
			rmodParamList.add(SMOD_ID.toString());
			rmodParamList.add(LINK_ID.toString());
			rmodParamList.add(POSITION_IN_CHAIN.toString());
			rmodParamList.add(PROTECTING_LINK_ID.toString());
		}

		return rmodParamList;	
	}
	
	/**
	 * To get the string object of RMODMoPnameValueType
	 * @return rmodMoPnameValueType  The string object of RMODMoPnameValueType
	 *
	 */
	public String toString()
	{
		return rmodMoPnameValueEnum;
	}
	
	 /**
	 * To get a RMODMoPnameValueEnumType object of specified string from RMODMoPnameValue.
	 * @param rmodMoPnameValueEnumType  The string name of the wanted RMODMoPnameValue
	 * @return rmodMoPnameValueType  The RMODMoPnameValue of specified string
	 */
	public static RMODMoPnameValueEnum getRMODMoPnameValueEnum(String rmodMoPnameValueEnumType)
	{
		RMODMoPnameValueEnum[] rmodMoPnameValueEnumList = RMODMoPnameValueEnum.values();

		for(RMODMoPnameValueEnum rmodMoPnameValueEnumInst : rmodMoPnameValueEnumList) {
			// Unlike PositionInChainEnum and RETMoPnameValueEnum, matching here is case-sensitive:
			// "nodeid" finds nothing. A null name fails with NullPointerException while building
			// the message.
			if(rmodMoPnameValueEnumInst.toString().equals(rmodMoPnameValueEnumType)) {
				return rmodMoPnameValueEnumInst;
			}
		}
		throw new IllegalArgumentException ("No enum const RMODMoPnameValueEnum." + rmodMoPnameValueEnumType.toUpperCase());
	}
	
	
	private RMODMoPnameValueEnum(String rmodMoPnameValueEnumStr)
	{
		rmodMoPnameValueEnum = rmodMoPnameValueEnumStr;
	}
	
	
	/**
	 * Declared after the constructor, yet its null initializer runs before the constructor body,
	 * so the name set there is kept.
	 */
	private String rmodMoPnameValueEnum = null;
}
