package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.ArrayList;

/**
 * 
 * This enum defines the list of values for
 * RetMoPnameValue entity
 *
 */
public enum RETMoPnameValueEnum
{
	/**
	 * toString returns these strings, not the constant names, so TILT_ANGLE reads as "angle".
	 */
	ACTIVE("active"),
	CONNECTION("connection"),
	PROD_CODE("prodCode"),
	SCANNED_ANTENNA_INTERFACE("scannedAntennaInterface"),
	SER_NUM("serNum"),
	ANTLID_LIST("antlIdList"),
	TILT_ANGLE("angle"),
	BASE_STATION_ID("baseStationID"),
	SECTOR_ID("sectorID");
	
	private String retMoPnameValueEnum = null;
	
	
	private RETMoPnameValueEnum(String retMoPnameValueEnumStr)
	{
		retMoPnameValueEnum = retMoPnameValueEnumStr;
	}
	/**
	 * To get a mandatory Object list of RetMoPnameValue.
	 * @return retParamList  A list of Object of RetMoPnameValueEnum
	 *
	 */
	public static ArrayList<String> getParamList()
	{
		// A new list is built on each call, so callers may modify it without affecting others.
		ArrayList<String> retParamList = new ArrayList<String>();
		retParamList.add(ACTIVE.toString());
		retParamList.add(CONNECTION.toString());
		retParamList.add(PROD_CODE.toString());
		retParamList.add(SCANNED_ANTENNA_INTERFACE.toString());
		retParamList.add(SER_NUM.toString());
		retParamList.add(ANTLID_LIST.toString());

		// The last three names join the list only when feature SWCR_2110 is supported; otherwise
		// the list holds six entries.
		if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2110))
		{
			retParamList.add(TILT_ANGLE.toString());
			retParamList.add(BASE_STATION_ID.toString());
			retParamList.add(SECTOR_ID.toString());
		}
		
		return retParamList;
	}
	
	/**
	 * To get the string object of RetMoPnameValue
	 * @return retMoPnameValueEnum  The string object of RetMoPnameValueType
	 *
	 */
	public String toString()
	{
		return retMoPnameValueEnum;
	}
	
	 /**
	 * To get a RetMoPnameValue object of specified string from RetMoPnameValue.
	 * @param retMoPnameValueEnumType  The string name of the wanted RetMoPnameValue
	 * @return retMoPnameValueType  The RetMoPnameValueEnumType of specified string
	 */
	 
	public static RETMoPnameValueEnum getRETMoPnameValueEnum(String retMoPnameValueEnumType)
	{
		RETMoPnameValueEnum[] retMoPnameValueEnum = RETMoPnameValueEnum.values();
		
		for(RETMoPnameValueEnum retMoPnameValueEnumInst : retMoPnameValueEnum)
		{
			// Matching ignores case and uses the attribute string, so "ANGLE" finds TILT_ANGLE but
			// "TILT_ANGLE" finds nothing.
			if(retMoPnameValueEnumInst.toString().equalsIgnoreCase(retMoPnameValueEnumType))
			{
				return retMoPnameValueEnumInst;
			}
		}
		// A null name matches nothing and then fails with NullPointerException at toUpperCase
		// instead of this exception.
		throw new IllegalArgumentException ("No enum const RETMoPnameValueEnum." + retMoPnameValueEnumType.toUpperCase()); 
	}
}
