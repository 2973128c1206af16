package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enum contains  reset reason
 * 
 */

public enum ResetReasonTypeEnum {
	/**
	 * DEFAULT_VAL holds -1, which is outside the 0 to 4 range of the other reasons.
	 */
	DEFAULT_VAL(-1),
	POWER_ON(0),
	WATCHDOG(1),
	SW_FAILURE(2),
	MANAGEMENT(3),
	UNKNOWN(4);
	                              
	private int  intResetReasonTypeEnum=0;
	
	private ResetReasonTypeEnum(int ResetReasonTypeEnumVal) {
		intResetReasonTypeEnum=ResetReasonTypeEnumVal;
	}
	
	@Override
	public String toString() {
		// Gives the number rather than the constant name, for example "3" for MANAGEMENT.
		return Integer.toString(intResetReasonTypeEnum );
	}
	
	public int getValue()
	{
		return intResetReasonTypeEnum;	
	}


	/**
	 * @param findResetReasonTypeEnumStr value to look up
	 * @return the constant with the given value
	 * @throws EMException if no constant has the given value
	 */
	public static ResetReasonTypeEnum getResetReasonTypeEnum(int findResetReasonTypeEnumStr) throws EMException
	{
		// Linear scan over the constants. For example, 2 returns SW_FAILURE and 5 throws
		// EMException.
		for(ResetReasonTypeEnum enumList : ResetReasonTypeEnum.values())
		{
			if(enumList.getValue()==findResetReasonTypeEnumStr )
			{
				return enumList;
			}
		}
		throw new EMException("No enum const ResetReasonTypeEnum."+ findResetReasonTypeEnumStr );
	}	
	
}
