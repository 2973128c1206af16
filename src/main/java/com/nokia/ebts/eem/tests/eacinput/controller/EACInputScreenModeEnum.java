package com.nokia.ebts.eem.tests.eacinput.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The class <code> EACInputScreenModeEnum </code> describes the enumeration of EACInput's normal/details view.
 */
public enum EACInputScreenModeEnum {
	/**
	 * Lookup returns the first constant with a matching value, so the values must stay unique.
	 * getEACInputScreenModeEnum(-1) returns DEFAULT_VAL.
	 */
	DEFAULT_VAL(-1),
	NORMALMODE(0), 
	DETAILEDMODE(1);
	
	/** variable to keep track of EACInputScreenMode enum */
	private int intEACInputScreenModeEnum = 0;
	
	/** private constructor */
	private EACInputScreenModeEnum(int EACInputScreenModeEnumVal) 
	{
		this.intEACInputScreenModeEnum = EACInputScreenModeEnumVal;
	}
	
	/**
	 * convert the integer value to a string
	 * @return  integer value as string
	 */
	public String toString() 
	{
		// This returns the numeric value, for example "1" for DETAILEDMODE, not the constant name.
		return Integer.toString(this.intEACInputScreenModeEnum);
	}

	/**
	 * convert to intger value
	 * @return  intger
	 */
	public int getValue() 
	{
		return this.intEACInputScreenModeEnum;
	}

	/**
	 * Provides EACInputScreenModeEnum corresponding to given integer
	 * 
	 * @param findEACInputScreenModeEnumStr
	 *            integer value to look up
	 * @return EACInputScreenModeEnum corresponding to given integer name
	 * @throws EMException
	 *             if the given integer is not supported
	 */
	public static EACInputScreenModeEnum getEACInputScreenModeEnum(int findEACInputScreenModeEnumStr)
			throws EMException 
	{
		
		EACInputScreenModeEnum vCmdTypeMap[] = values();
		
		for (EACInputScreenModeEnum enumList : vCmdTypeMap) 
		{
			if (enumList.getValue() == findEACInputScreenModeEnumStr) 
			{
				return enumList;
			}
		}
		
		// An integer with no matching constant throws EMException.
		throw new EMException("No enum const EACInputScreenModeEnum."+ findEACInputScreenModeEnumStr);
	}

}
