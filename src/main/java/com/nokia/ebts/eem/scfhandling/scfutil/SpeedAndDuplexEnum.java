/*
 * Gives each speed and duplex setting a text label and turns such text back into a constant,
 * rejecting unknown text with an EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum SpeedAndDuplexEnum {
	AUTODETECT("AUTODETECT"), MBIT1000_FULL("1000MBIT_FULL"), MBIT100_FULL("100MBIT_FULL"), MBIT10_FULL("10MBIT_FULL"), GBIT10_FULL("10GBIT_FULL"), NOT_CONFIGURED("Not Configured");
	
	private String speedAndDuplexEnum = null;
	
	private SpeedAndDuplexEnum(String speedAndDuplexEnumStr)
	{
		 speedAndDuplexEnum =  speedAndDuplexEnumStr;
	}
	
	public String toString() 
	{
		return speedAndDuplexEnum; 
	}
	
	public static SpeedAndDuplexEnum getSpeedAndDuplexEnum(String speedAndDuplexEnumType) throws EMException
	{
		
		for (SpeedAndDuplexEnum speedAndDulpex:values())
		{			
			// Compares against the label, not the constant name, ignoring case: "1000mbit_full"
			// finds MBIT1000_FULL, but "MBIT1000_FULL" matches nothing. A null input matches
			// nothing and throws.
			if(speedAndDulpex.toString().equalsIgnoreCase(speedAndDuplexEnumType))
			{
				return speedAndDulpex;				
			}
		}
		
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ETHLKNCFMoPnameValueEnum.SPEEDANDDUPLEX.toString());

	}

	
	
}
