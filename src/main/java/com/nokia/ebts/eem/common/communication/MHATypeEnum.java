/*
 * Pairs each MHA type with an int code: -1 for DEFAULT_VAL, and 0 to 2 for HIGH, LOW and NONE.
 * toString returns that code as text. getMHATypeEnum looks a constant up by its code and throws
 * EMException for any other value, such as 3.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

public enum MHATypeEnum {
	DEFAULT_VAL(-1)
	,HIGH(0)
	,LOW(1)
	,NONE(2);
	
	private int intMHATypeEnum = 0; 
	
	MHATypeEnum(int MHATypeEnumVal){		
		intMHATypeEnum = MHATypeEnumVal;
	}
	
	public String toString() {
		return Integer.toString(intMHATypeEnum);
	}	
	
	public int getValue() {
		return intMHATypeEnum;
	}	
	
	/**
	 * Helper function to find the Enum using its int value
	 * @param findMHATypeEnumStr
	 * @return MHATypeEnum
	 * @throws EMException
	 */
	public static MHATypeEnum getMHATypeEnum(int findMHATypeEnumStr) throws EMException {
		MHATypeEnum [] values = values();
		for (MHATypeEnum enumList : values)	{
			if (enumList.getValue() == findMHATypeEnumStr)	{
				return enumList; 			
			}
		}	
		throw new EMException("No enum const MHATypeEnum."+findMHATypeEnumStr);
	}		
}
